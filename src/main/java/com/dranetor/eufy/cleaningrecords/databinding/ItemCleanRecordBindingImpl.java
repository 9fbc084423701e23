/*
 * Concrete binding for the clean-record row. Its constructor locates all thirteen views once and
 * hands them to the base class, and nothing is bound after that. With no variables and no observed
 * fields, the dirty-flag bookkeeping comes down to one bit: invalidateAll sets it and
 * executeBindings clears it, which lets hasPendingBindings report false after the first pass.
 */
package com.dranetor.eufy.cleaningrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.eufy.cleaningrecords.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public class ItemCleanRecordBindingImpl extends ItemCleanRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1–12. Slot 0, the SwipeMenuLayout root, is found through its
        // layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_content, 1);
        sViewsWithIds.put(R.id.iv_state, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.ctl_clean_params, 4);
        sViewsWithIds.put(R.id.group_clean_mode, 5);
        sViewsWithIds.put(R.id.tv_clean_mode, 6);
        sViewsWithIds.put(R.id.view_line_one, 7);
        sViewsWithIds.put(R.id.tv_clean_area, 8);
        sViewsWithIds.put(R.id.view_line_two, 9);
        sViewsWithIds.put(R.id.tv_clean_time, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.iv_delete, 12);
    }
    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCleanRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCleanRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (SwipeMenuLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[9]
            );
        // Clears the root tag mapBindings used, then ties this binding to the root so later
        // lookups on it return this instance.
        this.swmRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts any id and value and reports true, while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; clearing the flag only makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
