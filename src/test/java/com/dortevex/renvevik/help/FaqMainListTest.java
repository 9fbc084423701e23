package com.dortevex.renvevik.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.ActivityFaqMainListBindingImpl;
import com.dortevex.renvevik.databinding.ItemSimpleStringBinding;
import com.dortevex.renvevik.databinding.ItemSimpleStringBindingImpl;
import com.dortevex.renvevik.help.faq.adapter.SimpleStringAdapter;
import com.dortevex.renvevik.help.faq.view.FaqMainListActivity;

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

/** The FAQ list of a product, by category, from the cloud's answer (a peer on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FaqMainListTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.start();
        ScreenTestSupport.bindLayout(R.layout.activity_faq_main_list, ActivityFaqMainListBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.item_simple_string, ItemSimpleStringBindingImpl::new);
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", server.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theFirstCategoryIsChosenAndItsFaqsListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\","
                + "\"categorys\":[{\"id\":7,\"name\":\"Setup\"},{\"id\":8,\"name\":\"Cleaning\"}],"
                + "\"faqs\":[{\"id\":\"f1\",\"question\":\"How do I pair it?\",\"category_id\":7},"
                + "{\"id\":\"f2\",\"question\":\"Why does it stop?\",\"category_id\":8}]}"));
        Intent intent = new Intent().putExtra("product_code", "T2150");
        FaqMainListActivity activity = Robolectric.buildActivity(FaqMainListActivity.class, intent).setup().get();

        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertNotNull(request);
        assertEquals("/help/v2/faqs/T2150", request.getPath());
        RecyclerView faqs = activity.findViewById(R.id.rvFaqlist);
        ScreenTestSupport.await("the FAQ list", () -> faqs.getAdapter().getItemCount() > 0);
        assertEquals(1, faqs.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = faqs.getAdapter().createViewHolder(faqs, 0);
        faqs.getAdapter().bindViewHolder(holder, 0);
        ItemSimpleStringBinding row = ((SimpleStringAdapter.SimapleViewHolder) holder).getBinding();
        row.executePendingBindings();
        assertEquals("How do I pair it?", row.productName.getText().toString());
    }
}
