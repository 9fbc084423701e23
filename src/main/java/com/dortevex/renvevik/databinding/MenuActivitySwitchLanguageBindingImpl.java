/*
 * Binds the language-switch screen, whose only variable is the header info handed on to an
 * included common header. setHeaderInfo and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings clears them and forwards the header info to the include before running
 * its bindings. Bit 0x1 marks a new header info and 0x2 forces a full pass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class MenuActivitySwitchLanguageBindingImpl extends MenuActivitySwitchLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the common header at binding slot 1; slots 2 and 3 are the
        // scroll view and the list found by id, 4 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_scrollview, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.recycler_view, 3);
    }
    // views
    @Nullable
    private final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    private long mDirtyFlags = -1L;

    public MenuActivitySwitchLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuActivitySwitchLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has anything to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.headerLayout = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1];
        setContainedBinding(this.headerLayout);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask of executeBindings, so the first pass always hands the
                // current header info, null if none, to the include.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings keep their own flags, so their pending work counts as this binding's.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override
public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 48 is the id setVariable maps to this setter.
    notifyPropertyChanged(48);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws at the cast.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock leaves changes made meanwhile for their
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs the include's bindings after its variable was set, so the header shows this pass's
        // info.
        executeBindingsOn(this.headerLayout);
    }
}
