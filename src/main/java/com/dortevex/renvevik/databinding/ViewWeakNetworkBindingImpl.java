/*
 * Binds the weak-network view's layout without binding any expressions. The static table gives
 * nine views slots 1 to 9 in a ten-slot array that mapBindings fills, with the root RelativeLayout
 * in slot 0. The private constructor hands those slots to the superclass in parameter order. The
 * manager variable is only stored, and executeBindings just clears the dirty flags that
 * invalidateAll sets.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.manager.WeakNetworkManager;

import pl.droidsonroids.gif.GifImageView;

public class ViewWeakNetworkBindingImpl extends ViewWeakNetworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the bindings-array index where mapBindings puts the view with that id, and
        // the casts in the private constructor depend on them: tv_weak_tip lands at 4 and is
        // passed last, as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_map_loading, 1);
        sViewsWithIds.put(R.id.pv_map_loading, 2);
        sViewsWithIds.put(R.id.tv_map_loading, 3);
        sViewsWithIds.put(R.id.tv_weak_tip, 4);
        sViewsWithIds.put(R.id.ll_location, 5);
        sViewsWithIds.put(R.id.location_pagView, 6);
        sViewsWithIds.put(R.id.ll_empty_map, 7);
        sViewsWithIds.put(R.id.tv_empty_desc, 8);
        sViewsWithIds.put(R.id.tv_create_map, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ViewWeakNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root at index 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewWeakNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange never has a field to
        // react to.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (GifImageView) bindings[6]
            , (GifImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 80 is the generated id of the "manager" variable
        if (80 == variableId) {
            setManager((WeakNetworkManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable WeakNetworkManager Manager) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mManager = Manager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
