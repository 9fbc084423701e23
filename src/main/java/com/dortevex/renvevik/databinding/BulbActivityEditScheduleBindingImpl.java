/*
 * Binds a HeaderInfo to an edit-schedule layout whose only bound target is the included header.
 * setHeaderInfo and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, passes the HeaderInfo to the header include when needed, and always
 * flushes the include's own pending work.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class BulbActivityEditScheduleBindingImpl extends BulbActivityEditScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. Slot 0 is the root, slot 1 is the header include found inside
        // it, and slots 2 to 13 are views found by id and handed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.title_scroll_view, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.item_layout, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedules_device_icon, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedules_edit, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedules_device_name, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedules_device_not_set, 7);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedules_device_set_layout, 8);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedules_device_on, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedules_device_color, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedule_date_wheel_view, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedule_repeat_title, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedule_repeat_select_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The bits are: 0x1 for a change inside the header include, 0x2 for a new header info, and 0x4
     * for full invalidation. The all-ones start value is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public BulbActivityEditScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BulbActivityEditScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.widget.DateWheelView) bindings[11]
            , (com.dortevex.renvevik.commonmodule.widget.RepeatSelectView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[2]
            );
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into mboundView1, which the superclass constructor
        // has just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment discards other pending bits. 0x4 is within the 0x6 mask, so the
                // next pass re-pushes the header info.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only id this layout accepts, and it is the id setHeaderInfo announces. Any
        // other id returns false.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding MboundView1, int fieldId) {
        // Only fieldId 0 marks the include as changed. Other ids return false and do not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // 0x6 means a new header info or full invalidation. Worked case: setHeaderInfo(x) sets 0x2
        // and x is pushed. A change inside the include (0x1) alone skips this and is applied by
        // the flush below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setHeaderInfo(headerInfo);
        }
        // Runs on every pass, so the include's pending updates happen in the same pass as the
        // HeaderInfo push above.
        executeBindingsOn(mboundView1);
    }
}
