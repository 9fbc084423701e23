/*
 * Binds a cleaned-history screen. A RelativeLayout root wraps an inner LinearLayout that hosts the
 * included common header, three summary TextViews and id-mapped views such as a RecyclerView and
 * prompt views. Setting headerInfo or the view model marks a bit and requests a rebind.
 * executeBindings re-reads and re-registers whichever of the view model's cleanCount, cleanedArea
 * and cleanedTime ObservableField<String> values are affected, writes them to their TextViews,
 * passes headerInfo to the header and runs the header's bindings last. Later changes to those
 * three fields come back through onFieldChange as bits 0x2, 0x4 and 0x8.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.vmodel.CleanedHistoryViewModel;

public class RobovacActivityCleanedHistoryBindingImpl extends RobovacActivityCleanedHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the header layout is included inside slot 1 (the inner LinearLayout),
        // and its binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"common_header_layout"},
            new int[] {5},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // Views without expressions are found by id in slots 6 to 12; slots 2 to 4 hold the bound
        // TextViews, which mapBindings reaches by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_area_unit, 6);
        sViewsWithIds.put(R.id.total_time_unit, 7);
        sViewsWithIds.put(R.id.total_sum_unit, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.tv_data_tip, 10);
        sViewsWithIds.put(R.id.prompt_empty_icon, 11);
        sViewsWithIds.put(R.id.prompt_empty_tv, 12);
    }
    /**
     * Pending bits: 0x1 header changed, 0x2 cleanCount, 0x4 cleanedArea, 0x8 cleanedTime, 0x10
     * headerInfo set, 0x20 view model set, 0x40 full rebind.
     */
    private long manualDirtyFlag = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;

    public RobovacActivityCleanedHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RobovacActivityCleanedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching onFieldChange cases 0 to 3; the casts pass the array
        // slots in the parent's argument order.
        super(bindingComponent, root, 4
            , (CommonHeaderLayoutBinding) bindings[5]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
		// Routes the header's rebind requests through this binding; executeBindings runs the
		// header's bindings last.
		setContainedBinding(this.commonHeader);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Only the three TextViews that carry expressions had binding tags to clear.
        this.cleanedAreaText.setTag(null);
        this.cleanCountText.setTag(null);
        this.cleanedTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(manualDirtyFlag != 0)
                return true;
        }
        if (this.commonHeader.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Sets only the full-rebind bit 0x40, which every mask in executeBindings includes. The header is reset as
     * well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.manualDirtyFlag = 64L;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Id 48 goes to setHeaderInfo and id 95 goes to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((CleanedHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field ids match the updateRegistration slots used in executeBindings: 0 header, 1
     * cleanCount, 2 cleanedArea, 3 cleanedTime.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeader((CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCleanCount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCleanedArea((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCleanedTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(CommonHeaderLayoutBinding CommonHeader, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    manualDirtyFlag |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 (the whole value changed) sets bit 0x2. The slot's listener follows
     * whichever ObservableField executeBindings last registered.
     */
    private boolean onChangeViewModelCleanCount(ObservableField<String> viewModelCleanCount, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    manualDirtyFlag |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCleanedArea(ObservableField<String> viewModelCleanedArea, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    manualDirtyFlag |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCleanedTime(ObservableField<String> viewModelCleanedTime, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    manualDirtyFlag |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            manualDirtyFlag |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in every view-model mask below, so the next pass re-reads and re-registers all
     * three text fields.
     */
    @Override
    public void setViewModel(@Nullable CleanedHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            manualDirtyFlag |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long manualDirtyFlag;
        // Copying and zeroing the flag under one lock keeps a change made during this pass for the
        // next pass.
        synchronized(this) {
            manualDirtyFlag = this.manualDirtyFlag;
            this.manualDirtyFlag = 0;
        }
        java.lang.String javaLangStringCleanedAreatextViewModelCleanedAreaViewModelCleanedAreagetJavaLangString = null;
        java.lang.String javaLangStringCleanedTimetextViewModelCleanedTimeViewModelCleanedTimegetJavaLangString = null;
        java.lang.String javaLangStringCleanCounttextViewModelCleanCountViewModelCleanCountgetJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCleanCount = null;
        HeaderInfo headerInfo = this.headerInfo;
        androidx.databinding.ObservableField<java.lang.String> viewModelCleanedArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCleanedTime = null;
        CleanedHistoryViewModel viewModel = this.viewModel;
        // 110 is 0x40 | 0x20 | 0x8 | 0x4 | 0x2, so no view-model field is read when only header
        // bits are set. For example, a flag of 0x10 gives 16 & 110 = 0.
        if ((manualDirtyFlag & 110L) != 0) {
            // 98 is 0x40 | 0x20 | 0x2. A lone cleanedArea change (0x4) gives 4 & 98 = 0, so
            // cleanCount is neither re-read nor rewritten.
            if ((manualDirtyFlag & 98L) != 0) {
                if (viewModel != null) {
                    viewModelCleanCount = viewModel.cleanCount;
                }
                // Re-registering slot 1 drops the listener on a previous view model's field. A
                // null view model or field leaves the slot unregistered and the text null.
                updateRegistration(1, viewModelCleanCount);
                if (viewModelCleanCount != null) {
                    javaLangStringCleanCounttextViewModelCleanCountViewModelCleanCountgetJavaLangString = viewModelCleanCount.get();
                }
            }
            // 100 is 0x40 | 0x20 | 0x4: a full rebind, a new view model, or a cleanedArea change.
            if ((manualDirtyFlag & 100L) != 0) {
                if (viewModel != null) {
                    viewModelCleanedArea = viewModel.cleanedArea;
                }
                updateRegistration(2, viewModelCleanedArea);
                if (viewModelCleanedArea != null) {
                    javaLangStringCleanedAreatextViewModelCleanedAreaViewModelCleanedAreagetJavaLangString = viewModelCleanedArea.get();
                }
            }
            // 104 is 0x40 | 0x20 | 0x8: a full rebind, a new view model, or a cleanedTime change.
            if ((manualDirtyFlag & 104L) != 0) {
                if (viewModel != null) {
                    viewModelCleanedTime = viewModel.cleanedTime;
                }
                updateRegistration(3, viewModelCleanedTime);
                if (viewModelCleanedTime != null) {
                    javaLangStringCleanedTimetextViewModelCleanedTimeViewModelCleanedTimegetJavaLangString = viewModelCleanedTime.get();
                }
            }
        }
        // 80 is 0x40 | 0x10: a full rebind or new headerInfo.
        if ((manualDirtyFlag & 80L) != 0) {
            this.commonHeader.setHeaderInfo(headerInfo);
        }
        // This write uses the same mask as the cleanedArea read above, so the text is written only
        // in a pass that has just read it.
        if ((manualDirtyFlag & 100L) != 0) {
            TextViewBindingAdapter.setText(this.cleanedAreaText, javaLangStringCleanedAreatextViewModelCleanedAreaViewModelCleanedAreagetJavaLangString);
        }
        if ((manualDirtyFlag & 98L) != 0) {
            TextViewBindingAdapter.setText(this.cleanCountText, javaLangStringCleanCounttextViewModelCleanCountViewModelCleanCountgetJavaLangString);
        }
        if ((manualDirtyFlag & 104L) != 0) {
            TextViewBindingAdapter.setText(this.cleanedTimeText, javaLangStringCleanedTimetextViewModelCleanedTimeViewModelCleanedTimegetJavaLangString);
        }
        // Runs the header's own bindings after headerInfo may have been handed to it above.
        ViewDataBinding.executeBindingsOn(commonHeader);
    }

}
