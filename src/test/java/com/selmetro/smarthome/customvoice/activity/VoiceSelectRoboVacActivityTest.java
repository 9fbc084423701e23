/*
 * Drives the robot-choice page, and in the third test the language page after it, on the shared
 * setup from VoicePackUploadActivityTest. The first test gives the G30 an own pack in the cloud's
 * answer, waits for the page's private isShowHasExistDialog flag, taps next, and expects a
 * DialogFragment naming the robot and no started activity. The other two tests give an X8 with an
 * empty customer_list and follow next to the language page, checking that the robot's id, and then
 * the picked language's name, travel on in the intent extras.
 */
package com.selmetro.smarthome.customvoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortevex.renvevik.ScreenTestSupport;
import com.selmetro.smarthome.customvoice.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Choosing the robot for a new pack: a robot that already holds the user's own pack is named in a replace prompt first. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VoiceSelectRoboVacActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aRobotHoldingAnOwnPackIsNamedBeforeItIsReplaced() throws Exception {
        Application app = VoicePackUploadActivityTest.startWithG30(server);

        // the cloud lists the user's own pack on the robot
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"customer_list\":[{\"name\":\"Kitchen voice\"}]}"));
        FragmentActivity page = Robolectric.buildActivity(VoiceSelectRoboVacActivity.class).setup().get();
        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        // The robot's id is sent in the query path; the assertion message shows that path on
        // failure.
        assertTrue(request.getPath(), request.getPath().contains("g30-1"));
        // the answer is handed over on the main looper once the client has read it
        java.lang.reflect.Field asks = VoiceSelectRoboVacActivity.class.getDeclaredField("isShowHasExistDialog");
        asks.setAccessible(true);
        ScreenTestSupport.await("the robot's packs are read", () -> {
            try {
                return asks.getBoolean(page);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        page.findViewById(R.id.next_bt).performClick();
        // Idling after the click lets the fragment transaction that shows the prompt run.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment prompt = null;
        // The loop keeps the last DialogFragment found if several are attached.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                prompt = (DialogFragment) f;
            }
        }
        assertNotNull("no replace prompt", prompt);
        // The prompt's text is gathered from its whole window, so the robot's alias only has to
        // appear somewhere in it.
        assertTrue(texts(prompt.getDialog().getWindow().getDecorView()).contains("Voicepack replace: Hall robot"));
        // No page is started while the prompt waits for an answer.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anX8IsListedAndPickedForThePack() throws Exception {
        // a T2261 from the cloud's list: the X8 family's robot, one the packs are made for
        Application app = VoicePackUploadActivityTest.startWith(server,
                "{\"id\":\"x8-1\",\"index\":1,\"alias_name\":\"Porch robot\",\"product\":{\"product_code\":\"T2261\"}}");

        // An empty customer_list gives the robot no own pack, so next goes on without a prompt.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"customer_list\":[]}"));
        FragmentActivity page = Robolectric.buildActivity(VoiceSelectRoboVacActivity.class).setup().get();
        ScreenTestSupport.awaitRequest(server);
        // Idling lets the list bind its rows before their text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(page.findViewById(R.id.rv_list)).contains("Porch robot"));

        page.findViewById(R.id.next_bt).performClick();
        android.content.Intent language = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(VoiceSelectLanguageActivity.class.getName(), language.getComponent().getClassName());
        // The chosen robot travels on by id, in the same list extra the upload page reads.
        assertEquals(java.util.Collections.singletonList("x8-1"), language.getStringArrayListExtra("voiceUploadDeviceInfoList"));
    }

    @Test
    public void thePackForTheRobotCarriesTheLanguagePicked() throws Exception {
        Application app = VoicePackUploadActivityTest.startWith(server,
                "{\"id\":\"x8-1\",\"index\":1,\"alias_name\":\"Porch robot\",\"product\":{\"product_code\":\"T2261\"}}");
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"customer_list\":[]}"));
        FragmentActivity robots = Robolectric.buildActivity(VoiceSelectRoboVacActivity.class).setup().get();
        ScreenTestSupport.awaitRequest(server);
        shadowOf(Looper.getMainLooper()).idle();
        robots.findViewById(R.id.next_bt).performClick();
        android.content.Intent languageIntent = ScreenTestSupport.awaitStartedActivity(app);

        // the language page: the second language is picked
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"language_list\":["
                + "{\"code\":\"cy\",\"name\":\"Cymraeg clir\",\"version\":\"3\",\"voice_id\":71},"
                + "{\"code\":\"nl\",\"name\":\"Nederlands vlot\",\"version\":\"1\",\"voice_id\":72}]}"));
        FragmentActivity languages = Robolectric.buildActivity(VoiceSelectLanguageActivity.class, languageIntent).setup().get();
        ScreenTestSupport.awaitRequest(server);
        androidx.recyclerview.widget.RecyclerView list = languages.findViewById(R.id.rv_list);
        // Idling inside the poll drives layout, so the RecyclerView creates its two child views.
        ScreenTestSupport.await("the languages are listed", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return list.getChildCount() == 2;
        });
        // Clicking the second row selects it; the upload button then starts the upload page.
        list.getChildAt(1).performClick();
        languages.findViewById(R.id.upload_bt).performClick();

        android.content.Intent upload = ScreenTestSupport.awaitStartedActivity(app);
        assertEquals(VoicePackUploadActivity.class.getName(), upload.getComponent().getClassName());
        // The extra holds the language's name, not its code nl.
        assertEquals("Nederlands vlot", upload.getStringExtra("voiceUploadLanguage"));
        assertEquals(java.util.Collections.singletonList("x8-1"), upload.getStringArrayListExtra("voiceUploadDeviceInfoList"));
    }

    /**
     * Collects the text of every TextView under view, depth first, one per line, so a test can
     * search a whole window or list.
     */
    private static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
