/*
 * Holds the eight views with ids of a schedule row in item_schedules_t2260 and creates bindings
 * for that layout. The public inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones. Those call
 * inflateInternal or bind with the layout id, and a subclass supplies the views through the
 * constructor. With no variables, callers set the time, the repeat text, the switch and the delete
 * view themselves.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dranetor.ui.widget.SwitchView;

/**
 * Abstract binding for item_schedules_t2260: the schedule row's views, no variables.
 */
public abstract class ItemSchedulesT2260Binding extends ViewDataBinding {

    @NonNull
    public final ImageView bulbScheduleArrow;

    @NonNull
    public final TextView bulbScheduleRepeatTv;

    @NonNull
    public final SwitchView bulbScheduleSv;

    @NonNull
    public final TextView bulbScheduleTimeTv;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final SwipeMenuLayout itemSwipemenuLayout;

    @NonNull
    public final LinearLayout llInvalid;

    @NonNull
    public final TextView schedulesDeleteTv;

    /**
     * The subclass passes the views in exactly this parameter order, so adding or reordering a
     * view means changing both constructors.
     */
    protected ItemSchedulesT2260Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bulbScheduleArrow,
        TextView bulbScheduleRepeatTv,
        SwitchView bulbScheduleSv,
        TextView bulbScheduleTimeTv,
        RelativeLayout itemLayout,
        SwipeMenuLayout itemSwipemenuLayout,
        LinearLayout llInvalid,
        TextView schedulesDeleteTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulbScheduleArrow = bulbScheduleArrow;
        this.bulbScheduleRepeatTv = bulbScheduleRepeatTv;
        this.bulbScheduleSv = bulbScheduleSv;
        this.bulbScheduleTimeTv = bulbScheduleTimeTv;
        this.itemLayout = itemLayout;
        this.itemSwipemenuLayout = itemSwipemenuLayout;
        this.llInvalid = llInvalid;
        this.schedulesDeleteTv = schedulesDeleteTv;
    }

    @NonNull
    public static ItemSchedulesT2260Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters for the row, but the
        // caller attaches it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSchedulesT2260Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout parameters are not applied and the row
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSchedulesT2260Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSchedulesT2260Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSchedulesT2260Binding>inflateInternal(inflater, R.layout.item_schedules_t2260, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSchedulesT2260Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSchedulesT2260Binding>inflateInternal(inflater, R.layout.item_schedules_t2260, null, false, component);
    }

    @Deprecated
    public static ItemSchedulesT2260Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_schedules_t2260 layout, or the cast to this type
        // fails.
        return (ItemSchedulesT2260Binding)bind(component, view, R.layout.item_schedules_t2260);
    }
}
