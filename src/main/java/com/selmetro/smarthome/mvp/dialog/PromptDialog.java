/*
 * Shows a prompt dialog with a message and two buttons, named top and bottom, set up by a nested
 * Builder that build() attaches. initData sets the message with its gravity and any button labels
 * given as string resource ids, and always makes the dialog non-cancelable. initEventListener
 * hands the builder's weakly held listener directly to both buttons, so the listener gets the raw
 * clicks without the dismiss step InputDialog adds and must tell the buttons apart by view id. As
 * in InputDialog, onCreate closes a recreated instance that has no builder, and onStart sizes the
 * window to 90% of the screen width.
 */
package com.selmetro.smarthome.mvp.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmetro.smarthome.R;

import java.lang.ref.WeakReference;

public class PromptDialog extends BaseDialog {
    /**
     * Not kept in saved state, so it is null after the system recreates the dialog.
     */
    private Builder builder;

    public PromptDialog() {
    }

    public PromptDialog setBuilder(Builder builder) {
        this.builder = builder;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost its builder and listener, so it closes rather than show empty.
        if (builder == null && savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 720 px wide display gives a 648 px wide window; height wraps the content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initData() {
        if (builder != null) {
            // A null or empty prompt leaves the layout's text. The default gravity of 0 equals
            // Gravity.NO_GRAVITY.
            if (!TextUtils.isEmpty(builder.mPrompt)) {
                TextView tv = (TextView) holder.findViewById(R.id.prompt_tv);
                tv.setText(builder.mPrompt);
                tv.setGravity(builder.mGravity);
            }

            // Unlike InputDialog, a label id of 0 keeps the layout's text and leaves the button
            // visible.
            if (builder.mTopBtnTextRes != 0) {
                holder.setText(R.id.top_tv, getString(builder.mTopBtnTextRes));
            }

            if (builder.mBottomBtnTextRes != 0) {
                holder.setText(R.id.bottom_tv, getString(builder.mBottomBtnTextRes));
            }

            // Applied whenever a builder exists, so the user has to pick one of the buttons.
            setCancelable(false);
        }
    }

    @Override
    public void initEventListener() {
        // The listener is resolved once at this point; if it has already been collected, neither
        // button gets a listener.
        if (builder != null && builder.clickListener != null && builder.clickListener.get() != null) {
            holder.setOnClickListener(builder.clickListener.get(), R.id.top_tv);
            holder.setOnClickListener(builder.clickListener.get(), R.id.bottom_tv);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_prompt, container, false);
    }

    public static final class Builder {
        private String mPrompt;
        /**
         * Passed straight to TextView.setGravity, so it takes android.view.Gravity flags.
         */
        private int mGravity = 0;
        private int mTopBtnTextRes;
        private int mBottomBtnTextRes;
        //点击事件，这里用的是弱引用
        private WeakReference<View.OnClickListener> clickListener;

        public Builder setPrompt(String text) {
            this.mPrompt = text;
            return this;
        }

        public Builder setPromptGravity(int gravity) {
            this.mGravity = gravity;
            return this;
        }

        public Builder setTopBtnText(int textRes) {
            this.mTopBtnTextRes = textRes;
            return this;
        }

        public Builder setBottomBtnText(int textRes) {
            this.mBottomBtnTextRes = textRes;
            return this;
        }

        /**
         * Held weakly, so the caller must keep its own reference to the listener.
         */
        public Builder setOnClickListener(View.OnClickListener listener) {
            this.clickListener = new WeakReference<View.OnClickListener>(listener);
            return this;
        }

        public PromptDialog build() {
            return new PromptDialog().setBuilder(this);
        }
    }
}
