/*
 * Concrete binding for the flow mode item. mapBindings fills four slots, with the root at slot 0
 * and the palette, arc seek bar and points menu found by id. The constructor hands these three
 * views to the base class. There are no variables or observables, so executeBindings has nothing
 * to push and only clears the dirty flag.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BulbControllerModeFlowItemBindingImpl extends BulbControllerModeFlowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the palette, slot 2 the arc seek bar and slot 3 the points menu; mapBindings
        // is sized to 4 so that the root fits at slot 0.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_bottom_color, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.arc_progress_bar, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.arc_color_points_menu, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BulbControllerModeFlowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BulbControllerModeFlowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast from the highest slot down, to match the base parameter order of
        // menu, seek bar, palette.
        super(bindingComponent, root, 0
            , (com.dortevex.renvevik.bulb.ui.widget.arcview.FlowColorPointsMenu) bindings[3]
            , (com.dortevex.renvevik.bulb.ui.widget.arcview.ArcSeekBar) bindings[2]
            , (com.dortevex.renvevik.bulb.ui.widget.rollingview.BulbPaletteView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit means a pass is pending; there are no variables that would need
                // bits of their own.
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
        // Returns true for any id and stores nothing, since the layout has no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
