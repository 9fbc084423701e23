/*
 * Leaves the load-success hook empty and adds two TextView helpers for the presenter. Each helper
 * looks the view up by id and does nothing when the view is absent.
 */
package com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.IThingsToTryViewDelegate;

public class ThingsToTryViewDelegateImpl extends BaseViewDelegate implements IThingsToTryViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
    }

    @Override
    public void setHighlightColor(int viewId, int color) {
        // The cast assumes the id names a TextView; any other view type throws ClassCastException.
        TextView textView = (TextView) holder.findViewById(viewId);
        if (textView != null) {
            textView.setHighlightColor(color);
        }
    }


    @Override
    public void setMovementMethod(int viewId) {
        TextView textView = (TextView) holder.findViewById(viewId);
        if (textView != null) {
            // LinkMovementMethod makes link spans in the text respond to taps; getInstance returns
            // a shared instance.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
