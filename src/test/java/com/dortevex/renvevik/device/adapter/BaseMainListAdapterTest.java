/*
 * A Robolectric test of DevicesListAdapter for a list with no devices. It sets one group and then
 * null, checking the row count after each call. An AdapterDataObserver counts full onChanged
 * notices, and the test expects exactly two, one per call.
 */
package com.dortevex.renvevik.device.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.MainDeviceGroupsItemBindingImpl;
import com.dortevex.renvevik.device.device.bulb.BulbT1011Group;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The device list's rows: the welcome row, the group strip, the devices. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseMainListAdapterTest {

    @Test
    public void groupsComingAndGoingOnAListWithoutDevicesRefreshTheWholeList() throws Exception {
        ScreenTestSupport.start();
        ScreenTestSupport.signIn("u-1", "ann@example.com");
        // The binding for the group strip layout is registered before the adapter can inflate that
        // row.
        ScreenTestSupport.bindLayout(R.layout.main_device_groups_item, MainDeviceGroupsItemBindingImpl::new);
        DevicesListAdapter adapter = new DevicesListAdapter(Robolectric.buildActivity(Activity.class).setup().get());
        // the device list page shows or hides its empty view on a full refresh only
        int[] refreshes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshes[0]++;
            }
        });

        adapter.setDeviceGroups(Collections.singletonList(new BulbT1011Group(new ArrayList<>(), new DeviceGroupDetail())));
        // One group gives the welcome row plus the group strip, which is 2 rows.
        assertEquals(2, adapter.getItemCount());
        adapter.setDeviceGroups(null);
        // Setting null removes the strip, leaving only the welcome row.
        assertEquals(1, adapter.getItemCount());
        // Each of the two setDeviceGroups calls gave one full refresh, and no finer notice counts
        // here.
        assertEquals(2, refreshes[0]);
    }
}
