/*
 * Runs an over-the-air firmware upgrade of one network device from the app's bundled assets. The
 * device address and service name arrive as intent extras, and the service name filters which
 * asset images appear in the spinner. Confirming the dialog starts OtaUpgradeTask. It opens a TCP
 * connection, gets a number from the device and asks for permission. It then streams the image in
 * 512-byte chunks that the device must echo back, and sends a completion notice, with every
 * exchange going through OTAUpgradeClass's static methods. The shared running flag marks the chunk
 * phase: it blocks new starts and back navigation, and clearing it stops the transfer loop.
 */
package com.selmetro.smarthome.ui.device;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.utils.AESUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;

public class OTAUpgradeActivity extends AppCompatActivity implements View.OnClickListener {

    static final String TAG = "UpgradeActivity";


    private TextView upgradeInfo;
    private TextView deviceInfo;
    private AppCompatSpinner UpdataSource = null;
    private String hostIp;
    private String serviceName;
    private ProgressBar upgradeProgressBar;

    /**
     * Set true by the background task once chunk sending begins, and cleared when the task
     * finishes or the activity is destroyed; the transfer loop tests it on every pass, so clearing
     * it ends the transfer with an abort.
     */
    public boolean running = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otaupgrade);
        deviceInfo = (TextView) findViewById(R.id.deviceInfo);
        upgradeInfo=(TextView)findViewById(R.id.upgradeInfo);

        if (getIntent().hasExtra("ip")) {
            hostIp = getIntent().getStringExtra("ip");
            if (hostIp == null) {
                Log.e(TAG, "hostIp == null");
            }
        }
        if (getIntent().hasExtra("serviceName")) {
            serviceName = getIntent().getStringExtra("serviceName");
            // Shows the address and service name separated by a space.
            deviceInfo.setText(hostIp + " " + serviceName);
        }
        // serviceName must be read before this call, because the asset filter matches file names
        // against it.
        InitSelectUpgradeFile();
        Button UpgradeStart = (Button) findViewById(R.id.UpgradeStart);
        UpgradeStart.setOnClickListener(this);

        upgradeProgressBar = (ProgressBar) findViewById(R.id.UpgradeProgressBar);
    }


    /**
     * Fills the spinner with the filtered asset names; an empty list leaves the spinner with no
     * selection, which UpgradeDialog reports instead of starting a task.
     */
    void InitSelectUpgradeFile() {
        UpdataSource = (AppCompatSpinner) findViewById(R.id.UpdataSource);
        ArrayList<String> fileList = SearchUpdateFile();
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, fileList);
        UpdataSource.setAdapter(arrayAdapter);
    }

    // Lists bundled firmware images (Eufy_*.bin) that match the connected device model.
    ArrayList<String> SearchUpdateFile() {
        ArrayList<String> updataFileList = new ArrayList<String>();
        AssetManager assets = this.getResources().getAssets();
        try {
            // Lists the top level of the assets folder; images in subfolders are not considered.
            String[] files = assets.list("");

            if (files == null || files.length == 0) {
                Log.d(TAG, "files is null");
                return updataFileList;
            }

            for (int i = 0; i < files.length; i++) {
                String file = files[i];

                Log.v(TAG, "filename = " + file);
                Log.v(TAG, "service name = " + serviceName);

                if (file.startsWith("Eufy_") && file.endsWith(".bin")) {

                    // A file is offered only when it and the service name contain the same model
                    // code, e.g. a file containing T1201 is listed for a service name containing
                    // T1201 but not for one containing T1011.
                    if ((file.contains("T1012") && serviceName.contains("T1012"))
                            || (file.contains("T1011") && serviceName.contains("T1011"))
                            || (file.contains("T1201") && serviceName.contains("T1201"))
                            || (file.contains("T2103") && serviceName.contains("T2103"))
                            || (file.contains("T1604") && serviceName.contains("T1604"))
                            || (file.contains("T1013") && serviceName.contains("T1013"))) {
                        updataFileList.add(file);
                    } else if (hostIp.equals(serviceName)) {
                        // Device without a model in its service name: offer every image
                        updataFileList.add(file);
                    }
                }

            }
        } catch (IOException e) {
            Log.d(TAG, "e:" + e);
            e.printStackTrace();
        }
        return updataFileList;
    }

    void UpgradeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // An empty spinner yields a null selection, so a toast replaces the dialog and no task
        // starts.
        if (UpdataSource.getSelectedItem() == null) {
            Toast.makeText(getApplicationContext(), "没有发现升级文件", Toast.LENGTH_LONG).show();
            return;
        } else
            builder.setMessage("确定要升级 " + UpdataSource.getSelectedItem().toString() + "吗？").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    String upDataFileName = UpdataSource.getSelectedItem().toString();
                    if (upDataFileName != null) {
                        // A new task is created for each confirmation, since an AsyncTask instance
                        // can execute only once.
                        OtaUpgradeTask task = new OtaUpgradeTask(upDataFileName);
                        task.execute();
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    return;
                }
            });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.UpgradeStart:
                // While chunks are being sent, a toast appears instead of a second confirmation
                // dialog.
                if (running) {
                    Toast toast = Toast.makeText(getApplicationContext(), "正在升级中...", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 100);
                    toast.show();
                } else
                    UpgradeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes the background loop exit on its next pass, and the task then
        // sends an abort to the device.
        running = false;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is refused during the transfer, so the activity stays open while the
        // task runs.
        if (running) {
            Toast toast = Toast.makeText(getApplicationContext(), "正在升级中...", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 100);
            toast.show();
        } else
            super.onBackPressed();
    }

    /**
     * Shows a message in an alert with a centred custom title and body and a single dismiss
     * button; the task uses it to report the final result.
     */
    void DisplayDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(this);

        TextView tv = new TextView(this);
        tv.setText(message);
        tv.setTextSize(AESUtil.px2sp(this, 50));
        tv.setTextColor(0xFF0000FF);
		tv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(tv, params);
		layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("提示");
        title.setTextSize(AESUtil.px2sp(this, 70));
		title.setGravity(Gravity.CENTER);
        new AlertDialog.Builder(this)
                .setCustomTitle(title)
                .setView(layout)
                .setPositiveButton("确定", null)
                .show();
    }


    /**
     * Runs the whole device exchange on a background thread and reports chunk counts to the
     * progress bar; its result is "success", or null for any failure.
     */
    class OtaUpgradeTask extends AsyncTask<Integer, Integer, String> {

        /**
         * Opened in doInBackground and kept as fields, so onPostExecute can close whichever of
         * them were opened, even after an early return.
         */
        Socket socket=null;
        InputStream readFileStream=null;
        InputStream readSocketStream=null;
        OutputStream sendToDevcieStream=null;

        /**
         * Size in bytes of each image chunk read from the asset and sent in one data packet.
         */
        public static final int TRANS_MAX = 512;
        private String fileName;
        /**
         * Taken from available() on the freshly opened asset; it is the total the send loop must
         * reach and it scales the progress bar.
         */
        int fileSize;

        public OtaUpgradeTask(String fileName) {
            this.fileName = fileName;

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resets the bar before the first progress update, which relies on a zero value to set
            // the bar's maximum.
            upgradeProgressBar.setProgress(0);
            upgradeInfo.setText("正在升级中....");
        }

        @Override
        protected String doInBackground(Integer... params) {

            Log.v(TAG, "doInBackground");

            if (hostIp == null || fileName == null) {
                Log.v(TAG, "hostIp = " + hostIp + "  fileName = " + fileName);
                return null;
            }

            try {
                readFileStream = getAssets().open(fileName);
                if (readFileStream == null)
                    return null;

                fileSize = readFileStream.available();
                Log.v(TAG, "fileSize = " + fileSize);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
                return null;

            }

            socket=OTAUpgradeClass.CreateTcpSocket(hostIp);
            if(socket==null) {
                Log.e(TAG, "Create socket fail");
				return null;
            }
			try {
                readSocketStream=socket.getInputStream();
				sendToDevcieStream=socket.getOutputStream();
            } catch (IOException e) {
				e.printStackTrace();
				Log.e(TAG,"get socketStream fail " + e.toString());
                return  null;
            }


            DeviceInterfaceClass deviceInterFace=new DeviceInterfaceClass("hello eufy");
            int magicNum = deviceInterFace.GetMagicNum(sendToDevcieStream, readSocketStream);

            // A negative number means the handshake failed; otherwise it seeds the shared static
            // counter that OTAUpgradeClass increments for every request.
            if(magicNum <0)
                return null;
            OTAUpgradeClass.MagicNum=magicNum;
            Log.v(TAG,"get dev magicNum = "+magicNum);

            Log.v(TAG,"requestUpgrade");
            // The device must grant permission before any data is sent.
            if(!OTAUpgradeClass.AppRequestDeviceUpgrade(sendToDevcieStream,readSocketStream,fileSize))
				 return null;

            byte[] readBuf = new byte[TRANS_MAX];
            int readlen = 0;
			boolean complete=false;
            int addr=0;
            int sedCout=0;
			Log.v(TAG,"start send data");
            // The flag is raised only here, after the handshake and the permit, so earlier
            // failures never block the start button.
            running = true;
            // Send the image in TRANS_MAX chunks; each chunk is echoed back by the device for verification
            while (running) {
 				try {
                        readlen=readFileStream.read(readBuf);
                       // A failed or ended read before the full size is reached leaves complete
                       // false, which leads to an abort.
                       if(readlen<=0) {
						   Log.v(TAG, "read fileStream fail  readlen = "+readlen);
						   break;
                }
                } catch (IOException e) {
                                e.printStackTrace();
                                Log.v(TAG, "read fileStream fail " + e.toString());
                                break;
                  }


				// Trimming to readlen keeps the stale tail of the buffer out of the final, shorter
				// chunk, so the echo comparison sees only real bytes.
				byte[] sendBuf= Arrays.copyOf(readBuf, readlen);
				if(!OTAUpgradeClass.AppSendDataToDevice(sendToDevcieStream,readSocketStream,sendBuf,addr))
                    break;
				Log.v(TAG,"send len = "+readlen+" addr = "+addr);

                // addr is the byte offset of the next chunk. For example, a 1100-byte image goes
                // at offsets 0, 512 and 1024 (76 bytes); addr then equals fileSize and the loop
                // ends as complete.
                addr+=readlen;
                sedCout++;
                // Progress counts chunks, not bytes.
                publishProgress(sedCout);

                if(addr == fileSize) {
                    complete=true;
                    break;
                }
            }
            // Any exit before fileSize is reached, including a cleared running flag or a failed
            // echo check, tells the device to abort and then fails.
            if(!complete){
                OTAUpgradeClass.AppSendUpgradeAbort(sendToDevcieStream,readSocketStream);
                return null;
            }

            Log.v(TAG,"AppSendCompleteNotify");
            // Success requires the device to confirm the completion notice.
            if(OTAUpgradeClass.AppSendCompleteNotify(sendToDevcieStream,readSocketStream))
            {
                Log.v(TAG, "AppSendCompleteNotify complete");
                return "success";
            }
            return null;
        }



        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The bar reads 0 only before the first update, so the maximum is set once, in whole
            // chunks: 1100 / 512 = 2. The 76-byte tail adds a third update, which the bar clamps
            // to its maximum.
            if (upgradeProgressBar.getProgress() == 0)
                upgradeProgressBar.setMax(fileSize/TRANS_MAX);
            upgradeProgressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only the exact string "success" counts; every early null return lands in the failure
            // branch.
            if (result != null && result.equals("success")) {
                upgradeProgressBar.setProgress(upgradeProgressBar.getMax());
                upgradeInfo.setText("升级成功");
                OTAUpgradeActivity.this.DisplayDialog(OTAUpgradeActivity.this,"升级成功");
            } else {
                Log.v(TAG, "AppSendUpgradeAbort");
                upgradeInfo.setText("升级失败,请重新启动升级");
                OTAUpgradeActivity.this.DisplayDialog(OTAUpgradeActivity.this,"升级失败，请重新升级");
            }

            // Clearing the flag re-enables the start button and back navigation.
            running = false;
			try {
                // Each stream is checked for null because the task may have returned before
                // opening it.
                if(readFileStream!=null)
                    readFileStream.close();
				if(readSocketStream!=null)
				readSocketStream.close();
				if(sendToDevcieStream!=null)
                    sendToDevcieStream.close();	
				if(socket!=null)
				socket.close();
            } catch (IOException e) {
                e.printStackTrace();

            }
        }



    }
}
