/*
 * Builds and shows a non-cancelable consent dialog whose description text gets clickable spans for
 * the terms-of-service and privacy-policy phrases. Buidler inflates the layout, sizes the window
 * to full width and 90% of screen height, and wires two buttons that each close the dialog before
 * calling an optional listener. show builds the dialog once and reuses it. When the dialog is
 * created, it sets its window fullscreen on KITKAT and above.
 */
package com.dortevex.renvevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.policyutils.PolicyClickableSpan;

public class GDPRDialog extends Dialog {

    private static final String TAG = GDPRDialog.class.getSimpleName();
    public GDPRDialog(@NonNull Context context) {
        super(context, R.style.CommonEufyDialogStyle);
    }

    /**
     * Listeners may be set before or after builder(), since the click handlers read the fields at
     * click time.
     */
    public static class Buidler{
        private Context mContext;
        private View.OnClickListener mLeftBtnOnClickListener;
        private View.OnClickListener mRightBtnOnClickListener;

        /**
         * Cached by show so that repeated calls reuse one dialog; builder() itself creates a new
         * dialog on each call.
         */
        private GDPRDialog mGDPRDialog;

        public Buidler(Context context) {
            this.mContext = context;
        }
        public GDPRDialog builder() {
            final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.common_gdpr_dialog, null);
            final GDPRDialog dialog = new GDPRDialog(mContext);
            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(false);
            // Neither back nor an outside touch dismisses the dialog, so the user closes it
            // through the two buttons.
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // For example, a 2000-pixel-high display gives an 1800-pixel dialog; the cast
            // truncates any fraction.
            lp.height = (int) (getScreenHeight(mContext) * 0.9);
            dialogWindow.setAttributes(lp);

            TextView describeTv = (TextView) dialogView.findViewById(R.id.dialog_describe_tv);
            // Passes the layout's own text through initSpannableString, which also sets it on the
            // view and enables link taps; no loading dialog is passed.
            describeTv.setText(initSpannableString(describeTv,mContext,null));
            dialogView.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the whole dialog view, not the clicked button.
                    dialog.cancel();
                    if(null != mLeftBtnOnClickListener){
                        mLeftBtnOnClickListener.onClick(dialogView);
                    }
                }
            });
            dialogView.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                    if(null != mRightBtnOnClickListener){
                        mRightBtnOnClickListener.onClick(dialogView);
                    }
                }
            });

            return dialog;
        }

        public Buidler setLeftBtnOnClickListener(View.OnClickListener mLeftBtnOnClickListener) {
            this.mLeftBtnOnClickListener = mLeftBtnOnClickListener;
            return this;
        }

        public Buidler setRightBtnOnClickListener(View.OnClickListener mRightBtnOnClickListener) {
            this.mRightBtnOnClickListener = mRightBtnOnClickListener;
            return this;
        }

        public GDPRDialog show() {
            if (null == mGDPRDialog) {
                mGDPRDialog = builder();
            }
            // Avoids calling show again while the dialog is already on screen.
            if (!mGDPRDialog.isShowing()) {
                mGDPRDialog.show();
            }
            return mGDPRDialog;
        }
    }

    private void applyCompat() {
        // Below KITKAT the window is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static int getScreenHeight(Context activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Full display height in pixels, taken from the default display's metrics.
        return outMetrics.heightPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCompat();
    }

    /**
     * Finds the first occurrence of each phrase in the view's current text and covers it with a
     * PolicyClickableSpan; a phrase that does not occur gets no span. The spanned text is set on
     * the view with LinkMovementMethod so the spans respond to taps, and it is also returned.
     */
    public static SpannableString initSpannableString(TextView regardTextView, Context context, LoadingDialog loadingDialog){
        String allString = regardTextView.getText().toString();
        try {
            String terms = context.getString(R.string.menu_terms_service);
            String privacy = context.getString(R.string.menu_privacy_policy);

            SpannableString stringBuilder = new SpannableString(allString);
            int termIndex = allString.indexOf(terms);
            int privacyIndex = allString.indexOf(privacy);

            if(termIndex >= 0){
                // For example, with the terms phrase at index 10 and 16 characters long, the span
                // covers indices 10 to 26, end exclusive.
                stringBuilder.setSpan(new PolicyClickableSpan(context,terms,loadingDialog), termIndex, termIndex+terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if(privacyIndex >= 0){
                stringBuilder.setSpan(new PolicyClickableSpan(context,privacy, loadingDialog), privacyIndex, privacyIndex+privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            regardTextView.setText(stringBuilder);
            regardTextView.setMovementMethod(LinkMovementMethod.getInstance());
            return stringBuilder;
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
            return new SpannableString(allString);
        }
    }
}
