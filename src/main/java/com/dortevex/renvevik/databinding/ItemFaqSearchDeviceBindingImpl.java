/*
 * Binds a SingleFaqViewModel to the search-result device row: the product name goes into the
 * TextView in slot 3, and a click on the root RelativeLayout calls onChooseDeviceClick.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2; each requests a rebind.
 * executeBindings then reads and clears the mask and pushes both values if either bit was set. One
 * lazily created OnClickListenerImpl is reused and re-aimed at the current view model.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFaqSearchDeviceBindingImpl extends ItemFaqSearchDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.productImg, 1);
        // productImg goes to slot 1 and arrow to slot 2. The constructor uses slot 0 for the root
        // RelativeLayout and slot 3 for the TextView held in mboundView3.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.arrow, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnChooseDeviceClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ItemFaqSearchDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: root, image, arrow and text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFaqSearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Here this.root is the RelativeLayout field from slot 0, while the bare root passed to
        // setRootTag below is the constructor's View parameter.
        this.root.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes executeBindings refresh the name and listener even when no view
                // model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted; other ids return false. A wrong object type for id 95
        // fails the cast.
        if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.help.faq.viewmodel.SingleFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.SingleFaqViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ed under the same lock that executeBindings uses, so a concurrent reset cannot
            // drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask in one step; bits set later trigger another rebind.
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.help.faq.viewmodel.SingleFaqViewModel viewModel = mViewModel;
        java.lang.String viewModelProductName = null;
        OnClickListenerImpl viewModelOnChooseDeviceClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. A fresh view model (0x1) or invalidateAll (0x2) each
        // recomputes the name and the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the view model is null both locals stay null, so the root loses its click
                // handler and the text is cleared, while the cached listener keeps its previous
                // target.
                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                    // read viewModel::onChooseDeviceClick
                    viewModelOnChooseDeviceClickAndroidViewViewOnClickListener = (((mViewModelOnChooseDeviceClickAndroidViewViewOnClickListener == null) ? (mViewModelOnChooseDeviceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnChooseDeviceClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.root.setOnClickListener(viewModelOnChooseDeviceClickAndroidViewViewOnClickListener);
            // Receives null as the text when no view model is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; it is replaced on each rebind that has a non-null view
         * model.
         */
        private com.dortevex.renvevik.help.faq.viewmodel.SingleFaqViewModel value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.help.faq.viewmodel.SingleFaqViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setOnClickListener receives null instead of a
            // listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view directly to the view model's handler.
            this.value.onChooseDeviceClick(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
