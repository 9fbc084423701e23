/*
 * Closes the do-not-disturb screen when a request succeeds, and keeps it open with a failure toast
 * when the request fails; both paths log the result and hide the loading indicator first.
 */
package com.dortevex.renvevik.robovac.ui.view;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.tuya.smart.sdk.api.IRequestCallback;

class DoNotDisturbRequestCallback implements IRequestCallback {
    /**
     * Must be set before either callback runs, since both dereference it.
     */
    RobovacDoNotDisturbActivity activity;

    @Override
    public void onSuccess(Object o) {
        LogUtil.d(activity, "onSuccess() o = " + o.toString());
        activity.hideLoading();
        activity.finish();
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        LogUtil.d(activity, "onFailure() s = " + errorCode + ", s1 = " + errorMsg);
        activity.hideLoading();
        EufyToast.showResource(activity, R.string.common_failed);
    }
}
