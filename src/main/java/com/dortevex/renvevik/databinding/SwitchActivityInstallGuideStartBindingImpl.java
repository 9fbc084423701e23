/*
 * Binds the install-guide start screen by forwarding its two variables into two included layouts:
 * headerInfo into the header binding and guideModel into the guide layout binding. Setters set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock, passes
 * only the changed variables down, and then runs both child bindings. This binding sets no view
 * property of its own.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.smartswitch.installguide.model.BaseGuideModel;

public class SwitchActivityInstallGuideStartBindingImpl extends SwitchActivityInstallGuideStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at slot 0 holds both includes, with the header
        // binding in slot 1 and the guide layout binding in slot 2; no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout", "switch_install_guide_layout"},
            new int[] {1, 2},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout, com.dortevex.renvevik.R.layout.switch_install_guide_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final com.dortevex.renvevik.databinding.SwitchInstallGuideLayoutBinding mboundView2;

    public SwitchActivityInstallGuideStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchActivityInstallGuideStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            );
        // Both included bindings are registered as children so they follow this binding.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dortevex.renvevik.databinding.SwitchInstallGuideLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since both masks in executeBindings (0xc and 0xa) include
                // it; each child is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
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
        // Work pending in either child also counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter; an unknown id changes nothing and returns false.
        if (65 == variableId) {
            setGuideModel((BaseGuideModel) variable);
        }
        else if (48 == variableId) {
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
                return onChangeHeaderBinding((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        // A whole-value change is reported with field id 0; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setGuideModel(@Nullable BaseGuideModel GuideModel) {
        this.guideModel = GuideModel;
        synchronized(this) {
            // Bit 0x2 hits only the 0xa mask, so a new guide model reaches the guide layout and
            // leaves the header alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.headerInfo = HeaderInfo;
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
            // The flags are taken and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseGuideModel guideModel = this.guideModel;
        HeaderInfo headerInfo = this.headerInfo;

        // 0xc means header info or invalidate-all. For example, setHeaderInfo sets 0x4; 0x4 & 0xc
        // is nonzero while 0x4 & 0xa is zero, so only the header binding receives a value.
        if ((dirtyFlags & 0xcL) != 0) {
                headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                mboundView2.setGuideModel(guideModel);
        }
        // Both children bind now, after receiving their variables in this pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(mboundView2);
    }
    // dirty flag bits: 0x1 header binding, 0x2 guide model, 0x4 header info, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
