/*
 * Binds a CleanParamsAdjustmentViewModel to the mode-adjustment dialog layout. Six Boolean
 * LiveData values from the view model decide how each ItemSelectorView is updated, and two
 * description icons send their clicks back to the view model. A LiveData change arrives through
 * onFieldChange, which sets one bit per LiveData in mDirtyFlags; setViewModel and invalidateAll
 * set their own bits and request a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads only the LiveData that the dirty views depend on, and pushes the combined
 * results into the views. Each of the seven updateData calls gets a first argument that is false
 * unless both customizeModeEnable and allClickEnable are true.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.generated.callback.OnClickListener;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel;

/**
 * Implements OnClickListener.Listener so the two generated click wrappers call back into
 * _internalCallbackOnClick with their own source id.
 */
public class DialogT2351ModeAdjustmentBindingImpl extends DialogT2351ModeAdjustmentBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression touches to slots 10 to 17 of the bindings array.
     * Slot 0 is the root and slots 1 to 9 are the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mode_title, 10);
        sViewsWithIds.put(R.id.ctl_smart_mode, 11);
        sViewsWithIds.put(R.id.tv_smart_mode, 12);
        sViewsWithIds.put(R.id.sc_switch, 13);
        sViewsWithIds.put(R.id.ll_clean_param, 14);
        sViewsWithIds.put(R.id.ctl_deepOnWall, 15);
        sViewsWithIds.put(R.id.tv_deepOnWall, 16);
        sViewsWithIds.put(R.id.sc_deepSwitch, 17);
    }
    /**
     * Root view of the layout, held in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Click wrappers with source ids 1 and 2, attached to ivModeDes and ivTvDeepOnWallModeDes in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public DialogT2351ModeAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the size of the bindings array, slots 0 to 17, matching the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogT2351ModeAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields. Indices 0 to 5 are the ones used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[4]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[6]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[5]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[8]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[2]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[3]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find each numbered view, now that the views are
        // held in fields.
        this.isvCleanMode.setTag(null);
        this.isvCleanSuctions.setTag(null);
        this.isvCleanTimes.setTag(null);
        this.isvEdgeCleanMode.setTag(null);
        this.isvMoppingRoute.setTag(null);
        this.isvMoppingRouteCurMapInvalide.setTag(null);
        this.isvWaterLevel.setTag(null);
        this.ivModeDes.setTag(null);
        this.ivTvDeepOnWallModeDes.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The ids 1 and 2 given here come back as sourceId in _internalCallbackOnClick.
        mCallback96 = new OnClickListener(this, 1);
        mCallback97 = new OnClickListener(this, 2);
        // Schedules the first full bind. It also overwrites the all-ones initial value of
        // mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. Every mask in executeBindings includes it, so
                // all views refresh, and the click listeners, which are guarded by 0x80 alone, get
                // attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included child bindings, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not set by returning false.
        if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel ViewModel) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // view model. Bit 0x40 is in every LiveData mask, so every getter is called again on the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 water level, 1 edge
        // clean mode, 2 all click, 3 show clean times, 4 suction power, 5 customize mode. Any
        // other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaterLevelEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEdgeCleanModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAllClickEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCleanTimes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSuctionPowerEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomizeModeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports a whole-value change as fieldId 0, which marks bit 0x1 and returns true to
     * ask for a rebind. Any other fieldId leaves the flags untouched.
     */
    private boolean onChangeViewModelWaterLevelEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWaterLevelEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the water-level handler, marking bit 0x2.
     */
    private boolean onChangeViewModelEdgeCleanModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEdgeCleanModeEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x4 for allClickEnable.
     */
    private boolean onChangeViewModelAllClickEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllClickEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x8, which only the clean-times visibility depends on.
     */
    private boolean onChangeViewModelShowCleanTimes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCleanTimes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x10.
     */
    private boolean onChangeViewModelSuctionPowerEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSuctionPowerEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x20. Nearly every mask includes this bit, because
     * customizeModeEnable gates all the selectors.
     */
    private boolean onChangeViewModelCustomizeModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCustomizeModeEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x80 come from mDirtyFlags. Bits from 0x100 upward are set only on this
        // local copy, to record which side of each boolean was seen.
        long dirtyFlags = 0;
        boolean showCleanTimes = false;
        boolean viewModelWaterLevelEnableBool = false;
        boolean viewModelEdgeCleanModeEnableBool = false;
        boolean viewModelSuctionPowerEnableBool = false;
        boolean viewModelCustomizeModeEnableBool = false;
        boolean allClickBool = false;
        boolean waterLevelAndCustomizeMode = false;
        boolean edgeCleanModeAndCustomizeMode = false;
        boolean suctionPowerAndCustomizeMode = false;
        boolean customizeModeAndAllClick = false;
        boolean waterLevelClickable = false;
        boolean edgeCleanModeClickable = false;
        boolean suctionPowerClickable = false;
        LiveData<Boolean> viewModelWaterLevelEnable = null;
        LiveData<Boolean> viewModelEdgeCleanModeEnable = null;
        LiveData<Boolean> viewModelShowCleanTimes = null;
        LiveData<Boolean> viewModelSuctionPowerEnable = null;
        LiveData<Boolean> viewModelCustomizeModeEnable = null;
        LiveData<Boolean> viewModelAllClickEnable = null;

        // The flags are taken and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one consistent instance even if
        // setViewModel runs meanwhile.
        CleanParamsAdjustmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xff) != 0) {

                // 0xe5 is water level (0x1), all click (0x4), customize mode (0x20), view model
                // (0x40) and full invalidation (0x80), which are exactly the inputs of
                // isvWaterLevel.
                if ((dirtyFlags & 0xe5) != 0) {
                        viewModelWaterLevelEnable = (viewModel != null) ? viewModel.getWaterLevelEnable() : null;
                        updateLiveDataRegistration(0, viewModelWaterLevelEnable);

                        // safeUnbox turns a null Boolean, from a missing view model or an unset
                        // LiveData, into false.
                        viewModelWaterLevelEnableBool = ViewDataBinding.safeUnbox(viewModelWaterLevelEnable != null ? viewModelWaterLevelEnable.getValue() : null);
                    if((dirtyFlags & 0xe5) != 0) {
                        if(viewModelWaterLevelEnableBool) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // 0xe6 has the same makeup as 0xe5, with edge clean mode (0x2) in place of water
                // level.
                if ((dirtyFlags & 0xe6) != 0) {
                        viewModelEdgeCleanModeEnable = (viewModel != null) ? viewModel.getEdgeCleanModeEnable() : null;
                        updateLiveDataRegistration(1, viewModelEdgeCleanModeEnable);

                        viewModelEdgeCleanModeEnableBool = ViewDataBinding.safeUnbox(viewModelEdgeCleanModeEnable != null ? viewModelEdgeCleanModeEnable.getValue() : null);
                    if((dirtyFlags & 0xe6) != 0) {
                        if(viewModelEdgeCleanModeEnableBool) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // 0xc8 is show clean times, view model and full invalidation. For example, if only
                // showCleanTimes changed, mDirtyFlags is 0x8 and only this block and the
                // visibility call run.
                if ((dirtyFlags & 0xc8) != 0) {
                        viewModelShowCleanTimes = (viewModel != null) ? viewModel.getShowCleanTimes() : null;
                        updateLiveDataRegistration(3, viewModelShowCleanTimes);

                        showCleanTimes = ViewDataBinding.safeUnbox(viewModelShowCleanTimes != null ? viewModelShowCleanTimes.getValue() : null);
                }
                // 0xf4 has the same makeup, with suction power (0x10) in place of water level.
                if ((dirtyFlags & 0xf4) != 0) {
                        viewModelSuctionPowerEnable = (viewModel != null) ? viewModel.getSuctionPowerEnable() : null;
                        updateLiveDataRegistration(4, viewModelSuctionPowerEnable);

                        viewModelSuctionPowerEnableBool = ViewDataBinding.safeUnbox(viewModelSuctionPowerEnable != null ? viewModelSuctionPowerEnable.getValue() : null);
                    if((dirtyFlags & 0xf4) != 0) {
                        if(viewModelSuctionPowerEnableBool) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                // 0xf7 is the union of the water, edge and suction masks, because
                // customizeModeEnable feeds all of them. Below, one pair of branch bits is
                // recorded for each consumer mask.
                if ((dirtyFlags & 0xf7) != 0) {
                        viewModelCustomizeModeEnable = (viewModel != null) ? viewModel.getCustomizeModeEnable() : null;
                        updateLiveDataRegistration(5, viewModelCustomizeModeEnable);

                        viewModelCustomizeModeEnableBool = ViewDataBinding.safeUnbox(viewModelCustomizeModeEnable != null ? viewModelCustomizeModeEnable.getValue() : null);
                    if((dirtyFlags & 0xe6) != 0) {
                        if(viewModelCustomizeModeEnableBool) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xe5) != 0) {
                        if(viewModelCustomizeModeEnableBool) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xf4) != 0) {
                        if(viewModelCustomizeModeEnableBool) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // 0xe4 covers the four selectors that depend only on customize mode and all
                    // click.
                    if((dirtyFlags & 0xe4) != 0) {
                        if(viewModelCustomizeModeEnableBool) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x2000000L) != 0) {
                    // allClickEnable is read here only when customize mode was true on the 0xe4
                    // path. When customize mode is false, customizeModeAndAllClick is false
                    // without it, and allClickBool stays false.
                    viewModelAllClickEnable = (viewModel != null) ? viewModel.getAllClickEnable() : null;
                    updateLiveDataRegistration(2, viewModelAllClickEnable);

                    allClickBool = ViewDataBinding.safeUnbox(viewModelAllClickEnable != null ? viewModelAllClickEnable.getValue() : null);
        }
        if ((dirtyFlags & 0xe5) != 0) {
                // Water level AND customize mode. Setting 0x200 when true lets the later block
                // fetch allClickEnable.
                waterLevelAndCustomizeMode = viewModelWaterLevelEnableBool ? viewModelCustomizeModeEnableBool : false;
                if((dirtyFlags & 0xe5) != 0) {
                    if(waterLevelAndCustomizeMode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0xe6) != 0) {
                edgeCleanModeAndCustomizeMode = viewModelEdgeCleanModeEnableBool ? viewModelCustomizeModeEnableBool : false;
                if((dirtyFlags & 0xe6) != 0) {
                    if(edgeCleanModeAndCustomizeMode) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        if ((dirtyFlags & 0xf4) != 0) {
                // Customize mode AND suction power. Bit 0x800 records the true case.
                suctionPowerAndCustomizeMode = viewModelCustomizeModeEnableBool ? viewModelSuctionPowerEnableBool : false;
                if((dirtyFlags & 0xf4) != 0) {
                    if(suctionPowerAndCustomizeMode) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0xe4) != 0) {
                    // For the four plain selectors. allClickBool was filled in above only if
                    // customize mode was true.
                    customizeModeAndAllClick = viewModelCustomizeModeEnableBool ? allClickBool : false;
        }
        // allClickEnable is also needed when one of the parameter items is enabled
        if ((dirtyFlags & 0x200a00L) != 0) {
                    viewModelAllClickEnable = (viewModel != null) ? viewModel.getAllClickEnable() : null;
                    updateLiveDataRegistration(2, viewModelAllClickEnable);

                    allClickBool = ViewDataBinding.safeUnbox(viewModelAllClickEnable != null ? viewModelAllClickEnable.getValue() : null);
        }
        if ((dirtyFlags & 0xe5) != 0) {
                    // Example: customize true, water true and all click false give
                    // waterLevelAndCustomizeMode true, so 0x200 is set, allClickBool is read as
                    // false, and isvWaterLevel gets (false, true).
                    waterLevelClickable = waterLevelAndCustomizeMode ? allClickBool : false;
        }
        if ((dirtyFlags & 0xf4) != 0) {
                    suctionPowerClickable = suctionPowerAndCustomizeMode ? allClickBool : false;
        }
        if ((dirtyFlags & 0xe6) != 0) {
                    edgeCleanModeClickable = edgeCleanModeAndCustomizeMode ? allClickBool : false;
        }
        if ((dirtyFlags & 0xe4) != 0) {
            // Each of the four selectors gets customize AND all click as its first argument and
            // the bare customize-mode value as its second.
            ItemSelectorView.updateData(this.isvCleanMode, customizeModeAndAllClick, viewModelCustomizeModeEnableBool);
            ItemSelectorView.updateData(this.isvCleanTimes, customizeModeAndAllClick, viewModelCustomizeModeEnableBool);
            ItemSelectorView.updateData(this.isvMoppingRoute, customizeModeAndAllClick, viewModelCustomizeModeEnableBool);
            ItemSelectorView.updateData(this.isvMoppingRouteCurMapInvalide, customizeModeAndAllClick, viewModelCustomizeModeEnableBool);
        }
        if ((dirtyFlags & 0xf4) != 0) {
            ItemSelectorView.updateData(this.isvCleanSuctions, suctionPowerClickable, suctionPowerAndCustomizeMode);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            // isvCleanTimes is also updated as one of the four selectors above. Its visibility is
            // driven separately, by bit 0x8.
            ViewAdapter.setVisible(this.isvCleanTimes, showCleanTimes);
        }
        if ((dirtyFlags & 0xe6) != 0) {
            ItemSelectorView.updateData(this.isvEdgeCleanMode, edgeCleanModeClickable, edgeCleanModeAndCustomizeMode);
        }
        if ((dirtyFlags & 0xe5) != 0) {
            ItemSelectorView.updateData(this.isvWaterLevel, waterLevelClickable, waterLevelAndCustomizeMode);
        }
        // Runs only on full invalidation. The listeners read mViewModel at click time, so swapping
        // the view model needs no re-attach.
        if ((dirtyFlags & 0x80) != 0) {
            ViewAdapter.onSingleClick(this.ivModeDes, null, null, mCallback96);
            ViewAdapter.onSingleClick(this.ivTvDeepOnWallModeDes, null, null, mCallback97);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens. If none is set, the click does nothing.
        com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 1 is mCallback96 on ivModeDes, and source id 2 is mCallback97 on
            // ivTvDeepOnWallModeDes.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onModeDesClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeepCleanAlongWallDesClick();
                }
                break;
            }
        }
    }

    /**
     * The all-ones start value is replaced in the constructor by invalidateAll, which sets 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
