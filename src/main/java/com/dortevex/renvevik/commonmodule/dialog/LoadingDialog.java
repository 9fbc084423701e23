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
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog createLoadingDialog(Context context) {
        return new LoadingDialog(context);
    }

    public void updateProgress(String progress) {
        binding.loadingText.setText(progress);
    }
}
