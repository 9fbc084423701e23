/*
 * Binds the T2260 review screen layout. It resolves nineteen binding slots from the inflated view
 * tree, keeps the included header layout as a child binding, and passes one HeaderInfo variable
 * down to it. setHeaderInfo or setVariable(58, ...) sets a dirty bit and requests a rebind, and
 * executeBindings later takes those bits and pushes the value to the header. Changes the header
 * reports come in through onFieldChange, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the header so parent and child stay in step.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class RobovacActivityT2260ReviewBindingImpl extends RobovacActivityT2260ReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, matching the count given to mapBindings; slot 0, the root, includes
        // common_header_layout, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // Maps layout view ids to slots 2 through 18; these numbers are the array indices the
        // private constructor reads, so renumbering one here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.review_txt, 2);
        sViewsWithIds.put(R.id.review_start_line, 3);
        sViewsWithIds.put(R.id.review_x8_title, 4);
        sViewsWithIds.put(R.id.review_end_line, 5);
        sViewsWithIds.put(R.id.review_star_layout, 6);
        sViewsWithIds.put(R.id.star1, 7);
        sViewsWithIds.put(R.id.star2, 8);
        sViewsWithIds.put(R.id.star3, 9);
        sViewsWithIds.put(R.id.star4, 10);
        sViewsWithIds.put(R.id.star5, 11);
        sViewsWithIds.put(R.id.review_edit_layout, 12);
        sViewsWithIds.put(R.id.et_feedback, 13);
        sViewsWithIds.put(R.id.tv_issueLength, 14);
        sViewsWithIds.put(R.id.review_cb, 15);
        sViewsWithIds.put(R.id.review_cb_im, 16);
        sViewsWithIds.put(R.id.review_contactedtv, 17);
        sViewsWithIds.put(R.id.review_submit, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RobovacActivityT2260ReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RobovacActivityT2260ReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed field, local field 0, which is the header binding
        // handled in onFieldChange; the casts follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.ScrollConflictEditText) bindings[13]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag below then associates the root
        // view with this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.commonHeaderLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone forces a full pass, because the mask tested in
                // executeBindings, 0x6, includes it.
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
        // Also reports pending work while only the header has bindings queued.
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 58, the same id setHeaderInfo notifies, is accepted; any other id
        // returns false and changes nothing, and a value of the wrong type for 58 fails the cast
        // with ClassCastException.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // Only field id 0 from the header sets flag 0 (0x1); any other id is reported as no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        // Mask 0x6 covers headerInfo and the invalidate bit: after invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 = 4, so the value is pushed; if only the header's own field changed,
        // 0x1 & 0x6 = 0 and it is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings on every pass, whether or not its HeaderInfo was
        // reassigned.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
