/*
 * Fills the abstract station binding for activity_base_station: the constructor maps 17 view
 * slots, including the common header at slot 4. It then clears the binding tags on the three
 * tagged rows and the root, and marks all bindings dirty. setClick and setHeaderInfo store their
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, attaches the click listener to the three rows, passes headerInfo to the header and
 * runs the header's own bindings. Only the header binding is observed as a field; both variables
 * are plain values.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBaseStationBindingImpl extends ActivityBaseStationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes common_header_layout, whose binding goes into slot 4; 17
        // matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0, new String[] {"common_header_layout"}, new int[] {4}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // Slots 5 to 16 are found by resource id. Slots 1 to 3 are not listed, so those three rows
        // are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.child_lock_tv, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.child_lock_detail_tv, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.switch_auto_collect, 7);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.auto_collect_settings_ll, 8);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.auto_empty_frequency, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.auto_empty_frequency_note, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.auto_collect_one_times, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.auto_collect_two_times, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.auto_collect_three_times, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tvRollAutoTitle, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rollAutoTitle_tv, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.switch_auto_roll, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBaseStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 17-element array indexed by those slots, and the private
        // constructor casts each one to the field type it fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBaseStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observable slot, slot 0, which the included header uses in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.dranetor.ui.widget.SwitchView) bindings[7]
            , (com.dranetor.ui.widget.SwitchView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags on the three tagged rows after mapping.
        this.autoCollectOneLl.setTag(null);
        this.autoCollectThreeLl.setTag(null);
        this.autoCollectTwoLl.setTag(null);
        // Links the header so rebinds it requests are scheduled through this binding.
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then marks everything
        // dirty so the first pass applies both variables.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings (0xc and 0xa), so the next pass
                // pushes both the click listener and headerInfo.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the header too, so its own bindings are recomputed and not only its
        // HeaderInfo.
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding or the header still has unapplied changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 58 to setHeaderInfo and id 15 to setClick; any other id returns false, which
        // tells the caller that this layout has no such variable.
        boolean variableSet = true;
        // 58: headerInfo
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        // 15: click
        else if (15 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Bit 0x2 makes only the header update run on the next pass; the click listeners are left
        // as they are.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x4 makes the next pass attach the new listener, or null, to all three rows.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the header the same lifecycle owner, so values it observes follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // fieldId 0 means the whole header binding changed; other property ids are ignored.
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
        // Copies and clears the flags under the lock, so a setter called during this pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        android.view.View.OnClickListener click = mClick;

        // 0xc is click plus invalidate-all. Example: after setClick(l), dirtyFlags is 0x4, 0x4 &
        // 0xc is non-zero, and all three rows get l; a null listener removes their click handling.
        if ((dirtyFlags & 0xcL) != 0) {
            this.autoCollectOneLl.setOnClickListener(click);
            this.autoCollectThreeLl.setOnClickListener(click);
            this.autoCollectTwoLl.setOnClickListener(click);
        }
        // 0xa is headerInfo plus invalidate-all, so a click change alone does not push header info
        // again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings right after it received its HeaderInfo, so both
        // update in the same pass.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
