/*
 * Typed handle for one integrations row: an icon, a title, an arrow and the RelativeLayout holding
 * them. Its static factories inflate or bind the menu_smart_integrations_item layout, and each one
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, whose result is cast to this
 * type.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class MenuSmartIntegrationsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView integrationsArrow;

    @NonNull
    public final ImageView integrationsIcon;

    @NonNull
    public final RelativeLayout integrationsLayout;

    @NonNull
    public final TextView integrationsTitle;

    /**
     * Stores the four views that a subclass takes from its mapped slots. _localFieldCount is the
     * number of observable fields the base class will track.
     */
    protected MenuSmartIntegrationsItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView integrationsArrow, ImageView integrationsIcon,
            RelativeLayout integrationsLayout, TextView integrationsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.integrationsArrow = integrationsArrow;
        this.integrationsIcon = integrationsIcon;
        this.integrationsLayout = integrationsLayout;
        this.integrationsTitle = integrationsTitle;
    }

    @NonNull
    public static MenuSmartIntegrationsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the result of DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true and a
        // non-null root, the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the row layout with the given parent and attach flag. With a null root,
     * LayoutInflater cannot apply parent layout params to the row's root element.
     */
    @NonNull
    @Deprecated
    public static MenuSmartIntegrationsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MenuSmartIntegrationsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_smart_integrations_item, root, attachToRoot, component);
    }

    /**
     * Inflates a detached row with no parent, using the default component. The caller must add the
     * returned root to a view group.
     */
    @NonNull
    public static MenuSmartIntegrationsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuSmartIntegrationsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes root null and attachToRoot false, so the row is never attached here.
        return (MenuSmartIntegrationsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_smart_integrations_item, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static MenuSmartIntegrationsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuSmartIntegrationsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds with an explicit component instead of the one from DataBindingUtil.getDefaultComponent().
        return (MenuSmartIntegrationsItemBinding) ViewDataBinding.bind(component, view, R.layout.menu_smart_integrations_item);
    }
}
