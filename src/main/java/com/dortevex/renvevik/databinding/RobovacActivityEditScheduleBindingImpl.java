/*
 * Connects the edit-schedule screen's views to two variables: a status string shown in a text
 * view, and a HeaderInfo feeding the included header and, through its endText observable, the
 * included title. Setters and observable callbacks each OR one bit into mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock, updates only the targets whose mask
 * overlaps them, then runs both child bindings so they update in the same pass.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class RobovacActivityEditScheduleBindingImpl extends RobovacActivityEditScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes common_header_layout as slot 3; slot 1 (the item layout) includes
        // common_title_tv as slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0, new String[] {"common_header_layout"},
            new int[] {3},
                new int[] {R.layout.common_header_layout});
        sIncludes.setIncludes(
                1, new String[] {"common_title_tv"},
            new int[] {4},
                new int[] {R.layout.common_title_tv});
        // Views looked up by id fill slots 5 through 9; slot 2, the status label, is located by
        // its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_shared_item_icon, 5);
        sViewsWithIds.put(R.id.center_space, 6);
        sViewsWithIds.put(R.id.hour_lv, 7);
        sViewsWithIds.put(R.id.hour_clock, 8);
        sViewsWithIds.put(R.id.min_lv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView statusLabel;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding titleBinding;


    public RobovacActivityEditScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RobovacActivityEditScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: id 0 for the header binding and id 1 for endText; the slots
        // are passed in the superclass's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[6]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[3]
            , (com.dranetor.ui.widget.wheelview.LoopView) bindings[8]
            , (com.dranetor.ui.widget.wheelview.LoopView) bindings[7]
            , (com.dranetor.ui.widget.wheelview.LoopView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            );
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleBinding = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[4];
        setContainedBinding(this.titleBinding);
        this.statusLabel = (android.widget.TextView) bindings[2];
        // Clears the tag the layout used to locate the label during mapping.
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to bit 4 (0x10), which every mask in executeBindings (0x1a, 0x18, 0x14)
                // includes, so the first pass writes the header, title and status label.
                mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 98 routes to setStatusText and id 48 to setHeaderInfo; any other id returns false
        // with no effect.
        if (98 == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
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
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets bit 0; no executeBindings mask includes it, so it only keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableField<java.lang.String> StatusField, int fieldId) {
        // Bit 1 (0x2) is in 0x1a only, so a new endText value updates the title alone; for example
        // 0x2 & 0x18 = 0.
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
        this.headerInfo = HeaderInfo;
        synchronized(this) {
            // Bit 3 (0x8) is in 0x1a and 0x18 but not 0x14, so a new header info refreshes header
            // and title but not the status label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setStatusText(@Nullable java.lang.String StatusText) {
        this.statusText = StatusText;
        synchronized(this) {
            // Bit 2 (0x4) is in 0x14 only, so a new status string touches just the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero happen together under the lock so bits set during this pass trigger
        // another rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusText = this.statusText;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;
        java.lang.String title = null;
        androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;

        if ((dirtyFlags & 0x1aL) != 0) {



                // A null headerInfo leaves endText, and so the title, null.
                if (headerInfo != null) {
                    // read headerInfo.endText
                    headerInfoEndText = headerInfo.endText;
                }
                // Re-points listener slot 1 at the current endText, or clears it for null, so its
                // later set() calls reach onChangeStatusField.
                updateRegistration(1, headerInfoEndText);


                if (headerInfoEndText != null) {
                    // read headerInfo.endText.get()
                    title = headerInfoEndText.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleBinding.setTitleText(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // statusText may be null; the adapter compares it with the label's current text before
            // setting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
        // Children run last so the values just handed to them appear in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): statusField
        flag 2 (0x4L): statusText
        flag 3 (0x8L): headerInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
