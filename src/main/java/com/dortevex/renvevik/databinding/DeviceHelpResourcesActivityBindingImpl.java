/*
 * Implements the resources screen binding by mapping the layout into eight slots, wrapping three
 * ViewStubs as proxies and forwarding a HeaderInfo to the common header include. setHeaderInfo or
 * a header change sets a dirty bit and requests a rebind. executeBindings then pushes the header
 * info down and executes the header binding and any stub bindings already inflated.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class DeviceHelpResourcesActivityBindingImpl extends DeviceHelpResourcesActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes;
    static {
        // Slot 0 is the root and contains the common header include, whose binding lands in slot
        // 4.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"common_header_layout"},
            new int[] {4}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // Id-only views: no_faq in slot 3 and the stubs resource_layout, only_faq_layout and
        // faq_tab_layout in slots 5, 6 and 7.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(com.dortevex.renvevik.R.id.no_faq, 3);
        viewIndexes.put(com.dortevex.renvevik.R.id.resource_layout, 5);
        viewIndexes.put(com.dortevex.renvevik.R.id.only_faq_layout, 6);
        viewIndexes.put(com.dortevex.renvevik.R.id.faq_tab_layout, 7);
    }
    /**
     * Bits: 0x1 header include changed, 0x2 header info set, 0x4 full invalidation; accessed under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DeviceHelpResourcesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexes));
    }
    private DeviceHelpResourcesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the resource_layout stub, becomes resourceStub and slot 7, faq_tab_layout,
        // becomes faqStub; the resourceLayout field is the tagged RelativeLayout in slot 2.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.widget.RelativeLayout) bindings[0]
            );
        setContainedBinding(this.commonHeader);
        // Ties each proxy to this binding so a binding created when its stub inflates belongs to
        // it.
        this.faqStub.setContainingBinding(this);
        this.resourceLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.onlyFaqStub.setContainingBinding(this);
        this.resourceStub.setContainingBinding(this);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because the only mask tested, 0x6, contains it.
                mDirtyFlags = 0x4L;
        }
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted and routed to setHeaderInfo; any other id returns false.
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
                return onCommonHeaderChanged((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonHeaderChanged(CommonHeaderLayoutBinding CommonHeader, int fieldId) {
        // A whole-object change of the header include sets 0x1; no mask in executeBindings tests
        // it, but hasPendingBindings reports it and the header is executed on every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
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
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // The header info is pushed only when it was set or everything was invalidated; a null
        // value is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeader.setHeaderInfo(headerInfo);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonHeader);
        // A proxy has no binding until its stub inflates, so only inflated stubs are executed.
        if (faqStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(faqStub.getBinding());
        }
        if (onlyFaqStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(onlyFaqStub.getBinding());
        }
        if (resourceStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(resourceStub.getBinding());
        }
    }
}
