/*
 * Gives typed access to the views of the activity_childlock layout, among them an included header
 * and a SwitchView, and to one bindable HeaderInfo. Every static bind or inflate factory ends in
 * ViewDataBinding.bind or inflateInternal with this layout id and casts the result to this type. A
 * subclass implements setHeaderInfo, which carries the value into the header.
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

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityChildlockBinding extends ViewDataBinding {
    @NonNull
    public final TextView childLockDetailTv;
    @NonNull
    public final TextView childLockNote;
    @NonNull
    public final TextView childLockTv;
    @NonNull
    public final TextView childTipsTv;
    /**
     * Binding of the included header layout rather than a view; the header's views and its
     * HeaderInfo are reached through it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding commonHeaderLayout;
    @NonNull
    public final SwitchView mapSwitchSv;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Only stores views a subclass has already found; localFieldCount tells ViewDataBinding how
     * many observed fields the subclass tracks.
     */
    protected ActivityChildlockBinding(Object bindingComponent, View view, int localFieldCount, TextView childLockDetailTv, TextView childLockNote, TextView childLockTv, TextView childTipsTv, CommonHeaderLayoutBinding commonHeaderLayout, SwitchView mapSwitchSv) {
        super(bindingComponent, view, localFieldCount);
        this.childLockDetailTv = childLockDetailTv;
        this.childLockNote = childLockNote;
        this.childLockTv = childLockTv;
        this.childTipsTv = childTipsTv;
        this.commonHeaderLayout = commonHeaderLayout;
        this.mapSwitchSv = mapSwitchSv;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(). The view must be the root of a view
     * inflated from this layout.
     */
    public static ActivityChildlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no container layout params.
     */
    @NonNull
    public static ActivityChildlockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through unchanged; the one-argument bind uses the default component.
     */
    @Deprecated
    public static ActivityChildlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChildlockBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_childlock);
    }

    /**
     * Same as the no-parent inflate above but with a caller-chosen component.
     */
    @Deprecated
    @NonNull
    public static ActivityChildlockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityChildlockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_childlock, null, false, bindingComponent);
    }

    /**
     * With attachToParent true the root is added to viewGroup; with false, viewGroup only supplies
     * layout params.
     */
    @NonNull
    public static ActivityChildlockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChildlockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityChildlockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_childlock, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Returns the stored value, which setHeaderInfo updates before any rebind, so the header may
     * still show an older one.
     */
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return this.mHeaderInfo;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind that pushes it
     * into the header.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
