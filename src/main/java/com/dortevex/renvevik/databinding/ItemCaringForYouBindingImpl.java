/*
 * Connects the views of item_caring_for_you to their fields and tracks whether the content
 * variable needs rebinding. Construction maps view ids to array slots, attaches this binding to
 * the root and marks everything dirty. setContent, or setVariable with the matching id, stores a
 * new CaringContent, raises bit 0x1 and schedules a rebind, after which executeBindings consumes
 * the bits. Every read and write of the dirty bits happens under the instance lock, so a setter
 * and a rebind pass never interleave on them.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemCaringForYouBindingImpl extends ItemCaringForYouBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the array that mapBindings fills, and slot 0 is left for
        // the root. For example, cover_image lands in bindings[1].
        sViewsWithIds.put(com.dortevex.renvevik.R.id.cover_image, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.play_icon, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.summary_text, 3);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCaringForYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCaringForYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag that mapBindings used to recognise the root. setRootTag then
        // stores this binding on the root, so a later lookup on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate-everything bit and already covers
                // the content bit.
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
        // 16 is the same id that setContent reports through notifyPropertyChanged, so a generic
        // caller that sets that id reaches setContent. Any other id is refused with false and
        // changes nothing. A value of another type for id 16 fails the cast with
        // ClassCastException.
        if (16 == variableId) {
            setContent((com.dortevex.core.netscene.bean.CaringContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.dortevex.core.netscene.bean.CaringContent content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear of the change before the rebind is queued; the views
        // change only when executeBindings runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setContent arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
