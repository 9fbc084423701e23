/*
 * Binds one help-video list item by copying a VideosBean's cover URI, duration text and title into
 * a drawee thumbnail and two TextViews. setVideo stores the bean, sets dirty bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the dirty bits under the
 * lock, then writes all three values whenever either bit is set. A null bean writes null to all
 * three views.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.renvevik.R;

public class DeviceHelpVideoAdapterItemBindingImpl extends DeviceHelpVideoAdapterItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // fl_video takes slot 4 only so the base class receives that view. This is why mapBindings
        // is asked for 5 slots, numbered 0 to 4.
        sViewsWithIds.put(R.id.fl_video, 4);
    }

    public DeviceHelpVideoAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceHelpVideoAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the layout binding tags that mapBindings used to find these views, so the views'
        // own tags are left empty.
        this.thumbnail.setTag(null);
        this.durationText.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x2. That bit
                // still falls inside the 0x3 mask in executeBindings, so every view is rewritten.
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
    public void setVideo(@Nullable GetDeviceHelpResoureResponse.VideosBean Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 94 is the same id that setVariable dispatches on, so both paths go through this setter.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (94 == variableId) {
            setVideo((GetDeviceHelpResoureResponse.VideosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so every change report is
        // declined.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed in one locked step. A setter that runs during this
            // pass sets a fresh bit and triggers a later pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String videoCover = null;
        GetDeviceHelpResoureResponse.VideosBean video = mVideo;
        java.lang.String videoDurationHDS = null;
        java.lang.String videoTitle = null;

        // 0x3 is the video bit 0x1 combined with the invalidate bit 0x2. For example, setVideo
        // alone leaves 0x1, and 0x1 & 0x3 is nonzero, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (video != null) {
                    // read video.cover
                    videoCover = video.getCover();
                    // read video.durationHDS
                    videoDurationHDS = video.getDurationHDS();
                    // read video.title
                    videoTitle = video.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageUri(this.thumbnail, videoCover);
            TextViewBindingAdapter.setText(this.durationText, videoDurationHDS);
            TextViewBindingAdapter.setText(this.titleText, videoTitle);
        }
    }
    /**
     * Starting with every bit set means hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
