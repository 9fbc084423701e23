/*
 * Binds a notification bean to one row view: the bean's device_name goes into an untitled text
 * view, and its diff-types content goes into tvTitle. Setting the bean or invalidating sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock, then writes both texts. Views are pulled out of the inflated row once, in the
 * constructor, and handed to the superclass fields.
 */
package com.selmetro.smarthome.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmetro.smarthome.notification.BR;
import com.selmetro.smarthome.notification.R;
import com.selmetro.smarthome.notification.widget.CircleGradientImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.core2.netscene.bean.NotificationBean;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public class MessageSharingAdapterItemBindingImpl extends MessageSharingAdapterItemBinding  {

    /**
     * Null because the row has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 2 are
     * left for the tagged views that this class binds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts; for example,
        // item_delete at slot 7 becomes the first view passed to the superclass.
        sViewsWithIds.put(R.id.item_swipemenu_layout, 3);
        sViewsWithIds.put(R.id.item_layout, 4);
        sViewsWithIds.put(R.id.item_icon, 5);
        sViewsWithIds.put(R.id.tv_accept, 6);
        sViewsWithIds.put(R.id.item_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 2 holds the text view that shows device_name; it is not listed in sViewsWithIds, so the
     * superclass gets no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public MessageSharingAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the three tagged views at 0 to 2 plus the five id-mapped views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageSharingAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.selmetro.smarthome.notification.widget.CircleGradientImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these three views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both texts are written even if no bean is ever set; with a
        // null bean both are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // invalidate bit 0x2; executeBindings treats 0x1 and 0x2 alike through its 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this row's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notificationBean == variableId) {
            setNotificationBean((com.dortevex.core2.netscene.bean.NotificationBean) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationBean(@Nullable com.dortevex.core2.netscene.bean.NotificationBean NotificationBean) {
        this.mNotificationBean = NotificationBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; OR keeps any pending 0x2 bit.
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
        // Reading and zeroing the flags in one locked step means a bean set while the texts are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationBeanDiffTypesContent = null;
        com.dortevex.core2.netscene.bean.NotificationBean notificationBean = mNotificationBean;
        java.lang.String notificationBeanDeviceName = null;

        // Example: a bean set right after construction leaves flags at 0x2 | 0x1 = 0x3, which
        // still gives one read and one write of each text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both texts are cleared rather than kept
                // from an earlier bean.
                if (notificationBean != null) {
                    // read notificationBean.diffTypesContent
                    notificationBeanDiffTypesContent = notificationBean.getDiffTypesContent();
                    // read notificationBean.device_name
                    notificationBeanDeviceName = notificationBean.device_name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationBeanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notificationBeanDiffTypesContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationBean
        flag 1 (0x2L): null
    flag mapping end*/
}
