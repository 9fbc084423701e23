/*
 * Forwards URL loading, back presses and teardown straight to the web view delegate, adding no
 * logic of its own.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import com.selmetro.smarthome.mvp.model.impl.WebViewModel;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IWebViewPresenter;
import com.selmetro.smarthome.mvp.viewdelegate.impl.WebViewDelegateImpl;

public class WebViewPresenterImpl
    extends
    BasePresenter<WebViewDelegateImpl, WebViewModel>
    implements IWebViewPresenter
{
    @Override
    public Class getViewDelegateClass()
    {
        return WebViewDelegateImpl.class;
    }

    @Override
    public Class getModelClass()
    {
        return WebViewModel.class;
    }

    @Override
    public void loadUrl(String url)
    {
        mViewDelegate.loadUrl(url);
    }

    @Override
    public boolean onBackPressed()
    {
        // Returns whatever the delegate reports, so the caller can tell whether the delegate
        // handled the back press.
        return mViewDelegate.onBackPressed();
    }

    @Override
    public void onDestroy()
    {
        // Teardown is left entirely to the delegate.
        mViewDelegate.onDestroy();
    }
}
