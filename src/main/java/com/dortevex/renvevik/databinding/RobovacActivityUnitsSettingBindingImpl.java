/*
 * Binds the units setting screen's header include to a HeaderInfo and copies that header's endText
 * into a second, title include. setHeaderInfo and the endText observable only set bits and request
 * a rebind. executeBindings() takes the bits, re-registers endText in slot 1, pushes values into
 * both includes, then runs their pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;

/**
 * Flag bits: 0x1 header include changed, 0x2 headerInfo.endText changed, 0x4 headerInfo set, 0x8
 * full rebind from invalidateAll().
 */
public class RobovacActivityUnitsSettingBindingImpl extends RobovacActivityUnitsSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under root index 0, at binding indices 1 and 2; the two unit views are
        // found by id at 3 and 4, so the array passed to mapBindings has 5 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_header_layout", "common_title_tv"}, new int[] {1, 2}, new int[] {R.layout.common_header_layout, R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.units_setting_m2, 3);
        sViewsWithIds.put(R.id.units_setting_ft2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title include is kept only in this class, not in the base class; it receives endText on
     * each pass that touches headerInfo.
     */
    @Nullable
    private final CommonTitleTvBinding mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RobovacActivityUnitsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RobovacActivityUnitsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots are used: 0 is handled as the header include and 1 as
        // headerInfo.endText. ft2View takes index 4 and m2View index 3, matching the ids in
        // sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CommonTitleTvBinding) bindings[2];
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // The first pass runs even with no HeaderInfo set, so the header include gets null and the
        // title gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is in both masks used by executeBindings().
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated along with this binding so both refresh on the next pass.
        headerBinding.invalidateAll();
        mboundView2.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each include outside it, since each
        // guards its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the same id setHeaderInfo passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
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
                return onChangeHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEndText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot id returns false, so no rebind is scheduled.
        return false;
    }
        private boolean onChangeHeader(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding Header, int fieldId) {
            // Only field id 0, a whole-object change, sets a bit; returning true has the base
            // class schedule a rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x2 is in mask 0xe but not 0xc, so an endText change re-reads the text and updates
         * only the title include, leaving the header's model untouched.
         */
        private boolean onChangeViewModelEndText(androidx.databinding.ObservableField<java.lang.String> ViewModelEndText, int fieldId) {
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
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new HeaderInfo updates the header include,
            // re-registers slot 1 on its endText and refreshes the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String headerInfoEndText = null;

        // Example: after setHeaderInfo the flags are 0x4, and 0x4 & 0xe is nonzero, so endText is
        // re-registered from the new header and read. With headerInfo null, updateRegistration
        // gets null, which drops the listener on the earlier endText, and the title gets null.
        if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> headerInfoEndTextField = null;

                if (headerInfo != null) {
                    // read headerInfo.endText
                    headerInfoEndTextField = headerInfo.endText;
                }
                updateRegistration(1, headerInfoEndTextField);
                if (headerInfoEndTextField != null) {
                    headerInfoEndText = headerInfoEndTextField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is setHeaderInfo's bit plus the full-rebind bit, so the header model is
            // pushed only on those events.
            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setTitleText(headerInfoEndText);
        }
        // The includes run their pending bindings after receiving their values above, so the new
        // header and title show in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(mboundView2);
    }
}
