/*
 * Binds one map row of the select list: a root LinearLayout, a title, a selection icon and a map
 * view. Each of the three setters stores its variable, sets its own dirty bit and asks for a
 * rebind. Changes inside the selectedPosition ObservableInt reach the same bit through
 * onFieldChange. executeBindings then reads the bits once and redoes only the uiMode styling or
 * the selected check that those bits cover.
 */
package com.dranetor.map.operate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.map.operate.BR;
import com.dranetor.map.operate.R;
import com.dranetor.map.operate.multiple.uimodel.MapSelectUIModel;

/**
 * Binds one map row of the map select page. It applies styling from uiMode and marks the row selected when position
 * equals selectedPosition.get().
 */
public class AdapterMapSelectBindingImpl extends AdapterMapSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three row views carry ids: tv_map_name, iv_select, map_view in slots 1 to 3.
        sViewsWithIds.put(R.id.tv_map_name, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.map_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterMapSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root in slot 0 plus the three id slots set above; the private constructor
        // casts the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMapSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only selectedPosition, registered
        // as field 0 in setSelectedPosition; bindings[3] goes to the base class and no expression
        // here sets it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.dranetor.map.ui.views.MapCommonDataItemView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout carried for binding lookup, before setRootTag ties root to
        // this binding.
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMapName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds styling and selection even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 belongs to no variable but falls in both the 0xb and 0xc masks, so this
                // one bit forces both blocks of executeBindings; it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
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
        // Unknown ids give false, so a caller learns that this layout has no such variable.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.uiMode == variableId) {
            setUiMode((MapSelectUIModel) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable androidx.databinding.ObservableInt SelectedPosition) {
        // Registers the new ObservableInt as local field 0 and drops any earlier one, so its later
        // set calls come back through onFieldChange.
        updateRegistration(0, SelectedPosition);
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }
    @Override
    public void setUiMode(@Nullable MapSelectUIModel UiMode) {
        this.mUiMode = UiMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uiMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPosition(androidx.databinding.ObservableInt SelectedPosition, int fieldId) {
        // An ObservableInt reports a value change with BR._all, the only id that marks bit 0 here;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        MapSelectUIModel uiMode = mUiMode;
        androidx.databinding.ObservableInt selectedPosition = mSelectedPosition;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionIntegerSelectedPosition = false;
        int uiModeItemBackgroundDrawable = 0;
        int integerSelectedPositionGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPositionInteger = 0;
        int uiModeItemTitleTextColor = 0;
        int uiModeItemSelectorDrawable = 0;

        // 0xb covers bits 0, 1 and 3, so the selected check is redone when selectedPosition,
        // position or invalidateAll changed. Example: position is 2 and selectedPosition changes
        // from 2 to 3; only bit 0 is set, this block gives false, and both 0xc blocks are skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                    androidxDatabindingViewDataBindingSafeUnboxPositionInteger = androidx.databinding.ViewDataBinding.safeUnbox(position);
                    // safeUnbox gives 0 for a null position, and a null selectedPosition leaves 0,
                    // so with both null the row counts as selected.
                    if (selectedPosition != null) {
                        // read selectedPosition.get()
                        integerSelectedPositionGet = selectedPosition.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(position) == selectedPosition.get()
                    androidxDatabindingViewDataBindingSafeUnboxPositionIntegerSelectedPosition = (androidxDatabindingViewDataBindingSafeUnboxPositionInteger) == (integerSelectedPositionGet);
        }
        // 0xc covers bits 2 and 3. With a null uiMode the three resource ids stay 0, and those
        // zeros are still passed to the views below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (uiMode != null) {
                    // read uiMode.itemTitleTextColor
                    uiModeItemTitleTextColor = uiMode.getItemTitleTextColor();
                    // read uiMode.itemSelectorDrawable
                    uiModeItemSelectorDrawable = uiMode.getItemSelectorDrawable();
                    // read uiMode.itemBackgroundDrawable
                    uiModeItemBackgroundDrawable = uiMode.getItemBackgroundDrawable();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivSelect.setImageResource(uiModeItemSelectorDrawable);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewBackgroundRes(this.mboundView0, uiModeItemBackgroundDrawable);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvMapName, uiModeItemTitleTextColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setSelected(this.ivSelect, androidxDatabindingViewDataBindingSafeUnboxPositionIntegerSelectedPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPosition
        flag 1 (0x2L): position
        flag 2 (0x4L): uiMode
        flag 3 (0x8L): null
    flag mapping end*/
}
