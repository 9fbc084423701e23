/*
 * Fills one device-share card from a DeviceShareItemModel: alias and description texts, the share
 * status icon, whether the row reacts to taps, and whether the description or the untreated label
 * shows. setItem and invalidateAll set bits in mDirtyFlags (0x1 new item, 0x2 full pass) and
 * request a rebind. executeBindings then reads the item's plain fields once and writes every view.
 * Nothing is observed, so a change inside the item shows only after setItem or invalidateAll is
 * called again.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MenuDeviceShareCardItemBindingImpl extends MenuDeviceShareCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; only the device icon is found by id, at slot 5, and slots 0 to
        // 4 are tagged views, 6 in all.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.device_shared_item_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView textAliasName;
    @NonNull
    private final android.widget.TextView textDescription;
    @NonNull
    private final android.widget.TextView textUntreated;
    private long mDirtyFlags = -1L;

    public MenuDeviceShareCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MenuDeviceShareCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            );
        this.ivDeviceShareStatus.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.textAliasName = (android.widget.TextView) bindings[1];
        this.textAliasName.setTag(null);
        this.textDescription = (android.widget.TextView) bindings[2];
        this.textDescription.setTag(null);
        this.textUntreated = (android.widget.TextView) bindings[3];
        this.textUntreated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the first pass writes every view even with no item
                // set.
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
public void setItem(@Nullable com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareItemModel Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 65 is the id setVariable maps to this setter.
    notifyPropertyChanged(65);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setItem((com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so an item set during the pass gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareItemModel item = this.item;
        java.lang.String canShareItemAliasName = null;
        int canShareItemUntreatedViewGoneViewVISIBLE = 0;
        int canShareViewINVISIBLEViewVISIBLE = 0;
        int itemUntreatedViewVISIBLEViewGONE = 0;
        java.lang.String itemDescription = null;
        boolean canShareItemUntreated = false;
        boolean canShareItem = false;

        // Both dirty bits fall in this mask, so either one recomputes every value from the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: texts null, canShare and
                // untreated false.
                if (item != null) {
                    // read item.canShare
                    canShareItem = item.canShare;
                    // read item.untreated
                    canShareItemUntreated = item.untreated;
                    // read item.aliasName
                    canShareItemAliasName = item.aliasName;
                    // read item.description
                    itemDescription = item.description;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(canShareItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(canShareItemUntreated) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.canShare ? android:VISIBLE : android:INVISIBLE
                    canShareViewINVISIBLEViewVISIBLE = ((canShareItem) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read item.untreated ? android:GONE : android:VISIBLE
                    canShareItemUntreatedViewGoneViewVISIBLE = ((canShareItemUntreated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.untreated ? android:VISIBLE : android:GONE
                    itemUntreatedViewVISIBLEViewGONE = ((canShareItemUntreated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: canShare and untreated both true give a visible status icon, a tappable
            // row, a gone description and a visible untreated label; a null item gives an
            // invisible, space-keeping icon, a row ignoring taps, a visible empty description and
            // no untreated label.
            this.ivDeviceShareStatus.setVisibility(canShareViewINVISIBLEViewVISIBLE);
            // Clickable and focusable both follow canShare, so rows that cannot be shared take
            // neither taps nor focus.
            this.itemLayout.setClickable(canShareItem);
            this.itemLayout.setFocusable(canShareItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAliasName, canShareItemAliasName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, itemDescription);
            // Description and untreated label are always opposite: exactly one of them is shown.
            this.textDescription.setVisibility(canShareItemUntreatedViewGoneViewVISIBLE);
            this.textUntreated.setVisibility(itemUntreatedViewVISIBLEViewGONE);
        }
    }
}
