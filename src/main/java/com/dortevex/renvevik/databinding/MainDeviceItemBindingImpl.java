/*
 * Binds a device item layout to typed view references without any data variables. The static id
 * table tells mapBindings which slot each view fills, and the private constructor casts those
 * slots into the superclass arguments while keeping the root FrameLayout from slot 0 locally. The
 * dirty flags only drive the rebind cycle: invalidateAll sets one bit and executeBindings clears
 * it without touching a view.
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

public class MainDeviceItemBindingImpl extends MainDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_device, 1);
        sViewsWithIds.put(R.id.schedule_icon, 2);
        sViewsWithIds.put(R.id.firmware_dot, 3);
        sViewsWithIds.put(R.id.bt_layout, 4);
        sViewsWithIds.put(R.id.bt_img, 5);
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.device_status, 7);
        sViewsWithIds.put(R.id.device_name, 8);
        sViewsWithIds.put(R.id.device_img, 9);
        sViewsWithIds.put(R.id.offline_mask, 10);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public MainDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 is the highest slot in the id table, 10, plus one; a new id with a higher
        // slot needs this count raised, or its view falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MainDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: slot 5 goes first
        // and slot 1 seventh. Each cast must match the view type in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView) bindings[6]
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with the
     * single bit 0x1 before any binding pass runs.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, a pass only resets the flags, so hasPendingBindings reports
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
