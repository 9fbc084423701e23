/*
 * Routes the load-success listener to the pull-to-refresh view, so the listener object must
 * implement OnRefreshListener or the cast throws.
 */
package com.selmetro.smarthome.mvp.viewdelegate.impl;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.mvp.viewdelegate.IAcceptListViewDelegate;
import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;
import com.selmetro.smarthome.widgt.ring.RingRefreshView;

public class AcceptListViewDelegateImpl extends BaseViewDelegate implements IAcceptListViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
        setOnRefreshListener((OnRefreshListener)listener);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        // When refresh_view is missing, the listener is simply not attached and no exception is
        // thrown.
        RingRefreshView pullToRefreshListView = (RingRefreshView) holder.findViewById(R.id.refresh_view);
        if (pullToRefreshListView != null) {
            pullToRefreshListView.setOnRefreshListener(onRefreshListener);
        }
    }
}
