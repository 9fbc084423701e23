/*
 * Shows a policy consent dialog that hides the status bar. Buidler inflates the layout, blocks
 * cancelling by outside touch and by back, and sizes the window to full width and 90% of the
 * screen height. It turns the policy phrases in the message into links with linkPolicyText. It
 * wires each of the two buttons to cancel the dialog and then call the caller's listener. show()
 * creates the dialog once and reuses it.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.utils.policyutils.PolicyClickableSpan;

public class GDPRDialog extends Dialog {

    private static final String TAG = GDPRDialog.class.getSimpleName();

    public GDPRDialog(@NonNull Context context) {
        super(context, R.style.CommonEufyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets FLAG_FULLSCREEN, which hides the status bar while the dialog is shown, on API 19
        // (KITKAT) and above.
        applyFullScreenFlag();
    }

    private void applyFullScreenFlag() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static class Buidler {
        private Context context;
        /**
         * Cached by show(); create() does not fill it, so each direct create() call makes a new
         * dialog.
         */
        private GDPRDialog dialog;
        private View.OnClickListener leftClickListener;
        private View.OnClickListener rightClickListener;

        public Buidler(Context context){
            this.context = context;
        }

        public GDPRDialog create(){
            View contentView = LayoutInflater.from(context).inflate(R.layout.common_gdpr_dialog, null);
            // This local hides the field; the button handlers below cancel this instance.
            GDPRDialog dialog = new GDPRDialog(context);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // For example, a 2000 px tall screen gives an 1800 px window.
            params.height = (int) (getScreenHeight(context) * 0.9);
            window.setAttributes(params);
            TextView tvMsg = contentView.findViewById(R.id.dialog_describe_tv);
            // The layout's message text is read, linked and written back; no loading dialog is
            // passed.
            tvMsg.setText(linkPolicyText(tvMsg, context, null));
            contentView.findViewById(R.id.dialog_btn_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is cancelled before the listener runs, and the listener receives
                    // the whole content view, not the tapped button.
                    dialog.cancel();
                    if(leftClickListener != null){
                        leftClickListener.onClick(contentView);
                    }
                }
            });
            contentView.findViewById(R.id.dialog_btn_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if(rightClickListener != null){
                        rightClickListener.onClick(contentView);
                    }
                }
            });
            return dialog;
        }

        public Buidler setLeftClickListener(View.OnClickListener listener){
            this.leftClickListener = listener;
            return this;
        }
        public Buidler setRightClickListener(View.OnClickListener listener){
            this.rightClickListener = listener;
            return this;
        }

        /**
         * Repeated calls reuse the cached dialog and show it only when it is not already showing.
         */
        public GDPRDialog show() {
            if (dialog == null) {
                dialog = create();
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }

            return dialog;
        }
    }

    private static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    /**
     * Links the first occurrence of the terms, privacy and data policy strings in the view's
     * current text with PolicyClickableSpan. It sets the result and link movement on the view and
     * returns the result.
     */
    public static SpannableString linkPolicyText(TextView textView, Context context, LoadingDialog loadingDialog) {
        String policyText = textView.getText().toString();
        try {
            String terms = context.getString(R.string.menu_terms_service);
            String privacy = context.getString(R.string.menu_privacy_policy);
            String data = context.getString(R.string.menu_data_policy);
            SpannableString spannableString = new SpannableString(policyText);
            int termsIndex = policyText.indexOf(terms);
            int privacyIndex = policyText.indexOf(privacy);
            int dataIndex = policyText.indexOf(data);
            // A missing phrase (-1) is skipped and gets no link. A phrase at index 0 is linked.
            if (termsIndex >= 0) {
                PolicyClickableSpan termsClickableSpan = new PolicyClickableSpan(context, terms, loadingDialog);
                // The span covers exactly the phrase: a phrase at index 12 with 16 characters
                // spans 12 to 28, end excluded. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                // edge outside the span.
                spannableString.setSpan(termsClickableSpan, termsIndex, termsIndex + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (privacyIndex >= 0) {
                PolicyClickableSpan policyClickableSpan = new PolicyClickableSpan(context, privacy, loadingDialog);
                spannableString.setSpan(policyClickableSpan, privacyIndex, privacyIndex + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (dataIndex >= 0) {
                PolicyClickableSpan policyClickableSpan = new PolicyClickableSpan(context, data, loadingDialog);
                spannableString.setSpan(policyClickableSpan, dataIndex, dataIndex + data.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return spannableString;
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
            return new SpannableString(policyText);
        }
    }
}
