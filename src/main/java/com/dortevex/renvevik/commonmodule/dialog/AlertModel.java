package com.dortevex.renvevik.commonmodule.dialog;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The alert bar of a device screen. Tapping its text opens the alert dialog with the whole text;
 * closing it hides the bar and pulses cancelPulse (true, then false) for the screen's listener.
 */
public class AlertModel {
    public ObservableField<String> observableTitle = new ObservableField<>();
    public ObservableInt visibility = new ObservableInt();
    public ObservableInt detailVisibility = new ObservableInt();
    public ObservableInt iconRes = new ObservableInt();
    public ObservableBoolean cancelPulse = new ObservableBoolean();

    public boolean isError;
    public boolean needTipsIcon;
    public int iconResId;
    public String title;
    public String describe;

    public void onTextClick2(View view) {
        ARouter.getInstance().build("/common/dialog/alert")
                .withString("title", title)
                .withString("describe", describe)
                .withInt("icon_res_id", iconResId)
                .withBoolean("need_tips_icon", needTipsIcon)
                .withBoolean("is_error", isError)
                .navigation(view.getContext());
    }

    public void onCancelClick(View view) {
        visibility.set(View.GONE);
        cancelPulse.set(true);
        cancelPulse.set(false);
    }
}
