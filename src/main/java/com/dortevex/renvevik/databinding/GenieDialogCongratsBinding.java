/*
 * Declares the binding for the congrats dialog layout. It keeps the top image view as a public
 * field, leaves setListener abstract for the subclass that wires the click handler, and offers
 * static inflate helpers.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.genie.ui.dialog.GenieCongratsDialogListener;

public abstract class GenieDialogCongratsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView topImageView;
    @Bindable
    protected GenieCongratsDialogListener listener;
    protected GenieDialogCongratsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, ImageView topImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImageView = topImageView;
    }
    public abstract void setListener(@Nullable GenieCongratsDialogListener listener);
    @NonNull
    public static GenieDialogCongratsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GenieDialogCongratsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false yields a detached root view, which the caller
        // must place itself.
        return (GenieDialogCongratsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.genie_dialog_congrats, null, false, component);
    }
}
