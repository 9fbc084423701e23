/*
 * Connects the Go-to-Wi-Fi-settings screen's views to a click listener and to header info. One
 * listener is shared by the jump button and the "can't connect" text, and the header info is
 * forwarded to the included header binding. Setters set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, applies the bindings those bits
 * select, and then runs the header binding's own pass.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;

public class ActivityGoWifiSettingBindingImpl extends ActivityGoWifiSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots; the root in slot 0 includes the header layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"common_new_header_layout"}, new int[] {3}, new int[] {R.layout.common_new_header_layout});
        // Views that only have ids occupy slots 4 to 7 and are cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_describe, 4);
        sViewsWithIds.put(com.dortevex.config_net.R.id.guide, 5);
        sViewsWithIds.put(com.dortevex.config_net.R.id.image, 6);
        sViewsWithIds.put(com.dortevex.config_net.R.id.guide2, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public ActivityGoWifiSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoWifiSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the header binding is observed, so the local field count is 1 and onFieldChange
        // handles only id 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        this.btnJumpWifi.setTag(null);
        setContainedBinding(this.headerLayout);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvCantWifi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both the 0xa and 0xc masks, so a full invalidation reapplies the
                // listener and the header info.
                mDirtyFlags = 0x8L;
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
        // A pending change in the header binding keeps this screen pending too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not declared by this layout return false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 selects the listener step through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x4 selects the header step through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object invalidation of the header marks bit 0x1, and that bit triggers no
        // step here beyond the child's own pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header observes under the same lifecycle owner as this screen.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener click = mClick;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // Mask 0xa is click 0x2 plus setup 0x8. For example, after setClick the flags are 0x2, and
        // 0x2 & 0xa is nonzero, so both views get the listener; setHeaderInfo alone gives 0x4 &
        // 0xa = 0, so this step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // Both views share the same listener object, which receives the clicked view as its
            // argument; a null value leaves both views with no listener.
            this.btnJumpWifi.setOnClickListener(click);
            this.tvCantWifi.setOnClickListener(click);
        }
        // Mask 0xc is header info 0x4 plus setup 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs on every pass; the header's own bits decide what it updates.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): click
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
