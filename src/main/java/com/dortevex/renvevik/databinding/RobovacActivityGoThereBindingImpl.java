/*
 * Concrete go-there binding: it resolves the layout's views once, then keeps a bit set of dirty
 * flags that decides what executeBindings pushes into the views. Setting the header info or
 * invalidating marks flags and requests a rebind. The later pass clears the flags under the lock,
 * forwards the header info to the included common header binding, and then executes that binding
 * too. Lifecycle owner, invalidation and pending-binding checks are all forwarded to the included
 * header.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RobovacActivityGoThereBindingImpl extends RobovacActivityGoThereBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the eight-slot bindings array is the root, and the header layout is included
        // there, landing in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // The remaining ids map to slots 2 through 7, which the private constructor casts in the
        // order the superclass constructor expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.image_view, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_empty_map, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_StatusTips, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bottom_menu_layout, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_start_btn, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_suction_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RobovacActivityGoThereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RobovacActivityGoThereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included header binding, which onFieldChange handles
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included header binding to this one as its container.
        this.setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the invalidate-all bit and schedules
        // the first pass, so headerInfo is pushed to the header once even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted, the same id that setHeaderInfo reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x2 alone is enough for the next executeBindings to re-push headerInfo, since
            // that pass tests the mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true; any other field id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // 0x6 is headerInfo (0x2) plus invalidate all (0x4). Example: after setHeaderInfo the
        // flags are 0x2, 0x2 & 0x6 is nonzero, so the header receives the new value; a pass
        // flagged only with 0x1 skips this call.
        if ((dirtyFlags & 0x6L) != 0) {
            commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs any pending bindings of the included header on every pass, whatever flags were set.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
