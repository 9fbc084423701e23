/*
 * Declares the data-binding class for the robovac_t2260_schedule_activity layout. It has final
 * fields for the included header binding, the list, the add button, the tip and the scroll views,
 * plus one bindable HeaderInfo variable. Every static inflate and bind overload goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. Those calls
 * return the concrete subclass, which implements setHeaderInfo and keeps track of the header's
 * pending updates.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class RobovacT2260ScheduleActivityBinding extends ViewDataBinding {

    /**
     * Read through getHeaderInfo and written by the subclass's setHeaderInfo, which also marks the
     * binding as needing a rebind.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    /**
     * The included header's own binding, so the header's views and its HeaderInfo are reached
     * through this object rather than through fields of this class.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final View promptEmptyIcon;
    @NonNull
    public final Button scheduleAddBtn;
    @NonNull
    public final LinearLayout scheduleDesLayout;
    @NonNull
    public final RecyclerView schedulesRecyclerView;
    @NonNull
    public final SmallYellowTipView smallYellowTip;
    @NonNull
    public final TitleScrollView titleScrollView;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 1, and uses that
     * single slot for headerLayout.
     */
    protected RobovacT2260ScheduleActivityBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, CommonHeaderLayoutBinding headerLayout,
                                                  View promptEmptyIcon, Button scheduleAddBtn,
                                                  LinearLayout scheduleDesLayout, RecyclerView schedulesRecyclerView,
                                                  SmallYellowTipView smallYellowTip, TitleScrollView titleScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.promptEmptyIcon = promptEmptyIcon;
        this.scheduleAddBtn = scheduleAddBtn;
        this.scheduleDesLayout = scheduleDesLayout;
        this.schedulesRecyclerView = schedulesRecyclerView;
        this.smallYellowTip = smallYellowTip;
        this.titleScrollView = titleScrollView;
    }

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * An implementation must store the value in mHeaderInfo and request a rebind, so that
     * getHeaderInfo returns it and the next binding pass pushes it into headerLayout.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @NonNull
    public static RobovacT2260ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static RobovacT2260ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for an already inflated view of this layout, using the default binding
     * component.
     */
    public static RobovacT2260ScheduleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component; the overloads above pass
     * DataBindingUtil.getDefaultComponent() into them.
     */
    @NonNull
    @Deprecated
    public static RobovacT2260ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.robovac_t2260_schedule_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RobovacT2260ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RobovacT2260ScheduleActivityBinding>inflateInternal(inflater, R.layout.robovac_t2260_schedule_activity, null, false, bindingComponent);
    }

    @Deprecated
    public static RobovacT2260ScheduleActivityBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // The cast is needed because ViewDataBinding.bind returns the generic base type for the
        // given layout ID.
        return (RobovacT2260ScheduleActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.robovac_t2260_schedule_activity);
    }
}
