/*
 * Binds the robovac schedule dialog's single listener variable to its seven option views. The
 * binding has no observable fields, so only setListener (bit 0x1) and invalidateAll (bit 0x2) mark
 * it dirty. executeBindings wraps the listener in one reused OnClickListenerImpl and sets that
 * same object on every option view. A null listener removes the click listeners from all seven
 * options.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class DialogEditRobovacScheduleLayoutBindingImpl extends DialogEditRobovacScheduleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ten views have ids but no expressions and take slots 8 to 17. That gives 18
        // slots in total.
        sViewsWithIds.put(R.id.dialog_device_icon, 8);
        sViewsWithIds.put(R.id.dialog_device_name, 9);
        sViewsWithIds.put(R.id.dialog_quiet_checked, 10);
        sViewsWithIds.put(R.id.dialog_standard_checked, 11);
        sViewsWithIds.put(R.id.dialog_turbo_checked, 12);
        sViewsWithIds.put(R.id.dialog_max_checked, 13);
        sViewsWithIds.put(R.id.dialog_boost_iq_checked, 14);
        sViewsWithIds.put(R.id.hub_only_view, 15);
        sViewsWithIds.put(R.id.t2150_only_view, 16);
        sViewsWithIds.put(R.id.t2250_only_view, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public DialogEditRobovacScheduleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogEditRobovacScheduleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the marker tags on the seven option views that mapBindings located, the ones with
        // click expressions.
        this.boostIqOption.setTag(null);
        this.maxOption.setTag(null);
        this.quietOption.setTag(null);
        this.standardOption.setTag(null);
        this.turboOption.setTag(null);
        this.ecoOption.setTag(null);
        this.autoOption.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The only mask executeBindings tests, 0x3, includes
                // it, so the listeners are re-applied.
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
        // Only id 59 is accepted, and that same id is passed to notifyPropertyChanged in
        // setListener. Any other id returns false.
        if (59 == variableId) {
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
            // Bit 0x1 is listener-only, and the 0x3 mask picks it up at the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // The mask is copied and cleared under the lock, so a setListener call made during the
            // update schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // If the listener is null, the wrapper stays null. The loop below then clears the
                // click listeners on all seven options.
                if (listener != null) {
                    // read (listener) == (null) ? (null) : (listenerImpl.setValue(listener))
                    listenerOnClickAndroidViewViewOnClickListener = (((listener) == (null)) ? (null) : ((((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mListenerOnClickAndroidViewViewOnClickListener))).setValue(listener)));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven options share one listener object, so the supplied listener has to tell
            // them apart by the clicked view.
            this.boostIqOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.maxOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.quietOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.standardOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.turboOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ecoOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.autoOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so no view is handed a forwarder that has nothing to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the listener given through setListener.
            this.value.onClick(arg0);
        }
    }
}
