/*
 * Plays the device's side of the local TCP protocol on a loopback ServerSocket to test the app's
 * engine and plug controller. The helpers decrypt an incoming request with the shared AES key and
 * IV and parse its protobuf, and they encrypt replies after a two-byte length. In the first test a
 * device thread uses them to answer one ping and one status request, and the test compares what
 * the engine returns with what it sent. In the second test the device accepts and drops each
 * connection, and the controller is expected to report error 1007 through its callback.
 */
package com.dortevex.deviceinteraction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpControllerManager;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpPlugController;
import com.dortevex.deviceinteraction.internal.tcp.core.TcpEngine;
import com.google.protobuf.ByteString;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.LocalServerMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.PingPacketMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.UserDataMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device side of the local protocol on loopback: AES/CBC frames, requests zero-padded,
 * replies led by a two-byte length.
 */
@RunWith(RobolectricTestRunner.class)
public class TcpLocalProtocolTest {

    /**
     * Encrypts or decrypts in one call with the key and IV from AesUtils. NoPadding needs input in
     * whole 16-byte blocks, which both callers provide.
     */
    private static byte[] aes(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(AesUtils.KEY, "AES"), new IvParameterSpec(AesUtils.IV));
        return cipher.doFinal(data);
    }

    /**
     * Keeps reading until the bytes received fill whole 16-byte blocks, so a frame that arrives
     * over several reads is joined. Anything the peer sends beyond that frame is not expected
     * before the reply.
     */
    private static LocalServerMessage readRequest(InputStream in) throws Exception {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        do {
            // At end of stream read returns -1, which makes write throw and ends the device thread
            // with an exception.
            frame.write(buf, 0, in.read(buf));
        } while (frame.size() % 16 != 0);
        byte[] plain = aes(Cipher.DECRYPT_MODE, frame.toByteArray());
        // the message ends where the zero padding starts: the longest prefix that parses
        for (int n = plain.length; ; n--) {
            try {
                return LocalServerMessage.parseFrom(Arrays.copyOf(plain, n));
            } catch (Exception e) {
                if (n == 1) {
                    throw e;
                }
            }
        }
    }

    private static void reply(Socket s, LocalServerMessage msg) throws Exception {
        byte[] body = msg.toByteArray();
        // Room for the two-byte length and the body, rounded up to a multiple of 16. For example,
        // a 20-byte body needs 22 bytes and gets 32, with the rest left zero.
        byte[] plain = new byte[(body.length + 2 + 15) / 16 * 16];
        // The length goes in big-endian order in two bytes, so bodies up to 65535 bytes fit.
        plain[0] = (byte) (body.length >> 8);
        plain[1] = (byte) body.length;
        System.arraycopy(body, 0, plain, 2, body.length);
        s.getOutputStream().write(aes(Cipher.ENCRYPT_MODE, plain));
        s.getOutputStream().flush();
    }

    @Test
    public void fetchesDeviceStatusFromPeer() throws Exception {
        // The raw content the device returns, which fetchDeviceStatus is expected to hand back
        // unchanged.
        byte[] status = {0x08, 0x05, 0x1A, 0x00};
        List<LocalServerMessage> requests = new ArrayList<>();
        // Port 0 picks a free port, and a backlog of 1 is enough for the single connection served.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread device = new Thread(() -> {
                try (Socket s = server.accept()) {
                    // The first request is the ping; the reply carries nonce 41 and the serial
                    // number SN1.
                    requests.add(readRequest(s.getInputStream()));
                    reply(s, LocalServerMessage.newBuilder().setIntValue(41).setStringValue("SN1")
                            .setPingPacket(PingPacketMessage.newBuilder().setType(PingPacketMessage.PingPacketType.PING_RESPONSE)).build());
                    // The second request comes on the same socket and is answered with nonce 42
                    // and the status bytes as user data.
                    requests.add(readRequest(s.getInputStream()));
                    reply(s, LocalServerMessage.newBuilder().setIntValue(42).setStringValue("SN1")
                            .setUserData(UserDataMessage.newBuilder().setType(UserDataMessage.UserDataType.sendStausDataToApp)
                                    .setContent(ByteString.copyFrom(status))).build());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            device.start();
            // Blocks until the engine has its answer, while the device thread serves the other end
            // of the socket.
            byte[] received = TcpEngine.fetchDeviceStatus(server.getInetAddress().getHostAddress(), server.getLocalPort(), "SN1");
            // Waits up to 2 s for the device thread, which also makes its additions to the
            // requests list visible to the checks below.
            device.join(2000);
            assertArrayEquals(status, received);
        }
        assertEquals(2, requests.size());
        assertEquals(PingPacketMessage.PingPacketType.PING_REQUEST, requests.get(0).getPingPacket().getType());
        assertEquals("SN1", requests.get(0).getStringValue());
        // the request carries the nonce of the ping response plus one
        assertEquals(42, requests.get(1).getIntValue());
        // userData {type getDevStatusData} and no content
        assertArrayEquals(new byte[]{0x08, 0x01}, requests.get(1).getUserData().toByteArray());
    }

    @Test
    public void commandFailsThroughCallbackWhenPeerDropsConnection() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        AtomicReference<String> error = new AtomicReference<>();
        AtomicReference<Boolean> sent = new AtomicReference<>(false);
        // A backlog of 5 lets more than one connect attempt wait to be accepted.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            Thread device = new Thread(() -> {
                try {
                    while (true) {
                        // Each connection is accepted and closed at once. accept throws when the
                        // try block closes the server socket, which ends the loop.
                        server.accept().close();
                    }
                } catch (IOException closed) {
                    // server closed: test over
                }
            });
            device.start();
            // The controller comes from the manager and is given the loopback address, the port
            // and serial SN2 before any command.
            TcpPlugController controller = TcpControllerManager.getInstance().createController(TcpPlugController.class);
            controller.init(server.getInetAddress().getHostAddress(), server.getLocalPort(), "SN2");
            controller.setPlugState(1, new ICmdCallback() {
                @Override
                public void onSuccess() {
                    sent.set(true);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    error.set(errorCode);
                }
            });
            // Polls for up to 250 rounds of 20 ms, about 5 seconds, idling the main looper each
            // round so a callback posted there runs.
            for (int i = 0; i < 250 && error.get() == null && !sent.get(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Released before the try block closes the server socket.
            controller.release();
        }
        assertFalse(sent.get());
        assertEquals("1007", error.get());
    }
}
