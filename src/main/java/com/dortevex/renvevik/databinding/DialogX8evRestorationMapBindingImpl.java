/*
 * Holds the views of dialog_x8ev_restoration_map, which has no binding expressions: the
 * constructor maps the five children with ids and the ConstraintLayout root into an array of six
 * and passes them up. Its dirty-flag cycle has nothing to apply, since invalidateAll sets one flag
 * and executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

/**
 * This layout does not have any variables.
 */
public class DialogX8evRestorationMapBindingImpl extends DialogX8evRestorationMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fix each view's slot in the bindings array, which the constructor then casts
        // in turn; e.g. slot 1 becomes viewX8evRestorationMap and slot 5 becomes
        // btnX8evRestorationMapOk.
        sViewsWithIds.put(R.id.view_x8ev_restoration_map, 1);
        sViewsWithIds.put(R.id.txt_x8ev_restoration_map_desc, 2);
        sViewsWithIds.put(R.id.txt_x8ev_restoration_map_date, 3);
        sViewsWithIds.put(R.id.btn_x8ev_restoration_map_cancel, 4);
        sViewsWithIds.put(R.id.btn_x8ev_restoration_map_ok, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogX8evRestorationMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus one for each of the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogX8evRestorationMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (DrawMapImageView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, kept in its own field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones value from the field
                // initializer, which has already run by the time the constructor calls this.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
