/*
 * Keeps the login screen's views in step with a LogInViewModel and a HeaderInfo, and writes typed
 * email and phone text back into the view model. Setters and observable callbacks only OR bits
 * into a shared dirty mask under the object's lock and then request a rebind. executeBindings
 * later takes and clears that mask, reads only the view-model fields whose bits are set,
 * re-registers them as observed, and pushes visibility, text, caret position and listeners onto
 * the views. Bits 0x1 to 0x200 match observable slots 0 to 9, 0x400 is the header info, 0x800 the
 * view model and 0x1000 a full refresh; higher bits exist only inside one executeBindings pass.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding;

/**
 * Binding for the login layout; the base class exposes the views that have ids, while this class
 * also keeps five views that it reaches only by their slot in the bindings array.
 */
public class AccountActivityLogInBindingImpl extends AccountActivityLogInBinding  {

    /**
     * Include table: slot 0, the root, holds the shared header layout, and that nested binding
     * lands in slot 13 of the 18-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; they are mapped to slots 14 to 17 so the
     * constructor can pass them to the base class as typed fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count and matches the count given to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_account_layout"},
            new int[] {13},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_account_layout});
        // Slot 14 is cast to the title scroll view, 15 to a LinearLayout, 16 to an ImageView and
        // 17 to a ToggleButton in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_scrollview, 14);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.edit_layout, 15);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.image_logo, 16);
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.visible_view, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown while inChina is false and hidden while it is true; mboundView4 and mboundView11
     * follow the opposite rule.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Receives the forgot-password click listener whenever the view model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visible only while inChina is true.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only while inChina is true, together with mboundView11.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // variables
    private OnClickListenerImpl mViewModelOnForgotPwdAndroidViewViewOnClickListener;
    /**
     * Click adapters are kept across passes so each rebind only re-points them at the current view
     * model instead of allocating new ones.
     */
    private OnClickListenerImpl1 mViewModelOnSubmitAndroidViewViewOnClickListener;
    /**
     * Two-way half of the email binding: the text watcher installed on emailEt during a full
     * refresh calls this on every edit, and it copies the field's current text into
     * viewModel.mEmailNumber.
     */
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEmailNumber.get()
            //         is viewModel.mEmailNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            com.dortevex.renvevik.account.login.viewmodel.LogInViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mEmailNumber
            ObservableField<java.lang.String> viewModelMEmailNumber = null;
            // viewModel.mEmailNumber != null
            boolean viewModelMEmailNumberJavaLangObjectNull = false;

            // A missing view model or a missing mEmailNumber turns the edit into a no-op; the text
            // then stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMEmailNumber = viewModel.mEmailNumber;

                viewModelMEmailNumberJavaLangObjectNull = (viewModelMEmailNumber) != (null);
                if (viewModelMEmailNumberJavaLangObjectNull) {




                    // Setting the field notifies slot 4, which marks 0x10 and schedules a pass
                    // that writes the same text back; the text adapter skips a write whose
                    // contents match, so the round trip ends there.
                    viewModelMEmailNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for phoneEt into viewModel.mPhoneNumber; setting it notifies slot 6 and
     * marks bit 0x40.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNumber.get()
            //         is viewModel.mPhoneNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            com.dortevex.renvevik.account.login.viewmodel.LogInViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneNumber
            ObservableField<java.lang.String> viewModelMPhoneNumber = null;
            // viewModel.mPhoneNumber != null
            boolean viewModelMPhoneNumberJavaLangObjectNull = false;



            // As with email, a null view model or null mPhoneNumber drops the edit silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPhoneNumber = viewModel.mPhoneNumber;

                viewModelMPhoneNumberJavaLangObjectNull = (viewModelMPhoneNumber) != (null);
                if (viewModelMPhoneNumberJavaLangObjectNull) {




                    viewModelMPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated tree once and fills the 18-slot array
     * using the include and id tables above.
     */
    public AccountActivityLogInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * 10 tells the base class how many observable slots, 0 to 9, onFieldChange may receive; the
     * remaining arguments are the exposed views picked by slot index.
     */
    private AccountActivityLogInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[15]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.galnolor.erroredit.ErrorEditText) bindings[2]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.galnolor.erroredit.PhoneNoErrorEditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.galnolor.erroredit.ErrorEditText) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.ToggleButton) bindings[17]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free.
        this.emailClose.setTag(null);
        this.emailErrorTv.setTag(null);
        this.emailEt.setTag(null);
        // Makes the header binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneClose.setTag(null);
        this.phoneEt.setTag(null);
        this.pwdErrorTv.setTag(null);
        this.pwdEt.setTag(null);
        this.submitBtn.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view and installs the two-way
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every test on shared bits in executeBindings includes
                // 0x1000, so the next pass recomputes everything regardless of the other bits.
                mDirtyFlags = 0x1000L;
        }
        // The header is invalidated too, since its own pass runs from executeBindingsOn at the end
        // of this one.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this object's mask; the header binding answers for its own pending
        // state below.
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

    /**
     * Dispatches a generic variable id to the typed setters; any id this layout does not declare
     * returns false and changes nothing, and a value of the wrong type throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.renvevik.account.login.viewmodel.LogInViewModel) variable);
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
            // 0x400 is tested only by the header mask 0x1400, so a new header info touches none of
            // the login fields.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding first; the views themselves change later, when the
        // scheduled executeBindings pass runs.
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.login.viewmodel.LogInViewModel ViewModel) {
        // 0x800 is part of every view-model mask, so swapping the view model recomputes all login
        // views; with null, every field reads as null, observers are dropped, texts are set to
        // null, error and close views go GONE and click listeners are removed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the header binding observes under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot n, registered with updateRegistration(n, ...) in
        // executeBindings, to the handler that sets bit 1 shifted left by n; for example slot 9
        // sets 0x200. Unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasswordError((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPhoneFocused((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInChina((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneSelection((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMEmailNumber((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMPhoneNumber((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEmailFocused((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelEmailSelection((ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEmailError((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField or ObservableBoolean reports
     * from set(); any other property id returns false.
     */
    private boolean onChangeViewModelIsPasswordError(ObservableField<java.lang.Boolean> ViewModelIsPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneFocused(ObservableBoolean ViewModelIsPhoneFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInChina(ObservableBoolean ViewModelInChina, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneSelection(ObservableField<java.lang.Integer> ViewModelPhoneSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmailNumber(ObservableField<java.lang.String> ViewModelMEmailNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderAccountLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNumber(ObservableField<java.lang.String> ViewModelMPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailFocused(ObservableBoolean ViewModelIsEmailFocused, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailSelection(ObservableField<java.lang.Integer> ViewModelEmailSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailError(ObservableField<java.lang.Boolean> ViewModelIsEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: first computes a value for each dirty group, then,
     * once that batch is finished, writes only the views whose masks hit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask inside the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsPasswordErrorAndroidDatabindingObservableFieldBooleanGet = null;
        boolean viewModelIsPhoneFocusedAndroidDatabindingObservableBooleanGet = false;
        ObservableBoolean viewModelIsPhoneFocused = null;
        // Header info and view model are read into locals once so the whole pass works on one
        // consistent pair even if a setter runs meanwhile.
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        ObservableBoolean viewModelInChina = null;
        int viewModelIsPasswordErrorViewVISIBLEViewGONE = 0;
        com.dortevex.renvevik.account.login.viewmodel.LogInViewModel viewModel = mViewModel;
        int viewModelInChinaI = 0;
        int viewModelInChinaGoneInt = 0;
        int viewModelPhoneSelectionI = 0;
        boolean isEmailBlank = false;
        java.lang.String viewModelMEmailNumberAndroidDatabindingObservableFieldStringGet = null;
        ObservableField<java.lang.String> viewModelMEmailNumber = null;
        ObservableField<java.lang.String> viewModelMPhoneNumber = null;
        boolean viewModelIsEmailFocusedAndroidDatabindingObservableBooleanGet = false;
        ObservableBoolean viewModelIsEmailFocused = null;
        int viewModelEmailSelectionI = 0;
        boolean isPhoneBlank = false;
        int viewModelComputeEmailCloseVisibilityViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnForgotPwdAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.Integer> viewModelEmailSelection = null;
        boolean viewModelIsPasswordErrorAndroidDatabindingObservableFieldBooleanGet1 = false;
        TextWatcher viewModelGetPwdTextWatcher = null;
        java.lang.String viewModelMPhoneNumberAndroidDatabindingObservableFieldStringGet = null;
        ObservableField<java.lang.Boolean> viewModelIsPasswordError = null;
        ObservableField<java.lang.Integer> viewModelPhoneSelection = null;
        java.lang.Boolean viewModelIsEmailErrorAndroidDatabindingObservableFieldBooleanGet = null;
        int viewModelComputePhoneCloseVisibilityViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.Boolean> viewModelIsEmailError = null;
        TextWatcher viewModelGetEmailTextWatcher = null;
        boolean viewModelIsEmailErrorAndroidDatabindingObservableFieldBooleanGet1 = false;
        int viewModelIsEmailErrorViewVISIBLEViewGONE = 0;
        boolean viewModelInChinaAndroidDatabindingObservableBooleanGet = false;

        // 0x1bdf covers every shared bit except 0x20 and 0x400, so a header-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bdfL) != 0) {


            // Password error group: triggered by the field itself (0x1), a new view model or a
            // full refresh.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPasswordError
                        viewModelIsPasswordError = viewModel.isPasswordError;
                    }
                    // Re-registers slot 0 against the current field; passing null drops the old
                    // observer, so a replaced or missing field stops triggering this binding.
                    updateRegistration(0, viewModelIsPasswordError);


                    if (viewModelIsPasswordError != null) {
                        // read viewModel.isPasswordError.get()
                        viewModelIsPasswordErrorAndroidDatabindingObservableFieldBooleanGet = viewModelIsPasswordError.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isPasswordError.get())
                    viewModelIsPasswordErrorAndroidDatabindingObservableFieldBooleanGet1 = ViewDataBinding.safeUnbox(viewModelIsPasswordErrorAndroidDatabindingObservableFieldBooleanGet);
                // Branch bits record which side was taken, here 0x1000000 for an error and
                // 0x800000 otherwise; they live only in this local copy and are never written
                // back.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsPasswordErrorAndroidDatabindingObservableFieldBooleanGet1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isPasswordError.get()) ? View.VISIBLE : View.GONE
                    viewModelIsPasswordErrorViewVISIBLEViewGONE = ((viewModelIsPasswordErrorAndroidDatabindingObservableFieldBooleanGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x1800 means only a new view model or a full refresh, because the click adapters and
            // text watchers depend on the view model object, not on any observable field.
            if ((dirtyFlags & 0x1800L) != 0) {





                    // With a null view model these stay null, so the views later receive null
                    // listeners and watchers.
                    if (viewModel != null) {
                        // read viewModel::onForgotPwd
                        viewModelOnForgotPwdAndroidViewViewOnClickListener = (((mViewModelOnForgotPwdAndroidViewViewOnClickListener == null) ? (mViewModelOnForgotPwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnForgotPwdAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.pwdTextWatcher
                        viewModelGetPwdTextWatcher = viewModel.getPwdTextWatcher();
                        // read viewModel::onSubmit
                        viewModelOnSubmitAndroidViewViewOnClickListener = (((mViewModelOnSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.emailTextWatcher
                        viewModelGetEmailTextWatcher = viewModel.getEmailTextWatcher();
                    }
            }


            // inChina group: true gives mboundView1 GONE and mboundView4 and mboundView11 VISIBLE;
            // false or a null field gives the reverse.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inChina
                        viewModelInChina = viewModel.inChina;
                    }
                    updateRegistration(2, viewModelInChina);


                    if (viewModelInChina != null) {
                        // read viewModel.inChina.get()
                        viewModelInChinaAndroidDatabindingObservableBooleanGet = viewModelInChina.get();
                    }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelInChinaAndroidDatabindingObservableBooleanGet) {
                            // Two branch bits per outcome, one for each derived visibility; like
                            // the others they exist only in this pass's copy.
                            dirtyFlags |= 0x4000L;
                                                dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.inChina.get() ? View.GONE : View.VISIBLE
                    viewModelInChinaGoneInt = ((viewModelInChinaAndroidDatabindingObservableBooleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.inChina.get() ? View.VISIBLE : View.GONE
                    viewModelInChinaI = ((viewModelInChinaAndroidDatabindingObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Caret position for phoneEt; a null field or null value unboxes to 0, which then
            // becomes setSelection(0).
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneSelection
                        viewModelPhoneSelection = viewModel.phoneSelection;
                    }
                    updateRegistration(3, viewModelPhoneSelection);


                    // read ViewDataBinding.safeUnbox(viewModel.phoneSelection.get())
                    viewModelPhoneSelectionI = ViewDataBinding.safeUnbox(viewModelPhoneSelection != null ? viewModelPhoneSelection.get() : null);
            }


            // This group also fires on 0x80, the email focus bit, because the close-button rule
            // below needs isEmailBlank even when only focus changed.
            if ((dirtyFlags & 0x1890L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEmailNumber
                        viewModelMEmailNumber = viewModel.mEmailNumber;
                    }
                    updateRegistration(4, viewModelMEmailNumber);


                    if (viewModelMEmailNumber != null) {
                        // read viewModel.mEmailNumber.get()
                        viewModelMEmailNumberAndroidDatabindingObservableFieldStringGet = viewModelMEmailNumber.get();
                    }


                    // read TextUtils.isEmpty(viewModel.mEmailNumber.get())
                    isEmailBlank = android.text.TextUtils.isEmpty(viewModelMEmailNumberAndroidDatabindingObservableFieldStringGet);
                // Bit 0x400000 means the email is not blank and later gates reading
                // isEmailFocused; for example "a@b" sets 0x400000, while "" or null sets 0x200000.
                if((dirtyFlags & 0x1890L) != 0) {
                    if(!isEmailBlank) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }


            // Phone counterpart: fires on 0x40 for text or 0x2 for focus, and sets 0x100000 when
            // the phone text is not blank.
            if ((dirtyFlags & 0x1842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhoneNumber
                        viewModelMPhoneNumber = viewModel.mPhoneNumber;
                    }
                    updateRegistration(6, viewModelMPhoneNumber);


                    if (viewModelMPhoneNumber != null) {
                        // read viewModel.mPhoneNumber.get()
                        viewModelMPhoneNumberAndroidDatabindingObservableFieldStringGet = viewModelMPhoneNumber.get();
                    }


                    // read TextUtils.isEmpty(viewModel.mPhoneNumber.get())
                    isPhoneBlank = android.text.TextUtils.isEmpty(viewModelMPhoneNumberAndroidDatabindingObservableFieldStringGet);
                if((dirtyFlags & 0x1842L) != 0) {
                    if(!isPhoneBlank) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }


            // Same caret rule as the phone field, applied to emailEt through slot 8.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailSelection
                        viewModelEmailSelection = viewModel.emailSelection;
                    }
                    updateRegistration(8, viewModelEmailSelection);


                    // read ViewDataBinding.safeUnbox(viewModel.emailSelection.get())
                    viewModelEmailSelectionI = ViewDataBinding.safeUnbox(viewModelEmailSelection != null ? viewModelEmailSelection.get() : null);
            }


            // Email error group: true makes emailErrorTv VISIBLE, while false or null makes it
            // GONE.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailError
                        viewModelIsEmailError = viewModel.isEmailError;
                    }
                    updateRegistration(9, viewModelIsEmailError);


                    if (viewModelIsEmailError != null) {
                        // read viewModel.isEmailError.get()
                        viewModelIsEmailErrorAndroidDatabindingObservableFieldBooleanGet = viewModelIsEmailError.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isEmailError.get())
                    viewModelIsEmailErrorAndroidDatabindingObservableFieldBooleanGet1 = ViewDataBinding.safeUnbox(viewModelIsEmailErrorAndroidDatabindingObservableFieldBooleanGet);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelIsEmailErrorAndroidDatabindingObservableFieldBooleanGet1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isEmailError.get()) ? View.VISIBLE : View.GONE
                    viewModelIsEmailErrorViewVISIBLEViewGONE = ((viewModelIsEmailErrorAndroidDatabindingObservableFieldBooleanGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

                // Reached only when the phone text is non-empty, which gives the close-button rule
                // its short-circuit: with empty text isPhoneFocused is neither read nor
                // re-registered in this pass.
                if (viewModel != null) {
                    // read viewModel.isPhoneFocused
                    viewModelIsPhoneFocused = viewModel.isPhoneFocused;
                }
                updateRegistration(1, viewModelIsPhoneFocused);


                if (viewModelIsPhoneFocused != null) {
                    // read viewModel.isPhoneFocused.get()
                    viewModelIsPhoneFocusedAndroidDatabindingObservableBooleanGet = viewModelIsPhoneFocused.get();
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                // Email counterpart: isEmailFocused is read and re-registered only when the email
                // text is non-empty.
                if (viewModel != null) {
                    // read viewModel.isEmailFocused
                    viewModelIsEmailFocused = viewModel.isEmailFocused;
                }
                updateRegistration(7, viewModelIsEmailFocused);


                if (viewModelIsEmailFocused != null) {
                    // read viewModel.isEmailFocused.get()
                    viewModelIsEmailFocusedAndroidDatabindingObservableBooleanGet = viewModelIsEmailFocused.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1842L) != 0) {

                // the phone close button shows only for a non-empty, focused phone field
                if(isPhoneBlank) {
                        viewModelIsPhoneFocusedAndroidDatabindingObservableBooleanGet = false;
                    }
                // Example: text "123" and focused sets 0x10000 and phoneClose becomes VISIBLE;
                // "123" unfocused, or an empty text whatever the focus, sets 0x8000 and GONE.
                if((dirtyFlags & 0x1842L) != 0) {
                    if(viewModelIsPhoneFocusedAndroidDatabindingObservableBooleanGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read !isPhoneBlank && viewModel.isPhoneFocused.get() ? View.VISIBLE : View.GONE
                    viewModelComputePhoneCloseVisibilityViewVISIBLEViewGONE = ((viewModelIsPhoneFocusedAndroidDatabindingObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1890L) != 0) {

                // the email close button shows only for a non-empty, focused email field
                if(isEmailBlank) {
                        viewModelIsEmailFocusedAndroidDatabindingObservableBooleanGet = false;
                    }
                // Example: "a@b" with focus sets 0x40000 and emailClose becomes VISIBLE; no focus
                // or an empty address sets 0x20000 and GONE.
                if((dirtyFlags & 0x1890L) != 0) {
                    if(viewModelIsEmailFocusedAndroidDatabindingObservableBooleanGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read !isEmailBlank && viewModel.isEmailFocused.get() ? View.VISIBLE : View.GONE
                    viewModelComputeEmailCloseVisibilityViewVISIBLEViewGONE = ((viewModelIsEmailFocusedAndroidDatabindingObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1890L) != 0) {

            // From here on views are written; each test reuses the mask of the group that computed
            // the value, so a view changes only when its inputs did.
            this.emailClose.setVisibility(viewModelComputeEmailCloseVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Uses the visibility computed in the email error group above.
            this.emailErrorTv.setVisibility(viewModelIsEmailErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Uses the caret position computed from emailSelection.
            this.emailEt.setSelection(viewModelEmailSelectionI);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Mask 0x1810 leaves out the focus bit 0x80, so a focus change alone never rewrites
            // the email text.
            TextViewBindingAdapter.setText(this.emailEt, viewModelMEmailNumberAndroidDatabindingObservableFieldStringGet);
        }
        // Runs for a new view model or a full refresh: attaches the view model's text watchers
        // through a static helper and wires the forgot-password and submit clicks.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.emailEt, viewModelGetEmailTextWatcher);
            this.mboundView10.setOnClickListener(viewModelOnForgotPwdAndroidViewViewOnClickListener);
            com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.phoneEt, viewModelGetEmailTextWatcher);
            com.dortevex.renvevik.account.login.viewmodel.VerifCodeLoginViewModel.addTextChangedListener(this.pwdEt, viewModelGetPwdTextWatcher);
            this.submitBtn.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
        // Only the full-refresh bit installs these, so the two-way watchers are set at
        // construction and after each invalidateAll, not on every view-model change; the three
        // null callbacks leave only the change listener.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailEt,
                    (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    emailEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt,
                    (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    phoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // Header info is handed to the header binding; its own pass at the end applies it to
            // the header views.
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The two visibilities computed in the inChina group are applied as opposites across
            // these three views.
            this.mboundView1.setVisibility(viewModelInChinaGoneInt);
            this.mboundView11.setVisibility(viewModelInChinaI);
            this.mboundView4.setVisibility(viewModelInChinaI);
        }
        if ((dirtyFlags & 0x1842L) != 0) {

            // Uses the close-button visibility derived from phone text and phone focus.
            this.phoneClose.setVisibility(viewModelComputePhoneCloseVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Uses the caret position computed from phoneSelection, 0 when it is null.
            this.phoneEt.setSelection(viewModelPhoneSelectionI);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Mask 0x1840 leaves out the focus bit 0x2, so focus changes do not rewrite the phone
            // text.
            TextViewBindingAdapter.setText(this.phoneEt, viewModelMPhoneNumberAndroidDatabindingObservableFieldStringGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Uses the visibility computed in the password error group.
            this.pwdErrorTv.setVisibility(viewModelIsPasswordErrorViewVISIBLEViewGONE);
        }
        // The header's pending pass runs last, after it has received headerInfo, so it applies the
        // new value in this same pass.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; it is replaced on each pass where the view model
         * changed.
         */
        private com.dortevex.renvevik.account.login.viewmodel.LogInViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * whose click would dereference null.
         */
        public OnClickListenerImpl setValue(com.dortevex.renvevik.account.login.viewmodel.LogInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to onForgotPwd on the current view model.
            this.value.onForgotPwd(arg0); 
        }
    }
    /**
     * Same pattern as the adapter above, but forwards clicks to onSubmit; submitBtn receives it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.account.login.viewmodel.LogInViewModel value;
        public OnClickListenerImpl1 setValue(com.dortevex.renvevik.account.login.viewmodel.LogInViewModel value) {
            this.value = value;
            // As above, a null view model yields null and submitBtn gets no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
}
