/*
 * Concrete binding for the cleaning-records list screen. It locates every view once, then keeps
 * three regions in step with two LiveData values from the view model: the list load state and the
 * empty-data flag. Changes arrive as bits in mDirtyFlags from the variable setters, from
 * invalidateAll or from LiveData callbacks. executeBindings later takes and clears those bits and
 * recomputes only what they touch. The back image and the retry button get fixed callbacks, which
 * forward through _internalCallbackOnClick to whichever click proxy is current when the click
 * happens.
 */
package com.dranetor.eufy.cleaningrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.eufy.cleaningrecords.BR;
import com.dranetor.eufy.cleaningrecords.R;
import com.dranetor.eufy.cleaningrecords.generated.callback.OnClickListener;
import com.dranetor.eufy.cleaningrecords.ui.view.CleaningRecordsListActivity;
import com.dranetor.eufy.cleaningrecords.ui.viewmodel.CleaningRecordsListViewModel;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.common.data.CommonState;

/**
 * Implementing OnClickListener.Listener lets the two generated callbacks route back here by their
 * numeric id.
 */
public class ActivityCleaningRecordsListBindingImpl extends ActivityCleaningRecordsListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6–22 of the bindings array. Slots 0–5 are filled by mapBindings
        // from the layout tags of the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.barrier_title, 7);
        sViewsWithIds.put(R.id.ctl_clean_params, 8);
        sViewsWithIds.put(R.id.tv_clean_count_value, 9);
        sViewsWithIds.put(R.id.tv_clean_count_unit, 10);
        sViewsWithIds.put(R.id.tv_clean_count_describe, 11);
        sViewsWithIds.put(R.id.barrier_clean_count, 12);
        sViewsWithIds.put(R.id.view_params_line, 13);
        sViewsWithIds.put(R.id.tv_clean_area_value, 14);
        sViewsWithIds.put(R.id.tv_clean_area_unit, 15);
        sViewsWithIds.put(R.id.tv_clean_area_describe, 16);
        sViewsWithIds.put(R.id.view_params_line_two, 17);
        sViewsWithIds.put(R.id.tv_clean_time_value, 18);
        sViewsWithIds.put(R.id.tv_clean_time_unit, 19);
        sViewsWithIds.put(R.id.tv_clean_time_describe, 20);
        sViewsWithIds.put(R.id.rcv_clean_record, 21);
        sViewsWithIds.put(R.id.prompt_tv, 22);
    }
    /**
     * Bits: 0x1 load-state LiveData changed, 0x2 empty-data LiveData changed, 0x4 click set, 0x8
     * view model set, 0x10 full rebind. 0x20–0x100 are branch bits that only appear in the local
     * copy inside executeBindings. The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * List region, shown only after a successful load whose empty-data flag is false.
     */
    @NonNull
    private final Group mboundView2;
    /**
     * Failure panel holding the retry button, visible only when the load state equals
     * COMMON_STATE_FAIL.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    /**
     * Retry button callback, source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Back image callback, source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityCleaningRecordsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are needed: the six tagged views plus the 17 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCleaningRecordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots. Slot 0 holds the list state and slot 1
        // the empty-data flag, which are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (Barrier) bindings[12]
            , (Barrier) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[22]
            , (RecyclerView) bindings[21]
            , (Button) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (View) bindings[17]
            );
        // Clears the tags mapBindings used to find these views.
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.retryBtn.setTag(null);
        this.tvEmpty.setTag(null);
        // Ties this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick dispatches on.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full evaluation, which attaches the listeners and sets every
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now.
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

    /**
     * Generic entry point for code that only holds a ViewDataBinding. It returns false for ids
     * this layout does not declare, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((CleaningRecordsListActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CleaningRecordsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable CleaningRecordsListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests 0x4, since the click proxy is read at click time. The
            // bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CleaningRecordsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks 0x1b and 0x19, so a new view model re-reads both LiveData
            // values, re-registers their observers and recomputes every visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((LiveData<CommonState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData<CommonState> ViewModelLoadingState, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true lets the base class schedule a
        // rebind; any other id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(LiveData<Boolean> ViewModelIsEmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that lands during evaluation
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<CommonState> viewModelLoadingState = null;
        Boolean viewModelIsEmptyDataGet = null;
        CleaningRecordsListViewModel viewModel = mViewModel;
        CommonState viewModelLoadingStateGetValue = null;
        LiveData<Boolean> viewModelIsEmptyData = null;
        boolean viewModelLoadingStateValueFail = false;
        boolean viewModelLoadingStateValueSuccess = false;
        boolean viewModelIsEmptyDataGetBoolean = false;
        boolean viewModelIsNotEmptyData = false;
        boolean emptyVisible = false;
        boolean listVisible = false;

        // 0x1b is 0x1|0x2|0x8|0x10. The load state is re-read whenever it, the empty flag, the
        // view model or everything changed, because both list and empty visibility depend on it.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                viewModelLoadingState = viewModel.getListState();
            }
            // Points slot 0 at the current model's LiveData, so only that instance triggers
            // onFieldChange; passing null removes the observer.
            updateLiveDataRegistration(0, viewModelLoadingState);

            if (viewModelLoadingState != null) {
                viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
            }

            // 0x19 leaves out 0x2, so a change to the empty flag alone does not recompute the
            // failure flag; the failure panel depends only on the load state.
            if ((dirtyFlags & 0x19L) != 0) {
                viewModelLoadingStateValueFail = (viewModelLoadingStateGetValue) == (CommonState.COMMON_STATE_FAIL);
            }
            // On success, branch bits 0x40 and 0x100 make the next block read isEmptyData.
            // Otherwise 0x20 and 0x80 are set instead, and the empty flag is not read in this
            // pass.
            viewModelLoadingStateValueSuccess = (viewModelLoadingStateGetValue) == (CommonState.COMMON_STATE_SUCCESS);
            // the empty-data state is only read after a successful load
            if(viewModelLoadingStateValueSuccess) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if (viewModel != null) {
                viewModelIsEmptyData = viewModel.isEmptyData();
            }
            updateLiveDataRegistration(1, viewModelIsEmptyData);

            if (viewModelIsEmptyData != null) {
                viewModelIsEmptyDataGet = viewModelIsEmptyData.getValue();
            }

            // safeUnbox turns a null Boolean into false, so a successful load with no empty-flag
            // value shows the list and hides the empty text.
            viewModelIsEmptyDataGetBoolean = ViewDataBinding.safeUnbox(viewModelIsEmptyDataGet);
            if((dirtyFlags & 0x40L) != 0) {
                viewModelIsNotEmptyData = !viewModelIsEmptyDataGetBoolean;
            }
        }
        // Worked cases: SUCCESS with empty true gives emptyVisible true and listVisible false.
        // SUCCESS with empty false gives the reverse. FAIL or a null state leaves both false.
        if ((dirtyFlags & 0x1bL) != 0) {
            emptyVisible = viewModelLoadingStateValueSuccess ? viewModelIsEmptyDataGetBoolean : false;
            listVisible = viewModelLoadingStateValueSuccess ? viewModelIsNotEmptyData : false;
        }

        // The listeners are attached only on a full rebind. They never need replacing, because
        // each click reads mClick when it happens.
        if ((dirtyFlags & 0x10L) != 0) {
                this.ivBack.setOnClickListener(mCallback1);
                ViewAdapter.onSingleClick(this.retryBtn, null, false, mCallback2);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                ViewAdapter.setVisible(this.mboundView2, listVisible);
                ViewAdapter.setVisible(this.tvEmpty, emptyVisible);
        }
        // Runs for 0x1, 0x8 or 0x10, so the failure panel tracks the load state but ignores
        // empty-flag changes.
        if ((dirtyFlags & 0x19L) != 0) {
                ViewAdapter.setVisible(this.mboundView4, viewModelLoadingStateValueFail);
        }
    }

    /**
     * Source 2, the retry button, calls onClearAllClick; source 1, the back image, calls
     * onBackClick. With no click proxy set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        CleaningRecordsListActivity.ClickProxy click = mClick;

        switch(sourceId) {
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClearAllClick();
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onBackClick();
                }
                break;
            }
        }
    }
}
