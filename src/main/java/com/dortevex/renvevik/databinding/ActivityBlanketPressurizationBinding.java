/*
 * Gives typed access to the views of the activity_blanket_pressurization layout and to its one
 * bindable value, a HeaderInfo meant for the included header. Every static bind or inflate factory
 * ends in ViewDataBinding.bind or inflateInternal with this layout id and casts the result to this
 * type. Callers then read the public view fields and call setHeaderInfo, whose behaviour is
 * supplied by a subclass.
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

public abstract class ActivityBlanketPressurizationBinding extends ViewDataBinding {
    @NonNull
    public final TextView childLockDetailTv;
    @NonNull
    public final TextView childLockNote;
    @NonNull
    public final TextView childLockTv;
    @NonNull
    public final TextView childTipsTv;
    @NonNull
    public final CommonHeaderLayoutBinding commonHeaderLayout;
    @NonNull
    public final SwitchView mapSwitchSv;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Only stores views that a subclass has already located; localFieldCount goes to
     * ViewDataBinding as the number of observed fields the subclass tracks.
     */
    protected ActivityBlanketPressurizationBinding(Object bindingComponent, View view, int localFieldCount, TextView childLockDetailTv, TextView childLockNote, TextView childLockTv, TextView childTipsTv, CommonHeaderLayoutBinding commonHeaderLayout, SwitchView mapSwitchSv) {
        super(bindingComponent, view, localFieldCount);
        this.childLockDetailTv = childLockDetailTv;
        this.childLockNote = childLockNote;
        this.childLockTv = childLockTv;
        this.childTipsTv = childTipsTv;
        this.commonHeaderLayout = commonHeaderLayout;
        this.mapSwitchSv = mapSwitchSv;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(). The view must be a root inflated from
     * this layout.
     */
    public static ActivityBlanketPressurizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityBlanketPressurizationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through unchanged; the one-argument bind above supplies the default
     * component instead.
     */
    @Deprecated
    public static ActivityBlanketPressurizationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBlanketPressurizationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_blanket_pressurization);
    }

    /**
     * Same as the other no-parent inflate, but with a caller-chosen component.
     */
    @Deprecated
    @NonNull
    public static ActivityBlanketPressurizationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityBlanketPressurizationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_blanket_pressurization, null, false, bindingComponent);
    }

    /**
     * With attachToParent true the root is added to viewGroup; with false, viewGroup only supplies
     * layout params for the root.
     */
    @NonNull
    public static ActivityBlanketPressurizationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBlanketPressurizationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityBlanketPressurizationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_blanket_pressurization, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Returns the stored value, which setHeaderInfo changes before any rebind runs, so it can be
     * newer than what the header currently shows.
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
