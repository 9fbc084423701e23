/*
 * Concrete binding for the referral H5 layout, with no included layouts and no observed fields.
 * `setHeaderInfo` only stores the value: it sets no dirty bit and requests no rebind.
 * `executeBindings` just clears the flags, so no view is updated from the header.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class ActivityReferralH5BindingImpl extends ActivityReferralH5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so `mapBindings` has only this layout's own views to map.
        sIncludes = null;
        // The mapped views fill slots 1 to 3, and slot 0 is the root; the four-slot count passed
        // to `mapBindings` covers exactly these.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideView, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    /**
     * All bits start set, so `hasPendingBindings` reports true until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityReferralH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReferralH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; slot 0, the root, is passed as the
        // content container.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ProgressBar) bindings[2]
            , (RelativeLayout) bindings[0]
            , (BridgeWebView) bindings[3]
            );
        // The root's tag is cleared before `setRootTag` ties this binding to the root view.
        this.webContentLlyt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set, and only here, as the marker that a full pass is
                // pending.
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
        // The one variable id this binding accepts; any other id is refused with false.
        if (58 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // Only stored: no flag, notification or rebind follows, so views do not change, though
        // `getHeaderInfo` returns the new value.
        this.mHeaderInfo = HeaderInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards `hasPendingBindings` returns false
            // until the next `invalidateAll`.
            mDirtyFlags = 0;
        }
    }
}
