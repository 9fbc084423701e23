/*
 * Binds a LanguageItem to one list row: its name goes to titleText, isSelected to imageView
 * visibility and isFlagged to progressBar visibility, with a false value mapping to GONE. Unlike
 * the other bindings here, setItem registers the item for observation, so the item's property
 * notifications reach onItemChanged and raise narrower dirty bits. executeBindings snapshots and
 * clears the bits and rewrites only the views whose mask matches: 0xb for the name, 0xd for
 * selection and 0x9 for the flag.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem;

public class ManualLanguageListItemBindingImpl extends ManualLanguageListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsArray;

    static {
        // No view is mapped by id. All four slots are found by tag, which is why the constructor
        // clears all four tags.
        viewIdsArray = null;
    }

    private long dirtyFlags;

    public ManualLanguageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 4 slots: root at 0, title at 1, progress bar at 2 and image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsArray));
    }

    private ManualLanguageListItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 1 observed field: the item is field 0, and its property changes reach onFieldChange as case 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]);
        // -1 marks every bit dirty. invalidateAll then sets 8, which all three masks in executeBindings include.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any per-property bits. That does no harm, because bit 8 lies
            // in every mask and the next pass rewrites all three views.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the item's id, the same id setItem announces with notifyPropertyChanged.
        if (58 == variableId) {
            setItem((LanguageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Only slot 0 is registered, by setItem, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((LanguageItem) object, branch);
        }
        return false;
    }

    /**
     * Returning true tells the library the change matters, so a rebind is requested. An unknown
     * property id returns false and nothing is redrawn.
     */
    private boolean onItemChanged(LanguageItem item, int fieldId) {
        // Field 0 stands for any property, so it raises bit 1, which every mask in executeBindings includes.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable LanguageItem Item) {
        // Slot 0 here matches the case 0 dispatch in onFieldChange.
        this.updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step, so a notification during the pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean ItemIsSelected = false;
        com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem item = this.item;
        int itemIsSelectedViewVISIBLEViewGONE = 0;
        boolean ItemIsFlagged = false;
        int itemIsFlaggedViewVISIBLEViewGONE = 0;

        // Example: a property-60 change leaves the flags at 2. 2 & 0xb = 2, 2 & 0xd = 0 and 2 &
        // 0x9 = 0, so only the name is read and written.
        if ((dirtyFlags & 0xbL) != 0) {
                // read item.name
            itemName = ((item != null) ? item.getName() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // read item.isSelected
            ItemIsSelected = ((item != null) ? item.isSelected() : false);
            if((dirtyFlags & 0xdL) != 0) {
                if(ItemIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read item.isSelected ? View.VISIBLE : View.GONE
            itemIsSelectedViewVISIBLEViewGONE = ((ItemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read item.isFlagged
            ItemIsFlagged = ((item != null) ? item.isFlagged() : false);
            if((dirtyFlags & 0x9L) != 0) {
                if(ItemIsFlagged) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read item.isFlagged ? View.VISIBLE : View.GONE
            itemIsFlaggedViewVISIBLEViewGONE = ((ItemIsFlagged) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.imageView.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(itemIsFlaggedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }


}
