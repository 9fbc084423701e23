/*
 * Concrete binding for the device group row whose only dynamic behaviour is a click handler on the
 * item container, which forwards to GroupsDeviceVM.openControlPanel. executeBindings takes the
 * dirty flags under the lock and creates or reuses a single OnClickListenerImpl bound to the view
 * model held in the inherited field. It installs that listener whenever either of the low two flag
 * bits is set. setVariable returns true for any id and stores nothing.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;
import com.dortevex.renvevik.device.viewmodel.GroupsDeviceVM;

/**
 * Wires the item container's tap to the current GroupsDeviceVM; no text or image is written by
 * this class.
 */
public class ItemGroupsDeviceBindingImpl extends ItemGroupsDeviceBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts at -1 and is set to 2 by the constructor's invalidateAll, so the first
     * executeBindings passes the mask of 3.
     */
    private long dirtyFlags = -1;
    private OnClickListenerImpl onClickListener;
    @NonNull
    private final LinearLayout rootLayout;

    public static class OnClickListenerImpl implements View.OnClickListener {
        private GroupsDeviceVM model;

        /**
         * A null model yields a null listener, which clears the item's click handler rather than
         * installing one that would fail on tap.
         */
        public OnClickListenerImpl bindModel(GroupsDeviceVM groupsDeviceVM) {
            this.model = groupsDeviceVM;
            if (groupsDeviceVM == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.model.openControlPanel(view);
        }
    }

    static {
        // Fixes these ids to array slots 2 to 8 for mapBindings; slots 0 and 1 hold the root and
        // the item container.
        sparseIntArray.put(R.id.item_left_margin, 2);
        sparseIntArray.put(R.id.group_img, 3);
        sparseIntArray.put(R.id.group_name, 4);
        sparseIntArray.put(R.id.group_status, 5);
        sparseIntArray.put(R.id.sv, 6);
        sparseIntArray.put(R.id.offline_mask, 7);
        sparseIntArray.put(R.id.item_right_margin, 8);
    }

    public ItemGroupsDeviceBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: the root, the item container and the seven ids listed above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includedLayouts, sparseIntArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to pass the mask of 3, so the listener is reinstalled on the
            // next pass.
            this.dirtyFlags = 2;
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
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupsDeviceVM groupsDeviceVM = this.viewModel;
        long j2 = j & 3;
        OnClickListenerImpl onClickListenerImpl = null;
        // The listener object is created once and rebound on later passes, so a row rebound to a
        // new model keeps a single instance.
        if (j2 != 0 && groupsDeviceVM != null) {
            OnClickListenerImpl onClickListenerImpl2 = this.onClickListener;
            if (onClickListenerImpl2 == null) {
                onClickListenerImpl2 = new OnClickListenerImpl();
                this.onClickListener = onClickListenerImpl2;
            }
            onClickListenerImpl = onClickListenerImpl2.bindModel(groupsDeviceVM);
        }
        // With a null model the listener stays null and the item loses its click handler.
        if (j2 != 0) {
            this.itemGroup.setOnClickListener(onClickListenerImpl);
        }
    }

    private ItemGroupsDeviceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order, so slot numbers are not sequential: slot
        // 1 becomes itemGroup and slots 2, 8 and 7 become the left margin, right margin and
        // offline mask.
        super(dataBindingComponent, view, 0, (View) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (LinearLayout) objArr[1], (View) objArr[2], (View) objArr[8], (View) objArr[7], (ProgressSwitchView) objArr[6]);
        this.itemGroup.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
