/*
 * Shows exactly one of two labels for a map list item: tvCurrent when the item's map id equals the
 * current map id, and tvUserMap otherwise. Setting either variable, or a change inside the
 * registered ObservableInt, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under the lock and recomputes both visibilities. The
 * constructor calls invalidateAll, so the first pass always runs.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class Item2080MapShowBindingImpl extends Item2080MapShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into the fixed slots listed here, and the private constructor reads
        // them back by index; changing a slot number here requires the matching index change
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_map_name, 3);
        sViewsWithIds.put(R.id.iv_operate, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.map_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Item2080MapShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0, the two label views in slots 1 and 2, and the
        // four id-mapped views in slots 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Item2080MapShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration slot 0 used for
        // currentMapId.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.dranetor.map.ui.views.MapCommonDataItemView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvUserMap.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x4 bit rather than ORing it in; because executeBindings acts on any
                // of the three bits, this alone forces a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids handled here are accepted; any other id leaves the binding unchanged
        // and returns false.
        if (81 == variableId) {
            setMapId((Integer) variable);
        }
        else if (29 == variableId) {
            setCurrentMapId((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentMapId(@Nullable androidx.databinding.ObservableInt CurrentMapId) {
        // Moves the observer registration in local slot 0 to the new object, so later changes to
        // its value come back through onFieldChange.
        updateRegistration(0, CurrentMapId);
        this.mCurrentMapId = CurrentMapId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setMapId(@Nullable Integer MapId) {
        this.mMapId = MapId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentMapId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentMapId(androidx.databinding.ObservableInt CurrentMapId, int fieldId) {
        // Field id 0 is the only change acted on here; it marks currentMapId dirty, and returning
        // true reports the change to the caller.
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
        java.lang.Integer mapId = mMapId;
        androidx.databinding.ObservableInt currentMapId = mCurrentMapId;

        // Both ids default to 0: safeUnbox gives 0 for a null mapId, and a null currentMapId skips
        // the get, so with both unset 0 equals 0 and tvCurrent is shown.
        int androidxDatabindingViewDataBindingSafeUnboxMapId = 0;
        boolean curr = false;
        boolean card = false;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentMapIdModelGet = 0;


        if ((dirtyFlags & 0x7L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMapId = androidx.databinding.ViewDataBinding.safeUnbox(mapId);
            if (currentMapId != null) {
                // read currentMapId.get()
                androidxDatabindingViewDataBindingSafeUnboxCurrentMapIdModelGet = currentMapId.get();
            }


            // Example: mapId 5 and currentMapId.get() 5 give curr true and card false, so
            // tvCurrent is visible and tvUserMap is hidden; with 5 and 7 the result flips.
            curr = (androidxDatabindingViewDataBindingSafeUnboxCurrentMapIdModelGet) == (androidxDatabindingViewDataBindingSafeUnboxMapId);
            card = (androidxDatabindingViewDataBindingSafeUnboxCurrentMapIdModelGet) != (androidxDatabindingViewDataBindingSafeUnboxMapId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.tvCurrent, curr);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.tvUserMap, card);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentMapId
        flag 1 (0x2L): mapId
        flag 2 (0x4L): null
    flag mapping end*/
}
