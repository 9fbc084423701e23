/*
 * Binding for the layout shown when a firmware update exists. It maps the tip text, the
 * AutofitViewPager, the dot indicators and the precautions text, and it accepts a
 * DeviceFirmwareUpgradeViewModel. It binds no expressions, so executeBindings only clears the
 * pending flag and the view model is held in mViewModel.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ota.viewmodel.DeviceFirmwareUpgradeViewModel;
import com.dortevex.renvevik.ota.widget.AutofitViewPager;

public class DeviceFirmwareUpgradeHasUpdateBindingImpl extends DeviceFirmwareUpgradeHasUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Ids fill slots 1 to 6 and the root takes slot 0, so mapBindings is given
        // seven entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yellow_lan_tips, 1);
        sViewsWithIds.put(R.id.update_view_pager, 2);
        sViewsWithIds.put(R.id.dot_layout, 3);
        sViewsWithIds.put(R.id.left_dot, 4);
        sViewsWithIds.put(R.id.right_dot, 5);
        sViewsWithIds.put(R.id.precautions_details, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DeviceFirmwareUpgradeHasUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceFirmwareUpgradeHasUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (AutofitViewPager) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used only to find the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95 is accepted; any other id returns false.
        if (95 == variableId) {
            setViewModel((DeviceFirmwareUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceFirmwareUpgradeViewModel viewModel) {
        // Stores the value and nothing else: no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
