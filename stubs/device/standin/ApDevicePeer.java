// Stand-in for a device being added (a robot on its own access point, not rebuilt): the UDP peer
// the add-device flow hands the home network to, on loopback at the device's port 55555. It reads
// the network from the app's AES-framed password message and answers with its device key, as the
// device does; the cloud stand-in then binds the device kept under that key. Hand-written.
package device.standin;

import com.dortevex.basiccomp.utils.AesUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.selmetro.smarthome.protobuftool.LocalInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

public final class ApDevicePeer {
    public static final int PORT = 55555;

    private final DatagramSocket socket;
    private final String deviceKey;

    private ApDevicePeer(String deviceKey) throws IOException {
        this.deviceKey = deviceKey;
        this.socket = new DatagramSocket(PORT, InetAddress.getLoopbackAddress());
    }

    /** Listens on loopback until stopped; answers each network handed to it with the key. */
    public static ApDevicePeer start(String deviceKey) throws IOException {
        ApDevicePeer peer = new ApDevicePeer(deviceKey);
        Thread thread = new Thread(peer::serve, "ap-device-peer");
        thread.setDaemon(true);
        thread.start();
        return peer;
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[1024];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                byte[] plain = AesUtils.decrypt(AesUtils.KEY, Arrays.copyOf(packet.getData(), packet.getLength()), AesUtils.IV);
                LocalInfo.LocalMessage message = LocalInfo.LocalMessage.parseFrom(unpadded(plain));
                if (message.getCommandType() == LocalInfo.LocalMessage.Command_Type.APP_TRANS_PASSWD) {
                    System.out.println("device stand-in: network \"" + message.getPasswdMessage().getFirstValue() + "\" received");
                    byte[] answer = answer(message.getSeq());
                    socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                } else if (message.getCommandType() == LocalInfo.LocalMessage.Command_Type.APP_ACK_INFO) {
                    System.out.println("device stand-in: the app has the key");
                }
            } catch (Exception e) {
                if (!socket.isClosed()) {
                    System.out.println("device stand-in: " + e);
                }
            }
        }
    }

    /** The key message: length-prefixed, zero-filled to AES blocks, encrypted. */
    private byte[] answer(int seq) throws Exception {
        ByteArrayOutputStream status = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(status);
        out.writeEnum(1, LocalInfo.StatusMessage.statusInfo.DATA_CORRECT.getNumber());
        out.writeBytes(2, ByteString.copyFromUtf8(deviceKey));
        out.flush();
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        out = CodedOutputStream.newInstance(message);
        out.writeUInt32(1, seq);
        out.writeEnum(2, LocalInfo.LocalMessage.Command_Type.DEV_ACK_INFO.getNumber());
        out.writeByteArray(4, status.toByteArray());
        out.flush();
        byte[] ack = message.toByteArray();
        byte[] framed = new byte[(ack.length + 2 + 15) / 16 * 16];
        framed[0] = (byte) (ack.length & 0xff);
        framed[1] = (byte) (ack.length >> 8);
        System.arraycopy(ack, 0, framed, 2, ack.length);
        return AesUtils.encrypt(AesUtils.KEY, framed, AesUtils.IV);
    }

    private static byte[] unpadded(byte[] plain) {
        int end = plain.length;
        while (end > 0 && plain[end - 1] == 0) {
            end--;
        }
        return Arrays.copyOf(plain, end);
    }
}
