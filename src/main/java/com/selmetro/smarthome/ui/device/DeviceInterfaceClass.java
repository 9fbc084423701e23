/*
 * Drives a device over a local TCP connection on port 55556. It wraps short byte commands in
 * protobuf messages and encrypts them with AES. Every exchange opens a new socket and first sends
 * a ping request that carries a random number and the local code. It then reads the device's
 * number back and sends the real message carrying that number plus one, so GetMagicNum must run on
 * the same streams just before each data message. Command helpers build small byte frames and hand
 * them to the send methods. The read methods send a status request and return the content bytes of
 * the reply, and getMcuFirmwareVersion combines one send with repeated reads.
 */
package com.selmetro.smarthome.ui.device;

import android.util.Log;

import com.selmetro.smarthome.protobuftool.LocalServerInfo;
import com.selmetro.smarthome.service.EufyOtaService;
import com.dortevex.basiccomp.utils.AesUtils;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.SecureRandom;
import java.util.Arrays;

public class DeviceInterfaceClass {

    static final String TAG = "DeviceInterfaceClass";
    static final boolean UserRandomMagicNmu = true;
    /**
     * Device port used by every connection this class opens; the ip arguments choose only the
     * host.
     */
    static final int SocketServerPort = 55556;
    public static final byte IF_START_FIND_ME = (byte) 0xEC;
    public static final byte TURN_OFF_FIND_ME = (byte) 0x00;
    public static final byte TURN_ON_FIND_ME = (byte) 0x01;

    /**
     * Command bytes that the Direction methods pass to DeviceStateSet for frame position 1; the
     * caller's byte goes into position 2.
     */
    public static final byte TURN_FORWARD	= (byte) 0xE2;
    public static final byte TURN_BACKWARD = (byte) 0xE3;
    public static final byte TURN_LEFT = (byte) 0xE4;
    public static final byte TURN_RIGHT = (byte) 0xE5;

    public static final byte DIRRECTION_STOP = (byte) 0x00;
    public static final byte DIRRECTION_EXE = (byte) 0x01;

    /**
     * Command bytes that WorkModeSet and CleaningSpeedSet place in frame position 1.
     */
    public static final byte SET_WORK_MODE = (byte) 0xE1;
    public static final byte SET_CLEANING_SPEED = (byte) 0xE8;

    public static final byte BigRoomMode = (byte) 0x00;
    public static final byte SmallRoomMode = (byte) 0x01;
    public static final byte MediumRoomMode = (byte) 0x02;


    public static final byte WORK_MODE_STOP = (byte) 0x00;
    public static final byte WORK_MODE_SPOT = (byte) 0x01;
    public static final byte WORK_MODE_AUTO = (byte) 0x02;
    public static final byte WORK_MODE_RETURNING_CHARGING = (byte) 0x03;
    public static final byte WORK_MODE_EDGE = (byte) 0x04;
    public static final byte WORK_MODE_SMALL_ROOM = (byte) 0x05;


    /**
     * Both values are in milliseconds: the first bounds socket.connect and the second bounds each
     * blocking read, which then throws an IOException that every caller turns into its failure
     * result.
     */
    public static final int SOCKET_TIMEOUT_CONN = 1000;
    public static final int SOCKET_TIMEOUT_READ = 1000;

    /**
     * Sent as the string value of both the ping request and the data message. The constructor may
     * store null, in which case GetMagicNum sends nothing and returns -1, so every send and read
     * in this class then fails.
     */
    public String LocalCode="";

    public DeviceInterfaceClass(String LocalCode)
    {
        this.LocalCode = LocalCode;
    }

    /**
     * Used on error paths once the socket is open; closing the socket also closes its streams, and
     * an IOException is only printed so the caller can still return its failure value.
     */
    private static void closeSocket(Socket socket)
    {
        try
        {
            socket.close();
        }catch (IOException e) {
            e.printStackTrace();
        }
    }


    /** 
     * 获取通讯的MagicNum
     * @param writeStream	写数据流
     * @param readStream	读数据流
     * @return
     */
    public int GetMagicNum(OutputStream writeStream , InputStream readStream)
    {

        // 构造发送MagicNum信息
        LocalServerInfo.PingPacketMessage.Builder pingPacketMessage = LocalServerInfo.PingPacketMessage.newBuilder();
        // The ping request opens each exchange; only a reply of type PING_RESPONSE supplies the
        // number that the following data message must carry.
        pingPacketMessage.setType( LocalServerInfo.PingPacketMessage.PingPacketType.PING_REQUEST);

        LocalServerInfo.LocalServerMessage.Builder localServerMessageBuilder = LocalServerInfo.LocalServerMessage.newBuilder();

        localServerMessageBuilder.setPingPacket(pingPacketMessage);

        // nextInt(3000000) yields a value from 0 to 2999999.
        int magicnum = (new SecureRandom()).nextInt(3000000); // 构造一个随机数
        localServerMessageBuilder.setIntValue(magicnum);

        // 构造localcode
        Log.d(TAG, "local_code = "+(LocalCode != null ? "***" : null));
        // With a null local code no request is sent, and the method falls through to the final
        // return of -1.
        if (LocalCode != null) {
            localServerMessageBuilder.setStringValue(LocalCode);

            LocalServerInfo.LocalServerMessage localServerMessage = localServerMessageBuilder.build();
            // The logged copy has its string value replaced, so the local code is not written to
            // the log; the message that is sent keeps it.
            Log.d("config", "localServerMessageBuilder = " + localServerMessage.toBuilder().setStringValue("").build());
            try
            {
                // 发送数据包
                writeStream.write(EncrptData(localServerMessage.toByteArray()));
                // Flushing pushes the request out before the blocking read below, which waits at
                // most SOCKET_TIMEOUT_READ ms.
                writeStream.flush();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                return -1;
            }

            // 接收数据包
            final byte[] readBuf = new byte[100];
            // A single read call of up to 100 bytes takes the whole reply; end of stream returns
            // -1, and any count of 0 or less is treated as failure.
            int readlen = 0;
            try
            {
                readlen = readStream.read(readBuf);
                if (readlen <= 0)
                {
                    Log.e(TAG, "read fail "+ readlen);
                    return -1;
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();

                return -1;
            }

            // 数据解析
            LocalServerInfo.LocalServerMessage lsmsg = EufyOtaService.parserMsg(Arrays.copyOf(readBuf, readlen));
            // The reply is decoded from exactly the bytes read. A null parse, a reply without a
            // ping packet, or a ping of another type all end in -1. A device value that is itself
            // negative also looks like failure to CreateUserDataMessage, which tests magicNum < 0.
            if (lsmsg == null)
            {
                return -1;
            }
            else if (lsmsg.hasPingPacket())
            {
                final LocalServerInfo.PingPacketMessage pingPacketMessage1 = lsmsg.getPingPacket();

            if (pingPacketMessage1.getType() == LocalServerInfo.PingPacketMessage.PingPacketType.PING_RESPONSE)
                return lsmsg.getIntValue();
            }
        }
        return -1;
    }

    /**
     * AES加密数据
     * @param data
     * @return
     */
    static byte[] EncrptData(byte[] data)
    {
        byte[] nextEncrpt = null;

        // Returns null for null or empty input and also when encryption throws;
        // CreateUserDataMessage passes that null on, and the send and read methods treat it as
        // failure.
        if ((data == null) || (data.length == 0))
            return null;
        byte[] tenByteMsg;
        int temp = 1;
        // The buffer is rounded up to whole 16-byte blocks. 20 bytes gives 20/16 = 1 plus 1 = 2
        // blocks (32 bytes), while 32 bytes gives exactly 2 blocks with no extra one.
        if (data.length%16 == 0)
            temp = 0;
        int msgLen  = data.length/16 + temp; // 数据加密上16字节对其
        tenByteMsg = new byte[msgLen*16];
        // fillBuffer prepares the whole rounded buffer before pad puts the message into it, and
        // pad's return value replaces the buffer.
        AesUtils.fillBuffer(tenByteMsg);

        // 对加密的消息data赋值到tenByteMsg中
        tenByteMsg = AesUtils.pad(data, tenByteMsg);


        try
        {
            // Uses the fixed KEY and IV from AesUtils for every message; any exception is logged
            // and leaves the result null.
            nextEncrpt = AesUtils.encrypt(AesUtils.KEY, tenByteMsg, AesUtils.IV);
        }
        catch (Exception localException)
        {
            Log.e(TAG, "encryptLocalMsg:"+localException.toString());
            localException.printStackTrace();
        }
        return nextEncrpt;
    }


    /**
     * 构造协议的UserDataMessage
     * @param writeStream
     * @param readStream
     * @param senData
     * @param type UserDataType
     * @return
     */
    byte[] CreateUserDataMessage(OutputStream writeStream , InputStream readStream , byte[] senData , LocalServerInfo.UserDataMessage.UserDataType type)
    {
        // Although it looks like a builder, this method performs network I/O: it runs the ping
        // exchange on the given streams. It must therefore be called on a freshly connected socket
        // before anything else is written, and it returns null when the ping or the encryption
        // fails.
        final LocalServerInfo.UserDataMessage.Builder userDataMessage = LocalServerInfo.UserDataMessage.newBuilder();
        userDataMessage.setType(type);
        // A null payload leaves content unset, which is how the read methods build a bare status
        // request.
        if (senData != null) {
            Log.v("DeviceInterfaceClass", "set data");
            userDataMessage.setContent(ByteString.copyFrom(senData));
        }
        final LocalServerInfo.LocalServerMessage.Builder localServerMessage = LocalServerInfo.LocalServerMessage.newBuilder();

        int magicNum = GetMagicNum(writeStream , readStream);// 获取MAGIC NUM值
        if (magicNum < 0)
        {
            return null;
        }
        // For example, a ping reply of 41 goes out in this message as 42.
        magicNum += 1;
        localServerMessage.setIntValue(magicNum); //必须加1
        localServerMessage.setStringValue(LocalCode);
        localServerMessage.setUserData(userDataMessage);
        LocalServerInfo.LocalServerMessage msg = localServerMessage.build();
        Log.d("config", "msg.toString = " + msg.toBuilder().setStringValue("").build().toString());
        byte[] sendData = EncrptData(msg.toByteArray());	//对数据进行加密
        return sendData;
    }



    /**
     * 调用socket发送用户协议数据报文
     * @param ip
     * @param senData
     * @return
     */
    public boolean sendUserMessageData(final String ip , final byte[] senData)
    {
        // Empty payloads and hosts are rejected before any socket is opened.
        if ((senData == null) || (senData.length == 0))
            return false;

        if ((ip == null) || (ip.length() == 0))
            return false;
        Socket socket;
        InputStream inputStream;
        OutputStream writeStream;
        try
        {
            socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(ip,SocketServerPort);
            // Connect waits at most SOCKET_TIMEOUT_CONN ms. A failed connect or stream lookup
            // returns false, and each call makes its own connection.
            socket.connect(socketAddress, SOCKET_TIMEOUT_CONN);
            socket.setTcpNoDelay(true);	// 不延迟，马上发送
            socket.setSoTimeout(SOCKET_TIMEOUT_READ); // 设置读取数据超时

            writeStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
        }catch (IOException e1)
        {
            e1.printStackTrace();
            return false;
        }

        // The ping request and reply pass over these same streams inside CreateUserDataMessage, so
        // the data message below is the second write on this connection.
        byte[] sendData = CreateUserDataMessage(writeStream , inputStream , senData, LocalServerInfo.UserDataMessage.UserDataType.sendUsrDataToDev);
        // A null or empty result means the ping exchange or the encryption failed; the streams and
        // socket are closed and false is returned.
        if ( sendData == null || sendData.length == 0){
            try
            {
                writeStream.close();
                inputStream.close();
                socket.close();
            }catch (IOException e1) {
                e1.printStackTrace();
            }

            return false;
        }
        else
        {
            try
            {
                // No reply to the data message is read. True means only that the encrypted bytes
                // were written and flushed and the socket closed without an IOException.
                writeStream.write(sendData);
                writeStream.flush();
                writeStream.close();
                inputStream.close();
                socket.close();
            }catch (IOException e) {
                e.printStackTrace();
                Log.v(TAG, e.toString());
                closeSocket(socket);
                return false;
            }
        }

        return true;
    }

    /**
     * 设定机器工作状态
     * @param ip
     * @return
     */
    public boolean DeviceStateSet(final String ip, byte key, byte cmd){
        boolean ret = false;
        // Builds a 5-byte frame: 0xA5, key, cmd, the low 8 bits of key plus cmd, then 0xFA. For
        // key 0xE1 and cmd 0x02 the sum is 0x1E3, which is stored as 0xE3.
        byte[] workMode = new byte[5];

        workMode[0] = (byte)0xA5;
        workMode[1] = key;
        workMode[2] = cmd;
        workMode[3] = (byte)(workMode[1]+ workMode[2]);
        workMode[4] = (byte)0xFA;
        // Tries at most twice, each time on a new connection, and stops at the first success; the
        // result is false only if both attempts fail.
        for (int i = 0; i < 2; ++i) {
            if (sendUserMessageData(ip, workMode)) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    public boolean WorkModeSet(final String ip, byte key)
    {
        boolean ret = false;
        // Each of these two tries is a DeviceStateSet with its own two sends, so one call can open
        // up to four connections.
        for (int i = 0; i < 2; ++i) {
            if (DeviceStateSet(ip, SET_WORK_MODE, key)){
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * Sends the frame {0xA5, TURN_FORWARD, key, sum, 0xFA}. This setter and the one-line setters
     * below rely only on DeviceStateSet's two attempts.
     */
    public boolean DirectionForward(final String ip, byte key){
        boolean ret = false;
        ret = DeviceStateSet(ip, TURN_FORWARD, key);
        return ret;
    }

    public boolean DirectionBackward(final String ip, byte key){
        boolean ret = false;
        ret = DeviceStateSet(ip, TURN_BACKWARD, key);
        return ret;
    }

    public boolean DirectionLeft(final String ip, byte key) {
        boolean ret = false;
        ret = DeviceStateSet(ip, TURN_LEFT, key);
        return ret;
    }

    public boolean DirectionRight(final String ip, byte key){

        boolean ret = false;
        ret = DeviceStateSet(ip, TURN_RIGHT, key);
        return ret;
    }

    public boolean DownAdjust(final String ip, byte key){
        boolean ret = false;
        // Command byte 0xE6 is a local value here rather than a class constant; the frame is built
        // the same way.
        byte EDGE_UP_DOWN = (byte)0xE6;
        ret = DeviceStateSet(ip, EDGE_UP_DOWN, key);
        return ret;
    }

    public boolean SideAdjustSet(final String ip, byte key){
        boolean ret = false;
        byte EDGE_SIDE_SET = (byte)0xE7;
        ret = DeviceStateSet(ip, EDGE_SIDE_SET, key);

        return ret;
    }

    public boolean CleaningSpeedSet(final String ip, byte key)
    {
        boolean ret = false;
        ret = DeviceStateSet(ip, SET_CLEANING_SPEED, key);

        return ret;
    }

    public boolean RoomModeSet(final String ip, byte key){
        boolean ret = false;
        byte key_wroom = (byte)0xE9;
        ret = DeviceStateSet(ip, key_wroom, key);

        return ret;
    }

    /**
     * StartClean and StopClean share command byte 0xEA and differ only in the value byte, 0x00
     * here and 0x01 in StopClean. The sum byte is therefore 0xEA here and 0xEB there.
     */
    public boolean StartClean(final String ip) {
        boolean ret = false;
        byte cmds = (byte)0xEA;
        ret = DeviceStateSet(ip, cmds, (byte)0x00);

        return ret;
    }

    public boolean StopClean(final String ip) {
        boolean ret = false;
        byte cmds = (byte)0xEA;
        ret = DeviceStateSet(ip, cmds, (byte)0x01);
        return ret;
    }


    /**
     * 获取用户自定义数据
     * @param ip
     * @return
     */
    public byte[] GetUserData(final String ip)
    {
        // Returns the content bytes of the device's user-data reply, or null on failure: no ip, a
        // connect error, a failed ping, a write or read error, or a reply without user data or
        // content.
        byte[] ret = null;
        // Only null is rejected here; unlike the send methods, an empty ip string is not checked.
        if (ip == null)
        {
            return ret;
        }
//若没有返回值则socket出错
        Socket socket;
        InputStream inputStream;
        OutputStream writeStream;
        try
        {
            socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(ip,SocketServerPort);

            socket.connect(socketAddress, SOCKET_TIMEOUT_CONN);
            socket.setTcpNoDelay(true);	// 不延迟，马上发送
            socket.setSoTimeout(SOCKET_TIMEOUT_READ); // 设置读取数据超时

            if (socket != null)
            {
                inputStream = socket.getInputStream();
                writeStream = socket.getOutputStream();
            }
            else
                return ret;
        }
        catch (IOException e1)
        {
            Log.e("config", "socket ip = " + ip + " IOException:" + e1);

            e1.printStackTrace();
            return ret;
        }

        // 请求数据
        Log.e("config", "GetUserData before  CreateUserDataMessage:" + ip);
        byte[] sendData;
        // The request has no payload and the getDevStatusData type; the ping exchange runs first
        // on the same streams.
        sendData = CreateUserDataMessage(writeStream , inputStream , null, LocalServerInfo.UserDataMessage.UserDataType.getDevStatusData);
        // A null or empty result means the ping exchange or the encryption failed, and the method
        // returns null after closing the connection.
        if ( sendData == null || sendData.length == 0)
        {
            try
            {
                Log.e(TAG, "send data is empty, socket closed");
                socket.close();
            }catch (IOException e1)
            {
                e1.printStackTrace();
                return ret;
            }

            try
            {
                inputStream.close();
            }catch (IOException e1)
            {
                e1.printStackTrace();
                return ret;
            }

            try
            {
                writeStream.close();
            }catch (IOException e1)
            {
                e1.printStackTrace();
                return ret;
            }

        }

        if ((sendData == null) || (sendData.equals("")))
        {
            try
            {
                writeStream.close();
                socket.close();
            }catch (IOException e1) {
                e1.printStackTrace();
                Log.v(TAG, e1.toString());
                return null;
            }
            return null;
        }

        Log.v("DeviceInterfaceClass","send len = "+sendData.length);
        try
        {
            // Unlike the send methods, the socket stays open after this write so that the reply
            // can be read on it.
            writeStream.write(sendData);
            writeStream.flush();
        }catch (IOException e1) {
            e1.printStackTrace();
            Log.v(TAG, e1.toString());
            closeSocket(socket);
            return null;
        }

        // 接收数据包
        final byte[] readBuf = new byte[600];
        // Only the bytes returned by this single read call, at most 600, are parsed below; the
        // call blocks for at most SOCKET_TIMEOUT_READ ms.
        int readlen = 0;
        try
        {
            readlen = inputStream.read(readBuf); // 阻塞直到收到数据或超时
            if (readlen <= 0)
            {
                Log.e(TAG, "inputStream read error readlen = "+readlen);
                closeSocket(socket);
                return ret;
            }
        } catch (IOException e1)
        {
            e1.printStackTrace();
            Log.e(TAG, "read fail "+ e1.toString());
            closeSocket(socket);
            return ret;
        }

        if ((readBuf == null) || (readBuf.length == 0))
        {
            return ret;
        }

        // The decoded reply counts only if it holds a user-data part; otherwise the socket is
        // closed and null is returned.
        LocalServerInfo.LocalServerMessage lsmsg = EufyOtaService.parserMsg(java.util.Arrays.copyOf(readBuf,readlen));
        if ((lsmsg == null) || (!lsmsg.hasUserData()))
        {
            Log.e(TAG, "not found DevInfoMessage");
            closeSocket(socket);
            return ret;
        }

        final LocalServerInfo.UserDataMessage userDataMessage = lsmsg.getUserData();
        // A user-data reply without content still reaches the normal close below and returns null.
        if (!userDataMessage.hasContent())
        {
            Log.e(TAG, "no user data");
        }
        else
        {
            ret = userDataMessage.getContent().toByteArray();
            Log.v(TAG, "userdata len = "+ ret.length);
        }

        // If closing fails, null is returned even when content was already read.
        try
        {
            if(writeStream != null)
                writeStream.close();
            if(inputStream != null)
                inputStream.close();
            if(socket != null)
                socket.close();
        }catch (IOException e1) {
            e1.printStackTrace();
            return null;
        }

        return ret;

    }


    /**
     * Runs the same exchange as sendUserMessageData with the sendUsrDataToDev type; only the log
     * messages differ. getMcuFirmwareVersion uses it to send its query frame.
     */
    public boolean sendMCUUpgradeUserMessageData(final String ip , final byte[] senData)
    {
        if ((senData == null) || (senData.length == 0))
            return false;

        if ((ip == null) || (ip.length() == 0))
            return false;

        Socket socket;
        InputStream inputStream;
        OutputStream writeStream;

        try
        {
            socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(ip,SocketServerPort);
            socket.connect(socketAddress, SOCKET_TIMEOUT_CONN);
            socket.setTcpNoDelay(true);	// 不延迟，马上发送
            socket.setSoTimeout(SOCKET_TIMEOUT_READ); // 设置读取数据超时

            writeStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
        }catch (IOException e1)
        {
            Log.d("mcu_update", "create sendMCUUpgradeUserMessageData socket failed:" + e1);
            e1.printStackTrace();
            return false;
        }

        byte[] sendData = CreateUserDataMessage(writeStream , inputStream , senData, LocalServerInfo.UserDataMessage.UserDataType.sendUsrDataToDev);
        if ( sendData == null || sendData.length == 0){
            try
            {
                Log.d("mcu_update", "sendMCUUpgradeUserMessageData CreateUserDataMessage null failed.");
                writeStream.close();
                inputStream.close();
                socket.close();
            }catch (IOException e1) {
                e1.printStackTrace();
            }

            return false;
        }
        else
        {
            try
            {
                writeStream.write(sendData);
                writeStream.flush();
                writeStream.close();
                inputStream.close();
                socket.close();
            }catch (IOException e) {
                e.printStackTrace();
                Log.v(TAG, "sendMCUUpgradeUserMessageData write user data failed:" + e.toString());
                closeSocket(socket);
                return false;
            }
        }

        return true;
    }

    /**
     * Runs the same request and parsing as GetUserData; only the log tags differ.
     * getMcuFirmwareVersion polls it for the version reply.
     */
    public byte[] GetMCUUpdateReplyData(final String ip)
    {
        byte[] ret = null;
        if (ip == null)
        {
            return ret;
        }
//若没有返回值则socket出错
        Socket socket;
        InputStream inputStream;
        OutputStream writeStream;
        try
        {
            socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(ip,SocketServerPort);

            socket.connect(socketAddress, SOCKET_TIMEOUT_CONN);
            socket.setTcpNoDelay(true);	// 不延迟，马上发送
            socket.setSoTimeout(SOCKET_TIMEOUT_READ); // 设置读取数据超时

            if (socket != null)
            {
                inputStream = socket.getInputStream();
                writeStream = socket.getOutputStream();
            }
            else
                return ret;
        }
        catch (IOException e1)
        {
            Log.e("mcu_update", "socket ip = " + ip + " IOException:" + e1);

            e1.printStackTrace();
            return ret;
        }

        // 请求数据
        Log.e("mcu_update", "GetUserData before  CreateUserDataMessage:" + ip);
        byte[] sendData;
        // This is a new connection, so the ping exchange runs again here even when a send has just
        // been made.
        sendData = CreateUserDataMessage(writeStream , inputStream , null, LocalServerInfo.UserDataMessage.UserDataType.getDevStatusData);
        if ( sendData == null || sendData.length == 0)
        {
            try
            {
                Log.e("mcu_update", "send data is empty, socket closed");
                socket.close();
            }catch (IOException e1)
            {
                e1.printStackTrace();
                return ret;
            }

            try
            {
                inputStream.close();
            }catch (IOException e1)
            {
                e1.printStackTrace();
                return ret;
            }

            try
            {
                writeStream.close();
            }catch (IOException e1)
            {
                e1.printStackTrace();
                return ret;
            }

        }

        if ((sendData == null) || (sendData.equals("")))
        {
            try
            {
                writeStream.close();
                socket.close();
            }catch (IOException e1) {
                e1.printStackTrace();
                Log.v(TAG, e1.toString());
                return null;
            }
            return null;
        }

        Log.v("DeviceInterfaceClass","send len = "+sendData.length);
        try
        {
            // The socket stays open after this write so that the reply can be read on it.
            writeStream.write(sendData);
            writeStream.flush();
        }catch (IOException e1) {
            e1.printStackTrace();
            Log.v(TAG, e1.toString());
            closeSocket(socket);
            return null;
        }

        // 接收数据包
        final byte[] readBuf = new byte[600];
        int readlen = 0;
        try
        {
            // One read call of at most 600 bytes supplies the whole reply passed to the parser.
            readlen = inputStream.read(readBuf); // 阻塞直到收到数据或超时
            if (readlen <= 0)
            {
                Log.e("mcu_update", "inputStream read error readlen = " + readlen);
                closeSocket(socket);
                return ret;
            }
        } catch (IOException e1)
        {
            e1.printStackTrace();
            Log.e("mcu_update", "read fail "+ e1.toString());
            closeSocket(socket);
            return ret;
        }

        if ((readBuf == null) || (readBuf.length == 0))
        {
            return ret;
        }

        LocalServerInfo.LocalServerMessage lsmsg = EufyOtaService.parserMsg(java.util.Arrays.copyOf(readBuf,readlen));
        if ((lsmsg == null) || (!lsmsg.hasUserData()))
        {
            Log.e("mcu_update", "not found DevInfoMessage");
            closeSocket(socket);
            return ret;
        }

        final LocalServerInfo.UserDataMessage userDataMessage = lsmsg.getUserData();
        if (!userDataMessage.hasContent())
        {
            Log.e("mcu_update", "no user data");
        }
        else
        {
            ret = userDataMessage.getContent().toByteArray();
            Log.v("mcu_update", "userdata len = "+ ret.length);
        }

        try
        {
            if(writeStream != null)
                writeStream.close();
            if(inputStream != null)
                inputStream.close();
            if(socket != null)
                socket.close();
        }catch (IOException e1) {
            e1.printStackTrace();
            return null;
        }

        return ret;

    }


	/**
	 * 请求并接收指定设备的状态数据
	 * @param ip
	 * @return byte[]
	 */
    public byte[] T1201GetDeviceElectricQuantity(final String ip)
    {
        // Returns GetUserData's result unchanged; the only addition is logging non-null data as
        // hex.
        byte[] vData = null;

        vData = GetUserData(ip);

        if(vData == null)
        {
            return vData;
        }

        Log.v(TAG, "user data = "+ AesUtils.bytesToHex(vData));

        return vData;
    }

    /**
     * 电源开关
     * @param ip
     * @param data
     * @return
     */
    public boolean T1604SwitchPower(final String ip,final boolean data)
    {
        // T1604 commands use a bare two-byte payload, a command number followed by a value, with
        // no 0xA5/0xFA framing or sum byte. This one sends {1, 1} to switch on and {1, 0} to
        // switch off.
        byte[] cmdData = new byte[2];
        cmdData[0] = 1;
        cmdData[1] = (byte) (data?0x01:0x00);

        return sendUserMessageData(ip, cmdData);
    }

    /**
     * 调节灯光亮度
     * @param ip
     * @param data
     * @return
     */
    public boolean T1604AdjustLightBrightness(final String ip,byte data)
    {
        byte[] cmdData = new byte[2];
        // Command number 2 carries the caller's byte as its value; numbers 3, 4 and 5 below use
        // the same layout, and each makes a single send attempt.
        cmdData[0] = 2;
        cmdData[1] = data;

        return sendUserMessageData(ip, cmdData);
    }

    /**
     * 调节灯光红色
     * @param ip
     * @param data
     * @return
     */
    public boolean T1604AdjustRedLight(final String ip,byte data)
    {
        byte[] cmdData = new byte[2];
        cmdData[0] = 3;
        cmdData[1] = data;

        return sendUserMessageData(ip, cmdData);
    }

    /**
     * 调节灯光颜色绿色
     * @param ip
     * @param data
     * @return
     */
    public boolean T1604AdjustGreenLight(final String ip,byte data)
    {
        byte[] cmdData = new byte[2];
        cmdData[0] = 4;
        cmdData[1] = data;

        return sendUserMessageData(ip, cmdData);
    }

    /**
     * 调节灯光颜色蓝色
     * @param ip
     * @param data
     * @return
     */
    public boolean T1604AdjustBlueLight(final String ip,byte data)
    {
        byte[] cmdData = new byte[2];
        cmdData[0] = 5;
        cmdData[1] = data;

        return sendUserMessageData(ip, cmdData);
    }
    /**
     * 获取MCU固件版本号
     * */
    public String getMcuFirmwareVersion(final String ip,DeviceInterfaceClass deviceInterfaceClass) {
        // Returns an empty string on every failure path. The query is sent through this instance,
        // while replies are polled through the passed-in instance.
        String versionStr = "";

        if (deviceInterfaceClass == null) {
            Log.d("mcu_update", "deviceInterfaceClass is null!");
            return versionStr;
        }

        // Three-byte query frame with no value or sum byte between the 0xA5 and 0xFA markers.
        final byte[] vData = {(byte)0xA5, (byte)0x90, (byte)0xFA};
        // Up to five sends. The loop repeats only when a send fails, because after a successful
        // send the inner loop always returns.
        for (int i = 0; i < 5; ++i) {
            if (sendMCUUpgradeUserMessageData(ip, vData)) {
                int receiveCount = 0;
                byte[] retData = null;
                // Each poll opens a new connection and sends a status request. receiveCount starts
                // at 0, and a missing or non-matching reply with the count already at 5 returns,
                // so at most six polls follow one successful send.
                while (true) {
                    retData = deviceInterfaceClass.GetMCUUpdateReplyData(ip);
                    if ((retData == null) || (retData.length == 0)) {
                        Log.d("mcu_update", "get mcu firmware failed!");
                        if (receiveCount >= 5) {
                            return versionStr;
                        }
                        receiveCount++;
                        continue;
                    }
                    Log.d("mcu_update", "finally getMcuFirmwareVersion = [" + AesUtils.bytesToString(retData) + "]");
                    // A valid reply has at least 4 bytes starting with 0xA5, 0x91. Bytes 2 and 3
                    // are joined as signed decimals, so {0xA5, 0x91, 0x01, 0x05} gives "1.5", and
                    // a byte of 0x81 prints as -127.
                    if (retData.length >= 4 && retData[0] == (byte)0xA5 && retData[1] == (byte)0x91) {
                        Log.d("mcu_update", "getMcuFirmwareVersion success, version is " + retData[2] + "." + retData[3]);
                        versionStr = new String(retData[2] + "." + retData[3]);
                        return versionStr;
                    } else if (receiveCount >= 5) {
                        return versionStr;
                    } else {
                        receiveCount++;
                    }
                }
            } else {
                Log.d("mcu_update", "send getMcuFirmwareVersion failed.");
            }
        }

        Log.d("DeviceInterfaceClass", "send get mcu version failed");

        return versionStr;
    }
}
