/*
 * Binds the location-permission screen to one HeaderInfo value and forwards it to an included
 * common header binding kept in this class. The constructor maps five slots, passes typed views
 * up, keeps the header, clears the root tag and forces a full rebind. setHeaderInfo and
 * invalidateAll set dirtyFlags bits under the lock and request a rebind. executeBindings consumes
 * the bits, pushes the value and runs the header's pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class AddDeviceActivityLocationPermissionBindingImpl extends AddDeviceActivityLocationPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Five slots: 0 is the root, 1 is the included common_header_layout binding, and 2 to 4
        // come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.configBt, 2);
        viewIdMap.put(R.id.edit_scrollview, 3);
        viewIdMap.put(R.id.des_text_view, 4);
    }

    // Bit 0: header info changed, bit 1: rebind everything
    private long dirtyFlags;

    @Nullable
    private final CommonHeaderLayoutBinding headerBinding;

    public AddDeviceActivityLocationPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,

                includedLayouts, viewIdMap));
    }

    private AddDeviceActivityLocationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; arguments follow the superclass signature: slot 2 is the button, 4
        // the text, 3 the scroll view and 0 the root.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (TextView) bindings[4]
                , (TitleScrollView) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        // All bits set until invalidateAll writes 2.
        this.dirtyFlags = -1L;

        headerBinding = (CommonHeaderLayoutBinding) bindings[1];
        setContainedBinding(headerBinding);
        // Cleared after mapBindings has read it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; bit 1 alone forces a full pass.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48, the id setHeaderInfo notifies, is handled; other ids return false.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this path never marks anything dirty.
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.header = headerInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so a change during binding leads to another pass.
            this.dirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.header;

        // For example, a fresh binding has flags 2 (2 & 3 = 2) and a setter call sets bit 0, so
        // both push the value.
        if ((dirtyFlags & 0x3L) != 0) {
            headerBinding.setHeaderInfo(headerInfo);
        }
        // Always runs, so the header's own pending changes are applied.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
