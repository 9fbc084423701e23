/*
 * Concrete data binding for a schedule list item layout that declares no variables. A static table
 * gives eight view ids the slots 1–8, and mapBindings fills a nine-slot array from the inflated
 * root, with the root LinearLayout in slot 0. The private constructor then hands those slots to
 * the base-class fields. Rebinding only records whether a pass is pending: invalidateAll sets bit
 * 0 and requests a rebind, and executeBindings clears the flags without touching any view.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class ItemSchedulesT2260BindingImpl extends ItemSchedulesT2260Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is an index the private constructor reads back, but in a different
        // order: bulb_schedule_arrow is put at 5, and bindings[5] is cast to ImageView and passed
        // as the first view argument. Any change to this table must be made there too.
        sViewsWithIds.put(R.id.ll_invalid, 1);
        sViewsWithIds.put(R.id.item_swipemenu_layout, 2);
        sViewsWithIds.put(R.id.item_layout, 3);
        sViewsWithIds.put(R.id.bulb_schedule_sv, 4);
        sViewsWithIds.put(R.id.bulb_schedule_arrow, 5);
        sViewsWithIds.put(R.id.bulb_schedule_time_tv, 6);
        sViewsWithIds.put(R.id.bulb_schedule_repeat_tv, 7);
        sViewsWithIds.put(R.id.schedules_delete_tv, 8);
    }

    public ItemSchedulesT2260BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight ids in slots 1–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSchedulesT2260BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.dranetor.ui.widget.SwitchView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs after super returns, so this call narrows
        // the flags to bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, the one the flag mapping labels null, and it stands for
                // "everything" in a layout with no variables.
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
        // Nothing is stored because the layout has no variables, and the method returns true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered whose
        // change could arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
