/*
 * Declares the abstract binding for the weekly schedules screen. It holds the header include
 * binding, a tip view and the schedules RecyclerView, plus a bindable HeaderInfo that a concrete
 * subclass applies through setHeaderInfo. The constructor passes the root and local field count to
 * ViewDataBinding and stores the three views as given.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;

public abstract class RobovacActivityWeeklySchedulesBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;

    @NonNull
    public final SmallYellowTipView tipView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView schedulesList;

    @Bindable
    protected HeaderInfo mHeaderInfo;

    protected RobovacActivityWeeklySchedulesBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderLayoutBinding headerBinding, SmallYellowTipView tipView, androidx.recyclerview.widget.RecyclerView schedulesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.tipView = tipView;
        this.schedulesList = schedulesList;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
