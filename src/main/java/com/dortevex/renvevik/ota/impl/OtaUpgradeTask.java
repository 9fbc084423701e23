/*
 * Runs a whole firmware upload as an Android background task, sending an image file to the device
 * at the given IP in 512-byte chunks and reporting progress and outcome to an IFwUpgradeCallback.
 * doInBackground opens the file and socket, fetches the device's starting counter, asks permission
 * with the file size, sends each chunk and waits for its echo, then announces completion,
 * returning "success" or null. onProgressUpdate turns the chunk count into a percentage, and
 * onPostExecute reports the result and closes the file, streams and socket. These are fields so
 * the main-thread step can release what the worker opened.
 */
package com.dortevex.renvevik.ota.impl;

import android.content.Context;
import android.os.AsyncTask;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.Socket;
import java.util.Arrays;

public class OtaUpgradeTask extends AsyncTask<Integer, Integer, String> implements
        OTAUpgradeClass.UpgradePackageCallback {

    private String fileName = null;

    Socket socket = null;

    InputStream fileStream = null;
    InputStream socketInput = null;
    OutputStream socketOutput = null;

    String hostIp = null;

    int fileSize;

    /**
     * Percentage added per chunk sent, set once the file size is known.
     */
    float progressScale;

    IFwUpgradeCallback callback;

    /**
     * Built from the device id passed in and used only to read the device's starting counter.
     */
    DeviceInterfaceClass deviceInterface;

    public OtaUpgradeTask(String filePath, String ip, IFwUpgradeCallback callback, Context context, String deviceID) {
        super();
        this.fileName = filePath;
        this.hostIp = ip;
        this.callback = callback;
        deviceInterface = new DeviceInterfaceClass(deviceID);
        // Registers this task in the static field of OTAUpgradeClass, replacing any earlier
        // registration.
        OTAUpgradeClass.setCallback(this);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * 作用:格式化成百分比的形式
     */
    public static String formatProgress(float value, String defaults) {
        // Pads a one-digit fraction to two digits, e.g. 25.0 becomes "25.00" while 12.34 stays
        // "12.34"; text that does not split into exactly two parts at a dot returns defaults.
        String str = "" + value;
        String[] strs = str.split("\\.");
        int len = strs.length;
        for (int i = 0; i < len; i++) {
        }

        if (len == 2) {
            String padding = "";
            if (strs[1].length() < 2) {
                padding = "0";
            }
            return value + padding;
        } else {
            return defaults;
        }
    }

    @Override
    protected String doInBackground(Integer... params) {
        LogUtil.info("config", "doInBackground");
        if (hostIp == null || fileName == null) {
            LogUtil.info("config", "hostIp = ", hostIp, "  fileName = ", fileName);
            return null;
        }

        try {
            fileStream = new FileInputStream(fileName);
            if (fileStream == null) {
                return null;
            }
            // This size is used both in the permission request and in the end-of-transfer check
            // below.
            fileSize = fileStream.available();
            // One step per 512-byte chunk, with at least one step: 2048 bytes gives 4 chunks worth
            // 25 each, and a 300-byte file gives 0, raised to 1, so its single chunk counts 100.
            progressScale = 100.0f / Math.max(1, fileSize / 512);
            LogUtil.info("config", "fileSize = ", String.valueOf(fileSize));
        } catch (IOException e) {
            LogUtil.error("config", e.toString());
            return null;
        }

        LogUtil.d("config", "111111111111");
        socket = OTAUpgradeClass.createTcpSocket(hostIp);
        if (null == socket) {
            LogUtil.error("config", "Create socket fail");
            return null;
        }

        LogUtil.d("config", "before get input streams");
        try {
            socketInput = socket.getInputStream();
            socketOutput = socket.getOutputStream();
        } catch (IOException e) {
            LogUtil.error("config", "get socketStream fail ", e.toString());
            return null;
        }
        LogUtil.d("config", "after get input streams");

        // A negative value means the counter could not be read; otherwise it seeds OTAUpgradeClass
        // so the first request carries the next number.
        int magicNum = deviceInterface.getMagicNum(socketOutput, socketInput);
        if (magicNum < 0) {
            return null;
        }
        OTAUpgradeClass.magicNum = magicNum;
        LogUtil.info("config", "get dev magicNum = ", String.valueOf(magicNum));

        LogUtil.info("config", "requestUpgrade");
        if (!OTAUpgradeClass.requestUpdateFirmware(socketOutput, socketInput, fileSize)) {
            return null;
        }

        byte[] sendBuff = new byte[512];
        byte[] readdata;
        int readlen;
        int sendbyte = 0;
        int sendPackage = 0;
        LogUtil.info("config", "start send data");
        boolean bSendSuccess = true;
        while (true) {
            try {
                // Only the first readlen bytes are copied out below, so leftover buffer bytes from
                // the helper or an earlier read never reach the device.
                AesUtils.fillBuffer(sendBuff);
                readlen = fileStream.read(sendBuff);
                // Reaching end of file before sendbyte equals fileSize counts as a failed transfer
                // and leads to an abort.
                if (readlen <= 0) {
                    LogUtil.info("config", "read fileStream fail  readlen = ", String.valueOf(readlen));
                    bSendSuccess = false;
                    break;
                }
            } catch (IOException e) {
                LogUtil.info("config", "read fileStream fail ", e.toString());
                bSendSuccess = false;
                break;
            }
            readdata = Arrays.copyOf(sendBuff, readlen);
            // The offset advances only after the device echoes the chunk unchanged; sendbyte is
            // the byte offset of the chunk being sent.
            if (OTAUpgradeClass.sendUpdateData(socketOutput, socketInput,
                    readdata, sendbyte)) {
                LogUtil.info("config", "send len = ", String.valueOf(readlen), " addr = ", String.valueOf(sendbyte));
                sendbyte += readlen;
            } else {
                bSendSuccess = false;
                break;
            }
            sendPackage++;
            publishProgress(sendPackage);
            if (sendbyte == fileSize) {
                break;
            }
        }

        if (!bSendSuccess) {
            // The abort's own result is not checked; the task fails either way.
            OTAUpgradeClass.abortUpdate(socketOutput, socketInput);
            return null;
        }

        LogUtil.info("config", "AppSendCompleteNotify");

        if (!OTAUpgradeClass.notifyUpdateComplete(socketOutput, socketInput)) {
            return null;
        }
        LogUtil.info("config", "AppSendCompleteNotify complete");

        return "success";
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        if (null == callback) {
            return;
        }
        // Rounds to two decimals half-up (rounding mode 4), e.g. chunk 3 at scale 25 gives 75.00.
        float progress = new BigDecimal(values[0] * progressScale).setScale(2, 4).floatValue();
        // The integer division in the scale can overshoot: a 1000-byte file has scale 100 but two
        // chunks, so the second reports 200, which is clamped here.
        if (progress >= 100) {
            progress = 100;
        }
        String progressStr = formatProgress(progress, String.valueOf(progress));
        Float progressVal =  Float.valueOf(progressStr);

        LogUtil.d("config", "values[0].intValue() = " + values[0].intValue() + "onProgressUpdate :" + progress + " %");
        callback.onUpgradeProgress(progressVal != null ? progressVal.floatValue() : progress);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        if (result != null && result.equals("success")) {
            if (null != callback) {
                callback.onUpgradeComplete();
            }
        } else {
            LogUtil.info("config", "AppSendUpgradeAbort..............");
            if (null != callback) {
                callback.onUpgradeFailed();
            }
        }
        try {
            if (null != fileStream) {
                fileStream.close();
            }
            if (null != socketInput) {
                socketInput.close();
            }
            if (null != socketOutput) {
                socketOutput.close();
            }
            if (null != socket) {
                socket.close();
            }
        } catch (IOException e) {
            LogUtil.errorThrowable(this, "onPostExecute() e = ", e);
        }
        // With the callback gone, later progress calls in onProgressUpdate return early.
        callback = null;
    }
}
