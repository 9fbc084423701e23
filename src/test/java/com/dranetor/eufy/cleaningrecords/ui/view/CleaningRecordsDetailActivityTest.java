/*
 * Opens the cleaning record detail page with a hand-built record passed in the route's extras,
 * then reads the clean time label and the station row count. Before the activity is built, the
 * binding classes for the detail layout and its station row layout are registered with
 * AppBindings, and x9-1 is put online. Router state is dropped before and after the test, and the
 * page is built from the intent the router recorded.
 */
package com.dranetor.eufy.cleaningrecords.ui.view;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$cleanrecords;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dranetor.eufy.cleaningrecords.R;
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData;
import com.dranetor.eufy.cleaningrecords.databinding.ActivityCleaningRecordsDetailBindingImpl;
import com.dranetor.eufy.cleaningrecords.databinding.ItemCleanRecordMusBindingImpl;
import com.dranetor.utils.system.ContextUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A record opened from the list shows how long it ran, how it ended and what the station did. */
@RunWith(RobolectricTestRunner.class)
// the status parser's native logic cannot load on a JVM: its package is instrumented and its library loader shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class CleaningRecordsDetailActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void aRecordsDetailShowsItsTimeItsEndAndTheStationsWork() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$cleanrecords());
        ContextUtil.initContext(app);
        // Registered before the page is built, so the detail layout and each station row get their
        // generated bindings.
        AppBindings.add(R.layout.activity_cleaning_records_detail, ActivityCleaningRecordsDetailBindingImpl::new);
        AppBindings.add(R.layout.item_clean_record_mus, ItemCleanRecordMusBindingImpl::new);
        TestApp.onlineDevice("x9-1", "T2320", "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}");

        // a finished room clean of 65 minutes, after which the station dried the mops (bit 4)
        CommonCleaningRecordsData record = new CommonCleaningRecordsData("3", "record/3", "", true,
                1700000000000L, 65, 20, null, 1, null, null, false, false, false,
                false, false, true, false);
        // The record goes in whole as a Serializable extra under clean_record_data.
        Bundle args = new Bundle();
        args.putSerializable("clean_record_data", record);
        args.putString("deviceId", "x9-1");
        Utils.startActivity("/cleanrecords/clean_records_detail_path", args);
        CleaningRecordsDetailActivity page = Robolectric.buildActivity(CleaningRecordsDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 65 minutes show as 1h5mins: 65 / 60 = 1 hour and 65 % 60 = 5 minutes.
        assertEquals("1h5mins", ((TextView) page.findViewById(R.id.tv_clean_time_value)).getText().toString());
        RecyclerView station = page.findViewById(R.id.rcv_clean_record_mcu);
        // Only one of the record's trailing flags is true, so the station list has one row.
        assertEquals(1, station.getAdapter().getItemCount());
    }
}
