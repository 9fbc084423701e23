/*
 * Keeps one loading dialog per activity, created on first use by getLoadingDialog or showDialog
 * and reused by both. It is dismissed only while the activity is not finishing.
 */
package com.dortevex.func;

import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;

public abstract class BaseEufyActivity extends StatusActivity {
    protected LoadingDialog mLoadingDialog = null ;


    public void dismissDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if(mLoadingDialog != null && !isFinishing() && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public LoadingDialog getLoadingDialog() {
        if(mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(this);
        }
        return mLoadingDialog;
    }

    public void showDialog() {
        if(mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(this);
        }
        mLoadingDialog.show();
    }
}
