/*
 * Binds one feedback image cell to its isAdd variable. setIsAdd stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings later reads the value once, unboxing null to false, and sets
 * the visibility of sectionLayout and addLayout together, so one is GONE whenever the other is
 * VISIBLE. No observable fields are registered, so changes arrive through setIsAdd (directly or
 * via setVariable) and through invalidateAll.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class GvFeedbackImageBindingImpl extends GvFeedbackImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 (sectionLayout and addLayout) have no ids and are found by their binding
        // tags. Slots 3 to 6 are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.iv_del, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.tv_selectTip, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout sectionLayout;
    /**
     * Bits: 0x1 means isAdd was set and 0x2 means full invalidate. The field starts at -1 until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public GvFeedbackImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GvFeedbackImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mediaImage comes from the view with id image_view, addIcon from iv_add, and
        // deleteIcon from iv_del.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            );
        // After mapBindings, the tags of the root, sectionLayout and addLayout are set back to
        // null.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionLayout = (RelativeLayout) bindings[1];
        this.sectionLayout.setTag(null);
        this.addLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 passes the 0x3 mask in executeBindings, so the
            // first pass sets both visibilities even if setIsAdd was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 dispatches to setIsAdd, and any other id returns false. A non-Boolean value fails at
        // the cast.
        if (55 == variableId) {
            setIsAdd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were registered (localFieldCount 0), so nothing here needs a rebind.
        return false;
    }
    @Override
    public void setIsAdd(@Nullable Boolean Selected) {
        // The views are not updated here. Bit 0x1 makes the next executeBindings apply the value.
        this.isAdd = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A setIsAdd that arrives during
        // this pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.isAdd;
        boolean isSelected = false;
        int sectionLayoutViewGONEViewVISIBLE3 = 0;
        int imageLayoutViewVISIBLEViewGONE1 = 0;

        // For example, after setIsAdd(true) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so
        // isSelected becomes true and both visibilities are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as not selected
                isSelected = ViewDataBinding.safeUnbox(selected);
            // These branch bits live only in the local snapshot.
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isSelected ? View.VISIBLE : View.GONE
                imageLayoutViewVISIBLEViewGONE1 = isSelected ? View.VISIBLE : View.GONE;
                // read isSelected ? View.GONE : View.VISIBLE
                sectionLayoutViewGONEViewVISIBLE3 = isSelected ? View.GONE : View.VISIBLE;
        }

        // Exactly one of the two layouts is visible. Selected shows addLayout; otherwise,
        // including null, sectionLayout is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sectionLayout.setVisibility(sectionLayoutViewGONEViewVISIBLE3);
            this.addLayout.setVisibility(imageLayoutViewVISIBLEViewGONE1);
        }
    }
}
