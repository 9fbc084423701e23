/*
 * Marks the image and the text of one list item as selected when a shared ObservableInt holds this
 * item's position. setPosition and setSelectedPosition store their value, set a dirty bit and
 * request a rebind. The ObservableInt is also observed, so a later set on it sets the same bit
 * through onFieldChange. executeBindings clears the bits and computes one boolean for both views.
 * Several items can share one ObservableInt, so a single set on it reaches each item that
 * registered it.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

/**
 * Binding for a selector item: the image and the text are selected while the shared selected
 * position equals this item's position.
 */
public class ItemImageTextSelectorBindingImpl extends ItemImageTextSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views have ids and take slots 1 and 2; the root LinearLayout is slot 0.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_describe, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImageTextSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageTextSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the observed selected position
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, 0x1 marks the selected position and 0x2 the
                // position. executeBindings tests all three with the mask 0x7.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 stores the position and 110 the ObservableInt; any other id returns false.
        if (107 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (110 == variableId) {
            setSelectedPosition((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setSelectedPosition(@Nullable androidx.databinding.ObservableInt SelectedPosition) {
        // Registering first moves observation at local field 0 from the old ObservableInt to the
        // new one, or drops it when given null. This way the item stops following an object that
        // has been replaced.
        updateRegistration(0, SelectedPosition);
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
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
        // fieldId 0 means the whole object changed, which is what a set on an ObservableInt
        // reports. Returning true asks the base class to rebind.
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
        androidx.databinding.ObservableInt selectedPosition = mSelectedPosition;
        java.lang.Integer position = mPosition;
        boolean selected = false;

        if ((dirtyFlags & 0x7L) != 0) {
            int selectedPositionGet = 0;
            // With no ObservableInt the selected value counts as 0, so an item at position 0 is
            // then shown as selected.
            if (selectedPosition != null) {
                selectedPositionGet = selectedPosition.get();
            }
            // selectedPosition.get() == position
            selected = position != null && selectedPositionGet == position;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivImage.setSelected(selected);
            this.tvDescribe.setSelected(selected);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
