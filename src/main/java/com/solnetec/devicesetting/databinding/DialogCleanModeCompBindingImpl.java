/*
 * Resolves the dialog's views once, by walking the inflated tree, and does no data work after
 * that. The constructor collects views into an array, passes them to the abstract parent, clears
 * lookup tags and marks itself dirty. A later rebind only clears the dirty flag, because no
 * variables or observable fields are held.
 */
package com.solnetec.devicesetting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;

public class DialogCleanModeCompBindingImpl extends DialogCleanModeCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 through 7. Slot 0 (the root) and slot 1 (the FrameLayout)
        // are not listed, so mapBindings finds them by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_general, 2);
        sViewsWithIds.put(R.id.view_custom, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.rgChooseMode, 5);
        sViewsWithIds.put(R.id.choose_mode_general_rb, 6);
        sViewsWithIds.put(R.id.mode_customize_rb, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCleanModeCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 covers slots 0 to 7: the root at 0, the FrameLayout at 1, and the six ids
        // above at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCleanModeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never reporting a change. Each cast must match
        // the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.dranetor.ui.widget.MyRadioButton) bindings[6]
            , (com.dranetor.ui.widget.MyRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Removes the tag that was used to locate the FrameLayout, now that it is held in a field.
        this.chooseModeGeneralFl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing them with the single bit
        // 0x1 and scheduling a rebind.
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
        // Reads under the same lock that invalidateAll and executeBindings write under. Any
        // nonzero value means a rebind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views take bound values, so a rebind only zeroes the flags. hasPendingBindings then
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
