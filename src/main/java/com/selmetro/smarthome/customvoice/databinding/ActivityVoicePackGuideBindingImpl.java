/*
 * Concrete guide-screen binding. One pass of mapBindings over the view tree collects fourteen
 * views into numbered slots, and the constructor hands them to the parent in field order. No
 * values are bound, so the invalidateAll, requestRebind and executeBindings cycle ends with the
 * flag cleared and nothing written to the views.
 */
package com.selmetro.smarthome.customvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.customvoice.R;

public class ActivityVoicePackGuideBindingImpl extends ActivityVoicePackGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's order, not the field order. For example, guide_btn is
        // slot 14, so bindings[14] becomes guideBtn, and the array needs 15 entries because slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.guide_tv_1, 2);
        sViewsWithIds.put(R.id.guide_iv_1, 3);
        sViewsWithIds.put(R.id.guide_tv_2, 4);
        sViewsWithIds.put(R.id.guide_iv_2, 5);
        sViewsWithIds.put(R.id.guide_tv_3, 6);
        sViewsWithIds.put(R.id.guide_iv_3, 7);
        sViewsWithIds.put(R.id.guide_tv_4, 8);
        sViewsWithIds.put(R.id.guide_iv_4, 9);
        sViewsWithIds.put(R.id.guide_tv_5, 10);
        sViewsWithIds.put(R.id.guide_iv_5, 11);
        sViewsWithIds.put(R.id.guide_caution_title_tv, 12);
        sViewsWithIds.put(R.id.guide_caution_tv_1, 13);
        sViewsWithIds.put(R.id.guide_btn, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVoicePackGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVoicePackGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence: 14, 12
        // and 13, then odd slots 3 to 11 for the images and even slots 2 to 10 for the texts. A
        // missing header view leaves slot 1 empty and headerLayout null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (bindings[1] != null) ? com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
