/*
 * Concrete binding for the map manager screen. It locates the layout's 15 views, passes them to
 * the parent class's fields, and on each rebind copies four colour resources from the
 * MapManagerUIMode into text views. Dirty bits in mDirtyFlags record pending work: setUiModel ORs
 * in 0x1, invalidateAll sets 0x2, and executeBindings clears them and applies the colours when
 * either bit is set. Both setters end with a rebind request, so a change is applied on the next
 * binding pass, not at once.
 */
package com.dranetor.map.operate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.operate.R;

public class ActivityMapManagerBindingImpl extends ActivityMapManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 hold
        // the root and the four text views whose colours are bound.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_header_layout, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.rl_switch, 9);
        sViewsWithIds.put(R.id.map_manage_sv, 10);
        sViewsWithIds.put(R.id.ll_container, 11);
        sViewsWithIds.put(R.id.empty_layout, 12);
        sViewsWithIds.put(R.id.tv_create_map, 13);
        sViewsWithIds.put(R.id.rl_add_map, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMapManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMapManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dranetor.ui.widget.SwitchView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The tags of the root and the bound text views are cleared once the views are mapped.
        // setRootTag then attaches this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.multipleMapsTitle.setTag(null);
        this.tvAddMap.setTag(null);
        this.tvLimitTip.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the uiModel id is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (com.dranetor.map.operate.BR.uiModel == variableId) {
            setUiModel((com.dranetor.map.operate.multiple.uimodel.MapManagerUIMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.dranetor.map.operate.multiple.uimodel.MapManagerUIMode UiModel) {
        // The field is set before the dirty bit, so the rebind that follows reads the new model.
        // notifyPropertyChanged then informs listeners of uiModel.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dranetor.map.operate.BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiModelTitleColor = 0;
        int uiModelAccentColor = 0;
        int uiModelCaptionColor = 0;
        com.dranetor.map.operate.multiple.uimodel.MapManagerUIMode uiModel = mUiModel;
        int uiModelSubTitleColor = 0;

        // The mask 0x3 covers both bits. Example: after invalidateAll the flags are 0x2, 0x2 & 0x3
        // = 2, which is non-zero, so the colours are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four colour values stay 0 and that 0 is still passed to
                // the adapter below.
                if (uiModel != null) {
                    // read uiModel.subTitleColor
                    uiModelSubTitleColor = uiModel.getSubTitleColor();
                    // read uiModel.accentColor
                    uiModelAccentColor = uiModel.getAccentColor();
                    // read uiModel.captionColor
                    uiModelCaptionColor = uiModel.getCaptionColor();
                    // read uiModel.titleColor
                    uiModelTitleColor = uiModel.getTitleColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Subtitle colour goes to mboundView2, title colour to multipleMapsTitle, accent
            // colour to tvAddMap and caption colour to tvLimitTip.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.mboundView2, uiModelSubTitleColor);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.multipleMapsTitle, uiModelTitleColor);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvAddMap, uiModelAccentColor);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setTextColorRes(this.tvLimitTip, uiModelCaptionColor);
        }
    }
    // 0x1L: uiModel changed; 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
