/*
 * Resolves the ten views of the clean-record row through ViewDataBinding.mapBindings into a
 * 10-slot array. It casts and reorders them into RobovacItemCleanDetailedRecordBinding's
 * constructor. Slot 0 is the root SwipeMenuLayout, which also serves as itemSwipemenuLayout, and
 * slots 1 to 9 follow the sViewsWithIds table. There are no variables or observed fields, so the
 * dirty flag only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class RobovacItemCleanDetailedRecordBindingImpl extends RobovacItemCleanDetailedRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads. For example,
        // R.id.iv_arrow goes to slot 6 and becomes ivArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_ap_device, 1);
        sViewsWithIds.put(R.id.clean_end_data, 2);
        sViewsWithIds.put(R.id.clean_end_time, 3);
        sViewsWithIds.put(R.id.clean_area, 4);
        sViewsWithIds.put(R.id.end_layout, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.fl_state_not_fill, 7);
        // This id comes from com.dranetor.map.ui.R rather than the app's R. The layout must use that
        // same id, or tvStatus stays unfound.
        sViewsWithIds.put(com.dranetor.map.ui.R.id.tv_status, 8);
        sViewsWithIds.put(R.id.item_delete, 9);
    }

    public RobovacItemCleanDetailedRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root slot plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RobovacItemCleanDetailedRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, and bindings[0], the root, is passed as the
        // SwipeMenuLayout field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root needs no separate field because itemSwipemenuLayout already refers to it. Its
        // tag is cleared before setRootTag tags root with this binding.
        this.itemSwipemenuLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any variableId is reported as set and its value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data is written to the views; resetting the flag is the only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
