/*
 * Implements the header binding for the single-drawee layout. A five-slot array from mapBindings
 * feeds the base constructor. setHeaderInfo sets bit 0x2, a header field change sets 0x1 and
 * invalidateAll assigns 0x4, and each is followed by a rebind request. executeBindings snapshots
 * and clears the bits, passes headerInfo on when 0x2 or 0x4 is present, and then flushes the
 * header.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class GenieActivityWhatToDoNextBindingImpl extends GenieActivityWhatToDoNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header layout is included into the root at slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        // Slots 2 to 4 hold the three id views; their indices must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.gif_simple_drawee_view, 3);
        sViewsWithIds.put(R.id.reconnect_desc_tv, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public GenieActivityWhatToDoNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GenieActivityWhatToDoNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the header, which is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Without this, the header's own rebind requests would not be routed through this binding.
        setContainedBinding(this.commonHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit means a pass is due; otherwise the header's own pending state
                // decides, because executeBindings flushes the header too.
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing discards earlier bits, but 0x4 alone already
                // satisfies the 0x6 test, so the next pass still resends headerInfo.
                mDirtyFlags = 0x4L;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48, which setHeaderInfo also reports, is handled; any other id returns false and
        // leaves state untouched.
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
        switch (localFieldId) {
            case 0 :
                return onCommonHeaderChanged((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeaderChanged(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks that the header changed; this bit lies outside the 0x6 mask, so
                        // only the header flush reacts to it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;
        // Example: a lone header change gives 0x1 & 0x6 = 0, so headerInfo is not resent, yet the
        // header is still flushed on the next line.
        if ((dirtyFlags & 0x6L) != 0) {
            commonHeader.setHeaderInfo(headerInfo);
        }
        ViewDataBinding.executeBindingsOn(commonHeader);
    }
}
