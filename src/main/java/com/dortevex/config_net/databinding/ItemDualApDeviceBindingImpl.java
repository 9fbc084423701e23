/*
 * Binds one row of a device list to an ApDeviceDetailViewModel: the row shows the model's ssid,
 * and a tap on the row calls the model's onConnectClicked. setApDeviceViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and, when either bit
 * is set, reads the ssid and points a cached click listener at the current model before writing
 * both to the views. The listener object is created once per binding and reused for every later
 * model.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ItemDualApDeviceBindingImpl extends ItemDualApDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first pass that has a non-null model and reused afterwards; only its target
     * model changes.
     */
    private OnClickListenerImpl mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts. The four views are found by id: icon 1, name 2, divider 3 and the
        // clickable row 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_icon, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.item_ap_device, 4);
    }

    public ItemDualApDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 1 to 4 by id, as listed above, and slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDualApDeviceBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero local fields, since nothing observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (TextView) bindings[2]
                , (View) bindings[3], (RelativeLayout) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.setRootTag(root);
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
        // BR.apDeviceViewModel is the only id accepted; any other id returns false.
        if (BR.apDeviceViewModel != variableId) {
            variableSet = false;
        } else {
            setApDeviceViewModel((ApDeviceDetailViewModel) variable);
        }
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setApDeviceViewModel(@Nullable ApDeviceDetailViewModel apDeviceViewModel) {
        this.mApDeviceViewModel = apDeviceViewModel;
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String apDeviceViewModelSsid = null;
        ApDeviceDetailViewModel apDeviceViewModel = this.mApDeviceViewModel;
        ItemDualApDeviceBindingImpl.OnClickListenerImpl apDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener = null;

        // Mask 3 covers the model bit (1) and invalidate-all (2). With a null model, the ssid and
        // the listener both stay null, so the name is cleared and the row loses its click
        // listener.
        if ((dirtyFlags & 3) != 0) {


            if (apDeviceViewModel != null) {
                // read apDeviceViewModel.ssid
                apDeviceViewModelSsid = apDeviceViewModel.getSsid();
                // read apDeviceViewModel::onConnectClicked
                if (mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener == null) {
                    mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener = new ItemDualApDeviceBindingImpl.OnClickListenerImpl();
                    mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener.setViewModel(apDeviceViewModel);
                } else {
                    // Retargeting the cached listener on each pass makes taps reach the newly set
                    // model instead of the previous one.
                    mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener.setViewModel(apDeviceViewModel);
                }
                apDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener
                        = mApDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener;
            }
        }
        // Tapping the row calls onConnectClicked.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.deviceName, apDeviceViewModelSsid);
            this.itemApDevice.setOnClickListener(apDeviceViewModelOnApDeviceAddClickedAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ApDeviceDetailViewModel value;

        /**
         * Returns null instead of this when value is null, so a caller that used the result would
         * attach no listener.
         */
        public ItemDualApDeviceBindingImpl.OnClickListenerImpl setViewModel(ApDeviceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model. This listener is attached only in passes
            // that had a non-null model, so value is set whenever a tap arrives through this
            // binding.
            this.value.onConnectClicked(arg0);
        }
    }
}
