/*
 * Binds the wet/dry vacuum cleaning records screen's views to three variables: header info, a
 * click proxy and a view model. It uses the androidx data binding dirty-flag scheme. Setters,
 * LiveData changes and header changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the view model's
 * dataState and cleanBean LiveData values, and updates only the views whose flag groups are set.
 * The included header layout is a child binding: invalidation, lifecycle owner, pending checks and
 * binding passes are all forwarded to it.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dortevex.core2.netscene.respond.WetDryCleanBean;
import com.dortevex.renvevik.common.data.CommonState;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class ActivityWetDryVacCleaningRecordsBindingImpl extends ActivityWetDryVacCleaningRecordsBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 is the length of the bindings array that mapBindings fills. Slots 0 to 15 hold
        // the root, the views with expressions, the include and the views that only have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Inside the root (slot 0), the common_header_layout include goes into slot 8, which the
        // constructor passes up as headerLayout.
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"common_header_layout"},
            new int[] {8},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // Maps each id-only view to its slot in the bindings array. For example, rcv_clean_record
        // goes to slot 15, which the constructor casts to the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.cl_clean_data, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_clean_time_unit, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_clean_time_describe, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.guide_line_center, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_clean_count_unit, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_clean_count_describe, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rcv_clean_record, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    @NonNull
    private final android.widget.ImageView boundImageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ActivityWetDryVacCleaningRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 16-slot array indexed as above; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWetDryVacCleaningRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: dataState LiveData (0), cleanBean LiveData
        // (1) and the header binding (2). These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Registers the header binding as a child, so changes in it reach onFieldChange as local
        // field 2.
        setContainedBinding(this.headerLayout);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the placeholder tags that mapBindings used to locate the views with expressions.
        this.boundRoot.setTag(null);
        this.boundImageView = (android.widget.ImageView) bindings[4];
        this.boundImageView.setTag(null);
        this.sflLayout.setTag(null);
        this.tvCleanCount.setTag(null);
        this.tvCleanTime.setTag(null);
        this.tvDetail.setTag(null);
        this.tvEmptyDescribe.setTag(null);
        this.viewEmpty.setTag(null);
        // Associates this binding with root, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // listeners
        clickCallback = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x40 so the first executeBindings pass reads every variable and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is assigned rather than ORed in. Every group mask in executeBindings (0x63,
                // 0x61, 0x62, 0x48, 0x40) contains 0x40, so the next pass still refreshes every
                // view.
                mDirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any flag is set here or in the header child.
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
        // Returns false for variable ids this layout does not use. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (15 == variableId) {
            setClick((com.dortevex.renvevik.wetdryvac.view.WetDryVacCleaningRecordsActivity.ClickProxy) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.wetdryvac.vmodel.WetDryCleaningRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks flag 0x8, notifies property 58 and schedules a rebind. Flag 0x8 is
     * in mask 0x48, so the next pass pushes the value into the header binding.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Flag 0x10 appears in no mask that executeBindings tests. The click callback reads mClick
     * when a click happens, so a new proxy takes effect without rebinding any view.
     */
    @Override
    public void setClick(@Nullable com.dortevex.renvevik.wetdryvac.view.WetDryVacCleaningRecordsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Flag 0x20 is in masks 0x63, 0x61 and 0x62, so a new view model makes the next pass re-read
     * and re-register both LiveData fields and refresh the visibility and count views.
     */
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.wetdryvac.vmodel.WetDryCleaningRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the header binding so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration (0 or 1) or the child
        // header slot (2). Returning true signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataState((LiveData<CommonState>) object, fieldId);
            case 1 :
                return onChangeViewModelCleanBean((LiveData<WetDryCleanBean>) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(LiveData<CommonState> ViewModelDataState, int fieldId) {
        // fieldId 0 means the observed object itself changed, such as a new LiveData value, so
        // flag 0x1 marks the dataState views dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCleanBean(LiveData<WetDryCleanBean> ViewModelCleanBean, int fieldId) {
        // A new cleanBean value sets 0x2, which masks 0x63 and 0x62 pick up to refresh the two
        // count texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Records a header change as 0x4. No group mask in executeBindings includes this bit; the
        // header's own pass runs through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.renvevik.wetdryvac.vmodel.WetDryCleaningRecordsViewModel viewModel = mViewModel;
        int viewModelCleanCleanTime = 0;
        int viewModelCleanCleanUps = 0;
        boolean viewModelDataStateViewVisibleCommonStateCOMMONSTATESUCCESS = false;
        boolean viewModelDataStateViewVisibleCommonStateCOMMONSTATEFAIL = false;
        androidx.lifecycle.LiveData<com.dortevex.core2.netscene.respond.WetDryCleanBean> viewModelCleanBean = null;
        com.dortevex.core2.netscene.respond.WetDryCleanBean viewModelCleanBeanGetValue = null;
        com.dortevex.renvevik.common.data.CommonState viewModelDataStateViewVisible = null;
        androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState> viewModelDataState = null;


        // 0x63 covers dataState (0x1), cleanBean (0x2), viewModel (0x20) and full invalidation
        // (0x40). If none is set, the view model is not read at all.
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataState
                        viewModelDataState = viewModel.getDataState();
                    }
                    // This runs even when viewModel is null. Registering null drops the observer
                    // on any earlier dataState LiveData, so an old view model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelDataState);


                    // If the LiveData or its value is null, both comparisons below are false. With
                    // COMMON_STATE_SUCCESS, the success boolean is true and the fail boolean is
                    // false; with COMMON_STATE_FAIL it is the reverse.
                    if (viewModelDataState != null) {
                        // read viewModel.dataState.getValue()
                        viewModelDataStateViewVisible = viewModelDataState.getValue();
                    }


                    // read viewModel.dataState.getValue() == CommonState.COMMON_STATE_SUCCESS
                    viewModelDataStateViewVisibleCommonStateCOMMONSTATESUCCESS = (viewModelDataStateViewVisible) == (com.dortevex.renvevik.common.data.CommonState.COMMON_STATE_SUCCESS);
                    // read viewModel.dataState.getValue() == CommonState.COMMON_STATE_FAIL
                    viewModelDataStateViewVisibleCommonStateCOMMONSTATEFAIL = (viewModelDataStateViewVisible) == (com.dortevex.renvevik.common.data.CommonState.COMMON_STATE_FAIL);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cleanBean
                        viewModelCleanBean = viewModel.getCleanBean();
                    }
                    // Same registration rule as for dataState, using local field slot 1.
                    updateLiveDataRegistration(1, viewModelCleanBean);


                    if (viewModelCleanBean != null) {
                        // read viewModel.cleanBean.getValue()
                        viewModelCleanBeanGetValue = viewModelCleanBean.getValue();
                    }


                    // If no bean value exists yet, both counts stay 0 and 0 is what gets shown.
                    if (viewModelCleanBeanGetValue != null) {
                        // read viewModel.cleanBean.getValue().clean_time
                        viewModelCleanCleanTime = viewModelCleanBeanGetValue.clean_time;
                        // read viewModel.cleanBean.getValue().clean_ups
                        viewModelCleanCleanUps = viewModelCleanBeanGetValue.clean_ups;
                    }


            }
        }

        // 0x48 means header info changed or full invalidation; the value is handed to the included
        // header binding.
        if ((dirtyFlags & 0x48L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Success state drives boundImageView, sflLayout and tvDetail. Fail state drives
        // tvEmptyDescribe and viewEmpty. Any other or null state passes false to all five.
        if ((dirtyFlags & 0x61L) != 0) {

            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.boundImageView, viewModelDataStateViewVisibleCommonStateCOMMONSTATESUCCESS);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.sflLayout, viewModelDataStateViewVisibleCommonStateCOMMONSTATESUCCESS);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.tvDetail, viewModelDataStateViewVisibleCommonStateCOMMONSTATESUCCESS);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.tvEmptyDescribe, viewModelDataStateViewVisibleCommonStateCOMMONSTATEFAIL);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.viewEmpty, viewModelDataStateViewVisibleCommonStateCOMMONSTATEFAIL);
        }
        // The listener is attached only on full invalidation; it never needs replacing because the
        // proxy is looked up at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.boundImageView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Example: a bean with clean_ups 12 and clean_time 30 passes 12 to tvCleanCount and 30
            // to tvCleanTime.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setIntText(this.tvCleanCount, viewModelCleanCleanUps);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setIntText(this.tvCleanTime, viewModelCleanCleanTime);
        }
        // Runs the header binding's pending work after this layout's, within the same pass.
        executeBindingsOn(headerLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // click
        com.dortevex.renvevik.wetdryvac.view.WetDryVacCleaningRecordsActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked because only callback id 1 exists. A click does nothing while no
        // proxy has been set.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.question();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataState
        flag 1 (0x2L): viewModel.cleanBean
        flag 2 (0x4L): headerLayout
        flag 3 (0x8L): headerInfo
        flag 4 (0x10L): Click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
