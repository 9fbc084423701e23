/*
 * Binds the device settings screen, which has an included header layout plus a device name and
 * detail text driven by a DeviceSettingsViewModel. setViewModel and setHeaderInfo each set their
 * own dirty bit and request a rebind. executeBindings recomputes only the outputs whose inputs
 * changed. The header binding is invalidated, queried and executed together with this one. When
 * the device is granted by another account, the name stops being clickable and the detail text is
 * shown; otherwise the name is clickable and the detail text is gone.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.viewmodel.DeviceSettingsViewModel;
import com.dortevex.renvevik.device.widget.StrengthSignalView;

public class DeviceSettingsActivityBindingImpl extends DeviceSettingsActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        // Root view 0 includes common_header_layout at binding slot 3, which makes headerBinding a
        // nested binding rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{3}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 4);
        sViewsWithIds.put(R.id.device_image, 5);
        sViewsWithIds.put(R.id.device_name_layout, 6);
        sViewsWithIds.put(R.id.router, 7);
        sViewsWithIds.put(R.id.mac_address, 8);
        sViewsWithIds.put(R.id.signal_layout, 9);
        sViewsWithIds.put(R.id.signal_rssi, 10);
        sViewsWithIds.put(R.id.signal_view, 11);
        sViewsWithIds.put(R.id.reclcyer_device_setting, 12);
        // Views with ids take slots 4 to 13. Slots 0 to 3 are the root, the two tagged TextViews
        // and the include, which accounts for the 14 slots.
        sViewsWithIds.put(R.id.remove_device, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public DeviceSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the header binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (SimpleDraweeView) bindings[5]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[6]
            , (NestedScrollView) bindings[4]
            , (CommonHeaderLayoutBinding) bindings[3]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (StrengthSignalView) bindings[11]
            );
        this.deviceNameText.setTag(null);
        // Registers the header as a contained child so that it follows this binding's lifecycle.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceDetailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating only this binding would leave the header's values stale. Both are reset so
        // the next pass rewrites everything.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when the header still has work to do, even if its own
        // bits are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 48 match the ids notified by setViewModel and setHeaderInfo. Any other id
        // returns false.
        if (28 == variableId) {
            setViewModel((DeviceSettingsViewModel) variable);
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
    public void setViewModel(@Nullable DeviceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1 and returns true to report the change. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetDeviceisGrantedByOther = false;
        Device viewModelGetDevice = null;
        HeaderInfo headerInfo = mHeaderInfo;
        int viewModelGetDeviceisGrantedByOtherViewVISIBLEViewGONE = 0;
        DeviceSettingsViewModel viewModel = mViewModel;
        boolean viewModelGetDeviceisGrantedByOtherN = false;

        // 0xc is the viewModel bit 0x4 combined with the invalidate bit 0x8. A header-only change
        // (0x2) skips this device block.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDevice()
                    viewModelGetDevice = viewModel.getDevice();
                }

                // A null model or a null device leaves granted false. The name then becomes
                // clickable and the detail text is hidden.
                if (viewModelGetDevice != null) {
                    // read viewModel.getDevice().isGrantedByOther()
                    viewModelGetDeviceisGrantedByOther = viewModelGetDevice.isGrantedByOther();
                }
            // Records the branch taken in the local copy of the flags: 0x20 when granted, 0x10
            // when not.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelGetDeviceisGrantedByOther) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.getDevice().isGrantedByOther() ? View.VISIBLE : View.GONE
                viewModelGetDeviceisGrantedByOtherViewVISIBLEViewGONE = ((viewModelGetDeviceisGrantedByOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read !viewModel.getDevice().isGrantedByOther()
                viewModelGetDeviceisGrantedByOtherN = !((viewModelGetDeviceisGrantedByOther));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.deviceNameText.setClickable(viewModelGetDeviceisGrantedByOtherN);
            this.deviceDetailText.setVisibility(viewModelGetDeviceisGrantedByOtherViewVISIBLEViewGONE);
        }
        // 0xa is the headerInfo bit 0x2 combined with the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        // Runs after setHeaderInfo, so new header info is applied within the same pass. The
        // header's own pending work is also flushed on every pass.
        executeBindingsOn(headerBinding);
    }
    /**
     * Starts with all bits set so that a pass is pending until the first executeBindings clears
     * them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getDevice().isGrantedByOther() is false
        flag 5 (0x20L): viewModel.getDevice().isGrantedByOther() is true
    flag mapping end*/
}
