/*
 * Binds a verification-code login screen to a VerifCodeLoginViewModel and a HeaderInfo. Setters
 * and observable callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, reads only the view-model values whose bits are set, and writes
 * them into the two edit texts, the countdown TextView and the two included layouts. Two inverse
 * listeners carry user edits back: accountEdit text goes to viewModel.verifyCode, and
 * verifCodeEdit text goes to viewModel.phoneNumber. After construction, every read and update of
 * mDirtyFlags is done inside synchronized(this), so a setter and a binding pass on different
 * threads cannot lose each other's bits.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel;
import com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdOneViewModel;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;

public class AccountActivityVerifcodeLoginBindingImpl extends AccountActivityVerifcodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 9 binding slots. Slot 0, the root, includes the header layout at slot 5,
        // and slot 1 includes the title layout at slot 6; mapBindings places each included binding
        // object in its slot of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {5}, new int[] {R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {6}, new int[] {R.layout.common_title_tv});
        // Views that have ids but no binding expressions still get slots (7 and 8), so the
        // constructor can pass them on as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 7);
        sViewsWithIds.put(R.id.submit_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private InverseBindingListener accountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            //         is viewModel.verifyCode = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // viewModel
            VerifCodeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;



            viewModelVerifyCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerifyCodeJavaLangObjectNull) {



                viewModel.verifyCode = callbackArg_0;
            }
        }
    };
    /**
     * Copies verifCodeEdit's text into the phoneNumber observable. ObservableField.set notifies
     * only when the value differs, so a real edit sets bit 0x4 through
     * onChangeViewModelPhoneNumber and schedules a pass that writes the same text back to
     * verifCodeEdit. The write is skipped when either the view model or its phoneNumber field is
     * null.
     */
    private InverseBindingListener verifCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verifCodeEdit);
            // localize variables for thread safety
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            VerifCodeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    
    public AccountActivityVerifcodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the local field count, matching the observable slots 0 to 5 used by
     * updateRegistration and onFieldChange. The bindings indexes must match the slot numbers given
     * in the static block.
     */
    private AccountActivityVerifcodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5]
            , (android.widget.Button) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views, once their references
        // are held in fields.
        this.accountEdit.setTag(null);
        this.formLayout.setTag(null);
        this.verifCodeEdit.setTag(null);
        // Marks the included header and title bindings as contained in this one; invalidateAll and
        // executeBindings then drive them along with this binding.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Reports pending work when this binding has any dirty bit, or when either included binding
     * has work of its own, even if this one is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the catch-all bit. Every section mask in executeBindings includes it
            // (0x141, 0x1ae, 0x180 and the rest), so it forces all reads and view writes plus the
            // one-time watcher attach. Assigning rather than OR-ing drops the other bits, which
            // 0x100 already covers.
            mDirtyFlags = 0x100L;
        }
        headerBinding.invalidateAll();
        mboundView1.invalidateAll();
            // rebinds
            requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                if (48 == variableId) {
                        setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
                }
                else if (95 == variableId) {
                        setViewModel((com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel) variable);
                }
                else {
                        variableSet = false;
                }
                        return variableSet;
        }

    /**
     * Bit map: 0x1 headerInfo.title, 0x2 verifCodeState.verifCodeText, 0x4 phoneNumber, 0x8
     * verifCodeState.isCounting, 0x10 headerBinding, 0x20 phoneLength, 0x40 headerInfo variable,
     * 0x80 viewModel variable, 0x100 everything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by the registration slot given to updateRegistration. Each handler
        // sets one dirty bit and returns true, so the base class schedules a rebind. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfoGet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifCodeStateCountingDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHeaderInfo((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneLength((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfoGet(androidx.databinding.ObservableField<java.lang.String> HeaderInfoGet, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableInt report on
        // set. Any other field id is ignored and returns false; the sibling handlers below follow
        // the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifCodeStateCountingDown(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVerifCodeStateCountingDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfo(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneLength(androidx.databinding.ObservableInt ViewModelPhoneLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        java.lang.String viewModelVerifCodeStateVerifCodeGet = null;
        com.dortevex.renvevik.account.VerifcodeViewModel viewModelVerifCodeState = null;
        // enabled while the verification code is not counting down
        boolean verifCodeEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifCodeStateVerifCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVerifCodeStateCountingDown = null;
        java.lang.String headerInfoGetGet = null;
        int viewModelPhoneLengthGet = 0;
        android.text.TextWatcher viewModelTextWatcher = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String viewModelPhoneNumberGet = null;
        com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> headerInfoGet = null;
        java.lang.Boolean viewModelVerifCodeStateCountingDownGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        androidx.databinding.ObservableInt viewModelPhoneLength = null;
        java.lang.String viewModelVerifyCode = null;

        // 0x141 means the title changed (0x1), headerInfo was replaced (0x40), or a full
        // invalidate (0x100). updateRegistration runs even when headerInfoGet is null, so a
        // listener left on an old title field is removed.
        if ((dirtyFlags & 0x141L) != 0) {


                if (headerInfo != null) {
                    // read headerInfo.title
                    headerInfoGet = headerInfo.title;
                }
                updateRegistration(0, headerInfoGet);


                if (headerInfoGet != null) {
                    // read headerInfo.title.get()
                    headerInfoGetGet = headerInfoGet.get();
                }
        }
        // 0x1ae is the union of all view-model bits (0x2, 0x4, 0x8, 0x20, 0x80) plus 0x100. For
        // example, a title change alone gives dirtyFlags 0x1, and 0x1 & 0x1ae is 0, so this whole
        // block is skipped.
        if ((dirtyFlags & 0x1aeL) != 0) {

                // verifyCode and textWatcher are plain fields, so they are re-read only when the
                // view model is replaced or on a full invalidate (mask 0x180).
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                }
                // Example: phoneNumber.set gives 0x4, and 0x4 & 0x184 is nonzero, so this read and
                // the verifCodeEdit text write below run, while the other view-model blocks are
                // skipped.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.phoneNumber;
                        }
                        updateRegistration(2, viewModelPhoneNumber);

                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.get()
                            viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                        }
                }
                // verifCodeState is read once and shared by the verifCodeText and isCounting reads
                // below. Either bit, 0x2 or 0x8, is enough to read it.
                if ((dirtyFlags & 0x18aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verifCodeState
                            viewModelVerifCodeState = viewModel.verifCodeState;
                        }

                    if ((dirtyFlags & 0x182L) != 0) {

                            if (viewModelVerifCodeState != null) {
                                // read viewModel.verifCodeState.verifCodeText
                                viewModelVerifCodeStateVerifCode = viewModelVerifCodeState.verifCodeText;
                            }
                            // Slot 1 follows verifCodeText; a null field here removes the old
                            // registration, and the TextView text becomes null.
                            updateRegistration(1, viewModelVerifCodeStateVerifCode);

                            if (viewModelVerifCodeStateVerifCode != null) {
                                // read viewModel.verifCodeState.verifCodeText.get()
                                viewModelVerifCodeStateVerifCodeGet = viewModelVerifCodeStateVerifCode.get();
                            }
                    }
                    if ((dirtyFlags & 0x188L) != 0) {

                            if (viewModelVerifCodeState != null) {
                                // read viewModel.verifCodeState.isCounting
                                viewModelVerifCodeStateCountingDown = viewModelVerifCodeState.isCounting;
                            }
                            updateRegistration(3, viewModelVerifCodeStateCountingDown);

                            // safeUnbox turns a null Boolean into false. A null isCounting field
                            // or value therefore leaves the countdown view enabled; it is disabled
                            // only when isCounting holds true.
                            if (viewModelVerifCodeStateCountingDown != null) {
                                // read viewModel.verifCodeState.isCounting.get()
                                viewModelVerifCodeStateCountingDownGet = viewModelVerifCodeStateCountingDown.get();
                            }

                            // read !viewModel.verifCodeState.isCounting.get()
                            verifCodeEnabled = safeUnbox(!safeUnbox(viewModelVerifCodeStateCountingDownGet));
                    }
                }
            // phoneLength is an ObservableInt. A null field leaves the length at 0, which is then
            // passed on as the cursor position.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneLength
                        viewModelPhoneLength = viewModel.phoneLength;
                    }
                    updateRegistration(5, viewModelPhoneLength);

                    if (viewModelPhoneLength != null) {
                        // read viewModel.phoneLength.get()
                        viewModelPhoneLengthGet = viewModelPhoneLength.get();
                    }
            }
        }

        // Writes verifyCode into accountEdit and gives the view model's TextWatcher to
        // verifCodeEdit through the static adapter declared on PhoneSignUpViewModel.
        if ((dirtyFlags & 0x180L) != 0) {

                // read TextViewBindingAdapter.setText(accountEdit, viewModel.verifyCode)
                TextViewBindingAdapter.setText(this.accountEdit, viewModelVerifyCode);
                // read PhoneSignUpViewModel.setTextWatcher(verifCodeEdit, viewModel.textWatcher)
                PhoneSignUpViewModel.setTextWatcher(this.verifCodeEdit, viewModelTextWatcher);
        }
        // Runs only on a full invalidate. The listeners read mViewModel when the text changes, so
        // they need no re-attaching when viewModel is replaced.
        if ((dirtyFlags & 0x100L) != 0) {

            // Passing null for the three text callbacks leaves the inverse listener as the only
            // action taken on each text change.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verifCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifCodeEditandroidTextAttrChanged);
        }
        // On a full pass, the phoneNumber text is written before the cursor is placed at
        // phoneLength through PhoneResetPwdOneViewModel's static adapter, so the cursor is set
        // against the new text.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.verifCodeEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            PhoneResetPwdOneViewModel.setCursorPosition(this.verifCodeEdit, viewModelPhoneLengthGet);
        }
        // The header gets the HeaderInfo object and the title layout gets its string. The
        // executeBindingsOn calls at the end then apply both in this same pass.
        if ((dirtyFlags & 0x140L) != 0) {

                // read headerInfo
                this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                // read headerInfo.title.get()
                this.mboundView1.setTitleText(headerInfoGetGet);
        }
        // mboundView4 is the countdown TextView. It is disabled while isCounting is true and shows
        // verifCodeText.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setEnabled(verifCodeEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelVerifCodeStateVerifCodeGet);
        }
        // The included bindings are run last, after their variables were set above, so the new
        // header and title take effect in this pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(mboundView1);
    }
}
