/*
 * Keeps the BLE search screen's views in step with its view model through dirty bits. Each setter,
 * or each observed LiveData change, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, recomputes only the values whose
 * masks are hit and pushes them to the views. Eight observable sources, six LiveData values plus
 * the two included bindings, use local field ids 0 to 7, which map to bits 0x1 to 0x80. The three
 * variables use 0x100, 0x200 and 0x400, and 0x800 means everything is stale. Taps on the rescan
 * button and the no-robot text go through _internalCallbackOnClick to the click proxy.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anker.lib_smartrefresh.SmartRefreshLayout;
import com.dortevex.config_net.BR;
import com.dortevex.config_net.generated.callback.OnClickListener;
import com.dortevex.configure.ui.data.enmu.BleConnectState;
import com.dortevex.configure.ui.data.enmu.BleScanState;
import com.dortevex.configure.ui.viewModel.BleSearchViewModel;
import com.dortevex.configure_v4.BleSearchV4Activity;
import com.dortevex.configure_v4.viewModel.BleSearchV4ViewModel;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;
import com.dortevex.old_configure.widget.T226XSearchingView;
import com.dortevex.old_configure.widget.UnderLineTextView;

public class ActivityBleSearchV4BindingImpl extends ActivityBleSearchV4Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array that mapBindings fills, slots 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both layouts are included under the root in slot 0: the header goes into slot 9 and the
        // step layout into slot 10, each paired with its layout resource.
        sIncludes.setIncludes(0, new String[] {"common_new_header_layout", "configure_network_step"},
            new int[] {9, 10},
            new int[] {R.layout.common_new_header_layout,
                com.dortevex.config_net.R.layout.configure_network_step});
        // These views have ids but no expressions; they take slots 11 to 13 so the constructor can
        // hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.device_refresh_layout, 11);
        sViewsWithIds.put(com.dortevex.config_net.R.id.rv_search_tips, 12);
        sViewsWithIds.put(com.dortevex.config_net.R.id.guideline, 13);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces the
     * value with 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Listener for btRescan, carrying source id 1; mCallback6 carries id 2 for tvNoRobot.
     */
    @Nullable
    private final View.OnClickListener mCallback5;

    public ActivityBleSearchV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 14-slot array with the views and
        // included bindings that sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBleSearchV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields and matches ids 0 to 7 in onFieldChange; each
        // array slot is cast to the type the layout places there.
        super(bindingComponent, root, 8
            , (T226XSearchingView) bindings[8]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (SmartRefreshLayout) bindings[11]
            , (Guideline) bindings[13]
            , (CommonNewHeaderLayoutBinding) bindings[9]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[12]
            , (ConfigureNetworkStepBinding) bindings[10]
            , (TextView) bindings[5]
            , (UnderLineTextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.aniSearching.setTag(null);
        this.btRescan.setTag(null);
        this.clEmptyResult.setTag(null);
        // Links the header binding to this one, so rebind requests from the header are handled
        // through this binding.
        setContainedBinding(this.headerLayout);
        this.ivEmptyResult.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDeviceList.setTag(null);
        setContainedBinding(this.steps);
        this.tvEmptyResult.setTag(null);
        this.tvNoRobot.setTag(null);
        this.tvSearchStatus.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        // Marks everything stale, so the first executeBindings fills every view and wires the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 lies inside every mask tested in
                // executeBindings; that single bit forces a full recompute, so older bits add
                // nothing.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated separately.
        headerLayout.invalidateAll();
        steps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first and then each included binding; any one of them pending makes
        // the result true.
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((BleSearchV4Activity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BleSearchV4ViewModel) variable);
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
            // Bit 0x100 appears only in the 0x900 mask, so new header info just re-pushes that
            // value into the included header.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable BleSearchV4Activity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x200. The callbacks read mClick when a click
            // happens, so a new proxy takes effect without touching any view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BleSearchV4ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 sits in every view-model mask, so swapping the view model re-reads all of
            // its LiveData and moves the observers to the new instances.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed source changes; localFieldId selects the
        // source by id 0 to 7, and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBleConnectState((LiveData<BleConnectState>) object, fieldId);
            case 1 :
                return onChangeSteps((ConfigureNetworkStepBinding) object, fieldId);
            case 2 :
                return onChangeViewModelGetBleErrorImg((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowBleErrorHint((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleRes((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeHeaderLayout((CommonNewHeaderLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelFailButtonRes((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBleScanState((LiveData<BleScanState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBleConnectState(LiveData<BleConnectState> ViewModelBleConnectState, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and asks for no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSteps(ConfigureNetworkStepBinding Steps, int fieldId) {
        // Same pattern for the steps binding with bit 0x2. No mask tests 0x2, so the effect is the
        // rebind itself, during which executeBindingsOn(steps) runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBleErrorImg(LiveData<Integer> ViewModelGetBleErrorImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBleErrorHint(LiveData<Boolean> ViewModelIsShowBleErrorHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleRes(LiveData<Integer> ViewModelTitleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailButtonRes(LiveData<Integer> ViewModelFailButtonRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBleScanState(LiveData<BleScanState> ViewModelBleScanState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData used inside the included layouts is observed under the same
        // lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
        steps.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        BleSearchViewModel viewModel = mViewModel;
        boolean retryNeeded;
        int bleErrorHintVisibility;
        int viewModelTitleResGetValue;
        int viewModelFailButtonResGetValue;
        boolean notRetryNeeded;
        int viewModelGetBleErrorImgGetValue;

        // 0xcdd is the union of every view-model mask below; when none of them match, the else
        // branch sets every local to 0 or false.
        if ((dirtyFlags & 0xcddL) != 0) {
            // 0xc81 covers a full refresh, a new view model, and changes in connect state (0x1) or
            // scan state (0x80). Both LiveData are re-registered together because retryNeeded
            // depends on both.
            if ((dirtyFlags & 0xc81L) != 0) {
                LiveData<BleConnectState> viewModelBleConnectState;
                LiveData<BleScanState> viewModelBleScanState;
                if (viewModel != null) {
                    viewModelBleConnectState = viewModel.getConnectState();
                    viewModelBleScanState = viewModel.getScanState();
                }
                else {
                    viewModelBleConnectState = null;
                    viewModelBleScanState = null;
                }
                // Registering null removes any observer still attached to a previous view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelBleConnectState);
                updateLiveDataRegistration(7, viewModelBleScanState);
                if (viewModel != null) {
                    retryNeeded = viewModel.isRetryNeeded(viewModelBleScanState, viewModelBleConnectState);
                }
                else {
                    // With no view model, retryNeeded is false and notRetryNeeded is true, so the
                    // search animation and the device list show and the empty-result panel hides.
                    retryNeeded = false;
                }
                notRetryNeeded = !retryNeeded;
            }
            else {
                retryNeeded = false;
                notRetryNeeded = false;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Integer> viewModelGetBleErrorImg;
                if (viewModel != null) {
                    viewModelGetBleErrorImg = viewModel.getIconRes();
                }
                else {
                    viewModelGetBleErrorImg = null;
                }
                updateLiveDataRegistration(2, viewModelGetBleErrorImg);
                // safeUnbox turns a missing LiveData, or one with a null value, into 0.
                viewModelGetBleErrorImgGetValue = ViewDataBinding.safeUnbox(viewModelGetBleErrorImg != null ? viewModelGetBleErrorImg.getValue() : null);
            }
            else {
                viewModelGetBleErrorImgGetValue = 0;
            }
            long errorHintFlags = dirtyFlags & 0xc08L;
            if (errorHintFlags != 0) {
                LiveData<Boolean> viewModelIsShowBleErrorHint;
                if (viewModel != null) {
                    viewModelIsShowBleErrorHint = viewModel.getShowBottomTip();
                }
                else {
                    viewModelIsShowBleErrorHint = null;
                }
                updateLiveDataRegistration(3, viewModelIsShowBleErrorHint);
                // A null or unset hint value unboxes to false, which gives View.GONE below.
                boolean viewModelIsShowBleErrorHintGetValue = ViewDataBinding.safeUnbox(viewModelIsShowBleErrorHint != null ? viewModelIsShowBleErrorHint.getValue() : null);
                if (errorHintFlags != 0) {
                    dirtyFlags |= viewModelIsShowBleErrorHintGetValue ? 0x2000L : 0x1000L;
                }
                if (!viewModelIsShowBleErrorHintGetValue) {
                    bleErrorHintVisibility = View.GONE;
                }
                else {
                    bleErrorHintVisibility = View.VISIBLE;
                }
            }
            else {
                bleErrorHintVisibility = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Integer> viewModelTitleRes;
                if (viewModel != null) {
                    viewModelTitleRes = viewModel.getTitleRes();
                }
                else {
                    viewModelTitleRes = null;
                }
                updateLiveDataRegistration(4, viewModelTitleRes);
                viewModelTitleResGetValue = ViewDataBinding.safeUnbox(viewModelTitleRes != null ? viewModelTitleRes.getValue() : null);
            }
            else {
                viewModelTitleResGetValue = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Integer> viewModelFailButtonRes;
                if (viewModel != null) {
                    viewModelFailButtonRes = viewModel.getRefreshTextRes();
                }
                else {
                    viewModelFailButtonRes = null;
                }
                updateLiveDataRegistration(6, viewModelFailButtonRes);
                viewModelFailButtonResGetValue = ViewDataBinding.safeUnbox(viewModelFailButtonRes != null ? viewModelFailButtonRes.getValue() : null);
            }
            else {
                viewModelFailButtonResGetValue = 0;
            }
        }
        else {
            viewModelFailButtonResGetValue = 0;
            retryNeeded = false;
            viewModelGetBleErrorImgGetValue = 0;
            bleErrorHintVisibility = 0;
            viewModelTitleResGetValue = 0;
            notRetryNeeded = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc81L) != 0) {
            // All three visibilities come from one retryNeeded value: true shows only
            // clEmptyResult, false shows the animation and the list.
            ViewAdapter.setVisible(this.aniSearching, notRetryNeeded);
            ViewAdapter.setVisible(this.clEmptyResult, retryNeeded);
            ViewAdapter.setVisible(this.rvDeviceList, notRetryNeeded);
        }
        // Listeners are set only on a full refresh because the callback objects never change; they
        // look up mClick on each click.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btRescan.setOnClickListener(mCallback5);
            this.tvNoRobot.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The int overload of setText treats the value as a string resource id.
            this.btRescan.setText(viewModelFailButtonResGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // Forwarded into the included header's own variable; the header applies it when it
            // executes below.
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewAdapter.setDrawable(this.ivEmptyResult, viewModelGetBleErrorImgGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.tvEmptyResult.setVisibility(bleErrorHintVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.tvSearchStatus.setText(viewModelTitleResGetValue);
        }
        // The included bindings run on every pass, after this binding's own values have been
        // pushed.
        executeBindingsOn(headerLayout);
        executeBindingsOn(steps);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId matches the ids given to the OnClickListener instances in the constructor: 2
        // for tvNoRobot and 1 for btRescan.
        switch(sourceId) {
            case 2: {
                // mClick is read at click time; with no proxy set, the tap is ignored.
                BleSearchV4Activity.ClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    clickProxy.onSwitchClick();
                }
                break;
            }
            case 1: {
                BleSearchV4Activity.ClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    clickProxy.onRetryClick();
                }
                break;
            }
        }
    }
}
