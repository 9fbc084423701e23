/*
 * Concrete binding for the save-Wi-Fi layout, whose only bound value is a HeaderInfo forwarded to
 * an included common header. setHeaderInfo records a dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock, hands the HeaderInfo to the header binding when
 * needed and then runs the header's pending bindings. No observables are registered, so field
 * changes never cause work here.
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
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class AddDevActivitySaveWifiBindingImpl extends AddDevActivitySaveWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root container at 0, the included header at 1, the scroll view at 2 and
        // the description text at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 2);
        sViewsWithIds.put(R.id.save_wifi_des, 3);
    }

    @Nullable
    private final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    private final LinearLayout container;
    /**
     * Bit 0x1 marks a new HeaderInfo and 0x2 a full invalidation. The value -1 keeps all bits set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AddDevActivitySaveWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddDevActivitySaveWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0, (TitleScrollView) bindings[2], (TextView) bindings[3]
        );
        this.headerBinding = (CommonHeaderLayoutBinding) bindings[1];
        setContainedBinding(this.headerBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidating the included header as well makes its bindings rerun when this binding's
        // executeBindings calls executeBindingsOn.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the headerInfo variable id; other ids return false.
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
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;

        // Either bit (mask 0x3) sends the HeaderInfo again, so a full invalidation also pushes the
        // current value, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(this.headerBinding);
    }
}
