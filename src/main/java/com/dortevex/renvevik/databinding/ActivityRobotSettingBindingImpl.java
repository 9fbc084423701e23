/*
 * Concrete binding for the robot settings layout. It forwards `HeaderInfo` to the included header
 * binding. Dirty bits follow the same scheme: 0x1 for a header-binding change, 0x2 for a new
 * header, and 0x4 for a full invalidation. Setters mark their bit and request a rebind.
 * `executeBindings` takes and clears the bits under the lock, sets the header on the included
 * binding when 0x2 or 0x4 is present, and then runs that binding's pending work.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class ActivityRobotSettingBindingImpl extends ActivityRobotSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0, the included header in slot 1 and the list in slot 2;
        // the constructor casts by these positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_robot_setting, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Fully dirty at first; the constructor's `invalidateAll` resets it to 0x4 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRobotSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRobotSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, tracked as field 0.
        super(bindingComponent, root, 1
            , (CommonHeaderLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Links the header binding as field 0 so its changes arrive in `onFieldChange`.
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then `setRootTag` records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header binding is invalidated as well, so it redraws alongside this one.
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
        // Pending work in the included binding counts as pending here too.
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id routed to `setHeaderInfo`, also the id notified there; any other id
        // returns false.
        if (58 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // The lock is shared with `executeBindings`, so a bit set during a pass is kept rather
            // than lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header binding the same lifecycle owner as this binding.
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
    private boolean onChangeCommonHeaderLayout(CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the change and returns true so a rebind is scheduled; any non-zero
                    // field id is refused with false.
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
            // Reading and zeroing together means later setters start a fresh set of bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        // Example: after `invalidateAll` the flags are 0x4, and 0x4 & 0x6 is 4, so the header is
        // set even if `mHeaderInfo` is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Flushes the header binding's pending bindings as part of this pass.
        executeBindingsOn(commonHeaderLayout);
    }
}
