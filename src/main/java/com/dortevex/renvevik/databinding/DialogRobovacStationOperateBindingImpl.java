/*
 * Binds a robot-vacuum station dialog layout to three variables: a UI view model that supplies
 * colour attributes, a view model whose LiveData values drive each station item's visibility,
 * enabled state, alpha, selection and description text, and a click proxy. Every setter and every
 * observed LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of those bits, clears them, recomputes only the values whose bits are set and
 * writes them to the views. Clicks go through eight listeners with source ids 1 to 8 into
 * _internalCallbackOnClick, which calls the matching ClickProxy method.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmetro.smarthome.R;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.robovac.ui.view.mopping.station.uimode.RobovacStationUIMode;
import com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateUIViewModel;
import com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateViewModel;

/**
 * Also acts as the shared click target: each listener created in the constructor calls back into
 * this object and passes its own source id.
 */
public class DialogRobovacStationOperateBindingImpl extends DialogRobovacStationOperateBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, placed at bindings indices 22 to 25 so the
     * superclass constructor can receive them with the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_dust_collection, 22);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_cleaning_mop, 23);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_drying_mop, 24);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_one_key_drainage, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root of the station-setting row; it receives the click listener with source id 8.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * Image whose tint comes from the UI mode's station setting icon colour.
     */
    @NonNull
    private final android.widget.ImageView mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Array size 26 covers view indices 0 to 25, which includes the tagged bound views and the
     * four id-only views from sViewsWithIds.
     */
    public DialogRobovacStationOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of LiveData slots this binding can observe, matching
     * local field ids 0 to 8 in onFieldChange and updateLiveDataRegistration.
     */
    private DialogRobovacStationOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, so those tags do
        // not stay on the views.
        this.ctlCleaningMop.setTag(null);
        this.ctlDryingMop.setTag(null);
        this.ctlDustCollection.setTag(null);
        this.ctlOneKeyDrainage.setTag(null);
        this.ivCleaningMopState.setTag(null);
        this.ivCtlOneKeyDrainageState.setTag(null);
        this.ivDryingMopState.setTag(null);
        this.ivDustCollectionState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.tvCleaningMopTitle.setTag(null);
        this.tvCleaningMopValue.setTag(null);
        this.tvCtlOneKeyDrainageTitle.setTag(null);
        this.tvCtlOneKeyDrainageValue.setTag(null);
        this.tvDryingMopTitle.setTag(null);
        this.tvDryingMopValue.setTag(null);
        this.tvDustCollectionTitle.setTag(null);
        this.tvDustCollectionValue.setTag(null);
        this.tvGoStationSetting.setTag(null);
        this.tvTitle.setTag(null);
        this.viewLine.setTag(null);
        // Links the root view back to this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 5);
        // Source ids: 1 dust collection row, 2 dust collection state icon, 3 mop washing row, 4
        // mop washing state icon, 5 mop drying row, 6 mop drying state icon, 7 drainage state
        // icon, 8 station setting row.
        mCallback55 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 8);
        mCallback56 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 7);
        // Sets the full-refresh bit so the first executeBindings pass reads everything and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single 0x1000 bit; every mask tested in executeBindings
     * includes 0x1000, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (115 == variableId) {
            setUiViewModel((com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateUIViewModel) variable);
        }
        else if (15 == variableId) {
            setClick((com.dortevex.renvevik.robovac.ui.view.mopping.station.view.RobovacStationOperateDialog.ClickProxy) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateUIViewModel UiViewModel) {
        this.mUiViewModel = UiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // BR id of uiViewModel
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.renvevik.robovac.ui.view.mopping.station.view.RobovacStationOperateDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // BR id of click
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // BR id of viewModel
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChargingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDustCollectionDescribe((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDryingMop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentStationFunction((androidx.lifecycle.LiveData<com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateViewModel.StationFunction>) object, fieldId);
            case 4 :
                return onChangeViewModelShowWashingMop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMopWashingDescribe((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDustCollection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeUiViewModelRobovacStationUIMode((androidx.lifecycle.LiveData<RobovacStationUIMode>) object, fieldId);
            case 8 :
                return onChangeViewModelMopDryingDescribe((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelChargingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChargingState, int fieldId) {
        // LiveData changes always arrive with fieldId 0, so any change marks charging state dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDustCollectionDescribe(androidx.lifecycle.LiveData<java.lang.String> ViewModelDustCollectionDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDryingMop(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDryingMop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStationFunction(androidx.lifecycle.LiveData<com.dortevex.renvevik.robovac.ui.view.mopping.station.viewmodel.RobovacStationOperateViewModel.StationFunction> ViewModelCurrentStationFunction, int fieldId) {
        // Bit 0x8 feeds both the enable and alpha block (0x1809) and the washing and selection
        // block (0x1808), because the current function affects all of them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWashingMop(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowWashingMop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMopWashingDescribe(androidx.lifecycle.LiveData<java.lang.String> ViewModelMopWashingDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDustCollection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDustCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiViewModelRobovacStationUIMode(androidx.lifecycle.LiveData<RobovacStationUIMode> UiViewModelRobovacStationUIMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMopDryingDescribe(androidx.lifecycle.LiveData<java.lang.String> ViewModelMopDryingDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RobovacStationOperateUIViewModel uiViewModel = mUiViewModel;
        RobovacStationOperateViewModel viewModel = mViewModel;
        // Defaults apply when a model or its value is null: colours 0, flags false, alpha 0 and
        // text null are what reach the views in that case.
        int titleTextColorAttr = 0;
        int stationSettingTextColorAttr = 0;
        int stationSettingIconColor = 0;
        int topLineColor = 0;
        int itemTitleTextColorAttr = 0;
        int itemDescribeTextColorAttr = 0;
        boolean isDustCollectionFunction = false;
        boolean isMopWashingFunction = false;
        boolean isMopDryingFunction = false;
        boolean isNotDustCollectionFunction = false;
        boolean mopWashingEnable = false;
        boolean dustCollectionDisable = false;
        boolean mopWashingDisable = false;
        boolean mopDryingDisable = false;
        float dustCollectionAlpha = 0.0F;
        float mopWashingAlpha = 0.0F;
        float mopDryingAlpha = 0.0F;
        boolean showDustCollection = false;
        boolean showWashingMop = false;
        boolean showDryingMop = false;
        boolean showOneKeyDrainageValue = false;
        String dustCollectionDescribe = null;
        String mopWashingDescribe = null;
        String mopDryingDescribe = null;

        // Mask 0x1280 means full refresh, new UI view model, or a change in the UI mode LiveData.
        if ((dirtyFlags & 0x1280L) != 0) {
            LiveData<RobovacStationUIMode> uiViewModelRobovacStationUIMode = null;
            RobovacStationUIMode robovacStationUIMode = null;
            if (uiViewModel != null) {
                // read uiViewModel.robovacStationUIMode
                uiViewModelRobovacStationUIMode = uiViewModel.getRobovacStationUIMode();
            }
            // Observes the current UI mode LiveData under slot 7 and replaces any earlier
            // registration, so later changes reach onFieldChange case 7; passing null drops the
            // observer.
            updateLiveDataRegistration(7, uiViewModelRobovacStationUIMode);

            if (uiViewModelRobovacStationUIMode != null) {
                robovacStationUIMode = uiViewModelRobovacStationUIMode.getValue();
            }

            // With a null mode every colour stays 0 and the setters in the 0x1280 block receive 0.
            if (robovacStationUIMode != null) {
                itemTitleTextColorAttr = robovacStationUIMode.getItemTitleTextColorAttr();
                titleTextColorAttr = robovacStationUIMode.getTitleTextColorAttr();
                stationSettingTextColorAttr = robovacStationUIMode.getStationSettingTextColorAttr();
                topLineColor = robovacStationUIMode.getTopLineColor();
                itemDescribeTextColorAttr = robovacStationUIMode.getItemDescribeTextColorAttr();
                stationSettingIconColor = robovacStationUIMode.getStationSettingIconColor();
            }
        }

        // 0x197f is 0x1000 or 0x800 together with any of the view-model LiveData bits 0x1 to 0x100
        // except 0x80, which belongs to the UI view model.
        if ((dirtyFlags & 0x197fL) != 0) {

            if ((dirtyFlags & 0x1809L) != 0) {
                LiveData<Boolean> viewModelChargingState = null;
                LiveData<RobovacStationOperateViewModel.StationFunction> viewModelCurrentStationFunction = null;
                boolean dustCollectionEnable = false;
                boolean mopDryingEnable = false;
                if (viewModel != null) {
                    viewModelChargingState = viewModel.getChargingState();
                    viewModelCurrentStationFunction = viewModel.getCurrentStationFunction();
                }
                // Both LiveData objects are registered before the enable checks, so a later change
                // to either one reruns this block through bits 0x1 or 0x8.
                updateLiveDataRegistration(0, viewModelChargingState);
                updateLiveDataRegistration(3, viewModelCurrentStationFunction);

                if (viewModel != null) {
                    // The view model receives the LiveData objects themselves rather than their
                    // values, and decides enablement from them.
                    dustCollectionEnable = viewModel.isDustCollectionEnable(viewModelCurrentStationFunction, viewModelChargingState);
                    mopDryingEnable = viewModel.isMopDryingEnable(viewModelCurrentStationFunction, viewModelChargingState);
                }
                if ((dirtyFlags & 0x1809L) != 0) {
                    dirtyFlags |= dustCollectionEnable ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1809L) != 0) {
                    dirtyFlags |= mopDryingEnable ? 0x10000L : 0x8000L;
                }
                // Example: if dust collection is not enabled, the flag becomes true and the alpha
                // 0.5, so the row is drawn half transparent.
                dustCollectionDisable = !dustCollectionEnable;
                dustCollectionAlpha = dustCollectionEnable ? 1.0F : 0.5F;
                mopDryingDisable = !mopDryingEnable;
                mopDryingAlpha = mopDryingEnable ? 1.0F : 0.5F;

                // Mop washing depends only on the current function, so a charging-state change
                // alone (bit 0x1) skips this block.
                if ((dirtyFlags & 0x1808L) != 0) {
                    RobovacStationOperateViewModel.StationFunction currentStationFunction = null;
                    if (viewModel != null) {
                        mopWashingEnable = viewModel.isMopWashingEnable(viewModelCurrentStationFunction);
                    }
                    if ((dirtyFlags & 0x1808L) != 0) {
                        dirtyFlags |= mopWashingEnable ? 0x4000L : 0x2000L;
                    }
                    if (viewModelCurrentStationFunction != null) {
                        currentStationFunction = viewModelCurrentStationFunction.getValue();
                    }
                    mopWashingDisable = !mopWashingEnable;
                    mopWashingAlpha = mopWashingEnable ? 1.0F : 0.5F;
                    // When the function value is null, all three "is" flags are false and
                    // isNotDustCollectionFunction is true.
                    isDustCollectionFunction = currentStationFunction == RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_DUST_COLLECTION;
                    isMopDryingFunction = currentStationFunction == RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_MOP_DRYING;
                    isMopWashingFunction = currentStationFunction == RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_MOP_WASHING;
                    isNotDustCollectionFunction = currentStationFunction != RobovacStationOperateViewModel.StationFunction.STATION_FUNCTION_DUST_COLLECTION;
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<String> viewModelDustCollectionDescribe = null;
                if (viewModel != null) {
                    // read viewModel.dustCollectionDescribe
                    viewModelDustCollectionDescribe = viewModel.getDustCollectionDescribe();
                }
                updateLiveDataRegistration(1, viewModelDustCollectionDescribe);

                if (viewModelDustCollectionDescribe != null) {
                    dustCollectionDescribe = viewModelDustCollectionDescribe.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Boolean> viewModelShowDryingMop = null;
                if (viewModel != null) {
                    // read viewModel.showDryingMop()
                    viewModelShowDryingMop = viewModel.showDryingMop();
                }
                updateLiveDataRegistration(2, viewModelShowDryingMop);

                // safeUnbox turns a missing LiveData or a null Boolean into false, which is then
                // passed to setVisible.
                showDryingMop = ViewDataBinding.safeUnbox(viewModelShowDryingMop != null ? viewModelShowDryingMop.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<Boolean> viewModelShowWashingMop = null;
                if (viewModel != null) {
                    // read viewModel.showWashingMop()
                    viewModelShowWashingMop = viewModel.showWashingMop();
                }
                updateLiveDataRegistration(4, viewModelShowWashingMop);

                showWashingMop = ViewDataBinding.safeUnbox(viewModelShowWashingMop != null ? viewModelShowWashingMop.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<String> viewModelMopWashingDescribe = null;
                if (viewModel != null) {
                    // read viewModel.mopWashingDescribe
                    viewModelMopWashingDescribe = viewModel.getMopWashingDescribe();
                }
                updateLiveDataRegistration(5, viewModelMopWashingDescribe);

                if (viewModelMopWashingDescribe != null) {
                    mopWashingDescribe = viewModelMopWashingDescribe.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> viewModelShowDustCollection = null;
                if (viewModel != null) {
                    // read viewModel.showDustCollection()
                    viewModelShowDustCollection = viewModel.showDustCollection();
                }
                updateLiveDataRegistration(6, viewModelShowDustCollection);

                showDustCollection = ViewDataBinding.safeUnbox(viewModelShowDustCollection != null ? viewModelShowDustCollection.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<String> viewModelMopDryingDescribe = null;
                if (viewModel != null) {
                    // read viewModel.mopDryingDescribe
                    viewModelMopDryingDescribe = viewModel.getMopDryingDescribe();
                }
                updateLiveDataRegistration(8, viewModelMopDryingDescribe);

                if (viewModelMopDryingDescribe != null) {
                    mopDryingDescribe = viewModelMopDryingDescribe.getValue();
                }
            }
            // This is a plain method call with no LiveData to observe, so it is re-read only on a
            // full refresh or a new view model (mask 0x1800).
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                showOneKeyDrainageValue = viewModel.showOneKeyDrainageValue();
            }
        }

        if ((dirtyFlags & 0x1808L) != 0) {
            // setAlpha needs API 11 or later; on older builds the alpha step is skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.ctlCleaningMop.setAlpha(mopWashingAlpha);
            }
            ViewAdapter.setViewEnable(this.ctlCleaningMop, mopWashingDisable);
            this.ivCleaningMopState.setSelected(isMopWashingFunction);
            ViewAdapter.setViewEnable(this.ivCleaningMopState, mopWashingEnable);
            this.ivDryingMopState.setSelected(isMopDryingFunction);
            ViewAdapter.setViewAlphaEnable(this.ivDustCollectionState, isNotDustCollectionFunction);
            this.ivDustCollectionState.setSelected(isDustCollectionFunction);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewAdapter.setVisible(this.ctlCleaningMop, showWashingMop);
        }
        // Listeners are attached only on a full refresh, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewAdapter.onSingleClick(this.ctlCleaningMop, null, null, mCallback57);
            this.ctlDryingMop.setOnClickListener(mCallback59);
            this.ctlDustCollection.setOnClickListener(mCallback55);
            ViewAdapter.onSingleClick(this.ivCleaningMopState, null, null, mCallback58);
            ViewAdapter.onSingleClick(this.ivCtlOneKeyDrainageState, null, null, mCallback61);
            ViewAdapter.onSingleClick(this.ivDryingMopState, null, null, mCallback60);
            ViewAdapter.onSingleClick(this.ivDustCollectionState, null, null, mCallback56);
            this.mboundView19.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x1809L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.ctlDryingMop.setAlpha(mopDryingAlpha);
                this.ctlDustCollection.setAlpha(dustCollectionAlpha);
            }
            ViewAdapter.setViewEnable(this.ctlDryingMop, mopDryingDisable);
            ViewAdapter.setViewEnable(this.ctlDustCollection, dustCollectionDisable);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewAdapter.setVisible(this.ctlDryingMop, showDryingMop);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewAdapter.setVisible(this.ctlDustCollection, showDustCollection);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewAdapter.setVisible(this.ctlOneKeyDrainage, showOneKeyDrainageValue);
        }
        // Applies the UI mode colours; title and value views share the item title and item
        // describe attributes across all four rows.
        if ((dirtyFlags & 0x1280L) != 0) {
            ViewAdapter.setImageTint(this.mboundView21, stationSettingIconColor);
            ViewAdapter.setTextColorRes(this.tvCleaningMopTitle, itemTitleTextColorAttr);
            ViewAdapter.setTextColorRes(this.tvCleaningMopValue, itemDescribeTextColorAttr);
            ViewAdapter.setTextColorRes(this.tvCtlOneKeyDrainageTitle, itemTitleTextColorAttr);
            ViewAdapter.setTextColorRes(this.tvCtlOneKeyDrainageValue, itemDescribeTextColorAttr);
            ViewAdapter.setTextColorRes(this.tvDryingMopTitle, itemTitleTextColorAttr);
            ViewAdapter.setTextColorRes(this.tvDryingMopValue, itemDescribeTextColorAttr);
            ViewAdapter.setTextColorRes(this.tvDustCollectionTitle, itemTitleTextColorAttr);
            ViewAdapter.setTextColorRes(this.tvDustCollectionValue, itemDescribeTextColorAttr);
            ViewAdapter.setTextColorRes(this.tvGoStationSetting, stationSettingTextColorAttr);
            ViewAdapter.setTextColorRes(this.tvTitle, titleTextColorAttr);
            ViewAdapter.setViewBackgroundTint(this.viewLine, topLineColor);
        }
        // Each description is written only when its own LiveData (0x20, 0x100, 0x2) or the view
        // model changed, or on a full refresh.
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.tvCleaningMopValue, mopWashingDescribe);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvDryingMopValue, mopDryingDescribe);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.tvDustCollectionValue, dustCollectionDescribe);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dortevex.renvevik.robovac.ui.view.mopping.station.view.RobovacStationOperateDialog.ClickProxy click = mClick;



        // mClick is read once into a local so a concurrent setClick cannot swap it between the
        // null check and the call; a null proxy makes every click do nothing.
        switch(sourceId) {
            // Source 1 is the dust collection row itself, which reports that the function cannot
            // be used, while source 2, its state icon, runs the function.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showDustUnable();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.operateDustCollection();
                }
                break;
            }
            // Rows 3 and 5 follow the same pattern as row 1; the state icons 4 and 6 start mop
            // washing and drying.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showWashUnable();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.operateMopWashing();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showDryUnable();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.operateMopDrying();
                }
                break;
            }
            // Source 7 has no matching row handler; only the drainage state icon carries a
            // listener.
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.operateOneKeyDrainage();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.goStationSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
