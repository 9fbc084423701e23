/*
 * Binds the manual screen: five slots are filled from the view tree, and the included header is
 * kept as a nested binding. Header info set here is passed into that header when bindings run.
 * Dirty bits are guarded by the instance lock, and the header's pending work also counts as
 * pending here.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceHelpManualActivityBindingImpl extends DeviceHelpManualActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, slot 1 the container, slot 2 the header included in the root,
        // and slots 3 and 4 the progress bar and PDF view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {2}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.progress, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.pdfView, 4);
    }

    public DeviceHelpManualActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceHelpManualActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        setContainedBinding(this.commonHeader);
        this.container.setTag(null);
        // this.root is the field for slot 0; the root passed to setRootTag below is the
        // constructor parameter, which hides that field.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is not a mapped flag, but it falls inside the 0xc mask in executeBindings,
                // so a full invalidation sends the header info again.
                mDirtyFlags = 0x8L;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48, the header-info variable, is accepted; any other id returns false and stores
        // nothing.
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change inside the header sets 0x1, which the 0xc mask ignores, so only the
                    // header's own pass reruns.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            // Here header info uses bit 0x4, not the 0x2 used by the feedback-success binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter called during a pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;
        // Example: invalidateAll leaves 0x8 and setHeaderInfo adds 0x4, giving 0xc; any overlap
        // with the mask pushes the value, while 0x1 alone skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.commonHeader.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(commonHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeader
        flag 2 (0x4L): headerInfo
    flag mapping end*/
}
