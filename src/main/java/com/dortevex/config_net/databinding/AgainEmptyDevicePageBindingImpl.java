/*
 * Shows a page holding an image and one line of text, and fills that line by formatting a string
 * resource with the tips value. setTips stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll replaces the flags with 0x2. executeBindings swaps the flags out
 * under the lock and, if either bit is set, formats the resource with the current tips and writes
 * the result into tipsTv. The image view is found by id and handed to the parent class; the root
 * and tipsTv are taken by position from the mapped array.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.config_net.R;

public class AgainEmptyDevicePageBindingImpl extends AgainEmptyDevicePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image needs an id lookup; of the three slots, 0 and 1 hold the root layout and
        // tipsTv, as the constructor casts them.
        sViewsWithIds.put(R.id.empty_image, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tipsTv;

    public AgainEmptyDevicePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AgainEmptyDevicePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsTv = (TextView) bindings[1];
        this.tipsTv.setTag(null);
        setRootTag(root);
        // Runs during construction so the text is written on the first pass even if setTips is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 74 returns false, so the caller knows this binding has no such
        // variable.
        if (74 == variableId) {
            setTips((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTips(@Nullable String Tips) {
        this.tips = Tips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter called during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tips = this.tips;
        java.lang.String tipsTvResourcesGetStringAddDeviceLocationPageTipsTips = null;
        // Mask 0x3 covers tips (0x1) and invalidate-all (0x2); right after construction the flags
        // are 0x2, so 0x2 & 0x3 is nonzero and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read tips_tv.getResources().getString(R.string.add_device_location_page_tips, tips)
                    tipsTvResourcesGetStringAddDeviceLocationPageTipsTips = tipsTv.getResources().getString(R.string.add_device_location_page_tips, tips);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tipsTv, tipsTvResourcesGetStringAddDeviceLocationPageTipsTips);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
