/*
 * Binds the edit-schedule screen's views to a HeaderInfo and a RobovacEditScheduleVModel. The
 * public constructor maps the inflated tree into an 18-slot array, and the private one hands those
 * views to the base class. The setters, observable callbacks and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * just the affected views: the included header gets the HeaderInfo, and the clean-mode and
 * water-level rows are shown or hidden from the view model's two ObservableBoolean fields. The
 * header's own binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class Robovac2260ActivityEditScheduleBindingImpl extends Robovac2260ActivityEditScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 18 slots passed to mapBindings; the include entry says the view in
        // slot 0, the root, contains common_header_layout, whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                0,
                new java.lang.String[]{"common_header_layout"},
                new int[]{3},
                new int[]{R.layout.common_header_layout});
        // Maps each view id to its slot, covering slots 4 through 17; slots 0 to 3 are filled
        // through the include entry and the layout itself, and the constructor clears the tags of
        // those in slots 0, 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_scroll_view, 4);
        sViewsWithIds.put(R.id.linear_suctions, 5);
        sViewsWithIds.put(R.id.text_suctions, 6);
        sViewsWithIds.put(R.id.linear_water, 7);
        sViewsWithIds.put(R.id.text_water, 8);
        sViewsWithIds.put(R.id.text_clean_mode, 9);
        sViewsWithIds.put(R.id.tv_water_level, 10);
        sViewsWithIds.put(R.id.text_room_clean_invalid, 11);
        sViewsWithIds.put(R.id.linear_select_room, 12);
        sViewsWithIds.put(R.id.linear_edit_Room, 13);
        sViewsWithIds.put(R.id.text_select_rooms, 14);
        sViewsWithIds.put(R.id.edit_schedule_date_wheel_view, 15);
        sViewsWithIds.put(R.id.edit_schedule_repeat_title, 16);
        sViewsWithIds.put(R.id.edit_schedule_repeat_select_view, 17);
    }


    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public Robovac2260ActivityEditScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to fill the array, then delegates; every cast in the private constructor
        // relies on each slot holding the view type the layout declares at that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private Robovac2260ActivityEditScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching localFieldId cases
        // 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (com.dranetor.ui.widget.wheelview.DateWheelView) bindings[15]
                , (com.dortevex.renvevik.commonmodule.widget.RepeatSelectView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (CommonHeaderLayoutBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[4]
                , (android.widget.TextView) bindings[10]
        );
        // Marks the included header binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.headerLayout);
        // Clears the layout tags on these views and on the root now that the bindings array holds
        // direct references to them.
        this.linearCleanMode.setTag(null);
        this.llWaterLevel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first executeBindings pass sets every bound view
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the all-invalid bit: every mask in executeBindings (0x33, 0x31, 0x32, 0x28)
            // includes it, so the next pass refreshes every view. Assigning rather than OR-ing
            // drops finer bits that this full pass covers anyway.
            mDirtyFlags = 0x20L;
        }
        // The included header keeps its own flags, so it has to be invalidated separately.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too, even when
        // this binding's own flags are clear.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 and 119 are the ids this class pairs with headerInfo and viewModel, the same ones
        // each setter passes to notifyPropertyChanged. Any other id returns false so the caller
        // can tell the variable does not belong to this layout; a value of the wrong type fails
        // the cast with ClassCastException.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        } else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.schedule.vmodel.RobovacEditScheduleVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The field is stored before bit 0x8 is set, so the pass triggered by requestRebind reads
        // the new object; the header is updated whenever 0x8 or 0x20 is set.
        this.mHeaderInfo = HeaderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.schedule.vmodel.RobovacEditScheduleVModel ViewModel) {
        // 0x10 marks the view model as replaced; it is in both the 0x31 and 0x32 masks, so both
        // rows are recomputed and both ObservableBoolean listeners are registered again against
        // the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showWaterLevelMode, 1 for
        // showCleanMode, 2 for the header binding; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowWaterLevelMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelShowCleanMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowWaterLevelMode(androidx.databinding.ObservableBoolean ViewModelShowWaterLevelMode, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value is set, so any new value
        // marks only the water-level row (bit 0x1) dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowCleanMode(androidx.databinding.ObservableBoolean ViewModelShowCleanMode, int fieldId) {
        // Same rule for the clean-mode flag, which sets bit 0x2 and leaves the water-level row
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header observes LiveData under the same lifecycle as this
        // screen.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        androidx.databinding.ObservableBoolean viewModelShowWaterLevelMode = null;
        androidx.databinding.ObservableBoolean viewModelShowCleanMode = null;
        com.dortevex.renvevik.schedule.vmodel.RobovacEditScheduleVModel viewModel = mViewModel;
        int viewModelShowWaterLevelModeViewVisibleViewGone = 0;
        boolean viewModelShowWaterLevelModeViewModelBooleanFalse = false;
        int viewModelShowCleanModeViewVisibleViewGone = 0;
        boolean viewModelShowCleanModeViewModelBooleanFalse = false;

        // 0x33 is the union of the two row masks below, so the view model is read only when at
        // least one visibility row needs recomputing.
        if ((dirtyFlags & 0x33L) != 0) {


            // Example: only showWaterLevelMode changed, so dirtyFlags is 0x1; 0x1 & 0x31 is
            // nonzero and this block runs, while 0x1 & 0x32 is zero and the clean-mode row is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWaterLevelMode
                        viewModelShowWaterLevelMode = viewModel.showWaterLevelMode;
                    }
                    // Registers slot 0 against the current field even when it is null, so a
                    // replaced or cleared view model stops driving the row; with no view model or
                    // no field, the boolean stays false and the row becomes GONE.
                    updateRegistration(0, viewModelShowWaterLevelMode);


                    if (viewModelShowWaterLevelMode != null) {
                        // read viewModel.showWaterLevelMode.booleanValue()
                        viewModelShowWaterLevelModeViewModelBooleanFalse = viewModelShowWaterLevelMode.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowWaterLevelModeViewModelBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showWaterLevelMode.booleanValue() ? View.VISIBLE : View.GONE
                    viewModelShowWaterLevelModeViewVisibleViewGone = ((viewModelShowWaterLevelModeViewModelBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCleanMode
                        viewModelShowCleanMode = viewModel.showCleanMode;
                    }
                    // Slot 1 is registered the same way for showCleanMode, including the null
                    // case.
                    updateRegistration(1, viewModelShowCleanMode);


                    if (viewModelShowCleanMode != null) {
                        // read viewModel.showCleanMode.booleanValue()
                        viewModelShowCleanModeViewModelBooleanFalse = viewModelShowCleanMode.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowCleanModeViewModelBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showCleanMode.booleanValue() ? View.VISIBLE : View.GONE
                    viewModelShowCleanModeViewVisibleViewGone = ((viewModelShowCleanModeViewModelBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // True for a HeaderInfo change (0x8) or a full invalidate (0x20); a null headerInfo is
        // passed through to the header as is.
        if ((dirtyFlags & 0x28L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Uses the same mask as the computation above, so the value applied was computed in this
        // pass; the untouched default of 0 would otherwise equal VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.linearCleanMode.setVisibility(viewModelShowCleanModeViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.llWaterLevel.setVisibility(viewModelShowWaterLevelModeViewVisibleViewGone);
        }
        // Runs the header's pending bindings last, after setHeaderInfo may have flagged them, so
        // header and screen update in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
