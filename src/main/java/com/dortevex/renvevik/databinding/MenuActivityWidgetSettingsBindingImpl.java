/*
 * Binds the widget settings screen, whose only data is the header info forwarded to the included
 * common header; the other views are only exposed as fields. setHeaderInfo and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings clears the bits, passes the header
 * info on when needed and then runs the include's bindings. Bit 0x1 marks a change reported for
 * the header include, 0x2 a new header info and 0x4 a full pass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenuActivityWidgetSettingsBindingImpl extends MenuActivityWidgetSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the common header at binding slot 1; slots 2 to 9 are views
        // found by id, 10 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_scrollview, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.title_tv, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.content, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_robovac, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_robovac_arrow, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_bulb, 7);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_bulb_arrow, 8);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_howToEnableWidgets, 9);
    }
    private long mDirtyFlags = -1L;

    public MenuActivityWidgetSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuActivityWidgetSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for the header include; the views go to the superclass in its
        // parameter order, so slot 4 (content) comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[2]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the include as a child of this binding.
        setContainedBinding(this.headerLayoutBinding);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so the first pass hands the header info to the
                // include even if it was never set.
                mDirtyFlags = 0x4L;
        }
        headerLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override
public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.headerInfo = HeaderInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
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
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the include (fieldId 0) sets only 0x1, which the 0x6 mask ignores,
     * so the header info is not resent; the include's own bindings still run at the end of the
     * pass.
     */
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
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
        // Snapshot and clear under the lock so changes made meanwhile wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayoutBinding.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(this.headerLayoutBinding);
    }
}
