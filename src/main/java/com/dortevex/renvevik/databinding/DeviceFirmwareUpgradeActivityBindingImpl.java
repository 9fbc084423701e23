/*
 * Binds the firmware upgrade screen, which contains three child bindings: the common header and
 * two upgrade layouts. setViewModel and setHeaderInfo store a value, set a dirty bit and request a
 * rebind. executeBindings later forwards the view model to the has-update binding and the header
 * info to the header. invalidateAll, hasPendingBindings and executeBindings each reach all three
 * children, and the children's own changes come back through onFieldChange as local fields 0 to 2.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.ota.viewmodel.DeviceFirmwareUpgradeViewModel;

public class DeviceFirmwareUpgradeActivityBindingImpl extends DeviceFirmwareUpgradeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Root slot 0 holds the header include at slot 3, and slot 1 holds the two
        // upgrade includes at slots 4 and 5. Slot 2 is the has-update container, and the two ids
        // fill slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{3}, new int[]{R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[]{"device_firmware_upgrade_has_update", "device_firmware_upgrade_noupdate"}, new int[]{4, 5}, new int[]{R.layout.device_firmware_upgrade_has_update, R.layout.device_firmware_upgrade_noupdate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Bit 0x1 marks a header change, 0x2 a has-update child change and 0x4 a no-update child
     * change. Bit 0x8 is the view model, 0x10 the header info and 0x20 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DeviceFirmwareUpgradeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceFirmwareUpgradeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per child binding, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (TitleScrollView) bindings[6]
            , (DeviceFirmwareUpgradeHasUpdateBinding) bindings[4]
            , (CommonHeaderLayoutBinding) bindings[3]
            , (RelativeLayout) bindings[2]
            , (DeviceFirmwareUpgradeNoupdateBinding) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[7]
            );
        // Each child is linked so its changes are reported back here through onFieldChange.
        setContainedBinding(this.hasUpdateLayout);
        setContainedBinding(this.header);
        this.hasUpdateLayout1.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noUpdateLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-invalidation bit 0x20.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so the whole screen rebinds in one pass.
        this.header.invalidateAll();
        this.hasUpdateLayout.invalidateAll();
        this.noUpdateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in order, and the first one with pending work ends the search.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (hasUpdateLayout.hasPendingBindings()) {
            return true;
        }
        if (noUpdateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 goes to setViewModel and id 48 to setHeaderInfo. A value of the wrong type fails
        // the cast with ClassCastException.
        if (29 == variableId) {
            setViewModel((DeviceFirmwareUpgradeViewModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field maps to one child, and an unknown local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHasUpdate((DeviceFirmwareUpgradeHasUpdateBinding) object, fieldId);
            case 2 :
                return onChangeNoUpdate((DeviceFirmwareUpgradeNoupdateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasUpdate(DeviceFirmwareUpgradeHasUpdateBinding HasUpdate, int fieldId) {
        // Same rule as for the header: only field id 0 sets this child's bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoUpdate(DeviceFirmwareUpgradeNoupdateBinding NoUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeviceFirmwareUpgradeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers are notified before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so setters called during the bind
            // mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceFirmwareUpgradeViewModel viewModel = mViewModel;
        HeaderInfo headerInfo = mHeaderInfo;
        // 0x28 is 0x8 | 0x20. Example: setViewModel(vm) alone gives 0x8, which matches 0x28 but
        // not 0x30, so only the view model is forwarded.
        if ((dirtyFlags & 0x28L) != 0) {
            this.hasUpdateLayout.setViewModel(viewModel);
        }
        // 0x30 is 0x10 | 0x20, so the header receives the header info after setHeaderInfo or a
        // full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        // The children run after their variables are set. The no-update child receives no variable
        // here, but it still applies its own pending bindings.
        executeBindingsOn(header);
        executeBindingsOn(hasUpdateLayout);
        executeBindingsOn(noUpdateLayout);
    }
}
