/*
 * Binds the clean-parameter adjustment screen: six Boolean LiveData values from
 * CleanParamsAdjustmentViewModel decide which ItemSelectorView rows show as on and which accept
 * clicks, and three views forward taps to the ClickProxy or the view model. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the LiveData that the set bits touch, derives each
 * row's state and pushes it to the views. Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40
 * for the click proxy, 0x80 for the view model and 0x100 for a full rebind; higher bits are set
 * only inside one executeBindings pass to record which branch each derived value took.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dranetor.map.ui.R;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel;

/**
 * Implements the Listener interface so the three click wrappers built in the constructor call back
 * into _internalCallbackOnClick with their ids 1, 2 and 3.
 */
public class ActivityCleanParamsAdjustmentBindingImpl extends ActivityCleanParamsAdjustmentBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and every slot holds a plain
        // view.
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed slots 10 to 14 of
        // the bindings array; slots 0 to 9 hold the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_clean_param, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ctl_deepOnWall, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_deepOnWall, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.sc_deepSwitch, 14);
    }
    /**
     * The root scroll view in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * The click wrappers are created once per binding; their ids 1, 2 and 3 select the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;

    public ActivityCleanParamsAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 15-slot array (indices 0 to 14), which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCleanParamsAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local slots, matching LiveData slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. Each array index must match that view's
        // slot, or the cast fails.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[4]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[6]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[5]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[8]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[3]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.isvCleanMode.setTag(null);
        this.isvCleanSuctions.setTag(null);
        this.isvCleanTimes.setTag(null);
        this.isvEdgeCleanMode.setTag(null);
        this.isvMoppingRoute.setTag(null);
        this.isvWaterLevel.setTag(null);
        this.ivBack.setTag(null);
        this.ivTvDeepOnWallModeDes.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
        // This only requests the first full bind; nothing is written to the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone matches every mask in executeBindings, so
                // all values are reread and the listeners are attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 15 and 119 route to the click proxy and the view model. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (15 == variableId) {
            setClick((com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentActivity.ClickProxy) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentActivity.ClickProxy Click) {
        // The proxy is read only at click time in _internalCallbackOnClick, so bit 0x40 matches no
        // value mask in executeBindings and nothing is rebound for it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel ViewModel) {
        // Bit 0x80 is in every value mask, so a new view model makes executeBindings reread all
        // six LiveData values and move their observers to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true marks the
        // binding dirty and schedules a rebind; an unknown slot returns false.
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
    private boolean onChangeViewModelWaterLevelEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWaterLevelEnable, int fieldId) {
        // LiveData reports its change with fieldId 0; any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 wakes only the water-level and customize-mode branches, because only
                    // their masks contain it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same pattern, each owning one bit: 0x2 edge clean, 0x4
     * allClickEnable, 0x8 showCleanTimes, 0x10 suction power and 0x20 customize mode.
     */
    private boolean onChangeViewModelEdgeCleanModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEdgeCleanModeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllClickEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllClickEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCleanTimes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCleanTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuctionPowerEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSuctionPowerEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomizeModeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCustomizeModeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CleanParamsAdjustmentViewModel viewModel = mViewModel;
        // Each value defaults to false and keeps that default when its branch is skipped, so a
        // null view model or a null LiveData value binds as false.
        boolean waterLevelEnable = false;
        boolean edgeCleanModeEnable = false;
        boolean showCleanTimes = false;
        boolean suctionPowerEnable = false;
        boolean customizeModeEnable = false;

        // 0x1bf covers every input bit except 0x40, so a click-proxy change alone skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x1a5 is a full rebind, the view model, customize mode, allClickEnable or water
            // level; the water-level row's state depends on all of these.
            if ((dirtyFlags & 0x1a5L) != 0) {
                LiveData<Boolean> viewModelWaterLevelEnable = null;
                if (viewModel != null) {
                    // read viewModel.waterLevelEnable
                    viewModelWaterLevelEnable = viewModel.getWaterLevelEnable();
                }
                // Moves the slot-0 observer to the current LiveData so later changes arrive
                // through onFieldChange.
                updateLiveDataRegistration(0, viewModelWaterLevelEnable);
                // safeUnbox turns a null value into false.
                waterLevelEnable = ViewDataBinding.safeUnbox(viewModelWaterLevelEnable != null ? viewModelWaterLevelEnable.getValue() : null);
                // Records the branch taken in a high bit; these bits live only in the local copy
                // for this pass.
                dirtyFlags |= waterLevelEnable ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1a6L) != 0) {
                LiveData<Boolean> viewModelEdgeCleanModeEnable = null;
                if (viewModel != null) {
                    // read viewModel.edgeCleanModeEnable
                    viewModelEdgeCleanModeEnable = viewModel.getEdgeCleanModeEnable();
                }
                updateLiveDataRegistration(1, viewModelEdgeCleanModeEnable);
                edgeCleanModeEnable = ViewDataBinding.safeUnbox(viewModelEdgeCleanModeEnable != null ? viewModelEdgeCleanModeEnable.getValue() : null);
                dirtyFlags |= edgeCleanModeEnable ? 0x10000L : 0x8000L;
            }
            // 0x188 means showCleanTimes depends only on itself, the view model or a full rebind,
            // so it is read without regard to customize mode.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelShowCleanTimes = null;
                if (viewModel != null) {
                    // read viewModel.showCleanTimes
                    viewModelShowCleanTimes = viewModel.getShowCleanTimes();
                }
                updateLiveDataRegistration(3, viewModelShowCleanTimes);
                showCleanTimes = ViewDataBinding.safeUnbox(viewModelShowCleanTimes != null ? viewModelShowCleanTimes.getValue() : null);
            }
            if ((dirtyFlags & 0x1b4L) != 0) {
                LiveData<Boolean> viewModelSuctionPowerEnable = null;
                if (viewModel != null) {
                    // read viewModel.suctionPowerEnable
                    viewModelSuctionPowerEnable = viewModel.getSuctionPowerEnable();
                }
                updateLiveDataRegistration(4, viewModelSuctionPowerEnable);
                suctionPowerEnable = ViewDataBinding.safeUnbox(viewModelSuctionPowerEnable != null ? viewModelSuctionPowerEnable.getValue() : null);
                dirtyFlags |= suctionPowerEnable ? 0x10000000L : 0x8000000L;
            }
            // 0x1b7 contains every row's input bits, so customize mode is read whenever any row
            // will be rebound, because each row combines its value with it.
            if ((dirtyFlags & 0x1b7L) != 0) {
                LiveData<Boolean> viewModelCustomizeModeEnable = null;
                if (viewModel != null) {
                    // read viewModel.customizeModeEnable
                    viewModelCustomizeModeEnable = viewModel.getCustomizeModeEnable();
                }
                updateLiveDataRegistration(5, viewModelCustomizeModeEnable);
                customizeModeEnable = ViewDataBinding.safeUnbox(viewModelCustomizeModeEnable != null ? viewModelCustomizeModeEnable.getValue() : null);
                // Records customize mode's branch for each row group whose mask matched. 0x4000000
                // (customize on, clean-mode group dirty) is the bit that triggers the first read
                // of allClickEnable.
                if ((dirtyFlags & 0x1a6L) != 0) {
                    dirtyFlags |= customizeModeEnable ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1a5L) != 0) {
                    dirtyFlags |= customizeModeEnable ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1b4L) != 0) {
                    dirtyFlags |= customizeModeEnable ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x1a4L) != 0) {
                    dirtyFlags |= customizeModeEnable ? 0x4000000L : 0x2000000L;
                }
            }
        }

        LiveData<Boolean> viewModelAllClickEnable = null;
        Boolean viewModelAllClickEnableValue = null;
        boolean allClickEnable = false;
        // allClickEnable is read here only when the clean-mode group is dirty and customize mode
        // is on. Otherwise it stays false, which the AND with customize mode would give anyway.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.allClickEnable
                viewModelAllClickEnable = viewModel.getAllClickEnable();
            }
            updateLiveDataRegistration(2, viewModelAllClickEnable);
            if (viewModelAllClickEnable != null) {
                viewModelAllClickEnableValue = viewModelAllClickEnable.getValue();
            }
            allClickEnable = ViewDataBinding.safeUnbox(viewModelAllClickEnableValue);
        }

        boolean waterLevelOn = false;
        if ((dirtyFlags & 0x1a5L) != 0) {
            // waterLevelOn is water level AND customize mode. For example, water true and
            // customize false give false, and waterLevelEnable is then forced false too, so the
            // row is neither on nor clickable.
            waterLevelOn = waterLevelEnable ? customizeModeEnable : false;
            if (!customizeModeEnable) {
                waterLevelEnable = false;
            }
            // 0x400 marks water level still enabled after the AND; it is one of the bits that
            // cause allClickEnable to be reread below.
            dirtyFlags |= waterLevelEnable ? 0x400L : 0x200L;
        }
        else {
            // When the row is not dirty this value goes unused, since the row's view is updated
            // only under the same mask.
            waterLevelEnable = false;
        }

        boolean edgeCleanModeOn = false;
        if ((dirtyFlags & 0x1a6L) != 0) {
            // Uses the same AND as water level; 0x400000 marks an enabled edge-clean row.
            edgeCleanModeOn = edgeCleanModeEnable ? customizeModeEnable : false;
            if (!customizeModeEnable) {
                edgeCleanModeEnable = false;
            }
            dirtyFlags |= edgeCleanModeEnable ? 0x400000L : 0x200000L;
        }
        else {
            edgeCleanModeEnable = false;
        }

        boolean suctionPowerActive = false;
        boolean suctionPowerOn = false;
        if ((dirtyFlags & 0x1b4L) != 0) {
            // Both values are suction AND customize mode. suctionPowerActive feeds clickability
            // and sets 0x1000 for the reread below.
            suctionPowerActive = customizeModeEnable ? suctionPowerEnable : false;
            suctionPowerOn = suctionPowerEnable ? customizeModeEnable : false;
            dirtyFlags |= suctionPowerActive ? 0x1000L : 0x800L;
        }

        // Clean mode, clean times and mopping route share one clickable value, customize mode AND
        // allClickEnable, which is false when that group is not dirty.
        boolean cleanModeClickable = (dirtyFlags & 0x1a4L) != 0 ? (customizeModeEnable ? allClickEnable : false) : false;

        // allClickEnable is (re)read when one of the enabled items needs it
        if ((dirtyFlags & 0x401400L) != 0) {
            if (viewModel != null) {
                // read viewModel.allClickEnable
                viewModelAllClickEnable = viewModel.getAllClickEnable();
            }
            updateLiveDataRegistration(2, viewModelAllClickEnable);
            allClickEnable = ViewDataBinding.safeUnbox(viewModelAllClickEnable != null ? viewModelAllClickEnable.getValue() : viewModelAllClickEnableValue);
        }

        // Each remaining row is clickable only when its mask matched, it is still enabled after
        // the customize AND, and allClickEnable is true. For example, suction true, customize true
        // and allClick false give suctionPowerOn true but suctionPowerClickable false.
        boolean waterLevelClickable = ((dirtyFlags & 0x1a5L) != 0 && waterLevelEnable) ? allClickEnable : false;
        boolean suctionPowerClickable = ((dirtyFlags & 0x1b4L) != 0 && suctionPowerActive) ? allClickEnable : false;
        boolean edgeCleanModeClickable = (dirtyFlags & 0x1a6L) != 0 ? (edgeCleanModeEnable ? allClickEnable : false) : false;

        if ((dirtyFlags & 0x1a4L) != 0) {
            // Only the clickable and on flags go to ItemSelectorView.updateData; a view whose mask
            // did not match keeps its last state.
            ItemSelectorView.updateData(this.isvCleanMode, cleanModeClickable, customizeModeEnable);
            ItemSelectorView.updateData(this.isvCleanTimes, cleanModeClickable, customizeModeEnable);
            ItemSelectorView.updateData(this.isvMoppingRoute, cleanModeClickable, customizeModeEnable);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {
            ItemSelectorView.updateData(this.isvCleanSuctions, suctionPowerClickable, suctionPowerOn);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // isvCleanTimes receives its clickable and on state from the clean-mode group and,
            // separately, its visibility from showCleanTimes.
            ViewAdapter.setVisible(this.isvCleanTimes, showCleanTimes);
        }
        if ((dirtyFlags & 0x1a6L) != 0) {
            ItemSelectorView.updateData(this.isvEdgeCleanMode, edgeCleanModeClickable, edgeCleanModeOn);
        }
        if ((dirtyFlags & 0x1a5L) != 0) {
            ItemSelectorView.updateData(this.isvWaterLevel, waterLevelClickable, waterLevelOn);
        }
        // Listeners are attached only on a full rebind (0x100, set by invalidateAll), because the
        // wrapper objects never change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivBack.setOnClickListener(mCallback12);
            // The description view gets mCallback14 through ViewAdapter.onSingleClick instead of a
            // plain setOnClickListener.
            ViewAdapter.onSingleClick(this.ivTvDeepOnWallModeDes, null, null, mCallback14);
            this.mboundView2.setOnClickListener(mCallback13);
        }
    }
    /**
     * Dispatches taps by wrapper id: 1 calls back on the proxy (ivBack), 2 calls confirm
     * (mboundView2), and 3 calls onDeepCleanAlongWallDesClick on the view model. Fields are read
     * into locals once, so a setter cannot null them between the check and the call; a null target
     * makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Click
        com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentActivity.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // viewModel
        com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.back();
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.confirm();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDeepCleanAlongWallDesClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
