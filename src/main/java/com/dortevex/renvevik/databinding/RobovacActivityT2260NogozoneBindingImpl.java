/*
 * Maps the no-go-zone view tree into nine slots, pushes the HeaderInfo variable into the included
 * header binding, and tracks what needs rebinding as bits in mDirtyFlags. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the instance lock and applies only what changed. The header binding is linked as a
 * contained binding, so its pending work, invalidation and lifecycle owner follow this one.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class RobovacActivityT2260NogozoneBindingImpl extends RobovacActivityT2260NogozoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        // Maps view ids to slots 2 to 8; the constructor reads the views back from those
        // positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.ll_empty_map, 3);
        sViewsWithIds.put(R.id.tvL35_no_mop_zone, 4);
        sViewsWithIds.put(R.id.no_go_zone_zoom, 5);
        sViewsWithIds.put(R.id.no_go_zone_wall, 6);
        sViewsWithIds.put(R.id.no_mop_layout, 7);
        sViewsWithIds.put(R.id.no_mop_zone_wall, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public RobovacActivityT2260NogozoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a nine-element array by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RobovacActivityT2260NogozoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in id order: noGoZoneWall comes from slot 6 and
        // noGoZoneZoom from slot 5, matching sViewsWithIds. The 1 declares one observed local
        // field.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Links the header binding to this one as its container, so rebind requests from the
        // header are routed up here.
        setContainedBinding(this.commonHeaderLayout);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pushes the current HeaderInfo
        // even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits collapse to 0x4, and
                // executeBindings treats 0x4 like a HeaderInfo change because it lies inside the
                // 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // The header binding keeps its own flags, so it has to be invalidated separately.
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, even only 0x1, or if the header binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58 is accepted; any other id leaves state untouched and returns false
        // so the caller can tell it was not handled.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The rebind reads mHeaderInfo when it runs, so if several sets come before one rebind,
        // the last value wins.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the same id 58 that setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // Only field id 0 from the header sets bit 0x1; other ids return false and set nothing.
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
        // Reading and zeroing in one locked step keeps bits set during binding for the next pass
        // instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // Example: after setHeaderInfo alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // header gets the value; a header-only change (0x1) gives 0 and skips this push.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(commonHeaderLayout);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner as this one.
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }
}
