/*
 * Holds one FAQ entry and the user's evaluation of it, mirrored in the observable evaluationType:
 * markHelpful submits 2, markUnhelpful submits 1, and repeating the current choice submits 0.
 * refreshEvaluation loads the stored value from the server. Every network response is dropped once
 * the activity is no longer alive; otherwise it is passed to the optional callback.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.FaqEvaluatioSubmitBody;
import com.dortevex.core.netscene.respond.FaqEvaluationResponse;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.help.faq.view.FAQDetailActivity;

public class FAQDetailViewModel extends BaseViewModel {

    private View rootView;

    /**
     * Its id keys both the fetch and the submit request.
     */
    public GetDeviceFaqV2Response.FaqsBean faq;
    /**
     * Starts at 0; set from the server on fetch and set immediately, before the request, on
     * submit.
     */
    public ObservableField<Integer> evaluationType = new ObservableField<>(0);
    private FAQEvaluationCallback callback;

    public FAQDetailViewModel(Activity activity, GetDeviceFaqV2Response.FaqsBean faq, FAQEvaluationCallback callback) {
        super(activity);
        // The cast throws ClassCastException for any Activity other than FAQDetailActivity.
        FAQDetailActivity faqDetailActivity = (FAQDetailActivity) activity;
        this.faq = faq;
        this.callback = callback;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On success stores the server's type and reports it through onEvaluationLoaded; on failure
     * only logs, leaving evaluationType unchanged.
     */
    private void fetchEvaluation() {

        RetrofitHelper.loadFaqEvaluation(faq.getId(), new SimpleNetCallback<FaqEvaluationResponse>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);

                if (!isActivityAlive()) {
                    return;
                }

                LogUtil.d(FAQDetailViewModel.this, "getDeviceHelpResource() error..." + msg);
            }

            @Override
            public void onSuccess(FaqEvaluationResponse responseBean) {
                super.onSuccess(responseBean);

                if (!isActivityAlive()) {
                    return;
                }

                LogUtil.d(FAQDetailViewModel.this, "getFAQEvaluation() responseBean = " + responseBean);
                evaluationType.set(responseBean.getType());

                if (callback != null) {
                    callback.onEvaluationLoaded(responseBean.getType());
                }
            }
        });
    }

    public void refreshEvaluation() {
        fetchEvaluation();
    }

    /**
     * Updates evaluationType and calls onEvaluationChanging before sending, so the UI shows the
     * choice at once. A failed request does not restore the previous value; the caller gets
     * onEvaluationError and must handle it. On success evaluationType is not overwritten from the
     * response.
     */
    private void submitEvaluation(int type) {

        FaqEvaluatioSubmitBody body = new FaqEvaluatioSubmitBody();
        body.id = faq.getId();
        body.type = type;

        evaluationType.set(type);
        if (callback != null) {
            callback.onEvaluationChanging(type);
        }

        RetrofitHelper.submitFaqEvaluation(body, new SimpleNetCallback<FaqEvaluationResponse>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);

                if (!isActivityAlive()) {
                    return;
                }

                LogUtil.d(FAQDetailViewModel.this, "getDeviceHelpResource() error..." + msg);

                if (callback != null) {
                    callback.onEvaluationError(code, msg);
                }
            }

            @Override
            public void onSuccess(FaqEvaluationResponse responseBean) {
                super.onSuccess(responseBean);

                if (!isActivityAlive()) {
                    return;
                }

                LogUtil.d(FAQDetailViewModel.this, "setFAQEvaluation() responseBean = " + responseBean);

                if (callback != null) {
                    callback.onEvaluationSubmitted(responseBean);
                }
            }
        });
    }

    // Choosing the already selected evaluation again resets it to 0.
    public void markHelpful() {
        // Example: from 2 this submits 0; from 0 or 1 it submits 2.
        submitEvaluation(evaluationType.get() == 2 ? 0 : 2);
    }

    public void markUnhelpful() {
        // Example: from 1 this submits 0; from 0 or 2 it submits 1.
        submitEvaluation(evaluationType.get() == 1 ? 0 : 1);
    }

    public void setRootView(View view) {
        rootView = view;
    }

    /**
     * For a submit, onEvaluationChanging comes first, then onEvaluationSubmitted or
     * onEvaluationError. onEvaluationLoaded follows only a successful fetch.
     */
    public interface FAQEvaluationCallback {
        void onEvaluationSubmitted(FaqEvaluationResponse bean);
        void onEvaluationLoaded(int type);
        void onEvaluationError(int code, String msg);
        void onEvaluationChanging(int type);
    }
}
