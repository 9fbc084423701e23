/*
 * Binds a screen whose root RelativeLayout holds an included common header, a button, a scroll
 * view and a text view, and whose only variable is a HeaderInfo. Setting that variable marks a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the object
 * lock, passes the HeaderInfo down to the included header binding, and runs that binding's own
 * pending work. Invalidation, pending-binding checks and the lifecycle owner are each forwarded to
 * the included header, so parent and child stay in step.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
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

public class AddDeviceActivityLocationPermissionBindingImpl extends AddDeviceActivityLocationPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root, 1 included header, 2 button, 3 scroll view, 4 text view. The
        // include sits inside view 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_header_layout});
        // Maps each view id to its slot, so mapBindings can place the button, scroll view and text
        // view at slots 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.configBt, 2);
        sViewsWithIds.put(com.dortevex.config_net.R.id.edit_scrollview, 3);
        sViewsWithIds.put(com.dortevex.config_net.R.id.des_text_view, 4);
    }
    // views
    @Nullable
    private final CommonHeaderLayoutBinding mboundView0;

    public AddDeviceActivityLocationPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddDeviceActivityLocationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (TitleScrollView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.mboundView0 = (CommonHeaderLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Ending the constructor with a full invalidation makes the first executeBindings push the
        // current HeaderInfo to the header, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. It lies inside the 0x3 mask tested in
                // executeBindings, so a full invalidation always re-sends the header info.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding or the included header has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the headerInfo id is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x1 alone marks the header info as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setter running during this pass then
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setHeaderInfo(headerInfo);
        }
        // The header binding runs after it receives the info, so its views show the new value in
        // this same pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
