/*
 * Abstract data-binding base that stores the list page's views and the bindable model, and gives
 * one inflate helper. A concrete subclass resolves every view, passes it to the protected
 * constructor in a fixed order, and implements setModel, which is expected to write mModel and
 * push its values into the views. getModel reads that field back and does nothing more. The base
 * itself observes nothing and has no bind method, so instances come from inflate or from the
 * data-binding library's own lookup.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryItemVModel;

/**
 * Binding of plug_recycle_item_total_summary (written from its Impl and layout): one page of the
 * plug's total summary list.
 */
public abstract class PlugRecycleItemTotalSummaryBinding extends ViewDataBinding {
    /**
     * ConstraintLayouts group the page's sections; the TextViews after them are their children in
     * constructor order.
     */
    @NonNull
    public final ConstraintLayout dailyAverageCl;
    @NonNull
    public final TextView statisticSubtitleTv;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final TextView dailyAverageSubtitleTv;
    /**
     * This pair is stored as two separate TextViews and is not tied together by any code here.
     */
    @NonNull
    public final TextView pastDaysOpenTv;
    @NonNull
    public final TextView pastDaysCloseTv;
    /**
     * These three TextViews are stored the same way, with no selection state held in this class.
     */
    @NonNull
    public final TextView monthTv;
    @NonNull
    public final TextView quarterTv;
    @NonNull
    public final TextView yearTv;
    @NonNull
    public final ConstraintLayout pastDaysPanel;
    /**
     * The three dividers are plain Views, numbered 0 to 2, with nothing beyond their numbering to
     * tell them apart.
     */
    @NonNull
    public final View durationExpandedDivider0;
    @NonNull
    public final View durationExpandedDivider1;
    @NonNull
    public final View durationExpandedDivider2;
    /**
     * Holds the cost and currency TextViews that follow it in the constructor.
     */
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final TextView costTv;
    @NonNull
    public final TextView currencySymbolTv;
    @NonNull
    public final TextView pricePromptTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView todayConsumptionTv;
    @NonNull
    public final TextView secondUnitTv;
    /**
     * Starts the last group of views handed to the constructor.
     */
    @NonNull
    public final ConstraintLayout totalCl;
    @NonNull
    public final TextView statisticTitleTv;
    @NonNull
    public final TextView thirdUnitTv;
    @NonNull
    public final TextView totalSubtitleTv;
    /**
     * The last parameter the constructor takes; a subclass must pass every view up to this one in
     * order.
     */
    @NonNull
    public final TextView updateDataPromptTv;

    @Bindable
    protected PlugTotalSummaryItemVModel mModel;

    /**
     * Parameters are positional; many share the TextView type, so a subclass passing two of them
     * swapped compiles and assigns the wrong views.
     */
    protected PlugRecycleItemTotalSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout dailyAverageCl
        , TextView statisticSubtitleTv
        , TextView unitTv
        , TextView dailyAverageSubtitleTv
        , TextView pastDaysOpenTv
        , TextView pastDaysCloseTv
        , TextView monthTv
        , TextView quarterTv
        , TextView yearTv
        , ConstraintLayout pastDaysPanel
        , View durationExpandedDivider0
        , View durationExpandedDivider1
        , View durationExpandedDivider2
        , ConstraintLayout priceLayout
        , TextView costTv
        , TextView currencySymbolTv
        , TextView pricePromptTv
        , TextView titleTv
        , TextView todayConsumptionTv
        , TextView secondUnitTv
        , ConstraintLayout totalCl
        , TextView statisticTitleTv
        , TextView thirdUnitTv
        , TextView totalSubtitleTv
        , TextView updateDataPromptTv
    ) {
        // localFieldCount is passed to ViewDataBinding unchanged and sizes its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyAverageCl = dailyAverageCl;
        this.statisticSubtitleTv = statisticSubtitleTv;
        this.unitTv = unitTv;
        this.dailyAverageSubtitleTv = dailyAverageSubtitleTv;
        this.pastDaysOpenTv = pastDaysOpenTv;
        this.pastDaysCloseTv = pastDaysCloseTv;
        this.monthTv = monthTv;
        this.quarterTv = quarterTv;
        this.yearTv = yearTv;
        this.pastDaysPanel = pastDaysPanel;
        this.durationExpandedDivider0 = durationExpandedDivider0;
        this.durationExpandedDivider1 = durationExpandedDivider1;
        this.durationExpandedDivider2 = durationExpandedDivider2;
        this.priceLayout = priceLayout;
        this.costTv = costTv;
        this.currencySymbolTv = currencySymbolTv;
        this.pricePromptTv = pricePromptTv;
        this.titleTv = titleTv;
        this.todayConsumptionTv = todayConsumptionTv;
        this.secondUnitTv = secondUnitTv;
        this.totalCl = totalCl;
        this.statisticTitleTv = statisticTitleTv;
        this.thirdUnitTv = thirdUnitTv;
        this.totalSubtitleTv = totalSubtitleTv;
        this.updateDataPromptTv = updateDataPromptTv;
    }

    /**
     * Left abstract; the concrete subclass decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable PlugTotalSummaryItemVModel model);

    @Nullable
    public PlugTotalSummaryItemVModel getModel() {
        return mModel;
    }

    @NonNull
    public static PlugRecycleItemTotalSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the cast holds because the layout id selects the binding
        // generated for this layout.
        return (PlugRecycleItemTotalSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plug_recycle_item_total_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
