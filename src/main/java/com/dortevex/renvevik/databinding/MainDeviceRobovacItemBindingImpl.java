/*
 * Binds a robot vacuum item layout to typed views without data variables. The id table assigns 32
 * views to slots, mapBindings fills a 33-slot array from the root view, and the private
 * constructor passes the slots to the superclass in parameter order while keeping the root
 * FrameLayout from slot 0. Dirty flags only drive the rebind cycle: invalidateAll sets 0x1 and
 * executeBindings clears it without changing any view.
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

public class MainDeviceRobovacItemBindingImpl extends MainDeviceRobovacItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 19 cover the suction row: its container, then five modes in groups of layout,
     * icon and text, such as 2, 3, 4 for quiet. Slots 20 to 32 cover the device row, menu, divider
     * and offline mask.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_suction, 1);
        sViewsWithIds.put(R.id.suction_quiet_layout, 2);
        sViewsWithIds.put(R.id.suction_quiet_icon, 3);
        sViewsWithIds.put(R.id.suction_quiet_tv, 4);
        sViewsWithIds.put(R.id.suction_standard_layout, 5);
        sViewsWithIds.put(R.id.suction_standard_icon, 6);
        sViewsWithIds.put(R.id.suction_standard_tv, 7);
        sViewsWithIds.put(R.id.suction_turb_layout, 8);
        sViewsWithIds.put(R.id.suction_turb_icon, 9);
        sViewsWithIds.put(R.id.suction_turb_tv, 10);
        sViewsWithIds.put(R.id.suction_boostiq_layout_1, 11);
        sViewsWithIds.put(R.id.suction_boostiq_icon_1, 12);
        sViewsWithIds.put(R.id.suction_boostiq_tv_1, 13);
        sViewsWithIds.put(R.id.suction_max_layout, 14);
        sViewsWithIds.put(R.id.suction_max_icon, 15);
        sViewsWithIds.put(R.id.suction_max_tv, 16);
        sViewsWithIds.put(R.id.suction_boostiq_layout_end, 17);
        sViewsWithIds.put(R.id.suction_boostiq_icon_end, 18);
        sViewsWithIds.put(R.id.suction_boostiq_tv_end, 19);
        sViewsWithIds.put(R.id.item_device, 20);
        sViewsWithIds.put(R.id.device_name, 21);
        sViewsWithIds.put(R.id.device_status, 22);
        sViewsWithIds.put(R.id.firmware_dot, 23);
        sViewsWithIds.put(R.id.schedule_icon, 24);
        sViewsWithIds.put(R.id.device_img, 25);
        sViewsWithIds.put(R.id.item_menu, 26);
        sViewsWithIds.put(R.id.bt_suction, 27);
        sViewsWithIds.put(R.id.turn_view, 28);
        sViewsWithIds.put(R.id.bt_charing, 29);
        sViewsWithIds.put(R.id.suctions_angle, 30);
        sViewsWithIds.put(R.id.item_divider, 31);
        sViewsWithIds.put(R.id.offline_mask, 32);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public MainDeviceRobovacItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 33 is the highest slot, 32, plus one; a new id above that needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private MainDeviceRobovacItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the superclass parameter order, not slot order: slot 29 becomes
        // btChargingIcon and slot 27 btSuctionIcon. Moving an argument shifts every later view,
        // and a type mismatch fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[27]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[25]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.view.View) bindings[31]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[32]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[28]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root has no entry in the id table, so it is found through its tag, and the tag is
        // cleared once the view is held.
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
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1
     * before any pass.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only resets the flags, which turns hasPendingBindings false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
