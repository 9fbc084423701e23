/*
 * Binds the room custom-mode dialog, whose only data input is the params model that it forwards to
 * the included clean-parameters layout. setViewModel sets a dirty bit and requests a rebind.
 * executeBindings then clears the bits, passes the model on when needed and runs the included
 * binding. Dirty bits are read and written under the instance lock.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class Dialog2276RoomCustomCleanModeBindingImpl extends Dialog2276RoomCustomCleanModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0 includes layout_2276_clean_params into slot 1, and the
        // divider view takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_2276_clean_params"}, new int[] {1}, new int[] {R.layout.layout_2276_clean_params});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Dialog2276RoomCustomCleanModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Dialog2276RoomCustomCleanModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the included layout, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.databinding.Layout2276CleanParamsBinding) bindings[1]
            , (View) bindings[2]
            );
        // Makes this binding the container of the included one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.layoutCleanParams);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask checked in executeBindings, so a full invalidation
                // re-sends the model on the next pass.
                mDirtyFlags = 0x4L;
        }
        layoutCleanParams.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCleanParams.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 119 is accepted here, and it takes a params model; any other id returns false.
        if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass hand the new model, null included, to the included
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCleanParams.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCleanParams((com.dortevex.renvevik.databinding.Layout2276CleanParamsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCleanParams(com.dortevex.renvevik.databinding.Layout2276CleanParamsBinding LayoutCleanParams, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside mask 0x6, so it marks pending work without re-sending
                    // the model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the bits under the lock, so changes made during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutCleanParams.setViewModel(viewModel);
        }
        // Executes the included binding after any model hand-off, so it binds against the current
        // model.
        executeBindingsOn(layoutCleanParams);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCleanParams
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
