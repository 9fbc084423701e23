/*
 * Finds the privacy-update views once in the constructor, then copies the click listener onto the
 * agree button and the disagree text on each binding pass. Two dirty bits in mDirtyFlags record
 * why a pass is needed: setClick sets 0x1 and invalidateAll sets 0x2. requestRebind schedules
 * executeBindings, which snapshots and clears the bits under the object's lock before it touches
 * any view.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.BR;
import com.dortevex.renvevik.commonmodule.R;

public class ActivityPrivacyUpdateBindingImpl extends ActivityPrivacyUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's id to its slot in the bindings array; slots 0 to 2 (the root, the agree
        // button and the disagree text) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPrivacyUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: guideline comes from slot 5 and guideline2 from
        // slot 4, matching R.id.guideline to 5 and R.id.guideline2 to 4 in the static block.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (Guideline) bindings[6]
            , (ScrollView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        // These three views have no entry in sViewsWithIds; their tags are cleared once the
        // bindings array holds them.
        this.btnAgree.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisagree.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass applies the listener,
        // which is null until setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which does no harm because 0x2 alone
                // passes the 0x3 test in executeBindings.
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
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a setClick that arrives after it
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: after only setClick, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both views
        // receive the same listener; it must check the view id if it needs to tell them apart.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAgree.setOnClickListener(click);
            this.tvDisagree.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
