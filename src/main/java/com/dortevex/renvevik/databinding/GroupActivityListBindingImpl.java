/*
 * Binds the group list screen's layout to a GroupListVModel and a HeaderInfo. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads the view model's loadState and extraState and the
 * header's endText, and updates only the views whose inputs changed. loadState decides which of
 * titleView and recyclerView is visible, extraState decides whether contentLayout is shown, and
 * endText feeds the included title binding. Each pass ends by running the pending bindings of the
 * two included layouts, commonHeader and commonTitle.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.group.vmodel.GroupListVModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public class GroupActivityListBindingImpl extends GroupActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include table for the 9 binding slots: the root view (slot 0) holds common_header_layout
        // in slot 5, and listLayout (slot 1) holds common_title_tv in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {5}, new int[] {R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {6}, new int[] {R.layout.common_title_tv});
        // These views are found by id rather than by binding tag: title_scroll_view goes to slot 7
        // and add_group_btn to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_scroll_view, 7);
        sViewsWithIds.put(R.id.add_group_btn, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout listLayout;
    @Nullable
    private final CommonTitleTvBinding commonTitle;
    @NonNull
    private final TextView titleView;
    /**
     * Bits of pending change: 0x1 loadState field, 0x2 endText field, 0x4 header binding, 0x8
     * extraState field, 0x10 view model, 0x20 header info and 0x40 full invalidate. The field
     * starts as -1 (all bits) until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public GroupActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 9-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GroupActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 gives four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (CommonHeaderLayoutBinding) bindings[5]
            , (TitleScrollView) bindings[7]
            );
        // mapBindings has already found these views, so their tags are set back to null.
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included header binding as a child of this binding.
        setContainedBinding(this.commonHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listLayout = (LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        this.commonTitle = (CommonTitleTvBinding) bindings[6];
        setContainedBinding(this.commonTitle);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40 is part of every mask tested in executeBindings,
            // so this one bit forces every view update. The child bindings are invalidated
            // separately below.
            mDirtyFlags = 64L;
        }
        commonHeader.invalidateAll();
        commonTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or if either included binding does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to its typed setter. Any other id returns false and leaves
        // state untouched, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (93 == variableId) {
            setGroupListVModel((GroupListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is loadState, 1 is endText and 3
        // is extraState. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityField((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHeader((CommonHeaderLayoutBinding) object, fieldId);
            case 3 :
                return onChangeCountField((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField sends from set(). Other
        // property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(CommonHeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the extraState branch (mask 0x58), so a count change leaves titleView and
     * recyclerView untouched.
     */
    private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityField(ObservableInt VisibilityField, int fieldId) {
        // Bit 0x1 feeds only the loadState branch (mask 0x51).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setGroupListVModel(@Nullable GroupListVModel GroupListVModel) {
        this.mGroupListVModel = GroupListVModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every branch below uses the same values.
        GroupListVModel groupListVModel = mGroupListVModel;
        HeaderInfo headerInfo = mHeaderInfo;
        ObservableInt loadStateGet = null;
        ObservableInt extraStateGet0 = null;
        ObservableField<String> headerInfoEndText1 = null;
        int loadState = 0;
        int extraState = 0;
        int recyclerViewVisibility = 0;
        int titleViewVisibility = 0;
        int contentLayoutVisibility = 0;
        String headerInfoGet2 = null;

        // 0x59 is the union of 0x51 (loadState inputs) and 0x58 (extraState inputs). For example,
        // after invalidateAll the snapshot is 0x40, which passes both.
        if ((dirtyFlags & 0x59L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (groupListVModel != null) {
                    // read groupListVModel.loadState
                    loadStateGet = groupListVModel.loadState;
                }
                // Slot 0 listens to the current loadState field, so a later set() reaches
                // onChangeVisibilityField. Passing null when there is no view model drops any
                // earlier listener.
                updateRegistration(0, loadStateGet);

                if (loadStateGet != null) {
                    // read groupListVModel.loadState.get()
                    loadState = loadStateGet.get();
                }

                // With no view model, loadState stays 0 and both views end up GONE. Only 2 shows
                // titleView, and only 3 shows recyclerView.
                boolean loadStateTwo = 2 == loadState;
                boolean loadStateThree = 3 == loadState;
                if ((dirtyFlags & 0x51L) != 0) {
                    // These branch bits go only into the local snapshot, not back into
                    // mDirtyFlags.
                    dirtyFlags |= loadStateTwo ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= loadStateThree ? 0x100L : 0x80L;
                }
                titleViewVisibility = loadStateTwo ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = loadStateThree ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x58L) != 0) {
                if (groupListVModel != null) {
                    // read groupListVModel.extraState
                    extraStateGet0 = groupListVModel.extraState;
                }
                updateRegistration(3, extraStateGet0);

                if (extraStateGet0 != null) {
                    // read groupListVModel.extraState.get()
                    extraState = extraStateGet0.get();
                }

                // For example, extraState 1 makes contentLayout INVISIBLE, which keeps its space.
                // A value of 0, a negative value or a missing view model leaves it VISIBLE.
                boolean extraStateAboveZero = extraState > 0;
                if ((dirtyFlags & 0x58L) != 0) {
                    dirtyFlags |= extraStateAboveZero ? 0x400L : 0x200L;
                }
                contentLayoutVisibility = extraStateAboveZero ? View.INVISIBLE : View.VISIBLE;
            }
        }

        // 0x62 covers an endText field change (0x2), a new HeaderInfo (0x20) or a full invalidate
        // (0x40).
        if ((dirtyFlags & 0x62L) != 0) {
            if (headerInfo != null) {
                // read headerInfo.endText
                headerInfoEndText1 = headerInfo.endText;
            }
            // Slot 1 follows whichever endText field the current HeaderInfo holds, and a null
            // drops the earlier listener.
            updateRegistration(1, headerInfoEndText1);

            if (headerInfoEndText1 != null) {
                // read headerInfo.endText.get()
                headerInfoGet2 = headerInfoEndText1.get();
            }
        }

        if ((dirtyFlags & 0x58L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.titleView.setVisibility(titleViewVisibility);
        }
        // Only a new HeaderInfo or a full invalidate re-sends the header. An endText change alone
        // (0x2) updates just the title text.
        if ((dirtyFlags & 0x60L) != 0) {
            this.commonHeader.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Receives null when headerInfo or its endText is null, or when endText holds no
            // value.
            this.commonTitle.setTitleText(headerInfoGet2);
        }
        // Runs the children's pending bindings after this pass has pushed their new inputs, so
        // they update in the same pass.
        executeBindingsOn(commonHeader);
        executeBindingsOn(commonTitle);
    }
}
