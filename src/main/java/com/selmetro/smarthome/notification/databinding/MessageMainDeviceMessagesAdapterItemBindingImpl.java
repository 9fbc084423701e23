/*
 * Fills a device row on the messages main page from one DeviceMessage: the device name, the last
 * notification text and time, and an unread dot. The view ids map to slots of a bindings array
 * that mapBindings fills from the root layout, and the constructor passes those views up to the
 * base binding. setDeviceMessage or invalidateAll raises bits in mDirtyFlags and requests a
 * rebind. executeBindings then clears the bits and updates all four views together.
 */
package com.selmetro.smarthome.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.BR;
import com.selmetro.smarthome.notification.R;

/**
 * A device's row on the messages main page: its name, its last message and time, the unread dot.
 */
public class MessageMainDeviceMessagesAdapterItemBindingImpl extends MessageMainDeviceMessagesAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 of the 7-entry array is the root. Each slot must match
        // the cast at the same index in the private constructor.
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.item_dot, 3);
        sViewsWithIds.put(R.id.tv_device_name, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.item_time, 6);
    }

    public MessageMainDeviceMessagesAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageMainDeviceMessagesAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );

        setRootTag(root);
        // At this point mDirtyFlags still holds all ones from its initializer. invalidateAll
        // narrows it to the full-invalidate bit, so the first pass writes every view even while no
        // message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the deviceMessage id (115) is taken. Other ids return false and change nothing.
        if (BR.deviceMessage == variableId) {
            setDeviceMessage((com.selmetro.smarthome.notification.bean.DeviceMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceMessage(@Nullable com.selmetro.smarthome.notification.bean.DeviceMessage DeviceMessage) {
        this.mDeviceMessage = DeviceMessage;
        synchronized(this) {
            // ORing the bit in keeps a pending full invalidate. The views are rewritten only when
            // the scheduled executeBindings runs, not during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter called during this pass
            // raise them again for a new pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.selmetro.smarthome.notification.bean.DeviceMessage deviceMessage = mDeviceMessage;
        java.lang.String deviceMessageDeviceName = null;
        java.lang.String deviceMessageNotificationText = null;
        java.lang.String deviceMessageNotificationTime = null;
        boolean deviceMessageIsUnread = false;
        int itemDotVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (deviceMessage != null) {
                    // read deviceMessage.deviceName
                    deviceMessageDeviceName = deviceMessage.getDeviceName();
                    // read deviceMessage.getNotificationText()
                    deviceMessageNotificationText = deviceMessage.getNotificationText();
                    // read deviceMessage.getNotificationTime()
                    deviceMessageNotificationTime = deviceMessage.getNotificationTime();
                    // read deviceMessage.isUnread
                    deviceMessageIsUnread = deviceMessage.isUnread();
                }
                // read deviceMessage.isUnread ? View.VISIBLE : View.INVISIBLE
                itemDotVisibility = ((deviceMessageIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemDot.setVisibility(itemDotVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, deviceMessageNotificationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, deviceMessageNotificationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceMessageDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
