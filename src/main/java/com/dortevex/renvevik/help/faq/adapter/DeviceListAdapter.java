/*
 * Shows one page per device tab, each page holding its own two-column grid of that tab's devices.
 * setTabs replaces the tab list and redraws every page. onBindViewHolder then gives the page's
 * inner RecyclerView a fresh FaqDevicesAdapter filled from the tab at that position. One item
 * decoration, built in the constructor, is shared by all pages.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemFaqDeviceUltrapageradapterBinding;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceTabBean;
import com.dortevex.renvevik.utils.RecyclerViewItemDecoration;

import java.util.Collections;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceListViewHolder> {
    /**
     * Holds only the adapter made by the latest bind; each bind overwrites it with a new one.
     */
    private FaqDevicesAdapter devicesAdapter;
    private Activity activity;
    private List<FaqDeviceTabBean> tabs;
    /**
     * Passed unchanged to every inner devices adapter.
     */
    private boolean enabled;
    private RecyclerViewItemDecoration itemDecoration;

    public DeviceListAdapter(Activity activity, boolean enabled) {
        this.activity = activity;
        // Starts empty so getItemCount returns 0 until setTabs is called.
        this.tabs = Collections.emptyList();
        this.enabled = enabled;
        this.itemDecoration = new RecyclerViewItemDecoration(2, SizeUtils.dp2px(16.0F), true);
    }

    @Override
    public DeviceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_faq_device_ultrapageradapter, parent, false);
        return new DeviceListViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(DeviceListViewHolder holder, int position) {

        devicesAdapter = new FaqDevicesAdapter(activity, enabled);
        holder.binding.recyclerView.setAdapter(devicesAdapter);
        devicesAdapter.setDevices(tabs.get(position).getDevices());
        // A recycled page keeps its decorations, so adding again would stack the spacing. The
        // count check adds the shared decoration once per inner list.
        if (holder.binding.recyclerView.getItemDecorationCount() == 0)
            holder.binding.recyclerView.addItemDecoration(itemDecoration);
        // Two spans, so a tab with 5 devices fills three rows, the last holding one device.
        holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
    }

    public void setTabs(List<FaqDeviceTabBean> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public static class DeviceListViewHolder extends RecyclerView.ViewHolder {
        ItemFaqDeviceUltrapageradapterBinding binding;

        public DeviceListViewHolder(View itemView) {

            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
