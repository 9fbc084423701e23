/*
 * Binds the simple robovac list-item layout to typed view fields, with no bindable variables. A
 * static table maps view ids to slots in a 20-entry array. The public constructor fills that array
 * through mapBindings, and the private constructor casts each slot into the superclass's fields.
 * Dirty-flag bookkeeping follows the usual ViewDataBinding cycle, but executeBindings only clears
 * the flag because no expression writes to any view.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class ItemSimpleRobovacBindingImpl extends ItemSimpleRobovacBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put gives a view id a slot in the bindings array. Slot 0 is left for the root, and
        // the highest slot, 19, is why the array size passed below is 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_device_extra_info, 1);
        sViewsWithIds.put(R.id.iv_schedule, 2);
        sViewsWithIds.put(R.id.iv_update, 3);
        sViewsWithIds.put(R.id.ctl_device, 4);
        sViewsWithIds.put(R.id.iv_device_icon, 5);
        sViewsWithIds.put(R.id.ll_device_state, 6);
        sViewsWithIds.put(R.id.ctl_device_info, 7);
        sViewsWithIds.put(R.id.tv_device_name, 8);
        sViewsWithIds.put(R.id.tv_device_state, 9);
        sViewsWithIds.put(R.id.ll_upgrade_progress, 10);
        sViewsWithIds.put(R.id.pb_upgrade_progress, 11);
        sViewsWithIds.put(R.id.tv_upgrade_progress, 12);
        sViewsWithIds.put(R.id.ctl_device_control, 13);
        sViewsWithIds.put(R.id.iv_device_suction, 14);
        sViewsWithIds.put(R.id.iv_device_start, 15);
        sViewsWithIds.put(R.id.iv_device_charging, 16);
        sViewsWithIds.put(R.id.ctl_robovac_suction, 17);
        sViewsWithIds.put(R.id.ll_robovac_suction, 18);
        sViewsWithIds.put(R.id.view_offline, 19);
    }

    public ItemSimpleRobovacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array indexed by the
        // slots above. It has to be an argument to this() because its result must exist before the
        // superclass constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemSimpleRobovacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Clearing the tag on the root ConstraintLayout (slot 0) removes its binding marker before
        // setRootTag attaches this binding to the root.
        this.ctlDeviceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has. Setting it here makes hasPendingBindings
                // report true until the next executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or observable fields, the binding work is just resetting the flags, under
     * the same lock that invalidateAll and hasPendingBindings use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
