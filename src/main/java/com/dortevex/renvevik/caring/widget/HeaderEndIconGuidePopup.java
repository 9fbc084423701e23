/*
 * Shows a full-width guide message in a PopupWindow placed below an anchor view, with a dimming
 * mask, a close icon and a timed auto-dismiss. The constructor builds the window once from the
 * context. show() displays it, fades the mask in and starts the timer. Mask taps, the close icon
 * and the timer all call dismiss(), and outside touches close the window directly; each of these
 * ends in the window's dismiss listener, which notifies OnGuidePopupListener, stops the timer and
 * fades the mask out. A null context leaves the window unbuilt, and show() then does nothing.
 */
package com.dortevex.renvevik.caring.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

public class HeaderEndIconGuidePopup {

    private Context context;
    private String message;
    /**
     * Stays null when the constructor got a null context; show() checks this to skip display.
     */
    private PopupWindow popupWindow = null;
    private View maskView;
    private OnGuidePopupListener listener;

    // Dismisses the guide automatically after five seconds
    private CountDownTimer dismissTimer = new CountDownTimer(5000, 1000) {
        // A tick arrives each second, but nothing is done per tick; only onFinish acts.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            dismiss();
        }
    };

    public HeaderEndIconGuidePopup(Context context, String message) {
        this.context = context;
        this.message = message;
        setupPopup();
    }

    private void setupPopup() {
        if (context == null) {
            return;
        }

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(
                LayoutInflater.from(context).inflate(R.layout.caring_header_end_icon_popupwindow, null)
        );
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Screen height less the header dimension, e.g. a 2000 px screen with a 168 px header
        // gives 1832 px, so a window dropped below a header of that height reaches the bottom of
        // the screen.
        popupWindow.setHeight(Utils.getScreenHeight(context)
                - context.getResources().getDimensionPixelOffset(R.dimen.common_activity_header_height));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.manual_language_pop_add);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This runs for every close, including outside touches that bypass dismiss(), so the
                // listener is notified and the timer is cancelled here.
                if(listener != null) {
                    listener.onDismissed();
                }
                if(dismissTimer != null) {
                    dismissTimer.cancel();
                }
                // maskView is read when the window closes, by which time the lookup below has
                // assigned it, even though this listener is registered first.
                maskView.animate()
                        .alpha(0f)
                        .setDuration(150)
                        .start();
            }
        });

        // The mask covers the area around the message, so tapping it closes the guide like the
        // close icon does.
        maskView = popupWindow.getContentView().findViewById(R.id.maskViewBg);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView tvMsg = popupWindow.getContentView().findViewById(R.id.tv_msg);
        tvMsg.setText(message);
        ImageView closeIv = popupWindow.getContentView().findViewById(R.id.iv_close);
        // The close icon's tint comes from a theme attribute, so it follows the active theme.
        VectorDrawableUtils.setImageTint(closeIv, ThemeAttrValueUtil.getAttrResourceId(R.attr.t4));
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            // The dismiss listener notifies the listener only when a showing popup closes, so
            // repeated calls notify once.
            popupWindow.dismiss();
        }

        if(dismissTimer != null) {
            dismissTimer.cancel();
        }
    }

    /**
     * May be set before or after show(); a null listener just means no callback on close.
     */
    public void setOnGuidePopupListener(OnGuidePopupListener listener) {
        this.listener = listener;
    }

    /**
     * Returns silently when the anchor is null or setup was skipped because the context was null.
     */
    public void show(View anchor, boolean showMaskAnim) {
        if (anchor == null || maskView == null || popupWindow == null) {
            return;
        }
        // Zero offsets put the window's top-left corner at the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor, 0, 0);
        if (showMaskAnim) {
            // Fades the mask to full opacity over 250 ms after a 250 ms delay; when false, the
            // mask's alpha is left as it is.
            maskView.animate()
                    .alpha(1f)
                    .setDuration(250)
                    .setStartDelay(250)
                    .start();
        }
        // The auto-dismiss countdown runs from this call, not from construction.
        dismissTimer.start();
    }

    /**
     * Called from the window's dismiss listener, so it fires once for each time a showing window
     * closes.
     */
    public interface OnGuidePopupListener {
        void onDismissed();
    }
}
