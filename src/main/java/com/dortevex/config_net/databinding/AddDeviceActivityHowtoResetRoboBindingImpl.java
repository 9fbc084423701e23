/*
 * Implements the reset-steps screen binding, using a three-bit dirty mask to decide when to push
 * HeaderInfo into the nested header binding. Construction maps eleven slots from the view tree,
 * links the header as a contained binding, tags the root and calls invalidateAll, so the first
 * pass sends HeaderInfo, possibly null, to the header. Setters and the header's change callback
 * set bits under the object's lock. executeBindings swaps the mask to zero and acts on the copy.
 * Lifecycle owner, invalidation and pending-work checks reach the header too.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class AddDeviceActivityHowtoResetRoboBindingImpl extends AddDeviceActivityHowtoResetRoboBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included header, and 2 to 10 the id views put below.
        // Slot 0 is declared to include common_header_layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_step1, 2);
        sViewsWithIds.put(com.dortevex.config_net.R.id.product_img_one, 3);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_step2, 4);
        sViewsWithIds.put(com.dortevex.config_net.R.id.product_img_two, 5);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_step3, 6);
        sViewsWithIds.put(com.dortevex.config_net.R.id.checkView, 7);
        sViewsWithIds.put(com.dortevex.config_net.R.id.frame_checkbox, 8);
        sViewsWithIds.put(com.dortevex.config_net.R.id.cb_status, 9);
        sViewsWithIds.put(com.dortevex.config_net.R.id.next_button, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddDeviceActivityHowtoResetRoboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot once from the view tree. For example, tv_step1 is stored at
        // slot 2 and becomes tvStep1, and next_button at slot 10 becomes nextButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddDeviceActivityHowtoResetRoboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0, handled in onFieldChange as the header binding.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Links the header binding to this one before any pass runs.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag. setRootTag then stores this binding on root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after all fields are set. It replaces the all-ones starting mask with 0x4 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, which is harmless because 0x4 by itself
                // makes executeBindings push HeaderInfo.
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
        // Reports pending work if either this mask is non-zero or the header has its own.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.headerInfo returns false with no effect. For that id, a
        // non-HeaderInfo value throws ClassCastException at the cast, while null is accepted.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; single-property changes from the header are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // OR preserves bits still pending from earlier calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        // Requests a rebind instead of binding now, so repeated setter calls can be handled by one
        // pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear together under the lock, so bits set by a concurrent setter after
            // this point stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        // 0x6 is headerInfo (0x2) plus invalidateAll (0x4). The initial 0x4 gives 0x4 & 0x6 = 0x4,
        // so the header is updated. A mask of 0x1 gives 0 and leaves the header's HeaderInfo
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs on every pass so the header executes its own pending bindings, whatever this mask
        // held.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
