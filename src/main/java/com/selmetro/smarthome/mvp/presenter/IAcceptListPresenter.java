/*
 * Declares four operations over AcceptBean entries and the list's refresh header; the accept and
 * remove calls return void and receive an OnResponseListener, so their outcome can only come back
 * through it.
 */
package com.selmetro.smarthome.mvp.presenter;

import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.response.AcceptBean;

/**
 * 接受分享列表
 */
public interface IAcceptListPresenter {

    public void refreshShare(String url, AcceptBean acceptBean);

    public void hideRefreshHeader(boolean isShowCacheData);

    public void activeAcceptShare(int id, AcceptBean bean, OnResponseListener listener);

    public void passiveRemoveShare(int id, AcceptBean bean, OnResponseListener listener);
}
