/*
 * Concrete binding for the colour mode item. mapBindings finds the root at slot 0, the palette at
 * slot 1 and the add-favourite image at slot 2, and the constructor passes these to the base
 * class. With no variables or observables, a binding pass only clears the dirty flag.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BulbControllerModeColorItemBindingImpl extends BulbControllerModeColorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The palette takes slot 1 and the image slot 2, so the constructor casts bindings[2]
        // before bindings[1] to match the base parameter order.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_bottom_color, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_add_favorite, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BulbControllerModeColorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BulbControllerModeColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dortevex.renvevik.bulb.ui.widget.rollingview.BulbPaletteView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending pass; when it runs, executeBindings only resets the flag.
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
        // Returns true for any id; there are no variables to store.
        boolean variableSet = true;
            return variableSet;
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
}
