/*
 * A notice dialog with a title, a message, a Wi-Fi name line and two buttons, assembled by the
 * nested Builder. The Builder keeps the texts passed to its constructor and an optional click
 * listener. builder() creates the dialog, sizes the inflated layout to 90 percent of the screen
 * width, and fills in only the texts that are not empty. It then wires both buttons to call the
 * listener and dismiss. The handlers read the listener when a button is tapped, so
 * setDialogClickListener also takes effect if called after builder().
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.commonmodule.R;

public class MessageNoticeDialog extends Dialog {

    public MessageNoticeDialog(@NonNull Context context) {
        super(context);
    }

    public MessageNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface DialogClickListener {

        void onCancelClick();

        void onSubmitClick();
    }

    public static class Builder {
        /**
         * Set by builder(). The button handlers dismiss whichever dialog this field holds when
         * they run.
         */
        protected MessageNoticeDialog mDailog;
        protected Context mContext;
        protected DialogClickListener mListener;
        String title;
        String message;
        String cancel;
        String submit;
        String wifiName;

        private boolean mIsSpot;

        public Builder(Context context, String title, String message, String cancel, String submit, String wifiName) {
            this.mContext = context;
            this.title = title;
            this.message = message;
            this.cancel = cancel;
            this.submit = submit;
            this.wifiName = wifiName;
        }


        public MessageNoticeDialog builder() {
            mDailog = new MessageNoticeDialog(mContext, R.style.CommonEufyDialogStyle);
            View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_text_notice, null);

            // Example: a 1080 px wide screen gives 1080 × 0.9 = 972 px. The cast truncates any
            // fraction, and the height wraps its content.
            mDailog.setContentView(root,
                    new LinearLayout.LayoutParams((int) (getScreenWidth(mContext) * 0.9),
                            LinearLayout.LayoutParams.WRAP_CONTENT));

            // Null or empty texts leave the layout's own text in each view.
            if (!TextUtils.isEmpty(title))
            ((TextView) root.findViewById(R.id.tvTitle)).setText(title);

            if (!TextUtils.isEmpty(wifiName))
            ((TextView) root.findViewById(R.id.tvWifiName)).setText(wifiName);

            if (!TextUtils.isEmpty(message))
            ((TextView) root.findViewById(R.id.tvMessage)).setText(message);

            TextView cancelTv = ((TextView) root.findViewById(R.id.btn_canel));

            if (!TextUtils.isEmpty(cancel))
                cancelTv.setText(cancel);

            TextView submitTv = ((TextView) root.findViewById(R.id.btn_submit));

            if (!TextUtils.isEmpty(submit))
                submitTv.setText(submit);

            // The listener runs before dismiss, so it is called while the dialog is still showing.
            // With no listener, the tap only dismisses.
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCancelClick();
                    }
                    mDailog.dismiss();
                }
            });

            submitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSubmitClick();

                    }
                    mDailog.dismiss();
                }
            });


            return mDailog;
        }


        public Builder setDialogClickListener(DialogClickListener listener) {
            this.mListener = listener;
            return this;
        }

        public int getScreenWidth(Context context) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(displayMetrics);
            // The width in pixels of the default display in its current orientation.
            return displayMetrics.widthPixels;
        }
    }
}
