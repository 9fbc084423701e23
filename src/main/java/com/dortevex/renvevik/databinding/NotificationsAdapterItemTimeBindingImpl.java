/*
 * Binds a notification row's time text and divider visibility. setTime and setHidden store a
 * value, set a dirty bit and request a rebind. executeBindings later reads and clears the bits
 * under the lock, then writes only to the views whose inputs changed. No observable fields are
 * registered, so the setters are the only way a change arrives. invalidateAll, called from the
 * constructor, forces the first full pass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationsAdapterItemTimeBindingImpl extends NotificationsAdapterItemTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table, so mapBindings finds every view through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.view.View bottomDivider;

    public NotificationsAdapterItemTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout, 1 and 3 are the dividers, and 2 is
        // the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationsAdapterItemTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapping has used it to locate the view.
        this.root.setTag(null);
        this.topDivider = (android.view.View) bindings[1];
        this.topDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[3];
        this.bottomDivider.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only bit 2. Bit 2 is in
                // both masks executeBindings tests, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 54 and 91 are the same ids the setters report to notifyPropertyChanged. Any other id
        // leaves the row untouched and returns false. A null or non-Boolean hidden value fails the
        // unboxing cast.
        if (54 == variableId) {
            setHidden((boolean) variable);
        }
        else if (91 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the two cannot interleave and drop the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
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
            // Copying and zeroing inside one lock means a setter that runs during this pass marks
            // a bit for the following pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hidden = mHidden;
        java.lang.String time = mTime;
        int viewVisibilty = 0;

        // Mask 0x5 matches hidden (bit 0) or a full rebind (bit 2). For example, after
        // setHidden(true) alone the flags are 0x1, so visibility becomes INVISIBLE while the time
        // text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if(hidden) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read hidden ? View.INVISIBLE : View.VISIBLE
                    viewVisibilty = (hidden) ? View.INVISIBLE : View.VISIBLE;
        }
        // Mask 0x6 matches time (bit 1) or a full rebind; the value is handed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both dividers share one visibility. INVISIBLE keeps their layout space, so hiding
            // them does not change the row's height.
            this.topDivider.setVisibility(viewVisibilty);
            this.bottomDivider.setVisibility(viewVisibilty);
        }
    }
    // dirty flags: bit 0 hidden, bit 1 time, bit 2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
