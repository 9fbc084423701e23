/*
 * Connects the edit-map screen's views to a HeaderInfo variable whose only consumer is the
 * included header-with-tips layout. mapBindings fills a 6-slot array, the header include becomes a
 * contained child binding, and setHeaderInfo records a dirty bit and requests a rebind.
 * executeBindings clears the bits, passes headerInfo to the header when bit 1 or 2 is set, and
 * then runs the header binding on every pass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class RobovacActivityEditMapBindingImpl extends RobovacActivityEditMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes common_header_whit_tips_layout as slot 1; views found by id fill
        // slots 2 through 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[] {"common_header_whit_tips_layout"},
            new int[] {1},
                new int[] {R.layout.common_header_whit_tips_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.edit_map_reset_icon, 3);
        sViewsWithIds.put(R.id.edit_map_never_mop, 4);
        sViewsWithIds.put(R.id.edit_map_never_clean, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RobovacActivityEditMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RobovacActivityEditMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, id 0 for the header binding, is observed, since executeBindings
        // here reads no observable values.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.dortevex.renvevik.robovac.ui.widget.path.ForbidEditMapView) bindings[2]
            );
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to bit 2 (0x4), which 0x6 matches, so the next pass hands headerInfo to
                // the header.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Any variable id other than 48 returns false with no effect.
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets bit 0, which 0x6 excludes, so a header change only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.headerInfo = HeaderInfo;
        synchronized(this) {
            // Bit 1 (0x2) lies in 0x6: flags 0x2 & 0x6 = 0x2, so the header receives the new
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so bits set during the pass start a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        // Runs on every pass, even when neither bit matched, letting the header flush its own
        // pending changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
