/*
 * Shows a full-screen dialog for a push message, bound to an EufyPushBean, with a scrollable title
 * and tinted cancel and logo icons. showPushDialog builds and shows it only when the bean has a
 * body, and it keeps the dialog and the bean in static fields that the static click listeners
 * read. The cancel button marks the push dismissed, both on the bean and on the helper's push
 * advert. A content tap opens a web page, but only for messages of type "Tips" that carry a url.
 * cancel clears the static dialog reference.
 */
package com.dortevex.renvevik.advert.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.advert.EufyAdvertHelper;
import com.dortevex.renvevik.advert.bean.EufyPushBean;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.MainEufyPushDialogBinding;

public class EufyPushDialog extends Dialog {

    private static final String TAG = "EufyPushDialog";

    /**
     * Set by showPushDialog and cleared in cancel; dismissPushDialog acts only through this
     * reference.
     */
    private static EufyPushDialog currentDialog;
    /**
     * The listener classes are static, so they reach the bean through this field.
     */
    private static EufyPushBean pushBean;

    private MainEufyPushDialogBinding binding = null;

    private EufyPushDialog(Context context, EufyPushBean pushBean) {
        super(context, R.style.CommonEufyDialogStyle);
        // showPushDialog never passes null, but if it did, binding would stay null and no content
        // view would be set.
        if (pushBean == null) {
            return;
        }
        EufyPushDialog.pushBean = pushBean;

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_eufy_push_dialog, null, false);
        // The layout binds its text directly from the bean.
        binding.setBean(pushBean);
        binding.cancelButton.setOnClickListener(new OnPushCancelClickListener());
        VectorDrawableUtils.setTint(binding.cancelButton, ThemeAttrValueUtil.getAttrResourceId(R.attr.c2_light));
        VectorDrawableUtils.setTint(binding.logoImage, ThemeAttrValueUtil.getAttrResourceId(R.attr.brand));

        // Lets a title longer than its view be scrolled inside the dialog.
        binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);

        setContentView(binding.getRoot());
        setCancelable(true);

        // The content area and the title text both get a content listener, so a tap on either one
        // runs the same check.
        binding.pushContentLayout.setOnClickListener(new OnPushContentClickListener());
        binding.titleText.setOnClickListener(new OnPushContentClickListener());
    }

    public static void dismissPushDialog() {
        LogUtil.debug(TAG, "dismissEufyPushDialog");
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.cancel();
        }
    }


    public static void showPushDialog(Context context, EufyPushBean pushBean) {
        LogUtil.debug(TAG, "showPushDialog");
        // A push with a null body is not shown at all.
        if (context != null && pushBean != null && pushBean.getBody() != null) {
            currentDialog = new EufyPushDialog(context, pushBean);
            currentDialog.show();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        LogUtil.debug(TAG, "canceled");
        // After this, dismissPushDialog does nothing until a new dialog is shown.
        currentDialog = null;
    }

    private static class OnPushCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            LogUtil.debug(TAG, "onClickCancel");
            dismissPushDialog();
            pushBean.setDismissed(true);
            // Marks the helper's push advert as dismissed as well as this bean, so both keep the
            // same state.
            EufyAdvertHelper.getPushAdvert().setDismissed(true);
        }
    }


    private static class OnPushContentClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            LogUtil.debug(TAG, "onContentCancel");
            // Type and url must both be non-empty; otherwise the tap is ignored and the dialog
            // stays open.
            if (pushBean != null && !TextUtils.isEmpty(pushBean.getType()) && !TextUtils.isEmpty(pushBean.getUrl())) {
                // Only the exact type "Tips" navigates; any other type leaves the dialog as it is.
                if (TextUtils.equals("Tips", pushBean.getType())) {
                    dismissPushDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", pushBean.getUrl());
                    Utils.navigate("/common/web_page", bundle);
                }
            }
        }
    }
}
