/*
 * Concrete binding for item_device_robovac: it walks the inflated tree once, gathers the views
 * that have ids into an array, and hands each slot to the parent's fields. The layout binds no
 * variables or expressions, so the dirty flag only records that a rebind was requested.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. Construction ends with invalidateAll, so a new binding reports pending work until its first
 * binding pass runs.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class ItemDeviceRobovacBindingImpl extends ItemDeviceRobovacBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
        // use 1 through 42. For example R.id.iv_device_icon maps to 3, and bindings[3] becomes
        // ivDeviceIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_device_robovac, 1);
        sViewsWithIds.put(R.id.ctl_device_area, 2);
        sViewsWithIds.put(R.id.iv_device_icon, 3);
        sViewsWithIds.put(R.id.pag_device_state, 4);
        sViewsWithIds.put(R.id.iv_device_mask_icon, 5);
        sViewsWithIds.put(R.id.barrier_device_icon, 6);
        sViewsWithIds.put(R.id.tv_enter_device, 7);
        sViewsWithIds.put(R.id.iv_device_error_icon, 8);
        sViewsWithIds.put(R.id.ll_indicator, 9);
        sViewsWithIds.put(R.id.ctl_device_cleaning, 10);
        sViewsWithIds.put(R.id.tv_work_status, 11);
        sViewsWithIds.put(R.id.ctl_clean_progress, 12);
        sViewsWithIds.put(R.id.tv_clean_time, 13);
        sViewsWithIds.put(R.id.pb_clean_progress, 14);
        sViewsWithIds.put(R.id.tv_clean_time_percent, 15);
        sViewsWithIds.put(R.id.group_normal_cleaning, 16);
        sViewsWithIds.put(R.id.ctl_control_double_left, 17);
        sViewsWithIds.put(R.id.iv_control_double_left, 18);
        sViewsWithIds.put(R.id.tv_control_double_left, 19);
        sViewsWithIds.put(R.id.ctl_control_double_right, 20);
        sViewsWithIds.put(R.id.iv_control_double_right, 21);
        sViewsWithIds.put(R.id.tv_control_double_right, 22);
        sViewsWithIds.put(R.id.ctl_control_single, 23);
        sViewsWithIds.put(R.id.iv_control_single, 24);
        sViewsWithIds.put(R.id.tv_control_single, 25);
        sViewsWithIds.put(R.id.ctl_start_clean, 26);
        sViewsWithIds.put(R.id.iv_start_clean, 27);
        sViewsWithIds.put(R.id.tv_start_clean, 28);
        sViewsWithIds.put(R.id.ctl_clean_scene, 29);
        sViewsWithIds.put(R.id.tv_scene_title, 30);
        sViewsWithIds.put(R.id.tv_more_scene, 31);
        sViewsWithIds.put(R.id.rcv_scene_list, 32);
        sViewsWithIds.put(R.id.barrier_device_status, 33);
        sViewsWithIds.put(R.id.group_banner, 34);
        sViewsWithIds.put(R.id.siv_banner, 35);
        sViewsWithIds.put(R.id.iv_banner_close, 36);
        sViewsWithIds.put(R.id.view_mask, 37);
        sViewsWithIds.put(R.id.tv_device_name, 38);
        sViewsWithIds.put(R.id.iv_loading, 39);
        sViewsWithIds.put(R.id.tv_device_status, 40);
        sViewsWithIds.put(R.id.guideline, 41);
        sViewsWithIds.put(R.id.iv_device_upgrade_remind, 42);
    }
    /**
     * Root ConstraintLayout from slot 0; the constructor uses it to clear the root's tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeviceRobovacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots, which is the root at 0 plus the 42 ids registered above; adding an id needs
        // both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ItemDeviceRobovacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around: barrierDeviceIcon comes from slot 6 and barrierDeviceStatus from slot 33. Each
        // cast must match the view type at its slot, or construction throws ClassCastException.
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (org.libpag.PAGView) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[37]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is only needed while mapBindings runs, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance instead of mapping it again.
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables, and any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings; the read takes the
            // same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to push to the views, so clearing the flags is
            // the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
