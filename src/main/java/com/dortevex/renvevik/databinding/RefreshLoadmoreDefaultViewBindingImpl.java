/*
 * Binds a layout of a LinearLayout root and a progress bar, with no variables or expressions. The
 * constructor maps the two views and calls invalidateAll. executeBindings only clears the dirty
 * flag, so the flag serves only hasPendingBindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class RefreshLoadmoreDefaultViewBindingImpl extends RefreshLoadmoreDefaultViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; the progress bar is found by its id and placed in slot 1, and slot
        // 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }
    /**
     * A nonzero value means a pass is pending; only invalidateAll sets the flag (to 1), and
     * executeBindings clears it.
     */
    private long manualDirtyFlag = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public RefreshLoadmoreDefaultViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshLoadmoreDefaultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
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

    /**
     * Returns true for every id without storing anything, since the abstract class declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a value here, so the pass only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.manualDirtyFlag = 0;
        }
    }

}
