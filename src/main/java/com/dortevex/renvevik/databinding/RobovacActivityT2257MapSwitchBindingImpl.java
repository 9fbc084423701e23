/*
 * Maps the layout's six views into an array, then keeps HeaderInfo and its titleTv observable in
 * step with the included header and title bindings. The long mDirtyFlags records what changed:
 * setters and observer callbacks set bits and request a rebind. executeBindings takes and clears
 * the mask under the lock, then pushes HeaderInfo and the current title string into the two child
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to both children, so
 * the children update along with the parent.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class RobovacActivityT2257MapSwitchBindingImpl extends RobovacActivityT2257MapSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots in all: the root at 0, the two included layouts at 1 and 2, and the id'd
        // views at 3 to 5, which the private constructor casts back out of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout", "common_title_tv"},
            new int[] {1, 2},
            new int[] {R.layout.common_header_layout,
                R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_switch_title, 3);
        sViewsWithIds.put(R.id.map_switch_sv, 4);
        sViewsWithIds.put(R.id.map_switch_des, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView01;

    public RobovacActivityT2257MapSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RobovacActivityT2257MapSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the header binding and 1 for headerInfo.titleTv, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dranetor.ui.widget.SwitchView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Schedules the first binding pass so the views reflect the current state right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x8 falls inside both the
                // 0xe and 0xc masks, so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        commonHeaderLayout.invalidateAll();
        mboundView01.invalidateAll();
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted and routed to setHeaderInfo; any other id returns false, so the
        // caller knows the variable was not taken.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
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
            // Bit 0x4 lies in both masks tested in executeBindings, so a new HeaderInfo reaches
            // the header binding and also causes the title to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoTitleTv, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while binding runs
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerInfoTitleTvGet = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        androidx.databinding.ObservableField<java.lang.String> headerInfoTitleTv = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (headerInfo != null) {
                    // read headerInfo.titleTv
                    headerInfoTitleTv = headerInfo.titleTv;
                }
                // Moves observer slot 1 onto the current titleTv, so later changes to it come back
                // through onFieldChange case 1.
                updateRegistration(1, headerInfoTitleTv);


                if (headerInfoTitleTv != null) {
                    // read headerInfo.titleTv.get()
                    headerInfoTitleTvGet = headerInfoTitleTv.get();
                }
        }
        // Example: a titleTv change alone gives flags 0x2, and 0x2 & 0xc is 0, so the header
        // binding keeps its value while the title still updates under the 0xe test below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when headerInfo or its titleTv is null.
            this.mboundView01.setTitleText(headerInfoTitleTvGet);
        }
        // The children run their own pending bindings only after the values above have been pushed
        // into them.
        executeBindingsOn(commonHeaderLayout);
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo.titleTv
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
