/*
 * Binds one VideosBean to the FAQ video item by writing its title into the TextView held in slot
 * 2. setVideo stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later takes and clears the bits under the lock. If either bit is set,
 * it re-reads the title and pushes it to the TextView. The cover view is exposed to callers, but
 * nothing here writes to it.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFaqVideoUltrapageradapterBindingImpl extends ItemFaqVideoUltrapageradapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The cover view has an id, so it is found by id and placed in slot 1. The root fills slot
        // 0 and the TextView without an id is slot 2, which gives the three slots passed to
        // mapBindings.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.cover, 1);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFaqVideoUltrapageradapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFaqVideoUltrapageradapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone marks a full refresh; executeBindings treats it like a new
                // video because it tests the mask 0x3.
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
        // 94 is the id this class answers for the video variable. Any other id returns false and
        // leaves the binding unchanged.
        if (94 == variableId) {
            setVideo((com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.VideosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.VideosBean video) {
        this.mVideo = video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setVideo call made during the
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.VideosBean video = mVideo;
        java.lang.String videoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null video leaves videoTitle null, so the TextView is given null rather than a
                // stale title. Example: after setVideo the flags are 0x1, and 0x1 & 0x3 = 0x1, so
                // the title is read and written.
                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
