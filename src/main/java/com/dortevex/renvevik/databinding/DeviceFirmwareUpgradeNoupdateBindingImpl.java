/*
 * Binds the firmware-upgrade screen shown when there is no update. It finds the progress view, the
 * image and two version text views in the inflated layout and hands them to the base class. The
 * layout declares no variables and observes no fields, so a rebind only clears the dirty flags.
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
import com.dortevex.renvevik.ota.widget.CircleProgressBarView;

/**
 * OTA升级无更新页视图绑定实现
 *
 */
public class DeviceFirmwareUpgradeNoupdateBindingImpl extends DeviceFirmwareUpgradeNoupdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Maps each tagged view id to its slot in the array that mapBindings fills. The
        // constructor casts slots 1 to 4 back out by these same indices, so the numbers here and
        // there must match.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.no_update_progress, 1);
        viewIds.put(R.id.image_no_upgrade, 2);
        viewIds.put(R.id.wifi_version, 3);
        viewIds.put(R.id.mcu_version, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * before any rebind runs.
     */
    private long dirtyFlags = -1;

    public DeviceFirmwareUpgradeNoupdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at index 0, plus the four ids registered in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private DeviceFirmwareUpgradeNoupdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (TextView) bindings[4]
                , (CircleProgressBarView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits collapse into the single full-rebind
            // bit until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            // Nothing is written to the views, so clearing the flags is the whole rebind. After
            // this, hasPendingBindings reports false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
