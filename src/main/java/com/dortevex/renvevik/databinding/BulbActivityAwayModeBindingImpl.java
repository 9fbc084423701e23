/*
 * Binds the away-mode screen: it passes a HeaderInfo to an included header and shows the info's
 * observable end text in an included title. When the info is bound, the binding subscribes to that
 * end-text field, so later changes to it mark bit 0x2 and trigger a rebind without calling
 * setHeaderInfo again. executeBindings copies and clears the flags under the lock, sets the header
 * when the info or invalidate-all bit is set, and sets the title text when the end-text, info or
 * invalidate-all bit is set. Both included bindings are then executed in the same pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.BR;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.commonmodule.widget.DateWheelView;
import com.dortevex.renvevik.commonmodule.widget.RepeatSelectView;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;

public class BulbActivityAwayModeBindingImpl extends BulbActivityAwayModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, content container 1, header 2, title 3, and the away-mode views 4 to
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit inside the slot 0 view: the header goes to slot 2 and the title to
        // slot 3.
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {2}, new int[] {R.layout.common_header_layout});
        // The title include is kept only in this class and is not exposed through the base type.
        sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {3}, new int[] {R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.away_mode_icon, 4);
        sViewsWithIds.put(R.id.away_mode_des, 5);
        sViewsWithIds.put(R.id.away_mode_sv, 6);
        sViewsWithIds.put(R.id.away_mode_start, 7);
        sViewsWithIds.put(R.id.away_mode_end, 8);
        sViewsWithIds.put(R.id.away_mode_repeat, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final CommonTitleTvBinding titleLayout;

    public BulbActivityAwayModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten slots in index order for the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BulbActivityAwayModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the header binding and 1 for the observed end-text field.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (DateWheelView) bindings[8]
            , (View) bindings[4]
            , (RepeatSelectView) bindings[9]
            , (DateWheelView) bindings[7]
            , (SwitchView) bindings[6]
            , (CommonHeaderLayoutBinding) bindings[2]
            );
        // Registers the header as a child so its changes arrive as local field 0.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleLayout = (CommonTitleTvBinding) bindings[3];
        // The title is registered as a child as well, so it is included in invalidation and
        // pending checks.
        setContainedBinding(titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it is in both masks 0xe and 0xc, so a full
                // refresh redoes every binding.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        // Both included bindings are reset so a full refresh reaches them too.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include counts as pending for the whole screen.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled; other ids return false.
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
            case 1 :
                // Local field 1 is the end-text field that executeBindings registered.
                return onChangeStatusField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change in the end text sets bit 0x2, which is in mask 0xe, so the next pass
     * reads it again and updates the title.
     */
    private boolean onChangeStatusField(ObservableField<String> StatusField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // Stored before the flag so the pass after requestRebind reads this value.
        this.headerInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags atomically; changes that arrive during the pass set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;
        java.lang.String statusFieldGet = null;
        ObservableField<java.lang.String> statusField = null;

        // Mask 0xe covers the end text, the info and invalidate-all, the three reasons the title
        // text may have changed.
        if ((dirtyFlags & 0xeL) != 0) {


                    // A null info leaves statusField null.
                    if (headerInfo != null) {
                        // read headerInfo.endText
                        statusField = headerInfo.endText;
                    }
                    // Re-points observation slot 1 at the current end-text field. With null, slot
                    // 1 stops observing, so a field replaced by a new info stops causing rebinds.
                    updateRegistration(1, statusField);


                    // With no field, statusFieldGet stays null and the title is set to null.
                    if (statusField != null) {
                        // read headerInfo.endText.get()
                        statusFieldGet = statusField.get();
                    }
        }
        // Mask 0xc covers only the info and invalidate-all bits. For example, flags 0x2 from an
        // end-text change give 0x2 & 0xc = 0, so the header is left alone while the title updates.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read headerInfo
                    headerLayout.setHeaderInfo(headerInfo);
        }
        // Uses the same mask as the read above, so statusFieldGet is always the value just read
        // when it is applied.
        if ((dirtyFlags & 0xeL) != 0) {
                    // read headerInfo.endText.get()
                    titleLayout.setTitleText(statusFieldGet);
        }
        // The header and title run their own pending bindings in the same pass.
        executeBindingsOn(headerLayout);
         executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo.endText
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
