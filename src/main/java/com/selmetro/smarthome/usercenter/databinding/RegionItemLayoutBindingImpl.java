/*
 * Maps a region row into the base class's fields. mapBindings returns 3 slots: the root
 * LinearLayout at 0, found by its tag, then the title at 1 and the child list at 2, found by id.
 * The row has no variables or observables, so binding is only a flag that invalidateAll raises and
 * executeBindings clears.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetro.smarthome.usercenter.R;

public class RegionItemLayoutBindingImpl extends RegionItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.region_child_list_view, 2);
    }
    /**
     * -1 counts as pending until invalidateAll sets it to 1; executeBindings sets it to 0.
     */
    private long manualDirtyFlag = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public RegionItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegionItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables. The casts take bindings[1] as the title and bindings[2] as the child
        // list, matching the slots in sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
