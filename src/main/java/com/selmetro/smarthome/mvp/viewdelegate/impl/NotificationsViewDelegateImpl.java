/*
 * Binds item clicks on the notifications list and the pull-to-refresh view to one listener, which
 * must implement AdapterView.OnItemClickListener and OnRefreshListener.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.INotificationsViewDelegate;
import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;
import com.selmetro.smarthome.widgt.ring.RingRefreshView;

public class NotificationsViewDelegateImpl extends BaseViewDelegate implements INotificationsViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        holder.setOnItemClickListener((AdapterView.OnItemClickListener) listener, R.id.lv_notifications);
        setOnRefreshListener((OnRefreshListener)listener);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        // A missing refresh view is skipped silently; by this point the list binding has already
        // been made.
        RingRefreshView pullToRefreshListView = (RingRefreshView) holder.findViewById(R.id.refresh_view);
        if (pullToRefreshListView != null) {
            pullToRefreshListView.setOnRefreshListener(onRefreshListener);
        }
    }
}
