/*
 * Shows a single full-screen tips dialog whose text and close icon are coloured from the current
 * theme. A static instance holds the dialog currently on screen. show2 cancels any existing dialog
 * before building and showing a new one, the close icon cancels through dismissDialog, and cancel
 * clears the static reference. The constructor is private, so show2 is the only way to create the
 * dialog.
 */
package com.dortevex.renvevik.caring.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.CaringHomeTipsDialogBinding;

public class CaringHomeTipsDialog extends Dialog {
    private static final String TAG = "CaringHomeTipsDialog";

    private CaringHomeTipsDialogBinding binding = null;

    /**
     * Holds at most the one dialog created by show2. It is cleared in cancel, so a later
     * dismissDialog call does nothing.
     */
    private static CaringHomeTipsDialog instance;


    private CaringHomeTipsDialog(Context context){
        super(context, R.style.CommonEufyDialogStyle);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.caring_home_tips_dialog, null, false);
        binding.dialogCancelImage.setOnClickListener(new OnAdvertCancelClickListener());
        binding.dialogCancelImage.setImageResource(R.drawable.ic_icon_solid_close);
        VectorDrawableUtils.tintImage(binding.dialogCancelImage, ThemeAttrValueUtil.getAttrResourceId(R.attr.c2_light));
        binding.titleText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        binding.contentText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both dimensions are MATCH_PARENT, so the window covers the whole screen and the inflated
        // layout places its own content.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setContentView(binding.getRoot());
        setCancelable(true);

    }

    public static void dismissDialog() {
        LogUtil.debug(TAG, "dismissDialog");
        if (null != instance && instance.isShowing()) {
            instance.cancel();
        }
    }

    private static class OnAdvertCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            LogUtil.debug(TAG, "onClickCancel");
            dismissDialog();
        }
    }

    public static void show2(Context context){
        LogUtil.debug(TAG, "showEufyAdvertDialog");

        if(context == null)
            return;

        // Cancelling the previous dialog first keeps only one tips dialog open when show2 is
        // called repeatedly.
        dismissDialog();
        instance = new CaringHomeTipsDialog(context);
        instance.show();

    }

    @Override
    public void cancel() {
        // Because cancel is overridden, both the close icon and a back press (which
        // setCancelable(true) allows) reset the static instance.
        super.cancel();
        LogUtil.debug(TAG, "canceled");
        instance = null;
    }
}
