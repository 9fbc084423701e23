/*
 * Declares the binding type for the room custom clean mode dialog layout, holding a bindable
 * T2080CleanParamsUIViewModel and offering static inflate and bind helpers. It exposes no view
 * handles. Callers inflate or bind, then pass the model through setViewModel, which the subclass
 * implements.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class Dialog2080RoomCustomCleanModeBinding extends ViewDataBinding {

    /**
     * Model for this layout; getViewModel returns whatever setViewModel last stored, or null
     * before that.
     */
    @Bindable
    protected com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel mViewModel;

    /**
     * Takes no view arguments because the layout exposes no named views.
     */
    protected Dialog2080RoomCustomCleanModeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel viewModel);

    @Nullable
    public com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static Dialog2080RoomCustomCleanModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Dialog2080RoomCustomCleanModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (Dialog2080RoomCustomCleanModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_2080_room_custom_clean_mode, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static Dialog2080RoomCustomCleanModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Dialog2080RoomCustomCleanModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (Dialog2080RoomCustomCleanModeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_2080_room_custom_clean_mode, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_2080_room_custom_clean_mode.
     */
    public static Dialog2080RoomCustomCleanModeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Dialog2080RoomCustomCleanModeBinding bind(@NonNull View view, @Nullable Object component) {
        return (Dialog2080RoomCustomCleanModeBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.dialog_2080_room_custom_clean_mode);
    }
}
