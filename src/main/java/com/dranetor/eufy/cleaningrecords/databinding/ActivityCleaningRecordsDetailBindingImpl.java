/*
 * Concrete binding for the detail screen. The constructor maps 25 views, clears their binding
 * tags, builds two click listeners and marks everything dirty. Setters OR a dirty bit under the
 * lock and request a rebind. executeBindings takes a snapshot of the bits and clears them, then
 * reads the view model's state LiveData and observes it in slot 0. It then passes success or
 * failure flags to the visibility of two views. Clicks come back through _internalCallbackOnClick
 * by source id and go to the current ClickProxy. Dirty bits: 0x1 is the state LiveData, 0x2 the
 * click proxy, 0x4 the view model and 0x8 full invalidation.
 */
package com.dranetor.eufy.cleaningrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranetor.eufy.cleaningrecords.BR;
import com.dranetor.eufy.cleaningrecords.R;

/**
 * Also serves as the click callback target: both generated OnClickListener objects hold this
 * binding together with a source id.
 */
public class ActivityCleaningRecordsDetailBindingImpl extends ActivityCleaningRecordsDetailBinding implements com.dranetor.eufy.cleaningrecords.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 24 of the bindings array. Slots 0 to 4 are absent here because
     * those views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.barrier_title, 6);
        sViewsWithIds.put(R.id.map_view, 7);
        sViewsWithIds.put(R.id.ctl_clean_area, 8);
        sViewsWithIds.put(R.id.tv_clean_area_value, 9);
        sViewsWithIds.put(R.id.tv_clean_area_unit, 10);
        sViewsWithIds.put(R.id.tv_clean_area_describe, 11);
        sViewsWithIds.put(R.id.ctl_clean_time, 12);
        sViewsWithIds.put(R.id.tv_clean_time_value, 13);
        sViewsWithIds.put(R.id.tv_clean_time_unit, 14);
        sViewsWithIds.put(R.id.tv_clean_time_describe, 15);
        sViewsWithIds.put(R.id.ctl_clean_detail, 16);
        sViewsWithIds.put(R.id.ctl_clean_result, 17);
        sViewsWithIds.put(R.id.group_clean_result, 18);
        sViewsWithIds.put(R.id.iv_clean_result, 19);
        sViewsWithIds.put(R.id.tv_clean_result, 20);
        sViewsWithIds.put(R.id.tv_clean_mode_and_time, 21);
        sViewsWithIds.put(R.id.iv_more, 22);
        sViewsWithIds.put(R.id.rcv_clean_record_mcu, 23);
        sViewsWithIds.put(R.id.prompt_tv, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCleaningRecordsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 25 slots, indices 0 to 24. The tagged
        // views go to 0 to 4 and the listed ids to 5 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCleaningRecordsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed field, the state LiveData at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.dranetor.map.ui.views.MapView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Views that were found through their binding tags have those tags cleared once they are
        // mapped.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.retryBtn.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dranetor.eufy.cleaningrecords.generated.callback.OnClickListener(this, 2);
        // The source ids are the cases in _internalCallbackOnClick: 1 is the back arrow
        // (mCallback3) and 2 is the retry button (mCallback4).
        mCallback3 = new com.dranetor.eufy.cleaningrecords.generated.callback.OnClickListener(this, 1);
        // Called last, so every field, including both callbacks, is set before the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only bit 0x8 is set. Because 0xd includes 0x8, the
                // next executeBindings runs both the listener block and the state block.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or LiveData change until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click and viewModel. A value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dranetor.eufy.cleaningrecords.ui.view.CleaningRecordsDetailActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranetor.eufy.cleaningrecords.ui.viewmodel.CleaningRecordsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dranetor.eufy.cleaningrecords.ui.view.CleaningRecordsDetailActivity.ClickProxy Click) {
        // Sets bit 0x2, which no block of executeBindings tests. The proxy is read from mClick
        // when a click fires, so storing it is enough.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dranetor.eufy.cleaningrecords.ui.viewmodel.CleaningRecordsDetailViewModel ViewModel) {
        // Bit 0x4 makes executeBindings call getState() on the new model and move the LiveData
        // registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the state LiveData, is the only registered slot; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState> ViewModelLoadingState, int fieldId) {
        // Only a whole-object notice (BR._all) counts. It sets bit 0x1 and returns true, so a
        // rebind is requested.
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
        // Takes the snapshot and clears the bits under the lock. A setter that runs during the
        // binding pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.common.data.CommonState viewModelLoadingStateGet = null;
        boolean viewModelLoadingStateSuccess = false;
        com.dranetor.eufy.cleaningrecords.ui.viewmodel.CleaningRecordsDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState> viewModelLoadingState = null;
        boolean viewModelLoadingStateFail = false;

        // 0xd is 0x1 | 0x4 | 0x8: a state change, a new view model or a full invalidation. A
        // change to the click proxy alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel != null ? viewModel.getState() : null
                    viewModelLoadingState = ((viewModel != null) ? viewModel.getState() : null);
                    // Registers the LiveData in slot 0 so that its changes reach onFieldChange. A
                    // null value drops any earlier registration, for example after
                    // setViewModel(null).
                    updateLiveDataRegistration(0, viewModelLoadingState);
                    // read viewModelLoadingState.getValue()


                    viewModelLoadingStateGet = viewModelLoadingState != null ? viewModelLoadingState.getValue() : null;
                    // These are reference comparisons against the two enum constants, so null or
                    // any other state leaves both flags false. For example, COMMON_STATE_FAIL
                    // gives fail true and success false.
                    viewModelLoadingStateFail = (viewModelLoadingStateGet) == (com.dortevex.renvevik.common.data.CommonState.COMMON_STATE_FAIL);
                    viewModelLoadingStateSuccess = (viewModelLoadingStateGet) == (com.dortevex.renvevik.common.data.CommonState.COMMON_STATE_SUCCESS);
        }
        // Only a full invalidation, which the constructor triggers, attaches the listeners. Both
        // callback fields are final and set once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.onSingleClick(this.retryBtn, null, false, mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 (a Group) receives the success flag and mboundView3 the fail flag, so at
            // most one of the two receives true.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView2, viewModelLoadingStateSuccess);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView3, viewModelLoadingStateFail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick when the click happens, so a proxy set after binding still
        // receives clicks, and a null proxy makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // ClickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // ClickProxy
                com.dranetor.eufy.cleaningrecords.ui.view.CleaningRecordsDetailActivity.ClickProxy clickProxy = mClick;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // The back arrow (source id 1) goes to onBackClick.
                    clickProxy.onBackClick();
                }
                break;
            }
            case 2: {
                // ClickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // ClickProxy
                com.dranetor.eufy.cleaningrecords.ui.view.CleaningRecordsDetailActivity.ClickProxy clickProxy = mClick;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // The retry button (source id 2) goes to onRecordClick.
                    clickProxy.onRecordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getState()
        flag 1 (0x2L): Click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
