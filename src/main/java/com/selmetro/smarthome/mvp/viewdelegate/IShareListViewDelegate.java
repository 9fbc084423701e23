package com.selmetro.smarthome.mvp.viewdelegate;

import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;

/** What the screen's presenter calls on its view delegate beyond BaseViewDelegate. */
public interface IShareListViewDelegate {
    void setOnRefreshListener(OnRefreshListener onRefreshListener);
}
