/*
 * Binds a device list item layout to typed views without data variables. The id table fixes each
 * view's slot, mapBindings fills an 11-slot array, and the private constructor hands the slots to
 * the superclass while keeping the root FrameLayout from slot 0. Dirty flags only drive the rebind
 * cycle, and a binding pass changes no view.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class MainDeviceListItemBindingImpl extends MainDeviceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_device, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.device_status, 3);
        sViewsWithIds.put(R.id.firmware_dot, 4);
        sViewsWithIds.put(R.id.schedule_icon, 5);
        sViewsWithIds.put(R.id.bt_layout, 6);
        sViewsWithIds.put(R.id.bt_img, 7);
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.device_img, 9);
        sViewsWithIds.put(R.id.offline_mask, 10);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public MainDeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 is the highest slot, 10, plus one, and must grow with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MainDeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: slot 7 (bt_img) comes first, then slot 6
        // (bt_layout). A wrong cast fails with ClassCastException when the item is created.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView) bindings[8]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Set to all ones here, then replaced with 0x1 by the constructor's invalidateAll call before
     * any pass runs.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only resets the flags, so hasPendingBindings reports false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
