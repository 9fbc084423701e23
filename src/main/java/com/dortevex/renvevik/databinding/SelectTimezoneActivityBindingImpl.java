/*
 * Binds the time-zone screen, whose one expression hands header info to the included common
 * header. setHeaderInfo and the header's change callback OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears the bits, pushes header info only when bit
 * 0x2 or 0x4 is set, and always runs the header's pending bindings afterwards. invalidateAll and
 * hasPendingBindings cover the header too, so the two bindings are refreshed and checked together.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

/**
 * Binds the time zone screen: headerInfo goes to the included common header. Dirty bits: 0x1 the
 * header include, 0x2 headerInfo, 0x4 everything.
 */
public class SelectTimezoneActivityBindingImpl extends SelectTimezoneActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the header include, slots 2 and 3 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_scroll_view, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SelectTimezoneActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectTimezoneActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local, id 0, the header include; the content and root layouts come from
        // slots 3 and 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (CommonHeaderLayoutBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (TitleScrollView) bindings[2]
            );
        setContainedBinding(this.header);
        // this.root is the LinearLayout field from slot 0, not the root parameter, which
        // setRootTag uses on the next line.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id this binding accepts for header info; other ids return false.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CommonHeaderLayoutBinding header, int fieldId) {
        // Only a whole-binding change, field id 0, marks 0x1; that change reaches the header
        // through executeBindingsOn, not through the 0x6 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        // Example: a header-only change leaves 0x1, and 0x1 & 0x6 is zero, so header info is not
        // reset and only the header's own bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(header);
    }
}
