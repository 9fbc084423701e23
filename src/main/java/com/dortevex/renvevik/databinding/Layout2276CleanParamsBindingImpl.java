/*
 * Keeps the clean-parameters views in step with a T2080CleanParamsUIViewModel through dirty bits
 * held in mDirtyFlags. setViewModel, invalidateAll and the seven LiveData change callbacks reached
 * through onFieldChange each set a bit and lead to a rebind. executeBindings then takes and clears
 * the bits under the object lock and re-reads only the LiveData whose group mask is hit. It
 * re-registers each LiveData it reads in its slot 0–6, then pushes progress, text, visibility,
 * alpha and switch state to the views. Every read and write of mDirtyFlags after construction
 * happens inside synchronized(this).
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class Layout2276CleanParamsBindingImpl extends Layout2276CleanParamsBinding {

    /**
     * Null because mapBindings is given no included layouts for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the binding array for views that have an id but no binding
        // tag. Slots 13–15 fill the top of the 16-element array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_suction_describe, 13);
        sViewsWithIds.put(R.id.tv_clean_times_describe, 14);
        sViewsWithIds.put(R.id.tv_boostIq, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * mapBindings walks root and fills a 16-slot array, slots 0–12 from binding tags and 13–15
     * from sViewsWithIds, before the private constructor hands those views out.
     */
    public Layout2276CleanParamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private Layout2276CleanParamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots (0–6) used by onFieldChange and
        // updateLiveDataRegistration. Each array index must match the slot mapBindings assigned:
        // bindings[0] is the root ctlCleanParams and bindings[15] is tvBoostIq.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (com.dranetor.ui.widget.RoomCustomView) bindings[9]
            , (com.dranetor.ui.widget.RoomCustomView) bindings[2]
            , (com.dranetor.ui.widget.RoomCustomView) bindings[6]
            , (com.dranetor.ui.widget.SwitchView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find tagged views. tvBoostIq,
        // tvCleanTimesDescribe and tvSuctionDescribe were found by id, so they are left alone.
        this.clBoostIq.setTag(null);
        this.ctlCleanParams.setTag(null);
        this.dividingLine.setTag(null);
        // The Group at slot 7 has no public field. It is kept here only so executeBindings can set
        // its visibility from isShowCleanTimes.
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.rcvCleanTimes.setTag(null);
        this.rcvSuction.setTag(null);
        this.rcvWater.setTag(null);
        this.switchView.setTag(null);
        this.tvCleanTimes.setTag(null);
        this.tvSuction.setTag(null);
        this.tvWater.setTag(null);
        this.tvWaterDescribe.setTag(null);
        this.waterLevelMopNotInstalledTv.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first full pass. The 0x100 bit that invalidateAll sets is part of every group
        // mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value of mDirtyFlags.
                // 0x100 matches every mask below (0x181 through 0x1c0), so every view is refreshed
                // on the next pass.
                mDirtyFlags = 0x100L;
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
        // 119 is the same id this class passes to notifyPropertyChanged in setViewModel. Any other
        // id returns false, meaning the variable was not handled.
        if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CleanParamsUIViewModel ViewModel) {
        // Only the dirty bit below is guarded by the lock; the field write itself is not.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask, so a new view model, or null, makes every LiveData
            // be re-read and re-registered. With null, each read yields null, which unboxes to 0
            // or false, and the three label texts become null.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the viewModel property changed.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMopWaterProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSuctionProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowMoppingWaterErrorTip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBoostIqOpenStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCleanTimesProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowCleanTimes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMoppingWaterEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMopWaterProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMopWaterProgress, int fieldId) {
        // Only fieldId 0 dirties the binding, and returning true signals that a rebind is needed.
        // The other six callbacks below follow the same pattern, each with its own bit from 0x2 to
        // 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the mopWaterProgress group (mask 0x181) and the
                    // rcvWater/tvWater updates.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuctionProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSuctionProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMoppingWaterErrorTip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowMoppingWaterErrorTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostIqOpenStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBoostIqOpenStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanTimesProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCleanTimesProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCleanTimes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowCleanTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMoppingWaterEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMoppingWaterEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and zeroes them under the lock. A change that arrives while views are
        // being set then raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSuctionProgressGetValueViewModelGetSuctionTextViewModelSuctionProgressGetValueGetRootContext = null;
        java.lang.String viewModelCleanTimesProgressGetValueViewModelGetCleanTimesTextViewModelCleanTimesProgressGetValueGetRootContext = null;
        java.lang.String viewModelMopWaterProgressGetValueViewModelGetWaterTextViewModelMopWaterProgressGetValueGetRootContext = null;
        java.lang.Boolean viewModelIsShowCleanTimesGetValueViewModelIsShowCleanTimesGetValueInverse = null;
        int viewModelMopWaterProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowCleanTimes = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCleanTimesProgress = null;
        boolean viewModelIsShowCleanTimesGetValueGetRootContext = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBoostIqOpenStatusGetValue = false;
        boolean viewModelIsMoppingWaterEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMopWaterProgress = null;
        int viewModelSuctionProgressGetValue = 0;
        int viewModelCleanTimesProgressGetValue = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelMopWaterProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBoostIqOpenStatus = null;
        boolean viewModelIsShowMoppingWaterErrorTipGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSuctionProgress = null;
        boolean viewModelIsShowCleanTimesGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMoppingWaterEnable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowMoppingWaterErrorTip = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMoppingWaterEnableGetValue = false;

        // 0x1ff covers bits 0–8. When none is set nothing is read, and the view blocks below are
        // skipped too, because each of their masks is a subset of these bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the water bit 0x1, the view model bit 0x80 and the invalidate bit
            // 0x100 combined. For example, a water progress change sets only 0x1, so just this
            // block and the rcvWater/tvWater block run. A missing LiveData or value unboxes to 0,
            // and getWaterText is still called with 0 when a view model exists.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read ViewModel.mopWaterProgress
                    ViewModelMopWaterProgress = (mViewModel != null) ? mViewModel.getMopWaterProgress() : null;
                    // Points slot 0 at the current LiveData, so a replaced view model's LiveData
                    // is observed from now on.
                    updateLiveDataRegistration(0, ViewModelMopWaterProgress);


                    // read ViewModel.mopWaterProgress.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMopWaterProgressGetValue = ViewModelMopWaterProgress != null ? ViewModelMopWaterProgress.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mopWaterProgress.getValue())
                    viewModelMopWaterProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelMopWaterProgressGetValue);
                    // read null != ViewModel ? ViewModel.getWaterText(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mopWaterProgress.getValue()),getRoot().getContext()) : null
                    viewModelMopWaterProgressGetValueViewModelGetWaterTextViewModelMopWaterProgressGetValueGetRootContext = (mViewModel != null) ? mViewModel.getWaterText(viewModelMopWaterProgressGetValue, getRoot().getContext()) : null;
            }
            // Suction follows the same steps with mask 0x182. The Integer temporary named after
            // mop water is reused here, and it is read right after it is set.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read ViewModel.suctionProgress
                    ViewModelSuctionProgress = (mViewModel != null) ? mViewModel.getSuctionProgress() : null;
                    updateLiveDataRegistration(1, ViewModelSuctionProgress);


                    // read ViewModel.suctionProgress.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMopWaterProgressGetValue = ViewModelSuctionProgress != null ? ViewModelSuctionProgress.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.suctionProgress.getValue())
                    viewModelSuctionProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelMopWaterProgressGetValue);
                    // read null != ViewModel ? ViewModel.getSuctionText(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.suctionProgress.getValue()),getRoot().getContext()) : null
                    viewModelSuctionProgressGetValueViewModelGetSuctionTextViewModelSuctionProgressGetValueGetRootContext = (mViewModel != null) ? mViewModel.getSuctionText(viewModelSuctionProgressGetValue, getRoot().getContext()) : null;
            }
            // Mask 0x184. The double safeUnbox gives false when the view model, the LiveData or
            // its value is null, so waterLevelMopNotInstalledTv then receives false.
            if ((dirtyFlags & 0x184L) != 0) {
                    // read ViewModel.isShowMoppingWaterErrorTip
                    ViewModelIsShowMoppingWaterErrorTip = (mViewModel != null) ? mViewModel.isShowMoppingWaterErrorTip() : null;
                    updateLiveDataRegistration(2, ViewModelIsShowMoppingWaterErrorTip);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowMoppingWaterErrorTip.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMoppingWaterEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowMoppingWaterErrorTip != null ? ViewModelIsShowMoppingWaterErrorTip.getValue() : null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowMoppingWaterErrorTip.getValue())
                    viewModelIsShowMoppingWaterErrorTipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMoppingWaterEnableGetValue);
            }
            // Mask 0x188. A null view model, LiveData or value gives false for the switch state.
            if ((dirtyFlags & 0x188L) != 0) {
                    // read ViewModel.boostIqOpenStatus
                    ViewModelBoostIqOpenStatus = (mViewModel != null) ? mViewModel.getBoostIqOpenStatus() : null;
                    updateLiveDataRegistration(3, ViewModelBoostIqOpenStatus);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.boostIqOpenStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMoppingWaterEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBoostIqOpenStatus != null ? ViewModelBoostIqOpenStatus.getValue() : null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.boostIqOpenStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBoostIqOpenStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMoppingWaterEnableGetValue);
            }
            // Mask 0x190. The label comes from getCleanTimes with the unboxed count, which is 0
            // when the count is absent.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read ViewModel.cleanTimesProgress
                    ViewModelCleanTimesProgress = (mViewModel != null) ? mViewModel.getCleanTimesProgress() : null;
                    updateLiveDataRegistration(4, ViewModelCleanTimesProgress);


                    // read ViewModel.cleanTimesProgress.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMopWaterProgressGetValue = ViewModelCleanTimesProgress != null ? ViewModelCleanTimesProgress.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cleanTimesProgress.getValue())
                    viewModelCleanTimesProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelMopWaterProgressGetValue);
                    // read null != ViewModel ? ViewModel.getCleanTimes(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.cleanTimesProgress.getValue()),getRoot().getContext()) : null
                    viewModelCleanTimesProgressGetValueViewModelGetCleanTimesTextViewModelCleanTimesProgressGetValueGetRootContext = (mViewModel != null) ? mViewModel.getCleanTimes(viewModelCleanTimesProgressGetValue, getRoot().getContext()) : null;
            }
            // Mask 0x1a0. Both the value and its negation are kept because the clean-times group
            // and the boost section take opposite states. For example, true gives the group true,
            // and gives clBoostIq and dividingLine false.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read ViewModel.isShowCleanTimes
                    ViewModelIsShowCleanTimes = (mViewModel != null) ? mViewModel.isShowCleanTimes() : null;
                    updateLiveDataRegistration(5, ViewModelIsShowCleanTimes);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowCleanTimes.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMoppingWaterEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowCleanTimes != null ? ViewModelIsShowCleanTimes.getValue() : null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowCleanTimes.getValue())
                    viewModelIsShowCleanTimesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMoppingWaterEnableGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowCleanTimes.getValue())
                    viewModelIsShowCleanTimesGetValueViewModelIsShowCleanTimesGetValueInverse = !viewModelIsShowCleanTimesGetValue;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowCleanTimes.getValue()))
                    viewModelIsShowCleanTimesGetValueGetRootContext = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCleanTimesGetValueViewModelIsShowCleanTimesGetValueInverse);
            }
            // Mask 0x1c0. The value is false when absent, and that false then goes to all three
            // water views.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read ViewModel.isMoppingWaterEnable
                    ViewModelIsMoppingWaterEnable = (mViewModel != null) ? mViewModel.isMoppingWaterEnable() : null;
                    updateLiveDataRegistration(6, ViewModelIsMoppingWaterEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isMoppingWaterEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMoppingWaterEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsMoppingWaterEnable != null ? ViewModelIsMoppingWaterEnable.getValue() : null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isMoppingWaterEnable.getValue())
                    viewModelIsMoppingWaterEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMoppingWaterEnableGetValue);
            }
        }
        // Each view block reuses its group's mask, so a view is touched only when the values it
        // depends on were recomputed above.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Takes the negation computed above, so the boost section and the divider get true
            // exactly when clean times are not shown.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.clBoostIq, viewModelIsShowCleanTimesGetValueGetRootContext);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.dividingLine, viewModelIsShowCleanTimesGetValueGetRootContext);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView7, viewModelIsShowCleanTimesGetValue);
        }
        // The progress bar and its label take the same unboxed count, so the bar and the text
        // always change together.
        if ((dirtyFlags & 0x190L) != 0) {

            this.rcvCleanTimes.setCustomProgress(viewModelCleanTimesProgressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCleanTimes, viewModelCleanTimesProgressGetValueViewModelGetCleanTimesTextViewModelCleanTimesProgressGetValueGetRootContext);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.rcvSuction.setCustomProgress(viewModelSuctionProgressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuction, viewModelSuctionProgressGetValueViewModelGetSuctionTextViewModelSuctionProgressGetValueGetRootContext);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.rcvWater.setCustomProgress(viewModelMopWaterProgressGetValue);
            this.tvWater.setText(viewModelMopWaterProgressGetValueViewModelGetWaterTextViewModelMopWaterProgressGetValueGetRootContext);
        }
        // The water slider, its value text and its description share one enable state.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewAlphaEnable(this.rcvWater, viewModelIsMoppingWaterEnableGetValue);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewAlphaEnable(this.tvWater, viewModelIsMoppingWaterEnableGetValue);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewAlphaEnable(this.tvWaterDescribe, viewModelIsMoppingWaterEnableGetValue);
        }
        // A null view model, LiveData or value reaches the switch as false.
        if ((dirtyFlags & 0x188L) != 0) {

            com.dortevex.renvevik.schedule.model.AwayModel.setSwitchViewOpened(this.switchView, androidxDatabindingViewDataBindingSafeUnboxViewModelBoostIqOpenStatusGetValue);
        }
        // The mop-not-installed tip follows isShowMoppingWaterErrorTip directly, with no negation.
        if ((dirtyFlags & 0x184L) != 0) {

            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.waterLevelMopNotInstalledTv, viewModelIsShowMoppingWaterErrorTipGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mopWaterProgress
        flag 1 (0x2L): viewModel.suctionProgress
        flag 2 (0x4L): viewModel.isShowMoppingWaterErrorTip
        flag 3 (0x8L): viewModel.boostIqOpenStatus
        flag 4 (0x10L): viewModel.cleanTimesProgress
        flag 5 (0x20L): viewModel.isShowCleanTimes
        flag 6 (0x40L): viewModel.isMoppingWaterEnable
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
