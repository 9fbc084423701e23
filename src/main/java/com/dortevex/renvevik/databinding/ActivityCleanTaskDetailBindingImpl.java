/*
 * Binds the clean-task-detail layout, whose only data is the header info passed down to the
 * included common header binding. Slot 0 is the root LinearLayout, slot 1 is the included header,
 * and slots 2 to 4 hold views found by id. Invalidation, pending-binding checks, the lifecycle
 * owner and the bind pass are all forwarded to the header binding. Bit 0x1 marks a change reported
 * by the header binding, 0x2 a new header info, and 0x4 a full rebind.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class ActivityCleanTaskDetailBindingImpl extends ActivityCleanTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots. The include inside the root (slot 0) has the tag
        // common_header_layout and fills slot 1 with a binding for R.layout.common_header_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        // Views found by id only go to slots 2 to 4; the recycler view's id comes from another
        // module's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_time, 2);
        sViewsWithIds.put(R.id.tv_total_time_des, 3);
        sViewsWithIds.put(com.dranetor.map.ui.R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCleanTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCleanTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the included header binding, whose changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dranetor.ui.widget.SmallLetterTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the header binding as a child of this binding.
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the first pass rebind the header even when
        // headerInfo stays null.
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
        // A pending change in the header binding also counts as pending here.
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 58 is the only variable; any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the header binding is observed with the same owner.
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
        // fieldId 0 means the whole header binding changed. Bit 0x1 matches no value mask in
        // executeBindings, so such a change only leads to executeBindingsOn.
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
        // 0x6 covers a new header info (0x2) or a full rebind (0x4); when headerInfo is null, the
        // header receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header binding's own pending work right after its input was set, within the
        // same pass.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
