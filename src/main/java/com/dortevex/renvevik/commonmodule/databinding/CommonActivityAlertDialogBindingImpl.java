/*
 * Concrete binding for the alert-dialog layout. It maps the root and five id-tagged views into a
 * six-slot array and hands the five views to the parent's fields. There are no expressions, so the
 * dirty-flag cycle is all that runs: construction and invalidateAll set one bit, requestRebind
 * schedules executeBindings, and executeBindings clears the bit. hasPendingBindings simply reports
 * whether that bit is still set.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.R;

public class CommonActivityAlertDialogBindingImpl extends CommonActivityAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
        // and the count 6 passed to mapBindings covers slots 0 to 5.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.dialog_title, 1);

        sViewsWithIds.put(R.id.dialog_icon, 2);

        sViewsWithIds.put(R.id.dialog_scrollview, 3);

        sViewsWithIds.put(R.id.dialog_describe_tv, 4);

        sViewsWithIds.put(R.id.dont_remind_me_cb, 5);

    }
    // views
    @NonNull
    private final LinearLayout rootLayout;


    public CommonActivityAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first, and the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommonActivityAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the map above: 4 description, 2 icon, 3 scroll view, 1 title, 5 check
        // box. A wrong index fails the cast or wires the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (View) bindings[2]
                , (ScrollView) bindings[3]
                , (TextView) bindings[1]
                , (CheckBox) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though no variables exist, so any value passed in is
        // accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever triggers a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with nothing to evaluate, the views keep whatever state
            // callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
