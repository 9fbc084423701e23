/*
 * Binds the configure-fail screen's views to a HeaderInfo, a click proxy and a view model, and
 * tracks what has changed in an eight-bit dirty mask. Setters and LiveData observers set bits
 * under the object lock and request a rebind. executeBindings then copies and clears the mask, and
 * re-reads only the branches whose mask overlaps it. Only invalidateAll sets bit 0x80, which
 * drives the one-time listener wiring, and every pass also refreshes the included header binding.
 * Taps on four views reach _internalCallbackOnClick with source ids 1 to 4 and are passed to the
 * click proxy when one is set.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

public class ActivityConfigureFailBindingImpl extends ActivityConfigureFailBinding implements com.dortevex.config_net.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count given to mapBindings: slot 0 is the root ConstraintLayout,
        // and slot 8 receives the included common_new_header_layout, as declared just below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_new_header_layout"},
            new int[] {8},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_new_header_layout});
        // No id table is supplied, so only the tagged views and the include fill the binding
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each callback wraps this binding with a fixed source id (mCallback10 is 1, mCallback11 is 2,
     * mCallback12 is 3, mCallback13 is 4), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityConfigureFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from the inflated views, and the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observed slots handled in onFieldChange:
        // three LiveData values in slots 0 to 2 and the header binding in slot 3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.dortevex.old_configure.widget.UnderLineTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnRetry.setTag(null);
        // Ties the included header binding to this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below each forward to it as well.
        setContainedBinding(this.headerLayout);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactCustomerService.setTag(null);
        this.tvFailDescribe.setTag(null);
        this.tvFailTitle.setTag(null);
        this.tvOtherWay.setTag(null);
        this.tvTryAnotherWay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 4);
        // These source ids must match the cases in _internalCallbackOnClick; for example, a tap on
        // btnRetry carries id 3 through mCallback12 and ends in onRetryClick.
        mCallback11 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80 and schedules the first pass, which wires the click listeners and reads
        // all three LiveData values, because 0x80 is part of every view-model mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed: 0x80 alone is enough, because every mask
                // tested in executeBindings (0xc1, 0xc2, 0xc4, 0x80, 0x90) includes that bit.
                mDirtyFlags = 0x80L;
        }
        // The header binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, even when this binding's own
        // mask is zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the matching setter; any id other than headerInfo,
        // click or mViewModel changes nothing and returns false.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.configure.ui.activity.ConfigureFailActivity.ClickProxy) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.dortevex.configure.ui.viewModel.ConfigureFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x10 only selects the header push in executeBindings (mask 0x90); the field is
            // stored before the rebind request, so the pass reads the new value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.configure.ui.activity.ConfigureFailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x20; the proxy is read at tap time, so
            // marking it only makes the binding count as pending.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setMViewModel(@Nullable com.dortevex.configure.ui.viewModel.ConfigureFailViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x40 is in all three view-model masks, so a new model makes the next pass fetch
            // and re-observe the image, description and title LiveData together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so its LiveData observation follows the same
        // lifecycle as this binding's.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings (0 image, 1
        // description, 2 title) plus slot 3 for the header binding; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelConfigureFailImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMViewModelConfigureFailDescribe((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMViewModelConfigureFailTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelConfigureFailImage(androidx.lifecycle.LiveData<java.lang.Integer> MViewModelConfigureFailImage, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a true return leads to a rebind in
        // which just the 0xc1 image branch runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelConfigureFailDescribe(androidx.lifecycle.LiveData<java.lang.Integer> MViewModelConfigureFailDescribe, int fieldId) {
        // Same rule for the description LiveData: it marks bit 0x2, so only the 0xc2 branch runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelConfigureFailTitle(androidx.lifecycle.LiveData<java.lang.Integer> MViewModelConfigureFailTitle, int fieldId) {
        // Same rule for the title LiveData: it marks bit 0x4 for the 0xc4 branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Marks bit 0x8, which no branch below tests; it only keeps hasPendingBindings true until
        // the next pass clears the mask.
        if (fieldId == BR._all) {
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
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at 0 or null, and each is used only by the branch that sets it, guarded
        // by the same mask.
        int mViewModelConfigureFailImageGetValue = 0;
        HeaderInfo headerInfo = mHeaderInfo;
        androidx.lifecycle.LiveData<java.lang.Integer> mViewModelConfigureFailImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> mViewModelConfigureFailDescribe = null;
        java.lang.Integer mViewModelConfigureFailTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> mViewModelConfigureFailTitle = null;
        int mViewModelConfigureFailDescribeGetValue = 0;
        com.dortevex.configure.ui.viewModel.ConfigureFailViewModel mViewModel = mMViewModel;
        java.lang.Integer mViewModelConfigureFailDescribeGetValue1 = null;
        java.lang.Integer mViewModelConfigureFailImageGetValue1 = null;
        int mViewModelConfigureFailTitleGetValue1 = 0;

        // 0xc7 is the union of the three view-model masks; for example, after setMViewModel the
        // mask is 0x40 and all three branches run, while a title-only change (0x4) runs just the
        // title branch.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mViewModel != null) {
                        // read MViewModel.ConfigureFailImage
                        mViewModelConfigureFailImage = mViewModel.getIconRes();
                    }
                    // Runs even when the model is null, so the slot-0 observer always follows
                    // whatever LiveData the current model returns, including none.
                    updateLiveDataRegistration(0, mViewModelConfigureFailImage);


                    // A null model, null LiveData or null value all become 0 after safeUnbox, so
                    // in those cases the drawable id passed to setSrcDrawableId is 0.
                    if (mViewModelConfigureFailImage != null) {
                        // read MViewModel.ConfigureFailImage.getValue()
                        mViewModelConfigureFailImageGetValue1 = mViewModelConfigureFailImage.getValue();
                    }


                    // read safeUnbox(MViewModel.ConfigureFailImage.getValue())
                    mViewModelConfigureFailImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelConfigureFailImageGetValue1);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mViewModel != null) {
                        // read MViewModel.ConfigureFailDescribe
                        mViewModelConfigureFailDescribe = mViewModel.getContentsRes();
                    }
                    // Same registration for the description, in slot 1; its unboxed int is handed
                    // to tvFailDescribe below.
                    updateLiveDataRegistration(1, mViewModelConfigureFailDescribe);


                    if (mViewModelConfigureFailDescribe != null) {
                        // read MViewModel.ConfigureFailDescribe.getValue()
                        mViewModelConfigureFailDescribeGetValue1 = mViewModelConfigureFailDescribe.getValue();
                    }


                    // read safeUnbox(MViewModel.ConfigureFailDescribe.getValue())
                    mViewModelConfigureFailDescribeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelConfigureFailDescribeGetValue1);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mViewModel != null) {
                        // read MViewModel.ConfigureFailTitle
                        mViewModelConfigureFailTitle = mViewModel.getTitleRes();
                    }
                    // Same registration for the title, in slot 2; its unboxed int is handed to
                    // tvFailTitle below.
                    updateLiveDataRegistration(2, mViewModelConfigureFailTitle);


                    if (mViewModelConfigureFailTitle != null) {
                        // read MViewModel.ConfigureFailTitle.getValue()
                        mViewModelConfigureFailTitleGetValue = mViewModelConfigureFailTitle.getValue();
                    }


                    // read safeUnbox(MViewModel.ConfigureFailTitle.getValue())
                    mViewModelConfigureFailTitleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelConfigureFailTitleGetValue);
            }
        }
        // Listeners are attached only on a 0x80 pass; the callback objects are final, so later
        // passes have nothing to redo.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnRetry.setOnClickListener(mCallback12);
            this.tvContactCustomerService.setOnClickListener(mCallback13);
            this.tvOtherWay.setOnClickListener(mCallback10);
            this.tvTryAnotherWay.setOnClickListener(mCallback11);
        }
        // 0x90 is true on a full pass or after setHeaderInfo, and then pushes the current
        // HeaderInfo into the header.
        if ((dirtyFlags & 0x90L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setSrcDrawableId(this.ivStatus, mViewModelConfigureFailImageGetValue, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both text views receive an int, so this is the resource-id overload of setText.
            this.tvFailDescribe.setText(mViewModelConfigureFailDescribeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvFailTitle.setText(mViewModelConfigureFailTitleGetValue1);
        }
        // Runs the header's own pending bindings in the same pass, after its HeaderInfo has been
        // pushed.
        executeBindingsOn(headerLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dortevex.configure.ui.activity.ConfigureFailActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // The proxy is read into a local once, so the null check and the call see the same object;
        // with no proxy set, a tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        // Cases are the callback source ids: 4 is tvContactCustomerService, 2 is tvTryAnotherWay
        // (close), 3 is btnRetry and 1 is tvOtherWay; any other id is ignored.
        switch(sourceId) {
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.onContactClick();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.onCloseClick();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.onRetryClick();
                }
                break;
            }
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.onCantConnectWifiClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MViewModel.ConfigureFailImage
        flag 1 (0x2L): MViewModel.ConfigureFailDescribe
        flag 2 (0x4L): MViewModel.ConfigureFailTitle
        flag 3 (0x8L): headerLayout
        flag 4 (0x10L): headerInfo
        flag 5 (0x20L): click
        flag 6 (0x40L): MViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
