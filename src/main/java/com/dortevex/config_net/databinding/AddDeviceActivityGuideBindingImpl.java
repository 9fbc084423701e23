/*
 * Implements the guide screen binding by tracking pending work in a three-bit dirty mask and
 * forwarding HeaderInfo to the nested header binding. The constructor maps nine view slots from
 * the inflated tree, links the header as a contained binding and tags the root. It then calls
 * invalidateAll, so the first executeBindings pass pushes HeaderInfo, even a null one, into the
 * header. setHeaderInfo and header change callbacks set mask bits under the object's lock.
 * executeBindings takes and clears the mask in one step before applying it. Lifecycle owner,
 * invalidation and pending checks are passed on to the header as well.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class AddDeviceActivityGuideBindingImpl extends AddDeviceActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root layout, 1 the included header, and 2 to 8 the views with ids
        // listed below. setIncludes records that slot 0 contains common_header_layout, bound into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.progress_view, 2);
        sViewsWithIds.put(com.dortevex.config_net.R.id.device_opt_ins, 3);
        sViewsWithIds.put(com.dortevex.config_net.R.id.product_img, 4);
        sViewsWithIds.put(com.dortevex.config_net.R.id.checkView, 5);
        sViewsWithIds.put(com.dortevex.config_net.R.id.frame_checkbox, 6);
        sViewsWithIds.put(com.dortevex.config_net.R.id.cb_status, 7);
        sViewsWithIds.put(com.dortevex.config_net.R.id.next_button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddDeviceActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by the slot numbers above. For
        // example, cb_status lands in slot 7 and becomes cbStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddDeviceActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.dortevex.renvevik.commonmodule.widget.MultistageProgress) bindings[2]
            );
        // Links the header binding to this one before any binding pass runs.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout. setRootTag then stores this binding on root, so a
        // later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned: it replaces the all-ones initial mask with the
        // invalidateAll bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; bit 0x4 alone already
                // makes executeBindings push HeaderInfo.
                mDirtyFlags = 0x4L;
        }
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
        // Returns false only when this mask is zero and the header also reports nothing pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.headerInfo is accepted; any other id returns false and changes nothing. A value
        // that is not a HeaderInfo throws ClassCastException at the cast, while null passes.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe under one lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // OR keeps bits already pending, such as an invalidateAll that has not yet been
            // executed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        // Schedules a pass rather than running one, so several setter calls in a row can share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setHeaderInfo arriving after this
            // point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        // 0x6 covers headerInfo (0x2) and invalidateAll (0x4). After setHeaderInfo the mask is
        // 0x2, and 0x2 & 0x6 = 0x2, so the value is pushed. A mask of only 0x1 gives 0 and skips
        // the push.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Outside the check, so the header applies its own pending work on every pass, even when
        // nothing here changed.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    // dirty flag
    private    long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
