/*
 * Caches the delete icon, swipe menu container, three text views and background view of a clean
 * record row. All of them are found once, when the binding is built, and the LinearLayout root is
 * kept in a private field. Construction invalidates the binding and schedules a pass;
 * executeBindings then clears the single dirty bit without touching any view.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

/**
 * Binds a clean record row. The layout has no variables, so only its views are mapped.
 */
public class ItemDeviceCleanRecordBindingImpl extends ItemDeviceCleanRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 6, and slot 0 holds the root. The constructor passes slots 1
        // through 6 to the base constructor in that same order.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_delete, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.swm_root, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_date, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_duration, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_hour, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.view_background, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDeviceCleanRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceCleanRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwipeMenuLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // The root is read from slot 0 and cast to LinearLayout; a root of any other type would
        // throw ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag used during mapping; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, and it means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves 0x1 set.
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
        // The constructor registered zero local fields, so no observable can report here and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so an invalidateAll arriving during this pass marks
            // the binding dirty again rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
