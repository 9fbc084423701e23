/*
 * Connects the phone sign-up screen's views to a PhoneSignUpViewModel and a HeaderInfo. It pushes
 * model values into the views, and for the two text fields and the password toggle it writes user
 * edits back into the model. Setters and observed fields set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads only the model values whose bits are
 * set, and updates only the matching views. Five registration slots watch the observable fields,
 * and onFieldChange maps each slot back to one dirty bit; the included header binding is
 * invalidated, polled and executed alongside this one.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dortevex.renvevik.account.VerifcodeViewModel;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class AccountActivityPhoneSignupBindingImpl extends AccountActivityPhoneSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table holds one entry per mapped object, nine in all: indices 0 to 5 are tagged
        // views, 6 is the included header, and 7 and 8 are views found by id. The include
        // registered on index 0, the root, places the common_header_layout binding in bindings[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"common_header_layout"},
                new int[] {6},
                new int[] {R.layout.common_header_layout});
        // Views that have ids but no bound values take the remaining slots, so the constructor
        // reads the title at bindings[7] and the submit button at bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.submit_btn, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Shows the verification code text, and is enabled only while the countdown is not running
     * (see executeBindings).
     */
    @NonNull
    private final TextView verifCodeTv;
    /**
     * Receives viewModel.hintText on each pass where 0x1, 0x40 or 0x80 is set.
     */
    @NonNull
    private final TextView hintTv;
    // listeners
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path from phoneEdit into viewModel.verifyCode (the code typed on this screen). Because it is a plain field, this
        // write sets no dirty bit and schedules no rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            //         is viewModel.verifyCode = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            PhoneSignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.verifyCode = callbackArg_0;
            }
        }
    };
    /**
     * Copies each edit of passwordEdit into the plain viewModel.password field. Nothing is marked
     * dirty, so the view is rewritten from password only when the model is replaced or everything
     * is invalidated.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            PhoneSignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.password = callbackArg_0;
            }
        }
    };
    /**
     * Writes the toggle's checked state into viewModel.passwordVisible, and skips the write if
     * either the model or that field is null. passwordVisible is observed in slot 4, so when the
     * value changes bit 0x10 is set, and the next pass reapplies it to both passwordEdit and the
     * toggle.
     */
    private InverseBindingListener passwordToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordVisible.get()
            //         is viewModel.passwordVisible.set(callbackArg_0)
            boolean callbackArg_0 = passwordToggle.isChecked();
            // localize variables for thread safety
            // viewModel.passwordVisible
            ObservableBoolean viewModelPasswordVisible = null;
            // viewModel
            PhoneSignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordVisible != null
            boolean viewModelPasswordVisibleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordVisible = viewModel.passwordVisible;

                viewModelPasswordVisibleJavaLangObjectNull = (viewModelPasswordVisible) != (null);
                if (viewModelPasswordVisibleJavaLangObjectNull) {



                    viewModelPasswordVisible.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated hierarchy into a nine-entry array using the include and id tables above,
     * then hands that array to the private constructor.
     */
    public AccountActivityPhoneSignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountActivityPhoneSignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) that this binding registers and that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5
                , (EditText) bindings[1]
                , (CommonHeaderLayoutBinding) bindings[6]
                , (EditText) bindings[4]
                , (Button) bindings[8]
                , (TextView) bindings[7]
                , (ToggleButton) bindings[5]
                );
        // The tag served only to locate this view during mapping; each tagged view has its tag
        // cleared once it is cast and stored.
        this.phoneEdit.setTag(null);
        // Registers the included header binding as a child of this binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.verifCodeTv = (TextView) bindings[2];
        this.verifCodeTv.setTag(null);
        this.hintTv = (TextView) bindings[3];
        this.hintTv.setTag(null);
        this.passwordEdit.setTag(null);
        this.passwordToggle.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit 0x80. The first pass
        // therefore reads every value and attaches the edit listeners.
        invalidateAll();
    }

    /**
     * Reports pending work if any dirty bit of this binding is set or the included header still
     * has work; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        // Assigns exactly 0x80 rather than OR-ing it in. Every condition in executeBindings
        // includes 0x80, so this one bit forces every read and every view update, including the
        // listener attachment that is gated on 0x80 alone.
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        // The header is invalidated separately because its own bindings run from its own dirty
        // state when executeBindingsOn is called at the end of each pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

        /**
         * Routes a variable id to its typed setter: 48 goes to setHeaderInfo and 95 goes to
         * setViewModel. Any other id returns false, telling the caller this binding has no such
         * variable. A value of the wrong type fails at the cast.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                if (48 == variableId) {
                        setHeaderInfo((HeaderInfo) variable);
                }
                else if (95 == variableId) {
                        setViewModel((PhoneSignUpViewModel) variable);
                }
                else {
                        variableSet = false;
                }
                        return variableSet;
        }

    /**
     * Called when a registered observable changes. localFieldId is the slot that was passed to
     * updateRegistration, and it is turned into one dirty bit: slot 0 (hintText) sets 0x1 and slot
     * 4 (passwordVisible) sets 0x10. Returning true asks for a rebind, and an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifcodeViewModelVerifCodeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifcodeViewModelIsCounting((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifcodeViewModelVerifCodeText(ObservableField<String> ViewModelVerifcodeViewModelVerifCodeText, int fieldId) {
        // Only a fieldId of 0, meaning the whole observable changed, sets the bit; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifcodeViewModelIsCounting(ObservableField<Boolean> ViewModelVerifcodeViewModelIsCounting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisible(ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the header model, sets 0x20 and notifies observers of property 48 before requesting a
     * rebind. The header receives the value on the next pass, where 0xa0 matches.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Sets 0x40, which every model-derived mask (0xc0, 0xc1, 0xc2, 0xc4, 0xd0) includes. Replacing
     * the model therefore rereads every field, re-registers each observable slot against the new
     * model and rewrites all dependent views.
     */
    @Override
    public void setViewModel(@Nullable PhoneSignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits together under the lock. A change that arrives while
        // views are being updated then sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works from one consistent pair.
        HeaderInfo headerInfo = mHeaderInfo;
        PhoneSignUpViewModel viewModel = mViewModel;
        // viewModel.verifyCode
        String viewModelPhone = null;
        // viewModel.password
        String viewModelPasswordGet = null;
        // viewModel.hintText.get()
        String viewModelHintTextGet = null;
        // viewModel.verifcodeViewModel.verifCodeText.get()
        String viewModelVerifcodeViewModelVerifCodeTextGet = null;
        // !(viewModel.verifcodeViewModel.isCounting.get())
        boolean viewModelVerifcodeViewModelIsCountingGetJavaLangObjectNull = false;
        // viewModel.passwordVisible.get()
        boolean viewModelPasswordVisibleGet = false;

        // 0xd7 is the union of every bit that needs a model read. When only 0x20 or 0x8 is set,
        // the whole reading block is skipped.
        if ((dirtyFlags & 0xd7L) != 0) {
            // verifyCode and password are plain fields with no observable slot. They are reread
            // only when the model is replaced (0x40) or everything is invalidated (0x80), not when
            // the user types.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelPhone = viewModel.verifyCode;
                    // read viewModel.password
                    viewModelPasswordGet = viewModel.password;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // viewModel.hintText
                ObservableField<String> viewModelHintText = null;
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
                // Registering in slot 0 watches the current hintText and drops the observer from
                // any previous one. When the model is null, null is passed and the slot is simply
                // unregistered.
                updateRegistration(0, viewModelHintText);
                if (viewModelHintText != null) {
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
            // 0xc6 covers both nested values, so verifcodeViewModel is looked up once for either
            // of them; each nested block then checks its own bit.
            if ((dirtyFlags & 0xc6L) != 0) {
                // viewModel.verifcodeViewModel
                VerifcodeViewModel viewModelVerifcodeViewModel = null;
                if (viewModel != null) {
                    // read viewModel.verifcodeViewModel
                    viewModelVerifcodeViewModel = viewModel.verifcodeViewModel;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // viewModel.verifcodeViewModel.verifCodeText
                    ObservableField<String> viewModelVerifcodeViewModelVerifCodeText = null;
                    if (viewModelVerifcodeViewModel != null) {
                        // read viewModel.verifcodeViewModel.verifCodeText
                        viewModelVerifcodeViewModelVerifCodeText = viewModelVerifcodeViewModel.verifCodeText;
                    }
                    updateRegistration(1, viewModelVerifcodeViewModelVerifCodeText);
                    if (viewModelVerifcodeViewModelVerifCodeText != null) {
                        // read viewModel.verifcodeViewModel.verifCodeText.get()
                        viewModelVerifcodeViewModelVerifCodeTextGet = viewModelVerifcodeViewModelVerifCodeText.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // viewModel.verifcodeViewModel.isCounting
                    ObservableField<Boolean> viewModelVerifcodeViewModelIsCounting = null;
                    if (viewModelVerifcodeViewModel != null) {
                        // read viewModel.verifcodeViewModel.isCounting
                        viewModelVerifcodeViewModelIsCounting = viewModelVerifcodeViewModel.isCounting;
                    }
                    // A null isCounting unboxes to false and is then negated, so the code view is
                    // enabled. For example, isCounting true yields false and disables verifCodeTv
                    // while the countdown runs.
                    updateRegistration(2, viewModelVerifcodeViewModelIsCounting);
                    // read !(viewModel.verifcodeViewModel.isCounting.get())
                    viewModelVerifcodeViewModelIsCountingGetJavaLangObjectNull = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                            viewModelVerifcodeViewModelIsCounting != null ? viewModelVerifcodeViewModelIsCounting.get() : null));
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // viewModel.passwordVisible
                ObservableBoolean viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                // Slot 4 watches passwordVisible. A null model or field leaves the value false,
                // and that false is then applied to both the edit and the toggle.
                updateRegistration(4, viewModelPasswordVisible);
                if (viewModelPasswordVisible != null) {
                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                }
            }
        }
        // Pushes the two plain text fields into their edits; a null model passes null for both.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhone);
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        // Listeners are attached only when 0x80 is set, that is, after invalidateAll, and not on
        // ordinary field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.passwordToggle, null, passwordToggleandroidCheckedAttrChanged);
        }
        // 0xa0 means the header info changed or a full refresh is pending; the header binding then
        // rebinds itself when executeBindingsOn runs below.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.verifCodeTv.setEnabled(viewModelVerifcodeViewModelIsCountingGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.verifCodeTv, viewModelVerifcodeViewModelVerifCodeTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.hintTv, viewModelHintTextGet);
        }
        // One value drives both views, so the edit and the toggle stay in step; the toggle's own
        // changes come back through its inverse listener.
        if ((dirtyFlags & 0xd0L) != 0) {
            PhoneSignUpViewModel.setPasswordVisible(this.passwordEdit, viewModelPasswordVisibleGet);
            CompoundButtonBindingAdapter.setChecked(this.passwordToggle, viewModelPasswordVisibleGet);
        }
        // Runs the included header's pending bindings after this binding's own updates, including
        // the HeaderInfo just handed to it.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel.verifcodeViewModel.verifCodeText
        flag 2 (0x4L): viewModel.verifcodeViewModel.isCounting
        flag 3 (0x8L): headerLayout
        flag 4 (0x10L): viewModel.passwordVisible
        flag 5 (0x20L): headerInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
