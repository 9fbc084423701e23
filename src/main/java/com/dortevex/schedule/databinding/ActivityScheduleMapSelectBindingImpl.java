/*
 * Connects the map-selection screen's layout to a click proxy and a UI-mode object, so that taps
 * and theme values reach the views. The constructor captures the views from the inflated layout
 * and creates two click listeners, then requests a first binding. setClick and setUiMode record
 * which variable changed in a bit mask. executeBindings later reads and clears that mask and
 * applies only the matching work: listeners on a full invalidation, and icons, colours and
 * background on a UI-mode change. Taps come back through _internalCallbackOnClick, which sends
 * them to the proxy held at that moment.
 */
package com.dortevex.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.schedule.BR;
import com.dortevex.schedule.R;

public class ActivityScheduleMapSelectBindingImpl extends ActivityScheduleMapSelectBinding implements com.dortevex.schedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids listed here are placed in binding slots 4 and 5, so mapBindings can put
        // those views in the array even though no expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_title, 4);
        sViewsWithIds.put(R.id.rcv_map, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backIconView;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    @Nullable
    private final android.view.View.OnClickListener confirmListener;

    public ActivityScheduleMapSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 6-slot array: slots 0 to 3 hold the
        // tagged views and slots 4 and 5 hold the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleMapSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's fields take slot 4 (the title constraint layout), slot 3 (the image view
        // that is ivAddSchedule) and slot 5 (the recycler view); 0 means there are no observable
        // fields to watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Each tag is cleared once its view has been captured from the array.
        this.ivAddSchedule.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIconView = (android.widget.ImageView) bindings[1];
        this.backIconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.closeListener = new com.dortevex.schedule.generated.callback.OnClickListener(this, 1);
        this.confirmListener = new com.dortevex.schedule.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer, so the all-ones starting mask is replaced by 0x4 alone
        // before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any partial flags, because 0x4 already makes
                // every block in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the click flag 0x1, which executeBindings
            // never tests but still clears.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not taken; a value of the wrong type fails on the cast.
        if (BR.click == variableId) {
            setClick((com.dortevex.schedule.view.ScheduleMapSelectActivity.ClickProxy) variable);
        }
        else if (BR.uiMode == variableId) {
            setUiMode((com.dortevex.schedule.uimodel.ScheduleMapSelectorUIMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.schedule.view.ScheduleMapSelectActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click flag only marks the binding as pending; the new proxy takes effect because
            // clicks read mClick when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setUiMode(@Nullable com.dortevex.schedule.uimodel.ScheduleMapSelectorUIMode UiMode) {
        this.mUiMode = UiMode;
        synchronized(this) {
            // Flag 0x2 is part of mask 0x6, which makes the next pass re-read every uiMode value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.dortevex.schedule.view.ScheduleMapSelectActivity.ClickProxy Click = mClick;
        // Click.confirmSelection()
        boolean ClickJavaLangObjectNull = false;
        // Click.close()
        boolean ClickJavaLangObjectNull1 = false;

        // Case 1 is the back icon's close listener and case 2 is ivAddSchedule's confirm listener;
        // if no proxy is set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // Click != null
                ClickJavaLangObjectNull1 = (Click) != (null);
                if (ClickJavaLangObjectNull1) {
                    Click.close();
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    Click.confirmSelection();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so flags raised by another thread
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivAddScheduleConfirmIconDrawable = 0;
        int rootLayoutBackgroundColor = 0;
        int backIconViewBackIconDrawable = 0;
        com.dortevex.schedule.uimodel.ScheduleMapSelectorUIMode uiMode = mUiMode;
        int uiModeTitleTextColor = 0;

        // Mask 0x6 matches a uiMode change (0x2) or a full invalidation (0x4); a click change
        // alone (0x1) skips it. When uiMode is null, all four ids stay 0 and 0 is what gets
        // applied.
        if ((dirtyFlags & 0x6L) != 0) {
                if (uiMode != null) {
                    // read uiMode.confirmIconDrawable
                    ivAddScheduleConfirmIconDrawable = uiMode.getConfirmIconDrawable();
                    // read uiMode.backgroundColor
                    rootLayoutBackgroundColor = uiMode.getBackgroundColor();
                    // read uiMode.backIconDrawable
                    backIconViewBackIconDrawable = uiMode.getBackIconDrawable();
                    // read uiMode.titleTextColor
                    uiModeTitleTextColor = uiMode.getTitleTextColor();
                }
        }
        // Listeners are attached only on a full invalidation, which is normally the one at
        // construction, since they never change afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAddSchedule.setOnClickListener(this.confirmListener);
            this.backIconView.setOnClickListener(this.closeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivAddSchedule.setImageResource(ivAddScheduleConfirmIconDrawable);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewBackgroundColorAttr(this.rootLayout, rootLayoutBackgroundColor);
            this.backIconView.setImageResource(backIconViewBackIconDrawable);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.titleView, uiModeTitleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): uiMode
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
