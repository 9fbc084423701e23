/*
 * Drives the period picker of the energy summary card. Opening the panel collects the 7, 30, 90
 * and 360 day usage items from the cached electricity response. Choosing month, quarter or year
 * closes the panel and moves that period to the top, and for an empty summary it also recomputes
 * the cost as price times that period's consumption. The price button opens a dialog seeded with
 * the cached price.
 */
package com.dortevex.renvevik.smartswitch.vmodel;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.core.netscene.respond.EnergyElectricityItem;
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.smartswitch.bean.observable.PlugTotalSummary;
import com.dortevex.renvevik.smartswitch.dialog.PlugElectricityBillsDialog;
import com.dortevex.renvevik.smartswitch.model.PlugTotalSummaryModel;

import java.util.ArrayList;
import java.util.List;

public class PlugTotalSummaryItemVModel extends BaseViewModel<PlugTotalSummaryModel, BaseViewAction> {

    /**
     * 数据框内容
     */
    public ObservableField<PlugTotalSummary> summary = new ObservableField<>();

    /**
     * 展开收起状态
     */
    public ObservableBoolean isPanelOpen = new ObservableBoolean(false);

    /**
     * Filled once, in 7, 30, 90 and 360 day order, and indexed by the top item's dayIndex.
     */
    private List<EnergyElectricityItem> pastUsages;

    public PlugTotalSummaryItemVModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {

    }

    /**
     * Returns early if the period can't be moved or any data is missing. For example, price 0.11
     * with total_consumption 50 passes 5.5 to updateCost.
     */
    private void showCostForPeriod(int topPeriod) {
        PlugTotalSummary.PastDaysItem topItem = summary.get().moveToTop(topPeriod);
        if (topItem == null) {
            return;
        }

        if (ListUtils.isEmpty(pastUsages)) {
            return;
        }

        if (model.getTotalElectricity() == null) {
            return;
        }

        EnergyElectricityItem item = pastUsages.get(topItem.dayIndex);
        summary.get().updateCost(model.getTotalElectricity().electric_price.price * item.total_consumption);
    }

    /**
     * 点击周期列表选项时，切换周期
     */
    private void selectPeriod(int period) {
        if (summary.get() == null) {
            return;
        }

        // Only an empty summary gets a cost update; otherwise the period is just reordered.
        if (summary.get().isEmpty()) {
            showCostForPeriod(period);
        } else {
            summary.get().moveToTop(period);
        }
    }

    @Override
    protected PlugTotalSummaryModel createModel() {
        return null;
    }

    public void onCloseClick(View view) {
        isPanelOpen.set(false);
    }

    /**
     * Month, quarter and year pass periods 1, 2 and 3 to selectPeriod.
     */
    public void onMonthClick(View view) {
        isPanelOpen.set(false);
        selectPeriod(1);
    }

    public void onOpenClick(View view) {
        if (summary.get() == null) {
            return;
        }
        isPanelOpen.set(true);
        // The list is built only once, because it is no longer null afterwards. If no response is
        // cached yet, it stays empty and is not refilled on later openings.
        if (summary.get().isEmpty() && pastUsages == null) {
            pastUsages = new ArrayList<>();

            if (model.getTotalElectricity() == null) {
                return;
            }

            pastUsages.add(model.getTotalElectricity().past_7_days_usage);
            pastUsages.add(model.getTotalElectricity().past_30_days_usage);
            pastUsages.add(model.getTotalElectricity().past_90_days_usage);
            pastUsages.add(model.getTotalElectricity().past_360_days_usage);
        }
    }

    public void onQuarterClick(View view) {
        isPanelOpen.set(false);
        selectPeriod(2);
    }

    public void onYearClick(View view) {
        isPanelOpen.set(false);
        selectPeriod(3);
    }

    /**
     * Does nothing until a successful electricity load has been cached in the model.
     */
    public void onPriceClick(View view) {
        if (model.getTotalElectricity() == null) {
            return;
        }
        PlugElectricityBillsDialog dialog = new PlugElectricityBillsDialog(activity);
        dialog.setPrice(model.getTotalElectricity().electric_price);
        dialog.show();
    }

}
