/*
 * Checks that the questionnaire index fetches its surveys from a MockWebServer on loopback and
 * shows each survey's fill state and period. setUp starts the app, binds the screen's layout to
 * its generated binding, starts the server and points Retrofit at it. The test queues a canned
 * two-survey response before it builds the activity, so the request the screen sends during setup
 * gets that answer.
 */
package com.dortevex.renvevik.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.databinding.DeviceHelpQuestionActivityBindingImpl;
import com.dortevex.renvevik.help.question.QuestionIndexActivity;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The questionnaire index lists the surveys the cloud answers (a peer on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuestionIndexTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.start();
        ScreenTestSupport.bindLayout(R.layout.device_help_question_activity, DeviceHelpQuestionActivityBindingImpl::new);
        // Port 0 lets the system pick a free port; server.url then carries that port.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The base URL ends in "/", so the service path resolves at the root and the recorded path
        // is "/survey/list".
        RetrofitManager.initWithBaseUrl("token", "uid", "udid", server.url("/").toString(), "en");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theSurveysAreListedWithTheirPeriodAndFillState() throws Exception {
        // Survey 1 has status 1 and survey 2 has status 0, with the same period. The assertions
        // below expect status 1 to show the filled state and status 0 the not-filled frame.
        server.enqueue(new MockResponse().setBody("{\"res_code\":1,\"message\":\"ok\",\"list\":["
                + "{\"id\":1,\"status\":1,\"start_time\":1700000000,\"end_time\":1700600000,\"url\":\"https://s/1\"},"
                + "{\"id\":2,\"status\":0,\"start_time\":1700000000,\"end_time\":1700600000,\"url\":\"https://s/2\"}]}"));
        QuestionIndexActivity activity = Robolectric.buildActivity(QuestionIndexActivity.class,
                new Intent().putExtra("question_type", 3)).setup().get();

        // The helper's result can be null, so it is checked before its path is read.
        RecordedRequest request = ScreenTestSupport.awaitRequest(server);
        assertNotNull(request);
        assertEquals("/survey/list", request.getPath());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ScreenTestSupport.await("the survey list", () -> list.getAdapter().getItemCount() == 2);
        // The holders are created and bound directly through the adapter, so both positions get
        // checked whatever the RecyclerView has laid out. View type 0 is used for both.
        RecyclerView.ViewHolder filled = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(filled, 0);
        RecyclerView.ViewHolder open = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(open, 1);
        assertEquals(View.VISIBLE, filled.itemView.findViewById(R.id.tv_state_fill).getVisibility());
        assertEquals(View.GONE, ((FrameLayout) filled.itemView.findViewById(R.id.fl_state_not_fill)).getVisibility());
        assertEquals(View.VISIBLE, open.itemView.findViewById(R.id.fl_state_not_fill).getVisibility());
        // The response times are in seconds, so they are multiplied by 1000L into milliseconds.
        // The long literal keeps the product from overflowing int. The format uses this JVM's
        // default time zone.
        String start = new java.text.SimpleDateFormat("yyyy.MM.dd").format(1700000000L * 1000L);
        String end = new java.text.SimpleDateFormat("yyyy.MM.dd").format(1700600000L * 1000L);
        // The expected text is the two formatted dates joined by " - ".
        assertEquals(start + " - " + end, ((TextView) open.itemView.findViewById(R.id.tv_time)).getText().toString());
    }
}
