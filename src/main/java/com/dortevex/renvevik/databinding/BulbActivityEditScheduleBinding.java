/*
 * Declares the typed view fields of an edit-schedule screen and its included header binding. A
 * concrete subclass supplies them from its mapped view array and implements setHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.DateWheelView;
import com.dortevex.renvevik.commonmodule.widget.RepeatSelectView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class BulbActivityEditScheduleBinding extends ViewDataBinding {

    @NonNull
    public final DateWheelView dateWheelView;
    @NonNull
    public final RepeatSelectView repeatSelectView;
    @NonNull
    public final TextView repeatTitleText;
    @NonNull
    public final View deviceColorView;
    @NonNull
    public final SimpleDraweeView deviceIcon;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final TextView deviceNotSetText;
    @NonNull
    public final TextView deviceOnText;
    @NonNull
    public final LinearLayout deviceSetLayout;
    /**
     * Holds the current header info. The subclass's setHeaderInfo writes it here, and its
     * executeBindings pushes it into mboundView1.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    /**
     * This field is a binding object for the included header layout, not a view.
     */
    @NonNull
    public final CommonHeaderLayoutBinding mboundView1;

    /**
     * _localFieldCount is the number of observation slots the subclass uses. The views arrive in
     * this order, cast from the subclass's binding array.
     */
    protected BulbActivityEditScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DateWheelView dateWheelView
        , RepeatSelectView repeatSelectView
        , TextView repeatTitleText
        , View deviceColorView
        , SimpleDraweeView deviceIcon
        , TextView deviceNameText
        , TextView deviceNotSetText
        , TextView deviceOnText
        , LinearLayout deviceSetLayout
        , TextView editSchedulesEdit
        , CommonHeaderLayoutBinding mboundView1
        , RelativeLayout rootLayout
        , TitleScrollView titleScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateWheelView = dateWheelView;
        this.repeatSelectView = repeatSelectView;
        this.repeatTitleText = repeatTitleText;
        this.deviceColorView = deviceColorView;
        this.deviceIcon = deviceIcon;
        this.deviceNameText = deviceNameText;
        this.deviceNotSetText = deviceNotSetText;
        this.deviceOnText = deviceOnText;
        this.deviceSetLayout = deviceSetLayout;
        this.mboundView1 = mboundView1;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind instead of
     * updating views at once.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
