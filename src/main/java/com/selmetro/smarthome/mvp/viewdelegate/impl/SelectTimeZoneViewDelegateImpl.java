/*
 * Routes the load-success listener to child clicks on the indexed expandable time-zone list, so
 * the listener must implement ExpandableListView.OnChildClickListener.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import android.widget.ExpandableListView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.IndexExpandableListView;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.ISelectTimeZoneViewDelegate;

public class SelectTimeZoneViewDelegateImpl extends BaseViewDelegate implements ISelectTimeZoneViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
       setOnChildClickListener((ExpandableListView.OnChildClickListener) listener);
    }

    @Override
    public void setOnChildClickListener(ExpandableListView.OnChildClickListener listener) {
        IndexExpandableListView lvSelectTimeZone = (IndexExpandableListView) holder.findViewById(R.id.ielv_select_time_zone);
        // There is no null check here, so a layout without this id makes the call throw
        // NullPointerException.
        lvSelectTimeZone.setOnChildClickListener(listener);
    }
}
