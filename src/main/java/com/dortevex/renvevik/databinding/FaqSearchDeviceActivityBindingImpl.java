/*
 * Maps a search-device layout's views by id into typed fields, with no variables and no included
 * layouts. dirtyFlags only lets the framework's pending and execute cycle work. executeBindings
 * clears the flag and writes nothing to any view.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;

public class FaqSearchDeviceActivityBindingImpl extends FaqSearchDeviceActivityBinding {

    private long dirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The layout includes no other binding layouts.
        includedLayouts  = null;
        viewIds = new SparseIntArray();
        // Index 0 of the mapped array is the root, so the id-mapped views take slots 1 to 5.
        viewIds.put(R.id.loading, 1);
        viewIds.put(R.id.common_header_layout, 2);
        viewIds.put(R.id.common_header_start_icon, 3);
        viewIds.put(R.id.search_view, 4);
        viewIds.put(R.id.recyclerView_device, 5);
    }

    // ******************** Constructor ********************

    public FaqSearchDeviceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private FaqSearchDeviceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Zero local fields means nothing is observed, so onFieldChange never has work to do; slot
        // 0, the root RelativeLayout, becomes rootLayout.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[1]
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[0]
                ,(SearchView) bindings[4]

        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ******************** Sync Data ********************

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this){
            if(this.dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ******************** BindingBean Data ********************

    @Override
    protected void executeBindings(){
        synchronized (this){
            // Writes the field directly; there is no snapshot to take, since no bit selects any
            // binding work.
            dirtyFlags = 0;
        }
    }

}
