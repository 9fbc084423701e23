/*
 * Shows a dialog with one text field, an optional title and up to two buttons, all set up by a
 * nested Builder that build() attaches to a new instance. initData reads the builder to set or
 * hide the title and buttons, and to apply a length limit, a hint and preset text.
 * initEventListener wires only the buttons that have text. A click closes the dialog and then
 * passes the clicked view to the builder's weakly held listener. getContent and setContent read
 * and write the field through the holder.
 */
package com.selmetro.smarthome.mvp.dialog;

import android.os.Bundle;
import androidx.annotation.StringRes;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.selmetro.smarthome.R;

import java.lang.ref.WeakReference;

/**
 * Description: 输入框
 */
public class InputDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Set only through setBuilder and not kept in saved state, so it is null on an instance the
     * system recreates.
     */
    private Builder builder;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * configuration comes in through setBuilder instead.
     */
    public InputDialog() {
    }

    /**
     * Returns this so Builder.build() can create and configure the dialog in one expression.
     */
    public InputDialog setBuilder(Builder builder) {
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
        // Makes the window 90% of the display width with height wrapping the content; for example,
        // a 1080 px wide display gives (int)(1080 * 0.9) = 972 px.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initData() {
        // Without a builder nothing is configured and the layout's own defaults stay on screen.
        if (builder != null) {
            // A resource id of 0 means unset, so the view is hidden instead of calling getString
            // with an id that does not exist.
            if (builder.strTitleId != 0) {
                holder.setText(R.id.tv_title, getString(builder.strTitleId));
            } else {
                holder.setVisibility(View.GONE, R.id.tv_title);
            }

            if (builder.negativeTextId != 0) {
                holder.setText(R.id.tv_negative, getString(builder.negativeTextId));
            } else {
                holder.setVisibility(View.GONE, R.id.tv_negative);
            }

            if (builder.positiveTextId != 0) {
                holder.setText(R.id.tv_positive, getResources().getString(builder.positiveTextId));
            } else {
                holder.setVisibility(View.GONE, R.id.tv_positive);
            }

            // The divider sits between the two buttons, so it is hidden as soon as either button
            // is missing.
            if (builder.negativeTextId == 0 || builder.positiveTextId == 0) {
                holder.setVisibility(View.GONE, R.id.divider_dialog);
            }

            // maxLength starts at -1, meaning no limit; 0 passes this check and allows no
            // characters. setFilters replaces any filters the field already had.
            if (builder.maxLength >= 0) {
                EditText editText = (EditText) holder.getConvertView().findViewById(R.id.et_input);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength)});
            }

            if (builder.hintId != 0) {
                EditText editText = (EditText) holder.getConvertView().findViewById(R.id.et_input);
                editText.setHint(builder.hintId);
            }

            // The cursor goes after the preset text, so typing continues at its end.
            if (builder.inputContent != null) {
                EditText editText = (EditText) holder.getConvertView().findViewById(R.id.et_input);
                editText.setText(builder.inputContent);
                editText.setSelection(builder.inputContent.length());
            }

            // Defaults to true in the builder, so back or an outside touch closes the dialog
            // unless the caller turned this off.
            setCancelable(builder.cancelable);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks for the soft keyboard whenever the dialog window takes input focus, so the user can
        // type without tapping the field first.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void initEventListener() {
        // With no builder no listeners are attached, and onClick, which reads the builder, is
        // never reached.
        if (builder == null) {
            return;
        }
        // Only buttons that were given a label, and so stay visible, report to onClick.
        if (builder.negativeTextId != 0) {
            holder.setOnClickListener(this, R.id.tv_negative);
        }
        if (builder.positiveTextId != 0) {
            holder.setOnClickListener(this, R.id.tv_positive);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_input, container, false);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the caller's listener runs. The listener is skipped if it was
        // never set or has been garbage-collected, because the builder holds it only through a
        // weak reference.
        dismiss();
        if (builder.clickListener != null && builder.clickListener.get() != null) {
            builder.clickListener.get().onClick(v);
        }
    }

    /**
     * 获取输入框内容
     */
    public String getContent() {
        // Returns null while there is no holder to read from.
        return holder != null ? holder.getText(R.id.et_input) : null;
    }

    /**
     * 输入框内容
     */
    public void setContent(String content) {
        if (holder != null) {
            // Does nothing while there is no holder.
            EditText editText = (EditText) holder.findViewById(R.id.et_input);
            editText.setText(content);
        }
    }

    /**
     * Resource ids left at 0 count as unset. Each setter returns the builder so calls can be
     * chained before build().
     */
    public static final class Builder {

        private boolean cancelable = true;
        private String message;
        //内容
        private int strMsgId;
        //标题
        private int strTitleId;
        //输入框的hint
        private int hintId;
        //输入框的内容
        private String inputContent;
        //输入框限制的最大长度
        private int maxLength = -1;
        //取消键内容
        private int negativeTextId;
        //确定键的信息
        private int positiveTextId;
        //点击事件，这里用的是弱引用
        private WeakReference<View.OnClickListener> clickListener;


        public Builder setCancelable(boolean cancelable) {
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

        public Builder setHintId(@StringRes int hintId) {
            this.hintId = hintId;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setInputContent(String content) {
            this.inputContent = content;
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
            // The weak reference does not keep the listener alive, so the caller has to hold its
            // own reference for clicks to be delivered.
            this.clickListener = new WeakReference<View.OnClickListener>(listener);
            return this;
        }

        /**
         * Any negative value, including the default -1, leaves the input length unlimited.
         */
        public Builder setMaxLength(int maxLength){
            this.maxLength = maxLength;
            return this;
        }

        /**
         * Creates a new dialog that shares this builder object rather than copying its fields.
         */
        public InputDialog build() {
            return new InputDialog().setBuilder(this);
        }
    }
}
