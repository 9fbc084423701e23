/*
 * Keeps the choose-network screen in step with a ChooseNetworkViewModel and a HeaderInfo. Each of
 * the six view-model fields it shows is registered as an observed slot. A change in a slot, or a
 * newly set variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits, re-reads and re-registers only the fields whose masks match, and
 * writes text, visibility and a click listener to the views. Last, it runs the header and loading
 * includes.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.old_configure.viewmodel.ChooseNetworkViewModel;

public class AddDeviceChooseNetworkActivityBindingImpl extends AddDeviceChooseNetworkActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 title, 2 content layout, 3 subtitle text, 4 layout holding the
        // loading include, 5 inner RelativeLayout, 6 tappable text, 7 empty-state view, 8 header
        // include, 9 loading include, 10 scroll view, 11 list.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {8},
            new int[] {R.layout.common_header_layout});
        // The loading include lives inside view 4, not the root, so its group index is 4 while its
        // binding goes to slot 9.
        sIncludes.setIncludes(4, 
            new String[] {"loading_progress"},
            new int[] {9},
            new int[] {R.layout.loading_progress});
        // Views located by id. Of these, executeBindings writes only to noDevice at slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.no_device, 7);
        sViewsWithIds.put(com.dortevex.config_net.R.id.edit_scrollview, 10);
        sViewsWithIds.put(com.dortevex.config_net.R.id.list_ap, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    // listeners
    private OnClickListenerImpl mConnectToDeviceViewModelOnAddNetworkMannuallyClickedAndroidViewViewOnClickListener;

    public AddDeviceChooseNetworkActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddDeviceChooseNetworkActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed slots, 0 to 7. The loading and header includes take 0 and 6, and the six
        // view-model fields take 1 to 5 and 7.
        super(bindingComponent, root, 8
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TitleScrollView) bindings[10]
            , (LinearLayout) bindings[2]
            , (CommonHeaderLayoutBinding) bindings[8]
            , (RecyclerView) bindings[11]
            , (LoadingProgressBinding) bindings[9]
            , (View) bindings[7]
            , (TextView) bindings[1]
            );
        // Tags on the bound views are cleared once they are held in fields.
        this.deviceOptIns.setTag(null);
        this.deviceSharingTv.setTag(null);
        this.hasContent.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTv.setTag(null);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.loading);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point, but invalidateAll replaces
        // it with 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask executeBindings tests (0x5be, 0x500, 0x600 and each
                // field mask), so this one bit refreshes every view.
                mDirtyFlags = 0x400L;
        }
        headerLayout.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and field callbacks use. Either
        // include with unapplied changes also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model and header-info ids are accepted. Any other id returns false and
        // changes nothing.
        if (BR.connectToDeviceViewModel == variableId) {
            setConnectToDeviceViewModel((ChooseNetworkViewModel) variable);
        }
        else if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectToDeviceViewModel(@Nullable ChooseNetworkViewModel ConnectToDeviceViewModel) {
        this.mConnectToDeviceViewModel = ConnectToDeviceViewModel;
        synchronized(this) {
            // Bit 0x100 is in every view-model mask, so a new model, or null, makes the next pass
            // re-read and re-register all six fields and rebuild the click listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.connectToDeviceViewModel);
        super.requestRebind();
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x200 matches only mask 0x600 and falls outside 0x5be, so a new HeaderInfo
            // updates the header include and skips every view-model read.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each case casts the object
        // to the type registered in that slot and turns the change into one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LoadingProgressBinding) object, fieldId);
            case 1 :
                return onChangeConnectToDeviceViewModelDeviceSsidStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeConnectToDeviceViewModelAddManualVisibility((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeConnectToDeviceViewModelHasContent((ObservableInt) object, fieldId);
            case 4 :
                return onChangeConnectToDeviceViewModelDeviceModel((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeConnectToDeviceViewModelNoDevice((ObservableInt) object, fieldId);
            case 6 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 7 :
                return onChangeConnectToDeviceViewModelLoadingVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LoadingProgressBinding Loading, int fieldId) {
        // Only a change reported as BR._all marks the bit. Any other property id returns false and
        // leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view-model handlers map slots 1, 2, 3, 4, 5 and 7 to subtitle, errorVisibility,
     * emptyVisibility, title, listVisibility and loadingVisibility.
     */
    private boolean onChangeConnectToDeviceViewModelDeviceSsidStr(ObservableField<String> ConnectToDeviceViewModelDeviceSsidStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectToDeviceViewModelAddManualVisibility(ObservableField<Integer> ConnectToDeviceViewModelAddManualVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectToDeviceViewModelHasContent(ObservableInt ConnectToDeviceViewModelHasContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectToDeviceViewModelDeviceModel(ObservableField<String> ConnectToDeviceViewModelDeviceModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectToDeviceViewModelNoDevice(ObservableInt ConnectToDeviceViewModelNoDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for the header include, like 0x1 for the loading include, is in no mask of
     * executeBindings. Both includes refresh through executeBindingsOn instead.
     */
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectToDeviceViewModelLoadingVisibility(ObservableField<Integer> ConnectToDeviceViewModelLoadingVisibility, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by a callback while this pass runs survive into the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseNetworkViewModel connectToDeviceViewModel = mConnectToDeviceViewModel;
        HeaderInfo headerInfo = mHeaderInfo;
        // Defaults used when the model or a field is null: null text and visibility 0.
        String connectToDeviceViewModelDeviceSsidStrGet = null;
        int connectToDeviceViewModelAddManualVisibilityGet = 0;
        int connectToDeviceViewModelHasContentGet = 0;
        String connectToDeviceViewModelDeviceModelGet = null;
        int connectToDeviceViewModelNoDeviceGet = 0;
        int connectToDeviceViewModelLoadingVisibilityGet = 0;
        OnClickListenerImpl connectToDeviceViewModelOnAddNetworkMannuallyClickedAndroidViewViewOnClickListener = null;

        // A change only to header info (0x200) or an include (0x1, 0x40) skips this whole block.
        if ((dirtyFlags & 0x5beL) != 0) {

                // Example: a subtitle change alone gives flags 0x2. 0x2 & 0x502 is non-zero, so
                // this block and its setText run. 0x2 & 0x504 is zero, so errorVisibility is
                // neither re-read nor applied.
                if ((dirtyFlags & 0x502L) != 0) {
                        ObservableField<String> connectToDeviceViewModelDeviceSsidStr = null;
                        if (connectToDeviceViewModel != null) {
                            // read connectToDeviceViewModel.subtitle
                            connectToDeviceViewModelDeviceSsidStr = connectToDeviceViewModel.subtitle;
                        }
                        // Re-pointing slot 1 at the current model's subtitle makes its later
                        // changes arrive through onFieldChange case 1.
                        updateRegistration(1, connectToDeviceViewModelDeviceSsidStr);

                        if (connectToDeviceViewModelDeviceSsidStr != null) {
                            // read connectToDeviceViewModel.subtitle.get()
                            connectToDeviceViewModelDeviceSsidStrGet = connectToDeviceViewModelDeviceSsidStr.get();
                        }
                }

                if ((dirtyFlags & 0x504L) != 0) {
                        ObservableField<Integer> connectToDeviceViewModelAddManualVisibility = null;
                        if (connectToDeviceViewModel != null) {
                            // read connectToDeviceViewModel.errorVisibility
                            connectToDeviceViewModelAddManualVisibility = connectToDeviceViewModel.errorVisibility;
                        }
                        updateRegistration(2, connectToDeviceViewModelAddManualVisibility);

                        // read connectToDeviceViewModel.errorVisibility.get()
                        connectToDeviceViewModelAddManualVisibilityGet = ViewDataBinding.safeUnbox(connectToDeviceViewModelAddManualVisibility != null ? connectToDeviceViewModelAddManualVisibility.get() : null);
                }

                if ((dirtyFlags & 0x508L) != 0) {
                        ObservableInt connectToDeviceViewModelHasContent = null;
                        if (connectToDeviceViewModel != null) {
                            // read connectToDeviceViewModel.emptyVisibility
                            connectToDeviceViewModelHasContent = connectToDeviceViewModel.emptyVisibility;
                        }
                        updateRegistration(3, connectToDeviceViewModelHasContent);

                        if (connectToDeviceViewModelHasContent != null) {
                            // read connectToDeviceViewModel.emptyVisibility.get()
                            connectToDeviceViewModelHasContentGet = connectToDeviceViewModelHasContent.get();
                        }
                }

                if ((dirtyFlags & 0x510L) != 0) {
                        ObservableField<String> connectToDeviceViewModelDeviceModel = null;
                        if (connectToDeviceViewModel != null) {
                            // read connectToDeviceViewModel.title
                            connectToDeviceViewModelDeviceModel = connectToDeviceViewModel.title;
                        }
                        updateRegistration(4, connectToDeviceViewModelDeviceModel);

                        if (connectToDeviceViewModelDeviceModel != null) {
                            // read connectToDeviceViewModel.title.get()
                            connectToDeviceViewModelDeviceModelGet = connectToDeviceViewModelDeviceModel.get();
                        }
                }

                if ((dirtyFlags & 0x520L) != 0) {
                        ObservableInt connectToDeviceViewModelNoDevice = null;
                        if (connectToDeviceViewModel != null) {
                            // read connectToDeviceViewModel.listVisibility
                            connectToDeviceViewModelNoDevice = connectToDeviceViewModel.listVisibility;
                        }
                        updateRegistration(5, connectToDeviceViewModelNoDevice);

                        if (connectToDeviceViewModelNoDevice != null) {
                            // read connectToDeviceViewModel.listVisibility.get()
                            connectToDeviceViewModelNoDeviceGet = connectToDeviceViewModelNoDevice.get();
                        }
                }

                if ((dirtyFlags & 0x580L) != 0) {
                        ObservableField<Integer> connectToDeviceViewModelLoadingVisibility = null;
                        if (connectToDeviceViewModel != null) {
                            // read connectToDeviceViewModel.loadingVisibility
                            connectToDeviceViewModelLoadingVisibility = connectToDeviceViewModel.loadingVisibility;
                        }
                        updateRegistration(7, connectToDeviceViewModelLoadingVisibility);

                        // read connectToDeviceViewModel.loadingVisibility.get()
                        connectToDeviceViewModelLoadingVisibilityGet = ViewDataBinding.safeUnbox(connectToDeviceViewModelLoadingVisibility != null ? connectToDeviceViewModelLoadingVisibility.get() : null);
                }

                // 0x500 is the model bit plus the invalidate bit, so the listener is rebuilt only
                // when the model changes or everything is invalidated, not on field changes.
                if ((dirtyFlags & 0x500L) != 0) {
                        if (connectToDeviceViewModel != null) {
                            // reuse one listener instance across rebinds
                            if (mConnectToDeviceViewModelOnAddNetworkMannuallyClickedAndroidViewViewOnClickListener == null) {
                                mConnectToDeviceViewModelOnAddNetworkMannuallyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns the listener for a non-null model. With a null
                            // model this block is skipped and the local stays null, so the click
                            // listener is removed below.
                            connectToDeviceViewModelOnAddNetworkMannuallyClickedAndroidViewViewOnClickListener = mConnectToDeviceViewModelOnAddNetworkMannuallyClickedAndroidViewViewOnClickListener.setValue(connectToDeviceViewModel);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x502L) != 0) {
            // Each view write below runs only when its mask matches the snapshot.
            TextViewBindingAdapter.setText(this.deviceOptIns, connectToDeviceViewModelDeviceSsidStrGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.deviceSharingTv.setOnClickListener(connectToDeviceViewModelOnAddNetworkMannuallyClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.deviceSharingTv.setVisibility(connectToDeviceViewModelAddManualVisibilityGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            this.hasContent.setVisibility(connectToDeviceViewModelHasContentGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // The visibility goes to the root of the loading include, showing or hiding the whole
            // included layout.
            this.loading.getRoot().setVisibility(connectToDeviceViewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            this.noDevice.setVisibility(connectToDeviceViewModelNoDeviceGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, connectToDeviceViewModelDeviceModelGet);
        }
        // The includes run last, so values just handed to them, such as the header info, apply
        // within this pass.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(loading);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model a click is forwarded to. It is replaced with the current model whenever the
         * listener is rebuilt.
         */
        private ChooseNetworkViewModel value;
        public OnClickListenerImpl setValue(ChooseNetworkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // A tap on the tappable text calls onNextClicked on the stored model, passing the
            // clicked view.
            this.value.onNextClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): connectToDeviceViewModel.subtitle
        flag 2 (0x4L): connectToDeviceViewModel.errorVisibility
        flag 3 (0x8L): connectToDeviceViewModel.emptyVisibility
        flag 4 (0x10L): connectToDeviceViewModel.title
        flag 5 (0x20L): connectToDeviceViewModel.listVisibility
        flag 6 (0x40L): headerLayout
        flag 7 (0x80L): connectToDeviceViewModel.loadingVisibility
        flag 8 (0x100L): connectToDeviceViewModel
        flag 9 (0x200L): headerInfo
        flag 10 (0x400L): null
    flag mapping end*/
}
