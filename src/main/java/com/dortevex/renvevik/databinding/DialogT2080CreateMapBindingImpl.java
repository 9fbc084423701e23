/*
 * Connects the quick-create row of a create-map dialog to a ClickProxy. The constructor maps five
 * views, keeps the root and the inner ConstraintLayout at slot 1, and creates one click listener
 * with source id 1. When the 0x2 flag set by invalidateAll is present, executeBindings attaches
 * that listener to the row. Each click then calls quickCreate on the proxy that is current at that
 * moment.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.map.ui.R;

public class DialogT2080CreateMapBindingImpl extends DialogT2080CreateMapBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids place the title, the quick-map title and the more icon in slots 2 to 4; slot
        // 1, the row, has no id entry and is found through its binding tag.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_quick_map_title, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_quick_map_more, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogT2080CreateMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 covers root, row, title, quick-map title and more icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogT2080CreateMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the tags leaves the row and root untagged once mapping is done.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment discards any pending 0x1 bit, which executeBindings never
                // tests.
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
        // Id 15 is the click variable; every other id is reported as not set.
        if (15 == variableId) {
            setClick((com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CreateMapDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CreateMapDialog.ClickProxy Click) {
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

    /**
     * sourceId is not checked because mCallback8 is the only listener; mClick is copied to a local
     * before the null check, so a concurrent setClick cannot null it between check and call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CreateMapDialog.ClickProxy click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.quickCreate();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only after a full invalidation; since it reads mClick when
            // clicked, a new proxy takes effect without reattaching.
            this.mboundView1.setOnClickListener(mCallback8);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
