/*
 * Wires the edit-schedule layout to its view fields and keeps an included header binding in step
 * with a HeaderInfo value. A static table gives each id'd view a slot in a 20-entry array, with
 * slot 0 the root RelativeLayout and slot 1 the included header, and the constructor hands those
 * slots to the superclass as typed views. Setting HeaderInfo, or a change reported by the header
 * binding, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * those bits under the lock and passes HeaderInfo down to the header before running the header's
 * own pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class RobovacMoppingActivityEditScheduleBindingImpl extends RobovacMoppingActivityEditScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 20 matches the array size passed to mapBindings and covers slots 0 to 19;
        // the header include sits inside the view at slot 0, and its binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // Each entry maps a view id to its slot in the bindings array; the constructor casts from
        // those same slot numbers, so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.title_scroll_view, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.linear_clean_way, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_clean_way, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.linear_suctions, 5);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.text_suctions, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.linear_water, 7);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.text_water, 8);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.linear_mop_type, 9);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.tv_mop_type, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.linear_clean_mode, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.text_clean_mode, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.text_room_clean_invalid, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.linear_select_room, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.linear_edit_Room, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.text_select_rooms, 16);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedule_date_wheel_view, 17);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedule_repeat_title, 18);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_schedule_repeat_select_view, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RobovacMoppingActivityEditScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RobovacMoppingActivityEditScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single local field id 0
        // (the header binding) that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dranetor.ui.widget.wheelview.DateWheelView) bindings[17]
            , (com.dortevex.renvevik.commonmodule.widget.RepeatSelectView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the header binding as contained in this one; its bindings are then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: bit 2 alone falls inside the 0x6 mask
                // tested in executeBindings, so the header update is forced even when no
                // HeaderInfo has been set.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the same id this binding passes to notifyPropertyChanged for headerInfo; any other
        // id leaves the binding unchanged and returns false, so callers know it was not taken.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets bit 0 and asks for a rebind; other property ids return false. Bit 0
        // lies outside the 0x6 mask, so such a pass reruns the header without passing HeaderInfo
        // again.
        if (fieldId == 0) {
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
        // Reads and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // For example, flags of 0x2 after setHeaderInfo or 0x4 after invalidateAll pass this test,
        // but 0x1 from a header change alone does not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs after the header's variable is set, so the header binds the new HeaderInfo in this
        // same pass.
        executeBindingsOn(headerLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
