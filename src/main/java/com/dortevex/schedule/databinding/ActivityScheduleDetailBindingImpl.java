/*
 * Binds the schedule detail screen's views to three variables: a ScheduleDetailUIMode that
 * supplies colours, icons and backgrounds, a ScheduleDetailViewModel whose LiveData drive text,
 * visibility and selector positions, and a ScheduleDetailActivity.ClickProxy that receives clicks.
 * Each setter and each observed LiveData change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose masks overlap
 * them, and writes those values to the views. During that pass it also sets extra branch bits on a
 * local copy to record which side of each condition was taken, so a further LiveData is read only
 * when the outcome needs it. Clicks arrive through numbered OnClickListener callbacks and are
 * routed by id to the current ClickProxy.
 */
package com.dortevex.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dranetor.map.edit.data.BaseMapInfo;
import com.dranetor.map.edit.data.MapCommonData;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.schedule.BR;
import com.dortevex.schedule.R;
import com.dortevex.schedule.data.ScheduleCleanArea;
import com.dortevex.schedule.data.ScheduleCleanType;
import com.dortevex.schedule.data.ScheduleData;
import com.dortevex.schedule.uimodel.ScheduleDetailUIMode;
import com.dortevex.schedule.view.ScheduleDetailActivity;
import com.dortevex.schedule.viewmodel.ScheduleDetailViewModel;

/**
 * Implements the callback Listener so that each numbered click listener built in the constructor
 * reports its source id back to _internalCallbackOnClick.
 */
public class ActivityScheduleDetailBindingImpl extends ActivityScheduleDetailBinding implements com.dortevex.schedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings receives null for them.
        sIncludes = null;
        // Lists views that have ids but no bindings, with the slot of the bindings array each one
        // fills: ctl_title goes to slot 38 and map_view to slot 39. The constructor passes both
        // slots on to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_title, 38);
        sViewsWithIds.put(R.id.map_view, 39);
    }
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x100 are the nine observed
     * LiveData slots, 0x200, 0x400 and 0x800 are the uiMode, click and viewModel variables, and
     * 0x1000 is a full rebind. Higher bits are set only on the local copy inside executeBindings.
     * The field starts at -1 and is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views bound only in this class are named after their bindings slot. This one is the back
     * icon, and its click fires callback id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the repeat text from the schedule and opens the week picker through callback id 6.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Group whose visibility follows the clean-params-ready LiveData in slot 7.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    /**
     * Shown only for the general clean type. Its click calls onParamsClick through callback id 7.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    /**
     * Takes only the title text colour from uiMode. Its text is not set in this class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Tip text shown only when a map exists, the clean type is customize and clean parameters are
     * ready.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Visible when the schedule's clean area is the room area.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView29;
    /**
     * Visible only when the clean area is the room area and more than one map exists.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView30;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener carries a fixed source id, from mCallback9 as id 1 up to mCallback18 as id 10,
     * and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Collects 40 view slots from the inflated root through mapBindings, using sViewsWithIds for
     * the two id-only views, and hands the array to the private constructor.
     */
    public ActivityScheduleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData slots this binding can observe, matching cases 0 to 8 in
        // onFieldChange. Each cast picks a base-class view out of a fixed slot, so if the layout
        // moves a view to another slot, its index here must change with it.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (com.dranetor.map.ui.views.MapView) bindings[39]
            , (com.dortevex.schedule.view.SelectorItemView) bindings[28]
            , (com.dortevex.schedule.view.SelectorItemView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            );
        // Tags are cleared once the views have been collected, so the bound views keep no binding
        // tag afterwards.
        this.ctlCleanArea.setTag(null);
        this.ctlScheduleCleanModel.setTag(null);
        this.ctlScheduleTimer.setTag(null);
        this.ivAddSchedule.setTag(null);
        this.ivCleanMode.setTag(null);
        this.ivCleanModeMore.setTag(null);
        this.ivMopMode.setTag(null);
        this.ivSuction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView29 = (androidx.constraintlayout.widget.Group) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.Group) bindings[30];
        this.mboundView30.setTag(null);
        this.sivCleanArea.setTag(null);
        this.sivCleanMode.setTag(null);
        this.tvCleanAreaDescribe.setTag(null);
        this.tvCleanModeDescribe.setTag(null);
        this.tvMapName.setTag(null);
        this.tvModeDescribe.setTag(null);
        this.tvRepeatDescribe.setTag(null);
        this.tvRepeatMore.setTag(null);
        this.tvScheduleTime.setTag(null);
        this.tvSelectMapDescribe.setTag(null);
        this.tvSelectMapMore.setTag(null);
        this.tvSelectRoom.setTag(null);
        this.tvSelectRoomTip.setTag(null);
        this.tvStartTimeDescribe.setTag(null);
        this.tvStartTimeMore.setTag(null);
        this.viewLineFour.setTag(null);
        this.viewLineOne.setTag(null);
        this.viewLineThree.setTag(null);
        this.viewLineTwo.setTag(null);
        this.viewVerticalLineOne.setTag(null);
        this.viewVerticalLineTwo.setTag(null);
        // Associates the root view with this binding so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 7);
        // The listeners are created once here, but they are attached only in executeBindings when
        // the full-rebind bit 0x1000 is set.
        mCallback16 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 10);
        // Marks everything dirty and schedules the first pass. The listeners must already exist at
        // this point, because that first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x1000 is part of every mask checked in
                // executeBindings, this one bit makes every section recompute and re-register its
                // LiveData.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set after executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.uiMode == variableId) {
            setUiMode((com.dortevex.schedule.uimodel.ScheduleDetailUIMode) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.schedule.view.ScheduleDetailActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.schedule.viewmodel.ScheduleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiMode(@Nullable com.dortevex.schedule.uimodel.ScheduleDetailUIMode UiMode) {
        // The field is stored before bit 0x200 is set so the next pass reads the new value. Bit
        // 0x200 reapplies every colour, icon and selector style derived from uiMode.
        this.mUiMode = UiMode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.uiMode);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.schedule.view.ScheduleDetailActivity.ClickProxy Click) {
        // The proxy is read at click time in _internalCallbackOnClick, so a new value takes effect
        // at once. Bit 0x400 is set, but none of the masks tested in executeBindings includes it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.schedule.viewmodel.ScheduleDetailViewModel ViewModel) {
        // Bit 0x800 is part of every view-model mask, so the next pass re-registers all nine
        // LiveData slots against the new instance. A null view model unregisters them all.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base binding that the change needs a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMapCommonData((androidx.lifecycle.LiveData<com.dranetor.map.edit.data.MapCommonData>) object, fieldId);
            case 1 :
                return onChangeViewModelMShowCleanMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMShowMopMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentScheduleData((androidx.lifecycle.LiveData<com.dortevex.schedule.data.ScheduleData>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedRoomTip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScheduleCanSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMShowSuction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSupportCustomize((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMapCommonDataSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMapCommonData(androidx.lifecycle.LiveData<com.dranetor.map.edit.data.MapCommonData> ViewModelCurrentMapCommonData, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty. Bit 0x1 makes the next pass
        // reread the map name.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowCleanMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMShowCleanMode, int fieldId) {
        // Bit 0x2 refreshes the clean-mode icon's visibility and the first vertical line beside
        // it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowMopMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMShowMopMode, int fieldId) {
        // Bit 0x4 is part of the masks that decide mop and suction visibility and the second
        // vertical line.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentScheduleData(androidx.lifecycle.LiveData<com.dortevex.schedule.data.ScheduleData> ViewModelCurrentScheduleData, int fieldId) {
        // Bit 0x8 drives the most output: the time and repeat text, the three parameter icons,
        // both selector indexes, and the general-type and room-area decisions.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRoomTip(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedRoomTip, int fieldId) {
        // Bit 0x10 refreshes only the selected-room summary text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleCanSave(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelScheduleCanSave, int fieldId) {
        // Bit 0x20 refreshes only the save icon's alpha.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowSuction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMShowSuction, int fieldId) {
        // Bit 0x40 is part of the suction and clean-parameter masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSupportCustomize(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSupportCustomize, int fieldId) {
        // Bit 0x80 refreshes the customize group, the second dividing line and the customize tip.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapCommonDataSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMapCommonDataSize, int fieldId) {
        // Bit 0x100 refreshes the decisions that depend on the map count: the customize tip, the
        // clean parameters and the room group.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits and leads to another pass instead of
            // being lost. Branch bits above 0x1000 are added only to this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleDetailUIMode uiMode = mUiMode;
        ScheduleDetailViewModel viewModel = mViewModel;
        int itemBackgroundRes;
        int verticalLineColorRes;
        int saveIconTint;
        int selectedStrokeColorRes;
        int moreIconTint;
        float selectorRadius;
        int selectedBackgroundColorRes;
        int saveIconRes;
        int backIconTint;
        int backgroundColorAttr;
        int selectedStrokeWidth;
        int tipTextColorRes;
        int titleTextColorRes;
        int backIconRes;
        int cleanParamIconTint;
        int moreIconRes;
        int valueTextColorRes;
        int selectorNormalColorRes;
        int selectedColorRes;
        int selectorBackgroundColorRes;
        boolean showSelectedStroke;
        int describeTextColorRes;
        int selectRoomTextColorRes;
        int dividingLineColorAttr;
        // Style values are read only when uiMode or the full-rebind bit is dirty. With uiMode null
        // they stay 0, and those zeros are still written below under the same 0x1200 mask.
        if ((dirtyFlags & 0x1200L) != 0 && uiMode != null) {
            itemBackgroundRes = uiMode.getItemBackgroundDrawable();
            verticalLineColorRes = uiMode.getVerticalDividingLineColor();
            saveIconTint = uiMode.getSaveIconColor();
            selectedStrokeColorRes = uiMode.getSelectorSelectedStrokeColor();
            moreIconTint = uiMode.getItemMoreIconColor();
            selectedBackgroundColorRes = uiMode.getSelectorSelectedBackgroundColor();
            moreIconRes = uiMode.getItemMoreIconDrawable();
            selectorBackgroundColorRes = uiMode.getSelectorBackgroundColor();
            showSelectedStroke = uiMode.getSelectorShowStroke();
            valueTextColorRes = uiMode.getItemValueTextColor();
            saveIconRes = uiMode.getSaveIconDrawable();
            dividingLineColorAttr = uiMode.getItemDivideColor();
            backIconTint = uiMode.getBackIconColor();
            describeTextColorRes = uiMode.getItemDescribeTextColor();
            selectorNormalColorRes = uiMode.getSelectorNormalColor();
            backgroundColorAttr = uiMode.getBackgroundColor();
            selectedStrokeWidth = uiMode.getSelectorSelectedStrokeWidth();
            selectedColorRes = uiMode.getSelectorSelectedColor();
            // The tip colour reuses the item describe text colour rather than a colour of its own.
            tipTextColorRes = uiMode.getItemDescribeTextColor();
            titleTextColorRes = uiMode.getTitleTextColor();
            selectRoomTextColorRes = uiMode.getSelectRoomDescribeTextColor();
            cleanParamIconTint = uiMode.getCleanParamsIconColor();
            backIconRes = uiMode.getBackIconDrawable();
            selectorRadius = uiMode.getSelectorBackgroundRadius();
        } else {
            selectorRadius = 0.0F;
            itemBackgroundRes = 0;
            verticalLineColorRes = 0;
            selectedBackgroundColorRes = 0;
            saveIconTint = 0;
            selectedStrokeColorRes = 0;
            moreIconTint = 0;
            moreIconRes = 0;
            selectorBackgroundColorRes = 0;
            showSelectedStroke = false;
            valueTextColorRes = 0;
            saveIconRes = 0;
            dividingLineColorAttr = 0;
            backIconTint = 0;
            describeTextColorRes = 0;
            selectorNormalColorRes = 0;
            backgroundColorAttr = 0;
            selectedStrokeWidth = 0;
            selectedColorRes = 0;
            tipTextColorRes = 0;
            titleTextColorRes = 0;
            selectRoomTextColorRes = 0;
            cleanParamIconTint = 0;
            backIconRes = 0;
        }
        Boolean isSupportCustomizeValue;
        boolean hasMap;
        int cleanTypeIndex;
        String scheduleTimeText;
        int cleanAreaIndex;
        LiveData<Boolean> showCleanModeData;
        String repeatText;
        LiveData<Integer> mapCountData;
        Integer mapCountValue;
        int suctionIconRes;
        ScheduleCleanType cleanType;
        Boolean showCleanModeValue;
        int mopModeIconRes;
        String selectedRoomTip;
        String mapName;
        int cleanModeIconRes;
        LiveData<Boolean> isSupportCustomizeData;
        boolean isRoomArea;
        boolean isGeneralType;
        boolean isSupportCustomize;
        boolean showCleanMode;
        float saveAlpha;
        // 0x19ff is the union of every view-model mask. When none of those bits is set, the whole
        // LiveData block is skipped and the defaults in its else branch apply.
        if ((dirtyFlags & 0x19ffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<MapCommonData> currentMapCommonData = viewModel != null ? viewModel.getCurrentMapData() : null;
                // Re-registers slot 0 so a later change to this LiveData comes back through
                // onFieldChange case 0. Passing null drops the old observation when there is no
                // view model.
                updateLiveDataRegistration(0, currentMapCommonData);
                MapCommonData mapCommonData = currentMapCommonData != null ? currentMapCommonData.getValue() : null;
                BaseMapInfo mapInfo = mapCommonData != null ? mapCommonData.getBaseMapInfo() : null;
                // Every step checks for null, so a missing view model, value or base map info
                // gives a null map name.
                mapName = mapInfo != null ? mapInfo.getName() : null;
            } else {
                mapName = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                showCleanModeData = viewModel != null ? viewModel.getCleanModeVisible() : null;
                updateLiveDataRegistration(1, showCleanModeData);
                showCleanModeValue = showCleanModeData != null ? showCleanModeData.getValue() : null;
                // safeUnbox turns a null Boolean into false.
                showCleanMode = ViewDataBinding.safeUnbox(showCleanModeValue);
            } else {
                showCleanModeData = null;
                showCleanModeValue = null;
                showCleanMode = false;
            }
            if ((dirtyFlags & 0x19ceL) != 0) {
                // Slot 3 is registered whenever any value that depends on the schedule is dirty,
                // not only the values computed just below.
                LiveData<ScheduleData> currentScheduleData = viewModel != null ? viewModel.getCurrentScheduleData() : null;
                updateLiveDataRegistration(3, currentScheduleData);
                // The view model derives these values from the LiveData object itself. The root
                // view's Context is passed for the two values that become display strings.
                if ((dirtyFlags & 0x1808L) != 0 && viewModel != null) {
                    cleanAreaIndex = viewModel.getCleanAreaType(currentScheduleData);
                    cleanModeIconRes = viewModel.getCleanModeIconRes(currentScheduleData);
                    scheduleTimeText = viewModel.getScheduleTimeText(currentScheduleData, getRoot().getContext());
                    cleanTypeIndex = viewModel.getCleanTypeIndex(currentScheduleData);
                    repeatText = viewModel.getScheduleRepeatText(getRoot().getContext(), currentScheduleData);
                    suctionIconRes = viewModel.getSuctionPowerIconRes(currentScheduleData);
                    mopModeIconRes = viewModel.getMopModeIconRes(currentScheduleData);
                } else {
                    cleanAreaIndex = 0;
                    cleanModeIconRes = 0;
                    repeatText = null;
                    cleanTypeIndex = 0;
                    suctionIconRes = 0;
                    scheduleTimeText = null;
                    mopModeIconRes = 0;
                }
                ScheduleData scheduleData = currentScheduleData != null ? currentScheduleData.getValue() : null;
                cleanType = scheduleData != null ? scheduleData.getScheduleCleanType() : null;
                // A null schedule or a null clean type counts as not general.
                isGeneralType = cleanType == ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL;
                // Records the branch taken as local bit 0x4000 for general or 0x2000 for any other
                // type. Bit 0x4000 later triggers a read of the clean-params-ready LiveData for
                // the second dividing line.
                if ((dirtyFlags & 0x1888L) != 0) {
                    if (isGeneralType) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Sets 0x1000000 for general and 0x800000 otherwise. Only 0x800000 leads to the
                // map-count check that can still show clean parameters for a non-general type.
                if ((dirtyFlags & 0x194eL) != 0) {
                    if (isGeneralType) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Sets 0x40000000 for the room area, which later allows the map-count read for the
                // room group. Any other area, including a null one, sets 0x20000000.
                if ((dirtyFlags & 0x1908L) != 0) {
                    ScheduleCleanArea cleanArea = scheduleData != null ? scheduleData.getScheduleCleanArea() : null;
                    isRoomArea = cleanArea == ScheduleCleanArea.SCHEDULE_CLEAN_AREA_ROOM;
                    dirtyFlags |= isRoomArea ? 0x40000000L : 0x20000000L;
                } else {
                    isRoomArea = false;
                }
            } else {
                isRoomArea = false;
                isGeneralType = false;
                repeatText = null;
                cleanTypeIndex = 0;
                suctionIconRes = 0;
                scheduleTimeText = null;
                mopModeIconRes = 0;
                cleanAreaIndex = 0;
                cleanModeIconRes = 0;
                cleanType = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<String> selectedRoomTipData = viewModel != null ? viewModel.getRoomSummary() : null;
                updateLiveDataRegistration(4, selectedRoomTipData);
                selectedRoomTip = selectedRoomTipData != null ? selectedRoomTipData.getValue() : null;
            } else {
                selectedRoomTip = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<Boolean> scheduleCanSaveData = viewModel != null ? viewModel.getScheduleValid() : null;
                updateLiveDataRegistration(5, scheduleCanSaveData);
                // A null validity value unboxes to false.
                boolean scheduleCanSave = ViewDataBinding.safeUnbox(scheduleCanSaveData != null ? scheduleCanSaveData.getValue() : null);
                dirtyFlags |= scheduleCanSave ? 0x10000L : 0x8000L;
                // Example: a valid schedule gives alpha 1.0, while an invalid or unknown one gives
                // 0.5, which dims the save icon. The value stays 0.0 only when this mask is clear,
                // and in that case the alpha is not written.
                saveAlpha = scheduleCanSave ? 1.0F : 0.5F;
            } else {
                saveAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                isSupportCustomizeData = viewModel != null ? viewModel.getCleanParamsReady() : null;
                updateLiveDataRegistration(7, isSupportCustomizeData);
                isSupportCustomizeValue = isSupportCustomizeData != null ? isSupportCustomizeData.getValue() : null;
                isSupportCustomize = ViewDataBinding.safeUnbox(isSupportCustomizeValue);
            } else {
                isSupportCustomizeData = null;
                isSupportCustomizeValue = null;
                isSupportCustomize = false;
            }
            if ((dirtyFlags & 0x1988L) != 0) {
                mapCountData = viewModel != null ? viewModel.getMapCount() : null;
                updateLiveDataRegistration(8, mapCountData);
                mapCountValue = mapCountData != null ? mapCountData.getValue() : null;
                // A null count unboxes to 0, which means no map. Bit 0x4000000 marks that at least
                // one map exists and 0x2000000 that none does.
                hasMap = ViewDataBinding.safeUnbox(mapCountValue) > 0;
                if (hasMap) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            } else {
                hasMap = false;
                mapCountData = null;
                mapCountValue = null;
            }
        } else {
            isRoomArea = false;
            cleanType = null;
            isGeneralType = false;
            saveAlpha = 0.0F;
            cleanModeIconRes = 0;
            isSupportCustomize = false;
            selectedRoomTip = null;
            mapCountData = null;
            mapCountValue = null;
            showCleanModeData = null;
            showCleanModeValue = null;
            showCleanMode = false;
            mapName = null;
            repeatText = null;
            suctionIconRes = 0;
            mopModeIconRes = 0;
            isSupportCustomizeData = null;
            isSupportCustomizeValue = null;
            hasMap = false;
            cleanTypeIndex = 0;
            scheduleTimeText = null;
            cleanAreaIndex = 0;
        }
        // Relies on the hasMap bit set above, so it is true only for the customize clean type when
        // at least one map exists.
        boolean showCustomizeTip = (dirtyFlags & 0x4000000L) != 0 && cleanType == ScheduleCleanType.SCHEDULE_CLEAN_TYPE_CUSTOMIZE;
        // Runs only on the general-type branch. It reads slot 7 again so that showLineTwo gets the
        // ready value even when the earlier read under 0x1880 was skipped, for example when only
        // the schedule changed.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                isSupportCustomizeData = viewModel.getCleanParamsReady();
            }
            updateLiveDataRegistration(7, isSupportCustomizeData);
            if (isSupportCustomizeData != null) {
                isSupportCustomizeValue = isSupportCustomizeData.getValue();
            }
            isSupportCustomize = ViewDataBinding.safeUnbox(isSupportCustomizeValue);
        }
        boolean showCleanParams;
        boolean hasMultipleMaps;
        // The count is needed for a non-general type, to decide whether clean parameters show, or
        // for the room area, to decide the room group. It is read again because the earlier read
        // happens under a different mask.
        if ((dirtyFlags & 0x40800000L) != 0) {
            // With no view model this falls back to the earlier values, which are also null in
            // that case, so the count unboxes to 0.
            LiveData<Integer> mapCount = viewModel != null ? viewModel.getMapCount() : mapCountData;
            updateLiveDataRegistration(8, mapCount);
            int mapCountNumber = ViewDataBinding.safeUnbox(mapCount != null ? mapCount.getValue() : mapCountValue);
            // Example: a non-general type with a count of 0 gives true. With the room area, a
            // count of 2 makes hasMultipleMaps true and a count of 1 leaves it false.
            showCleanParams = (dirtyFlags & 0x800000L) != 0 && mapCountNumber == 0;
            hasMultipleMaps = (dirtyFlags & 0x40000000L) != 0 && mapCountNumber > 1;
        } else {
            hasMultipleMaps = false;
            showCleanParams = false;
        }
        // The second dividing line shows only for the general type while clean parameters are
        // ready.
        boolean showLineTwo = (dirtyFlags & 0x1888L) != 0 && isGeneralType && isSupportCustomize;
        // clean parameters are shown for the general type or when there is no map
        if ((dirtyFlags & 0x194eL) != 0) {
            if (isGeneralType) {
                showCleanParams = true;
            }
            // Three pairs of bits record whether clean parameters are shown on each path, each
            // under its own mask: suction (0x40000 shown, 0x20000 hidden), clean mode (0x100000 or
            // 0x80000) and mop (0x10000000 or 0x8000000).
            if ((dirtyFlags & 0x194cL) != 0) {
                dirtyFlags |= showCleanParams ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x190aL) != 0) {
                dirtyFlags |= showCleanParams ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x190cL) != 0) {
                dirtyFlags |= showCleanParams ? 0x10000000L : 0x8000000L;
            }
        } else {
            showCleanParams = false;
        }
        // The tip is dropped when no map exists, and bit 0x400000 or 0x200000 records the result.
        // Bit 0x400000 causes the customize-ready value to be read again before the tip text is
        // decided.
        if ((dirtyFlags & 0x1988L) != 0) {
            if (!hasMap) {
                showCustomizeTip = false;
            }
            dirtyFlags |= showCustomizeTip ? 0x400000L : 0x200000L;
        } else {
            showCustomizeTip = false;
        }
        // The room group needs both the room area and more than one map.
        boolean showRoomGroup = (dirtyFlags & 0x1908L) != 0 && isRoomArea && hasMultipleMaps;
        // Clean-mode visibility is read again only when clean parameters are shown on that path.
        // Otherwise the value read earlier is kept.
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<Boolean> cleanModeData = viewModel != null ? viewModel.getCleanModeVisible() : showCleanModeData;
            updateLiveDataRegistration(1, cleanModeData);
            showCleanMode = ViewDataBinding.safeUnbox(cleanModeData != null ? cleanModeData.getValue() : showCleanModeValue);
        }
        boolean showMopMode;
        Boolean showMopModeValue;
        LiveData<Boolean> showMopModeData;
        // The mop-mode LiveData is read only when clean parameters are shown for the mop path;
        // otherwise mop mode counts as hidden.
        if ((dirtyFlags & 0x10000000L) != 0) {
            showMopModeData = viewModel != null ? viewModel.getMopModeVisible() : null;
            updateLiveDataRegistration(2, showMopModeData);
            showMopModeValue = showMopModeData != null ? showMopModeData.getValue() : null;
            showMopMode = ViewDataBinding.safeUnbox(showMopModeValue);
        } else {
            showMopModeData = null;
            showMopModeValue = null;
            showMopMode = false;
        }
        boolean showSuction;
        // Suction visibility is read only when clean parameters are shown. A null value or a
        // missing view model gives false.
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<Boolean> showSuctionData = viewModel != null ? viewModel.getSuctionPowerVisible() : null;
            updateLiveDataRegistration(6, showSuctionData);
            showSuction = ViewDataBinding.safeUnbox(showSuctionData != null ? showSuctionData.getValue() : null);
        } else {
            showSuction = false;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData<Boolean> customizeData = viewModel != null ? viewModel.getCleanParamsReady() : isSupportCustomizeData;
            updateLiveDataRegistration(7, customizeData);
            isSupportCustomize = ViewDataBinding.safeUnbox(customizeData != null ? customizeData.getValue() : isSupportCustomizeValue);
        }
        if ((dirtyFlags & 0x194cL) != 0) {
            // Suction is forced hidden when clean parameters are not shown. Bit 0x100000000 marks
            // that suction is shown, and it needs a long literal because it lies beyond 32 bits.
            if (!showCleanParams) {
                showSuction = false;
            }
            dirtyFlags |= showSuction ? 0x100000000L : 0x80000000L;
        } else {
            showSuction = false;
        }
        long lineOneFlags = dirtyFlags & 0x190aL;
        // Example: a general type with clean mode visible shows the first vertical line. A
        // non-general type with at least one map hides it whatever the clean-mode value.
        boolean showVerticalLineOne = lineOneFlags != 0 && showCleanParams && showCleanMode;
        long customizeTipFlags = dirtyFlags & 0x1988L;
        // The tip text needs a map, the customize type and clean parameters ready.
        boolean showCustomizeTipText = customizeTipFlags != 0 && showCustomizeTip && isSupportCustomize;
        long mopModeFlags = dirtyFlags & 0x190cL;
        boolean mopModeVisible = mopModeFlags != 0 && showCleanParams && showMopMode;
        // When suction is shown, mop visibility is read again so that the second vertical line can
        // require both icons.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModel != null) {
                showMopModeData = viewModel.getMopModeVisible();
            }
            updateLiveDataRegistration(2, showMopModeData);
            showMopMode = ViewDataBinding.safeUnbox(showMopModeData != null ? showMopModeData.getValue() : showMopModeValue);
        }
        long lineTwoFlags = dirtyFlags & 0x194cL;
        // The second vertical line appears only when both the suction icon and mop mode are
        // visible.
        boolean showVerticalLineTwo = lineTwoFlags != 0 && showSuction && showMopMode;

        // Every style attribute is written together whenever uiMode or the full-rebind bit is
        // dirty, so partial style updates never occur.
        if ((dirtyFlags & 0x1200L) != 0) {
            ViewAdapter.setViewBackgroundRes(this.ctlCleanArea, itemBackgroundRes);
            ViewAdapter.setViewBackgroundRes(this.ctlScheduleCleanModel, itemBackgroundRes);
            ViewAdapter.setViewBackgroundRes(this.ctlScheduleTimer, itemBackgroundRes);
            this.ivAddSchedule.setImageResource(saveIconRes);
            ViewAdapter.setImageTint(this.ivAddSchedule, saveIconTint);
            ViewAdapter.setImageTint(this.ivCleanMode, cleanParamIconTint);
            this.ivCleanModeMore.setImageResource(moreIconRes);
            ViewAdapter.setImageTint(this.ivCleanModeMore, moreIconTint);
            ViewAdapter.setImageTint(this.ivMopMode, cleanParamIconTint);
            ViewAdapter.setImageTint(this.ivSuction, cleanParamIconTint);
            ViewAdapter.setViewBackgroundColorAttr(this.mboundView0, backgroundColorAttr);
            this.mboundView1.setImageResource(backIconRes);
            ViewAdapter.setImageTint(this.mboundView1, backIconTint);
            ViewAdapter.setTextColorRes(this.mboundView11, valueTextColorRes);
            ViewAdapter.setTextColorRes(this.mboundView2, titleTextColorRes);
            ViewAdapter.setTextColorRes(this.mboundView25, tipTextColorRes);
            this.sivCleanArea.setBackgroundRadius(selectorRadius);
            this.sivCleanArea.setNormalColorResId(selectorNormalColorRes);
            this.sivCleanArea.setSelectedBackgroundRadius(selectorRadius);
            this.sivCleanArea.setSelectedColorResId(selectedColorRes);
            this.sivCleanArea.setSelectedStrokeColorResId(selectedStrokeColorRes);
            // The stroke width from uiMode is an int, so it is widened to float once and used for
            // both selectors.
            float strokeWidth = selectedStrokeWidth;
            this.sivCleanArea.setSelectedStrokeWidth(strokeWidth);
            this.sivCleanArea.setBackgroundColorResId(selectorBackgroundColorRes);
            this.sivCleanArea.setSelectedBackgroundColorResId(selectedBackgroundColorRes);
            this.sivCleanArea.setShowSelectedStroke(showSelectedStroke);
            this.sivCleanMode.setBackgroundRadius(selectorRadius);
            this.sivCleanMode.setNormalColorResId(selectorNormalColorRes);
            this.sivCleanMode.setSelectedBackgroundRadius(selectorRadius);
            this.sivCleanMode.setSelectedColorResId(selectedColorRes);
            this.sivCleanMode.setSelectedStrokeColorResId(selectedStrokeColorRes);
            this.sivCleanMode.setSelectedStrokeWidth(strokeWidth);
            this.sivCleanMode.setBackgroundColorResId(selectorBackgroundColorRes);
            this.sivCleanMode.setSelectedBackgroundColorResId(selectedBackgroundColorRes);
            this.sivCleanMode.setShowSelectedStroke(showSelectedStroke);
            ViewAdapter.setTextColorRes(this.tvCleanAreaDescribe, describeTextColorRes);
            ViewAdapter.setTextColorRes(this.tvCleanModeDescribe, describeTextColorRes);
            ViewAdapter.setTextColorRes(this.tvMapName, valueTextColorRes);
            ViewAdapter.setTextColorRes(this.tvModeDescribe, describeTextColorRes);
            ViewAdapter.setTextColorRes(this.tvRepeatDescribe, describeTextColorRes);
            this.tvRepeatMore.setImageResource(moreIconRes);
            ViewAdapter.setImageTint(this.tvRepeatMore, moreIconTint);
            ViewAdapter.setTextColorRes(this.tvScheduleTime, valueTextColorRes);
            ViewAdapter.setTextColorRes(this.tvSelectMapDescribe, describeTextColorRes);
            this.tvSelectMapMore.setImageResource(moreIconRes);
            ViewAdapter.setImageTint(this.tvSelectMapMore, moreIconTint);
            ViewAdapter.setTextColorRes(this.tvSelectRoom, selectRoomTextColorRes);
            ViewAdapter.setTextColorRes(this.tvSelectRoomTip, selectRoomTextColorRes);
            ViewAdapter.setTextColorRes(this.tvStartTimeDescribe, describeTextColorRes);
            this.tvStartTimeMore.setImageResource(moreIconRes);
            ViewAdapter.setImageTint(this.tvStartTimeMore, moreIconTint);
            ViewAdapter.setViewBackgroundColorAttr(this.viewLineFour, dividingLineColorAttr);
            ViewAdapter.setViewBackgroundColorAttr(this.viewLineOne, dividingLineColorAttr);
            ViewAdapter.setViewBackgroundColorAttr(this.viewLineThree, dividingLineColorAttr);
            ViewAdapter.setViewBackgroundColorAttr(this.viewLineTwo, dividingLineColorAttr);
            ViewAdapter.setViewBackgroundColorRes(this.viewVerticalLineOne, verticalLineColorRes);
            ViewAdapter.setViewBackgroundColorRes(this.viewVerticalLineTwo, verticalLineColorRes);
        }
        // View.setAlpha exists only from API level 11, so the alpha is written only on builds at
        // or above that level.
        if ((dirtyFlags & 0x1820L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.ivAddSchedule.setAlpha(saveAlpha);
        }
        // Listeners are attached only on a full rebind, and later passes leave them in place. Some
        // handlers are shared: the start time and its arrow both open the time picker, the repeat
        // text and its arrow both open the week picker, and three map views open the map choice.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewAdapter.onSingleClick(this.ivAddSchedule, null, Boolean.FALSE, mCallback10);
            this.mboundView1.setOnClickListener(mCallback9);
            ViewAdapter.onSingleClick(this.mboundView11, null, null, mCallback14);
            ViewAdapter.onSingleClick(this.mboundView17, null, null, mCallback15);
            this.tvMapName.setOnClickListener(mCallback18);
            ViewAdapter.onSingleClick(this.tvRepeatMore, null, null, mCallback13);
            ViewAdapter.onSingleClick(this.tvScheduleTime, null, null, mCallback12);
            this.tvSelectMapDescribe.setOnClickListener(mCallback16);
            this.tvSelectMapMore.setOnClickListener(mCallback17);
            ViewAdapter.onSingleClick(this.tvStartTimeMore, null, null, mCallback11);
        }
        // The clean-mode icon's visibility follows its LiveData directly here. The vertical line
        // next to it additionally needs clean parameters to be shown.
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewAdapter.setVisible(this.ivCleanMode, showCleanMode);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewAdapter.setSrcDrawableId(this.ivCleanMode, cleanModeIconRes, null);
            ViewAdapter.setSrcDrawableId(this.ivMopMode, mopModeIconRes, null);
            ViewAdapter.setSrcDrawableId(this.ivSuction, suctionIconRes, null);
            TextViewBindingAdapter.setText(this.mboundView11, repeatText);
            // The params row and the room-area group both follow the schedule itself under the
            // schedule mask.
            ViewAdapter.setVisible(this.mboundView17, isGeneralType);
            ViewAdapter.setVisible(this.mboundView29, isRoomArea);
            // The selectors move to the indexes the view model derives from the schedule. With no
            // view model, both selectors go to index 0.
            this.sivCleanArea.selectItem(cleanAreaIndex);
            this.sivCleanMode.selectItem(cleanTypeIndex);
            TextViewBindingAdapter.setText(this.tvScheduleTime, scheduleTimeText);
        }
        // mopModeFlags and mopModeVisible were taken before the mop LiveData was read again, so
        // this uses the value gated by clean parameters.
        if (mopModeFlags != 0) {
            ViewAdapter.setVisible(this.ivMopMode, mopModeVisible);
        }
        if ((dirtyFlags & 0x1948L) != 0) {
            ViewAdapter.setVisible(this.ivSuction, showSuction);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewAdapter.setVisible(this.mboundView13, isSupportCustomize);
        }
        if (customizeTipFlags != 0) {
            ViewAdapter.setVisible(this.mboundView25, showCustomizeTipText);
        }
        if ((dirtyFlags & 0x1908L) != 0) {
            ViewAdapter.setVisible(this.mboundView30, showRoomGroup);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Writes the map name taken from the current map data's base info.
            TextViewBindingAdapter.setText(this.tvMapName, mapName);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectRoom, selectedRoomTip);
        }
        if ((dirtyFlags & 0x1888L) != 0) {
            ViewAdapter.setVisible(this.viewLineTwo, showLineTwo);
        }
        // Each of these visibilities is written only when its own mask was dirty; otherwise the
        // view keeps its previous state.
        if (lineOneFlags != 0) {
            ViewAdapter.setVisible(this.viewVerticalLineOne, showVerticalLineOne);
        }
        if (lineTwoFlags != 0) {
            ViewAdapter.setVisible(this.viewVerticalLineTwo, showVerticalLineTwo);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is the number given to each OnClickListener in the constructor. Ids 3 and 4
        // both call onTimeClick, ids 5 and 6 call onWeekClick, and ids 8 to 10 call onMapClick.
        // Every case does nothing when no proxy has been set.
        switch (sourceId) {
            case 1: {
                // Copied to a local so that the null check and the call use the same proxy even if
                // setClick runs in between.
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onSubmitClick();
                }
                break;
            }
            case 3: {
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onTimeClick();
                }
                break;
            }
            case 4: {
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onTimeClick();
                }
                break;
            }
            case 5: {
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onWeekClick();
                }
                break;
            }
            case 6: {
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onWeekClick();
                }
                break;
            }
            case 7: {
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onParamsClick();
                }
                break;
            }
            case 8: {
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onMapClick();
                }
                break;
            }
            case 9: {
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onMapClick();
                }
                break;
            }
            case 10: {
                ScheduleDetailActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.onMapClick();
                }
                break;
            }
            // An unknown id is ignored.
            default:
                break;
        }
    }

}
