/*
 * Binds the about-favorites screen: it maps an included header plus question, answer and image
 * views by id, and passes a HeaderInfo to the header binding. Calling setHeaderInfo, a
 * whole-object change in the header binding, or invalidateAll sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings copies and clears the bits under the lock, pushes the info only
 * when the info bit or the invalidate-all bit is set, and then runs the header's own bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.BR;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class BulbActivityAboutFavoritesBindingImpl extends BulbActivityAboutFavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slot 1 the included header, and slots 2 to 7 the two
        // question, answer and image groups.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header is included inside the slot 0 view, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {1}, new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_1_tv, 2);
        sViewsWithIds.put(R.id.answer_1_tv, 3);
        sViewsWithIds.put(R.id.img_1_iv, 4);
        sViewsWithIds.put(R.id.question_2_tv, 5);
        sViewsWithIds.put(R.id.answer_2_tv, 6);
        sViewsWithIds.put(R.id.img_2_iv, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BulbActivityAboutFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eight objects in slot order; the private constructor casts each
        // one to the type its position expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BulbActivityAboutFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the included header binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (CommonHeaderLayoutBinding) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Makes header changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 is covered by the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Resetting the header as well keeps the two bindings in step on a full refresh.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header also counts as pending here.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled, and it goes to setHeaderInfo.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        // Returning true for a whole-object change records bit 0x1. That bit is not part of mask
        // 0x6, so it does not, on its own, send the info to the header again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // Stored before the flag is set, so the following pass sees the new value.
        this.headerInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock: bits set after this point stay for the next pass.
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;
        // For example, flags 0x4 after invalidateAll give 0x4 & 0x6 = 0x4, so the current info
        // (possibly null) is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
                    headerLayout.setHeaderInfo(headerInfo);
        }
        // The header binding is executed on every pass, whichever bits were set.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
