/*
 * Reads the title id and the url from the launching intent, builds the title bar from the id, and
 * hands the url to the presenter to load. Back presses and teardown go to the presenter first.
 */
package com.selmetro.smarthome.mvp.activity;

import android.content.Intent;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.model.impl.WebViewModel;
import com.selmetro.smarthome.mvp.presenter.impl.WebViewPresenterImpl;
import com.selmetro.smarthome.mvp.viewdelegate.impl.WebViewDelegateImpl;

/**
 * Shows the page at the extra "url" under the title string id "titleId" (0: no title).
 */
public class WebViewActivity extends BaseActivity<WebViewDelegateImpl, WebViewModel, WebViewPresenterImpl> {

    private int titleId;
    private String url;

    @Override
    public Class<WebViewPresenterImpl> getPresenterClass() {
        return WebViewPresenterImpl.class;
    }

    @Override
    public void getIntentData(Intent intent) {
        // A missing titleId extra gives 0, which leaves the title bar without a title. A missing
        // url gives null, which is passed on to loadUrl as is.
        titleId = intent.getIntExtra("titleId", 0);
        url = intent.getStringExtra("url");
    }

    @Override
    public ActivityConfig initActivityConfig() {
        TitleBar.Builder builder = new TitleBar.Builder();
        if (titleId != 0) {
            builder.setTitleStringId(titleId);
        }
        return new ActivityConfig().setTitleBarBuilder(builder).setFirstLayoutId(R.layout.activity_web_view);
    }

    @Override
    public void initData() {
        mPresenter.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The presenter gets the back press first. The default back action runs only when it
        // returns false or when there is no presenter.
        if (mPresenter == null || !mPresenter.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
