/*
 * Binds the sign-up screen's views to a SignUpViewModel and a HeaderInfo, including two included
 * layouts (the common header and a title text). Setters and observable callbacks only set bits in
 * mDirtyFlags under a lock and ask for a rebind; executeBindings later takes a snapshot of the
 * bits, reads the observables the bits point to, registers them again, and pushes only the
 * affected values into the views. Bit 0x100 is set by invalidateAll and is part of every mask, so
 * it forces a full bind. After its own views, each included binding is executed in turn.
 */
package com.dortevex.renvevik.databinding;

import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;

public class AccountActivitySignUpBindingImpl extends com.dortevex.renvevik.databinding.AccountActivitySignUpBinding {

    /**
     * Tells mapBindings that slot 0 holds the common header layout (its binding goes in slot 12)
     * and slot 1 holds the common title layout (slot 13), out of 19 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to binding slots 14 to 18, so mapBindings can find views that have no
     * binding expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout, taken from slot 0.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included title layout from slot 13; it gets headerInfo.endText as its title
     * text.
     */
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView13;
    /**
     * Reused across rebinds so that each change of view model only swaps the model inside the same
     * listener object.
     */
    private com.dortevex.renvevik.databinding.AccountActivitySignUpBindingImpl.OnClickListenerImpl onClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // 19 is the number of binding slots that mapBindings fills from the view tree.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {12}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {13}, new int[] {com.dortevex.renvevik.R.layout.common_title_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_scrollview, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.email_close_view, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.error_email_tv, 16);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.error_email_describe_tv, 17);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.signup_tips_tv, 18);
    }

    public AccountActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view and returns a 19-element array indexed by the slot
        // numbers used in the static block and in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }


    private AccountActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching onFieldChange cases 0 to 5;
        // each later argument is the view found at the given slot.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[14]
                , (android.view.View) bindings[15]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[12]
                , (android.view.View) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.Button) bindings[11]
                , (android.widget.ToggleButton) bindings[10]
        );
        // Clears the tags mapBindings used to locate these views, so the tags are no longer left
        // on them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootContainer.setTag(null);
        this.phoneInput.setTag(null);
        this.contentLayout.setTag(null);
        // Links the included header binding to this binding, so it can be rebound along with it.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.separator.setTag(null);
        this.formLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.submitButton.setTag(null);
        this.termsToggle.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock that setters and field callbacks use; the
        // included bindings are then asked without holding it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x100 is in every mask tested in
            // executeBindings and so triggers every update.
            mDirtyFlags = 0x100L;
        }
        headerLayout.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // isSubscribed, 1 isPhoneMode, 2 headerInfo.endText, 4 agreementChecked, 5 accountInput; 3
        // is the included header binding.
        switch (localFieldId) {
            case 0: {
                return onValidChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onHeaderTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onHeaderLayoutChanged((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            }
            case 4: {
                return onErrorVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            case 5: {
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onValidChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNextEnabledChanged(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderLayoutChanged(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding ViewDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller knows this binding has no such
        // variable.
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Field is stored first so the rebind it schedules reads the new value; bit 0x40 selects
        // the header updates (masks 0x140 and 0x144).
        this.mHeaderInfo = HeaderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel SignUpViewModel) {
        // Bit 0x80 is in almost every mask, so a new view model re-reads all model-driven values;
        // for example setViewModel alone gives dirty 0x80, and 0x80 & 0x181 is nonzero, so
        // subscription styling is redone.
        this.mViewModel = SignUpViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock; changes that arrive while this pass
        // runs set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so a setter running during this pass cannot mix two
        // models within one bind.
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo = mHeaderInfo;
        com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel vmodel = mViewModel;
        java.lang.String headerInfoEndTextGet;
        // 0x144 is full invalidation, a new HeaderInfo (0x40), or a change of endText (0x4).
        if ((dirtyFlags & 0x144L) != 0) {
            ObservableField<String> headerInfoEndText;
            if (HeaderInfo != null) {
                // read headerInfo.endText
                headerInfoEndText = HeaderInfo.endText;
            } else {
                headerInfoEndText = null;
            }
            // Registers local field 2 on the current endText, so a later set() on it comes back
            // through onFieldChange case 2 and sets bit 0x4.
            updateRegistration(2, headerInfoEndText);
            if (headerInfoEndText != null) {
                // read headerInfo.endText.get()
                headerInfoEndTextGet = headerInfoEndText.get();
            } else {
                headerInfoEndTextGet = null;
            }
        } else {
            headerInfoEndTextGet = null;
        }
        TextWatcher vmodelPhoneWatcher;
        Boolean vmodelIsSubscribedGet;
        int isSubscribedGoneVisible;
        int agreementCheckedGoneVisible;
        int isSubscribedVisibleGone;
        boolean vmodelIsSubscribed;
        int subtitleTextColor;
        String vmodelTitleTextGet;
        boolean notErrorVisible;
        int errorVisibility;
        boolean vmodelErrorVisible;
        String submitButtonText;
        OnClickListenerImpl vmodelOnSubmitListener;
        ObservableField<Boolean> vmodelIsSubscribedField;
        boolean isSubscribedFocusable;
        ObservableBoolean vmodelAgreementCheckedField;
        boolean vmodelAgreementChecked;
        String vmodelPhoneNumber;
        TextWatcher vmodelPasswordWatcher;
        // 0x1b3 joins every bit that touches the view model: full, new model, isSubscribed,
        // isPhoneMode, agreementChecked and accountInput.
        if ((dirtyFlags & 0x1b3L) != 0) {
            long isSubscribedDirty = dirtyFlags & 0x181L;
            if (isSubscribedDirty != 0) {
                // read vmodel.isSubscribed
                if (vmodel != null) {
                    vmodelIsSubscribedField = vmodel.isSubscribed;
                } else {
                    vmodelIsSubscribedField = null;
                }
                updateRegistration(0, vmodelIsSubscribedField);
                if (vmodelIsSubscribedField != null) {
                    // read vmodel.isSubscribed.get()
                    vmodelIsSubscribedGet = vmodelIsSubscribedField.get();
                } else {
                    vmodelIsSubscribedGet = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // counts as not subscribed.
                vmodelIsSubscribed = ViewDataBinding.safeUnbox(vmodelIsSubscribedGet);
                // The branch bits set here record which side of the isSubscribed choice was taken.
                if (isSubscribedDirty != 0) {
                    if (vmodelIsSubscribed) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // read vmodel.isSubscribed ? View.GONE : View.VISIBLE
                isSubscribedGoneVisible = vmodelIsSubscribed ? 8 : 0;
                // read vmodel.isSubscribed ? View.VISIBLE : View.GONE
                isSubscribedVisibleGone = vmodelIsSubscribed ? 0 : 8;
                // read vmodel.isSubscribed ? @color/danger : @color/common_lighter_c3
                subtitleTextColor = ViewDataBinding.getColorFromResource(this.subtitleText,
                        vmodelIsSubscribed ? com.dortevex.renvevik.R.color.danger : com.dortevex.renvevik.R.color.common_lighter_c3);
                // Focusability here equals isSubscribed; for the inputs it is combined later with
                // agreementChecked to give inputFocusable.
                isSubscribedFocusable = vmodelIsSubscribed;
            } else {
                // Placeholders when isSubscribed needs no update; the later 0x8000000 branch
                // re-reads isSubscribed when focus still has to be computed.
                subtitleTextColor = 0;
                isSubscribedFocusable = false;
                vmodelIsSubscribedField = null;
                vmodelIsSubscribedGet = null;
                isSubscribedGoneVisible = 0;
                vmodelIsSubscribed = false;
                isSubscribedVisibleGone = 0;
            }
            // phoneNumber, the watchers and the submit listener are plain fields or getters with
            // no observable, so they are read only on a full bind or a new view model.
            if ((dirtyFlags & 0x180L) != 0 && vmodel != null) {
                vmodelPhoneNumber = vmodel.phoneNumber;
                // read vmodel.getPwdWatcher()
                vmodelPasswordWatcher = vmodel.getPwdWatcher();
                OnClickListenerImpl listener = onClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    onClickListener = listener;
                }
                vmodelOnSubmitListener = listener.setViewModel(vmodel);
                // read vmodel.getEmailWatcher()
                vmodelPhoneWatcher = vmodel.getEmailWatcher();
            } else {
                vmodelOnSubmitListener = null;
                vmodelPhoneNumber = null;
                vmodelPasswordWatcher = null;
                vmodelPhoneWatcher = null;
            }
            // 0x182 covers a full bind, a new model, or a change of isPhoneMode (bit 0x2).
            long agreementCheckedDirty = dirtyFlags & 0x182L;
            if (agreementCheckedDirty != 0) {
                // read vmodel.isPhoneMode
                if (vmodel != null) {
                    vmodelAgreementCheckedField = vmodel.isPhoneMode;
                } else {
                    vmodelAgreementCheckedField = null;
                }
                updateRegistration(1, vmodelAgreementCheckedField);
                if (vmodelAgreementCheckedField != null) {
                    // read vmodel.isPhoneMode.get()
                    vmodelAgreementChecked = vmodelAgreementCheckedField.get();
                } else {
                    vmodelAgreementChecked = false;
                }
                if (agreementCheckedDirty != 0) {
                    if (vmodelAgreementChecked) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // In phone mode this gives 8 (GONE), so subtitleText and formLayout are hidden;
                // otherwise 0 (VISIBLE).
                agreementCheckedGoneVisible = vmodelAgreementChecked ? 8 : 0;
                // The button reads "common_next" in phone mode and "account_sign_up" otherwise.
                if (vmodelAgreementChecked) {
                    submitButtonText = this.submitButton.getResources().getString(com.dortevex.renvevik.R.string.common_next);
                } else {
                    submitButtonText = this.submitButton.getResources().getString(com.dortevex.renvevik.R.string.account_sign_up);
                }
            } else {
                // Placeholders; the setters that use these values run only under the same 0x182
                // mask.
                submitButtonText = null;
                vmodelAgreementCheckedField = null;
                vmodelAgreementChecked = false;
                agreementCheckedGoneVisible = 0;
            }
            // 0x193 is used because agreementChecked feeds three outputs with different masks:
            // input visibility (0x192), focus (0x191) and contentLayout visibility (0x190).
            if ((dirtyFlags & 0x193L) != 0) {
                ObservableField<Boolean> vmodelErrorVisibleField;
                // read vmodel.agreementChecked (the e-mail error is shown)
                if (vmodel != null) {
                    vmodelErrorVisibleField = vmodel.agreementChecked;
                } else {
                    vmodelErrorVisibleField = null;
                }
                updateRegistration(4, vmodelErrorVisibleField);
                vmodelErrorVisible = ViewDataBinding.safeUnbox(vmodelErrorVisibleField != null ? vmodelErrorVisibleField.get() : null);
                if ((dirtyFlags & 0x192L) != 0) {
                    if (vmodelErrorVisible) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x8000000 (the false side) is tested after this block to re-read
                // isSubscribed for focus.
                if ((dirtyFlags & 0x191L) != 0) {
                    if (vmodelErrorVisible) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (vmodelErrorVisible) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // notErrorVisible is computed only when input visibility is to be updated; in
                // every other case it stays false.
                long errorVisibleDirty = dirtyFlags & 0x192L;
                if (errorVisibleDirty != 0) {
                    notErrorVisible = !vmodelErrorVisible;
                    if (errorVisibleDirty != 0) {
                        if (notErrorVisible) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                } else {
                    notErrorVisible = false;
                }
                // Example: with agreementChecked false and a new model, errorVisibility is 8, so
                // contentLayout is GONE; with it true, contentLayout is 0 (VISIBLE).
                if ((dirtyFlags & 0x190L) != 0 && !vmodelErrorVisible) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                vmodelErrorVisible = false;
                errorVisibility = 0;
                notErrorVisible = false;
            }
            // Local field 5 is accountInput; a set() on it sets bit 0x20, and the text goes into
            // titleText further down.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> vmodelTitleText;
                // read vmodel.titleText
                if (vmodel != null) {
                    vmodelTitleText = vmodel.accountInput;
                } else {
                    vmodelTitleText = null;
                }
                updateRegistration(5, vmodelTitleText);
                if (vmodelTitleText != null) {
                    vmodelTitleTextGet = vmodelTitleText.get();
                } else {
                    vmodelTitleTextGet = null;
                }
            } else {
                vmodelTitleTextGet = null;
            }
        } else {
            // Reached when only header bits (0x4, 0x8 or 0x40) are dirty; every model-driven value
            // gets a placeholder that the gated setters below never apply.
            vmodelPhoneWatcher = null;
            vmodelTitleTextGet = null;
            vmodelErrorVisible = false;
            submitButtonText = null;
            agreementCheckedGoneVisible = 0;
            isSubscribedVisibleGone = 0;
            subtitleTextColor = 0;
            vmodelPhoneNumber = null;
            vmodelPasswordWatcher = null;
            vmodelOnSubmitListener = null;
            isSubscribedGoneVisible = 0;
            vmodelIsSubscribed = false;
            isSubscribedFocusable = false;
            vmodelAgreementChecked = false;
            vmodelIsSubscribedField = null;
            vmodelIsSubscribedGet = null;
            vmodelAgreementCheckedField = null;
            errorVisibility = 0;
            notErrorVisible = false;
        }
        // Bit 0x8000000 is set only when agreementChecked was false under 0x191, so isSubscribed
        // is read again to get the value that inputFocusable depends on.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (vmodel != null) {
                vmodelIsSubscribedField = vmodel.isSubscribed;
            }
            updateRegistration(0, vmodelIsSubscribedField);
            // If the field is null, the value read earlier is kept as a fallback, and safeUnbox
            // maps null to false.
            isSubscribedFocusable = ViewDataBinding.safeUnbox(vmodelIsSubscribedField != null ? vmodelIsSubscribedField.get() : vmodelIsSubscribedGet);
            if ((dirtyFlags & 0x181L) != 0) {
                if (isSubscribedFocusable) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // 0xc000 is set only when errorVisible was false. isPhoneMode is then reread so the
        // input visibility below uses a current value.
        if ((dirtyFlags & 0xc000L) != 0) {
            if (vmodel != null) {
                vmodelAgreementCheckedField = vmodel.isPhoneMode;
            }
            updateRegistration(1, vmodelAgreementCheckedField);
            if (vmodelAgreementCheckedField != null) {
                vmodelAgreementChecked = vmodelAgreementCheckedField.get();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (vmodelAgreementChecked) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x192 means a full bind, a new model, or a change of isPhoneMode or agreementChecked.
        long inputVisibilityDirty = dirtyFlags & 0x192L;
        int passwordInputVisibility;
        int phoneInputVisibility;
        if (inputVisibilityDirty != 0) {
            // the phone number input (passwordInput) shows only in phone mode with no error visible
            boolean showPasswordInput;
            if (notErrorVisible) {
                showPasswordInput = vmodelAgreementChecked;
            } else {
                showPasswordInput = false;
            }
            // When agreementChecked is true, phone mode is forced on here, so phoneInputVisibility
            // below comes out 8 and phoneInput is hidden whatever isPhoneMode holds.
            if (vmodelErrorVisible) {
                vmodelAgreementChecked = true;
            }
            if (inputVisibilityDirty != 0) {
                if (showPasswordInput) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x192L) != 0) {
                if (vmodelAgreementChecked) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Example: error=false and phone mode give password 0 (VISIBLE) and phone 8
            // (GONE). With error=true, both are 8.
            passwordInputVisibility = showPasswordInput ? 0 : 8;
            phoneInputVisibility = vmodelAgreementChecked ? 8 : 0;
        } else {
            passwordInputVisibility = 0;
            phoneInputVisibility = 0;
        }
        // Focus depends on agreementChecked and isSubscribed, so it is redone when either changes
        // (mask 0x191).
        long focusDirty = dirtyFlags & 0x191L;
        boolean inputFocusable;
        if (focusDirty != 0) {
            // Inputs are focusable only when both agreementChecked and isSubscribed are false; for
            // example false and true give !(true), which is false.
            inputFocusable = !(vmodelErrorVisible ? true : isSubscribedFocusable);
        } else {
            inputFocusable = false;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmodelTitleTextGet);
        }
        // Example: isSubscribed true gives the danger subtitle colour, separator VISIBLE (0),
        // termsToggle GONE (8), and formLayout and confirmInput clickable.
        if ((dirtyFlags & 0x181L) != 0) {
            this.subtitleText.setTextColor(subtitleTextColor);
            this.separator.setVisibility(isSubscribedVisibleGone);
            this.formLayout.setClickable(vmodelIsSubscribed);
            this.formLayout.setFocusable(isSubscribedFocusable);
            this.confirmInput.setClickable(vmodelIsSubscribed);
            this.termsToggle.setVisibility(isSubscribedGoneVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.subtitleText.setVisibility(agreementCheckedGoneVisible);
            this.formLayout.setVisibility(agreementCheckedGoneVisible);
            TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        }
        // Both focusable flags are set together so that touch focus and key focus stay in step for
        // phoneInput and confirmInput.
        if (focusDirty != 0) {
            this.phoneInput.setFocusable(inputFocusable);
            this.phoneInput.setFocusableInTouchMode(inputFocusable);
            this.confirmInput.setFocusable(inputFocusable);
            this.confirmInput.setFocusableInTouchMode(inputFocusable);
        }
        if ((dirtyFlags & 0x192L) != 0) {
            this.phoneInput.setVisibility(phoneInputVisibility);
            this.passwordInput.setVisibility(passwordInputVisibility);
        }
        // phoneInput gets the email watcher, while passwordInput and confirmInput share the
        // password watcher; all are replaced only when the model changes or on a full bind.
        if ((dirtyFlags & 0x180L) != 0) {
            PhoneSignUpViewModel.setTextWatcher(this.phoneInput, vmodelPhoneWatcher);
            TextViewBindingAdapter.setText(this.passwordInput, vmodelPhoneNumber);
            PhoneSignUpViewModel.setTextWatcher(this.passwordInput, vmodelPasswordWatcher);
            PhoneSignUpViewModel.setTextWatcher(this.confirmInput, vmodelPasswordWatcher);
            this.submitButton.setOnClickListener(vmodelOnSubmitListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.contentLayout.setVisibility(errorVisibility);
        }
        // The header binding takes the whole HeaderInfo object; its own fields are bound inside
        // that included binding.
        if ((dirtyFlags & 0x140L) != 0) {
            this.headerLayout.setHeaderInfo(HeaderInfo);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.mboundView13.setTitleText(headerInfoEndTextGet);
        }
        // The inverse listener is attached only on a full bind; edits to passwordInput then flow
        // back to vmodel.phoneNumber through editTextListener.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, editTextListener);
        }
        // Included bindings run after this binding has set their variables, so they see the values
        // pushed above.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(mboundView13);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener clears the button's listener
         * instead of installing one with no model behind it.
         */
        public OnClickListenerImpl setViewModel(com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

            @Override
                public void onClick(android.view.View arg0) {
        // Passes the clicked view on to the view model's onSubmit.
        this.value.onSubmit(arg0);
        }
        }
    /**
     * Inverse binding for passwordInput: on each text change it copies the text into
     * vmodel.phoneNumber. It does nothing when no model is set, and it sets no dirty bit.
     */
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmodel.phoneNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // vmodel
            com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel vmodel = mViewModel;
            // vmodel != null
            boolean vmodelJavaLangObjectNull = false;



            vmodelJavaLangObjectNull = (vmodel) != (null);
            if (vmodelJavaLangObjectNull) {




                vmodel.phoneNumber = callbackArg_0;
            }
        }
    };
}
