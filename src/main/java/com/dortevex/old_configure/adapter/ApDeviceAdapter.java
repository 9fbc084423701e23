/*
 * Shows scanned access-point devices as RecyclerView rows, one per ScannedWifiInfo.
 * setApDeviceList swaps in the caller's list and redraws every row. onBindViewHolder binds each
 * row's data-binding view model, picks a rounded background by position, sets the name and
 * resolves a product icon from the SSID. Each holder keeps one ApDeviceDetailViewModel, created on
 * its first bind and reused with new data when recycled. Taps are reported through the
 * IOnConnectWifiClickedCallback given to the constructor.
 */
package com.dortevex.old_configure.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.ItemApDeviceBinding;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.old_configure.ui.IOnConnectWifiClickedCallback;
import com.dortevex.old_configure.viewmodel.ApDeviceDetailViewModel;

import java.util.Collections;
import java.util.List;

public class ApDeviceAdapter extends RecyclerView.Adapter{
    private Activity activity;
    private List<ScannedWifiInfo> scannedWifiList;
    private IOnConnectWifiClickedCallback clickCallback;

    public ApDeviceAdapter(Activity activity, IOnConnectWifiClickedCallback onConnectWifiClickedCallback) {
        this.activity = activity;
        // Starts empty so getItemCount returns 0 before any list is set.
        this.scannedWifiList = Collections.emptyList();
        this.clickCallback = onConnectWifiClickedCallback;
    }

    public void setApDeviceList(List<ScannedWifiInfo> apDeviceList){
        LogUtil.d("ApDeviceAdapter", "setApDeviceList.....");
        // Stores the caller's list itself, not a copy, so later changes to it appear only after
        // another notify; a null argument makes getItemCount throw.
        this.scannedWifiList = apDeviceList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        LogUtil.d("ApDeviceAdapter", "apDeviceList.size() = " + scannedWifiList.size());
        return scannedWifiList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScannedWifiInfo scanResult = scannedWifiList.get(position);
        ((ApDeviceAdapterViewHolder)holder).bind(scanResult);
        View item = holder.itemView;
        // A single row gets the only-one shape; otherwise row 0 is the top, the last row is the
        // bottom and the rest are middle. With 3 rows, positions 0, 1 and 2 get top, middle and
        // bottom.
        if (position == 0){
            if (position == getItemCount() - 1){  //  one only
                item.setBackgroundResource(R.drawable.wifi_list_textview_only_one_unselected_bg);
            } else {
                item.setBackgroundResource(R.drawable.wifi_list_textview_top_one_normal_unselected_bg);
            }
        } else if (position == getItemCount() - 1){  // bottom
            item.setBackgroundResource(R.drawable.wifi_list_textview_bottom_one_unselected_bg);
        } else {
            item.setBackgroundResource(R.drawable.wifi_list_textview_middle_unselected_bg);
        }

        // Compares the SSID with whatever device_name shows after the binding ran and before it is
        // set below; a mismatch is only logged, and the view is not changed here.
        if (!TextUtils.equals(scanResult.getSsid(), ((TextView)(holder.itemView.findViewById(R.id.device_name))).getText())){
            LogUtil.e(this,"123456789===== scanResult.SSID = ", scanResult.getSsid(), ", text = ", ((TextView) (holder.itemView.findViewById(R.id.device_name))).getText().toString());
        }

        // The divider is hidden under the last row only.
        holder.itemView.findViewById(R.id.divider).setVisibility(position == getItemCount()- 1 ? View.GONE : View.VISIBLE);
        ((TextView)(holder.itemView.findViewById(R.id.device_name))).setSelected(true);
        ((TextView) (holder.itemView.findViewById(R.id.device_name))).setText(scanResult.getSsid());

        // The product code is looked up from the SSID and then mapped to the drawable id used for
        // the icon.
        String productCode = com.dortevex.configure.common.manager.ProductsManager.Companion.getInstance().getProductCodeByWifiSsid(scanResult.getSsid());
        int iconResId = ProductsConstantsUtils.getDeviceNewIconRes(productCode);
        LogUtil.d(this, "scanResult.SSID = " + scanResult.getSsid() + ", productCode = " + productCode + ", iconResId = " + iconResId);
        // 0 means no icon resource, and the view is cleared so a recycled row shows no earlier image.
        if (iconResId != 0)
            ((SimpleDraweeView)(holder.itemView.findViewById(R.id.device_icon))).setImageResource(iconResId);
        else
            ((SimpleDraweeView)(holder.itemView.findViewById(R.id.device_icon))).setImageDrawable(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemApDeviceBinding itemApDeviceBinding = DataBindingUtil.inflate(inflater, R.layout.item_ap_device, parent, false);
        return new ApDeviceAdapterViewHolder(itemApDeviceBinding);
    }


    public class ApDeviceAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemApDeviceBinding binding;

        public ApDeviceAdapterViewHolder(ItemApDeviceBinding binding) {
            super(binding.itemApDevice);
            this.binding = binding;
        }

        /**
         * On a new holder the view model is created and the click callback is attached once; a
         * recycled holder keeps both and only receives the new ScannedWifiInfo.
         */
        public void bind(ScannedWifiInfo scanResult) {
            if (binding.getApDeviceViewModel() == null) {
                binding.setApDeviceViewModel(new ApDeviceDetailViewModel(activity, scanResult));
                if (clickCallback != null){
                    binding.getApDeviceViewModel().setCallback(clickCallback);
                }
            }else {
                binding.getApDeviceViewModel().setWifiInfo(scanResult);
            }
            // Applies the binding now rather than on the next frame, so the views hold the new
            // data before onBindViewHolder edits them directly.
            binding.executePendingBindings();
        }
    }
}
