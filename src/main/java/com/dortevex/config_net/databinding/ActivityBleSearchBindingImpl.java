/*
 * Pushes the BLE search view model's LiveData values into the screen's views and routes three
 * clicks to a ClickProxy. Each setter, LiveData change (through onFieldChange) or full
 * invalidation ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the LiveData whose bits (or the
 * view-model or full bit) are set, and re-registers observers on them. It then writes just the
 * affected views. Clicks come back through _internalCallbackOnClick, which forwards them to
 * whatever ClickProxy is current. The included header binding is kept in step: invalidation,
 * pending checks, lifecycle owner and execution all reach it as well.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dortevex.config_net.BR;
import com.dortevex.configure.ui.data.enmu.BleConnectState;
import com.dortevex.configure.ui.data.enmu.BleScanState;
import com.dortevex.configure.ui.viewModel.BleSearchViewModel;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

/**
 * Acts as the target for its own click listeners: each listener object holds this binding plus an
 * id that _internalCallbackOnClick switches on.
 */
public class ActivityBleSearchBindingImpl extends ActivityBleSearchBinding implements com.dortevex.config_net.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots for mapBindings: indices 0-12 are tagged views, 13 is the included header
        // binding, and 14-15 are views found by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view at index 9 (ctlList) holds an include of common_new_header_layout, whose
        // binding is placed in slot 13.
        sIncludes.setIncludes(9, 
            new String[] {"common_new_header_layout"},
            new int[] {13},
            new int[] { com.dortevex.renvevik.commonmodule.R.layout.common_new_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // image_bg_up and guideline carry no bound values, so they are located by id and stored in
        // slots 14 and 15.
        sViewsWithIds.put(com.dortevex.config_net.R.id.image_bg_up, 14);
        sViewsWithIds.put(com.dortevex.config_net.R.id.guideline, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that take bound values but have no public field in the base class; the number in each
     * name is its slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.dortevex.old_configure.widget.T226XSearchingView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Made once in the constructor and attached in executeBindings on the full-invalidate pass;
     * ids 1, 2 and 3 select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityBleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using sIncludes and sViewsWithIds, and returns the
        // 16-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class to track eight observed fields, matching local ids 0-7 in
        // onFieldChange; each cast must match the slot layout set up above.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dortevex.old_configure.widget.UnderLineTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other use.
        this.btnRefresh.setTag(null);
        this.commonHeaderStartIcon.setTag(null);
        this.ctlList.setTag(null);
        // Makes this binding the parent of the included header binding, so the header's rebinds
        // are driven from this one.
        setContainedBinding(this.headerLayout);
        this.ivWetvacSearchFail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.dortevex.old_configure.widget.T226XSearchingView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcvDeviceList.setTag(null);
        this.tvAnotherWay.setTag(null);
        this.tvEmptyTitle.setTag(null);
        this.tvState.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can later find the binding
        // from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial mDirtyFlags with just the full-invalidate bit 0x800 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-invalidate bit; every mask tested in executeBindings includes
                // it, so the next pass rewrites every view value and attaches the listeners.
                mDirtyFlags = 0x800L;
        }
        // The included header keeps its own dirty flags, so it has to be invalidated separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has any dirty bit set or the header still has unapplied
            // changes.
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
        // Returns false for an id this layout does not declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.configure.ui.activity.BleSearchActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.configure.ui.viewModel.BleSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // 0x100 feeds only the 0x900 mask, so a new HeaderInfo is just passed on to the header
            // binding.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.configure.ui.activity.BleSearchActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x200 is in none of executeBindings' masks: the click handlers read mClick at click
            // time, so no view needs rewriting when it changes.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.configure.ui.viewModel.BleSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every view-model mask (0xc..), so a new view model re-reads all of its
            // LiveData and moves the observers to the new instances.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's own LiveData must be observed with the same owner, so the owner is
        // forwarded to it.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings, and field 1 is the header binding. A true result means a dirty bit was
        // set and a rebind is needed; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWetVacProduct((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFailButtonRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBleScanState((androidx.lifecycle.LiveData<com.dortevex.configure.ui.data.enmu.BleScanState>) object, fieldId);
            case 4 :
                return onChangeViewModelBleConnectState((androidx.lifecycle.LiveData<com.dortevex.configure.ui.data.enmu.BleConnectState>) object, fieldId);
            case 5 :
                return onChangeViewModelShowAnotherWay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFailTitleRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWetVacProduct(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWetVacProduct, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData value update reports,
        // sets the bit; fields 2-7 follow the same pattern with bits 0x4 to 0x80.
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
    private boolean onChangeViewModelFailButtonRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFailButtonRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBleScanState(androidx.lifecycle.LiveData<com.dortevex.configure.ui.data.enmu.BleScanState> ViewModelBleScanState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBleConnectState(androidx.lifecycle.LiveData<com.dortevex.configure.ui.data.enmu.BleConnectState> ViewModelBleConnectState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAnotherWay(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAnotherWay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailTitleRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFailTitleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change made while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every branch below sees the same instance
        // even if a setter runs in the meantime.
        HeaderInfo headerInfo = mHeaderInfo;
        BleSearchViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model is null: false, 0 or null.
        boolean viewModelWetVacProduct = false;
        boolean viewModelWetVacProductNot = false;
        java.lang.String noDeviceFoundTips = null;
        int viewModelFailButtonRes = 0;
        boolean viewModelScanStateScanning = false;
        boolean viewModelScanStateFoundDevice = false;
        boolean viewModelIsRetryNeeded = false;
        boolean viewModelIsRetryNeededNot = false;
        int tvAnotherWayVisibility = 0;
        int viewModelTitleRes = 0;
        int viewModelFailTitleRes = 0;

        // 0xcfd is the union of every view-model-driven mask below, so all LiveData reads are
        // skipped when only the header info or the click proxy changed.
        if ((dirtyFlags & 0xcfdL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> viewModelWetVacProductData = null;
                if (viewModel != null) {
                    // read viewModel.wetVacProduct
                    viewModelWetVacProductData = viewModel.getProductSupported();
                }
                // Registering again on every read moves the observer to the current LiveData, or
                // drops it when that is null, so later value changes come back through
                // onFieldChange(0).
                updateLiveDataRegistration(0, viewModelWetVacProductData);

                // read viewModel.wetVacProduct.getValue()
                viewModelWetVacProduct = ViewDataBinding.safeUnbox(viewModelWetVacProductData != null ? viewModelWetVacProductData.getValue() : null);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelWetVacProduct) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // The text is resolved from mboundView4's resources because
                // TextViewBindingAdapter.setText takes a string, not a resource id; a true value
                // picks the wetvac variant of the tips.
                noDeviceFoundTips = mboundView4.getResources().getString(viewModelWetVacProduct
                        ? com.dortevex.config_net.R.string.add_dev_search_device_no_device_found_tips_wetvac
                        : com.dortevex.config_net.R.string.add_dev_search_device_no_device_found_tips);
                // read !viewModel.wetVacProduct
                viewModelWetVacProductNot = !viewModelWetVacProduct;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Integer> viewModelFailButtonResData = null;
                if (viewModel != null) {
                    // read viewModel.failButtonRes
                    viewModelFailButtonResData = viewModel.getRefreshTextRes();
                }
                updateLiveDataRegistration(2, viewModelFailButtonResData);

                // read viewModel.failButtonRes.getValue()
                viewModelFailButtonRes = ViewDataBinding.safeUnbox(viewModelFailButtonResData != null ? viewModelFailButtonResData.getValue() : null);
            }

            // Scan and connect state share a block because isRetryNeeded needs both; a change in
            // either (0x8 or 0x10) recomputes it, while the scan flags are recomputed only on 0x8.
            if ((dirtyFlags & 0xc18L) != 0) {
                LiveData<BleScanState> viewModelBleScanState = null;
                LiveData<BleConnectState> viewModelBleConnectState = null;
                if (viewModel != null) {
                    // read viewModel.bleScanState
                    viewModelBleScanState = viewModel.getScanState();
                    // read viewModel.bleConnectState
                    viewModelBleConnectState = viewModel.getConnectState();
                }
                // Both LiveData are re-registered even when only one changed, so later updates to
                // either one still arrive.
                updateLiveDataRegistration(3, viewModelBleScanState);
                updateLiveDataRegistration(4, viewModelBleConnectState);

                if ((dirtyFlags & 0xc08L) != 0) {
                    BleScanState scanState = null;
                    if (viewModelBleScanState != null) {
                        // read viewModel.bleScanState.getValue()
                        scanState = viewModelBleScanState.getValue();
                    }
                    // A null state, or any state other than these two, leaves both flags false.
                    viewModelScanStateScanning = scanState == BleScanState.BLE_SCAN_STATE_SCANNING;
                    viewModelScanStateFoundDevice = scanState == BleScanState.BLE_SCAN_STATE_FOUND_DEVICE;
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelScanStateScanning) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }

                if (viewModel != null) {
                    // read viewModel.isRetryNeeded(viewModel.bleScanState, viewModel.bleConnectState)
                    viewModelIsRetryNeeded = viewModel.isRetryNeeded(viewModelBleScanState, viewModelBleConnectState);
                }
                viewModelIsRetryNeededNot = !viewModelIsRetryNeeded;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Boolean> viewModelShowAnotherWay = null;
                if (viewModel != null) {
                    // read viewModel.showAnotherWay
                    viewModelShowAnotherWay = viewModel.getShowBottomTip();
                }
                updateLiveDataRegistration(5, viewModelShowAnotherWay);

                // read viewModel.showAnotherWay.getValue()
                boolean viewModelShowAnotherWayGetValue = ViewDataBinding.safeUnbox(viewModelShowAnotherWay != null ? viewModelShowAnotherWay.getValue() : null);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelShowAnotherWayGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // tvAnotherWay gets VISIBLE for true and GONE for false or a missing value, so it
                // takes no layout space when hidden.
                tvAnotherWayVisibility = viewModelShowAnotherWayGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Integer> viewModelTitleResData = null;
                if (viewModel != null) {
                    // read viewModel.titleRes
                    viewModelTitleResData = viewModel.getTitleRes();
                }
                updateLiveDataRegistration(6, viewModelTitleResData);

                // read viewModel.titleRes.getValue()
                viewModelTitleRes = ViewDataBinding.safeUnbox(viewModelTitleResData != null ? viewModelTitleResData.getValue() : null);
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Integer> viewModelFailTitleResData = null;
                if (viewModel != null) {
                    // read viewModel.failTitleRes
                    viewModelFailTitleResData = viewModel.getHintRes();
                }
                // failTitleRes, read through getHintRes, feeds tvEmptyTitle; titleRes above feeds
                // tvState.
                updateLiveDataRegistration(7, viewModelFailTitleResData);

                // read viewModel.failTitleRes.getValue()
                viewModelFailTitleRes = ViewDataBinding.safeUnbox(viewModelFailTitleResData != null ? viewModelFailTitleResData.getValue() : null);
            }
        }

        // the searching view and the state text show while scanning or once a device is found
        boolean viewModelScanStateScanningOrFoundDevice = false;
        int tvStateVisibility = 0;
        // Worked cases: SCANNING gives scanningOrFound true and found false, so mboundView12 gets
        // true, rcvDeviceList false and tvState VISIBLE. FOUND_DEVICE makes all three true. Any
        // other or null state gives false everywhere and tvState GONE.
        if ((dirtyFlags & 0xc08L) != 0) {
            viewModelScanStateScanningOrFoundDevice = viewModelScanStateScanning || viewModelScanStateFoundDevice;
            if((dirtyFlags & 0xc08L) != 0) {
                if(viewModelScanStateScanningOrFoundDevice) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            tvStateVisibility = viewModelScanStateScanningOrFoundDevice ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x800L) != 0) {
            // Attached only on a full invalidation; the listener objects never change, and each
            // one reads mClick at click time.
            this.btnRefresh.setOnClickListener(mCallback2);
            this.commonHeaderStartIcon.setOnClickListener(mCallback3);
            this.tvAnotherWay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // setText(int) treats the value as a string resource id.
            this.btnRefresh.setText(viewModelFailButtonRes);
        }
        if ((dirtyFlags & 0xc18L) != 0) {
            // ctlList and mboundView1 get opposite values, so exactly one of them is passed true
            // for any isRetryNeeded result.
            ViewAdapter.setVisible(this.ctlList, viewModelIsRetryNeededNot);
            ViewAdapter.setVisible(this.mboundView1, viewModelIsRetryNeeded);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // 0x900 covers a HeaderInfo change or a full invalidation.
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Example: productSupported true passes true for ivWetvacSearchFail and false for
            // mboundView2; false reverses both and shows the plain tips string.
            ViewAdapter.setVisible(this.ivWetvacSearchFail, viewModelWetVacProduct);
            ViewAdapter.setVisible(this.mboundView2, viewModelWetVacProductNot);
            TextViewBindingAdapter.setText(this.mboundView4, noDeviceFoundTips);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewAdapter.setVisible(this.mboundView12, viewModelScanStateScanningOrFoundDevice);
            ViewAdapter.setVisible(this.rcvDeviceList, viewModelScanStateFoundDevice);
            this.tvState.setVisibility(tvStateVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.tvAnotherWay.setVisibility(tvAnotherWayVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Like btnRefresh, these setText calls take string resource ids taken from the view
            // model's LiveData.
            this.tvEmptyTitle.setText(viewModelFailTitleRes);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.tvState.setText(viewModelTitleRes);
        }
        // Runs the header's pending bindings in this same pass, after it has received any new
        // HeaderInfo above.
        executeBindingsOn(headerLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 is tvAnotherWay, 2 is btnRefresh and 3 is commonHeaderStartIcon, as wired
        // in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dortevex.configure.ui.activity.BleSearchActivity.ClickProxy click = mClick;
                // A click while no ClickProxy is set does nothing.
                if (click != null) {
                    click.onAnotherWayClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dortevex.configure.ui.activity.BleSearchActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onRefreshClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dortevex.configure.ui.activity.BleSearchActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onStartIconClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
