/*
 * Declares the view handles and factory methods for the activity_t2320_control layout, which has
 * one bindable T2320RobovacViewModel. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the library bind with R.layout.activity_t2320_control. When
 * no component is given, DataBindingUtil.getDefaultComponent() is filled in. The constructor only
 * stores views that a subclass has already resolved, so that subclass must pass them in exactly
 * this order. setViewModel is abstract, and getViewModel returns whatever a subclass stored in
 * mViewModel.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dranetor.ui.widget.CleanView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView;
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel;

/**
 * Abstract, so instances come only from inflate or bind, where the data binding library picks the
 * concrete class registered for this layout.
 */
public abstract class ActivityT2320ControlBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout clControl;
    @NonNull
    public final ConstraintLayout clMap;
    @NonNull
    public final ConstraintLayout clStart;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flContainerSaveMap;
    @NonNull
    public final FrameLayout flDeepCleanAlong;
    @NonNull
    public final ImageView imgAmountOfWaterBaseStation;
    @NonNull
    public final ImageView ivAddZone;
    @NonNull
    public final ImageView ivBack;
    /**
     * ivBattery is a MoppingBatteryView despite its prefix. Callers must use the declared type of
     * each field, not its name.
     */
    @NonNull
    public final MoppingBatteryView ivBattery;
    @NonNull
    public final ImageView ivBlank;
    @NonNull
    public final ImageView ivBottomBg;
    @NonNull
    public final ImageView ivCount;
    @NonNull
    public final ImageView ivCustom;
    @NonNull
    public final ImageView ivDustCollection;
    @NonNull
    public final ImageView ivFunction;
    @NonNull
    public final ImageView ivGoHome;
    @NonNull
    public final ImageView ivGoHomeStation;
    @NonNull
    public final ImageView ivGoingHome;
    @NonNull
    public final ImageView ivMap;
    @NonNull
    public final ImageView ivMapTop;
    @NonNull
    public final ImageView ivSelfCleaning;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivStart;
    /**
     * ivStartTip is a TextView, not an ImageView.
     */
    @NonNull
    public final TextView ivStartTip;
    @NonNull
    public final ImageView ivStation;
    @NonNull
    public final ImageView ivStationOperate;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final View lineFunction;
    @NonNull
    public final View lineVideo;
    @NonNull
    public final LinearLayout llGoHome;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final View offlineMask;
    @NonNull
    public final ConstraintLayout rlBottom;
    /**
     * rlCleanArea is a CleanView, and rlBottom and rlTab are ConstraintLayouts, although their
     * prefixes suggest other layout types.
     */
    @NonNull
    public final CleanView rlCleanArea;
    @NonNull
    public final LinearLayout rlCount;
    @NonNull
    public final RelativeLayout rlGoHome;
    @NonNull
    public final RelativeLayout rlRootView;
    @NonNull
    public final ConstraintLayout rlTab;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout robovacCountLayout;
    @NonNull
    public final CleanModeTabView tabView;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView tvStationStatus;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTestState;
    @NonNull
    public final TextView tvTip;
    // variables
    @Bindable
    protected T2320RobovacViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
     * listeners for. The views follow in a fixed order and are stored without null checks, so a
     * subclass that passes them out of order or type will fail at its casts.
     */
    protected ActivityT2320ControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clControl
        , ConstraintLayout clMap
        , ConstraintLayout clStart
        , FrameLayout flContainer
        , FrameLayout flContainerSaveMap
        , FrameLayout flDeepCleanAlong
        , ImageView imgAmountOfWaterBaseStation
        , ImageView ivAddZone
        , ImageView ivBack
        , MoppingBatteryView ivBattery
        , ImageView ivBlank
        , ImageView ivBottomBg
        , ImageView ivCount
        , ImageView ivCustom
        , ImageView ivDustCollection
        , ImageView ivFunction
        , ImageView ivGoHome
        , ImageView ivGoHomeStation
        , ImageView ivGoingHome
        , ImageView ivMap
        , ImageView ivMapTop
        , ImageView ivSelfCleaning
        , ImageView ivSetting
        , ImageView ivStart
        , TextView ivStartTip
        , ImageView ivStation
        , ImageView ivStationOperate
        , ImageView ivVideo
        , View lineFunction
        , View lineVideo
        , LinearLayout llGoHome
        , LinearLayout llMenu
        , MapView mapView
        , View offlineMask
        , ConstraintLayout rlBottom
        , CleanView rlCleanArea
        , LinearLayout rlCount
        , RelativeLayout rlGoHome
        , RelativeLayout rlRootView
        , ConstraintLayout rlTab
        , RelativeLayout rlTitle
        , LinearLayout robovacCountLayout
        , CleanModeTabView tabView
        , TextView tvBattery
        , TextView tvMode
        , TextView tvStationStatus
        , TextView tvStatus
        , TextView tvTestState
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clControl = clControl;
        this.clMap = clMap;
        this.clStart = clStart;
        this.flContainer = flContainer;
        this.flContainerSaveMap = flContainerSaveMap;
        this.flDeepCleanAlong = flDeepCleanAlong;
        this.imgAmountOfWaterBaseStation = imgAmountOfWaterBaseStation;
        this.ivAddZone = ivAddZone;
        this.ivBack = ivBack;
        this.ivBattery = ivBattery;
        this.ivBlank = ivBlank;
        this.ivBottomBg = ivBottomBg;
        this.ivCount = ivCount;
        this.ivCustom = ivCustom;
        this.ivDustCollection = ivDustCollection;
        this.ivFunction = ivFunction;
        this.ivGoHome = ivGoHome;
        this.ivGoHomeStation = ivGoHomeStation;
        this.ivGoingHome = ivGoingHome;
        this.ivMap = ivMap;
        this.ivMapTop = ivMapTop;
        this.ivSelfCleaning = ivSelfCleaning;
        this.ivSetting = ivSetting;
        this.ivStart = ivStart;
        this.ivStartTip = ivStartTip;
        this.ivStation = ivStation;
        this.ivStationOperate = ivStationOperate;
        this.ivVideo = ivVideo;
        this.lineFunction = lineFunction;
        this.lineVideo = lineVideo;
        this.llGoHome = llGoHome;
        this.llMenu = llMenu;
        this.mapView = mapView;
        this.offlineMask = offlineMask;
        this.rlBottom = rlBottom;
        this.rlCleanArea = rlCleanArea;
        this.rlCount = rlCount;
        this.rlGoHome = rlGoHome;
        this.rlRootView = rlRootView;
        this.rlTab = rlTab;
        this.rlTitle = rlTitle;
        this.robovacCountLayout = robovacCountLayout;
        this.tabView = tabView;
        this.tvBattery = tvBattery;
        this.tvMode = tvMode;
        this.tvStationStatus = tvStationStatus;
        this.tvStatus = tvStatus;
        this.tvTestState = tvTestState;
        this.tvTip = tvTip;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityT2320ControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic return of inflateInternal is inferred as this binding type, so a layout of a
        // different kind would fail at the cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_t2320_control, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityT2320ControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityT2320ControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout parameters are not resolved against any container
        // until the caller adds the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_t2320_control, null, false, component);
    }
    /**
     * Binds an already inflated view tree; view should be the root of an activity_t2320_control
     * layout.
     */
    public static ActivityT2320ControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityT2320ControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returned the binding class registered for
        // activity_t2320_control.
        return (ActivityT2320ControlBinding)bind(component, view, R.layout.activity_t2320_control);
    }
    @NonNull
    public static ActivityT2320ControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated form forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * An implementation must store the value in mViewModel and schedule a rebind so the views pick
     * up its fields.
     */
    public abstract void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel ViewModel);

    @Nullable
    public com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel getViewModel() {
        // Null until setViewModel has stored a view model.
        return mViewModel;
    }

}
