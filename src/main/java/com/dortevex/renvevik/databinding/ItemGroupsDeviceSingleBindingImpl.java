/*
 * Concrete binding for the single-group device row that binds no data. It maps the row's child
 * views by id into the array the base constructor needs and tags the root frame. It keeps a dirty
 * flag whose only job is to let hasPendingBindings report a pending first pass. executeBindings
 * just clears that flag, and setVariable returns true for every id without storing anything, so
 * these views receive no values from this class.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;

public class ItemGroupsDeviceSingleBindingImpl extends ItemGroupsDeviceSingleBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts at -1, becomes 1 through invalidateAll in the constructor, and returns to 0 after the
     * first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Slots 1 to 6 for mapBindings; slot 0 is the root FrameLayout stored in mboundView0.
        sparseIntArray.put(R.id.item_group, 1);
        sparseIntArray.put(R.id.group_img, 2);
        sparseIntArray.put(R.id.group_name, 3);
        sparseIntArray.put(R.id.group_status, 4);
        sparseIntArray.put(R.id.sv, 5);
        sparseIntArray.put(R.id.offline_mask, 6);
    }

    public ItemGroupsDeviceSingleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root plus the six ids above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, sparseIntArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private ItemGroupsDeviceSingleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow the id table: slot 2 is the image, slots 3 and 4 the name and status texts,
        // slot 1 the container, slot 6 the offline mask and slot 5 the switch view.
        super(dataBindingComponent, view, 0, (SimpleDraweeView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (LinearLayout) objArr[1], (View) objArr[6], (ProgressSwitchView) objArr[5]);
        this.mboundView0 = (FrameLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
