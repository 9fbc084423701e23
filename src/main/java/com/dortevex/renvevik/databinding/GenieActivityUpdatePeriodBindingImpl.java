/*
 * Binds the update period layout. It maps the title, the start and end labels and the two date
 * wheels by id, holds the included common header binding, and forwards a header info value to it.
 * setHeaderInfo and header change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, calls setHeaderInfo on the header
 * when the info changed or on a full rebind, and then runs the header's own bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class GenieActivityUpdatePeriodBindingImpl extends GenieActivityUpdatePeriodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the included header at 1 and the id-mapped views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.start_tv, 3);
        sViewsWithIds.put(R.id.start_time_dwv, 4);
        sViewsWithIds.put(R.id.end_tv, 5);
        sViewsWithIds.put(R.id.end_time_dwv, 6);
    }
    // 0x1: header, 0x2: headerInfo, 0x4: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GenieActivityUpdatePeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GenieActivityUpdatePeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.DateWheelView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.dortevex.renvevik.commonmodule.widget.DateWheelView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the header to this binding, so its pending bindings run through executeBindingsOn.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to reach the only binding, because the 0x6 mask includes it.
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
        // The header may have pending work of its own even when this binding's flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x2 marks the header info to be forwarded on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CommonHeaderLayoutBinding Header, int fieldId) {
        // Sets 0x1 and returns true, so a rebind is requested. Because executeBindings tests only
        // 0x6 before calling setHeaderInfo, such a pass just runs the header's own bindings.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setter that runs during the pass is not
            // lost.
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // 0x6 is 0x2 | 0x4: the header info was set or a full rebind is pending. For example,
        // flags of 0x1 alone skip this call.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        // Runs after setHeaderInfo, so the header shows the new value in this same pass.
        executeBindingsOn(header);
    }
}
