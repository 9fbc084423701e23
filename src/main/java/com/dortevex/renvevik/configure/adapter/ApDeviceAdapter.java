/*
 * Shows scanned device access points as a list and lets each row start a connection through the
 * callback given to the constructor. The list is replaced wholesale through setApDeviceList, which
 * redraws every row. For each row, onBindViewHolder first hands the item to the holder's
 * data-binding view model and then styles the row by hand. That styling covers a background chosen
 * by the row's place in the list, the divider, the SSID text and a product icon looked up from the
 * SSID.
 */
package com.dortevex.renvevik.configure.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.basiccomp.constant.ProductConstants;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.ui.IOnConnectWifiClickedCallback;
import com.dortevex.renvevik.configure.viewmodel.ApDeviceDetailViewModel;
import com.dortevex.renvevik.databinding.ItemApDeviceBinding;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.Collections;
import java.util.List;

public class ApDeviceAdapter extends RecyclerView.Adapter {
    /**
     * Never null: getItemCount and onBindViewHolder call into it directly, so setApDeviceList must
     * not be given null.
     */
    private List<ScannedWifiInfo> apDeviceList;
    private Activity activity;
    private IOnConnectWifiClickedCallback connectCallback;

    public ApDeviceAdapter(Activity activity, IOnConnectWifiClickedCallback callback) {
        this.activity = activity;
        // Starts empty so the RecyclerView can ask for the item count before any scan result
        // arrives.
        apDeviceList = Collections.emptyList();
        connectCallback = callback;
    }

    public void setApDeviceList(List<ScannedWifiInfo> apDeviceList) {
        LogUtil.debug("ApDeviceAdapter", "setApDeviceList.....");
        // The list is held by reference, so changes made to it later by the caller show up only
        // after another notify call.
        this.apDeviceList = apDeviceList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        LogUtil.debug("ApDeviceAdapter", "apDeviceList.size() = " + apDeviceList.size());
        return apDeviceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScannedWifiInfo info = apDeviceList.get(position);
        ApDeviceAdapterViewHolder h = (ApDeviceAdapterViewHolder)holder;
        h.bind(info);
        View content = holder.itemView;

        // Picks the rounded background by position: with one item, position 0 gets the only-one
        // shape; with three items, positions 0, 1 and 2 get top, middle and bottom.
        if (position == 0) {
            //第一个item
            if (position == getItemCount() - 1) {
                content.setBackgroundResource(R.drawable.wifi_list_textview_only_one_unselected_bg);
            } else {
                content.setBackgroundResource(R.drawable.wifi_list_textview_top_one_normal_unselected_bg);
            }
        } else if (position == getItemCount() - 1) {
            //最后一个item
            content.setBackgroundResource(R.drawable.wifi_list_textview_bottom_one_unselected_bg);
        } else {
            content.setBackgroundResource(R.drawable.wifi_list_textview_middle_unselected_bg);
        }

        // Logs when the row's name view still holds different text from this item's SSID just
        // before it is overwritten below, for example on a recycled row.
        if (!TextUtils.equals(info.getSsid(), ((TextView) holder.itemView.findViewById(R.id.device_name)).getText())) {
            LogUtil.error(this, "123456789===== scanResult.SSID = ", info.getSsid(), ", text = ", ((TextView) holder.itemView.findViewById(R.id.device_name)).getText().toString());
        }
        // The last row hides its divider; every other row shows it.
        holder.itemView.findViewById(R.id.divider).setVisibility(position == getItemCount() - 1 ? View
                .GONE : View.VISIBLE);
        ((TextView) holder.itemView.findViewById(R.id.device_name)).setSelected(true);
        ((TextView) holder.itemView.findViewById(R.id.device_name)).setText(info.getSsid());
        String device_ssid = info.getSsid();
        // The product code comes from the network's SSID, and the code then selects the icon; 0
        // from getDeviceIcon means no icon for that product.
        final String productCode = ProductConstants.findCodeByName(device_ssid);
        int iconResId = ProductsConstantsUtils.getDeviceIcon(productCode);
        LogUtil.debug(this, "scanResult.SSID = " + info.getSsid() + ", productCode = " + productCode + ", iconResId = " + iconResId);
        if (iconResId != 0) {
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.device_icon)).setImageResource(iconResId);
        } else {
            // A recycled row shows no earlier device's image.
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.device_icon)).setImageDrawable(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemApDeviceBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ap_device, parent, false);
        return new ApDeviceAdapter.ApDeviceAdapterViewHolder(binding);
    }

    /**
     * Inner class so that bind can reach the adapter's activity and connect callback.
     */
    public class ApDeviceAdapterViewHolder extends RecyclerView.ViewHolder{
        ItemApDeviceBinding binding;
        public ApDeviceAdapterViewHolder(ItemApDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The first bind on a holder creates its view model and attaches the callback once. Later
         * binds on the same recycled holder keep that model and only swap in the new network.
         */
        public void bind(ScannedWifiInfo wifiInfo){
            if(binding.getViewModel() == null){
                binding.setViewModel(new ApDeviceDetailViewModel(activity, wifiInfo));

                if(connectCallback != null){
                    binding.getViewModel().setConnectCallback(connectCallback);
                }
            }else{
                binding.getViewModel().setWifiInfo(wifiInfo);
            }
            // Applies the binding now, so its view updates land before onBindViewHolder makes its
            // own direct changes to the same row after bind returns.
            binding.executePendingBindings();
        }
    }

}
