/*
 * Keeps the clean-mode dialog in step with its UI-mode theme and with six LiveData values from its
 * view model. Setting either variable, or a change reported by a watched LiveData, sets a bit in
 * one dirty mask. executeBindings then reads and clears the mask and recomputes only the values
 * whose masks overlap it. The view model's LiveData objects are re-registered in numbered slots 0
 * to 5, and onFieldChange maps each slot back to its own bit. Colours and radius go to the three
 * selector views and the text views. The progress values select an item in each selector and set
 * its label, and three boolean values control whether the three groups are visible.
 */
package com.dortevex.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.schedule.BR;
import com.dortevex.schedule.uimodel.ScheduleCleanParamsUIMode;
import com.dortevex.schedule.viewmodel.ScheduleCleanParamsViewModel;

public class DialogScheduleCleanModeBindingImpl extends DialogScheduleCleanModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all 14 views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mopModeGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group cleanModeGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group suctionPowerGroup;

    public DialogScheduleCleanModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots; the constructor below pulls each view out of a fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogScheduleCleanModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves the observable slots 0 to 5 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dortevex.schedule.view.SelectorItemView) bindings[4]
            , (com.dortevex.schedule.view.SelectorItemView) bindings[13]
            , (com.dortevex.schedule.view.SelectorItemView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Each tag is cleared once its view has been captured from the array.
        this.ctlCleanParams.setTag(null);
        this.mopModeGroup = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mopModeGroup.setTag(null);
        this.cleanModeGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.cleanModeGroup.setTag(null);
        this.suctionPowerGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.suctionPowerGroup.setTag(null);
        this.sivCleanMode.setTag(null);
        this.sivMoppingMode.setTag(null);
        this.sivSuctionPower.setTag(null);
        this.tvMode.setTag(null);
        this.tvModeDescribe.setTag(null);
        this.tvSuction.setTag(null);
        this.tvSuctionDescribe.setTag(null);
        this.tvWater.setTag(null);
        this.tvWaterDescribe.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the invalidation flag and schedules the first
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask tested in executeBindings, so the next pass
                // refreshes everything.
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
        // Unknown ids return false; a value of the wrong type fails on the cast.
        if (BR.uiMode == variableId) {
            setUiMode((com.dortevex.schedule.uimodel.ScheduleCleanParamsUIMode) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.schedule.viewmodel.ScheduleCleanParamsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiMode(@Nullable com.dortevex.schedule.uimodel.ScheduleCleanParamsUIMode UiMode) {
        this.mUiMode = UiMode;
        synchronized(this) {
            // 0x40 together with 0x100 forms mask 0x140, so a new uiMode re-applies every colour,
            // the radius and the background.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.uiMode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.schedule.viewmodel.ScheduleCleanParamsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of each view-model mask (0x181 to 0x1a0), so swapping the view model
            // re-reads and re-registers all six LiveData slots.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index given to updateLiveDataRegistration; slot n sets dirty bit
        // 1<<n, so slot 3, for example, sets 0x8. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMopingModeProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCleanModeProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSuctionProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMopingMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSuctionPower((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCleanMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMopingModeProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMopingModeProgress, int fieldId) {
        // Only the whole-object change id counts, which is how a LiveData reports a new value; any
        // other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanModeProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCleanModeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuctionProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSuctionProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMopingMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMopingMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSuctionPower(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSuctionPower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCleanMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCleanMode, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is taken and zeroed under the lock, so changes made during this pass stay
            // pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleCleanParamsUIMode uiMode = mUiMode;
        ScheduleCleanParamsViewModel viewModel = mViewModel;
        int uiModeItemTitleTextColor = 0;
        int uiModeSelectorSelectedColor = 0;
        int uiModeItemDescribeTextColor = 0;
        int uiModeSelectorSelectedBackgroundColor = 0;
        int uiModeSelectorNormalColor = 0;
        int uiModeSelectorBackgroundColor = 0;
        int uiModeSelectorBackgroundRadius = 0;
        int uiModeBackgroundDrawable = 0;
        int uiModeTopLineColor = 0;
        int viewModelMopProgressValue = 0;
        java.lang.String viewModelMopModeText = null;
        int viewModelCleanModeProgressValue = 0;
        java.lang.String viewModelCleanModeText = null;
        int viewModelSuctionProgressValue = 0;
        java.lang.String viewModelSuctionText = null;
        boolean viewModelShowMopingModeValue = false;
        boolean viewModelShowSuctionPowerValue = false;
        boolean viewModelShowCleanModeValue = false;

        // Runs for a new uiMode or a full invalidation. When uiMode is null, every colour, the
        // radius and the background stay 0 and are applied as 0.
        if ((dirtyFlags & 0x140L) != 0) {
                if (uiMode != null) {
                    // read uiMode colors, radius and background
                    uiModeItemTitleTextColor = uiMode.getItemTitleTextColor();
                    uiModeSelectorSelectedColor = uiMode.getSelectorSelectedColor();
                    uiModeItemDescribeTextColor = uiMode.getItemDescribeTextColor();
                    uiModeSelectorSelectedBackgroundColor = uiMode.getSelectorSelectedBackgroundColor();
                    uiModeSelectorNormalColor = uiMode.getSelectorNormalColor();
                    uiModeSelectorBackgroundColor = uiMode.getSelectorBackgroundColor();
                    uiModeSelectorBackgroundRadius = uiMode.getSelectorBackgroundRadius();
                    uiModeBackgroundDrawable = uiMode.getBackgroundDrawable();
                    uiModeTopLineColor = uiMode.getTopLineColor();
                }
        }
        // 0x1bf is the view model, the invalidation flag and the six LiveData bits combined; each
        // inner block then checks only its own bit plus those two.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: the mop LiveData emits 2, so the mask is 0x1. That skips 0x140 but matches
            // 0x1bf and 0x181, so this block reads 2 and fetches its text; the other five blocks
            // are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<java.lang.Integer> viewModelMopProgress = null;
                if (viewModel != null) {
                    // read viewModel.mopProgress
                    viewModelMopProgress = viewModel.getMopProgress();
                }
                // Registering the current LiveData in slot 0 replaces the previous one; a null
                // view model leaves the slot with nothing observed.
                updateLiveDataRegistration(0, viewModelMopProgress);
                // safeUnbox turns a missing value into 0, so an unset progress selects item 0.
                viewModelMopProgressValue = safeUnbox(viewModelMopProgress != null ? viewModelMopProgress.getValue() : null);
                if (viewModel != null) {
                    // The text depends on both the progress and the root view's Context, so it is
                    // recomputed whenever the progress changes.
                    viewModelMopModeText = viewModel.getMopModeText(viewModelMopProgressValue, getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<java.lang.Integer> viewModelCleanModeProgress = null;
                if (viewModel != null) {
                    // read viewModel.cleanModeProgress
                    viewModelCleanModeProgress = viewModel.getCleanModeProgress();
                }
                updateLiveDataRegistration(1, viewModelCleanModeProgress);
                viewModelCleanModeProgressValue = safeUnbox(viewModelCleanModeProgress != null ? viewModelCleanModeProgress.getValue() : null);
                if (viewModel != null) {
                    viewModelCleanModeText = viewModel.getCleanModeText(viewModelCleanModeProgressValue, getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<java.lang.Integer> viewModelSuctionProgress = null;
                if (viewModel != null) {
                    // read viewModel.suctionProgress
                    viewModelSuctionProgress = viewModel.getSuctionProgress();
                }
                updateLiveDataRegistration(2, viewModelSuctionProgress);
                viewModelSuctionProgressValue = safeUnbox(viewModelSuctionProgress != null ? viewModelSuctionProgress.getValue() : null);
                if (viewModel != null) {
                    viewModelSuctionText = viewModel.getSuctionText(viewModelSuctionProgressValue, getRoot().getContext());
                }
            }
            // The visibility values unbox a missing Boolean to false.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowMopingMode = null;
                if (viewModel != null) {
                    // read viewModel.showMopingMode
                    viewModelShowMopingMode = viewModel.getSweepEnabled();
                }
                updateLiveDataRegistration(3, viewModelShowMopingMode);
                viewModelShowMopingModeValue = safeUnbox(viewModelShowMopingMode != null ? viewModelShowMopingMode.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowSuctionPower = null;
                if (viewModel != null) {
                    // read viewModel.showSuctionPower
                    viewModelShowSuctionPower = viewModel.getMopEnabled();
                }
                updateLiveDataRegistration(4, viewModelShowSuctionPower);
                viewModelShowSuctionPowerValue = safeUnbox(viewModelShowSuctionPower != null ? viewModelShowSuctionPower.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowCleanMode = null;
                if (viewModel != null) {
                    // read viewModel.showCleanMode
                    viewModelShowCleanMode = viewModel.getHasCleanModes();
                }
                updateLiveDataRegistration(5, viewModelShowCleanMode);
                viewModelShowCleanModeValue = safeUnbox(viewModelShowCleanMode != null ? viewModelShowCleanMode.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The integer radius from uiMode is widened to float, and the same value is used for
            // both the normal and the selected background of all three selectors.
            float uiModeSelectorRadius = uiModeSelectorBackgroundRadius;
            ViewAdapter.setViewBackgroundRes(this.ctlCleanParams, uiModeBackgroundDrawable);
            this.sivCleanMode.setBackgroundColorResId(uiModeSelectorBackgroundColor);
            this.sivCleanMode.setBackgroundRadius(uiModeSelectorRadius);
            this.sivCleanMode.setNormalColorResId(uiModeSelectorNormalColor);
            this.sivCleanMode.setSelectedBackgroundColorResId(uiModeSelectorSelectedBackgroundColor);
            this.sivCleanMode.setSelectedBackgroundRadius(uiModeSelectorRadius);
            this.sivCleanMode.setSelectedColorResId(uiModeSelectorSelectedColor);
            this.sivMoppingMode.setBackgroundColorResId(uiModeSelectorBackgroundColor);
            this.sivMoppingMode.setBackgroundRadius(uiModeSelectorRadius);
            this.sivMoppingMode.setNormalColorResId(uiModeSelectorNormalColor);
            this.sivMoppingMode.setSelectedBackgroundColorResId(uiModeSelectorSelectedBackgroundColor);
            this.sivMoppingMode.setSelectedBackgroundRadius(uiModeSelectorRadius);
            this.sivMoppingMode.setSelectedColorResId(uiModeSelectorSelectedColor);
            this.sivSuctionPower.setBackgroundColorResId(uiModeSelectorBackgroundColor);
            this.sivSuctionPower.setBackgroundRadius(uiModeSelectorRadius);
            this.sivSuctionPower.setNormalColorResId(uiModeSelectorNormalColor);
            this.sivSuctionPower.setSelectedBackgroundColorResId(uiModeSelectorSelectedBackgroundColor);
            this.sivSuctionPower.setSelectedBackgroundRadius(uiModeSelectorRadius);
            this.sivSuctionPower.setSelectedColorResId(uiModeSelectorSelectedColor);
            ViewAdapter.setTextColorRes(this.tvMode, uiModeItemTitleTextColor);
            ViewAdapter.setTextColorRes(this.tvModeDescribe, uiModeItemDescribeTextColor);
            ViewAdapter.setTextColorRes(this.tvSuction, uiModeItemTitleTextColor);
            ViewAdapter.setTextColorRes(this.tvSuctionDescribe, uiModeItemDescribeTextColor);
            ViewAdapter.setTextColorRes(this.tvWater, uiModeItemTitleTextColor);
            ViewAdapter.setTextColorRes(this.tvWaterDescribe, uiModeItemDescribeTextColor);
            ViewAdapter.setViewBackgroundTint(this.viewLine, uiModeTopLineColor);
        }
        // Each group is redrawn only when its own LiveData bit, the view model or a full
        // invalidation is set.
        if ((dirtyFlags & 0x188L) != 0) {
            ViewAdapter.setVisible(this.mopModeGroup, viewModelShowMopingModeValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewAdapter.setVisible(this.cleanModeGroup, viewModelShowCleanModeValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewAdapter.setVisible(this.suctionPowerGroup, viewModelShowSuctionPowerValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The clean-mode selector and tvMode both follow slot 1, so the selected item and its
            // label always come from the same progress value.
            this.sivCleanMode.selectItem(viewModelCleanModeProgressValue);
            TextViewBindingAdapter.setText(this.tvMode, viewModelCleanModeText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Continuing the example, the mop selector selects item 2 and tvWater shows the text
            // fetched for 2.
            this.sivMoppingMode.selectItem(viewModelMopProgressValue);
            this.tvWater.setText(viewModelMopModeText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.sivSuctionPower.selectItem(viewModelSuctionProgressValue);
            TextViewBindingAdapter.setText(this.tvSuction, viewModelSuctionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mopProgress
        flag 1 (0x2L): viewModel.cleanModeProgress
        flag 2 (0x4L): viewModel.suctionProgress
        flag 3 (0x8L): viewModel.showMopingMode
        flag 4 (0x10L): viewModel.showSuctionPower
        flag 5 (0x20L): viewModel.showCleanMode
        flag 6 (0x40L): uiMode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
