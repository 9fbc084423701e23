/*
 * Concrete binding for the x8pro custom-settings layout. It finds the layout's views, passes them
 * to ActivityCustomsettingsX8proBinding and implements that class's two variable setters. The
 * static table gives 23 view ids the slots 1 to 23, mapBindings fills a 24-entry array with the
 * root at slot 0, and the private constructor casts each slot to its field. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flags long under the instance lock.
 * invalidateAll makes it non-zero and schedules a rebind, and executeBindings clears it, while
 * setting a variable only stores it.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class ActivityCustomsettingsX8proBindingImpl extends ActivityCustomsettingsX8proBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 16 hold rgFrag, rbTwo and rbOne, so every later view sits three higher than
        // in ActivityCustomsettingsBindingImpl; for example customsettings_power_tv moves from 14
        // to 17. The private constructor must read these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_start_icon, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.customsetting_save_tv, 4);
        sViewsWithIds.put(R.id.custom_ll, 5);
        sViewsWithIds.put(R.id.customsetting_cleaning_mode_rb, 6);
        sViewsWithIds.put(R.id.customsetting_cleaning_order_rb, 7);
        sViewsWithIds.put(R.id.customsetting_detail_tv, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.llContent, 10);
        sViewsWithIds.put(R.id.custom_settings_reset_fl, 11);
        sViewsWithIds.put(R.id.custom_settings_reset_iv, 12);
        sViewsWithIds.put(R.id.custom_settings_ll, 13);
        sViewsWithIds.put(R.id.rgFrag, 14);
        sViewsWithIds.put(R.id.rbTwo, 15);
        sViewsWithIds.put(R.id.rbOne, 16);
        sViewsWithIds.put(R.id.customsettings_power_tv, 17);
        sViewsWithIds.put(R.id.ll_cleanmodel, 18);
        sViewsWithIds.put(R.id.progressBar_modle_clean, 19);
        sViewsWithIds.put(R.id.ll_title, 20);
        sViewsWithIds.put(R.id.customsettings_water_tv, 21);
        sViewsWithIds.put(R.id.ll_watermodel, 22);
        sViewsWithIds.put(R.id.progressBar_modle_water, 23);
    }

    public ActivityCustomsettingsX8proBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot (23) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCustomsettingsX8proBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example rbOne is
        // passed before rbTwo even though its slot (16) is higher than rbTwo's (15).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar) bindings[19]
            , (com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar) bindings[23]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, so robovacRootview is the root view. Its tag is cleared before
        // setRootTag stores this binding on it.
        this.robovacRootview.setTag(null);
        setRootTag(root);
        // Invalidating here makes a freshly built binding report pending work until its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be non-zero, since that is all hasPendingBindings
                // checks. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns true for either matching id even when the value is null, because both setters
        // accept null.
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.x7.vmodel.CustomsettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.x7.vmodel.CustomsettingsViewModel ViewModel) {
        // Only stores the reference; getViewModel in the superclass returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed local fields, so there is never a field change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock makes hasPendingBindings return false from here until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
