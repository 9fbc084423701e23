/*
 * Finds the views of activity_blanket_pressurization once and then keeps a HeaderInfo in step with
 * the included header binding. setHeaderInfo, invalidateAll and whole-object changes reported for
 * the header each set bits in mDirtyFlags under the object lock and lead to a rebind.
 * executeBindings later takes and clears those bits, forwards the HeaderInfo to the header when it
 * changed or a full rebind is due, and then runs the header's own pending bindings. The lifecycle
 * owner and invalidation are also passed down to the header.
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

public class ActivityBlanketPressurizationBindingImpl extends ActivityBlanketPressurizationBinding {
    /**
     * Describes the single include: inside the root at slot 0, common_header_layout is bound into
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit 1: commonHeaderLayout changed, bit 2: headerInfo changed, bit 4: full rebind
    private long mDirtyFlags;
    /**
     * The root layout, kept so its tag can be cleared; it has no entry in the id map.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // 7 is the slot count: root, header include, and the five id'd views at slots 2 to 6.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.child_lock_tv, 2);
        sparseIntArray.put(R.id.child_lock_detail_tv, 3);
        sparseIntArray.put(R.id.map_switch_sv, 4);
        sparseIntArray.put(R.id.child_tips_tv, 5);
        sparseIntArray.put(R.id.child_lock_note, 6);
    }

    public ActivityBlanketPressurizationBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns 7 entries indexed by the slots set up
        // in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 (BR._all, a change of the whole object) counts; any other field id leaves the
     * flags alone and returns false, so no rebind follows from it.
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
        // Reading and clearing happen under one lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.mHeaderInfo;
        // 6 masks bits 2 and 4. Flags 1, only the header itself changed, give 1 & 6 = 0 and skip
        // the push; flags 4 after invalidateAll give 4 and push headerInfo even when it is null.
        if ((dirtyFlags & 6) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs on every pass, so the header applies its own pending work in step with this
        // binding.
        ViewDataBinding.executeBindingsOn(this.commonHeaderLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; otherwise the header's state decides the answer.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.commonHeaderLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 4 alone already passes the 6 mask in executeBindings,
            // so the other bits add nothing.
            this.mDirtyFlags = 4;
        }
        // The header is invalidated too so all its views are rebuilt in the same pass.
        this.commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header binding, is the only observed field; any other id returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCommonHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
    }

    @Override // com.dortevex.renvevik.databinding.ActivityBlanketPressurizationBinding
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        // The value is stored before bit 2 is set, so a rebind that sees the bit reads the new
        // value.
        this.mHeaderInfo = headerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 58 is the binding id of the headerInfo variable
        notifyPropertyChanged(58);
        // Schedules executeBindings instead of running it now, so several setter calls before it
        // runs share one pass.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so anything it observes follows this screen's lifecycle.
        this.commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows the variable is not part of this layout;
        // a value of another type fails at the cast.
        if (58 != variableId) {
            return false;
        }
        setHeaderInfo((HeaderInfo) variable);
        return true;
    }

    private ActivityBlanketPressurizationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not slot order: detail text 3, note
        // 6, lock text 2, tips 5, header 1, switch 4. The 1 is the observed-field count.
        super(dataBindingComponent, view, 1, (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (CommonHeaderLayoutBinding) bindings[1], (SwitchView) bindings[4]);
        // -1 marks every bit dirty during construction; invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1;
        // Registers the header as contained by this binding.
        setContainedBinding(this.commonHeaderLayout);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tag the layout set on the root for binding.
        linearLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Sets bit 4 and requests the first rebind, which pushes the initial, possibly null,
        // HeaderInfo into the header.
        invalidateAll();
    }
}
