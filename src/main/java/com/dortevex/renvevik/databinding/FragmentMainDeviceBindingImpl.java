/*
 * Binds the main device screen's views to a device view model and a click proxy. It watches two
 * LiveData values, the device list and the status bar height, and turns their changes into view
 * visibility, heights, top margins and click listeners. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed: bit 0x1 marks the list, 0x2 the
 * height, 0x8 the click proxy, 0x10 the view model and 0x20 a full rebind. Clicks pass through
 * five numbered listeners into _internalCallbackOnClick, which forwards them to whatever click
 * proxy is set at that moment.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class FragmentMainDeviceBindingImpl extends FragmentMainDeviceBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the 35-element bindings array that mapBindings
        // fills, covering slots 13 to 34; slots 0 to 12 hold the root and the views whose tags the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_device, 13);
        sViewsWithIds.put(R.id.vp2_device, 14);
        sViewsWithIds.put(R.id.ctl_empty, 15);
        sViewsWithIds.put(R.id.iv_no_device, 16);
        sViewsWithIds.put(R.id.tv_no_device_describe, 17);
        sViewsWithIds.put(R.id.view_add_device, 18);
        sViewsWithIds.put(R.id.iv_no_device_add, 19);
        sViewsWithIds.put(R.id.tv_no_device_add, 20);
        sViewsWithIds.put(R.id.player_view, 21);
        sViewsWithIds.put(R.id.ctl_network_error, 22);
        sViewsWithIds.put(R.id.iv_network_error, 23);
        sViewsWithIds.put(R.id.tv_network_error, 24);
        sViewsWithIds.put(R.id.ctl_place_holder, 25);
        sViewsWithIds.put(R.id.sf_device_name, 26);
        sViewsWithIds.put(R.id.tv_device_status, 27);
        sViewsWithIds.put(R.id.tv_enter_device, 28);
        sViewsWithIds.put(R.id.tv_scene_title, 29);
        sViewsWithIds.put(R.id.ll_scene_one, 30);
        sViewsWithIds.put(R.id.ll_scene_two, 31);
        sViewsWithIds.put(R.id.ll_scene_three, 32);
        sViewsWithIds.put(R.id.ll_scene_four, 33);
        sViewsWithIds.put(R.id.ctl_home_function, 34);
    }
    // views
    @NonNull
    private final View mboundView3;
    /**
     * mboundView6 (slot 6) and mboundView7 (slot 7), like mboundView3 (slot 3), are held only by
     * this class: mboundView6 is shown only for an empty device list, and mboundView7 carries
     * listener id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks root once and fills a 35-slot array, using sViewsWithIds for slots 13 to
     * 34, then hands that array to the private constructor.
     */
    public FragmentMainDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMainDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the local field ids 0 (device
        // list) and 1 (status bar height) that onFieldChange handles; the remaining arguments are
        // array slots given in the base class's field order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (android.view.View) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[21]
            , (com.example.anker.lib_smartrefresh.SmartRefreshLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (android.view.View) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Each view that carries a binding expression has its tag reset to null once mapping has
        // found it.
        this.clRoot.setTag(null);
        this.ctlShimmer.setTag(null);
        this.ivAddDevice.setTag(null);
        this.ivFeedback.setTag(null);
        this.llIndicator.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.placeholderStatusBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusBar.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvWelcome.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback70 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
        // Each listener carries this binding and a source id; _internalCallbackOnClick switches on
        // that id, so mCallback68 with id 1 ends in addDevice, and the pattern runs up to
        // mCallback72 with id 5.
        mCallback68 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 4);
        mCallback69 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 5);
        // Starts with a full rebind pending, replacing the -1 initial value of mDirtyFlags with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 on its own is enough, because both masks in
                // executeBindings, 0x31 and 0x32, include it, and the listener section tests it
                // directly, so every section runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 from setClick, even though no
            // section of executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 79, 15 or 119, and stores nothing in that case; a value
     * of the wrong type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setMainViewModel((com.dortevex.renvevik.main.home.EufyMainVModel) variable);
        }
        else if (15 == variableId) {
            setClick((com.dortevex.renvevik.main.home_new.device.MainDeviceFragment.ClickProxy) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.main.home_new.device.MainDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.dortevex.renvevik.main.home.EufyMainVModel MainViewModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mMainViewModel.
        this.mMainViewModel = MainViewModel;
    }
    public void setClick(@Nullable com.dortevex.renvevik.main.home_new.device.MainDeviceFragment.ClickProxy Click) {
        // Bit 0x8 is raised but no section of executeBindings tests it; the new proxy still takes
        // effect because _internalCallbackOnClick reads mClick when a click happens.
        this.mClick = Click;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dortevex.renvevik.main.home_new.device.MainDeviceViewModel ViewModel) {
        // Bit 0x10 is in both 0x31 and 0x32, so a new view model makes the next pass re-read both
        // LiveData values and move both observers onto the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings gave to
        // updateLiveDataRegistration: 0 for the device list and 1 for the status bar height.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceMultiEntityList((androidx.lifecycle.LiveData<java.util.List<com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusBarHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceMultiEntityList(androidx.lifecycle.LiveData<java.util.List<com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity>> ViewModelDeviceMultiEntityList, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the list bit, so the next pass recomputes visibility but leaves
                    // heights and margins alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusBarHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatusBarHeight, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the height bit, so the next pass redoes heights and margins
                    // without touching visibility.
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
            // Takes the pending bits and clears them in one locked step; a change that arrives
            // while the views are being updated sets fresh bits and leads to another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalse = false;
        boolean viewModelDeviceMultiEntityListSizeZero = false;
        boolean viewModelDeviceMultiEntityListSizeNotZero = false;
        boolean viewModelDeviceMultiEntityListSizeGreaterThanOne = false;
        androidx.lifecycle.LiveData<java.util.List<com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity>> viewModelDeviceMultiEntityList = null;
        java.util.List<com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity> viewModelDeviceMultiEntityListValue = null;
        int viewModelDeviceMultiEntityListValueSize = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusBarHeight = null;
        java.lang.Integer viewModelStatusBarHeightGetValue = null;
        com.dortevex.renvevik.main.home_new.device.MainDeviceViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight = 0;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalseStatusBarResourcesGetDimensionR_dimenTs_48StatusBarAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalsePlaceholderStatusBarResourcesGetDimensionR_dimenTs_48PlaceholderStatusBarAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight = 0f;

        // Runs for a list change (0x1), a new view model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceMultiEntityList
                    viewModelDeviceMultiEntityList = viewModel.getDeviceMultiEntityList();
                }
                // Points the slot-0 observer at the current LiveData; with no view model this is
                // null, so the previous observer is dropped and later list changes go unseen.
                updateLiveDataRegistration(0, viewModelDeviceMultiEntityList);


                if (viewModelDeviceMultiEntityList != null) {
                    // read viewModel.deviceMultiEntityList.getValue()
                    viewModelDeviceMultiEntityListValue = viewModelDeviceMultiEntityList.getValue();
                }


                // A null view model, LiveData or list each leaves the size at 0, which the views
                // then treat as an empty device list.
                if (viewModelDeviceMultiEntityListValue != null) {
                    // read viewModel.deviceMultiEntityList.getValue().size()
                    viewModelDeviceMultiEntityListValueSize = viewModelDeviceMultiEntityListValue.size();
                }


                // Example: size 0 gives zero=true, notZero=false, >1=false; size 1 gives false,
                // true, false; size 3 gives false, true, true.
                viewModelDeviceMultiEntityListSizeZero = (viewModelDeviceMultiEntityListValueSize) == (0);
                viewModelDeviceMultiEntityListSizeNotZero = (viewModelDeviceMultiEntityListValueSize) != (0);
                viewModelDeviceMultiEntityListSizeGreaterThanOne = (viewModelDeviceMultiEntityListValueSize) > (1);
        }
        // Runs for a height change (0x2), a new view model (0x10) or a full rebind (0x20);
        // safeUnbox turns a null height into 0.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.statusBarHeight
                    viewModelStatusBarHeight = viewModel.getStatusBarHeight();
                }
                // Observes the height LiveData under local field id 1, which onFieldChange maps
                // back to bit 0x2.
                updateLiveDataRegistration(1, viewModelStatusBarHeight);


                if (viewModelStatusBarHeight != null) {
                    // read viewModel.statusBarHeight.getValue()
                    viewModelStatusBarHeightGetValue = viewModelStatusBarHeight.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusBarHeight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusBarHeightGetValue);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusBarHeight.getValue()) == 0
            androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalse = (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight) == (0);
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalse) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusBarHeight.getValue()) == 0 ? @dimen/ts_48 : statusBarHeight
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalseStatusBarResourcesGetDimensionR_dimenTs_48StatusBarAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalse) ? (statusBar.getResources().getDimension(R.dimen.ts_48)) : (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusBarHeight.getValue()) == 0 ? @dimen/ts_48 : statusBarHeight
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalsePlaceholderStatusBarResourcesGetDimensionR_dimenTs_48PlaceholderStatusBarAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalse) ? (placeholderStatusBar.getResources().getDimension(R.dimen.ts_48)) : (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight));
        }

        // Listeners are attached only on a full rebind, meaning the first pass after construction
        // or after invalidateAll; a later setClick needs no new listeners because they read mClick
        // when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            // ctlShimmer gets id 3 (doNothing), ivAddDevice id 5 (addDevice), ivFeedback id 4
            // (feedback), mboundView7 id 1 (addDevice) and tvRefresh id 2 (refresh).
            this.ctlShimmer.setOnClickListener(mCallback70);
            this.ivAddDevice.setOnClickListener(mCallback72);
            this.ivFeedback.setOnClickListener(mCallback71);
                this.mboundView7.setOnClickListener(mCallback68);
                this.tvRefresh.setOnClickListener(mCallback69);
        }
        // The device-present views (ivAddDevice, mboundView3, placeholderStatusBar, refreshLayout)
        // follow a non-empty list, the empty-state views (mboundView6, tvWelcome) follow an empty
        // one, and llIndicator needs more than one device.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.ivAddDevice, viewModelDeviceMultiEntityListSizeNotZero);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.llIndicator, viewModelDeviceMultiEntityListSizeGreaterThanOne);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView3, viewModelDeviceMultiEntityListSizeNotZero);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView6, viewModelDeviceMultiEntityListSizeZero);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.placeholderStatusBar, viewModelDeviceMultiEntityListSizeNotZero);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.refreshLayout, viewModelDeviceMultiEntityListSizeNotZero);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.tvWelcome, viewModelDeviceMultiEntityListSizeZero);
        }
        // Top margins take the raw unboxed height, so a null or zero height gives a zero margin,
        // while the two height bindings fall back to the ts_48 dimension instead.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setMarginTop(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight);
            // Example: a height of 72 makes both status bar views 72 tall and both margins 72; a
            // height of 0 or null makes them getDimension(R.dimen.ts_48) tall, in pixels, with
            // margins of 0.
            com.dortevex.renvevik.commonmodule.databinding.BindingAdapters.setLayoutHeight(this.placeholderStatusBar, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalsePlaceholderStatusBarResourcesGetDimensionR_dimenTs_48PlaceholderStatusBarAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setMarginTop(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight);
            com.dortevex.renvevik.commonmodule.databinding.BindingAdapters.setLayoutHeight(this.statusBar, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeightBooleanFalseStatusBarResourcesGetDimensionR_dimenTs_48StatusBarAndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusBarHeight);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an id outside 1 to 5
        // matches no case and does nothing, and in every case a null click proxy makes the click a
        // no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.dortevex.renvevik.main.home_new.device.MainDeviceFragment.ClickProxy clickProxy = mClick;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 1 is mboundView7's listener.
                    clickProxy.addDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.dortevex.renvevik.main.home_new.device.MainDeviceFragment.ClickProxy clickProxy = mClick;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 2 is tvRefresh's listener.
                    clickProxy.refresh();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.dortevex.renvevik.main.home_new.device.MainDeviceFragment.ClickProxy clickProxy = mClick;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 3 is ctlShimmer's listener.
                    clickProxy.doNothing();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.dortevex.renvevik.main.home_new.device.MainDeviceFragment.ClickProxy clickProxy = mClick;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 4 is ivFeedback's listener.
                    clickProxy.feedback();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.dortevex.renvevik.main.home_new.device.MainDeviceFragment.ClickProxy clickProxy = mClick;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Source id 5 is ivAddDevice's listener, which reaches the same addDevice as
                    // mboundView7.
                    clickProxy.addDevice();
                }
                break;
            }
        }
    }
}
