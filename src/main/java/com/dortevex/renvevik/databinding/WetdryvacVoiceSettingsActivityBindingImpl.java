/*
 * Binds the voice settings screen layout: a root LinearLayout, an included header layout, four
 * ImageViews, a TextView and a RecyclerView, all found through the static id tables. setHeaderInfo
 * stores its value and raises a bit in mDirtyFlags under the object lock. executeBindings later
 * takes and clears those bits, and when header info or a full invalidate is pending it pushes the
 * header info into the included header binding before running that binding. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the included header, so the two bind
 * together.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WetdryvacVoiceSettingsActivityBindingImpl extends WetdryvacVoiceSettingsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all: slot 0 is the root container that holds the header
        // include, the include's binding goes to slot 1, and sViewsWithIds fills slots 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ic_mach_one_volume_iv, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ic_mach_two_volume_iv, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ic_mach_three_volume_iv, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ic_mach_four_volume_iv, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.voice_muted_tv, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.voice_recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WetdryvacVoiceSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an Object array of 8 slots from the two tables
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WetdryvacVoiceSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single case in
        // onFieldChange. The ImageViews are taken from slots 5, 2, 4 and 3 in that order, not in
        // ascending order.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Makes this binding the container of the header binding, so rebind requests from the
        // header go through this one.
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point;
        // invalidateAll narrows it to the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped; 0x8 is the
                // full-rebind bit, which executeBindings tests through the 0xc mask.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, because its bindings run from this binding's
        // executeBindings through executeBindingsOn.
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setVModel((com.dortevex.renvevik.wetdryvac.vmodel.WetDryVoiceSettingVModel) variable);
        }
        else if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            // Any id other than the two handled above changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable com.dortevex.renvevik.wetdryvac.vmodel.WetDryVoiceSettingVModel VModel) {
        this.mVModel = VModel;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // 0x4 marks the header info as changed. notifyPropertyChanged then informs observers
            // of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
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
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // Only field id 0 of the header sets bit 0x1 and reports a change; any other field id
        // returns false.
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // 0xc is 0x4 | 0x8, so header info is pushed after setHeaderInfo or invalidateAll. Flags
        // of only 0x1 give 0x1 & 0xc = 0 and skip this block.
        if ((dirtyFlags & 0xcL) != 0) {

            commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's own pending bindings on every pass, whatever the flags are.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes with the same lifecycle owner as this binding.
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }
}
