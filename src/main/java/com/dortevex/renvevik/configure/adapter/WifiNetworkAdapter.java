/*
 * Shows scanned Wi-Fi networks for the user to pick, each row backed by a
 * WifiNetworkDetailViewModel that carries the connect callback. setScannedWifiList replaces the
 * whole list and redraws it. Each bind passes the network to the holder's model and sets the row
 * background and SSID text. It also sets a signal icon chosen from the RSSI's magnitude through
 * theme attributes, so the icon follows the current theme.
 */
package com.dortevex.renvevik.configure.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.ui.IOnConnectWifiClickedCallback;
import com.dortevex.renvevik.configure.viewmodel.WifiNetworkDetailViewModel;
import com.dortevex.renvevik.databinding.ItemWifiDeviceBinding;

import java.util.Collections;
import java.util.List;

public class WifiNetworkAdapter extends RecyclerView.Adapter {
    List<ScannedWifiInfo> scannedWifiList;
    Activity activity;
    IOnConnectWifiClickedCallback connectCallback;
    /**
     * Product definitions taken from ConfigModelManager once, when the adapter is built.
     */
    List<ProductSeriesBean.ProductAppliancesBean.ProductsBean> products;

    public WifiNetworkAdapter(Activity a, IOnConnectWifiClickedCallback callback){
        activity = a;
        // Empty rather than null so getItemCount works before the first scan; null must not be
        // passed to setScannedWifiList either.
        scannedWifiList = Collections.emptyList();
        connectCallback = callback;
        loadProducts();
    }

    private void loadProducts() {
        products = ConfigModelManager.getInstance().getProductsBeans();
    }

    public void setScannedWifiList(List<ScannedWifiInfo> scannedWifiList) {
        this.scannedWifiList = scannedWifiList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return scannedWifiList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWifiDeviceBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_wifi_device, parent, false);
        return new WifiNetworkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScannedWifiInfo info = scannedWifiList.get(position);
        WifiNetworkViewHolder h = (WifiNetworkViewHolder)holder;
        h.bind(info);

        // The selector background is reset on every bind, so recycled rows never keep another
        // style.
        holder.itemView.setBackgroundResource(R.drawable.choose_wifi_list_item_selector_bg);
        ((TextView) holder.itemView.findViewById(R.id.device_name)).setText(info.getSsid());
        // Buckets the RSSI's magnitude: RSSI -70 gives 70, so wifi1; -60 gives wifi2; -50 gives
        // wifi3. A magnitude under 45, such as -40, falls through to the default, which is also
        // wifi3.
        int signal = Math.abs(info.getRssi());
        int signalDrawable = ThemeAttrValueUtil.getAttrResourceId(R.attr.wifi3);
        if (signal >= 65)
            signalDrawable = ThemeAttrValueUtil.getAttrResourceId(R.attr.wifi1);
        else if (signal >= 55 && signal < 65)
            signalDrawable = ThemeAttrValueUtil.getAttrResourceId(R.attr.wifi2);
        else if (signal >= 45 && signal < 55)
            signalDrawable = ThemeAttrValueUtil.getAttrResourceId(R.attr.wifi3);
        ((ImageView) holder.itemView.findViewById(R.id.signal_img)).setImageResource(signalDrawable);
    }

    public class WifiNetworkViewHolder extends RecyclerView.ViewHolder{
        ItemWifiDeviceBinding binding;
        public WifiNetworkViewHolder(ItemWifiDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * First bind creates the holder's view model with the callback; later binds reuse it and
         * only replace the network info.
         */
        public void bind(ScannedWifiInfo wifiInfo){
            if(binding.getViewModel() == null){
                binding.setViewModel(new WifiNetworkDetailViewModel(activity, wifiInfo));

                if(connectCallback != null){
                    binding.getViewModel().setCallback(connectCallback);
                }
            }else{
                binding.getViewModel().setWifiInfo(wifiInfo);
            }
        }
    }
}
