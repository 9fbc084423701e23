/*
 * Concrete binding for the timer selector dialog. On rebind it applies centre and outer text
 * colours to all three wheels, colours the cancel and save texts, and sets the root background
 * from the UI-mode object; it also wires click listeners for cancel and save. A long bit mask
 * records what changed: setters OR in a bit and request a rebind, and executeBindings reads and
 * clears the mask under the object lock before touching any view. Clicks go through numbered
 * callbacks to _internalCallbackOnClick, which reads the click proxy at the moment of the click.
 */
package com.dortevex.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.schedule.BR;
import com.dortevex.schedule.generated.callback.OnClickListener;

public class DialogScheduleTimerSelectorBindingImpl extends DialogScheduleTimerSelectorBinding implements com.dortevex.schedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone, so every slot comes from a binding tag. Slot 0 is the
        // root, 1 and 2 are the cancel and save texts, and 3 to 5 are the hour, minute and type
        // wheels, which matches the size 6 passed to mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogScheduleTimerSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogScheduleTimerSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dranetor.ui.widget.wheelview.LoopView) bindings[3]
            , (com.dranetor.ui.widget.wheelview.LoopView) bindings[4]
            , (com.dranetor.ui.widget.wheelview.LoopView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.loopViewHour.setTag(null);
        this.loopViewMinute.setTag(null);
        this.loopViewType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only located the views, so they are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits. Because 0x4 lies inside both the 0x5
                // styling mask and the 0x4 listener mask, the next pass redoes everything.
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
            setUiMode((com.dortevex.schedule.uimodel.ScheduleTimerSelectorUIMode) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.schedule.dialog.ScheduleTimerSelectorDialog.ClickProxy) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiMode(@Nullable com.dortevex.schedule.uimodel.ScheduleTimerSelectorUIMode UiMode) {
        this.mUiMode = UiMode;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x5 check on the next pass, which restyles the wheels,
            // texts and background but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiMode);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.schedule.dialog.ScheduleTimerSelectorDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // When only 0x2 is set, neither mask in executeBindings matches, so no view changes;
            // the callbacks pick up the new proxy on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen in one locked block, so a setter called during the pass
            // lands in the cleared mask and triggers another pass.
            mDirtyFlags = 0;
        }
        int uiModeSelectedTextColor = 0;
        int uiModeConfirmTextColor = 0;
        int uiModeNormalTextColor = 0;
        int uiModeBackgroundDrawable = 0;
        int uiModeCancelTextColor = 0;
        com.dortevex.schedule.uimodel.ScheduleTimerSelectorUIMode uiMode = mUiMode;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null UI mode leaves every colour and the background at 0, and those zeros are
                // still applied to the views.
                if (uiMode != null) {
                    uiModeSelectedTextColor = uiMode.getSelectedTextColor();
                    uiModeConfirmTextColor = uiMode.getConfirmTextColor();
                    uiModeNormalTextColor = uiMode.getNormalTextColor();
                    uiModeBackgroundDrawable = uiMode.getBackgroundDrawable();
                    uiModeCancelTextColor = uiMode.getCancelTextColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.loopViewHour.setCenterTextColorRes(uiModeSelectedTextColor);
            this.loopViewHour.setOuterTextColorRes(uiModeNormalTextColor);
            this.loopViewMinute.setCenterTextColorRes(uiModeSelectedTextColor);
            this.loopViewMinute.setOuterTextColorRes(uiModeNormalTextColor);
            this.loopViewType.setCenterTextColorRes(uiModeSelectedTextColor);
            this.loopViewType.setOuterTextColorRes(uiModeNormalTextColor);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewBackgroundRes(this.mboundView0, uiModeBackgroundDrawable);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvCancel, uiModeCancelTextColor);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvSave, uiModeConfirmTextColor);
        }
        // Listeners are wired only on a full pass and stay attached across later partial passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCancel.setOnClickListener(mCallback3);
            this.tvSave.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.dortevex.schedule.dialog.ScheduleTimerSelectorDialog.ClickProxy click = mClick;

        // A null proxy turns both clicks into no-ops, and any other source id does nothing.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                // when click != null
                if (clickJavaLangObjectNull) {
                    click.cancel();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                // when click != null
                if (clickJavaLangObjectNull) {
                    click.confirm();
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
