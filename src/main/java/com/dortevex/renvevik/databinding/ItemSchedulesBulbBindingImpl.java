/*
 * Concrete binding for the bulb schedule row that binds no data and only supplies the view lookup.
 * A static table places the inner layout, switch, arrow, time text, repeat text and delete text in
 * slots 1 to 6, and the root swipe layout takes slot 0. The private constructor casts each slot to
 * the type its base class expects. executeBindings only clears the dirty flag set by
 * invalidateAll, and setVariable returns true for every id without storing anything.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;

public class ItemSchedulesBulbBindingImpl extends ItemSchedulesBulbBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Holds 1 after the constructor's invalidateAll until the first executeBindings clears it;
     * hasPendingBindings reports true while it is non-zero.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(R.id.item_layout, 1);
        sparseIntArray.put(R.id.bulb_schedule_sv, 2);
        sparseIntArray.put(R.id.bulb_schedule_arrow, 3);
        sparseIntArray.put(R.id.bulb_schedule_time_tv, 4);
        sparseIntArray.put(R.id.bulb_schedule_repeat_tv, 5);
        sparseIntArray.put(R.id.schedules_delete_tv, 6);
    }

    public ItemSchedulesBulbBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root plus the six ids in the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ItemSchedulesBulbBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3, the arrow, becomes arrowImg and slot 0 becomes rootLayout; the other slots are
        // only passed through to the base constructor.
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (TextView) objArr[5], (SwitchView) objArr[2], (TextView) objArr[4], (RelativeLayout) objArr[1], (SwipeMenuLayout) objArr[0], (TextView) objArr[6]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
