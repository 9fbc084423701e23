/*
 * Presenter for the feedback form. It lets the user pick a device on another screen, checks that a
 * message and a device are present, and passes the message to the model. sendFeedback calls verify
 * first and builds the request only when both checks pass. The product code is formatted into the
 * URL, and the message and device id go into the JSON body.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.SelectDeviceActivity;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.request.FeedbackRequestBody;
import com.selmetro.smarthome.mvp.model.impl.FeedbackModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IFeedbackPresenter;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.FeedbackViewDelegateImpl;

public class FeedbackPresenterImpl extends BasePresenter<FeedbackViewDelegateImpl, FeedbackModelImpl>
        implements IFeedbackPresenter {

    //----------------------------------------抽象方法实现区-------------------------------------------
    @Override
    public Class<FeedbackViewDelegateImpl> getViewDelegateClass() {
        return FeedbackViewDelegateImpl.class;
    }

    @Override
    public Class<FeedbackModelImpl> getModelClass() {
        return FeedbackModelImpl.class;
    }

    //----------------------------------------公共方法区-----------------------------------------------
    @Override
    public void gotoSelectDevice(AppCompatActivity mAppCompatActivity, String deviceId,
                                        String productCode, int requestCode) {
        Intent intent = new Intent(mAppCompatActivity.getApplicationContext(), SelectDeviceActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("product_code", productCode);
        // Started for a result so the calling activity receives the chosen device under the given
        // request code.
        mAppCompatActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void sendFeedback(int id, String deviceId, String productCode , OnResponseListener listener) {
        // verify already shows a toast on failure, so this returns without sending.
        if (!verify(deviceId)) {
            return;
        }

        FeedbackRequestBody body = new FeedbackRequestBody();
        body.message = mViewDelegate.getText(R.id.et_feedback);
        body.device_id = deviceId;

        // The help-feedback URL template is filled with the product code before being handed to
        // the model along with the JSON body and listener.
        mModel.sendFeedback(id,
                String.format(ConstantsUtil.URL_HELP_FEEDBACK, productCode),
                JsonUtil.toJson(body),
                listener,
                2);
    }

    @Override
    public boolean verify(String deviceId) {
        // The message is checked before the device, so when both are missing only the
        // blank-message toast appears.
        if (TextUtils.isEmpty(mViewDelegate.getText(R.id.et_feedback))) {
            ToastUtil.showToast(R.string.feedback_err_feedback_blank);
            return false;
        } else if (TextUtils.isEmpty(deviceId)) {
            ToastUtil.showToast(R.string.feedback_select_device_texthint_select);
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void setDeviceName(String deviceName) {
        mViewDelegate.setText(R.id.tv_device_name, deviceName);
    }

    /**
     * Shows or hides the device picker row and the viewTv view together.
     */
    public void setVisible(boolean visible) {
        mViewDelegate.setVisibility(visible ? View.VISIBLE : View.GONE, R.id.ll_select_device);
        mViewDelegate.setVisibility(visible ? View.VISIBLE : View.GONE, R.id.viewTv);
    }
}
