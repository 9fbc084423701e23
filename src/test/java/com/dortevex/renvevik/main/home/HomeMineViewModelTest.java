/*
 * Checks the profile page's first row group against the devices the app knows about. It reads the
 * row action keys from a new HomeMineViewModel before and after a T2770 comes online. The
 * exclusive row must be missing at first, then appear exactly once, right after the timezone row.
 */
package com.dortevex.renvevik.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.routes.ARouter$$Group$$wet_dry_vac_cleaner;
import com.dortevex.renvevik.main.home.mine.HomeMineViewModel;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.ui.widget.list.bean.SimpleSettingBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The profile page's rows: a wet-dry vac among the devices adds its exclusive-logo row once. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeMineViewModelTest {

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // Registers the wet_dry_vac_cleaner route group with the test app.
        TestApp.start(new ARouter$$Group$$wet_dry_vac_cleaner());
    }

    @Test
    public void aWetDryVacAddsTheExclusiveRow() {
        // Built before any device is online, so this is the group without the wet-dry vac.
        assertFalse(keys(new HomeMineViewModel().getItemGroup1()).contains("/menu/exclusive"));

        TestApp.onlineDevice("wdv-1", "T2770", "{\"103\":\"Sleeping\"}");

        List<String> keys = keys(new HomeMineViewModel().getItemGroup1());
        assertEquals(1, keys.stream().filter("/menu/exclusive"::equals).count());
        assertEquals("/menu/timezone", keys.get(keys.indexOf("/menu/exclusive") - 1));
    }

    /**
     * Maps each row to its action key, keeping row order, so both counts and neighbours can be
     * checked by position.
     */
    private static List<String> keys(List<SimpleSettingBean> rows) {
        List<String> keys = new ArrayList<>();
        for (SimpleSettingBean row : rows) {
            keys.add(row.getActionKey());
        }
        return keys;
    }
}
