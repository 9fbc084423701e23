/*
 * Binds a SingleTimezoneViewModel to a timezone row: the offset text, the timezone name, and a
 * check icon that is shown only when the model reports it is selected. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. If either low bit was set, it reads the model once and
 * pushes all three values to the views. No model fields are observed, so changes inside the model
 * reach the views only when the model is set again or everything is invalidated.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.BR;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.timezone.SingleTimezoneViewModel;

public class ItemTimezoneInfoBindingImpl extends ItemTimezoneInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The divider has an id but no binding expression, so it is found by id and placed in slot
        // 4, which the private constructor passes to the base as the divider.
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemTimezoneInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, and the private constructor unpacks it by index:
        // root at 0, offset text at 1, name at 2, icon at 3, divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTimezoneInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // The views with expressions were found through their layout tags, so those tags are
        // cleared once mapped; the divider, found by id, is left alone.
        this.gmtText.setTag(null);
        this.root.setTag(null);
        this.selectedIcon.setTag(null);
        this.timezoneName.setTag(null);
        setRootTag(root);
        // Starting dirty means the first pass writes values even before a model is set; with a
        // null model, that writes null texts and hides the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because executeBindings treats either low
            // bit (mask 0x3) as a reason to refresh every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SingleTimezoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SingleTimezoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than the model's returns false and stores nothing, so the caller can
            // tell the variable is not part of this layout.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a flag that is set during the pass for the
            // next rebind instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelSingleSel = 0;
        boolean viewModelSingleSel0 = false;
        String viewModelGmt = null;
        com.dortevex.renvevik.main.menu.timezone.SingleTimezoneViewModel viewModel = this.viewModel;
        String viewModelTimezoneName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the locals keep their defaults: null texts and not selected.
            if (viewModel != null) {
                // read viewModel.gmt
                viewModelGmt = viewModel.getGmt();
                // read viewModel.timezoneName
                viewModelTimezoneName = viewModel.getTimezoneName();
                // read viewModel.selected
                viewModelSingleSel0 = viewModel.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSingleSel0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.selected ? View.VISIBLE : View.GONE
            viewModelSingleSel = ((viewModelSingleSel0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one dirty condition, so they are always written together.
            TextViewBindingAdapter.setText(this.gmtText, viewModelGmt);
            this.selectedIcon.setVisibility(viewModelSingleSel);
            TextViewBindingAdapter.setText(this.timezoneName, viewModelTimezoneName);
        }
    }

    // 0x1: viewModel changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
