/*
 * Connects a password-change screen to an UpdatePasswordViewModel and a HeaderInfo. The
 * constructor fills 11 view slots. Each setter records what changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and pushes only the
 * affected values. The included header layout is a nested binding, and this class forwards
 * invalidation, pending-state checks, the lifecycle owner and execution to it. Bit 0x8 means a
 * full refresh; invalidateAll sets it, and the constructor calls invalidateAll so the first pass
 * binds everything.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selmetro.smarthome.usercenter.BR;

public class AccountActivityUpdatePwdBindingImpl extends AccountActivityUpdatePwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and the header layout is included into it at slot 4.
        // That is why bindings[4] holds a binding object rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {4},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
        // Views that have ids but no expressions land in slots 5 to 10. Slots 1 to 3 hold the
        // views that carry expressions, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.old_visible_view, 5);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.old_error_tv, 6);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.describe_tv, 7);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.new_visible_view, 8);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.new_error_tv, 9);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.forgot_pwd_tv, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created lazily on the first bind and then re-pointed at each new view model, so later
     * rebinds reuse it instead of allocating a new listener.
     */
    private OnClickListenerImpl mViewModelOnSubmitAndroidViewViewOnClickListener;

    public AccountActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for observing headerLayout, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.galnolor.erroredit.ErrorEditText) bindings[2]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.galnolor.erroredit.ErrorEditText) bindings[1]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.Button) bindings[3]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate these views while mapping the slots, so they are
        // cleared once the references are held.
        this.mboundView0.setTag(null);
        this.newPwdEt.setTag(null);
        this.oldPwdEt.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of whatever variables are set by the time bindings
        // execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone already matches both masks, 0xa and 0xc,
                // in executeBindings, so every value is rebound.
                mDirtyFlags = 0x8L;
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
        // A pending rebind in the included header counts as pending for this screen too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel) variable);
        }
        else {
            // Returning false for an unknown id tells the caller that no variable of that id
            // exists in this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0xa, so only the header info is pushed again and the
            // view model wiring is left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0xc, so a new view model rewires both text watchers
            // and the submit listener but leaves the header alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the included header observe with the same lifecycle owner as this
        // screen.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-binding change sets bit 0x1, and no mask in executeBindings tests that bit.
        // For example, 0x1 & 0xa = 0 and 0x1 & 0xc = 0, so the only effect is the unconditional
        // executeBindingsOn(headerLayout).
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
            // Copying and resetting inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        OnClickListenerImpl viewModelOnSubmitAndroidViewViewOnClickListener = null;
        com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelOldTextWatcher = null;
        android.text.TextWatcher viewModelNewTextWatcher = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model the watchers and the listener stay null, and that null
                // listener is what submitBtn receives below.
                if (viewModel != null) {
                    // read ViewModel.oldTextWatcher
                    viewModelOldTextWatcher = (viewModel.oldTextWatcher);
                    // read ViewModel::onSubmit
                    viewModelOnSubmitAndroidViewViewOnClickListener = (((mViewModelOnSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel.newTextWatcher
                    viewModelNewTextWatcher = (viewModel.newTextWatcher);
                }
        }
        // Mask 0xa covers HeaderInfo (0x2) and full refresh (0x8). For example, dirty 0x4 gives
        // 0x4 & 0xa = 0, so the header info is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // This uses the same 0xc test as the reads above, so all three views get values taken from
        // one view model snapshot. Both edit texts go through the static addTextChangedListener on
        // VerifCodeLoginViewModel.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.newPwdEt, viewModelNewTextWatcher);
            com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.oldPwdEt, viewModelOldTextWatcher);
            this.submitBtn.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
        // Runs on every pass so the header's own pending changes are applied together with this
        // screen's.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel value;
        /**
         * Returns null for a null view model, so the result can be handed straight to
         * setOnClickListener as "no listener"; otherwise it returns this.
         */
        public OnClickListenerImpl setValue(com.dortevex.renvevik.account.password.update.viewmodel.UpdatePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed to onSubmit. The listener reaches the button only through
            // setValue with a non-null view model, so value is set whenever onClick can run.
            this.value.onSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): HeaderInfo
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
