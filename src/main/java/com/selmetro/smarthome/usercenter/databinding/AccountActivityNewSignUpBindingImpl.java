/*
 * Implements the new sign-up binding by mapping the inflated views into three slots and tracking
 * what changed in a bitmask. Slot 0 is the root LinearLayout, slot 1 is the included header
 * binding and slot 2 is the pager. Bit 0x1 means the header binding changed, 0x2 means headerInfo
 * was set, and 0x4 means everything was invalidated. Setters and invalidateAll raise bits and
 * request a rebind. executeBindings then takes and clears the bits, forwards headerInfo to the
 * header when needed, and runs the header's own pending bindings.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmetro.smarthome.usercenter.BR;

public class AccountActivityNewSignUpBindingImpl extends AccountActivityNewSignUpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has three slots; index 0, the root, includes common_header_account_layout, and
        // its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_account_layout"},
            new int[] {1},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_account_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id pager_sign_up is placed in slot 2, which becomes pagerSignUp.
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.pager_sign_up, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountActivityNewSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountActivityNewSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the header binding, handled
        // as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.NoScrollViewPager) bindings[2]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores this binding on the root view, so a later DataBindingUtil lookup on that
        // view can return it.
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings pushes the current headerInfo,
        // null at first, into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so any earlier bits are replaced by
                // 0x4, which still falls inside the 0x6 mask that forwards headerInfo.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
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
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns true only for BR.headerInfo; any other id reports false so the caller knows
        // it was not handled. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The field is stored before the bit is raised, so the rebind reads the new value.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0, the header binding, is observed; every other id returns false.
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change marks bit 0x1; a change to a single field of the header
        // returns false and marks nothing.
        if (fieldId == BR._all) {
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
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // raises fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // For example, after setHeaderInfo the bits are 0x2, and 0x2 & 0x6 = 2, so the value is
        // forwarded. A header-only change gives 0x1 & 0x6 = 0, which skips forwarding.
        if ((dirtyFlags & 0x6L) != 0) {
            headerLayout.setHeaderInfo(headerInfo);
        }
        // This runs on every pass, whatever the bits, so the header flushes its own pending
        // changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
