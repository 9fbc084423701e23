/*
 * Maps a five-slot view tree onto the guide binding's fields and keeps the included header in step
 * with a single HeaderInfo variable. Setting headerInfo marks a dirty bit and requests a rebind.
 * Header property changes arrive through onFieldChange and mark another bit. executeBindings
 * clears the bits under a lock, passes headerInfo to the header when needed, then executes the
 * header's own bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class RobovacActivityT2260GuideBindingImpl extends RobovacActivityT2260GuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included header, and slots 2 to 4 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_viewpager, 2);
        sViewsWithIds.put(R.id.indicator_ll, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RobovacActivityT2260GuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RobovacActivityT2260GuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters, so slot 4 (the Guideline) is passed before slot
        // 3 (the indicator LinearLayout).
        super(bindingComponent, root, 1
            , (CommonHeaderLayoutBinding) bindings[1]
            , (ViewPager2) bindings[2]
            , (Guideline) bindings[4]
            , (LinearLayout) bindings[3]
            );
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has already set all bits. invalidateAll then narrows
        // them to 0x4, the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 58 is the id that setHeaderInfo also reports through notifyPropertyChanged. For every
        // other id, false tells the caller nothing was set.
        if (58 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x1 from a header change, so they are
            // applied in the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(CommonHeaderLayoutBinding commonHeaderLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the header dirty with bit 0x1, and that bit alone does not
            // re-send headerInfo.
            case 0: {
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
        // Taking a snapshot and clearing it under the lock means bits set by another thread
        // mid-pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the header gets
        // headerInfo. Flags of 0x1 alone give 0, and the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // This runs whatever the flags are, so the header's own changes are applied in the same
        // pass.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): full invalidation
    flag mapping end*/
}
