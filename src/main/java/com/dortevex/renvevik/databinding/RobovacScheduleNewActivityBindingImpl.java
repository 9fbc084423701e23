/*
 * Binds the new-schedule screen, whose only expression passes header info into the included common
 * header. Setters and the header's change callback OR bits into mDirtyFlags under a lock and ask
 * for a rebind. executeBindings later takes and clears those bits in one step, pushes header info
 * down when needed, then runs the header's own pending bindings. invalidateAll and
 * hasPendingBindings both reach into the header binding as well, so the two are refreshed and
 * queried as a pair.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the new schedule screen: header info goes to the included header. Dirty bits: 0x1 header
 * binding, 0x2 header info replaced, 0x4 full invalidation.
 */
public class RobovacScheduleNewActivityBindingImpl extends RobovacScheduleNewActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots from mapBindings: 0 is the root, 1 the included header, and 2 to 8 the views
        // found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.divider, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.save_button, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.content_layout, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.schedule_list, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tip_view, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.empty_icon_view, 7);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.empty_hint_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RobovacScheduleNewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the nine-slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RobovacScheduleNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout holds no title scroll view, so that slot is null.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView) bindings[6]
            , null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Attaches the header binding to this one, so a rebind the header asks for is forwarded
        // here and run within this binding's pass.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone is enough, because the
                // executeBindings mask 0x6 includes it and header info is pushed again.
                mDirtyFlags = 0x4L;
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
        // Pending work in the header counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id this binding answers to for header info; any other id returns
        // false and leaves state unchanged.
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Field id 0 is a change of the whole header binding, and only that marks bit 0x1; other
        // ids are ignored and return false.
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
            // Flags are read and cleared together under the lock, so a setter that runs during the
            // pass marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setHeaderInfo the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // header gets the value. If only the header itself changed (0x1), the test fails and only
        // executeBindingsOn runs.
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs after the header info is set, so the header binds the new value in this same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
