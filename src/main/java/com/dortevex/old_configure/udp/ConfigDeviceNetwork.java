/*
 * Runs a device's network-setup handshake over UDP. startConfig builds a protobuf message with the
 * Wi-Fi name, password, user id and transaction id, pads and AES-encrypts it, and posts it from a
 * background thread through the shared RemoteControlRequest. A listen thread started by
 * startListening reads replies on the same socket and decodes them. On a status of 1 it
 * acknowledges three times and hands the key code to the callback. init must run first so the
 * request object exists, and startConfig must have built a message before a reply is acknowledged,
 * because the acknowledgement reuses that message's builder.
 */
package com.dortevex.old_configure.udp;

import android.os.SystemClock;
import android.text.TextUtils;

import com.selmetro.smarthome.protobuftool.LocalInfo;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.wifi.WiFiConnecter;

import java.io.IOException;
import java.util.Random;

/**
 * Introduce: 产品配网辅助类
 */
public class ConfigDeviceNetwork {

    /**
     * Receives session events: onStarted fires on the listen thread once a socket is available,
     * and onSuccess gets the reply's status data decoded as UTF-8.
     */
    public interface DeviceReceivedCallback {
        void onStarted();

        void onSuccess(String keyCode);

        /**
         * 配网失败
         * 1:发送重试次数用尽
         * 111:未收到设备响应
         */
        void onFailed(int code);
    }

    private static final String TAG = "ConfigDeviceNetwork";
    /**
     * Limit on resends, not on attempts: the first call plus five retries lets startConfig run up
     * to six times before onFailed(1).
     */
    private static final int CONFIG_RETRY_MAX = 5;

    private String deviceModel = "";
    private String deviceSeries = "";

    /**
     * Never reset inside one instance, so the retry budget is shared by every startConfig call
     * until release drops the singleton.
     */
    private int retryCount = 0;

    private DeviceReceivedCallback callback;
    /**
     * Kept from the last buildConfigMessage; the listen thread reuses it for the acknowledgement,
     * so the ack still carries the original password message fields.
     */
    private LocalInfo.LocalMessage.Builder mLocalMsgBuilder;
    private RemoteControlRequest remoteControl = null;
    /**
     * Stored so retryConfig can rebuild the same request without the caller.
     */
    private String ssid = "", wifiPassword = "", transId = "", userId = "";

    private static ConfigDeviceNetwork instance;

    private ConfigDeviceNetwork() {
    }

    /**
     * Lazy singleton; after release clears instance, the next call returns a fresh object with
     * zeroed retry count.
     */
    public static ConfigDeviceNetwork getInstance() {
        if (instance == null) {
            instance = new ConfigDeviceNetwork();
        }
        return instance;
    }

    public void init() {
        ensureRemoteControl();
        deviceModel = ConfigModelManager.getInstance().getProductCode();
        deviceSeries = ConfigModelManager.getInstance().getApSsid();
    }

    /**
     * Clears instance and callback only when a request object exists, so calling this before init
     * leaves both in place.
     */
    public void release() {
        if (remoteControl != null) {
            remoteControl.close();
            remoteControl = null;
            instance = null;
            callback = null;
        }
    }

    /**
     * Each call makes a new message with a new random seq, encrypts it and sends it on a new
     * thread; failures route back here through retryConfig.
     */
    public void startConfig(String ssid, String wifiPassword, String transId, String userId) {
        this.ssid = ssid;
        this.wifiPassword = wifiPassword;
        this.transId = transId;
        this.userId = userId;

        LocalInfo.LocalMessage lm = buildConfigMessage(ssid, wifiPassword, transId, userId);

        LogUtil.d(TAG, "tmsg = [CommType = " + lm.getCommandType() + ", MagicNum = " + lm.getSeq() + "]");

        byte[] encryptMsg = encodeMessage(lm);

        try {
            // 发送前校验加密结果可被解密
            AesUtils.decrypt(AesUtils.KEY, encryptMsg, AesUtils.IV);
            // Any exception from the decrypt check counts as a failed first send: it is reported
            // as such and passed to retryConfig.
            sendEncryptedMessage(encryptMsg);
        } catch (Exception e) {
            RenveVikGaEventImpl.reportConnectDeviceUdpOneData(false, deviceModel, deviceSeries, userId);
            retryConfig();
        }
    }

    public void setCallback(DeviceReceivedCallback cb) {
        callback = cb;
    }

    /**
     * Each call starts another listen thread on the same socket.
     */
    public void startListening() {
        LogUtil.d(TAG, "will start listen thread...");
        new ListenThread().start();
    }

    private void ensureRemoteControl() {
        // create remote control object
        if (remoteControl == null) {
            remoteControl = new RemoteControlRequest();
            // The device's address on its access point; the setting points it elsewhere (tests: loopback).
            remoteControl.setRemoteIp(System.getProperty("config.device.ap.host", "192.168.1.1"));
        }
    }

    /**
     * Runs on the worker thread from sendEncryptedMessage; a failed post recurses into
     * retryConfig, so retries also run on this thread.
     */
    private void sendInfo2() {
        boolean bOK = remoteControl.post(55555);
        LogUtil.d(TAG, "sendInfo() rcr.post() = " + bOK);
        //GA统计
        RenveVikGaEventImpl.reportConnectDeviceUdpOneData(bOK, deviceModel, deviceSeries, userId);
        if (!bOK) {
            retryConfig();
        }
    }

    /**
     * While budget remains, retries by rebuilding from the stored fields; once exhausted, reports
     * code 1 if a callback is still set.
     */
    private void retryConfig() {
        if (retryCount < CONFIG_RETRY_MAX) {
            retryCount++;
            startConfig(ssid, wifiPassword, transId, userId);
        } else {
            DeviceReceivedCallback cb = callback;
            if (cb != null) {
                cb.onFailed(1);
            }
        }
    }

    /**
     * 构建消息体
     */
    private LocalInfo.LocalMessage buildConfigMessage(String ssid, String password, String transId, String userId) {
        if (TextUtils.isEmpty(password)) {
            password = "";
        }

        LogUtil.d(TAG, "=========================== " + ssid + ", mWifiPwd: ******" + "=========================== userId = " + userId + ", transId = " + transId);

        LocalInfo.PasswdMessage.Builder pmbuilder = LocalInfo.PasswdMessage.newBuilder();
        // An empty SSID leaves the first value unset and only logs an event; the message is still
        // built and sent.
        if (TextUtils.isEmpty(ssid)) {
            EufyEventReport.reportLogEvent("DEVICE_CONFIG", "ERROR_NETWORK_SSID_NULL", "");
        } else {
            pmbuilder.setFirstValue(ssid);
        }
        pmbuilder.setSecondValue(password);
        pmbuilder.setThirdValue(userId);
        pmbuilder.setFourthValue(transId);

        mLocalMsgBuilder = LocalInfo.LocalMessage.newBuilder();
        // A new Random per build gives each retry a different seq.
        int magicNum = new Random().nextInt();
        LogUtil.d(TAG, "Random gagic no. = " + magicNum);
        mLocalMsgBuilder.setSeq(magicNum);
        // Command type 0 marks the setup message; the acknowledgement in the listen thread uses 2.
        mLocalMsgBuilder.setCommandType(LocalInfo.LocalMessage.Command_Type.forNumber(0));
        mLocalMsgBuilder.setPasswdMessage(pmbuilder);
        return mLocalMsgBuilder.build();
    }

    /**
     * Returns null when decryption fails, the data is under two bytes, the stated length exceeds
     * the data, or protobuf parsing fails.
     */
    private LocalInfo.LocalMessage decodeMessage(byte[] data) {
        int len = 0;
        byte[] dec = null;
        LogUtil.d(TAG, "enter decodeMsg===============");
        try {
            dec = AesUtils.decrypt(AesUtils.KEY, data, AesUtils.IV);
        } catch (Exception e) {
            LogUtil.e(TAG, "decrypt Exception:", e.getMessage());
        }

        LogUtil.d(TAG, "before parseFrom....");
        if (dec == null || dec.length < 2) {
            LogUtil.d(TAG, "decodeMsg: message too short");
            return null;
        }
        // 前两个字节为小端序的消息长度
        if (dec[1] > 0) {
            // Example: dec[0] = 0x34, dec[1] = 0x01 gives 0x34 + 256 = 308; when dec[1] is zero or
            // negative only the low byte counts.
            len = (dec[0] & 0xFF) + dec[1] * 0x10 * 0x10;
        } else {
            len = dec[0] & 0xFF;
        }
        LogUtil.d(TAG, "finally len = " + len);
        // Keeps the copy below within bounds; bytes after the stated length, such as padding, are
        // ignored.
        if (len > dec.length - 2) {
            LogUtil.d(TAG, "decodeMsg: length " + len + " exceeds data size " + dec.length);
            return null;
        }

        LogUtil.d(TAG, "decodeMsg len = " + len);
        int size = len;
        byte[] realBuf = new byte[size];
        System.arraycopy(dec, 2, realBuf, 0, len);
        LocalInfo.LocalMessage rtnMsg = null;
        try {
            rtnMsg = LocalInfo.LocalMessage.parseFrom(realBuf);
        } catch (IOException e) {
            LogUtil.d(this, e.getMessage());
        }
        return rtnMsg;
    }

    /**
     * Rounds the serialized size up to a multiple of 16 for AES, e.g. 37 bytes gives times 3 and a
     * 48-byte buffer, while exactly 32 stays 32; returns null if encryption throws.
     */
    private byte[] encodeMessage(LocalInfo.LocalMessage msg) {
        //补齐为16的倍数
        int mod = msg.toByteArray().length % 16;
        int times = msg.toByteArray().length / 16;
        if(mod != 0) {
            times += 1;
        }

        int tenByteMsgLen = times * 16;

        byte[] tenByteMsg = new byte[tenByteMsgLen];
        LogUtil.d(TAG, "*********************msgLen = " + times + ", tenByteMsg len = " + tenByteMsgLen);

        AesUtils.fillBuffer(tenByteMsg);
        tenByteMsg = AesUtils.pad(msg.toByteArray(), tenByteMsg);
        LogUtil.d(TAG, "=======================lmsg length:" + times + "=============================");

        byte[] encryptMsg = null;
        try {
            encryptMsg = AesUtils.encrypt(AesUtils.KEY, tenByteMsg, AesUtils.IV);
        } catch (Exception e) {
            LogUtil.e(TAG, "encryptLocalMsg:", e.toString());
            LogUtil.d(this, e.getMessage());
        }

        return encryptMsg;
    }

    /**
     * The payload is set on the shared request before the thread starts, so a later send or the
     * acknowledgement can overwrite it.
     */
    private void sendEncryptedMessage(byte[] msg) {
        remoteControl.setPayload(msg);
        Thread t = new Thread(new Runnable() {
            public void run() { sendInfo2(); }
        });
        t.start();
    }

    /**
     * 接收消息体.
     *
     */
    class ListenThread extends Thread {
        /**
         * Loops on receive until either a valid status-1 reply is acknowledged or six null
         * receives have occurred.
         */
        @Override
        public void run() {
            // get a socket from remote control object
            UDPSocket s = remoteControl.getSocket();
            if (s == null) {
                LogUtil.d(TAG, "sessrion is ended!");
                return;
            }

            // Only a starting buffer; it is replaced by each packet's trimmed data.
            byte[] buf = new byte[1024];

            if (callback != null) {
                LogUtil.d(TAG, "sessrion started...");
                callback.onStarted();
            }

            LogUtil.d(TAG, "Will listen ...");
            UDPPacket uPacket = null;
            WiFiConnecter wiFiConnecter = new WiFiConnecter(Utils.getContext());
            // Counts null receives over the whole session and is not reset by valid packets; each
            // of the first five tries to reconnect to the AP named by deviceSeries with an empty
            // password.
            int nullCount = 0;
            while (true) {
                AesUtils.fillBuffer(buf);
                // receive a packet
                uPacket = s.receive();
                if (uPacket == null) {
                    if (nullCount < 5) {
                        nullCount++;
                        LogUtil.w(TAG, "ListenThread() recPacket is null retry count = " + nullCount);
                        wiFiConnecter.connectToNetwork(deviceSeries, "");
                    } else {
                        if (callback != null) {
                            callback.onFailed(111);
                        }
                        LogUtil.e(TAG, "ListenThread() recPacket is null");
                        break;
                    }
                    continue;
                }

                buf = uPacket.getData();
                LogUtil.d(TAG, "size = " + buf.length);
                int size = buf.length;
                byte[] realBuf = new byte[size];
                AesUtils.fillBuffer(realBuf);
                System.arraycopy(buf, 0, realBuf, 0, size);

                LocalInfo.LocalMessage tmpMsg = decodeMessage(realBuf);
                // Undecodable packets are skipped without touching nullCount.
                if (tmpMsg == null) {
                    LogUtil.d(TAG, "decodeMsg: invalid message");
                    continue;
                }
                LogUtil.d(TAG, "decodeMsg: " + tmpMsg.toString());
                LogUtil.d(TAG,
                        "tmpMsg: CommType = " + tmpMsg.getCommandType() +
                                ", MagicNum = " + tmpMsg.getSeq() +
                                ", PasswdMessage remoteApSSid = " + tmpMsg.getPasswdMessage().getFirstValue() +
                                ", PasswdMessage remoteApPswd = ******" +
                                ", StatusMessage Keycode = " + tmpMsg.getStatusMessage().getData() +
                                ", tmpMsg.getStatusMessage().getStatus().getNumber() = " + tmpMsg.getStatusMessage().getStatus().getNumber());
                // Status values other than 1 are reported as failures and the loop keeps
                // listening.
                if (tmpMsg.getStatusMessage().getStatus().getNumber() != 1) {
                    RenveVikGaEventImpl.reportConnectDeviceUdpTwoData(false, deviceModel, deviceSeries, userId);
                    LogUtil.d(TAG, "Invalid recv num: ");
                    continue;
                } else {
                    RenveVikGaEventImpl.reportConnectDeviceUdpTwoData(true, deviceModel, deviceSeries, userId);
                    LogUtil.d(TAG, "Valid recv OK num: ");
                }

                //发送接收成功
                LocalInfo.StatusMessage.Builder sbuilder = LocalInfo.StatusMessage.newBuilder();
                sbuilder.setStatus(LocalInfo.StatusMessage.statusInfo.REV_KEYCODE_SUCCESS);
                LocalInfo.StatusMessage sMsg = sbuilder.build();

                // Reuses the setup builder, replacing seq with 0 and command type with 2, so the
                // password fields travel again.
                mLocalMsgBuilder.setStatusMessage(sMsg);
                mLocalMsgBuilder.setSeq(0);
                mLocalMsgBuilder.setCommandType(LocalInfo.LocalMessage.Command_Type.forNumber(2));
                LocalInfo.LocalMessage lm = mLocalMsgBuilder.build();

                byte[] encryptMsg = encodeMessage(lm);
                remoteControl.setPayload(encryptMsg);
                // Sends the acknowledgement three times; the report counts it as sent if any post
                // succeeded.
                boolean bOK1 = remoteControl.post(55555);
                boolean bOK2 = remoteControl.post(55555);
                boolean bOK3 = remoteControl.post(55555);
                LogUtil.d(TAG, "Post ok 1:" + bOK1);
                LogUtil.d(TAG, "Post ok 2:" + bOK2);
                LogUtil.d(TAG, "Post ok 3:" + bOK3);

                RenveVikGaEventImpl.reportConnectDeviceUdpThreeData(bOK1 || bOK2 || bOK3, deviceModel, deviceSeries, userId);
                if (callback != null) {
                    LogUtil.e(TAG, "config network success");
                    //延迟2S
                    SystemClock.sleep(2000);
                    // Checked again after the two-second sleep, since release may clear the
                    // callback meanwhile.
                    if (callback != null) {
                        callback.onSuccess(tmpMsg.getStatusMessage().getData().toStringUtf8());
                    }
                }
                // The Wi-Fi connector is released on this success path before the loop exits.
                wiFiConnecter.release();
                break;
            }
        }
    }
}
