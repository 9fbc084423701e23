/*
 * Concrete binding for the FAQ search message screen. It maps the inflated views into its parent's
 * fields and manages one included loading binding. The header info and view model setters only
 * store their values. executeBindings reads neither of them; it only clears the dirty flags and
 * runs the included loading binding. Invalidation, the pending check and the lifecycle owner are
 * all passed on to that included binding as well.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.help.faq.viewmodel.FAQMainViewModel;

public class FaqSearchMessageActivityBindingImpl extends FaqSearchMessageActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the loading layout, and that layout's binding lands at index
        // 1 of the eight-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"loading_progress"},
            new int[] {1},
            new int[] {R.layout.loading_progress});
        // Views located by id, mapped to indexes 2 through 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_header_layout, 2);
        sViewsWithIds.put(R.id.common_header_start_icon, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.rvSearch, 7);
    }

    public FaqSearchMessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array, indexes 0 to 7, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaqSearchMessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included loading binding, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SearchView) bindings[4]
            );
        // Registers the loading binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.loading);
        // Only the root's tag is cleared here, since the other views were found by id.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh. executeBindings tests no bit and runs the same way
                // whatever the flags hold.
                mDirtyFlags = 0x8L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 58 routes to setHeaderInfo and 55 to setFaqViewModel. Any other id returns false.
        boolean variableSet = true;
        if (58 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (55 == variableId) {
            setFaqViewModel((FAQMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so by itself it changes
     * no view.
     */
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
    }
    public void setFaqViewModel(@Nullable FAQMainViewModel FaqViewModel) {
        this.mFaqViewModel = FaqViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding Loading, int fieldId) {
        // Field id 0 means the whole loading binding changed. It sets 0x1 and returns true so that
        // a rebind is scheduled.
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
        // Clearing the flags under the lock ends this binding's pending state, while the included
        // binding keeps its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the loading binding's pending updates, which is the only view work this pass does.
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
