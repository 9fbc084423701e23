/*
 * Binds the Wi-Fi input screen to one HeaderInfo value and passes that value to an included common
 * header binding held in this class. The constructor maps nineteen slots, hands typed views to the
 * superclass, keeps the header binding, clears the root tag and forces a full rebind. No local
 * fields are observed, so only setHeaderInfo and invalidateAll set dirtyFlags bits.
 * executeBindings consumes those bits, pushes the value when either bit is set and always runs the
 * header's pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class AddDeviceActivityInputWifiBindingImpl extends AddDeviceActivityInputWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Nineteen slots: 0 is the root, 1 is the included common_header_layout binding, and 2 to
        // 18 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_view, 2);
        viewIdMap.put(R.id.tv_chooseADifferentNetwok, 3);
        viewIdMap.put(R.id.configBt, 4);
        viewIdMap.put(R.id.edit_scrollview, 5);
        viewIdMap.put(R.id.des_text_view, 6);
        viewIdMap.put(R.id.wifi_ssid_edit_text, 7);
        viewIdMap.put(R.id.add_wifi, 8);
        viewIdMap.put(R.id.passwordLayout, 9);
        viewIdMap.put(R.id.wifi_pwd_edit_text, 10);
        viewIdMap.put(R.id.visible_view, 11);
        viewIdMap.put(R.id.warningLayout, 12);
        viewIdMap.put(R.id.warnTxt, 13);
        viewIdMap.put(R.id.checkView, 14);
        viewIdMap.put(R.id.frame_checkbox, 15);
        viewIdMap.put(R.id.savePasswordChkbox, 16);
        viewIdMap.put(R.id.tv_learn_more, 17);
        viewIdMap.put(R.id.bt_keyboard, 18);
    }

    // Bit 0: header info changed, bit 1: rebind everything
    private long dirtyFlags;

    /**
     * Read by every method below, so it must be assigned in the constructor before invalidateAll
     * runs.
     */
    @Nullable
    private final CommonHeaderLayoutBinding headerBinding;

    public AddDeviceActivityInputWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,

                includedLayouts, viewIdMap));
    }

    private AddDeviceActivityInputWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ToggleButton) bindings[8]
                , (Button) bindings[18]
                , (LinearLayout) bindings[14]
                , (Button) bindings[4]
                , (TextView) bindings[6]
                , (TitleScrollView) bindings[5]
                , (FrameLayout) bindings[15]
                , (RelativeLayout) bindings[9]
                , (MultistageProgress) bindings[2]
                , (RelativeLayout) bindings[0]
                , (CheckBox) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[17]
                , (ToggleButton) bindings[11]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[7]
        );
        // All bits set until invalidateAll writes 2.
        this.dirtyFlags = -1L;

        headerBinding = (CommonHeaderLayoutBinding) bindings[1];
        setContainedBinding(headerBinding);
        // rootLayout is the superclass field filled from slot 0; its tag is cleared after mapping.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; any pending bit 0 is dropped, but mask 0x3 covers bit 1 anyway.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Since no field changes are observed, pending header work is found only by asking the
        // header directly.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled, the same id setHeaderInfo notifies; null is accepted, and other
        // ids return false.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so nothing can mark this binding dirty through this path.
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.header = headerInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so a change made during binding sets new bits and
            // triggers another pass.
            this.dirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.header;

        // Mask 0x3 tests both bits. After construction the flags are 2 (2 & 3 = 2), and after
        // setHeaderInfo at least bit 0 is set, so either path pushes the current value, including
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            headerBinding.setHeaderInfo(headerInfo);
        }
        // Always runs, so header-side changes apply even when no bit was set here.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
