/*
 * Declares the binding type for the update period layout. It exposes the included header binding
 * and the start and end DateWheelView pickers as public fields, plus a bindable header info that
 * the subclass forwards to the header. The constructor receives three TextViews as well, but
 * stores only the header and the two wheels.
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

public abstract class GenieActivityUpdatePeriodBinding extends ViewDataBinding {
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @NonNull
    public final CommonHeaderLayoutBinding header;
    @NonNull
    public final DateWheelView endTimeWheel;
    @NonNull
    public final DateWheelView startTimeWheel;

    protected GenieActivityUpdatePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeaderLayoutBinding header
        , DateWheelView endTimeWheel
        , TextView endTV
        , DateWheelView startTimeWheel
        , TextView startTV
        , TextView titleTV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.endTimeWheel = endTimeWheel;
        this.startTimeWheel = startTimeWheel;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
}
