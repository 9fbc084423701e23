/*
 * Runs the ping handshake that opens an exchange with a device's local server. getMagicNum builds
 * a protobuf ping request that carries a random number and local_code, encrypts it with
 * encryptMessage, and writes it to the caller's stream. It then reads one reply and returns the
 * int value from a valid ping response, or -1 on any failure. The caller owns both streams and
 * must have them connected before the call.
 */
package com.dortevex.renvevik.ota.impl;

import com.selmetro.smarthome.protobuftool.LocalServerInfo;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Random;

public class DeviceInterfaceClass {
    public String local_code = "";

    public DeviceInterfaceClass(String local_code){
        this.local_code = local_code;
    }

    /**
     * Returns null for null or empty input, and also when AES encryption throws, so callers get
     * null instead of an exception. The length is rounded up to a multiple of 16. A 20-byte
     * message gets 16 - 4 = 12 extra bytes, 32 in total. A 32-byte message gives 16, which the
     * next line turns into 0, so no extra block is added.
     */
    static byte[] encryptMessage(byte[] msg) {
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
            LogUtil.warn("DeviceInterfaceClass","encryptLocalMsg:",e.toString());
        }
        return encryByte_;
    }

    public int getMagicNum(OutputStream writeStream, InputStream readStream) {
        LocalServerInfo.PingPacketMessage.Builder pingMsg = LocalServerInfo.PingPacketMessage.newBuilder();
        pingMsg.setType(LocalServerInfo.PingPacketMessage.PingPacketType.PING_REQUEST);
        LocalServerInfo.LocalServerMessage.Builder localServerMsg = LocalServerInfo.LocalServerMessage.newBuilder();
        localServerMsg.setPingPacket(pingMsg);

        // The request number is drawn from 0 to 2,999,999 by a Random seeded with the current
        // time.
        int magicNum = new Random(System.currentTimeMillis()).nextInt(3000000);
        localServerMsg.setIntValue(magicNum);
        LogUtil.d("DeviceInterfaceClass","local_code = " + local_code);
        // The number is already drawn at this point, but nothing has been written yet, so a null
        // local_code sends nothing.
        if (local_code == null) {
            return -1;
        }
        localServerMsg.setStringValue(local_code);
        LocalServerInfo.LocalServerMessage localServerMessage = localServerMsg.build();
        LogUtil.d("config","localServerMessageBuilder = " + localServerMessage);

        try {
            byte[] encrydata = encryptMessage(localServerMessage.toByteArray());
            writeStream.write(encrydata);
            writeStream.flush();
        } catch (IOException e) {
            LogUtil.errorThrowable(this, "GetMagicNum() writeStream e = ", e);
            return -1;
        }

        // A single read of up to 100 bytes is treated as the whole reply. Only the bytes actually
        // read are passed to parseMsg.
        byte[] recvData = new byte[100];
        int readlen = 0;
        try {
            readlen = readStream.read(recvData);
            if (readlen <= 0) {
                LogUtil.warn("DeviceInterfaceClass","read fail ", String.valueOf(readlen));
                return -1;
            }
        } catch (IOException e) {
            LogUtil.errorThrowable(this, "GetMagicNum() readlen e = ", e);
            return -1;
        }

        // A reply that does not parse, has no ping packet, or holds a ping of a type other than
        // PING_RESPONSE yields -1, the same value as an I/O error. Callers should therefore test
        // for a negative result.
        LocalServerInfo.LocalServerMessage recvMsg = EufyOtaService.parseMsg(Arrays.copyOf(recvData, readlen));
        if (recvMsg == null) {
            return -1;
        } else if (recvMsg.hasPingPacket()) {
            LocalServerInfo.PingPacketMessage recvpingMsg = recvMsg.getPingPacket();
            if (recvpingMsg.getType() != LocalServerInfo.PingPacketMessage.PingPacketType.PING_RESPONSE) {
                return -1;
            }
            return recvMsg.getIntValue();
        } else {
            return -1;
        }
    }
}
