/*
 * Walks from a T2190's maintenance list to one consumable's detail page and resets it. Both
 * layouts' bindings are registered before either page inflates, and the device goes online with
 * its filter time already run. The list is opened by its route and built from the router's intent,
 * its RecyclerView laid out by hand so the first row exists to tap. The intent that tap starts
 * builds the detail page, whose reset is confirmed in the dialog; the reset shows as a data point
 * on the device bean and as new figures on screen.
 */
package com.dortevex.renvevik.robovac.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$robovac;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.RobovacActivityMaintenanceBindingImpl;
import com.dortevex.renvevik.databinding.RobovacActivityMaintenanceDetailBindingImpl;
import com.dortevex.renvevik.testing.AppBindings;
import com.dortevex.renvevik.testing.TestApp;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** A consumable picked from the robot's maintenance list is reset on the robot and shows as new. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MaintenanceDetailActivityTest {

    @Before
    @After
    public void forgetARouterInit() throws Exception {
        TestApp.forgetARouterInit();
    }

    @Test
    public void resettingTheFilterGoesOutAndShowsItNew() throws Exception {
        // the routes from the robovac group table
        Application app = TestApp.start(new ARouter$$Group$$robovac());
        AppBindings.add(R.layout.robovac_activity_maintenance, RobovacActivityMaintenanceBindingImpl::new);
        AppBindings.add(R.layout.robovac_activity_maintenance_detail, RobovacActivityMaintenanceDetailBindingImpl::new);
        // the filter has run 60 of its 150 hours
        TestApp.onlineDevice("vac-2", "T2190", "{\"103\":false,\"15\":\"standby\",\"114\":216000,\"106\":\"0\",\"137\":\"0\"}");

        Bundle args = new Bundle();
        args.putString("deviceId", "vac-2");
        // The route is started through the router, and the activity is built from the intent it
        // left on the shadow application.
        Utils.startActivity("/robovac/maintenance", args);
        MaintenanceSettingActivity list = Robolectric.buildActivity(MaintenanceSettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView items = list.findViewById(R.id.mainterance_recycler_view);
        // A RecyclerView binds no rows until it is measured and laid out; a 1080 x 1920 layout
        // gives the first row a holder to click.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        // the default list starts with the filter
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        MaintenanceDetailActivity detail = Robolectric.buildActivity(MaintenanceDetailActivity.class, opened).setup().get();
        TextView used = detail.findViewById(R.id.used_num);
        TextView left = detail.findViewById(R.id.progress_num);
        // 216000 read as seconds is 60 hours used; 150 − 60 leaves 90 hours, and 90 / 150 is 60
        // percent left, so both fields show 60.
        assertEquals("60", used.getText().toString());
        assertEquals("60", left.getText().toString());

        detail.findViewById(R.id.reset_btn).performClick();
        // The reset needs the dialog's right button; the idle after it lets the result reach the
        // views.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The reset goes out on data point 115 as the consumable's name.
        assertEquals("Filter", TuyaHomeSdk.getDataInstance().getDeviceBean("vac-2").getDps().get("115"));
        // After the reset nothing is used, so the used figure is 0 and the left figure is 100
        // percent.
        assertEquals("0", used.getText().toString());
        assertEquals("100", left.getText().toString());
    }
}
