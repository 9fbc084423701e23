/*
 * Bottom-sheet dialog with pause, stop and cancel buttons for spot cleaning. The Builder inflates
 * the layout and can relabel the stop button. Each button calls the matching SpotSelectedListener
 * method, when one is set, and then dismisses. show() pins the window to the bottom at full width
 * with its animation before displaying it. show3 creates the dialog once and reuses it on later
 * calls.
 */
package com.dortevex.renvevik.robovac.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.ScreenUtils;

/**
 * @ClassName RobovacSpotDialog
 * @Desp bottom dialog with pause, stop and cancel actions for spot cleaning
 */
public class RobovacSpotDialog extends Dialog {


    public RobovacSpotDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        Window dialogWindow = getWindow();
        // Window settings are applied before super.show() so the first display already uses them.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.START);
        dialogWindow.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        // Zero decor padding lets the content reach both screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        super.show();
    }

    public static class Builder {
        protected RobovacSpotDialog dialog;
        protected Context context;

        protected SpotSelectedListener listener;
        /**
         * When true, btn_stop shows the spot-stop label; otherwise the text from the layout stays.
         */
        private boolean isStopLabelEnabled;

        public Builder(Context context,boolean isStopLabelEnabled) {
            this.context = context;this.isStopLabelEnabled = isStopLabelEnabled;
        }



        public RobovacSpotDialog createDialog() {
            dialog = new RobovacSpotDialog(this.context, R.style.DevicesSettingDialog);
            View contentView = LayoutInflater.from(this.context).inflate(R.layout.robovac_dialog_spot, null);
            // The content is sized to the full screen width with wrapped height, matching the
            // MATCH_PARENT width set in show().
            dialog.setContentView(contentView, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(this.context),ViewGroup.LayoutParams.WRAP_CONTENT));
            if(isStopLabelEnabled){
                ((TextView) contentView.findViewById(R.id.btn_stop)).setText(R.string.manual_controls_action_spot_stop_label);
            }
            contentView.findViewById(R.id.btn_pause).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so setListener after createDialog
                    // still takes effect; with no listener the button only dismisses.
                    if (listener != null) {
                        listener.onPause();
                    }
                    dialog.dismiss();
                }
            });
            contentView.findViewById(R.id.btn_stop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStop();
                    }
                    dialog.dismiss();
                }
            });
            contentView.findViewById(R.id.btn_canel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                    dialog.dismiss();
                }
            });
            return dialog;
        }


        public Builder setListener(SpotSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Calling createDialog directly builds a fresh dialog and replaces this one, while show3
         * keeps showing the same instance.
         */
        public RobovacSpotDialog show3() {
            if (dialog == null) {
                dialog = createDialog();
            }
            dialog.show();
            return dialog;
        }
    }

    /**
     * Each method runs before the dialog is dismissed.
     */
    public interface SpotSelectedListener  {
        void onPause();
        void onStop();
        void onCancel();
    }
}
