/*
 * Opens the UI demo page through its eufy_ui route, checks the title of the last sample row, taps
 * it, and builds the details page from the intent the tap started. Row views come through the row
 * helper, which forces a layout so the wanted view holder exists.
 */
package com.dranetor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$eufy_ui;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The UI demo page lists its samples; a sample opens on the details page with its fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EufyUiTestActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        // Done both before and after, so ARouter's init state from this test does not reach other
        // tests.
        TestApp.forgetARouterInit();
    }

    /** The rows fill the list's height each: the one asked for is scrolled in. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // scrollToPosition only takes effect on the next layout, and
        // findViewHolderForAdapterPosition finds only laid-out rows, hence the measure and the
        // layout at 1080 by 1920 before the lookup.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theSettingSampleOpensWithItsRows() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$eufy_ui());
        // The route only records an intent; buildActivity starts the demo page from it.
        Utils.startActivity("/eufy_ui/activity/main");
        EufyUiTestActivity demo = Robolectric.buildActivity(EufyUiTestActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView samples = demo.findViewById(R.id.recyclerView);
        assertEquals(5, samples.getAdapter().getItemCount());
        // Position 4 is the last of the five samples.
        RecyclerView.ViewHolder last = row(samples, 4);
        assertEquals("Simple Setting", ((TextView) last.itemView.findViewById(R.id.tv_title)).getText().toString());

        last.itemView.performClick();
        // The click records an intent instead of starting a page, so the details page is built
        // from that intent by hand.
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(EufyUiDetailsActivity.class.getName(), details.getComponent().getClassName());
        EufyUiDetailsActivity page = Robolectric.buildActivity(EufyUiDetailsActivity.class, details).setup().get();
        // Idles so the fragment the details page adds is in place before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        assertEquals(4, rows.getAdapter().getItemCount());
        // The third of the four rows is the one holding the start tip.
        TextView tip = row(rows, 2).itemView.findViewById(R.id.tv_start_tip);
        assertEquals("新", tip.getText().toString());
    }
}
