/*
 * Holds typed references to the views of the dialog_robovac_station_operate layout, plus three
 * bindable variables: a UI view model, a view model and a click proxy, which a concrete subclass
 * applies to those views. Callers get an instance through the static inflate or bind methods.
 * These resolve the layout resource and hand the work to ViewDataBinding, and callers then supply
 * the variables through the abstract setters. The view fields are fixed at construction. The three
 * variables stay null until assigned, so code that reads them through the getters must handle
 * null.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.station.view.RobovacStationOperateDialog;
import com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateUIViewModel;
import com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateViewModel;

public abstract class DialogRobovacStationOperateBinding extends ViewDataBinding {

    /**
     * The four ConstraintLayout rows are named for mop cleaning, mop drying, dust collection and
     * one-key drainage. Each row pairs with an icon ImageView, a state ImageView, a title TextView
     * and a value TextView declared below.
     */
    @NonNull
    public final ConstraintLayout ctlCleaningMop;

    @NonNull
    public final ConstraintLayout ctlDryingMop;

    @NonNull
    public final ConstraintLayout ctlDustCollection;

    @NonNull
    public final ConstraintLayout ctlOneKeyDrainage;

    @NonNull
    public final ImageView ivCleaningMop;

    @NonNull
    public final ImageView ivCleaningMopState;

    @NonNull
    public final ImageView ivCtlOneKeyDrainageState;

    @NonNull
    public final ImageView ivDryingMop;

    @NonNull
    public final ImageView ivDryingMopState;

    @NonNull
    public final ImageView ivDustCollection;

    @NonNull
    public final ImageView ivDustCollectionState;

    @NonNull
    public final ImageView ivOneKeyDrainage;

    @NonNull
    public final TextView tvCleaningMopTitle;

    @NonNull
    public final TextView tvCleaningMopValue;

    @NonNull
    public final TextView tvCtlOneKeyDrainageTitle;

    @NonNull
    public final TextView tvCtlOneKeyDrainageValue;

    @NonNull
    public final TextView tvDryingMopTitle;

    @NonNull
    public final TextView tvDryingMopValue;

    @NonNull
    public final TextView tvDustCollectionTitle;

    @NonNull
    public final TextView tvDustCollectionValue;

    @NonNull
    public final TextView tvGoStationSetting;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * These fields are null until assigned, and the getters below return them as they are, so a
     * read before the matching setter runs yields null.
     */
    @Bindable
    protected RobovacStationOperateUIViewModel mUiViewModel;

    @Bindable
    protected RobovacStationOperateViewModel mViewModel;

    @Bindable
    protected RobovacStationOperateDialog.ClickProxy mClick;

    /**
     * The subclass passes resolved views in exactly this parameter order. Swapping two views of
     * the same type, such as two ImageViews, would still compile but would bind the wrong widget.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected DialogRobovacStationOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ctlCleaningMop, ConstraintLayout ctlDryingMop, ConstraintLayout ctlDustCollection,
        ConstraintLayout ctlOneKeyDrainage, ImageView ivCleaningMop, ImageView ivCleaningMopState,
        ImageView ivCtlOneKeyDrainageState, ImageView ivDryingMop, ImageView ivDryingMopState,
        ImageView ivDustCollection, ImageView ivDustCollectionState, ImageView ivOneKeyDrainage,
        TextView tvCleaningMopTitle, TextView tvCleaningMopValue, TextView tvCtlOneKeyDrainageTitle,
        TextView tvCtlOneKeyDrainageValue, TextView tvDryingMopTitle, TextView tvDryingMopValue,
        TextView tvDustCollectionTitle, TextView tvDustCollectionValue, TextView tvGoStationSetting,
        TextView tvTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlCleaningMop = ctlCleaningMop;
        this.ctlDryingMop = ctlDryingMop;
        this.ctlDustCollection = ctlDustCollection;
        this.ctlOneKeyDrainage = ctlOneKeyDrainage;
        this.ivCleaningMop = ivCleaningMop;
        this.ivCleaningMopState = ivCleaningMopState;
        this.ivCtlOneKeyDrainageState = ivCtlOneKeyDrainageState;
        this.ivDryingMop = ivDryingMop;
        this.ivDryingMopState = ivDryingMopState;
        this.ivDustCollection = ivDustCollection;
        this.ivDustCollectionState = ivDustCollectionState;
        this.ivOneKeyDrainage = ivOneKeyDrainage;
        this.tvCleaningMopTitle = tvCleaningMopTitle;
        this.tvCleaningMopValue = tvCleaningMopValue;
        this.tvCtlOneKeyDrainageTitle = tvCtlOneKeyDrainageTitle;
        this.tvCtlOneKeyDrainageValue = tvCtlOneKeyDrainageValue;
        this.tvDryingMopTitle = tvDryingMopTitle;
        this.tvDryingMopValue = tvDryingMopValue;
        this.tvDustCollectionTitle = tvDustCollectionTitle;
        this.tvDustCollectionValue = tvDustCollectionValue;
        this.tvGoStationSetting = tvGoStationSetting;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Nullable
    public RobovacStationOperateDialog.ClickProxy getClick() {
        return this.mClick;
    }

    /**
     * This setter is abstract, so a concrete subclass decides how the proxy is stored and applied
     * to views. getClick only reads mClick.
     */
    public abstract void setClick(@Nullable RobovacStationOperateDialog.ClickProxy click);

    @Nullable
    public RobovacStationOperateUIViewModel getUiViewModel() {
        return this.mUiViewModel;
    }

    public abstract void setUiViewModel(@Nullable RobovacStationOperateUIViewModel uiViewModel);

    @Nullable
    public RobovacStationOperateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RobovacStationOperateViewModel viewModel);

    /**
     * The convenience overloads use DataBindingUtil's default component, so a globally set
     * component applies. They forward to the deprecated variants below, which carry the layout ID.
     */
    @NonNull
    public static DialogRobovacStationOperateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRobovacStationOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dialog_robovac_station_operate layout, because the
     * two-argument bind casts the result to this binding type.
     */
    public static DialogRobovacStationOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRobovacStationOperateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_robovac_station_operate and builds the matching
        // binding. When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<DialogRobovacStationOperateBinding>inflateInternal(inflater, R.layout.dialog_robovac_station_operate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRobovacStationOperateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false inflates the view without a parent, so container layout params
        // are not applied until the caller adds the root somewhere.
        return ViewDataBinding.<DialogRobovacStationOperateBinding>inflateInternal(inflater, R.layout.dialog_robovac_station_operate, null, false, component);
    }

    @Deprecated
    public static DialogRobovacStationOperateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRobovacStationOperateBinding)bind(component, view, R.layout.dialog_robovac_station_operate);
    }
}
