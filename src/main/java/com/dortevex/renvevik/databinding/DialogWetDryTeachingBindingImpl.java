/*
 * Connects the wet/dry teaching dialog's close icon, play icon and learn-more text to a click
 * proxy. The constructor maps the layout's views, creates three OnClickListener wrappers numbered
 * 1 to 3 and marks the listener bit dirty. The first executeBindings then attaches the wrappers,
 * and each click comes back through _internalCallbackOnClick, which calls close, playVideo or
 * learnMore on whatever proxy is current. mDirtyFlags is shared by the setters and executeBindings
 * and is changed under the object's lock.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.generated.callback.OnClickListener;
import com.dortevex.renvevik.wetdryvac.dialog.WetDryTeachingDialog;

public class DialogWetDryTeachingBindingImpl extends DialogWetDryTeachingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 4 to 7 in the array that
        // mapBindings returns; slot 0 is the root and slots 1 to 3 are the three clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_video, 4);
        sViewsWithIds.put(R.id.video_teaching, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogWetDryTeachingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWetDryTeachingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (VideoView) bindings[5]
            );
        // Once these views are held in fields, the tags that mapBindings used to locate them are
        // cleared.
        this.ivClose.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLearnMore.setTag(null);
        setRootTag(root);
        // These numbers are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // ivClose, 2 for ivPlay and 3 for tvLearnMore.
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x2, the bit that installs the listeners, is
                // left set, replacing the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the "click" variable
        if (15 == variableId) {
            setClick((WetDryTeachingDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable WetDryTeachingDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable as changed, but executeBindings has nothing to redo
            // for it, because the listeners read mClick at click time and a new proxy therefore
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then applies them outside it, so a setter
        // running in the meantime sets a fresh bit and requests another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so the listeners are set once and then stay; e.g. flags
        // of 0x1 from a lone setClick skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback9);
            this.ivPlay.setOnClickListener(mCallback10);
            this.tvLearnMore.setOnClickListener(mCallback11);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                WetDryTeachingDialog.ClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    clickProxy.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WetDryTeachingDialog.ClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    clickProxy.playVideo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                WetDryTeachingDialog.ClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    clickProxy.learnMore();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
