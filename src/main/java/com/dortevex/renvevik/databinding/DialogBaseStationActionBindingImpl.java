/*
 * Holds the view references for a data-bound dialog layout that declares no variables and no
 * observable fields, so running the bindings only clears a dirty flag. The constructor maps the
 * inflated hierarchy into a six-slot array and hands five child views to the superclass. It then
 * calls invalidateAll, which marks the binding dirty and requests a rebind; executeBindings later
 * resets the flag to zero.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnolor.eufy.ota.R;

public class DialogBaseStationActionBindingImpl extends DialogBaseStationActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array built by mapBindings; slot 0 is the
        // root, so the five children take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_setting, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.view_cleaning_anim, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.pag_view_anim, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.txt_cleaning_tips, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public DialogBaseStationActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBaseStationActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order: the GIF view
        // in slot 3 goes last, after the PAGView (4) and the text view (5).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (org.libpag.PAGView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
