/*
 * Binds the how-to screen to one HeaderInfo value and forwards that value to an included common
 * header binding. The constructor maps ten slots, passes typed views up, registers the header as
 * contained and forces a full rebind. Setter calls and header change callbacks set dirtyFlags bits
 * under the lock and request a rebind. executeBindings consumes the bits, pushes the value when
 * bit 1 or 2 is set, and always runs the header's pending bindings.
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

public class AddDeviceActivityHowtoResetRoboBindingImpl extends AddDeviceActivityHowtoResetRoboBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots: 0 is the root, 1 takes the included common_header_layout binding, and 2 to 9
        // come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_step1, 2);
        viewIdMap.put(R.id.product_img_one, 3);
        viewIdMap.put(R.id.tv_step2, 4);
        viewIdMap.put(R.id.product_img_two, 5);
        viewIdMap.put(R.id.checkView, 6);
        viewIdMap.put(R.id.frame_checkbox, 7);
        viewIdMap.put(R.id.cb_status, 8);
        viewIdMap.put(R.id.next_button, 9);
    }

    // Bit 0: header binding changed, bit 1: header info changed, bit 2: rebind everything
    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    public AddDeviceActivityHowtoResetRoboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,

                includedLayouts, viewIdMap));
    }

    private AddDeviceActivityHowtoResetRoboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 8 is the checkbox,
        // slot 6 the check view and slot 7 its frame.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[8]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[7]
                , (CommonHeaderLayoutBinding) bindings[1]
                , (Button) bindings[9]
                , (SimpleDraweeView) bindings[3]
                , (SimpleDraweeView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // All bits set until invalidateAll overwrites the value with 4.
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared after mapBindings has read it; setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);

        setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigned, not ORed; bit 2 is covered by the 0x6 mask, so it alone forces a full
            // pass.
            dirtyFlags = 4;
        }
        // Invalidating the header too makes a full rebind reach its views.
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
        // Only id 48 is recognised, the same id notified by setHeaderInfo; a null value is
        // accepted, and other ids return false.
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
        // Only field id 0 sets bit 0; other ids return false and leave the flags alone.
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
        this.header = headerInfo;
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
            // Copied and cleared under the lock, so bits set during binding cause a later pass
            // rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.header;

        // For example, a fresh binding has flags 4 (4 & 6 = 4) and a header-binding change alone
        // gives 1 (1 & 6 = 0), which skips the setter.
        if ((dirtyFlags & 0x6L) != 0) {
            headerBinding.setHeaderInfo(headerInfo);
        }
        // Always runs, so header-side changes are applied even when the setter was skipped.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
