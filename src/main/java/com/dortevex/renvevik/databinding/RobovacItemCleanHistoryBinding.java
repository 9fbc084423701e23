/*
 * Holds the views of one cleaning-history row as public final fields, set once by the subclass
 * constructor from the views it resolves. The row declares no bindable variables, so its texts,
 * icons and swipe layout are read and changed directly through these fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

/** Binding of robovac_item_clean_history: the views its Impl resolves, no variables. */
public abstract class RobovacItemCleanHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView cleanArea;
    @NonNull
    public final TextView cleanEndData;
    @NonNull
    public final TextView cleanEndTime;
    @NonNull
    public final RelativeLayout itemApDevice;
    @NonNull
    public final ImageView itemDelete;
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final ImageView ivArrow;

    /**
     * Stores each view exactly as passed, with no null check, so the NonNull marks hold only if
     * the caller resolves every one of the seven views.
     */
    protected RobovacItemCleanHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cleanArea, TextView cleanEndData, TextView cleanEndTime, RelativeLayout itemApDevice,
            ImageView itemDelete, SwipeMenuLayout swipeMenuLayout, ImageView ivArrow) {
        super(bindingComponent, root, localFieldCount);
        this.cleanArea = cleanArea;
        this.cleanEndData = cleanEndData;
        this.cleanEndTime = cleanEndTime;
        this.itemApDevice = itemApDevice;
        this.itemDelete = itemDelete;
        this.swipeMenuLayout = swipeMenuLayout;
        this.ivArrow = ivArrow;
    }
}
