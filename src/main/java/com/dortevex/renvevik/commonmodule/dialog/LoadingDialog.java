/*
 * Both factories build a dialog that a tap outside does not cancel. One inflates the common
 * loading layout, so updateProgress can change its text. The other shows a layout the caller
 * gives, where updateProgress does nothing because no binding is kept.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.dortevex.renvevik.commonmodule.databinding.CommonLoadingDialogLayoutBinding;

/**
 * A spinner with an optional line of text (common_loading_dialog_layout).
 */
public class LoadingDialog extends Dialog {
    private final CommonLoadingDialogLayoutBinding binding;

    private LoadingDialog(Context context) {
        super(context);
        binding = CommonLoadingDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Only outside taps are blocked; the dialog stays cancelable, so the back key can still
        // close it.
        setCanceledOnTouchOutside(false);
    }

    private LoadingDialog(Context context, int layoutResId) {
        super(context);
        // No binding is kept for the caller's layout, so updateProgress finds null and skips.
        binding = null;
        setContentView(layoutResId);
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog createLoadingDialog(Context context) {
        return new LoadingDialog(context);
    }

    /** A loading dialog showing the given layout. */
    public static LoadingDialog createLoadingDialog(Context context, int layoutResId) {
        return new LoadingDialog(context, layoutResId);
    }

    public void updateProgress(String progress) {
        if (binding != null) {
            binding.loadingText.setText(progress);
        }
    }
}
