/*
 * Binds the add-device guide screen to one HeaderInfo value and forwards that value to an included
 * common header binding. The constructor maps the inflated tree into a nine-slot array and hands
 * typed views to the superclass. It then registers the header as a contained binding and forces a
 * first full rebind. setHeaderInfo and header change callbacks set dirtyFlags bits under the
 * object lock and request a rebind. executeBindings takes and clears those bits, pushes the
 * HeaderInfo only when bit 1 or 2 is set, and always runs the header's own pending bindings.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;

public class AddDeviceActivityGuideBindingImpl extends AddDeviceActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Nine slots: index 0 is the root, index 1 receives the included common_header_layout
        // binding found under the root, and indices 2 to 8 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_view, 2);
        viewIdMap.put(R.id.device_opt_ins, 3);
        viewIdMap.put(R.id.product_img, 4);
        viewIdMap.put(R.id.checkView, 5);
        viewIdMap.put(R.id.frame_checkbox, 6);
        viewIdMap.put(R.id.cb_status, 7);
        viewIdMap.put(R.id.next_button, 8);
    }

    // Bit 0: header binding changed, bit 1: header info changed, bit 2: rebind everything
    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    public AddDeviceActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,

                includedLayouts, viewIdMap));
    }

    private AddDeviceActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; slot 0 is the header binding that onFieldChange handles.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[6]
                , (CommonHeaderLayoutBinding) bindings[1]
                , (Button) bindings[8]
                , (SimpleDraweeView) bindings[4]
                , (MultistageProgress) bindings[2]
        );
        // All bits set until invalidateAll below overwrites the value with 4.
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it; setRootTag then links the root
        // view to this binding.
        this.rootLayout.setTag(null);

        setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigned, not ORed: bit 2 alone means a full rebind, and the mask in executeBindings
            // includes it.
            dirtyFlags = 4;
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
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same id setHeaderInfo passes to notifyPropertyChanged; any other id returns
        // false so callers know the variable does not belong to this layout.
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(CommonHeaderLayoutBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while bindings run
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;

        // Mask 0x6 tests bits 1 and 2. After construction the flags are 4, and 4 & 6 = 4, so the
        // header receives the value. If only the header binding changed, the flags are 1, and 1 &
        // 6 = 0, so the setter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            headerBinding.setHeaderInfo(headerInfo);
        }
        // Runs whatever the flags are, so the header's own pending changes still get applied.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
