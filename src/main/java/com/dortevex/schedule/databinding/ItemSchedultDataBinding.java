/*
 * Declares the views of the item_schedult_data schedule row: a SwipeMenuLayout, the root
 * ConstraintLayout, delete and more icons, an on/off switch, text views for date, time, time unit,
 * clean mode and clean area, and a divider view, plus one bindable ScheduleItemUIModel. The
 * constructor only stores the view references it is handed. Because setUiMode is abstract, a
 * subclass must apply mUiMode to these views. The static inflate and bind methods resolve the
 * layout through ViewDataBinding and cast the result.
 */
package com.dortevex.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.schedule.R;
import com.dortevex.schedule.uimodel.ScheduleItemUIModel;

public abstract class ItemSchedultDataBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctlRoot;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final SwitchCompat scSwitch;
    @NonNull
    public final SwipeMenuLayout swmRoot;
    @NonNull
    public final TextView tvScheduleCleanArea;
    @NonNull
    public final TextView tvScheduleCleanMode;
    @NonNull
    public final TextView tvScheduleDate;
    @NonNull
    public final TextView tvScheduleTime;
    @NonNull
    public final TextView tvScheduleTimeUnit;
    @NonNull
    public final View viewLineOne;

    /**
     * The single bindable variable; getUiMode returns it as stored, and writing it goes through
     * the abstract setUiMode.
     */
    @Bindable
    protected ScheduleItemUIModel mUiMode;

    /**
     * Views are matched by position only, and five arguments share the type TextView, so swapping
     * two of them in a caller would compile yet bind the wrong views.
     */
    protected ItemSchedultDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctlRoot, ImageView ivDelete, ImageView ivMore, SwitchCompat scSwitch, SwipeMenuLayout swmRoot, TextView tvScheduleCleanArea, TextView tvScheduleCleanMode, TextView tvScheduleDate, TextView tvScheduleTime, TextView tvScheduleTimeUnit, View viewLineOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlRoot = ctlRoot;
        this.ivDelete = ivDelete;
        this.ivMore = ivMore;
        this.scSwitch = scSwitch;
        this.swmRoot = swmRoot;
        this.tvScheduleCleanArea = tvScheduleCleanArea;
        this.tvScheduleCleanMode = tvScheduleCleanMode;
        this.tvScheduleDate = tvScheduleDate;
        this.tvScheduleTime = tvScheduleTime;
        this.tvScheduleTimeUnit = tvScheduleTimeUnit;
        this.viewLineOne = viewLineOne;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind, as the other bindings
     * in this package do.
     */
    public abstract void setUiMode(@Nullable ScheduleItemUIModel uiMode);

    @Nullable
    public ScheduleItemUIModel getUiMode() {
        return mUiMode;
    }

    @NonNull
    public static ItemSchedultDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchedultDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSchedultDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because R.layout.item_schedult_data is the layout this binding type is
        // created for.
        return (ItemSchedultDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedult_data, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSchedultDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean no parent layout parameters are applied and the row is not
        // attached.
        return (ItemSchedultDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_schedult_data, null, false, bindingComponent);
    }

    /**
     * Expects the root of an already inflated item_schedult_data layout and wraps it instead of
     * inflating a new one.
     */
    public static ItemSchedultDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSchedultDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSchedultDataBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_schedult_data);
    }
}
