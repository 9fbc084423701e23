/*
 * Wires a ten-slot view tree to typed fields and forwards one HeaderInfo variable into an included
 * header binding. The constructor maps the views, registers the header as a contained binding and
 * calls invalidateAll to queue the first pass. setHeaderInfo and header change callbacks set bits
 * in mDirtyFlags. executeBindings reads and clears those bits, pushes headerInfo down only when
 * its bit or the full-invalidation bit is set, and always runs the header's own pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public class RobovacActivityT2260EditRoomBindingImpl extends RobovacActivityT2260EditRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slot 1 is the included header, and slots 2 to 9 are the
        // views in sViewsWithIds. mapBindings fills the array by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.reset_divide_room, 3);
        sViewsWithIds.put(R.id.edit_zoom_merge, 4);
        sViewsWithIds.put(R.id.edit_zoom_divide, 5);
        sViewsWithIds.put(R.id.edit_zoom_rename, 6);
        sViewsWithIds.put(R.id.confirm_edit_room_layout, 7);
        sViewsWithIds.put(R.id.cancel_im, 8);
        sViewsWithIds.put(R.id.confirm_edit_room_des, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public RobovacActivityT2260EditRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RobovacActivityT2260EditRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the contained header, which is local field 0 in
        // onFieldChange. The casts follow the superclass parameter order, not slot order; for
        // example slot 8 comes first as an ImageView, and slot 2 is the DrawMapImageView.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (CommonHeaderLayoutBinding) bindings[1]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (DrawMapImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because the full-invalidation bit is set first, the first pass pushes headerInfo even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with 0x4, which
                // falls inside the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted. Any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (58 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(CommonHeaderLayoutBinding commonHeaderLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the header sets bit 0x1, and other field ids return false. Bit 0x1
            // lies outside the 0x6 mask, so it only requests a rebind and never re-pushes
            // headerInfo.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;

        // Example: after setHeaderInfo the flags are 0x2, and 0x2 & 0x6 = 0x2, so the header gets
        // the value. After only a header change the flags are 0x1, and 0x1 & 0x6 = 0, so this step
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): full invalidation
    flag mapping end*/
}
