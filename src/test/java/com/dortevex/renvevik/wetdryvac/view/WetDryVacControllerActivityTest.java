/*
 * Opens the T2770 wet-dry vac control panel through its route with a vac reported online, then
 * reads the panel's title and error views. The first test pushes a second report through the
 * device's controller once the panel is up, and checks that the title follows it. The second test
 * starts the vac with an error code in dp 123, then checks the error title and the first entry in
 * the solution list's adapter. Both tests register the panel layout and its two list item layouts
 * before the activity is built.
 */
package com.dortevex.renvevik.wetdryvac.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$wet_dry_vac_cleaner;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemWetdayDeviceErrorResolutionBindingImpl;
import com.dortevex.renvevik.databinding.ItemWetdayDeviceHelpBindingImpl;
import com.dortevex.renvevik.databinding.WebdryvacActivityT2770ControllerBindingImpl;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.dortevex.renvevik.wetdryvac.adapter.WetDryDeviceErrorResolutionAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wet-dry vac's panel shows what the vac reports. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WetDryVacControllerActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void thePanelShowsTheModeAndThenTheChargingTheVacReports() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$wet_dry_vac_cleaner());
        // All three layouts are registered before setup() inflates anything, so each one already
        // has its binding constructor when the panel is built.
        AppBindings.add(R.layout.webdryvac_activity_t2770_controller, WebdryvacActivityT2770ControllerBindingImpl::new);
        AppBindings.add(R.layout.item_wetday_device_help, ItemWetdayDeviceHelpBindingImpl::new);
        AppBindings.add(R.layout.item_wetday_device_error_resolution, ItemWetdayDeviceErrorResolutionBindingImpl::new);
        // running in steam mode at 80% battery, not charging
        WetDryVacCleaner vac = TestApp.onlineDevice("wdv-1", "T2770", "{\"103\":\"Running\",\"105\":\"steam\",\"108\":\"50000000\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "wdv-1");
        Utils.startActivity("/wet_dry_vac_cleaner/control_panel/path/2770", args);
        WetDryVacControllerActivity panel = Robolectric.buildActivity(WetDryVacControllerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling before the first read lets the panel apply the vac's initial report, so the title
        // shows the steam mode string taken from dp 105.
        shadowOf(Looper.getMainLooper()).idle();
        TextView state = panel.findViewById(R.id.tv_title_device_state);
        assertEquals(app.getString(R.string.wetvac_dev_mode_steam), state.getText().toString());

        // back on the dock: charging
        vac.getController().getDevice().publishDps("{\"103\":\"Sleeping\",\"108\":\"50000002\"}", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The same TextView instance is read again, so the panel updated its title in place when
        // the new report arrived.
        assertEquals(app.getString(R.string.common_charging), state.getText().toString());
    }

    @Test
    public void theDuctPressureErrorShowsItsOwnTitleAndSteps() throws Exception {
        Application app = TestApp.start(new ARouter$$Group$$wet_dry_vac_cleaner());
        AppBindings.add(R.layout.webdryvac_activity_t2770_controller, WebdryvacActivityT2770ControllerBindingImpl::new);
        AppBindings.add(R.layout.item_wetday_device_help, ItemWetdayDeviceHelpBindingImpl::new);
        AppBindings.add(R.layout.item_wetday_device_error_resolution, ItemWetdayDeviceErrorResolutionBindingImpl::new);
        // on the dock, reporting error 80: abnormal duct (HEPA filter) pressure
        TestApp.onlineDevice("wdv-2", "T2770", "{\"103\":\"Sleeping\",\"108\":\"50000002\",\"123\":80}");

        Bundle args = new Bundle();
        args.putString("deviceId", "wdv-2");
        Utils.startActivity("/wet_dry_vac_cleaner/control_panel/path/2770", args);
        WetDryVacControllerActivity panel = Robolectric.buildActivity(WetDryVacControllerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The initial report, error code included, is applied once this idle has run.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = panel.findViewById(R.id.tv_normal_error_title);
        // The error code selects both this title and the steps in the list below, filter_dirt and
        // its first step filter_dirt_s1.
        assertEquals(app.getString(R.string.wetvac_dev_error_filter_dirt), title.getText().toString());
        RecyclerView steps = panel.findViewById(R.id.rcv_error_solution);
        // The steps are read from the adapter's data rather than from row views, so the check does
        // not depend on the RecyclerView having laid out any rows.
        WetDryDeviceErrorResolutionAdapter adapter = (WetDryDeviceErrorResolutionAdapter) steps.getAdapter();
        assertEquals(app.getString(R.string.wetvac_dev_error_filter_dirt_s1), adapter.getData().get(0));
    }
}
