/*
 * Two-page summary of a plug's energy use. A horizontal, page-snapping list shows total
 * electricity on page 0 and total runtime on page 1, and the snapped page is kept in the model's
 * energyType. Both totals are fetched together, and a shared counter hides the loading indicator
 * once both requests have returned. Each result replaces its own slot in the list the adapter
 * reads. A price-unit event triggers a reload, and the header action opens a dialog that clears
 * the current page's data on the server, then resets both slots and reloads.
 */
package com.dortevex.renvevik.smartswitch;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.EnergyElectricityItem;
import com.dortevex.core.netscene.respond.EnergyGetTotalElectricityResponse;
import com.dortevex.core.netscene.respond.EnergyGetTotalRuntimeResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.databinding.PlugActivityTotalSummaryBinding;
import com.dortevex.renvevik.smartswitch.adapter.PlugTotalSummaryAdapter;
import com.dortevex.renvevik.smartswitch.bean.observable.PlugTotalSummary;
import com.dortevex.renvevik.smartswitch.vmodel.PlugTotalSummaryVModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/plug/total_summary")
public class PlugTotalSummaryActivity extends BaseActivity<PlugActivityTotalSummaryBinding, PlugTotalSummaryVModel>
{
    /**
     * Page to open first, 0 for electricity and 1 for runtime. It seeds energyType and the initial
     * scroll position.
     */
    @Autowired(name = "currentIndex")
    int currentIndex;

    @Autowired(name = "deviceId")
    String deviceId;

    private PlugTotalSummaryAdapter adapter;

    /**
     * Backing list shared with the adapter, holding two slots: index 0 for electricity and index 1
     * for runtime. Slots are replaced in place and each replacement is followed by
     * notifyDataSetChanged.
     */
    private final List<PlugTotalSummary> summaries = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        setDarkModeStatusBar();

        binding.setTotalSummary(viewModel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.dailyList.setLayoutManager(layoutManager);

        // Placeholders fill both slots before any data arrives. Index 0 carries empty=true and
        // index 1 empty=false, the same flags that each loaded summary gets.
        PlugTotalSummary emptyData = new PlugTotalSummary();
        emptyData.setEmpty(true);

        PlugTotalSummary data = new PlugTotalSummary();
        data.setEmpty(false);

        summaries.add(emptyData);
        summaries.add(data);

        adapter = new PlugTotalSummaryAdapter(activity, summaries, viewModel.getModel());
        binding.dailyList.setAdapter(adapter);

        new PagerSnapHelper()
        {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY)
            {
                // The base helper returns RecyclerView.NO_POSITION (-1) when it finds no target,
                // so only a real page index is stored in energyType. The position itself is
                // returned unchanged so that it still drives the snap.
                int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

                if (targetPosition >= 0 && targetPosition < adapter.getItemCount())
                {
                    viewModel.energyType.set(targetPosition);
                }
                return targetPosition;
            }
        }.attachToRecyclerView(binding.dailyList);

        // The starting energyType must match the page scrolled to, because the clear action
        // deletes data for whatever energyType holds.
        viewModel.energyType.set(currentIndex);
        binding.dailyList.scrollToPosition(currentIndex);

        loadTotalSummaries();

        observePriceUnitChange();
    }

    private void observePriceUnitChange()
    {
        LiveEventBus.get("plug_change_price_unit", String.class).observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String currentPriceUnit)
            {
                // The new unit value is ignored, and any change simply reloads both totals. The
                // observer is tied to this activity's lifecycle.
                loadTotalSummaries();
            }
        });
    }

    private void loadTotalSummaries()
    {
        showLoading3();

        // A fresh counter is made for each load and shared by the two callbacks below.
        // ObservableInt serves as a mutable holder that the anonymous classes can capture, so
        // overlapping loads each count only their own pair of replies.
        final ObservableInt pendingCount = new ObservableInt(0);

        viewModel.fetchTotalElectricity(deviceId, new SimpleNetCallback<EnergyGetTotalElectricityResponse>()
        {
            @Override
            public void onFail(int code, String message)
            {
                // Counted before the toast, so a failure still moves the loading indicator toward
                // being hidden.
                onRequestFinished(pendingCount);
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(EnergyGetTotalElectricityResponse result)
            {
                // Counted before res_code is checked, so a reply carrying an error code also
                // counts as finished.
                onRequestFinished(pendingCount);
                if (result.res_code == 1)
                {
                    PlugTotalSummary totalSummary = new PlugTotalSummary();
                    totalSummary.updateElectricityData(result);
                    totalSummary.setTitle(getString(R.string.plug_total_summary_today_total_consumption));
                    totalSummary.setUnit(getString(R.string.plug_total_summary_unit_kwh));
                    // Index 0 keeps empty=true even once loaded, matching its placeholder.
                    totalSummary.setEmpty(true);
                    List<EnergyElectricityItem> usages = new ArrayList<>();

                    // Listed in this order so that usages.get(dayIndex) below picks by position.
                    // For example, a dayIndex of 2 selects the 90-day usage.
                    usages.add(result.past_7_days_usage);
                    usages.add(result.past_30_days_usage);
                    usages.add(result.past_90_days_usage);
                    usages.add(result.past_360_days_usage);

                    // Reads the summary in slot 0 before it is replaced. On the first load this is
                    // the placeholder.
                    List<PlugTotalSummary.PastDaysItem> currentDaysItems = summaries.get(0).getPastDaysItems();
                    if (currentDaysItems != null && currentDaysItems.size() > 0)
                    {
                        // keep the period that was on top before the reload
                        int dayIndex = currentDaysItems.get(0).dayIndex;
                        totalSummary.moveToTop(dayIndex);
                        // Price and currency are only filled in on this branch. A load where slot
                        // 0 had no previous items leaves them as updateElectricityData set them.
                        totalSummary.updatePriceAndCurrency(result.electric_price, usages.get(dayIndex));
                    }

                    summaries.set(0, totalSummary);
                    adapter.notifyDataSetChanged();
                } else
                {
                    ToastUtils.showShort(result.message);
                }
            }
        });

        viewModel.fetchTotalRuntime(deviceId, new SimpleNetCallback<EnergyGetTotalRuntimeResponse>()
        {
            @Override
            public void onFail(int code, String message)
            {
                onRequestFinished(pendingCount);
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(EnergyGetTotalRuntimeResponse result)
            {
                onRequestFinished(pendingCount);
                if (result.res_code == 1)
                {
                    PlugTotalSummary totalSummary = new PlugTotalSummary();
                    totalSummary.updateRuntimeData(result);
                    totalSummary.setTitle(getString(R.string.plug_total_summary_today_total_runtime));
                    totalSummary.setUnit(getString(R.string.plug_total_summary_unit_hrs));
                    totalSummary.setEmpty(false);

                    // The same carry-over of the top period as for the electricity slot, but with
                    // no price step.
                    List<PlugTotalSummary.PastDaysItem> currentDaysItems = summaries.get(1).getPastDaysItems();
                    if (currentDaysItems != null && currentDaysItems.size() > 0)
                    {
                        totalSummary.moveToTop(currentDaysItems.get(0).dayIndex);
                    }

                    summaries.set(1, totalSummary);
                    adapter.notifyDataSetChanged();
                } else
                {
                    ToastUtils.showShort(result.message);
                }
            }
        });
    }

    /**
     * Each finished request adds one, and the loading indicator is hidden when the count reaches
     * 2, the number of requests in loadTotalSummaries. For example, if electricity fails first the
     * count becomes 1, then runtime succeeds, the count becomes 2 and loading hides.
     */
    private void onRequestFinished(ObservableInt pendingCount)
    {
        pendingCount.set(pendingCount.get() + 1);
        if (pendingCount.get() == 2)
        {
            hideLoading();
        }
    }

    @Override
    protected void setupBinding(PlugActivityTotalSummaryBinding binding)
    {
        // Clicking the end icon opens the clear confirmation dialog.
        HeaderInfo headerInfo = new HeaderInfo(activity)
        {
            @Override
            public void onEndIconClick2()
            {
                super.onEndIconClick2();
                showClearDialog();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.title.set(getString(R.string.common_clear));
        headerInfo.titleColor.set(R.attr.c2_light);
        binding.setHeaderInfo(headerInfo);
    }

    private void showClearDialog()
    {
        // The title uses the cancel string and the subtitle the clear string. Only the
        // second-click callback is overridden, and it starts the clear.
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.plug_total_summary_clear_dialog_prompt);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_clear);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener()
        {
            @Override
            public void onSecondClick(EufyDialog dialog, View v)
            {
                super.onSecondClick(dialog, v);
                clearTotalSummary(dialog);
            }
        });
        builder.build(activity).show();
    }

    private void clearTotalSummary(EufyDialog dialog)
    {
        // Clears the data for the page that energyType currently points at, as tracked by the snap
        // helper.
        viewModel.clearEnergyData(deviceId, viewModel.energyType.get(), new SimpleNetCallback<BaseRespond>()
        {
            @Override
            public void onFail(int code, String message)
            {
                // The dialog is dismissed on every outcome, whether failure or success.
                dialog.dismiss();
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(BaseRespond result)
            {
                dialog.dismiss();
                if (result.res_code == 1)
                {
                    // Resets both slots to fresh placeholders before reloading, so
                    // loadTotalSummaries reads its previous top period from these rather than from
                    // the cleared summaries.
                    summaries.clear();
                    PlugTotalSummary emptyData = new PlugTotalSummary();
                    emptyData.setEmpty(true);
                    PlugTotalSummary data = new PlugTotalSummary();
                    data.setEmpty(false);
                    summaries.add(emptyData);
                    summaries.add(data);
                    adapter.notifyDataSetChanged();
                    loadTotalSummaries();
                }else
                {
                    ToastUtils.showShort(result.message);
                }
            }
        });
    }

    @Override
    protected PlugTotalSummaryVModel createViewModel()
    {
        return new PlugTotalSummaryVModel(activity);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.plug_activity_total_summary;
    }
}
