/*
 * Wires a listener object to the dialog's button. setListener stores the listener, sets bit 0x1
 * and requests a rebind, while invalidateAll assigns 0x2. On executeBindings, either bit causes
 * one of two outcomes. If the listener is non-null, it is wrapped in a cached click adapter that
 * is installed on the button; if it is null, the button's click listener is cleared. No observable
 * fields are tracked, so onFieldChange never dirties anything.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.genie.ui.dialog.GenieCongratsDialogListener;

public class GenieDialogCongratsBindingImpl extends GenieDialogCongratsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image and text views have ids, in slots 2 and 3. The button in slot 1 is absent
        // here, so mapBindings finds it by its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.top_img_iv, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @Nullable
    private OnClickListenerImpl mListenerOnOkClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public GenieDialogCongratsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GenieDialogCongratsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; together with the listener bit 0x1 it forms the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is the one setListener announces; any other id returns false.
        if (59 == variableId) {
            setListener((GenieCongratsDialogListener) variable);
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
    public void setListener(@Nullable GenieCongratsDialogListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenieCongratsDialogListener listener = this.listener;
        OnClickListenerImpl listenerOnOkClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null listener leaves the local null, so the button gets no click listener
                // instead of keeping the adapter.
                if (listener != null) {
                    // read listener::onOkClick
                    listenerOnOkClickAndroidViewViewOnClickListener = (((mListenerOnOkClickAndroidViewViewOnClickListener == null) ? (mListenerOnOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnOkClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Example: setListener(x) after construction gives 0x2 | 0x1 = 0x3, so x is wrapped and
        // set on the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(listenerOnOkClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GenieCongratsDialogListener value;
        public OnClickListenerImpl setValue(GenieCongratsDialogListener value) {
            this.value = value;
            // Yields null for a null value, so the caller gets either a ready adapter or no
            // listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this adapter is installed, since executeBindings calls
            // setValue only with a non-null listener.
            this.value.onOkClick(arg0); 
        }
    }
}
