/*
 * Declares the view handles and the bindable click target for the map-operation dialog layout,
 * plus static helpers that inflate or bind that layout. The concrete subclass passes the located
 * views to the constructor and implements setClick. Callers obtain an instance through inflate or
 * bind, then supply a ClickProxy.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class Dialog2080MapOperationBinding extends ViewDataBinding {

    /**
     * Handler called by the layout's click listeners; null until setClick runs, and getClick
     * returns it as is.
     */
    @Bindable
    protected com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080MapOperateDialog.ClickProxy mClick;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctlMapManager;
    @NonNull
    public final android.widget.ImageView ivDeleteMapMore;
    @NonNull
    public final android.widget.ImageView ivNameMapMore;
    @NonNull
    public final android.widget.TextView tvDeleteMap;
    @NonNull
    public final android.widget.TextView tvNameMap;

    /**
     * Stores views already found in the inflated layout; _localFieldCount is the number of
     * observable slots the subclass reserves.
     */
    protected Dialog2080MapOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout ctlMapManager
        , android.widget.ImageView ivDeleteMapMore
        , android.widget.ImageView ivNameMapMore
        , android.widget.TextView tvDeleteMap
        , android.widget.TextView tvNameMap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlMapManager = ctlMapManager;
        this.ivDeleteMapMore = ivDeleteMapMore;
        this.ivNameMapMore = ivNameMapMore;
        this.tvDeleteMap = tvDeleteMap;
        this.tvNameMap = tvNameMap;
    }

    /**
     * The subclass stores the proxy, marks the binding dirty and requests a rebind.
     */
    public abstract void setClick(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080MapOperateDialog.ClickProxy Click);

    @Nullable
    public com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080MapOperateDialog.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static Dialog2080MapOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Dialog2080MapOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on dialog_2080_map_operation being mapped to this binding type.
        return (Dialog2080MapOperationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dortevex.renvevik.R.layout.dialog_2080_map_operation, root, attachToRoot, component);
    }
    @NonNull
    public static Dialog2080MapOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @Deprecated
    @NonNull
    public static Dialog2080MapOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (Dialog2080MapOperationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dortevex.renvevik.R.layout.dialog_2080_map_operation, null, false, component);
    }
    /**
     * Binds a view already inflated from dialog_2080_map_operation instead of inflating a new one.
     */
    public static Dialog2080MapOperationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Dialog2080MapOperationBinding bind(@NonNull View view, @Nullable Object component) {
        return (Dialog2080MapOperationBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dortevex.renvevik.R.layout.dialog_2080_map_operation);
    }
}
