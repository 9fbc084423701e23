/*
 * RecyclerView adapter that lists scanned Wi-Fi networks, showing each network's SSID and a signal
 * icon picked from its RSSI. Each row has a data-binding layout whose view model is created the
 * first time the row's holder is bound. Later binds of that holder only give the existing view
 * model new Wi-Fi info. The list starts empty, and setWifiList swaps in a whole new list and
 * redraws every row.
 */
package com.dortevex.old_configure.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.ItemWifiDeviceBinding;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.ui.IOnConnectWifiClickedCallback;
import com.dortevex.old_configure.viewmodel.WifiNetworkDetailViewModel;

import java.util.Collections;
import java.util.List;

public class WifiNetworkAdapter extends RecyclerView.Adapter {

    Activity activity;
    List<ScannedWifiInfo> wifiList;
    List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> products;
    IOnConnectWifiClickedCallback callback;

    public WifiNetworkAdapter(Activity activity, IOnConnectWifiClickedCallback callback) {
        this.activity = activity;
        // Starts with an immutable empty list, so getItemCount returns 0 until setWifiList is
        // called.
        wifiList = Collections.emptyList();
        this.callback = callback;

        loadProducts();
    }

    private void loadProducts() {
        products = ConfigModelManager.getInstance().getProductList();
    }

    public void setWifiList(List<ScannedWifiInfo> wifiList) {
        // Keeps the caller's list reference as is; later changes to that list show only after
        // another notify call.
        this.wifiList = wifiList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWifiDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_wifi_device, parent, false);
        return new WifiNetworkAdapter.WifiNetworkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ScannedWifiInfo wifiInfo = wifiList.get(position);

        // This cast holds because onCreateViewHolder only ever creates WifiNetworkViewHolder.
        final WifiNetworkViewHolder wifiNetworkViewHolder = (WifiNetworkViewHolder) holder;
        wifiNetworkViewHolder.bindWifiInfo(wifiInfo);
        holder.itemView.setBackgroundResource(R.drawable.choose_wifi_list_item_selector_bg);
        ((TextView) holder.itemView.findViewById(R.id.device_name)).setText(wifiInfo.getSsid());
        int imgRes;

        int img = ThemeAttrValueUtil.getThemeResourceId(R.attr.wifi3);

        // RSSI is a negative dBm value, so abs turns -70 into 70 and a larger number means a
        // weaker signal. For example, -70 gives 70 and wifi1, -60 gives 60 and wifi2, -50 gives 50
        // and wifi3. A value of -40 gives 40, which falls to the else branch and also gets wifi3.
        int iSignalStrength = Math.abs(wifiInfo.getRssi());
        if (iSignalStrength >= 65) { // 信号弱
            imgRes = ThemeAttrValueUtil.getThemeResourceId(R.attr.wifi1);
        } else if (iSignalStrength >= 55 && iSignalStrength < 65) { // 信号中等
            imgRes = ThemeAttrValueUtil.getThemeResourceId(R.attr.wifi2);
        } else if (iSignalStrength >= 45 && iSignalStrength < 55) { // 信号强
            imgRes = ThemeAttrValueUtil.getThemeResourceId(R.attr.wifi3);
        } else
            imgRes = img;

        ((ImageView) holder.itemView.findViewById(R.id.signal_img)).setImageResource(imgRes);
    }

    public class WifiNetworkViewHolder extends RecyclerView.ViewHolder {

        ItemWifiDeviceBinding binding;

        public WifiNetworkViewHolder(ItemWifiDeviceBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bindWifiInfo(ScannedWifiInfo wifiInfo) {
            // The view model is built only on the holder's first bind, so the connect callback is
            // attached once. Recycled holders just get the new Wi-Fi info.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new WifiNetworkDetailViewModel(activity, wifiInfo));

                if (callback != null) {
                    binding.getViewModel().setConnectCallback(callback);
                }
            } else {
                binding.getViewModel().setWifiInfo(wifiInfo);
            }
        }
    }
}
