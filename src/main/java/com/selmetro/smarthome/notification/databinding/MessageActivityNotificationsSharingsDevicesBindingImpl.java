/*
 * Sends HeaderInfo into the included header binding of
 * message_activity_notifications_sharings_devices. Construction maps six binding slots, passes the
 * typed views up, registers the header as contained and queues a first bind. The header binding is
 * also observed as local field 0, so a whole-object change reported by it sets dirty bit 0x1.
 * mDirtyFlags also uses 0x2 for setHeaderInfo and 0x4 for invalidateAll, all guarded by the
 * instance lock. executeBindings clears the flags and re-sends headerInfo only for 0x2 or 0x4.
 */
package com.selmetro.smarthome.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.BR;

public class MessageActivityNotificationsSharingsDevicesBindingImpl extends MessageActivityNotificationsSharingsDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included header at 1, and the id-mapped views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
        // Slot numbers must match the casts in the private constructor; refreshLayout is slot 4
        // and recycler_view is slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.ll_no_messages, 2);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.pullDownRefreshLayout, 3);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.recycler_view, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 starts with every bit set, so pending work is reported before invalidateAll resets the
     * mask.
     */
    private long mDirtyFlags = -1L;

    public MessageActivityNotificationsSharingsDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageActivityNotificationsSharingsDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed local field, the header binding at id 0.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.anker.lib_smartrefresh.PullDownRefreshLayout) bindings[3]
            , (com.dortevex.renvevik.commonmodule.widget.TitleRecyclerView) bindings[5]
            , (com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.SmartRefreshLayout) bindings[4]
            );
        // Marks headerLayout as contained, so executeBindingsOn runs it within this binding's
        // pass.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; plain assignment drops 0x1 and 0x2 because a full
                // refresh covers them.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so its own views are refreshed too.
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
        // Pending work in the header counts even when this binding's flags are zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the headerInfo id; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.headerInfo == variableId) {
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
            // Here headerInfo uses bit 0x2, because bit 0x1 belongs to the observed header field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        // Schedules executeBindings instead of running it during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header binding the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; a change to a single header property
        // returns false and sets nothing.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // 0x6 selects 0x2 and 0x4 only. Flags of just 0x1 give 0x1 & 0x6 = 0, so a header change
        // alone does not re-send headerInfo, although executeBindingsOn still runs the header.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(headerLayout);
    }

}
