/*
 * Binds the history-detail screen, whose only data is a HeaderInfo forwarded to the included
 * header layout. The path view, text views and layout are located by id only, and this binding
 * never writes to them. setHeaderInfo and the header include's change callback set dirty bits and
 * request a rebind. executeBindings clears the bits, passes the HeaderInfo on when its mask
 * matches, then runs the include's pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;

public class RobovacActivityHistoryDetailBindingImpl extends RobovacActivityHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the header include, and 2 to 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.clean_layout, 3);
        sViewsWithIds.put(R.id.clean_area, 4);
        sViewsWithIds.put(R.id.units_title, 5);
        sViewsWithIds.put(R.id.clean_time, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public RobovacActivityHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RobovacActivityHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the header include.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (CommonHeaderLayoutBinding) bindings[1]
            , (RobovacPathView) bindings[2]
            , (TextView) bindings[5]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies in the 0x6 mask, so assigning it alone is
                // enough.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        // rebind dirty flag requests
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted; any other id returns false and changes nothing.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask that executeBindings tests.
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
        HeaderInfo headerInfo = mHeaderInfo;
        // 0x6 is setHeaderInfo (0x2) or a full refresh (0x4). Example: after setHeaderInfo the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the header include receives the new value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header include's pending bindings now so it redraws in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }
}
