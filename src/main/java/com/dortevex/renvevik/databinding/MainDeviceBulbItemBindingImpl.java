/*
 * Maps a bulb device row's sixteen views into the base constructor by slot and keeps the root
 * FrameLayout as a private field. Construction runs mapBindings, hands slots 1 to 15 to the base
 * in its argument order, clears the root's tag and marks the binding dirty. The row binds no data,
 * so executeBindings only clears the dirty flag.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;

public class MainDeviceBulbItemBindingImpl extends MainDeviceBulbItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id-mapped view gets a fixed slot from 1 to 15, and the private constructor depends
        // on these numbers; changing one means changing the matching cast. Example: schedule_icon
        // at 5 becomes the base's scheduleIcon through bindings[5].
        sViewsWithIds.put(R.id.item_device, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.device_status, 3);
        sViewsWithIds.put(R.id.firmware_dot, 4);
        sViewsWithIds.put(R.id.schedule_icon, 5);
        sViewsWithIds.put(R.id.bt_layout, 6);
        // Slot 7 is cast to ProgressSwitchView, so the view with id sv must be of that type or
        // construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.device_img, 8);
        sViewsWithIds.put(R.id.item_menu, 9);
        sViewsWithIds.put(R.id.bulb_brightness_seek_bar, 10);
        sViewsWithIds.put(R.id.disable_seek_bar, 11);
        sViewsWithIds.put(R.id.bulb_brightness_tv, 12);
        sViewsWithIds.put(R.id.bulb_brightness_icon, 13);
        sViewsWithIds.put(R.id.item_divider, 14);
        sViewsWithIds.put(R.id.offline_mask, 15);
    }

    public MainDeviceBulbItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MainDeviceBulbItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[13]
                , (SeekBar) bindings[10]
                , (TextView) bindings[12]
                , (SimpleDraweeView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (SeekBar) bindings[11]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (View) bindings[14]
                , (RelativeLayout) bindings[9]
                , (View) bindings[15]
                , (ImageView) bindings[5]
                , (ProgressSwitchView) bindings[7]
        );
        // The root is a FrameLayout held here rather than in the base, so it is assigned after the
        // super call.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is reported as handled and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    // 0x1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final FrameLayout root;
}
