/*
 * Defines the typed view holder for the save-Wi-Fi layout. It exposes the scroll container and the
 * description text, which a subclass assigns once in the constructor, and stores the headerInfo
 * passed to the abstract setHeaderInfo. The inflate and bind overloads without a component pass
 * the default component to the overloads that take one. Those overloads inflate or bind
 * add_dev_activity_save_wifi and cast the result to this type.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AddDevActivitySaveWifiBinding extends ViewDataBinding {

    @NonNull
    public final TitleScrollView editScrollview;

    @NonNull
    public final TextView saveWifiDes;

    /**
     * Only written by the subclass's setHeaderInfo; getHeaderInfo returns it unchanged and may
     * return null.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    protected AddDevActivitySaveWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TitleScrollView editScrollview, TextView saveWifiDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editScrollview = editScrollview;
        this.saveWifiDes = saveWifiDes;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AddDevActivitySaveWifiBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDevActivitySaveWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddDevActivitySaveWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddDevActivitySaveWifiBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding through the binding library.
        return ViewDataBinding.<AddDevActivitySaveWifiBinding>inflateInternal(inflater, R.layout.add_dev_activity_save_wifi, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AddDevActivitySaveWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddDevActivitySaveWifiBinding>inflateInternal(inflater, R.layout.add_dev_activity_save_wifi, null, false, bindingComponent);
    }

    @Deprecated
    public static AddDevActivitySaveWifiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds when the view was inflated from this layout.
        return (AddDevActivitySaveWifiBinding)bind(bindingComponent, view, R.layout.add_dev_activity_save_wifi);
    }
}
