/*
 * Maps a child row's views into the base class's fields. mapBindings walks the root and returns 4
 * slots: 0 is the root container, found by its tag, and 1 to 3 are the location text, the selected
 * mark and the divider, found by id. With no variables or observables, binding comes down to one
 * dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.usercenter.R;

public class RegionChildItemLayoutBindingImpl extends RegionChildItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location, 1);
        sViewsWithIds.put(R.id.selected, 2);
        sViewsWithIds.put(R.id.divider_line, 3);
    }
    /**
     * Starts at -1, so a rebind counts as pending even before the constructor's invalidateAll sets
     * it to 1. Any non-zero value means pending.
     */
    private long manualDirtyFlag = -1;

    public RegionChildItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RegionChildItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds; if those numbers change, the casts
        // must change with them.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(manualDirtyFlag != 0)
                return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.manualDirtyFlag = 1L;
        }
        requestRebind();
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
        synchronized(this) {
            this.manualDirtyFlag = 0;
        }
    }

}
