package com.dortevex.renvevik.account.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$account;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.account.AccountTestScreens;
import com.dortevex.renvevik.account.password.update.UpdatePwdActivity;
import com.dortevex.renvevik.account.signout.SignOutActivity;
import com.dortevex.renvevik.testing.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The password is changed from the account page: the cloud (its stand-in) takes the new one; a wrong old one is shown under its field. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UpdatePwdActivityTest {
    private CloudStandIn cloud;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AccountTestScreens.start();
        // Registers the account route group with ARouter so that routes in that group resolve when
        // the account page navigates.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$account());
        File data = File.createTempFile("cloud", ".json");
        // deleteOnExit removes the file only when the JVM ends, not after each test.
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
                + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"country\": \"US\"}]}").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose the port; baseUrl then reports the address actually in
        // use.
        cloud = CloudStandIn.start(0, data);
        String token = logIn("secret123").get("access_token").getAsString();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    /** The account page's change-password row opens the page, as the menu reaches it. */
    private Activity openFromAccountPage() throws Exception {
        Activity account = AccountTestScreens.open(SignOutActivity.class, new Intent());
        account.findViewById(R.id.change_password).performClick();
        Intent started = ScreenTestSupport.awaitStartedActivity(app);
        // The started intent is first checked for its target and then reused to open the page, so
        // any extras the account page put on it reach UpdatePwdActivity.
        assertEquals(UpdatePwdActivity.class.getName(), started.getComponent().getClassName());
        return AccountTestScreens.open(UpdatePwdActivity.class, started);
    }

    /**
     * Puts the old password in confirm_edit and the new one in password_edit; both are set before
     * the click so that the submit sees them together.
     */
    private static void submit(Activity page, String oldPassword, String newPassword) {
        ((EditText) page.findViewById(R.id.confirm_edit)).setText(oldPassword);
        ((EditText) page.findViewById(R.id.password_edit)).setText(newPassword);
        page.findViewById(R.id.submit_button).performClick();
    }

    @Test
    public void theNewPasswordIsTheOneTheAccountLogsInWith() throws Exception {
        Activity page = openFromAccountPage();
        submit(page, "secret123", "newpass456");

        // isFinishing turning true is taken as the sign that the change went through, and it is
        // polled because the reply arrives later.
        ScreenTestSupport.await("the page closes once changed", page::isFinishing);
        assertTrue(logIn("newpass456").has("access_token"));
        assertEquals(5003, logIn("secret123").get("res_code").getAsInt());
    }

    @Test
    public void aWrongOldPasswordIsShownUnderItsFieldAndNothingChanges() throws Exception {
        Activity page = openFromAccountPage();
        submit(page, "not-the-one", "newpass456");

        TextView message = page.findViewById(R.id.old_describe_tv);
        // contentEquals compares against the CharSequence the TextView holds without first turning
        // it into a String.
        ScreenTestSupport.await("the old password's error is shown", () -> "Incorrect password".contentEquals(message.getText()));
        assertEquals(View.VISIBLE, message.getVisibility());
        // The page stays open, and the stored password is unchanged, as shown by the old one still
        // logging in.
        assertFalse(page.isFinishing());
        assertTrue(logIn("secret123").has("access_token"));
    }

    @Test
    public void aTapOnTheWrongOldPasswordEndsItsErrorToTypeItAgain() throws Exception {
        Activity page = openFromAccountPage();
        submit(page, "not-the-one", "newpass456");
        TextView message = page.findViewById(R.id.old_describe_tv);
        // Only the visibility is awaited here; the message text itself is covered by the previous
        // test.
        ScreenTestSupport.await("the old password's error is shown", () -> message.getVisibility() == View.VISIBLE);

        // A click on confirm_layout must hide the error and leave confirm_edit focusable so that
        // the old password can be typed again.
        page.findViewById(R.id.confirm_layout).performClick();
        assertEquals(View.GONE, message.getVisibility());
        assertTrue(page.findViewById(R.id.confirm_edit).isFocusable());
    }

    private JsonObject logIn(String password) throws Exception {
        Request request = new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"email\":\"ann@example.com\",\"password\":\"" + password + "\"}")).build();
        // try-with-resources closes the response and its body even if parsing throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
