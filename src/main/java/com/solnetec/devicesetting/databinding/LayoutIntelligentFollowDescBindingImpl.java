/*
 * Builds the binding for the follow description layout by locating its root and three child views
 * once. It then runs a single rebind cycle that touches no views. The views reach callers only
 * through the parent's fields, and the one dirty bit only reports whether a rebind is still
 * queued.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;

public class LayoutIntelligentFollowDescBindingImpl extends LayoutIntelligentFollowDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, description and PAG view take slots 1, 2 and 3. The root stays at slot 0 and has
        // no id entry.
        sViewsWithIds.put(R.id.txt_intelligent_follow_title, 1);
        sViewsWithIds.put(R.id.txt_intelligent_follow_desc, 2);
        sViewsWithIds.put(R.id.img_intelligent_follow_desc, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutIntelligentFollowDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutIntelligentFollowDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the PAGView and slots 2 and 1 are the description and title, matching the
        // parent's field order. A layout change to any of these view classes makes its cast throw
        // here.
        super(bindingComponent, root, 0
            , (org.libpag.PAGView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tag from the ConstraintLayout root, leaving the root tag to
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step of construction sets flags to 0x1 and requests the first rebind.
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
            // Pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable for any id, yet reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
