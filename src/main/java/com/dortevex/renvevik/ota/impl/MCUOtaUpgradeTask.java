/*
 * Runs an MCU firmware upgrade over TCP on a background thread. doInBackground connects to hostIp
 * and reads the device magic number. It then sends a 0x92 start frame carrying the firmware size,
 * and streams the firmware in 256-byte 0x94 frames, each tagged with its byte offset.
 * sendPacketWithRetry sends every frame and polls for the reply, which parseFrame validates; the
 * 0x93 reply to the start frame picks app slot 1 or 2, and that slot picks the stream from
 * iMcuUpgradeFMSelect. Progress reaches iFwUpgradeCallback through publishProgress, and
 * onPostExecute reports the result and closes the stream and socket.
 */
package com.dortevex.renvevik.ota.impl;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.Socket;
import java.util.Arrays;

/**
 * Registers itself with OTAUpgradeClass in the constructor. As with any AsyncTask, each instance
 * can be executed only once.
 */
public class MCUOtaUpgradeTask extends AsyncTask<Integer, Integer, String> implements OTAUpgradeClass.UpgradePackageCallback {
    /**
     * The socket and its two streams are opened in doInBackground and closed in onPostExecute for
     * both outcomes; they stay null if the task stops before connecting.
     */
    Socket socket = null;
    /**
     * Firmware stream returned by iMcuUpgradeFMSelect.openFirmware for the chosen slot; this
     * stream, not getFile, supplies the bytes that are sent.
     */
    InputStream readFileStream = null;
    InputStream socketInputStream = null;
    OutputStream socketOutputStream = null;
    /**
     * Only its size is used, as the length announced in the start frame.
     */
    File getFile = null;
    String hostIp = null;

    /**
     * Holds the size of getFile for the start frame, then is replaced by the size of
     * readFileStream; the send loop stops when the byte count sent reaches it.
     */
    int fileSize;
    /**
     * Percent of progress per 256-byte chunk, set before the send loop and read in
     * onProgressUpdate.
     */
    float scale;
    IFwUpgradeCallback iFwUpgradeCallback;
    IMcuUpgradeFMSelect iMcuUpgradeFMSelect;
    DeviceInterfaceClassT2107 deviceInterfaceClass;
    /**
     * Stays -1 until a 0x93 reply to the start frame carries 1 or 2. A type-1 send returns 0 only
     * in those two cases, so openFirmware always receives 1 or 2.
     */
    int selectedApp = -1;
    /**
     * Address of the chunk now in flight. It is updated only after a chunk is accepted, so it
     * equals the total sent before that chunk; parseFrame requires each 0x95 reply offset to match
     * it.
     */
    int sendSize = 0;

    /**
     * 构造函数
     *
     * @param hostIp                mcu升级设备ip
     * @param iFwUpgradeCallback    接口
     * @param devSN                 设备sn号
     */
    public MCUOtaUpgradeTask(String hostIp, IFwUpgradeCallback iFwUpgradeCallback, Context activity,
                             String devSN,
                             IMcuUpgradeFMSelect iMcuUpgradeFMSelect,
                             File firmwareFile) {
        this.hostIp = hostIp;
        this.iFwUpgradeCallback = iFwUpgradeCallback;
        this.iMcuUpgradeFMSelect = iMcuUpgradeFMSelect;
        // The serial number is used only by this helper, which handles the magic-number query and
        // the frame transport.
        deviceInterfaceClass = new DeviceInterfaceClassT2107(devSN);
        OTAUpgradeClass.setCallback(this);

        getFile = firmwareFile;
    }

    /**
     * MSB-first CRC with polynomial 0x04C11DB7, initial value 0xFFFFFFFF and no final XOR. Sign
     * extension of check_data[i] does not matter, because check_data[i] << 24 keeps only its low 8
     * bits. An empty array
     * returns 0xFFFFFFFF.
     */
    public int computeCrc(byte[] check_data) {
        int crc;
        int i, j;
        crc = 0xFFFFFFFF;
        for (i = 0; i < check_data.length; i++) {
            crc = crc ^ (check_data[i] << 24);
            // Runs 32 shift steps per input byte, not 8, so any replacement must repeat exactly
            // this to give the same CRC for the same bytes.
            for (j = 0; j < 32; j++) {
                if ((crc & 0x80000000) != 0) {
                    crc = (crc << 1) ^ 0x04c11db7;
                } else {
                    crc = (crc << 1);
                }
            }
            crc = crc & 0xffffffff;
        }
        return crc;
    }

    /**
     * Returns "success" or null, and onPostExecute reports anything else as a failure; params are
     * never read.
     */
    @Override
    protected String doInBackground(Integer... params) {
        //连接设备
        LogUtil.info("mcu_update","doInBackground");
        // A null hostIp ends the task at once with null.
        if (hostIp != null) {
            socket = OTAUpgradeClass.createTcpSocket(hostIp);
            if(socket == null) {
                LogUtil.error("mcu_update","Create socket fail");
                return null;
            }
            try {
                socketInputStream = socket.getInputStream();
                socketOutputStream = socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.error("mcu_update","get socketStream fail ", e.toString());
                return null;
            }
        } else {
            LogUtil.info("mcu_update","hostIp = ", hostIp);
            return null;
        }

        //获取magic number
        int magicNum = deviceInterfaceClass.getMagicNum(socketOutputStream, socketInputStream);
        // A negative magic number means the query failed; otherwise it is stored in the static
        // OTAUpgradeClass.magicNum.
        if (magicNum < 0) {
            return null;
        } else {
            OTAUpgradeClass.magicNum = magicNum;
            LogUtil.info("mcu_update","get dev magicNum = ", String.valueOf(magicNum));
        }

        //开始MCU升级
        LogUtil.info("mcu_update","requestUpgrade");
        // setUpgradeState has an empty body in this class, so this call and the later ones change
        // nothing here.
        setUpgradeState(10);

        byte[] readFileBuf = new byte[256];
        int readFileLen;
        LogUtil.info("mcu_update","start send data");

        // The file is opened only to read its size; try-with-resources closes it right away.
        try (InputStream inputStream = new FileInputStream(getFile)) {
            fileSize = inputStream.available();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        byte[] buf = buildStartPacket(fileSize);
        // Type 1 selects the start-frame reply rules and a 1000 ms resend delay. Passing the
        // selector lets a 0x93 reply call selectFirmware before selectedApp is used below; any
        // result other than 0 aborts the task.
        int i = sendPacketWithRetry(0,0,buf,1,iMcuUpgradeFMSelect);
        if(i != 0){
            LogUtil.d("mcu_update","send start upgrade package failed.");
            return null;
        }

        try {
            if (iMcuUpgradeFMSelect == null) {
                LogUtil.d("mcu_update","iMcuUpgradeFMSelect is null");
                return null;
            }
            // Opened only after the start reply, because selectedApp is still -1 before it.
            readFileStream = iMcuUpgradeFMSelect.openFirmware(selectedApp);
            if (readFileStream == null) {
                LogUtil.d("mcu_update","readFileStream is null...");
                return null;
            }
            fileSize = readFileStream.available();
            // Example: for fileSize 600, 600/256 = 2 and the scale is 50, so chunks 1, 2 and 3
            // report 50, 100 and 150, and onProgressUpdate caps the last one at 100. Files under
            // 256 bytes give max(1, 0) = 1 and a scale of 100.
            scale = 100.f/Math.max(1, fileSize/256);
            LogUtil.info("mcu_update","fileSize = ",String.valueOf(fileSize));
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.error("mcu_update",e.toString());
            return null;
        }

        LogUtil.d("mcu_update","will send file====================");
        int sendLen = 0;
        int already = 0;
        // set once the device has reported the upgrade as finished
        boolean deviceDone = false;
        // Set on any failure that makes the task return null.
        boolean fileErr = false;
        // Example: for a 600-byte stream, chunks of 256, 256 and 88 bytes go out at addresses 0,
        // 256 and 512, and the loop ends when sendLen reaches 600.
        do {
            try {
                AesUtils.fillBuffer(readFileBuf);
                readFileLen = readFileStream.read(readFileBuf);
                // A read of 0 or fewer bytes, or an IOException, ends the loop; it counts as an
                // error only if the device has not yet reported the upgrade done.
                if (readFileLen <= 0) {
                    LogUtil.info("mcu_update","read fileStream fail  readlen = ", String.valueOf(readFileLen));
                    fileErr = !deviceDone;
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.info("mcu_update","read fileStream fail ", e.toString());
                fileErr = !deviceDone;
                break;
            }
            // Each chunk becomes a 0x94 frame at address sendLen. Arrays.copyOf trims a short last
            // chunk so that the payload and length field match the bytes read. Passing null for
            // the selector means data replies never change the firmware choice.
            int ret_value = sendPacketWithRetry(0,0,buildSendDataPacket(sendLen,Arrays.copyOf(readFileBuf,readFileLen)),2,null);
            ret_value = ret_value & 0xff;
            LogUtil.d("mcu_update", "finally uresult = " + ret_value);
            // 0 means accepted. 2 means the device reports the upgrade done, and the remaining
            // chunks are still sent. 3, or any other value, fails the task.
            if (ret_value != 0) {
                if(ret_value == 2){
                    deviceDone = true;
                }else{
                    fileErr = true;
                    break;
                }
            }
            LogUtil.info("mcu_update","send len = ", String.valueOf(readFileLen), " addr = ", String.valueOf(sendLen));
            sendLen += readFileLen;
            // sendSize moves on only after the reply, so it held this chunk's address while
            // parseFrame checked the reply.
            sendSize = sendLen;
            already++;
            publishProgress(already);
        } while (sendLen != fileSize);
        if(fileErr){
            return null;
        }
        // Reset so that a later parseFrame expects offset zero.
        sendSize = 0;
        LogUtil.info("mcu_update", "AppSendCompleteNotify complete");
        return "success";
    }

    /**
     * Data frames always carry the 4-byte offset, because buildPacket forces it for cmd 0x94.
     */
    byte[] buildSendDataPacket(int addr, byte[] sendDataBuf) {
        return buildPacket(null, (byte) 0x94,true,addr,sendDataBuf);
    }

    /**
     * Builds a frame: header, cmd, length, optional offset, payload, CRC and tail.
     */
    byte[] buildPacket(Object data,byte cmd,boolean addOffset,int addr,byte[] sendDataBuf){
        // Scratch buffer of fixed size. The payload plus up to 13 framing bytes must fit, so a
        // 0x94 payload can be at most 1011 bytes; a 256-byte chunk uses 269.
        byte[] allData = new byte[1024];
        // Byte 0 gets the 0xA5 header only when data is null, as in every call here; otherwise it
        // stays 0.
        if (data == null) {
            allData[0] = (byte) 0xA5;
            LogUtil.d("mcu_update","header = " + allData[0]);
        }
        boolean addAddress = addOffset;
        boolean ifValid = false;

        // The cmd overrides addOffset: 0x92 never has an offset and 0x94 always does. Any other
        // cmd returns an empty array.
        switch (cmd){
            case (byte) 0x92:
                ifValid = true;
                addAddress = false;
                break;
            case (byte) 0x94:
                ifValid = true;
                addAddress = true;
                break;
        }
        int ifHasOffset = addAddress ? 4 : 0;
        // The length field counts the offset and payload only, not the header, cmd, CRC or tail.
        // For example, a 256-byte chunk with its offset gives 260 (0x0104).
        short dlength = (short) (sendDataBuf.length + ifHasOffset);
        LogUtil.d("mcu_update","dlength = " + dlength + ", ifHasOffset = " + addAddress);

        if (ifValid) {
            allData[1] = cmd;
            // The length here and the offset below are written big-endian, high byte first.
            allData[2] = (byte) ((dlength & 0xff00) >> 8);
            allData[3] = (byte) (dlength & 0xff);
            if(ifHasOffset > 0){
                allData[4] = (byte) ((addr & 0xff000000) >> 24);
                allData[5] = (byte) ((addr & 0xff0000) >> 16);
                allData[6] = (byte) ((addr & 0xff00) >> 8);
                allData[7] = (byte) (addr & 0xff);

            }
            for (int j = 0; j < sendDataBuf.length; j++) {
                allData[j + ifHasOffset + 4] = sendDataBuf[j];
            }

            // The CRC covers the payload only, not the cmd, length or offset bytes, and is stored
            // big-endian right after the payload.
            int chksum = computeCrc(sendDataBuf);
            allData[4 + ifHasOffset + sendDataBuf.length] = (byte) ((chksum & 0xff000000) >> 24);
            allData[4 + ifHasOffset + sendDataBuf.length + 1] = (byte) ((chksum & 0xff0000) >> 16);
            allData[4 + ifHasOffset + sendDataBuf.length + 2] = (byte) ((chksum & 0xff00) >> 8);
            allData[4 + ifHasOffset + sendDataBuf.length + 3] = (byte) (chksum & 0xff);

            allData[4 + ifHasOffset + sendDataBuf.length + 4] = (byte) 0xFA;
            LogUtil.d("mcu_update","checksum  = [" + chksum + "]");
            LogUtil.d("mcu_update","make package allData = [" + AesUtils.bytesToString(allData) + "]");

            // 4 bytes for header, cmd and length, plus 1 for the tail, plus the offset, payload
            // and 4 CRC bytes. For a 256-byte chunk: 4+1+4+256+4 = 269.
            int finalLen = 4 + 1 + ifHasOffset + sendDataBuf.length + 4;
            byte[] finalPackage = new byte[finalLen];
            LogUtil.d("mcu_update","final length = " + finalLen);
            AesUtils.copyBytes(allData, finalPackage, finalLen);
            return finalPackage;
        } else {
            return new byte[0];
        }
    }

    /**
     * The payload is fileSize converted by AesUtils.intToBytes, sent under cmd 0x92 with no offset
     * field.
     */
    byte[] buildStartPacket(int fileSize){
        byte[] sendDataBufLen = AesUtils.intToBytes(fileSize);
        byte[] makeMCUUpdatePackage = buildPacket(null,(byte) 0x92,false,0,sendDataBufLen);
        LogUtil.d("mcu_update", "finally makeStartMCUUpdatePackage = [" + AesUtils.bytesToString(makeMCUUpdatePackage) + "]");
        return makeMCUUpdatePackage;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if (s != null && s.equals("success")) {
            if (iFwUpgradeCallback != null) {
                iFwUpgradeCallback.onUpgradeComplete();
            }
        } else {
            LogUtil.info("mcu_update", "AppSendUpgradeAbort..............");
            if (iFwUpgradeCallback != null) {
                iFwUpgradeCallback.onUpgradeFailed();
            }
        }

        // The null checks cover early returns in which the stream or socket was never opened.
        try {
            if (readFileStream != null) {
                readFileStream.close();
            }
            if (socketInputStream != null) {
                socketInputStream.close();
            }
            if (socketOutputStream != null) {
                socketOutputStream.close();
            }
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        sendSize = 0;
        // Cleared so the finished task no longer holds the callback and selector.
        iFwUpgradeCallback = null;
        this.iMcuUpgradeFMSelect = null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (iFwUpgradeCallback != null) {
            // Example: scale 50 with 3 chunks gives 150, which is rounded half-up to 2 decimals
            // and then capped at 100.
            BigDecimal bigDecimal = new BigDecimal(scale*values[0]);
            float roundOff = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            if (roundOff >= 100f) {
                roundOff = 100f;
            }
            LogUtil.d("mcu_update", "values[0].intValue() = " + values[0] +"onProgressUpdate :" + roundOff + " %");
            iFwUpgradeCallback.onUpgradeProgress(roundOff);
        }
    }

    /**
     * Returns the reply as McuOTAData, or null when any check fails. Layout: 0xA5 header, cmd, two
     * length bytes, a 4-byte offset for 0x95 only, one status byte, a 4-byte CRC of that status
     * byte, then the tail. A 0x93 reply therefore needs 10 bytes and a 0x95 reply needs 14.
     */
    McuOTAData parseFrame(byte[] recData){
        LogUtil.d("mcu_update", "recData length = " + recData.length);
        LogUtil.d("mcu_update", "unpackage recData = " + AesUtils.bytesToHex(recData));
        int ifHasOffset = 0;
        if (recData.length < 10) {
            LogUtil.d("mcu_update", "frame too short!!!");
            return null;
        }
        if(recData[0] != (byte) 0xA5) {
            LogUtil.d("mcu_update", "invalid frame header!!!");
            return null;
        }
        McuOTAData data = new McuOTAData();
        data.setHeader(recData[0]);
        // Only the device replies 0x93 and 0x95 are accepted. The app's own commands 0x92 and
        // 0x94, and any other value, are rejected.
        switch (recData[1]) {
            case (byte) 0x93:
                LogUtil.d("mcu_update", "DEV MCU_OTA_CMD_DEV_REP_START_UPGRADE_0x93 device reply cmd~");
                ifHasOffset = 0;
                break;
            case (byte) 0x95:
                LogUtil.d("mcu_update", "DEV MCU_OTA_CMD_DEV_REP_RECEIVE_UPGRADE_DATA_0x95 device reply cmd~");
                ifHasOffset = 4;
                break;
            case (byte) 0x94:
                LogUtil.d("mcu_update", "APP MCU_OTA_CMD_APP_SEND_UPGRADE_DATA_0x94 upgrade send data cmd, may invalid cmd type for app!!!");
                return null;
            case (byte) 0x92:
                LogUtil.d("mcu_update", "APP MCU_OTA_CMD_APP_START_UPGRADE_0x92 upgrade start cmd, may invalid cmd type for app!!!");
                return null;
            default:
                LogUtil.d("mcu_update", "Invalid cmd type cmd = " + recData[1] + "!");
                return null;
        }
        data.setCmd(recData[1]);
        // Checked again with the offset added, so the reads from 4+ifHasOffset through
        // 9+ifHasOffset stay in bounds.
        if (recData.length < 10 + ifHasOffset) {
            LogUtil.d("mcu_update", "frame too short!!!");
            return null;
        }

        // The length is stored, but no check below depends on it.
        short len = (short) ((recData[2] << 8) + recData[3]);
        LogUtil.d("mcu_update", "recData[2] = " + recData[2] + ", recData[3] = " + recData[3] + ", len = " + len);
        data.setLength(len);
        if (ifHasOffset > 0) {
            byte[] offsetArray = new byte[]{recData[4], recData[5], recData[6], recData[7]};
            data.setOffset(offsetArray);
            LogUtil.d("mcu_update", "getOffsetArray = " + AesUtils.bytesToHex(data.getOffset()));
            // The reply must echo the address of the chunk in flight, which sendSize still holds.
            // On a mismatch the frame is dropped and sendPacketWithRetry keeps polling.
            byte[] fileOffset = AesUtils.intToBytes(sendSize);
            LogUtil.d("mcu_update", "file offset    = " + AesUtils.bytesToHex(fileOffset));
            if(!AesUtils.bytesEqual(data.getOffset(), fileOffset, 4)) {
                LogUtil.d("mcu_update", "offset is invalid of 0x95");
                return null;
            }
        }

        // The payload is one status byte, which sendPacketWithRetry reads through getData()[0].
        byte[] checkData = new byte[1];
        checkData[0] = recData[4+ifHasOffset];
        LogUtil.d("mcu_update", "device reply data recData[4] = " + recData[4+ifHasOffset]);
        data.setData(checkData);

        byte[] getChkSumArray = new byte[]{recData[5+ifHasOffset], recData[6+ifHasOffset], recData[7+ifHasOffset], recData[8+ifHasOffset]};
        // getChkSum and calcChkSum appear only in the log; the byte-array comparison below alone
        // accepts or rejects the frame.
        int getChkSum = getChkSumArray[0] & (getChkSumArray[1] - 0x1000000) & (getChkSumArray[2] + 0xff0000) & (getChkSumArray[3] + 0xff00) & 0xff;
        // The expected CRC is computed over the single status byte and converted to 4 bytes by
        // AesUtils.intToBytes, then compared byte by byte with the received CRC bytes.
        byte[] calcChkSumArray = AesUtils.intToBytes(computeCrc(checkData));
        int calcChkSum = calcChkSumArray[0] & (calcChkSumArray[1] - 0x1000000) & (calcChkSumArray[2] + 0xff0000) & (calcChkSumArray[0] + 0xff00) & 0xff;
        LogUtil.d("mcu_update", "recData[" + (5+ifHasOffset) + "] = " + recData[(5+ifHasOffset)] + ", recData[" + (6+ifHasOffset) + "] = " + recData[(6+ifHasOffset)] +
                ", recData[" + (7+ifHasOffset) + "] = " + recData[(7+ifHasOffset)] + ", recData[" + (8+ifHasOffset) + "] = " + recData[(8+ifHasOffset)] +
                "\nrgetChksum = " + getChkSum + ", calChkSum = " + calcChkSum +
                "\nrgetChksum array big end = " + AesUtils.bytesToHex(getChkSumArray) + ", calChkSum array little end = " + AesUtils.bytesToHex(calcChkSumArray));
        LogUtil.d("mcu_update", "=========if chesksum array equals:" + AesUtils.bytesEqual(getChkSumArray, calcChkSumArray, 4));
        if(!AesUtils.bytesEqual(getChkSumArray, calcChkSumArray, 4)) {
            LogUtil.d("mcu_update", "checksum of frame failed, invalid frame!");
            return null;
        }

        LogUtil.d("mcu_update", "frame tail = " + recData[9+ifHasOffset]);
        // The mask clears bits 0 and 2 before comparing, so the tails 0xFA, 0xFB, 0xFE and 0xFF
        // all pass.
        if((recData[9+ifHasOffset] & ~0x05) != (byte) 0xFA){
           LogUtil.d("mcu_update", "invalid frame tail!!!");
           return null;
        }

        data.setTail(recData[9+ifHasOffset]);
        LogUtil.d("mcu_update", "OK, Valid device replay data, mcuOTAData = " + data.toString());
        return data;
    }


    /**
     * 发送数据包，并等待设备返回应答消息，如果应答消息是正常的，则返回0，否则返回其他值再封装。
     */
    int sendPacketWithRetry(int sendretryC,int recTimes,byte[] packageData,int type,IMcuUpgradeFMSelect selImpl){
        // Returns 0 when the reply accepts the frame, 2 when a 0x95 reply reports the upgrade
        // done, and 3 on any failure. Type 1 is the start frame and type 2 a data frame.
        // sendretryC counts failed sends and recTimes counts polls; both start from the values
        // passed in, which are 0 in every call.
        LogUtil.d("mcu_update", "TYPE ========================" + type);
        //发送数据给设备
        while (true) {
            if (deviceInterfaceClass.sendUpgradeUserData(hostIp, packageData)) {
                setUpgradeState(type == 1 ? 14 : 24);
                // 获取设备反馈
                while (true) {
                    byte[] recData = deviceInterfaceClass.getUserData(hostIp);
                    LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "try to get device mcu upgrade state...");
                    if (recData != null && recData.length != 0) {
                        LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "received device reply...will unpack frame.");

                        McuOTAData mcuOTAData = parseFrame(recData);
                        if(mcuOTAData !=null) {
                            LogUtil.d("mcu_update", "mcuOTAData = " + mcuOTAData + ", mcuOTAData.getCmd() == MCU_OTA_CMD_DEV_REP_START_UPGRADE_0x93 = " + (mcuOTAData.getCmd() == (byte) 0x93) );
                            if(mcuOTAData.getCmd() == (byte) 0x93) {

                                LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "valid respone, data = " + mcuOTAData.getData()[0]);
                                    // A data frame answered with 0x93 is tolerated only while
                                    // recTimes stays under 15, a tighter limit than the 80 used
                                    // elsewhere.
                                    if( type == 2 ){
                                        LogUtil.d("mcu_update", "invalid respone for 0x94, respone should be 0x95....");
                                        recTimes++;
                                        if (recTimes < 15) {
                                            continue;
                                        } else {
                                            LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "try to get device mcu reply over for " + recTimes + " times");
                                            setUpgradeState(type == 1 ? 13 : 23);
                                            setUpgradeState(7);
                                            return 3;
                                        }
                                    }
                                    // Status of a 0x93 reply: 0 refuses the upgrade, and 1 or 2
                                    // names the app slot to write, which goes to selImpl and into
                                    // selectedApp.
                                    if(mcuOTAData.getData()[0] == 0x00) {
                                        LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "Valid dev start upgrade reply and cannot be upgraded!!!");
                                        setUpgradeState(13);
                                        setUpgradeState(7);
                                        return 3;
                                    }

                                    if (mcuOTAData.getData()[0] == 0x01) {
                                        LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "Valid dev start upgrade reply. APP1 can be upgraded~");
                                        if (selImpl != null) {
                                            selImpl.selectFirmware(1);
                                        }
                                        selectedApp = 1;
                                        return 0;
                                    } else if (mcuOTAData.getData()[0] == 0x02) {
                                        LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "Valid dev start upgrade reply. APP2 can be upgraded~");
                                        if (selImpl != null) {
                                            selImpl.selectFirmware(2);
                                        }
                                        selectedApp = 2;
                                        return 0;
                                    }
                                    // Any other status falls through to another poll, up to 80
                                    // polls in all.
                                    recTimes++;
                                    if (recTimes >= 80) {
                                        LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "try to get device mcu reply over for " + recTimes + " times");
                                        setUpgradeState(13);
                                        setUpgradeState(7);
                                        return 3;
                                    }
                            } else if(mcuOTAData.getCmd() == (byte) 0x95) {
                                // A start frame answered with 0x95 is skipped and polled again, up
                                // to 80 polls.
                                if(type == 1) {
                                    LogUtil.d("mcu_update", "invalid respone for 0x92, respone should be 0x93....");
                                    recTimes++;
                                    if (recTimes < 80) {
                                        continue;
                                    } else {
                                        LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "try to get device mcu reply over for " + recTimes + " times");
                                        setUpgradeState(type == 1 ? 13 : 23);
                                        setUpgradeState(7);
                                        return 3;
                                    }
                                }

                                //返回码
                                byte respCode = mcuOTAData.getData()[0];
                                LogUtil.d("mcu_update", "resCode = " + respCode);
                                // Codes of a 0x95 reply: 0 accepted, 1 send the same frame again,
                                // 2 upgrade done, and 3 or any other value a failure.
                                if (respCode == 0x00) {
                                    LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "Valid dev start upgrade reply and can be upgraded~");
                                    return 0;
                                }else if(respCode == 0x01) {
                                    // 包错误需要重发
                                    LogUtil.d("mcu_update", "package error, retry....");
                                    //当前包重发
                                    sendretryC = 0;
                                    recTimes++;
                                    if (recTimes >= 80) {
                                        LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "try to get device mcu reply over for " + recTimes + " times");
                                        setUpgradeState(type == 1 ? 13 : 23);
                                        setUpgradeState(7);
                                        return 3;
                                    }
                                    // Leaving the inner loop sends the same frame again.
                                    // sendretryC was reset, so this resend gets a fresh 80 send
                                    // attempts, while recTimes keeps counting.
                                    break;
                                }else if(respCode == 0x02) {
                                    LogUtil.d("mcu_update", "upgrade success~");
                                    setUpgradeState(100);
                                    return 2;
                                }else if(respCode == 0x03) {
                                    return 3;
                                }else {
                                    LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "Valid dev start upgrade reply. but it can not be upgraded now!!!");
                                    setUpgradeState(13);
                                    setUpgradeState(7);
                                    return 3;
                                }
                            }else {
                                LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "Valid dev start upgrade reply. but it reply for wrong type message!");
                                setUpgradeState(type == 1 ? 13 : 23);
                                setUpgradeState(7);
                                return 3;
                            }
                        } else {
                            LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "returned reply message, but not invalid respone for now, and will continue.");
                            // Frames that parseFrame rejects, including 0x95 replies with a stale
                            // offset, count as polls and are skipped.
                            recTimes++;
                            if (recTimes < 80) {
                                continue;
                            } else {
                                LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "try to get device mcu reply over for " + recTimes + " times");
                                setUpgradeState(type == 1 ? 13 : 23);
                                setUpgradeState(7);
                                return 3;
                            }
                        }
                    } else {
                        // A null or empty read also counts as a poll. There is no sleep between
                        // polls here.
                        recTimes++;
                        if (recTimes < 80) {
                            continue;
                        } else {
                            LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "try to get device mcu reply over for " + recTimes + " times");
                            setUpgradeState(type == 1 ? 13 : 23);
                            setUpgradeState(7);
                            return 3;
                        }
                    }
                }
            } else {
                LogUtil.d("mcu_update", "sendRetryCount = "+sendretryC);
                sendretryC++;
                // The resend delay is 1000 ms for the start frame and 10 ms for data. After 80
                // failed sends, the device upgrade is aborted through OTAUpgradeClass.abortUpdate.
                SystemClock.sleep(type == 1 ? 1000 : 10);
                if (sendretryC >=80) {
                    LogUtil.d("mcu_update",(type == 1 ?
                            "first ":("second package mcu update failed because retry " + sendretryC + " times of sendMCUUpgradeUserMessageData...!")));
                    setUpgradeState(type == 1 ? 13 : 23);
                    setUpgradeState(7);
                    OTAUpgradeClass.abortUpdate(socketOutputStream, socketInputStream);
                    return 3;
                }else{
                    setUpgradeState(type == 1 ? 11 : 21);
                    LogUtil.d("mcu_update", (type == 1 ? "first " : "second ") + "mcu update try " + sendretryC + " times of sendMCUUpgradeUserMessageData.");
                }
            }
        }
    }

    // upgrade state reporting hook, does nothing here
    public void setUpgradeState(int state) {

    }
}
