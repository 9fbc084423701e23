/*
 * Concrete binding for the radar collision-free layout. It turns the header value into work on the
 * included header binding. Changes are recorded as bits in `mDirtyFlags`: 0x1 when the included
 * binding reports a change, 0x2 when `setHeaderInfo` runs, and 0x4 for a full invalidation. Each
 * setter marks its bit and asks for a rebind. `executeBindings` later takes and clears the bits
 * under the object lock, passes the header down when 0x2 or 0x4 is set, and then flushes the
 * included binding.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class ActivityRadarCollisionFreeBindingImpl extends ActivityRadarCollisionFreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to `mapBindings`; the root in slot 0 includes
        // `common_header_layout`, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_header_layout});
        // Ids mapped here fill slots 2 to 6; the constructor's casts depend on this exact slot
        // numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_lock_tv, 2);
        sViewsWithIds.put(R.id.child_lock_detail_tv, 3);
        sViewsWithIds.put(R.id.map_switch_sv, 4);
        sViewsWithIds.put(R.id.child_tips_tv, 5);
        sViewsWithIds.put(R.id.child_lock_note, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the first pass counts as fully dirty; the constructor's
     * `invalidateAll` then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityRadarCollisionFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRadarCollisionFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding, which is why
        // `onFieldChange` only handles case 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (CommonHeaderLayoutBinding) bindings[1]
            , (SwitchView) bindings[4]
            );
        // Registers the header binding as local field 0 so its change notifications come back
        // through `onFieldChange`.
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later `bind` on that view finds it rather than
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both levels redraw on the next pass.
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
        // Reports pending work if either this binding or the header binding still has something to
        // apply.
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the variable id this binding accepts and the same id `setHeaderInfo` notifies; any
        // other id returns false so the caller knows it was ignored.
        if (58 == variableId) {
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
            // Set under the same lock that `executeBindings` uses to read and clear the bits, so a
            // flag set mid-pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so both observe data against one lifecycle.
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask in `executeBindings`, so on its own it
                    // only triggers a rebind that flushes the header binding without passing the
                    // header value again.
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
            // A copy is taken and the field is zeroed at once, so the rest of the pass works on a
            // stable snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        // Example: after `setHeaderInfo` the flags are 0x2 and 0x2 & 0x6 is 2, so the header is
        // passed down; after a header-binding change only, 0x1 & 0x6 is 0, so this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header binding's own pending bindings now, in the same pass.
        executeBindingsOn(commonHeaderLayout);
    }
}
