/*
 * Collects and sends user feedback for a device. Intent extras give the starting device, the entry
 * path and whether the screen came from the rating flow. Choosing another device opens a picker,
 * whose result replaces the device fields. Submitting sends request id 1. That id shows a loading
 * dialog, a thank-you toast on success, and closes the screen only when the send succeeds. From
 * the rating flow, a submit or a back press is also recorded with RatingRequestService.
 */
package com.selmetro.smarthome.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.impl.FeedbackModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.FeedbackPresenterImpl;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.FeedbackViewDelegateImpl;
import com.selmetro.smarthome.new_function.rating.RatingRequestService;

public class FeedbackActivity extends BaseActivity<FeedbackViewDelegateImpl, FeedbackModelImpl, FeedbackPresenterImpl> {
    private String deviceId;
    private String deviceName;
    private String productCode;
    /**
     * Used as the picker's request code and checked in onActivityResult, so the two must match.
     */
    private int requestCode = 100;
    private LoadingDialog loadingDialog;
    /**
     * True when the screen is opened from the rating flow. It decides whether submits and back
     * presses are recorded and whether the presenter view is visible.
     */
    private boolean ifRatingEnter = false;

    @Override
    public Class<FeedbackPresenterImpl> getPresenterClass() {
        return FeedbackPresenterImpl.class;
    }

    @Override
    public void getIntentData(Intent intent) {
        deviceId = intent.getStringExtra("deviceId");
        deviceName = intent.getStringExtra("deviceName");
        productCode = intent.getStringExtra("product_code");
        ifRatingEnter = intent.getBooleanExtra("if_rating", false);
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig().setTitleBarBuilder(new TitleBar.Builder().setTitleStringId(R.string.feedback_title_feedback).setShowProgressBar(false).setRightStringId(R.string.feedback_title_item_submit)).setFirstLayoutId(R.layout.activity_feedback);
    }

    @Override
    public void initData() {
        // Replaces the base initData, so no service request is made, and only the starting device
        // name is shown.
        mPresenter.setDeviceName(deviceName);
    }

    boolean ifMeEnter = false;
    boolean ifConfigFailedEnter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already read the extras, built the views and called initData, so the
        // views below exist and ifRatingEnter is set.
        super.onCreate(savedInstanceState);
        ifMeEnter = getIntent().getBooleanExtra("ifMeEnter", false);
        ifConfigFailedEnter = getIntent().getBooleanExtra("ifConfigFailedEnter", false);
        if (ifMeEnter) {
            mPresenter.setVisible(true);
        } else {
            mPresenter.setVisible(false);
        }
        // This later call sets the final visibility. The view is shown when either ifMeEnter or
        // the rating flag is true, whatever the if/else above set.
        mPresenter.setVisible(ifMeEnter || ifRatingEnter);
        // Needs configFailedTv in activity_feedback, or findViewById returns null and this throws.
        findViewById(R.id.configFailedTv).setVisibility(ifConfigFailedEnter ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_titlebar_right:
                // The two literals always differ, so the submit always sends.
                if (!"env_online".equals("env_monkey")) {
                    // Id 1 marks this request in the callbacks below. The base handlers ignore it
                    // because they act only on 10000.
                    mPresenter.sendFeedback(1, deviceId, productCode, this);
                }
                break;
            case R.id.ll_select_device:
                mPresenter.gotoSelectDevice(this, deviceId, productCode, requestCode);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply must carry data, because it is read without a null check. All
            // three device fields are replaced together.
            deviceId = data.getStringExtra("deviceId");
            deviceName = data.getStringExtra("deviceName");
            productCode = data.getStringExtra("product_code");
            mPresenter.setDeviceName(deviceName);
        }
    }

    @Override
    public void onBefore(int id) {
        super.onBefore(id);
        if (id == 1) {
            // Keeps the dialog, and dismissal goes through the fragment manager in onAfter.
            loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder().setLoadingStringId(R.string.edit_submitting));
        }

    }

    @Override
    public void onSuccess(String json, int id) {
        super.onSuccess(json, id);
        if (id == 1) {
            if (ifRatingEnter) {
                RatingRequestService.recordRatingEvent(false, 5, "FEEDBACK_SUBMIT");
            }
            ToastUtil.showToastAtCenter(R.string.feedback_select_device_toast_thank_you);
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        super.onAfter(result, id);
        if (id == 1) {
            // Always dismissed once the send ends. The screen finishes only when the result is
            // true, so after a failure the user can edit and try again.
            DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
            if (result) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (ifRatingEnter) {
            // Recorded before the activity closes, so a back press from the rating flow is counted
            // as a cancel.
            RatingRequestService.recordRatingEvent(false, 5, "FEEDBACK_CANCEL");
        }
        super.onBackPressed();
    }
}
