/*
 * Binds the feedback-success screen: the view tree is scanned into five slots, and the included
 * header becomes a nested binding. The header-info variable set here is passed into that header
 * binding when bindings run. Dirty bits in mDirtyFlags are changed only under the instance lock,
 * and the header's pending work also counts as pending here.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceHelpFeedbackSuccessActivityBindingImpl extends DeviceHelpFeedbackSuccessActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the header included inside the root, and 2 to
        // 4 are the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.refresh_img, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.device_opt_ins, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.next_button, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceHelpFeedbackSuccessActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceHelpFeedbackSuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the header binding, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the dirty bits to the full-rebind bit, so the first pass pushes the header info
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not one of the mapped flags, but it falls inside the 0x6 mask in
                // executeBindings, so a full invalidation sends the header info again.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 48 is the same id that setVariable matches, so observers of this property learn of the
        // new value before the rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id stores nothing and returns false; a value of the wrong type throws
        // ClassCastException at the cast.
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
                    // Bit 0x1 lies outside the 0x6 mask, so a change inside the header only reruns
                    // the header's own pass, not setHeaderInfo.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setter that races with this pass sets fresh bits
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;
        // Example: after setHeaderInfo the flags are 0x2, and 0x2 & 0x6 is non-zero, so the header
        // receives the value; after only a header change the flags are 0x1 and this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeader
        flag 1 (0x2L): headerInfo
    flag mapping end*/
}
