/*
 * Binds one weekday schedule row from three values: a position, a name, and a schedule model whose
 * enabled, time-text and subtitle fields are observable. Each setter ORs its own dirty bit, and a
 * change reported by any of the three observed fields ORs its bit through onFieldChange.
 * executeBindings then reads the bits once and updates only the views whose mask they hit. The
 * schedule object itself is the click listener for the row and the switch, and the position
 * becomes the row's tag.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a weekday row: the row's tag is its position and its clicks and the switch's go to the
 * schedule; name, time and subtitle texts and the switch state follow the schedule's fields.
 */
public class RobovacSchedulesItemBindingImpl extends RobovacSchedulesItemBinding  {

    /**
     * No includes and no views found by id: mapBindings fills the six slots, 0 to 5, from the
     * tagged views only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.dortevex.renvevik.commonmodule.widget.SwitchView mboundView5;

    public RobovacSchedulesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RobovacSchedulesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed locals, ids 0 to 2, for schedule.enabled, timeText and subtitle.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dortevex.renvevik.commonmodule.widget.SwitchView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, which every mask in executeBindings contains, so a full
                // invalidation refreshes all six bound properties.
                mDirtyFlags = 0x40L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id; the three values are set only through the typed setters.
        return false;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 is in mask 0x48 only, so a new position updates just the row's tag.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x10 reaches only mask 0x50, the name text.
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }
    public void setSchedule(@Nullable com.dortevex.renvevik.robovac.schedule.model.SchedulesModel Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            // Bit 0x20 is in every schedule-derived mask, so a new schedule re-reads all three
            // fields, re-registers them and resets both click listeners.
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls in executeBindings and map to
        // bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Field id 0 is a whole-value change, which is what ObservableField reports on set; other
        // ids return false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String name = mName;
        com.dortevex.renvevik.robovac.schedule.model.SchedulesModel schedule = mSchedule;
        androidx.databinding.ObservableField<java.lang.Boolean> scheduleEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleSubtitle = null;
        boolean enabled = false;
        java.lang.String timeText = null;
        java.lang.String subtitle = null;

        // Example: after setSchedule the flags are 0x20, and 0x20 & 0x67 is non-zero, so the
        // fields are read. Masks 0x60, 0x62, 0x64 and 0x61 all hit, while 0x48 and 0x50 do not,
        // leaving the tag and name alone.
        if ((dirtyFlags & 0x67L) != 0) {
            if (schedule != null) {
                // read schedule.enabled, schedule.timeText, schedule.subtitle
                scheduleEnabled = schedule.enabled;
                scheduleTimeText = schedule.timeText;
                scheduleSubtitle = schedule.subtitle;
            }
            // Registration runs even with a null schedule, so a null field drops the watch on the
            // previous schedule's field, and a new field starts reporting changes into
            // onFieldChange.
            updateRegistration(0, scheduleEnabled);
            updateRegistration(1, scheduleTimeText);
            updateRegistration(2, scheduleSubtitle);
            if (scheduleEnabled != null) {
                // safeUnbox turns a null Boolean into false, so the switch shows off for an unset
                // value.
                enabled = androidx.databinding.ViewDataBinding.safeUnbox(scheduleEnabled.get());
            }
            if (scheduleTimeText != null) {
                timeText = scheduleTimeText.get();
            }
            if (scheduleSubtitle != null) {
                subtitle = scheduleSubtitle.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // The schedule is the listener for both the row and the switch, so it must implement
            // View.OnClickListener; a null schedule clears both listeners.
            this.mboundView1.setOnClickListener(schedule);
            this.mboundView5.setOnClickListener(schedule);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The row's tag carries the position; clearing it in the constructor left it free for
            // this.
            this.mboundView1.setTag(position);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView5.setOpened(enabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule.enabled
        flag 1 (0x2L): schedule.timeText
        flag 2 (0x4L): schedule.subtitle
        flag 3 (0x8L): position
        flag 4 (0x10L): name
        flag 5 (0x20L): schedule
        flag 6 (0x40L): null
    flag mapping end*/
}
