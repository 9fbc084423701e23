/*
 * Binds a plug total-summary screen. A title text and two dot icons follow the energyType
 * ObservableInt of a PlugTotalSummaryVModel, and a HeaderInfo is passed on to an included common
 * header binding. Setters and observable callbacks only OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later snapshots and clears those bits and refreshes
 * only the views whose bits are set. The header binding is nested, so invalidation, pending-state
 * checks and execution are all passed on to it.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dortevex.renvevik.R;

public class PlugActivityTotalSummaryBindingImpl extends PlugActivityTotalSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are mapped. The common header layout is included inside the root (slot
        // 0) and its binding lands in slot 4, while the RecyclerView, found by id, lands in slot
        // 5. Slots 1 to 3 hold totalText, chartIcon and shareIcon, as the constructor's casts
        // show.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {4},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bindings start dirty until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlugActivityTotalSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the six-slot array described in the static block, then
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlugActivityTotalSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the header binding and 1 for the
        // energyType ObservableInt, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Records this binding as the container of the included header binding.
        setContainedBinding(this.headerBinding);
        // Clears the layout tags that identified each view during mapping.
        this.chartIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareIcon.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is in both masks tested in executeBindings (0x1a
                // and 0x14), so this bit alone forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        // The included header keeps its own dirty flags, so it must be invalidated separately.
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
        // A pending header counts as pending here because executeBindings always ends by executing
        // the header.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // 0x4 is in mask 0x14, so only the header branch of executeBindings reruns. The id 48
            // sent below is the same id setVariable accepts for HeaderInfo.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTotalSummary(@Nullable com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryVModel TotalSummary) {
        this.mTotalSummary = TotalSummary;
        synchronized(this) {
            // 0x8 is in mask 0x1a, so energyType is read again and all three derived views are
            // refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setTotalSummary((com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryVModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            // Unknown ids change no state and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true is what lets the
        // base class schedule a rebind; any other slot or fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStatusField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableInt StatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0x1a, so a set() on energyType redraws the text and icons
                    // without the summary model being replaced.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A bit set by another thread after this point
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.mHeaderInfo;
        com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryVModel totalSummary = this.mTotalSummary;
        androidx.databinding.ObservableInt statusField = null;
        android.graphics.drawable.Drawable chartIconAndroidDrawableCommonSmallGreenSolidDotChartIconAndroidDrawableCommonSmallGraySolidDot = null;
        java.lang.String totalTextAndroidStringPlugTotalSummaryTitleEnergyUsageTotalTextAndroidStringCommonRuntime = null;

        android.graphics.drawable.Drawable shareIconAndroidDrawableCommonSmallGreenSolidDotShareIconAndroidDrawableCommonSmallGraySolidDot1 = null;
        boolean totalSummaryEnergyTypeInt = false;
        boolean totalSummaryEnergyTypeInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxTotalSummaryEnergyType = 0;

        // Mask 0x1a = 0x2 (energyType changed) | 0x8 (new summary model) | 0x10 (invalidateAll).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (totalSummary != null) {
                    // read totalSummary.energyType
                    statusField = totalSummary.energyType;
                }
                // Registering slot 1 routes later changes of this ObservableInt to onFieldChange
                // case 1. This is redone on each pass because a new summary model brings a
                // different observable.
                updateRegistration(1, statusField);


                // With a null model or a null energyType, the value stays 0, so a missing summary
                // shows the energy-usage title and a green chart dot.
                if (statusField != null) {
                    // read totalSummary.energyType.get()
                    androidxDatabindingViewDataBindingSafeUnboxTotalSummaryEnergyType = statusField.get();
                }
            // read totalSummary.energyType == 0
            totalSummaryEnergyTypeInt = (androidxDatabindingViewDataBindingSafeUnboxTotalSummaryEnergyType) == (0);
            // read totalSummary.energyType == 1
            totalSummaryEnergyTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxTotalSummaryEnergyType) == (1);
        if((dirtyFlags & 0x1aL) != 0) {
            if(totalSummaryEnergyTypeInt) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x1aL) != 0) {
            if(totalSummaryEnergyTypeInt0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // read totalSummary.energyType == 0 ? @string/plug_total_summary_title_energy_usage : @string/common_runtime
                totalTextAndroidStringPlugTotalSummaryTitleEnergyUsageTotalTextAndroidStringCommonRuntime = ((totalSummaryEnergyTypeInt) ? (totalText.getResources().getString(R.string.plug_total_summary_title_energy_usage)) : (totalText.getResources().getString(R.string.common_runtime)));
                // read totalSummary.energyType == 0 ? @drawable/common_small_green_solid_dot : @drawable/common_small_gray_solid_dot
                chartIconAndroidDrawableCommonSmallGreenSolidDotChartIconAndroidDrawableCommonSmallGraySolidDot = ((totalSummaryEnergyTypeInt) ? (AppCompatResources.getDrawable(chartIcon.getContext(), R.drawable.common_small_green_solid_dot)) : (AppCompatResources.getDrawable(chartIcon.getContext(), R.drawable.common_small_gray_solid_dot)));
                // read totalSummary.energyType == 1 ? @drawable/common_small_green_solid_dot : @drawable/common_small_gray_solid_dot
                shareIconAndroidDrawableCommonSmallGreenSolidDotShareIconAndroidDrawableCommonSmallGraySolidDot1 = ((totalSummaryEnergyTypeInt0) ? (AppCompatResources.getDrawable(shareIcon.getContext(), R.drawable.common_small_green_solid_dot)) : (AppCompatResources.getDrawable(shareIcon.getContext(), R.drawable.common_small_gray_solid_dot)));
        }
        // Mask 0x14 = 0x4 (new HeaderInfo) | 0x10 (invalidateAll). The value is pushed into the
        // header binding, which applies it during its own execution below.
        if ((dirtyFlags & 0x14L) != 0) {

                headerBinding.setHeaderInfo(headerInfo);
        }
        // Example: energyType 0 gives the energy-usage title, a green chart dot and a gray share
        // dot. 1 gives the runtime title, a gray chart dot and a green share dot. Any other value,
        // such as 2, gives the runtime title and two gray dots.
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chartIcon, chartIconAndroidDrawableCommonSmallGreenSolidDotChartIconAndroidDrawableCommonSmallGraySolidDot);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIconAndroidDrawableCommonSmallGreenSolidDotShareIconAndroidDrawableCommonSmallGraySolidDot1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalTextAndroidStringPlugTotalSummaryTitleEnergyUsageTotalTextAndroidStringCommonRuntime);
        }
        // Runs the header's pending bindings on every pass, after its HeaderInfo may have been
        // updated above.
        executeBindingsOn(headerBinding);
    }
}
