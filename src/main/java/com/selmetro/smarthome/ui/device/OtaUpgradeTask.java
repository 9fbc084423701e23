package com.selmetro.smarthome.ui.device;

import com.galnolor.aiot_sdk.util.MD5Utils;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dortevex.basiccomp.utils.AesUtils;
import com.selmetro.smarthome.utils.StrUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.Socket;
import java.util.Arrays;

/**
 * Runs one firmware upload on a background thread: it opens the local file, connects to the device
 * over TCP, gets the device magic number, requests the upgrade, streams the file in frames of up
 * to TRANS_MAX bytes, then sends a completion notice. Progress and the final outcome go to the
 * callback on the UI thread, and the task also receives frames the device sends back through
 * deviceFrameBackSend.
 */
public class OtaUpgradeTask extends AsyncTask<Integer, Integer, String> implements OTAUpgradeClass.UpgradePackageCallback{
    static public final String TAG= "config";
    /**
     * Largest frame sent per call, and also the divisor used to estimate the package count for
     * progress.
     */
    static public final int TRANS_MAX= 512;

    Socket socket=null;
    InputStream readFileStream=null;
    InputStream readSocketStream=null;
    OutputStream sendToDevcieStream=null;

    private String fileName;
    String hostIp=null;
    IFwUpgradeCallback callback;
    Context context;
    DeviceInterfaceClass deviceInterfaceClass;
    /**
     * Percent added by each sent package; set in doInBackground before any publishProgress call.
     */
    float perProgress;
    int fileSize;

    public OtaUpgradeTask(String filename, String ip, IFwUpgradeCallback ca, Context ctx, String localCode) {
        super();
        fileName = filename;
        hostIp=ip;
        callback = ca;
        context=ctx;

        deviceInterfaceClass=new DeviceInterfaceClass(localCode);

        // The callback is registered through a static setter, so the most recently constructed
        // task is the one that receives deviceFrameBackSend calls.
        OTAUpgradeClass.setUpgradePackageCallback(this);
    }

    public void setCallback(IFwUpgradeCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    protected String doInBackground(Integer... params) {
        String result = null;

        Log.v(TAG, "doInBackground");
        // Without both a host and a file the result stays null, which onPostExecute reports as a
        // failure.
        if(hostIp!=null && fileName !=null){
            try{
                readFileStream= new FileInputStream(fileName);
                if(readFileStream == null){
                    return result;
                }

                // For a local FileInputStream, available() is used as the whole file length. The
                // same value is sent in the upgrade request and compared against sendAddr to
                // detect the end of the file.
                fileSize= readFileStream.available();
                // progress percentage contributed by each sent package
                perProgress= 100.0F/Math.max(1, fileSize/TRANS_MAX);
                Log.v(TAG, "fileSize = " + fileSize);

            }catch(IOException e){
                e.printStackTrace();
                Log.e(TAG, e.toString());
                return result;
            }
            Log.d(TAG, "111111111111");
            socket =OTAUpgradeClass.CreateTcpSocket(hostIp);
            if(socket==null){
                Log.e(TAG, "Create socket fail");
                return result;
            } else {
                Log.d(TAG, "222222222222");
                try{
                    readSocketStream=socket.getInputStream();
                    sendToDevcieStream=socket.getOutputStream();
                }catch(IOException e){
                    e.printStackTrace();
                    Log.e(TAG, "get socketStream fail " + e.toString());
                    return result;
                }
                Log.d(TAG, "33333333333333");
                // A negative magic number ends the task with a null result without sending an
                // abort; otherwise it is stored in the static OTAUpgradeClass.MagicNum before the
                // upgrade request.
                int dev_number= deviceInterfaceClass.GetMagicNum(sendToDevcieStream,readSocketStream);
                if(dev_number >= 0){
                    OTAUpgradeClass.MagicNum= dev_number;
                    Log.v(TAG, "get dev magicNum = " + OTAUpgradeClass.MagicNum);
                    Log.v(TAG,"requestUpgrade");
                    boolean bResult= OTAUpgradeClass.AppRequestDeviceUpgrade(sendToDevcieStream,readSocketStream, fileSize);
                    if(bResult){
                        byte writeBuf[]= new byte[TRANS_MAX];
                        int len = 0;
                        int sendAddr= 0;
                        int sendPkg= 0;
                        Log.v(TAG, "start send data");
                        boolean isSuccess=false;
                        while(true){
                            try{
                                AesUtils.fillBuffer(writeBuf);
                                len= readFileStream.read(writeBuf);
                                if(len <= 0){
                                    Log.v(TAG, "read fileStream fail  readlen = " +len);
                                    break;
                                }

                            }catch(IOException e){
                                e.printStackTrace();
                                Log.v(TAG, "read fileStream fail " + e.toString());
                                break;
                            }

                            // Only the bytes actually read are sent, so the last frame can be
                            // shorter than TRANS_MAX.
                            byte framData[]= Arrays.copyOf(writeBuf,len);
                            // sendAddr is the file offset of this frame. It advances by len only
                            // after the device accepts the frame.
                            bResult= OTAUpgradeClass.AppSendDataToDevice(sendToDevcieStream,readSocketStream,framData,sendAddr);
                            if(bResult){
                                Log.v(TAG, "send len = " + len + " addr = " + sendAddr);
                                sendAddr+=len;
                            } else {
                                break;
                            }
                            // Counted only after a successful send. publishProgress hands the
                            // count to onProgressUpdate on the UI thread.
                            sendPkg++;
                            publishProgress(sendPkg);
                            // Success needs the offset to equal fileSize exactly. Reaching the end
                            // of the file first (len <= 0) leaves isSuccess false.
                            if(sendAddr == fileSize) {
                                isSuccess = true;
                                break;
                            }
                        }
                        // A read error, a rejected frame or an early end of file all send an abort
                        // to the device and return null.
                        if(!isSuccess){
                            OTAUpgradeClass.AppSendUpgradeAbort(sendToDevcieStream,readSocketStream);
                            return result;
                        }

                        Log.v(TAG, "AppSendCompleteNotify");
                        // The result becomes "success" only if the device accepts the completion
                        // notice.
                        bResult= OTAUpgradeClass.AppSendCompleteNotify(sendToDevcieStream,readSocketStream);
                        if(bResult){
                            Log.v(TAG, "AppSendCompleteNotify complete");
                            result= "success";
                        }
                    }
                }
            }
        }else{
            Log.v(TAG, "hostIp = " + hostIp + "  fileName = " + fileName);
        }
        return result;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (callback != null) {
            // Progress is the package count times perProgress, rounded half-up to two decimals.
            // For example, with fileSize 1536 each package is worth about 33.33%, so one package
            // reports 33.33.
            float temp = new BigDecimal(values[0]*perProgress).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            // Clamping handles the overshoot that the integer division above can cause.
            if (temp>=100f) {
                temp = 100f;
            }
            String strprogress= String.valueOf(temp);
            Float ll = Float.valueOf(StrUtils.getFloatLastTwoNumberValue(temp,strprogress));
            Log.d(TAG, "values[0].intValue() = "+ values[0] +"onProgressUpdate :" + temp + " %");
            callback.onFwUpgradeProgressUpdate(ll!=null?ll:temp);
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Only doInBackground sets "success"; a null or any other result is reported as a failure.
        if(result!=null && result.equals("success")){
            if(callback != null){
                callback.onFwUpgradeSuccess();
            }
        } else{
            Log.v(TAG,"AppSendUpgradeAbort..............");
            if(callback != null){
                callback.onFwUpgradeFailed();
            }
        }
        // Each resource may still be null because doInBackground can return before opening it. A
        // failed close skips the closes after it.
        try{
            if(readFileStream!=null) {
                readFileStream.close();
            }

            if(readSocketStream!=null) {
                readSocketStream.close();
            }

            if(sendToDevcieStream!=null){
                sendToDevcieStream.close();
            }
            if(socket!=null) {
                socket.close();
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        // Resets the index printed in read log entries.
        allIndex=0;
    }

    OutputStream logFileOutputStream=null;
    String logFileName=null;
    int allIndex=0;
    @Override
    public void deviceFrameBackSend(byte[] data) {
        String logontent= "=============read=============\r\n";
        String read_buf= new String(data);
        logontent += "read " + allIndex + " package:\r\n";
        logontent += "App read data:["+AesUtils.bytesToString(data)+"]\r\n";
        logontent += "App read data MD5SUM:[" + MD5Utils.INSTANCE.md5(read_buf) + "]\r\n=============read=============\r\n";

        if(logFileOutputStream!=null){
            try{
                Log.d("log", logontent);
                logFileOutputStream.write(logontent.getBytes());
            }catch(IOException e){
                e.printStackTrace();
                Log.d("log", "logFileOutputStream exception:" + e);
            }
        }
    }
}
