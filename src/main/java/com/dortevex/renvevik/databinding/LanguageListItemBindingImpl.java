/*
 * Shows a LanguageItem in a language row: its summary in the title text, its name in the subtitle
 * text, and a check icon visible only when the item is selected. setItem registers the item as
 * observed local field 0, so later property changes arrive in onFieldChange, which maps each
 * property id to one dirty bit. executeBindings takes and clears the bits under the lock and
 * refreshes only the views whose mask overlaps them, so a single property change touches only its
 * own view. The title, subtitle, icon and root are private here rather than exposed on the base
 * type.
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

import com.dortevex.renvevik.R;

public class LanguageListItemBindingImpl extends LanguageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 4);
    }

    public LanguageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LanguageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the single slot 0 that setItem passes to
        // updateRegistration.
        super(bindingComponent, root, 1
                , (View) bindings[4]
        );
        // These four views are private to this class, so they are assigned after the base
        // constructor rather than passed to it.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.selectedIcon = (ImageView) bindings[3];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x13, 0x15, 0x19), so setting it
            // alone refreshes all three views.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setItem announces through notifyPropertyChanged; any other id
        // returns false.
        if (58 == variableId) {
            setItem((com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the item registered in setItem; any other
                // slot yields false.
                return onItemFieldChanged((com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem) object, fieldId);
        }
        return false;
    }
    // maps a property id of the observed item to its dirty flag
    private boolean onItemFieldChanged(com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem Item, int fieldId) {
        // Each known property id sets one bit and returns true, which lets the base schedule a
        // rebind; an unknown id returns false. Example: fieldId 30 sets 0x2, and of the masks
        // 0x13, 0x15 and 0x19 only 0x13 contains it, so only the title text is refreshed; 60 sets
        // 0x4 and reaches only the subtitle, and 81 sets 0x8 and reaches only the icon.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == 30) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == 60) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        else if (fieldId == 81) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem Item) {
        // updateRegistration moves property observation to the new item under local field 0 before
        // the field is replaced.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            // 0x1 is in every mask, so a new item refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a property change arriving mid-pass is kept for
            // the next rebind.
            mDirtyFlags = 0;
        }
        boolean ItemSelected = false;
        int ItemIsCollapseSelectableSummaryViewGONEViewVISIBLE = 0;
        String ItemSummary = null;
        String ItemName = null;
        com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem Item = this.item;

        // 0x1f is the union of the five bits 0x1 to 0x10; if none is set, nothing is read or
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a new item, the property mapped to 0x8, or a full rebind, the only cases
            // where the selected state is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (Item != null) {
                    // read item.selected
                    ItemSelected = Item.isSelected();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (ItemSelected) {
                        // 0x40 and 0x20 record, in the local copy only, which side of the selected
                        // condition applied.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read item.selected ? View.VISIBLE : View.GONE
                ItemIsCollapseSelectableSummaryViewGONEViewVISIBLE = ((ItemSelected) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x13 covers a new item, the property mapped to 0x2, or a full rebind; only then is
            // the summary read.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Item != null) {
                        // read item.summary
                        ItemSummary = Item.getSummary();
                    }
            }
            // 0x15 covers a new item, the property mapped to 0x4, or a full rebind; only then is
            // the name read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Item != null) {
                        // read item.name
                        ItemName = Item.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The summary, not the name, goes into the title view; the name goes into the subtitle
            // below.
            TextViewBindingAdapter.setText(this.titleText, ItemSummary);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, ItemName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.selectedIcon.setVisibility(ItemIsCollapseSelectableSummaryViewGONEViewVISIBLE);
        }
    }

    // 0x1: item changed, 0x2/0x4/0x8: single item properties changed, 0x10: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final ImageView selectedIcon;
}
