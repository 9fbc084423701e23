/*
 * Binds the upgrade-list layout: a LinearLayout root with the common header included, an ExoPlayer
 * view and a RecyclerView found by id. One HeaderInfo variable is forwarded into the header
 * binding. The setter and the header-change callback set bits in dirtyFlags under the instance
 * lock. executeBindings takes and clears the mask, passes headerInfo to the header when the
 * headerInfo or full-invalidate bit is set, then runs the header's bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class CaringUpgradeListBindingImpl extends CaringUpgradeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Four slots: 0 is the root, 1 the header binding, 2 the player view and 3 the
        // RecyclerView.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The include belongs to the root in slot 0, and its binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        viewIds = new android.util.SparseIntArray();
        // The player is in slot 2 and the list in slot 3; the constructor passes bindings[3]
        // before bindings[2] to follow the superclass parameter order.
        viewIds.put(R.id.simpleExoPlayerView, 2);
        viewIds.put(R.id.recycler_upgrade_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CaringUpgradeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must match the IncludedLayouts count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private CaringUpgradeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header binding, as id 0.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[2]
            );
        // Makes header changes reach onFieldChange as local field 0.
        this.setContainedBinding(headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root after mapping.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The initial full invalidation makes the first pass push headerInfo, even a null one.
        invalidateAll();
    }

    /**
     * Bit mask of pending work: 0x1 for a header change, 0x2 for headerInfo and 0x4 for a full
     * invalidation.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops the other bits, which is fine because 0x4 satisfies the 0x6
                // test on its own.
                dirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its views also refresh.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts the child's pending work as pending here too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 selects headerInfo; any other id returns false.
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
                return onChangeHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        // Only a whole-object header change marks it dirty.
        if (fieldId == com.dortevex.renvevik.BR._all) {
            synchronized(this) {
                    // 0x1 alone causes a pass that runs the header's bindings but does not re-send
                    // headerInfo.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.headerInfo = HeaderInfo;
        synchronized(this) {
                // Bit 0x2 asks the next pass to forward the value.
                dirtyFlags |= 0x2L;
        }
        // Notifies observers of id 48 before scheduling.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so concurrent changes mark the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo = this.headerInfo;
        // 0x6 combines headerInfo (0x2) and full invalidation (0x4). For example, 0x4 & 0x6 is
        // nonzero, so the value is sent after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerBinding.setHeaderInfo(HeaderInfo);
        }
        // Executes the header's pending bindings now, within this pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
