/*
 * Concrete binding for the access-point scan layout. Three variables (view model, header info and
 * device name) and five observables read from the view model each own a bit in mDirtyFlags.
 * Setters and onFieldChange set bits and request a rebind. executeBindings takes and clears the
 * bits under the lock, reads again and re-registers only the observables whose bits are set, then
 * applies text and visibility to the views. Header info goes to the included header and the device
 * name to the empty page's tips, and both included bindings are executed at the end.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.configure.viewmodel.ConnectDeviceViewModel;

public class AddDevActivityScanDeviceApBindingImpl extends AddDevActivityScanDeviceApBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 root, 1 no-device container, 2 list container, 3 title text, 4 bottom
        // layout, 5 and 6 the loading and no-device views, 7 and 8 the header and empty-page
        // includes (placed inside slots 0 and 1), and 9 to 12 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{7}, new int[]{R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[]{"again_empty_device_page"}, new int[]{8}, new int[]{R.layout.again_empty_device_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.no_device, 6);
        sViewsWithIds.put(R.id.progress_view, 9);
        sViewsWithIds.put(R.id.edit_scrollview, 10);
        sViewsWithIds.put(R.id.list_ap, 11);
        sViewsWithIds.put(R.id.bt_refresh, 12);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout noDeviceLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Bits: 0x1 emptyOnFirstScan, 0x2 emptyVisibility, 0x4 emptyOnRetry, 0x20 loadingVisibility
     * and 0x40 titleText, matching observable slots 0, 1, 2, 5 and 6. Then 0x80 device name, 0x100
     * view model, 0x200 header info and 0x400 full invalidation. The handlers for slots 3 and 4
     * set 0x8 and 0x10.
     */
    private long mDirtyFlags = -1;

    public AddDevActivityScanDeviceApBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AddDevActivityScanDeviceApBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 covers the observable slots 0 to 6 dispatched by onFieldChange.
        super(bindingComponent, root, 7, (Button) bindings[12], (TextView) bindings[3]
                , (TitleScrollView) bindings[10], (LinearLayout) bindings[2], (CommonHeaderLayoutBinding) bindings[7]
                , (RecyclerView) bindings[11], (View) bindings[5], (View) bindings[6]
                , (AgainEmptyDevicePageBinding) bindings[8], (MultistageProgress) bindings[9]
        );
        this.titleText.setTag(null);
        this.listContainer.setTag(null);
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noDeviceLayout = (RelativeLayout) bindings[1];
        this.noDeviceLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.emptyPageBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 2 handler, registered to viewModel.emptyOnRetry. Like every handler here it accepts
     * only the whole-value notification (property id 0) before setting its bit.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 6 handler, registered to viewModel.titleText.
     */
    private boolean onChangeDeviceNameField(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 0 handler, registered to viewModel.emptyOnFirstScan.
     */
    private boolean onChangeConnectingFlag(ObservableBoolean field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 1 handler, registered to viewModel.emptyVisibility.
     */
    private boolean onChangeListCount(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 5 handler, registered to viewModel.loadingVisibility.
     */
    private boolean onChangeProgressState(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeEmptyPageBinding(AgainEmptyDevicePageBinding emptyPageBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Pending work in either included binding counts as pending here, because both are executed
     * from this executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x400 is enough, because every mask tested in executeBindings includes
            // that bit.
            this.mDirtyFlags = 0x400L;
        }
        this.headerBinding.invalidateAll();
        this.emptyPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generated ids: 14 is the view model, 48 the header info and 74 the device name. Unknown
        // ids return false.
        if (14 == variableId) {
            setViewModel((ConnectDeviceViewModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (74 == variableId) {
            setDeviceName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot used in executeBindings to its handler; an unmatched slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeConnectingFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeListCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEmptyPageBinding((AgainEmptyDevicePageBinding) object, fieldId);
            case 4:
                return onChangeHeaderBinding((CommonHeaderLayoutBinding) object, fieldId);
            case 5:
                return onChangeProgressState((ObservableInt) object, fieldId);
            case 6:
                return onChangeDeviceNameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConnectDeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every view-model sub-mask, so a new view model rereads and re-registers
            // all five observables. It leaves the header and the tips alone.
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setDeviceName(@Nullable String deviceName) {
        this.deviceName = deviceName;
        synchronized (this) {
            // 0x80 reaches only the empty page's tips (mask 0x480).
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String deviceName = this.deviceName;
        String titleTextViewModel = null;
        int listContainerVisibility = 0;
        int noDeviceNoDeviceVisibility = 0;
        int emptyPageVisibility = 0;
        ConnectDeviceViewModel viewModel = this.viewModel;
        HeaderInfo headerInfo = this.headerInfo;
        int loadingViewModelLoadingVisibility = 0;
        ObservableBoolean viewModelEmptyOnFirstScan = null;
        ObservableInt viewModelEmptyVisibility = null;
        ObservableBoolean viewModelEmptyOnRetry = null;
        ObservableInt viewModelLoadingVisibility = null;
        ObservableField<String> viewModelTitleText = null;


        // 0x567 is the union of the five per-observable masks. Skipping this block avoids reading
        // the view model when only the header info or the device name changed.
        if ((dirtyFlags & 0x567L) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyOnFirstScan
                    viewModelEmptyOnFirstScan = viewModel.emptyOnFirstScan;
                }
                // updateRegistration moves slot 0 to the current observable, or removes it when
                // the view model is null.
                updateRegistration(0, viewModelEmptyOnFirstScan);


                // A missing view model or field counts as false, so the no-device view is made
                // INVISIBLE.
                boolean emptyOnFirstScan = (viewModelEmptyOnFirstScan != null) ? viewModelEmptyOnFirstScan.get() : false;
                if ((dirtyFlags & 0x501L) != 0) {
                    if (emptyOnFirstScan) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Example: emptyOnFirstScan true gives 0 (View.VISIBLE); false gives
                // View.INVISIBLE.
                noDeviceNoDeviceVisibility = emptyOnFirstScan ? 0 : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(1, viewModelEmptyVisibility);
                // The int is used directly as a visibility value. A null observable falls back to
                // 0, which is visible.
                listContainerVisibility = viewModelEmptyVisibility != null ? viewModelEmptyVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyOnRetry
                    viewModelEmptyOnRetry = viewModel.emptyOnRetry;
                }
                updateRegistration(2, viewModelEmptyOnRetry);


                boolean emptyOnRetry = (viewModelEmptyOnRetry != null) ? viewModelEmptyOnRetry.get() : false;
                if ((dirtyFlags & 0x504L) != 0) {
                    if (emptyOnRetry) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The empty page follows the same rule: true shows its root, while false or null
                // hides it as INVISIBLE.
                emptyPageVisibility = emptyOnRetry ? 0 : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.loadingVisibility;
                }
                updateRegistration(5, viewModelLoadingVisibility);
                // Like the list container, the loading view takes the observable's int as its
                // visibility and defaults to visible.
                loadingViewModelLoadingVisibility = viewModelLoadingVisibility != null ? viewModelLoadingVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(6, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // A null field leaves the title text null.
                    titleTextViewModel = viewModelTitleText.get();
                }
            }
        }
        // Each write below runs only when its own mask matched. Example: a loadingVisibility
        // change sets 0x20, so only the 0x520 block updates the loading view and every other view
        // is left as it is.
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextViewModel);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.listContainer.setVisibility(listContainerVisibility);
        }
        // Header info reaches the included header only on its own bit 0x200 or on a full
        // invalidation.
        if ((dirtyFlags & 0x600L) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.loadingView.setVisibility(loadingViewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.noDeviceView.setVisibility(noDeviceNoDeviceVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Visibility is set on the included page's root view, not through a variable of that
            // binding.
            this.emptyPageBinding.getRoot().setVisibility(emptyPageVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.emptyPageBinding.setTips(deviceName);
        }
        // Both included bindings run after receiving their inputs, so their views are current when
        // this call returns.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.emptyPageBinding);
    }
}
