/*
 * Holds typed references to the views of one dialog layout (a root LinearLayout, an ImageView, a
 * TextView and two Buttons) and runs the rebind cycle. mapBindings walks the view tree into a slot
 * array using the static id table, and the private constructor casts each slot into the parent's
 * fields. invalidateAll sets the dirty flags and requests a rebind; executeBindings clears them,
 * and hasPendingBindings reads them.
 */
package com.solnetec.novice_guidance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnetec.novice_guidance.R;

public class DialogSetPetModeBindingImpl extends DialogSetPetModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the four ids take slots 1 to 4 and the array passed
        // to mapBindings has 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_set_pet_mode_icon, 1);
        sViewsWithIds.put(R.id.txt_set_pet_mode_detail, 2);
        sViewsWithIds.put(R.id.btn_set_pet_mode_has, 3);
        sViewsWithIds.put(R.id.btn_set_pet_mode_has_not, 4);
    }

    public DialogSetPetModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSetPetModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root view.
        this.llyRootView.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the initializer runs before the constructor body, and invalidateAll
     * there sets it to 0x1, so a binding reports pending work until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
