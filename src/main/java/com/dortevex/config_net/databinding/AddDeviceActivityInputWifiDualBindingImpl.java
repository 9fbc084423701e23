/*
 * Maps the views of the dual Wi-Fi input layout into the fields of its abstract binding and keeps
 * the included header's HeaderInfo in step. Three dirty bits drive the work: 0x1 when the header
 * binding reports a whole-object change, 0x2 when setHeaderInfo runs, and 0x4 for a full
 * invalidate. Setters and invalidateAll only set bits and request a rebind. executeBindings clears
 * the bits under the lock, pushes HeaderInfo to the header when 0x2 or 0x4 was set, and then runs
 * the header's own pending bindings.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.R;

public class AddDeviceActivityInputWifiDualBindingImpl extends AddDeviceActivityInputWifiDualBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots: the root in slot 0, the included header binding in slot 1 and the
        // views matched by id in slots 2 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_config, 2);
        sViewsWithIds.put(R.id.tv_chooseADifferentNetwok, 3);
        sViewsWithIds.put(R.id.configBt, 4);
        sViewsWithIds.put(R.id.edit_scrollview, 5);
        sViewsWithIds.put(R.id.iv_add_wifi, 6);
        sViewsWithIds.put(R.id.des_text_view, 7);
        sViewsWithIds.put(R.id.wifi_ssid_edit_text, 8);
        sViewsWithIds.put(R.id.add_wifi, 9);
        sViewsWithIds.put(R.id.passwordLayout, 10);
        sViewsWithIds.put(R.id.wifi_pwd_edit_text, 11);
        sViewsWithIds.put(R.id.visible_view, 12);
        sViewsWithIds.put(R.id.warningLayout, 13);
        sViewsWithIds.put(R.id.warnTxt, 14);
        sViewsWithIds.put(R.id.checkView, 15);
        sViewsWithIds.put(R.id.frame_checkbox, 16);
        sViewsWithIds.put(R.id.savePasswordChkbox, 17);
        sViewsWithIds.put(R.id.tv_learn_more, 18);
        sViewsWithIds.put(R.id.bt_keyboard, 19);
    }

    public AddDeviceActivityInputWifiDualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddDeviceActivityInputWifiDualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, the id that onFieldChange switches on for the
        // header binding.
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // The base constructor has already stored the header from slot 1, and registering it as
        // contained makes it rebind as part of this binding.
        setContainedBinding(this.layoutHeader);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit alone, so the initial all-ones
                // value never survives the constructor.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the included header has work, even when this
        // binding's own flags are clear.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // For example, flags of 0 become 0x2. Since 0x2 & 0x6 is nonzero, the next pass calls
            // layoutHeader.setHeaderInfo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding LayoutHeader, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1. A change to any single property id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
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
        // The snapshot and reset happen under one lock, so a bit set by a setter during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // The mask 0x6 covers setHeaderInfo and invalidateAll but not 0x1. For example, flags of
        // 0x1 alone give 0x1 & 0x6 = 0, so HeaderInfo is not pushed again, yet the next call still
        // runs the header's own bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            layoutHeader.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
