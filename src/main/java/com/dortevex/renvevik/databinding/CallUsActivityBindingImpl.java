/*
 * Binds a screen made of a LinearLayout root, an included common header layout and a RecyclerView,
 * and passes one HeaderInfo variable on to the header's own binding. The constructor maps the
 * inflated view tree into a three-slot array and hands the header binding and the RecyclerView to
 * the superclass. It then marks everything dirty. The setter and the header-change callback OR
 * bits into the shared dirtyFlags mask under the instance lock. executeBindings takes and clears
 * that mask, pushes headerInfo into the header binding when needed, and then runs the header's own
 * pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class CallUsActivityBindingImpl extends CallUsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // The count of 3 must equal the array size given to mapBindings below: slot 0 is the root,
        // slot 1 the included header and slot 2 the RecyclerView.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that contains the include, and the header's binding object is placed
        // in slot 1.
        includedLayouts.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        viewIds = new android.util.SparseIntArray();
        // The RecyclerView has no expressions, so it is found by id and stored in slot 2, matching
        // the bindings[2] cast below.
        viewIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CallUsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private CallUsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the header binding is watched, as
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the header as a child binding, so its changes reach onFieldChange as local
        // field 0.
        this.setContainedBinding(headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root LinearLayout, so the view no
        // longer carries a binding marker.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings pushes the current
        // headerInfo, even a null one.
        invalidateAll();
    }

    /**
     * Bit mask of pending work: 0x1 means the header changed, 0x2 means headerInfo was set and 0x4
     * means a full invalidation. The -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because executeBindings tests with 0x6, which
                // already includes 0x4.
                dirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so its views are refreshed in the same pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while its child header has work queued, even if its
        // own flags are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the headerInfo variable and the same id passed to notifyPropertyChanged; for
        // any other id this returns false, telling the caller that this layout has no such
        // variable.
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
                return onChangeHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; any other field id returns
        // false and sets nothing.
        if (fieldId == com.dortevex.renvevik.BR._all) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 test, so a rebind caused only by this bit skips
                    // setHeaderInfo and just runs the header's own bindings.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.headerInfo = HeaderInfo;
        synchronized(this) {
                // 0x2 makes the next executeBindings forward the new value to the header.
                dirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 48 before scheduling the rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a change made during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo = this.headerInfo;
        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the header
        // receives headerInfo. With only 0x1 set, 0x1 & 0x6 = 0, so it does not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerBinding.setHeaderInfo(HeaderInfo);
        }
        // Runs the header's pending bindings now, in the same pass, rather than waiting for its
        // own scheduled frame.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
