/*
 * Binds three independent inputs onto a notification row: a badge flag, a divider flag, and a
 * NotificationBean that supplies the time, device name, message and read state. Each setter sets
 * its own bit (0x1, 0x2 or 0x4) and invalidateAll sets 0x8. executeBindings takes and clears the
 * bits under the lock. It tests each input against a mask made of that input's bit plus 0x8. A
 * change to one input therefore rewrites only its views, while a full invalidation rewrites all of
 * them.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.core.netscene.bean.NotificationBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public class NotificationsAdapterItemNormalBindingImpl extends NotificationsAdapterItemNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id and fill slots 7 to 11. The bound views in slots 1 to 6 and
        // the root at 0 are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.dot, 7);
        sViewsWithIds.put(R.id.item_swipemenu_layout, 8);
        sViewsWithIds.put(R.id.item_layout, 9);
        sViewsWithIds.put(R.id.item_icon, 10);
        sViewsWithIds.put(R.id.item_delete, 11);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final View badgeView;
    @NonNull
    private final TextView deviceNameText;
    @NonNull
    private final TextView messageText;

    public NotificationsAdapterItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationsAdapterItemNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[11]
            , (View) bindings[3]
            , (SimpleDraweeView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (SwipeMenuLayout) bindings[8]
            , (TextView) bindings[4]
            );
        this.unreadDot.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.badgeView = (View) bindings[2];
        this.badgeView.setTag(null);
        this.deviceNameText = (TextView) bindings[5];
        this.deviceNameText.setTag(null);
        this.messageText = (TextView) bindings[6];
        this.messageText.setTag(null);
        setRootTag(root);
        // This makes the first pass write every bound view before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are each
                // non-zero.
                mDirtyFlags = 0x8L;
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
    public void setBadgeVisible(boolean BadgeVisible) {
        this.badgeVisible = BadgeVisible;
        synchronized(this) {
            // Example: 0x1 & 0x9 = 0x1 rewrites the badge, while 0x1 & 0xa = 0 and 0x1 & 0xc = 0
            // leave the divider and bean views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setDividerVisible(boolean DividerVisible) {
        this.dividerVisible = DividerVisible;
        synchronized(this) {
            // Bit 0x2 matches only the divider mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setNotificationBean(@Nullable NotificationBean NotificationBean) {
        this.notificationBean = NotificationBean;
        synchronized(this) {
            // Bit 0x4 matches only the bean mask 0xc, which rewrites the dot and all three texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            // The cast unboxes a Boolean, so a null value here throws a NullPointerException
            // before the setter is reached.
            setBadgeVisible((boolean) variable);
        }
        else if (54 == variableId) {
            setDividerVisible((boolean) variable);
        }
        else if (68 == variableId) {
            setNotificationBean((NotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bit set meanwhile for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied once, so every branch below uses the same values even if a setter
        // runs during the pass.
        boolean badgeVisible = this.badgeVisible;
        boolean dividerVisible = this.dividerVisible;
        NotificationBean notificationBean = this.notificationBean;
        int badgeViewVisibility = 0;
        int dividerViewVisibility = 0;
        String notificationBeanCreateTime = null;
        String notificationBeanDeviceName = null;
        boolean notificationBeanIsRead = false;
        String notificationBeanMessageContent = null;
        int unreadDotVisibility = 0;

        // The visibility is computed only when the badge bit or the invalidate bit is set.
        // Otherwise the local stays 0 and is never applied, because the write below tests the same
        // mask.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(badgeVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read badgeVisible ? View.INVISIBLE : View.VISIBLE
                badgeViewVisibility = ((badgeVisible) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(dividerVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read dividerVisible ? View.INVISIBLE : View.VISIBLE
                dividerViewVisibility = ((dividerVisible) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // A null bean leaves the texts null and is_read false, so the unread dot becomes VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                if (notificationBean != null) {
                    // read notificationBean.getCreateTime()
                    notificationBeanCreateTime = notificationBean.getCreateTime();
                    // read notificationBean.device_name
                    notificationBeanDeviceName = notificationBean.device_name;
                    // read notificationBean.is_read
                    notificationBeanIsRead = notificationBean.is_read;
                    // read notificationBean.message_content
                    notificationBeanMessageContent = notificationBean.message_content;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(notificationBeanIsRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read notificationBean.is_read ? View.INVISIBLE : View.VISIBLE
                unreadDotVisibility = ((notificationBeanIsRead) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Each group of views is written only under the mask that guarded its computation above,
        // so an uncomputed default never reaches a view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.unreadDot.setVisibility(unreadDotVisibility);
            TextViewBindingAdapter.setText(this.timeText, notificationBeanCreateTime);
            TextViewBindingAdapter.setText(this.deviceNameText, notificationBeanDeviceName);
            TextViewBindingAdapter.setText(this.messageText, notificationBeanMessageContent);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.dividerView.setVisibility(dividerViewVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.badgeView.setVisibility(badgeViewVisibility);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeVisible
        flag 1 (0x2L): dividerVisible
        flag 2 (0x4L): notificationBean
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): notificationBean.is_read false
        flag 5 (0x20L): notificationBean.is_read true
        flag 6 (0x40L): dividerVisible false
        flag 7 (0x80L): dividerVisible true
        flag 8 (0x100L): badgeVisible false
        flag 9 (0x200L): badgeVisible true
    flag mapping end*/
}
