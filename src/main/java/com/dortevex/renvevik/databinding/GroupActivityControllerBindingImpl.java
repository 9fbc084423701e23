/*
 * Binds headerInfo into the included header and also drives the included bottom layout. The map
 * gives the root slot 0, the middle view slot 1 and the two includes slots 2 and 3. mDirtyFlags
 * uses 0x1 for header changes, 0x2 for bottom layout changes, 0x4 for setHeaderInfo and 0x8 for
 * invalidateAll. executeBindings resends headerInfo only for 0x4 or 0x8, and it flushes both child
 * bindings on every pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class GroupActivityControllerBindingImpl extends GroupActivityControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off the root at slot 0; the parallel arrays pair each layout name
        // with its slot and its layout resource.
        sIncludes.setIncludes(0, new String[] {"common_header_layout", "bulb_controller_bottom_layout"}, new int[] {2, 3}, new int[] {R.layout.common_header_layout, R.layout.bulb_controller_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        // The middle view is the only plain id view and takes slot 1.
        sViewsWithIds.put(R.id.group_bulb_middle_layout, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public GroupActivityControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupActivityControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the header is field 0 and the bottom layout is field 1,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (BulbControllerBottomLayoutBinding) bindings[3]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Both children are registered, so their own rebind requests are routed through this
        // binding.
        setContainedBinding(this.bulbBottomLayout);
        setContainedBinding(this.commonHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in either child also counts, since executeBindings flushes both.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        if (bulbBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0xc test, so the next pass resends headerInfo.
                mDirtyFlags = 0x8L;
        }
        commonHeader.invalidateAll();
        // Each child is invalidated too, so both redo all of their own bindings.
        bulbBottomLayout.invalidateAll();
        requestRebind();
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
        switch (localFieldId) {
            case 0 :
                return onCommonHeaderChanged((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onBulbBottomLayoutChanged((BulbControllerBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeaderChanged(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBulbBottomLayoutChanged(BulbControllerBottomLayoutBinding BulbBottomLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A bottom layout change only sets 0x2, which lies outside 0xc, so it
                        // never resends headerInfo; the flush still runs the bottom layout.
                        mDirtyFlags |= 0x2L;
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
            mDirtyFlags |= 0x4L;
        }
        // Listeners observing id 48 on this binding are notified before the rebind request.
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
        // Example: setHeaderInfo right after construction gives 0x8 | 0x4 = 0xc, which passes; a
        // snapshot of 0x1 | 0x2 = 0x3 gives 0x3 & 0xc = 0 and skips the call.
        if ((dirtyFlags & 0xcL) != 0) {
            commonHeader.setHeaderInfo(headerInfo);
        }
        ViewDataBinding.executeBindingsOn(commonHeader);
        // The bottom layout receives no variable from this binding and is only flushed here.
        ViewDataBinding.executeBindingsOn(bulbBottomLayout);
    }
}
