/*
 * Implements the string item binding with a five-slot view array and two variables. message drives
 * the product name text, and showArrow switches the divider and the arrow between VISIBLE and GONE
 * together. Each setter stores its value, sets its own dirty bit (0x1 or 0x2), notifies listeners
 * of the property and requests a rebind, while invalidateAll sets 0x4. executeBindings snapshots
 * and clears the bits under the lock, then updates only the views whose bits are set.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class ItemSimpleStringBindingImpl extends ItemSimpleStringBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner item_faq_device row is looked up by id, at slot 4. Slots 0 to 3 come from
        // the binding tags on the root, the product name, the arrow and the divider.
        sViewsWithIds.put(R.id.item_faq_device, 4);
    }
    /**
     * The root LinearLayout is kept here privately because no public field in the superclass
     * refers to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSimpleStringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSimpleStringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.ivArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 82: variable id of message, 102: variable id of showArrow
        if (82 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setShowArrow(@Nullable Boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.Boolean showArrow = mShowArrow;
        // The initial 0 equals View.VISIBLE, but when neither the showArrow bit nor the invalidate
        // bit is set, this value is not applied to any view.
        int showArrowViewVISIBLEViewGONE = 0;

        // 0x6 covers the showArrow bit and the invalidate bit. After setShowArrow(null), safeUnbox
        // yields false, so both views become GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean showArrowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showArrow);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showArrowBoolean ? 0x10L : 0x8L;
            }
            showArrowViewVISIBLEViewGONE = showArrowBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.divider.setVisibility(showArrowViewVISIBLEViewGONE);
            this.ivArrow.setVisibility(showArrowViewVISIBLEViewGONE);
        }
        // 0x5 covers the message bit and the invalidate bit, so a change to showArrow alone leaves
        // the text as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): showArrow
        flag 2 (0x4L): null
        flag 3 (0x8L): showArrow ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showArrow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
