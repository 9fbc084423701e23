/*
 * Binds this dialog layout. It maps the root and nine id-tagged views into a ten-slot array and
 * passes the views to the parent's fields. There are no expressions: one dirty bit is set on
 * construction and by invalidateAll, cleared by executeBindings, and reported by
 * hasPendingBindings.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.R;

public class CommonEufyDialogBindingImpl extends CommonEufyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 go to id views and slot 0 to the root, hence the count 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.background, 1);

        sViewsWithIds.put(R.id.dialog_title, 2);

        sViewsWithIds.put(R.id.dialog_describe_tv, 3);

        sViewsWithIds.put(R.id.dialog_divider, 4);

        sViewsWithIds.put(R.id.dialog_btn, 5);

        sViewsWithIds.put(R.id.dialog_double_btns_layout, 6);

        sViewsWithIds.put(R.id.dialog_btn_left, 7);

        sViewsWithIds.put(R.id.divider_double, 8);

        sViewsWithIds.put(R.id.dialog_btn_right, 9);

    }
    // views
    @NonNull
    private final LinearLayout rootLayout;


    public CommonEufyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CommonEufyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the map: 1 background, 5 single button, 7 left, 9 right, 3
        // description, 4 divider, 6 button row, 2 title, 8 second divider.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (Button) bindings[5]
                , (Button) bindings[7]
                , (Button) bindings[9]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[8]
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
        // Returns true for every id even though no variables exist, so any value is accepted and
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change callback ever triggers a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        // Only clears the flag; the views keep whatever state callers set on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
