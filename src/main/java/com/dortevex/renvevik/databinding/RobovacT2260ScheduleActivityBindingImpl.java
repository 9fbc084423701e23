/*
 * Implements the schedule activity binding. The constructor maps the layout's views into an
 * indexed array, unpacks them into the base fields, and starts with everything invalidated.
 * setHeaderInfo and change notices from the included header binding set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, pushes HeaderInfo into the
 * header binding when the bits require it, and runs the header's own pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class RobovacT2260ScheduleActivityBindingImpl extends RobovacT2260ScheduleActivityBinding {

    /**
     * Slot 0, the root, includes common_header_layout, and that included binding is placed in slot
     * 1 of the bindings array; the 8 is the total number of slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"common_header_layout"}
                , new int[]{1}
                , new int[]{R.layout.common_header_layout});
        // Maps view IDs to slots 2 to 7, which the private constructor reads back by index; for
        // example, schedule_add_btn is put in slot 7 and becomes scheduleAddBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_scroll_view, 2);
        sViewsWithIds.put(R.id.small_yellow_tip, 3);
        sViewsWithIds.put(R.id.schedules_recycler_view, 4);
        sViewsWithIds.put(R.id.schedule_des_layout, 5);
        sViewsWithIds.put(R.id.prompt_empty_icon, 6);
        sViewsWithIds.put(R.id.schedule_add_btn, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 means the header binding changed, 0x2 means HeaderInfo was set, and 0x4 means
     * everything was invalidated; the initial -1 has all bits set until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header binding, the single observed field counted by the 1
        // passed to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * mapBindings walks root and fills the 8-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public RobovacT2260ScheduleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    /**
     * Also passes the owner to the header binding, which has its own separate lifecycle owner
     * setting.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the same variable ID that setHeaderInfo notifies; any other ID returns false,
        // telling the caller the variable was not accepted.
        if (58 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private RobovacT2260ScheduleActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        super(bindingComponent, root, 1
                , (CommonHeaderLayoutBinding) bindings[1]
                , (View) bindings[6]
                , (Button) bindings[7]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (SmallYellowTipView) bindings[3]
                , (TitleScrollView) bindings[2]
        );
        // Makes this binding the container of the header binding before the root is tagged and the
        // first invalidation runs.
        setContainedBinding(headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // setRootTag then associates root with this binding so the binding can later be looked up
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 alone; because executeBindings tests 0x6, this bit
            // forces HeaderInfo to be pushed again on the next pass.
            mDirtyFlags = 0x4L;
        }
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
        // Work is pending if any of this binding's own bits are set or if the header binding
        // reports work of its own.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other field ID is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // The field is assigned before the flag is set, so a pass triggered by the flag reads the
        // new value.
        this.mHeaderInfo = HeaderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes made while binding set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;

        // The mask 0x6 covers setHeaderInfo (0x2) and invalidateAll (0x4); a header-only change
        // skips this step, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header binding's own pending bindings on every pass, whichever bits were set.
        executeBindingsOn(headerLayout);
    }
}
