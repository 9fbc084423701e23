/*
 * Drives MyVoicePackActivity against a MockWebServer cloud, with the app, the signed-in user and a
 * G30 named "Hall robot" set up by VoicePackUploadActivityTest.startWithG30. Each test writes one
 * recording into the voice-pack folder, stores the pack's name, language and robot id in
 * preferences, queues the status answer and then builds the page. The first test follows the card
 * to the recordings page. The second confirms delete and waits for the DELETE request and for the
 * file to be removed.
 */
package com.selmetro.smarthome.customvoice.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dortevex.renvevik.ScreenTestSupport;
import com.selmetro.smarthome.customvoice.R;
import com.selmetro.smarthome.customvoice.record.VoicePackHelp;
import com.weldelia.eufycommon.helper.EufySpHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashSet;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My voice packs: a composed pack is shown with its language and robot, and opens its recordings. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyVoicePackActivityTest {
    /**
     * One server per test instance; startWithG30 starts it on loopback and tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aComposedPackShowsItsLanguageAndRobotAndOpensItsRecordings() throws Exception {
        Application app = VoicePackUploadActivityTest.startWithG30(server);

        // a pack recorded, named and sent for the G30
        String phrase = app.getResources().getStringArray(R.array.custom_voice_wav_record_name)[0];
        // The file is named after the first phrase in the recording-name array and holds 640 zero
        // bytes; its contents are never checked.
        File folder = new File(VoicePackHelp.INSTANCE.getVoicePackPath(app));
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, phrase))) {
            out.write(new byte[640]);
        }
        EufySpHelper.setCustomVoicePackName(app, "Kitchen voice");
        EufySpHelper.setCustomVoicePackLanguage(app, "Deutsch");
        EufySpHelper.setCustomVoicePackDeviceId(app, new HashSet<>(Collections.singleton("g30-1")));

        // the cloud reports it composed
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"status\":-1}"));
        // The status answer is queued before setup because the page's status request may go out
        // while the page is being created.
        Activity page = Robolectric.buildActivity(MyVoicePackActivity.class).setup().get();

        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        // T2250 is the G30's product code, taken from the device detail that startWithG30 loads.
        assertEquals("/voice_pkg/status?product_codes=T2250", request.getPath());
        // The answer arrives off the main thread, so the card text is polled; it joins the stored
        // language and the robot's alias with an em dash.
        ScreenTestSupport.await("the pack shown", () -> page.findViewById(R.id.tv_desc) != null
                && "Deutsch—Hall robot".equals(((TextView) page.findViewById(R.id.tv_desc)).getText().toString()));
        assertEquals("Kitchen voice", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        // the card opens the pack's recordings
        page.findViewById(R.id.view_edit).performClick();
        Intent history = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(VoiceRecordHistoryActivity.class.getName(), history.getComponent().getClassName());
    }

    @Test
    public void theCardShowsItsLanguageAndRobotAndItsDeleteRemovesThePack() throws Exception {
        Application app = VoicePackUploadActivityTest.startWithG30(server);
        String phrase = app.getResources().getStringArray(R.array.custom_voice_wav_record_name)[0];
        File recording = new File(VoicePackHelp.INSTANCE.getVoicePackPath(app), phrase);
        recording.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[640]);
        }
        EufySpHelper.setCustomVoicePackName(app, "Kitchen voice");
        EufySpHelper.setCustomVoicePackLanguage(app, "Deutsch");
        EufySpHelper.setCustomVoicePackDeviceId(app, new HashSet<>(Collections.singleton("g30-1")));
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"status\":-1}"));
        Activity page = Robolectric.buildActivity(MyVoicePackActivity.class).setup().get();
        ScreenTestSupport.awaitRequest(server);

        // the card's language and robot line and its delete take room on the page
        ScreenTestSupport.await("the card laid out", () -> page.findViewById(R.id.tv_desc) != null
                && page.findViewById(R.id.tv_desc).getHeight() > 0 && page.findViewById(R.id.iv_delete).getWidth() > 0);
        assertEquals("Deutsch—Hall robot", ((TextView) page.findViewById(R.id.tv_desc)).getText().toString());

        // delete, confirmed: the cloud's pack and the recordings go
        page.findViewById(R.id.iv_delete).performClick();
        // The delete answer is queued after the icon's click but before the confirm that leads to
        // the request.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\"}"));
        // The right-hand button of the latest dialog confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(com.dortevex.renvevik.commonmodule.R.id.dialog_btn_right).performClick();
        RecordedRequest delete = ScreenTestSupport.awaitRequest(server);
        assertEquals("DELETE /voice_pkg/delete", delete.getMethod() + " " + delete.getPath());
        // The recording is removed asynchronously, so the test polls until the file is gone.
        ScreenTestSupport.await("the recordings deleted", () -> !recording.exists());
    }
}
