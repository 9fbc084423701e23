package com.dranetor.map.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.operate.R;
import com.dranetor.map.ui.views.MapView;

/**
 * DataBinding class that references a layout view.
 */
public abstract class ViewMapManagerItemBinding extends ViewDataBinding {
    /**
     * Inflate a layout in com.dranetor.map.operate package and specified View group.
     *
     * @param inflater       Inflater will be used to inflate a layout.
     * @param parent         View group the binding layout will be inflated into.
     * @param attachToParent Whether the inflated layout is attached to the parent.
     * @return The inflated binding layout object.
     */
    @NonNull
    public static ViewMapManagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the component set through DataBindingUtil,
        // so this and the deprecated overload inflate the same layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a layout in com.dranetor.map.operate package and specified View group.
     *
     * @param inflater         Inflater will be used to inflate a layout.
     * @param parent           View group the binding layout will be inflated into.
     * @param attachToParent   Whether the inflated layout is attached to the parent.
     * @param bindingComponent The binding component to use.
     * @return The inflated binding layout object.
     */
    @Deprecated
    @NonNull
    public static ViewMapManagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only while view_map_manager_item is bound to this class. With
        // attachToParent false, parent only supplies layout params and the returned root is not
        // added to it.
        return (ViewMapManagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_map_manager_item,
                parent, attachToParent, bindingComponent);
    }

    /**
     * Inflate a layout in com.dranetor.map.operate package.
     *
     * @param inflater Inflater will be used to inflate a layout.
     * @return The inflated binding layout object.
     */
    @NonNull
    public static ViewMapManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a layout in com.dranetor.map.operate package.
     *
     * @param inflater         Inflater will be used to inflate a layout.
     * @param bindingComponent The binding component to use.
     * @return The inflated binding layout object.
     */
    @Deprecated
    @NonNull
    public static ViewMapManagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The null parent and false attach flag leave the root detached, and no parent layout
        // params are applied to it.
        return (ViewMapManagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_map_manager_item,
                null, false, bindingComponent);
    }

    /**
     * Bind a layout to the specified root view.
     *
     * @param view The root view of the inflated binding layout.
     * @return The bounded binding layout object.
     */
    public static ViewMapManagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a layout to the specified root view.
     *
     * @param view             The root view of the inflated binding layout.
     * @param bindingComponent The binding component to use.
     * @return The bounded binding layout object.
     */
    @Deprecated
    public static ViewMapManagerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated view_map_manager_item; the layout id is passed
        // so the matching binding class is chosen.
        return (ViewMapManagerItemBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.view_map_manager_item);
    }

    /**
     * The view fields are final and assigned once in the constructor. They are marked non-null, so
     * every id must exist in the layout.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvUserMap;
    @NonNull
    public final ImageView ivModifyName;
    @NonNull
    public final LinearLayout llTime;

    /**
     * The parameter order (ivModifyName, llTime, mapView, then the text views) differs from the
     * field order. Subclasses must pass the views in this order, because the types alone do not
     * tell the TextViews apart.
     */
    protected ViewMapManagerItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivModifyName, LinearLayout llTime, MapView mapView, TextView tvCurrent, TextView tvTime,
            TextView tvTitle, TextView tvUpdateTime, TextView tvUserMap) {
        super(bindingComponent, root, localFieldCount);
        this.ivModifyName = ivModifyName;
        this.llTime = llTime;
        this.mapView = mapView;
        this.tvCurrent = tvCurrent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUpdateTime = tvUpdateTime;
        this.tvUserMap = tvUserMap;
    }
}
