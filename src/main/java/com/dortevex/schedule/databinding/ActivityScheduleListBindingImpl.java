/*
 * Wires the schedule list screen's views to a click proxy and a view model. Construction maps
 * fifteen view slots, creates two click callbacks and forces a full bind. After that, each setter
 * or LiveData change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings reads
 * and clears those bits to decide what to update. Clicks go through _internalCallbackOnClick,
 * which reads the current click proxy when the click happens. The empty-state container's
 * visibility follows the view model's isEmptyData LiveData, observed as local field 0.
 */
package com.dortevex.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.schedule.BR;
import com.dortevex.schedule.R;

/**
 * Binds activity_schedule_list (written from its Binding class and layout): the add views and the
 * retry button call the click proxy, and the empty view follows the view model's empty flag.
 */
public class ActivityScheduleListBindingImpl extends ActivityScheduleListBinding implements com.dortevex.schedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot in the array mapBindings fills. Slot 0 is the root LinearLayout
        // and slots 1 to 14 are these ids, so the constructor's casts must use the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_no_schedule, 1);
        sViewsWithIds.put(R.id.ctl_title, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.iv_add_schedule, 4);
        sViewsWithIds.put(R.id.iv_no_schedule, 5);
        sViewsWithIds.put(R.id.prompt_tv, 6);
        sViewsWithIds.put(R.id.rcv_in_effect_list, 7);
        sViewsWithIds.put(R.id.rcv_invalid_list, 8);
        sViewsWithIds.put(R.id.retry_btn, 9);
        sViewsWithIds.put(R.id.tv_add_schedule, 10);
        sViewsWithIds.put(R.id.tv_expired_describe, 11);
        sViewsWithIds.put(R.id.tv_expired_title, 12);
        sViewsWithIds.put(R.id.tv_in_effect, 13);
        sViewsWithIds.put(R.id.tv_no_schedule, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityScheduleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the isEmptyData LiveData uses one, as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag stores this binding on the root view so later
        // bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 for the three add
        // views, 2 for the retry button.
        mCallback2 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings attaches the listeners and sets visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 falls inside both masks used in
                // executeBindings (0x19 and 0x10), so every binding runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the bit set by the constructor before
            // the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dortevex.schedule.view.ScheduleListActivity.ClickProxy) variable);
        }
        else if (BR.uiMode == variableId) {
            setUiMode((com.dortevex.schedule.uimodel.ScheduleListUIMode) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.schedule.viewmodel.ScheduleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.schedule.view.ScheduleListActivity.ClickProxy Click) {
        // Only the field and bit 0x2 change here, and no mask in executeBindings includes 0x2.
        // _internalCallbackOnClick reads mClick when each click arrives, so a new proxy applies to
        // the next click without a rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setUiMode(@Nullable com.dortevex.schedule.uimodel.ScheduleListUIMode UiMode) {
        this.mUiMode = UiMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uiMode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.schedule.viewmodel.ScheduleListViewModel ViewModel) {
        // Bit 0x8 is inside mask 0x19, so the next bind reads this view model's isEmptyData
        // LiveData again and moves the observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData passed to updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelIsEmptyData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyData, int fieldId) {
        // A LiveData change arrives as BR._all. It marks bit 0x1 and returns true, which makes the
        // binding schedule a rebind; any other id returns false.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during the bind
            // therefore sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.schedule.viewmodel.ScheduleListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyData = null;
        java.lang.Boolean viewModelIsEmptyDataGetValue = null;
        int viewModelIsEmptyDataViewVISIBLEViewGONE = 0;

        // 0x19 combines isEmptyData (0x1), viewModel (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmptyData()
                    viewModelIsEmptyData = viewModel.isEmptyData();
                }
                // This is called even when the LiveData is null, for example after
                // setViewModel(null), which drops the observer on the previous LiveData.
                updateLiveDataRegistration(0, viewModelIsEmptyData);
                // A null view model, null LiveData or null value all unbox to false. For example,
                // a value of true gives View.VISIBLE, while null or false gives View.GONE.
                if (viewModelIsEmptyData != null) {
                    // read viewModel.isEmptyData().getValue()
                    viewModelIsEmptyDataGetValue = viewModelIsEmptyData.getValue();
                }
                // viewModel.isEmptyData().getValue() ? View.VISIBLE : View.GONE
                viewModelIsEmptyDataViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyDataGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full refresh. The callbacks are final and look up the
        // click proxy on each click, so they need no rebinding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivAdd.setOnClickListener(mCallback1);
            this.ivAddSchedule.setOnClickListener(mCallback1);
            this.tvAddSchedule.setOnClickListener(mCallback1);
            this.retryBtn.setOnClickListener(mCallback2);
        }
        // This is the same mask as the read above, so the visibility computed there is applied in
        // the same pass.
        if ((dirtyFlags & 0x19L) != 0) {
            this.ctlNoSchedule.setVisibility(viewModelIsEmptyDataViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read once into a local; if none has been set, a click does nothing.
        com.dortevex.schedule.view.ScheduleListActivity.ClickProxy click = mClick;
        switch(sourceId) {
            case 1: {
                if ((click) != (null)) {
                    click.onAddClick();
                }
                break;
            }
            case 2: {
                if ((click) != (null)) {
                    click.onReloadClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyData()
        flag 1 (0x2L): click
        flag 2 (0x4L): uiMode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
