/*
 * Binds a clean history list item. mapBindings fills seven slots from ids, and the constructor
 * hands the views to the superclass, with the SwipeMenuLayout root in slot 0. The binding has no
 * variables or observed fields, so its dirty flags only track whether a bind pass is pending.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobovacItemCleanHistoryBindingImpl extends RobovacItemCleanHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 come from ids. The constructor's argument order differs from the slot
        // order: for example, clean_area in slot 4 is the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.item_ap_device, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.clean_end_data, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.clean_end_time, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.clean_area, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_arrow, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.item_delete, 6);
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 only marks the binding pending; executeBindings reads no bits and just
            // clears them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RobovacItemCleanHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RobovacItemCleanHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        swipeMenuLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every setVariable call reports false.
        return false;
    }
}
