/*
 * Shows a progress dialog on a transparent window background, with an optional line of text, set
 * up by a nested Builder that build() attaches. initData applies the cancel flag, which defaults
 * to false here, and then sets or hides the text. Any exception in that step, including the one a
 * null builder causes, is caught and ignored, so the dialog still shows with the layout's
 * defaults.
 */
package com.selmetro.smarthome.mvp.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetro.smarthome.R;

/**
 * Description: 进度条
 */
public class LoadingDialog extends BaseDialog {

    /**
     * Null on an instance not created through Builder.build(); initData relies on its catch block
     * to cope with that.
     */
    private Builder builder;

    public LoadingDialog() {
    }

    public LoadingDialog setBuilder(Builder builder) {
        this.builder = builder;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is cleared before the base class builds the content, so only the
        // layout's own views are drawn.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData() {
        try {
            setCancelable(builder.cancelable);
            // A text id of 0 means no caption, so the text view is hidden instead of looking up a
            // resource that does not exist.
            if (builder.loadingStringId == 0) {
                holder.setVisibility(View.GONE, R.id.tv_loading);
            } else {
                holder.setText(R.id.tv_loading, getResources().getString(builder.loadingStringId));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void initEventListener() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View loadingView = inflater.inflate(R.layout.dialog_loading, container, false);
        if (builder != null) {
        }
        return loadingView;
    }

    /**
     * Defaults to not cancelable and no text. Each setter returns the builder for chaining.
     */
    public static final class Builder {
        //是否可取消
        private boolean cancelable = false;
        //进度条的文字描述
        private int loadingStringId;

        private int bgColorId = R.color.white;

        public Builder() {
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setBgColorId(int bgColorId) {
            this.bgColorId = bgColorId;
            return this;
        }

        public Builder setLoadingStringId(int loadingStringId) {
            this.loadingStringId = loadingStringId;
            return this;
        }

        /**
         * Creates a new dialog that shares this builder object.
         */
        public LoadingDialog build() {
            return new LoadingDialog().setBuilder(this);
        }
    }
}
