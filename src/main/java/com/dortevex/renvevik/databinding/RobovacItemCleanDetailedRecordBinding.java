/*
 * Holds typed references to the views of robovac_item_clean_detailed_record, whose root is a
 * SwipeMenuLayout. Its inflate and bind entry points all resolve to ViewDataBinding with that
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. The
 * object ViewDataBinding returns is cast to this type, and a subclass such as
 * RobovacItemCleanDetailedRecordBindingImpl fills the ten view fields through the protected
 * constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class RobovacItemCleanDetailedRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView cleanArea;

    @NonNull
    public final TextView cleanEndData;

    @NonNull
    public final TextView cleanEndTime;

    @NonNull
    public final RelativeLayout endLayout;

    @NonNull
    public final FrameLayout flStateNotFill;

    @NonNull
    public final RelativeLayout itemApDevice;

    @NonNull
    public final ImageView itemDelete;

    /**
     * This is the row's root view itself, not a child of it.
     */
    @NonNull
    public final SwipeMenuLayout itemSwipemenuLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvStatus;

    /**
     * Stores each view exactly as passed; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected RobovacItemCleanDetailedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cleanArea,
            TextView cleanEndData, TextView cleanEndTime, RelativeLayout endLayout,
            FrameLayout flStateNotFill, RelativeLayout itemApDevice, ImageView itemDelete,
            SwipeMenuLayout itemSwipemenuLayout, ImageView ivArrow, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanArea = cleanArea;
        this.cleanEndData = cleanEndData;
        this.cleanEndTime = cleanEndTime;
        this.endLayout = endLayout;
        this.flStateNotFill = flStateNotFill;
        this.itemApDevice = itemApDevice;
        this.itemDelete = itemDelete;
        this.itemSwipemenuLayout = itemSwipemenuLayout;
        this.ivArrow = ivArrow;
        this.tvStatus = tvStatus;
    }

    /**
     * Binds with the component from DataBindingUtil.getDefaultComponent(). The view must be this layout's root.
     */
    public static RobovacItemCleanDetailedRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RobovacItemCleanDetailedRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // A null component is forwarded as is, and the layout id picks which binding class is
        // produced.
        return (RobovacItemCleanDetailedRecordBinding)ViewDataBinding.bind(component, view, R.layout.robovac_item_clean_detailed_record);
    }

    @NonNull
    public static RobovacItemCleanDetailedRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the row layout params derived from root
        // without adding it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RobovacItemCleanDetailedRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the row is already a child of root when this returns.
        return (RobovacItemCleanDetailedRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robovac_item_clean_detailed_record, root, attachToRoot, component);
    }

    @NonNull
    public static RobovacItemCleanDetailedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RobovacItemCleanDetailedRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false leave the row detached and without parent-derived
        // layout params.
        return (RobovacItemCleanDetailedRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robovac_item_clean_detailed_record, null, false, component);
    }
}
