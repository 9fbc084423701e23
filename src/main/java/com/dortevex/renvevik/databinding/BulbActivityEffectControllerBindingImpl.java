/*
 * Binds a HeaderInfo to an effect-controller layout with a header include and a bottom-controller
 * include. Setters and include changes set bits in mDirtyFlags and request a rebind.
 * executeBindings passes the HeaderInfo to the header include only when that variable changed or
 * everything was invalidated, and it flushes both includes on every pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class BulbActivityEffectControllerBindingImpl extends BulbActivityEffectControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 4 slots. Both includes live directly in the root (slot 0), the header in
        // slot 2 and the bottom controller in slot 3, and the middle view is found by id into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout", "bulb_controller_bottom_layout"},
            new int[] {2, 3},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout, com.dortevex.renvevik.R.layout.bulb_controller_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_middle_layout, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The bits are: 0x1 bottom include changed, 0x2 header include changed, 0x4 new header info,
     * 0x8 full invalidation. The constructor replaces the start value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public BulbActivityEffectControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BulbActivityEffectControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observation slots match local field 0 (the bottom include) and local field 1 (the
        // header include) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortevex.renvevik.databinding.BulbControllerBottomLayoutBinding) bindings[3]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into both includes, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated as well, so their own views refresh on the next pass.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id setHeaderInfo announces. Any other id returns false and leaves state
        // untouched.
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
                return onChangeMboundView2((com.dortevex.renvevik.databinding.BulbControllerBottomLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMboundView1((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView2(com.dortevex.renvevik.databinding.BulbControllerBottomLayoutBinding MboundView2, int fieldId) {
        // Only fieldId 0 marks a change. Other ids return false, and the same holds in the handler
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView1(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding MboundView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // 0xc means a new header info or full invalidation. Include-only bits (0x1, 0x2) skip this
        // and rely on the flushes below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setHeaderInfo(headerInfo);
        }
        // Both includes are flushed on every pass, after the header receives any new HeaderInfo.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
}
