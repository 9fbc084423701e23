/*
 * Declares the view handles and the click-handler variable for the intelligent obstacle avoidance
 * layout, plus static entry points that inflate or bind that layout. Every inflate and bind path
 * ends in ViewDataBinding with R.layout.activity_intelligent_obstacle_avoiance and returns the
 * result typed as this class. A subclass locates the views and passes them to the protected
 * constructor, which keeps each one in a public final field. The ClickProxy lives in the bindable
 * mClick field; the abstract setClick writes it and getClick reads it back.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapCommonDataItemView;
import com.dranetor.ui.widget.RadiusCardView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.IntelligentObstacleAvoidanceActivity;

public abstract class ActivityIntelligentObstacleAvoianceBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final Barrier barrierTitle;
    @NonNull
    public final Button btFeedback;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivObstacleAvoidance;
    @NonNull
    public final ImageView ivObstacleAvoidanceIcon;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivSmallTip;
    @NonNull
    public final ImageView ivSmallTipTwo;
    @NonNull
    public final ConstraintLayout llObstacleInfo;
    @NonNull
    public final LinearLayout llObstacleOperate;
    @NonNull
    public final MapCommonDataItemView mapview;
    @NonNull
    public final RadiusCardView rcvImage;
    @NonNull
    public final ConstraintLayout rlLivePhotoClose;
    @NonNull
    public final ConstraintLayout rlLivePhotoOpen;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvLaterShowTip;
    @NonNull
    public final TextView tvLivePhotoOpen;
    @NonNull
    public final TextView tvObstacleAvoidanceAccuracy;
    @NonNull
    public final TextView tvObstacleAvoidanceDescription;
    @NonNull
    public final TextView tvObstacleAvoidanceResult;
    @NonNull
    public final TextView tvRecognitionError;
    @NonNull
    public final TextView tvStartReclean;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so that the subclass's setClick can write it. getClick returns whatever was last
     * stored, which may be null.
     */
    @Bindable
    protected IntelligentObstacleAvoidanceActivity.ClickProxy mClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding tracks. All views must already be resolved by the caller.
     */
    protected ActivityIntelligentObstacleAvoianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         Barrier barrierBottom, Barrier barrierTitle, Button btFeedback, ImageView ivBack,
                                                         ImageView ivObstacleAvoidance, ImageView ivObstacleAvoidanceIcon,
                                                         ImageView ivSetting, ImageView ivSmallTip, ImageView ivSmallTipTwo, ConstraintLayout llObstacleInfo,
                                                         LinearLayout llObstacleOperate, MapCommonDataItemView mapview, RadiusCardView rcvImage,
                                                         ConstraintLayout rlLivePhotoClose, ConstraintLayout rlLivePhotoOpen, TextView tvDescription,
                                                         TextView tvLaterShowTip, TextView tvLivePhotoOpen, TextView tvObstacleAvoidanceAccuracy,
                                                         TextView tvObstacleAvoidanceDescription, TextView tvObstacleAvoidanceResult,
                                                         TextView tvRecognitionError, TextView tvStartReclean, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottom = barrierBottom;
        this.barrierTitle = barrierTitle;
        this.btFeedback = btFeedback;
        this.ivBack = ivBack;
        this.ivObstacleAvoidance = ivObstacleAvoidance;
        this.ivObstacleAvoidanceIcon = ivObstacleAvoidanceIcon;
        this.ivSetting = ivSetting;
        this.ivSmallTip = ivSmallTip;
        this.ivSmallTipTwo = ivSmallTipTwo;
        this.llObstacleInfo = llObstacleInfo;
        this.llObstacleOperate = llObstacleOperate;
        this.mapview = mapview;
        this.rcvImage = rcvImage;
        this.rlLivePhotoClose = rlLivePhotoClose;
        this.rlLivePhotoOpen = rlLivePhotoOpen;
        this.tvDescription = tvDescription;
        this.tvLaterShowTip = tvLaterShowTip;
        this.tvLivePhotoOpen = tvLivePhotoOpen;
        this.tvObstacleAvoidanceAccuracy = tvObstacleAvoidanceAccuracy;
        this.tvObstacleAvoidanceDescription = tvObstacleAvoidanceDescription;
        this.tvObstacleAvoidanceResult = tvObstacleAvoidanceResult;
        this.tvRecognitionError = tvRecognitionError;
        this.tvStartReclean = tvStartReclean;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the value in mClick, marks itself dirty and notifies property observers.
     */
    public abstract void setClick(@Nullable IntelligentObstacleAvoidanceActivity.ClickProxy click);

    @Nullable
    public IntelligentObstacleAvoidanceActivity.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityIntelligentObstacleAvoianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument overload delegates here and passes the component
     * through unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityIntelligentObstacleAvoianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the new view
        // is added to root and the binding is still returned.
        return ViewDataBinding.<ActivityIntelligentObstacleAvoianceBinding>inflateInternal(inflater, R.layout.activity_intelligent_obstacle_avoiance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntelligentObstacleAvoianceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root view gets no parent layout parameters and is
        // not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntelligentObstacleAvoianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntelligentObstacleAvoianceBinding>inflateInternal(inflater, R.layout.activity_intelligent_obstacle_avoiance, null, false, component);
    }

    public static ActivityIntelligentObstacleAvoianceBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_intelligent_obstacle_avoiance, since that layout
        // id is what the two-argument form passes to ViewDataBinding.bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntelligentObstacleAvoianceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntelligentObstacleAvoianceBinding) bind(component, view, R.layout.activity_intelligent_obstacle_avoiance);
    }
}
