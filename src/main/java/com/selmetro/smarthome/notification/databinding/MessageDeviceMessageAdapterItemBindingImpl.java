/*
 * Fills a swipeable message row from one NotificationBean and keeps it in step with later changes
 * to the bean. The static table gives each view id a slot in the bindings array that mapBindings
 * fills from the inflated root, and the constructor passes those views to the superclass in slot
 * order. Setting the bean, or invalidating, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and writes the dot and the three texts in a
 * single pass.
 */
package com.selmetro.smarthome.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.BR;
import com.selmetro.smarthome.notification.R;
import com.selmetro.smarthome.notification.widget.CircleGradientImageView;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

/**
 * A device's message row: title, content and time from the bean, the unread dot while it is unread.
 */
public class MessageDeviceMessageAdapterItemBindingImpl extends MessageDeviceMessageAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids start at 1 and mapBindings is asked for 8
        // entries. Each slot here must match the cast at the same index in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_delete, 1);
        sViewsWithIds.put(R.id.item_dot, 2);
        sViewsWithIds.put(R.id.item_layout, 3);
        sViewsWithIds.put(R.id.item_swipemenu_layout, 4);
        sViewsWithIds.put(R.id.item_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MessageDeviceMessageAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageDeviceMessageAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.selmetro.smarthome.notification.widget.CircleGradientImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then records this binding on the
        // root view, so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every flag. invalidateAll narrows them to the
        // full-invalidate bit, so the first rebind writes all views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag. The 0x3 mask in executeBindings includes
                // it, so the next pass refreshes every view from the current bean, or clears the
                // texts if the bean is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the notificationBean id (68) is accepted. Any other id leaves the row unchanged and
        // returns false, so the caller can tell the variable was not applied.
        if (BR.notificationBean == variableId) {
            setNotificationBean((com.dortevex.core2.netscene.bean.NotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationBean(@Nullable com.dortevex.core2.netscene.bean.NotificationBean NotificationBean) {
        this.mNotificationBean = NotificationBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It is ORed in so that a pending full invalidate
            // is kept; the views change only when the scheduled rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationBean);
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
            // The flags are read and zeroed under the lock. A setter that runs during this pass
            // raises them again and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.dortevex.core2.netscene.bean.NotificationBean notificationBean = mNotificationBean;
        java.lang.String notificationBeanMessageTitle = null;
        java.lang.String notificationBeanMessageContent = null;
        java.lang.String notificationBeanCreateTime = null;
        boolean notificationBeanIsRead = false;
        int itemDotVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the texts null and is_read false, so the row shows empty text
                // with the dot visible. A bean with is_read true gives INVISIBLE, which hides the
                // dot but keeps its space.
                if (notificationBean != null) {
                    // read notificationBean.message_title
                    notificationBeanMessageTitle = notificationBean.message_title;
                    // read notificationBean.message_content
                    notificationBeanMessageContent = notificationBean.message_content;
                    // read notificationBean.getCreateTime()
                    notificationBeanCreateTime = notificationBean.getCreateTime();
                    // read notificationBean.is_read
                    notificationBeanIsRead = notificationBean.is_read;
                }
                // read notificationBean.is_read ? View.INVISIBLE : View.VISIBLE
                itemDotVisibility = ((notificationBeanIsRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemDot.setVisibility(itemDotVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, notificationBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, notificationBeanMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notificationBeanMessageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationBean
        flag 1 (0x2L): null
    flag mapping end*/
}
