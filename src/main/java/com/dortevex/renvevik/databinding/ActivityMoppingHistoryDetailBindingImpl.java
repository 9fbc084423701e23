/*
 * Concrete binding for activity_mopping_history_detail that drives one nested
 * CommonHeaderLayoutBinding. Its constructor maps seven slots (the root, the included header and
 * five views with IDs), registers the header as a contained binding and schedules a first pass.
 * setHeaderInfo and invalidateAll set dirty bits, and requestRebind leads to executeBindings. That
 * method pushes HeaderInfo into the header binding when bit 0x2 or 0x4 is set, then runs the
 * header's own pending bindings. The lifecycle owner, invalidation and pending checks are all
 * forwarded to the header.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class ActivityMoppingHistoryDetailBindingImpl extends ActivityMoppingHistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: the include sits under the root (index 0) at slot 1 with the tag
        // common_header_layout, and the other views take slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clean_layout, 2);
        sViewsWithIds.put(R.id.clean_area, 3);
        sViewsWithIds.put(R.id.units_title, 4);
        sViewsWithIds.put(R.id.clean_time, 5);
        sViewsWithIds.put(R.id.mapView, 6);
    }

    public ActivityMoppingHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the IncludedLayouts size: the root, the header include and the five
        // sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMoppingHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observed field 0 is the header binding, handled by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dranetor.map.ui.views.MapView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root is slot 0 and is exposed as historyDetailRootview; its tag is cleared once
        // mapping is done.
        this.historyDetailRootview.setTag(null);
        // Registers the header as a child so its changes reach onFieldChange and it rebinds
        // together with this binding.
        setContainedBinding(this.commonHeaderLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, a bit inside the 0x6 mask checked by
                // executeBindings, so the next pass pushes HeaderInfo even if it was never set;
                // the header is invalidated too.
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
        // Pending work in the child counts as pending here, because executeBindings also runs the
        // child's bindings.
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Marks the headerInfo bit; notifyPropertyChanged(58) informs observers of this
            // binding, and requestRebind schedules the pass that forwards the value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding observes under the same lifecycle.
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
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1; any other field ID returns false
            // and sets nothing.
            case com.dortevex.renvevik.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // Example: after setHeaderInfo the flags are 0x2, and 0x2 & 0x6 = 0x2, so the header gets
        // the value. After only a header change the flags are 0x1, and 0x1 & 0x6 = 0, so nothing
        // is pushed, but the header still runs its own bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the child's pending bindings now, in the same pass, rather than leaving them to a
        // pass of its own.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
