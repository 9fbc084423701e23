/*
 * Implements the search-device binding. It loads the layout's views into a fixed-size slot array,
 * keeps a dirty-flag word, and wires the header's start icon to the bound ClickProxy. Construction
 * maps the views, clears their binding tags and calls invalidateAll, so the first executeBindings
 * pass attaches one shared click listener. setClick only records the handler and sets a flag.
 * Because each click reads mClick at that moment, replacing or clearing the handler takes effect
 * without reattaching the listener. After construction, every change to mDirtyFlags is made under
 * the instance lock.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.R;
import com.dortevex.config_net.generated.callback.OnClickListener;

public class ActivityConfigureSearchDeviceBindingImpl extends ActivityConfigureSearchDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids fill slots 2 to 7. Slots 0 and 1, the root and the header start icon,
        // have no entry here, so mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_header_layout, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.recyclerView_device, 4);
        sViewsWithIds.put(R.id.cl_empty_result, 5);
        sViewsWithIds.put(R.id.iv_empty_result, 6);
        sViewsWithIds.put(R.id.tv_empty_result, 7);
    }
    /**
     * Bit 0x1 marks a new ClickProxy and bit 0x2 a full refresh. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityConfigureSearchDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureSearchDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the two views found by tag, now that they are held in fields.
        this.commonHeaderStartIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a later bind or lookup on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the full-refresh bit is what makes the next executeBindings attach the
                // click listener.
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
        // Any variable id other than BR.click returns false, so a caller can tell that the value
        // was not used.
        if (BR.click == variableId) {
            setClick((com.dortevex.configure_v4.ConfigureSearchDeviceActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.configure_v4.ConfigureSearchDeviceActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that click changed. The pass scheduled next sees only
        // bit 0x1 and changes no view.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observed values (its local field count is 0), so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits and triggers another pass, instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listener; a bare setClick needs no view change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.commonHeaderStartIcon.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortevex.configure_v4.ConfigureSearchDeviceActivity.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;

        // The flag is true when a handler is set; with none set, or after setClick(null), the
        // click does nothing. sourceId is not checked, since mCallback4 is the only callback here.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onBackClick();
        }
    }
}
