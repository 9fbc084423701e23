/*
 * Binds a products screen whose LinearLayout root holds an included common header and a
 * RecyclerView. Setting the view model or header info ORs a bit into manualDirtyFlag and requests
 * a rebind. executeBindings then takes that flag and resets it to zero under the lock. It pushes
 * header info into the included header binding, copies the view model's loadingVisibility int onto
 * the RecyclerView's visibility, and runs the header's own pending bindings last. Later changes to
 * the watched loadingVisibility come back through onFieldChange as another dirty bit.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.configure.viewmodel.ProductsViewModel;

public class ProductsActivityBindingImpl extends ProductsActivityBinding  {

    /**
     * The three mapped slots are described here: the header layout is included inside slot 0 (the
     * root), and its binding lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {2},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // No view is looked up by id, so slot 1 (the RecyclerView) is filled by mapBindings from
        // the view's binding tag.
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1 header binding changed, 0x2 loadingVisibility changed, 0x4 view model
     * set, 0x8 header info set, 0x10 full rebind. The value is -1 (all bits set) until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long manualDirtyFlag = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ProductsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a three-slot array: 0 the root LinearLayout, 1 the
        // RecyclerView, 2 the included header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the header binding and 1 for the
        // loadingVisibility ObservableInt.
        super(bindingComponent, root, 2
            , (CommonHeaderLayoutBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );
		// Makes the header route its rebind requests through this binding; executeBindings runs
		// the header's bindings at its end.
		setContainedBinding(this.header);
        // Clears the tags that mapBindings read, which frees the views' tag slots.
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first executeBindings applies every binding.
        invalidateAll();
    }

    /**
     * Also reports work that is pending only in the included header.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(manualDirtyFlag != 0)
                return true;
        }
        if (this.header.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Sets only the full-rebind bit 0x10, which every mask in executeBindings includes. The header is reset too
     * so it rebinds as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.manualDirtyFlag = 16L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Id 77 goes to setProductsViewModel and id 48 goes to setHeaderInfo. Any other id returns
     * false, and nothing is stored for it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setProductsViewModel((ProductsViewModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A true result tells the ViewDataBinding base that this binding is now dirty, so the base
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in none of the executeBindings masks; it only keeps hasPendingBindings true until
     * the next pass.
     */
    private boolean onChangeHeader(CommonHeaderLayoutBinding Header, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    manualDirtyFlag |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 (the whole value changed) sets bit 0x2, and any other field id is ignored.
     */
    private boolean onChangeCount(ObservableInt Count, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    manualDirtyFlag |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the value, marks bit 0x8, announces property 48 and requests a rebind. The header
     * receives the value only when executeBindings runs.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            manualDirtyFlag |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setProductsViewModel(@Nullable ProductsViewModel productsViewModel) {
        this.mProductsViewModel = productsViewModel;
        synchronized(this) {
            manualDirtyFlag |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flag is copied and zeroed together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass.
        long manualDirtyFlag;
        synchronized(this) {
            manualDirtyFlag = this.manualDirtyFlag;
            this.manualDirtyFlag = 0;
        }
        // The value stays 0, which is View.VISIBLE, when the view model or its loadingVisibility
        // is null.
        int loadingViewVisibilityModelLoadingViewVisibilityJavaLangObjectNullInt0 = 0;
        ObservableInt loadingViewVisibilityModeljavaLangObjectNull = null;
        ProductsViewModel productsViewModel = this.mProductsViewModel;
        HeaderInfo headerInfo = this.mHeaderInfo;
        // Mask 22 is 0x10 | 0x4 | 0x2: a full rebind, a new view model, or a loadingVisibility
        // change. With only 0x8 set, 8 & 22 = 0, so the RecyclerView is left alone.
        if ((manualDirtyFlag & 22L) != 0) {
            if (productsViewModel != null) {
                loadingViewVisibilityModeljavaLangObjectNull = productsViewModel.loadingVisibility;
            }
            // Moves the slot 1 listener to the current ObservableInt; with a null view model this
            // unregisters it.
            updateRegistration(1, loadingViewVisibilityModeljavaLangObjectNull);
            if (loadingViewVisibilityModeljavaLangObjectNull != null) {
                loadingViewVisibilityModelLoadingViewVisibilityJavaLangObjectNullInt0 = loadingViewVisibilityModeljavaLangObjectNull.get();
            }
        }
        // Mask 24 is 0x10 | 0x8: a full rebind or new header info.
        if ((manualDirtyFlag & 24L) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        if ((manualDirtyFlag & 22L) != 0) {
            this.recyclerView.setVisibility(loadingViewVisibilityModelLoadingViewVisibilityJavaLangObjectNullInt0);
        }
        // Runs the header's own bindings after its info has been set above.
        ViewDataBinding.executeBindingsOn(header);
    }

}
