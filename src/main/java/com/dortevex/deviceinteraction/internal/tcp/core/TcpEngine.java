package com.dortevex.deviceinteraction.internal.tcp.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selmetro.smarthome.protobuftool.LocalServerInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.internal.tcp.model.TcpClient;

import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

/**
 * @description: Tcp core engine
 */
public class TcpEngine {
    /**
     * initializes a ping request, for later use in requests
     */
    @NonNull
    private static LocalServerInfo.LocalServerMessage.Builder createPingRequest() {
        LocalServerInfo.PingPacketMessage.Builder pingBuilder = LocalServerInfo.PingPacketMessage.newBuilder();
        pingBuilder.setType(LocalServerInfo.PingPacketMessage.PingPacketType.PING_REQUEST);

        LocalServerInfo.LocalServerMessage.Builder builder = LocalServerInfo.LocalServerMessage.newBuilder();
        builder.setPingPacket(pingBuilder);
        builder.setIntValue(new Random(System.currentTimeMillis()).nextInt(3000000));

        return builder;
    }

    /**
     * initializes a UserData for building message send to device
     * @param msg device data
     * @param msgType user data type
     */
    @NonNull
    private static LocalServerInfo.UserDataMessage.Builder buildUserData(byte[] msg, LocalServerInfo.UserDataMessage.UserDataType msgType) {
        LocalServerInfo.UserDataMessage.Builder builder = LocalServerInfo.UserDataMessage.newBuilder();
        builder.setType(msgType);

        if (msg != null) {
            LogUtil.verbose("TcpEngine", "fill with data for sending to device, data length:", String.valueOf(msg.length));
            builder.setContent(ByteString.copyFrom(msg));
        } else {
            LogUtil.verbose("TcpEngine", "data for sending to device is empty");
        }
        return builder;
    }

    /**
     * builds a request for sending to device
     * @param deviceSn      deviceSn
     * @param client    TcpClient
     * @param msg       device data
     * @param msgType   user data type
     * @throws DeviceInteractionException ex
     */
    private static LocalServerInfo.LocalServerMessage buildRequest(@NonNull String deviceSn, TcpClient client, byte[] msg, LocalServerInfo.UserDataMessage.UserDataType msgType) throws DeviceInteractionException {
        LocalServerInfo.LocalServerMessage.Builder builder = LocalServerInfo.LocalServerMessage.newBuilder();
        try {
            //increase requesting number time
            builder.setIntValue(getPingSequence(deviceSn, client) + 1);
        } catch (DeviceInteractionException e) {
            throw new DeviceInteractionException(10, e);
        }

        if (TextUtils.isEmpty(deviceSn)) {
            throw new DeviceInteractionException(4);
        }
        builder.setStringValue(deviceSn);

        //---------fill with data for sending to device---------
        builder.setUserData(buildUserData(msg, msgType));

        LocalServerInfo.LocalServerMessage msgObj = builder.build();
        LogUtil.verbose("TcpEngine", "create request msg for sending to device");
        LogUtil.verbose("TcpEngine", "request msg:", msgObj.toString());
        return msgObj;
    }

    /**
     * decrypts data
     * @param decodedContent   need decode data
     * @throws DeviceInteractionException ex
     */
    private static byte[] decrypt(@NonNull byte[] decodedContent) throws DeviceInteractionException {
        try {
            LogUtil.verbose("TcpEngine", "----------->decrypt data, originalData:", AesUtils.bytesToHex(decodedContent));

            // 1.Use AES
            byte[] result = AesUtils.decrypt(AesUtils.KEY, decodedContent, AesUtils.IV);
            LogUtil.verbose("TcpEngine", "after aes decrypt data:", AesUtils.bytesToHex(result));

            //packages of the first two bytes express the real data's length
            LogUtil.verbose("TcpEngine", "decodedMsg[0] = ", String.valueOf(result[0]), ", decodedMsg[1] = ", String.valueOf(result[1]));
            int realDataLength =  AesUtils.bytesToInt(result, true, 2);
            LogUtil.verbose("TcpEngine", "the first two bytes express the real data's length, the real data length:", String.valueOf(realDataLength));

            byte[] realData = new byte[realDataLength];
            System.arraycopy(result, 2, realData, 0, realDataLength);
            LogUtil.verbose("TcpEngine", "<-----------decrypt data successfully");
            return realData;
        } catch (Exception e) {
            LogUtil.error("TcpEngine", "AES decrypt Exception:", e.getMessage());
            throw new DeviceInteractionException(7, e);
        }
    }

    /**
     * AES encryption for messages
     * @param originalMsg   origin data
     */
    private static byte[] encrypt(@NonNull byte[] originalMsg) throws DeviceInteractionException {
        byte[] encodedMsg;
        try {
            LogUtil.verbose("TcpEngine", "----------->encrypt data, originalData:", AesUtils.bytesToHex(originalMsg));
            // buffer size is rounded up to a multiple of the 16-byte AES block
            byte[] buffer = new byte[(originalMsg.length / 16 + (originalMsg.length % 16 == 0 ? 0 : 1)) * 16];
            AesUtils.fillBuffer(buffer);
            AesUtils.copyBytes(originalMsg, buffer);

            // 1. Use AES to encrypt data
            encodedMsg = AesUtils.encrypt(AesUtils.KEY, buffer, AesUtils.IV);
            LogUtil.verbose("TcpEngine", "<-----------encrypt data successfully");
        } catch (Exception e) {
            LogUtil.error("TcpEngine", "encryptLocalMsg:", e.getMessage());
            throw new DeviceInteractionException(8);
        }
        return encodedMsg;
    }

    /**
     * fetch device status from LAN
     * @param ip ip
     * @param port port
     * @param deviceSn   deviceSn
     * @throws DeviceInteractionException ex
     */
    public static byte[] fetchDeviceStatus(@NonNull String ip, int port, String deviceSn) throws DeviceInteractionException {
        TcpClient client = new TcpClient(ip, port);
        try {
            client.connect2();

            LocalServerInfo.LocalServerMessage requestMsgBuilder = buildRequest(deviceSn, client, null, LocalServerInfo.UserDataMessage.UserDataType.getDevStatusData);
            LocalServerInfo.LocalServerMessage response = exchangeMessage(client, requestMsgBuilder);
            if (response != null && response.hasUserData() && response.getUserData().hasContent()) {
                return response.getUserData().getContent().toByteArray();
            } else {
                throw new DeviceInteractionException(9);
            }
        } catch (IOException e) {
            throw new DeviceInteractionException(6, e);
        } finally {
            client.close();
        }
    }

    /**
     * gets request number from the device
     * @param deviceSn  deviceSn
     * @param client  TcpClient
     */
    private static int getPingSequence(@NonNull String deviceSn, @NonNull TcpClient client) throws DeviceInteractionException {
        if (TextUtils.isEmpty(deviceSn)) {
            LogUtil.error("TcpEngine", "localCode is empty");
            throw new DeviceInteractionException(4);
        }

        LocalServerInfo.LocalServerMessage.Builder reqBuilder = createPingRequest();
        // device serial
        reqBuilder.setStringValue(deviceSn);

        LocalServerInfo.LocalServerMessage response = exchangeMessage(client, reqBuilder.build());
        if (response != null && response.hasPingPacket()) {
            if (response.getPingPacket().getType() == LocalServerInfo.PingPacketMessage.PingPacketType.PING_RESPONSE) {
                // number of requests obtained
                return response.getIntValue();
            }
            throw new DeviceInteractionException(9);
        }

        throw new DeviceInteractionException(5);
    }

    /**
     * parseResponse binary data to Object
     * @param readData get from device
     */
    private static LocalServerInfo.LocalServerMessage parseResponse(byte[] readData) throws DeviceInteractionException {
        try {
            byte[] decodedResponseData = decrypt(readData);
            if (decodedResponseData == null) {
                LogUtil.error("TcpEngine", "parse data from device causing error");
                throw new DeviceInteractionException(5);
            }
            return LocalServerInfo.LocalServerMessage.parseFrom(decodedResponseData);
        } catch (InvalidProtocolBufferException e) {
            throw new DeviceInteractionException(5, e);
        }
    }

    /**
     * sends userData via tcp
     * @param ip ip
     * @param port port
     * @param deviceSn deviceSn
     * @param msg        user data to send
     * @throws DeviceInteractionException ex
     */
    public static void sendUserData(@NonNull String ip, int port, String deviceSn, byte[] msg) throws DeviceInteractionException {
        TcpClient client = new TcpClient(ip, port);
        try {
            client.connect2();

            LocalServerInfo.LocalServerMessage requestMsgBuilder = buildRequest(deviceSn, client, msg, LocalServerInfo.UserDataMessage.UserDataType.sendUsrDataToDev);
            sendMessage(client, requestMsgBuilder);
        } catch (IOException e) {
            throw new DeviceInteractionException(6, e);
        } finally {
            client.close();
        }
    }

    /**
     * sends a message to device, it doesn't care about the response
     * @param client TcpClient
     * @param requestMsgBuilder request message
     * @throws DeviceInteractionException ex
     */
    private static void sendMessage(@NonNull TcpClient client, @NonNull LocalServerInfo.LocalServerMessage requestMsgBuilder) throws DeviceInteractionException {
        try {
            LogUtil.debug("TcpEngine", "------------>begin to send request msg to device, msg");
            LogUtil.verbose("TcpEngine", "request msg:", requestMsgBuilder.toString());

            client.sendData(encrypt(requestMsgBuilder.toByteArray()));// encrypt the message bytes array

            LogUtil.debug("TcpEngine", "<--------end sending request msg to device");
        } catch (IOException e) {
            throw new DeviceInteractionException(6, e);
        }
    }

    /**
     * sends a message to device and wait for the response
     * @param client TcpClient
     * @param requestMsgBuilder request message
     * @return The response. If any problems, an exception will be thrown.
     * @throws DeviceInteractionException ex
     */
    private static LocalServerInfo.LocalServerMessage exchangeMessage(@NonNull TcpClient client, @NonNull LocalServerInfo.LocalServerMessage requestMsgBuilder) throws DeviceInteractionException {
        LogUtil.verbose("TcpEngine", "------------>begin to send request msg to device");
        LogUtil.verbose("TcpEngine", "request msg:", requestMsgBuilder.toString());

        byte[] readBuf;

        try {
            readBuf = client.sendAndReceive(encrypt(requestMsgBuilder.toByteArray()));// encrypt the message bytes array
        } catch (IOException e) {
            // IOException will show in log
            LogUtil.error("TcpEngine", "causing a IOException when sending data with tcp socket");
            throw new DeviceInteractionException(6, e);
        }

        readBuf = Arrays.copyOf(readBuf, readBuf.length);
        LogUtil.verbose("TcpEngine", "receive response data from device, readBuf length:", String.valueOf(readBuf.length));

        LocalServerInfo.LocalServerMessage responseMsg = parseResponse(readBuf);
        LogUtil.verbose("TcpEngine", "response msg:", responseMsg.toString());
        LogUtil.verbose("TcpEngine", "<--------end sending request msg to device, receive response msg");

        return responseMsg;
    }
}
