/*
 * Binds the web page layout. mapBindings fills five slots, the constructor stores the views and
 * the included header, and each executeBindings pass forwards HeaderInfo to the header binding
 * when needed. The dirty bits are 0x1 for a header-binding change, 0x2 for a new headerInfo and
 * 0x4 for a full invalidate. Because the constructor calls invalidateAll, the first pass always
 * forwards the header info.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class ActivityCaringH5BindingImpl extends ActivityCaringH5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slot 0 has an include, the header at slot 1. The guide view, progress bar and web
        // view have ids but no expressions, so slots 2 to 4 exist only to turn them into fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideView, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityCaringH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCaringH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single slot that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[4]
            );
        setContainedBinding(this.headerBinding);
        this.rootLayout.setTag(null);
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
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x6 mask of executeBindings, so a full invalidate sends
            // headerInfo again.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
            // rebinds
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id accepted here; any other id returns false.
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfo((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfo(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // 0x6 covers a new headerInfo (0x2) or a full invalidate (0x4). A lone 0x1 header-binding
        // change skips the forward and only runs the header below. A null headerInfo is forwarded
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                // read headerInfo
                headerBinding.setHeaderInfo(headerInfo);
        }
        // Runs after the forward, so the header shows the new value in this same pass.
        executeBindingsOn(headerBinding);
    }
}
