/*
 * Connects the first reset-password screen to a PhoneResetPwdOneViewModel and a HeaderInfo.
 * accountEdit mirrors the plain verifyCode field. passwordEdit is bound two-way to the phoneNumber
 * observable and takes its enabled state and cursor position from the model. countingTv and
 * nextBtn follow the countdown state and text of verifyCodeModel, and the included title shows the
 * header's end text. Setters and seven observable slots set bits in mDirtyFlags, and
 * executeBindings snapshots and clears them, reads only the matching values and updates only the
 * matching views; the header and title bindings are invalidated, polled and executed with it.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.VerifcodeViewModel;
import com.dortevex.renvevik.account.password.forgot.viewmodel.PhoneResetPwdOneViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class AccountActivityResetPasswordOneBindingImpl extends AccountActivityResetPasswordOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten mapped objects: tagged views at indices 0 to 5, the header include at 6, the title
        // include at 7, and the scroll view and submit button, found by id, at 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"common_header_layout"},
                new int[] {6},
                new int[] {R.layout.common_header_layout});
        // The second include sits inside the view at index 1, which the constructor casts to
        // contentLayout, and places the common_title_tv binding in bindings[7].
        sIncludes.setIncludes(1,
                new String[] {"common_title_tv"},
                new int[] {7},
                new int[] {R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 8);
        sViewsWithIds.put(R.id.submit_btn, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Child binding for the included title; it is given headerInfo.endText on each pass where
     * 0x282 matches.
     */
    @Nullable
    private final CommonTitleTvBinding titleBinding;
    /**
     * Visible only while verifyCodeModel.isCounting is true. Otherwise it is INVISIBLE, so it
     * keeps its space in the layout.
     */
    @NonNull
    private final TextView countingTv;
    /**
     * A TextView that is enabled while no countdown runs; its text comes from
     * verifyCodeModel.verifCodeText.
     */
    @NonNull
    private final TextView nextBtn;
    // listeners
    private InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies accountEdit's text into the plain verifyCode field. No dirty bit is set, so the
        // edit is rewritten from the model only when the model is replaced or everything is
        // invalidated.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            //         is viewModel.verifyCode = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // viewModel
            PhoneResetPwdOneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.verifyCode = callbackArg_0;
            }
        }
    };
    /**
     * passwordEdit's text is stored into the phoneNumber observable. That change arrives through
     * slot 2, sets 0x4 and triggers a rebind that writes phoneNumber back into passwordEdit. If
     * the model or phoneNumber is null, the edit is dropped.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            PhoneResetPwdOneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            ObservableField<String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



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
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountActivityResetPasswordOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a ten-entry array using the include and id tables
        // above, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountActivityResetPasswordOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange dispatches on.
        super(bindingComponent, root, 7
                , (EditText) bindings[4]
                , (LinearLayout) bindings[1]
                , (TitleScrollView) bindings[8]
                , (EditText) bindings[3]
                , (CommonHeaderLayoutBinding) bindings[6]
                , (Button) bindings[9]
                );
        this.accountEdit.setTag(null);
        this.contentLayout.setTag(null);
        this.passwordEdit.setTag(null);
        // Registers the included header binding as a child of this binding.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBinding = (CommonTitleTvBinding) bindings[7];
        // The title include is registered as a child just like the header, so invalidateAll,
        // hasPendingBindings and executeBindings reach it too.
        setContainedBinding(this.titleBinding);
        this.countingTv = (TextView) bindings[2];
        this.countingTv.setTag(null);
        this.nextBtn = (TextView) bindings[5];
        this.nextBtn.setTag(null);
        setRootTag(root);
        // Sets 0x200, the full-refresh bit, so the first pass reads every value and attaches both
        // text watchers.
        invalidateAll();
    }

    /**
     * Reports pending work in this binding or in either included binding; the header is checked
     * before the title.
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 appears in every condition of executeBindings. This single bit therefore
            // rebinds every view and reattaches the text watchers, which are gated on 0x200 alone.
            mDirtyFlags = 0x200L;
        }
        headerLayout.invalidateAll();
        titleBinding.invalidateAll();
        requestRebind();
    }

        /**
         * Maps variable id 95 to setViewModel and 48 to setHeaderInfo; any other id returns false.
         * A value of the wrong type fails at the cast.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                if (95 == variableId) {
                        setViewModel((PhoneResetPwdOneViewModel) variable);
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
     * Each handler sets bit 1 << localFieldId when fieldId is 0. For example, a change in the
     * slot-2 observable, which executeBindings registers as phoneNumber, sets 0x4 and reruns the
     * 0x304 blocks. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCodeField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumberField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHintField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifcodeViewModelIsCounting((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelCursorPositionField((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(ObservableBoolean ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeField(ObservableField<String> ViewModelVerifyCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberField(ObservableField<String> ViewModelPhoneNumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintField(ObservableField<String> ViewModelHintField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifcodeViewModelIsCounting(ObservableField<Boolean> ViewModelVerifcodeViewModelIsCounting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCursorPositionField(ObservableInt ViewModelCursorPositionField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80, which is part of both 0x280 and 0x282. A new HeaderInfo therefore reaches the
     * header include and also re-registers endText for the title.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Sets 0x100, which every model mask contains. A new model therefore rereads all its fields
     * and re-registers slots 0, 2, 3, 4 and 6 against it.
     */
    @Override
    public void setViewModel(@Nullable PhoneResetPwdOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits together under the lock, so bits set during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        PhoneResetPwdOneViewModel viewModel = mViewModel;
        // headerInfo.endText.get()
        String headerInfoEndTextGet = null;
        // The end text depends only on headerInfo. Slot 1 is registered to it, so a change to
        // endText sets 0x2 and reaches the title on the next pass.
        if ((dirtyFlags & 0x282L) != 0) {
            // headerInfo.endText
            ObservableField<String> headerInfoEndText = null;
            if (headerInfo != null) {
                // read headerInfo.endText
                headerInfoEndText = headerInfo.endText;
            }
            updateRegistration(1, headerInfoEndText);
            if (headerInfoEndText != null) {
                // read headerInfo.endText.get()
                headerInfoEndTextGet = headerInfoEndText.get();
            }
        }
        // viewModel.verifyCode
        String viewModelVerifyCodeGet = null;
        // viewModel.phoneNumber.get()
        String viewModelPhoneNumberGet = null;
        // viewModel.verifyCodeModel.isCounting.get() ? View.VISIBLE : View.INVISIBLE
        int viewModelIsCountingVisibility = 0;
        // !(viewModel.verifyCodeModel.isCounting.get())
        boolean viewModelNextEnabledGet = false;
        // viewModel.cursorPosition.get()
        int viewModelCursorPositionGet = 0;
        // viewModel.verifyCodeModel.verifCodeText.get()
        String viewModelVerifyCodeModelVerifCodeTextGet = null;
        // viewModel.phoneInputEnabled.get()
        boolean viewModelPhoneInputEnabledGet = false;

        // 0x35d joins every model-dependent bit and leaves out the header bits 0x2, 0x20 and 0x80.
        if ((dirtyFlags & 0x35dL) != 0) {
            // verifyCode is a plain field, so it is reread only when the model is replaced or a
            // full refresh is pending.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.verifyCode
                viewModelVerifyCodeGet = viewModel.verifyCode;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // viewModel.phoneInputEnabled
                ObservableBoolean viewModelPhoneInputEnabled = null;
                if (viewModel != null) {
                    // read viewModel.phoneInputEnabled
                    viewModelPhoneInputEnabled = viewModel.phoneInputEnabled;
                }
                // Slot 0 watches phoneInputEnabled. A null model or field leaves false, which
                // disables passwordEdit.
                updateRegistration(0, viewModelPhoneInputEnabled);
                if (viewModelPhoneInputEnabled != null) {
                    // read viewModel.phoneInputEnabled.get()
                    viewModelPhoneInputEnabledGet = viewModelPhoneInputEnabled.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // viewModel.phoneNumber
                ObservableField<String> viewModelPhoneNumber = null;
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
            // 0x318 covers both nested values, so verifyCodeModel is looked up once for either of
            // them.
            if ((dirtyFlags & 0x318L) != 0) {
                // viewModel.verifyCodeModel
                VerifcodeViewModel viewModelVerifyCodeModel = null;
                if (viewModel != null) {
                    // read viewModel.verifyCodeModel
                    viewModelVerifyCodeModel = viewModel.verifyCodeModel;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // viewModel.verifyCodeModel.verifCodeText
                    ObservableField<String> viewModelVerifyCodeModelVerifCodeText = null;
                    if (viewModelVerifyCodeModel != null) {
                        // read viewModel.verifyCodeModel.verifCodeText
                        viewModelVerifyCodeModelVerifCodeText = viewModelVerifyCodeModel.verifCodeText;
                    }
                    updateRegistration(3, viewModelVerifyCodeModelVerifCodeText);
                    if (viewModelVerifyCodeModelVerifCodeText != null) {
                        // read viewModel.verifyCodeModel.verifCodeText.get()
                        viewModelVerifyCodeModelVerifCodeTextGet = viewModelVerifyCodeModelVerifCodeText.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // viewModel.verifyCodeModel.isCounting
                    ObservableField<Boolean> viewModelVerifyCodeModelIsCounting = null;
                    if (viewModelVerifyCodeModel != null) {
                        // read viewModel.verifyCodeModel.isCounting
                        viewModelVerifyCodeModelIsCounting = viewModelVerifyCodeModel.isCounting;
                    }
                    // Slot 4 watches isCounting; a null field unboxes to false.
                    updateRegistration(4, viewModelVerifyCodeModelIsCounting);
                    // read viewModel.verifyCodeModel.isCounting.get()
                    boolean viewModelIsCountingGet = ViewDataBinding.safeUnbox(
                            viewModelVerifyCodeModelIsCounting != null ? viewModelVerifyCodeModelIsCounting.get() : null);
                    // Records which branch the value took, but only in the local snapshot; these
                    // bits are not written back to mDirtyFlags.
                    if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModelIsCountingGet) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // Example: isCounting true gives VISIBLE for countingTv and a disabled
                    // nextBtn, while false or null gives INVISIBLE and an enabled nextBtn.
                    viewModelIsCountingVisibility = viewModelIsCountingGet ? View.VISIBLE : View.INVISIBLE;
                    viewModelNextEnabledGet = ViewDataBinding.safeUnbox(!viewModelIsCountingGet);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // viewModel.cursorPosition
                ObservableInt viewModelCursorPosition = null;
                if (viewModel != null) {
                    // read viewModel.cursorPosition
                    viewModelCursorPosition = viewModel.cursorPosition;
                }
                // Slot 6 watches cursorPosition; a null model or field leaves position 0.
                updateRegistration(6, viewModelCursorPosition);
                if (viewModelCursorPosition != null) {
                    // read viewModel.cursorPosition.get()
                    viewModelCursorPositionGet = viewModelCursorPosition.get();
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.accountEdit, viewModelVerifyCodeGet);
        }
        // Text watchers are attached only when a full refresh is pending, not on each field
        // change.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.passwordEdit.setEnabled(viewModelPhoneInputEnabledGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPhoneNumberGet);
        }
        // When text and cursor both change in one pass, the cursor is placed after the new
        // phoneNumber text has been set.
        if ((dirtyFlags & 0x340L) != 0) {
            PhoneResetPwdOneViewModel.setCursorPosition(this.passwordEdit, viewModelCursorPositionGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // The title gets endText whenever header info, endText or a full refresh is pending; a
        // null HeaderInfo or endText passes null.
        if ((dirtyFlags & 0x282L) != 0) {
            this.titleBinding.setTitleText(headerInfoEndTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.countingTv.setVisibility(viewModelIsCountingVisibility);
            this.nextBtn.setEnabled(viewModelNextEnabledGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.nextBtn, viewModelVerifyCodeModelVerifCodeTextGet);
        }
        // Runs both included bindings after this binding's updates, so the header and the title
        // apply the values just handed to them.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneInputEnabled
        flag 1 (0x2L): headerInfo.endText
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.verifyCodeModel.verifCodeText
        flag 4 (0x10L): viewModel.verifyCodeModel.isCounting
        flag 5 (0x20L): headerLayout
        flag 6 (0x40L): viewModel.cursorPosition
        flag 7 (0x80L): headerInfo
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.verifyCodeModel.isCounting.get() is false
        flag 11 (0x800L): viewModel.verifyCodeModel.isCounting.get() is true
    flag mapping end*/
}
