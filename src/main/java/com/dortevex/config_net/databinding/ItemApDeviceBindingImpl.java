/*
 * Concrete binding for the item_ap_device row. It maps six slots from the inflated tree, keeps a
 * LinearLayout and an ImageView that have no entry in sViewsWithIds as private fields, and marks
 * itself fully dirty. Setting the view model sets a dirty bit and requests a rebind.
 * executeBindings then writes the ssid into the name text and points both private views at one
 * reused click listener that forwards clicks to the view model's onConnectClicked. A null view
 * model clears the text and removes both listeners.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.BR;
import com.dortevex.config_net.R;
import com.dortevex.old_configure.viewmodel.ApDeviceDetailViewModel;

public class ItemApDeviceBindingImpl extends ItemApDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    /**
     * One listener instance, kept across rebinds and given the current view model each time.
     */
    private OnClickListenerImpl mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the view model was set and bit 2 means a full invalidation; -1 covers every bit
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_icon, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ItemApDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, LinearLayout, name, ImageView, icon and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemApDeviceBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[4], (TextView) bindings[2]
                , (View) bindings[5], (RelativeLayout) bindings[0]);
        // Each setTag(null) clears the binding tag that mapBindings used to find that view.
        deviceName.setTag(null);
        itemApDevice.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        this.setRootTag(root);
        // Sets bit 2 so that the first pass writes the name and the listeners, even while the view
        // model is null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false and store nothing.
        if (BR.apDeviceViewModel != variableId) {
            variableSet = false;
        } else {
            setApDeviceViewModel((ApDeviceDetailViewModel) variable);
        }
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables are registered, so there is no field change to react to.
        return false;
    }

    public void setApDeviceViewModel(@Nullable ApDeviceDetailViewModel apDeviceViewModel) {
        this.mApDeviceViewModel = apDeviceViewModel;
        synchronized (this) {
            // ORed in, so a pending full invalidation in bit 2 is kept.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.apDeviceViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared in the same lock as the read, so a change made during binding sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String apDeviceViewModelSsid = null;
        ApDeviceDetailViewModel apDeviceViewModel = this.mApDeviceViewModel;
        ItemApDeviceBindingImpl.OnClickListenerImpl apDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener = null;

        // Mask 3 covers both bits. After setApDeviceViewModel the flags are 1, and 1 & 3 = 1.
        // After invalidateAll they are 2, and 2 & 3 = 2. Either way the values are recomputed.
        if ((dirtyFlags & 3) != 0) {


            // With a null view model the ssid and the listener stay null, so the text is emptied
            // and both click listeners are removed below.
            if (apDeviceViewModel != null) {
                // read apDeviceViewModel.ssid
                apDeviceViewModelSsid = apDeviceViewModel.getSsid();
                // read apDeviceViewModel::onConnectClicked
                if (mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener == null) {
                    mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener = new ItemApDeviceBindingImpl.OnClickListenerImpl();
                    mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener.setViewModel(apDeviceViewModel);
                } else {
                    mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener.setViewModel(apDeviceViewModel);
                }
                apDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener
                        = mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener;
            }
        }
        // Views are written only after every value has been read from the view model.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.deviceName, apDeviceViewModelSsid);
            this.mboundView1.setOnClickListener(apDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(apDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Target view model, replaced on each rebind through setViewModel.
         */
        private ApDeviceDetailViewModel value;

        public ItemApDeviceBindingImpl.OnClickListenerImpl setViewModel(ApDeviceDetailViewModel value) {
            this.value = value;
            // Returns this for a non-null model and null otherwise; executeBindings does not use
            // the returned value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to onConnectClicked of the current view model.
            this.value.onConnectClicked(arg0);
        }
    }
}
