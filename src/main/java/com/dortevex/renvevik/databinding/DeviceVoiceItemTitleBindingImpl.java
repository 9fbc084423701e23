/*
 * Binds a two-line title row. Each of the title and subtitle strings is written into its TextView,
 * and that view is hidden when the string is null. Each setter stores its value, sets its own
 * dirty bit, notifies its property id and requests a rebind. executeBindings then updates only the
 * view whose bit is set, while invalidateAll's bit 0x4 refreshes both views.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceVoiceItemTitleBindingImpl extends DeviceVoiceItemTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views have ids. All three views are found by layout tags: the root is slot 0, the title
     * slot 1 and the subtitle slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    public DeviceVoiceItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceVoiceItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 and the 0x6 masks, so an invalidation rewrites
                // both the title and the subtitle.
                mDirtyFlags = 0x4L;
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
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Ids 17 and 91 are the same ones setVariable routes to setSubtitle and setTitle.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setSubtitle((String) variable);
        }
        else if (91 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        int titleViewAndroidVISIBLETitleIsNullViewGONEViewVISIBLE = 0;
        boolean titleIsNull = false;
        boolean subtitleIsNull = false;
        int subtitleViewAndroidVISIBLESubtitleIsNullViewGONEViewVISIBLE = 0;

        // 0x5 is the title bit 0x1 combined with the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // read title == null
                titleIsNull = (title) == (null);
            // Records the null check in the local copy of the flags: 0x10 when the title is null,
            // 0x8 when it is not.
            if((dirtyFlags & 0x5L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read title == null ? View.GONE : View.VISIBLE
                titleViewAndroidVISIBLETitleIsNullViewGONEViewVISIBLE = ((titleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is the subtitle bit 0x2 combined with the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // read subtitle == null
                subtitleIsNull = (subtitle) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(subtitleIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read subtitle == null ? View.GONE : View.VISIBLE
                subtitleViewAndroidVISIBLESubtitleIsNullViewGONEViewVISIBLE = ((subtitleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Calling setSubtitle alone leaves only bit 0x2 set, and 0x2 & 0x5 is 0, so the title view
        // is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleViewAndroidVISIBLETitleIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleViewAndroidVISIBLESubtitleIsNullViewGONEViewVISIBLE);
        }
    }
    /**
     * All bits start set, so a pass is pending until the first executeBindings clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
        flag 3 (0x8L): title != null
        flag 4 (0x10L): title == null
        flag 5 (0x20L): subtitle != null
        flag 6 (0x40L): subtitle == null
    flag mapping end*/
}
