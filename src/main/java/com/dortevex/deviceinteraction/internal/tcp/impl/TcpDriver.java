/*
 * Exchanges encrypted protobuf LocalServerMessage frames with a device over a fresh TCP connection
 * per call. sendData and fetchDeviceStatus each open a TcpClient and let buildRequest ping the
 * device on that socket, numbering the request from the ping reply. They then send it one-way or
 * send it and read a reply, closing the socket in finally. Outgoing frames are sized in whole
 * 16-byte blocks and encrypted through AesUtils. Replies are decrypted and cut to the length held
 * in their first two bytes before parsing. Errors surface as DeviceInteractionException codes: 4
 * empty localCode, 5 bad reply, 6 I/O, 7 decrypt, 8 encrypt, 9 unexpected reply, 10 failed ping.
 */
package com.dortevex.deviceinteraction.internal.tcp.impl;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.selmetro.smarthome.protobuftool.LocalServerInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.net.tcp.TcpClient;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

public class TcpDriver {

    /**
     * Sent in every ping and request. The ping checks it first, so an empty value fails before any
     * bytes are written.
     */
    private String localCode;

    public TcpDriver(@NonNull String localCode) {
        this.localCode = localCode;
    }

    public void sendData(@NonNull String ip, int port, byte[] data) throws DeviceInteractionException {
        TcpClient socketTcpWorker = new TcpClient(ip, port);
        try {
            // Only the ping reply is read back; the request itself is sent without waiting for a
            // reply.
            socketTcpWorker.connect2();
            sendMessage(socketTcpWorker, buildRequest(socketTcpWorker, data, LocalServerInfo.UserDataMessage.UserDataType.sendUsrDataToDev));
        } catch (IOException e) {
            throw new DeviceInteractionException(6, e);
        } finally {
            socketTcpWorker.close();
        }
    }


    public byte[] fetchDeviceStatus(@NonNull String ip, int port) throws DeviceInteractionException {
        TcpClient socketTcpWorker = new TcpClient(ip, port);
        try {
            socketTcpWorker.connect2();
            // No data is attached, so the request carries only the status-data type. The reply's
            // user-data content is returned as raw bytes.
            LocalServerInfo.LocalServerMessage response = sendAndReceive(socketTcpWorker, buildRequest(socketTcpWorker, null, LocalServerInfo.UserDataMessage.UserDataType.getDevStatusData));
            if ((response != null) && response.hasUserData() && response.getUserData().hasContent()) {
                return response.getUserData().getContent().toByteArray();
            } else {
                // A reply without user data or without content becomes code 9, so a missing status
                // never comes back as null.
                throw new DeviceInteractionException(9);
            }
        } catch (IOException e) {
            throw new DeviceInteractionException(6, e);
        } finally {
            socketTcpWorker.close();
        }
    }

    /**
     * Create a request msg for sending data to the device or fetching its status.
     *
     * @param data             the data placed in userDataMessage, to send to device
     * @return the request msg
     */
    private LocalServerInfo.LocalServerMessage buildRequest(TcpClient socketTcpWorker, byte[] data, LocalServerInfo.UserDataMessage.UserDataType userDataType) throws DeviceInteractionException {
        LocalServerInfo.LocalServerMessage.Builder localServerMessageBuilder = LocalServerInfo.LocalServerMessage.newBuilder();

        try {
//        1. ping first, the request uses the nonce of the ping response plus 1
            localServerMessageBuilder.setIntValue(pingDevice(socketTcpWorker) + 1);
        } catch (DeviceInteractionException e) {
//        2. exception handler should pass msg to the caller host
            throw new DeviceInteractionException(10, e);
        }
//        3. check the localCode
        if (TextUtils.isEmpty(localCode)) {
            throw new DeviceInteractionException(4);
        }

        localServerMessageBuilder.setStringValue(localCode);
        localServerMessageBuilder.setUserData(buildUserDataMessage(data, userDataType));
        LocalServerInfo.LocalServerMessage localServerMessage = localServerMessageBuilder.build();
        LogUtil.verbose("TcpDriver", "create request msg for sending to device");
        LogUtil.verbose("TcpDriver", "request msg:" + localServerMessage.toString());
        return localServerMessage;
    }

    @NonNull
    private LocalServerInfo.UserDataMessage.Builder buildUserDataMessage(byte[] data, LocalServerInfo.UserDataMessage.UserDataType userDataType) {
        LocalServerInfo.UserDataMessage.Builder type = LocalServerInfo.UserDataMessage.newBuilder();
        type.setType(userDataType);
        // Null data leaves the content field unset, which is how status requests are built.
        // ByteString.copyFrom copies the array, so later changes by the caller do not alter the
        // message.
        if (data != null) {
            LogUtil.verbose("TcpDriver", "fill with data for sending to device, data length:" + data.length);
            ByteString dataWrapped = ByteString.copyFrom(data);
            type.setContent(dataWrapped);
        } else {
            LogUtil.verbose("TcpDriver", "data for sending to device is empty");
        }
        return type;
    }

    /**
     * Pings the device over the already connected socket and returns the nonce of the ping response.
     */
    private int pingDevice(@NonNull TcpClient socketTcpWorker) throws DeviceInteractionException {


        // Checked before anything is sent, so an empty localCode costs no network round trip.
        if (TextUtils.isEmpty(localCode)) {
            LogUtil.error("TcpDriver", "localCode is empty");
            throw new DeviceInteractionException(4);
        }
//        create protobuffer msg builder,together with pingPacketPb
        LocalServerInfo.LocalServerMessage.Builder pingLocalServerMessageBuilder = buildPingRequest();
        pingLocalServerMessageBuilder.setStringValue(localCode);
        LocalServerInfo.LocalServerMessage pingResponse = sendAndReceive(socketTcpWorker, pingLocalServerMessageBuilder.build());
        // A missing reply, or one without a ping packet, is code 5; a ping packet of any type
        // other than PING_RESPONSE is code 9.
        if (pingResponse == null || !pingResponse.hasPingPacket()) {
            throw new DeviceInteractionException(5);
        }

        if (pingResponse.getPingPacket().getType() == LocalServerInfo.PingPacketMessage.PingPacketType.PING_RESPONSE) {
            // Returns the number in the device's reply, not the random one that was sent;
            // buildRequest adds one to it.
            return pingResponse.getIntValue();
        } else {
            throw new DeviceInteractionException(9);
        }
    }

    @NonNull
    private LocalServerInfo.LocalServerMessage.Builder buildPingRequest() {
        LocalServerInfo.PingPacketMessage.Builder pingPacketMessageBuilder = LocalServerInfo.PingPacketMessage.newBuilder();
        pingPacketMessageBuilder.setType(LocalServerInfo.PingPacketMessage.PingPacketType.PING_REQUEST);
        LocalServerInfo.LocalServerMessage.Builder localServerMessageBuilder = LocalServerInfo.LocalServerMessage.newBuilder();
        localServerMessageBuilder.setPingPacket(pingPacketMessageBuilder);
//        random nonce in [0, 3000000), seeded with the current time
        localServerMessageBuilder.setIntValue(new Random(System.currentTimeMillis()).nextInt(3000000));
        return localServerMessageBuilder;
    }

    private void sendMessage(@NonNull TcpClient socketTcpWorker, @NonNull final LocalServerInfo.LocalServerMessage localServerMessage) throws DeviceInteractionException {
        try {
            LogUtil.debug("TcpDriver", "------------>begin to send request msg to device, msg");
            LogUtil.verbose("TcpDriver", "request msg:" + localServerMessage.toString());
            // encrypt before send
            byte[] encryptedData = encrypt(localServerMessage.toByteArray());
            socketTcpWorker.send(encryptedData);
        } catch (IOException e) {
            throw new DeviceInteractionException(6, e);
        }
        LogUtil.debug("TcpDriver", "<--------end sending request msg to device");
    }


    /**
     * Sends the message and returns the parsed response of the device.
     */
    private LocalServerInfo.LocalServerMessage sendAndReceive(@NonNull TcpClient socketTcpWorker, @NonNull final LocalServerInfo.LocalServerMessage localServerMessage) throws DeviceInteractionException {
        LogUtil.verbose("TcpDriver", "------------>begin to send request msg to device");
        LogUtil.verbose("TcpDriver", "request msg:" + localServerMessage.toString());

        byte[] readBuf;

        // encrypt before send
        byte[] msg = encrypt(localServerMessage.toByteArray());
        try {
            readBuf = socketTcpWorker.sendAndReceive(msg);
        } catch (IOException e) {
            LogUtil.error("TcpDriver", "causing a IOException when sending data with tcp socket");
            throw new DeviceInteractionException(6, e);
        }
        // Arrays.copyOf with the full length makes a same-sized copy, so parsing works on an array
        // separate from the one the client returned.
        readBuf = Arrays.copyOf(readBuf, readBuf.length);

        LogUtil.verbose("TcpDriver", "receive response data from device, readBuf length:" + readBuf.length);
        LocalServerInfo.LocalServerMessage response = parseResponse(readBuf);
        LogUtil.verbose("TcpDriver", "response msg:" + response.toString());
        LogUtil.verbose("TcpDriver", "<--------end sending request msg to device, receive response msg");
        return response;
    }


    private LocalServerInfo.LocalServerMessage parseResponse(byte[] encrypedData) throws DeviceInteractionException {
        try {
            byte[] plain = decrypt(encrypedData);
            if (plain == null) {
                LogUtil.error("TcpDriver", "parse data from device causing error");
                throw new DeviceInteractionException(5);
            }
            // Decryption failures keep code 7; only a null plaintext or a bad protobuf payload
            // becomes code 5.
            return LocalServerInfo.LocalServerMessage.parseFrom(plain);
        } catch (InvalidProtocolBufferException e) {
            throw new DeviceInteractionException(5, e);

        }
    }

    ////////////////////////////encrypt/decrypt
    private byte[] encrypt(@NonNull byte[] data) throws DeviceInteractionException {
        try {

            LogUtil.verbose("TcpDriver", "----------->encrypt data, originalData:" + AesUtils.bytesToString(data));
            // Rounds the length up to whole 16-byte blocks: 20 bytes gives (1 + 1) * 16 = 32, 32
            // bytes gives exactly 32, and 0 bytes gives 0.
            byte[] paddingBuffer = new byte[(data.length / 16 + (data.length % 16 == 0 ? 0 : 1)) * 16];
            AesUtils.fillPadding(paddingBuffer);
            byte[] padBuffer = AesUtils.pad(data, paddingBuffer);
            byte[] encryptedData = AesUtils.encrypt(AesUtils.KEY, padBuffer, AesUtils.IV);
            LogUtil.verbose("TcpDriver", "<-----------encrypt data successfully");
            return encryptedData;
        } catch (Exception e) {
            // Any failure, including one inside AesUtils, becomes code 8; the cause is only logged
            // and is not attached.
            LogUtil.error("TcpDriver", "encryptLocalMsg:" + e.getMessage());
            throw new DeviceInteractionException(8);
        }
    }

    private byte[] decrypt(@NonNull byte[] data) throws DeviceInteractionException {
        try {
            LogUtil.verbose("TcpDriver", "----------->decrypt data, originalData:" + AesUtils.bytesToString(data));
            byte[] decodedMsg = AesUtils.decrypt(AesUtils.KEY, data, AesUtils.IV);
            LogUtil.verbose("TcpDriver", "after aes decrypt data:" + AesUtils.bytesToString(decodedMsg));
            LogUtil.verbose("TcpDriver", "decodedMsg[0] = " + decodedMsg[0] + ", decodedMsg[1] = " + decodedMsg[1]);
            // The first two decrypted bytes hold the length of the real payload, and any bytes
            // past that length are dropped. Example: for 32 decrypted bytes whose prefix reads 20,
            // bytes 2 to 21 are returned.
            int realDataLength = AesUtils.bytesToInt(decodedMsg, true, 2);

            LogUtil.verbose("TcpDriver", "the first two bytes express the real data's length, the real data length:" + realDataLength);
            byte[] realData = new byte[realDataLength];
            // A prefix larger than the bytes that remain makes arraycopy throw, and the catch
            // below turns that into code 7.
            System.arraycopy(decodedMsg, 2, realData, 0, realData.length);
            LogUtil.verbose("TcpDriver", "<-----------decrypt data successfully");
            return realData;
        } catch (Exception e) {
            LogUtil.error("TcpDriver", "AES decrypt Exception:" + e.getMessage());
            throw new DeviceInteractionException(7, e);
        }
    }
}
