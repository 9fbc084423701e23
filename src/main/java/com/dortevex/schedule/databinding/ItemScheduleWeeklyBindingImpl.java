/*
 * Applies a ScheduleWeekUIMode to a weekly row, setting the checkbox's button drawable and the
 * name's text colour. The setter sets flag 0x1 and invalidateAll sets 0x2. executeBindings runs
 * its single update block whenever either bit is pending. There are no observables and no click
 * listeners, and the checkbox's checked state is not touched here.
 */
package com.dortevex.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.schedule.BR;
import com.dortevex.schedule.uimodel.ScheduleWeekUIMode;

public class ItemScheduleWeeklyBindingImpl extends ItemScheduleWeeklyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; all three views carry binding tags, so mapBindings
        // fills the slots from those tags.
        sViewsWithIds = null;
    }

    public ItemScheduleWeeklyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of slots: the root, tvName and cbSelected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemScheduleWeeklyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, onFieldChange below returns false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cbSelected.setTag(null);
        this.ctlRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) lies inside mask 0x3, so a full invalidation restyles both views.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than uiMode leaves the binding unchanged and returns false.
        if (BR.uiMode == variableId) {
            setUiMode((ScheduleWeekUIMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiMode(@Nullable ScheduleWeekUIMode UiMode) {
        this.mUiMode = UiMode;
        synchronized(this) {
            // Flag 0 (0x1) also falls in mask 0x3; setting uiMode to null still triggers a pass
            // that applies 0 resource ids.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setUiMode from losing its
            // bit; it schedules another pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.schedule.uimodel.ScheduleWeekUIMode uiMode = mUiMode;
        int uiModeItemSelectorDrawable = 0;
        int uiModeItemTextColor = 0;

        // A null uiMode leaves both resource ids at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (uiMode != null) {
                    // read uiMode.itemTextColor
                    uiModeItemTextColor = uiMode.getItemTextColor();
                    // read uiMode.itemSelectorDrawable
                    uiModeItemSelectorDrawable = uiMode.getItemSelectorDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // CompoundButton.setButtonDrawable with 0 removes the button drawable rather than
            // loading a resource.
            this.cbSelected.setButtonDrawable(uiModeItemSelectorDrawable);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvName, uiModeItemTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiMode
        flag 1 (0x2L): null
    flag mapping end*/
}
