/*
 * Delegate with nothing to bind: its load-success hook is empty, and all other behaviour comes
 * from BaseViewDelegate.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl;

import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.ISpotifyViewDelegate;

public class SpotifyViewDelegateImpl extends BaseViewDelegate implements ISpotifyViewDelegate {
    @Override
    public void setLoadSuccessViewListeners(Object listener) {
    }
}
