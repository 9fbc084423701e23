/*
 * Checks that a failed log upload whose HTTP response has no reason phrase does not crash. A
 * thread on a loopback socket answers one request with a bare 500 status, and the log library's
 * upload URL is pointed at that socket. FileUploadManager's instance is then run directly as a
 * Runnable on the test thread. There is no assertion, so the test passes when run returns without
 * throwing.
 */
package com.weldelia.eufyutils.utils.log;

import com.galnolor.log.core.AnkerLogConfig;
import com.galnolor.log.core.FileUploadManager;
import com.galnolor.log.core.LogPrinter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AnkerLogTest {

    @Test
    public void failedUploadWithoutAReasonPhraseReachesTheCallbackWithoutCrashing() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 1 is enough for the single
        // connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread answer = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    socket.setSoTimeout(10000);
                    // No reason phrase after the code, so the connection's response message is null.
                    socket.getOutputStream().write("HTTP/1.1 500\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                            .getBytes(StandardCharsets.US_ASCII));
                    socket.shutdownOutput();
                    // Drains the request until the client closes its side. Closing a socket with
                    // unread input can reset the connection before the client has read the 500.
                    while (socket.getInputStream().read() != -1) {
                    }
                } catch (IOException ignored) {
                }
            });
            answer.start();
            AnkerLogConfig.Companion.setApplicationContext(RuntimeEnvironment.getApplication());
            _AnkerLog.init();
            LogPrinter.Companion.getInstance().getConfig().setUploadUrl("http://127.0.0.1:" + server.getLocalPort() + "/upload");

            ((Runnable) FileUploadManager.Companion.getInstance()).run();
            // Waits up to ten seconds for the answering thread, and does not check whether it
            // finished.
            answer.join(10000);
        }
    }
}
