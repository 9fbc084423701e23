package com.dortevex.config_net.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.config_net.R;

/**
 * Shows the network ssid and makes the whole row clickable. The signal image and divider are only
 * exposed as fields; nothing here writes to them.
 */
public class ItemWifiDeviceBindingImpl extends ItemWifiDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 and 3 hold views with no bound value. The name and root are found by their
        // layout tags as slots 1 and 0.
        sViewsWithIds.put(R.id.signal_img, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    /**
     * Created once and reused on every rebind; only its target model is replaced.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnAddClickedAndroidViewViewOnClickListener;

    public ItemWifiDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWifiDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[2]
        );
        this.deviceName.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write the name and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full pass follows.
            mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable com.dortevex.old_configure.viewmodel.WifiNetworkDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.dortevex.old_configure.viewmodel.WifiNetworkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSsid = null;
        OnClickListenerImpl viewModelOnAddClickedAndroidViewViewOnClickListener = null;
        com.dortevex.old_configure.viewmodel.WifiNetworkDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both locals stay null, so the name is cleared and root gets no
            // click listener.
            if (viewModel != null) {
                // read viewModel.ssid
                viewModelSsid = viewModel.getSsid();
                // read viewModel::onAddClicked
                viewModelOnAddClickedAndroidViewViewOnClickListener = (((mViewModelOnAddClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAddClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAddClickedAndroidViewViewOnClickListener).setViewModel(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.deviceName, viewModelSsid);
            // Passing null removes any listener set by an earlier pass.
            this.root.setOnClickListener(viewModelOnAddClickedAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dortevex.old_configure.viewmodel.WifiNetworkDetailViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener at all.
         */
        public OnClickListenerImpl setViewModel(com.dortevex.old_configure.viewmodel.WifiNetworkDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is set only from executeBindings, and only with a non-null model.
            this.value.onConnectClicked(arg0); 
        }
    }

    // 0x1: viewModel changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
