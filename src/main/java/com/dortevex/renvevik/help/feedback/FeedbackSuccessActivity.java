/*
 * Confirmation page shown after a feedback submission succeeds. It shows a header with the
 * feedback label and closes itself when the done button is tapped.
 */
package com.dortevex.renvevik.help.feedback;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.DeviceHelpFeedbackSuccessActivityBinding;

@Route(path = "/help/feedback_success")
public class FeedbackSuccessActivity extends BaseActivity<DeviceHelpFeedbackSuccessActivityBinding, BaseViewModel> {

    @Override
    protected void setupBinding(DeviceHelpFeedbackSuccessActivityBinding viewDataBinding) {
        // A plain HeaderInfo, so the header keeps the base class's start-icon behaviour.
        HeaderInfo headerInfo = new HeaderInfo(this);

        headerInfo.endText.set(getString(R.string.common_feedback));
        headerInfo.visibility.set(View.VISIBLE);

        viewDataBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.device_help_feedback_success_activity;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // This page binds no view model, so the base class gets null.
        return null;
    }

    /**
     * Nothing to set up beyond the header built in setupBinding.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * 点击done按钮时，直接结束当前页面
     * @param view
     */
    public void onDoneClick(View view) {
        finish();
    }

}
