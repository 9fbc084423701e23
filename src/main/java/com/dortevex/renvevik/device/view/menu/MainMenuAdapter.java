/*
 * Adapts a list of MenuItemInfo to RecyclerView rows. Each row is inflated through data binding
 * from one item layout, and binding a position hands that list entry to the row's generated
 * binding. The adapter keeps the list reference it is given, so the list must be non-null, and the
 * caller must notify the adapter after changing it.
 */
package com.dortevex.renvevik.device.view.menu;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.MainNavigationMenuItemBinding;
import com.dortevex.renvevik.device.model.MenuItemInfo;

import java.util.List;

/**
 * Declared with the raw Adapter type, so the overridden callbacks work with the base ViewHolder
 * and cast it.
 */
public class MainMenuAdapter extends RecyclerView.Adapter {
    private List<MenuItemInfo> menuItems = null;
    LayoutInflater inflater = null;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates MainMenuViewHolder.
        bindMenuViewHolder((MainMenuViewHolder) viewHolder,i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createMenuViewHolder(viewGroup,i);
    }

    public MainMenuAdapter(Context context,List<MenuItemInfo> menuItems){
        inflater = LayoutInflater.from(context);
        this.menuItems = menuItems;
    }

    @NonNull
    public MainMenuViewHolder createMenuViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // All rows share one layout whatever view type is passed.
        MainNavigationMenuItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.main_navigation_menu_item, viewGroup, false);
        return new MainMenuViewHolder(itemBinding);
    }

    public void bindMenuViewHolder(@NonNull MainMenuViewHolder vieweHolder, int i) {
        vieweHolder.bind(menuItems.get(i));
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public class MainMenuViewHolder extends RecyclerView.ViewHolder {
        public MainNavigationMenuItemBinding binding = null;

        public MainMenuViewHolder(MainNavigationMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MenuItemInfo menuItemInfo){
            binding.setMenuItemInfo(menuItemInfo);
            // Applies the new item at once rather than on the next frame, so a recycled row never
            // draws its previous item's values.
            binding.executePendingBindings();
        }
    }
}
