/*
 * A Robolectric test that drives DeviceInteractionManager against a LoopbackBroker. Paho's
 * MqttService is created by Robolectric and bound for the application, and the manager is pointed
 * at the broker's URI. nextSubscribed() reports which topics the broker sees subscribed. The test
 * checks that a topic stored while offline is subscribed on the first connect and again on a
 * second connect with the same user. tearDown disconnects the singleton manager and closes the
 * broker.
 */
package com.dortevex.renvevik.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.LoopbackBroker;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** The app's MQTT topics, through the deviceinteraction API and Paho's service, at a broker on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceInteractionManagerTest {
    private LoopbackBroker broker;

    /**
     * This polls up to 200 times with a 50 ms wait each, about 10 s in all, and returns null if
     * the broker saw no subscription.
     */
    private String nextSubscribed() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Each round idles the main looper so that callbacks the service posted there can run
            // and send the subscription.
            shadowOf(Looper.getMainLooper()).idle();
            String topic = broker.subscribed.poll(50, TimeUnit.MILLISECONDS);
            if (topic != null) {
                return topic;
            }
        }
        return null;
    }

    @After
    public void tearDown() throws IOException {
        // The singleton is disconnected before the broker closes, so no live client is left behind
        // after this test.
        DeviceInteractionManager.getInstance().disconnect();
        broker.close();
    }

    @Test
    public void storedTopicsAreSubscribedOnEachConnect() throws Exception {
        broker = new LoopbackBroker();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MqttService service = Robolectric.setupService(MqttService.class);
        // Binding to MqttService on this application returns the binder of the service created
        // above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        DeviceInteractionManager manager = DeviceInteractionManager.getInstance();
        // The manager is pointed at the loopback broker before any connect.
        manager.setServerUri(broker.uri());
        String topic = "SERVER/TO_USER/u1/TARGET_USER";

        // Offline the topic is only kept; the connect callback sends it.
        manager.subscribeTopic(topic);
        manager.connect(app, "u1");
        // The first subscription the broker sees is the topic that was stored before connecting.
        assertEquals(topic, nextSubscribed());

        // Connecting again with the live client calls back at once, and the topic goes out again.
        manager.connect(app, "u1");
        assertEquals(topic, nextSubscribed());
    }
}
