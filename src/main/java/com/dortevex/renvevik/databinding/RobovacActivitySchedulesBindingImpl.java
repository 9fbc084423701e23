/*
 * Binds the weekly schedules screen to a HeaderInfo, a week-name array and a
 * RobovacScheduleViewModel. The constructor maps fifteen slots from the inflated layout, registers
 * nine included bindings as children and calls invalidateAll. Each setter, and each change from an
 * observable field registered through updateRegistration, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings snapshots and clears the bits, recomputes only the values whose masks
 * match, and writes them to the text views, the row container and the seven
 * RobovacSchedulesItemBinding rows. It then flushes every child's pending bindings. mDirtyFlags is
 * the shared state, guarded by synchronizing on this.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.robovac.schedule.model.SchedulesModel;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacScheduleViewModel;

import java.util.List;

public class RobovacActivitySchedulesBindingImpl extends RobovacActivitySchedulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. The root (slot 0) includes the header into slot 5, slot 1
        // includes common_title_tv into slot 6, and slot 4 includes seven robovac_schedules_item
        // rows into slots 7 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {5},
            new int[] {R.layout.common_header_layout});
        sIncludes.setIncludes(1, 
            new String[] {"common_title_tv"},
            new int[] {6},
            new int[] {R.layout.common_title_tv});
        sIncludes.setIncludes(4, 
            new String[] {"robovac_schedules_item", "robovac_schedules_item", "robovac_schedules_item",
                "robovac_schedules_item", "robovac_schedules_item", "robovac_schedules_item", "robovac_schedules_item"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.robovac_schedules_item,
                R.layout.robovac_schedules_item,
                R.layout.robovac_schedules_item,
                R.layout.robovac_schedules_item,
                R.layout.robovac_schedules_item,
                R.layout.robovac_schedules_item,
                R.layout.robovac_schedules_item});
        // Only the tip view is located by id, and it lands in slot 14. Slots 2 and 3 hold the
        // TextViews kept below as mboundView02 and mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.small_yellow_tip, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is slot 1, the layout that hosts the included title binding mboundView01.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView01;
    /**
     * executeBindings writes the current-time text and visibility to mboundView02, and the
     * time-zone text and visibility to mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView02;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This is the row container, slot 4. Its visibility follows the view model's loaded flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * These are the seven included rows, in slot order 7 to 13. executeBindings gives row k
     * position k, schedule entry k and week name k.
     */
    @Nullable
    private final RobovacSchedulesItemBinding mboundView100;
    @Nullable
    private final RobovacSchedulesItemBinding mboundView101;
    @Nullable
    private final RobovacSchedulesItemBinding mboundView102;
    @Nullable
    private final RobovacSchedulesItemBinding mboundView103;
    @Nullable
    private final RobovacSchedulesItemBinding mboundView104;
    @Nullable
    private final RobovacSchedulesItemBinding mboundView105;
    @Nullable
    private final RobovacSchedulesItemBinding mboundView106;

    /**
     * This is the public entry point. mapBindings walks the root view and fills the 15-slot array
     * that the private constructor unpacks.
     */
    public RobovacActivitySchedulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RobovacActivitySchedulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching the six cases in onFieldChange: 0 time zone, 1 schedules,
        // 2 header end text, 3 loaded flag, 4 header binding, 5 current time display.
        super(bindingComponent, root, 6
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5]
            , (com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView) bindings[14]
            );
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.mboundView01 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (android.widget.TextView) bindings[2];
        this.mboundView02.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[4];
        this.mboundView10.setTag(null);
        this.mboundView100 = (RobovacSchedulesItemBinding) bindings[7];
        setContainedBinding(this.mboundView100);
        this.mboundView101 = (RobovacSchedulesItemBinding) bindings[8];
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (RobovacSchedulesItemBinding) bindings[9];
        setContainedBinding(this.mboundView102);
        this.mboundView103 = (RobovacSchedulesItemBinding) bindings[10];
        setContainedBinding(this.mboundView103);
        this.mboundView104 = (RobovacSchedulesItemBinding) bindings[11];
        setContainedBinding(this.mboundView104);
        this.mboundView105 = (RobovacSchedulesItemBinding) bindings[12];
        setContainedBinding(this.mboundView105);
        this.mboundView106 = (RobovacSchedulesItemBinding) bindings[13];
        setContainedBinding(this.mboundView106);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. 0x200 is in every mask executeBindings
                // tests, so this single bit forces every value to be recomputed and pushed.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so the flush at the end of executeBindings rebinds
        // each of them fully.
        commonHeaderLayout.invalidateAll();
        mboundView01.invalidateAll();
        mboundView100.invalidateAll();
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        mboundView103.invalidateAll();
        mboundView104.invalidateAll();
        mboundView105.invalidateAll();
        mboundView106.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This returns at the first child with pending work. The order of the checks does not
        // change the result.
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView100.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        if (mboundView103.hasPendingBindings()) {
            return true;
        }
        if (mboundView104.hasPendingBindings()) {
            return true;
        }
        if (mboundView105.hasPendingBindings()) {
            return true;
        }
        if (mboundView106.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setWeekNames(@Nullable String[] WeekNames) {
        this.mWeekNames = WeekNames;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 97 matches the weekNames branch of setVariable. 0x80 makes executeBindings read the
        // names again.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setScheduleViewModel(@Nullable com.dortevex.renvevik.robovac.schedule.vmodel.RobovacScheduleViewModel ScheduleViewModel) {
        this.mScheduleViewModel = ScheduleViewModel;
        synchronized(this) {
            // 0x100 is in every view-model mask (0x301, 0x302, 0x308, 0x320). A new view model
            // therefore refreshes all four derived values and moves their registrations to its
            // fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 48, 97 and 95 map to the three setters. Any other id returns false, which tells the
        // caller the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (97 == variableId) {
            setWeekNames((String[]) variable);
        }
        else if (95 == variableId) {
            setScheduleViewModel((com.dortevex.renvevik.robovac.schedule.vmodel.RobovacScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleViewModelTimeZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScheduleViewModelSchedules((androidx.databinding.ObservableField<java.util.List<com.dortevex.renvevik.robovac.schedule.model.SchedulesModel>>) object, fieldId);
            case 2 :
                return onChangeHeaderInfoEndText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeScheduleViewModelAutoSchedule((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 5 :
                return onChangeScheduleViewModelCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleViewModelTimeZone(androidx.databinding.ObservableField<java.lang.String> ScheduleViewModelTimeZone, int fieldId) {
        // Only fieldId 0, the catch-all id, counts as a change. The five handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModelSchedules(androidx.databinding.ObservableField<java.util.List<com.dortevex.renvevik.robovac.schedule.model.SchedulesModel>> ScheduleViewModelSchedules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndText(androidx.databinding.ObservableField<java.lang.String> HeaderInfoEndText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModelAutoSchedule(androidx.databinding.ObservableBoolean ScheduleViewModelAutoSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModelCurrentTime(androidx.databinding.ObservableField<java.lang.String> ScheduleViewModelCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A change that arrives mid-pass sets
        // new bits and triggers a further pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        String[] weekNames = mWeekNames;
        RobovacScheduleViewModel scheduleViewModel = mScheduleViewModel;

        String headerInfoEndTextGet = null;
        // 0x244 means a full rebind, a new headerInfo, or a changed endText. Re-registering slot 2
        // moves the listener to the current endText. With a null headerInfo the slot gets null and
        // the title becomes null.
        if ((dirtyFlags & 0x244L) != 0) {
            ObservableField<String> headerInfoEndText = null;
            if (headerInfo != null) {
                headerInfoEndText = headerInfo.endText;
            }
            updateRegistration(2, headerInfoEndText);
            if (headerInfoEndText != null) {
                headerInfoEndTextGet = headerInfoEndText.get();
            }
        }

        String weekName0 = null;
        String weekName1 = null;
        String weekName2 = null;
        String weekName3 = null;
        String weekName4 = null;
        String weekName5 = null;
        String weekName6 = null;
        // 0x280 means a full rebind or new week names. getFromArray yields null for an index past
        // the end, so a five-entry array leaves rows 5 and 6 with null names. A null array leaves
        // all seven names null.
        if ((dirtyFlags & 0x280L) != 0 && weekNames != null) {
            weekName2 = getFromArray(weekNames, 2);
            weekName3 = getFromArray(weekNames, 3);
            weekName6 = getFromArray(weekNames, 6);
            weekName0 = getFromArray(weekNames, 0);
            weekName4 = getFromArray(weekNames, 4);
            weekName1 = getFromArray(weekNames, 1);
            weekName5 = getFromArray(weekNames, 5);
        }

        String timeZoneText = null;
        int timeZoneVisibility = 0;
        String currentTimeText = null;
        int currentTimeVisibility = 0;
        int autoScheduleVisibility = 0;
        SchedulesModel scheduleViewModelSchedulesGetIndex0 = null;
        SchedulesModel scheduleViewModelSchedulesGetIndex1 = null;
        SchedulesModel scheduleViewModelSchedulesGetIndex2 = null;
        SchedulesModel scheduleViewModelSchedulesGetIndex3 = null;
        SchedulesModel scheduleViewModelSchedulesGetIndex4 = null;
        SchedulesModel scheduleViewModelSchedulesGetIndex5 = null;
        SchedulesModel scheduleViewModelSchedulesGetIndex6 = null;

        // 0x32b gathers every bit that feeds the view-model values (0x1, 0x2, 0x8, 0x20, 0x100,
        // 0x200). One test therefore skips the whole block when none of them changed.
        if ((dirtyFlags & 0x32bL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> scheduleViewModelTimeZone = null;
                if (scheduleViewModel != null) {
                    scheduleViewModelTimeZone = scheduleViewModel.deviceTimezone;
                }
                // Registering slot 0 moves the listener to the current view model's
                // deviceTimezone. Passing null when the view model is null drops the old listener,
                // so a replaced view model stops triggering rebinds.
                updateRegistration(0, scheduleViewModelTimeZone);
                String timeZone = null;
                if (scheduleViewModelTimeZone != null) {
                    timeZone = scheduleViewModelTimeZone.get();
                }
                // The string is formatted even when timeZone is null. In that case the view is
                // hidden below.
                timeZoneText = mboundView1.getResources().getString(R.string.robo_schedule_time_zone, timeZone);
                boolean timeZoneMissing = timeZone == null;
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= timeZoneMissing ? 0x800L : 0x400L;
                }
                // GONE, rather than INVISIBLE, means a missing time zone also gives up its layout
                // space.
                timeZoneVisibility = timeZoneMissing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<List<SchedulesModel>> scheduleViewModelSchedules = null;
                if (scheduleViewModel != null) {
                    scheduleViewModelSchedules = scheduleViewModel.schedules;
                }
                // Slot 1 watches the schedules field itself. Setting a different list rebinds, but
                // setting the same list instance again or changing items inside it does not notify
                // this binding.
                updateRegistration(1, scheduleViewModelSchedules);
                List<SchedulesModel> schedules = null;
                if (scheduleViewModelSchedules != null) {
                    schedules = scheduleViewModelSchedules.get();
                }
                if (schedules != null) {
                    // The list must hold at least seven entries, because get throws
                    // IndexOutOfBoundsException on a shorter list. A null field or a null list
                    // leaves all seven rows with a null schedule.
                    scheduleViewModelSchedulesGetIndex6 = schedules.get(6);
                    scheduleViewModelSchedulesGetIndex1 = schedules.get(1);
                    scheduleViewModelSchedulesGetIndex0 = schedules.get(0);
                    scheduleViewModelSchedulesGetIndex2 = schedules.get(2);
                    scheduleViewModelSchedulesGetIndex3 = schedules.get(3);
                    scheduleViewModelSchedulesGetIndex4 = schedules.get(4);
                    scheduleViewModelSchedulesGetIndex5 = schedules.get(5);
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean scheduleViewModelAutoSchedule = null;
                if (scheduleViewModel != null) {
                    // The ObservableBoolean read here is the view model's loaded field, registered
                    // in slot 3.
                    scheduleViewModelAutoSchedule = scheduleViewModel.loaded;
                }
                updateRegistration(3, scheduleViewModelAutoSchedule);
                boolean autoSchedule = false;
                if (scheduleViewModelAutoSchedule != null) {
                    autoSchedule = scheduleViewModelAutoSchedule.get();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= autoSchedule ? 0x8000L : 0x4000L;
                }
                // INVISIBLE, rather than GONE, keeps the row container's space while loaded is
                // false. For example, loaded false gives View.INVISIBLE and true gives
                // View.VISIBLE.
                autoScheduleVisibility = autoSchedule ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> scheduleViewModelCurrentTime = null;
                if (scheduleViewModel != null) {
                    scheduleViewModelCurrentTime = scheduleViewModel.deviceTimeDisplay;
                }
                updateRegistration(5, scheduleViewModelCurrentTime);
                String currentTime = null;
                if (scheduleViewModelCurrentTime != null) {
                    currentTime = scheduleViewModelCurrentTime.get();
                }
                // This follows the time-zone pattern: a null display value is still formatted, but
                // the view is then hidden with GONE.
                currentTimeText = mboundView02.getResources().getString(R.string.robo_weekly_schedule_current_time_666, currentTime);
                boolean currentTimeMissing = currentTime == null;
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= currentTimeMissing ? 0x2000L : 0x1000L;
                }
                currentTimeVisibility = currentTimeMissing ? View.GONE : View.VISIBLE;
            }
        }
        // Only a full rebind or a new headerInfo replaces the header's model. A change to endText
        // alone reaches only the title below.
        if ((dirtyFlags & 0x240L) != 0) {

            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // headerInfoEndTextGet stays null when headerInfo or its endText is null, so the title
            // is cleared in that case.
            this.mboundView01.setTitleText(headerInfoEndTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // 0x320 covers a full rebind, a new view model or a changed display value. Text and
            // visibility are always written together, so they cannot drift apart.
            TextViewBindingAdapter.setText(this.mboundView02, currentTimeText);
            this.mboundView02.setVisibility(currentTimeVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The same applies with 0x301 for the time-zone line.
            TextViewBindingAdapter.setText(this.mboundView1, timeZoneText);
            this.mboundView1.setVisibility(timeZoneVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView10.setVisibility(autoScheduleVisibility);
        }
        // Each row's position is fixed, so positions are set only on a full rebind (0x200).
        if ((dirtyFlags & 0x200L) != 0) {

                this.mboundView100.setPosition(0);
                this.mboundView101.setPosition(1);
                this.mboundView102.setPosition(2);
                this.mboundView103.setPosition(3);
                this.mboundView104.setPosition(4);
                this.mboundView105.setPosition(5);
                this.mboundView106.setPosition(6);
        }
        // A new schedules list or a new view model resets all seven rows together, and row k gets
        // entry k.
        if ((dirtyFlags & 0x302L) != 0) {

                this.mboundView100.setSchedule(scheduleViewModelSchedulesGetIndex0);
                this.mboundView101.setSchedule(scheduleViewModelSchedulesGetIndex1);
                this.mboundView102.setSchedule(scheduleViewModelSchedulesGetIndex2);
                this.mboundView103.setSchedule(scheduleViewModelSchedulesGetIndex3);
                this.mboundView104.setSchedule(scheduleViewModelSchedulesGetIndex4);
                this.mboundView105.setSchedule(scheduleViewModelSchedulesGetIndex5);
                this.mboundView106.setSchedule(scheduleViewModelSchedulesGetIndex6);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                this.mboundView100.setName(weekName0);
                this.mboundView101.setName(weekName1);
                this.mboundView102.setName(weekName2);
                this.mboundView103.setName(weekName3);
                this.mboundView104.setName(weekName4);
                this.mboundView105.setName(weekName5);
                this.mboundView106.setName(weekName6);
        }
        // Each child is flushed after its inputs are set, so the header, the title and the rows
        // show the new values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonHeaderLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView100);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView101);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView102);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView103);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView104);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView105);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView106);
    }
    /**
     * The field starts with all bits set, and the constructor's call to invalidateAll then narrows
     * it to 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty bits
        0x1 scheduleViewModel.deviceTimezone, 0x2 scheduleViewModel.schedules, 0x4 headerInfo.endText,
        0x8 scheduleViewModel.loaded, 0x10 commonHeaderLayout, 0x20 scheduleViewModel.deviceTimeDisplay,
        0x40 headerInfo, 0x80 weekNames, 0x100 scheduleViewModel, 0x200 full rebind */
}
