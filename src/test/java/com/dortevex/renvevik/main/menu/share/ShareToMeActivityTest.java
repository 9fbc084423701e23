/*
 * Tests the screen for a device another user shared with the signed-in user. The intent carries
 * the device id, alias, product code and a DeviceShareBean for the invitation. Three replies are
 * queued in the order the screen asks: the share with status 0, the accept reply, and the share
 * again with status 1. The test accepts through the dialog's right button and checks that the
 * screen shows the accepted state and stays open.
 */
package com.dortevex.renvevik.main.menu.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.MenuActivityShareToMeBindingImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A device shared with the user: the pending invitation is offered and accepted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareToMeActivityTest {
    /**
     * A server per test instance, started on loopback in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.start();
        ScreenTestSupport.bindLayout(R.layout.menu_activity_share_to_me, MenuActivityShareToMeBindingImpl::new);
        ScreenTestSupport.signIn("me-1", "me@b.example");
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("at-1", "me-1", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void acceptingThePendingInvitationSendsItAndShowsTheShareAsAccepted() throws Exception {
        // Status 0 is the pending share that makes the screen offer the invitation. Status 1,
        // queued third, is the share after it was accepted.
        server.enqueue(new MockResponse().setBody(share(0)));
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        server.enqueue(new MockResponse().setBody(share(1)));
        DeviceShareBean invitation = new DeviceShareBean();
        invitation.device_id = "dev-7";
        invitation.owner = "owner-1";
        invitation.owner_name = "Ann";
        // The extras name the same device and owner as the replies, so the accept body can be
        // checked against them.
        Intent intent = new Intent().putExtra("device_id", "dev-7").putExtra("alias_name", "Kitchen")
                .putExtra("product_code", "T2320").putExtra("device_share", invitation);
        ShareToMeActivity activity = Robolectric.buildActivity(ShareToMeActivity.class, intent).setup().get();

        RecordedRequest fetch = ScreenTestSupport.awaitRequest(server);
        assertNotNull(fetch);
        // The first request the screen makes on start fetches the receiver's share, and only its
        // path is checked.
        assertEquals("/v1/share/active/fetch_share_of_receiver", fetch.getPath());
        // The offer dialog shows only after the fetch reply is handled, so it is polled for.
        ScreenTestSupport.await("the pending invitation is offered", () -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());

        // In this dialog, the right button is the one that sends the acceptance.
        offer.findViewById(R.id.dialog_btn_right).performClick();
        RecordedRequest accept = ScreenTestSupport.awaitRequest(server);
        assertNotNull(accept);
        assertEquals("POST", accept.getMethod());
        assertEquals("/v1/share/active/accept_invitation", accept.getPath());
        JsonObject body = JsonParser.parseString(accept.getBody().readUtf8()).getAsJsonObject();
        assertEquals("dev-7", body.get("device_id").getAsString());
        // Both values come from the invitation in the intent: dev-7 and owner-1.
        assertEquals("owner-1", body.get("owner").getAsString());

        // The third request is the refetch answered with status 1, and the test waits for it
        // before checking the views.
        assertNotNull(ScreenTestSupport.awaitRequest(server));
        // accepted: the remove button shows in place of the pending hint
        ScreenTestSupport.await("the share shows as accepted", () -> activity.findViewById(R.id.text_hint).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_hint).getVisibility());
        // Unlike screens that finish once their action is done, this one stays open after
        // accepting.
        assertFalse(activity.isFinishing());
    }

    private static String share(int status) {
        return "{\"res_code\":1,\"device_id\":\"dev-7\",\"status\":" + status + ",\"owner\":\"owner-1\","
                + "\"owner_name\":\"Ann\",\"receiver\":\"me-1\",\"create_time\":1700000000}";
    }
}
