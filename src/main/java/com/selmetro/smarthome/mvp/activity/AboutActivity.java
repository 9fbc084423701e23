package com.selmetro.smarthome.mvp.activity;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.model.impl.AboutModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.AboutPresenterImpl;
import com.selmetro.smarthome.mvp.viewdelegate.impl.AboutViewDelegateImpl;

public class AboutActivity extends BaseActivity<AboutViewDelegateImpl, AboutModelImpl, AboutPresenterImpl> {

    @Override
    public Class<AboutPresenterImpl> getPresenterClass() {
        return AboutPresenterImpl.class;
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig().setTitleBarBuilder(new TitleBar.Builder().setTitleStringId(R.string.me_item_about)).setFirstLayoutId(R.layout.activity_about);
    }

    @Override
    public void initData() {
        // Replaces the base initData, so the request for the configured service is never made.
        mPresenter.setVersionAndCopyright();
    }
}
