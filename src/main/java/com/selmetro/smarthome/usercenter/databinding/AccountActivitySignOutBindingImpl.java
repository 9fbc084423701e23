/*
 * Binds the sign-out layout to a SignOutViewModel and a HeaderInfo. The constructor maps the view
 * tree into eight slots, keeps the header binding and three text views, and triggers a first full
 * bind. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the lock. When bit 0x1 or 0x4 is set, it
 * writes the view model's email, nickname and avatar name into the three text views. When bit 0x2
 * or 0x4 is set, it pushes headerInfo into the header.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.account.signout.viewmodel.SignOutViewModel;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class AccountActivitySignOutBindingImpl extends AccountActivitySignOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, index 4 the included header, and indices 5 to 7 the views listed by
        // id. Indices 1 to 3 are not listed here, so mapBindings finds them through their binding
        // tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"common_header_layout"},
            new int[] {4}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.change_password, 5);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.delete_account, 6);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.receive_news, 7);
    }
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerLayoutBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView emailTv;

    public AccountActivitySignOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActivitySignOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The header binding is held only here, because the base class has no field for it.
        this.headerLayoutBinding = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4];
        setContainedBinding(this.headerLayoutBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailTv = (android.widget.TextView) bindings[3];
        // Clears the tags mapBindings used to locate the three text views that receive view-model
        // values.
        this.emailTv.setTag(null);
        this.nickAvatarTv.setTag(null);
        this.nickNameTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial bits with 0x4, so the first pass sets both the texts and
        // the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks: 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so one pass
                // refreshes the texts and the header.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, since its bindings run in this pass through
        // executeBindingsOn.
        headerLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings exist if this binding has dirty bits or the header reports its own.
        if (headerLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel and headerInfo ids are accepted. Any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((com.dortevex.renvevik.account.signout.viewmodel.SignOutViewModel) variable);
        }
        else if (BR.headerInfo == variableId) {
                setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.signout.viewmodel.SignOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 mask, so a new view model refreshes the three texts
            // but not the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so a new headerInfo reaches the header without
            // rewriting the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to report, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so setters called during this pass
            // mark bits for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SignOutViewModel viewModel = mViewModel;
        String viewModelEmail = null;
        HeaderInfo headerInfo = mHeaderInfo;
        String viewModelAvatarName = null;
        String viewModelNickName = null;

        // Example: bits 0x1 give 0x1 & 0x5 = 0x1, so the fields are read. A null view model leaves
        // all three strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel fields
                viewModelEmail = viewModel.email;
                viewModelNickName = viewModel.nickName;
                viewModelAvatarName = viewModel.avatarName;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Runs for bits 0x2 or 0x4. For example, 0x2 & 0x6 = 0x2.
                this.headerLayoutBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Written under the same mask as the field reads above, so with a null view model all
            // three views receive null.
            TextViewBindingAdapter.setText(this.emailTv, viewModelEmail);
            TextViewBindingAdapter.setText(this.nickAvatarTv, viewModelAvatarName);
            TextViewBindingAdapter.setText(this.nickNameTv, viewModelNickName);
        }
        // Runs on every pass, so the header applies its own pending bindings.
        executeBindingsOn(headerLayoutBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
