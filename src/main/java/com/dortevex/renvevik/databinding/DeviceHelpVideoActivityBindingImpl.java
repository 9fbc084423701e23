/*
 * Implements the video screen binding by mapping the layout into four slots, registering the
 * common header include as a child and forwarding HeaderInfo to it. setHeaderInfo sets a dirty bit
 * and requests a rebind. executeBindings then pushes the value down before running the header's
 * bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class DeviceHelpVideoActivityBindingImpl extends DeviceHelpVideoActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes;
    static {
        // Slot 0 is the root and contains the header include, bound into slot 2; slot 1 is the
        // tagged videoLayout.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"common_header_layout"},
            new int[] {2}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // The RecyclerView has only an id and is found by it into slot 3.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(com.dortevex.renvevik.R.id.videoRecyclerView, 3);
    }
    /**
     * Bits: 0x1 header include changed, 0x4 header info set, 0x8 full invalidation; accessed under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DeviceHelpVideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }
    private DeviceHelpVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used only for the header include.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.commonHeader);
        this.videoLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within the mask 0xc tested in executeBindings, so a full invalidation
                // re-sends the header info.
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
        // The viewModel id goes to setViewModel and id 48 to setHeaderInfo; any other id returns
        // false.
        if (com.dortevex.renvevik.BR.viewModel == variableId) {
            setViewModel((com.dortevex.renvevik.help.faq.viewmodel.DeviceHelpVideoViewModel) variable);
        }
        else if (48 == variableId) {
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
                return onCommonHeaderChanged((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeaderChanged(CommonHeaderLayoutBinding CommonHeader, int fieldId) {
        // Only the whole-object change id 0 is recorded; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.DeviceHelpVideoViewModel ViewModel) {
        // the view model is not bound in this layout
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock so a change made during binding schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.mHeaderInfo;


        // Passes the header info on when it was set or everything was invalidated; the header's
        // own bindings then run on every pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.commonHeader.setHeaderInfo(headerInfo);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonHeader);
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Stored before the flag is set so the scheduled pass reads the new value.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
