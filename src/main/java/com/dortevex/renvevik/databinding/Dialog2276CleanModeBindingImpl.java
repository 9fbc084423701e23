/*
 * Keeps the clean-mode dialog in step with its two view models. Setters and LiveData callbacks set
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. The two enable LiveData values drive the alpha
 * and setContinue state of the two radio buttons, the custom-mode LiveData picks which button is
 * checked, and the params model is handed to the included layout binding. mDirtyFlags is shared
 * between threads, so each read or write of it holds the instance lock. The included binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class Dialog2276CleanModeBindingImpl extends Dialog2276CleanModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; slot 3, the inner ConstraintLayout, includes
        // layout_2276_clean_params, and the binding of that layout lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[] {"layout_2276_clean_params"}, new int[] {5}, new int[] {R.layout.layout_2276_clean_params});
        // Views that have ids but no bindings of their own are mapped to fixed slots, so
        // mapBindings can place them in the array that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_custom, 4);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.rg_type, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public Dialog2276CleanModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 8-slot array; the private constructor
        // then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Dialog2276CleanModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved: slots 0 to 2 for the three LiveData objects and slot 3
        // for the included layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dranetor.ui.widget.MyRadioButton) bindings[1]
            , (com.dortevex.renvevik.databinding.Layout2276CleanParamsBinding) bindings[5]
            , (com.dranetor.ui.widget.MyRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        this.chooseModeGeneralRb.setTag(null);
        // Makes this binding the container of the included one, so a rebind request from the
        // included layout is routed through this binding.
        setContainedBinding(this.layoutCleanParams);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.modeCustomizeRb.setTag(null);
        // Marks the root view with this binding so DataBindingUtil.getBinding on the root can find
        // it.
        setRootTag(root);
        // Starts with every input dirty so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone falls inside every mask that executeBindings
                // checks (0x67, 0x61, 0x62, 0x64, 0x50), so each branch runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included layout is reset too, so a full rebind also refreshes its views.
        layoutCleanParams.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included layout is dirty, because its pass runs
        // from this binding's executeBindings.
        if (layoutCleanParams.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 77 and 119 return false, so the caller learns that the variable is not
        // declared in this layout.
        if (77 == variableId) {
            setMUIViewModel((com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMUIViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel MUIViewModel) {
        this.mMUIViewModel = MUIViewModel;
        synchronized(this) {
            // Bit 0x10 on its own matches only mask 0x50, so it triggers only the
            // layoutCleanParams.setViewModel step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanModeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 falls in masks 0x61, 0x62 and 0x64, so a new model makes the next pass
            // re-read all three LiveData getters and re-register observers on whatever they
            // return.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the included layout gets the same owner
        // as this binding.
        layoutCleanParams.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot: slots 0 to 2 are the LiveData objects registered
        // in executeBindings and slot 3 is the included layout; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGeneralModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomizeModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomCleanMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutCleanParams((com.dortevex.renvevik.databinding.Layout2276CleanParamsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGeneralModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGeneralModeEnable, int fieldId) {
        // Only a fieldId of 0 counts as a change; setting bit 0x1 makes the next pass redo the
        // general-mode alpha and setContinue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomizeModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCustomizeModeEnable, int fieldId) {
        // Bit 0x2 makes the next pass redo the customize-mode alpha and setContinue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomCleanMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCustomCleanMode, int fieldId) {
        // Bit 0x4 makes the next pass redo the checked state of both radio buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCleanParams(com.dortevex.renvevik.databinding.Layout2276CleanParamsBinding LayoutCleanParams, int fieldId) {
        // Bit 0x8 is in none of the masks in executeBindings, so it only makes hasPendingBindings
        // true; the included layout still runs through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGeneralModeEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGeneralModeEnableGetValue = false;
        boolean viewModelGeneralModeEnableInvert = false;
        boolean viewModelCustomizeModeEnableInvert = false;
        float viewModelGeneralModeEnableJavaLangObjectNullViewModelGeneralModeEnableViewModelGeneralModeEnableGetValueFloat05F10F = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCustomizeModeEnableGetValue = null;
        float viewModelCustomizeModeEnableJavaLangObjectNullViewModelCustomizeModeEnableViewModelCustomizeModeEnableGetValueFloat05F10F = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCustomizeModeEnableGetValue = false;
        // Both models are read once into locals, so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel MUIViewModel = mMUIViewModel;
        com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanModeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCustomCleanModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCustomCleanModeGetValue = false;
        boolean viewModelCustomCleanModeInvert = false;

        // 0x67 is the union of the three LiveData bits, the viewModel bit and the invalidate-all
        // bit; a pass triggered only by MUIViewModel or by the included layout skips all the
        // LiveData reads.
        if ((dirtyFlags & 0x67L) != 0) {


            // Example: generalModeEnable holding true gives alpha 1.0f and setContinue(false);
            // holding false, holding null or a null viewModel all unbox to false and give alpha
            // 0.5f and setContinue(true).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGeneralModeEnable()
                        viewModelGeneralModeEnableGetValue = viewModel.getGeneralModeEnable();
                    }
                    // Swaps the observer in slot 0 to the current LiveData, so a replaced
                    // viewModel stops feeding updates from its old LiveData; a null LiveData just
                    // leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelGeneralModeEnableGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getGeneralModeEnable().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGeneralModeEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGeneralModeEnableGetValue != null ? viewModelGeneralModeEnableGetValue.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelGeneralModeEnableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getGeneralModeEnable().getValue()) ? 1.0f : 0.5f
                    viewModelGeneralModeEnableJavaLangObjectNullViewModelGeneralModeEnableViewModelGeneralModeEnableGetValueFloat05F10F = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGeneralModeEnableGetValue) ? (1.0f) : 0.5f);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getGeneralModeEnable().getValue()) ? false : true
                    viewModelGeneralModeEnableInvert = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelGeneralModeEnableGetValue);
            }
            // Customize mode follows the same steps in registration slot 1, feeding the alpha and
            // setContinue of modeCustomizeRb.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCustomizeModeEnable()
                        viewModelCustomizeModeEnableGetValue = viewModel.getCustomizeModeEnable();
                    }
                    updateLiveDataRegistration(1, viewModelCustomizeModeEnableGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCustomizeModeEnable().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCustomizeModeEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomizeModeEnableGetValue != null ? viewModelCustomizeModeEnableGetValue.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCustomizeModeEnableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCustomizeModeEnable().getValue()) ? 1.0f : 0.5f
                    viewModelCustomizeModeEnableJavaLangObjectNullViewModelCustomizeModeEnableViewModelCustomizeModeEnableGetValueFloat05F10F = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCustomizeModeEnableGetValue) ? (1.0f) : 0.5f);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCustomizeModeEnable().getValue()) ? false : true
                    viewModelCustomizeModeEnableInvert = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelCustomizeModeEnableGetValue);
            }
            // customCleanMode in slot 2 sets no alpha; its unboxed value and its inverse decide
            // the checked states, with null counting as false.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCustomCleanMode()
                        viewModelCustomCleanModeGetValue = viewModel.getCustomCleanMode();
                    }
                    updateLiveDataRegistration(2, viewModelCustomCleanModeGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCustomCleanMode().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCustomCleanModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomCleanModeGetValue != null ? viewModelCustomCleanModeGetValue.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCustomCleanMode().getValue()) ? false : true
                    viewModelCustomCleanModeInvert = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelCustomCleanModeGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Views are written only after all values are read; setAlpha is skipped below API 11,
            // where View.setAlpha does not exist.
            if (getBuildSdkInt() >= 11) {
                this.chooseModeGeneralRb.setAlpha(viewModelGeneralModeEnableJavaLangObjectNullViewModelGeneralModeEnableViewModelGeneralModeEnableGetValueFloat05F10F);
            }
            this.chooseModeGeneralRb.setContinue(viewModelGeneralModeEnableInvert);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The two buttons get opposite checked states: true checks modeCustomizeRb and clears
            // chooseModeGeneralRb, while false or null does the reverse.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chooseModeGeneralRb, viewModelCustomCleanModeInvert);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.modeCustomizeRb, androidxDatabindingViewDataBindingSafeUnboxViewModelCustomCleanModeGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs on 0x10 or 0x40; a null MUIViewModel is passed through to the included binding
            // as it is.
            this.layoutCleanParams.setViewModel(MUIViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.modeCustomizeRb.setAlpha(viewModelCustomizeModeEnableJavaLangObjectNullViewModelCustomizeModeEnableViewModelCustomizeModeEnableGetValueFloat05F10F);
            }
            this.modeCustomizeRb.setContinue(viewModelCustomizeModeEnableInvert);
        }
        // Runs the included layout's pending bindings last, after it has received the current
        // MUIViewModel.
        executeBindingsOn(layoutCleanParams);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.generalModeEnable
        flag 1 (0x2L): viewModel.customizeModeEnable
        flag 2 (0x4L): viewModel.customCleanMode
        flag 3 (0x8L): layoutCleanParams
        flag 4 (0x10L): MUIViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.generalModeEnable.getValue() ? 1.0f : 0.5f
        flag 8 (0x100L): viewModel.generalModeEnable.getValue() ? 1.0f : 0.5f
        flag 9 (0x200L): viewModel.customizeModeEnable.getValue() ? 1.0f : 0.5f
        flag 10 (0x400L): viewModel.customizeModeEnable.getValue() ? 1.0f : 0.5f
    flag mapping end*/
}
