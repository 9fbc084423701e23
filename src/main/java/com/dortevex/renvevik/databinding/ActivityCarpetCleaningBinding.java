/*
 * Gives typed access to the activity_carpet_cleaning layout, made of an included header and a
 * RecyclerView, plus one bindable HeaderInfo. Every static factory ends in ViewDataBinding.bind or
 * inflateInternal with this layout id and casts to this type. The subclass supplies setHeaderInfo,
 * which carries the value into the header.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityCarpetCleaningBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout, not a view; the header's views and its HeaderInfo are
     * reached through it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding commonHeaderLayout;
    /**
     * The list view; this binding only exposes it, and setting its adapter and data is left to the
     * caller.
     */
    @NonNull
    public final RecyclerView rvCleaningList;
    /**
     * The last value given to setHeaderInfo; null until it is first called.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Only stores views already found by a subclass; localFieldCount tells ViewDataBinding how
     * many observed fields the subclass tracks.
     */
    protected ActivityCarpetCleaningBinding(Object bindingComponent, View view, int localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout, RecyclerView rvCleaningList) {
        super(bindingComponent, view, localFieldCount);
        this.commonHeaderLayout = commonHeaderLayout;
        this.rvCleaningList = rvCleaningList;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(). The view must be a root inflated from
     * this layout.
     */
    public static ActivityCarpetCleaningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is detached and gets no container layout params.
     */
    @NonNull
    public static ActivityCarpetCleaningBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through unchanged; the one-argument bind uses the default component.
     */
    @Deprecated
    public static ActivityCarpetCleaningBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCarpetCleaningBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_carpet_cleaning);
    }

    @Deprecated
    @NonNull
    public static ActivityCarpetCleaningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityCarpetCleaningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_carpet_cleaning, null, false, bindingComponent);
    }

    /**
     * With attachToParent true the root is added to viewGroup; with false, viewGroup only supplies
     * layout params.
     */
    @NonNull
    public static ActivityCarpetCleaningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCarpetCleaningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityCarpetCleaningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_carpet_cleaning, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Returns the stored value, which may be newer than what the header shows until the pending
     * rebind runs.
     */
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return this.mHeaderInfo;
    }

    /**
     * The implementation stores the value, sets its dirty bit and schedules a rebind that hands it
     * to the header.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
