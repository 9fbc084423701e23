/*
 * Binds the web-view layout and relays its HeaderInfo variable into an included header binding.
 * setHeaderInfo, and change reports from the header, set dirty bits. requestRebind later runs
 * executeBindings, which copies and clears those bits, pushes HeaderInfo down when needed, and
 * then runs the header's own bindings. invalidateAll and hasPendingBindings both reach into the
 * header, so the two bindings refresh and report as one unit.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class CommonActivityWebviewBindingImpl extends CommonActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the container root, 1 the included header, and 2 and 3 the id views.
        // setIncludes at index 0 places the include inside the root and fills slot 1 with a
        // common_header_layout binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"common_header_layout"},
                new int[]{1},
                new int[]{R.layout.common_header_layout});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.progress_bar, 2);

        sViewsWithIds.put(R.id.webview, 3);

    }


    public CommonActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 matches the single local field id, 0, which onFieldChange handles as the
        // header binding.
        super(bindingComponent, root, 1
                , (CommonHeaderLayoutBinding) bindings[1]
                , (ProgressBar) bindings[2]
                , (LinearLayout) bindings[0]
                , (WebView) bindings[3]
        );
        // Links the header binding to this one, so the header's rebind requests are routed through
        // this binding.
        setContainedBinding(this.header);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Because the 0x6 mask in executeBindings includes it, an
            // invalidate also re-sends HeaderInfo to the header.
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, since its bindings run only through executeBindingsOn in
        // this binding's pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.headerInfo is accepted, and a value of another type fails the cast. Any other id
        // returns false and changes nothing.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLayoutChanged(CommonHeaderLayoutBinding header, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is handled. Other field ids return false.
            case BR._all: {
                synchronized (this) {
                    // 0x1 lies outside the 0x6 mask, so a header change re-runs only the header's
                    // bindings, without calling setHeaderInfo again.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            // 0x2 marks headerInfo. The lock pairs with the copy-and-clear in executeBindings, so
            // a bit set during that step is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. Bits set after this point wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;

        // 0x6 combines headerInfo (0x2) and full refresh (0x4). For example, after setHeaderInfo
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the header receives the new value, which may
        // be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.header.setHeaderInfo(headerInfo);
        }
        // Runs every pass, so the header's own pending changes are applied together with this
        // binding's.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
        flag mapping end*/
}
