/*
 * Shows a static screen about time zones. The layout is fixed and has no data source. The title
 * bar has no progress spinner, since nothing is loaded, and initData finds no service and makes no
 * request.
 */
package com.selmetro.smarthome.mvp.activity;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.model.impl.AboutTimeZoneModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.AboutTimeZonePresenterImpl;
import com.selmetro.smarthome.mvp.viewdelegate.impl.AboutTimeZoneViewDelegateImpl;

public class AboutTimeZoneActivity extends BaseActivity<AboutTimeZoneViewDelegateImpl, AboutTimeZoneModelImpl, AboutTimeZonePresenterImpl> {

    @Override
    public Class<AboutTimeZonePresenterImpl> getPresenterClass() {
        return AboutTimeZonePresenterImpl.class;
    }

    @Override
    public ActivityConfig initActivityConfig() {
        // The progress bar is turned off because no request would ever hide it.
        return new ActivityConfig().setTitleBarBuilder(new TitleBar.Builder().setTitleStringId(R.string.device_more_about_time_zone).setShowProgressBar(false)).setFirstLayoutId(R.layout.activity_about_time_zone);
    }
}
