/*
 * Binds the no-device layout. It finds an add LinearLayout and a TextView by id, and the
 * RelativeLayout root through its binding tag. The layout declares no variables or observed
 * fields, so its dirty mask only records full invalidations, and executeBindings has nothing to
 * write to the views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class CaringHomeNoDeviceLayoutBindingImpl extends CaringHomeNoDeviceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // No included layouts, so the table is null.
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Slots 1 and 2 come from ids, and slot 0 is the root; the constructor's casts depend on
        // these positions.
        viewIds.put(R.id.add_layout, 1);
        viewIds.put(R.id.tv_addDevice, 2);
    }

    public CaringHomeNoDeviceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root plus the two views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private CaringHomeNoDeviceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag from the root once it has been mapped.
        this.noDeviceRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used here, and hasPendingBindings reports true until
                // executeBindings resets it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, since no view values depend on variables.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
