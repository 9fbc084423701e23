/*
 * Gives typed access to one room row of the clean-params list: its title text and the linear
 * layout that holds the row's parameters. Instances come from the static inflate and bind methods.
 * Each of them ends in inflateInternal or bind with item_room_clean_params and a binding
 * component. That component is DataBindingUtil's default one unless a caller passes another to a
 * deprecated overload.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

/**
 * Holds the views of item_room_clean_params that have ids (one room row). No variables.
 */
public abstract class ItemRoomCleanParamsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCleanParam;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view arrives already cast to its type. The fields are final, so a binding keeps the
     * same title and params layout for as long as it lives.
     */
    protected ItemRoomCleanParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llCleanParam, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCleanParam = llCleanParam;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRoomCleanParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with DataBindingUtil.getDefaultComponent() as the component. The deprecated overloads take the
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and attachToRoot false, so the row comes back detached and the caller adds
     * it.
     */
    @NonNull
    public static ItemRoomCleanParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRoomCleanParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRoomCleanParamsBinding>inflateInternal(inflater, R.layout.item_room_clean_params, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemRoomCleanParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRoomCleanParamsBinding>inflateInternal(inflater, R.layout.item_room_clean_params, root, attachToRoot, component);
    }

    /**
     * Binds a row that is already inflated, using the default component.
     */
    public static ItemRoomCleanParamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomCleanParamsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_room_clean_params, or the cast fails.
        return (ItemRoomCleanParamsBinding)bind(component, view, R.layout.item_room_clean_params);
    }
}
