/*
 * Binds the sign-in screen layout, which holds a WebView and an included common header. Its only
 * variable is the header info. setHeaderInfo sets a dirty bit and requests a rebind, and
 * executeBindings later hands the value to the included header binding and runs that binding's
 * pending work. No observable is registered, so onFieldChange never reports a change.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class GenieActivitySignWithAmazonBindingImpl extends GenieActivitySignWithAmazonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the included header layout at 1 and the WebView, found by
        // id, at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // 0x1: headerInfo, 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final CommonHeaderLayoutBinding header;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GenieActivitySignWithAmazonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GenieActivitySignWithAmazonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The included header is held in this class's own field
        // rather than passed to the base constructor.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.header = (CommonHeaderLayoutBinding) bindings[1];
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass forwards the header info, which is null if
        // none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; every other id returns false.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so updates made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // 0x3 covers both a header info change and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(header);
    }
}
