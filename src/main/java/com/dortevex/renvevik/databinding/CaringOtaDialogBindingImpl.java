/*
 * Binds the OTA dialog layout. Its ConstraintLayout root is found by tag and nine views are found
 * by id, then handed to the superclass in its parameter order. There are no variables, so the
 * dirty mask only records full invalidations and executeBindings just clears it.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class CaringOtaDialogBindingImpl extends CaringOtaDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // No included layouts.
        includedLayouts = null;
        // Each id is mapped to a fixed slot from 1 to 9, and slot 0 is the root. The constructor's
        // casts read these exact positions, so the table and the casts must change together.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.caring_ota_dialog_layout, 1);
        viewIds.put(R.id.caring_ota_dialog_text_layout, 2);
        viewIds.put(R.id.caring_ota_dialog_title, 3);
        viewIds.put(R.id.caring_ota_dialog_des, 4);
        viewIds.put(R.id.caring_ota_dialog_des_divide, 5);
        // btn_end goes to slot 6 and btn_start to slot 7; the constructor passes bindings[6] as
        // btnEnd and bindings[7] as btnStart.
        viewIds.put(R.id.btn_end, 6);
        viewIds.put(R.id.btn_start, 7);
        // btn_divide goes to slot 8 and is passed first, as the divider parameter.
        viewIds.put(R.id.btn_divide, 8);
        viewIds.put(R.id.caring_ota_dialog_header, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CaringOtaDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private CaringOtaDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order. For example, bindings[9], the
        // header, comes before bindings[1], the dialog layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4], (android.view.View) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root ConstraintLayout.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it means a full invalidation.
                dirtyFlags = 0x1L;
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
        // The pass only resets the mask, because no view depends on a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
