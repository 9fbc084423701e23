/*
 * Binds the item layout. The constructor collects the root ConstraintLayout and nine child views
 * with ids into an array, passes the children to the parent class, and marks the binding dirty. No
 * variables or observable fields are bound, so executeBindings only clears the dirty flag.
 */
package com.solnetec.novice_guidance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnetec.novice_guidance.R;

public class ItemNewGuideBindingImpl extends ItemNewGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array, 1 to 9. Slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gif_view, 1);
        sViewsWithIds.put(R.id.iv_top_view, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.tv_guide_title, 4);
        sViewsWithIds.put(R.id.tv_guide_des, 5);
        sViewsWithIds.put(R.id.ll_fun_contain, 6);
        sViewsWithIds.put(R.id.tv_fun_title, 7);
        sViewsWithIds.put(R.id.switch_view, 8);
        sViewsWithIds.put(R.id.bt_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, the root plus nine ids, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.solnetec.novice_guidance.device_usage_guidance.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dranetor.ui.widget.SwitchView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so 0x1 keeps hasPendingBindings true until
                // executeBindings runs.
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
        // There are no variables to set, yet every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
