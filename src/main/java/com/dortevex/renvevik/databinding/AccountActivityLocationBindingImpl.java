/*
 * Binds the location screen to a LocationViewModel and a HeaderInfo, switching between a country
 * list and a search-results list as the view model's searching flag changes. Each setter sets a
 * dirty bit and asks for a rebind. executeBindings then reads and clears the bits and updates only
 * the affected views. searching is an ObservableBoolean watched under local field id 0, so
 * toggling it starts a pass on its own. The header info goes into the included common header
 * binding, which is invalidated and executed with this one.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class AccountActivityLocationBindingImpl extends AccountActivityLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots: the root (slot 0) includes common_header_layout in slot 4, and four
        // views found by id fill slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {4}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.search_parent, 6);
        sViewsWithIds.put(R.id.search_bg, 7);
        sViewsWithIds.put(R.id.search_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the common header included in the root; it is given headerInfo during each pass.
     */
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding mboundView01;

    public AccountActivityLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountActivityLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, id 0, the searching flag. Slots 1, 2 and 3 hold the
        // title, the search results and the country list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SearchView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.listView.setTag(null);
        this.mboundView01 = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.searchResultsView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets visibilities, adapters and the
        // header from whatever values are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to all three masks in executeBindings (0xd, 0xc and 0xa), so it
                // alone refreshes everything.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in masks 0xd and 0xc, so a new view model re-reads searching and rebinds both
     * adapters but leaves the header alone.
     */
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.account.location.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in mask 0xa, so a new header info only reaches the included header.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Returns false for any id other than 95 and 48; a value of the wrong class fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.account.location.LocationViewModel) variable);
        }
        else if (48 == variableId) {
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
                return onChangeViewModelSearching((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change to searching sets 0x1, which is in mask 0xd but not in 0xc. Visibilities are
     * recomputed, but the adapters are not rebound.
     */
    private boolean onChangeViewModelSearching(androidx.databinding.ObservableBoolean ViewModelSearching, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSearchingListViewJavaLangObjectViewGONEViewVISIBLE = 0;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.renvevik.account.location.LocationViewModel viewModel = mViewModel;
        int viewModelSearchingViewTitleViewJavaLangObjectViewVISIBLEViewGONE = 0;
        int viewModelSearchingListViewJavaLangObjectViewVISIBLEViewGONE = 0;
        com.dortevex.renvevik.account.location.LocationSearchResultAdapter viewModelSearchResultAdapter = null;
        com.dortevex.renvevik.account.location.LocationAdapter viewModelCountryAdapter = null;
        androidx.databinding.ObservableBoolean viewModelSearching = null;

        if ((dirtyFlags & 0xdL) != 0) {


                // The adapters are read only when the view model itself changed or everything was
                // invalidated, not when searching alone flipped.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryAdapter
                        viewModelCountryAdapter = viewModel.countryAdapter;
                        // read viewModel.searchResultAdapter
                        viewModelSearchResultAdapter = viewModel.searchResultAdapter;
                    }
                }


                // searching is re-read and re-registered on each 0xd pass, so the watch follows
                // the current view model and is dropped when that is null.
                if (viewModel != null) {
                    // read viewModel.searching
                    viewModelSearching = viewModel.searching;
                }
                updateRegistration(0, viewModelSearching);


                // A missing view model or searching field counts as false, which gives the
                // non-search layout.
                boolean viewModelSearchingJavaLangObjectGet = false;
                if (viewModelSearching != null) {
                    // read viewModel.searching.get()
                    viewModelSearchingJavaLangObjectGet = viewModelSearching.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSearchingJavaLangObjectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.searching.get() ? View.GONE : View.VISIBLE
                viewModelSearchingListViewJavaLangObjectViewGONEViewVISIBLE = ((viewModelSearchingJavaLangObjectGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.searching.get() ? View.VISIBLE : View.GONE
                viewModelSearchingViewTitleViewJavaLangObjectViewVISIBLEViewGONE = ((viewModelSearchingJavaLangObjectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.searching.get() ? View.VISIBLE : View.GONE
                viewModelSearchingListViewJavaLangObjectViewVISIBLEViewGONE = ((viewModelSearchingJavaLangObjectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: searching true gives the list GONE, the title VISIBLE and the results VISIBLE.
        // False gives the list VISIBLE with the title and results GONE, so only one list shows at
        // a time.
        if ((dirtyFlags & 0xdL) != 0) {

            this.listView.setVisibility(viewModelSearchingListViewJavaLangObjectViewGONEViewVISIBLE);
            this.titleView.setVisibility(viewModelSearchingViewTitleViewJavaLangObjectViewVISIBLEViewGONE);
            this.searchResultsView.setVisibility(viewModelSearchingListViewJavaLangObjectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both lists get their adapters through the static LocationViewModel.bindAdapter; with
            // a null view model, both are passed null.
            com.dortevex.renvevik.account.location.LocationViewModel.bindAdapter(this.listView, viewModelCountryAdapter);
            com.dortevex.renvevik.account.location.LocationViewModel.bindAdapter(this.searchResultsView, viewModelSearchResultAdapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setHeaderInfo(headerInfo);
        }
        // The include runs after it has been given headerInfo, so the new value applies in this
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searching
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.searching.get() is false
        flag 5 (0x20L): viewModel.searching.get() is true
        flag 6 (0x40L): viewModel.searching.get() is false
        flag 7 (0x80L): viewModel.searching.get() is true
    flag mapping end*/
}
