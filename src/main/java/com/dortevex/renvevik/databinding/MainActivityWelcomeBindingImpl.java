/*
 * Unpacks the welcome layout into the base's view fields and keeps the usual rebind bookkeeping,
 * though there are no expressions to evaluate. invalidateAll marks the single flag, and
 * executeBindings only clears it. Four views are found through sViewsWithIds; only the root is
 * found by tag.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class MainActivityWelcomeBindingImpl extends MainActivityWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.welcome_icon, 1);
        sViewsWithIds.put(R.id.welcome_text, 2);
        sViewsWithIds.put(R.id.welcome_sign_up_btn, 3);
        // Slots 1 to 4 must match the casts in the private constructor; for example, the log-in
        // button at 4 becomes the base's logInBtn.
        sViewsWithIds.put(R.id.welcome_log_in_btn, 4);
    }

    public MainActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Only the root was found through its tag, so only its tag is cleared.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so any id is reported as handled and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    // 0x1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
