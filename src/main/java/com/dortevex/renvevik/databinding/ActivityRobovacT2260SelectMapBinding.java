/*
 * Holds typed references to the five id'd views of the T2260 map-selection layout, created by
 * inflating or binding R.layout.activity_robovac_t2260_select_map through ViewDataBinding. The
 * static factories use DataBindingUtil's default component when none is given, and cast the result
 * to this type. Unlike the map-manager bindings it has no bindable variable, so callers use only
 * its view fields once ActivityRobovacT2260SelectMapBindingImpl has filled them.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;

/**
    * T2260 选择地图
 */
public abstract class ActivityRobovacT2260SelectMapBinding extends ViewDataBinding {

    /** 取消 */
    @NonNull
    public final TextView cancelTv;

    /** 顶部布局 */
    @NonNull
    public final ConstraintLayout headerLayout;

    /** 地图列表 */
    @NonNull
    public final RecyclerView mapRecyclerview;

    /** 替换 */
    @NonNull
    public final TextView replaceTv;
    @NonNull
    public final TextView selectDesTv;

    /**
     * Stores each view by position. The cast order in ActivityRobovacT2260SelectMapBindingImpl
     * must match this order; three parameters are TextViews, so a swap still compiles.
     */
    protected ActivityRobovacT2260SelectMapBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, TextView cancelTv, ConstraintLayout headerLayout, 
                                                   RecyclerView mapRecyclerview, TextView replaceTv, TextView selectDesTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.headerLayout = headerLayout;
        this.mapRecyclerview = mapRecyclerview;
        this.replaceTv = replaceTv;
        this.selectDesTv = selectDesTv;
    }
    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ActivityRobovacT2260SelectMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRobovacT2260SelectMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityRobovacT2260SelectMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_robovac_t2260_select_map, null, false, bindingComponent);
    }
    /**
     * A non-null root supplies the root element's layout parameters. attachToRoot true also adds
     * the tree to it.
     */
    @NonNull
    public static ActivityRobovacT2260SelectMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRobovacT2260SelectMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRobovacT2260SelectMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_robovac_t2260_select_map, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityRobovacT2260SelectMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRobovacT2260SelectMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from activity_robovac_t2260_select_map.
        return (ActivityRobovacT2260SelectMapBinding)bind(bindingComponent, view, R.layout.activity_robovac_t2260_select_map);
    }
}
