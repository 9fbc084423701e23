/*
 * Runs a firmware update to a device over one TCP connection. Firmware is read from an app asset
 * in 512-byte chunks, and each chunk is wrapped in a protobuf LocalServerMessage, encrypted with
 * AesUtils and written to the socket. Two threads share the volatile upgradeState.
 * listenReadThread connects, decrypts and parses each reply and moves the state. fileReadThread
 * polls that state and sends the next chunk only after the device has permitted the update (2) or
 * echoed the last chunk back (4). Because sending a chunk sets state 3, the threads move in
 * lockstep until failure (7), success (8), abort (5) or timeout (9).
 */
package com.selmetro.smarthome.service;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Log;

import com.selmetro.smarthome.protobuftool.LocalServerInfo;
import com.dortevex.basiccomp.utils.AesUtils;
import com.selmetro.smarthome.utils.NetworkUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.Random;

/**
 * Holds one connection, one asset stream and one pair of threads, so an instance serves a single
 * update run; the shared progress fields are reset only when the file thread ends.
 */
public class EufyOtaService {
    public static final String TAG = "EufyOtaService";
    /**
     * Written by decryptOtaMsg on every incoming message; being static, it is shared across all
     * instances.
     */
    static CodedInputStream cis = null;
    /**
     * The protobuf builders are created once and cleared and refilled by serializeData for each
     * outgoing message, so at most one message is under construction at a time.
     */
    LocalServerInfo.LocalServerMessage.Builder localServerMessageBuilder = null;
    LocalServerInfo.OtaPacketMessage.Builder otaPacketMessageBuilder = null;
    LocalServerInfo.OtaUpdateDataMessage.Builder otaUpdateMessageBuilder = null;
    LocalServerInfo.PingPacketMessage.Builder pingPacketMessageBuilder = null;
    LocalServerInfo.UserDataMessage.Builder userDataMessageBuilder = null;
    /**
     * A big message type which is set in the protobuf message
     */
    public static final int MSG_TYPE_BIG_PING = 1;
    /**
     * The top-level kind of message that serializeData builds: 1 is a ping, 2 an OTA packet and 3
     * user data.
     */
    public static final int MSG_TYPE_BIG_OTA = 2;
    public static final int MSG_TYPE_BIG_USR = 3;
    /**
     * Upgrade state
     */
    public static final int EUFY_0_APP_OTA_UPGRADE_STATE_INIT = 0;
    /**
     * Upgrade states held in upgradeState. The APP states are set when this side sends; the DEV
     * states are set from the device's replies in processReceivedMsg. States 5, 7, 8 and 9 are
     * terminal: both thread loops stop on them.
     */
    public static final int EUFY_1_APP_OTA_UPGRADE_STATE_REQUEST_UPDATE_FIRMWARE = 1;
    public static final int EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE = 2;
    public static final int EUFY_3_APP_OTA_UPGRADE_STATE_UPDATE_DATA_SEND = 3;
    public static final int EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY = 4;
    public static final int EUFY_5_APP_OTA_UPGRADE_STATE_ABORT = 5;
    public static final int EUFY_6_APP_OTA_UPGRADE_STATE_COMPLETE_NOTIFY = 6;
    public static final int EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED = 7;
    public static final int EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS = 8;
    public static final int EUFY_9_APP_WAIT_DEV_OTA_UPGRADE_STATE_TIMEOUT = 9;
    public static final int EUFY_ERROR_OTA_UPGRADE_STATE_INVALID = -1;

    /**
     * TYPE VALUE
     */
    public static final int TYPE_1_APP_REQUEST_UPDATE_FIRMWARE = 1;
    /**
     * OTA packet types on the wire. getUpgradeStateWithSendPacketType maps each one to the state
     * with the same number, so sending a type-3 packet sets state 3.
     */
    public static final int TYPE_2_DEV_PERMIT_UPDATE = 2;
    public static final int TYPE_3_APP_OTA_UPDATE_DATA_SEND = 3;
    public static final int TYPE_4_DEV_UPDATE_DATA_VERIFY = 4;
    public static final int TYPE_5_APP_OTA_UPDATE_ABORT = 5;
    public static final int TYPE_6_APP_OTA_COMPLETE_NOTIFY = 6;
    public static final int TYPE_7_DEV_OTA_STATUS_FAILD = 7;
    public static final int TYPE_8_DEV_OTA_STATUS_SUCCESS = 8;

    /**
     * Only stored and exposed through its getter and setter; no loop in this class reads it.
     */
    boolean ifServiceStop = false;

    /**
     * May be null. setUpgradeState and the close path check for null, but several other call sites
     * invoke it directly.
     */
    private EufyOtaStateCallbacks otaStateCallback ;

    Context ctx;

    WifiManager wifiManager;

    /**
     * Device address that listenReadThread connects to.
     */
    String host;

    /**
     * Created by listenReadThread and also used by fileReadThread for sending, so the listen
     * thread must have connected before any chunk can go out; sendOtaMsgInfo returns false while
     * it is null.
     */
    Socket mSocket = null;

    /**
     * Stores the connection settings and prepares three of the builders. The ping and user-data
     * builders are left null and are created lazily in serializeData.
     */
    public EufyOtaService(WifiManager wma, boolean ifStop, Context context, String hostAddress) {
        if (localServerMessageBuilder == null) {
            localServerMessageBuilder = LocalServerInfo.LocalServerMessage.newBuilder();
        }
        if (otaPacketMessageBuilder == null) {
            otaPacketMessageBuilder = LocalServerInfo.OtaPacketMessage.newBuilder();

        }
        if (otaUpdateMessageBuilder == null) {
            otaUpdateMessageBuilder = LocalServerInfo.OtaUpdateDataMessage.newBuilder();
        }
        wifiManager = wma;
        ifServiceStop = ifStop;
        ctx = context;
        host = hostAddress;
        // Only sets the priority; the thread does nothing until a caller starts it through
        // getListenReadThread().
        listenReadThread.setPriority(Thread.MAX_PRIORITY); // set listen thread as max priority thread
    }

    /**
     * Callbacks are invoked from listenReadThread or fileReadThread, whichever changed the state,
     * and never from the caller's thread.
     */
    public interface EufyOtaStateCallbacks {
        /**
         * Receives the old state and the new state. It runs before upgradeState is assigned, so
         * getUpgradeState() inside the callback still returns the old value.
         */
        void otaUpgradeStateChanged(int oldState, int newState);

        /**
         * The progress value is a percentage of 512-byte chunks sent, as computed in
         * updateUpgradeProgress.
         */
        void otaUpgradeProgressUpdate(int state, int progress);

        void upgradeSuccess();

        void upgradeFailed();

        void onConnectDeviceSuccess();

        void onConnectDeviceFailed();

        /**
         * Raised when the device closes the connection, which shows up as a read returning -1.
         */
        void serverDeclineConnect();
    }

    /**
     * Set this before starting either thread, since connect success, upgrade success and upgrade
     * failure call it without a null check.
     */
    public void setOtaStateCallback(EufyOtaStateCallbacks clbk) {
        otaStateCallback = clbk;
    }

    /**
     * True while the listen loop is running, and false again on every exit path.
     */
    private boolean ifListenThreadOn = false;

    public boolean getIfListenThreadOn() {
        return ifListenThreadOn;
    }

    private void releaseMessages() {
    }

    /**
     * Connects, then reads and handles replies until a terminal state is reached or the peer
     * closes. A Java Thread can be started only once, so each instance supports one listening run.
     */
    Thread listenReadThread = new Thread() {
        @Override
        public void run() {
            // Fixed device port. The whole body runs only when no socket exists yet, so a pre-set
            // mSocket makes the thread exit at once.
            int port = 55556;
            if (mSocket == null) {
                try {
                    // If the connection fails, mSocket stays null and the else branch below
                    // reports onConnectDeviceFailed with state 5.
                    mSocket = new Socket(host, port);
                    mSocket.setTcpNoDelay(true); // 禁止 Nagle 算法
                    mSocket.setReuseAddress(true);
                } catch (IOException e) {
                    Log.d(TAG, "new Socket IOExceiptoin:" + e);
                    ifListenThreadOn = false;
                    e.printStackTrace();
                }
                Log.d(TAG, "--------------------------------------EufyOtaService will start...and " +
                        "new socket:ip:" + host +
                        ", port:" + port +
                        "filePath:" + filePath);
                InputStream is = null;
                // A non-null socket here means the constructor connected, because Socket's
                // constructor either connects or throws.
                if (mSocket != null) {
                    otaStateCallback.onConnectDeviceSuccess();
                    try {
                        is = mSocket.getInputStream();
                    } catch (IOException e) {
                        ifListenThreadOn = false;
                        Log.d(TAG, "getInputStream:" + e);
                        e.printStackTrace();
                        // With state 5 set, the loop below exits on its first check, so a null
                        // input stream is never read.
                        setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                    }
                    // The flag is never cleared. The loop ends only through the terminal-state
                    // break, the return on end of stream, or by leaving the state check.
                    boolean flag = true;
                    ifListenThreadOn = true;
                    while (flag) {
                        // Polls the shared state on each pass. When the file thread or
                        // processReceivedMsg sets 5, 7, 8 or 9, this loop stops after the read in
                        // progress returns.
                        if (upgradeState != EUFY_5_APP_OTA_UPGRADE_STATE_ABORT &&
                                upgradeState != EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED &&
                                upgradeState != EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS &&
                                upgradeState != EUFY_9_APP_WAIT_DEV_OTA_UPGRADE_STATE_TIMEOUT) {
                            try {
                                // Each read is treated as one whole encrypted message of at most
                                // 1024 bytes. The bytes of one read are decrypted and parsed
                                // alone, so a reply must arrive in a single read.
                                byte[] recvMsg = new byte[1024];
                                AesUtils.fillBuffer(recvMsg);
                                // Blocks until data arrives. A return of 0 bytes is simply skipped
                                // by the check below.
                                int rlen = is.read(recvMsg);
                                if (rlen != 0) {
                                    // A return of -1 means the peer closed its side. The socket is
                                    // closed, the callback is told, and the thread returns without
                                    // going through the close path further down.
                                    if (rlen == -1) {
                                        mSocket.close();
                                        releaseMessages();
                                        if (otaStateCallback != null) {
                                            otaStateCallback.serverDeclineConnect();
                                        } else {
                                            Log.d(TAG, "otaStateCallback is null");
                                        }
                                        ifListenThreadOn = false;
                                        return;
                                    }

                                    // Trims the buffer to exactly rlen bytes, because decryption
                                    // works on the received length and not on the full 1024.
                                    byte[] fRecvMsg = new byte[rlen];
                                    AesUtils.fillBuffer(fRecvMsg);
                                    AesUtils.copyBytes(recvMsg, fRecvMsg, rlen);
                                    Log.d(TAG, "rec = " + fRecvMsg.toString() + ", rlen = " + rlen);
                                    // Runs on this thread and may change upgradeState, which is
                                    // what releases fileReadThread to send the next chunk.
                                    processReceivedMsg(fRecvMsg);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                            }
                        } else {
                            Log.d(TAG, "Thread will exit due to activity stop");
                            break;
                        }
                    }
                    // Normal exit after a terminal state: closes the connection so the device sees
                    // the end of the session.
                    if (mSocket != null) {
                        try {
                            mSocket.close();
                            releaseMessages();
                        } catch (IOException e) {
                            Log.d(TAG, "mSocket.close():" + e);
                            ifListenThreadOn = false;
                            e.printStackTrace();
                        }
                    }
                    ifListenThreadOn = false;
                } else {
                    // Connection failure path: abort is set first, so a file thread that is
                    // already polling stops too.
                    setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                    if (otaStateCallback != null) {
                        otaStateCallback.onConnectDeviceFailed();
                    }
                    ifListenThreadOn = false;
                }
            }
        }
    };

    /**
     * Callers start this thread to open the connection; mSocket must exist before sendOtaMsgInfo
     * can send anything.
     */
    public Thread getListenReadThread() {
        return listenReadThread;
    }


    /**
     * Reports the flag given to the constructor or to setIfServiceStop; nothing else here changes
     * it.
     */
    public boolean isIfServiceStop() {
        return ifServiceStop;
    }

    public void setIfServiceStop(boolean ifStop) {
        ifServiceStop = ifStop;
    }

    /**
     * Serializes and then encrypts. Returns null if either step fails, which makes sendOtaMsgInfo
     * give up without writing.
     */
    private byte[] packAndEncryptMsg(int bigType, int stype, byte[] data) {
        byte[] smsg;
        Log.d(TAG, "=========================== bigType = " + bigType + ", stype = " + stype);
        if (stype==TYPE_3_APP_OTA_UPDATE_DATA_SEND){
            Log.d(TAG, "===========data: " + AesUtils.bytesToString(data) + "===========================");
        }
        // A null result happens for a type-1 request when the asset stream could not be opened; in
        // that case serializeData has already set abort.
        smsg = serializeData(bigType, stype, data);
        if (smsg == null) {
            return null;
        }
        // The result is the AES ciphertext of the block-padded protobuf bytes, with no extra
        // framing.
        return encryptyByteData(smsg);
    }

    /**
     * Builds one LocalServerMessage for the given kind and packet type. It reuses the shared
     * builders, so it must not run on two threads at once.
     */
    private byte[] serializeData(int bigType, int stype, byte[] data) {
        byte[] currentMsg = null;
        // Clearing drops fields left from the previous message, so a data packet does not carry an
        // earlier sequence or payload.
        if (localServerMessageBuilder != null) {
            localServerMessageBuilder.clear();
        }
        if (pingPacketMessageBuilder != null) {
            pingPacketMessageBuilder.clear();
        }
        if (otaPacketMessageBuilder != null) {
            otaPacketMessageBuilder.clear();
        }
        if (userDataMessageBuilder != null) {
            userDataMessageBuilder.clear();
        }
        if (localServerMessageBuilder == null)
            localServerMessageBuilder = LocalServerInfo.LocalServerMessage.newBuilder();
        // Exactly one of the ping, OTA or user-data fields is filled. Any other bigType yields a
        // message that carries only the random int value.
        if (bigType == MSG_TYPE_BIG_PING) {
            if (pingPacketMessageBuilder == null)
                pingPacketMessageBuilder = LocalServerInfo.PingPacketMessage.newBuilder();
            // Pings always carry packet type 0.
            pingPacketMessageBuilder.setType(LocalServerInfo.PingPacketMessage.PingPacketType.forNumber(0));
            LocalServerInfo.PingPacketMessage message = pingPacketMessageBuilder.build();
            localServerMessageBuilder.setPingPacket(pingPacketMessageBuilder);
        } else if (bigType == MSG_TYPE_BIG_OTA) {
            if (otaPacketMessageBuilder == null)
                otaPacketMessageBuilder = LocalServerInfo.OtaPacketMessage.newBuilder();
            // For a data chunk, index is the byte offset of the chunk within the file. fileOffset
            // is raised only after a successful send, so chunks of 512, 512 and 276 bytes carry
            // indexes 0, 512 and 1024.
            if (stype == TYPE_3_APP_OTA_UPDATE_DATA_SEND) { // 发送的数据包
                if (otaUpdateMessageBuilder == null)
                    otaUpdateMessageBuilder = LocalServerInfo.OtaUpdateDataMessage.newBuilder();
                Log.d(TAG, "\n\n\n");
                Log.d(TAG, "===============================================================================================================");
                Log.d(TAG, "==========================at serializeData fileOffset:" + fileOffset + ", fileCount = " + fileCount + "===================");
                Log.d(TAG, "===============================================================================================================");
                Log.d(TAG, "\n\n\n");
                // The update-data builder is not cleared above, but all three of its fields are
                // set again here for every chunk.
                otaUpdateMessageBuilder.setIndex(fileOffset);
                otaUpdateMessageBuilder.setLength(data.length);
                otaUpdateMessageBuilder.setContent(ByteString.copyFrom(data));
                LocalServerInfo.OtaUpdateDataMessage otaUpdateDataMessage = otaUpdateMessageBuilder.build();
                otaPacketMessageBuilder.setData(otaUpdateDataMessage);
            } else if (stype == TYPE_1_APP_REQUEST_UPDATE_FIRMWARE) {
                if (otaFileIs == null) {
                    Log.e(TAG, "Fatal error, otaFileIs is null");
                    setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT); // stop... error
                    return null;
                }
                try {
                    // If available() throws, the request is still sent, just without a sequence.
                    otaPacketMessageBuilder.setSequence(otaFileIs.available());
                    Log.d(TAG, "+++++++==========otaFileSize-otaFileIs.available() = " + otaFileIs.available());
                } catch (IOException e) {
                    Log.d(TAG, "otaFileIs.available():" + e);
                    e.printStackTrace();
                }
            }

            // Packet type numbers match the TYPE_ constants, so stype 3 becomes protobuf
            // OtaPacketType 3. A number with no matching enum value makes forNumber return null.
            otaPacketMessageBuilder.setPacketType(LocalServerInfo.OtaPacketMessage.OtaPacketType.forNumber(stype));
            LocalServerInfo.OtaPacketMessage otaPacketMessage = otaPacketMessageBuilder.build();
            localServerMessageBuilder.setOtaPacket(otaPacketMessage);
        } else if (bigType == MSG_TYPE_BIG_USR) {
            if (userDataMessageBuilder == null)
                userDataMessageBuilder = LocalServerInfo.UserDataMessage.newBuilder();
            userDataMessageBuilder.setContent(ByteString.copyFrom(data));
            Log.d(TAG, "serializeData, orignal data:["+AesUtils.bytesToString(data)+"]");
            LocalServerInfo.UserDataMessage userDataMessage = userDataMessageBuilder.build();
            localServerMessageBuilder.setUserData(userDataMessage);
        }
        // Every message gets a fresh random int from getMagicNo.
        localServerMessageBuilder.setIntValue(getMagicNo());
        Log.d(TAG, "after setOtaMessage...");
        LocalServerInfo.LocalServerMessage msg = localServerMessageBuilder.build();
        Log.d(TAG, "after localServerMessageBuilder.build()...");
        Log.d(TAG, "===========================  msg.toByteArray() : [" + AesUtils.bytesToString(msg.toByteArray()) + "], length = " + msg.toByteArray().length + "===========================");
        // The plain protobuf encoding. Padding and encryption are added by the caller.
        currentMsg = msg.toByteArray();
        return currentMsg;
    }

    /**
     * Pads the message to a whole number of 16-byte AES blocks, then encrypts it with the fixed
     * AesUtils key and IV.
     */
    private byte[] encryptyByteData(byte[] oriMsg) {
        // do encrypt
        int msgLen = oriMsg.length / 16 + ((oriMsg.length % 16) == 0 ? 0 : 1);
        // The block count is rounded up: a 37-byte message gives 37/16 = 2 with remainder 5, so 3
        // blocks and a 48-byte buffer. A 32-byte message stays at 2 blocks.
        byte[] tenByteMsg = new byte[msgLen * 16];
        Log.d(TAG, "*********************msgLen(times number of 16) = " + msgLen + ", tenByteMsg len = " + tenByteMsg.length);
        AesUtils.fillBuffer(tenByteMsg);
        tenByteMsg = AesUtils.pad(oriMsg, tenByteMsg);

        Log.d(TAG, "=======================lmsg length:" + msgLen + "=============================");
        byte[] encrypted;
        try {
            // Any exception from encryption is caught and turned into a null return.
            encrypted = AesUtils.encrypt(
                    AesUtils.KEY,
                    tenByteMsg,
                    AesUtils.IV);
        } catch (Exception e) {
            Log.e(TAG, "encryptLocalMsg:" + e.toString());
            e.printStackTrace();
            encrypted = null;
        }

        return encrypted;
    }

    /**
     * A new Random is created on each call; the value is only placed in the message's int field.
     */
    private int getMagicNo() {
        Random ran = new Random();
        return ran.nextInt();
    }

    /**
     * Decrypts and parses one received packet. Returns null when decryption fails, the length
     * header does not fit, or protobuf parsing fails.
     */
    public static LocalServerInfo.LocalServerMessage parserMsg(byte[] bdata) {
        LocalServerInfo.LocalServerMessage message = null;
        try {
            // A null result here is logged and left as a null message, which processReceivedMsg
            // treats as a parse error and answers with abort.
            byte[] data = decryptOtaMsg(bdata);
            if (data == null) {
                Log.e(TAG, "decrypt data return = null");
            } else {
                message = LocalServerInfo.LocalServerMessage.parseFrom(data);
            }
        } catch (InvalidProtocolBufferException e) {
            Log.d(TAG, "parserMsg InvalidProtocolBufferException:" + e);
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Unlike the outgoing path, incoming plaintext starts with a two-byte length header, followed
     * by exactly that many protobuf bytes and then padding.
     */
    private static byte[] decryptOtaMsg(byte[] finalMsg) {
        byte[] decodedMsg = null;
        // do decrypt..
        Log.d(TAG, "finalMsg = "+AesUtils.bytesToString(finalMsg));
        try {
            // Uses the same key and IV as encryptyByteData. Any failure returns null.
            decodedMsg = AesUtils.decrypt(
                    AesUtils.KEY,
                    finalMsg,
                    AesUtils.IV);
        } catch (Exception e) {
            Log.e(TAG, "decrypt Exception:" + e.toString());
            e.printStackTrace();
            return null;
        }
        Log.d(TAG, "before parseFrom....");
        // This stream is stored in the static field but is not used for parsing; parseFrom works
        // on the trimmed copy.
        cis = CodedInputStream.newInstance(decodedMsg);
        Log.d(TAG, "decodedMsg = " + AesUtils.bytesToString(decodedMsg));
        Log.d(TAG, "decodedMsg[0] = " + decodedMsg[0] + ", decodedMsg[1] = " + decodedMsg[1]);
        // The payload length is taken from the header by AesUtils.bytesToInt; the copy below skips
        // those two header bytes.
        int len = AesUtils.bytesToInt(decodedMsg, true, 2);
        Log.d(TAG, "finally len = " + len);
        // Trimming to len removes the block padding, so the padding bytes are not fed to
        // parseFrom.
        byte[] fbyte = new byte[len];
        try {
            // If len asks for more bytes than follow the header, arraycopy throws and the method
            // returns null.
            System.arraycopy(decodedMsg, 2, fbyte, 0, fbyte.length);
        }catch (java.lang.ArrayIndexOutOfBoundsException e){
            fbyte = null;
        }
        return fbyte;
    }

    /**
     * Reads the gateway address from the current DHCP lease and converts it to dotted text with
     * NetworkUtils.long2ip.
     */
    String getGateWay(WifiManager wm) {
        DhcpInfo di = wm.getDhcpInfo();
        long gatewayIpL = di.gateway;
        String gatewayIpS = NetworkUtils.long2ip(gatewayIpL);
        Log.d(TAG, "gateway = " + gatewayIpS);
        return gatewayIpS;
    }


    /**
     * Sends one packet on the given socket. Returns true only once the encrypted bytes have been
     * written, and false for a null socket, a pack failure, or a stream or write error.
     */
    public boolean sendOtaMsgInfo(int bigType, int stype, Socket socket, byte[] msgData) {
        boolean sent = false;
        // Opens the asset stream if needed, so that a type-1 request can read the file size from
        // it.
        initOtaInputStream(); // first obtain the otaFileIs instance
        Log.d(TAG, "enter send....state:" + getUpgradeStateString(stype));
        // A null socket returns false without touching the state.
        if (socket != null) {
            byte[] finalmsg = packAndEncryptMsg(bigType, stype, msgData);
            if (finalmsg == null) {
                return sent;
            }

            OutputStream out;
            try {
                out = socket.getOutputStream();
            } catch (IOException e) {
                Log.d(TAG, "getOutputStream:" + e);
                e.printStackTrace();
                return sent;
            }
            if (out == null) {
                Log.d(TAG, "invalid PrintStream...");
            } else {
                Log.d(TAG, "will sendOtaMsg...");
                // The state is set before writing, so a reply that arrives quickly and sets 2 or 4
                // is not overwritten afterwards by the send state. Sending a chunk therefore moves
                // the state to 3 until the device answers.
                setUpgradeState(getUpgradeStateWithSendPacketType(stype));
                try {
                    out.write(finalmsg);
                } catch (IOException e) {
                    Log.d(TAG, "out.write():" + e);
                    e.printStackTrace();
                    return sent;
                }
                // Success means the write call returned; it does not mean the device received the
                // packet.
                sent = true;
            }
        }
        return sent;
    }

    String getUpgradeStateString(int type) {
        return upgradeIntStateToString(type);
    }

    /**
     * Gives a readable name for logs. States 0 and 9, and unknown values, fall through to the
     * invalid name.
     */
    public static String upgradeIntStateToString(int stateInt) {
        String stateStr;
        switch (stateInt) {
            case EUFY_1_APP_OTA_UPGRADE_STATE_REQUEST_UPDATE_FIRMWARE:
                stateStr = "EUFY_1_APP_OTA_UPGRADE_STATE_REQUEST_UPDATE_FIRMWARE";
                break;
            case EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE:
                stateStr = "EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE";
                break;
            case EUFY_3_APP_OTA_UPGRADE_STATE_UPDATE_DATA_SEND:
                stateStr = "EUFY_3_APP_OTA_UPGRADE_STATE_UPDATE_DATA_SEND";
                break;
            case EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY:
                stateStr = "EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY";
                break;
            case EUFY_5_APP_OTA_UPGRADE_STATE_ABORT:
                stateStr = "EUFY_5_APP_OTA_UPGRADE_STATE_ABORT";
                break;
            case EUFY_6_APP_OTA_UPGRADE_STATE_COMPLETE_NOTIFY:
                stateStr = "EUFY_6_APP_OTA_UPGRADE_STATE_COMPLETE_NOTIFY";
                break;
            case EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED:
                stateStr = "EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED";
                break;
            case EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS:
                stateStr = "EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS";
                break;
            // Includes 0 (init), 9 (timeout) and -1.
            default:
                stateStr = "EUFY_ERROR_OTA_UPGRADE_STATE_INVALID";
                break;
        }
        return stateStr;
    }

    /**
     * Maps a packet type just sent to the state that records it. Numbers 1 to 8 map to equal state
     * numbers; anything else maps to -1.
     */
    int getUpgradeStateWithSendPacketType(int type) {
        int stateInt;
        switch (type) {
            case TYPE_1_APP_REQUEST_UPDATE_FIRMWARE:
                stateInt = EUFY_1_APP_OTA_UPGRADE_STATE_REQUEST_UPDATE_FIRMWARE;
                break;
            case TYPE_2_DEV_PERMIT_UPDATE:
                stateInt = EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE;
                break;
            case TYPE_3_APP_OTA_UPDATE_DATA_SEND:
                stateInt = EUFY_3_APP_OTA_UPGRADE_STATE_UPDATE_DATA_SEND;
                break;
            case TYPE_4_DEV_UPDATE_DATA_VERIFY:
                stateInt = EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY;
                break;
            case TYPE_5_APP_OTA_UPDATE_ABORT:
                stateInt = EUFY_5_APP_OTA_UPGRADE_STATE_ABORT;
                break;
            case TYPE_6_APP_OTA_COMPLETE_NOTIFY:
                stateInt = EUFY_6_APP_OTA_UPGRADE_STATE_COMPLETE_NOTIFY;
                break;
            case TYPE_7_DEV_OTA_STATUS_FAILD:
                stateInt = EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED;
                break;
            case TYPE_8_DEV_OTA_STATUS_SUCCESS:
                stateInt = EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS;
                break;
            // An unknown type gives -1, and sendOtaMsgInfo still stores that state before writing.
            default:
                stateInt = EUFY_ERROR_OTA_UPGRADE_STATE_INVALID;
                break;
        }
        return stateInt;
    }

    /**
     * Turns one device reply into a state change. Good OTA replies move the lockstep forward, and
     * malformed or unexpected content sets abort.
     */
    void processReceivedMsg(byte[] msg) {
        LocalServerInfo.LocalServerMessage lsmsg = parserMsg(msg);
        if (lsmsg != null) {
            if (lsmsg.hasOtaPacket()) {
                Log.d(TAG, "OK, has OTA message!");

                LocalServerInfo.OtaPacketMessage otaPMsg = lsmsg.getOtaPacket();
                LocalServerInfo.OtaPacketMessage.OtaPacketType otaType = otaPMsg.getPacketType();
                int ptype = otaType.getNumber();
                switch (ptype) {
                    // The device accepts the request. State 2 lets fileReadThread send the first
                    // chunk.
                    case TYPE_2_DEV_PERMIT_UPDATE:
                        Log.d(TAG, "received TYPE_2_PERMIT_UPDATE resoponse.");
                        setUpgradeState(EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE);
                        break;
                    case TYPE_4_DEV_UPDATE_DATA_VERIFY:
                        Log.d(TAG, "received TYPE_4_UPDATE_DATA_VERIFY resoponse.");
                        // The device echoes back the chunk it received. A verify reply without
                        // data leaves the state at 3, so the file thread keeps waiting until its
                        // timeout.
                        if (otaPMsg.hasData()) {
                            byte[] pMsg = otaPMsg.getData().getContent().toByteArray();
                            Log.d(TAG, "pMsg = [" + AesUtils.bytesToString(pMsg) + "], pMsg.length = " + pMsg.length);
                            Log.d(TAG, "curReadContent = [" + AesUtils.bytesToString(curReadContent) + "], curReadLen = " + curReadLen);
                            // The echo must have the same length as the last chunk sent; for
                            // example, 512 sent and 500 echoed gives abort.
                            if (pMsg.length != curReadLen) {
                                Log.d(TAG, "received TYPE_4_UPDATE_DATA_VERIFY failed, length not valid");
                                setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT); // length not equal
                            } else {
                                // Compares the echo byte by byte with curReadContent. Only a full
                                // match sets state 4, which releases the next chunk.
                                if (AesUtils.bytesEqual(pMsg, curReadContent, pMsg.length)) { //ok
                                    setUpgradeState(EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY);
                                } else {
                                    Log.d(TAG, "received TYPE_4_UPDATE_DATA_VERIFY failed, content not equals");
                                    setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                                }
                            }
                            Log.d(TAG, "==========================end one cycle=====================================\n\n\n\n\n\n");
                        }
                        break;
                    // The device reports failure. The fail cause is only logged, and the state
                    // becomes terminal before the callback runs.
                    case TYPE_7_DEV_OTA_STATUS_FAILD:
                        Log.d(TAG, "received TYPE_7_OTA_STATUS_FAILD resoponse.");
                        Log.d(TAG, "failcause:" + otaPMsg.getFailCause().getNumber());
                        setUpgradeState(EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED);
                        otaStateCallback.upgradeFailed();
                        break;
                    // The device reports success. State 8 stops both loops, and the file thread
                    // then closes the asset stream.
                    case TYPE_8_DEV_OTA_STATUS_SUCCESS:
                        Log.d(TAG, "received TYPE_8_OTA_STATUS_SUCCESS resoponse.");
                        setUpgradeState(EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS);
                        otaStateCallback.upgradeSuccess();
                        break;
                    default:
                        break;
                }
            } else if (lsmsg.hasPingPacket()) {
                Log.d(TAG, "OK, has Ping message!");
            } else if (lsmsg.hasUserData()) {
                Log.d(TAG, "OK, has User message!");
            } else {
                Log.d(TAG, "Invalid message!");
                setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
            }
        } else {
            Log.d(TAG, "parse protocolbuf message error! Should redo from begin!");
            setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
        }
    }

    public Socket getmSocket() {
        return mSocket;
    }

    /**
     * Volatile because two threads read and write it. It is the only signal linking the sending
     * thread to the receiving thread.
     */
    private volatile int upgradeState = EUFY_0_APP_OTA_UPGRADE_STATE_INIT;

    private int upgradeProgress = 0;
    /**
     * Chunk size in bytes for the firmware data; the float copy is for progress arithmetic.
     */
    public static final int TRANS_MAX = 512;
    public static final float F_TRANS_MAX = 512.0f;

    /**
     * Only real changes are applied. Setting the same state again is ignored and raises no
     * callbacks.
     */
    public void setUpgradeState(int state) {
        if (upgradeState != state) {
            if (otaStateCallback != null) {
                // The old state is reported, then progress, and only then is the new value stored.
                // Callbacks run before other threads can see the change.
                otaStateCallback.otaUpgradeStateChanged(getUpgradeState(), state);
                updateUpgradeProgress(state);
                // With no callback the state still changes, but no progress is computed.
                upgradeState = state;
            } else {
                Log.d(TAG, "otaStateCallback is NULL");
                upgradeState = state;
            }
        } else {
            Log.d(TAG, "Upgrade not change!!!");
        }
    }

    /**
     * Progress is the share of chunks already sent. fileCount is incremented after each successful
     * send, so it lags by one while a chunk is being acknowledged.
     */
    void updateUpgradeProgress(int state) {
        // The chunk count is rounded up: a 1300-byte file gives 1300/512 = 2 plus 1 for the
        // remainder, so 3 chunks.
        float times = otaFileSize / 512 + ((otaFileSize % TRANS_MAX) > 0 ? 1 : 0);
        float curFinishedTimes = fileCount;
        // With 2 of 3 chunks sent, (2/3)*100 = 66.66, which truncates to 66. The callback receives
        // the state being entered.
        upgradeProgress = (int) ((curFinishedTimes / times) * 100f);

        otaStateCallback.otaUpgradeProgressUpdate(state, upgradeProgress);
    }

    public int getUpgradeState() {
        return upgradeState;
    }


    /**
     * Set by fileReadThread from available(); used only for the progress calculation.
     */
    private int otaFileSize = 0;
    private String otaFilePath = null;

    /**
     * Path of the firmware inside the app's assets. It must be set before initOtaInputStream first
     * runs, because the stream is opened only once.
     */
    public void setOtaFilePath(String path) {
        otaFilePath = path;
        Log.d(TAG, "setOtaFilePath:" + otaFilePath);
    }

    /**
     * Opens the asset once and keeps the stream. Later calls reuse it, so a stream already partly
     * read is never reopened.
     */
    void initOtaInputStream() {
        // If opening fails, otaFileIs stays null; the file thread then aborts and a type-1 request
        // returns null.
        if (otaFileIs == null) {
            try {
                otaFileIs = ctx.getAssets().open(otaFilePath);
            } catch (IOException e) {
                Log.d(TAG, "getAssets.open():" + e);
                e.printStackTrace();
            }
        }
    }

    private boolean ifFileThreadOn = false;

    public Thread getFileReadThread() {
        return fileReadThread;
    }

    String filePath = null;
    /**
     * Copy of the last chunk sent, which processReceivedMsg compares against the device's echo.
     */
    byte[] curReadContent = new byte[TRANS_MAX];
    InputStream otaFileIs = null;
    /**
     * Bytes actually read into curReadContent; the last chunk of a file can be shorter than 512.
     */
    int curReadLen;
    /**
     * Number of chunks sent successfully; drives the progress value.
     */
    int fileCount = 0;
    /**
     * Byte offset of the next chunk, used as its index in serializeData.
     */
    int fileOffset = 0;
    /**
     * Longest wait, in milliseconds of SystemClock.uptimeMillis, for the device to move to state 2
     * or 4 before the run times out with state 9.
     */
    int MAX_TIMEOUT = 60000;
    /**
     * Streams the firmware in lockstep with the device's replies: wait for state 2 or 4, send one
     * chunk, and repeat until end of file, a terminal state or a timeout.
     */
    Thread fileReadThread = new Thread() {
        @Override
        public void run() {
            // Guards against a second run while one is active; Thread.start itself also rejects a
            // second start.
            if (ifFileThreadOn) {
                Log.d(TAG, "OTA file read thread is already on...");
                return;
            }
            // The asset may already be open if sendOtaMsgInfo ran first.
            initOtaInputStream();
            if (otaFileIs == null) {
                Log.e(TAG, "otaFileIs is null");
                setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                return;
            }
            ifFileThreadOn = true;
            byte[] tempbytes = new byte[TRANS_MAX];
            int fileSize = 0;
            try {
                // If available() throws, the size stays 0, and progress is then computed against
                // zero chunks.
                fileSize = otaFileIs.available();
            } catch (IOException e) {
                Log.d(TAG, "otaFileIs.available();" + e);
                ifFileThreadOn = false;
                e.printStackTrace();
            }
            Log.d(TAG, "otaFile filesize = " + fileSize + ", fileSize/512= " + fileSize / TRANS_MAX);
            otaFileSize = fileSize;
            boolean ifTimeout = false;
            try {
                // The outer loop runs one wait-and-send cycle per chunk while no terminal state is
                // set.
                while ((upgradeState != EUFY_5_APP_OTA_UPGRADE_STATE_ABORT) &&
                        (upgradeState != EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED) &&
                        (upgradeState != EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS) &&
                        (upgradeState != EUFY_9_APP_WAIT_DEV_OTA_UPGRADE_STATE_TIMEOUT)
                        ) {
                    // The timeout window restarts for every chunk, so each device reply gets its
                    // own MAX_TIMEOUT.
                    long before = SystemClock.uptimeMillis();
                    long after;
                    // A busy-wait on the shared state that spins without sleeping until a reply
                    // moves the state or the window passes.
                    below:
                    for (after = SystemClock.uptimeMillis(); (after - before) <= MAX_TIMEOUT; after = SystemClock.uptimeMillis()) {
                        // State 2 after the request, or state 4 after a verified echo, means the
                        // device is ready for the next chunk.
                        if ((upgradeState == EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE) ||
                                (upgradeState == EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY)
                                ) {
                            Log.d(TAG, "upgrade becomes " + upgradeIntStateToString(upgradeState) + "...");
                            Log.d(TAG, "-----------------------------------------------------");
                            Log.d(TAG, "------------------fileCount:" + fileCount + "------------------fileOffset:" + fileOffset);
                            Log.d(TAG, "-----------------------------------------------------");
                            AesUtils.fillBuffer(tempbytes);
                            // Reads up to 512 bytes. A short read sends a short chunk, and the
                            // device's echo must match that shorter length.
                            int byteread = otaFileIs.read(tempbytes);
                            ifTimeout = false;
                            Log.d(TAG, "byteread = " + byteread);
                            Log.d(TAG, "File read, orignal data:["+AesUtils.bytesToString(tempbytes)+"]");
                            // At end of file a type-6 complete notice is sent, which sets state 6.
                            // The loop then keeps polling until the device reports 7 or 8, or the
                            // window passes.
                            if (byteread == -1) {
                                Log.d(TAG, "Send all upgrade file success!!!");
                                sendOtaMsgInfo(MSG_TYPE_BIG_OTA, TYPE_6_APP_OTA_COMPLETE_NOTIFY, mSocket, tempbytes);
                            } else {
                                AesUtils.fillBuffer(curReadContent);
                                // Saved before sending, so the copy exists when the echo arrives
                                // on the listen thread.
                                curReadLen = byteread;
                                AesUtils.copyBytes(tempbytes, curReadContent, byteread);
                                byte[] tm = new byte[byteread];
                                AesUtils.copyBytes(tempbytes, tm, byteread);
                                ifTimeout = false;
                                // Sending sets state 3, so the next inner loop waits for the echo
                                // instead of sending again at once.
                                if (sendOtaMsgInfo(MSG_TYPE_BIG_OTA, TYPE_3_APP_OTA_UPDATE_DATA_SEND, mSocket, tm)) {
                                    Log.d(TAG, "Send TYPE_3_OTA_UPDATE_DATA_SEND OK");
                                    // The offset and count advance only after a successful write;
                                    // a failed send aborts and leaves them unchanged.
                                    fileOffset += byteread;
                                    fileCount++;
                                } else {
                                    Log.d(TAG, "Send TYPE_3_OTA_UPDATE_DATA_SEND failed!!!");
                                    setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                                }
                            }
                            // Leaving the inner loop early keeps after - before under MAX_TIMEOUT,
                            // so the timeout check below is skipped.
                            break below;
                        } else if (
                                (upgradeState == EUFY_5_APP_OTA_UPGRADE_STATE_ABORT) ||
                                        (upgradeState == EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED) ||
                                        (upgradeState == EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS) ||
                                        (upgradeState == EUFY_9_APP_WAIT_DEV_OTA_UPGRADE_STATE_TIMEOUT)) {
                            Log.d(TAG, "enter read file process, finally upgrade state:" + getUpgradeStateString(upgradeState));
                            ifTimeout = false;
                            break below;
                        }
                    }
                    // Reached only when the inner loop ran out its window, meaning the device
                    // never moved to 2, 4 or a terminal state in time.
                    if ((after - before) >= MAX_TIMEOUT) {
                        ifTimeout = true;
                        Log.d(TAG, "(after - before) >= 10000: " + (after - before));
                        setUpgradeState(EUFY_9_APP_WAIT_DEV_OTA_UPGRADE_STATE_TIMEOUT);
                        break;
                    }
                }
                String printS;
                if (ifTimeout) {
                    printS = "Timeout for sending upgrade file!!!";
                    Log.d(TAG, printS);
                } else {
                    // On success the stream is closed here and closed again after the try block.
                    if (upgradeState == EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS) {
                        otaFileIs.close();
                        printS = "Send all upgrade bin file success!!!";
                        Log.d(TAG, printS);
                    } else {
                        printS = "finally upgradeState:" + upgradeIntStateToString(getUpgradeState());
                        Log.d(TAG, printS);
                    }
                }
            } catch (IOException e) {
                // A read error aborts the run, which also stops the listen loop, and resets the
                // shared progress fields.
                Log.d(TAG, "in.read():" + e);
                setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                ifFileThreadOn = false;
                curReadContent = null;
                fileOffset = 0;
                fileCount = 0;
                e.printStackTrace();
            }
            // Runs on every exit path, including abort, failure and timeout, so the asset stream
            // is always released.
            try {
                otaFileIs.close();
            } catch (IOException e) {
                Log.d(TAG, "in.close():" + e);
                setUpgradeState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                e.printStackTrace();
                ifFileThreadOn = false;
                curReadContent = null;
                fileOffset = 0;
                fileCount = 0;
            }
            // Resets the shared progress so that a later run would start from offset 0.
            // curReadContent is cleared as well.
            ifFileThreadOn = false;
            curReadContent = null;
            fileOffset = 0;
            fileCount = 0;
        }
    };

    public boolean getIfFileReadThreadOn() {
        return ifFileThreadOn;
    }

    /**
     * Arrays.equals is true when both arrays are null or have the same length and contents, so a
     * 512-byte buffer never equals a shorter echo.
     */
    boolean checkReceivedData(byte[] recv, byte[] curData) {
        if (Arrays.equals(recv, curData)) {
            return true;
        }

        return false;
    }

    /* [1] pack the messages with upward message
       [2] serialize with protocolbuf messages
       [3] encrypto
       [4] send the data to device
       [5] get data from file and send to device
       [6] receive data from device with verification*/
}
