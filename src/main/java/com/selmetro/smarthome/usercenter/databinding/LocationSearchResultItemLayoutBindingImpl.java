/*
 * Binds a search-result row's three views (the root RelativeLayout, a location TextView and a
 * divider View) to fields of its base class. The row takes no variables and registers no
 * observables, so a rebind sets nothing on the views and only clears the dirty flag. invalidateAll
 * raises that flag and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.usercenter.R;

public class LocationSearchResultItemLayoutBindingImpl extends LocationSearchResultItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Both ids get slots by id; the root row (slot 0) is found by its tag.
        sViewsWithIds.put(R.id.location, 1);
        sViewsWithIds.put(R.id.divider_line, 2);
    }

    public LocationSearchResultItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: slot 0 holds the root and slots 1 and 2 come from
        // sViewsWithIds. That is why the casts below read bindings[2] as the divider View and
        // bindings[1] as the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LocationSearchResultItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable is ever registered here, which is why
        // onFieldChange only returns false.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.itemFaqDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
