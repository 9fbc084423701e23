/*
 * Concrete map-management binding: it resolves five view slots, two of them included layouts (the
 * common header and a title-text layout), and tracks what needs rebinding in a four-bit dirty set.
 * Setting header info, a change in the header binding, or a change in the header info's observable
 * title marks a flag. executeBindings then clears the flags under the lock, re-reads and
 * subscribes to the title, pushes values into both included bindings, and runs their pending work.
 * Lifecycle owner, invalidation and pending checks are forwarded to both includes.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RobovacActivityMapManageBindingImpl extends RobovacActivityMapManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which hosts both includes: the header in slot 1 and the
        // title layout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout", "common_title_tv"},
            new int[] {1, 2},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout, com.dortevex.renvevik.R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.cleaning_setting_title, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.map_manage_sv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView01;

    public RobovacActivityMapManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RobovacActivityMapManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the header binding and 1 for the header info's
        // titleTv field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (com.dranetor.ui.widget.SwitchView) bindings[4]
            );
        this.setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base class does not expose the title include, so it is kept here privately and also
        // linked as a contained binding.
        this.mboundView01 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets only the invalidate-all bit (0x8), so the first pass pushes a null header info and
        // a null title unless setHeaderInfo is called before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        commonHeaderLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                // Raised when the titleTv observable registered in executeBindings changes.
                return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoTitleTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x2 is set, so the next pass refreshes the title text without
                    // re-sending headerInfo to the header, since 0x2 & 0xc is 0.
                    mDirtyFlags |= 0x2L;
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
        java.lang.String headerInfoTitleTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> headerInfoTitleTv = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // 0xe covers titleTv (0x2), headerInfo (0x4) and invalidate all (0x8), and any of them
        // means the title must be re-read. A null headerInfo or a null titleTv leaves the text
        // null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (headerInfo != null) {
                    // read headerInfo.titleTv
                    headerInfoTitleTv = headerInfo.titleTv;
                }
                // Moves local field 1's subscription to the current titleTv, so later changes to
                // it arrive through onFieldChange; with a null headerInfo the field is null and
                // nothing is watched.
                updateRegistration(1, headerInfoTitleTv);


                if (headerInfoTitleTv != null) {
                    // read headerInfo.titleTv.get()
                    headerInfoTitleTvGet = headerInfoTitleTv.get();
                }
        }
        // 0xc is headerInfo plus invalidate all, so a title-only change with flags 0x2 does not
        // reach this call.
        if ((dirtyFlags & 0xcL) != 0) {
            commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            mboundView01.setTitleText(headerInfoTitleTvGet);
        }
        // Both included bindings run their pending work on every pass.
        executeBindingsOn(commonHeaderLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo.titleTv
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
