/*
 * Binds the product list screen: header info is pushed into the included header layout, and the
 * search area's click is routed to the click proxy's onSearchClick. Setters for header info and
 * click set dirty bits and request a rebind; executeBindings reads and clears those bits and then
 * runs the header's own bindings. The two view model setters only store their references; nothing
 * in this binding reads them.
 */
package com.dortevex.config_net.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.generated.callback.OnClickListener;
import com.dortevex.renvevik.commonmodule.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 is ctlProduct, 2 is llSearch, 3 is the included header, and 4
        // to 7 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header is included inside ctlProduct (slot 1), not directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"common_new_header_layout"}, 
            new int[] {3}, 
            new int[] { R.layout.common_new_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.cl_search, 4);
        sViewsWithIds.put(com.dortevex.config_net.R.id.search_view, 5);
        sViewsWithIds.put(com.dortevex.config_net.R.id.rcv_type, 6);
        sViewsWithIds.put(com.dortevex.config_net.R.id.rcv_product_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;

    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the header binding is observed, as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (SearchView) bindings[5]
            );
        this.ctlProduct.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.headerLayout);
        this.llSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // The first pass must run every branch, including installing the search listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in both masks in executeBindings (0x24 and 0x20), so setting it
                // alone forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or the header still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. bleViewModel and viewModel are accepted but only stored.
        boolean variableSet = true;
        if (BR.bleViewModel == variableId) {
            setBleViewModel((com.dortevex.configure.ui.viewModel.BleSearchViewModel) variable);
        }
        else if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.configure.ui.activity.ProductListActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.configure.ui.viewModel.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so no bound view
     * changes when it is called.
     */
    public void setBleViewModel(@Nullable com.dortevex.configure.ui.viewModel.BleSearchViewModel BleViewModel) {
        this.mBleViewModel = BleViewModel;
    }
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x24, so the next pass forwards the new header info to the
            // header binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    public void setClick(@Nullable com.dortevex.configure.ui.activity.ProductListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in neither mask. The proxy is read on each tap, so a new one applies
            // without rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Stores the reference only. No flag is set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.dortevex.configure.ui.viewModel.ProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header is given the same lifecycle owner so that it follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) marks the header dirty.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock. Changes made while binding then set new
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // For example, with dirtyFlags 0x4 only header info is pushed. With 0x20, both this branch
        // and the listener branch run.
        if ((dirtyFlags & 0x24L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // The listener is installed only on a full bind, since bit 0x20 is set only by
        // invalidateAll and the starting all-ones value.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llSearch.setOnClickListener(mCallback27);
        }
        // Runs the header's pending bindings after its header info has been set, so the new value
        // shows in the same pass.
        executeBindingsOn(headerLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dortevex.configure.ui.activity.ProductListActivity.ClickProxy click = mClick;



        // With no click proxy set, a tap on llSearch does nothing. The view argument is not used.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
