/*
 * Drives one firmware-update exchange with a device over a TCP socket, one protobuf request and
 * one reply at a time. Each public step builds an OTA packet and passes it to sendAndReceive:
 * requesting permission, sending a data chunk, reporting completion and aborting. sendAndReceive
 * wraps the packet in a server message with the device id and a counter, encrypts it, writes it,
 * then reads until a reply parses. The counter in magicNum is static state shared by all callers:
 * it is bumped before each send and overwritten by each reply's counter, so steps must run one
 * after another on one connection.
 */
package com.dortevex.renvevik.ota.impl;

import com.selmetro.smarthome.protobuftool.LocalServerInfo;
import com.google.protobuf.ByteString;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

public class OTAUpgradeClass {
    /**
     * Stored by setCallback; nothing in this class reads it.
     */
    static UpgradePackageCallback callback;
    /**
     * Message counter: incremented before every send and then replaced by the value the device
     * returns, e.g. a stored 7 is sent as 8, and a reply carrying 12 makes the next send 13.
     */
    public static int magicNum=1;
    /**
     * Written into the string field of every outgoing message.
     */
    public static String deviceId="";

    public static void setCallback(UpgradePackageCallback callback) {
        OTAUpgradeClass.callback = callback;
    }

    public interface UpgradePackageCallback {
    }

    public static boolean requestUpdateFirmware(OutputStream socketOutStream, InputStream socketInStream,
                                                int packageSize) {
        LocalServerInfo.OtaPacketMessage.Builder otaPacketBuild = LocalServerInfo.OtaPacketMessage.newBuilder();
        otaPacketBuild.setPacketType(LocalServerInfo.OtaPacketMessage.OtaPacketType.REQUEST_UPDATE_FIRMWARE);
        // The size passed in travels in the sequence field; the device must answer PERMIT_UPDATE
        // before any data may follow.
        otaPacketBuild.setSequence(packageSize);
        LocalServerInfo.OtaPacketMessage otaPMsg = sendAndReceive(otaPacketBuild, socketOutStream, socketInStream);
        if (null == otaPMsg) {
            return false;
        }
        if (otaPMsg.getPacketType() == LocalServerInfo.OtaPacketMessage.OtaPacketType.PERMIT_UPDATE) {
            return true;
        } else {
            LogUtil.error("mcu_update", "response fail ", otaPMsg.getPacketType().toString());
        }
        return false;
    }

    public static boolean notifyUpdateComplete(OutputStream socketOutStream, InputStream socketInStream) {
        LocalServerInfo.OtaPacketMessage.Builder otaPacketBuild = LocalServerInfo.OtaPacketMessage.newBuilder();
        otaPacketBuild.setPacketType(LocalServerInfo.OtaPacketMessage.OtaPacketType.OTA_COMPLETE_NOTIFY);
        LocalServerInfo.OtaPacketMessage otaPMsg = sendAndReceive(otaPacketBuild, socketOutStream, socketInStream);
        if (null == otaPMsg) {
            return false;
        }
        if (otaPMsg.getPacketType() == LocalServerInfo.OtaPacketMessage.OtaPacketType.OTA_STATUS_SUCCESS) {
            return true;
        } else {
            LogUtil.error("mcu_update", "response fail ", otaPMsg.getPacketType().toString());
        }
        return false;
    }

    public static boolean sendUpdateData(OutputStream socketOutStream, InputStream socketInStream, byte[] updateData,
                                         int dataOffset) {
        final LocalServerInfo.OtaPacketMessage.Builder otaPacketBuild = LocalServerInfo.OtaPacketMessage.newBuilder();
        otaPacketBuild.setPacketType(LocalServerInfo.OtaPacketMessage.OtaPacketType.OTA_UPDATE_DATA_SEND);

        final LocalServerInfo.OtaUpdateDataMessage.Builder otaUpdateBuild = LocalServerInfo.OtaUpdateDataMessage.newBuilder();
        // The chunk is copied into the message; dataOffset is its byte position in the image, e.g.
        // the third 512-byte chunk goes out with index 1024.
        otaUpdateBuild.setContent(ByteString.copyFrom(updateData));
        otaUpdateBuild.setLength(updateData.length);
        otaUpdateBuild.setIndex(dataOffset);

        otaPacketBuild.setData(otaUpdateBuild);

        LocalServerInfo.OtaPacketMessage otaPMsg = sendAndReceive(otaPacketBuild, socketOutStream, socketInStream);
        if (null == otaPMsg) {
            return false;
        }
        if (otaPMsg.getPacketType() == LocalServerInfo.OtaPacketMessage.OtaPacketType.UPDATE_DATA_VERIFY) {
            if (!otaPMsg.hasData()) {
                LogUtil.error("mcu_update", "response no data");
            }
            // A chunk is accepted only when the device echoes back exactly the same bytes; a
            // different length or any differing byte returns false so the caller can abort.
            if (Arrays.equals(updateData, otaPMsg.getData().getContent().toByteArray())) {
                return true;
            } else {
                LogUtil.error("mcu_update", "data verify fail");
            }
        } else {
            LogUtil.error("mcu_update", "otaPMsg.getPacketType() = ", otaPMsg.getPacketType().toString(), "response fail ",
                    otaPMsg.getPacketType().toString());
        }
        return false;
    }

    public static boolean abortUpdate(OutputStream socketOutStream, InputStream socketInStream) {
        LocalServerInfo.OtaPacketMessage.Builder otaPacketBuild = LocalServerInfo.OtaPacketMessage.newBuilder();
        otaPacketBuild.setPacketType(LocalServerInfo.OtaPacketMessage.OtaPacketType.OTA_UPDATE_ABORT);
        // Any parsed reply counts as success, whatever its packet type; only a send, read or parse
        // failure returns false.
        LocalServerInfo.OtaPacketMessage otaPMsg = sendAndReceive(otaPacketBuild, socketOutStream, socketInStream);
        if (null == otaPMsg) {
            return false;
        }
        return true;
    }

    public static Socket createTcpSocket(String ip) {
        String otaPort = "55556";
        Socket socket = null;
        try {
            // Reads block for at most 20 seconds; a timed-out read in sendAndReceive surfaces as
            // an IOException and makes that step return null.
            final int timeOut = 20;
            socket = new Socket(ip, Integer.parseInt(otaPort));
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(timeOut * 1000);
            socket.setTcpNoDelay(true);
        } catch (IOException e) {
            LogUtil.errorThrowable("mcu_update", "CreateTcpSocket failed = ", e);
        }
        // Null when connecting fails, so callers must check it before taking streams.
        return socket;
    }

    public static LocalServerInfo.OtaPacketMessage sendAndReceive(LocalServerInfo.OtaPacketMessage.Builder builder,
                                                                  OutputStream socketOutStream,
                                                                  InputStream socketInStream) {

        // With either stream missing nothing is sent and the calling step reports failure.
        if (socketOutStream == null || socketInStream == null) {
            return null;
        }

        LocalServerInfo.LocalServerMessage.Builder localServerMessageBuilder = LocalServerInfo.LocalServerMessage.newBuilder();
        localServerMessageBuilder.setOtaPacket(builder);
        localServerMessageBuilder.setStringValue(deviceId);
        // Pre-increment, so the sent counter is one past the last value received from the device
        // or set by the caller.
        localServerMessageBuilder.setIntValue(++magicNum);
        // Only the encrypted bytes go on the wire; a null or empty result from encryption stops
        // the exchange before anything is written.
        byte[] data = DeviceInterfaceClass.encryptMessage(localServerMessageBuilder.build().toByteArray());

        if (null == data || 0 == data.length) {
            return null;
        }
        LogUtil.info("mcu_update", "send MagicNum = ", String.valueOf(magicNum), " send len = ", String.valueOf(data.length), "  send data = ",
                AesUtils.bytesToHex(data));
        try {
            socketOutStream.write(data);
            socketOutStream.flush();
        } catch (IOException e) {
            LogUtil.error("mcu_update", "SendDataToDevice failed:", e.toString());
            return null;
        }
        int readlen = 0;
        // The reply is read in pieces of at most 1024 bytes until they parse as one message.
        byte[] readbuff = new byte[1024];
        ByteArrayOutputStream replyBuf = new ByteArrayOutputStream();
        LocalServerInfo.LocalServerMessage serverMessage = null;
        try {
            // The whole accumulated buffer is re-parsed after each read, so a reply split across
            // TCP segments still parses; the loop also stops when the stream reports end, leaving
            // whatever partial bytes arrived.
            while (serverMessage == null || !serverMessage.hasOtaPacket()) {
                int n = socketInStream.read(readbuff);
                if (n <= 0)
                    break;
                replyBuf.write(readbuff, 0, n);
                readlen += n;
                serverMessage = EufyOtaService.parseMsg(replyBuf.toByteArray());
            }
        } catch (IOException e) {
            LogUtil.error("mcu_update", "SendDataToDevice failed:", e.toString());
            return null;
        }
        // Zero bytes read means the stream ended before any reply byte arrived.
        if (readlen <= 0) {
            LogUtil.info("mcu_update", "read eror readlen = ", String.valueOf(readlen));
            return null;
        }
        LogUtil.info("mcu_update", "readlen = " + String.valueOf(readlen));
        byte[] readdata = replyBuf.toByteArray();
        if (null == readdata) {
            LogUtil.error("mcu_update", "rend data parse fail len = ", String.valueOf(readlen));
            return null;
        } else {
            if (null == serverMessage || !serverMessage.hasOtaPacket()) {
                LogUtil.error("mcu_update", "rend data parse fail len = ", String.valueOf(readlen));
                return null;
            } else {
                // Adopt the device's counter so the next request continues from it.
                magicNum = serverMessage.getIntValue();
                return serverMessage.getOtaPacket();
            }
        }
    }
}
