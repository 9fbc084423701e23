/*
 * Binds a dialog's cancel and stop text views to a ClickProxy that is supplied through setClick,
 * or through setVariable with id 15. The constructor maps four views, creates two click listeners
 * with source ids 1 and 2, and marks the binding dirty. When the 0x2 flag is set, executeBindings
 * attaches those listeners. Each click is routed through _internalCallbackOnClick to cancel or
 * stop on whichever proxy is current at the moment of the click.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.map.ui.R;

public class DialogSelfCleanStopTipBindingImpl extends DialogSelfCleanStopTipBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id entry, which puts it in slot 3; the cancel and stop views in
        // slots 1 and 2 are found through their binding tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogSelfCleanStopTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 4 sizes the bindings array: root at 0, cancel at 1, stop at 2, title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSelfCleanStopTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvStop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 bit from setClick is
                // dropped; executeBindings tests only 0x2 anyway.
                mDirtyFlags = 2L;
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
        // Any id other than 15 returns false, which tells the caller the variable was not taken by
        // this binding.
        if (15 == variableId) {
            setClick((com.dortevex.renvevik.wetdryvac.dialog.SelfCleanStopTipDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.renvevik.wetdryvac.dialog.SelfCleanStopTipDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The proxy is read into a local once, so a concurrent setClick cannot turn it null
            // between the check and the call; with no proxy set, the click is ignored.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dortevex.renvevik.wetdryvac.dialog.SelfCleanStopTipDialog.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dortevex.renvevik.wetdryvac.dialog.SelfCleanStopTipDialog.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Only stop receives the clicked view; cancel is called with no argument.
                    click.stop(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only after a full invalidation; they look up mClick when clicked,
        // so setting a new proxy later needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback15);
            this.tvStop.setOnClickListener(mCallback16);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
