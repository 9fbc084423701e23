/*
 * Binds a View.OnClickListener to the select-device row; nothing else on this screen is wired
 * here.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IFeedbackViewDelegate;

public class FeedbackViewDelegateImpl extends BaseViewDelegate implements IFeedbackViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        holder.setOnClickListener((View.OnClickListener) listener, R.id.ll_select_device);
    }
}
