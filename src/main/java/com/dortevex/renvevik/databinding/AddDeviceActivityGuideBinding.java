/*
 * Declares the binding type for the add-device guide screen. It keeps the agreement check box,
 * content frame, included common header binding, next button and progress view as fields for
 * callers. It also has a bindable HeaderInfo that is set through setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;

public abstract class AddDeviceActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * Binding of the included common header layout, held as a binding rather than a plain view.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final MultistageProgress progressView;

    @Bindable
    protected HeaderInfo headerInfo;

    protected AddDeviceActivityGuideBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox agreeCheckBox, LinearLayout agreeLayout, TextView descText
            , FrameLayout contentLayout, CommonHeaderLayoutBinding headerBinding, Button nextButton
            , SimpleDraweeView deviceImage, MultistageProgress progressView) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.nextButton = nextButton;
        this.progressView = progressView;
    }

    /**
     * Abstract here; storing the value and scheduling the rebind are left to a concrete subclass.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
