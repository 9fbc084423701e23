/*
 * Maps the home-screen layout into 17 slots and keeps the included header in step with the
 * HeaderInfo variable. The dirty bits are 0x1 for a no-device binding change, 0x2 for a header
 * binding change, 0x4 for a new headerInfo and 0x8 for a full invalidate. executeBindings forwards
 * headerInfo to the header only for 0x4 or 0x8, then runs both included bindings. The no-device
 * block gets no variable from here; only its own pending work is run.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class ActivityCaringHomeBindingImpl extends ActivityCaringHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes two layouts: the header at slot 1 and the no-device block at slot 2.
        // Each id-only view then takes a fixed slot from 3 to 16, and the constructor reads them
        // back by these same numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"common_header_layout", "caring_home_no_device_layout"}, new int[] {1, 2}, new int[] {R.layout.common_header_layout, R.layout.caring_home_no_device_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bg_view, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.ll_no_device, 6);
        sViewsWithIds.put(R.id.tv_DeviceIcon, 7);
        sViewsWithIds.put(R.id.tv_device_name, 8);
        sViewsWithIds.put(R.id.accessoriesViewpager, 9);
        sViewsWithIds.put(R.id.accessoriesIndicator, 10);
        sViewsWithIds.put(R.id.fr_only_activity, 11);
        sViewsWithIds.put(R.id.ll_activity_upgrade, 12);
        sViewsWithIds.put(R.id.rl_foryou_title, 13);
        sViewsWithIds.put(R.id.fouyouRecyclerView, 14);
        sViewsWithIds.put(R.id.empty_content_layout, 15);
        sViewsWithIds.put(R.id.text_use_code, 16);
    }
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityCaringHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCaringHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches slots 0 and 1 in onFieldChange. The bindings indexes
        // here must stay equal to the slot numbers in the static block; a change in one place
        // needs the same change in the other.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (com.dortevex.renvevik.commonmodule.widget.ultraviewpager.UltraViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dortevex.renvevik.databinding.CaringHomeNoDeviceLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Both included bindings are marked as contained, so invalidateAll and executeBindings
        // drive them along with this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.noDeviceBinding);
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
        if (noDeviceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside the 0xc mask, so a full invalidate forwards headerInfo again.
            mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        noDeviceBinding.invalidateAll();
            // rebinds
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Slot 0 is the no-device binding and slot 1 is the header. Each sets its own bit, and
        // neither bit is in the 0xc mask, so such a change leads only to a pass that runs the
        // included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDeviceLayout((com.dortevex.renvevik.databinding.CaringHomeNoDeviceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeaderInfo((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDeviceLayout(com.dortevex.renvevik.databinding.CaringHomeNoDeviceLayoutBinding NoDeviceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfo(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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

        // 0xc is 0x4 | 0x8. For example, after setHeaderInfo dirtyFlags is 0x4, and 0x4 & 0xc is
        // nonzero, so the header gets the new value; a lone 0x2 gives 0 and skips the forward.
        if ((dirtyFlags & 0xcL) != 0) {

                // read headerInfo
                headerBinding.setHeaderInfo(headerInfo);
        }
        // The header runs after receiving headerInfo, and the no-device block runs next. Both run
        // on every pass, whatever bits were set.
        executeBindingsOn(headerBinding);
        executeBindingsOn(noDeviceBinding);
    }
}
