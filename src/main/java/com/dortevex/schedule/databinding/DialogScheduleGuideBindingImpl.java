/*
 * Concrete binding for the schedule guide dialog. On each rebind it copies colours, text sizes, an
 * icon and a background from the UI-mode object onto the views, and it wires two click listeners.
 * A long bit mask records pending changes: setters OR in a bit and request a rebind, and
 * executeBindings reads and clears the mask under the object lock, then touches only the views
 * whose bits are set. Clicks route through numbered callbacks into _internalCallbackOnClick, which
 * reads the current click proxy at click time, so swapping the proxy needs no rebind.
 */
package com.dortevex.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.schedule.BR;
import com.dortevex.schedule.R;
import com.dortevex.schedule.generated.callback.OnClickListener;

public class DialogScheduleGuideBindingImpl extends DialogScheduleGuideBinding implements com.dortevex.schedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots after the tagged ones: the
        // guideline at 6 and the banner view at 7. That is why mapBindings is sized 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.cbv_banner, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public DialogScheduleGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns an array indexed by slot. Slot 0 is the
        // root, 1 the inner container, and 2 to 5 hold the image, title, content and confirm
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogScheduleGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.dortevex.renvevik.common.widget.banner_view.CustomizeBannerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served only to locate each view, so they are cleared once the views are
        // captured.
        this.btConfirm.setTag(null);
        this.ivBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGuideContent.setTag(null);
        this.tvGuideTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Forces a first full pass so the listeners and styling are applied before anything is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone makes executeBindings take both the
                // styling and the listener branches, because both masks contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.uiMode == variableId) {
            setUiMode((com.dortevex.schedule.uimodel.ScheduleGuideUIMode) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.schedule.dialog.ScheduleGuideDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false when the id is not a variable of this layout; a value of the wrong
            // type for a known id fails the cast instead.
            return variableSet;
    }

    @Override
    public void setUiMode(@Nullable com.dortevex.schedule.uimodel.ScheduleGuideUIMode UiMode) {
        this.mUiMode = UiMode;
        synchronized(this) {
            // Bit 0x1 marks the UI mode. For example, a mask of 0x0 becomes 0x1, which the 0x5
            // check catches to restyle the views without rewiring the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiMode);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.schedule.dialog.ScheduleGuideDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2. With dirtyFlags 0x2, both 0x2 & 0x5 and
            // 0x2 & 0x4 are 0, so no view is touched and the new proxy takes effect through the
            // callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there are no field listeners and nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter running
            // meanwhile sets bits in the fresh mask and schedules another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiModeBackGroundDrawable = 0;
        int uiModeGuideDescribeTextColor = 0;
        float uiModeGuideDescribeTextSize = 0;
        int uiModeGuideIconDrawable = 0;
        int uiModeGuideTitleTextColor = 0;
        float uiModeGuideTitleTextSize = 0;
        com.dortevex.schedule.uimodel.ScheduleGuideUIMode uiMode = mUiMode;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null UI mode the locals keep their zero defaults, and those zeros are
                // still pushed to the views below.
                if (uiMode != null) {
                    uiModeBackGroundDrawable = uiMode.getBackGroundDrawable();
                    uiModeGuideDescribeTextColor = uiMode.getGuideDescribeTextColor();
                    uiModeGuideTitleTextSize = uiMode.getGuideTitleTextSize();
                    uiModeGuideIconDrawable = uiMode.getGuideIconDrawable();
                    uiModeGuideDescribeTextSize = uiMode.getGuideDescribeTextSize();
                    uiModeGuideTitleTextColor = uiMode.getGuideTitleTextColor();
                }
        }
        // Listeners are set only on a full pass, that is the constructor's first pass or
        // invalidateAll; they stay attached through later partial passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btConfirm.setOnClickListener(mCallback8);
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBanner.setImageResource(uiModeGuideIconDrawable);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewBackgroundRes(this.mboundView1, uiModeBackGroundDrawable);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvGuideContent, uiModeGuideDescribeTextColor);
            this.tvGuideContent.setTextSize(uiModeGuideDescribeTextSize);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvGuideTitle, uiModeGuideTitleTextColor);
            this.tvGuideTitle.setTextSize(uiModeGuideTitleTextSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dortevex.schedule.dialog.ScheduleGuideDialog.ClickProxy click = mClick;

        // A null proxy makes either click a no-op, and any other source id falls through with no
        // effect.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                // when click != null
                if (clickJavaLangObjectNull) {
                    click.onBackClick();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                // when click != null
                if (clickJavaLangObjectNull) {
                    click.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiMode
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
