/*
 * Keeps a SwitchCompat in step with a LiveData<Boolean> from DeviceOTAViewModel through a
 * three-bit dirty mask. Setting the view model sets bit 0x2, a change reported by the observed
 * LiveData sets bit 0x1, and invalidateAll sets bit 0x4. Each of these schedules executeBindings,
 * which copies and clears the mask under the lock and then reads the LiveData again. The LiveData
 * is registered in observable slot 0, so a new view model also moves the observation to its
 * LiveData.
 */
package com.galnolor.eufy.ota.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galnolor.eufy.ota.BR;
import com.galnolor.eufy.ota.R;
import com.galnolor.eufy.ota.vm.DeviceOTAViewModel;

/**
 * Binds the checked state of scSwitch to viewModel.isOTAutoUpgrade().
 */
public class LayoutAutoUpgradeSwitchBindingImpl extends LayoutAutoUpgradeSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id; the switch is found through its layout tag, and
        // mapBindings puts the root in slot 0, the switch in slot 1 and the title in slot 2.
        sViewsWithIds.put(R.id.tv_auto_upgrade_title, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutAutoUpgradeSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAutoUpgradeSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, namely the single LiveData watched in slot 0.
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once mapped, the tags used to locate the root and switch are cleared, and setRootTag
        // then stores this binding on the root.
        this.scSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceOTAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceOTAViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view-model change, and OR keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOTAutoUpgrade((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOTAutoUpgrade(LiveData<Boolean> ViewModelIsOTAutoUpgrade, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, so only that id sets bit 0x1 and returns
        // true to ask for a rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOTAutoUpgradeGet = false;
        DeviceOTAViewModel viewModel = mViewModel;
        Boolean viewModelIsOTAutoUpgrade = null;
        LiveData<Boolean> viewModelIsOTAutoUpgrade1 = null;

        // Any of the three bits leads to a fresh read: a new view model (0x2), a LiveData change
        // (0x1) and invalidateAll (0x4) all reach setChecked.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelIsOTAutoUpgrade1 = viewModel.isOTAutoUpgrade();
                }
                // Registering null when there is no view model drops the previous registration, so
                // an old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsOTAutoUpgrade1);

                if (viewModelIsOTAutoUpgrade1 != null) {
                    viewModelIsOTAutoUpgrade = viewModelIsOTAutoUpgrade1.getValue();
                }

                // safeUnbox turns a null value, from an unset LiveData or a missing view model,
                // into false, so the switch shows unchecked instead of throwing on unboxing.
                viewModelIsOTAutoUpgradeGet = ViewDataBinding.safeUnbox(viewModelIsOTAutoUpgrade);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.scSwitch.setChecked(viewModelIsOTAutoUpgradeGet);
        }
    }
}
