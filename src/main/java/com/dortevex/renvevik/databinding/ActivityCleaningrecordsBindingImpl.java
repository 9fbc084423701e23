/*
 * Implements the cleaning-records binding by mapping the inflated views into the base-class fields
 * and tracking what changed in a bit mask. It copies view-model values into four text views and
 * the header info into the included header binding. Setters and observable-field callbacks OR bits
 * into mDirtyFlags under the object lock and request a rebind; executeBindings later takes and
 * clears the mask and recomputes only the expressions whose bits are set. executeBindings
 * registers listeners in slots 1 to 4, and onFieldChange routes their changes back as bits. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class ActivityCleaningrecordsBindingImpl extends ActivityCleaningrecordsBinding  {

    /**
     * Size 16 matches the bindings array; the root at index 0 includes common_header_layout, whose
     * binding is placed at index 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {5},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // Lists views that have ids but no binding expressions, with their slots 6 to 15 in the
        // bindings array; slots 1 to 4 hold the expression-bearing text views, which are found by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clean_area_unit, 6);
        sViewsWithIds.put(R.id.clean_sum_unit, 7);
        sViewsWithIds.put(R.id.clean_records_area_iv, 8);
        sViewsWithIds.put(R.id.clean_records_time_iv, 9);
        sViewsWithIds.put(R.id.clean_records_cheanups_iv, 10);
        sViewsWithIds.put(R.id.ll_list_desc, 11);
        sViewsWithIds.put(R.id.clean_detailed_record, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.prompt_empty_icon, 14);
        sViewsWithIds.put(R.id.prompt_empty_tv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCleaningrecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCleaningrecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange; the array
        // order follows the tables above, so bindings[4] becomes cleanSumValue and bindings[1]
        // becomes cleaningHistoryTotalArea.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // The lookup tags on the four bound text views and on the root are cleared, so the app's
        // own getTag calls on them return null afterwards.
        this.cleanSumValue.setTag(null);
        this.cleanTimeUnit.setTag(null);
        this.cleanTimeValue.setTag(null);
        this.cleaningHistoryTotalArea.setTag(null);
        // Makes the header binding a child of this one, so its pending work is tied to this
        // binding's passes.
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings (0xde, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xa0) contains it, so the next pass recomputes every expression;
                // assigning rather than OR-ing also drops any bits set before.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or the header has work; the header is
            // asked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // binding variable ids: 58 = headerInfo, 119 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 58 and 119 route to the typed setters, and any other id returns false so a caller
        // can tell the layout has no such variable; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.vmodel.historydetail.HistoryVModel) variable);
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
            // 0x20 appears only in the 0xa0 mask, so a new header info re-pushes just the header
            // and leaves the four text views alone.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding itself that its headerInfo property changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.vmodel.historydetail.HistoryVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in masks 0xc2, 0xc4, 0xc8 and 0xd0, so a new view model rereads all four
            // fields and moves each listener onto the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header is a separate binding, so it needs the owner too in order to observe
        // lifecycle-aware data.
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMTotalSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMinute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMTotalArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // Field id 0 means the whole observed object changed, which is what ObservableField.set
        // reports; other ids are ignored, and returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1; the header's own views are refreshed
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalSum(androidx.databinding.ObservableField<java.lang.String> ViewModelMTotalSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMinute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Among the per-view masks only 0xc4 holds 0x4, so a change of isMinute
                    // refreshes just the time unit label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalArea(androidx.databinding.ObservableField<java.lang.String> ViewModelMTotalArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being set raises fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String mTotalSumGet = null;
        com.dortevex.renvevik.robovac.vmodel.historydetail.HistoryVModel viewModel = mViewModel;
        java.lang.String cleanRecordTvHM = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTotalSum = null;
        java.lang.Boolean viewModelIsMinuteGet = null;
        java.lang.String mTotalAreaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTotalTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMinute = null;
        java.lang.String mTotalTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTotalArea = null;
        boolean viewModelIsMinuteGetBoolean = false;

        // 0xde gathers every bit that needs the view model read; a header-only change (0x20) skips
        // this whole block.
        if ((dirtyFlags & 0xdeL) != 0) {



                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mTotalSum
                            viewModelMTotalSum = viewModel.mTotalSum;
                        }
                        // Moves the slot-1 listener to the current field, or removes it when
                        // viewModelMTotalSum is null, as after setViewModel(null).
                        updateRegistration(1, viewModelMTotalSum);


                        // With no view model or no field, mTotalSumGet stays null and the text
                        // view is given null text.
                        if (viewModelMTotalSum != null) {
                            // read viewModel.mTotalSum.get()
                            mTotalSumGet = viewModelMTotalSum.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isMinute
                            viewModelIsMinute = viewModel.isMinute;
                        }
                        updateRegistration(2, viewModelIsMinute);


                        // safeUnbox turns a null isMinute value into false, so the label falls
                        // back to R.string.common_mins; true selects R.string.clean_record_tv_h,
                        // and both strings are read from cleanTimeUnit's resources.
                        if (viewModelIsMinute != null) {
                            // read viewModel.isMinute.get()
                            viewModelIsMinuteGet = viewModelIsMinute.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMinute.get())
                        viewModelIsMinuteGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMinuteGet);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelIsMinuteGetBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isMinute.get() ? @string/clean_record_tv_h : @string/common_mins
                        cleanRecordTvHM = viewModelIsMinuteGetBoolean ? cleanTimeUnit.getResources().getString(R.string.clean_record_tv_h) : cleanTimeUnit.getResources().getString(R.string.common_mins);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mTotalArea
                            viewModelMTotalArea = viewModel.mTotalArea;
                        }
                        updateRegistration(3, viewModelMTotalArea);


                        if (viewModelMTotalArea != null) {
                            // read viewModel.mTotalArea.get()
                            mTotalAreaGet = viewModelMTotalArea.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mTotalTime
                            viewModelMTotalTime = viewModel.mTotalTime;
                        }
                        updateRegistration(4, viewModelMTotalTime);


                        if (viewModelMTotalTime != null) {
                            // read viewModel.mTotalTime.get()
                            mTotalTimeGet = viewModelMTotalTime.get();
                        }
                }
        }
        // Writes come after all reads and use the same masks as the read blocks; for example, if
        // only mTotalTime changed (0x10), only cleanTimeValue is written.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanSumValue, mTotalSumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanTimeUnit, cleanRecordTvHM);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanTimeValue, mTotalTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleaningHistoryTotalArea, mTotalAreaGet);
        }
        // 0xa0 is the header flag or the invalidate-all flag; headerInfo may be null and is passed
        // on as is.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings now, within this pass, so header and page update
        // together.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): viewModel.mTotalSum
        flag 2 (0x4L): viewModel.isMinute
        flag 3 (0x8L): viewModel.mTotalArea
        flag 4 (0x10L): viewModel.mTotalTime
        flag 5 (0x20L): headerInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isMinute.get() ? @string/clean_record_tv_h : @string/common_mins
        flag 9 (0x200L): viewModel.isMinute.get() ? @string/clean_record_tv_h : @string/common_mins
    flag mapping end*/
}
