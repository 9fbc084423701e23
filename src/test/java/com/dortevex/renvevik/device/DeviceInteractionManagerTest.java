package com.dortevex.renvevik.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.dortevex.basiccomp.utils.Utils;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The app's MQTT topics, through the deviceinteraction API and Paho's service, at a broker on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceInteractionManagerTest {
    private final BlockingQueue<String> subscribed = new LinkedBlockingQueue<>();
    private ServerSocket broker;

    /** Accepts each connect and acknowledges each subscribe, noting its topics. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            int type;
            while ((type = in.read()) >= 0) {
                int length = 0;
                for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) {
                    b = in.read();
                    length |= (b & 0x7f) << shift;
                }
                byte[] body = new byte[length];
                in.readFully(body);
                if (type >> 4 == 1) {
                    out.write(new byte[]{0x20, 2, 0, 0});
                } else if (type >> 4 == 8) {
                    int count = 0;
                    for (int p = 2; p < length; count++) {
                        int n = ((body[p] & 0xff) << 8) | (body[p + 1] & 0xff);
                        subscribed.add(new String(body, p + 2, n, StandardCharsets.UTF_8));
                        p += n + 3;
                    }
                    out.write(new byte[]{(byte) 0x90, (byte) (2 + count), body[0], body[1]});
                    for (int i = 0; i < count; i++) {
                        out.write(1);
                    }
                } else if (type >> 4 == 12) {
                    out.write(new byte[]{(byte) 0xd0, 0});
                }
            }
        } catch (IOException ignored) {
        }
    }

    private String nextSubscribed() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String topic = subscribed.poll(50, TimeUnit.MILLISECONDS);
            if (topic != null) {
                return topic;
            }
        }
        return null;
    }

    @After
    public void tearDown() throws IOException {
        DeviceInteractionManager.getInstance().disconnect();
        broker.close();
    }

    @Test
    public void storedTopicsAreSubscribedOnEachConnect() throws Exception {
        broker = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try {
                while (true) {
                    Socket socket = broker.accept();
                    new Thread(() -> serve(socket)).start();
                }
            } catch (IOException ignored) {
            }
        }).start();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MqttService service = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        DeviceInteractionManager manager = DeviceInteractionManager.getInstance();
        manager.setServerUri("tcp://127.0.0.1:" + broker.getLocalPort());
        String topic = "SERVER/TO_USER/u1/TARGET_USER";

        // Offline the topic is only kept; the connect callback sends it.
        manager.subscribeTopic(topic);
        manager.connect(app, "u1");
        assertEquals(topic, nextSubscribed());

        // Connecting again with the live client calls back at once, and the topic goes out again.
        manager.connect(app, "u1");
        assertEquals(topic, nextSubscribed());
    }
}
