/*
 * Fills the start-create-map dialog's fields from a six-slot view array and runs a trivial rebind
 * cycle. The constructor maps the tree, casts the slots into the parent's fields, tags the root
 * with this binding and marks everything dirty. With no variables, executeBindings only resets the
 * flags that invalidateAll set.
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

public class DialogStartCreateMapGuidanceBindingImpl extends DialogStartCreateMapGuidanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root is slot 0 and these five ids take slots 1 to 5, so mapBindings is asked for 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_start_create_map_icon, 1);
        sViewsWithIds.put(R.id.txt_start_create_map_action_name, 2);
        sViewsWithIds.put(R.id.txt_start_create_map_action_detail, 3);
        sViewsWithIds.put(R.id.btn_start_create_map, 4);
        sViewsWithIds.put(R.id.btn_start_create_map_notnow, 5);
    }

    public DialogStartCreateMapGuidanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogStartCreateMapGuidanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btn_start_create_map sits in slot 4 and is passed first, and the detail
        // text in slot 3 comes before the name text in slot 2, to match the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's lookup tag before setRootTag stores this binding on the root.
        this.llyRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the single dirty bit this binding uses, then schedules executeBindings
     * through requestRebind.
     */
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
     * Non-zero from construction onward, all ones from the initializer and then 0x1 from
     * invalidateAll, until executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
