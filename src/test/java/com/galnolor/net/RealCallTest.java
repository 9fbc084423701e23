/*
 * Sends a POST through RequestManager to a MockWebServer that answers 404 with a text body. It
 * waits on a latch for the asynchronous callback and checks that onFailure got the status code,
 * with the body as its message.
 */
package com.galnolor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * A request the server answers with an error status: the callback gets that status and the error
 * body.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RealCallTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void errorStatusReachesOnFailureWithItsCodeAndBody() throws Exception {
        // Queued before start, so the reply is ready for the first request.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("no such upload"));
        server.start();
        // -1 marks that onFailure never ran.
        AtomicInteger code = new AtomicInteger(-1);
        AtomicReference<String> message = new AtomicReference<>();
        // Either callback counts it down, so a wrongful success also ends the wait and the
        // assertions then show what went wrong instead of a timeout.
        CountDownLatch done = new CountDownLatch(1);

        // enqueue answers through the callback rather than by returning a result, hence the latch.
        RequestManager.newCall(new RealRequest.Builder()
                .setMethodType("POST")
                .setUrl(server.url("/upload").toString())
                .build()).enqueue(new StringResponseCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        done.countDown();
                    }

                    @Override
                    public void onFailure(int failCode, String errorMessage) {
                        code.set(failCode);
                        message.set(errorMessage);
                        done.countDown();
                    }
                });

        // The await result is asserted, so a missing callback fails after 10 seconds rather than
        // leaving the test reading unset values.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(404, code.get());
        assertEquals("no such upload", message.get());
    }
}
