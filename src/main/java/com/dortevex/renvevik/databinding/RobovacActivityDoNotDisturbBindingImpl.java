/*
 * Connects the do-not-disturb screen's inflated views to a HeaderInfo variable. mapBindings fills
 * an 11-slot array; the header layout is included directly under the root and the title layout
 * under the inner item layout, and both child bindings are contained here. Setters and observable
 * callbacks only record dirty bits and request a rebind; executeBindings later consumes the bits,
 * sends headerInfo to the header binding and headerInfo.endText's value to the title binding, then
 * runs both children.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class RobovacActivityDoNotDisturbBindingImpl extends RobovacActivityDoNotDisturbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are listed per parent slot: slot 0 (root) holds common_header_layout as slot 3,
        // and slot 1 (item layout) holds common_title_tv as slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0, new String[] {"common_header_layout"},
            new int[] {3},
                new int[] {R.layout.common_header_layout});
        sIncludes.setIncludes(
                1, new String[] {"common_title_tv"},
            new int[] {2},
                new int[] {R.layout.common_title_tv});
        // Views looked up by id take slots 4 through 10; the constructor casts them in the
        // superclass's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_scroll_view, 4);
        sViewsWithIds.put(R.id.do_not_disturb_item_title, 5);
        sViewsWithIds.put(R.id.do_not_disturb_item_sv, 6);
        sViewsWithIds.put(R.id.do_not_disturb_time_layout, 7);
        sViewsWithIds.put(R.id.do_not_disturb_start_time, 8);
        sViewsWithIds.put(R.id.do_not_disturb_end_time, 9);
        sViewsWithIds.put(R.id.do_not_disturb_effect_all_day, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding titleBinding;

    public RobovacActivityDoNotDisturbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RobovacActivityDoNotDisturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: id 0 for the header binding and id 1 for endText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (com.dortevex.renvevik.commonmodule.widget.DateWheelView) bindings[9]
            , (com.dortevex.renvevik.commonmodule.widget.SwitchView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.dortevex.renvevik.commonmodule.widget.DateWheelView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[3]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[4]
            );
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Both mapped container views lose the tag the layout used to find them during mapping.
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleBinding = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[2];
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just bit 3 (0x8), which passes both the 0xe and 0xc tests in
                // executeBindings, so the first pass after construction writes header and title.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their own views are rewritten when they run.
        titleBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 48 returns false without touching state.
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
        // Local id 1 is the endText field registered by updateRegistration(1, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets bit 0; no mask in executeBindings tests bit 0, so it only keeps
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
        // The field is written before the bit so a pass triggered by this call reads the new
        // value; bit 2 (0x4) passes both 0xe and 0xc.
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
        // Reading and zeroing together under the lock makes bits set during the pass wait for the
        // next one rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;
        androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;

        if ((dirtyFlags & 0xeL) != 0) {



                // A null headerInfo leaves endText null, so the title is set to null.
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
        // 0xc covers a new headerInfo (bit 2) and full invalidation (bit 3); an endText change
        // alone (0x2) skips this.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleBinding.setTitleText(title);
        }
        // Children run after receiving their values so they update in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): statusField
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
