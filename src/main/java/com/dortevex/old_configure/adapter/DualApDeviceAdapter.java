/*
 * Shows scanned access-point devices as RecyclerView rows using the item_dual_ap_device layout.
 * setApDeviceList copies the given entries into the adapter's own list and redraws.
 * onBindViewHolder binds each row's data-binding view model, then sets the name, the divider and a
 * product icon resolved from the SSID. Each holder keeps one ApDeviceDetailViewModel, created on
 * its first bind and reused when recycled, and taps go through the IOnConnectWifiClickedCallback
 * given to the constructor. The product list is read from ConfigModelManager once, at
 * construction.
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
import com.dortevex.config_net.databinding.ItemDualApDeviceBinding;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.ui.IOnConnectWifiClickedCallback;
import com.dortevex.old_configure.viewmodel.ApDeviceDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class DualApDeviceAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<ScannedWifiInfo> scannedWifiList;
    private IOnConnectWifiClickedCallback clickCallback;
    private List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> products;

    public DualApDeviceAdapter(Activity activity, IOnConnectWifiClickedCallback onConnectWifiClickedCallback) {
        this.activity = activity;
        // The adapter owns this list; setApDeviceList replaces its contents but never the list
        // itself.
        this.scannedWifiList = new ArrayList<>();
        this.clickCallback = onConnectWifiClickedCallback;

        loadProducts();
    }

    private void loadProducts(){
        // Only the reference returned at this moment is held, so a later replacement of the list
        // inside the manager is not seen here.
        products = ConfigModelManager.getInstance().getProductList();
    }

    public void setApDeviceList(List<ScannedWifiInfo> apDeviceList){
        LogUtil.d("ApDeviceAdapter", "setApDeviceList.....");
        // Cleared first so a null or empty argument leaves no rows; otherwise the entries are
        // copied, so later changes to the caller's list are not shown.
        scannedWifiList.clear();

        if (apDeviceList != null && apDeviceList.size() > 0)
            scannedWifiList.addAll(apDeviceList);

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
        ApDeviceAdapterViewHolder viewHolder = (ApDeviceAdapterViewHolder)holder;
        viewHolder.bind(scanResult);

        View item = holder.itemView;


        // Compares the SSID with what device_name shows after binding and before it is set below;
        // a mismatch is only logged.
        if (!TextUtils.equals(scanResult.getSsid(), ((TextView)(holder.itemView.findViewById(R.id.device_name))).getText())){
            LogUtil.e(this,"123456789===== scanResult.SSID = " + scanResult.getSsid() + ", text = " + ((TextView) (holder.itemView.findViewById(R.id.device_name))).getText());
        }

        // Hides the divider under the last row only: with 4 rows, position 3 has none.
        holder.itemView.findViewById(R.id.divider).setVisibility(position == getItemCount()- 1 ? View.GONE : View.VISIBLE);
        ((TextView)(holder.itemView.findViewById(R.id.device_name))).setSelected(true);
        ((TextView) (holder.itemView.findViewById(R.id.device_name))).setText(scanResult.getSsid());

        // The SSID gives a product code, which is then mapped to a drawable id for the icon.
        String productCode = com.dortevex.configure.common.manager.ProductsManager.Companion.getInstance().getProductCodeByWifiSsid(scanResult.getSsid());
        int iconResId = ProductsConstantsUtils.getDeviceNewIconRes(productCode);
        LogUtil.d(this, "scanResult.SSID = " + scanResult.getSsid() + ", productCode = " + productCode + ", iconResId = " + iconResId);
        // 0 means no icon resource, and the view is cleared.
        if (iconResId != 0)
            ((SimpleDraweeView)(holder.itemView.findViewById(R.id.device_icon))).setImageResource(iconResId);
        else
            ((SimpleDraweeView)(holder.itemView.findViewById(R.id.device_icon))).setImageDrawable(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDualApDeviceBinding itemApDeviceBinding = DataBindingUtil.inflate(inflater, R.layout.item_dual_ap_device, parent, false);
        return new ApDeviceAdapterViewHolder(itemApDeviceBinding);
    }


    private class ApDeviceAdapterViewHolder extends RecyclerView.ViewHolder {
        ItemDualApDeviceBinding binding;

        public ApDeviceAdapterViewHolder(ItemDualApDeviceBinding binding) {
            super(binding.itemApDevice);
            this.binding = binding;
        }

        /**
         * A new holder creates its view model and attaches the click callback once; a recycled
         * holder keeps both and only receives the new ScannedWifiInfo.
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
            // Forces the binding to apply now, so the bound views are current before
            // onBindViewHolder changes them directly.
            binding.executePendingBindings();
        }
    }
}
