/*
 * Binds the edit-schedule screen's data to its views. A status string goes to a TextView, a
 * HeaderInfo goes to the included header layout, and the ObservableField title inside that
 * HeaderInfo goes to the included title layout. Setters and change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits in one
 * locked step and touches just the views whose bits are set. Each pass ends by running both
 * includes' pending bindings, so their views update in the same pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dranetor.ui.widget.wheelview.LoopView;

public class RobovacActivityEditScheduleBindingLdrtlImpl extends RobovacActivityEditScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills ten slots. Slot 0 is the root and slot 1 holds a layout: the header
        // include inside the root goes to slot 3, and the title include inside slot 1 goes to slot
        // 4. Slots 5 to 9 are views found by id, as mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{3}, new int[]{R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[]{"common_title_tv"}, new int[]{4}, new int[]{R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_shared_item_icon, 5);
        sViewsWithIds.put(R.id.center_space, 6);
        sViewsWithIds.put(R.id.min_lv, 7);
        sViewsWithIds.put(R.id.hour_lv, 8);
        sViewsWithIds.put(R.id.hour_clock, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final CommonTitleTvBinding mboundView4;
    @NonNull
    private final TextView mboundView2;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public RobovacActivityEditScheduleBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RobovacActivityEditScheduleBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: slot 0 is the header include and slot 1
        // is the title ObservableField, matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (Space) bindings[6]
            , (CommonHeaderLayoutBinding) bindings[3]
            , (LoopView) bindings[9]
            , (LoopView) bindings[8]
            , (LoopView) bindings[7]
            , (SimpleDraweeView) bindings[5]
            );
        // Ties the header include to this binding so its rebind requests go through this one;
        // mboundView4 is tied the same way below.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has placed each bound view in the bindings array, its lookup tag is no
        // longer needed and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (CommonTitleTvBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1. The full-refresh bit 0x10
                // alone is enough because every mask tested in executeBindings (0x1a, 0x18, 0x14)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings redraw them fully.
        headerBinding.invalidateAll();
        mboundView4.invalidateAll();
        // rebind dirty flag requests
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. After that, either include still
        // having work counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 98 routes to setStatusText and id 48 to setHeaderInfo. Any other id changes nothing
        // and returns false. A value of the wrong type for a known id throws ClassCastException at
        // the cast.
        if (98 == variableId) {
            setStatusText((String) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot of the observable that changed. fieldId 0 means the whole
        // object changed, and only that case marks a bit dirty and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) variable, fieldId);
            case 1 :
                return onChangeTitleField((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding headerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the title ObservableField registered in slot 1 changes. Bit 0x2 makes
     * executeBindings re-read the title text without re-setting the header.
     */
    private boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStatusText(@Nullable String statusText) {
        this.statusText = statusText;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x14 mask, so a new status string updates mboundView2
            // alone.
            mDirtyFlags |= 0x4L;
        }
        // The notify tells outside property listeners of the change. requestRebind schedules
        // executeBindings rather than running it right now.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x1a and 0x18. A new HeaderInfo therefore re-registers its
            // title field and is passed to the header include, while the status text is left
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statusText = this.statusText;
        HeaderInfo headerInfo = this.headerInfo;
        ObservableField<String> titleField = null;
        String titleFieldTitle = null;

        // 0x1a is the title-changed bit (0x2), the new-HeaderInfo bit (0x8) or the full-refresh
        // bit (0x10). Example: after setHeaderInfo alone the flags are 0x8, and 0x8 & 0x1a = 0x8,
        // so this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (headerInfo != null) {
                    // read headerInfo.title
                    titleField = headerInfo.title;
                }
                // Moves the slot-1 listener to the current title field. With a null HeaderInfo or
                // null title it passes null, which drops the listener and leaves the title text
                // null.
                updateRegistration(1, titleField);

                if (titleField != null) {
                    titleFieldTitle = titleField.get();
                }
        }
        // 0x18 means only a new HeaderInfo or a full refresh re-sets the header include; a title
        // change alone (0x2) skips it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setTitleText(titleFieldTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, statusText);
        }
        // Runs the includes' pending bindings at once so the header and title views match this
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
    }
}
