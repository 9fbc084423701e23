/*
 * Binds a RobovacProductsViewModel and a HeaderInfo to a LinearLayout that holds an included
 * common header and a products RecyclerView. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to the views. The header info is forwarded to the
 * included header binding. The recycler's visibility follows the view model's loadingVisibility
 * observable, which is re-registered on every relevant pass. The constructor maps the views first
 * and ends with invalidateAll, so the first pass writes everything.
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

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.configure.viewmodel.RobovacProductsViewModel;

public class AddDeviceActivityRobovacProductBindingImpl extends AddDeviceActivityRobovacProductBinding {

    /**
     * Three view slots: the root in slot 0 includes common_header_layout, and that included
     * binding goes into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"},
                new int[]{2}, new int[]{R.layout.common_header_layout});
        // Null because no view in this layout is mapped by resource id.
        sViewsWithIds = null;
    }

    /**
     * Bits of pending work: 0x1 header binding changed, 0x2 visibility observable changed, 0x4
     * view model set, 0x8 header info set, 0x10 full invalidation. The initial -1 marks every bit
     * dirty, and every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public AddDeviceActivityRobovacProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        // Maps the root's views into a 3-slot array before delegating, because the private
        // constructor reads those slots by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddDeviceActivityRobovacProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the slots handled in onFieldChange: 0 for the header binding
        // and 1 for the ObservableInt registered in executeBindings.
        super(bindingComponent, root, 2
                , (CommonHeaderLayoutBinding) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // Links the included header binding to this one as its containing binding.
        setContainedBinding(this.headerBinding);
        // Clears the tag that was used to locate this view during mapping.
        this.productsRecycler.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings treat every value as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x10. Both the 0x16 and 0x18 masks contain this bit, so
            // every view update runs; the include is invalidated as well because it keeps its own
            // flags.
            mDirtyFlags = 16;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 48 and 80 are accepted, and any other id returns false without changing
        // anything. A value of the wrong type fails the cast with ClassCastException.
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (80 == variableId) {
            setViewModel((com.dortevex.renvevik.configure.viewmodel.RobovacProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration, and an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 1:
                return onChangeProductCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // fieldId 0 is the whole-object change an observable reports when its value is set. Other
        // property ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductCount(ObservableInt productCount, int fieldId) {
        // Sets 0x2, which the 0x16 mask tests, so a new value is read again and reapplied to the
        // recycler's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.configure.viewmodel.RobovacProductsViewModel variable) {

        // The field is written before the flag is set, so the rebind reads the new model.
        // notifyPropertyChanged(80) tells listeners of this binding about the change.
        this.mViewModel = variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo variable) {
        this.mHeaderInfo = variable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        int productsVisibilityGet = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RobovacProductsViewModel viewModel = mViewModel;
        HeaderInfo headerInfo = mHeaderInfo;
        ObservableInt viewModelProductsVisibility = null;
        // 0x16 is full invalidation, a new view model or a changed visibility value. Example:
        // setViewModel sets 0x4, 0x4 & 0x16 != 0, so the observable is looked up again.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelProductsVisibility = viewModel.loadingVisibility;
                }
                // Points slot 1 at the current observable. With a null model this unregisters, so
                // the old model's changes stop reaching this binding.
                updateRegistration(1, viewModelProductsVisibility);


                // If the observable is missing, the visibility stays 0, which View treats as
                // VISIBLE.
                if (viewModelProductsVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    productsVisibilityGet = viewModelProductsVisibility.get();
                }
        }
        // 0x18 means header info set (0x8) or full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.productsRecycler.setVisibility(productsVisibilityGet);
        }
        // Runs the included header's pending bindings in the same pass, after its HeaderInfo was
        // updated above.
        executeBindingsOn(headerBinding);
    }
}
