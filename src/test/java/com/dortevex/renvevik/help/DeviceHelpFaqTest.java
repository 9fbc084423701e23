/*
 * Covers the help screens against a MockWebServer on loopback that Retrofit points at, with one
 * queued answer per test. These are the product FAQ view of DeviceHelpResourcesActivity, its
 * videos, articles and manual entry, the device search of FAQSearchDeviceActivity over products
 * saved in DeviceDatabaseManager, and the video list of DeviceHelpVideoActivity. Three helpers
 * serve the tests. await polls the main looper until a list reaches a count. row creates and binds
 * a holder off-screen. textView walks a view tree for given text. Activities a click starts are
 * read back from the application's shadow.
 */
package com.dortevex.renvevik.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$common;
import com.alibaba.android.arouter.routes.ARouter$$Group$$help;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.caring.h5.CommonWebViewActivity;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.help.faq.view.DeviceHelpManualActivity;
import com.dortevex.renvevik.help.faq.view.DeviceHelpResourcesActivity;
import com.dortevex.renvevik.help.faq.view.DeviceHelpVideoActivity;
import com.dortevex.renvevik.help.faq.view.FAQSearchDeviceActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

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
import org.robolectric.annotation.Config;

/** A product's FAQ page, filled from the cloud's answer (a peer on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceHelpFaqTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The application start returns; tests build intents with it and read from its shadow the next
     * activity a click started.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.forgetARouterInit();
        // The help route group is handed to start here.
        app = ScreenTestSupport.start(new ARouter$$Group$$help());
        AppLayoutBindings.install();
        // Port 0 lets the system pick a free port; server.url reports it.
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", server.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        TestApp.forgetARouterInit();
        server.shutdown();
    }

    /**
     * Runs up to 200 rounds of main-looper idling with a 20 ms sleep, about 4 seconds in all. A
     * missing adapter counts as not ready. On timeout it returns quietly, so callers assert the
     * count themselves.
     */
    private static void await(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep leaves time for network threads to deliver the answer and post its work to
            // the main looper.
            Thread.sleep(20);
        }
    }

    /** The row the list shows at position. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Asking the view type for the position lets header and FAQ rows each get their own holder
        // type. The view is bound without being attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void theFaqsOfTheAnswerAreListedUnderTheirCategory() throws Exception {
        // One category, 7, and FAQs in categories 7 and 9; 9 is not among the categories.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\","
                + "\"categorys\":[{\"id\":7,\"name\":\"Setup\"}],"
                + "\"faqs\":[{\"id\":\"f1\",\"question\":\"How do I pair the vacuum?\",\"category_id\":7},"
                + "{\"id\":\"f2\",\"question\":\"Not in any category\",\"category_id\":9}]}"));
        Intent intent = new Intent(app, DeviceHelpResourcesActivity.class)
                .putExtra("product_code", "T2150")
                .putExtra("product_name", "RoboVac")
                .putExtra("view_type", "faq");

        DeviceHelpResourcesActivity activity = Robolectric.buildActivity(DeviceHelpResourcesActivity.class, intent).setup().get();

        // Waits up to 5 seconds; null means no request came.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/help/v2/faqs/T2150", request.getPath());
        RecyclerView list = null;
        // The list is polled for, with the same 200-round bound as await, since the test cannot
        // rely on it existing right after setup.
        for (int i = 0; i < 200 && list == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.faqs);
            Thread.sleep(20);
        }
        assertNotNull("the FAQ list is not shown", list);
        await(list, 2);
        // the category's title, then its one FAQ; the FAQ of no listed category is left out
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Setup", ((TextView) row(list, 0).findViewById(R.id.title_Text)).getText().toString());
        assertEquals("How do I pair the vacuum?", ((TextView) row(list, 1).findViewById(R.id.question)).getText().toString());
    }

    @Test
    public void searchingByDeviceKeepsTheMatchingProductsOrAWholeMatchingSeries() throws Exception {
        // Two series of two products each: a device name matches one product, a series name
        // matches both products of that series.
        DeviceDatabaseManager.getInstance().saveProducts(new Gson().fromJson("{\"res_code\":1,\"product_appliances\":["
                + "{\"appliance_code\":\"robovac\",\"display_name\":\"RoboVac\",\"products\":["
                + "{\"product_code\":\"T2150\",\"name\":\"RoboVac 11S\"},{\"product_code\":\"T2250\",\"name\":\"X8 Hybrid\"}]},"
                + "{\"appliance_code\":\"light\",\"display_name\":\"Lighting\",\"products\":["
                + "{\"product_code\":\"T1011\",\"name\":\"Lumos White\"},{\"product_code\":\"T1013\",\"name\":\"Lumos Color\"}]}]}",
                ProductSeriesBean.class));

        FAQSearchDeviceActivity activity = Robolectric.buildActivity(FAQSearchDeviceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView_device);
        SearchView search = activity.findViewById(R.id.search_view);

        // The query is set without submitting, and the list is filtered from the text alone; "X8"
        // matches only X8 Hybrid.
        search.setQuery("X8", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());

        // a series' name keeps every product of the series
        search.setQuery("Lighting", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // An empty query leaves the list empty, not showing every product.
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aDeviceFoundBySearchShowsItsNameAndOpensItsHelp() throws Exception {
        DeviceDatabaseManager.getInstance().saveProducts(new Gson().fromJson("{\"res_code\":1,\"product_appliances\":["
                + "{\"appliance_code\":\"robovac\",\"display_name\":\"RoboVac\",\"products\":["
                + "{\"product_code\":\"T2150\",\"name\":\"RoboVac 11S\"},{\"product_code\":\"T2250\",\"name\":\"X8 Hybrid\"}]}]}",
                ProductSeriesBean.class));
        FAQSearchDeviceActivity activity = Robolectric.buildActivity(FAQSearchDeviceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView_device);

        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("X8", false);
        shadowOf(Looper.getMainLooper()).idle();
        View found = row(list, 0);
        // The row is not attached to a window, so its data binding runs here, before the text is
        // searched.
        androidx.databinding.DataBindingUtil.getBinding(found).executePendingBindings();
        assertNotNull("the row shows the device's name", textView(found, "X8 Hybrid"));

        // Clicking the row's root view opens the product's help.
        found.performClick();
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceHelpResourcesActivity.class.getName(), help.getComponent().getClassName());
        // The started intent carries the product code of the matched device, not the one typed.
        assertEquals("T2250", help.getStringExtra("product_code"));
    }

    @Test
    public void theResourcesShowTheirVideosAndArticlesAndAnArticleOpens() throws Exception {
        // The common route group is added here, before the article click below opens
        // CommonWebViewActivity.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$common());
        // One video of type 1 and one article of type 2, each with its own URL and cover.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\","
                + "\"videos\":[{\"title\":\"Clearing the roller\",\"url\":\"http://127.0.0.1:9/v.mp4\",\"cover\":\"http://127.0.0.1:9/v.jpg\",\"type\":1}],"
                + "\"articles\":[{\"title\":\"Keeping rugs tangle-free\",\"url\":\"http://127.0.0.1:9/a\",\"cover\":\"http://127.0.0.1:9/a.jpg\",\"type\":2}]}"));
        Intent intent = new Intent(app, DeviceHelpResourcesActivity.class)
                .putExtra("product_code", "T2150")
                .putExtra("product_name", "RoboVac");
        DeviceHelpResourcesActivity activity = Robolectric.buildActivity(DeviceHelpResourcesActivity.class, intent).setup().get();
        // Waits until the video pager exists and shows the video's title, since both come from the
        // answer.
        ScreenTestSupport.await("the video's title shows", () -> activity.findViewById(R.id.videoViewpager) != null
                && textView(activity.findViewById(R.id.videoViewpager), "Clearing the roller") != null);

        assertTrue(activity.findViewById(R.id.videoViewpager).isShown());
        RecyclerView articles = activity.findViewById(R.id.articleRecyclerView);
        assertTrue(articles.isShown());
        View article = row(articles, 0);
        androidx.databinding.DataBindingUtil.getBinding(article).executePendingBindings();
        assertNotNull("the article's title", textView(article, "Keeping rugs tangle-free"));
        // The click goes to item_layout inside the row, not to the row's root.
        article.findViewById(R.id.item_layout).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page is given the article's own URL as its "url" extra.
        assertEquals("http://127.0.0.1:9/a", page.getStringExtra("url"));
    }

    @Test
    public void aVideoOfTheTutorialListAsksForItsCoverAtTheAddressTheAnswerGives() throws Exception {
        // Only a video this time; the list should ask for its cover address, not its video URL.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\","
                + "\"videos\":[{\"title\":\"Clearing the roller\",\"url\":\"http://127.0.0.1:9/v.mp4\",\"cover\":\"http://127.0.0.1:9/v.jpg\",\"type\":1}]}"));
        Intent intent = new Intent(app, DeviceHelpVideoActivity.class)
                .putExtra("product_code", "T2150")
                .putExtra("product_name", "RoboVac");
        DeviceHelpVideoActivity activity = Robolectric.buildActivity(DeviceHelpVideoActivity.class, intent).setup().get();
        RecyclerView videos = activity.findViewById(R.id.videoRecyclerView);
        // Waits for the single video row before binding it.
        await(videos, 1);

        SimpleDraweeView cover = row(videos, 0).findViewById(R.id.thumbnail);
        // String.valueOf turns a null URI into "null", so a missing cover fails the comparison
        // instead of throwing.
        assertEquals("http://127.0.0.1:9/v.jpg", String.valueOf(cover.getImageUri()));
    }

    /** The text view at or under view that holds text, or null. */
    private static TextView textView(View view, String text) {
        // contentEquals compares by characters, so text held as a non-String CharSequence still
        // matches. The search is depth-first and returns the first hit in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theUserManualEntryOpensTheManualOfTheAnswer() throws Exception {
        // The answer carries only a manual URL.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"manual\":\"http://127.0.0.1:9/m.pdf\"}"));
        Intent intent = new Intent(app, DeviceHelpResourcesActivity.class)
                .putExtra("product_code", "T2150")
                .putExtra("product_name", "RoboVac");
        DeviceHelpResourcesActivity activity = Robolectric.buildActivity(DeviceHelpResourcesActivity.class, intent).setup().get();
        // Waits until the entry is shown, since its visibility follows the answer.
        ScreenTestSupport.await("the user manual entry", () -> activity.findViewById(R.id.rl_User_Manual) != null
                && activity.findViewById(R.id.rl_User_Manual).isShown());

        activity.findViewById(R.id.rl_User_Manual).performClick();

        Intent manual = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceHelpManualActivity.class.getName(), manual.getComponent().getClassName());
        // The manual screen receives the answer's manual URL in its "pdf_file_url" extra.
        assertEquals("http://127.0.0.1:9/m.pdf", manual.getStringExtra("pdf_file_url"));
    }
}
