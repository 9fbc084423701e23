/*
 * Binds the permission-check screen to three inputs: header info, a click proxy and a view model
 * whose grant-state LiveData controls whether the next button is activated. The constructor finds
 * every view once, using the include table and the id-to-slot table. Setters and observed changes
 * then record what is stale as bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears those bits, pushes only the affected values (grant state, the click listener, header
 * info), and then runs the included header's own bindings. A tap on btNext goes through the single
 * callback to the proxy's onClick.
 */
package com.dortevex.config_net.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.generated.callback.OnClickListener;
import com.dortevex.configure_v4.PermissionCheckActivity;
import com.dortevex.renvevik.commonmodule.R;

public class ActivityPermissionCheckBindingImpl extends ActivityPermissionCheckBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the slot array that mapBindings fills: 0 is the root, 1 is btNext, 2
        // is the included header, and 3 to 12 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The header layout is included directly under the root (slot 0) and is stored as a nested
        // binding in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_new_header_layout"}, 
            new int[] {2}, 
            new int[] { R.layout.common_new_header_layout});
        // Slots 1 and 2 are not in this table: slot 2 is the included header, and slot 1 is
        // btNext, whose tag the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.fragment_container_view, 3);
        sViewsWithIds.put(com.dortevex.config_net.R.id.cl_single_permissions, 4);
        sViewsWithIds.put(com.dortevex.config_net.R.id.iv_image, 5);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_single_guide_title, 6);
        sViewsWithIds.put(com.dortevex.config_net.R.id.rv_single_guide_list, 7);
        sViewsWithIds.put(com.dortevex.config_net.R.id.cl_multi_permissions, 8);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_guide_title, 9);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_guide_introduce, 10);
        sViewsWithIds.put(com.dortevex.config_net.R.id.rv_permissions_list, 11);
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_why, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;

    public ActivityPermissionCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the ids handled in onFieldChange: 0 is the header
        // binding and 1 is the grant-state LiveData. The casts must follow the superclass
        // parameter order, so each slot index must line up with its field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[2]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        this.btNext.setTag(null);
        // Registers the header as a child binding of this one, which ties the two together.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // The first bind needs every branch of executeBindings to run, including the one-time
        // listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing into them. Bit 0x20 appears in all
                // three masks used by executeBindings (0x32, 0x24 and 0x20), so this one bit
                // forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the header so it rebinds completely along with this binding.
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
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((PermissionCheckActivity.ClickProxy) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.dortevex.configure_v4.viewModel.PermissionCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x24, so the next pass pushes the new header info into the
            // header binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    public void setClick(@Nullable PermissionCheckActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings. The proxy is read fresh on each
            // tap, so a new mClick takes effect without any rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setMViewModel(@Nullable com.dortevex.configure_v4.viewModel.PermissionCheckViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x32, so a new view model makes the next pass fetch
            // getGrantState_LD again and re-register the observer on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as needing a rebind. Ids other than 0 and 1 are not
        // observed by this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMViewModelIsStateEnsure((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty. A change to a single
        // property is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsStateEnsure(androidx.lifecycle.LiveData<Boolean> MViewModelIsStateEnsure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls in mask 0x32, so a new grant-state value re-evaluates whether
                    // btNext is activated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.configure_v4.viewModel.PermissionCheckViewModel mViewModel = mMViewModel;
        boolean mViewModelIsStateEnsure = false;
        // Mask 0x32 is 0x20 (full bind), 0x10 (new view model) and 0x2 (LiveData changed). Any one
        // of these re-reads the grant state.
        if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<Boolean> mViewModelIsStateEnsureLiveData = null;
                java.lang.Boolean mViewModelIsStateEnsureValue = null;

                if (mViewModel != null) {
                    // read mViewModel.getGrantState_LD()
                    mViewModelIsStateEnsureLiveData = mViewModel.getGrantState_LD();
                }
            // This runs even when the LiveData is null. Clearing the view model therefore drops
            // the observer on the previous LiveData.
            updateLiveDataRegistration(1, mViewModelIsStateEnsureLiveData);

                // A null view model, a null LiveData or a null value all unbox to false through
                // safeUnbox, so the button is left inactive.
                if (mViewModelIsStateEnsureLiveData != null) {
                    // read mViewModel.getGrantState_LD().getValue()
                    mViewModelIsStateEnsureValue = mViewModelIsStateEnsureLiveData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.getGrantState_LD().getValue())
                mViewModelIsStateEnsure = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsStateEnsureValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                // For example, if the grant state is true, then btNext.setActivated(true) is
                // called; if it is null or false, setActivated(false) is called.
                this.btNext.setActivated(mViewModelIsStateEnsure);
            }
        }
        // Bit 0x20 is set only by invalidateAll and by the starting all-ones value, so the
        // listener is installed on a full bind only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btNext.setOnClickListener(mCallback18);
        }
        // Mask 0x24 covers a full bind (0x20) and a new header info value (0x4).
        if ((dirtyFlags & 0x24L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // The header's pending bindings run after setHeaderInfo, so the header picks up the new
        // value in this same pass.
        executeBindingsOn(headerLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        PermissionCheckActivity.ClickProxy click = mClick;



        // If no click proxy is set, the tap is ignored. The view argument and sourceId are not
        // used.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): mViewModel.getGrantState_LD()
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): click
        flag 4 (0x10L): mViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
