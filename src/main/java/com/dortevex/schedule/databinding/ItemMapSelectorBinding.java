/*
 * Declares the views and bindable variables of the item_map_selector list item: a selection image,
 * a map preview view and a name text view, plus the item's position, an observable selected
 * position and a ScheduleMapSelectorUIMode. The setters are abstract and the getters just return
 * the stored fields; ItemMapSelectorBindingImpl stores the values and schedules rebinds. The
 * static inflate and bind methods resolve the layout through ViewDataBinding and cast the result,
 * and the shorter overloads pass DataBindingUtil's default component.
 */
package com.dortevex.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapCommonDataItemView;
import com.dortevex.schedule.R;
import com.dortevex.schedule.uimodel.ScheduleMapSelectorUIMode;

public abstract class ItemMapSelectorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final MapCommonDataItemView mapView;
    @NonNull
    public final TextView tvMapName;

    /**
     * Compared with the value of mSelectedPosition in executeBindings to decide whether ivSelect
     * is shown as selected.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Being observable, a change to its value reaches the binding through onFieldChange without
     * calling the setter again.
     */
    @Bindable
    protected ObservableInt mSelectedPosition;

    @Bindable
    protected ScheduleMapSelectorUIMode mUiMode;

    /**
     * Only stores the views it is handed; _localFieldCount is the number of observable fields the
     * base class tracks for this binding.
     */
    protected ItemMapSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect, MapCommonDataItemView mapView, TextView tvMapName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.mapView = mapView;
        this.tvMapName = tvMapName;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setSelectedPosition(@Nullable ObservableInt selectedPosition);

    @Nullable
    public ObservableInt getSelectedPosition() {
        return mSelectedPosition;
    }

    public abstract void setUiMode(@Nullable ScheduleMapSelectorUIMode uiMode);

    @Nullable
    public ScheduleMapSelectorUIMode getUiMode() {
        return mUiMode;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemMapSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMapSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMapSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because R.layout.item_map_selector is the layout this binding type is
        // created for.
        return (ItemMapSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_map_selector, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMapSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means no parent layout parameters are applied and the
        // view is not attached anywhere.
        return (ItemMapSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_map_selector, null, false, bindingComponent);
    }

    /**
     * Expects a view that is already the root of an inflated item_map_selector layout; it wraps
     * that view instead of inflating a new one.
     */
    public static ItemMapSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMapSelectorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMapSelectorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_map_selector);
    }
}
