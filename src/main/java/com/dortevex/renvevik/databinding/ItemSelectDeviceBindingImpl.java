/*
 * Concrete binding for the device choice row that shows the model's product name and toggles a
 * marker view by the model's selected state. setViewModel sets dirty bit 1 and requests a rebind.
 * executeBindings copies and clears the flags, reads getProductName and isSelected, and writes the
 * name text plus the marker's visibility. The name text and root layout are held only in this
 * class, while the icon is found through the id table.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.help.faq.viewmodel.SingleSelectDeviceViewModel;

public class ItemSelectDeviceBindingImpl extends ItemSelectDeviceBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView deviceName;

    static {
        // Only the icon is looked up by id, at slot 3; slots 0 to 2 are the root, the name text
        // and the marker view, all bound directly by the layout.
        sparseIntArray.put(R.id.device_shared_item_icon, 3);
    }

    public ItemSelectDeviceBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseIntArray));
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
            // Bit 2 is a full invalidation and bit 1 a new model; either passes the mask of 3 in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SingleSelectDeviceViewModel singleSelectDeviceViewModel) {
        this.viewModel = singleSelectDeviceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((SingleSelectDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SingleSelectDeviceViewModel singleSelectDeviceViewModel = this.viewModel;
        String str = null;
        long j2 = j & 3;
        // 0 is View.VISIBLE, kept for selected rows.
        int i = 0;
        if (j2 != 0) {
            if (singleSelectDeviceViewModel != null) {
                str = singleSelectDeviceViewModel.getProductName();
                z = singleSelectDeviceViewModel.isSelected();
            } else {
                // A null model counts as unselected: the name is cleared and the marker hidden.
                z = false;
            }
            if (j2 != 0) {
                if (z) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // unselected items keep their layout space but hide the marker view
            if (!z) {
                i = 4;
            }
        }
        // Example: a selected model gives j of 1|8, so j&3 is 1 and the marker gets visibility 0;
        // with no pending low bits neither view is touched.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.deviceName, str);
            this.itemView.setVisibility(i);
        }
    }

    private ItemSelectDeviceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 becomes the icon and slot 2 the marker view; slots 0 and 1 are kept below as
        // private fields.
        super(dataBindingComponent, view, 0, (SimpleDraweeView) objArr[3], (View) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.deviceName = (TextView) objArr[1];
        this.deviceName.setTag(null);
        this.itemView.setTag(null);
        setRootTag(view);
        // Forces a first pass so the name and marker reflect the null model until one is set.
        invalidateAll();
    }
}
