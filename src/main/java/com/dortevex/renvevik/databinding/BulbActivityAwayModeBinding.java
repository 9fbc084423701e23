/*
 * Base type for the away-mode screen binding: it exposes the included header, a description label,
 * an icon view, a SwitchView, start and end date wheels and a repeat selector, plus a bindable
 * HeaderInfo. Subclasses supply setHeaderInfo; the implementation also uses that info's end text
 * for an included title. The constructor stores each view it receives and passes the component,
 * root and local field count to ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.DateWheelView;
import com.dortevex.renvevik.commonmodule.widget.RepeatSelectView;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;

public abstract class BulbActivityAwayModeBinding extends ViewDataBinding {

    @Bindable
    protected HeaderInfo headerInfo;
    @NonNull
    public final TextView descriptionTv;
    @NonNull
    public final DateWheelView endWheel;
    /**
     * Typed as a plain View, so any view type can fill this slot.
     */
    @NonNull
    public final View iconView;
    @NonNull
    public final RepeatSelectView repeatView;
    @NonNull
    public final DateWheelView startWheel;
    @NonNull
    public final SwitchView switchView;
    /**
     * Filled from an included layout, so it is a binding rather than a view.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;

    protected BulbActivityAwayModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionTv, DateWheelView endWheel, View iconView, RepeatSelectView repeatView
        , DateWheelView startWheel, SwitchView switchView, CommonHeaderLayoutBinding headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTv = descriptionTv;
        this.endWheel = endWheel;
        this.iconView = iconView;
        this.repeatView = repeatView;
        this.startWheel = startWheel;
        this.switchView = switchView;
        this.headerLayout = headerLayout;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
