/*
 * Concrete binding for temp_dialog_map_manager_edit. The constructor collects the root and four
 * id-tagged views into a five-slot array, fills the abstract binding's fields and marks the
 * binding dirty. No variables or observed fields exist, so executeBindings only clears the dirty
 * flags. The flags are read and written only inside synchronized(this), by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.dranetor.map.operate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.operate.R;

public class TempDialogMapManagerEditBindingImpl extends TempDialogMapManagerEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so rl_naming goes to 1 and line_revert to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_naming, 1);
        sViewsWithIds.put(R.id.rl_delete, 2);
        sViewsWithIds.put(R.id.rl_revert, 3);
        sViewsWithIds.put(R.id.line_revert, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TempDialogMapManagerEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the root's view tree: the root plus the four
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TempDialogMapManagerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order: lineRevert comes from slot 4, rlDelete from 2, rlNaming
        // from 1 and rlRevert from 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been taken. setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is this layout's only flag, so 0x1 stands for everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flags.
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
        // No observed fields exist, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a later invalidation survives
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
