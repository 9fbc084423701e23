/*
 * Runs AmazonInviteHelper against a MockWebServer on loopback. The first queued answer offers an
 * invite popup, which the helper shows as a dialog. Pressing the dialog's right button closes it,
 * reports the chosen button's value with a PUT and starts the app URL from the answer. The server
 * hands out responses in the order they were enqueued, which matches the order of the helper's two
 * requests.
 */
package com.dortevex.renvevik.device.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.commonmodule.R;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The invite the server offers, shown, answered and reported to a peer on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AmazonInviteHelperTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, and the base URL below is read from the server
        // after it starts.
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("c", "k", "s", server.url("/").toString(), "test");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void secondButtonReportsItsValueAndOpensTheStoreApp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"data\":{\"is_need\":true,\"id\":7,"
                + "\"type\":\"amazon_invite\",\"url\":{\"app\":\"amazon://review\",\"web\":\"https://shop.example/r\"},"
                + "\"content\":{\"pop_ups\":[{\"title\":\"Enjoying it?\",\"buttons\":[{\"button_name\":\"Later\","
                + "\"button_value\":\"7_later\"},{\"button_name\":\"Rate\",\"button_value\":\"7_rate\"}]}]}}}"));
        // This second answer is for the state report sent after the click.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new AmazonInviteHelper(activity).requestInvite();
        Dialog dialog = null;
        // Polls up to 100 times at 50 ms, about 5 s. The sleep gives the network call time to
        // return, and idling the main looper runs the posted callback that shows the dialog.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        assertEquals("/pop_up/is_need", server.takeRequest().getPath());
        assertEquals("Enjoying it?", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());

        // The right button is the second button, Rate, so its value 7_rate is what gets reported.
        dialog.findViewById(R.id.dialog_btn_right).performClick();

        assertFalse(dialog.isShowing());
        RecordedRequest report = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT /pop_up/change_pop_state", report.getMethod() + " " + report.getPath());
        // The regex needs pop_up_id 7 to come before the button value in the JSON body.
        assertTrue(report.getBody().readUtf8().matches(".*\"pop_up_id\":7.*\"button_value\":\"7_rate\".*"));
        // The started intent carries the app URL from the answer, not the web one.
        assertEquals("amazon://review", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
