/*
 * Concrete binding for a screen whose root LinearLayout includes common_header_layout and has
 * three other views found by id, with a single variable, headerInfo, that is forwarded to the
 * included header binding. setHeaderInfo stores the value, sets bit 0x1, notifies id 48 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, pushes headerInfo
 * into the header when either flag bit is set, then runs the header's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and then on the
 * header, so the two stay in step.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class MenuActivityEufyLabBindingImpl extends MenuActivityEufyLabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array; only index 0 gets includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and its binding goes into slot 1, built from
        // the common_header_layout layout.
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{com.dortevex.renvevik.R.layout.common_header_layout});
        // The plain ids fill slots 2 to 4, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_voice_pack, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.custom_voice_tv, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_new_feature, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MenuActivityEufyLabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the included header, and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuActivityEufyLabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: custom_voice_tv (slot 3), the header binding
        // (1), ll_new_feature (4), then ll_voice_pack (2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers the header as a child of this binding, so its rebind requests go through this
        // binding's.
        setContainedBinding(this.headerLayout);
        // The root is not among the base class's views, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the second flag, mapped to no variable; it differs from headerInfo's
                // 0x1L, but the 0x3L mask in executeBindings takes both, so a full invalidate
                // still pushes headerInfo again.
                mDirtyFlags = 0x2L;
        }
        // The header's flags are reset too, so its next pass redraws everything.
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
        // Bindings stay pending while the header has unfinished work, even once this binding's own
        // flags are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same id setHeaderInfo notifies with.
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            // Other ids return false, so a caller can tell the variable was not taken; nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Null is accepted and is later pushed to the header as is.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // OR-ing keeps any bits already set, such as 0x2L from invalidateAll, until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's property id 48 are told the value changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same owner, so anything it observes follows this screen's
        // lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setter running after this point sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock, so one pass uses a single value throughout.
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // After only setHeaderInfo the flags are 0x1, and 0x1 & 0x3 = 1, so the header is updated;
        // after invalidateAll they are 0x2, also non-zero; with 0 the push is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings now, in the same pass, instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
