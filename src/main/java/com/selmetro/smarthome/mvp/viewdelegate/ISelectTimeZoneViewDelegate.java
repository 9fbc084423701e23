package com.selmetro.smarthome.mvp.viewdelegate;

import android.widget.ExpandableListView;

/** What the screen's presenter calls on its view delegate beyond BaseViewDelegate. */
public interface ISelectTimeZoneViewDelegate {
    void setOnChildClickListener(ExpandableListView.OnChildClickListener listener);
}
