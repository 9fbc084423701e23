/*
 * Drives the NPS review dialog against a local MockWebServer, which setUp makes RetrofitManager's
 * base URL. Each test fetches the show state through NPSRetrofitHelper, builds the dialog from the
 * returned bean and shows it. It then reads the POSTs to /product_nps/event/ in arrival order: the
 * first is the show report and the next is the commit. awaitRequest skips any other requests, so
 * the checks depend only on the order of the event POSTs.
 */
package com.solnetec.novice_guidance.amazon_nps_review.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dranetor.utils.system.ContextUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.amazon_nps_review.network.NPSRetrofitHelper;
import com.solnetec.novice_guidance.amazon_nps_review.utils.NPSIsShowBean;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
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

/** The NPS review the home page raises when the cloud asks for it: a score chosen and committed goes out. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NPSAmazonReviewDialogTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, started in
     * setUp and shut down in tearDown.
     */
    private final MockWebServer cloud = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ContextUtil.initContext(app);
        HandlerUtils.init(app);
        cloud.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes any query string, so this branch matches only a GET sent
                // without one.
                if ("GET".equals(request.getMethod()) && request.getPath().equals("/product_nps")) {
                    // The survey answer asks for a popup, carries id 31 and product T2276, which
                    // the commit echoes back, and has one question per score band; the test
                    // expects the middle question for a score of 8.
                    return new MockResponse().setBody("{\"res_code\":1,\"code\":0,\"nps_id\":31,\"is_popup\":true,\"product_code\":\"T2276\","
                            + "\"product_name\":\"X8 Pro\",\"step\":\"SHOW\","
                            + "\"high\":{\"probability\":0,\"question\":\"What did you like?\"},"
                            + "\"middle\":{\"probability\":0,\"question\":\"What could be better?\"},"
                            + "\"low\":{\"probability\":0,\"question\":\"What went wrong?\"}}");
                }
                // Every other request, including the event POSTs, gets a bare success body.
                return new MockResponse().setBody("{\"res_code\":1,\"code\":0}");
            }
        });
        // Port 0 lets the system pick a free loopback port, and cloud.url reads that port back for
        // the base URL.
        cloud.start(InetAddress.getLoopbackAddress(), 0);
        // The trailing slash in the base URL lets the request paths resolve from the server root.
        RetrofitManager.initializeWithBaseUrl("token-1", "user-1", "udid", cloud.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        cloud.shutdown();
    }

    /** The next request of the given method and path, past the dialog's other reports. */
    private RecordedRequest awaitRequest(String method, String path) throws InterruptedException {
        // Reads recorded requests in arrival order and drops those that do not match. It returns
        // null once ScreenTestSupport.awaitRequest returns null, and the callers' assertNotNull
        // then fails.
        for (RecordedRequest r = ScreenTestSupport.awaitRequest(cloud); r != null; r = ScreenTestSupport.awaitRequest(cloud)) {
            // Both method and path must match exactly, and the event path keeps its trailing
            // slash.
            if (method.equals(r.getMethod()) && path.equals(r.getPath())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void aChosenScoreIsSentWithTheAnswer() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // the home page asks the cloud whether to show the review, and shows it when asked to
        AtomicReference<NPSIsShowBean> asked = new AtomicReference<>();
        // The bean is handed over through an AtomicReference, and the await below polls it until
        // the callback has set it.
        NPSRetrofitHelper.INSTANCE.fetchNpsShowState(new SimpleNetCallback<NPSIsShowBean>() {
            @Override
            public void onCallbackSuccess(NPSIsShowBean bean) {
                asked.set(bean);
            }
        });
        ScreenTestSupport.await("the cloud answered", () -> asked.get() != null);
        assertTrue(asked.get().is_popup());
        NPSAmazonReviewDialog dialog = NPSAmazonReviewDialog.Companion.newInstance(home, asked.get());
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == dialog && dialog.isShowing());

        // the show is reported with the survey's step
        RecordedRequest shown = awaitRequest("POST", "/product_nps/event/");
        assertNotNull(shown);
        // The first event POST after showing is the show report, and its step copies the survey's
        // SHOW.
        assertEquals("SHOW", JsonParser.parseString(shown.getBody().readUtf8()).getAsJsonObject().get("step").getAsString());

        // 8 of 10: a middling score asks what could be better
        ViewGroup scores = dialog.findViewById(R.id.viewgroup_nps_scores);
        // Child index equals score: child 8 is score 8, which falls in the middle band and so
        // shows that band's question.
        scores.getChildAt(8).performClick();
        assertEquals("What could be better?", ((android.widget.TextView) dialog.findViewById(R.id.txt_nps_score_review_tips)).getText().toString());
        ((android.widget.EditText) dialog.findViewById(R.id.edt_nps_score_review)).setText("  Louder please ");
        dialog.findViewById(R.id.btn_nps_score_commit).performClick();

        // The SHOW report was consumed above, so the next matching request is the commit.
        RecordedRequest commit = awaitRequest("POST", "/product_nps/event/");
        assertNotNull(commit);
        JsonObject body = JsonParser.parseString(commit.getBody().readUtf8()).getAsJsonObject();
        assertEquals(31, body.get("nps_id").getAsInt());
        assertEquals("T2276", body.get("product_code").getAsString());
        assertEquals("COMMIT", body.get("step").getAsString());
        assertEquals(8, body.get("score").getAsInt());
        // The answer is sent trimmed: "  Louder please " becomes "Louder please".
        assertEquals("Louder please", body.get("answer").getAsString());
        assertFalse(body.get("is_follow").getAsBoolean());
        // The dialog closes only after the send, so this polls instead of asserting at once.
        ScreenTestSupport.await("the review closes once sent", () -> !dialog.isShowing());
    }

    @Test
    public void aCommitTappedBeforeAnyScoreSendsNothing() throws Exception {
        // Same setup as the first test: fetch the survey, show the dialog, then consume its SHOW
        // report.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<NPSIsShowBean> asked = new AtomicReference<>();
        NPSRetrofitHelper.INSTANCE.fetchNpsShowState(new SimpleNetCallback<NPSIsShowBean>() {
            @Override
            public void onCallbackSuccess(NPSIsShowBean bean) {
                asked.set(bean);
            }
        });
        ScreenTestSupport.await("the cloud answered", () -> asked.get() != null);
        NPSAmazonReviewDialog dialog = NPSAmazonReviewDialog.Companion.newInstance(home, asked.get());
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Consuming the SHOW report here means the next matching request must come from a commit.
        assertNotNull(awaitRequest("POST", "/product_nps/event/"));

        // commit tapped with no score yet, then 3 of 10 chosen and committed: only that goes out
        dialog.findViewById(R.id.btn_nps_score_commit).performClick();
        ((ViewGroup) dialog.findViewById(R.id.viewgroup_nps_scores)).getChildAt(3).performClick();
        // The first commit, made with no score, sends nothing, so the next event POST is this one
        // with score 3.
        dialog.findViewById(R.id.btn_nps_score_commit).performClick();

        RecordedRequest commit = awaitRequest("POST", "/product_nps/event/");
        assertNotNull(commit);
        JsonObject body = JsonParser.parseString(commit.getBody().readUtf8()).getAsJsonObject();
        assertEquals("COMMIT", body.get("step").getAsString());
        // If the scoreless commit had posted, it would be the request read here and this check
        // would fail.
        assertEquals(3, body.get("score").getAsInt());
    }
}
