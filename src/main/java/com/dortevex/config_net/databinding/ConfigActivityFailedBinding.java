/*
 * Declares the bound views and the two bindable values of the failed-setup screen, and leaves the
 * setters for tipText and headerInfo to a subclass that stores them and refreshes the views. The
 * constructor takes seven views from the subclass but keeps only tipView, feedbackView and the
 * included header binding as fields.
 */
package com.dortevex.config_net.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class ConfigActivityFailedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView feedbackView;
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;

    @Bindable
    protected HeaderInfo headerInfo;
    @Bindable
    protected String tipText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its per-field listener slots
     * from it; the subclass passes 1, for the header binding.
     */
    protected ConfigActivityFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomBtnLayout, TextView tipView, TextView feedbackView, CommonHeaderLayoutBinding headerLayout, TitleScrollView titleScrollView, Button tryAgainBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
        this.feedbackView = feedbackView;
        this.headerLayout = headerLayout;
    }

    public abstract void setTipText(@Nullable String tipText);
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
