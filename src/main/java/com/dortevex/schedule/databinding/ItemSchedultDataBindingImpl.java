/*
 * Binds a schedule list item's views to a ScheduleItemUIModel, copying its colors, drawables and
 * text sizes onto the row. setUiMode and invalidateAll mark dirty bits and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock, reads every value from
 * the model and applies them through ViewAdapter helpers and direct setters. The constructor finds
 * the views once with mapBindings. The model has no observed fields, so changes inside it show
 * only after setUiMode is called again.
 */
package com.dortevex.schedule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.schedule.BR;
import com.dortevex.schedule.R;

public class ItemSchedultDataBindingImpl extends ItemSchedultDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The switch and the delete icon are looked up by id into slots 9 and 10 of the 11-slot
        // bindings array. The remaining slots, 0 to 8, hold tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sc_switch, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): uiMode
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemSchedultDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Delegates to the private constructor with the 11 binding slots that mapBindings produces
        // from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemSchedultDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                        android.view.View root,
                                        Object[] bindings) {
        // The 0 passed to super is the count of observed fields, which matches onFieldChange
        // always returning false. The casts take views from fixed slots, with the root
        // SwipeMenuLayout at index 0.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[9]
                , (com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
                );
        // Clearing the tags removes the markers used to find these views. The two id-only views
        // were never tagged and are not touched.
        this.ctlRoot.setTag(null);
        this.ivMore.setTag(null);
        this.swmRoot.setTag(null);
        this.tvScheduleCleanArea.setTag(null);
        this.tvScheduleCleanMode.setTag(null);
        this.tvScheduleDate.setTag(null);
        this.tvScheduleTime.setTag(null);
        this.tvScheduleTimeUnit.setTag(null);
        this.viewLineOne.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the model's values, or zeros while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings masks with 0x3, so this still triggers
                // the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the uiMode variable is known here. Other ids leave the state unchanged and return
        // false.
        if (BR.uiMode == variableId) {
            setUiMode((com.dortevex.schedule.uimodel.ScheduleItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiMode(@Nullable com.dortevex.schedule.uimodel.ScheduleItemUIModel UiMode) {
        this.mUiMode = UiMode;
        synchronized(this) {
            // Bit 0x1 records the model change. Example: flags 0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next executeBindings applies the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiMode);
        // Asks for a rebind; the views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a setter that races this pass
            // sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.schedule.uimodel.ScheduleItemUIModel uiMode = mUiMode;
        int colorResId = 0;
        int drawableResId = 0;
        int colorCleanAreaResId1 = 0;
        float textSizeCleanDate1 = 0.0F;
        int colorLineOneResId = 0;
        float textSizeCleanTime1 = 0.0F;
        int colorScheduleAreaResId = 0;
        float textSizeScheduleArea1 = 0.0F;
        float textSizeScheduleTimeUnit1 = 0.0F;
        int textColorIdScheduleTimeUnit1 = 0;
        int drawableResIdLine = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model every local keeps its default of 0, so resource ids of 0 and text
                // sizes of 0 are pushed to the views.
                if (uiMode != null) {
                    // read uiMode.getScheduleEnableMoreColor()
                    colorResId = uiMode.getScheduleEnableMoreColor();
                    // read uiMode.getScheduleEnableMoreDrawable()
                    drawableResId = uiMode.getScheduleEnableMoreDrawable();
                    // read uiMode.getScheduleDateTextColor()
                    colorCleanAreaResId1 = uiMode.getScheduleDateTextColor();
                    // read uiMode.getScheduleDateTextSize()
                    textSizeCleanDate1 = uiMode.getScheduleDateTextSize();
                    // read uiMode.getVerticalLineColor()
                    colorLineOneResId = uiMode.getVerticalLineColor();
                    // read uiMode.getScheduleTimeTextSize()
                    textSizeCleanTime1 = uiMode.getScheduleTimeTextSize();
                    // read uiMode.getScheduleParamsTextColor()
                    colorScheduleAreaResId = uiMode.getScheduleParamsTextColor();
                    // read uiMode.getScheduleParamsTextSize()
                    textSizeScheduleArea1 = uiMode.getScheduleParamsTextSize();
                    // read uiMode.getScheduleTimeHexTextSize()
                    textSizeScheduleTimeUnit1 = uiMode.getScheduleTimeHexTextSize();
                    // read uiMode.getScheduleTimeTextColor()
                    textColorIdScheduleTimeUnit1 = uiMode.getScheduleTimeTextColor();
                    // read uiMode.getBackgroundDrawable()
                    drawableResIdLine = uiMode.getBackgroundDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewBackgroundRes(this.ctlRoot, drawableResIdLine);
            this.ivMore.setImageResource(drawableResId);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setImageTint(this.ivMore, colorResId);
            // Clean area and clean mode share the params color and size. Time and time unit share
            // one color but take separate sizes.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvScheduleCleanArea, colorScheduleAreaResId);
            this.tvScheduleCleanArea.setTextSize(textSizeScheduleArea1);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvScheduleCleanMode, colorScheduleAreaResId);
            this.tvScheduleCleanMode.setTextSize(textSizeScheduleArea1);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvScheduleDate, colorCleanAreaResId1);
            this.tvScheduleDate.setTextSize(textSizeCleanDate1);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvScheduleTime, textColorIdScheduleTimeUnit1);
            this.tvScheduleTime.setTextSize(textSizeCleanTime1);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvScheduleTimeUnit, textColorIdScheduleTimeUnit1);
            this.tvScheduleTimeUnit.setTextSize(textSizeScheduleTimeUnit1);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewBackgroundColorRes(this.viewLineOne, colorLineOneResId);
        }
    }
}
