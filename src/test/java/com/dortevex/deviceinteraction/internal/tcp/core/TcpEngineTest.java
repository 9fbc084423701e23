package com.dortevex.deviceinteraction.internal.tcp.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.deviceinteraction.internal.tcp.impl.OnDeviceTcpStatusCallback;
import com.dortevex.deviceinteraction.internal.tcp.model.TcpBean;
import com.google.protobuf.ByteString;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.LocalServerMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.PingPacketMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.UserDataMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The LAN protocol against a device played on loopback: AES frames of LocalServerMessage. */
@RunWith(RobolectricTestRunner.class)
public class TcpEngineTest {
    private static final byte[] STATUS = {(byte) 0xA5, 1, 2, 3, (byte) 0xFA};

    @Test
    public void fetchesStatusAfterPing() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            List<LocalServerMessage> requests = new ArrayList<>();
            Thread device = new Thread(() -> serve(server, 1, requests));
            device.start();
            byte[] status = TcpEngine.fetchDeviceStatus("127.0.0.1", server.getLocalPort(), "SN-1");
            device.join(2000);
            assertArrayEquals(STATUS, status);
            LocalServerMessage request = requests.get(1);
            assertEquals(42, request.getIntValue());
            assertEquals("SN-1", request.getStringValue());
            // user data holds only its type (field 1): a status request
            assertArrayEquals(new byte[]{8, (byte) UserDataMessage.UserDataType.getDevStatusData.getNumber()}, request.getUserData().toByteArray());
        }
    }

    @Test
    public void goesOfflineAfterTwoDroppedPolls() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            Thread device = new Thread(() -> serve(server, 3, new ArrayList<>()));
            device.start();
            List<String> events = new ArrayList<>();
            StatusPolling polling = new StatusPolling(new OnDeviceTcpStatusCallback() {
                @Override
                public void onConnectionStatusChanged(String sn, boolean online) {
                    events.add(sn + (online ? " online" : " offline"));
                }

                @Override
                public void onDataReceived(String sn, byte[] data) {
                    events.add(sn + " data " + data.length);
                }
            });
            TcpBean bean = new TcpBean("127.0.0.1", server.getLocalPort(), "SN-1");
            polling.pollDevice(bean);
            polling.pollDevice(bean);
            assertEquals(Arrays.asList("SN-1 online", "SN-1 data 5"), events);
            polling.pollDevice(bean);
            device.join(2000);
            assertEquals(Arrays.asList("SN-1 online", "SN-1 data 5", "SN-1 offline"), events);
        }
    }

    /** Answers the first connection's ping and status request; drops the later ones unanswered. */
    private static void serve(ServerSocket server, int connections, List<LocalServerMessage> requests) {
        try {
            for (int c = 0; c < connections; c++) {
                try (Socket s = server.accept()) {
                    if (c > 0) {
                        continue;
                    }
                    requests.add(read(s.getInputStream()));
                    write(s, LocalServerMessage.newBuilder().setIntValue(41).setStringValue("SN-1")
                            .setPingPacket(PingPacketMessage.newBuilder().setType(PingPacketMessage.PingPacketType.PING_RESPONSE)).build());
                    requests.add(read(s.getInputStream()));
                    write(s, LocalServerMessage.newBuilder().setIntValue(42).setStringValue("SN-1").setUserData(UserDataMessage.newBuilder()
                            .setType(UserDataMessage.UserDataType.getDevStatusData).setContent(ByteString.copyFrom(STATUS))).build());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /** A request is the message padded with zeros to whole AES blocks. */
    private static LocalServerMessage read(InputStream in) throws Exception {
        byte[] buf = new byte[1024];
        int n = in.read(buf);
        byte[] plain = aes(Cipher.DECRYPT_MODE, Arrays.copyOf(buf, n));
        int end = plain.length;
        while (end > 0 && plain[end - 1] == 0) {
            end--;
        }
        for (; ; end++) {
            try {
                return LocalServerMessage.parseFrom(Arrays.copyOf(plain, end));
            } catch (Exception e) {
                if (end >= plain.length) {
                    throw e;
                }
            }
        }
    }

    /** A response starts with the message length in two bytes, high byte first. */
    private static void write(Socket s, LocalServerMessage msg) throws Exception {
        byte[] body = msg.toByteArray();
        byte[] frame = new byte[(body.length + 2 + 15) / 16 * 16];
        frame[0] = (byte) (body.length >> 8);
        frame[1] = (byte) body.length;
        System.arraycopy(body, 0, frame, 2, body.length);
        s.getOutputStream().write(aes(Cipher.ENCRYPT_MODE, frame));
        s.getOutputStream().flush();
    }

    private static byte[] aes(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(AesUtils.KEY, "AES"), new IvParameterSpec(AesUtils.IV));
        return cipher.doFinal(data);
    }
}
