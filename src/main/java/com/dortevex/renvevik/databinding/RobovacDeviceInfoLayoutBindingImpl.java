/*
 * Fills the view fields of RobovacDeviceInfoLayoutBinding. ViewDataBinding.mapBindings walks the
 * inflated tree into a 14-slot array: slot 0 is the root ScrollView, and slots 1 to 13 follow the
 * ids in sViewsWithIds. The private constructor casts each slot to the type its field expects and
 * passes the slots in the superclass's parameter order, which differs from slot order. The layout
 * declares no variables or observables, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class RobovacDeviceInfoLayoutBindingImpl extends RobovacDeviceInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indices the private constructor reads. For example, R.id.tv_dps is slot 12 and becomes
        // tvDps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.tv_product_code, 2);
        sViewsWithIds.put(R.id.tv_user_id, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.tv_robovac_version, 5);
        sViewsWithIds.put(R.id.tv_device_id, 6);
        sViewsWithIds.put(R.id.tv_wifi_name, 7);
        sViewsWithIds.put(R.id.tv_ip, 8);
        sViewsWithIds.put(R.id.tv_mac, 9);
        sViewsWithIds.put(R.id.tv_log_upload, 10);
        sViewsWithIds.put(R.id.ll_dp, 11);
        sViewsWithIds.put(R.id.tv_dps, 12);
        sViewsWithIds.put(R.id.tv_copy, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RobovacDeviceInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 has to cover slot 0 for the root plus the 13 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RobovacDeviceInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's own tag before setRootTag tags root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; hasPendingBindings only tests
                // for non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any variableId is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No data is written to the views; the only effect is resetting the flag under the same
        // lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
