/*
 * Binds one click listener to the six clickable views of a schedule editing dialog layout through
 * the data binding runtime. The constructor maps the inflated view tree into an 11-slot array,
 * hands the typed views to the superclass, clears their tags and marks everything dirty.
 * setListener stores the listener and sets dirty bit 0x1. executeBindings, run later by the
 * runtime, reads and clears the flags under the lock, and when either bit of 0x3 is set it
 * attaches one shared OnClickListenerImpl wrapper, or null, to each of the six views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class DialogEditT2257RobovacScheduleLayoutBindingImpl extends DialogEditT2257RobovacScheduleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 10 hold the four checked-indicator views found by id, which the constructor
        // passes to the superclass as plain Views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_quiet_checked, 7);
        sViewsWithIds.put(R.id.dialog_standard_checked, 8);
        sViewsWithIds.put(R.id.dialog_turbo_checked, 9);
        sViewsWithIds.put(R.id.dialog_max_checked, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so bindings count as pending until invalidateAll narrows it to
     * 0x2; bit 0x1 marks a listener change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DialogEditT2257RobovacScheduleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per view from index 0, the root
        // LinearLayout, up to index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogEditT2257RobovacScheduleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.dialogEndNext.setTag(null);
        this.dialogStartCancel.setTag(null);
        this.dialogSuctionMax.setTag(null);
        this.dialogSuctionQuiet.setTag(null);
        this.dialogSuctionStandard.setTag(null);
        this.dialogSuctionTurbo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass run even if setListener is never called,
        // which then leaves the six views with null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 test in executeBindings, so the listener is rebound anyway.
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
        // 74 is the only variable id accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (74 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so the change cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 74 and then schedules executeBindings, which applies the
        // new listener to the views.
        notifyPropertyChanged(74);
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
            // Copying and clearing in one locked step means a change made during this pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null listener the local stays null, so the views below have their click
                // listeners removed instead of getting a wrapper around null.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views share one wrapper instance, so each click reaches the same listener
            // with the clicked view as its argument.
            this.dialogEndNext.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.dialogStartCancel.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.dialogSuctionMax.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.dialogSuctionQuiet.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.dialogSuctionStandard.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.dialogSuctionTurbo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this when a delegate is given and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the current delegate; since the wrapper is reused, a later setValue
            // changes the target for every view sharing it.
            this.value.onClick(arg0);
        }
    }
}
