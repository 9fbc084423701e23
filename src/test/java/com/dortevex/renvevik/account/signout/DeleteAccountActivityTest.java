package com.dortevex.renvevik.account.signout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$account;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.account.AccountTestScreens;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.main.WelcomeActivity;
import com.dortevex.renvevik.testing.TestApp;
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
import org.robolectric.shadows.ShadowDialog;

/** Deleting the account from the account page, once confirmed, removes it from the cloud (its stand-in) and from the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeleteAccountActivityTest {
    private CloudStandIn cloud;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AccountTestScreens.start();
        // Both route groups are registered before any screen opens, so that routed navigation
        // between the account and main screens can resolve.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$account());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$main());
        File data = File.createTempFile("cloud", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"accounts\": [{\"id\": \"ann-1\", \"email\": \"ann@example.com\","
                + " \"password\": \"secret123\", \"nick_name\": \"Ann\", \"country\": \"US\"}]}").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick the port; baseUrl reports the address actually in use.
        cloud = CloudStandIn.start(0, data);
        // The token is fetched before the three calls below because SpHelper and RetrofitManager
        // both need it.
        String token = logIn().get("access_token").getAsString();
        ScreenTestSupport.signIn("ann-1", "ann@example.com");
        // The token and e-mail are saved here so that the tests can see them cleared after the
        // deletion.
        SpHelper.setToken2(app, token);
        SpHelper.setAccountEmail(app, "ann@example.com");
        RetrofitManager.initWithBaseUrl(token, "ann-1", "", cloud.baseUrl() + "v1/", "en");
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        TestApp.forgetARouterInit();
    }

    @Test
    public void theConfirmedDeletionRemovesTheAccountAndReturnsToTheWelcome() throws Exception {
        Activity account = AccountTestScreens.open(SignOutActivity.class, new Intent());
        // The delete_account row must start DeleteAccountActivity, and the intent it starts is
        // reused to open the page so that its extras come along.
        account.findViewById(R.id.delete_account).performClick();
        Intent started = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(DeleteAccountActivity.class.getName(), started.getComponent().getClassName());
        DeleteAccountActivity page = AccountTestScreens.open(DeleteAccountActivity.class, started);

        // The delete button is found by its label, the account_del_account_title string, rather
        // than by id; its click opens a confirmation dialog whose right button goes ahead.
        deleteButton(page.getWindow().getDecorView(), page.getString(R.string.account_del_account_title)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();

        Intent welcome = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals(5002, logIn().get("res_code").getAsInt());
        // No UserBean is stored, and both SpHelper values are empty; TextUtils.isEmpty counts null
        // as empty as well.
        assertNull(UserBean.getUserBean());
        assertTrue(TextUtils.isEmpty(SpHelper.getToken2(app)));
        assertTrue(TextUtils.isEmpty(SpHelper.getAccountEmail(app)));
    }

    @Test
    public void aDeletionAnsweredAfterThePageIsLeftStillForgetsTheAccount() throws Exception {
        // A plain explicit intent opens the page directly and skips the account page, since only
        // the handling of the answer is under test here.
        Intent started = new Intent(app, DeleteAccountActivity.class);
        DeleteAccountActivity page = AccountTestScreens.open(DeleteAccountActivity.class, started);

        deleteButton(page.getWindow().getDecorView(), page.getString(R.string.account_del_account_title)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        // back pressed while the cloud has not answered yet
        page.finish();

        // Even though the page was finished first, the welcome screen is started and the local
        // user and token are cleared.
        Intent welcome = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertNull(UserBean.getUserBean());
        assertTrue(TextUtils.isEmpty(SpHelper.getToken2(app)));
    }

    /**
     * Searches depth-first, parents before children and children in index order, for the first
     * Button whose text equals the given string. It returns null when nothing matches, and the
     * caller's performClick would then throw. Example: for a layout holding a "Cancel" Button and
     * then the matching one, "Cancel" is checked and skipped and the second Button is returned.
     */
    private static View deleteButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = deleteButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private com.google.gson.JsonObject logIn() throws Exception {
        Request request = new Request.Builder().url(cloud.baseUrl() + "v1/user/v2/email/login")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"email\":\"ann@example.com\",\"password\":\"secret123\"}")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
