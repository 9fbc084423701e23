/*
 * A concrete binding for dialog_select_photo_style that resolves its three views by ID into array
 * slots and hands them to the abstract parent. It keeps a single dirty flag even though it has no
 * variables or expressions to evaluate. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it. As a result, hasPendingBindings reports true after construction
 * and false after the first binding pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class DialogSelectPhotoStyleBindingImpl extends DialogSelectPhotoStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // This table maps each view ID to its slot in the four-slot bindings array, with slot 0
        // reserved for the root. take-photo lands in 1, album in 2 and cancel in 3. That is why
        // the constructor passes bindings[2] as btnGoAlbum and bindings[1] as btnTakePhoto.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_take_photo, 1);
        sViewsWithIds.put(R.id.btn_go_album, 2);
        sViewsWithIds.put(R.id.txt_cancel, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogSelectPhotoStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSelectPhotoStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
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

    /**
     * The field starts with all bits set, but the constructor's invalidateAll overwrites it with
     * 0x1 before any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
