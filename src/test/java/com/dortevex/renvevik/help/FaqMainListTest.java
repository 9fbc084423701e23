/*
 * Tests FaqMainListActivity and FaqSearchHistoryActivity against a MockWebServer on loopback that
 * Retrofit points at. setUp registers data bindings for five layouts by name before any activity
 * inflates them. The first test answers with two categories and checks that only the first
 * category's FAQ is listed. The second types a query and checks that it is sent as a search
 * parameter and that the result section is shown.
 */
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
import com.dortevex.renvevik.databinding.ActivityFaqSearchHistoryBindingImpl;
import com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBindingImpl;
import com.dortevex.renvevik.databinding.ItemSimpleSearchBindingImpl;
import com.dortevex.renvevik.help.faq.view.FaqMainListActivity;
import com.dortevex.renvevik.help.faq.view.FaqSearchHistoryActivity;

import android.view.View;
import android.widget.SearchView;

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

/** The FAQ list of a product, by category, and the FAQ search, from the cloud's answers (a peer on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FaqMainListTest {
    /**
     * A new server for each test instance, so queued answers never carry over.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.start();
        // These bindings must be registered before the activities are built, or their layouts
        // inflate without them.
        ScreenTestSupport.bindLayout(R.layout.activity_faq_main_list, ActivityFaqMainListBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.item_simple_string, ItemSimpleStringBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.activity_faq_search_history, ActivityFaqSearchHistoryBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.faq_bottom_contact_us_layout, FaqBottomContactUsLayoutBindingImpl::new);
        ScreenTestSupport.bindLayout(R.layout.item_simple_search, ItemSimpleSearchBindingImpl::new);
        // Port 0 lets the system pick a free port; server.url reports it.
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

        // Waits for the screen's request; null means none came.
        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertNotNull(request);
        assertEquals("/help/v2/faqs/T2150", request.getPath());
        RecyclerView faqs = activity.findViewById(R.id.rvFaqlist);
        // Waits for any row, then demands exactly one: with category 7 chosen, FAQ f2 of category
        // 8 is left out.
        ScreenTestSupport.await("the FAQ list", () -> faqs.getAdapter().getItemCount() > 0);
        assertEquals(1, faqs.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = faqs.getAdapter().createViewHolder(faqs, 0);
        faqs.getAdapter().bindViewHolder(holder, 0);
        // The cast reaches the row's binding, whose pending bindings must run before its text is
        // read.
        ItemSimpleStringBinding row = ((SimpleStringAdapter.SimapleViewHolder) holder).getBinding();
        row.executePendingBindings();
        // The question is shown in the view named productName.
        assertEquals("How do I pair it?", row.productName.getText().toString());
    }

    @Test
    public void aTypedQueryIsSearchedAndTheFoundFaqsListed() throws Exception {
        // One FAQ answered for the search.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\","
                + "\"faqs\":[{\"id\":\"f1\",\"question\":\"How do I pair it?\",\"category_id\":7}]}"));
        Intent intent = new Intent().putExtra("product_code", "T2150");
        FaqSearchHistoryActivity activity = Robolectric.buildActivity(FaqSearchHistoryActivity.class, intent).setup().get();

        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("pair", false);

        // Setting the query without submitting is enough to send the request.
        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertNotNull(request);
        // The path is checked on its own because the query string carries the search term.
        assertEquals("/help/v2/faqs/T2150", request.getRequestUrl().encodedPath());
        assertEquals("pair", request.getRequestUrl().queryParameter("search"));
        RecyclerView found = activity.findViewById(R.id.rvFaqlist);
        ScreenTestSupport.await("the found FAQs", () -> found.getAdapter().getItemCount() == 1);
        // The list section becomes visible once results arrive.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_list).getVisibility());
    }
}
