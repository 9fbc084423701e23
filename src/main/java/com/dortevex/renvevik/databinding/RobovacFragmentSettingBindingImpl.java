/*
 * Binds the robot vacuum settings fragment layout. mapBindings collects the root LinearLayout and
 * seventeen id-tagged views into an 18-slot array, and the private constructor casts each slot and
 * passes it to the superclass in that constructor's parameter order. There are no variables or
 * observable fields, so the dirty-flag word only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.dortevex.renvevik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.dortevex.renvevik.R;

public class RobovacFragmentSettingBindingImpl extends RobovacFragmentSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index into the bindings array. Slots 1 to 17 are assigned here and
        // slot 0 is kept for the root, which is why mapBindings is given 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.robovac_mop_setting, 1);
        sViewsWithIds.put(R.id.robovac_mop_setting_divider, 2);
        sViewsWithIds.put(R.id.robovac_voice_setting, 3);
        sViewsWithIds.put(R.id.voice_dot, 4);
        sViewsWithIds.put(R.id.fm_arrow, 5);
        sViewsWithIds.put(R.id.robovac_find_me, 6);
        sViewsWithIds.put(R.id.robovac_manual_controls, 7);
        sViewsWithIds.put(R.id.robovac_do_not_disturb_divider, 8);
        sViewsWithIds.put(R.id.robovac_do_not_disturb, 9);
        sViewsWithIds.put(R.id.robovac_cleaning_setting_divider, 10);
        sViewsWithIds.put(R.id.robovac_cleaning_setting, 11);
        sViewsWithIds.put(R.id.robovac_units_setting_divider, 12);
        sViewsWithIds.put(R.id.robovac_units_setting, 13);
        sViewsWithIds.put(R.id.robovac_cleaned_history_divider, 14);
        sViewsWithIds.put(R.id.robovac_cleaned_history_setting, 15);
        sViewsWithIds.put(R.id.robovac_maintenance, 16);
        sViewsWithIds.put(R.id.maintenance_divider, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Begins as -1, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    public RobovacFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RobovacFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot order. For
        // example, slot 5 (fm_arrow, an ImageView) comes first and slot 3 (a RelativeLayout)
        // second to last. A cast that doesn't match the view's real type fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which is how the initial pending state
        // gets consumed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending, because hasPendingBindings only
                // compares against zero.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, and the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
