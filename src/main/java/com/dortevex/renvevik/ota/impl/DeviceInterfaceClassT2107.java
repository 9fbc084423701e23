/*
 * Talks to a device's local server over one reused TCP connection, to fetch device status data and
 * to push upgrade data. getUserData and sendUpgradeUserData each reuse the socket in the socket
 * field or connect it to the given IP, store its streams in shared fields, and call
 * buildUserDataRequest. That method first runs the getMagicNum ping round trip and stamps the
 * request with the returned number plus one. The encrypted request is written to the same stream,
 * and getUserData also reads and unpacks one reply. On write, read and connect failures
 * releaseSocketResources2 closes and clears the shared socket and streams, so the next call
 * reconnects.
 */
package com.dortevex.renvevik.ota.impl;

import com.selmetro.smarthome.protobuftool.LocalServerInfo;
import com.google.protobuf.ByteString;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Random;

public class DeviceInterfaceClassT2107 {
    public String local_code = "";
    /**
     * The connection shared by all calls. getSocket creates it lazily and releaseSocketResources2
     * resets it to null.
     */
    Socket socket = null;
    /**
     * The streams of the current socket. Each getUserData or sendUpgradeUserData call reassigns
     * them, and releaseSocketResources2 closes them.
     */
    OutputStream outputStream = null;
    InputStream inputStream = null;
    public DeviceInterfaceClassT2107(String local_code){
        this.local_code = local_code;
    }

    /**
     * The order matters: the ping round trip on these same streams must finish before the request
     * is built, because the request's int value is the ping reply plus one. A reply of 41 makes
     * this request carry 42. A null data leaves the content unset, as for the status request. A
     * negative ping result returns null, and nothing further is sent. The returned bytes are not
     * written here.
     */
    byte[] buildUserDataRequest(OutputStream writeStream, InputStream readStream, byte[] data, LocalServerInfo.UserDataMessage.UserDataType dataType){
        LocalServerInfo.UserDataMessage.Builder userMsgBuilder = LocalServerInfo.UserDataMessage.newBuilder();
        userMsgBuilder.setType(dataType);
        if (data != null) {
            LogUtil.info("mcu_update","set data");
            userMsgBuilder.setContent(ByteString.copyFrom(data));
        }

        LocalServerInfo.LocalServerMessage.Builder localServerMsg = LocalServerInfo.LocalServerMessage.newBuilder();
        int magicNum = getMagicNum(writeStream,readStream);
        if (magicNum < 0) {
            LogUtil.d("mcu_update","magicNum = " + magicNum);
            return null;
        }
        localServerMsg.setIntValue(magicNum+1);
        localServerMsg.setStringValue(local_code);
        localServerMsg.setUserData(userMsgBuilder);
        LocalServerInfo.LocalServerMessage localServerMessage = localServerMsg.build();
        LogUtil.d("mcu_update","msg.toString = " + localServerMessage.toString());
        return encryptMessage(localServerMessage.toByteArray());
    }

    /**
     * Pads and encrypts the same way as the static version in the handshake class. The length is
     * rounded up to the next multiple of 16, so 50 bytes get 14 extra and become 64. Null input,
     * empty input or an encryption exception returns null.
     */
    byte[] encryptMessage(byte[] msg) {
        if (msg == null || msg.length == 0) {
            return null;
        }
        // pad the message up to a multiple of the 16-byte AES block
        int zero_num_ = 16 - (msg.length % 16);
        zero_num_ = zero_num_ == 16 ? 0 : zero_num_;
        byte[] encryM_ = new byte[msg.length + zero_num_];
        AesUtils.fillBuffer(encryM_);
        AesUtils.copyBytes(msg, encryM_);
        byte[] encryByte_ = null;
        try {
            encryByte_ = AesUtils.encrypt(AesUtils.KEY, encryM_, AesUtils.IV);
        } catch (Exception e) {
            LogUtil.warn("mcu_update","encryptLocalMsg:",e.toString());
        }
        return encryByte_;
    }

    /**
     * 获取用户数据,返回buffer
     * @param deviceIp 设备IP
     */
    // 获取用户信息-->发送指定的命令到涂鸦板子上-->板子返回相应的数据-->结束发送
    public byte[] getUserData(String deviceIp) {
        // Only null is rejected here; unlike sendUpgradeUserData, an empty IP is not checked.
        if(null ==  deviceIp){
            return null;  //传递过来的数据有错
        }
        // getSocket never returns null. When no socket is held it creates an unconnected one, so a
        // first call, or a call after a release, goes through initSocket to connect.
        Socket localSocket = getSocket();
        if(localSocket == null || !localSocket.isConnected() ) {
            localSocket = initSocket(localSocket,deviceIp);
        }
        if (localSocket == null) {
            LogUtil.d("mcu_update","socket is null");
            return null;
        }
        else {
            try {
                if (localSocket == null) {
                    LogUtil.d("mcu_update","socket is null when getInputStream or getOutputStream...");
                    return null;
                }
                // The streams are stored in the shared fields so that releaseSocketResources2
                // closes the same ones that are used here.
                inputStream = localSocket.getInputStream();
                outputStream = localSocket.getOutputStream();
            } catch (IOException e) {
                LogUtil.errorWithThrowable("mcu_update",e,"socket ip = ",deviceIp," IOException:");
                return null;
            }
            LogUtil.warn("mcu_update","GetUserData before  CreateUserDataMessage:",deviceIp);
            LogUtil.d("mcu_update", "socket isConnected = " + (localSocket == null ? "null" : localSocket.isConnected()));
            // This call sends the ping and reads its reply before the status request exists. The
            // request itself is written below.
            byte[] data = buildUserDataRequest(outputStream,inputStream,null,
                    LocalServerInfo.UserDataMessage.UserDataType.getDevStatusData);
            if (data == null || data.length == 0 ) {
                return null;
            }
            if (data != null && data.equals("")) {
                return null;
            }
            LogUtil.info("mcu_update","send len = ",String.valueOf(data.length));
            try {
                outputStream.write(data);
                outputStream.flush();
            } catch (IOException e) {
                LogUtil.error("mcu_update",e.toString());
                releaseSocketResources2();
                return null;
            }

            // One read of up to 600 bytes is treated as the whole reply. Because initSocket sets a
            // 1000 ms read timeout, a silent device makes the read throw, and the catch below
            // returns null.
            byte[] recvData = new byte[600];
            int readlen = 0;
            try {
                readlen = inputStream.read(recvData);
                if (readlen <= 0) {
                    LogUtil.warn("mcu_update","inputStream read error readlen = ",String.valueOf(readlen));
                    releaseSocketResources2();
                    return null;
                }

            } catch (IOException e) {
                LogUtil.warn("mcu_update","read fail ",e.toString());
                return null;
            }
            // The reply must parse and carry user data with content. Otherwise null is returned
            // and the connection stays open for the next call.
            LocalServerInfo.LocalServerMessage recvMsg = EufyOtaService.parseMsg(Arrays.copyOf(recvData, readlen));
            if (recvMsg != null && recvMsg.hasUserData()) {
                // data 处理
                LocalServerInfo.UserDataMessage userData = recvMsg.getUserData();
                if (!userData.hasContent()) {
                    LogUtil.warn("mcu_update","no user data");
                    return null ;
                }

                byte[] recvUserData = userData.getContent().toByteArray();
                LogUtil.d("mcu_update","userdata len = " + recvUserData.length);
                return recvUserData;
            } else {
                LogUtil.warn("mcu_update","not found DevInfoMessage");
                return null;
            }
        }

    }

    /**
     * Performs the same ping exchange as the handshake class, with one difference. A null
     * local_code, or any write or read failure, also tears down the shared connection. A reply
     * that does not parse or is not a PING_RESPONSE returns -1 and leaves the connection open.
     */
    public int getMagicNum(OutputStream writeStream, InputStream readStream){
        LocalServerInfo.PingPacketMessage.Builder pingMsg = LocalServerInfo.PingPacketMessage.newBuilder();
        pingMsg.setType(LocalServerInfo.PingPacketMessage.PingPacketType.PING_REQUEST);
        LocalServerInfo.LocalServerMessage.Builder localServerMsg = LocalServerInfo.LocalServerMessage.newBuilder();
        localServerMsg.setPingPacket(pingMsg);

        // The request number is in the range 0 to 2,999,999. Whatever int the device replies with
        // is returned unchanged, and buildUserDataRequest adds one to it.
        int magicNum = new Random(System.currentTimeMillis()).nextInt(3000000);
        localServerMsg.setIntValue(magicNum);
        if (local_code == null) {
            releaseSocketResources2();
            return -1;
        }
        localServerMsg.setStringValue(local_code);
        LocalServerInfo.LocalServerMessage localServerMessage = localServerMsg.build();
        LogUtil.d("mcu_update","localServerMessageBuilder = " + localServerMessage);
        try {
            byte[] encrydata = encryptMessage(localServerMessage.toByteArray());
            writeStream.write(encrydata);
            // The log line encrypts the message a second time instead of reusing encrydata.
            LogUtil.d("mcu_update","will write " + AesUtils.bytesToString(encryptMessage(localServerMessage.toByteArray())));
            writeStream.flush();
        } catch (IOException e) {
            LogUtil.d("mcu_update","writeStream.write:" + e.toString());
            releaseSocketResources2();
            return -1;
        }

        // A single read of up to 100 bytes is taken as the complete ping reply.
        byte[] recvData = new byte[100];
        int readlen = 0;
        try {
            readlen = readStream.read(recvData);
            if (readlen <= 0) {
                LogUtil.warn("mcu_update","read fail ", String.valueOf(readlen));
                releaseSocketResources2();
                return -1;
            }
        } catch (IOException e) {
            LogUtil.d("mcu_update","readStream.read:" + e.toString());
            LogUtil.d("mcu_update","socket is " + (getSocket() == null ? "empty" : getSocket().isConnected()));
            releaseSocketResources2();
            return -1;
        }

        LocalServerInfo.LocalServerMessage recvMsg = EufyOtaService.parseMsg(Arrays.copyOf(recvData, readlen));
        if (recvMsg == null || !recvMsg.hasPingPacket()) {
            return -1;
        }
        LocalServerInfo.PingPacketMessage recvpingMsg = recvMsg.getPingPacket();
        if (recvpingMsg.getType() != LocalServerInfo.PingPacketMessage.PingPacketType.PING_RESPONSE) {
            LogUtil.d("mcu_update","invalid PING_RESPONSE...");
            return -1;
        }
        LogUtil.d("mcu_update","ok valid PING_RESPONSE...");
        return recvMsg.getIntValue();
    }
    /**
     * Lazily creates an unconnected Socket and keeps it in the field, so every caller shares one
     * object until releaseSocketResources2 clears it.
     */
    Socket getSocket() {
        if (socket == null) {
            socket = new Socket();
            return socket;
        }
        return socket;
    }

    /**
     * Connects to port 55556 on the given IP with a 1000 ms connect timeout. It then disables
     * Nagle batching, so each small encrypted message goes out at once, and sets a 1000 ms read
     * timeout. The socket passed in is connected and returned but not assigned to the field.
     * Callers pass the result of getSocket, which is already the field's object. On failure the
     * shared resources are released and null is returned.
     */
    Socket initSocket(Socket socket,String ip) {
        try {
            if (socket == null) {
                socket = new Socket();
            }
            socket.connect(new InetSocketAddress(ip, 55556), 1000);
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(1000);
        } catch (IOException e) {
            LogUtil.d("mcu_update","initSocket:" + e.toString());
            releaseSocketResources2();
            return null;
        }
        LogUtil.d("mcu_update","initAll socket success....");
        return socket;
    }
    /**
     * The check calls getSocket, so when no socket is held it creates one just to close it. The
     * three fields are set to null only after every close has returned without an exception.
     */
    public void releaseSocketResources2() {
        try {
            if(getSocket() != null) {
                getSocket().close();
            }
            if(inputStream != null){
                inputStream.close();
            }
            if(outputStream != null){
                outputStream.close();
            }
            this.socket = null;
            this.outputStream = null;
            this.inputStream = null;
        } catch (IOException e) {
            LogUtil.errorThrowable(this, "releaseSocketResources() e = ", e);
        }
        LogUtil.d("mcu_update","socket is closed!");
    }
    /**
     * Rejects null or empty data and IP before touching the socket. It returns true once the
     * encrypted request is written and flushed. No reply to the upgrade data is read, so true
     * means only that the bytes were handed to the stream.
     */
    public boolean sendUpgradeUserData(String deviceIp, byte[] data) {
        if(null == data || 0 == data.length || null == deviceIp ||0 == deviceIp.length()) {
            return false;
        }
        Socket localSocket = getSocket();
        if(localSocket == null || !localSocket.isConnected() ) {
            localSocket = initSocket(localSocket,deviceIp);
        }
        if(localSocket == null){
            LogUtil.d("mcu_update","sendMCUUpgradeUserMessageData socket is null");
            return false;
        }

        try {
            outputStream = localSocket.getOutputStream();
            inputStream = localSocket.getInputStream();
        }
        catch (IOException e){
            LogUtil.d("mcu_update","create sendMCUUpgradeUserMessageData socket failed:" + e);
            return false;
        }
        LogUtil.d("mcu_update", "socket isConnected = " + (localSocket == null ? "null" : localSocket.isConnected()));
        // This runs the ping round trip first, so a ping failure here returns false before any
        // upgrade data is sent.
        byte[] request = buildUserDataRequest(outputStream, inputStream, data, LocalServerInfo.UserDataMessage.UserDataType.sendUsrDataToDev);
        if (request == null || request.length == 0) {
            return false;
        }
        try {
            outputStream.write(request);
            outputStream.flush();
        } catch (IOException e) {
            LogUtil.info("mcu_update","sendMCUUpgradeUserMessageData write user data failed:",e.toString());
            releaseSocketResources2();
            return false;
        }
        return true;
    }
}
