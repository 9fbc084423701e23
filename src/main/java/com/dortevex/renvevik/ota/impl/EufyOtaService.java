/*
 * Holds the shared state of an OTA upgrade over a socket and converts protocol messages to and
 * from encrypted protobuf bytes. sendMsg builds a LocalServerMessage in serializeData, pads and
 * encrypts it, sets otaState to the state matching the subtype and writes it; handleMessage
 * decrypts and parses an incoming block and moves otaState on device replies. EufyOtaListenThread
 * feeds handleMessage and EufyOtaFileReadThread drives sendMsg, and they coordinate only through
 * otaState, the file counters and readBuffer. Each state change goes through setOtaState, which
 * reports old and new state plus a progress percent.
 */
package com.dortevex.renvevik.ota.impl;

import android.content.Context;

import com.selmetro.smarthome.protobuftool.LocalServerInfo;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.LocalServerMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaPacketMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaUpdateDataMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.PingPacketMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.UserDataMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Random;

public class EufyOtaService {

    /**
     * onStateChanged and onProgress fire from setOtaState on each real state change, on whichever
     * thread made it; onConnected and onDisconnected come from the listen thread.
     */
    public interface EufyOtaStateCallbacks {
        public void onProgress(int state, int progress);

        public void onDisconnected();

        public void onUpgradeSuccess();

        public void onUpgradeFailed();

        public void onStateChanged(int oldState, int newState);

        public void onConnected();
    }

    // 协议类型（大类型type）
    private static final int TYPE_1_PING_PACKET = 1;
    static final int TYPE_2_OTA_PACKET = 2;
    private static final int TYPE_3_USER_DATA = 3;

    // 协议字模块类型
    private static final int SUBTYPE_OTA_REQUEST_UPDATE_FW = 0x01;    //APP下发升级文件头信息
    private static final int SUBTYPE_OTA_PERMIT_UPDATE = 0x02;    // 允许设备升级
    static final int SUBTYPE_OTA_UPDATE_DATA_SEND = 0x03;     // APP传输升级数据，每包最多512字节
    private static final int SUBTYPE_OTA_UPDATE_DATA_VERIFY = 0x04;    // 数据校验结果，校验通过就发下一包
    private static final int SUBTYPE_OTA_UPDATE_ABORT = 0x05;    // 停止升级
    static final int SUBTYPE_OTA_COMPLETE_NOTIFY = 0x06;   //APP通知文件传输完成
    private static final int SUBTYPE_OTA_UPDATE_FAILED = 0x07;    // 升级失败
    private static final int SUBTYPE_OTA_UPDATE_SUCCESS = 0x08;    // 升级成功

    static final String LOG_TAG = "EufyOtaService";
    // OTA升级状态（0为初始化态）
    public static final int EUFY_1_APP_OTA_UPGRADE_STATE_REQUEST_UPDATE_FIRMWARE = 1;    //APP下发升级文件头信息
    public static final int EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE = 2;    // 允许设备升级
    public static final int EUFY_3_APP_OTA_UPGRADE_STATE_UPDATE_DATA_SEND = 3;    // APP传输升级数据，每包最多512字节
    public static final int EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY = 4;    // 数据校验结果，校验通过就发下一包
    public static final int EUFY_5_APP_OTA_UPGRADE_STATE_ABORT = 5;    // 停止升级
    public static final int EUFY_6_APP_OTA_UPGRADE_STATE_COMPLETE_NOTIFY = 6;   //APP通知文件传输完成（app发起）


    public static final int EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED = 7;    // 升级失败
    public static final int EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS = 8;    // 升级成功
    // 异常，如超时无数据反馈
    public static final int EUFY_ERROR_OTA_UPGRADE_STATE_INVALID = 9;


    /**
     * Created and read by the listen thread; sendMsg writes to whatever socket it is passed, which
     * the file thread takes from here.
     */
    Socket socket;
    EufyOtaStateCallbacks stateCallbacks;
    Context context;

    /**
     * Written by the listen thread, the file thread and callers; volatile so the file thread's
     * polling loop sees each update.
     */
    volatile int otaState;
    boolean fileReading;
    boolean connected;

    /**
     * Length and bytes of the last chunk sent, compared against the device's verify echo in
     * handleMessage.
     */
    int readLength;
    byte[] readBuffer;

    /**
     * Chunks sent so far, the numerator of updateProgress.
     */
    int fileCount;
    /**
     * Set by the file thread from the stream's available() count before sending starts.
     */
    int fileSize;
    /**
     * Byte offset of the next chunk, sent as its packet index.
     */
    int fileOffset;
    /**
     * Longest wait in milliseconds for each device reply in the file thread.
     */
    int timeoutMillis;
    private int progressPercent;

    String serverIp;
    String filePath;
    private String assetFileName;
    /**
     * Opened lazily from the app assets by openOtaFile.
     */
    InputStream otaFileStream;

    // init data build
    LocalServerInfo.PingPacketMessage.Builder pingPacketBuilder;
    /**
     * Builders are reused across messages; serializeData clears all of them before each build.
     */
    LocalServerInfo.OtaPacketMessage.Builder otaPacketBuilder;
    LocalServerInfo.OtaUpdateDataMessage.Builder otaUpdateDataBuilder;
    LocalServerInfo.UserDataMessage.Builder userDataBuilder;
    LocalServerInfo.LocalServerMessage.Builder localServerBuilder;


    public int getOtaState() {
        return otaState;
    }

    String describeState(int state){
        return getStateName(state);
    }

    /**
     * Does nothing when a stream is already open or no asset name is set; an open failure is only
     * logged and leaves the stream null.
     */
    void openOtaFile(){
        if (otaFileStream == null && assetFileName != null) {
            try {
                otaFileStream = context.getAssets().open(assetFileName);
            } catch (IOException e) {
                LogUtil.errorThrowable(LOG_TAG, "getAssets.open():", e);
            }
        }
    }

    /**
     * Handles one decrypted message per call: a parse failure or a message with no known part
     * aborts, ping and user data are only logged, and unknown OTA packet types change nothing.
     */
    void handleMessage(final byte[] data) {
        LocalServerInfo.LocalServerMessage pMsg = parseMsg(data);
        if (pMsg != null) {
            if (pMsg.hasOtaPacket()) {
                LogUtil.d(LOG_TAG, "OK, has OTA message!");
                LocalServerInfo.OtaPacketMessage otaPacketMessage = pMsg.getOtaPacket();
                switch (otaPacketMessage.getPacketType().getNumber()) {
                    case SUBTYPE_OTA_PERMIT_UPDATE:
                        LogUtil.d(LOG_TAG, "received TYPE_2_PERMIT_UPDATE resoponse.");
                        setOtaState(EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE);
                        break;
                    case SUBTYPE_OTA_UPDATE_DATA_VERIFY:
                        LogUtil.d(LOG_TAG, "received TYPE_4_UPDATE_DATA_VERIFY resoponse.");
                        // The reply passes only when its content has exactly readLength bytes
                        // equal to readBuffer; with no data part the state is left as it is, so
                        // the file thread waits on until its timeout.
                        if (otaPacketMessage.hasData()) {
                            byte[] pmsg = otaPacketMessage.getData().getContent().toByteArray();
                            LogUtil.d(LOG_TAG, "pMsg = [" + AesUtils.bytesToString(pmsg) + "], pMsg.length = " + pmsg.length);
                            LogUtil.d(LOG_TAG, "curReadContent = [" + AesUtils.bytesToString(readBuffer) + "], curReadLen = " + readLength);
                            if (pmsg.length == readLength) {
                                if (AesUtils.bytesEqual(pmsg, readBuffer, pmsg.length)) {
                                    setOtaState(EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY);
                                } else {
                                    LogUtil.d(LOG_TAG, "received TYPE_4_UPDATE_DATA_VERIFY failed, content not equals");
                                    setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                                }
                            } else {
                                LogUtil.d(LOG_TAG, "received TYPE_4_UPDATE_DATA_VERIFY failed, length not valid");
                                setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                            }
                            LogUtil.d(LOG_TAG, "==========================end one cycle=====================================\n\n\n\n\n\n");
                        }
                        break;
                    case SUBTYPE_OTA_UPDATE_FAILED:
                        LogUtil.d(LOG_TAG, "received TYPE_7_OTA_STATUS_FAILD resoponse.");
                        // The fail cause is only logged.
                        int failcause = otaPacketMessage.getFailCause().getNumber();
                        LogUtil.d(LOG_TAG, "failcause:" + failcause);
                        setOtaState(EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED);
                        stateCallbacks.onUpgradeFailed();
                        break;
                    case SUBTYPE_OTA_UPDATE_SUCCESS:
                        LogUtil.d(LOG_TAG, "received TYPE_8_OTA_STATUS_SUCCESS resoponse.");
                        setOtaState(EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS);
                        stateCallbacks.onUpgradeSuccess();
                        break;
                    default:
                        break;
                }
            } else if (pMsg.hasPingPacket()) {
                LogUtil.d(LOG_TAG, "OK, has Ping message!");
            } else if (pMsg.hasUserData()) {
                LogUtil.d(LOG_TAG, "OK, has User message!");
            } else {
                LogUtil.d(LOG_TAG, "Invalid message!");
                setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
            }
        } else {
            LogUtil.d(LOG_TAG, "parse protocolbuf message error! Should redo from begin!");
            setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
        }
    }

    /**
     * Returns true only when the packet was built and the write did not throw.
     */
    public boolean sendMsg(int bigType, int subType, final Socket socket, byte[] data) {
        // Opens the asset first, so a request-update packet can read the stream size.
        openOtaFile();
        LogUtil.d(LOG_TAG, "enter send....state:" + describeState(subType));
        if (socket == null) {
            return false;
        }

        byte[] msg = buildPacket(bigType, subType, data);
        if (msg == null) {
            return false;
        }
        OutputStream out = null;
        try {
            out = socket.getOutputStream();
        } catch (IOException e) {
            LogUtil.errorThrowable(LOG_TAG, "getOutputStream:", e);
            return false;
        }

        if (out != null) {
            LogUtil.d(LOG_TAG, "will sendOtaMsg...");
            // The state is set before the write so that a device reply arriving right after it
            // cannot be overwritten by this call; an unknown subtype sets -1, and a failed write
            // leaves the new state in place.
            setOtaState(normalizeState(subType));
            try {
                out.write(msg);
            } catch (IOException e) {
                LogUtil.errorThrowable(LOG_TAG, "out.write():", e);
                return false;
            }
            return true;
        } else {
            LogUtil.d(LOG_TAG, "invalid PrintStream...");
            return false;
        }
    }


    /**
     * Subtypes 1 to 8 map to the state with the same number; anything else returns -1.
     */
    int normalizeState(int subType) {
        switch (subType) {
            case SUBTYPE_OTA_REQUEST_UPDATE_FW:
                return EUFY_1_APP_OTA_UPGRADE_STATE_REQUEST_UPDATE_FIRMWARE;
            case SUBTYPE_OTA_PERMIT_UPDATE:
                return EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE;
            case SUBTYPE_OTA_UPDATE_DATA_SEND:
                return EUFY_3_APP_OTA_UPGRADE_STATE_UPDATE_DATA_SEND;
            case SUBTYPE_OTA_UPDATE_DATA_VERIFY:
                return EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY;
            case SUBTYPE_OTA_UPDATE_ABORT:
                return EUFY_5_APP_OTA_UPGRADE_STATE_ABORT;
            case SUBTYPE_OTA_COMPLETE_NOTIFY:
                return EUFY_6_APP_OTA_UPGRADE_STATE_COMPLETE_NOTIFY;
            case SUBTYPE_OTA_UPDATE_FAILED:
                return EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED;
            case SUBTYPE_OTA_UPDATE_SUCCESS:
                return EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS;
            default:
                return -1;
        }
    }

    /**
     * 拼接需要发送的数据。
     *
     * @param bigType 大类型
     * @param subType 子类型
     * @param data    原始数据
     * @return byte[]
     */
    private byte[] buildPacket(int bigType, int subType, final byte[] data) {
        byte[] en;
        LogUtil.d(LOG_TAG, "=========================== bigType = " + bigType + ", stype = " + subType);
        if (subType == 3) {
            LogUtil.d(LOG_TAG, "===========data: " + AesUtils.bytesToString(data) + "===========================");
        }
        // Either step returning null makes sendMsg report false.
        en = serializeData(bigType, subType, data);
        if (en == null) {
            return null;
        }
        en = encryptMsg(en);
        return en;
    }

    /**
     * A new Random each call; the value goes into intValue so each message carries a fresh random
     * int.
     */
    private int randomNonce() {
        return new Random().nextInt();
    }

    /**
     * Builds one LocalServerMessage in which only the part matching bigType is set; for an unknown
     * bigType only the random int goes in.
     */
    private byte[] serializeData(int bigType, int subType, final byte[] data) {
        LocalServerMessage msg;
        if (localServerBuilder != null) {
            // Builders keep fields from the previous message, so without this a data part from an
            // earlier chunk would ride along with later OTA packets.
            localServerBuilder.clear();
        }
        if (pingPacketBuilder != null) {
            pingPacketBuilder.clear();
        }
        if (otaPacketBuilder != null) {
            otaPacketBuilder.clear();
        }
        if (userDataBuilder != null) {
            userDataBuilder.clear();
        }

        if (localServerBuilder == null) {
            localServerBuilder = LocalServerMessage.newBuilder();
        }

        if (bigType == TYPE_1_PING_PACKET) {
            if (pingPacketBuilder == null) {
                pingPacketBuilder = PingPacketMessage.newBuilder();
            }
            // Ping packets use type number 0.
            pingPacketBuilder.setType(PingPacketMessage.PingPacketType.forNumber(0));
            PingPacketMessage pingPacketData = pingPacketBuilder.build();
            localServerBuilder.setPingPacket(pingPacketBuilder);
        } else if (bigType == TYPE_2_OTA_PACKET) {
            if (otaPacketBuilder == null) {
                otaPacketBuilder = OtaPacketMessage.newBuilder();
            }

            if (subType == SUBTYPE_OTA_UPDATE_DATA_SEND) {
                if (otaUpdateDataBuilder == null) {
                    otaUpdateDataBuilder = OtaUpdateDataMessage.newBuilder();
                }
                LogUtil.d(LOG_TAG, "\n\n\n");
                LogUtil.d(LOG_TAG, "===============================================================================================================");
                LogUtil.d(LOG_TAG, "==========================at serializeData fileOffset:" + fileOffset + ", fileCount = " + fileCount + "===================");
                LogUtil.d(LOG_TAG, "===============================================================================================================");
                LogUtil.d(LOG_TAG, "\n\n\n");
                // The index is this chunk's byte offset, read before the file thread advances
                // fileOffset.
                otaUpdateDataBuilder.setIndex(fileOffset);
                otaUpdateDataBuilder.setLength(data.length);
                otaUpdateDataBuilder.setContent(ByteString.copyFrom(data));
                OtaUpdateDataMessage otaUpdateData = otaUpdateDataBuilder.build();
                otaPacketBuilder.setData(otaUpdateData);
            } else if (subType == SUBTYPE_OTA_REQUEST_UPDATE_FW) {
                if (otaFileStream != null) {
                    try {
                        // The request carries the stream's available() count; with no stream the
                        // upgrade aborts and no packet is sent.
                        otaPacketBuilder.setSequence(otaFileStream.available());
                        LogUtil.d(LOG_TAG, "+++++++==========otaFileSize-otaFileIs.available() = " + otaFileStream.available());
                    } catch (IOException e) {
                        LogUtil.errorThrowable(LOG_TAG, "otaFileIs.available():", e);
                    }
                } else {
                    LogUtil.error(LOG_TAG, "Fatal error, otaFileIs is null");
                    setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                    return null;
                }
            }

            // For other OTA subtypes, such as 2 or 6, only the packet type is set, so the data
            // argument is unused.
            otaPacketBuilder.setPacketType(OtaPacketMessage.OtaPacketType.forNumber(subType));
            OtaPacketMessage otaPacketMessage = otaPacketBuilder.build();
            localServerBuilder.setOtaPacket(otaPacketMessage);
        } else if (bigType == TYPE_3_USER_DATA) {
            if (userDataBuilder == null) {
                userDataBuilder = UserDataMessage.newBuilder();
            }
            userDataBuilder.setContent(ByteString.copyFrom(data));
            LogUtil.d(LOG_TAG, "serializeData, orignal data:[" + AesUtils.bytesToString(data) + "]");
            UserDataMessage userDataMessage = userDataBuilder.build();
            localServerBuilder.setUserData(userDataMessage);
        }

        localServerBuilder.setIntValue(randomNonce());

        LogUtil.d(LOG_TAG, "after setOtaMessage...");
        msg = localServerBuilder.build();
        LogUtil.d(LOG_TAG, "after localServerMessageBuilder.build()...");
        LogUtil.d(LOG_TAG, "===========================  msg.toByteArray() : [" + AesUtils.bytesToString(msg.toByteArray()) + "], length = " + msg.toByteArray().length + "===========================");
        return msg.toByteArray();
    }

    /**
     * Returns null when decryption, the length check or protobuf parsing fails; handleMessage
     * turns that into an abort.
     */
    public static LocalServerMessage parseMsg(byte[] data) {
        try {
            byte[] decryptData = decryptMsg(data);
            if (decryptData != null) {
                return LocalServerInfo.LocalServerMessage.parseFrom(decryptData);
            } else {
                LogUtil.error(LOG_TAG, "decrypt data return = null");
            }
        } catch (InvalidProtocolBufferException e) {
            LogUtil.errorThrowable(LOG_TAG, "parserMsg InvalidProtocolBufferException:", e);
        }
        return null;
    }

    /**
     * Pads the serialized bytes up to a multiple of 16 before encrypting: 37 bytes give msgLen 2 +
     * 1 = 3 and a 48-byte buffer, while 32 bytes stay 32. The tail holds whatever fillBuffer left,
     * and an encryption error returns null.
     */
    private byte[] encryptMsg(byte[] tenByteMsg) {
        int msgLen = tenByteMsg.length / 16 + ((tenByteMsg.length % 16 == 0) ? 0 : 1);
        byte[] largetenByteMsg = new byte[msgLen * 16];
        LogUtil.d(LOG_TAG, "*********************msgLen(times number of 16) = " + msgLen + ", tenByteMsg len = " + largetenByteMsg.length);
        AesUtils.fillBuffer(largetenByteMsg);
        AesUtils.copyBytes(tenByteMsg, largetenByteMsg);
        LogUtil.d(LOG_TAG, "=======================lmsg length:" + msgLen + "=============================");
        byte[] encryptMsg = null;
        try {
            encryptMsg = AesUtils.encrypt(AesUtils.KEY, largetenByteMsg, AesUtils.IV);
        } catch (Exception e) {
            LogUtil.error(LOG_TAG, "encryptLocalMsg:", e.toString());
        }
        return encryptMsg;
    }

    /**
     * Decrypted bytes begin with a two-byte length read by AesUtils.bytesToInt, followed by the
     * message, and only those len bytes are returned. Example: 48 decrypted bytes with len 30
     * yield bytes 2 to 31; a len below 0 or above 46 gives null.
     */
    private static byte[] decryptMsg(byte[] largemsgByte) {
        byte[] finalMsg = largemsgByte;
        LogUtil.d(LOG_TAG, "finalMsg = " + AesUtils.bytesToString(finalMsg));
        byte[] decipherByte = null;
        try {
            decipherByte = AesUtils.decrypt(AesUtils.KEY, finalMsg, AesUtils.IV);
        } catch (Exception e) {
            LogUtil.warn(LOG_TAG, "decrypt Exception:", e.toString());
            return null;
        }

        LogUtil.d(LOG_TAG, "before parseFrom....");
        // Fewer than two bytes leave no room for the length field.
        if (decipherByte == null || decipherByte.length < 2) {
            return null;
        }
        CodedInputStream cis = CodedInputStream.newInstance(decipherByte);
        LogUtil.d(LOG_TAG, "decodedMsg = " + AesUtils.bytesToString(decipherByte));
        LogUtil.d(LOG_TAG, "decodedMsg[0] = " + decipherByte[0] + ", decodedMsg[1] = " + decipherByte[1]);
        int len = AesUtils.bytesToInt(decipherByte, true, 2);
        LogUtil.d(LOG_TAG, "finally len = " + len);
        if (len < 0 || len > decipherByte.length - 2) {
            return null;
        }
        byte[] resByte = new byte[len];
        try {
            System.arraycopy(decipherByte, 2, resByte, 0, len);
        } catch (ArrayIndexOutOfBoundsException aie) {
            return null;
        }
        return resByte;
    }




    /**
     * Repeating the current state does nothing. With callbacks set, onStateChanged sees the old
     * state because otaState is assigned only after it and updateProgress have run.
     */
    public void setOtaState(int state) {
        if (otaState != state) {
            if (stateCallbacks != null) {
                stateCallbacks.onStateChanged(getOtaState(), state);
                updateProgress(state);
                otaState = state;
            } else {
                LogUtil.d(LOG_TAG, "otaStateCallback is NULL");
                otaState = state;
            }
        } else {
            LogUtil.d(LOG_TAG, "Upgrade not change!!!");
        }
    }

    /**
     * packetNum is the chunk count rounded up: fileSize 1300 gives 1300 / 512 = 2 plus 1 for the
     * 276-byte rest, so 3, and fileCount 2 then reports (int)(2 / 3.0 * 100) = 66.
     */
    void updateProgress(int newState){
        int div = (fileSize % 512 > 0) ? 1 : 0;
        float packetNum = fileSize / 512 + div;
        progressPercent = (int) ((fileCount / packetNum) * 100);
        stateCallbacks.onProgress(newState, progressPercent);
    }

    final void closeResources(){

    }

    /**
     * Any number outside 1 to 8, including 9 and the -1 from normalizeState, gets the
     * invalid-state name.
     */
    public static String getStateName(int state) {
        switch(state) {
            case EUFY_1_APP_OTA_UPGRADE_STATE_REQUEST_UPDATE_FIRMWARE:
                return "EUFY_1_APP_OTA_UPGRADE_STATE_REQUEST_UPDATE_FIRMWARE";
            case EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE:
                return "EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE";
            case EUFY_3_APP_OTA_UPGRADE_STATE_UPDATE_DATA_SEND:
                return "EUFY_3_APP_OTA_UPGRADE_STATE_UPDATE_DATA_SEND";
            case EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY:
                return "EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY";
            case EUFY_5_APP_OTA_UPGRADE_STATE_ABORT:
                return "EUFY_5_APP_OTA_UPGRADE_STATE_ABORT";
            case EUFY_6_APP_OTA_UPGRADE_STATE_COMPLETE_NOTIFY:
                return "EUFY_6_APP_OTA_UPGRADE_STATE_COMPLETE_NOTIFY";
            case EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED:
                return "EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED";
            case EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS:
                return "EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS";
            default:
                break;
        }
        return "EUFY_ERROR_OTA_UPGRADE_STATE_INVALID";
    }



}
