/*
 * Delegate with nothing to bind: its load-success hook is empty, and all other behaviour comes
 * from BaseViewDelegate.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IAboutTimeZoneViewDelegate;

public class AboutTimeZoneViewDelegateImpl extends BaseViewDelegate implements IAboutTimeZoneViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
    }
}
