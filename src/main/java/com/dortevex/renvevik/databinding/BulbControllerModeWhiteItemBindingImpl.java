/*
 * Binds a layout item whose root is a relative layout holding a ColorTempBlockRing and an image
 * view. It has no variables or observables, so binding reduces to one dirty state. invalidateAll
 * sets that state and schedules a pass, and executeBindings only clears it. The public constructor
 * locates the views and the private one passes them to the base type.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.ColorTempBlockRing;

public class BulbControllerModeWhiteItemBindingImpl extends BulbControllerModeWhiteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits set at start, so a pending bind is reported until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ring is stored in slot 1 and the image view in slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.mode_white_rotation_circle_panel, 1);
        sViewsWithIds.put(R.id.bulb_add_favorite, 2);
    }

    public BulbControllerModeWhiteItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // Three slots: the root plus the two id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, every id is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        // No observables are registered (count zero), so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view receives a value; the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }

    private BulbControllerModeWhiteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the image view first, so slot 2 is passed before slot 1; keep
        // this order in line with the slot map above.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ColorTempBlockRing) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after locating it, then attaches this binding to the root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
