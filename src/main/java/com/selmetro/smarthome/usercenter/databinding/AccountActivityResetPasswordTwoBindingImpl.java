/*
 * Binds the second reset-password screen. The constructor maps the inflated view tree into an
 * eight-slot array, hands those views to the base class and links the included header as a
 * contained binding. setHeaderInfo stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits, pushes headerInfo into the header and then
 * runs the header's own bindings. mDirtyFlags is shared by the setters, the header-change callback
 * and executeBindings, which is why each access to it is synchronized.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.commonmodule.R;

public class AccountActivityResetPasswordTwoBindingImpl extends AccountActivityResetPasswordTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, index 1 the included common header, and indices 2 to 7
        // the views listed below by id. The constructor's casts rely on these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"common_header_layout"},
            new int[] {1}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_scrollview, 2);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_layout, 3);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.pwd_et, 4);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.visible_view, 5);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.password_error_tv, 6);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.submit_btn, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AccountActivityResetPasswordTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the eight-slot array that the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActivityResetPasswordTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the header binding, which
        // onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[2]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.galnolor.erroredit.ErrorEditText) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ToggleButton) bindings[5]
            );
        // Makes this binding the header's container, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, but invalidateAll replaces them with
        // 0x4 to force the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass: executeBindings tests against 0x6, and
                // 0x4 & 0x6 = 0x4, so headerInfo is pushed again.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, because its bindings run inside this binding's pass
        // through executeBindingsOn.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings exist if this binding has dirty bits or if the included header
            // reports its own.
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
        boolean variableSet = true;
            // Only the headerInfo variable id is accepted. Any other id returns false and changes
            // nothing.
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
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x2 marks headerInfo and lies within the 0x6 mask that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings are tied to the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. That bit lies outside the 0x6 mask,
        // so it does not re-push headerInfo, while the header's own bindings still run through
        // executeBindingsOn.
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
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;


        // Example: after setHeaderInfo the bits are 0x2, and 0x2 & 0x6 is non-zero, so the header
        // receives the new value. A header-only change leaves 0x1 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {



                this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs on every pass, whatever the bits, so the header applies its own pending bindings.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
