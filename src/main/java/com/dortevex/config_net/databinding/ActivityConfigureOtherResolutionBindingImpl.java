/*
 * Binds a screen made of an included header layout and a description text view, passing a
 * HeaderInfo to the header whenever it changes. The constructor resolves the view tree into a
 * three-slot array: root at 0, header at 1, description at 2. It then links the header as a
 * contained binding and calls invalidateAll to schedule the first pass. Setters and change
 * callbacks set bits in mDirtyFlags under the instance lock. executeBindings copies and clears
 * those bits, forwards headerInfo only when its bit or the full-refresh bit is set, then flushes
 * the header's own pending work.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;

public class ActivityConfigureOtherResolutionBindingImpl extends ActivityConfigureOtherResolutionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the binding array; the header include sits under slot 0 (the root)
        // and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_new_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_new_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The description view has an id but no bound expression, so it is only looked up into
        // slot 2.
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_describe, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfigureOtherResolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureOtherResolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the header binding, which uses local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the header a child binding so rebinds and lifecycle changes reach it through this
        // binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside the 0x6 mask in executeBindings, so
                // headerInfo is pushed again on the next pass.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still counts as pending while the included header has changes it has not yet
        // applied.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only headerInfo belongs to this layout; any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so a header change does not push headerInfo again;
        // returning true still requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a concurrent setter are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // Example: after setHeaderInfo the flags are 0x2, and 0x2 & 0x6 is non-zero, so the header
        // receives the value.
        if ((dirtyFlags & 0x6L) != 0) {
                headerLayout.setHeaderInfo(headerInfo);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
