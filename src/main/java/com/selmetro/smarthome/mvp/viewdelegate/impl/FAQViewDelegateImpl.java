/*
 * Sets up the help screen: hides the chat entry under the Japanese locale, then binds one listener
 * to three contact views and to the help list.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IFAQViewDelegate;
import com.selmetro.smarthome.utils.AppUtils;

public class FAQViewDelegateImpl extends BaseViewDelegate implements IFAQViewDelegate {
    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        if (AppUtils.isJaJpLanguage()) {
            // Chat is only hidden; the click listener below is still registered on it.
            setVisibility(View.GONE, R.id.chat_tv);
        }
        holder.setOnClickListener((View.OnClickListener)listener , R.id.email_tv, R.id.chat_tv, R.id.call_us_tv);
        holder.setOnItemClickListener((AdapterView.OnItemClickListener)listener,R.id.nslv_help_and_feedback);

    }

}
