/*
 * Binds the upgrade-detail layout: a FrameLayout root holding a LinearLayout that includes the
 * common header, plus an app bar, banner, tabs, pager and button found by id. One HeaderInfo
 * variable is forwarded into the header binding. Setters and the header-change callback OR bits
 * into dirtyFlags under the instance lock. executeBindings copies and clears the mask, forwards
 * headerInfo when its bit or the full-invalidate bit is set, and then runs the header's bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class CaringUpgradeDetailBindingImpl extends CaringUpgradeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Eight slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 the header binding and 3
        // to 7 the id lookups.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 1, not the root, and its binding goes into slot
        // 2.
        includedLayouts.setIncludes(1, new String[] {"common_header_layout"}, new int[] {2}, new int[] {R.layout.common_header_layout});
        viewIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 7; the constructor's casts depend on these numbers.
        viewIds.put(R.id.app_bar, 3);
        viewIds.put(R.id.image_banner, 4);
        viewIds.put(R.id.tab_product_detail, 5);
        viewIds.put(R.id.pager_product_detail, 6);
        viewIds.put(R.id.btn_get_code, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public CaringUpgradeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must match the IncludedLayouts count above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    private CaringUpgradeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header binding, which has local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3], (android.widget.TextView) bindings[7]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2], (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6], (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Registers the header as a child binding, so its changes arrive as local field 0.
        this.setContainedBinding(headerBinding);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // The LinearLayout holding the include is tagged too and is cleared like the root.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because executeBindings tests 0x6, which includes
                // it.
                dirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so both refresh together.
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
        // Reports pending work while the header has any, even when this mask is zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the headerInfo id; any other id returns false because the layout has no such
        // variable.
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
        // Only a whole-object change of the header sets a bit; other field ids are ignored and
        // return false.
        if (fieldId == com.dortevex.renvevik.BR._all) {
            synchronized(this) {
                    // 0x1 lies outside 0x6, so it triggers a pass without re-sending headerInfo.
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
                // 0x2 queues the forwarding of the new value on the next pass.
                dirtyFlags |= 0x2L;
        }
        // Listeners observing id 48 are told before the rebind is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo = this.headerInfo;
        // Example: the flags are 0x2 after setHeaderInfo, and 0x2 & 0x6 = 0x2, so the header gets
        // the value. With only 0x1 set, the result is 0 and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerBinding.setHeaderInfo(HeaderInfo);
        }
        // Runs the header's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
