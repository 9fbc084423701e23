/*
 * Shows a full-screen advert dialog whose image comes from an already decoded bitmap on the bean.
 * A static method builds and shows the dialog, keeps it in a static field and records an analytics
 * event. Click listeners read the bean from a second static field. The close icon marks the advert
 * dismissed and logs an event, and tapping the image opens the advert's url in the web page route.
 * cancel clears the static dialog reference, so later dismiss calls do nothing until another
 * dialog is shown.
 */
package com.dortevex.renvevik.advert.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.advert.EufyAdvertHelper;
import com.dortevex.renvevik.advert.bean.EufyAdvertBean;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.MainRenveVikAdvertDialogBinding;

public class EufyAdvertDialog extends Dialog {

    private static final String TAG = "EufyAdvertDialog";

    /**
     * Holds the dialog currently on screen; it is set by showAdvertDialog and cleared in cancel.
     */
    private static EufyAdvertDialog dialog;
    /**
     * Shared with the static listener classes, which have no dialog instance and read the bean
     * from here.
     */
    private static EufyAdvertBean advertBean;

    private MainRenveVikAdvertDialogBinding binding = null;

    private EufyAdvertDialog(Context context, EufyAdvertBean advertBean) {
        super(context, R.style.CommonEufyDialogStyle);

        // showAdvertDialog already rejects a null bean; on this path binding stays null and no
        // content view is set.
        if (advertBean == null) {
            return;
        }
        EufyAdvertDialog.advertBean = advertBean;

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_eufy_home_advert_dialog, null, false);
        binding.advertImage.setOnClickListener(new OnAdvertContentClickListener());
        binding.closeIcon.setOnClickListener(new OnAdvertCancelClickListener());
        binding.closeIcon.setImageResource(R.drawable.ic_icon_solid_close);
        VectorDrawableUtils.setTint(binding.closeIcon, ThemeAttrValueUtil.getAttrResourceId(R.attr.c2_light));
        // Centres the window, removes decor padding and stretches it to match the parent in both
        // directions, so the layout fills the screen.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);

        setContentView(binding.getRoot());
        loadAdvertImage();
        setCancelable(true);
    }

    public static void dismissAdvertDialog() {
        LogUtil.debug(TAG, "dismissEufyAdvertDialog");
        // The isShowing check keeps cancel from running on a dialog that was built but is no
        // longer on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    private void loadAdvertImage() {
        LogUtil.debug(TAG, "loadAdvertImageUrl");
        binding.advertImage.setImageBitmap(advertBean.getImage());
    }

    public static void showAdvertDialog(Context context, EufyAdvertBean advertBean) {
        LogUtil.debug(TAG, "showEufyAdvertDialog");
        if (context != null && advertBean != null) {
            dialog = new EufyAdvertDialog(context, advertBean);
            dialog.show();
            // The event is recorded only after show, and only when both arguments are non-null.
            EufyAdvertHelper.recordGaEventAbout(String.valueOf(advertBean.getAdvertisement().realmGet$id()));
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        LogUtil.debug(TAG, "canceled");
        // Clearing the reference makes a second dismissAdvertDialog call a no-op.
        dialog = null;
    }

    private static class OnAdvertCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            LogUtil.debug(TAG, "onClickCancel");
            // Dismisses first, then marks both this bean and the helper's dialog advert as
            // dismissed, so the two records agree.
            dismissAdvertDialog();
            advertBean.setDismissed(true);
            EufyAdvertHelper.getDialogAdvert().setDismissed(true);
            EufyAdvertHelper.recordGaEventLog(String.valueOf(advertBean.getAdvertisement().realmGet$id()));
        }
    }


    private static class OnAdvertContentClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            LogUtil.info(TAG, "onClickAdvert");
            Bundle bundle = new Bundle();
            // Opens the web page route with the advert's url, then closes the dialog and records
            // the click event.
            bundle.putString("url", advertBean.getAdvertisement().realmGet$url());
            Utils.navigate("/common/web_page", bundle);
            dismissAdvertDialog();
            EufyAdvertHelper.recordGaEvent(String.valueOf(advertBean.getAdvertisement().realmGet$id()));
        }
    }


}
