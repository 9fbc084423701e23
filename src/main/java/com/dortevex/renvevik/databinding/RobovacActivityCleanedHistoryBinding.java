/*
 * Abstract data-binding base that holds the history screen's views, including the nested header
 * binding, and two bindable variables. A concrete subclass resolves the views and passes them to
 * the protected constructor in order, then implements both setters. Only headerInfo has a getter
 * here, and it returns the field as last written. The class has no inflate or bind helpers.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.robovac.vmodel.CleanedHistoryViewModel;

/**
 * Base binding of robovac_activity_cleaned_history: its views in the order the Impl hands them in,
 * the header info and the view model.
 */
public abstract class RobovacActivityCleanedHistoryBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a View; its own views are reached through it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding commonHeader;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView emptyTip;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView totalAreaUnit;
    @NonNull
    public final TextView cleanedAreaText;
    @NonNull
    public final TextView totalSumUnit;
    @NonNull
    public final TextView cleanCountText;
    @NonNull
    public final TextView totalTimeUnit;
    @NonNull
    public final TextView cleanedTimeText;
    @NonNull
    public final TextView historyTip;

    /**
     * No m prefix, unlike the other bindings shown; getHeaderInfo returns this field.
     */
    @Bindable
    protected HeaderInfo headerInfo;
    /**
     * No getter exists for this field, so only this class and its subclasses read it.
     */
    @Bindable
    protected CleanedHistoryViewModel viewModel;

    /**
     * Arguments are positional; the many TextView parameters can be swapped by a subclass without
     * a compile error.
     */
    protected RobovacActivityCleanedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonHeaderLayoutBinding commonHeader, View emptyView, TextView emptyTip, RecyclerView recyclerView,
            TextView totalAreaUnit, TextView cleanedAreaText, TextView totalSumUnit, TextView cleanCountText,
            TextView totalTimeUnit, TextView cleanedTimeText, TextView historyTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeader = commonHeader;
        this.emptyView = emptyView;
        this.emptyTip = emptyTip;
        this.recyclerView = recyclerView;
        this.totalAreaUnit = totalAreaUnit;
        this.cleanedAreaText = cleanedAreaText;
        this.totalSumUnit = totalSumUnit;
        this.cleanCountText = cleanCountText;
        this.totalTimeUnit = totalTimeUnit;
        this.cleanedTimeText = cleanedTimeText;
        this.historyTip = historyTip;
    }

    /**
     * Abstract; the subclass is expected to store the value and push it into the header.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    /**
     * Has no matching getter here.
     */
    public abstract void setViewModel(@Nullable CleanedHistoryViewModel viewModel);
}
