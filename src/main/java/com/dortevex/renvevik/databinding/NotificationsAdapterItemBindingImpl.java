/*
 * Binds a NotificationBean onto a notification row: the creation time, a content string and the
 * read flag, which decides whether the unread dot shows. Setting the bean sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reads and clears both bits under the lock. When either
 * bit is set, it rewrites the dot visibility and both texts. The swipe layout, item layout, icon,
 * title and delete views are only found here and get no bound values.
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

public class NotificationsAdapterItemBindingImpl extends NotificationsAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id. The bound views sit in slots 1 to 3 (dot, time,
        // content text) next to the root at 0, and the constructor clears the tags of those four.
        sViewsWithIds.put(R.id.item_swipemenu_layout, 4);
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.item_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.item_delete, 8);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView contentText;

    public NotificationsAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationsAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (View) bindings[1]
            , (SimpleDraweeView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (SwipeMenuLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.unreadDot.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        // This makes the first pass write the dot and the texts even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is inside the 0x3 mask that executeBindings checks.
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

    @Override
    public void setNotificationBean(@Nullable NotificationBean NotificationBean) {
        this.notificationBean = NotificationBean;
        synchronized(this) {
            // Example: 0x1 & 0x3 = 0x1, which is non-zero, so the next pass rereads all three bean
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the value was not taken.
        if (68 == variableId) {
            setNotificationBean((NotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationBean notificationBean = this.notificationBean;
        int unreadDotVisibility = 0;
        String notificationBeanCreateTime = null;
        String notificationBeanDiffTypesContent = null;
        boolean notificationBeanIsRead = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value keeps its default: the texts stay null and is_read
                // stays false, which leaves the dot VISIBLE.
                if (notificationBean != null) {
                    // read notificationBean.getCreateTime()
                    notificationBeanCreateTime = notificationBean.getCreateTime();
                    // read notificationBean.getDiffTypesContent()
                    notificationBeanDiffTypesContent = notificationBean.getDiffTypesContent();
                    // read notificationBean.is_read
                    notificationBeanIsRead = notificationBean.is_read;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationBeanIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read notificationBean.is_read ? View.INVISIBLE : View.VISIBLE
                unreadDotVisibility = ((notificationBeanIsRead) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // A read item gets INVISIBLE and not GONE, so the dot keeps its space and the row does not
        // shift.
        if ((dirtyFlags & 0x3L) != 0) {
            this.unreadDot.setVisibility(unreadDotVisibility);
            TextViewBindingAdapter.setText(this.timeText, notificationBeanCreateTime);
            TextViewBindingAdapter.setText(this.contentText, notificationBeanDiffTypesContent);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationBean
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): notificationBean.is_read false
        flag 3 (0x8L): notificationBean.is_read true
    flag mapping end*/
}
