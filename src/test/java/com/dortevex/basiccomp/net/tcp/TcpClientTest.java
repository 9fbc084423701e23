/*
 * Tests TcpClient against a real loopback server socket whose accept loop runs on a second thread.
 * In each test the peer reads a 4-byte request and writes "re:" plus those bytes back, then blocks
 * until the client closes. One test covers a plain round trip. The other checks that a read
 * timeout surfaces as SocketTimeoutException and that calling connect2 again reaches a fresh
 * connection.
 */
package com.dortevex.basiccomp.net.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

@RunWith(RobolectricTestRunner.class)
public class TcpClientTest {

    @Test
    public void sendAndReceiveOverLoopback() throws Exception {
        // Port 0 takes any free port, and binding to loopback keeps the test off external
        // interfaces.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread peer = new Thread(() -> {
                try (Socket s = server.accept()) {
                    InputStream in = s.getInputStream();
                    byte[] buf = new byte[4];
                    int n = 0;
                    while (n < 4) {
                        // A single read may return fewer than the 4 requested bytes, so the offset
                        // advances until the buffer is full.
                        n += in.read(buf, n, 4 - n);
                    }
                    s.getOutputStream().write(("re:" + new String(buf)).getBytes());
                    s.getOutputStream().flush();
                    // Blocks until the client closes, so the peer never drops the connection
                    // before the reply is read.
                    in.read();
                } catch (Exception ignored) {
                }
            });
            peer.start();
            TcpClient client = new TcpClient(server.getInetAddress().getHostAddress(), server.getLocalPort());
            client.connect2();
            assertEquals("re:ping", new String(client.sendAndReceive("ping".getBytes())));
            client.close();
            // The join is bounded so a stuck peer cannot hang the test run.
            peer.join(2000);
        }
    }

    @Test
    public void aClientWhoseDeviceAnsweredTooSlowlyConnectsAgain() throws Exception {
        // A backlog of 2 lets both client connections queue while the peer is busy.
        try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            Thread peer = new Thread(() -> {
                // the first connection is never answered; the second echoes the request
                try (Socket slow = server.accept(); Socket s = server.accept()) {
                    byte[] buf = new byte[4];
                    int n = 0;
                    while (n < 4) {
                        n += s.getInputStream().read(buf, n, 4 - n);
                    }
                    s.getOutputStream().write(("re:" + new String(buf)).getBytes());
                    s.getOutputStream().flush();
                    s.getInputStream().read();
                } catch (Exception ignored) {
                }
            });
            peer.start();
            TcpClient client = new TcpClient(server.getInetAddress().getHostAddress(), server.getLocalPort());
            client.connect2();
            try {
                client.sendAndReceive("ping".getBytes());
                // Reached only if a reply arrives, which the unanswered first socket never sends.
                fail("no answer within the read timeout");
            } catch (SocketTimeoutException expected) {
            }
            // The second connect2 must open a new connection, which the peer's second accept
            // takes.
            client.connect2();
            assertEquals("re:ping", new String(client.sendAndReceive("ping".getBytes())));
            client.close();
            peer.join(2000);
        }
    }

}
