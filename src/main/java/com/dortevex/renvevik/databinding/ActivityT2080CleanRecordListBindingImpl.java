/*
 * Concrete binding for the clean-record list screen: it locates the views, observes two LiveData
 * values of the view model, and copies their contents into the views when a rebind runs. Setters
 * and LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and refreshes only the view groups whose
 * inputs changed. Bit 0x10, set by invalidateAll, forces every block, including wiring the back
 * button, whose click reaches the proxy's back() through _internalCallbackOnClick.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.map.ui.R;
import com.dortevex.renvevik.generated.callback.OnClickListener;

/**
 * Acts as its own click-callback listener so the single back-button listener can reach the current
 * mClick at click time.
 */
public class ActivityT2080CleanRecordListBindingImpl extends ActivityT2080CleanRecordListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout view ids to slots in the bindings array; slots 9 to 17 are found by id, while
     * slots 0 to 8 are the views the layout binds values or listeners to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.barrier_title, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ctl_clean_params, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ctl_clean_area, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ctl_clean_time, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ctl_clean_count, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.view_line, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_detail_describe, 16);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rcv_clean_record, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility is set to the inverse of the empty-state text in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings fills an 18-slot array, indices 0 to 17, which the private constructor unpacks
     * by index.
     */
    public ActivityT2080CleanRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityT2080CleanRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData registrations, ids 0 and 1, made in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Tags on the bound views are cleared once they have been found, and setRootTag records
        // this binding on the root view.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCleanArea.setTag(null);
        this.tvCleanAreaUnit.setTag(null);
        this.tvCleanCount.setTag(null);
        this.tvCleanTime.setTag(null);
        this.tvCleanTimeUnit.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Runs after the field initializer, replacing the all-ones starting value of mDirtyFlags
        // with 0x10 and scheduling the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone matches every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 bit left by setClick that refreshes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 15 and 119, so callers can tell the variable is not part of
     * this layout; a wrongly typed value for a known id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setClick((com.dortevex.renvevik.robovac.ui.view.t2080.view.T2080CleanRecordListActivity.ClickProxy) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080CleanRecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.view.T2080CleanRecordListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The 0x4 bit lies in none of the view-update masks, so a new proxy changes no view;
            // it takes effect on the next click because the handler reads mClick then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080CleanRecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x8 bit lies in both 0x19 and 0x1a, so a new view model makes both LiveData
            // values be re-read and re-registered and refreshes every data-driven view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCleanParams((androidx.lifecycle.LiveData<com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080CleanRecordListViewModel.TotalCleanParams>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true; other ids leave the flags
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalCleanParams(androidx.lifecycle.LiveData<com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080CleanRecordListViewModel.TotalCleanParams> ViewModelTotalCleanParams, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means changes arriving during this pass
        // set fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTotalCleanParamsCleanTimes = 0;
        java.lang.String viewModelTotalCleanParamsCleanArea = null;
        boolean viewModelTotalCleanParamsIsMinute = false;
        java.lang.String viewModelTotalCleanParamsCleanTime = null;
        java.lang.String viewModelTotalCleanParamsCleanTimeUnit = null;
        boolean viewModelIsEmptyDataBooleanValueGetValue = false;
        boolean viewModelIsEmptyDataBooleanValueGetValueBooleanFalse = false;
        com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080CleanRecordListViewModel viewModel = mViewModel;
        boolean viewModelTotalCleanParamsIsSquareMeter = false;
        java.lang.String viewModelTotalCleanParamsCleanAreaUnit = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Entered for 0x1 (value changed), 0x8 (new view model) or 0x10 (full invalidate); a
            // change in isEmptyData alone gives 0x1, which skips the totals block.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.isEmptyData()
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyData = null;
                    if (viewModel != null) {
                        viewModelIsEmptyData = viewModel.isEmptyData();
                    }
                    // Registering on each pass lets a new view model's LiveData take id 0 in place
                    // of the previous one; with no view model the registration gets null.
                    updateLiveDataRegistration(0, viewModelIsEmptyData);


                    // read viewModel.isEmptyData().getValue()
                    java.lang.Boolean viewModelIsEmptyDataGetValue = null;
                    if (viewModelIsEmptyData != null) {
                        viewModelIsEmptyDataGetValue = viewModelIsEmptyData.getValue();
                    }


                    // read safeUnbox(viewModel.isEmptyData().getValue())
                    viewModelIsEmptyDataBooleanValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyDataGetValue);
                    // read !safeUnbox(viewModel.isEmptyData().getValue())
                    viewModelIsEmptyDataBooleanValueGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsEmptyDataBooleanValueGetValue);
            }
            // Entered for 0x2, 0x8 or 0x10; the totals LiveData is registered under id 1 so its
            // changes reach onChangeViewModelTotalCleanParams.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.totalCleanParams
                    androidx.lifecycle.LiveData<com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080CleanRecordListViewModel.TotalCleanParams> viewModelTotalCleanParams = null;
                    if (viewModel != null) {
                        viewModelTotalCleanParams = viewModel.getTotalCleanParams();
                    }
                    updateLiveDataRegistration(1, viewModelTotalCleanParams);


                    // read viewModel.totalCleanParams.getValue()
                    com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080CleanRecordListViewModel.TotalCleanParams viewModelTotalCleanParamsGetValue = null;
                    if (viewModelTotalCleanParams != null) {
                        viewModelTotalCleanParamsGetValue = viewModelTotalCleanParams.getValue();
                    }


                    // With no value, the count stays 0, the texts stay null and both unit flags
                    // stay false, which selects the clean_record_tv_h and common_ft2 strings; the
                    // unit strings come from the unit views' own resources.
                    if ((viewModelTotalCleanParamsGetValue) != null) {
                        // read viewModel.totalCleanParams.getValue().cleanTimes
                        viewModelTotalCleanParamsCleanTimes = viewModelTotalCleanParamsGetValue.getCleanTimes();
                        // read viewModel.totalCleanParams.getValue().cleanTime
                        viewModelTotalCleanParamsCleanTime = viewModelTotalCleanParamsGetValue.getCleanTime();
                        // read viewModel.totalCleanParams.getValue().isMinute
                        viewModelTotalCleanParamsIsMinute = viewModelTotalCleanParamsGetValue.isMinute();
                        // read viewModel.totalCleanParams.getValue().cleanArea
                        viewModelTotalCleanParamsCleanArea = viewModelTotalCleanParamsGetValue.getCleanArea();
                        // read viewModel.totalCleanParams.getValue().isSquareMeter
                        viewModelTotalCleanParamsIsSquareMeter = viewModelTotalCleanParamsGetValue.isSquareMeter();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTotalCleanParamsIsMinute) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTotalCleanParamsIsSquareMeter) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.totalCleanParams.getValue().isMinute ? @string/common_mins : @string/clean_record_tv_h
                    viewModelTotalCleanParamsCleanTimeUnit = viewModelTotalCleanParamsIsMinute ? tvCleanTimeUnit.getResources().getString(com.dortevex.renvevik.R.string.common_mins) : tvCleanTimeUnit.getResources().getString(com.dortevex.renvevik.R.string.clean_record_tv_h);
                    // read viewModel.totalCleanParams.getValue().isSquareMeter ? @string/common_mm : @string/common_ft2
                    viewModelTotalCleanParamsCleanAreaUnit = viewModelTotalCleanParamsIsSquareMeter ? tvCleanAreaUnit.getResources().getString(com.dortevex.renvevik.R.string.common_mm) : tvCleanAreaUnit.getResources().getString(com.dortevex.renvevik.R.string.common_ft2);
            }
        }
        // Only invalidateAll sets 0x10, so the back-button listener is attached in the first pass
        // and again only after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The group and tvEmpty always receive opposite values: isEmptyData true gives the
            // group false and tvEmpty true.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView2, viewModelIsEmptyDataBooleanValueGetValueBooleanFalse);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.tvEmpty, viewModelIsEmptyDataBooleanValueGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCleanArea, viewModelTotalCleanParamsCleanArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCleanAreaUnit, viewModelTotalCleanParamsCleanAreaUnit);
            // The count is an int, so it goes through the project's setIntText adapter instead of
            // the String setText used for the other fields.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setIntText(this.tvCleanCount, viewModelTotalCleanParamsCleanTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCleanTime, viewModelTotalCleanParamsCleanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCleanTimeUnit, viewModelTotalCleanParamsCleanTimeUnit);
        }
    }
    /**
     * sourceId is not checked because only one callback, id 1, exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dortevex.renvevik.robovac.ui.view.t2080.view.T2080CleanRecordListActivity.ClickProxy click = mClick;



        // mClick is copied to a local first so the null check and the back() call use the same
        // reference even if setClick runs between them; with no proxy the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.back();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyData
        flag 1 (0x2L): viewModel.totalCleanParams
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.totalCleanParams.isMinute ? @string/common_mins : @string/clean_record_tv_h
        flag 6 (0x40L): viewModel.totalCleanParams.isMinute ? @string/common_mins : @string/clean_record_tv_h
        flag 7 (0x80L): viewModel.totalCleanParams.isSquareMeter ? @string/common_mm : @string/common_ft2
        flag 8 (0x100L): viewModel.totalCleanParams.isSquareMeter ? @string/common_mm : @string/common_ft2
    */
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping end*/



}
