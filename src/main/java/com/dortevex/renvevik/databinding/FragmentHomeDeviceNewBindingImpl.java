/*
 * Binds the home device screen's views to three variables: a main view model, a device view model
 * and a click proxy. The setters and the LiveData change callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the affected LiveData values, and pushes visibility, text, image and
 * listener updates to the views. The constructor must end with invalidateAll so that the first
 * pass sets every view, including the seven click listeners. Every listener reports back to
 * _internalCallbackOnClick, which forwards the click to the current click proxy.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.generated.callback.OnClickListener;

/**
 * Implements the click-callback listener so each OnClickListener created in the constructor
 * reports its source id back to this object instead of calling the proxy directly.
 */
public class FragmentHomeDeviceNewBindingImpl extends FragmentHomeDeviceNewBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 14 to 32 are views that
     * are only looked up by id, while slots 0 to 13 are the views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_network_error, 14);
        sViewsWithIds.put(R.id.over_scroll_layout, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.iv_home, 17);
        sViewsWithIds.put(R.id.tv_welcome, 18);
        sViewsWithIds.put(R.id.ctl_device_list, 19);
        sViewsWithIds.put(R.id.view_home_bg, 20);
        sViewsWithIds.put(R.id.cl_device, 21);
        sViewsWithIds.put(R.id.tv_device_group_title, 22);
        sViewsWithIds.put(R.id.rcv_device_group_list, 23);
        sViewsWithIds.put(R.id.tv_device_title, 24);
        sViewsWithIds.put(R.id.rcv_device_list, 25);
        sViewsWithIds.put(R.id.iv_logo, 26);
        sViewsWithIds.put(R.id.view_title, 27);
        sViewsWithIds.put(R.id.iv_no_device, 28);
        sViewsWithIds.put(R.id.tv_no_device_describe, 29);
        sViewsWithIds.put(R.id.iv_no_device_add, 30);
        sViewsWithIds.put(R.id.tv_no_device_add, 31);
        sViewsWithIds.put(R.id.iv_empty_logo, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public FragmentHomeDeviceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the length of the bindings array, covering slots 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDeviceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots, matching the local field ids 0 to 3
        // handled in onFieldChange. The casts hand each slot's view to the superclass fields in
        // the order its constructor declares them.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dortevex.renvevik.main.home.widget.OverScrollLayout) bindings[15]
            , (org.libpag.PAGView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            );
        // These are the fourteen views in slots 0 to 13, which carry bound values or listeners;
        // their tags are cleared once they have been mapped.
        this.ivAddDevice.setTag(null);
        this.ivBannerClose.setTag(null);
        this.ivDeviceSwap.setTag(null);
        this.ivFeedback.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.sivBanner.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvTitleName.setTag(null);
        this.tvUserName.setTag(null);
        this.viewAddDevice.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 6);
        // Each callback carries a source id from 1 to 7 that _internalCallbackOnClick switches on.
        // The number in a field's name does not match its id; for example, mCallback108 has id 2.
        mCallback108 = new OnClickListener(this, 2);
        mCallback113 = new OnClickListener(this, 7);
        mCallback109 = new OnClickListener(this, 3);
        mCallback110 = new OnClickListener(this, 4);
        mCallback107 = new OnClickListener(this, 1);
        mCallback111 = new OnClickListener(this, 5);
        // Must come after the callbacks are created, because the first executeBindings pass
        // attaches them under flag 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, overwriting the all-ones initial value. Bit
        // 0x80 alone is enough, because every mask tested in executeBindings includes it, so this
        // one bit makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x20 from setClick, which no update block tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 79, 15 and 119 are the same ids the matching setters pass to notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (79 == variableId) {
            setMainViewModel((com.dortevex.renvevik.main.home.EufyMainVModel) variable);
        }
        else if (15 == variableId) {
            setClick((com.dortevex.renvevik.main.home.device.HomeDeviceFragment.ClickProxy) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.main.home.device.HomeDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.dortevex.renvevik.main.home.EufyMainVModel MainViewModel) {
        // Bit 0x10 is in the 0x91, 0x92 and 0x94 masks. A new main view model therefore re-reads
        // all three of its LiveData values and moves the observers in slots 0 to 2 onto them.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.renvevik.main.home.device.HomeDeviceFragment.ClickProxy Click) {
        // Bit 0x20 appears in no mask in executeBindings, so this only schedules a pass that
        // updates no view. The new proxy still takes effect because _internalCallbackOnClick reads
        // mClick at click time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.main.home.device.HomeDeviceViewModel ViewModel) {
        // Bit 0x40 is in the 0xc8 mask, so a new view model re-reads deviceLayoutType and
        // recomputes the image for ivDeviceSwap.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Slot 0 is loading, 1 is the user, 2 is the device data state and 3 is the layout type;
        // each handler marks the matching low bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelUserBean((androidx.lifecycle.LiveData<com.dortevex.core2.storage.db.table.UserBean>) object, fieldId);
            case 2 :
                return onChangeMainViewModelDeviceDataState((androidx.lifecycle.LiveData<com.dortevex.renvevik.main.home.data.DeviceDataState>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceLayoutType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelIsShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelIsShowLoading, int fieldId) {
        // Only fieldId 0 sets the flag and returns true; any other field id is ignored and returns
        // false, as in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelUserBean(androidx.lifecycle.LiveData<com.dortevex.core2.storage.db.table.UserBean> MainViewModelUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelDeviceDataState(androidx.lifecycle.LiveData<com.dortevex.renvevik.main.home.data.DeviceDataState> MainViewModelDeviceDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceLayoutType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeviceLayoutType, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running during the pass cannot mix
        // old and new objects within one pass.
        com.dortevex.renvevik.main.home.EufyMainVModel mainViewModel = mMainViewModel;
        int layout = 0;
        java.lang.String userBeanNickName = null;
        com.dortevex.renvevik.main.home.device.HomeDeviceViewModel viewModel = mViewModel;
        // These defaults never reach a view on their own, because each update block below tests
        // the same mask as the block that computes its value.
        boolean safeUnboxMainViewModelIsShowLoadingGetValue = false;
        boolean mainViewModelDeviceDataStateEqualsDEVICEDATASTATEDATAEMPTY = false;
        boolean mainViewModelDeviceDataStateNotEqualsDEVICEDATASTATEDATAEMPTY = false;
        boolean mainViewModelDeviceDataStateEqualsDEVICEDATASTATEHAVEDATA = false;

        // 0x97 is the union of the three main-view-model masks below, so this whole section is
        // skipped when only the layout type or the device view model changed.
        if ((dirtyFlags & 0x97L) != 0) {

                // read mainViewModel
                androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelIsShowLoading = null;
                androidx.lifecycle.LiveData<com.dortevex.core2.storage.db.table.UserBean> mainViewModelUserBean = null;
                androidx.lifecycle.LiveData<com.dortevex.renvevik.main.home.data.DeviceDataState> mainViewModelDeviceDataState = null;
                java.lang.Boolean mainViewModelIsShowLoadingGetValue = null;
                com.dortevex.core2.storage.db.table.UserBean mainViewModelUserBeanGetValue = null;
                com.dortevex.renvevik.main.home.data.DeviceDataState mainViewModelDeviceDataStateGetValue = null;

                if ((dirtyFlags & 0x91L) != 0) {

                        if (mainViewModel != null) {
                            // read mainViewModel.isShowLoading
                            mainViewModelIsShowLoading = mainViewModel.isShowLoading();
                        }
                        // Called even when the LiveData is null, so the observer in slot 0 moves
                        // to the current LiveData or is dropped.
                        updateLiveDataRegistration(0, mainViewModelIsShowLoading);


                        // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                        // turns into false, so the progress bar then receives false.
                        if (mainViewModelIsShowLoading != null) {
                            // read mainViewModel.isShowLoading.getValue()
                            mainViewModelIsShowLoadingGetValue = mainViewModelIsShowLoading.getValue();
                        }
                    // read safeUnbox(mainViewModel.isShowLoading.getValue())
                    safeUnboxMainViewModelIsShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsShowLoadingGetValue);
                }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (mainViewModel != null) {
                            // read mainViewModel.userBean
                            mainViewModelUserBean = mainViewModel.getUserBean();
                        }
                        updateLiveDataRegistration(1, mainViewModelUserBean);


                        if (mainViewModelUserBean != null) {
                            // read mainViewModel.userBean.getValue()
                            mainViewModelUserBeanGetValue = mainViewModelUserBean.getValue();
                        }


                        // The nickname stays null when the model, its LiveData or its value is
                        // null, and that null is then passed to both text views.
                        if (mainViewModelUserBeanGetValue != null) {
                            // read mainViewModel.userBean.getValue().nick_name
                            userBeanNickName = mainViewModelUserBeanGetValue.realmGet$nick_name();
                        }
                }
                if ((dirtyFlags & 0x94L) != 0) {

                        if (mainViewModel != null) {
                            // read mainViewModel.deviceDataState
                            mainViewModelDeviceDataState = mainViewModel.getDeviceDataState();
                        }
                        updateLiveDataRegistration(2, mainViewModelDeviceDataState);


                        // The comparisons below use reference equality against the enum constants.
                        // Value EMPTY gives notEqualsEmpty false, equalsEmpty true and haveData
                        // false. HAVE_DATA gives true, false, true. A null value or any other
                        // state gives true, false, false.
                        if (mainViewModelDeviceDataState != null) {
                            // read mainViewModel.deviceDataState.getValue()
                            mainViewModelDeviceDataStateGetValue = mainViewModelDeviceDataState.getValue();
                        }


                        // read mainViewModel.deviceDataState.getValue() != DeviceDataState.DEVICE_DATA_STATE_DATA_EMPTY
                        mainViewModelDeviceDataStateNotEqualsDEVICEDATASTATEDATAEMPTY = (mainViewModelDeviceDataStateGetValue) != (com.dortevex.renvevik.main.home.data.DeviceDataState.DEVICE_DATA_STATE_DATA_EMPTY);
                        // read mainViewModel.deviceDataState.getValue() == DeviceDataState.DEVICE_DATA_STATE_DATA_EMPTY
                        mainViewModelDeviceDataStateEqualsDEVICEDATASTATEDATAEMPTY = (mainViewModelDeviceDataStateGetValue) == (com.dortevex.renvevik.main.home.data.DeviceDataState.DEVICE_DATA_STATE_DATA_EMPTY);
                        // read mainViewModel.deviceDataState.getValue() == DeviceDataState.DEVICE_DATA_STATE_HAVE_DATA
                        mainViewModelDeviceDataStateEqualsDEVICEDATASTATEHAVEDATA = (mainViewModelDeviceDataStateGetValue) == (com.dortevex.renvevik.main.home.data.DeviceDataState.DEVICE_DATA_STATE_HAVE_DATA);
                }
        }
        // 0xc8 combines the layout-type bit, the view-model bit and the full-invalidate bit.
        if ((dirtyFlags & 0xc8L) != 0) {

                androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeviceLayoutType = null;

                if (viewModel != null) {
                    // read viewModel.deviceLayoutType
                    viewModelDeviceLayoutType = viewModel.getDeviceLayoutType();
                }
                updateLiveDataRegistration(3, viewModelDeviceLayoutType);


                // The LiveData object itself, not its value, is handed to getLayoutTypeImage. With
                // no view model, layout stays 0 and that 0 is still passed to
                // setImageViewResource.
                if (viewModel != null) {
                    // read viewModel.getLayoutTypeImage(viewModel.deviceLayoutType)
                    layout = viewModel.getLayoutTypeImage(viewModelDeviceLayoutType);
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // ivAddDevice and the group in slot 2 share one condition, while slot 6 depends only
            // on HAVE_DATA. For a state that is neither EMPTY nor HAVE_DATA, the slot 2 group
            // receives true and slot 6 receives false.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.ivAddDevice, mainViewModelDeviceDataStateNotEqualsDEVICEDATASTATEDATAEMPTY);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView11, mainViewModelDeviceDataStateEqualsDEVICEDATASTATEDATAEMPTY);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView2, mainViewModelDeviceDataStateNotEqualsDEVICEDATASTATEDATAEMPTY);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView6, mainViewModelDeviceDataStateEqualsDEVICEDATASTATEHAVEDATA);
        }
        // Listeners are attached only on a full invalidation, because the callback objects are
        // final and never change. Later clicks reach whatever proxy mClick holds at that moment.
        if ((dirtyFlags & 0x80L) != 0) {

            // ivAddDevice gets id 5 and viewAddDevice gets id 7; both ids lead to addDevice.
            this.ivAddDevice.setOnClickListener(mCallback111);
            this.ivBannerClose.setOnClickListener(mCallback109);
            this.ivDeviceSwap.setOnClickListener(mCallback110);
            this.ivFeedback.setOnClickListener(mCallback112);
            this.sivBanner.setOnClickListener(mCallback108);
            this.tvRefresh.setOnClickListener(mCallback107);
            this.viewAddDevice.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dortevex.renvevik.help.feedback.viewmodel.FeedbackViewModel.setImageViewResource(this.ivDeviceSwap, layout);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.progressBar, safeUnboxMainViewModelIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, userBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userBeanNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dortevex.renvevik.main.home.device.HomeDeviceFragment.ClickProxy click = mClick;



        // With no click proxy set, every click is dropped without effect.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    // click.refresh()
                    click.refresh();
                    break;
                }
                case 2: {
                    // click.bannerClick()
                    click.bannerClick();
                    break;
                }
                case 3: {
                    // click.closeBanner()
                    click.closeBanner();
                    break;
                }
                case 4: {
                    // click.changeLayoutType()
                    click.changeLayoutType();
                    break;
                }
                case 5: {
                    // click.addDevice()
                    click.addDevice();
                    break;
                }
                case 6: {
                    // click.feedback()
                    click.feedback();
                    break;
                }
                // Same action as id 5, reached from viewAddDevice instead of ivAddDevice.
                case 7: {
                    // click.addDevice()
                    click.addDevice();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.isShowLoading
        flag 1 (0x2L): mainViewModel.userBean
        flag 2 (0x4L): mainViewModel.deviceDataState
        flag 3 (0x8L): viewModel.deviceLayoutType
        flag 4 (0x10L): mainViewModel
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
