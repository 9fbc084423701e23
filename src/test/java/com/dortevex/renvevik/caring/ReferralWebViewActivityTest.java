/*
 * Covers the referral web page and its ReferralModel share helper. The first test follows the
 * caring page: with isGetUserToken set, the page requests /user/user_center_token from a loopback
 * MockWebServer and loads its URL with the answer's token as a header. The other two tests call
 * ReferralModel.shareLink directly on a bare activity. One checks which link fills the share
 * dialog and where the invite code goes in it. The other checks that an empty entry list still
 * calls back once with a false result.
 */
package com.dortevex.renvevik.caring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.caring.h5.ReferralModel;
import com.dortevex.renvevik.caring.h5.ReferralWebViewActivity;
import com.dortevex.renvevik.databinding.ActivityReferralH5BindingImpl;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The referral web page: asked for with the user's token, it gets the user-center token from the cloud (a peer on loopback) first. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReferralWebViewActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.start();
        ScreenTestSupport.signIn("u-1", "ann@example.com");
        // the app's generated mapper names no such layout yet; the host's table binds it in a run
        ScreenTestSupport.bindLayout(R.layout.activity_referral_h5, ActivityReferralH5BindingImpl::new);
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The core2 RetrofitManager, named in full, is initialised here rather than the core one
        // imported in the other tests, so that this page's token request reaches this server.
        com.dortevex.core2.netscene.engine.retrofit.RetrofitManager.initializeWithBaseUrl("at-1", "u-1", "",
                server.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void thePageIsLoadedWithTheUserCenterTokenAsItsToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"user_center_id\":\"c-1\","
                + "\"center_token\":{\"token\":\"ct-7\"}}"));
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:9/referral").putExtra("title", "Referral")
                .putExtra("entry_page", "REFERRAL").putExtra("isGetUserToken", true);
        ReferralWebViewActivity activity = Robolectric.buildActivity(ReferralWebViewActivity.class, intent).setup().get();

        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertNotNull(request);
        assertEquals("/user/user_center_token", request.getPath());
        WebView page = activity.findViewById(R.id.webview);
        // The page loads only after the token answer arrives on another thread, so the test waits
        // for a load before asserting on it.
        ScreenTestSupport.await("the page loads", () -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1:9/referral", shadowOf(page).getLastLoadedUrl());
        assertEquals("ct-7", shadowOf(page).getLastAdditionalHttpHeaders().get("token"));
    }

    @Test
    public void theShareDialogOffersTheCopyLinkEntrysLinkWhenTheEmailEntryFollowsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is passed as a JSON string, not as a JSONArray, so shareLink must parse it. The
        // copylink entry comes first and the email entry follows it.
        JSONObject json = new JSONObject().put("list", "["
                + "{\"share_chanel\":\"copylink\",\"share_link\":\"https://r.example/c?utm_source=copy\"},"
                + "{\"share_chanel\":\"email\",\"share_link\":\"https://r.example/e?utm_source=mail\"}]");

        // The callback does nothing, because this test looks only at the dialog shown. AB12 is the
        // invite code.
        new ReferralModel().shareLink(activity, json, data -> { }, "AB12");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("https://r.example/c?ic=AB12&utm_source=copy",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aShareRequestWithNoEntriesIsStillAnswered() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();

        // answers::add collects each string handed to the callback, so the test can count the
        // answers.
        new ReferralModel().shareLink(activity, new JSONObject().put("list", "[]"), answers::add, "AB12");

        assertEquals(1, answers.size());
        // The answer text also serves as the assertion message, so a failure prints what was
        // actually sent back.
        assertTrue(answers.get(0), answers.get(0).contains("\"result\":false"));
    }
}
