/*
 * Resolves the weekly schedule row's views once by id and hands them to the superclass fields.
 * There is nothing to bind, so setVariable and onFieldChange refuse everything and executeBindings
 * only clears the dirty flags.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The weekly schedule row has no expressions: it only finds its views by id.
 */
public class RobovacSchedulesWeeklyItemBindingImpl extends RobovacSchedulesWeeklyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout and 1 to 4 are the views mapped by id below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.schedule_root_layout, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.time_view, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.week_view, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.schedules_sv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RobovacSchedulesWeeklyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RobovacSchedulesWeeklyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the switch is slot 4 though it is the second
        // view argument, and the time and week texts are slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.SwitchView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, which only makes hasPendingBindings true until the next
                // executeBindings clears it.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass: with no bound values, dropping the flags is all that
            // keeps hasPendingBindings from staying true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
