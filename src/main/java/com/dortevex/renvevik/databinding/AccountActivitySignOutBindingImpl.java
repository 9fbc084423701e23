/*
 * Fills the sign-out screen from a SignOutViewModel and a HeaderInfo using a three-bit dirty mask.
 * Both setters only mark a bit and ask for a rebind. executeBindings takes and clears the mask and
 * passes headerInfo to the included header when its bit or the full-rebind bit is set. When the
 * view-model bit or the full-rebind bit is set, it copies three plain strings from the view model
 * into text views. Nothing here is observed, so the texts change only when a view model is set
 * again or the binding is invalidated.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.signout.viewmodel.SignOutViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

/**
 * Binds the sign-out screen. Header info goes to the included header, and three text views show
 * nickName, displayName and account read from the view model.
 */
public class AccountActivitySignOutBindingImpl extends
        AccountActivitySignOutBinding {

    /**
     * The header include sits in view 0 and is stored at index 4 of the 8 binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[]{"common_header_layout"}, new int[]{4},
                new int[] { R.layout.common_header_layout});
        // Three views with ids but no binding expression get slots 5, 6 and 7, which the
        // constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_password, 5);
        sViewsWithIds.put(R.id.delete_account, 6);
        sViewsWithIds.put(R.id.receive_news, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text view at slot 3; it shows viewModel.account.
     */
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final CommonHeaderLayoutBinding mboundView01;


    public AccountActivitySignOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActivitySignOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: this binding registers nothing, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                );
        // Marks the header include as contained here; it is rebound through executeBindingsOn
        // after this binding's own pass.
        this.mboundView01 = (CommonHeaderLayoutBinding) bindings[4];
        this.setContainedBinding(mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags on the bound views once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.displayNameText.setTag(null);
        this.nickNameText.setTag(null);

        this.setRootTag(root);
        // rebind dirty flags
        this.invalidateAll();
    }

    /**
     * Sets only bit 0x4, which both masks in executeBindings include, so the next pass rereads
     * everything. The header include is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        super.requestRebind();
    }

    /**
     * True while this binding or the header include still has a dirty bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Same routing as the reset-password binding: 95 goes to setViewModel, 48 to setHeaderInfo,
     * and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((SignOutViewModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Example: a new HeaderInfo marks 0x2. In the next pass 0x6 passes and 0x5 fails, so only the
     * header include is updated and the three texts keep their values.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change made during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        SignOutViewModel viewModel = mViewModel;
        // headerInfo
        HeaderInfo headerInfo = mHeaderInfo;
        // viewModel.nickName
        String viewModelNickName = null;
        // viewModel.displayName
        String viewModelDisplayName = null;
        // viewModel.account
        String viewModelAccount = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model the three strings stay null and are still written into the views.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelNickName = viewModel.nickName;
                    viewModelDisplayName = viewModel.displayName;
                    viewModelAccount = viewModel.account;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAccount);
            TextViewBindingAdapter.setText(this.displayNameText, viewModelDisplayName);
            TextViewBindingAdapter.setText(this.nickNameText, viewModelNickName);
        }
        // mboundView01
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
