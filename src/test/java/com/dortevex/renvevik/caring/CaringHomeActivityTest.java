/*
 * Tests CaringHomeActivity under Robolectric with Retrofit pointed at a MockWebServer on loopback.
 * With no device the page must show its no-device layout and send no request; with an online
 * device registered through TestApp it must ask for page 0 of the homepage content and list the
 * queued answer's cards. Card rows are created and bound by hand from the adapter to check their
 * play icon and cover address, and the last test calls the static percent helper directly.
 */
package com.dortevex.renvevik.caring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.caring.view.CaringHomeActivity;
import com.dortevex.renvevik.caring.viewmodel.CaringViewModel;
import com.dortevex.renvevik.databinding.ActivityCaringHomeBinding;
import com.dortevex.renvevik.databinding.ItemCaringForYouBinding;
import com.dortevex.renvevik.testing.TestApp;

import java.lang.reflect.Field;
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

/** The caring main page: the "for you" cards of the cloud's answer (a peer on loopback), or the no-device page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CaringHomeActivityTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own server, started in setUp
     * and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        TestApp.start();
        AppLayoutBindings.install();
        // Port 0 lets the system pick a free port; server.url reports the one chosen.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The base URL is the server root, so request paths arrive unchanged, such as
        // /caring/homepage/content.
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", server.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestApp.forgetARouterInit();
    }

    /**
     * The binding field is declared on the activity's direct superclass and read by reflection; a
     * change in that hierarchy makes getDeclaredField throw NoSuchFieldException.
     */
    private static ActivityCaringHomeBinding binding(CaringHomeActivity activity) throws Exception {
        Field field = activity.getClass().getSuperclass().getDeclaredField("binding");
        field.setAccessible(true);
        return (ActivityCaringHomeBinding) field.get(activity);
    }

    @Test
    public void aUserWithoutDevicesSeesTheNoDevicePageAndNoContentIsAsked() throws Exception {
        CaringHomeActivity activity = Robolectric.buildActivity(CaringHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ActivityCaringHomeBinding binding = binding(activity);
        assertEquals(View.VISIBLE, binding.noDeviceBinding.noDeviceRoot.getVisibility());
        assertEquals(View.GONE, binding.nestedScrollView.getVisibility());
        // No response is queued in this test, and the request count of 0 shows the page asked for
        // nothing.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void theForYouCardsOfTheAnswerAreListedForARobotOwner() throws Exception {
        // The device is registered before the activity is built, so the page finds it while
        // starting.
        TestApp.onlineDevice("vac-1", "T2128", "{}");
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"list\":["
                + "{\"id\":\"c1\",\"cover\":\"http://img.example/c1.png\",\"author\":\"Ann\",\"type\":\"video\"}]}"));

        CaringHomeActivity activity = Robolectric.buildActivity(CaringHomeActivity.class).setup().get();

        // The first request must ask for the content path with page 0.
        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertNotNull(request);
        assertEquals("/caring/homepage/content", request.getRequestUrl().encodedPath());
        assertEquals("0", request.getRequestUrl().queryParameter("page"));
        RecyclerView list = binding(activity).forYouRecyclerView;
        // Waits until the adapter is set and holds the single card of the answer.
        ScreenTestSupport.await("the for-you cards", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Creating and binding a holder directly from the adapter gives a bound row without laying
        // out the list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(holder, 0);
        // DataBindingUtil.getBinding returns the binding attached to the row's root view, or null
        // when the row was not inflated through data binding.
        ItemCaringForYouBinding row = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        assertNotNull(row);
        assertEquals(View.VISIBLE, row.playIcon.getVisibility());
    }

    @Test
    public void aCardAsksForItsCoverAtTheAddressTheAnswerGives() throws Exception {
        TestApp.onlineDevice("vac-1", "T2128", "{}");
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"list\":["
                + "{\"id\":\"c1\",\"cover\":\"http://img.example/c1.png\",\"author\":\"Ann\",\"type\":\"article\"}]}"));

        CaringHomeActivity activity = Robolectric.buildActivity(CaringHomeActivity.class).setup().get();

        RecyclerView list = binding(activity).forYouRecyclerView;
        ScreenTestSupport.await("the for-you cards", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(holder, 0);
        ItemCaringForYouBinding row = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        // String.valueOf turns a null URI into the text null, so a missing cover fails the
        // comparison instead of throwing.
        assertEquals("http://img.example/c1.png", String.valueOf(row.coverImage.getImageUri()));
    }

    @Test
    public void theShareLeftOfAnAccessoryRoundsUpBelowOnePercentAndDownAbove() {
        // Expected values trace as the share left of the first argument: 200 minus 150 leaves 50,
        // 25 percent; 1000 minus 995 leaves half a percent, expected as 1; 150 against 100 leaves
        // less than nothing, expected as 0.
        assertEquals(25, CaringViewModel.calculatePercent(200, 150));
        assertEquals(1, CaringViewModel.calculatePercent(1000, 995));
        assertEquals(0, CaringViewModel.calculatePercent(100, 150));
        // no total: nothing left
        assertEquals(0, CaringViewModel.calculatePercent(0, 0));
    }
}
