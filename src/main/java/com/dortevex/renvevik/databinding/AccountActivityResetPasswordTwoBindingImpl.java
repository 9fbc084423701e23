/*
 * Keeps the second reset-password screen's views in step with a HeaderInfo and a
 * PhoneResetPwdTwoViewModel through one bit mask of dirty flags. Setters and observable callbacks
 * only set bits and ask for a rebind. executeBindings later takes and clears the mask, re-reads
 * just the values whose bits are set, and pushes them into the views and the two included
 * bindings. Observable fields are watched through numbered registration slots, so a change in
 * viewModel.passwordVisible, viewModel.phoneNumber or headerInfo.title arrives at onFieldChange
 * and marks its own bit. Edits in the password field and the toggle flow back into the view model
 * through two inverse listeners.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdTwoViewModel;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

/**
 * Binds the second reset-password screen. The header and title includes follow headerInfo, the
 * hint text follows viewModel.phoneNumber, and the password field and show-password toggle are two-way
 * bound to viewModel.
 */
public class AccountActivityResetPasswordTwoBindingImpl extends
        AccountActivityResetPasswordTwoBinding {

    /**
     * Records which included layouts live inside which views: the header include sits in view 0
     * and is stored at binding index 5, and the title include sits in view 1 at index 6, out of 9
     * slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0, new String[]{"common_header_layout"}, new int[]{5},
                new int[] { R.layout.common_header_layout});
        sIncludes.setIncludes(
                1, new String[]{"common_title_tv"}, new int[]{6},
                new int[] { R.layout.common_title_tv});
        // Views with ids but no binding expression get fixed slots 7 and 8, so the constructor can
        // cast bindings[7] and bindings[8] to the scroll view and the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 7);
        sViewsWithIds.put(R.id.submit_btn, 8);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The included title binding, read from slot 6; it gets only the title text and is rebound at
     * the end of each executeBindings pass.
     */
    @Nullable
    private final CommonTitleTvBinding mboundView1;
    // listeners
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in passwordEdit and stores the text straight into
        // viewModel.password. That field is plain, not observable, so nothing is notified and no
        // rebind follows; with no view model the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            PhoneResetPwdTwoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.password = callbackArg_0;
            }
        }
    };
    /**
     * Copies the toggle state into viewModel.passwordVisible. ObservableBoolean notifies only on a real
     * change, so the echo from setChecked during a rebind stops here.
     */
    private InverseBindingListener showPasswordTogglecheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordVisible.get()
            //         is viewModel.passwordVisible.set((boolean) callbackArg_0)
            boolean callbackArg_0 = showPasswordToggle.isChecked();
            // viewModel.passwordVisible != null
            boolean viewModelPasswordVisibleJavaLangObjectNull = false;
            // viewModel
            PhoneResetPwdTwoViewModel viewModel = mViewModel;
            // viewModel.passwordVisible
            ObservableBoolean viewModelPasswordVisible = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordVisible = viewModel.passwordVisible;

                // A null passwordVisible leaves the toggle state unsaved.
                viewModelPasswordVisibleJavaLangObjectNull = (viewModelPasswordVisible) != (null);
                if (viewModelPasswordVisibleJavaLangObjectNull) {
                    viewModelPasswordVisible.set(callbackArg_0);
                }
            }
        }
    };


    /**
     * mapBindings walks root and fills a 9-slot array by the two tables above, which the private
     * constructor then unpacks.
     */
    public AccountActivityResetPasswordTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountActivityResetPasswordTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable registration slots, matching localFieldId cases 0 to 3 in
        // onFieldChange; the array indices follow the tables, e.g. index 3 is the password
        // EditText and index 4 the toggle.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[1]
                , (TitleScrollView) bindings[7]
                , (CommonHeaderLayoutBinding) bindings[5]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (Button) bindings[8]
                , (ToggleButton) bindings[4]
                );
        // Clears the tags on the bound views once mapBindings has located them.
        this.contentLayout.setTag(null);
        // Marks the header include as contained in this binding; it is then rebound through
        // executeBindingsOn at the end of each pass.
        this.setContainedBinding(headerLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonTitleTvBinding) bindings[6];
        this.setContainedBinding(mboundView1);

        this.hintTv.setTag(null);
        this.passwordEdit.setTag(null);
        this.showPasswordToggle.setTag(null);

        // Tags the root with this binding so a later lookup on the root view returns it.
        this.setRootTag(root);
        // rebind dirty flags
        this.invalidateAll();
    }

    // fieldId 0 means any property of the observable changed
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        // Bit 0x2 stands for viewModel.passwordVisible, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: viewModel.phoneNumber changed; bit 0x4 makes the next pass re-read it into hintTv.
     */
    private boolean onChangeViewModelInput(ObservableField<String> ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0: a change reported for the header include marks bit 0x1. No mask in executeBindings
     * tests 0x1, so it only triggers a pass, which still runs executeBindingsOn(headerLayout).
     */
    private boolean onChangeHeaderBinding(CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: headerInfo.title changed; bit 0x8 makes the next pass re-read the title and push it
     * into the title include.
     */
    private boolean onChangeHeaderInfoTitle(ObservableField<String> HeaderInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets only the rebind-all bit 0x40, which every mask in executeBindings contains, so the next
     * pass reloads every value and reattaches the listeners. Both includes are invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        mboundView1.invalidateAll();
        super.requestRebind();
    }

    /**
     * True while this binding or either include still has a dirty bit set.
     */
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        /**
         * Routes a variable by id: 95 goes to setViewModel and 48 to setHeaderInfo, the same ids
         * those setters notify. Any other id returns false, and a wrong object type for a known id
         * fails the cast.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                if (95 == variableId) {
                        setViewModel((PhoneResetPwdTwoViewModel) variable);
                }
                else if (48 == variableId) {
                        setHeaderInfo((HeaderInfo) variable);
                }
                else {
                        variableSet = false;
                }
                        return variableSet;
        }

    /**
     * Maps a registration slot to its handler; slots 1 to 3 are the ones given to
     * updateRegistration in executeBindings, and an unknown slot returns false so no rebind is
     * asked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInput((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHeaderInfoTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores headerInfo, marks bit 0x10, notifies id 48 and requests a rebind; the views change
     * only when executeBindings runs.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x20. A new view model reloads password, passwordVisible and
     * phoneNumber and moves the registrations to its observables.
     */
    @Override
    public void setViewModel(@Nullable PhoneResetPwdTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change arriving while this pass runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // headerInfo
        HeaderInfo headerInfo = mHeaderInfo;
        // viewModel
        PhoneResetPwdTwoViewModel viewModel = mViewModel;
        // viewModel.passwordVisible.get()
        boolean viewModelCheckedGet = false;
        // headerInfo.title.get()
        String headerInfoTitleGet = null;
        // viewModel.password
        String viewModelPassword = null;
        // viewModel.phoneNumber.get()
        String viewModelInputGet = null;

        // 0x58 covers full rebind, headerInfo and headerInfo.title. updateRegistration moves slot
        // 3 to the current title, or drops it when headerInfo or its title is null, and the title
        // include then receives null.
        if ((dirtyFlags & 0x58L) != 0) {
            // headerInfo.title
            ObservableField<String> headerInfoTitle = null;
            if (headerInfo != null) {
                headerInfoTitle = headerInfo.title;
            }
            updateRegistration(3, headerInfoTitle);

            if (headerInfoTitle != null) {
                headerInfoTitleGet = headerInfoTitle.get();
            }
        }
        // Example: tapping the toggle sets passwordVisible and slot 1 marks 0x2. Here 0x60 then
        // fails, so password is not re-read, while 0x62 passes.
        if ((dirtyFlags & 0x66L) != 0) {
            // password is a plain field, so it is read only when the view model was replaced or
            // everything is rebound.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelPassword = viewModel.password;
            }
            // 0x62 adds viewModel.passwordVisible (0x2) to those two bits.
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.passwordVisible
                ObservableBoolean viewModelChecked = null;
                if (viewModel != null) {
                    viewModelChecked = viewModel.passwordVisible;
                }
                updateRegistration(1, viewModelChecked);

                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
            // 0x64 adds viewModel.phoneNumber (0x4) to rebind and viewModel.
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.phoneNumber
                ObservableField<String> viewModelInput = null;
                if (viewModel != null) {
                    viewModelInput = viewModel.phoneNumber;
                }
                updateRegistration(2, viewModelInput);

                if (viewModelInput != null) {
                    viewModelInputGet = viewModelInput.get();
                }
            }
        }
        // The header include gets the whole HeaderInfo only when headerInfo itself was set or on a
        // full rebind; a title-only change skips it.
        if ((dirtyFlags & 0x50L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.mboundView1.setTitleText(headerInfoTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.hintTv, viewModelInputGet);
        }
        // The field gets viewModel.password back only on 0x60. A toggle or phone-number change
        // does not reach here, so the typed text is not overwritten by those rebinds.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
        // Listeners are attached only on a full rebind, and the constructor's invalidateAll makes
        // the first pass one.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.showPasswordToggle, null, showPasswordTogglecheckedAttrChanged);
        }
        // The EditText and the toggle both follow the same value; with no view model or no
        // passwordVisible it stays false.
        if ((dirtyFlags & 0x62L) != 0) {
            PhoneSignUpViewModel.setPasswordVisible(this.passwordEdit, viewModelCheckedGet);
            CompoundButtonBindingAdapter.setChecked(this.showPasswordToggle, viewModelCheckedGet);
        }
        // headerLayout
        ViewDataBinding.executeBindingsOn(headerLayout);
        // mboundView1
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): viewModel.passwordVisible
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): headerInfo.title
        flag 4 (0x10L): headerInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
