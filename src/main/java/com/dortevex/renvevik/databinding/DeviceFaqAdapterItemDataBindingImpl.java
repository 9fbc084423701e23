/*
 * Concrete FAQ item binding with no bound expressions: it only locates the item's views and keeps
 * the dirty-flag cycle running. setVariable, onFieldChange and executeBindings do no view work, so
 * after construction the views change only through code that uses the public fields.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class DeviceFaqAdapterItemDataBindingImpl extends DeviceFaqAdapterItemDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5. Slot 0 is the tagged root layout, which is why mapBindings is
        // given an array of six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabDivider, 1);
        sViewsWithIds.put(R.id.history_title, 2);
        sViewsWithIds.put(R.id.question, 3);
        sViewsWithIds.put(R.id.arrow_img, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    private long mDirtyFlags = -1L;

    public DeviceFaqAdapterItemDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceFaqAdapterItemDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is consistent with onFieldChange, which returns false for
        // every input.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        // Clears the tag that was used only to find the root layout while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. It makes hasPendingBindings report true until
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
