/*
 * Binds a ShareMemberItemModel to a row made of a root LinearLayout, three TextViews and an arrow
 * ImageView. The constructor finds the views, clears their lookup tags and marks everything dirty.
 * setItem, or setVariable with the matching id, stores the model, sets a dirty bit and schedules a
 * rebind. executeBindings then takes and clears the bits under the object lock and copies
 * displayName, receiverName and the untreated flag onto the views. A null item leaves both texts
 * null and hides the action text.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.share.viewmodel.ShareMemberItemModel;

public class MenuShareMemberItemBindingImpl extends MenuShareMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow image is found by its id and put into slot 4 of the five-slot array that
        // mapBindings fills. The constructor casts slots 0 to 3 into the root and the three text
        // views.
        sViewsWithIds.put(R.id.image_arrow, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView primaryText;
    @NonNull
    private final TextView secondaryText;
    @NonNull
    private final TextView actionText;

    public MenuShareMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuShareMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText = (TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first pass writes all three views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because executeBindings tests the mask 0x3, and that
                // mask covers bit 0x2 on its own.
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
    public void setItem(@Nullable ShareMemberItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask: 0x1 & 0x3 = 0x1, which is non-zero, so the next
            // pass rereads every item value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding did not take the
        // value.
        if (65 == variableId) {
            setItem((ShareMemberItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed fields exist that could
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step. A setter running at the same time
        // sets its bit either before the snapshot or for the next pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareMemberItemModel item = mItem;
        String itemReceiverName = null;
        String itemDisplayName = null;
        boolean itemUntreated = false;
        int actionTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.receiverName
                    itemReceiverName = item.receiverName;
                    // read item.displayName
                    itemDisplayName = item.displayName;
                    // read item.untreated
                    itemUntreated = item.untreated;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUntreated) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.untreated ? View.VISIBLE : View.GONE
                actionTextVisibility = ((itemUntreated) ? (View.VISIBLE) : (View.GONE));
        }
        // An untreated item shows the action text. Any other item, including a null item, gets
        // GONE, so the text takes no space in the row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, itemDisplayName);
            TextViewBindingAdapter.setText(this.secondaryText, itemReceiverName);
            this.actionText.setVisibility(actionTextVisibility);
        }
    }
    /**
     * invalidateAll at the end of the constructor replaces this all-ones start with the single
     * invalidate bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.untreated false
        flag 3 (0x8L): item.untreated true
    flag mapping end*/
}
