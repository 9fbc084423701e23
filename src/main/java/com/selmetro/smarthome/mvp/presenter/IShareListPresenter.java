/*
 * Declares opening the share screen with a request code and hiding the refresh header depending on
 * cache use.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.fragment.app.FragmentActivity;

/**
 * 用户分享列表页
 */
public interface IShareListPresenter {

    public void gotoShare(FragmentActivity fragmentActivity, int requestCode);

    public void hideRefreshHeader(boolean isShowCacheData);

}
