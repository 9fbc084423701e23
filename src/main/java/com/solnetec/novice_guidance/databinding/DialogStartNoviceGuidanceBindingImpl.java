/*
 * Fills the novice-guidance start dialog's Button and tips TextView from a three-slot view array,
 * and keeps the root LinearLayout in a private field. After mapping, the constructor tags the root
 * with this binding and marks it dirty. Rebinding only clears the dirty flags, because no
 * variables or observed fields exist.
 */
package com.solnetec.novice_guidance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnetec.novice_guidance.R;

public class DialogStartNoviceGuidanceBindingImpl extends DialogStartNoviceGuidanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids take slots 1 and 2 after the root in slot 0, hence the slot count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_start_novice_guidance_tips, 1);
        sViewsWithIds.put(R.id.btn_start_novice_guidance, 2);
    }
    /**
     * Slot 0 of the mapped array; the parent has no field for the root, so this class holds it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public DialogStartNoviceGuidanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogStartNoviceGuidanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        // Assigned after super because the parent constructor takes only the two exposed views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
     * Returns true for any id without storing anything, and calls no rebind.
     */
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
