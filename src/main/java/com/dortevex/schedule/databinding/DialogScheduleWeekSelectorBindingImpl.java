/*
 * Binds a dialog's root layout and its cancel and save text views to a ScheduleWeekUIMode, which
 * supplies a background and two text colours, and to a ClickProxy that handles taps. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and reapplies only the views that depend on
 * them. The two click listeners are created once in the constructor and attached on the
 * full-invalidation pass. Each tap comes back through _internalCallbackOnClick by numeric id and
 * reads mClick at that moment, so the proxy can be set or replaced after the listeners are
 * attached.
 */
package com.dortevex.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.schedule.BR;
import com.dortevex.schedule.R;
import com.dortevex.schedule.uimodel.ScheduleWeekUIMode;

public class DialogScheduleWeekSelectorBindingImpl extends DialogScheduleWeekSelectorBinding implements com.dortevex.schedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression but is still mapped by id into slot 3, so the
        // constructor can hand it to the superclass; slots 0 to 2 hold the root and the two text
        // views.
        sViewsWithIds.put(R.id.rcv_data, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogScheduleWeekSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array mapBindings fills, covering slots 0 to 3 as cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogScheduleWeekSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange here returns false unconditionally.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that were used to locate these views during mapping leaves the views
        // with no leftover tag values.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dortevex.schedule.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass both styles the views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with flag 2 (0x4), which
                // lies inside both masks 0x6 and 0x4, so every block in executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id is click or uiMode; any other id leaves the binding
        // untouched and returns false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dortevex.schedule.dialog.ScheduleWeekSelectorDialog.ClickProxy) variable);
        }
        else if (BR.uiMode == variableId) {
            setUiMode((ScheduleWeekUIMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.schedule.dialog.ScheduleWeekSelectorDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0 (0x1) is in no mask tested by executeBindings, so a new proxy changes no
            // view; it takes effect because the callback reads mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setUiMode(@Nullable ScheduleWeekUIMode UiMode) {
        this.mUiMode = UiMode;
        synchronized(this) {
            // Flag 1 (0x2) falls inside mask 0x6, so only the background and text colours are
            // reapplied, not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during binding sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.schedule.uimodel.ScheduleWeekUIMode uiMode = mUiMode;
        int uiModeConfirmTextColor = 0;
        int uiModeBackgroundDrawable = 0;
        int uiModeCancelTextColor = 0;

        // Example: after setUiMode alone dirtyFlags is 0x2; 0x2 & 0x6 is nonzero so appearance is
        // refreshed, while 0x2 & 0x4 is zero so the listener block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null uiMode all three resource ids stay 0 and those zeros are still
                // passed to the adapters below.
                if (uiMode != null) {
                    // read uiMode.confirmTextColor
                    uiModeConfirmTextColor = uiMode.getConfirmTextColor();
                    // read uiMode.backgroundDrawable
                    uiModeBackgroundDrawable = uiMode.getBackgroundDrawable();
                    // read uiMode.cancelTextColor
                    uiModeCancelTextColor = uiMode.getCancelTextColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewBackgroundRes(this.mboundView0, uiModeBackgroundDrawable);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvCancel, uiModeCancelTextColor);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvSave, uiModeConfirmTextColor);
        }
        // Listeners depend on no variable, so they are attached only on the full-invalidation bit
        // set by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
            this.tvSave.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean ClickProxyJavaLangObjectNull = false;
        com.dortevex.schedule.dialog.ScheduleWeekSelectorDialog.ClickProxy ClickProxy = mClick;

        // A null proxy makes a tap do nothing, and an id other than 1 or 2 falls through without
        // any call.
        switch(sourceId) {
            case 1: {
                // ClickProxy != null
                ClickProxyJavaLangObjectNull = (ClickProxy) != (null);
                if (ClickProxyJavaLangObjectNull) {
                    ClickProxy.cancel();
                }
                break;
            }
            case 2: {
                // ClickProxy != null
                ClickProxyJavaLangObjectNull = (ClickProxy) != (null);
                if (ClickProxyJavaLangObjectNull) {
                    ClickProxy.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): uiMode
        flag 2 (0x4L): null
    flag mapping end*/
}
