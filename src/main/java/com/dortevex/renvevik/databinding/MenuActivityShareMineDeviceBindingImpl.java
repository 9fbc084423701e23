/*
 * Binds the mine-device share screen to a HeaderInfo and a ShareMineDeviceViewModel, choosing
 * among the device list and two text views from the view model's loading and hasDevices fields.
 * The two setters and four observed objects (headerInfo.endText, hasDevices, the header binding,
 * loading) each set their own dirty bit. executeBindings takes and clears those bits, recomputes
 * only what depends on them, then runs the included header and title bindings. Bits above 0x40 are
 * added to the local copy only, to record which way each condition went during the pass. The 0x40
 * bit from invalidateAll is in every mask, so the constructor's call produces a full first bind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class MenuActivityShareMineDeviceBindingImpl extends MenuActivityShareMineDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bits: 0x1 endText, 0x2 hasDevices, 0x4 header binding, 0x8 loading, 0x10 headerInfo, 0x20
     * view model, 0x40 full rebind. The value stays -1 until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        // Ten slots: slot 0 includes the header layout into slot 5 and slot 1 the title layout
        // into slot 6; ids put the scroll view, icon and add-member button in slots 7 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {5}, new int[] {R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {6}, new int[] {R.layout.common_title_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 7);
        sViewsWithIds.put(R.id.mine_shared_item_icon, 8);
        sViewsWithIds.put(R.id.share_mine_device_add_member_btn, 9);
    }
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView6;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MenuActivityShareMineDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuActivityShareMineDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields: 0 endText, 1 hasDevices, 2 the header binding, 3 loading,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[7]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // commonHeader is assigned by the base constructor, so it can only be registered after
        // super returns.
        setContainedBinding(commonHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[6];
        setContainedBinding(mboundView6);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Last step after every field is assigned; its 0x40 bit makes the first executeBindings
        // compute everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, which is part of every mask tested in executeBindings.
                mDirtyFlags = 64L;
        }
        commonHeader.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.main.menu.share.viewmodel.ShareMineDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit; in each handler only fieldId 0 counts and
        // anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFirstFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCommonHeaderChanged((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 3 :
                return onSecondFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> FirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommonHeaderChanged(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mheaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.main.menu.share.viewmodel.ShareMineDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during binding set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String headerInfoEndTextGet = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mheaderInfo;
        androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;
        com.dortevex.renvevik.main.menu.share.viewmodel.ShareMineDeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasDevices = null;
        java.lang.Boolean viewModelHasDevicesGet = null;
        boolean viewModelHasDevicesGetBoolean1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetBoolean1 = false;
        boolean notLoading = false;
        boolean loadingOrHasDevices = true;
        int recyclerViewVisibility = 0;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;

        // 0x51 is 0x40|0x10|0x1: the title text follows endText changes, a new headerInfo or a
        // full invalidate.
        if ((dirtyFlags & 0x51L) != 0) {



                if (headerInfo != null) {
                    // read headerInfo.endText
                    headerInfoEndText = headerInfo.endText;
                }
                updateRegistration(0, headerInfoEndText);


                if (headerInfoEndText != null) {
                    // read headerInfo.endText.get()
                    headerInfoEndTextGet = headerInfoEndText.get();
                }
        }
        // 0x6a is 0x40|0x20|0x8|0x2: a change to loading or hasDevices, a new view model or a full
        // invalidate recomputes the visibilities.
        if ((dirtyFlags & 0x6aL) != 0) {


                // 0x62 leaves out the loading bit, so a change to loading alone skips this read
                // and leaves recyclerView untouched.
                if ((dirtyFlags & 0x62L) != 0) {

                                if (viewModel != null) {
                                        // read viewModel.hasDevices
                                        viewModelHasDevices = viewModel.hasDevices;
                                }
                                updateRegistration(1, viewModelHasDevices);


                                if (viewModelHasDevices != null) {
                                        // read viewModel.hasDevices.get()
                                        viewModelHasDevicesGet = viewModelHasDevices.get();
                                }
                                // safeUnbox turns a null Boolean into false, so a missing view
                                // model or field hides the list.
                                viewModelHasDevicesGetBoolean1 = safeUnbox(viewModelHasDevicesGet);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelHasDevicesGetBoolean1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                                // read viewModel.hasDevices.get() ? View.VISIBLE : View.GONE
                                recyclerViewVisibility = ((viewModelHasDevicesGetBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                }
                // Registers slot 3, so later changes to loading come back through
                // onSecondFlagChanged as bit 0x8.
                updateRegistration(3, viewModelLoading);
                viewModelLoadingGetBoolean1 = safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if ((dirtyFlags & 0x6aL) != 0) {
                        // Derived bits: 0x10000 when loading, 0x8000 when not; the next step adds
                        // 0x1000 or 0x800 for notLoading.
                        dirtyFlags |= viewModelLoadingGetBoolean1 ? 0x10000L : 0x8000L;
                }
                notLoading = !viewModelLoadingGetBoolean1;
                if ((dirtyFlags & 0x6aL) != 0) {
                        dirtyFlags |= notLoading ? 0x1000L : 0x800L;
                }
        }
        // while not loading, hasDevices is read again
        if ((dirtyFlags & 0x9000L) != 0) {

                if (viewModel != null) {
                        viewModelHasDevices = viewModel.hasDevices;
                }
                updateRegistration(1, viewModelHasDevices);
                // If the view model or its field is null, this falls back to the value read
                // earlier, which is then also null, giving false.
                viewModelHasDevicesGetBoolean1 = safeUnbox(viewModelHasDevices != null ? viewModelHasDevices.get() : viewModelHasDevicesGet);
                if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelHasDevicesGetBoolean1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
        }
        // Worked cases: not loading with devices gives mboundView2 VISIBLE and mboundView3 GONE;
        // not loading without devices gives the reverse; loading hides both whatever hasDevices
        // is.
        if ((dirtyFlags & 0x6aL) != 0) {
                // mboundView2 shows when not loading and devices exist, mboundView3 when not loading and none exist
                boolean showMboundView2 = notLoading ? viewModelHasDevicesGetBoolean1 : false;
                // Only when not loading does hasDevices decide mboundView3; otherwise
                // loadingOrHasDevices keeps its initial true.
                if (!viewModelLoadingGetBoolean1) {
                        loadingOrHasDevices = viewModelHasDevicesGetBoolean1;
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                        dirtyFlags |= showMboundView2 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                        dirtyFlags |= loadingOrHasDevices ? 0x400L : 0x200L;
                }
                mboundView2Visibility = showMboundView2 ? android.view.View.VISIBLE : android.view.View.GONE;
                mboundView3Visibility = loadingOrHasDevices ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x50 is 0x40|0x10, so the header binding gets a HeaderInfo only when one is set or on a
        // full invalidate.
        if ((dirtyFlags & 0x50L) != 0) {
            this.commonHeader.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView6.setTitleText(headerInfoEndTextGet);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // recyclerView follows hasDevices alone, not loading, so it stays visible during loading
        // when devices exist.
        if ((dirtyFlags & 0x62L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // The included bindings run last so they apply the header info and title text just handed
        // to them.
        executeBindingsOn(commonHeader);
        executeBindingsOn(mboundView6);
    }
}
