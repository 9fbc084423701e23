/*
 * Concrete binding for the T2182 map-manager layout: it finds the root and sixteen id'd views,
 * passes them to the parent constructor, and tracks pending work in mDirtyFlags. Construction runs
 * mapBindings, then the private constructor, then invalidateAll, which sets a dirty bit and asks
 * the base class to schedule executeBindings. executeBindings only clears the flags. setVariable
 * routes id 58 to setHeaderInfo, which stores the value without touching any view.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class ActivityRobovacT2182MapManagerBindingImpl extends ActivityRobovacT2182MapManagerBinding {
    /**
     * Null: mapBindings is given no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the slots run
     * 1 to 16. Example: R.id.bottom_tips maps to 12, and the private constructor casts
     * bindings[12] to the TextView for bottomTips.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds  = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.common_header_layout, 1);
        sViewsWithIds.put(R.id.header_finish_icon, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.header_help_icon, 4);
        sViewsWithIds.put(R.id.ll_save_multiple_map, 5);
        sViewsWithIds.put(R.id.multiple_maps_title, 6);
        sViewsWithIds.put(R.id.map_manage_sv, 7);
        sViewsWithIds.put(R.id.turned_off_tips, 8);
        sViewsWithIds.put(R.id.map_viewpager, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.indicator_layout, 11);
        sViewsWithIds.put(R.id.bottom_tips, 12);
        sViewsWithIds.put(R.id.empty_space_top, 13);
        sViewsWithIds.put(R.id.empty_layout, 14);
        sViewsWithIds.put(R.id.empty_tips_tv, 15);
        sViewsWithIds.put(R.id.empty_space_bottom, 16);
    }
    /**
     * Starts at -1, becomes 0x2 in invalidateAll and 0 in executeBindings. hasPendingBindings
     * reports any nonzero value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRobovacT2182MapManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRobovacT2182MapManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means the base observes nothing, which is why onFieldChange
        // returns false. The casts follow the parent's parameter order, not slot order:
        // bindings[12] comes first because bottomTips is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.legacy.widget.Space) bindings[16]
            , (androidx.legacy.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dranetor.ui.widget.SwitchView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so scheduling does not run while this monitor is
        // held.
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
        // The value is cast to HeaderInfo, so another type throws ClassCastException. Any other id
        // returns false, telling the caller the value was not taken.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Stores the reference only. It sets no dirty bit and does not call requestRebind, so
        // hasPendingBindings is unchanged.
        this.mHeaderInfo = HeaderInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
