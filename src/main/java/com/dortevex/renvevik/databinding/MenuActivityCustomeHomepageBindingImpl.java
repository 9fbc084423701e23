/*
 * Binds the homepage customizing layout to a single variable, header info, which is forwarded to
 * the header include. The setter stores the value, sets a dirty bit and requests a rebind.
 * executeBindings takes the bits under the lock, pushes headerInfo into the include when its mask
 * matches, and then runs the include's pending bindings. invalidateAll and hasPendingBindings both
 * extend to the include.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

/**
 * Dirty bits: 0x1 means the header include changed, 0x2 is headerInfo and 0x4 is a full rebind set
 * by invalidateAll().
 */
public class MenuActivityCustomeHomepageBindingImpl extends MenuActivityCustomeHomepageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the header include at 1 inside the root, and the tips text,
        // list and button at 2 to 4 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.bt_ok, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public MenuActivityCustomeHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must match the size of the IncludedLayouts table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuActivityCustomeHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (CommonHeaderLayoutBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last because it touches headerLayout, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full rebind also invalidates the header include.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include on its own makes this return true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 48 matches the headerInfo id in setVariable; any other id there returns false.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, so that the base class requests a rebind.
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
            // The flags are taken under the lock, so bits set during the update survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;

        // 0x6 means headerInfo or a full rebind. Example: with flags of 0x1 alone, 0x1 & 0x6 is 0,
        // so headerInfo is not pushed again and only the include's own pending work runs below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs after setHeaderInfo on the include, so the new header reaches its views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
