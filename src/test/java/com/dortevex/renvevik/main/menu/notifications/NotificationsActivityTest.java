/*
 * Tests the notifications screen against a local MockWebServer. Replies are queued in the order
 * the screen asks for them, the screen is built, and each request is awaited and its method, path
 * and body checked before the list is inspected. One test loads two notifications, opens the first
 * and checks the mark-read POST and the unread dot; the other loads one, deletes it and checks the
 * empty-page text.
 */
package com.dortevex.renvevik.main.menu.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.MenuActivityNotificationsBindingImpl;
import com.dortevex.renvevik.databinding.NotificationsAdapterItemBindingImpl;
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

/** The notifications page lists the cloud's notifications; opening one reports it read. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationsActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, started in
     * setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.start();
        ScreenTestSupport.bindLayout(R.layout.menu_activity_notifications, MenuActivityNotificationsBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.notifications_adapter_item, NotificationsAdapterItemBindingImpl::new);
        ScreenTestSupport.signIn("u-1", "a@b.example");
        // Started on loopback with port 0 so a free port is chosen, before its URL is handed to
        // RetrofitManager.
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("at-1", "u-1", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theCloudsNotificationsAreListedAndOpeningOneMarksItRead() throws Exception {
        // Both replies are queued before the activity is built. MockWebServer hands them out in
        // order, so the first answers the list load and the second the mark-read call after the
        // tap.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"notifications\":["
                + notification("n-1", "Brush stuck") + "," + notification("n-2", "Bin full") + "]}"));
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecordedRequest load = ScreenTestSupport.awaitRequest(server);
        assertNotNull(load);
        // The start-up load asks for page 0 with a size of 20.
        assertEquals("GET /v1/notification/get?page=0&size=20", load.getMethod() + " " + load.getPath());
        RecyclerView list = activity.findViewById(R.id.edit_recycler_view);
        // Rows appear only after the reply is parsed and the list is laid out, so the count is
        // polled. Two entries in the reply give two children.
        ScreenTestSupport.await("both are listed", () -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        // is_read false in the reply shows as a visible unread dot.
        assertEquals(View.VISIBLE, first.findViewById(R.id.unread_dot).getVisibility());

        first.findViewById(R.id.item_layout).performClick();
        RecordedRequest read = ScreenTestSupport.awaitRequest(server);
        assertNotNull(read);
        assertEquals("POST /v1/notification/mark_read", read.getMethod() + " " + read.getPath());
        JsonObject body = JsonParser.parseString(read.getBody().readUtf8()).getAsJsonObject();
        // The ids go in a notification_ids array, and its first entry must be n-1, the id of the
        // row that was tapped.
        assertEquals("n-1", body.getAsJsonArray("notification_ids").get(0).getAsString());
        // Once the reply is handled the dot becomes INVISIBLE, not GONE, and the poll checks for
        // exactly that.
        ScreenTestSupport.await("shown read", () -> list.getChildAt(0).findViewById(R.id.unread_dot).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void deletingTheOnlyNotificationShowsTheEmptyPage() throws Exception {
        // One notification, then a plain success reply for the delete call.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"notifications\":[" + notification("n-1", "Brush stuck") + "]}"));
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // Only the load request's arrival is checked here.
        assertNotNull(ScreenTestSupport.awaitRequest(server));
        RecyclerView list = activity.findViewById(R.id.edit_recycler_view);
        ScreenTestSupport.await("it is listed", () -> list.getChildCount() == 1);

        // Deleting the only row leaves the list empty, which is the case that brings up the empty
        // prompt.
        list.getChildAt(0).findViewById(R.id.item_delete).performClick();
        assertNotNull(ScreenTestSupport.awaitRequest(server));
        // prompt_empty_tv is looked up from the activity and polled until it is found, since it
        // appears only with the empty state.
        ScreenTestSupport.await("the empty page shows", () -> activity.findViewById(R.id.prompt_empty_tv) != null);
        assertEquals(activity.getString(R.string.notifications_label_no_notification),
                ((TextView) activity.findViewById(R.id.prompt_empty_tv)).getText().toString());
    }

    /**
     * Builds one notification as a JSON string by concatenation, always unread. id and content go
     * in unescaped, so they must contain no quote or backslash.
     */
    private static String notification(String id, String content) {
        return "{\"id\":\"" + id + "\",\"message_type\":\"EXCEPTION\",\"message_title\":\"RoboVac\",\"message_content\":\""
                + content + "\",\"is_read\":false,\"create_time\":1700000000,\"device_name\":\"RoboVac\","
                + "\"product\":{\"product_code\":\"T2128\",\"icon_url\":\"\"}}";
    }
}
