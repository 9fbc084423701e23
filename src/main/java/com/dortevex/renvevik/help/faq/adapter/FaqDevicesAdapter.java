/*
 * Lists the devices of one tab. Each row shows the device through a SingleFaqViewModel, along with
 * its product icon and a nested vertical list of its colours. Every view holder builds its own
 * FaqDeviceColorsAdapter once, in its constructor, so binding a recycled row only swaps the colour
 * list instead of rebuilding the nested list. onBindViewHolder first binds the view model and
 * colours through the holder, then sets the row background and the icon looked up from the product
 * code. setDevices replaces the whole list and redraws.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemFaqDeviceBinding;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;
import com.dortevex.renvevik.help.faq.viewmodel.SingleFaqViewModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.Collections;
import java.util.List;

public class FaqDevicesAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<FaqDeviceBean> devices;
    /**
     * Passed into every SingleFaqViewModel this adapter creates.
     */
    private boolean enabled;

    public FaqDevicesAdapter(Activity activity, boolean enabled) {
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
        ItemFaqDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_faq_device, parent, false);
        return new FaqDeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FaqDeviceBean bean = devices.get(position);
        FaqDeviceViewHolder viewHolder = (FaqDeviceViewHolder) holder;
        viewHolder.bind(devices.get(position));
        holder.itemView.setBackgroundResource(R.drawable.device_list_item_selector_online_bg);
        SimpleDraweeView productImg = (SimpleDraweeView) holder.itemView.findViewById(R.id.productImg);

        // A positive result is used as a drawable resource id. Zero or less leaves the product
        // image as the layout or an earlier bind left it.
        int src = ProductsConstantsUtils.getDeviceIcon(bean.productCode);
        if (src > 0) {

            GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(activity.getResources());
            // The icon serves as the placeholder of the new hierarchy, and the same resource is
            // then set as the actual image.
            hierarchyBuilder.setPlaceholderImage(src);
            productImg.setHierarchy(hierarchyBuilder.build());
            productImg.setImageResource(src);
        }

    }

    public class FaqDeviceViewHolder extends RecyclerView.ViewHolder {
        ItemFaqDeviceBinding binding;
        /**
         * Created with the holder and kept for its lifetime; bind only replaces its data.
         */
        private FaqDeviceColorsAdapter colorsAdapter;

        public FaqDeviceViewHolder(ItemFaqDeviceBinding binding) {
            // container is the row's item view, the one that gets the selector background in
            // onBindViewHolder.
            super(binding.container);
            this.binding = binding;
            colorsAdapter = new FaqDeviceColorsAdapter(activity);
            // The default orientation is vertical, so colours stack in one column.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

            this.binding.recyclerView.setAdapter(colorsAdapter);
            this.binding.recyclerView.setLayoutManager(layoutManager);
        }

        public void bind(FaqDeviceBean bean) {

            // A new view model is made on every bind, so a recycled row is pointed at the new
            // bean.
            binding.setViewModel(new SingleFaqViewModel(activity, bean, enabled));
            // Colours are replaced with the bean's list when it is non-empty. Otherwise the colour
            // adapter is given an empty list.
            if (!ListUtils.isEmpty(bean.deviceColors))
                colorsAdapter.setColors(bean.deviceColors);
            else
                colorsAdapter.setColors(Collections.emptyList());

        }
    }
}
