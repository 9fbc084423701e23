/*
 * Concrete binding for the amount of water layout. The constructor maps six slots from the
 * inflated tree into fields and marks everything dirty. Setters and header change callbacks OR
 * bits into mDirtyFlags under a lock. executeBindings then takes those bits and pushes HeaderInfo
 * into the header binding. Bit 0x1 means the header binding changed, 0x2 means setHeaderInfo was
 * called and 0x4 means a full invalidation.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solnetec.devicesetting.BR;
import com.solnetec.devicesetting.laboratory.widgets.ActionSwitchItemView;
import com.solnetec.devicesetting.laboratory.widgets.ErrorRightItemView;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class ActivityAmountOfWaterSettingBindingImpl extends ActivityAmountOfWaterSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root LinearLayout, 1 the included header, and 2 to 5 the item views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[]{"common_header_layout"},
                new int[]{1},
                new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solnetec.devicesetting.R.id.view_amount_of_water_on_off, 2);
        sViewsWithIds.put(com.solnetec.devicesetting.R.id.view_error_right_one, 3);
        sViewsWithIds.put(com.solnetec.devicesetting.R.id.view_error_right_two, 4);
        sViewsWithIds.put(com.solnetec.devicesetting.R.id.view_error_right_three, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAmountOfWaterSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAmountOfWaterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. The parameters run one, three, two,
        // while slot 5 holds view_error_right_three and slot 4 view_error_right_two, hence
        // bindings[5] before bindings[4]. setContainedBinding registers the header as local field
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1, (CommonHeaderLayoutBinding) bindings[1], (ActionSwitchItemView) bindings[2], (ErrorRightItemView) bindings[3], (ErrorRightItemView) bindings[5], (ErrorRightItemView) bindings[4]);
        this.setContainedBinding(this.headerLayout);
        mboundView0 = (LinearLayout) bindings[0];

        // Clears the root's tag after mapping, and setRootTag then tags the root with this
        // binding.
        mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any earlier bits are replaced by 0x4, which still triggers the
            // header push. The header is invalidated too, and a rebind is scheduled.
            mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included header has its own pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Other field ids return false, and no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included header on the same lifecycle owner so its observed data updates too.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // headerInfo is the only variable this binding accepts; any other id returns false, and
        // nothing is stored.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized (this) {
            // Sets bit 0x2 before notifying observers and scheduling the rebind, so the next
            // executeBindings pushes the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made while binding runs
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;

        // 0x6 covers bits 0x2 and 0x4. For example, flags 0x1 alone (a header change) skip the
        // push, while 0x4 from invalidateAll or 0x3 push headerInfo, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs on every pass so the header's own pending changes are applied regardless of which
        // bits were set here.
        executeBindingsOn(headerLayout);
    }
}
