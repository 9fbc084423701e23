/*
 * Feeds a RecyclerView with share cards built from an untyped list that can hold both devices the
 * user owns (ActiveMyDeviceBean) and devices shared to the user (ActiveDeviceShareToMeBean). Each
 * row is inflated once, with the common click listener and a tinted status icon. On every bind,
 * the element's runtime type picks which DeviceShareItemModel constructor and which icon lookup
 * run. The row root is tagged twice per bind: the holder's bind sets the adapter position, then
 * onBindViewHolder overwrites it with the bean. A click listener reading the view tag therefore
 * receives the bean.
 */
package com.dortevex.renvevik.main.menu.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core.netscene.bean.ActiveMyDeviceBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.MenuDeviceShareCardItemBinding;
import com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareItemModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    /**
     * Stored by reference, not copied, so a caller that changes this list must notify the adapter
     * itself.
     */
    private List items = null;
    private LayoutInflater inflater = null;
    private View.OnClickListener clickListener = null;

    public DeviceAdapter(Context context, List list, View.OnClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.items = list;
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MenuDeviceShareCardItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.menu_device_share_card_item,
                viewGroup, false);

        // One listener serves every row; it can tell rows apart only through the tag set at bind
        // time.
        binding.getRoot().setOnClickListener(clickListener);
        // The tint does not depend on the item, so it is applied once per created view rather than
        // on each bind.
        VectorDrawableUtils.tintImageView(binding.ivDeviceShareStatus, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
        return new DeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder viewHolder, int i) {
        // An element of any other type enters neither branch, so a recycled row keeps its previous
        // model and icon, although its tag is still replaced below.
        Object object = items.get(i);
        if (object instanceof ActiveMyDeviceBean) {
            ActiveMyDeviceBean bean = (ActiveMyDeviceBean) object;
            viewHolder.bind(new DeviceShareItemModel(viewHolder.itemView.getContext(), bean), i);
            viewHolder.binding.deviceSharedItemIcon.setImageResource(ProductsConstantsUtils.getDeviceIcon(bean
                    .device_info.product.product_code));
        } else if (object instanceof ActiveDeviceShareToMeBean) {
            ActiveDeviceShareToMeBean bean = (ActiveDeviceShareToMeBean) object;
            viewHolder.binding.deviceSharedItemIcon.setImageResource(ProductsConstantsUtils.getDeviceIcon(bean
                    .device_info.product.product_code));
            viewHolder.bind(new DeviceShareItemModel(viewHolder.itemView.getContext(), bean), i);
        }
        // Runs after bind, so it replaces the position tag that bind put on the same root view
        // with the bean itself.
        viewHolder.itemView.setTag(object);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        MenuDeviceShareCardItemBinding binding = null;

        public DeviceViewHolder(MenuDeviceShareCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DeviceShareItemModel itemModel, int position) {
            this.binding.setItem(itemModel);
            binding.getRoot().setTag(position);
            // Applies the new item at once, so a recycled row does not briefly show the previous
            // item's values.
            binding.executePendingBindings();
        }
    }
}
