/*
 * Tests the first-generation device FAQ. DeviceFAQActivity requests /help/faq/ plus the product
 * code from a MockWebServer on loopback, lists the answered questions, and the device database
 * then holds them under that product code. A second test saves an empty product list first, then
 * checks that a FAQ save for a product is still read back.
 */
package com.dortevex.renvevik.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.GetDeviceFaqResponse;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.google.gson.Gson;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.DeviceDetailFaqActivityBindingImpl;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.help.faq.view.DeviceFAQActivity;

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

/** A device's FAQ page (the first FAQ generation): the cloud's list kept per product and shown (a peer on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceFaqTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own server and response
     * queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.start();
        // the app's mapper has no entry for the page's layout; the host's binding table finds it by name
        ScreenTestSupport.bindLayout(R.layout.device_detail_faq_activity, DeviceDetailFaqActivityBindingImpl::new);
        // Port 0 lets the system pick a free port; server.url then reports it.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The server root is the base URL, so the request path starts straight at /help.
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", server.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theAnsweredFaqsAreKeptForTheProductAndListed() throws Exception {
        // res_code 1 with two FAQs in data; the screen should list both.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"data\":["
                + "{\"id\":\"f1\",\"question\":\"How do I pair it?\"},{\"id\":\"f2\",\"question\":\"Why does it stop?\"}]}"));
        Intent intent = new Intent().putExtra("product_code", "T2128").putExtra("product_name", "RoboVac");
        DeviceFAQActivity activity = Robolectric.buildActivity(DeviceFAQActivity.class, intent).setup().get();

        // If no request arrives, the result is null and the next assert fails with no list check.
        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertNotNull(request);
        assertEquals("/help/faq/T2128", request.getPath());
        RecyclerView faqs = activity.findViewById(R.id.faqs);
        ScreenTestSupport.await("the FAQ list", () -> faqs.getAdapter().getItemCount() == 2);
        // Every row is assumed to use view type 0; the holder is made for that type and bound to
        // the second FAQ.
        RecyclerView.ViewHolder holder = faqs.getAdapter().createViewHolder(faqs, 0);
        faqs.getAdapter().bindViewHolder(holder, 1);
        assertEquals("Why does it stop?", ((TextView) holder.itemView.findViewById(R.id.question_text)).getText().toString());
        // the page lists what the device database keeps for the product
        assertEquals(2, DeviceDatabaseManager.getInstance().getDeviceFaqs("T2128").size());
    }

    /**
     * Saving an answer with no products must not keep a later FAQ save from landing.
     */
    @Test
    public void anEmptyProductAnswerLeavesTheStoreOpenForTheFaqs() throws Exception {
        // the add-device product list, answered with no products, is saved first
        DeviceDatabaseManager.getInstance().saveProducts(new Gson().fromJson("{\"res_code\":1,\"product_appliances\":[]}",
                ProductSeriesBean.class));
        // One FAQ, saved for the product after the empty product list.
        GetDeviceFaqResponse faqs = new Gson().fromJson("{\"res_code\":1,\"data\":[{\"id\":\"f1\",\"question\":\"Q\"}]}",
                GetDeviceFaqResponse.class);

        DeviceDatabaseManager.getInstance().saveDeviceFaq(faqs, "T2128");

        // The single saved FAQ is read back under the same product code.
        assertEquals(1, DeviceDatabaseManager.getInstance().getDeviceFaqs("T2128").size());
    }
}
