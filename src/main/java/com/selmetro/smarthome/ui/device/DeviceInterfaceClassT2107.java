/*
 * Drives a device over a local TCP connection on port 55556 using AES-encrypted protobuf messages.
 * Each request first sends a ping carrying a random number and the local code. The number the
 * device returns, plus one, goes into the real user-data message that the caller then writes. All
 * methods share one cached socket and its two streams: getUpdateSocket creates the socket lazily,
 * initSocket connects it when it is not yet connected, and releaseSocketResources closes
 * everything and clears the fields so the next call starts over. Command helpers build short byte
 * payloads, and the read methods unwrap the content of a single reply read.
 */
package com.selmetro.smarthome.ui.device;

import android.util.Log;

import com.selmetro.smarthome.protobuftool.LocalServerInfo.LocalServerMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.PingPacketMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.UserDataMessage;
import com.selmetro.smarthome.protobuftool.LocalServerInfo.UserDataMessage.UserDataType;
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

/**
 * Not thread-safe in any visible way: the socket and stream fields are overwritten by every public
 * send or read, so calls on one instance must not overlap.
 */
public class DeviceInterfaceClassT2107 {
	
	/**
	 * Sent as the string value of both the ping and the user-data message; when it is null,
	 * GetMagicNum fails before writing anything.
	 */
	public String LocalCode="";
	static final boolean UserRandomMagicNmu=true;
	
	static final int SocketServerPort = 55556;
	/**
	 * Socket read timeout in milliseconds; a device that stays silent this long makes read throw,
	 * and the read paths treat that as failure.
	 */
	public static final int SOCKET_TIMEOUT_READ = 1000;
	/**
	 * Connect timeout in milliseconds used by initSocket.
	 */
	public static final int SOCKET_TIMEOUT_CONN = 1000;
	/**
	 * Cached connection shared by every request; null means the next getUpdateSocket call creates
	 * a fresh, unconnected socket.
	 */
	Socket mcuOtaSockT2107=null;
	OutputStream writeStream = null;
    InputStream readStream = null;
	final static String TAG="mcu_update";
	public DeviceInterfaceClassT2107(String localcodes) {
		LocalCode=localcodes;
	}
	/**
	 * Never returns null, because it creates an unconnected Socket on demand and stores it.
	 * Callers therefore rely on isConnected, not on null, to decide whether initSocket must run.
	 */
	Socket getUpdateSocket(){
		if(mcuOtaSockT2107==null){
			mcuOtaSockT2107=new Socket();
		}
		return mcuOtaSockT2107;
		
	}
	void setSocketInitEmpty(){
		mcuOtaSockT2107=null;
	}
	
	/**
	 * Handshake step that must run on the same streams before the payload is written. It sends a
	 * PING_REQUEST whose int value is a random number in [0, 3000000), then reads one reply of at
	 * most 100 bytes. It returns the reply's int value only for a PING_RESPONSE. Otherwise it
	 * returns -1. A write error, a read error or timeout, an empty read or a null LocalCode also
	 * closes the shared socket first. A reply that fails to parse or has no ping packet returns -1
	 * and leaves the socket open.
	 */
	public int GetMagicNum(OutputStream write_out, InputStream read_in){
		PingPacketMessage.Builder pingmsg=PingPacketMessage.newBuilder();
		pingmsg.setType(PingPacketMessage.PingPacketType.PING_REQUEST);
		LocalServerMessage.Builder localmsg=LocalServerMessage.newBuilder();
		
		SecureRandom random=new SecureRandom();
		int magic=random.nextInt(3000000);
		localmsg.setIntValue(magic);
		if (this.LocalCode==null) {
			releaseSocketResources();
			return -1;
		}
		
		localmsg.setStringValue(LocalCode);
		
		{
			localmsg.setPingPacket(pingmsg);
			LocalServerMessage msg1=localmsg.build();
			Log.d(TAG,"localServerMessageBuilder = " + msg1);
			try {
				write_out.write(EncrptData(localmsg.build().toByteArray()));
				Log.d(TAG,"will write "+AesUtils.bytesToHex(EncrptData(localmsg.build().toByteArray())));

				write_out.flush();
			} catch (IOException e) {
				e.printStackTrace();
				Log.d(TAG,"writeStream.write:"+e.toString());
				releaseSocketResources();
				return -1;
			}
		}
		int magicNum=-1;
		{
			byte[] readbuff=new byte[100];
			int readlen=0;
			try{
				// A single read is taken as the whole reply, so a response longer than 100 bytes,
				// or one split across TCP segments, is parsed from whatever arrived in this one
				// call.
				readlen=read_in.read(readbuff);
				if (readlen<=0) {
					Log.e(TAG, "read fail "+readlen);
					releaseSocketResources();
					return -1;
				}
			}catch (IOException e) {
				e.printStackTrace();
				Log.d(TAG,"readStream.read:"+e.toString());
				Log.d(TAG,"socket is "+(getUpdateSocket()==null?"empty":getUpdateSocket().isConnected()));
				releaseSocketResources();
				return -1;
			}
			LocalServerMessage lsmsg=EufyOtaService.parserMsg(Arrays.copyOf(readbuff, readlen));
			if (lsmsg!=null&&lsmsg.hasPingPacket()) {
				PingPacketMessage pingpacketmsg=lsmsg.getPingPacket();

				if (pingpacketmsg.getType()==PingPacketMessage.PingPacketType.PING_RESPONSE) {
					Log.d(TAG,"ok valid PING_RESPONSE...");
					magicNum=lsmsg.getIntValue();
				}else{
					Log.d(TAG,"invalid PING_RESPONSE...");

					magicNum=-1;
				}
				
			}
		} 
		return magicNum;
	}
	/**
	 * Pads the plain message with zeros up to a whole number of 16-byte AES blocks, then encrypts
	 * it with the fixed key and IV. For example, 20 bytes give len = 1 + 1 = 2, so a 32-byte
	 * buffer. Returns null for null or empty input and when encryption throws.
	 */
	byte[] EncrptData(byte [] saveData) {
		byte[] encrypData = null;
		if (saveData == null || saveData.length == 0) {
			return encrypData;
		}
		// pad to a multiple of the AES block size
		int len = saveData.length / 16 + (saveData.length % 16 == 0 ? 0 : 1);
		byte[] tenByteMsg = new byte[len * 16];
		
		AesUtils.fillBuffer(tenByteMsg);
		tenByteMsg = AesUtils.pad(saveData, tenByteMsg);
		try {
			encrypData = AesUtils.encrypt(AesUtils.KEY,
					tenByteMsg, AesUtils.IV);
		} catch (Exception e) {
			Log.e(TAG, "encryptLocalMsg:" + e.toString());
			e.printStackTrace();
		}
		return encrypData;
	}
	
	/**
	 * Runs the GetMagicNum handshake, then builds and encrypts the user-data message but does not
	 * send it; the caller writes the returned bytes to the same stream. The handshake value is
	 * raised by one before use, so a device reply of 41 puts 42 in the message. Returns null when
	 * the handshake fails, in which case the socket may already have been released.
	 */
	byte[] CreateUserDataMessage(OutputStream write_out, InputStream readStream, byte[] senddata, UserDataType datatype) {
		
		UserDataMessage.Builder message = UserDataMessage.newBuilder();

		message.setType(datatype);
		
		if (senddata != null) {
			Log.v(TAG, "set data");
			message.setContent(ByteString.copyFrom(senddata));
			
		}

		LocalServerMessage.Builder localServerMessage = LocalServerMessage.newBuilder();
		int magicNum =GetMagicNum(write_out, readStream);
		if (magicNum<0) {
			Log.d(TAG, "magicNum = "+magicNum);
			return null;
		}
		magicNum++;
		localServerMessage.setIntValue(magicNum);
		localServerMessage.setStringValue(LocalCode);
		localServerMessage.setUserData(message);
		LocalServerMessage msg=localServerMessage.build();
		Log.d(TAG, "msg.toString = " + msg.toString());
		return EncrptData(msg.toByteArray());
	}
	/**
	 * Connects the given socket, or a new one when null, to devIp on port 55556. It sets TCP
	 * no-delay and the read timeout after connecting. On any IOException it releases the shared
	 * resources and returns null; otherwise it returns the same socket object.
	 */
	Socket initSocket(Socket socket,String devIp) {
		try {
			
			if (socket == null) {
				socket = new Socket();
			}
			SocketAddress socAddress = new InetSocketAddress(devIp,
					SocketServerPort);
			socket.connect(socAddress, SOCKET_TIMEOUT_CONN);
			socket.setTcpNoDelay(true);
			socket.setSoTimeout(SOCKET_TIMEOUT_READ);
		} catch (IOException e) {
			Log.d(TAG,"initSocket:"+e.toString());
			releaseSocketResources();
			return null;
		}
		Log.d(TAG,"initAll socket success....");

		return socket;
	}
	
	/**
	 * Sends one user-data payload of type sendUsrDataToDev. It reuses the cached socket when
	 * connected, else connects it, takes its streams into the shared fields, performs the
	 * handshake and writes the encrypted message. It returns true once the write is flushed; no
	 * acknowledgement is read back. Null or empty data or address return false before any network
	 * work.
	 */
	public boolean sendUserMessageData(String devIp, byte[] data){
		if (data==null||data.length==0) {
			return false;
		}
		if (devIp==null||devIp.length()==0) {
			return false;
		}
		
		
		Socket socket=this.getUpdateSocket();
		if (socket==null||!socket.isConnected()) {
			socket=initSocket(socket,devIp);
		}
		if (socket==null) {
			return false;
		}
		
		
		try{
			writeStream = socket.getOutputStream();
			readStream = socket.getInputStream();
		} catch (IOException e1) {
			e1.printStackTrace();
			return false;
		}
		

		Log.d(TAG,"socket isConnected = "+(socket==null?"null":socket.isConnected()+""));

		byte[] writeArray = CreateUserDataMessage(writeStream, readStream, data, UserDataMessage.UserDataType.sendUsrDataToDev);
		if (writeArray == null||writeArray.length==0) {
			return false;
		}
		try {
			this.writeStream.write(writeArray);
			this.writeStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
			Log.v(TAG, e.toString());
			releaseSocketResources();
			return false;
		}
		return true;
	}
	/**
	 * Frame: 0xA5, type, data, checksum (type + data), 0xFA.
	 */
	public boolean DeviceStateSet(String devIP,byte type,byte data){
		byte[] byteArray = new byte[5];
		byteArray[0] = (byte) 0xA5;
		byteArray[1] = type;
		byteArray[2] = data;
		byteArray[3] = (byte) ((byteArray[1] + byteArray[2])& 0xFF);
		byteArray[byteArray.length - 1] = (byte) 0xFA;
		for (int i = 0; i < 2; i++) {
			if(sendUserMessageData(devIP, byteArray))
			 return true;
		}
		return false;
	}
	
	public static final byte WORK_MODE_STOP = (byte)0x00;
	public static final byte WORK_MODE_SPOT = (byte)0x01;
	public static final byte WORK_MODE_AUTO = (byte)0x02;
	public static final byte WORK_MODE_RETURNING_CHARGING = (byte)0x03;
	public static final byte WORK_MODE_EDGE = (byte) 0x04;
	public static final byte WORK_MODE_SMALL_ROOM = (byte) 0x05;
	
	/**
	 * Sends type 0xE1 with the mode byte through DeviceStateSet up to twice, and each of those
	 * tries twice itself, so a failing device sees up to four send attempts.
	 */
	public boolean WorkModeSet(String devIP,byte type){
		for (int i = 0; i < 2; i++) {
			if(DeviceStateSet(devIP, (byte)0xE1, type))
			 return true;
		}
		return false;
	}
	
	public static final byte DIRRECTION_STOP = (byte)0x00;
	public static final byte DIRRECTION_EXE = (byte)0x01;
	public static final byte TURN_FORWARD = (byte)0xE2;
	public static final byte TURN_BACKWARD = (byte)0xE3;
	public static final byte TURN_LEFT = (byte)0xE4;
	public static final byte TURN_RIGHT = (byte)0xE5;
	/**
	 * 0x01 forward turning On 0x00 forward turning off
	 */
	public boolean DirectionForward(String devIP,byte state){
		return DeviceStateSet(devIP, TURN_FORWARD, state);
	}
	
	/**
	 * 0x01 backward  turning On 0x00  backward turning off
	 */
	public boolean DirectionBackward(String devIP,byte state){
		return DeviceStateSet(devIP, TURN_BACKWARD, state);
	}
	
	/**
	 * 0x01 turning left On Ox00 turning left off
	 */
	public boolean DirectionLeft(String devIP,byte state){
		return DeviceStateSet(devIP, TURN_LEFT, state);
	}
	/**
	 * 0x01 right turning On 0x00 right turning off
	 */
	public boolean DirectionRight(String devIP,byte state){
		return DeviceStateSet(devIP, TURN_RIGHT, state);
	}
	
	public boolean DownAdjust(String devIP,byte state){
		return DeviceStateSet(devIP, (byte)0xE6, state);
	}
	
	public static final byte IF_START_FIND_ME = (byte)0xEC;
	public static final byte TURN_ON_FIND_ME = (byte)0x01;
	public static final byte TURN_OFF_FIND_ME = (byte)0x00;

	public boolean SideAdjustSet(String devIP,byte state){
		return DeviceStateSet(devIP, (byte)0xE7, state);
	}

	public static final byte SET_CLEANING_SPEED = (byte)0xE8;
	
	public boolean CleaningSpeedSet(String devIP,byte state){
		return DeviceStateSet(devIP, SET_CLEANING_SPEED, state);
	}

	public static final byte BigRoomMode = (byte)0x00;
	public static final byte SmallRoomMode = (byte)0x01;
	public static final byte MediumRoomMode = (byte)0x02;
	/**
	 * 0x00 Large room mode
	 * 0x01 Small room mode
	 * 0x02 Mid room mode
	 */
	public boolean RoomModeSet(String devIP,byte state){
		return DeviceStateSet(devIP,(byte)0xE9, state);
	}

	/**
	 * StartClean and StopClean share type 0xEA and differ only in the data byte, 0x00 versus 0x01.
	 */
	public boolean StartClean(String devIP){
		return DeviceStateSet(devIP, (byte)0xEA, (byte)0x00);
	}

	public boolean StopClean(String devIP){
		return DeviceStateSet(devIP, (byte)0xEA, (byte)0x01);
	}
	
	/**
	 * Requests status with a getDevStatusData message carrying no content and returns the content
	 * of the reply's user data. It returns null on any connection, handshake, write, read or parse
	 * failure. A failed write, read or timeout also closes the shared socket. A parsed reply
	 * without content also yields null, so callers cannot tell it from a failure by the return
	 * value.
	 */
	public byte[] GetUserData(String devIP) {
		if (devIP == null) {
			return null;
		}
		
		Socket socket=this.getUpdateSocket();
		if (socket==null||!socket.isConnected()) {
			socket=initSocket(socket,devIP);
		}
		if (socket==null) {
			return null;
		}
		if (socket==null) {
			return null;
		}

		try {
			 readStream=socket.getInputStream();
			 writeStream=socket.getOutputStream();
		} catch (IOException e) {
			Log.e(TAG, "socket ip = "+devIP+" IOException:"+e);
			e.printStackTrace();
			return null;
		}
		Log.e(TAG, "GetUserData before  CreateUserDataMessage:"+devIP);
		byte[] sendmsg = CreateUserDataMessage(writeStream, readStream, null, UserDataMessage.UserDataType.getDevStatusData);
		if (sendmsg==null||sendmsg.length==0) {
			return null;
		}
		if (sendmsg == null||sendmsg.equals("")) {
			return null;
		}
		
		Log.v(TAG,"send len = " + sendmsg.length);
		try {
			writeStream.write(sendmsg);
			writeStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
			Log.v(TAG, e.toString());
			releaseSocketResources();
			return null;
		}

		byte[] usrData = null;
		// As in the handshake, one read of at most 600 bytes is taken as the complete reply.
		byte[] readbuff=new byte[600];
		int readlen=0;
		try{
			readlen=readStream.read(readbuff);
			if (readlen<=0) {
				Log.e(TAG, "inputStream read error readlen = "+readlen);
				releaseSocketResources();
				return null;
			}
		}catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG, "read fail "+e.toString());
			releaseSocketResources();
			return null;
		}
		if (readbuff==null||readbuff.length==0) {
			return null;
		}
		LocalServerMessage lsmsg=EufyOtaService.parserMsg(Arrays.copyOf(readbuff, readlen));
		if (lsmsg==null||!lsmsg.hasUserData()) {
			Log.e(TAG, "not found DevInfoMessage");
			return null;
		}
		UserDataMessage message = lsmsg.getUserData();
		if (!message.hasContent()) {
			Log.e(TAG, "no user data");
		} else {
			byte data[] = message.getContent().toByteArray();
			Log.v(TAG, "userdata len = " + data.length);

			usrData = data;
		}
		
		return usrData;
	}
	
	/**
	 * 发送mcu升级时的用户自定义数据，例如版本号等
	 * @param data 数据
	 */
	public boolean sendMCUUpgradeUserMessageData(String devIp, byte[] data){
		if (data==null||data.length==0) {
			return false;
		}
		if (devIp==null||devIp.length()==0) {
			return false;
		}
		
		
		Socket socket=this.getUpdateSocket();
		if (socket==null||!socket.isConnected()) {
			socket=initSocket(socket,devIp);
		}
		if (socket==null) {
			Log.d(TAG, "sendMCUUpgradeUserMessageData socket is null");

			return false;
		}
		
		
		try{
			writeStream = socket.getOutputStream();
			readStream = socket.getInputStream();
		} catch (IOException e1) {
			Log.d(TAG, "create sendMCUUpgradeUserMessageData socket failed:"+e1);
			e1.printStackTrace();
			return false;
		}

		Log.d(TAG,"socket isConnected = "+(socket==null?"null":socket.isConnected()+""));

		byte[] writeArray = CreateUserDataMessage(writeStream, readStream, data, UserDataMessage.UserDataType.sendUsrDataToDev);
		if (writeArray == null||writeArray.length==0) {
			return false;
		}
		try {
			this.writeStream.write(writeArray);
			this.writeStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
			Log.v(TAG, "sendMCUUpgradeUserMessageData write user data failed:"+e.toString());
			releaseSocketResources();
			return false;
		}
		return true;
	}

	/**
	 * Mirrors GetUserData step for step except on a read exception, where it returns null without
	 * closing the socket, so the next call reuses the still-connected socket.
	 * getMcuFirmwareVersion relies on this when it polls repeatedly.
	 */
	public byte[] GetMCUUpdateReplyData(String devIP) {
		if (devIP == null) {
			return null;
		}
		
		Socket socket=this.getUpdateSocket();
		if (socket==null||!socket.isConnected()) {
			socket=initSocket(socket,devIP);
		}
		if (socket==null) {
			Log.d(TAG, "socket is null");
			return null;
		}
		try {
			if (socket==null) {
				Log.d(TAG, "socket is null when getInputStream or getOutputStream...");
				return null;
			}
			readStream=socket.getInputStream();
			writeStream=socket.getOutputStream();
		} catch (IOException e) {
			Log.e(TAG, "socket ip = "+devIP+" IOException:"+e);
			e.printStackTrace();
			return null;
		}
		Log.e(TAG, "GetUserData before  CreateUserDataMessage:"+devIP);
		Log.d(TAG,"socket isConnected = "+(socket==null?"null":socket.isConnected()+""));

		byte[] sendmsg = CreateUserDataMessage(writeStream, readStream, null, UserDataMessage.UserDataType.getDevStatusData);
		if (sendmsg == null||sendmsg.length==0) {
			return null;
		}
		if (sendmsg == null||sendmsg.equals("")) {
			return null;
		}
		
		Log.v(TAG,"send len = " + sendmsg.length);
		try {
			writeStream.write(sendmsg);
			writeStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
			Log.v(TAG, e.toString());
			releaseSocketResources();
			return null;
		}

		byte[] usrData = null;
		byte[] readbuff=new byte[600];
		int readlen=0;
		try{
			readlen=readStream.read(readbuff);
			if (readlen<=0) {
				Log.e(TAG, "inputStream read error readlen = "+readlen);
				releaseSocketResources();
				return null;
			}
		}catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG, "read fail "+e.toString());
			return null;
		}
		if (readbuff==null||readbuff.length==0) {
			return null;
		}
		LocalServerMessage lsmsg=EufyOtaService.parserMsg(Arrays.copyOf(readbuff, readlen));
		if (lsmsg==null||!lsmsg.hasUserData()) {
			Log.e(TAG, "not found DevInfoMessage");
			return null;
		}
		UserDataMessage message = lsmsg.getUserData();
		if (!message.hasContent()) {
			Log.e(TAG, "no user data");
		} else {
			byte data[] = message.getContent().toByteArray();
			Log.d(TAG, "userdata len = " + data.length);

			usrData = data;
		}
		
		return usrData;
	}
	
	/**
	 * Closes the socket, then the streams, then clears all three fields. If the socket field is
	 * already null, getUpdateSocket creates an unconnected socket only to close it. If any close
	 * throws, the remaining steps, including clearing the fields, are skipped.
	 */
	public void releaseSocketResources(){
		try{
			if (getUpdateSocket()!=null) {
				getUpdateSocket().close();
			}
			if (readStream!=null) {
				readStream.close();
			}
			if (writeStream!=null) {
				writeStream.close();
			}
			
			mcuOtaSockT2107=null;
			writeStream=null;
			readStream=null;
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.d(TAG,"socket is closed!");
	}
	
	/**
	 * Returns the raw status bytes from GetUserData unchanged, logging them as hex; null when the
	 * read fails.
	 */
	public byte[] T1201GetDeviceElectricQuantity(String devIp){
		byte[] usrData=GetUserData(devIp);
		if (usrData==null) {
			return null;
		}
		Log.v(TAG, "user data = " +AesUtils.bytesToHex(usrData));
		return usrData;
	}

	/**
	 * Payloads from these T1604 helpers are two bytes, a command byte then a value, sent without
	 * the five-byte frame used by DeviceStateSet. Power uses command 0x01 with 0x01 for on and
	 * 0x00 for off.
	 */
	public boolean T1604SwitchPower(String devIp,boolean state){
		
		byte[] usrData=new byte[2];
		usrData[0]=(byte) 0x01;
		usrData[1]=(byte) (state?0x01:0x00);
		return sendUserMessageData(devIp, usrData);
	}

	//亮度调节
	public boolean T1604AdjustLightBrightness(String devIp,byte value){
		
		// Command 0x02 carries the brightness value as given; red, green and blue below use 0x03,
		// 0x04 and 0x05 the same way.
		byte[] usrData=new byte[2];
		usrData[0]=(byte) 0x02;
		usrData[1]=value;
		return sendUserMessageData(devIp, usrData);
	}
	public boolean T1604AdjustRedLight(String devIp,byte value){
		
		byte[] usrData=new byte[2];
		usrData[0]=(byte) 0x03;
		usrData[1]=value;
		return sendUserMessageData(devIp, usrData);
	}
	public boolean T1604AdjustGreenLight(String devIp,byte value){
		
		byte[] usrData=new byte[2];
		usrData[0]=(byte) 0x04;
		usrData[1]=value;
		return sendUserMessageData(devIp, usrData);
	}
	public boolean T1604AdjustBlueLight(String devIp,byte value){
		
		byte[] usrData=new byte[2];
		usrData[0]=(byte) 0x05;
		usrData[1]=value;
		return sendUserMessageData(devIp, usrData);
	}
	
	/**
	 * Sends the three-byte version request through this instance up to five times, returning "" if
	 * all fail. It then polls deviceInterfaceClass for a reply starting 0xA5 0x91. Each poll is a
	 * full exchange: handshake, status request and read. Because recCount is checked before it is
	 * incremented, up to six polls run before giving up with "".
	 */
	public String getMcuFirmwareVersion(String ip, DeviceInterfaceClassT2107 deviceInterfaceClass){
		if (deviceInterfaceClass == null) {
			Log.d(TAG, "deviceInterfaceClass is null!");
			return "";
		}
		byte[] vData = {(byte)0xA5, (byte)0x90, (byte)0xFA};
		byte[] retData;
		boolean sendSuccess;
		int sendCount = 0;
		int recCount = 0;
		do {
			sendSuccess = this.sendMCUUpgradeUserMessageData(ip, vData);
			if (sendSuccess)
				break;
			Log.d(TAG, "send getMcuFirmwareVersion failed.");
			sendCount++;
		} while (sendCount < 5);
		if (sendCount == 5) {
			Log.d(TAG, "send get mcu version failed");
			return "";
		}
		while (true) {
			retData = deviceInterfaceClass.GetMCUUpdateReplyData(ip);
			if (retData == null || retData.length == 0) {
				Log.d(TAG, "get mcu firmware failed!");
				if(recCount++ >= 5)
				return "";
				continue;
			}
			Log.d(TAG, "finally getMcuFirmwareVersion = ["+ AesUtils.bytesToString(retData)+"]");
			if (retData[0] == (byte)0xA5 && retData[1] == (byte)0x91) {
				break;
			}
			if(recCount++ >= 5)
			return "";
		}
		// Bytes 2 and 3 are joined as signed decimals, so a reply A5 91 01 0C gives "1.12". A byte
		// of 0x80 or above prints as a negative number, such as -128.
		Log.d(TAG, "getMcuFirmwareVersion success, version is "+retData[2]+"."+retData[3]);
		return new String(retData[2]+"."+retData[3]);
	}
}
