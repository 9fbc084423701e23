/*
 * Concrete binding for an access-point list row. Views are mapped by index once, and a dirty-flag
 * bitmask records what changed. executeBindings pushes the view model's ssid into titleText and
 * installs a click listener on the inner LinearLayout. setViewModel sets bit 0x1 and invalidateAll
 * sets 0x2, and either one schedules a rebind. executeBindings copies and clears the flags under
 * the lock before touching any view.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.configure.viewmodel.ApDeviceDetailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows the access point's ssid; a tap on the row's content forwards to the model's connect click.
 */
public class ItemApDeviceBindingImpl extends ItemApDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding tag get slots after the tagged ones at 0 to 3. The count 6
     * given to mapBindings must exceed the highest slot, 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.device_icon, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final View mboundView3;
    /**
     * Created on the first bind with a non-null view model and reused afterwards, with only its
     * target swapped.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnConnectClickedAndroidViewViewOnClickListener;

    public ItemApDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemApDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false. The array indices must match the layout's tags and sViewsWithIds.
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[5]
                , (RelativeLayout) bindings[0]
        );
        this.itemLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The field initializer ran after super() returned and set every bit of mDirtyFlags. This
        // call replaces that with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setViewModel(@Nullable ApDeviceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dortevex.renvevik.BR.viewModel);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.dortevex.renvevik.BR.viewModel == variableId) {
            setViewModel((ApDeviceDetailViewModel) variable);
        } else {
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
            // Copying and clearing under the lock means a setter running during the bind sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSsid = null;
        OnClickListenerImpl viewModelOnConnectClickedAndroidViewViewOnClickListener = null;
        ApDeviceDetailViewModel viewModel = this.viewModel;

        // Either bit triggers the update. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so the views are written even though viewModel did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both locals stay null, so the click listener is cleared and
            // setText receives null.
            if (viewModel != null) {
                // read viewModel.ssid
                viewModelSsid = viewModel.getSsid();
                // read viewModel::onConnectClicked
                viewModelOnConnectClickedAndroidViewViewOnClickListener = (((mViewModelOnConnectClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnConnectClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnConnectClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
            this.mboundView1.setOnClickListener(viewModelOnConnectClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelSsid);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ApDeviceDetailViewModel value;

        /**
         * Returns null for a null model, so the binding installs no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(ApDeviceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onConnectClicked(arg0);
        }
    }

    // 0x1: viewModel, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
