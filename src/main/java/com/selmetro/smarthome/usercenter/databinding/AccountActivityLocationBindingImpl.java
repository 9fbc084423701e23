/*
 * Binds the location screen layout, with its included header, two RecyclerViews and a SearchView,
 * to a HeaderInfo and a LocationViewModel. Each setter ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits under the lock and updates only the views whose
 * mask matches. The view model's isSearching observable is registered as local field 0, so its
 * changes come back through onFieldChange as bit 0x1. The included header binding shares
 * invalidation, pending state, the lifecycle owner and execution with this binding.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.usercenter.BR;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class AccountActivityLocationBindingImpl extends AccountActivityLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots; slot 0 (the root) includes common_header_layout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {3},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // search_view is mapped to slot 4 by id only; no expression updates it.
        sViewsWithIds.put(com.selmetro.smarthome.usercenter.R.id.search_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout headerContainer;
    @Nullable
    private final CommonHeaderLayoutBinding mboundView0;

    public AccountActivityLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array by slot index, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountActivityLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, used only by isSearching as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.SearchView) bindings[4]
            );
        // Layout tags are cleared after mapping so views don't keep the binding's lookup tags.
        this.locationContents.setTag(null);
        this.mboundView0 = (CommonHeaderLayoutBinding) bindings[3];
        // Registering the include links it to this binding as its parent.
        setContainedBinding(this.mboundView0);
        this.headerContainer = (android.widget.LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.searchContents.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone intersects all three masks (0xc,
                // 0xd, 0xa), so the adapters, the visibilities and the header are all refreshed.
                mDirtyFlags = 0x8L;
        }
        // The header include is invalidated too; otherwise it would skip its first pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable doesn't belong to this layout.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.renvevik.account.location.LocationViewModel) variable);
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
            // Bit 0x2 appears only in mask 0xa, so a new header refreshes just the included
            // header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.location.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xc and 0xd, so a new view model rebinds both adapters and
            // both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the include so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the slot filled by updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelIsSearching((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearching(androidx.databinding.ObservableBoolean ViewModelIsSearching, int fieldId) {
        // Only field id BR._all sets the flag; other property changes on this observable are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 appears only in mask 0xd, so toggling the search state changes
                // visibility without rebinding the adapters.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.renvevik.account.location.LocationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSearching = null;
        boolean viewModelIsSearchingGet = false;
        com.dortevex.renvevik.account.location.LocationSearchResultAdapter viewModelLocationSearchResultAdapter = null;
        int viewModelIsSearchingViewVISIBLEViewModelIsSearchingViewGONE = 0;
        int viewModelIsSearchingViewVISIBLEViewModelIsSearchingViewGONE1 = 0;
        com.dortevex.renvevik.account.location.LocationAdapter viewModelLocationAdapter = null;

        // Mask 0xc is the view model (0x4) or invalidateAll (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.mLocationAdapter
                viewModelLocationAdapter = viewModel.mLocationAdapter;
                // read viewModel.mLocationSearchResultAdapter
                viewModelLocationSearchResultAdapter = viewModel.mLocationSearchResultAdapter;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isSearching
                viewModelIsSearching = viewModel.isSearching;
            }
            // Re-registers slot 0 with the current isSearching so that, after a view model swap,
            // the new observable is watched.
            updateRegistration(0, viewModelIsSearching);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or observable, viewModelIsSearchingGet stays false. The location
            // list is then VISIBLE and the search results GONE.
            if (viewModelIsSearching != null) {
                // read viewModel.isSearching.get()
                viewModelIsSearchingGet = viewModelIsSearching.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSearchingGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.isSearching.get() ? View.VISIBLE : View.GONE
                viewModelIsSearchingViewVISIBLEViewModelIsSearchingViewGONE = ((viewModelIsSearchingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isSearching.get() ? View.VISIBLE : View.GONE
                viewModelIsSearchingViewVISIBLEViewModelIsSearchingViewGONE1 = ((!viewModelIsSearchingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the location list shows while not searching, the search results while searching
            this.locationContents.setVisibility(viewModelIsSearchingViewVISIBLEViewModelIsSearchingViewGONE1);
            this.searchContents.setVisibility(viewModelIsSearchingViewVISIBLEViewModelIsSearchingViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When viewModel is null, both lists are given null adapters.
            com.dortevex.renvevik.account.location.LocationViewModel.bindAdapter(this.locationContents, viewModelLocationAdapter);
            com.dortevex.renvevik.account.location.LocationViewModel.bindAdapter(this.searchContents, viewModelLocationSearchResultAdapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is headerInfo (0x2) or invalidateAll (0x8).
            this.mboundView0.setHeaderInfo(headerInfo);
        }
        // Runs any pending bindings of the header include after this binding's own updates.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearching
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flags 4-7 (0x10L-0x80L): branches of viewModel.isSearching.get()
    flag mapping end*/
}
