/*
 * Sends the chosen Wi-Fi credentials to a device over UDP while the phone is on the device's
 * access point, then waits for the device to confirm. loadProductInfo must run first: it creates
 * the shared RemoteControlRequest that sendConfig and startListening both use. sendConfig builds a
 * protobuf message, pads and AES-encrypts it, and posts it to port 55555 on a background thread,
 * retrying on failure. ListenThread reads replies on the same socket. On a reply with status 1 it
 * reuses the request's message builder to send an acknowledgement three times, then reports the
 * status data through DeviceReceivedCallback. Every callback runs on a background thread, never on
 * the caller's thread.
 */
package com.dortevex.renvevik.configure.config_normal.udp;

import android.os.SystemClock;

import com.selmetro.smarthome.protobuftool.LocalInfo;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.old_configure.udp.UDPPacket;
import com.dortevex.old_configure.udp.UDPSocket;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.wifi.WiFiConnecter;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import java.io.IOException;
import java.util.Random;

public class ConfigDeviceNetwork {
    private ConfigDeviceNetwork(){}

    /**
     * One shared instance. release clears it, so the next getInstance starts over with every field
     * reset.
     */
    private static ConfigDeviceNetwork instance = null;
    private RemoteControlRequest remoteControl;
    /**
     * Kept from the last buildLocalMessage because ListenThread builds its acknowledgement from
     * it. A status-1 reply arriving before any sendConfig would find it null.
     */
    private LocalInfo.LocalMessage.Builder messageBuilder;
    /**
     * Counts resends across sendConfig calls on this instance; it returns to 0 only when release
     * makes getInstance build a new object.
     */
    private int retryCount = 0;
    private DeviceReceivedCallback callback;
    /**
     * Credentials and ids from the last sendConfig, kept so retrySend can resend exactly the same
     * request.
     */
    private String ssid = "";
    private String wifiPassword = "";
    private String transId = "";
    private String userId = "";
    private String productCode = "";
    private String productModel = "";

    public static ConfigDeviceNetwork getInstance() {
        if (null == instance) {
            instance = new ConfigDeviceNetwork();
        }
        return instance;
    }

    public void loadProductInfo() {
        initRemoteControl();
        this.productCode = ConfigModelManager.getInstance().getDeviceProductCode();
        // The device's SSID is stored as productModel. ListenThread also uses it to rejoin the
        // device's network.
        this.productModel = ConfigModelManager.getInstance().getDeviceSsid();
    }

    /**
     * Requires loadProductInfo first, otherwise sendInfo2 has no RemoteControlRequest to post
     * with. Each call, retries included, draws a fresh random sequence number.
     */
    public void sendConfig(String wifiSSID, String wifiPwd, String deviceId, String userId) {
        this.ssid = wifiSSID;
        this.wifiPassword = wifiPwd;
        this.transId = deviceId;
        this.userId = userId;

        //msg
        LocalInfo.LocalMessage msg = buildLocalMessage(wifiSSID, wifiPwd, deviceId, userId);
        LogUtil.debug("ConfigDeviceNetwork", "tmsg seq = [" + msg.getSeq() + "]");
        //encrypt
        byte[] enMsg = encryptMessage(msg);
        try {
            // decrypt once to check the encrypted message; a failure triggers a retry
            AesUtils.decrypt(AesUtils.KEY, enMsg, AesUtils.IV);
            //send
            sendInfo2(enMsg);
        } catch (Exception e) {
            RenveVikGaEventImpl.reportConnectDeviceUdpOneData(false, productCode, productModel, userId);
            // Counts against the five resends in retrySend, like a failed post does.
            retrySend();
        }
    }

    private LocalInfo.LocalMessage buildLocalMessage(String wifiSSID, String wifiPwd, String deviceId, String userId) {
        LogUtil.debug("ConfigDeviceNetwork", "=========================== " + wifiSSID + ", mWifiPwd: ***" + "=========================== userId = " + userId + ", transId = " + deviceId);

        //PasswdMessage,构造wifi ssid pswd sid transid=========
        LocalInfo.PasswdMessage.Builder builder = LocalInfo.PasswdMessage.newBuilder();
        builder.setFirstValue(wifiSSID);
        builder.setSecondValue(wifiPwd);
        builder.setThirdValue(userId);
        builder.setFourthValue(deviceId);

        //construct the command
        messageBuilder = LocalInfo.LocalMessage.newBuilder();
        // Random sequence number for this request. The acknowledgement later overwrites it with 0.
        int seq = new Random().nextInt();
        LogUtil.debug("ConfigDeviceNetwork", "Random gagic no. = " + seq);

        messageBuilder.setSeq(seq); //随机魔数
        // Command type 0 marks a credentials message; the acknowledgement in ListenThread uses
        // type 2.
        messageBuilder.setCommandType(LocalInfo.LocalMessage.Command_Type.forNumber(0));
        messageBuilder.setPasswdMessage(builder);

        return messageBuilder.build();
    }

    private byte[] encryptMessage(LocalInfo.LocalMessage msg) {
        // Rounds the serialized size up to whole 16-byte AES blocks: 37 bytes gives 37 / 16 = 2
        // plus 1 for the remainder, so a 48-byte buffer; exactly 32 bytes gives 32 with no extra
        // block.
        int msgLen = msg.toByteArray().length;
        msgLen = msgLen / 16;
        msgLen += (msg.toByteArray().length % 16 == 0) ? 0 : 1;
        byte[] tenByteMsg = new byte[16 * msgLen];
        LogUtil.debug("ConfigDeviceNetwork", "*********************msgLen = " + msgLen + ", tenByteMsg len = " + tenByteMsg.length);

        //空
        AesUtils.fillBuffer(tenByteMsg);
        //报文
        AesUtils.copyBytes(msg.toByteArray(), tenByteMsg);
        LogUtil.debug("ConfigDeviceNetwork", "=======================lmsg length:" + msgLen + "=============================");

        // Returns null when encryption fails, so callers must cope with a null result.
        try {
            return AesUtils.encrypt(AesUtils.KEY, tenByteMsg, AesUtils.IV);
        } catch (Exception e) {
            LogUtil.error("ConfigDeviceNetwork", "encryptLocalMsg:", e.toString());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Allows five resends, so six attempts in all. After that it reports error code 1. It may run
     * on sendInfo2's worker thread, and then the resend starts from there.
     */
    private void retrySend() {
        if (this.retryCount < 5) {
            this.retryCount++;
            sendConfig(this.ssid,this.wifiPassword, this.transId, this.userId);
        } else {
            DeviceReceivedCallback cb = callback;
            if (cb != null) {
                cb.onError(1);
            }
        }
    }

    /**
     * The post blocks on the network, so it runs on its own thread. Success or failure is reported
     * to analytics, and failure leads to retrySend.
     */
    private void sendInfo2(byte[] msg) {
        remoteControl.setData(msg);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //发送信息
                boolean success = remoteControl.post(55555);
                LogUtil.debug("ConfigDeviceNetwork", "sendInfo() rcr.post() = " + success);

                RenveVikGaEventImpl.reportConnectDeviceUdpOneData(success, productCode, productModel, userId);

                if (!success) {
                    retrySend();
                }
            }
        });
        thread.start();
    }

    /**
     * Each call starts a new listener on the shared socket, so it needs loadProductInfo first and
     * should run once per session.
     */
    public void startListening() {
        LogUtil.debug("ConfigDeviceNetwork", "will start listen thread...");
        ListenThread listenThread = new ListenThread();
        listenThread.start();
    }

    /**
     * Returns null for anything it cannot use: failed decryption, fewer than 2 bytes, a length
     * that does not fit, or a protobuf parse error.
     */
    private LocalInfo.LocalMessage decodeMessage(byte[] buffer) {
        byte[] decryptMsg = null;
        LogUtil.debug("ConfigDeviceNetwork", "enter decodeMsg===============");
        // decrypt
        try {
            decryptMsg = AesUtils.decrypt(AesUtils.KEY, buffer, AesUtils.IV);
        } catch (Exception e) {
            LogUtil.error("ConfigDeviceNetwork", "decrypt Exception:", e.toString());
            e.printStackTrace();
        }
        // parse
        LocalInfo.LocalMessage localMessage = null;
        LogUtil.debug("ConfigDeviceNetwork", "before parseFrom....");
        if (decryptMsg == null || decryptMsg.length < 2) {
            LogUtil.error("ConfigDeviceNetwork", "decodeMsg: message too short");
            return null;
        }
        int len = 0;
        // The first two decrypted bytes are a little-endian length: bytes 0x2C, 0x01 give 44 + 1 ×
        // 256 = 300. When the second byte is 0, the length is just the first byte.
        if (decryptMsg[1] != 0) {
            len = (decryptMsg[0] & 0xFF) + (decryptMsg[1] & 0xFF) * 16 * 16;
        } else {
            len = decryptMsg[0] & 0xFF;
        }
        LogUtil.debug("ConfigDeviceNetwork", "finally len = " + len);
        LogUtil.debug("ConfigDeviceNetwork", "decodeMsg len = " + len);
        // The length must fit in what follows the 2-byte header: 48 decrypted bytes allow at most
        // 46, so a header saying 47 is rejected.
        if (len < 0 || len > decryptMsg.length - 2) {
            LogUtil.error("ConfigDeviceNetwork", "decodeMsg: invalid length " + len);
            return null;
        }
        byte[] d = new byte[len];

        System.arraycopy(decryptMsg, 2, d, 0, len);

        try {
            localMessage = LocalInfo.LocalMessage.parseFrom(d);
        } catch (IOException e) {
            LogUtil.debug("ConfigDeviceNetwork", "...IOExeption e:" + e);
            e.printStackTrace();
        }
        return localMessage;
    }

    private void initRemoteControl() {
        if (this.remoteControl == null) {
            this.remoteControl = new RemoteControlRequest();
            // the device's address on its access point; the setting points it elsewhere (tests: loopback)
            this.remoteControl.setHost(System.getProperty("config.device.ap.host", "192.168.1.1"));
        }
    }

    /**
     * Does nothing when no request exists. Otherwise it closes the socket and drops the callback,
     * so a running ListenThread stops delivering callbacks, and it resets the singleton.
     */
    public void release() {
        if (this.remoteControl != null) {
            this.remoteControl.close();
            this.remoteControl = null;
            instance = null;
            this.callback = null;
        }
    }

    /**
     * Waits for device replies until a status-1 message is handled or receiving gives up.
     */
    class ListenThread extends Thread
    {
        public void run()
        {
            // Uses the same socket the credentials were sent from, so replies arrive where the
            // request went out.
            UDPSocket sessrion = remoteControl.getSocket();
            if (sessrion == null) {
                LogUtil.debug("ConfigDeviceNetwork", "sessrion is ended!");
                return;
            }
            // Only a fill target: it is replaced by each received packet's data below.
            byte[] buffer = new byte[1024];

            if(callback != null){
                LogUtil.debug("ConfigDeviceNetwork", "sessrion started...");
                callback.onSessionStarted();
            }

            //开启监听
            LogUtil.debug("ConfigDeviceNetwork", "Will listen ...");
            WiFiConnecter wificonnecter = new WiFiConnecter(Utils.getAppContext());

            boolean success = true;
            // A local counter separate from the send retries: five empty receives, each followed
            // by a reconnect to the device's access point with an empty password, then error code
            // 111.
            int retryCount = 0;
            while (success)
            {
                AesUtils.fillBuffer(buffer); //空接收包
                UDPPacket recPacket = sessrion.receive(); //接收包
                if (null == recPacket) {
                    if (retryCount < 5) {
                        retryCount++;
                        LogUtil.warn("ConfigDeviceNetwork", "ListenThread() recPacket is null retry count = " + retryCount);
                        wificonnecter.connectWifi(productModel, "");
                        continue;
                    }
                    if (callback != null) {
                        callback.onError(111);
                    }
                    LogUtil.error("ConfigDeviceNetwork", "ListenThread() recPacket is null");
                    return;
                }

                buffer = recPacket.getData();

                LogUtil.debug("ConfigDeviceNetwork", "size = " + buffer.length);
                int len = buffer.length;
                byte[] data = new byte[len];
                AesUtils.fillBuffer(data);
                System.arraycopy(buffer, 0, data, 0, len);

                String finalMsg = AesUtils.bytesToString(data);
                LogUtil.debug("ConfigDeviceNetwork", "finalMsg = " + finalMsg);

                LocalInfo.LocalMessage decodeMsg = decodeMessage(data);
                if (decodeMsg == null) {
                    LogUtil.debug("ConfigDeviceNetwork", "Invalid recv msg, ignored");
                    // Undecodable packets are skipped, and listening carries on.
                    continue;
                }
                LogUtil.debug("ConfigDeviceNetwork", "decodeMsg: " + decodeMsg.toString());

                LocalInfo.LocalMessage tmpMsg = decodeMsg;
                LogUtil.debug("ConfigDeviceNetwork", "tmpMsg: CommType = " + tmpMsg.getCommandType()
                        + ", MagicNum = " + tmpMsg.getSeq()
                        + ", PasswdMessage remoteApSSid = " + tmpMsg.getPasswdMessage().getFirstValue()
                        + ", PasswdMessage remoteApPswd = ***"
                        + ", StatusMessage Keycode = " + tmpMsg.getStatusMessage().getData()
                        + ", tmpMsg.getStatusMessage().getStatus().getNumber() = " + tmpMsg.getStatusMessage().getStatus().getNumber());

                // Only status 1 ends the loop. Any other status is reported as a failed second
                // step, and listening continues.
                if (tmpMsg.getStatusMessage().getStatus().getNumber() == 1)
                {
                    RenveVikGaEventImpl.reportConnectDeviceUdpTwoData(true, productCode, productModel, userId);

                    LogUtil.debug("ConfigDeviceNetwork", "Valid recv OK num: ");

                    //构造回复包
                    // 3.构造statusMessage
                    LocalInfo.StatusMessage.Builder statusbuilder = LocalInfo.StatusMessage.newBuilder();
                    statusbuilder.setStatus(LocalInfo.StatusMessage.statusInfo.REV_KEYCODE_SUCCESS);
                    LocalInfo.StatusMessage statusMsg = statusbuilder.build();

                    // 4.LocalMessage statusMessage/passwordMessage 二选一  /ok.
                    messageBuilder.setStatusMessage(statusMsg);
                    // 5.seq  /ok.
                    messageBuilder.setSeq(0);
                    // 6.setCommandType
                    messageBuilder.setCommandType(LocalInfo.LocalMessage.Command_Type.forNumber(2));
                    // 6.1 build localMessage
                    LocalInfo.LocalMessage localMessage = messageBuilder.build();
                    // 7.加密
                    byte[] enMsg = encryptMessage(localMessage);
                    // 发送
                    remoteControl.setData(enMsg);
                    // Sends the acknowledgement three times; the step counts as successful if any
                    // one of the sends went through.
                    boolean post1 = ConfigDeviceNetwork.this.remoteControl.post(55555);
                    boolean post2 = ConfigDeviceNetwork.this.remoteControl.post(55555);
                    boolean post3 = ConfigDeviceNetwork.this.remoteControl.post(55555);
                    LogUtil.debug("ConfigDeviceNetwork", "Post ok 1:" + post1);
                    LogUtil.debug("ConfigDeviceNetwork", "Post ok 2:" + post2);
                    LogUtil.debug("ConfigDeviceNetwork", "Post ok 3:" + post3);

                    RenveVikGaEventImpl.reportConnectDeviceUdpThreeData((post1 || post2 || post3), productCode, productModel, userId);

                    success = false;
                    if (callback != null) {
                        LogUtil.error("ConfigDeviceNetwork", "config network success");
                        // Waits 2 seconds before reporting success. The callback is checked again
                        // afterwards because release may have cleared it during the wait.
                        SystemClock.sleep(2000);
                        if (callback != null) {
                            // Passes the status message's data, read as UTF-8, as the deviceId
                            // argument.
                            callback.onSuccess(decodeMsg.getStatusMessage().getData().toStringUtf8());
                        }
                    }

                    wificonnecter.release();
                }else{
                    RenveVikGaEventImpl.reportConnectDeviceUdpTwoData(false, productCode, productModel, userId);
                    LogUtil.debug("ConfigDeviceNetwork", "Invalid recv num: ");
                }
            }

        }
    }

    /**
     * Called on background threads. onError receives 1 when sending gives up and 111 when no
     * replies arrive; onSessionStarted comes from the listener once it has a socket.
     */
    public interface DeviceReceivedCallback{
        void onSuccess(String deviceId);
        void onError(int errorCode);
        void onSessionStarted();
    }

    /**
     * Set this before startListening, or onSessionStarted is not delivered.
     */
    public void setDeviceReceivedCallback(DeviceReceivedCallback c){
        callback = c;
    }

}
