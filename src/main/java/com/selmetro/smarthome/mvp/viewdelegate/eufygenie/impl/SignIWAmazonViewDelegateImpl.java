/*
 * Binds a View.OnClickListener to the sign-in button only; a listener of any other type fails the
 * cast with ClassCastException.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl;

import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.ISignIWAmazonViewDelegate;

public class SignIWAmazonViewDelegateImpl extends BaseViewDelegate implements ISignIWAmazonViewDelegate {
    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        holder.setOnClickListener((View.OnClickListener) listener, R.id.sb_sign_in_amazon);
    }
}
