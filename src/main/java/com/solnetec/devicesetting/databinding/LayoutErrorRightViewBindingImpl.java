/*
 * Resolves the error view's eight child views plus its root by id lookup and keeps no data
 * variables. After construction the binding only tracks one dirty bit, set by invalidateAll and
 * cleared by executeBindings under the object's lock. No view is ever updated from here, so all
 * display changes must be made through the parent's public fields.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;

public class LayoutErrorRightViewBindingImpl extends LayoutErrorRightViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the ids listed here, not field names. img_error_right_right takes slot 8
        // and img_error_right_right2 takes slot 7, so the two "right" images appear in reverse
        // order.
        sViewsWithIds.put(R.id.txt_error_right_index, 1);
        sViewsWithIds.put(R.id.txt_error_right_desc, 2);
        sViewsWithIds.put(R.id.img_error_right_left, 3);
        sViewsWithIds.put(R.id.cv_icon, 4);
        sViewsWithIds.put(R.id.img_error_right_left2, 5);
        sViewsWithIds.put(R.id.cv_icon2, 6);
        sViewsWithIds.put(R.id.img_error_right_right2, 7);
        sViewsWithIds.put(R.id.img_error_right_right, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutErrorRightViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root, 1 to 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutErrorRightViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's field order by reading slots out of sequence. cvIcon is 4, cvIcon2
        // is 6, imgErrorRightRight is 8 and txtErrorRightIndex is 1. A new id in the map shifts
        // nothing else, but each slot here must match its entry.
        super(bindingComponent, root, 0
            , (com.dranetor.ui.widget.RadiusCardView) bindings[4]
            , (com.dranetor.ui.widget.RadiusCardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept: every id yields true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no views to update, so it just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
