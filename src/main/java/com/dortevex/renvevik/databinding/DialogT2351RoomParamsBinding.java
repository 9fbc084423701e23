/*
 * Declares the typed handle for the room-params dialog layout: public fields for its recycler
 * view, switch and two text views, plus static inflate and bind helpers. The non-deprecated
 * overloads delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads call ViewDataBinding.inflateInternal or bind with the layout id, which
 * produces the concrete subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;

public abstract class DialogT2351RoomParamsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcvRoomParams;

    @NonNull
    public final SwitchCompat scSwitch;

    @NonNull
    public final TextView tvModeTitle;

    @NonNull
    public final TextView tvSmartMode;

    /**
     * The local field count is passed straight to ViewDataBinding. The implementation below passes
     * 0 because this layout observes nothing.
     */
    protected DialogT2351RoomParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcvRoomParams, SwitchCompat scSwitch, TextView tvModeTitle,
        TextView tvSmartMode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvRoomParams = rcvRoomParams;
        this.scSwitch = scSwitch;
        this.tvModeTitle = tvModeTitle;
        this.tvSmartMode = tvSmartMode;
    }

    @NonNull
    public static DialogT2351RoomParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with DataBindingUtil.getDefaultComponent() as the component. The deprecated overloads take the
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the view is inflated detached, with parent null and attachToRoot false.
     */
    @NonNull
    public static DialogT2351RoomParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogT2351RoomParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent means no layout params are taken from a container, and the view is
        // returned unattached.
        return ViewDataBinding.<DialogT2351RoomParamsBinding>inflateInternal(inflater, R.layout.dialog_t2351_room_params, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogT2351RoomParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogT2351RoomParamsBinding>inflateInternal(inflater, R.layout.dialog_t2351_room_params, root, attachToRoot, component);
    }

    /**
     * The view must be the root of dialog_t2351_room_params, because the deprecated overload binds
     * it against that layout id and casts the result.
     */
    public static DialogT2351RoomParamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogT2351RoomParamsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogT2351RoomParamsBinding)bind(component, view, R.layout.dialog_t2351_room_params);
    }
}
