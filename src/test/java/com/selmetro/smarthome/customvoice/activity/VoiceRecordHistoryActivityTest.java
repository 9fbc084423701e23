/*
 * Opens VoiceRecordHistoryActivity on the G30 setup, waits for its list to hold ten rows, then
 * delivers a new intent to the running page and waits until the list has a new adapter. The count
 * must still be ten, so opening the page again must not add rows.
 */
package com.selmetro.smarthome.customvoice.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.ScreenTestSupport;
import com.selmetro.smarthome.customvoice.R;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The recordings page: one row for each of the ten phrases. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VoiceRecordHistoryActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void thePageOpenedAgainListsEachPhraseOnce() throws Exception {
        Application app = VoicePackUploadActivityTest.startWithG30(server);
        ActivityController<VoiceRecordHistoryActivity> controller = Robolectric.buildActivity(VoiceRecordHistoryActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_list);
        ScreenTestSupport.await("the phrases listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        RecyclerView.Adapter<?> first = list.getAdapter();

        // the page is opened again while it runs
        controller.newIntent(new Intent(app, VoiceRecordHistoryActivity.class));
        // The first adapter is compared by identity to tell that the reload happened.
        ScreenTestSupport.await("the phrases listed again", () -> list.getAdapter() != first);
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
