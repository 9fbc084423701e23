/*
 * Wires the help screen's two device grids and three contact views to one listener. It hides
 * device sections depending on which lists have entries. The Japanese-locale check hides the chat
 * view after its listener has been set.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.model.bean.response.DeviceBean;
import com.selmetro.smarthome.mvp.model.bean.response.ProductBean;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IHelpAndFeedbackViewDelegate;
import com.selmetro.smarthome.utils.AppUtils;

import java.util.List;

public class HelpAndFeedbackViewDelegateImpl extends BaseViewDelegate implements IHelpAndFeedbackViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        // The item registration returns an object that takes the chained click registration; the
        // listener must implement both interfaces or a cast throws.
        holder.setOnItemClickListener((AdapterView.OnItemClickListener) listener, R.id.nsgv_my_device, R.id.nsgv_other_device)
                .setOnClickListener((View.OnClickListener) listener, R.id.email_tv, R.id.chat_tv, R.id.call_us_tv);

        if (AppUtils.isJaJpLanguage()) {
            setVisibility(View.GONE, R.id.chat_tv);
        }

    }

    @Override
    public void setDeviceHeaderVisibility(List<DeviceBean> myDeviceList, List<ProductBean> otherDeviceList) {
        // With no own devices, both headers and the own-device grid are hidden while the
        // other-device grid stays as it is; an empty other list is hidden only when own devices
        // exist. Views are only ever set to GONE here and never made visible again.
        if (myDeviceList == null || myDeviceList.size() == 0) {
            setVisibility(View.GONE, R.id.tv_header_my_device, R.id.tv_header_other_device, R.id.nsgv_my_device);
        } else {
            if (otherDeviceList == null || otherDeviceList.size() == 0) {
                setVisibility(View.GONE, R.id.tv_header_other_device, R.id.nsgv_other_device);
            }
        }
    }
}
