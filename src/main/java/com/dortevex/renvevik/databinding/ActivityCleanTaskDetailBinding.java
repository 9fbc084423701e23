/*
 * Declares the view fields and the bindable header info for the clean-task-detail layout, leaving
 * setHeaderInfo to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_clean_task_detail, and bind casts the base class's bind result for the same
 * layout. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ui.widget.SmallLetterTextView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityCleanTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding commonHeaderLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmallLetterTextView tvTotalTime;
    @NonNull
    public final TextView tvTotalTimeDes;
    /**
     * Holds the value last given to setHeaderInfo; getHeaderInfo returns it, and it is null before
     * any call.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses; the views
     * arrive already cast to their declared types.
     */
    protected ActivityCleanTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout, RecyclerView recyclerView, SmallLetterTextView tvTotalTime, TextView tvTotalTimeDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeaderLayout = commonHeaderLayout;
        this.recyclerView = recyclerView;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalTimeDes = tvTotalTimeDes;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityCleanTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_clean_task_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityCleanTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCleanTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_clean_task_detail, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCleanTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCleanTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCleanTaskDetailBinding)bind(component, view, R.layout.activity_clean_task_detail);
    }
}
