/*
 * Builds one runtime card through PlugTotalSummaryAdapter inside a bare Robolectric activity and
 * binds it. It then taps rows in the card's period panel and checks that each picked period's
 * label replaces the text of the top view. The runtime data is parsed from JSON in which all four
 * period objects are empty, so only the labels are checked. ARouter's init flag and the device
 * list are reset through TestApp around the test.
 */
package com.dortevex.renvevik.smartswitch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.respond.EnergyGetTotalRuntimeResponse;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.PlugRecycleItemTotalSummaryBinding;
import com.dortevex.renvevik.smartswitch.adapter.PlugTotalSummaryAdapter;
import com.dortevex.renvevik.smartswitch.bean.observable.PlugTotalSummary;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A plug's energy page card, as its adapter builds and binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlugTotalSummaryTest {

    /**
     * Runs both as set-up and as tear-down, so this test neither starts from nor leaves behind
     * another test's ARouter init or devices.
     */
    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    /** The runtime card: a period row tapped in its open panel comes to the top, and so does the next one. */
    @Test
    @SuppressWarnings("unchecked")
    public void aTappedPeriodRowComesToTheTop() throws Exception {
        // The returned application supplies the expected label strings for the asserts, and the
        // layout bindings are installed before the adapter inflates any card.
        Application app = ScreenTestSupport.start();
        AppLayoutBindings.install();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        PlugTotalSummary runtime = new PlugTotalSummary();
        // Each of the four period objects is present but empty, so the card gets runtime data
        // without any figures.
        runtime.updateRuntimeData(new Gson().fromJson("{\"past_7_days_runtime\":{},\"past_30_days_runtime\":{},"
                + "\"past_90_days_runtime\":{},\"past_360_days_runtime\":{}}", EnergyGetTotalRuntimeResponse.class));
        // The raw cast lets the test call createViewHolder and bindViewHolder with a plain
        // ViewHolder type, and the adapter's third argument is passed as null.
        RecyclerView.Adapter<RecyclerView.ViewHolder> cards = (RecyclerView.Adapter) new PlugTotalSummaryAdapter(page,
                Collections.singletonList(runtime), null);
        // Both the view type and the position are 0, because the list holds only the runtime card.
        RecyclerView.ViewHolder card = cards.createViewHolder(new FrameLayout(page), 0);
        cards.bindViewHolder(card, 0);
        // getBinding returns the binding attached when the card was inflated, and
        // executePendingBindings pushes the bound values into the views before any click.
        PlugRecycleItemTotalSummaryBinding binding = DataBindingUtil.getBinding(card.itemView);
        binding.executePendingBindings();

        // The first click opens the period panel and the row click picks a period; pending
        // bindings are executed before the text is read so that the change has reached the view.
        binding.pastDaysOpenTv.performClick();
        binding.monthTv.performClick(); // the second row: past 30 days
        binding.executePendingBindings();
        assertEquals(app.getString(R.string.plug_total_summary_past_30_days), binding.pastDaysOpenTv.getText().toString());
        // The panel is reopened before the second pick to check that a later choice also replaces
        // the top label, not only the first one.
        binding.pastDaysOpenTv.performClick();
        binding.yearTv.performClick(); // the fourth row: past 365 days
        binding.executePendingBindings();
        assertEquals(app.getString(R.string.plug_total_summary_past_365_days), binding.pastDaysOpenTv.getText().toString());
    }
}
