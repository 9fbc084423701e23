/*
 * Implements the app side of the device's OTA packet protocol over a socket's streams. Each public
 * App method builds one typed packet and passes it to SendDataToDevice for a single encrypted
 * request-and-reply round trip. It then checks the reply's packet type, and the data method also
 * compares the echoed chunk with the one sent. State is static and shared: MagicNum is incremented
 * for every request and replaced by each reply's value, and LocalCode goes out with every message.
 * CreateTcpSocket opens the connection those streams come from.
 */
package com.selmetro.smarthome.ui.device;

import android.util.Log;

import com.selmetro.smarthome.protobuftool.LocalServerInfo.LocalServerMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaPacketMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaPacketMessage.Builder;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaPacketMessage.OtaPacketType;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.OtaUpdateDataMessage;
import com.selmetro.smarthome.service.EufyOtaService;
import com.dortevex.basiccomp.utils.AesUtils;
import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

public class OTAUpgradeClass {

    public static final String TAG = "mcu_update";

    /**
     * String value placed in every outgoing message.
     */
    public static String LocalCode="";
    /**
     * Incremented before each request and overwritten by the value in each reply; callers set it
     * from the device before the first request.
     */
    public static int MagicNum = 1;

    /**
     * A single static callback; the constructor and the setter both replace it, so the last one
     * set wins.
     */
    static UpgradePackageCallback callback;

	public OTAUpgradeClass (UpgradePackageCallback callBack){
	   OTAUpgradeClass.callback = callBack;
	}

	public static void setUpgradePackageCallback(UpgradePackageCallback call){
		callback = call;
	}
	
	public interface UpgradePackageCallback {
	  void deviceFrameBackSend (byte[] data);
	}
	
	public OTAUpgradeClass (){
        }

    // Sends one encrypted OTA packet and waits for the device's reply; null on any failure.
    public static OtaPacketMessage SendDataToDevice(Builder otaPacketMessage, OutputStream writeStream, InputStream readStream) {

        // Null streams fail at once, without touching MagicNum.
        if(writeStream==null || readStream==null) {
            return null;
        }

        LocalServerMessage.Builder localServerMessage= LocalServerMessage.newBuilder();
        localServerMessage.setOtaPacket(otaPacketMessage);
        localServerMessage.setStringValue(LocalCode);
        // Each request carries the next sequence number; the device's reply sets the current one
        localServerMessage.setIntValue(++MagicNum);
        LocalServerMessage lsm=localServerMessage.build();

        // The serialized message goes through DeviceInterfaceClass.EncrptData; a null or empty
        // result aborts before anything is written.
        byte[] data = DeviceInterfaceClass.EncrptData(lsm.toByteArray());
        if(data==null || data.length==0)
            return null;

        Log.v(TAG, "send MagicNum = " + MagicNum+" send len = "+data.length+"  send data = "+ AesUtils.bytesToString(data));
        try {
            writeStream.write(data);
            writeStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "SendDataToDevice failed:" + e.toString());
            return null;
        }

        // The reply is read in pieces of at most 1024 bytes until they parse as one message.
        // The 20-second socket timeout makes a silent device fail here.
        byte[] readBuf = new byte[1024];
        int readlen = 0;
        ByteArrayOutputStream replyBuf = new ByteArrayOutputStream();
        LocalServerMessage localMessage = null;
        try {
            // Bytes accumulate across reads and the whole buffer is parsed again after each read.
            // A reply split into, say, 600 and 300 bytes is accepted only once both pieces arrive,
            // and an end of stream stops the loop.
            while (localMessage == null || !localMessage.hasOtaPacket()) {
                int n = readStream.read(readBuf);
                if (n <= 0)
                    break;
                replyBuf.write(readBuf, 0, n);
                readlen += n;
                localMessage = EufyOtaService.parserMsg(replyBuf.toByteArray());
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "SendDataToDevice failed:" + e.toString());
            return null;
        }


        // Nothing was read at all, because the stream ended before any reply.
        if (readlen<=0) {
            Log.v(TAG, "read eror readlen = " + readlen);
            return null;
        }
        Log.v(TAG, "readlen = " + readlen);

        byte[] parseByte = replyBuf.toByteArray();
        if (parseByte == null) {
            Log.e(TAG,"rend data parse fail len = "+readlen);
            return null;
        }

        // Also catches a stream that ended before the bytes formed a message with an OTA packet.
        if(localMessage==null || !localMessage.hasOtaPacket()) {
            Log.e(TAG, "rend data parse fail len = " + readlen);
            return null;
        }
		// The reply's value becomes the base for the next request's increment.
		MagicNum=localMessage.getIntValue();
        return localMessage.getOtaPacket();
    }

    public static boolean AppRequestDeviceUpgrade(OutputStream writeStream, InputStream readStream,int fileSize) {
        Builder otaPacketMessage=OtaPacketMessage.newBuilder();
        otaPacketMessage.setPacketType(OtaPacketType.REQUEST_UPDATE_FIRMWARE);
        // The image size travels in the packet's sequence field, and the device must answer
        // PERMIT_UPDATE.
        otaPacketMessage.setSequence(fileSize);

        OtaPacketMessage otaPMsg=SendDataToDevice(otaPacketMessage,writeStream,readStream);
        if(otaPMsg==null)
            return false;

        if (otaPMsg.getPacketType() != OtaPacketType.PERMIT_UPDATE) {
            Log.e(TAG, "response fail " + otaPMsg.getPacketType().toString());
            return false;
        }
        return true;
    }

    public static boolean AppSendDataToDevice(OutputStream writeStream, InputStream readStream,byte[] data,int addr) {
        Builder otaPacketMessage=OtaPacketMessage.newBuilder();
        otaPacketMessage.setPacketType(OtaPacketType.OTA_UPDATE_DATA_SEND);

        OtaUpdateDataMessage.Builder otaUpdataDataMessage=OtaUpdateDataMessage.newBuilder();
        otaUpdataDataMessage.setContent(ByteString.copyFrom(data));
        otaUpdataDataMessage.setLength(data.length);
        // index is the chunk's byte offset in the image, as computed by the caller.
        otaUpdataDataMessage.setIndex(addr);

        otaPacketMessage.setData(otaUpdataDataMessage);
		
        OtaPacketMessage otaPMsg= SendDataToDevice(otaPacketMessage,writeStream,readStream);
        if(otaPMsg==null)
            return false;

        if (otaPMsg.getPacketType() != OtaPacketType.UPDATE_DATA_VERIFY) {
            Log.e(TAG, "otaPMsg.getPacketType() = " + otaPMsg.getPacketType().toString()+"response fail " + otaPMsg.getPacketType().toString());
            return false;
        }

        // A missing data part is only logged; its default content is empty, so the comparison
        // below fails for any non-empty chunk.
        if (!otaPMsg.hasData()) {
            Log.e(TAG, "response no data");
        }

        OtaUpdateDataMessage dataMessage = otaPMsg.getData();

        // The device echoes the chunk back; it must match what was sent
        byte[] receiveData = dataMessage.getContent().toByteArray();
        if (!Arrays.equals(data,receiveData)) {
            Log.e(TAG, "data verify fail");
            return false;
        }
        return true;
    }


    public static boolean AppSendCompleteNotify(OutputStream writeStream, InputStream readStream) {
        Builder otaPacketMessage=OtaPacketMessage.newBuilder();
        otaPacketMessage.setPacketType(OtaPacketType.OTA_COMPLETE_NOTIFY);

        OtaPacketMessage otaPMsg=SendDataToDevice(otaPacketMessage,writeStream,readStream);
        if(otaPMsg==null)
            return false;

        // Only an OTA_STATUS_SUCCESS reply counts as done.
        if (otaPMsg.getPacketType() != OtaPacketType.OTA_STATUS_SUCCESS) {
            Log.e(TAG, "response fail " + otaPMsg.getPacketType().toString());
            return false;
        }
        return true;
    }

    public static boolean AppSendUpgradeAbort(OutputStream writeStream, InputStream readStream) {
        Builder otaPacketMessage=OtaPacketMessage.newBuilder();
        otaPacketMessage.setPacketType(OtaPacketType.OTA_UPDATE_ABORT);
        OtaPacketMessage otaPMsg=SendDataToDevice(otaPacketMessage,writeStream,readStream);
        // Any parsed reply counts as an acknowledgement; its packet type is not checked.
        if(otaPMsg==null)
            return false;

        return true;
    }

    public static Socket CreateTcpSocket(String ip)
	{
            Socket socket = null;
            try {
                // Connects to a fixed port on the device; on failure socket stays null, which
                // callers treat as no connection.
                socket = new Socket(ip, 55556);
				socket.setTcpNoDelay(true);
                // The 20-second read timeout makes a blocked read throw instead of waiting
                // forever, and no-delay sends small packets at once.
                socket.setSoTimeout(20000);
                socket.setTcpNoDelay(true);
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "CreateTcpSocket failed = " + e);
            }
            return socket;
	}



}
