/*
 * Holds typed references to the views of the clean-record list layout, plus two bindable
 * variables: a click proxy and a view model. It also offers static factories that either inflate
 * that layout or bind a view already inflated from it. The constructor receives each view from the
 * subclass and stores it unchanged. The subclass supplies the setters that store a variable and
 * schedule a rebind, while the getters here only return the stored field. Every inflate and bind
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.t2080.view.T2080CleanRecordListActivity;
import com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080CleanRecordListViewModel;

/**
 * Abstract, so callers obtain instances through inflate or bind, which return the concrete binding
 * for the activity_t2080_clean_record_list layout.
 */
public abstract class ActivityT2080CleanRecordListBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTitle;

    @NonNull
    public final ConstraintLayout ctlCleanArea;

    @NonNull
    public final ConstraintLayout ctlCleanCount;

    @NonNull
    public final ConstraintLayout ctlCleanParams;

    @NonNull
    public final ConstraintLayout ctlCleanTime;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rcvCleanRecord;

    @NonNull
    public final TextView tvCleanArea;

    @NonNull
    public final TextView tvCleanAreaUnit;

    @NonNull
    public final TextView tvCleanCount;

    @NonNull
    public final TextView tvCleanTime;

    @NonNull
    public final TextView tvCleanTimeUnit;

    @NonNull
    public final TextView tvDetailDescribe;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Written by the subclass's setClick; its back() is called when the back image is clicked.
     */
    @Bindable
    protected T2080CleanRecordListActivity.ClickProxy mClick;

    /**
     * Written by setViewModel; its LiveData values supply the cleaning totals and the empty-state
     * visibility.
     */
    @Bindable
    protected T2080CleanRecordListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass may register;
     * each view argument arrives already looked up.
     */
    protected ActivityT2080CleanRecordListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrierTitle, ConstraintLayout ctlCleanArea,
            ConstraintLayout ctlCleanCount, ConstraintLayout ctlCleanParams,
            ConstraintLayout ctlCleanTime, ImageView ivBack, RecyclerView rcvCleanRecord,
            TextView tvCleanArea, TextView tvCleanAreaUnit, TextView tvCleanCount,
            TextView tvCleanTime, TextView tvCleanTimeUnit, TextView tvDetailDescribe,
            TextView tvEmpty, TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTitle = barrierTitle;
        this.ctlCleanArea = ctlCleanArea;
        this.ctlCleanCount = ctlCleanCount;
        this.ctlCleanParams = ctlCleanParams;
        this.ctlCleanTime = ctlCleanTime;
        this.ivBack = ivBack;
        this.rcvCleanRecord = rcvCleanRecord;
        this.tvCleanArea = tvCleanArea;
        this.tvCleanAreaUnit = tvCleanAreaUnit;
        this.tvCleanCount = tvCleanCount;
        this.tvCleanTime = tvCleanTime;
        this.tvCleanTimeUnit = tvCleanTimeUnit;
        this.tvDetailDescribe = tvDetailDescribe;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Implementations must store the proxy in mClick and request a rebind, because getClick only
     * returns that field.
     */
    public abstract void setClick(@Nullable T2080CleanRecordListActivity.ClickProxy click);

    @Nullable
    public T2080CleanRecordListActivity.ClickProxy getClick() {
        return mClick;
    }

    public abstract void setViewModel(@Nullable T2080CleanRecordListViewModel viewModel);

    @Nullable
    public T2080CleanRecordListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
     * added to it.
     */
    @NonNull
    public static ActivityT2080CleanRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityT2080CleanRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns its binding; the
        // component may be null.
        return ViewDataBinding.<ActivityT2080CleanRecordListBinding>inflateInternal(inflater, R.layout.activity_t2080_clean_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityT2080CleanRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityT2080CleanRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view tree without parent layout
        // parameters.
        return ViewDataBinding.<ActivityT2080CleanRecordListBinding>inflateInternal(inflater, R.layout.activity_t2080_clean_record_list, null, false, component);
    }

    /**
     * For a view inflated elsewhere from this layout; the default component is used.
     */
    public static ActivityT2080CleanRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityT2080CleanRecordListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding by layout id, and the cast assumes the view came from
        // this layout.
        return (ActivityT2080CleanRecordListBinding)bind(component, view, R.layout.activity_t2080_clean_record_list);
    }
}
