/*
 * Binds the rename layout and passes the HeaderInfo variable down to the included header binding.
 * The include sits in the LinearLayout at slot 1 rather than in the root FrameLayout at slot 0.
 * Changes only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the instance lock, pushes HeaderInfo when its bit or the invalidate-all bit is set,
 * and always runs the header's own bindings. Invalidation, pending-work checks and the lifecycle
 * owner are passed on to the header binding.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class RobovacActivityT2260RenameBindingImpl extends RobovacActivityT2260RenameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include belongs to slot 1, the LinearLayout, not the root; its binding goes to slot
        // 2 of the six-slot array.
        sIncludes.setIncludes(1, new String[] {"common_header_layout"}, new int[] {2}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the edit text, tag group and button, which the constructor reads back
        // by index.
        sViewsWithIds.put(R.id.room_name_edit_text, 3);
        sViewsWithIds.put(R.id.room_name_group, 4);
        sViewsWithIds.put(R.id.submit_btn, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public RobovacActivityT2260RenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RobovacActivityT2260RenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 contains the include but has no entry in sViewsWithIds, so it is reached only
        // through the bindings array.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the header as a contained binding, so its rebind requests go through this one.
        setContainedBinding(this.commonHeaderLayout);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes HeaderInfo even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: any earlier bits collapse to 0x4, which
                // executeBindings still treats as needing the HeaderInfo push.
                mDirtyFlags = 0x4L;
        }
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, even only 0x1, or if the header has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the only id accepted; null passes the cast and clears the header info, while a
        // non-HeaderInfo value throws ClassCastException.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this property under id 58, then schedules the rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // A header change with field id 0 sets bit 0x1 and returns true; any other field id is
        // ignored.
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
            // Because the bits are read and zeroed together under the lock, a setter running
            // during binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // Bit 0x1 alone, a header change, does not match the 0x6 mask, so HeaderInfo is re-sent
        // only after setHeaderInfo or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(commonHeaderLayout);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones initial value before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included header on the same lifecycle owner as this binding.
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }
}
