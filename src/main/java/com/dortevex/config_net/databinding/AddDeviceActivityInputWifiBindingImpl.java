/*
 * Binds the Wi-Fi input screen's view tree to Java fields and passes one HeaderInfo variable down
 * to the included common header binding. The constructor walks the inflated tree once with
 * mapBindings, hands the views it finds to the base class, registers the header as a contained
 * binding, and calls invalidateAll so the first pass binds. setHeaderInfo and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the same lock, pushes HeaderInfo to the header, and then runs the header's own bindings.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.R;

public class AddDeviceActivityInputWifiBindingImpl extends AddDeviceActivityInputWifiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots, matching the count given to mapBindings. The include belongs to the
        // view in slot 0, the root, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
        // Views matched by id take fixed slots 2 to 18, and each slot must agree with the array
        // index cast in the private constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.tv_chooseADifferentNetwok, 3);
        sViewsWithIds.put(R.id.configBt, 4);
        sViewsWithIds.put(R.id.edit_scrollview, 5);
        sViewsWithIds.put(R.id.des_text_view, 6);
        sViewsWithIds.put(R.id.wifi_ssid_edit_text, 7);
        sViewsWithIds.put(R.id.add_wifi, 8);
        sViewsWithIds.put(R.id.passwordLayout, 9);
        sViewsWithIds.put(R.id.wifi_pwd_edit_text, 10);
        sViewsWithIds.put(R.id.visible_view, 11);
        sViewsWithIds.put(R.id.warningLayout, 12);
        sViewsWithIds.put(R.id.warnTxt, 13);
        sViewsWithIds.put(R.id.checkView, 14);
        sViewsWithIds.put(R.id.frame_checkbox, 15);
        sViewsWithIds.put(R.id.savePasswordChkbox, 16);
        sViewsWithIds.put(R.id.tv_learn_more, 17);
        sViewsWithIds.put(R.id.bt_keyboard, 18);
    }
    // included header layout
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding layoutHeader;

    public AddDeviceActivityInputWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AddDeviceActivityInputWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding watches no observable fields, so
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dortevex.renvevik.commonmodule.widget.MultistageProgress) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // This slot holds a child binding, not a view. Registering it as contained lets this
        // binding drive the header's rebinds.
        this.layoutHeader = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1];
        setContainedBinding(this.layoutHeader);
        // Clears the root's mapping tag and then tags the root with this binding, so a later bind
        // on the same view can find this instance.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the initial HeaderInfo reaches the header on the first
        // pass, even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the full-refresh bit, and executeBindings'
                // 0x3 mask treats it like a HeaderInfo change.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.headerInfo, so the caller learns that the
        // variable is not part of this layout.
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
            // For example, flags of 0 become 0x1. Since 0x1 & 0x3 is nonzero, the next pass calls
            // layoutHeader.setHeaderInfo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes lifecycle-aware data with the same owner.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a bit set by a setter during this pass
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            layoutHeader.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings within this pass, whether or not HeaderInfo was
        // pushed above.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
