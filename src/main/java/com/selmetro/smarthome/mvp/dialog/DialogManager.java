/*
 * Keeps one loading dialog and one prompt dialog for an activity, each built on the first show
 * call and reused afterwards. The show methods display the cached dialog, with an empty tag, when
 * it is not visible. The dismiss methods close it but keep the instance, so the next show call
 * reuses the same dialog and its original settings.
 */
package com.selmetro.smarthome.mvp.dialog;

import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

public class DialogManager {
    private ConfirmDialog mConfirmDialog;
    private LoadingDialog mLoadingDialog;
    private PromptDialog mPromptDialog;

    private AppCompatActivity mActivity;

    public DialogManager(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void showLoadingDialog() {
        // Passes no string and showStr false, so the loader gets no text if this is the call that
        // builds it.
        showLoadingDialog(0, false);
    }

    /**
     * strRes and showStr only matter on the first call; a loader first built without text stays
     * textless even when a later call passes a string.
     */
    public void showLoadingDialog(int strRes, boolean showStr) {
        if (mLoadingDialog == null) {
            LoadingDialog.Builder build = new LoadingDialog.Builder();
            if (showStr) {
                build.setLoadingStringId(strRes);
            }
            mLoadingDialog = build.build();
        }
        if (!mLoadingDialog.isVisible()) {
            mLoadingDialog.show(mActivity.getSupportFragmentManager(), "");
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            // The instance is kept, so a later show call reuses it.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    public void showPromptDialog(String prompt, View.OnClickListener listener) {
        showPromptDialog(prompt, 0, 0, listener);
    }

    /**
     * Every argument applies only when the dialog is first built: showPromptDialog("A", l)
     * followed by showPromptDialog("B", l) shows "A" again. An empty prompt, a zero button id or a
     * null listener leaves that builder setting untouched.
     */
    public void showPromptDialog(String prompt, int topBtnText, int bottomBtnText, View.OnClickListener listener) {
        if (mPromptDialog == null) {
            PromptDialog.Builder builder = new PromptDialog.Builder();
            if (!TextUtils.isEmpty(prompt)) {
                builder.setPrompt(prompt);
                builder.setPromptGravity(Gravity.CENTER);
            }
            if (topBtnText != 0) {
                builder.setTopBtnText(topBtnText);
            }
            if (bottomBtnText != 0) {
                builder.setBottomBtnText(bottomBtnText);
            }

            if (listener != null) {
                builder.setOnClickListener(listener);
            }

            mPromptDialog = builder.build();
        }
        if (!mPromptDialog.isVisible()) {
            mPromptDialog.show(mActivity.getSupportFragmentManager(), "");
        }
    }

    public void dismissPromptDialog() {
        if (mPromptDialog != null) {
            mPromptDialog.dismissAllowingStateLoss();
        }
    }

}
