/*
 * Drives the voice-pack upload and naming pages, and provides through its static startWith helpers
 * the app setup that the other customvoice page tests share. startWith starts the app with the
 * vociepack route group, binds the MQTT service in process, points ARouter at this application,
 * starts the MockWebServer on loopback, signs in a user derived from the robot's id and loads that
 * robot into the device list. Each test then writes recordings into the voice-pack folder, queues
 * each cloud answer before the action that sends its request, and reads the multipart or JSON body
 * the page posted.
 */
package com.selmetro.smarthome.customvoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$vociepack;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.host.NativeMp3;
import com.dortevex.renvevik.host.ShadowInitSo;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.google.gson.Gson;
import com.selmetro.smarthome.customvoice.R;
import com.selmetro.smarthome.customvoice.record.VoicePackHelp;
import com.weldelia.eufycommon.helper.EufySpHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A recorded voice pack is uploaded for the user's robots, answered by a peer on loopback, then named. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VoicePackUploadActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aRecordedPackIsUploadedForTheRobotsAndThenNamed() throws Exception {
        Application app = startWithG30(server);

        // one phrase recorded
        String phrase = app.getResources().getStringArray(R.array.custom_voice_wav_record_name)[0];
        File folder = new File(VoicePackHelp.INSTANCE.getVoicePackPath(app));
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, phrase))) {
            // The recording is 64000 zero bytes, named after the first phrase of the
            // recording-name array.
            out.write(new byte[64000]);
        }

        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\"}"));
        ArrayList<String> robots = new ArrayList<>(Collections.singletonList("g30-1"));
        // The extras carry the language code and the chosen robots' ids under the keys the upload
        // page reads.
        Intent upload = new Intent(app, VoicePackUploadActivity.class)
                .putExtra("voiceUploadLanguage", "de").putStringArrayListExtra("voiceUploadDeviceInfoList", robots);
        Activity uploadPage = Robolectric.buildActivity(VoicePackUploadActivity.class, upload).setup().get();

        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertEquals("POST", request.getMethod());
        assertEquals("/voice_pkg/upload", request.getPath());
        // ISO-8859-1 maps each byte to exactly one char, so the binary zip parts survive the
        // conversion and text can still be searched inside them.
        String body = request.getBody().readString(java.nio.charset.StandardCharsets.ISO_8859_1);
        // Each form part names its field, then gives a Content-Length before a blank line: 2 bytes
        // for "de" and 5 for "T2250", the G30's product code.
        assertTrue(body.contains("name=\"language\"\r\nContent-Length: 2\r\n\r\nde"));
        assertTrue(body.contains("name=\"product_codes\"\r\nContent-Length: 5\r\n\r\nT2250"));
        // the G30 takes the recordings as they are: the wav zip holds the phrase
        assertTrue(body.contains("name=\"wav_file\"; filename=\"voiceWavZip.zip\""));
        // Zip entries store their names uncompressed, so the phrase's file name shows up in the
        // raw body.
        assertTrue(body.contains(phrase));
        ScreenTestSupport.await("the upload page closes", uploadPage::isFinishing);
        // By the time the page closes, the chosen robot ids are saved in preferences.
        assertEquals(Collections.singleton("g30-1"), EufySpHelper.getCustomVoicePackDeviceId(app));

        // the upload page hands over to the naming page
        Intent naming = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(VoicePackEditNameActivity.class.getName(), naming.getComponent().getClassName());
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\"}"));
        // The started intent is built into the naming page as it is, so any extras the upload page
        // set are kept.
        Activity namePage = Robolectric.buildActivity(VoicePackEditNameActivity.class, naming).setup().get();
        ((EditText) namePage.findViewById(R.id.et_name)).setText("Kitchen voice");
        namePage.findViewById(R.id.save_bt).performClick();

        RecordedRequest named = ScreenTestSupport.awaitRequest(server);
        assertEquals("/voice_pkg/update", named.getPath());
        // The update body holds only the new name, as JSON.
        assertEquals("{\"name\":\"Kitchen voice\"}", named.getBody().readUtf8());
        ScreenTestSupport.await("the name page closes", namePage::isFinishing);
        assertEquals("Kitchen voice", EufySpHelper.getCustomVoicePackName(app));
    }

    @Test
    @Config(shadows = {ShadowInitSo.class, NativeMp3.class}, instrumentedPackages = "com.weldelia.crossplatform")
    public void anX8sPackCarriesAnMp3OfEachRecording() throws Exception {
        // T2261 is the product code of this robot; for it the upload must carry an mp3 zip.
        Application app = startWith(server, "{\"id\":\"x8-1\",\"index\":1,\"alias_name\":\"Porch robot\",\"product\":{\"product_code\":\"T2261\"}}");

        // one phrase recorded: half a second of 16 kHz mono 16-bit PCM
        String phrase = app.getResources().getStringArray(R.array.custom_voice_wav_record_name)[0];
        String mp3 = app.getResources().getStringArray(R.array.custom_voice_mp3_record_name)[0];
        File folder = new File(VoicePackHelp.INSTANCE.getVoicePackPath(app));
        folder.mkdirs();
        // 16000 bytes are 8000 samples of 2 bytes, which at 16000 Hz is half a second; each sample
        // is a sine of amplitude 3000 written low byte first, matching the AudioFormat's bigEndian
        // false.
        byte[] pcm = new byte[16000];
        for (int i = 0; i < pcm.length / 2; i++) {
            short sample = (short) (3000 * Math.sin(i / 10.0));
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        // The stream length is given in frames, pcm.length / 2 = 8000, each one a 2-byte mono
        // sample; AudioSystem adds the WAV header.
        javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new java.io.ByteArrayInputStream(pcm),
                new javax.sound.sampled.AudioFormat(16000, 16, 1, true, false), pcm.length / 2),
                javax.sound.sampled.AudioFileFormat.Type.WAVE, new File(folder, phrase));

        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\"}"));
        Intent upload = new Intent(app, VoicePackUploadActivity.class).putExtra("voiceUploadLanguage", "de")
                .putStringArrayListExtra("voiceUploadDeviceInfoList", new ArrayList<>(Collections.singletonList("x8-1")));
        Robolectric.buildActivity(VoicePackUploadActivity.class, upload).setup();

        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertEquals("/voice_pkg/upload", request.getPath());
        String body = request.getBody().readString(java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(body.contains("name=\"mp3_file\"; filename=\"voiceMp3Zip.zip\""));
        assertTrue(body.contains(mp3));
        // the zip sent holds the phrase's MP3: MPEG-2 layer III frames, 96 kbps, 16 kHz
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(new File(folder, "voiceMp3Zip.zip"))) {
            byte[] head = zip.getInputStream(zip.getEntry(mp3)).readNBytes(3);
            // These are MP3 frame header bytes. 0xFF then 0xF3 give the sync bits, MPEG-2, layer
            // III and no CRC. In the third byte, 0xA8 holds bitrate index 10 (96 kbps for MPEG-2
            // layer III) and rate index 2 (16 kHz), and the mask 0xFC drops the padding and
            // private bits.
            assertEquals(0xFF, head[0] & 0xFF);
            assertEquals(0xF3, head[1] & 0xFF);
            assertEquals(0xA8, head[2] & 0xFC);
        }
    }

    @Test
    public void theNamePageLeftBeforeTheCloudAnswersOpensThePacksOnce() throws Exception {
        Application app = startWithG30(server);
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\"}"));
        Activity namePage = Robolectric.buildActivity(VoicePackEditNameActivity.class).setup().get();
        ((EditText) namePage.findViewById(R.id.et_name)).setText("Kitchen voice");
        namePage.findViewById(R.id.save_bt).performClick();
        // the user goes back before the answer comes
        namePage.onBackPressed();
        // The request is awaited only after the back press, so its answer comes to a page the user
        // has already left.
        assertEquals("/voice_pkg/update", ScreenTestSupport.awaitRequest(server).getPath());

        // For two seconds the test drains the main looper and reads each started activity; exactly
        // one MyVoicePackActivity start must appear, so both a missing and a doubled opening fail.
        int packPages = 0;
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && MyVoicePackActivity.class.getName().equals(started.getComponent().getClassName())) {
                packPages++;
            }
            // The sleep lets the network and router threads post their work before the next idle.
            Thread.sleep(10);
        }
        assertEquals(1, packPages);
    }

    // ARouter may start the page from its interceptor thread, posted to the main looper

    /** The app as at start with the voice-pack pages, its cloud at server, and the user's G30 "Hall robot" in the device list. */
    static Application startWithG30(MockWebServer server) throws Exception {
        // The ids and codes here, g30-1 and T2250, are the values the voice-pack tests assert on.
        return startWith(server, "{\"id\":\"g30-1\",\"index\":1,\"alias_name\":\"Hall robot\",\"product\":{\"product_code\":\"T2250\"}}");
    }

    /** The signed-in user holds one robot, the cloud's device detail given. */
    static Application startWith(MockWebServer server, String detail) throws Exception {
        // The vociepack route group is handed in so ARouter can resolve the voice-pack pages.
        Application app = ScreenTestSupport.start(new ARouter$$Group$$vociepack());
        // an X8's map channel opens the MQTT pipe: the service binds in process
        MqttService mqtt = Robolectric.setupService(MqttService.class);
        // Binding by component name hands back this service's binder directly, with no separate
        // service process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), mqtt.onBind(new Intent()));
        // ARouter inits once per process: point it at this test's application
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // Port 0 lets the system pick a free port, which server.url() then reports.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // the robot's owner signs in (a user of its own, so the device list is read anew)
        DeviceDetail robot = new Gson().fromJson(detail, DeviceDetail.class);
        // The user id comes from the robot id, so a test with another robot signs in a different
        // user.
        String uid = "uid-" + robot.getId();
        RetrofitManager.initializeWithBaseUrl("token-1", uid, "udid", server.url("/").toString(), "en");
        ScreenTestSupport.signIn(uid, null);
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Collections.singletonList(robot), new ArrayList<>());
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        DeviceManager.getInstance().init3(uid);
        // Idling runs whatever has been posted to the main looper so far, before the robot is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // If this fails, the robot never reached DeviceManager and the page tests built on this
        // setup would run without it.
        assertNotNull(DeviceManager.getInstance().getDeviceById(robot.getId()));
        return app;
    }
}
