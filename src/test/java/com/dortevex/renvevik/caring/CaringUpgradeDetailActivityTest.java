/*
 * Checks that tapping the get-code button on the upgrade detail screen sends one request to a
 * loopback MockWebServer and shows the returned exchange code in a dialog. setUp starts the app,
 * signs a user in and installs layout bindings. It then starts the server and points
 * RetrofitManager at the server's root URL, which is known only once the server is running. The
 * test enqueues its canned answer before it builds the activity, so the request the click makes
 * receives that answer.
 */
package com.dortevex.renvevik.caring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.CaringUpgrade;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.caring.view.CaringUpgradeDetailActivity;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An upgrade offer's page: its exchange code read from the cloud's answer (a peer on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CaringUpgradeDetailActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server with an empty
     * response queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("u1", "a@b.example");
        AppLayoutBindings.install();
        // Port 0 lets the operating system pick a free port, and server.url reads that port back.
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", server.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theExchangeCodeOfTheAnswerIsShownWithTheShop() throws Exception {
        CaringUpgrade upgrade = new CaringUpgrade();
        upgrade.id = 12;
        upgrade.name = "RoboVac 30C";
        upgrade.cover = "http://127.0.0.1:9/cover.png";
        upgrade.shop_url = "http://127.0.0.1:9/shop";
        // This is the only queued response, so the single request made by the click receives it.
        // res_code 1 marks the answer as successful and code is the value the dialog must show.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"code\":\"UPG-7788\",\"expired_at\":0}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaringUpgradeDetailActivity.class).putExtra("upgrade_detail", upgrade);
        CaringUpgradeDetailActivity activity = Robolectric.buildActivity(CaringUpgradeDetailActivity.class, intent).setup().get();

        activity.findViewById(R.id.btn_get_code).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        // The path ends with the id 12 set on the extra, which shows the screen takes the id from
        // the intent it was started with.
        assertEquals("/caring/upgrade_product/12", request.getPath());
        DialogFragment dialog = null;
        // The answer arrives on a network thread and the dialog is added only after work is posted
        // back to the main thread. The loop therefore idles the main looper up to 250 times, about
        // 20 ms apart (roughly five seconds), until the fragment appears.
        for (int i = 0; i < 250 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UpgradeSuccessDialog");
            Thread.sleep(20);
        }
        assertNotNull("the code is not shown", dialog);
        // Runs any main-thread work still pending after the fragment is found, so the dialog's
        // views are filled before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("UPG-7788", ((TextView) dialog.getDialog().findViewById(R.id.text_upgrade_code)).getText().toString());
    }
}
