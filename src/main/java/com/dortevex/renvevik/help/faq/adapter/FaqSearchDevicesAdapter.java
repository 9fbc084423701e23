/*
 * Lists devices found by a FAQ search. Each row shows the device through a SingleFaqViewModel,
 * along with its product icon and an arrow tinted from the theme. Binding and icon handling follow
 * FaqDevicesAdapter, but there is no nested colour list. setDevices replaces the whole list and
 * redraws; onBindViewHolder binds the view model through the holder, then sets the background and
 * icon.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.ItemFaqSearchDeviceBinding;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;
import com.dortevex.renvevik.help.faq.viewmodel.SingleFaqViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.Collections;
import java.util.List;

public class FaqSearchDevicesAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<FaqDeviceBean> devices;
    /**
     * Passed into each SingleFaqViewModel created here.
     */
    private boolean enabled;

    public FaqSearchDevicesAdapter(Activity activity, boolean enabled) {
        this.activity = activity;
        this.devices = Collections.emptyList();
        this.enabled = enabled;
    }

    public void setDevices(List<FaqDeviceBean> devices) {
        this.devices = devices;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFaqSearchDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_faq_search_device, parent, false);
        return new FaqDeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FaqDeviceBean bean = devices.get(position);
        FaqDeviceViewHolder viewHolder = (FaqDeviceViewHolder) holder;
        viewHolder.bind(devices.get(position));
        // Reapplied on each bind, so a recycled row carries the online selector background.
        holder.itemView.setBackgroundResource(R.drawable.device_list_item_selector_online_bg);
        SimpleDraweeView productImg = (SimpleDraweeView) holder.itemView.findViewById(R.id.productImg);

        // Only a positive id is used as a drawable. Otherwise the image is left untouched and
        // keeps whatever it showed before.
        int src = ProductsConstantsUtils.getDeviceIcon(bean.productCode);
        if (src > 0) {

            GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(activity.getResources());
            hierarchyBuilder.setPlaceholderImage(src);
            productImg.setHierarchy(hierarchyBuilder.build());
            productImg.setImageResource(src);
        }

    }

    public class FaqDeviceViewHolder extends RecyclerView.ViewHolder {
        ItemFaqSearchDeviceBinding binding;


        public FaqDeviceViewHolder(ItemFaqSearchDeviceBinding binding) {
            // root is the row's item view, which receives the background set in onBindViewHolder.
            super(binding.root);
            this.binding = binding;
        }

        public void bind(FaqDeviceBean bean) {

            binding.setViewModel(new SingleFaqViewModel(activity, bean, enabled));
            // The theme's t3 attribute is resolved to a resource id on every bind, so the arrow
            // follows the current theme whenever rows are rebound.
            VectorDrawableUtils.tintDrawable(binding.arrow, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
        }
    }
}
