/*
 * Builds a borderless dialog that cannot be cancelled, sized from the screen and filled with a
 * shared layout whose GIF comes from an overridable hook. Subclasses change the GIF through setGif
 * and add behaviour by overriding initView, which the constructor calls once dialogView is
 * inflated. Callers set the message text afterwards with setTitleText.
 */
package com.dortevex.renvevik.robovac.ui.view.x8pro;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.ScreenUtils;

import pl.droidsonroids.gif.GifImageView;

public class SelfCleanStateDialog extends Dialog {
    protected View dialogView;

    public SelfCleanStateDialog(final @NonNull Context context) {
        super(context, R.style.RobovacRoomSceduleDialog);
        dialogView = LayoutInflater.from(context).inflate(R.layout.robovac_layout_self_clean_dialog, null);
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = dialogWindow.getAttributes();

        int width = ScreenUtils.getScreenWidth(getContext());
        int height = ScreenUtils.getScreenHeight(getContext());

        // The integer casts truncate, so a 1080 by 2340 screen gives a 939 by 959 window.
        params.width = (int) (width * 0.87f);
        params.height = (int) (height * 0.41f);

        dialogWindow.setAttributes(params);
        // Back presses and touches outside the dialog cannot close it, so the owner has to call
        // dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(dialogView);
        // Virtual dispatch runs a subclass override here, before that subclass's own constructor
        // body has assigned its fields.
        initView();

    }

    protected void initView() {
        setGif(dialogView.findViewById(R.id.gif_view));
    }

    protected void setGif(GifImageView gifImageView) {
        gifImageView.setImageResource(ThemeAttrValueUtil.getThemeResourceId(R.attr.icon_x8pro_self_cleaning));
    }

    protected void setTitle(TextView title) {
        title.setText(R.string.robovac_status_brushcleaning1);
    }

    public void setTitleText(int titleText) {
        TextView title = dialogView.findViewById(R.id.tv_dialog_content);
        title.setText(titleText);
    }
}
