/*
 * Binds the schedule-logs screen. The constructor maps the inflated views into three slots (root
 * layout, included header, recycler view), then invalidateAll marks everything dirty and asks for
 * a rebind. Setters and the header-change callback OR bits into mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, pushes HeaderInfo into the included header when its bits
 * are set, and then flushes the header's own pending bindings. The header is the only child
 * binding that invalidateAll and hasPendingBindings also consult.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class RobovacActivityScheduleLogsBindingImpl extends RobovacActivityScheduleLogsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Slot 0, the root, includes common_header_layout, and that
        // include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id rather than by include, so mapBindings puts the view
        // itself in slot 2.
        sViewsWithIds.put(R.id.logs_recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 header layout, 0x2 headerInfo, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public RobovacActivityScheduleLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RobovacActivityScheduleLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. onFieldChange routes slot 0 to the header
        // callback.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.TitleRecyclerView) bindings[2]
            );
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. 0x4 alone is
                // enough because executeBindings tests 0x6, which includes it.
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
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 48 is the same id setVariable accepts for headerInfo, so property listeners see this
        // change under that id.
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
                return onChangeHeaderBinding((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        // Only fieldId 0, the catch-all property id, sets the header bit. Any other id returns
        // false and is ignored.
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
        // The flags are read and cleared in one locked step. A setter that runs during binding
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // 0x6 is headerInfo (0x2) or full rebind (0x4). A change reported only by the header (0x1)
        // skips this push and relies on the flush below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // This runs the header's own pending bindings now, so it shows the new HeaderInfo in the
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonHeaderLayout);
    }
}
