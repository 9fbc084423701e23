/*
 * Binds a clean-mode dialog layout to a T2080CleanModeViewModel, driving two radio buttons from
 * three LiveData<Boolean> values of that model. Observed LiveData changes and setViewModel set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * then refreshes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for
 * generalModeEnable, customizeModeEnable and customCleanMode, 0x10 for a new view model and 0x20
 * for a full invalidation, so every group mask also contains 0x30.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class Dialog2080CleanModeBindingImpl extends Dialog2080CleanModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag: view_line goes to slot 3 and rg_type to
        // slot 4 of the bindings array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.rg_type, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Dialog2080CleanModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root ConstraintLayout, 1 and 2 the general
        // and customize radio buttons, 3 and 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Dialog2080CleanModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, one per observed LiveData, matching ids 0 to 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.dranetor.ui.widget.MyRadioButton) bindings[2]
            , (com.dranetor.ui.widget.MyRadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.rbCustomizeMode.setTag(null);
        this.rbGeneralMode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x20 is in every
                // group mask (0x31, 0x32, 0x34), so all three groups rerun.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x10 from setViewModel, means the views still show
            // stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 77 and 119 are the variable ids for mUIViewModel and viewModel; any other id leaves
        // the binding untouched and returns false so the caller knows it was not handled.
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
    public void setMUIViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel mUIViewModel) {
        this.mMUIViewModel = mUIViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three group masks, so a new view model makes executeBindings re-read
            // and re-register every LiveData from it.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property (id 119) changed.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 generalModeEnable, 1
        // customizeModeEnable, 2 customCleanMode. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGeneralModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomizeModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomCleanMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGeneralModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGeneralModeEnable, int fieldId) {
        // fieldId 0 is the whole-value change reported for a LiveData; any other id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomizeModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCustomizeModeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomCleanMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCustomCleanMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass instead of being erased afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGeneralModeEnableBoolean0 = false;
        java.lang.Boolean viewModelCustomizeModeEnableGetValue = null;
        boolean viewModelCustomizeModeEnableBoolean0Inverse = false;
        boolean viewModelCustomCleanModeBoolean0Inverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCustomCleanMode = null;
        float viewModelCustomizeModeEnableBoolean0AlphaViewModelCustomizeModeEnableF05F1 = 0f;
        java.lang.Boolean viewModelCustomCleanModeGetValue = null;
        float viewModelGeneralModeEnableBoolean0AlphaViewModelGeneralModeEnableF05F1 = 0f;
        boolean viewModelGeneralModeEnableBoolean0Inverse = false;
        boolean viewModelCustomizeModeEnableBoolean0 = false;
        java.lang.Boolean viewModelGeneralModeEnableGetValue = null;
        boolean viewModelCustomCleanModeBoolean0 = false;
        com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanModeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGeneralModeEnable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCustomizeModeEnable = null;

        // 0x37 is the union of the three group masks; with no relevant bit set, nothing is read.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs for a generalModeEnable change (0x1), a new view model (0x10) or invalidateAll
            // (0x20). Example: a customCleanMode change sets only 0x4, which fails 0x31 and 0x32,
            // so only the checked states are refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.generalModeEnable
                        viewModelGeneralModeEnable = viewModel.getGeneralModeEnable();
                    }
                // Keeps slot 0 observing the LiveData of the current view model, so later value
                // changes reach onChangeViewModelGeneralModeEnable.
                updateLiveDataRegistration(0, viewModelGeneralModeEnable);


                if (viewModelGeneralModeEnable != null) {
                    // read viewModel.generalModeEnable.getValue()
                    viewModelGeneralModeEnableGetValue = viewModelGeneralModeEnable.getValue();
                }


                // safeUnbox turns a null value into false, and a missing model or LiveData leaves
                // the value null, so the button is shown at 0.5 alpha and given setContinue(true).
                viewModelGeneralModeEnableBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGeneralModeEnableGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    // Records in the local flag copy which branch of the alpha choice applies:
                    // 0x80 for true, 0x40 for false.
                    if(viewModelGeneralModeEnableBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (viewModel.generalModeEnable.getValue()) ? (1.0f) : (0.5f)
                viewModelGeneralModeEnableBoolean0AlphaViewModelGeneralModeEnableF05F1 = ((viewModelGeneralModeEnableBoolean0) ? (1.0f) : (0.5f));


                // read !(viewModel.generalModeEnable.getValue())
                viewModelGeneralModeEnableBoolean0Inverse = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelGeneralModeEnableBoolean0);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customizeModeEnable
                        viewModelCustomizeModeEnable = viewModel.getCustomizeModeEnable();
                    }
                // Slot 1 observes customizeModeEnable; a value change sets 0x2 through
                // onChangeViewModelCustomizeModeEnable.
                updateLiveDataRegistration(1, viewModelCustomizeModeEnable);


                if (viewModelCustomizeModeEnable != null) {
                    // read viewModel.customizeModeEnable.getValue()
                    viewModelCustomizeModeEnableGetValue = viewModelCustomizeModeEnable.getValue();
                }


                viewModelCustomizeModeEnableBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomizeModeEnableGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    // 0x200 and 0x100 mark the true and false branches in the local flags, as 0x80
                    // and 0x40 do for the general button.
                    if(viewModelCustomizeModeEnableBoolean0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !(viewModel.customizeModeEnable.getValue())
                viewModelCustomizeModeEnableBoolean0Inverse = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelCustomizeModeEnableBoolean0);


                // read (viewModel.customizeModeEnable.getValue()) ? (1.0f) : (0.5f)
                viewModelCustomizeModeEnableBoolean0AlphaViewModelCustomizeModeEnableF05F1 = ((viewModelCustomizeModeEnableBoolean0) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customCleanMode
                        viewModelCustomCleanMode = viewModel.getCustomCleanMode();
                    }
                // Slot 2 observes customCleanMode, which decides which button is checked, not
                // their alpha.
                updateLiveDataRegistration(2, viewModelCustomCleanMode);


                if (viewModelCustomCleanMode != null) {
                    // read viewModel.customCleanMode.getValue()
                    viewModelCustomCleanModeGetValue = viewModelCustomCleanMode.getValue();
                }


                // A null value unboxes to false, so by default the general button is checked and
                // the customize button is not.
                viewModelCustomCleanModeBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomCleanModeGetValue);


                // read !(viewModel.customCleanMode.getValue())
                viewModelCustomCleanModeBoolean0Inverse = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelCustomCleanModeBoolean0);
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // View.setAlpha exists only from API level 11, so older devices skip the fade but
            // still get setContinue.
            if(getBuildSdkInt() >= 11) {

                    // Full opacity when the mode is enabled; 0.5 when it is disabled or unknown.
                    rbCustomizeMode.setAlpha(viewModelCustomizeModeEnableBoolean0AlphaViewModelCustomizeModeEnableF05F1);
            }
                // setContinue receives the inverse of customizeModeEnable, so it gets true when
                // the mode is disabled.
                rbCustomizeMode.setContinue(viewModelCustomizeModeEnableBoolean0Inverse);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The two buttons receive opposite values, so this binding checks exactly one of them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCustomizeMode, viewModelCustomCleanModeBoolean0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGeneralMode, viewModelCustomCleanModeBoolean0Inverse);
        }
        // Same pattern as the customize button, driven by generalModeEnable through mask 0x31.
        if ((dirtyFlags & 0x31L) != 0) {

            if(getBuildSdkInt() >= 11) {

                    rbGeneralMode.setAlpha(viewModelGeneralModeEnableBoolean0AlphaViewModelGeneralModeEnableF05F1);
            }
                rbGeneralMode.setContinue(viewModelGeneralModeEnableBoolean0Inverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
