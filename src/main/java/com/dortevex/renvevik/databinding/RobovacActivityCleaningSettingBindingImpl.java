/*
 * Connects the cleaning-setting screen's inflated views to a HeaderInfo variable. The public
 * constructor has mapBindings walk the root into an 8-slot array, casts the slots into fields and
 * marks everything dirty. setHeaderInfo and the observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * hands headerInfo to the included header binding and headerInfo.endText's value to the included
 * title binding, then runs both child bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class RobovacActivityCleaningSettingBindingImpl extends RobovacActivityCleaningSettingBinding {

    /**
     * Slot 0 (the root) includes two layouts: common_header_layout becomes slot 1 and
     * common_title_tv slot 2; the 8 is the total slot count and must match the count given to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[] {"common_header_layout", "common_title_tv"},
            new int[] {1, 2},
                new int[] {R.layout.common_header_layout, R.layout.common_title_tv});
        // Views looked up by resource id get fixed slots 3 through 7, which the constructor then
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cleaning_setting_title, 3);
        sViewsWithIds.put(R.id.cleaning_setting_sv, 4);
        sViewsWithIds.put(R.id.cleaning_setting_img, 5);
        sViewsWithIds.put(R.id.cleaning_setting_des, 6);
        sViewsWithIds.put(R.id.text_cleaning_not_performed, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding titleBinding;

    public RobovacActivityCleaningSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RobovacActivityCleaningSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the header binding, id 1 for the
        // endText field registered in executeBindings. Slots are passed in the superclass's
        // parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.dortevex.renvevik.commonmodule.widget.SwitchView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.commonHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker the layout used to locate this view during mapping.
        this.rootLayout.setTag(null);
        this.titleBinding = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[2];
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 3 (0x8) remains, and it lies in both masks
                // used by executeBindings (0x8 & 0xe = 0x8, 0x8 & 0xc = 0x8), so the next pass
                // writes header and title.
                mDirtyFlags = 0x8L;
        }
        commonHeader.invalidateAll();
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
        if (commonHeader.hasPendingBindings()) {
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
        // Only variable id 48 is accepted; any other id returns false and leaves state untouched.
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets bit 0, and no mask in executeBindings tests that bit, so it just
        // keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableField<java.lang.String> StatusField, int fieldId) {
        // Bit 1 lies in 0xe but not 0xc, so a new endText value re-reads the title without handing
        // headerInfo to the header again.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change arriving mid-bind sets fresh bits
        // for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;
        androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (headerInfo != null) {
                    // read headerInfo.endText
                    headerInfoEndText = headerInfo.endText;
                }
                // Moves listener slot 1 onto the current endText, or clears it when null, so later
                // set() calls on that field reach onChangeStatusField.
                updateRegistration(1, headerInfoEndText);


                if (headerInfoEndText != null) {
                    // read headerInfo.endText.get()
                    title = headerInfoEndText.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.commonHeader.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleBinding.setTitleText(title);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeader
        flag 1 (0x2L): statusField
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
