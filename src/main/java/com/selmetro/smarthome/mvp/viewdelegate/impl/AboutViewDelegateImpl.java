/*
 * Delegate with nothing to bind: its load-success hook is empty, and the rest comes from
 * BaseViewDelegate.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IAboutViewDelegate;

public class AboutViewDelegateImpl extends BaseViewDelegate implements IAboutViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
    }
}
