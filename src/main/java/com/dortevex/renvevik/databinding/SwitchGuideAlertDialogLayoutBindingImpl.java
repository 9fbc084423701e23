/*
 * Binds the guide alert dialog layout with no variables and no observables. It keeps only a dirty
 * flag, so the framework's pending-binding checks still work. The constructor locates the root and
 * five id views, and the one pass it schedules just clears that flag.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

/**
 * A binding with no variables: onFieldChange never reports a change and executeBindings() only clears the flags, so the
 * views keep whatever the layout gives them.
 */
public class SwitchGuideAlertDialogLayoutBindingImpl extends SwitchGuideAlertDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIndices;

    static {
        includedLayouts = null;
        // The root is index 0 and the five id views take 1–5, which is why mapBindings is asked
        // for 6 entries.
        sparseViewIndices = new android.util.SparseIntArray();
        sparseViewIndices.put(R.id.icon_layout, 1);
        sparseViewIndices.put(R.id.text_title, 2);
        sparseViewIndices.put(R.id.text_content, 3);
        sparseViewIndices.put(R.id.exit_setup_btn, 4);
        sparseViewIndices.put(R.id.check_again_btn, 5);
    }

    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public SwitchGuideAlertDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, sparseViewIndices));
    }

    private SwitchGuideAlertDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0, (android.widget.Button) bindings[5], (android.widget.Button) bindings[4], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // The -1 lasts only until invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true for every variable id, while no value is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports pending work only while the flag is nonzero, that is, between invalidateAll() and
     * the next executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses; it keeps hasPendingBindings() true until the next executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll() and the locked
        // read in hasPendingBindings().
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
