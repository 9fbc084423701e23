/*
 * Locates the views of activity_carpet_cleaning once and keeps a HeaderInfo in step with the
 * included header binding. Setting the HeaderInfo, invalidating, or a whole-object change reported
 * for the header sets bits in mDirtyFlags under the object lock and leads to a rebind.
 * executeBindings takes and clears those bits, passes the HeaderInfo on when it changed or on a
 * full rebind, then runs the header's pending bindings. The lifecycle owner and invalidation also
 * flow down to the header.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class ActivityCarpetCleaningBindingImpl extends ActivityCarpetCleaningBinding {
    /**
     * One include: inside the root at slot 0, common_header_layout is bound into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the list's id to slot 2 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit 1: commonHeaderLayout changed, bit 2: headerInfo changed, bit 4: full rebind
    private long mDirtyFlags;
    /**
     * The root layout, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // 3 slots: root 0, header 1, list 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_cleaning_list, 2);
    }

    public ActivityCarpetCleaningBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the tree once and returns 3 entries indexed by those slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 (BR._all) marks bit 1 and returns true; other field ids return false and
     * cause no rebind.
     */
    private boolean onChangeCommonHeaderLayout(CommonHeaderLayoutBinding commonHeaderLayoutBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen under one lock, so a change arriving mid-bind lands in the next
        // pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.mHeaderInfo;
        // 6 selects bits 2 and 4: flags 1 give 1 & 6 = 0 and skip the push; flags 2 after
        // setHeaderInfo give 2 and push the value, even a null one.
        if ((dirtyFlags & 6) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs on every pass so the header's own pending work is done together with this binding.
        ViewDataBinding.executeBindingsOn(this.commonHeaderLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; otherwise the header decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.commonHeaderLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because bit 4 alone already passes the 6 mask.
            this.mDirtyFlags = 4;
        }
        // The header is invalidated too so its views all rebind in the same pass.
        this.commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCommonHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
    }

    @Override // com.dortevex.renvevik.databinding.ActivityCarpetCleaningBinding
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        // Stored before bit 2 is set so a rebind seeing that bit reads the new value.
        this.mHeaderInfo = headerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 58 is the binding id of the headerInfo variable
        notifyPropertyChanged(58);
        // Defers executeBindings so several setter calls before it runs share one pass.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so what it observes follows this screen's lifecycle.
        this.commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false so the caller learns the variable is not in this layout; a wrong
        // type fails at the cast.
        if (58 != variableId) {
            return false;
        }
        setHeaderInfo((HeaderInfo) variable);
        return true;
    }

    private ActivityCarpetCleaningBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 1 is the observed-field count; slot 1 is the header and slot 2 the list.
        super(dataBindingComponent, view, 1, (CommonHeaderLayoutBinding) bindings[1], (RecyclerView) bindings[2]);
        // -1 marks every bit dirty during construction; invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1;
        // Registers the header as contained by this binding.
        setContainedBinding(this.commonHeaderLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag the layout set on the root for binding.
        constraintLayout.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(view);
        // Sets bit 4 and requests the first rebind, which gives the header its initial, possibly
        // null, HeaderInfo.
        invalidateAll();
    }
}
