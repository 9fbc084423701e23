/*
 * Connects the custom-settings screen's view tree to the fields of ActivityCustomsettingsBinding
 * and holds its two bindable variables. A static table gives each view id a slot in a 21-entry
 * array. The public constructor fills that array with mapBindings, and the private constructor
 * casts each slot to its field. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flags value, guarded by synchronizing on the instance: invalidation makes it non-zero and
 * running the bindings resets it to zero. The variable setters only store their value and leave
 * the flags alone.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class ActivityCustomsettingsBindingImpl extends ActivityCustomsettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view at index 0. Each number
        // here must match the index the private constructor reads; for example custom_ll is slot 5
        // and is read as bindings[5].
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
        sViewsWithIds.put(R.id.customsettings_power_tv, 14);
        sViewsWithIds.put(R.id.ll_cleanmodel, 15);
        sViewsWithIds.put(R.id.progressBar_modle_clean, 16);
        sViewsWithIds.put(R.id.ll_title, 17);
        sViewsWithIds.put(R.id.customsettings_water_tv, 18);
        sViewsWithIds.put(R.id.ll_watermodel, 19);
        sViewsWithIds.put(R.id.progressBar_modle_water, 20);
    }

    public ActivityCustomsettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 21 is the highest slot (20) plus one, so the root at 0 and slots 1 to
        // 20 all fit. Adding a view id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCustomsettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. The superclass takes the views by position, so the argument order decides
        // which view lands in which field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar) bindings[16]
            , (com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root view's tag before setRootTag records this binding on the root, so the
        // root is tied to this instance.
        this.robovacRootview.setTag(null);
        setRootTag(root);
        // Ends construction with pending work, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, because hasPendingBindings only tests for
                // non-zero and executeBindings is what sets it back to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a value set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so callers can tell the variable is not part of this
        // layout. A matching id with a value of the wrong type throws ClassCastException at the
        // cast.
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
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it, so a new
     * instance reports pending bindings until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
