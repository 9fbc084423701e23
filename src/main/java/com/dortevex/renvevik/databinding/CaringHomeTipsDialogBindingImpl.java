/*
 * Binds the tips dialog layout, whose RelativeLayout root is found by tag and whose four other
 * views are found by id. The dialog has no variables, so the dirty mask only marks full
 * invalidations, and executeBindings just clears it.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class CaringHomeTipsDialogBindingImpl extends CaringHomeTipsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // No included layouts.
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4, and slot 0 is the root. The constructor reads bindings[4], [1],
        // [3] and [2] to match the superclass parameter order of image, container, content and
        // title.
        viewIds.put(R.id.ll_content, 1);
        viewIds.put(R.id.text_welcome_caring_title, 2);
        viewIds.put(R.id.text_welcome_caring_content, 3);
        viewIds.put(R.id.dialog_cancel_image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CaringHomeTipsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private CaringHomeTipsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (content) and slot 2 (title) are passed in that order; both are TextViews, so a
        // mix-up would compile but swap the texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on the root after mapping.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stands for a full invalidation.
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
        // No variable-driven views exist, so the pass only resets the mask.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
