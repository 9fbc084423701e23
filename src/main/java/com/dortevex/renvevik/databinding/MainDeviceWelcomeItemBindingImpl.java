/*
 * Binds a welcome item layout's two text views, with no data variables. mapBindings fills a
 * three-slot array using the id table, the constructor passes slots 2 and 1 to the superclass and
 * keeps the root RelativeLayout from slot 0, and a binding pass only clears the dirty flags.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainDeviceWelcomeItemBindingImpl extends MainDeviceWelcomeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so title_tv takes slot 1 and subUser slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dortevex.renvevik.R.id.title_tv, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.subUser, 2);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public MainDeviceWelcomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainDeviceWelcomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass takes the sub-user view before the title view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root is found through its tag and held here, and its tag is then cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so hasPendingBindings reports false after this until the next
        // invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
