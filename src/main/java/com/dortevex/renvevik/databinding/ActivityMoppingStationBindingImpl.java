/*
 * Concrete binding for activity_mopping_station that drives a nested CommonHeaderLayoutBinding and
 * exposes a RecyclerView. The constructor maps three slots (the ConstraintLayout root, the
 * included header and the RecyclerView), registers the header as a contained binding and schedules
 * a first pass. Dirty bits from setHeaderInfo, invalidateAll or a header change decide in
 * executeBindings whether HeaderInfo is pushed to the header. The header's own bindings run after
 * that. Invalidation, pending checks and the lifecycle owner are forwarded to the header.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class ActivityMoppingStationBindingImpl extends ActivityMoppingStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the header include at slot 1 with tag common_header_layout,
        // and the RecyclerView at slot 2 from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_station_setting, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoppingStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMoppingStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the header binding.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registering the child lets its changes arrive through onFieldChange and ties its rebinds
        // to this binding.
        setContainedBinding(this.headerLayout);
        // The root ConstraintLayout is held only privately, since the base class has no field for
        // it; its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, a bit inside the 0x6 mask, so the first pass
                // pushes HeaderInfo even while it is still null.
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
        // The child's pending work counts as pending here, because executeBindings runs it.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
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
            // ORs in the headerInfo bit so bits already pending are kept;
            // notifyPropertyChanged(58) tells observers, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header under the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the header sets bit 0x1 and returns true; any other field
            // ID is ignored.
            case com.dortevex.renvevik.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // Example: flags 0x3 (header changed and HeaderInfo set) give 0x3 & 0x6 = 0x2, so the
        // value is pushed; flags 0x1 alone give 0, so only the child's bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // The header's pending bindings run in this same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
