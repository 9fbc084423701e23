/*
 * Declares the views of the item_schedule_weekly row, a checkbox, the root ConstraintLayout and a
 * name text view, and one bindable ScheduleWeekUIMode. The setter is abstract and is implemented
 * in ItemScheduleWeeklyBindingImpl; the getter returns the stored field. The static inflate and
 * bind methods resolve the layout through ViewDataBinding and cast the result. ScheduleWeekUIMode
 * is the same type the week-selector dialog binding takes, so one instance can be passed to both.
 */
package com.dortevex.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.schedule.R;
import com.dortevex.schedule.uimodel.ScheduleWeekUIMode;

public abstract class ItemScheduleWeeklyBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelected;
    @NonNull
    public final ConstraintLayout ctlRoot;
    @NonNull
    public final TextView tvName;

    /**
     * Supplies the checkbox button drawable and the name text colour read in
     * ItemScheduleWeeklyBindingImpl.executeBindings.
     */
    @Bindable
    protected ScheduleWeekUIMode mUiMode;

    /**
     * Only stores the views it is handed; _localFieldCount is the number of observable fields the
     * base class tracks.
     */
    protected ItemScheduleWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelected, ConstraintLayout ctlRoot, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.ctlRoot = ctlRoot;
        this.tvName = tvName;
    }

    public abstract void setUiMode(@Nullable ScheduleWeekUIMode uiMode);

    @Nullable
    public ScheduleWeekUIMode getUiMode() {
        return mUiMode;
    }

    @NonNull
    public static ItemScheduleWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; with attachToRoot true the layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScheduleWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemScheduleWeeklyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_weekly, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemScheduleWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean no parent layout parameters are applied and nothing is
        // attached.
        return (ItemScheduleWeeklyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_weekly, null, false, bindingComponent);
    }

    /**
     * Expects the root view of an already inflated item_schedule_weekly layout and wraps it.
     */
    public static ItemScheduleWeeklyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScheduleWeeklyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemScheduleWeeklyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_schedule_weekly);
    }
}
