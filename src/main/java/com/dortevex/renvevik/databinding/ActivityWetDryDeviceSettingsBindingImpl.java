/*
 * Maps the inflated device settings view tree into a bindings array and hands the views to the
 * parent constructor. It keeps dirty flags that decide what executeBindings pushes into the
 * included header layout. Setters and changes from the observed header set bits in mDirtyFlags
 * under a lock, then request a rebind. executeBindings takes and clears the flags in one step and
 * forwards HeaderInfo to the header only when its bits are set. No view receives the view model.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceSettingsViewModel;

public class ActivityWetDryDeviceSettingsBindingImpl extends ActivityWetDryDeviceSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sixteen slots match the bindings array size; slot 0, the root, includes
        // common_header_layout, whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"common_header_layout"},
                new int[]{1},
                new int[]{R.layout.common_header_layout});
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the bindings array; the constructor casts from the
        // same indices, so both lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 2);
        sViewsWithIds.put(R.id.device_image, 3);
        sViewsWithIds.put(R.id.device_name_layout, 4);
        sViewsWithIds.put(R.id.device_name_edt, 5);
        sViewsWithIds.put(R.id.sharee_by, 6);
        sViewsWithIds.put(R.id.router, 7);
        sViewsWithIds.put(R.id.mac_address, 8);
        sViewsWithIds.put(R.id.text_item_status, 9);
        sViewsWithIds.put(R.id.signal_layout, 10);
        sViewsWithIds.put(R.id.signal_rssi, 11);
        sViewsWithIds.put(R.id.signal_view, 12);
        sViewsWithIds.put(R.id.reclcyer_device_setting, 13);
        sViewsWithIds.put(R.id.reclcyer_device_setting_two, 14);
        sViewsWithIds.put(R.id.remove_device, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWetDryDeviceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree with the include and id tables and returns the
        // 16-entry array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWetDryDeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable local field, the header layout, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.dortevex.renvevik.device.widget.StrengthSignalView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is bindings[0]; its tag is cleared before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops pending bits and sets 0x8, which executeBindings
                // tests with the mask 0xa (0x2 | 0x8), so a full invalidate always resends
                // HeaderInfo.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included header also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable does not belong to this
        // layout.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (1 == variableId) {
            setWetDryDeviceSettingsViewModel((com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceSettingsViewModel) variable);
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
            // Bit 0x2 marks headerInfo; listeners of property 58 are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setWetDryDeviceSettingsViewModel(@Nullable WetDryDeviceSettingsViewModel WetDryDeviceSettingsViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mWetDryDeviceSettingsViewModel = WetDryDeviceSettingsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its observations follow the same lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false as unhandled.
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
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // Example: setHeaderInfo leaves 0x2, and 0x2 & 0xa = 0x2, so the header gets the value. A
        // header change alone leaves 0x1, and 0x1 & 0xa = 0, so HeaderInfo is not resent, yet
        // executeBindingsOn still runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
    flag mapping end*/
}
