/*
 * Delegate whose load-success hook and addFooter are both empty, so neither call changes the view.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IShareViewDelegate;

public class ShareViewDelegateImpl extends BaseViewDelegate implements IShareViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
    }

    @Override
    public void addFooter() {
    }
}
