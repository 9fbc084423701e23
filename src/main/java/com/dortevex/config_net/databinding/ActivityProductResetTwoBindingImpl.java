/*
 * Binds the second product reset screen: it finds the views, connects two click callbacks to a
 * click proxy, and reflects a view model's hint and result LiveData on the next button. Variable
 * setters and LiveData change events only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the affected
 * views. The header and steps included layouts act as child bindings, and invalidation,
 * pending-work checks, the lifecycle owner and each binding pass are passed on to them.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.config_net.BR;

public class ActivityProductResetTwoBindingImpl extends ActivityProductResetTwoBinding implements com.dortevex.config_net.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two included layouts that mapBindings places in slots 3 and 4
        // with the listed layout resources; 11 slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[]{"common_new_header_layout", "configure_network_step"},
            new int[]{3, 4},
            new int[]{com.dortevex.renvevik.commonmodule.R.layout.common_new_header_layout,
                com.dortevex.config_net.R.layout.configure_network_step});
        // Views with an id but no expression go to slots 5 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.cl_step, 5);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_title, 6);
        sViewsWithIds.put(com.dortevex.config_net.R.id.iv_image, 7);
        sViewsWithIds.put(com.dortevex.config_net.R.id.rv_step, 8);
        sViewsWithIds.put(com.dortevex.config_net.R.id.top_guideline, 9);
        sViewsWithIds.put(com.dortevex.config_net.R.id.cb_status, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Collects all 11 slots from the view tree before construction; the indexes cast in the
     * private constructor depend on this order.
     */
    public ActivityProductResetTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductResetTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable fields, ids 0 to 3, match the cases in onFieldChange; slot 2 is
        // btNext and slot 1 is tvStatus.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dortevex.config_net.databinding.ConfigureNetworkStepBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags serve only to locate views during mapBindings, so they are removed here.
        this.btNext.setTag(null);
        // Makes the included bindings children of this one, so their rebind requests go through
        // it.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.steps);
        this.tvStatus.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback29 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 1);
        // Starts from the invalidateAll bit so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of ORing into the flags; because every mask in
                // executeBindings contains 0x80, the next pass redoes all work, including the
                // listener setup that runs only under this bit.
                mDirtyFlags = 0x80L;
        }
        headerLayout.invalidateAll();
        steps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of the own bits is locked; either child binding with pending work also
            // makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (steps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown BR ids return false and change nothing; a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.configure.ui.activity.ProductResetTwoActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setMViewModel((com.dortevex.configure.ui.viewModel.ProductResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, ORs in bit 0x10, notifies property observers and schedules a rebind; null
     * passes through to the header as null.
     */
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no mask in executeBindings; the click handlers read mClick when tapped,
     * so a new proxy applies to the next tap.
     */
    public void setClick(@Nullable com.dortevex.configure.ui.activity.ProductResetTwoActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * With flags 0x40, both 0x40 & 0xc4 and 0x40 & 0xc8 are non-zero, so both LiveData objects are
     * fetched again, re-observed and applied, while 0x40 & 0x90 is zero and the header is not
     * touched.
     */
    public void setMViewModel(@Nullable com.dortevex.configure.ui.viewModel.ProductResetViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2 and 3 are the LiveData registered in executeBindings, and ids 0 and 1 are cast to
        // the included bindings; true marks the change as relevant and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSteps((com.dortevex.config_net.databinding.ConfigureNetworkStepBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMViewModelNextBtnText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelStateEnsure((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSteps(com.dortevex.config_net.databinding.ConfigureNetworkStepBinding Steps, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any specific property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelNextBtnText(androidx.lifecycle.LiveData<java.lang.String> MViewModelNextBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelStateEnsure(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelStateEnsure, int fieldId) {
        // Bit 0x8 affects only the activated state: 0x8 & 0xc8 is non-zero, while 0x8 & 0xc4 and
        // 0x8 & 0x90 are zero.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData updates reach the views only while observed under a lifecycle owner, so the
        // owner is also given to both child bindings.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        steps.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are taken and zeroed under the lock, a setter that runs mid-pass leaves
        // fresh bits behind and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mViewModelStateEnsureGetValue = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo = mHeaderInfo;
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelStateEnsure = null;
        com.dortevex.configure.ui.viewModel.ProductResetViewModel MViewModel = mMViewModel;
        boolean mViewModelStateEnsureBooleanValue = false;
        java.lang.String mViewModelNextBtnTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> mViewModelNextBtnText = null;

        // 0xcc combines 0xc4 and 0xc8, so the view model is read only if the hint, the result, the
        // view model or invalidateAll is dirty.
        if ((dirtyFlags & 0xccL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                if (MViewModel != null) {
                    // read MViewModel.getHintData()
                    mViewModelNextBtnText = MViewModel.getHintData();
                }
                updateLiveDataRegistration(2, mViewModelNextBtnText);


                if (mViewModelNextBtnText != null) {
                    // read MViewModel.getHintData().getValue()
                    mViewModelNextBtnTextGetValue = mViewModelNextBtnText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (MViewModel != null) {
                    // read MViewModel.getResultData()
                    mViewModelStateEnsure = MViewModel.getResultData();
                }
                // Observes the current result LiveData in place of any earlier one; with a null
                // view model no LiveData stays registered for id 3.
                updateLiveDataRegistration(3, mViewModelStateEnsure);


                if (mViewModelStateEnsure != null) {
                    // read MViewModel.getResultData().getValue()
                    mViewModelStateEnsureGetValue = mViewModelStateEnsure.getValue();
                }


                // read safeUnbox(MViewModel.getResultData().getValue())
                mViewModelStateEnsureBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelStateEnsureGetValue);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.btNext.setActivated(mViewModelStateEnsureBooleanValue);
            }
        }
        // The click listeners are fixed objects, so they are attached only on full invalidation:
        // tvStatus gets the toggle callback and btNext the next callback.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btNext.setOnClickListener(mCallback29);
            this.tvStatus.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Sets the button text to the hint value, which is null when there is no view model or
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, mViewModelNextBtnTextGetValue);
        }
        // Runs on headerInfo or invalidateAll, and the value is passed to the header binding
        // before its pass below.
        if ((dirtyFlags & 0x90L) != 0) {

            this.headerLayout.setHeaderInfo(HeaderInfo);
        }
        // The children's passes run last, so values assigned to them in this pass are already
        // applied.
        executeBindingsOn(headerLayout);
        executeBindingsOn(steps);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so a concurrent setClick
        // cannot null it between the check and the call; a null proxy makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.dortevex.configure.ui.activity.ProductResetTwoActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onToggleClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.dortevex.configure.ui.activity.ProductResetTwoActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): steps
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): viewModel.nextBtnText
        flag 3 (0x8L): viewModel.stateEnsure
        flag 4 (0x10L): headerInfo
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
