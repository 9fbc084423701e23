/*
 * Confirmation dialog configured through its nested Builder. The title, message and each button
 * are shown only when set and hidden otherwise. A single View.OnClickListener receives clicks from
 * whichever buttons are shown. BaseDialog runs initData and then initEventListener, and onStart
 * sizes the window once it exists. The builder is held only in memory, so a dialog the system
 * recreates has none.
 */
package com.selmetro.smarthome.mvp.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmetro.smarthome.R;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener{


    private Builder builder;

    /**
     * Called by Builder.build(); the builder is kept and read when the view is created, so changes
     * made to it before show affect what is displayed.
     */
    public ConfirmDialog setBuilder(Builder builder){
        this.builder = builder;
        return this;
    }

    /**
     * Set by initData even when there is no builder; null until the view is created.
     */
    private TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost its builder and listener, so it closes rather than show empty.
        if(builder == null && savedInstanceState != null){
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 90% of the screen width, so a 1080-pixel-wide screen gives 972; the height wraps the
        // content.
        getDialog().getWindow().setLayout((int)(dm.widthPixels*0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initData() {
        textView = (TextView) holder.findViewById(R.id.tv_message);
        if(builder != null){
            // -1 marks gravity as unset and is replaced with Gravity.CENTER, writing the new value
            // back into the builder.
            if(builder.gravity == -1){
                builder.gravity = Gravity.CENTER;
            }
            TextView textView = (TextView) holder.findViewById(R.id.tv_message);
            textView.setGravity(builder.gravity);
            if(builder.strTitleId != 0) {
                holder.setText(R.id.tv_title, getString(builder.strTitleId));
            }else{
                holder.setVisibility(View.GONE, R.id.tv_title);
            }
            // Message sources are tried in order: string resource id, then non-empty plain string,
            // then styled text; with none set, the message view is hidden. For example, if
            // strMsgId and message are both set, only the resource text appears.
            if(builder.strMsgId != 0) {
                holder.setText(R.id.tv_message, getString(builder.strMsgId));
            }else if(!TextUtils.isEmpty(builder.message)){
                holder.setText(R.id.tv_message, builder.message);
            }else if(builder.spannableStringBuilder != null){
                holder.setText(R.id.tv_message, builder.spannableStringBuilder);
            }else{
                holder.setVisibility(View.GONE, R.id.tv_message);
            }

            if(builder.negativeTextId != 0) {
                holder.setText(R.id.tv_negative, getString(builder.negativeTextId));
            }else{
                holder.setVisibility(View.GONE, R.id.tv_negative);
            }
            if(builder.positiveTextId != 0) {
                holder.setText(R.id.tv_positive, getResources().getString(builder.positiveTextId));
            }else{
                holder.setVisibility(View.GONE, R.id.tv_positive);
            }
            // The divider between the buttons is hidden unless both buttons have text.
            if(builder.negativeTextId == 0 || builder.positiveTextId == 0){
                holder.setVisibility(View.GONE, R.id.divider_dialog);
            }
            // The builder default is true, so back presses and outside taps dismiss the dialog
            // unless setCancelable(false) was used.
            this.setCancelable(builder.cancelable);
        }
    }

    public TextView getTextView(){
        return this.textView;
    }

    @Override
    public void initEventListener() {
        // Listeners go only on buttons that were given text, matching the visibility rules in
        // initData.
        if(builder != null) {
            if(builder.negativeTextId != 0) {
                holder.setOnClickListener(this, R.id.tv_negative);
            }
            if(builder.positiveTextId != 0) {
                holder.setOnClickListener(this, R.id.tv_positive);
            }
        }

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_confirm, container, false);
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, then forwards the clicked view, so the listener tells the buttons apart
        // by v.getId(); builder is non-null here because listeners are attached only when it
        // exists.
        dismissAllowingStateLoss();
        if(builder.clickListener != null){
            builder.clickListener.onClick(v);
        }
    }

    public static final class Builder {
        private int strTitleId;
        private int strMsgId;
        private String message;
        private int negativeTextId;
        private int positiveTextId;
        private View.OnClickListener clickListener;
        /**
         * -1 means unset; initData turns it into Gravity.CENTER.
         */
        private int gravity = -1;
        private boolean cancelable = true;
        private SpannableStringBuilder spannableStringBuilder;

        public Builder() {
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        public Builder setStrMsgId(int strMsgId) {
            this.strMsgId = strMsgId;
            return this;
        }

        public Builder setStrTitleId(int strTitleId) {
            this.strTitleId = strTitleId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder){
            this.spannableStringBuilder = spannableStringBuilder;
            return this;
        }

        public Builder setNegativeTextId(int negativeTextId) {
            this.negativeTextId = negativeTextId;
            return this;
        }

        public Builder setPositiveTextId(int positiveTextId) {
            this.positiveTextId = positiveTextId;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        /**
         * Each call returns a new dialog that shares this builder.
         */
        public ConfirmDialog build() {
            return new ConfirmDialog().setBuilder(this);
        }
    }
}
