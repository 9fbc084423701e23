/*
 * Binds the save-Wi-Fi screen's headerInfo to its included common header; none of the other views
 * gets an expression. The constructor maps four slots: the root in 0, the header binding in 1, the
 * scroll view in 2 and the description in 3. setHeaderInfo sets bit 0 and requests a rebind.
 * executeBindings then passes headerInfo to the header and runs the header's bindings. No
 * observable fields are tracked, so only setHeaderInfo or invalidateAll cause a rebind.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class AddDevActivitySaveWifiBindingImpl extends AddDevActivitySaveWifiBinding {

    /**
     * Puts the common header layout into slot 0 (the root) and stores its binding in slot 1. 4 is
     * the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views: the scroll view in 2 and the description text in 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view, kept here because the superclass has no field for it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The header binding that headerInfo goes to.
     */
    @Nullable
    private final CommonHeaderLayoutBinding mboundView1;
    // bit 0: headerInfo, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"},
                new int[]{1},
                new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.edit_scrollview, 2);
        sViewsWithIds.put(com.dortevex.config_net.R.id.save_wifi_des, 3);
    }

    public AddDevActivitySaveWifiBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddDevActivitySaveWifiBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // 0 observable fields, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
                , (TitleScrollView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView1 = (CommonHeaderLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root carries the include, so its binding tag is cleared after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first pass pushes headerInfo to the header even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone; the 0x3 mask in executeBindings includes it.
            mDirtyFlags = 2;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header keeps this binding pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only headerInfo is accepted; other ids return false and change nothing.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header then uses the same lifecycle owner as this layout.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId) {
        // Always false, because no local field is ever registered.
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0 marks a new headerInfo; a null value is stored and passed on like any other
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setHeaderInfo call during
            // binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // Example: after setHeaderInfo the flags are 0x1 and after invalidateAll they are 0x2;
        // both give a nonzero result with 0x3, so the header is updated in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings right away, so it refreshes in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
}
