/*
 * Binds the weekly schedules layout. The inflated tree is mapped into six slots, the HeaderInfo
 * variable is passed to the included header layout, and its endText is shown through the included
 * title layout. Bits in mDirtyFlags record what changed: 0x1 for the header binding, 0x2 for
 * endText, 0x4 for HeaderInfo and 0x8 for a full invalidation. Setters and change callbacks set
 * bits and request a rebind; executeBindings clears them and calls only the child setters whose
 * bits are set.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobovacActivityWeeklySchedulesBindingImpl extends RobovacActivityWeeklySchedulesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds the header include in slot 2; the LinearLayout in
        // slot 1 holds the title include in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {2}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {3}, new int[] {com.dortevex.renvevik.R.layout.common_title_tv});
        // The tip view (slot 4) and the RecyclerView (slot 5) are found by id and go to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.small_yellow_tip, 4);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.time_recycle_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout repeatLayout;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding titleBinding;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks in executeBindings, so the first pass after this sets
                // both the header's HeaderInfo and the title text.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        titleBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 is the endText observable; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only field id 0 marks endText dirty. Bit 0x2 alone gives a nonzero 0x2 & 0xe but a zero
        // 0x2 & 0xc, so the title is refreshed without resetting the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The value is stored before the bit and the rebind request, so the scheduled pass reads
        // the new object.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so bits set during binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.mHeaderInfo;
        java.lang.String headerInfoEndTextGet = null;
        if ((dirtyFlags & 0xeL) != 0) {
                // read headerInfo.endText
                androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;
                if (headerInfo != null) {
                    headerInfoEndText = headerInfo.endText;
                }
                // Ties local field 1 to the current endText so its changes reach onChangeTitle;
                // with no HeaderInfo, both the observable and the title text stay null.
                updateRegistration(1, headerInfoEndText);

                if (headerInfoEndText != null) {
                    // read headerInfo.endText.get()
                    headerInfoEndTextGet = headerInfoEndText.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.titleBinding.setTitleText(headerInfoEndTextGet);
        }
        // Children bind after their setters run, so they show the values just passed.
        executeBindingsOn(headerBinding);
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public RobovacActivityWeeklySchedulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RobovacActivityWeeklySchedulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(headerBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.repeatLayout = (android.widget.LinearLayout) bindings[1];
        this.repeatLayout.setTag(null);
        this.titleBinding = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[3];
        setContainedBinding(titleBinding);
        setRootTag(root);
        // invalidateAll runs after every field is assigned because it calls into both included
        // bindings.
        invalidateAll();
    }

}
