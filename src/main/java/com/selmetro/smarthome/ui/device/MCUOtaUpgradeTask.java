/*
 * Pushes a firmware image to a device's MCU as an AsyncTask. doInBackground opens a TCP socket,
 * reads the device magic number, sends a start frame carrying the image size, then streams the
 * image in frames of up to TRANS_MAX bytes, each tagged with its file offset. upgradeProcess sends
 * one frame and polls for replies until it returns 0 (accepted), 2 (device reports the upgrade
 * done) or 3 (failure), updating mcuOtaUpgradeState as it goes. makePackage builds outgoing frames
 * and unpackFrame validates incoming ones, using curOffset, which doInBackground advances after
 * each accepted frame, to match a reply to the frame just sent. Progress reaches the callback
 * through publishProgress, and onPostExecute reports the outcome and closes the streams and
 * socket.
 */
package com.selmetro.smarthome.ui.device;

import com.galnolor.aiot_sdk.util.MD5Utils;
import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import com.dortevex.renvevik.ota.impl.McuOTAData;
import com.selmetro.smarthome.ui.usr.settings.IMcuUpgradeFMSelect;
import com.dortevex.basiccomp.utils.AesUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.Socket;
import java.util.Arrays;

/**
 * Runs the transfer on a background thread and also receives raw device frames through the
 * OTAUpgradeClass package callback; the String result is "success" or null.
 */
public class MCUOtaUpgradeTask extends AsyncTask<Integer, Integer, String> implements OTAUpgradeClass.UpgradePackageCallback {
	public static final String TAG = "mcu_update";

	/**
	 * Size of readBuf, so each data frame carries at most this many file bytes; it is also the
	 * divisor for the per-package progress step.
	 */
	public static final int TRANS_MAX = 256;//bytes

	/**
	 * Shared limit in upgradeProcess for failed sends and for polls that yield no usable reply;
	 * both counters start fresh on each call.
	 */
	public static final int RETRY_TIMEOUT_COUNT = 80;
	
	/**
     *     升级进度条 ：0
     **/
    public static final int MCU_OTA_UPGRADE_STATE_INIT_0 = 0;
    /**
     *    app 发送启动升级请求
     **/
    public static final int MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_10 = 10;
    /**
     *    APP发送启动升级请求，重试
     **/
    public static final int MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_RETRY_11 = 11;
    /**
     *    设备回复启动升级成功
     **/
    public static final int MCU_OTA_UPGRADE_STATE_DEV_REP_START_OK_12 = 12;

    /**
     *    设备回复启动升级失败
     **/
    public static final int MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13 = 13;
    /**
     *    APP发送启动升级请求，回应OK
     **/
    public static final int MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_OK_14 = 14;

    
    /**
     *    APP发送一包升级数据，等待设备回复
     **/
    public static final int MCU_OTA_UPGRADE_STATE_APP_SEND_PKG_DATA_20 = 20;
    

    /**
     *    APP发送一包升级数据的重试
     **/
    public static final int MCU_OTA_UPGRADE_STATE_APP_SEND_PKG_DATA_RETRY_21 = 21;
    
    /**
     *    设备已确认收到一包升级数据的重试
     **/
    public static final int MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_OK_22 = 22;
    
    /**
     *    设备已未能确认收到一包升级数据
     **/
    public static final int MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23 = 23;
    
    /**
     *    APP上升一包升级数据，设备收到数据OK  应答
     **/
    public static final int MCU_OTA_UPGRADE_STATE_APP_SEND_PKG_DATA_OK_24 = 24;
    /**
     *	 未知状态
     **/
    public static final int MCU_OTA_UPGRADE_STATE_UNKNOWN_STATE = -1;
	/**
     *	 升级成功
     **/
    public static final int MCU_OTA_UPGRADE_STATE_UPGRADE_SUCCESS_100 = 100;

    /**
     *	 设备回复命令错误或者超时
     **/
    public static final int MCU_OTA_UPGRADE_STATE_FAILED_DEV_REP_999 = 999;
    /**
     *	 设备回复命令错误或者超时
     **/
    public static final int MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401 = 7;
    /**
     *     定义socket标准服务
     */
    Socket socket = null;
    /**
     *      声明输入流      
     */
    private InputStream fileName;
    /**
     * readFileStream supplies the image chosen through iMcuUpgradeFMSelect; the two socket streams
     * carry the magic-number exchange and the abort message, and all three are closed in
     * onPostExecute.
     */
    InputStream readFileStream = null, readSocketStream = null;
    OutputStream sendToDevcieStream = null;
    
    IMcuUpgradeFMSelect iMcuUpgradeFMSelect;
    String hostIp = null;
    DeviceInterfaceClassT2107 deviceInterfaceClass;
    /**
     * Only its size is read, for the start frame; the data frames come from the stream returned by
     * getFileStream.
     */
    File upgradeFile = null;

    OutputStream logFileOutputStream = null;

    IFwUpgradeCallback callback;

    final boolean ifLongTcpConnect = true;
    
    /**
     * Shown in the receive log text built by deviceFrameBackSend; onPostExecute sets it back to
     * zero.
     */
    int allIndex = 0;

    /**
     * Assigned twice in doInBackground: first from upgradeFile for the start frame, then from the
     * selected stream, and that second value ends the send loop and sizes the progress step.
     */
    int fileSize;

    /**
     * Byte offset at which the next data frame starts. unpackFrame requires a 0x95 reply to carry
     * this same offset, so it may only advance after upgradeProcess has returned for the frame. It
     * is cleared on completion and in onPostExecute.
     */
    int curOffset = 0;

    public void setCallback(IFwUpgradeCallback callback) {
        this.callback = callback;
    }

    /**
     * Stored through setMcuOtaUpgradeState, which writes the value without logging; upgradeProcess
     * moves it through the send, retry and failure states.
     */
    int mcuOtaUpgradeState = MCU_OTA_UPGRADE_STATE_INIT_0;

	Context context;
	
	/**
	 * Slot named by the device in its start reply, 1 or 2; stays -1 until then and is passed to
	 * getFileStream, so the start exchange must come before the file stream is opened.
	 */
	int upgradeType = -1;
	
    /**
     * Builds the device interface from appLocalId and registers this task with OTAUpgradeClass,
     * through a call on the class itself, to receive incoming frames; nothing is sent until
     * execute runs doInBackground.
     */
    public MCUOtaUpgradeTask(String bliphost, IFwUpgradeCallback callback, Context context, String appLocalId,IMcuUpgradeFMSelect iMcuUpgradeFMSelect, File upgradeFile) {
        this.hostIp = bliphost;
        this.callback = callback;
        
        this.context = context;
        this.iMcuUpgradeFMSelect = iMcuUpgradeFMSelect;
        deviceInterfaceClass = new DeviceInterfaceClassT2107(appLocalId);
        OTAUpgradeClass.setUpgradePackageCallback(this);
        this.upgradeFile = upgradeFile;
        
    }

    /**
     * Percent added per accepted package; doInBackground computes it before any progress is
     * published.
     */
    float perProgress;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
    
    public int getMcuOtaUpgradeState() {
        return mcuOtaUpgradeState;
    }

    public void setMcuOtaUpgradeState(int mcuOtaUpgradeState) {
        this.mcuOtaUpgradeState = mcuOtaUpgradeState;
    }
    
    /**
     * Maps a state to its constant's name for logs. Values without a case, namely 24, 100, -1 and
     * the network-error state (value 7), give "Unkown state".
     */
    public static String upgradeStateIntToString(int state){
    	String result = "Unkown state";
    	switch (state) {
    	
            /**
             *升级进度条 ：0
            **/
            case MCU_OTA_UPGRADE_STATE_INIT_0:
                result = "MCU_OTA_UPGRADE_STATE_INIT_0";
            break;
            
            /**
             *    app 发送启动升级请求
             **/
            case MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_10:
                result = "MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_10";
        	break;
            
        	/**
             *    APP发送启动升级请求，重试
             **/
            case MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_RETRY_11:
            	result = "MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_RETRY_11";
        	break;
            
            /**
             *    设备回复启动升级成功
             **/
            case MCU_OTA_UPGRADE_STATE_DEV_REP_START_OK_12:
            	result = "MCU_OTA_UPGRADE_STATE_DEV_REP_START_OK_12";
        	break;
            
            
            /**
             *    设备回复启动升级失败
             **/
            case MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13:
            	result = "MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13";
        	break;
            
            /**
             *    APP发送启动升级请求，回应OK
             **/
            case MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_OK_14 :
            	result = "MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_OK_14";
        	break;
            
            /**
             *    APP发送一包升级数据，等待设备回复
             **/
            case MCU_OTA_UPGRADE_STATE_APP_SEND_PKG_DATA_20:
            	result = "MCU_OTA_UPGRADE_STATE_APP_SEND_PKG_DATA_20";
        	break;
            
            
            /**
             *    APP发送一包升级数据的重试
             **/
            case MCU_OTA_UPGRADE_STATE_APP_SEND_PKG_DATA_RETRY_21:
            	result = "MCU_OTA_UPGRADE_STATE_APP_SEND_PKG_DATA_RETRY_21";
        	break;
            
            /**
             *    设备已确认收到一包升级数据的重试
             **/
            case MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_OK_22:
            	result = "MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_OK_22";
        	break;
            
            /**
             *    设备已未能确认收到一包升级数据
             **/
            case MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23:
            	result = "MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23";
        	break;

            /**
             *    设备回复指令出错
             **/
            case MCU_OTA_UPGRADE_STATE_FAILED_DEV_REP_999:
            	result = "MCU_OTA_UPGRADE_STATE_FAILED_DEV_REP_999";
        	break;
        }
    	return result;
    }
    
    /**
     * Logs the transition using the names from upgradeStateIntToString and then stores the new
     * state; setting the current state again only logs.
     */
    public void setUpgradeState(int state){
    	if (mcuOtaUpgradeState != state) {
			Log.d(TAG, "upgrade state change from " + upgradeStateIntToString(mcuOtaUpgradeState) +  " to " + upgradeStateIntToString(state));
			mcuOtaUpgradeState = state;
		} else {
			Log.d(TAG, "Upgrade not change!!!");
		}
    }

    /**
     * Every early exit returns null, which onPostExecute turns into onFwUpgradeFailed. The order
     * matters: socket and streams, then magic number, then start frame, then file stream, because
     * the file stream depends on the slot the start reply picks.
     */
    @Override
    protected String doInBackground(Integer... params) {
        String result = null;
         
        Log.v(TAG, "doInBackground");

        if (hostIp == null) {
            Log.v(TAG, "hostIp = "+hostIp);
            return result;
        } else if ((socket = OTAUpgradeClass.CreateTcpSocket(hostIp)) == null) {//一次性创建Socket
            Log.e(TAG, "Create socket fail");
            return result;
        }
        
        try {
            readSocketStream = socket.getInputStream();
            sendToDevcieStream = socket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "get socketStream fail "+e.toString());
            return result;
        }
        
        // A negative value means the exchange failed. A valid one is stored in the static
        // OTAUpgradeClass.MagicNum, so it is visible to any code reading that field, not only to
        // this task.
        int magicNum = deviceInterfaceClass.GetMagicNum(sendToDevcieStream, readSocketStream);
        if (magicNum < 0) {
        	return result;
        } else {
        	OTAUpgradeClass.MagicNum = magicNum;
        	Log.v(TAG, "get dev magicNum = "+magicNum);
        }
        
        Log.v(TAG, "requestUpgrade");
        int offset;
        int retryRequest = 0;
        int retry = 0;
        setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_10);
        int readlen = 0;
        byte[] readBuf = new byte[TRANS_MAX];
        offset = 0;
        int packageIndex = 0;
        Log.v(TAG, "start send data");
        boolean ifSendFinish = false;
		
		try {
			// available() on a FileInputStream that has just been opened gives the file length,
			// and that length is what the start frame carries.
			try (FileInputStream sizeStream = new FileInputStream(upgradeFile)) {
				fileSize = sizeStream.available();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			return result;
		}
       

		// With a four-byte size field the start frame is 13 bytes: header, 0x92, two length bytes,
		// the size, four checksum bytes and the tail.
		byte[] startMcuUpdatePackageArray = makeStartMCUUpdatePackage(fileSize);
        // Type 1 passes iMcuUpgradeFMSelect so the start reply can call firmSelectCallback and set
        // upgradeType; any result other than 0 ends the task.
        int updateResult = upgradeProcess(retryRequest, retry, startMcuUpdatePackageArray, 1, iMcuUpgradeFMSelect);
        if (updateResult != 0) {
			Log.d(TAG, "send start upgrade package failed.");
            return result;
        }
        retryRequest = 0;
        retry = 0;

        try {

            if (iMcuUpgradeFMSelect == null) {
                Log.d(TAG, "iMcuUpgradeFMSelect is null");
                return result;
            }
            
            // By this point upgradeType is 1 or 2, since only those start replies make
            // upgradeProcess return 0 for type 1.
            readFileStream = iMcuUpgradeFMSelect.getFileStream(upgradeType);
           
            if (readFileStream == null) {
                Log.d(TAG, "readFileStream is null...");
                return result;
            }
            
            fileSize = readFileStream.available();
            // A 10240-byte image gives 40 packages at 2.5 percent each. A 10300-byte image also
            // gives 2.5, and its 41st short package reaches 102.5, which onProgressUpdate caps at
            // 100. Math.max keeps images under 256 bytes from dividing by zero, giving 100 per
            // package.
            perProgress = 100f / Math.max(1, fileSize / TRANS_MAX);
            Log.v(TAG, "fileSize = " + fileSize);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            return result;
        }

        Log.d(TAG, "will send file====================");

        // Reads, frames and sends one package per pass. The loop ends when offset equals fileSize,
        // on a read of zero or less, on a read error, or on any upgradeProcess result other than 0
        // or 2.
        while (true) {
            try {
                AesUtils.fillBuffer(readBuf);
                readlen = readFileStream.read(readBuf);
                if (readlen > 0) {
                	
                	// Copies only the bytes read. For a 600-byte image read as 256, 256 and 88
                	// bytes, the last frame carries 88 bytes at offset 512.
                	byte[] buffer = Arrays.copyOf(readBuf, readlen);
                	
                	byte[] mcuUpgradeFileDataArray = makeMCUUpgradeFileData(offset, buffer);
                	// Result 2 means the device reported the whole upgrade done. It marks the
                	// transfer finished, but the loop still advances and runs until offset reaches
                	// fileSize or reading stops; a later result of 3 clears the flag and breaks.
                	int finfalResult = upgradeProcess(retryRequest, retry, mcuUpgradeFileDataArray, 2, null) & 0xff;
                	
                	Log.d(TAG, "finally uresult = "+ finfalResult);
                	if (finfalResult != 0) {
						if (finfalResult == 2) {
							ifSendFinish = true;
						} else {
							ifSendFinish = false;
							break;
						}
					}
                	
                	Log.v(TAG, "send len = " + readlen + " addr = " + offset);
                    // offset and curOffset advance only after the device has acknowledged this
                    // frame, so the next 0x95 reply is checked against the new start offset.
                    offset += readlen;
                    curOffset = offset;
                    publishProgress(++packageIndex);
                    // Needs exact equality with fileSize from available(); if the stream ends
                    // first, the loop stops at the next read of -1 with ifSendFinish as it was
                    // last set.
                    if (offset == fileSize) {
                    	ifSendFinish = true;
                        break;
                    }
                } else {
                	Log.v(TAG, "read fileStream fail  readlen = "+readlen);
                	break;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.v(TAG, "read fileStream fail "+e.toString());
                break;
            }
        }
        
        // Only a finished transfer reaches the success result; the null returned otherwise makes
        // onPostExecute report failure.
        if (ifSendFinish) {
			
		} else {
			return result;
		}
        
        curOffset = 0;//升级结束偏移量清零
        result = "success";

        Log.v(TAG, "AppSendCompleteNotify complete");
        return result;
    }

   
    /**
     * Sends one frame and polls for its reply. type 1 is the start frame, whose reply must be
     * 0x93, and type 2 a data frame, whose reply must be 0x95. retryRequest counts failed sends
     * and updateFile, seeded from retry, counts polls without a usable answer; both stop at
     * RETRY_TIMEOUT_COUNT. The arguments are passed by value, so counts never carry over between
     * calls.
     */
    int upgradeProcess(int retryRequest, int retry, byte[] sentData, int type, IMcuUpgradeFMSelect iMcuUpgradeFMSelect) {
		Log.d(TAG, "TYPE ========================" + type);
        byte[] retData = null;
        McuOTAData mcuOTAData = null;
        int updateFile = retry;
        
        
        sendLoop:
        while (true) {
            // A false return skips to the sleep-and-retry steps after this block; a true one
            // resets the send counter and starts polling.
            if (deviceInterfaceClass.sendMCUUpgradeUserMessageData(hostIp, sentData)) {
                retryRequest = 0;
                if (type == 1) {
                	setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_OK_14);
				} else {
					setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_APP_SEND_PKG_DATA_OK_24);
				}
                
                // Polls with no sleep in this method, so any wait between polls comes from
                // GetMCUUpdateReplyData. updateFile is not reset when the frame is resent, so
                // polls across resends of one frame share one limit.
                while (true) {
                    retData = deviceInterfaceClass.GetMCUUpdateReplyData(hostIp);
                    Log.d(TAG, (type == 1 ? "first " : "second ") +"try to get device mcu upgrade state...");
                    
                    // An empty or null reply counts as one poll; after 80 of them the frame fails
                    // with 3.
                    if (retData == null || retData.length == 0) {
                        if (++updateFile >= RETRY_TIMEOUT_COUNT) {
                            Log.d(TAG, (type == 1 ? "first " : "second ") +"try to get device mcu reply over for " + updateFile + " times");
                            setMcuOtaUpgradeState(type == 1 ? MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13 : MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23);
                            setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);

                            return 3;
                        }
                        continue;
                    } else {
                        Log.d(TAG, (type == 1 ? "first " : "second ") +"received device reply...will unpack frame.");
                        //unpack MCU Upgrade data
                    	
                    	mcuOTAData = unpackFrame(retData);
                    	// unpackFrame returns null for short, malformed or mismatched frames; the
                    	// else branch below treats those as one more poll.
                    	if (mcuOTAData != null) {
                    		Log.d(TAG, "mcuOTAData = "+mcuOTAData + ", mcuOTAData.getCmd() == MCU_OTA_CMD_DEV_REP_START_UPGRADE_0x93 = "+(mcuOTAData.getCmd() == (byte) 0x93));
                    		if (mcuOTAData.getCmd() == (byte) 0x93) {
                    			Log.d(TAG, (type == 1 ? "first " : "second ") +"valid respone, data = " + mcuOTAData.getData()[0]);
                    			
                    			// A start reply while sending data is ignored and polling
                    			// continues, but the frame fails once the shared poll count
                    			// reaches 15 at such a reply, below RETRY_TIMEOUT_COUNT.
                    			if (type == 2) {
                    			    Log.d(TAG, "invalid respone for 0x94, respone should be 0x95....");
                                    if (++updateFile >= 15) {
                                        Log.d(TAG, (type == 1 ? "first " : "second ") +"try to get device mcu reply over for " + updateFile + " times");
                                        setMcuOtaUpgradeState(type == 1 ? MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13 : MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23);
                                        setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);
    
                                        return 3;
                                    }
								} else {
		                    	    // data[0] 0 refuses the upgrade, 1 or 2 names the slot to
		                    	    // flash. Any other value counts as a poll, and polling continues.
		                    	    if (mcuOTAData.getData()[0] == 0) {
	    								Log.d(TAG, (type == 1 ? "first " : "second ") +"Valid dev start upgrade reply and cannot be upgraded!!!");
	    								setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13);
	    								setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);
	    								return 3;
	    							} else if(mcuOTAData.getData()[0] == 1){
	    								// upgradeType is read by doInBackground right after this
	    								// returns, to open the file stream for the chosen slot.
	    								Log.d(TAG, (type == 1 ? "first " : "second ") +"Valid dev start upgrade reply. APP1 can be upgraded~");
	    								//You can call this method to notify Android UI to ask you to choose a firmware upgrade package
	    								if (iMcuUpgradeFMSelect != null) {
											iMcuUpgradeFMSelect.firmSelectCallback(1);
										}
                                        upgradeType = 1;
	    								return 0;
	    							} else if (mcuOTAData.getData()[0] == 2) {
	    								Log.d(TAG, (type == 1 ? "first " : "second ") +"Valid dev start upgrade reply. APP2 can be upgraded~");
	    								//You can call this method to notify Android UI to ask you to choose a firmware upgrade package
	    								if (iMcuUpgradeFMSelect != null) {
											iMcuUpgradeFMSelect.firmSelectCallback(2);
										}
	    								
                                        upgradeType = 2;
	    								return 0;
	    							}
	                                // A start reply with any other data value counts as one poll
	                                // under the shared limit.
	                                if (++updateFile >= RETRY_TIMEOUT_COUNT) {
	                                    Log.d(TAG, (type == 1 ? "first " : "second ") +"try to get device mcu reply over for " + updateFile + " times");
	                                    setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13);
	                                    setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);
	                                    return 3;
	                                }
								}
							} else if(mcuOTAData.getCmd() == (byte) 0x95) {
	                    		
	    						// A data reply to the start frame is ignored and counts as one
	    						// poll.
	    						if (type == 1) {
	    						    Log.d(TAG, "invalid respone for 0x92, respone should be 0x93....");
	                                if (++updateFile >= RETRY_TIMEOUT_COUNT) {
	                                    Log.d(TAG, (type == 1 ? "first " : "second ") +"try to get device mcu reply over for " + updateFile + " times");
	                                    setMcuOtaUpgradeState(type == 1 ? MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13 : MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23);
	                                    setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);
	
	                                    return 3;
	                                }
								} else {
									// Data replies carry one status byte: 0 accepted, 1 resend, 2
									// upgrade done, 3 fail with no state change, and anything else
									// fail.
									int resCode = mcuOTAData.getData()[0];
	    							Log.d(TAG, "resCode = " + resCode);
									if (resCode == 0) {
										Log.d(TAG, (type == 1 ? "first " : "second ") +"Valid dev start upgrade reply and can be upgraded~");
	    								return 0;
									} else if(resCode == 1) {
										Log.d(TAG, "package error, retry....");
										// Resends go back to sendLoop with the same frame while
										// updateFile keeps counting, so resends and polls together
										// are bounded by RETRY_TIMEOUT_COUNT for one frame.
										if (++updateFile >= RETRY_TIMEOUT_COUNT) {
											Log.d(TAG, (type == 1 ? "first " : "second ") +"try to get device mcu reply over for " + updateFile + " times");
											setMcuOtaUpgradeState(type == 1 ? MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13 : MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23);
											setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);
											return 3;
										}
										// resend the same package
										continue sendLoop;
									} else if (resCode == 2) {
										Log.d(TAG, "upgrade success~");
										setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_UPGRADE_SUCCESS_100);
	    								return 2;
									} else if (resCode == 3) {
										// Returns failure without touching mcuOtaUpgradeState,
										// unlike the other failure paths.
										return 3;
									} else {
										Log.d(TAG, (type == 1 ? "first " : "second ") +"Valid dev start upgrade reply. but it can not be upgraded now!!!");
										setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13);
										setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);
										return 3;
									}
								}
							}else {
								Log.d(TAG, (type == 1 ? "first " : "second ") +"Valid dev start upgrade reply. but it reply for wrong type message!");
								setMcuOtaUpgradeState(type == 1 ? MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13 : MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23);
								setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);
								return 3;
							}
                        
                    	} else {
                    		// Unusable frames count as one poll and polling continues.
                    		Log.d(TAG, (type == 1 ? "first " : "second ") +"returned reply message, but not invalid respone for now, and will continue.");
                                if (++updateFile >= RETRY_TIMEOUT_COUNT) {
                                    Log.d(TAG, (type == 1 ? "first " : "second ") +"try to get device mcu reply over for " + updateFile + " times");
                                    setMcuOtaUpgradeState(type == 1 ? MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13 : MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23);
                                    setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);
    
                                    return 3;
                                }
                        		continue;
						}
                    }
                }
            }
            Log.d(TAG, "sendRetryCount = "+retryRequest);
            // Failed sends wait 1000 ms for the start frame and 10 ms for data frames, so 80
            // attempts sleep at least about 80 s or 0.8 s in total.
            SystemClock.sleep(type == 1 ? 1000L : 10L);
            // On the 80th failed send the device is told to abort over the socket streams and the
            // frame fails.
            if (++retryRequest >= RETRY_TIMEOUT_COUNT) {
                Log.d(TAG, (type == 1 ? "first " : "second ") +"package mcu update failed because retry " + retryRequest + " times of sendMCUUpgradeUserMessageData...!");
                setMcuOtaUpgradeState(type == 1 ? MCU_OTA_UPGRADE_STATE_DEV_REP_START_NOT_OK_13 : MCU_OTA_UPGRADE_STATE_DEV_REP_PKG_DATA_NOT_OK_23);
                setMcuOtaUpgradeState(MCU_OTA_UPGRADE_STATE_FAILED_NETWORK_ERR_401);
                
                //send user cancel App to dev upgrade process
                OTAUpgradeClass.AppSendUpgradeAbort(sendToDevcieStream, readSocketStream);
                return 3;
            }
            // Otherwise the state shows a retry and the loop sends the same frame again.
            setMcuOtaUpgradeState(type == 1 ? MCU_OTA_UPGRADE_STATE_APP_SEND_START_REQ_RETRY_11 : MCU_OTA_UPGRADE_STATE_APP_SEND_PKG_DATA_RETRY_21);
            Log.d(TAG, (type == 1 ? "first " : "second ") +"mcu update try " + retryRequest + " times of sendMCUUpgradeUserMessageData."); 
        }
    }

    /**
     * Runs on the UI thread with the package count passed to publishProgress; nothing happens
     * without a callback.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (callback != null) {
            // Multiplies the package count by perProgress and rounds half up to two decimals. For
            // example, package 1 of a 1000-byte image (3 packages, 33.333 each) gives 33.33.
            float tProgress = new BigDecimal(values[0] * perProgress).setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
            if (tProgress >= 100) {
                tProgress = 100;
            }
            Log.d(TAG, "values[0].intValue() = "+values[0].intValue() + "onProgressUpdate :" + tProgress + " %");
            callback.onFwUpgradeProgressUpdate(tProgress);
        }
    }
   

    /**
     * Runs on the UI thread after doInBackground for both outcomes: reports to the callback, then
     * closes the file stream, both socket streams and the socket.
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result != null && result.equals("success")) {
            if (callback != null) {
                callback.onFwUpgradeSuccess();
            }
        } else {
            Log.v(TAG, "AppSendUpgradeAbort..............");
            if (callback != null) {
                callback.onFwUpgradeFailed();
            }
        }

        if (deviceInterfaceClass != null) {
        }

        // Closes in order: file stream, socket input, socket output, socket. An IOException from
        // one skips the closes after it.
        try {
            if (readFileStream != null) {
                readFileStream.close();
            }

            if (readSocketStream != null) {
                readSocketStream.close();
            }

            if (sendToDevcieStream != null) {
                sendToDevcieStream.close();
            }

            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        // Clears the counters read by deviceFrameBackSend and unpackFrame.
        allIndex = 0;
        curOffset = 0;
    }


    /**
     * Builds a text record of a received frame with its byte string and an MD5 of the bytes
     * decoded as a String in the platform charset, and writes it only when logFileOutputStream is
     * set.
     */
    @Override
    public void deviceFrameBackSend(byte[] backData) {
        String ts = "=============read=============\r\n";
        ts += "read " + allIndex + " package:\r\n";
        ts += "App read data:[" + AesUtils.bytesToString(backData) + "]\r\n";
        ts += "App read data MD5SUM:[" + MD5Utils.INSTANCE.md5(new String(backData)) + "]\r\n=============read=============\r\n";
        if (logFileOutputStream != null) {
            try {
                Log.d("log", ts);
                logFileOutputStream.write(ts.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("log", "logFileOutputStream exception:" + e);
            }
        }
    }
    
    
    final int SLEEP_TIME = 10;
    
	/**
	 * Frames rData as header 0xA5, command, a two-byte big-endian length, an optional four-byte
	 * big-endian offset, the data, a four-byte big-endian crc8 of the data alone, and tail 0xFA.
	 * Only 0x92 and 0x94 are framed; any other cmdtype returns an empty array. The 1024-byte
	 * scratch buffer limits rData to 1011 bytes with an offset or 1015 without.
	 */
	byte[] makePackage(Object header, byte cmdtype, boolean ifHasOffset, int offset,
			byte[] rData) {
		byte[] allData = new byte[1024];
		boolean ifInvalidCmd = false;
		// The header byte is written only when header is null; any other argument leaves byte 0 as
		// zero.
		if (header == null) {
			allData[0] = (byte) 0xA5; 
			Log.d(TAG, "header = "+allData[0]);
		}

		// The command decides whether the offset field is present, overriding the ifHasOffset
		// argument.
		switch (cmdtype) {
		case (byte) 0x94:
			ifInvalidCmd = true;
			ifHasOffset = true;
			break;
		case (byte) 0x92:
			ifInvalidCmd = true;
			ifHasOffset = false;
			break;
		default:
			break;
		}
		int offsetLen = 0;
		if (ifHasOffset) {
			offsetLen = 4;
		}
		// The length field counts data plus offset; for a full data frame that is 256 + 4 = 260,
		// written as 0x01 0x04.
		short dlength = (short) (rData.length + offsetLen);
		Log.d(TAG, "dlength = " + dlength +", ifHasOffset = "+ifHasOffset);
		byte[] packageBytes = new byte[0];
		if (ifInvalidCmd) {
			allData[1] = cmdtype;
			allData[2] = (byte) ((0xff00 & dlength) >> 8);
			allData[3] = (byte) (0xff & dlength);

			if (offsetLen > 0) {
				allData[4] = (byte) ((0xff000000 & offset) >> 24);
				allData[5] = (byte) ((0xff0000 & offset) >> 16);
				allData[6] = (byte) ((0xff00 & offset) >> 8);
				allData[7] = (byte) ((0xff & offset));
			}
			
			for (int i = 0; i < rData.length; i++) {
				allData[i + 4 + offsetLen] = rData[i];
			}

			// The checksum covers the data bytes only, not the header, length or offset.
			int checksum = crc8(rData);
			allData[4 + offsetLen  + rData.length] = (byte) ((0xff000000 & checksum) >> 24);
			allData[4 + offsetLen + rData.length + 1] = (byte) ((0xff0000 & checksum) >> 16);
			allData[4 + offsetLen + rData.length + 2] = (byte) ((0xff00 & checksum) >> 8);
			allData[4 + offsetLen + rData.length + 3] = (byte) ((0xff & checksum));
			allData[4 + offsetLen + rData.length + 4] = (byte) 0xFA; 

			Log.d(TAG, "checksum  = [" + checksum + "]");
			Log.d(TAG, "make package allData = [" + AesUtils.bytesToString(allData) + "]");
			// The nine fixed bytes are header, command, two length bytes, four checksum bytes and
			// the tail, so a full 256-byte data frame is 4 + 256 + 9 = 269 bytes.
			int finalLen = offsetLen + rData.length + 9;
			packageBytes = new byte[finalLen];
			Log.d(TAG, "final length = "+finalLen);
			AesUtils.copyBytes(allData, packageBytes, finalLen);
		}
		
		return packageBytes;
	}

	/**
	 * The size goes in as the four bytes from AesUtils.intToBytes, with no offset field.
	 */
	byte[] makeStartMCUUpdatePackage(int fileSize) {
		byte[] startbyte = makePackage(null, (byte) 0x92, false, 0, AesUtils.intToBytes(fileSize));
		Log.d(TAG, "finally makeStartMCUUpdatePackage = ["+AesUtils.bytesToString(startbyte) + "]");
		
		return startbyte;
	}

	/**
	 * eachPkgOffset is the start of buffer within the image, for example 512 for the third
	 * 256-byte package.
	 */
	byte[] makeMCUUpgradeFileData(int eachPkgOffset, byte[] buffer) {
        return makePackage(null, (byte) 0x94, true, eachPkgOffset, buffer);
    }

  
	 /**
     * 计算数据的CRC-32校验码（多项式0x04C11DB7）
     * @param data  校验的数据
     * @return 校验码
     */
    public int crc8(byte[] data) {
    	// Bitwise CRC over polynomial 0x04C11DB7 with initial value 0xFFFFFFFF, no reflection and
    	// no final XOR. Each byte is XORed into the top eight bits, then the register is stepped
    	// 32 times, shifting left and applying the polynomial whenever the top bit was set. The &
    	// 0xFFFFFFFF masks leave a Java int unchanged. Empty data returns 0xFFFFFFFF. unpackFrame
    	// recomputes it over a reply's data byte.
    	int num = data.length;
    	int crc = 0xFFFFFFFF;
    	int i;
    	for(int j = 0;j < num; j++ ) {
    		int temp_data = data[j];
    		// Sign extension from the byte is shifted out, so only the byte's eight bits remain,
    		// in the top position.
    		temp_data <<= 24;
    	temp_data &= 0xFFFFFFFF;
    	crc ^= temp_data;
    	crc &= 0xFFFFFFFF;
    	for(i = 0; i < 32; i++) {
    		if ((crc & 0x80000000 )!= 0)
    			crc = ((crc << 1)^0x04C11DB7);
    		else
    			crc <<= 1;
    	crc &= 0xFFFFFFFF;
    	}
    	}
    	return (crc);
    }
    
    /**
     * 解析recData接收到的数据
     * @param recData 接收到的数据      
     */
    McuOTAData unpackFrame(byte[] recData) {
        // Accepts only device replies laid out as header 0xA5, command, two length bytes, a
        // four-byte offset for 0x95 only, one data byte, four checksum bytes and a tail. That
        // makes 0x93 frames 10 bytes and 0x95 frames 14. Any other frame returns null, which
        // upgradeProcess treats as one more poll.
        McuOTAData mcuOTAData = null;
        
        Log.d(TAG, "recData length = "+recData.length);
        Log.d(TAG, "unpackage recData = "+AesUtils.bytesToHex(recData));
        // Ten bytes is the 0x93 size; 0x95 frames are checked against 14 once the command is
        // known.
        if (recData.length < 10) {
            Log.d(TAG, "frame too short!!!");
            return mcuOTAData;
        }
        byte header = recData[0];
        if (header != (byte) 0xA5) {
            Log.d(TAG, "invalid frame header!!!");
            return mcuOTAData;            
        }
        
        byte cmd;
        mcuOTAData = new McuOTAData();
        mcuOTAData.setHeader(header);
        
        cmd = recData[1];
        int offsetlen = 0;
        // The app's own commands 0x92 and 0x94 and any unknown command return null; only 0x95 adds
        // the four offset bytes.
        switch (cmd) {
            case (byte) 0x92:
            {
                Log.d(TAG, "APP MCU_OTA_CMD_APP_START_UPGRADE_0x92 upgrade start cmd, may invalid cmd type for app!!!");
                return null;
            }
            
            case (byte) 0x93:
            {
            	
            	Log.d(TAG, "DEV MCU_OTA_CMD_DEV_REP_START_UPGRADE_0x93 device reply cmd~");
            	break;
            }
            case (byte) 0x94:
            {
            	Log.d(TAG, "APP MCU_OTA_CMD_APP_SEND_UPGRADE_DATA_0x94 upgrade send data cmd, may invalid cmd type for app!!!");
            	return null;
            }
            case (byte) 0x95:
            {
            	offsetlen = 4;
            	
            	Log.d(TAG, "DEV MCU_OTA_CMD_DEV_REP_RECEIVE_UPGRADE_DATA_0x95 device reply cmd~");
            	break;
            }
            default:
            {
            	Log.d(TAG, "Invalid cmd type cmd = "+cmd+"!");
            	return null;
            }
        }
        
        if (recData.length < 10 + offsetlen) {
            Log.d(TAG, "frame too short for cmd = "+cmd+"!");
            return null;
        }
        
        mcuOTAData.setCmd(cmd);
        short len = (short)((recData[2]<< 8) + recData[3]);
        Log.d(TAG, "recData[2] = "+recData[2] + ", recData[3] = "+recData[3] + ", len = "+len);
        mcuOTAData.setLength(len);//dlength is useless now
        
        if (offsetlen > 0) {
        	byte[] offsetarray = {recData[4], recData[5], recData[6], recData[7]};
        	mcuOTAData.setOffset(offsetarray);
        	Log.d(TAG, "getOffsetArray = " + AesUtils.bytesToHex(mcuOTAData.getOffset()));
        	Log.d(TAG, "file offset    = " + AesUtils.bytesToHex(AesUtils.intToBytes(curOffset)));
        	
        	// A 0x95 reply must echo curOffset, the start of the frame awaiting its answer, such
        	// as 256 for the second package; a reply carrying any other offset is dropped as
        	// unusable.
        	if (!AesUtils.bytesEqual(mcuOTAData.getOffset(), AesUtils.intToBytes(curOffset), 4)) {
        		Log.d(TAG, "offset is invalid of 0x95");
				return null;
			}
        }
        
        // Only one data byte is read, at index 4 for 0x93 and 8 for 0x95.
        byte[] da = {recData[4 + offsetlen]};
        Log.d(TAG, "device reply data recData[4] = "+recData[4 + offsetlen]);
        mcuOTAData.setData(da);
        //checksum start
        byte[] chka = {recData[4 + offsetlen + 1], recData[5 + offsetlen + 1], recData[6 + offsetlen + 1], recData[7 + offsetlen + 1]};
        int getChksum = recData[4 + offsetlen + 1] & 0xFF000000 + recData[5 + offsetlen + 1] & 0xFF0000 + 
        				recData[6 + offsetlen + 1] & 0xFF00 + recData[7 + offsetlen + 1] & 0xFF;
        // The check compares the four received bytes as they are with the bytes of crc8 over that
        // single data byte in AesUtils.intToBytes order; the integer sums beside it only go to the
        // log.
        byte[] calChksumA = AesUtils.intToBytes(crc8(da));
        int calChkSum =  calChksumA[0] & 0xFF000000 + calChksumA[1] & 0xFF0000	+
						calChksumA[2] & 0xFF00 + calChksumA[0] & 0xFF;
        Log.d(TAG, "recData["+(4 + offsetlen + 1) + "] = "+recData[4+ offsetlen + 1] 
					+ ", recData["+(5+ offsetlen + 1) + "] = "+recData[5+ offsetlen + 1] 
					+ ", recData["+(6+ offsetlen + 1) + "] = "+recData[6+ offsetlen + 1]
					+ ", recData["+(7+ offsetlen + 1) + "] = "+recData[7+ offsetlen + 1]
					+"\nrgetChksum = "+getChksum + ", calChkSum = "+calChkSum
					+"\nrgetChksum array big end = "+AesUtils.bytesToHex(chka) + ", calChkSum array little end = "+AesUtils.bytesToHex(calChksumA));
        
        
        Log.d(TAG, "=========if chesksum array equals:"+AesUtils.bytesEqual(chka, calChksumA,4));
        if ( !AesUtils.bytesEqual(chka, calChksumA,4)) {
        	Log.d(TAG, "checksum of frame failed, invalid frame!");
			return null;
		}
       
        //checksum end
        
        //get tail
        Log.d(TAG, "frame tail = "+recData[4 + offsetlen + 5]);
        // The tail test accepts any byte with all of 0xFA's bits set, so 0xFA, 0xFB, 0xFE and 0xFF
        // all pass.
        if (((recData[4 + offsetlen + 5]) & 0xfa) != 0xfa) {
        	 Log.d(TAG, "invalid frame tail!!!");
			return null;
		}
        
        mcuOTAData.setTail(recData[4 + offsetlen + 5]);
        Log.d(TAG, "OK, Valid device replay data, mcuOTAData = "+mcuOTAData);
        
        return mcuOTAData;
    }
}
