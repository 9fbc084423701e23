/*
 * Concrete binding for the accessories card. It maps five views and keeps a dirty-flag long with
 * bit 0x1 for data and 0x2 for a full rebind. In executeBindings it writes the data's device name
 * into deviceName. setData and invalidateAll only mark flags and schedule a rebind; the views
 * change when executeBindings runs.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCaringDeviceAccessoriesBindingImpl extends ItemCaringDeviceAccessoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id in slots 1 to 4, with the root LinearLayout at 0, giving
        // the size 5 for mapBindings.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.card_layout, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.device_name, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.accessories_recycler, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.more_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCaringDeviceAccessoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCaringDeviceAccessoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // deviceName is the one view written in executeBindings, and its tag is cleared along with
        // the root's.
        this.deviceName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone; any pending 0x1 is still covered because 0x2 passes the 0x3
                // check.
                mDirtyFlags = 0x2L;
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
        // Returns false for every id, so data reaches this binding only through a direct setData
        // call.
        return false;
    }

    /**
     * Stores the value, marks bit 0x1 and schedules a rebind; getDeviceName is called later,
     * during executeBindings.
     */
    public void setData(@Nullable com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setData during the bind schedules a
            // fresh pass.
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData data = mData;
        java.lang.String dataDeviceName = null;

        // Example: setData right after construction gives 0x2 | 0x1 = 0x3, which stays nonzero
        // after masking, so the name is read and set. With null data the text is set with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.deviceName
                    dataDeviceName = data.getDeviceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.deviceName, dataDeviceName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
