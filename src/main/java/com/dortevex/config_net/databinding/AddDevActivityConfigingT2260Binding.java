/*
 * Defines the typed view holder for the T2260 configuring layout. It exposes six views, which
 * subclasses assign once in the constructor, and holds the headerInfo that the abstract
 * setHeaderInfo stores. The static inflate and bind overloads without a component fill in the
 * default component and then call the overloads that take one. Those overloads inflate or bind the
 * add_dev_activity_configing_t2260 layout and return the binding cast to this type.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class AddDevActivityConfigingT2260Binding extends ViewDataBinding {

    @NonNull
    public final TextView configProgressTextView;

    @NonNull
    public final SimpleDraweeView connectingGif;

    @NonNull
    public final LinearLayout root;

    /**
     * Error message view. The impl class assigns it a view but binds no expression to it.
     */
    @NonNull
    public final TextView textError;

    /**
     * A text view that also has no bound expression.
     */
    @NonNull
    public final TextView textReceivePwd;

    @NonNull
    public final TextView titleTv;

    /**
     * Set only by the subclass's setHeaderInfo; getHeaderInfo returns it unchanged and may return
     * null.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to. The view
     * arguments are the views that the subclass found while mapping the layout.
     */
    protected AddDevActivityConfigingT2260Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView configProgressTextView, SimpleDraweeView connectingGif, LinearLayout root, TextView textError,
                                                  TextView textReceivePwd, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configProgressTextView = configProgressTextView;
        this.connectingGif = connectingGif;
        this.root = root;
        this.textError = textError;
        this.textReceivePwd = textReceivePwd;
        this.titleTv = titleTv;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AddDevActivityConfigingT2260Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses the process-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDevActivityConfigingT2260Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated unattached, as in the overload below with a
        // null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddDevActivityConfigingT2260Binding bind(@NonNull View view) {
        // The view must be the root of this layout for the binding to map its children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddDevActivityConfigingT2260Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through the binding library and returns the binding
        // created for it.
        return ViewDataBinding.<AddDevActivityConfigingT2260Binding>inflateInternal(inflater, R.layout.add_dev_activity_configing_t2260, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AddDevActivityConfigingT2260Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddDevActivityConfigingT2260Binding>inflateInternal(inflater, R.layout.add_dev_activity_configing_t2260, null, false, bindingComponent);
    }

    @Deprecated
    public static AddDevActivityConfigingT2260Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds when the view comes from this layout id.
        return (AddDevActivityConfigingT2260Binding)bind(bindingComponent, view, R.layout.add_dev_activity_configing_t2260);
    }
}
