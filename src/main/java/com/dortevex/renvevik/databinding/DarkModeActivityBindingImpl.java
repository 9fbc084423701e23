/*
 * Connects the dark mode layout to two bound values, a darkMode flag and a HeaderInfo, and applies
 * them to the views when a rebind runs. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under the object lock,
 * and only touches views whose bits are set. The included header binding is treated as a child:
 * invalidateAll, hasPendingBindings and executeBindings each pass the call on to it as well.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

/**
 * Binds the dark mode screen: a common header include plus a radio group whose rbAutomatic button is
 * shown only while darkMode is true.
 */
public class DarkModeActivityBindingImpl extends DarkModeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound slots. Slot 0 is the root LinearLayout and slot 1 is rbAutomatic. Slot 2 holds
        // the header include placed inside slot 0. Slots 3 to 5 are the radio group and its two
        // buttons, found through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{2}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_dark, 3);
        sViewsWithIds.put(R.id.rb_light, 4);
        sViewsWithIds.put(R.id.rb_dark, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a header change, 0x2 darkMode, 0x4 headerInfo and 0x8 a full invalidation. The
     * constructor's invalidateAll replaces the starting -1 with 0x8. Because 0x8 is part of both
     * masks tested in executeBindings, the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public DarkModeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-entry array using the slot layout set up in the
        // static block. The private constructor then picks the views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DarkModeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CommonHeaderLayoutBinding) bindings[2]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[3]
            );
        // Links the header to this binding, so changes in the header arrive through onFieldChange
        // as local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that were used only to locate these views while mapping.
        this.mboundView0.setTag(null);
        this.rbAutomatic.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are dropped and
                // only the full-invalidation bit 0x8 remains.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so it rebinds in the same pass as this binding.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the header still has unapplied changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast to boolean unboxes the value, so a null value for id 82 throws
        // NullPointerException. Any id other than 82 or 48 makes the method return false.
        if (82 == variableId) {
            setDarkMode((boolean) variable);
        }
        else if (48 == variableId) {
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
                return onChangeCommonHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeader, int fieldId) {
        // Only field id 0 marks the header dirty and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified of the new value before the rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean darkMode) {
        this.mDarkMode = darkMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter called during the bind
            // therefore sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean darkMode = mDarkMode;
        HeaderInfo headerInfo = mHeaderInfo;
        int viewGoneValue = 0;
        // 0xa is 0x2 | 0x8, so visibility is recomputed after setDarkMode or invalidateAll.
        // Example: setDarkMode(false) leaves 0x2, 0x2 & 0xa is nonzero, viewGoneValue becomes
        // GONE, and rbAutomatic is hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(darkMode) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            viewGoneValue = darkMode ? View.VISIBLE : View.GONE;
        }
        // 0xc is 0x4 | 0x8, so the header receives headerInfo only after setHeaderInfo or a full
        // invalidation. A header-only change at 0x1 skips this step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rbAutomatic.setVisibility(viewGoneValue);
        }
        // The header's own pending bindings run after its variable has been updated above.
        executeBindingsOn(header);
    }
}
