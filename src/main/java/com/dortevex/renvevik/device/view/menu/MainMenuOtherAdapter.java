/*
 * Adapts a list of MenuItemOtherInfo to RecyclerView rows in the same way as the main menu
 * adapter, but with its own item layout and binding class. A null list is tolerated: the count
 * becomes zero, and binding logs an error instead of reading the list. The adapter keeps the
 * caller's list reference, so edits to that list appear after the adapter is notified.
 */
package com.dortevex.renvevik.device.view.menu;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.MainNavigationMenuOtherItemBinding;
import com.dortevex.renvevik.device.model.MenuItemOtherInfo;

import java.util.List;

/**
 * Raw Adapter type, hence the ViewHolder cast when binding.
 */
public class MainMenuOtherAdapter extends RecyclerView.Adapter {
    private List<MenuItemOtherInfo> menuItems = null;
    LayoutInflater inflater = null;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createOtherViewHolder only returns MainMenuViewOtherHolder.
        bindOtherViewHolder((MainMenuViewOtherHolder) viewHolder,i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createOtherViewHolder(viewGroup,i);
    }

    public MainMenuOtherAdapter(Context context, List<MenuItemOtherInfo> menuItems){
        inflater = LayoutInflater.from(context);
        this.menuItems = menuItems;
    }

    @NonNull
    public MainMenuViewOtherHolder createOtherViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument does not change the layout; every row is inflated from the same
        // item layout.
        MainNavigationMenuOtherItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.main_navigation_menu_other_item, viewGroup, false);
        return new MainMenuViewOtherHolder(itemBinding);
    }

    public void bindOtherViewHolder(@NonNull MainMenuViewOtherHolder viewHolder, int i) {
        if (menuItems != null) {
            viewHolder.bind(menuItems.get(i));
        }else{
            LogUtil.e("MainMenuOtherAdapter","onBindViewHolder failed");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives RecyclerView zero rows. For example, null yields 0 and a three-item
        // list yields 3.
        return menuItems == null ? 0 : menuItems.size();
    }

    public class MainMenuViewOtherHolder extends RecyclerView.ViewHolder {
        public MainNavigationMenuOtherItemBinding binding = null;

        public MainMenuViewOtherHolder(@NonNull MainNavigationMenuOtherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MenuItemOtherInfo menuItemOtherInfo){
            binding.setMenuItem(menuItemOtherInfo);
            // Binds immediately instead of on the next frame, so a recycled row never shows its
            // previous item.
            binding.executePendingBindings();
        }
    }
}
