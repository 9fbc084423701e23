/*
 * Maps the advert dialog's root, content image and cancel image into typed handles. None of these
 * views receives a bound value, so the dirty flag only tracks whether a scheduled pass is still
 * outstanding.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;

/**
 * Binding for the advert dialog layout. It binds no variables, so its only state is one dirty
 * flag, which invalidateAll raises and executeBindings clears.
 */
public class MainRenveVikAdvertDialogBindingImpl extends MainRenveVikAdvertDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsArray;

    static {
        // Slots 1 and 2 are found by view id. Slot 0, the root, is found by tag.
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.dialog_advert_content_image, 2);
        viewIdsArray.put(R.id.dialog_advert_cancel_image, 1);
    }
    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    public MainRenveVikAdvertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the cancel image and the content image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , includedLayouts, viewIdsArray));
    }
    private MainRenveVikAdvertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The content image in slot 2 is passed before the cancel
        // image in slot 1, following the superclass constructor's order.
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[2]
                , (ImageView) bindings[1]
                );
        // -1 makes hasPendingBindings report pending work. invalidateAll then narrows the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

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
            // One bit is enough with no variables. hasPendingBindings stays true until executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // No fields are observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so a pass only clears the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }


}
