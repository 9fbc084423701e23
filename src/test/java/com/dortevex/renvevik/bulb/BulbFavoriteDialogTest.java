package com.dortevex.renvevik.bulb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.renvevik.AppLayoutBindings;
import com.dortevex.renvevik.LoopbackBroker;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.bulb.ui.BulbFavoritesListActivity;
import com.dortevex.renvevik.bulb.ui.BulbT1011ControllerActivity;
import com.dortevex.renvevik.bulb.ui.adapter.BulbFavoritesListAdapter;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.device.DeviceInteractionManager;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.BulbT1011;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The T1011 panel's add-to-favourites dialog: worded on its own ground, and a cancel saves nothing (cloud on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BulbFavoriteDialogTest {
    private LoopbackBroker broker;
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        Application app = ScreenTestSupport.start();
        ScreenTestSupport.signIn("favourite-user", "a@b.example");
        AppLayoutBindings.install();
        server.start(InetAddress.getLoopbackAddress(), 0);
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", server.url("/").toString(), "en");
        broker = new LoopbackBroker();
        MqttService service = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        DeviceInteractionManager.getInstance().setServerUri(broker.uri());
        DeviceInteractionManager.getInstance().connect(app, "favourite-user");
        for (int i = 0; i < 250 && !DeviceInteractionManager.getInstance().isConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("not connected to the broker", DeviceInteractionManager.getInstance().isConnected());
    }

    @After
    public void tearDown() throws Exception {
        DeviceInteractionManager.getInstance().disconnect();
        DeviceManager.getInstance().release();
        broker.close();
        server.shutdown();
    }

    private RecordedRequest request(String path) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().equals(path)) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void theAddDialogStandsWordedOnItsOwnGroundAndACancelSavesNothing() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\"}");
            }
        });
        ScreenTestSupport.load(new BulbT1011(new Gson().fromJson("{\"id\":\"b-1\",\"device_key\":\"k2\",\"alias_name\":\"Hall\","
                + "\"product\":{\"product_code\":\"T1011\"},\"wifi\":{\"lan_ip_addr\":\"127.0.0.1\"},"
                + "\"device_status\":{\"is_online\":true}}", DeviceDetail.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BulbT1011ControllerActivity.class).putExtra("deviceId", "b-1");
        BulbT1011ControllerActivity panel = Robolectric.buildActivity(BulbT1011ControllerActivity.class, intent).setup().get();
        panel.findViewById(R.id.icon_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.findViewById(R.id.name_edit).getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());

        // its own white ground, the title over the brightness line and within the width, the buttons worded
        View content = (View) dialog.findViewById(R.id.name_edit).getParent();
        assertEquals(0xFFFFFFFF, ((ColorDrawable) content.getBackground()).getColor());
        TextView title = dialog.findViewById(R.id.lum_value_tv);
        assertEquals(panel.getString(R.string.bulb_favorites_dialog_title_add_to_favorites), title.getText().toString());
        assertTrue(title.getBottom() <= dialog.findViewById(R.id.lum_tv).getTop() && title.getRight() <= content.getWidth());
        assertEquals(panel.getString(R.string.confirm), ((Button) dialog.findViewById(R.id.confirm_button)).getText().toString());
        assertEquals(panel.getString(R.string.cancel), ((Button) dialog.findViewById(R.id.cancel_button)).getText().toString());

        // a name typed, then Cancel: the dialog closes and nothing is saved
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("Dropped");
        dialog.findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(request("/favorite/add"));
    }
}
