/*
 * Tests the speaker-language screen against a local CloudStandIn. setUp starts the app with the
 * genie route group and its layout bindings, writes one account with no devices to a temp file,
 * logs in over HTTP for a token and points RetrofitManager at the server. The test opens the
 * screen for product T1240, waits for the cloud list to show the locale's language, drags the
 * wheel in its dialog with raw touch events, then checks both the label and the value stored in
 * ConfigModelManager's private genieLanguage field, read through reflection. tearDown stops the
 * server and forgets the ARouter set-up.
 */
package com.dortevex.renvevik.genie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.routes.ARouter$$Group$$genie;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBindingImpl;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.genie.ui.view.GenieChooseLanguageActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import cloud.standin.CloudStandIn;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The speaker's language chosen before it is added: the list from the cloud, the wheel's pick kept for the set-up. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenieChooseLanguageActivityTest {
    /**
     * The account has no devices; the test uses it only to sign in.
     */
    private static final String DATA = "{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
            + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"devices\": []}]}";

    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        // The default locale is fixed to en-US so that English (US) is the first language chosen
        // on any machine that runs the test.
        Locale.setDefault(Locale.US);
        TestApp.forgetARouterInit();
        ScreenTestSupport.start(new ARouter$$Group$$genie());
        AppLayoutBindings.install();
        // The shared header layout's binding is registered on its own, after
        // AppLayoutBindings.install and before any activity inflates it.
        ScreenTestSupport.bindLayout(R.layout.common_header_layout, CommonHeaderLayoutBindingImpl::new);
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), DATA.getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, data);
        String token;
        // try-with-resources closes the login response once the token has been read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}"))
                .build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            token = answer.get("access_token").getAsString();
        }
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // RetrofitManager gets the token and the server's v1/ base, so the language request made
        // by the screen goes to this server.
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
    }

    @After
    public void tearDown() throws Exception {
        // The server started in setUp is stopped after every test, so each test works against a
        // fresh one.
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theLanguagePickedOnTheWheelIsKeptForTheSpeakersSetUp() throws Exception {
        // The screen is built directly from an explicit intent carrying productCode T1240, not
        // through a route.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenieChooseLanguageActivity.class).putExtra("productCode", "T1240");
        GenieChooseLanguageActivity activity = Robolectric.buildActivity(GenieChooseLanguageActivity.class, intent).setup().get();
        TextView current = activity.findViewById(R.id.current_language_tv);
        // the list from the cloud; the phone's locale (en-US) chosen first
        ScreenTestSupport.await("the languages are loaded", () -> "English (US)".equals(current.getText().toString()));

        // the wheel (five rows high) dragged up two rows, slowly: it settles on the third language, done
        current.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = dialog.findViewById(R.id.choose_language);
        // The finger goes down at 0.7 of the wheel's height and moves up by 0.4 of it; with five
        // rows of 0.2 each, a 500-pixel wheel gives a start at 350 and a 200-pixel drag, two rows,
        // moving from the first language to the third.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() * 0.7f, rows = wheel.getHeight() * 0.4f;
        // DOWN, MOVE and UP are spaced a second apart so the release carries almost no fling speed
        // and the wheel stops where the finger left it.
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x, y - rows, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, x, y - rows, 0));
        // Done copies the wheel's pick to the label, and the third language is expected to be
        // Deutsch.
        dialog.findViewById(R.id.tv_done).performClick();
        assertEquals("Deutsch", current.getText().toString());

        activity.findViewById(R.id.next_btn).performClick();
        // genieLanguage is private, so reflection reads it from the singleton; the pick is kept as
        // the tag de-DE, not as the label that is shown.
        Field language = ConfigModelManager.class.getDeclaredField("genieLanguage");
        language.setAccessible(true);
        assertEquals("de-DE", language.get(ConfigModelManager.getInstance()));
    }
}
