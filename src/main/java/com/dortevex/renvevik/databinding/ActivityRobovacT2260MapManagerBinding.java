/*
 * Holds typed references to the views of the T2260 map-manager layout, created by inflating or
 * binding R.layout.activity_robovac_t2260_map_manager through ViewDataBinding. The static
 * factories fall back to DataBindingUtil's default component and cast the result to this type.
 * ActivityRobovacT2260MapManagerBindingImpl finds the views and passes them to the protected
 * constructor, which sets each final field once. Header data lives in mHeaderInfo: the subclass's
 * setHeaderInfo writes it and getHeaderInfo reads it.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

/**
    * T2260地图管理
 */
public abstract class ActivityRobovacT2260MapManagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView bottomTips;

    /** 顶部导航栏 */
    @NonNull
    public final LinearLayout commonHeaderLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    /**
     * Both spacers are android.widget.Space, not the androidx.legacy Space used by the T2182
     * binding. The subclass's casts of bindings[16] and bindings[13] need the layout to declare
     * this class.
     */
    @NonNull
    public final Space emptySpaceBottom;
    @NonNull
    public final Space emptySpaceTop;
    @NonNull
    public final TextView emptyTipsTv;
    @NonNull
    public final ImageView headerFinishIcon;

    /** 帮助 */
    @NonNull
    public final ImageView headerHelpIcon;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final LinearLayout llSaveMultipleMap;

    /** 地图管理开关  */
    @NonNull
    public final SwitchView mapManageSv;
    @NonNull
    public final ViewPager mapViewpager;
    @NonNull
    public final TextView multipleMapsTitle;
    /**
     * Filled from slot 10 of the bindings array. The T2182 binding puts guideline5 in that slot
     * instead.
     */
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final TextView turnedOffTips;

    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Each view is stored in its final field, by position. The subclass's cast order must follow
     * this parameter order exactly. Several parameters share a type (TextView, LinearLayout,
     * Space), so a swap compiles and wires the wrong view.
     */
    protected ActivityRobovacT2260MapManagerBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, TextView bottomTips, LinearLayout commonHeaderLayout, 
                                                    LinearLayout emptyLayout, Space emptySpaceBottom, Space emptySpaceTop, 
                                                    TextView emptyTipsTv, ImageView headerFinishIcon, ImageView headerHelpIcon,
                                                    TextView headerTitle, LinearLayout indicatorLayout, LinearLayout llSaveMultipleMap, 
                                                    SwitchView mapManageSv, ViewPager mapViewpager, TextView multipleMapsTitle,
                                                    Space spaceBottom, TextView turnedOffTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTips = bottomTips;
        this.commonHeaderLayout = commonHeaderLayout;
        this.emptyLayout = emptyLayout;
        this.emptySpaceBottom = emptySpaceBottom;
        this.emptySpaceTop = emptySpaceTop;
        this.emptyTipsTv = emptyTipsTv;
        this.headerFinishIcon = headerFinishIcon;
        this.headerHelpIcon = headerHelpIcon;
        this.headerTitle = headerTitle;
        this.indicatorLayout = indicatorLayout;
        this.llSaveMultipleMap = llSaveMultipleMap;
        this.mapManageSv = mapManageSv;
        this.mapViewpager = mapViewpager;
        this.multipleMapsTitle = multipleMapsTitle;
        this.spaceBottom = spaceBottom;
        this.turnedOffTips = turnedOffTips;
    }
    /**
     * Implemented by the subclass. getHeaderInfo returns whatever it last stored.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * Uses the default component with no parent and no attaching.
     */
    @NonNull
    public static ActivityRobovacT2260MapManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and false attach mean LayoutInflater does not resolve the root element's layout
     * parameters against a container.
     */
    @Deprecated
    @NonNull
    public static ActivityRobovacT2260MapManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityRobovacT2260MapManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_robovac_t2260_map_manager, null, false, bindingComponent);
    }
    /**
     * A non-null root supplies the layout parameters for the root element. attachToRoot true also
     * adds the tree to it.
     */
    @NonNull
    public static ActivityRobovacT2260MapManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRobovacT2260MapManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRobovacT2260MapManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_robovac_t2260_map_manager, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityRobovacT2260MapManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRobovacT2260MapManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from activity_robovac_t2260_map_manager.
        return (ActivityRobovacT2260MapManagerBinding)bind(bindingComponent, view, R.layout.activity_robovac_t2260_map_manager);
    }
}
