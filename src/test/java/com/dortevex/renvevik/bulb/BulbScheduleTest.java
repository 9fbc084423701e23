/*
 * Robolectric tests of bulb pages run against a CloudStandIn server loaded with one account that
 * owns no devices. setUp starts the app with the bulb route group and binds the header layout. It
 * then logs in over HTTP for a token, points Retrofit at the server with that token, and loads a
 * T1011 bulb b-1 into DeviceManager. The tests open pages for b-1; the schedule tests read back
 * what the server keeps through timers(). call() adds the token header once setUp has stored the
 * token.
 */
package com.dortevex.renvevik.bulb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$bulb;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.bulb.ui.BulbFavoritesListActivity;
import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import com.dortevex.renvevik.bulb.ui.adapter.BulbFavoritesListAdapter;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBindingImpl;
import com.dortevex.renvevik.commonmodule.widget.DateWheelView;
import com.dortevex.renvevik.commonmodule.widget.RepeatSelectView;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.BulbT1011;
import com.dortevex.renvevik.schedule.AwayModeActivity;
import com.dortevex.renvevik.schedule.EditScheduleActivity;
import com.dortevex.renvevik.schedule.RobovacNotDisturbActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A bulb's pages on the cloud stand-in: a schedule added on the edit-schedule page (time, days and light state), the
 *  away-mode page's header, the T1011 panel of an online bulb that is off, a favourite added and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BulbScheduleTest {
    /**
     * The account's device list is empty, so bulb b-1 exists only as the device setUp loads into
     * DeviceManager.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": []}]}";

    private CloudStandIn cloud;
    private String token;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        ScreenTestSupport.start(new ARouter$$Group$$bulb());
        AppLayoutBindings.install();
        // The header layout is bound here because the edit-schedule and away-mode pages find their
        // header views through it.
        ScreenTestSupport.bindLayout(R.layout.common_header_layout, CommonHeaderLayoutBindingImpl::new);
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the OS choose a free port; baseUrl() then carries that port.
        cloud = CloudStandIn.start(0, data);
        // token is still null during login, so call() sends no token header on this request.
        token = call(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}")))
                .get("access_token").getAsString();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
        ScreenTestSupport.load(new BulbT1011(new Gson().fromJson("{\"id\":\"b-1\",\"device_key\":\"k2\",\"alias_name\":\"Hall\","
                + "\"product\":{\"product_code\":\"T1011\"},\"device_status\":{\"is_online\":true}}", DeviceDetail.class)));
    }

    @After
    public void tearDown() throws Exception {
        DeviceManager.getInstance().release();
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void aScheduleAddedOnThePageIsKeptWithItsTimeDaysAndLight() throws Exception {
        // deviceId b-1 matches the bulb setUp loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditScheduleActivity.class).putExtra("deviceId", "b-1");
        EditScheduleActivity activity = Robolectric.buildActivity(EditScheduleActivity.class, intent).setup().get();

        // 07:30 on Monday and Wednesday
        ((DateWheelView) activity.findViewById(R.id.edit_schedule_date_wheel_view)).setHourAndMinute(7, 30);
        ((RepeatSelectView) activity.findViewById(R.id.edit_schedule_repeat_select_view)).select2(1, 3);
        // the light state: on, next, done
        activity.findViewById(R.id.item_layout).performClick();
        // Idling lets the light-state dialog appear, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_layout_on).performClick();
        dialog.findViewById(R.id.dialog_end_next).performClick();
        // Idling between next and done lets the dialog move to its next step before done is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.dialog_end_done).performClick();
        // save (the header takes a tap half a second after the last one)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The Save button is read only after the wait, since the header ignores an earlier tap.
        View save = activity.findViewById(R.id.common_header_end_tv);
        // the header shows Save beside its back arrow
        assertTrue(save.isShown());
        save.performClick();

        // Saving is asynchronous; await polls the server's timers until exactly one is kept.
        ScreenTestSupport.await("the cloud keeps the schedule", () -> timers().size() == 1);
        JsonObject timer = timers().get(0).getAsJsonObject();
        assertEquals("weekly_repeat", timer.get("schedule_type").getAsString());
        JsonObject weekly = timer.getAsJsonObject("weekly_repeat_option");
        assertEquals(7, weekly.get("start_hour").getAsInt());
        assertEquals(30, weekly.get("start_minute").getAsInt());
        // select2(1, 3) is stored as weekdays [1,3].
        assertEquals("[1,3]", weekly.getAsJsonArray("weekdays").toString());
        JsonObject light = weekly.getAsJsonObject("timer_action").getAsJsonObject("light_option");
        assertEquals(1, light.getAsJsonObject("onoff_option").get("on_off").getAsInt());
        // Luminous is 100 even though no brightness was chosen in the dialog.
        assertEquals(100, light.getAsJsonObject("luminous_option").get("luminous").getAsInt());
        // the page closes with the saved schedule as its result
        ScreenTestSupport.await("the page closes", activity::isFinishing);
    }

    @Test
    public void theAwayModePageIsTitledAndItsEndButtonIsSave() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AwayModeActivity.class).putExtra("deviceId", "b-1");
        AwayModeActivity activity = Robolectric.buildActivity(AwayModeActivity.class, intent).setup().get();

        // The title is read from the title_layout view, and the end button must show Save.
        assertEquals("Schedule away mode", ((TextView) activity.findViewById(R.id.title_layout)).getText().toString());
        TextView save = activity.findViewById(R.id.common_header_end_tv);
        assertTrue(save.isShown());
        assertEquals("Save", save.getText().toString());
    }

    @Test
    public void theAwayModePageOpenedWithoutATimerClosesOnBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AwayModeActivity.class).putExtra("deviceId", "b-1");
        AwayModeActivity activity = Robolectric.buildActivity(AwayModeActivity.class, intent).setup().get();

        // nothing changed: back leaves without asking
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.common_header_start_icon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNotDisturbPageOpenedWithoutATimerClosesOnBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RobovacNotDisturbActivity.class).putExtra("deviceId", "b-1");
        RobovacNotDisturbActivity activity = Robolectric.buildActivity(RobovacNotDisturbActivity.class, intent).setup().get();

        // nothing changed: back leaves without asking
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.common_header_start_icon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offInTheDialogSavesATurnOffAndATimePassedTodayRunsTomorrow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditScheduleActivity.class).putExtra("deviceId", "b-1");
        EditScheduleActivity activity = Robolectric.buildActivity(EditScheduleActivity.class, intent).setup().get();

        // 00:00 with no days: once, and today's has passed
        ((DateWheelView) activity.findViewById(R.id.edit_schedule_date_wheel_view)).setHourAndMinute(0, 0);
        // off needs no brightness: next saves the choice at once
        activity.findViewById(R.id.item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_layout_off).performClick();
        dialog.findViewById(R.id.dialog_end_next).performClick();
        // Advancing a second lets the header accept the save tap that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.common_header_end_tv).performClick();

        ScreenTestSupport.await("the cloud keeps the schedule", () -> timers().size() == 1);
        JsonObject timer = timers().get(0).getAsJsonObject();
        // With no days chosen, the schedule is one_time_only. By run time 00:00 today has passed,
        // so the target is tomorrow; the server's month is 1-based and Calendar's is 0-based,
        // hence the +1. For example, a run on 31 January expects target_day 1 and target_month 2.
        assertEquals("one_time_only", timer.get("schedule_type").getAsString());
        JsonObject once = timer.getAsJsonObject("one_time_option");
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        assertEquals(tomorrow.get(java.util.Calendar.DAY_OF_MONTH), once.get("target_day").getAsInt());
        assertEquals(tomorrow.get(java.util.Calendar.MONTH) + 1, once.get("target_month").getAsInt());
        JsonObject light = once.getAsJsonObject("timer_action").getAsJsonObject("light_option");
        // Choosing Off saves on_off 0.
        assertEquals(0, light.getAsJsonObject("onoff_option").get("on_off").getAsInt());
    }

    @Test
    public void anOnlineBulbThatIsOffReadsOnlineWithItsScheduleAndFavouritesAtHand() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulbT1011ControllerActivity.class).putExtra("deviceId", "b-1");
        BulbT1011ControllerActivity activity = Robolectric.buildActivity(BulbT1011ControllerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No report has arrived, so the bulb view shows the bulb off even though the loaded device
        // is online.
        assertFalse(((BulbView) activity.findViewById(R.id.bulb_view)).isBulbOn());
        ViewGroup status = activity.findViewById(R.id.bulb_online_tv);
        // Only TextView children are checked, and none of them may show the offline text.
        for (int i = 0; i < status.getChildCount(); i++) {
            if (status.getChildAt(i) instanceof TextView) {
                assertNotEquals(activity.getString(R.string.common_offline), ((TextView) status.getChildAt(i)).getText().toString());
            }
        }
        // schedule and favourites
        assertTrue(activity.findViewById(R.id.fifth_text_view).isClickable());
        assertTrue(activity.findViewById(R.id.fourth_text_view).isClickable());
    }

    @Test
    public void theCloudKeepsAFavouriteAddedOnThePanelAndTheListShowsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulbT1011ControllerActivity.class).putExtra("deviceId", "b-1");
        BulbT1011ControllerActivity panel = Robolectric.buildActivity(BulbT1011ControllerActivity.class, intent).setup().get();
        panel.findViewById(R.id.icon_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("Reading");
        dialog.findViewById(R.id.confirm_button).performClick();
        // After confirm, the latest dialog is the one shown while saving; it closing marks the end
        // of the save.
        Dialog saving = ShadowDialog.getLatestDialog();
        ScreenTestSupport.await("the favourite is saved", () -> !saving.isShowing());

        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), BulbFavoritesListActivity.class).putExtra("deviceId", "b-1");
        BulbFavoritesListActivity list = Robolectric.buildActivity(BulbFavoritesListActivity.class, listIntent).setup().get();
        BulbFavoritesListAdapter adapter = (BulbFavoritesListAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        // This lists the favourite saved on the panel; here the row is found by its subtitle
        // holding the typed name.
        ScreenTestSupport.await("the favourite is listed", () -> adapter.getData().stream().anyMatch(f -> "Reading".equals(f.getSubtitle())));
    }

    /**
     * This GETs b-1's timer settings and returns timer_options. Checked exceptions are wrapped in
     * IllegalStateException so it can be called inside await's lambdas.
     */
    private JsonArray timers() {
        try {
            return call(new Request.Builder().url(cloud.baseUrl() + "v1/action/timer/v2/b-1/get_timer_settings"))
                    .getAsJsonArray("timer_options");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The token header is added once the token is set, so only the login request goes without one;
     * try-with-resources closes the response after its body is parsed as a JSON object.
     */
    private JsonObject call(Request.Builder request) throws Exception {
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
