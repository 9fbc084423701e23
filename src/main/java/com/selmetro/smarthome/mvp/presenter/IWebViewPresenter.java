/*
 * Declares loading a URL, a destroy hook, and back handling returning a boolean.
 */
package com.selmetro.smarthome.mvp.presenter;

/**
 * 网页加载界面调用
 */
public interface  IWebViewPresenter {

    void loadUrl(String webUrl);

    void onDestroy();

    boolean onBackPressed();


}
