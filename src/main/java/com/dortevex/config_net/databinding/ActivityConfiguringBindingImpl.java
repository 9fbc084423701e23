/*
 * Implements the configuring-screen binding, keeping the step views in sync with two LiveData
 * values from DeviceConfiguringViewModel: a step number and a BLE flag. setViewModel,
 * invalidateAll and changes to the observed LiveData each set a bit in mDirtyFlags and lead to a
 * rebind. executeBindings then takes and clears those bits and recomputes the step views, the mode
 * views, or both. For each of the three steps, the step number decides whether the icon or the
 * progress bar is visible and which drawable the icon shows. The flag switches visibility between
 * the container in slot 2 and tvApDescribe.
 */
package com.dortevex.config_net.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;

public class ActivityConfiguringBindingImpl extends ActivityConfiguringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 21 are views found by id. Slots 0 to 8 hold the root, tvApDescribe,
        // mboundView2 and the step icons and progress bars; mapBindings finds these by binding
        // tag, and their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.tv_configure_progress, 10);
        sViewsWithIds.put(R.id.connecting_gif, 11);
        sViewsWithIds.put(R.id.tv_configuring, 12);
        sViewsWithIds.put(R.id.ctl_step_one, 13);
        sViewsWithIds.put(R.id.barrier_step_one, 14);
        sViewsWithIds.put(R.id.tv_step_one, 15);
        sViewsWithIds.put(R.id.ctl_step_two, 16);
        sViewsWithIds.put(R.id.barrier_step_two, 17);
        sViewsWithIds.put(R.id.tv_step_two, 18);
        sViewsWithIds.put(R.id.ctl_step_three, 19);
        sViewsWithIds.put(R.id.barrier_step_three, 20);
        sViewsWithIds.put(R.id.tv_step_three, 21);
    }
    /**
     * Bit 0x1 means the step LiveData changed, 0x2 the BLE LiveData, 0x4 a new view model, and 0x8
     * a full refresh. Bits 0x10 to 0x200 only ever appear in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityConfiguringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots cover indices 0 through 21 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityConfiguringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the step LiveData and slot 1 for
        // the BLE LiveData; updateLiveDataRegistration and onFieldChange use these same numbers.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        this.ivStepOne.setTag(null);
        this.ivStepThree.setTag(null);
        this.ivStepTwo.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pvStepOne.setTag(null);
        this.pvStepThree.setTag(null);
        this.pvStepTwo.setTag(null);
        this.root.setTag(null);
        this.tvApDescribe.setTag(null);
        // Associates this binding with the root view, so a later bind or lookup on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, 0xd and 0xe, so the next pass recomputes every bound
                // view.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than BR.viewModel returns false, so a caller can tell that the
        // value was not used.
        if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.configure.ui.viewModel.DeviceConfiguringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.configure.ui.viewModel.DeviceConfiguringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new model, or null, makes the next pass read
            // both values again and move both observers to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for getStep and 1
        // for getBleEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfigureProgressStep((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBleConfigure((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfigureProgressStep(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelConfigureProgressStep, int fieldId) {
        // Only a change to the whole value counts. Setting bit 0x1 and returning true lets the
        // base class schedule a rebind that touches only the step views.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBleConfigure(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBleConfigure, int fieldId) {
        // Same rule for the BLE value; bit 0x2 limits the next pass to mboundView2 and
        // tvApDescribe.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevex.configure.ui.viewModel.DeviceConfiguringViewModel viewModel = mViewModel;
        Drawable stepOneIcon = null;
        Drawable stepTwoIcon = null;
        Drawable stepThreeIcon = null;
        boolean stepOneIconShow = false;
        boolean stepTwoIconShow = false;
        boolean stepThreeIconShow = false;
        boolean stepOneProgressShow = false;
        boolean stepTwoProgressShow = false;
        boolean stepThreeProgressShow = false;
        boolean bleConfigure = false;
        boolean apDescribeShow = false;

        // 0xf covers every input bit; if none is set, nothing is recomputed and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: the step LiveData changed, a new view model was set, or a
            // full refresh was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Integer> viewModelConfigureProgressStep = null;
                if (viewModel != null) {
                    viewModelConfigureProgressStep = viewModel.getStep();
                }
                // Registering again on every pass keeps slot 0 observing the current model's
                // LiveData; with a null model, null is registered in its place.
                updateLiveDataRegistration(0, viewModelConfigureProgressStep);
                // safeUnbox turns a missing model, a missing LiveData or an unset value into 0, so
                // every step then counts as not yet reached.
                int configureProgressStep = ViewDataBinding.safeUnbox(viewModelConfigureProgressStep != null ? viewModelConfigureProgressStep.getValue() : null);

                // a step shows its progress bar while current, its icon otherwise
                stepThreeIconShow = configureProgressStep != 3;
                // Example with step 2: step one shows its icon with the success drawable; step two
                // hides its icon and shows its progress bar; step three shows its icon with the
                // in-progress drawable, since 2 < 3. With step 4, all three icons use the success
                // drawable and no progress bar shows.
                stepThreeProgressShow = configureProgressStep == 3;
                boolean stepThreeInProgress = configureProgressStep < 3;
                stepTwoIconShow = configureProgressStep != 2;
                boolean stepTwoInProgress = configureProgressStep < 2;
                stepOneIconShow = configureProgressStep != 1;
                stepOneProgressShow = configureProgressStep == 1;
                boolean stepOneInProgress = configureProgressStep < 1;
                stepTwoProgressShow = configureProgressStep == 2;

                if ((dirtyFlags & 0xdL) != 0) {
                    // These bits sit above the input bits, so the 0xd and 0xe tests below are not
                    // affected by them.
                    dirtyFlags |= stepThreeInProgress ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= stepTwoInProgress ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= stepOneInProgress ? 0x80L : 0x40L;
                }

                // A step numbered above the current value gets ic_configure_step_progress and any
                // other step gets ic_configure_step_success. The drawable is set even when the
                // icon is hidden, as for step two at value 2.
                stepThreeIcon = AppCompatResources.getDrawable(this.ivStepThree.getContext(),
                        stepThreeInProgress ? R.drawable.ic_configure_step_progress : R.drawable.ic_configure_step_success);
                stepTwoIcon = AppCompatResources.getDrawable(this.ivStepTwo.getContext(),
                        stepTwoInProgress ? R.drawable.ic_configure_step_progress : R.drawable.ic_configure_step_success);
                stepOneIcon = AppCompatResources.getDrawable(this.ivStepOne.getContext(),
                        stepOneInProgress ? R.drawable.ic_configure_step_progress : R.drawable.ic_configure_step_success);
            }

            // 0xe is 0x2 | 0x4 | 0x8: the BLE LiveData changed, a new view model was set, or a
            // full refresh was requested.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelBleEnabled = null;
                if (viewModel != null) {
                    viewModelBleEnabled = viewModel.getBleEnabled();
                }
                updateLiveDataRegistration(1, viewModelBleEnabled);
                // A missing model, LiveData or value unboxes to false, so mboundView2 then gets
                // false and tvApDescribe gets true.
                bleConfigure = ViewDataBinding.safeUnbox(viewModelBleEnabled != null ? viewModelBleEnabled.getValue() : null);
                // The boxing and unboxing leave a plain negation, so exactly one of the two mode
                // views is passed true.
                apDescribeShow = ViewDataBinding.safeUnbox(Boolean.valueOf(!bleConfigure));
            }
        }

        // Views are written only under the same mask that computed their values; otherwise the
        // false and null defaults declared above would overwrite their current state.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapter.setVisible(this.ivStepOne, stepOneIconShow);
            ImageViewBindingAdapter.setImageDrawable(this.ivStepOne, stepOneIcon);
            ViewAdapter.setVisible(this.ivStepThree, stepThreeIconShow);
            ImageViewBindingAdapter.setImageDrawable(this.ivStepThree, stepThreeIcon);
            ViewAdapter.setVisible(this.ivStepTwo, stepTwoIconShow);
            ImageViewBindingAdapter.setImageDrawable(this.ivStepTwo, stepTwoIcon);
            ViewAdapter.setVisible(this.pvStepOne, stepOneProgressShow);
            ViewAdapter.setVisible(this.pvStepThree, stepThreeProgressShow);
            ViewAdapter.setVisible(this.pvStepTwo, stepTwoProgressShow);
        }
        // Same rule for the two mode views, which change only when a 0xe bit was set.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.setVisible(this.mboundView2, bleConfigure);
            ViewAdapter.setVisible(this.tvApDescribe, apDescribeShow);
        }
    }
}
