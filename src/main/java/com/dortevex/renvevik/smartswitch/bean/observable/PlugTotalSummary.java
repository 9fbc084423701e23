/*
 * Holds the observable data for one summary card: today's value, a cost with its currency symbol,
 * a title, unit and empty flag, and four past-period rows. It is filled either from an electricity
 * response, where values are divided by 100, or from a runtime response, where values are divided
 * by 3600. Cost is a price-times-consumption product divided by 10000. Any value that comes out as
 * exactly zero is shown as " - ". Each setter raises its own numeric property id so bound views
 * refresh, and moveToTop reorders the rows in place and then raises the row-list change.
 */
package com.dortevex.renvevik.smartswitch.bean.observable;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.dortevex.basiccomp.utils.NumberUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.EnergyElectricityItem;
import com.dortevex.core.netscene.respond.EnergyElectricityPrice;
import com.dortevex.core.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core.netscene.respond.EnergyGetTotalRuntimeResponse;
import com.dortevex.core.netscene.respond.EnergyRuntimeItem;
import com.dortevex.renvevik.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlugTotalSummary extends BaseObservable {
    private String todayConsumption;
    private String cost;
    private String currencySymbol;
    private String title;
    private String unit;
    private boolean empty;
    private List<PastDaysItem> pastDaysItems;
    // 排序器
    private Comparator<PastDaysItem> comparator = new Comparator<PastDaysItem>() {
        @Override
        public int compare(PastDaysItem o1, PastDaysItem o2) {
            // Sorts rows ascending by their period slot, 0 to 3; subtraction cannot overflow for
            // these small values.
            return o1.dayIndex - o2.dayIndex;
        }
    };

    /**
     * 更新费用和货币符号
     */
    public void updatePriceAndCurrency(EnergyElectricityPrice price, EnergyElectricityItem item) {
        // For example, a price of 150 and a total consumption of 250 give 37500, which updateCost
        // turns into 3.75.
        updateCost(price.price * item.total_consumption);
        setCurrencySymbol(price.currency_symbol);
    }

    /**
     * 更新电量
     */
    public void updateElectricityData(EnergyGetTotalElectricityResponse res) {
        // A raw today_consumption of 1234 is shown as the formatted 12.34.
        setTodayConsumption(formatValue(res.today_consumption / 100.0));
        List<PastDaysItem> pastDayItems = new ArrayList<>();
        // The dayIndex values 0 to 3 match the insertion order; moveToTop's sort restores this
        // order before lifting one row.
        pastDayItems.add(createElectricityItem(R.string.plug_total_summary_past_7_days, res.past_7_days_usage, 0));
        pastDayItems.add(createElectricityItem(R.string.plug_total_summary_past_30_days, res.past_30_days_usage, 1));
        pastDayItems.add(createElectricityItem(R.string.plug_total_summary_past_90_days, res.past_90_days_usage, 2));
        // The 365-day row is filled from the response's past_360_days_usage field.
        pastDayItems.add(createElectricityItem(R.string.plug_total_summary_past_365_days, res.past_360_days_usage, 3));
        setPastDaysItems(pastDayItems);

        // 更新费用和货币符号
        updateCost(res.electric_price.price * res.past_7_days_usage.total_consumption);
        // 更新货币符号
        setCurrencySymbol(res.electric_price.currency_symbol);
    }

    /**
     * 更新使用时长
     */
    public void updateRuntimeData(EnergyGetTotalRuntimeResponse res) {
        // 更新今日使用时长
        setTodayConsumption(formatValue(res.today_runtime / 3600.0));
        // Today's runtime was divided by 3600, so 5400 shows as 1.5. This path updates rows and
        // today's value only, leaving cost and currency untouched.
        List<PastDaysItem> pastDayItems = new ArrayList<>();
        pastDayItems.add(createRuntimeItem(R.string.plug_total_summary_past_7_days, res.past_7_days_runtime, 0));
        pastDayItems.add(createRuntimeItem(R.string.plug_total_summary_past_30_days, res.past_30_days_runtime, 1));
        pastDayItems.add(createRuntimeItem(R.string.plug_total_summary_past_90_days, res.past_90_days_runtime, 2));
        pastDayItems.add(createRuntimeItem(R.string.plug_total_summary_past_365_days, res.past_360_days_runtime, 3));
        setPastDaysItems(pastDayItems);
    }

    @Bindable
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
        // Each setter raises a distinct literal property id; a bound view refreshes only if that
        // id is the one bound to the matching getter.
        notifyPropertyChanged(23);
    }

    @Bindable
    public String getTodayConsumption() {
        return todayConsumption;
    }

    public void setTodayConsumption(String todayConsumption) {
        this.todayConsumption = todayConsumption;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        notifyPropertyChanged(25);
    }

    @Bindable
    public List<PastDaysItem> getPastDaysItems() {
        return pastDaysItems;
    }

    public void setPastDaysItems(List<PastDaysItem> pastDaysItems) {
        this.pastDaysItems = pastDaysItems;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyPropertyChanged(92);
    }

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(35);
    }

    /**
     * 创建一个电量item
     *
     * @param titleResId 标题的资源ID
     * @param item       电量使用的item
     */
    private PastDaysItem createElectricityItem(@StringRes int titleResId, EnergyElectricityItem item, int dayIndex) {
        PastDaysItem pastDaysItem = new PastDaysItem();
        // Titles are resolved from string resources through the application context when the row
        // is built.
        pastDaysItem.pastDaysTitle.set(Utils.getAppContext().getString(titleResId));
        // Both the daily average and the total are divided by 100, the same scale used for today's
        // consumption.
        pastDaysItem.statisticSubtitle.set(formatValue(item.daily_average / 100.0));
        pastDaysItem.statisticTitle.set(formatValue(item.total_consumption / 100.0));
        pastDaysItem.dayIndex = dayIndex;
        return pastDaysItem;
    }

    /**
     * 创建一个时长item
     *
     * @param titleResId 标题的资源ID
     * @param item       使用时长的item
     */
    private PastDaysItem createRuntimeItem(@StringRes int titleResId, EnergyRuntimeItem item, int dayIndex) {
        PastDaysItem pastDaysItem = new PastDaysItem();
        pastDaysItem.pastDaysTitle.set(Utils.getAppContext().getString(titleResId));
        // Runtime rows use the divide-by-3600 scale for both the average and the total.
        pastDaysItem.statisticSubtitle.set(formatValue(item.daily_average / 3600.0));
        pastDaysItem.statisticTitle.set(formatValue(item.total_runtime / 3600.0));
        pastDaysItem.dayIndex = dayIndex;
        return pastDaysItem;
    }

    private String formatValue(double value) {
        // Only an exact zero becomes the " - " placeholder; small non-zero values are still passed
        // to NumberUtils.format.
        return value == 0 ? " - " : NumberUtils.format(value);
    }

    /**
     * Non-static inner class whose text fields are individually observable. dayIndex records the
     * row's period slot, and the comparator sorts on it.
     */
    public class PastDaysItem {
        public ObservableField<String> pastDaysTitle = new ObservableField<>();
        public ObservableField<String> statisticSubtitle = new ObservableField<>();
        public ObservableField<String> statisticTitle = new ObservableField<>();
        public int dayIndex;
    }

    /**
     * 更新费用
     *
     * @param cost 费用
     */
    public void updateCost(float cost) {
        // Scales the product by 10000, so 37500 becomes 3.75 and 0 becomes " - ".
        setCost(formatValue(cost / 10000.0));
    }

    /**
     * 将第几天的数据置顶
     *
     * @param dayIndex 第几天的数据
     * @return 需要置顶的数据
     */
    public PastDaysItem moveToTop(int dayIndex) {
        // Works on the current list in place rather than on a copy.
        List<PlugTotalSummary.PastDaysItem> pastDaysItems = getPastDaysItems();
        // When there are no rows, nothing changes and null is returned.
        if (pastDaysItems == null || pastDaysItems.size() == 0) {
            return null;
        }

        // 获取到需要置顶显示的item
        PastDaysItem item = pastDaysItems.get(dayIndex);

        // 将原来的数据按顺序排列
        Collections.sort(pastDaysItems, comparator);

        // 移除放到顶部
        pastDaysItems.remove(item);
        // The row is picked by its current list position, not by its dayIndex. After moveToTop(2)
        // the order is [2,0,1,3], and a later moveToTop(1) lifts the row whose dayIndex is 0. An
        // index outside the list throws from get.
        pastDaysItems.add(0, item);
        // Re-setting the same list reference is what raises the change for the reordered rows.
        setPastDaysItems(pastDaysItems);
        return item;
    }
}
