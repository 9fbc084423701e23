/*
 * Wires a single View.OnClickListener to nine tappable frames and buttons on the device info
 * screen, so the listener has to tell them apart by view id.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl;

import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.IGenieInfoViewDelegate;

public class GenieInfoViewDelegateImpl extends BaseViewDelegate implements IGenieInfoViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        // A listener that is not a View.OnClickListener fails this cast with ClassCastException
        // before any view is bound.
        holder.setOnClickListener((View.OnClickListener)listener
                ,R.id.nameFrame
                ,R.id.roomFrame
                ,R.id.routerFrame
                ,R.id.aboutTimezone
                ,R.id.helpFrame
                ,R.id.updateFrame
                ,R.id.bt_remove
                ,R.id.chooseLanguageFrame
                ,R.id.firmware_update_frame
        );
    }
}
