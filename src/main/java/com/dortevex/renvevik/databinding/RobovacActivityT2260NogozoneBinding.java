/*
 * Holds typed, non-null references to the views of the robovac_activity_t2260_nogozone layout,
 * plus the nested binding of the included common header and a bindable HeaderInfo variable.
 * Callers get an instance only through the static inflate and bind factories. These hand the
 * layout id to ViewDataBinding and cast the result, so the cast holds only while that layout
 * resolves to a subclass of this type. A concrete subclass implements setHeaderInfo, storing the
 * value in mHeaderInfo for getHeaderInfo to read and scheduling a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public abstract class RobovacActivityT2260NogozoneBinding extends ViewDataBinding {
    /**
     * This is the nested binding of the included header layout, not a plain View; the subclass
     * forwards HeaderInfo, invalidation and the lifecycle owner into it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding commonHeaderLayout;
    @NonNull
    public final DrawMapImageView imageView;
    @NonNull
    public final LinearLayout llEmptyMap;
    @NonNull
    public final LinearLayout noGoZoneWall;
    @NonNull
    public final LinearLayout noGoZoneZoom;
    @NonNull
    public final RelativeLayout noMopLayout;
    @NonNull
    public final LinearLayout noMopZoneWall;
    @NonNull
    public final TextView tvL35NoMopZone;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    /**
     * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks;
     * the Impl passes 1, for the header binding.
     */
    protected RobovacActivityT2260NogozoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonHeaderLayoutBinding commonHeaderLayout, DrawMapImageView imageView,
        LinearLayout llEmptyMap, LinearLayout noGoZoneWall, LinearLayout noGoZoneZoom,
        RelativeLayout noMopLayout, LinearLayout noMopZoneWall, TextView tvL35NoMopZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeaderLayout = commonHeaderLayout;
        this.imageView = imageView;
        this.llEmptyMap = llEmptyMap;
        this.noGoZoneWall = noGoZoneWall;
        this.noGoZoneZoom = noGoZoneZoom;
        this.noMopLayout = noMopLayout;
        this.noMopZoneWall = noMopZoneWall;
        this.tvL35NoMopZone = tvL35NoMopZone;
    }
    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so assigning
     * mHeaderInfo directly would not refresh the header.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    @NonNull
    public static RobovacActivityT2260NogozoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component, so every non-deprecated overload
        // ends in a deprecated one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RobovacActivityT2260NogozoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RobovacActivityT2260NogozoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (RobovacActivityT2260NogozoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_t2260_nogozone, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RobovacActivityT2260NogozoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RobovacActivityT2260NogozoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.robovac_activity_t2260_nogozone, root, attachToRoot, component);
    }
    /**
     * Binds a view hierarchy already inflated from this layout instead of inflating a new one.
     */
    public static RobovacActivityT2260NogozoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RobovacActivityT2260NogozoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding builds the binding for this layout; the cast
        // assumes the result is of this type.
        return (RobovacActivityT2260NogozoneBinding)bind(component, view, R.layout.robovac_activity_t2260_nogozone);
    }
}
