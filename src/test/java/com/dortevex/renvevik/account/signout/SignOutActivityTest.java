/*
 * Signs out through SignOutActivity against a MockWebServer on loopback, then checks the logout
 * request and the cleared token. setUp signs a user in locally, saves token t-1 through SpHelper
 * and gives the same token and user to RetrofitManager. The server is started first so that its
 * URL and port are known. The test finds the sign-out button by its label and confirms through the
 * dialog's right button. It then checks what reached the server and what SpHelper still holds.
 */
package com.dortevex.renvevik.account.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.account.AccountTestScreens;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.testing.TestApp;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Signing out, once confirmed, tells the cloud (a peer on loopback) and forgets the account's token. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SignOutActivityTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AccountTestScreens.start();
        ScreenTestSupport.signIn("u-1", "ann@example.com");
        // The token is saved here so that the test can see it emptied after signing out.
        SpHelper.setToken2(app, "t-1");
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("t-1", "u-1", "", server.url("/v1/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theConfirmedSignOutGoesOutAndForgetsTheToken() throws Exception {
        // The single queued reply answers the logout call; res_code 1 is the reply this test pairs
        // with a completed sign-out.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1}"));
        SignOutActivity activity = AccountTestScreens.open(SignOutActivity.class, new Intent());

        findByText(activity.getWindow().getDecorView(), activity.getString(R.string.account_info_bt_signout)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        // idle runs every task already posted to the main looper, such as work queued by the
        // dialog click, before the request is awaited.
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest logout = ScreenTestSupport.awaitRequest(server);
        assertNotNull(logout);
        // getPath keeps any query string, so this equality also requires the POST to carry none.
        assertEquals("POST /v1/user/logout", logout.getMethod() + " " + logout.getPath());
        assertTrue(TextUtils.isEmpty(SpHelper.getToken2(app)));
    }

    /**
     * Searches depth-first for the first TextView whose text equals the string; Buttons match too,
     * since Button extends TextView. It returns null when nothing matches, and the caller's
     * performClick would then throw.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
