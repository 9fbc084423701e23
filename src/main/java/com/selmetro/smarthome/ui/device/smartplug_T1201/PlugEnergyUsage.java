/*
 * Shows a smart plug's energy use: today's consumption and the daily average and total for 7, 30,
 * 90 and 360 days. Each onResume sends message 36, which starts a background call to
 * PlugUtils.getPlugEnergyOption. That call is handed the shared curPlugEnergyInfo and this
 * handler, which reacts to codes 299 to 302. After each of those codes the handler books the next
 * fetch 120 seconds later, tagged with scheduleToken, so onStop can cancel it, and activityStop
 * blocks new fetches. Clearing goes through a confirm dialog whose positive button calls
 * clearPlugData, and codes 1025 and 1026 report the outcome.
 */
package com.selmetro.smarthome.ui.device.smartplug_T1201;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.PlugEnergyInfo;
import com.selmetro.smarthome.model.PlugTotalElectricityInfo;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.PlugUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;

import java.math.BigDecimal;

//消耗的电量
public class PlugEnergyUsage extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "config";
    /**
     * 1000 * 120 = 120000 ms. Both schedule methods add this to SystemClock.uptimeMillis(), so the
     * next fetch lands two minutes after the previous reply is handled.
     */
    public static final int TIMER_MS_GETRUNTIME = 1000 * 120;//2分钟刷新一次页面
    LinearLayout back;
    TextView energyTv;
    TextView p7DailyAverage;
    TextView p7ConsumpTv;
    TextView p30DailyAverage;
    TextView p30ConsumpTv;
    TextView p90DailyAverage;
    TextView p90ConsumpTv;
    TextView p360DailyAverage;
    TextView p360ConsumpTv;

    Dialog loadDialog;
    String device_id = "";
    RelativeLayout yellowTips;
    /**
     * Set to true when the tip's close button is tapped, at the same time the tip is hidden.
     */
    boolean ifYellowTipMiss = false;
    ImageView tipsClose;
    TextView electricity;

    /**
     * True from a silent-refresh booking until message 35 or 36 next runs, which clears it.
     */
    boolean ifGetRuntimeScheduled = false;
    /**
     * Set whenever a dialog-showing refresh is booked; nothing here resets it.
     */
    boolean ifGetEnergyScheduled = false;
    /**
     * True between onStop and the next onResume. Every fetch and every rebooking checks it, so the
     * two-minute cycle halts while the screen is not visible.
     */
    boolean activityStop = false;
    /**
     * Tag passed to postAtTime so onStop can remove only the booked refresh runnables. Messages
     * sent with sendEmptyMessage carry no object, so this tag does not match them.
     */
    private final Object scheduleToken = new Object();

    LinearLayout mWholeLayout;
    //记录当前的电量信息
    PlugEnergyInfo curPlugEnergyInfo = new PlugEnergyInfo();

    /**
     * Built without a Looper argument, so it binds to the thread that creates the activity, the
     * main thread. That is why handleMessage may touch views while the network work runs on its
     * own threads.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Fetch that shows the loading dialog; onResume sends it and the 299 and 301 paths
                // rebook it.
                case 36:
                    //load energy data from server with the loading dialog
                    if (activityStop == false) {
                        if (ifGetRuntimeScheduled == true) ifGetRuntimeScheduled = false;
                        Log.d(TAG, "120000 ms reach and timer to invoke getPlugEnergyOption again from http server");
                        if (loadDialog != null && loadDialog.isShowing() == false) loadDialog.show();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The request runs off the main thread; its first argument is 2
                                // here.
                                PlugUtils.getPlugEnergyOption(2, device_id, curPlugEnergyInfo, handler);
                            }
                        }).start();
                    }
                    break;
                // Same fetch without the dialog, with first argument 3; the 300 and 302 paths
                // rebook it.
                case 35:
                    //load energy data from server silently
                    if (activityStop == false) {
                        if (ifGetRuntimeScheduled == true) ifGetRuntimeScheduled = false;
                        Log.d(TAG, "120000 ms reach and timer to invoke getPlugEnergyOption again from http server");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                PlugUtils.getPlugEnergyOption(3, device_id, curPlugEnergyInfo, handler);
                            }
                        }).start();
                    }
                    break;
                case 299:
                case 300:
                case 301:
                case 302:
                    Log.d("debug", "curPlugEnergyInfo = " + curPlugEnergyInfo);
                    // Only 299 reads the totals from curPlugEnergyInfo and repaints the figures.
                    // 300 has an empty branch, and 301 and 302 leave the views as they are.
                    if (msg.what == 299)
                    {
                        PlugTotalElectricityInfo plugTotalElectricityInfo = curPlugEnergyInfo.getPlugTotalElectricityInfo();
                        processDataUI(plugTotalElectricityInfo);
                    } else if (msg.what == 300)
                    {

                    }
                    if (activityStop == false)//only when activity is active, then schedule for next turn.
                    {
                        // The reply code picks the next round: 299 and 301 close the dialog and
                        // book message 36, while 300 and 302 book the silent message 35. Whichever
                        // kind of fetch a code leads to keeps repeating every two minutes.
                        if (msg.what == 299
                                || msg.what == 301) {
                            if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
                            scheduleGetEnergyEnergyFromServer();
                        } else if (msg.what == 302
                                || msg.what == 300) {
                            scheduleGetEnergyRuntimeFromServer();
                        }
                    }
                    break;
                case 1025:
                case 1026:
                    //result of clearing the plug data
                    if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
                    // 1026 leaves the figures unchanged and shows a toast. 1025 repaints them from
                    // a freshly constructed PlugTotalElectricityInfo instead of a server reply.
                    if (msg.what == 1026) {
                        ToastUtil.showToast(getString(R.string.plug_clear_data_failed));
                    } else {//恢复到出场默认值
                        processDataUI(new PlugTotalElectricityInfo());
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    void scheduleGetEnergyEnergyFromServer() {
        ifGetEnergyScheduled = true;
        // When the runnable fires it sends 36 only if none is queued and the activity is still
        // active. Example: a 299 reply handled at uptime 5000 ms books the runnable for 125000 ms.
        handler.postAtTime(
                new Runnable() {
                    @Override
                    public void run() {
                        // The hasMessages check stops a second dialog fetch from being queued when
                        // one is already waiting.
                        if (!handler.hasMessages(36)
                                && activityStop == false)
                            handler.sendEmptyMessage(36);
                    }
                }, scheduleToken, SystemClock.uptimeMillis() + TIMER_MS_GETRUNTIME);
    }

    void scheduleGetEnergyRuntimeFromServer() {
        ifGetRuntimeScheduled = true;
        // Same booking as above, but for the silent fetch 35.
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!handler.hasMessages(35)
                        && activityStop == false)
                    handler.sendEmptyMessage(35);
            }
        }, scheduleToken, SystemClock.uptimeMillis() + TIMER_MS_GETRUNTIME);
    }

    void processDataUI(PlugTotalElectricityInfo plugTotalElectricityInfo) {
        // A null argument leaves every figure as it was.
        if (plugTotalElectricityInfo != null) {
            // Stored values are in hundredths. For example, 1234 / 100.0f gives about 12.34 as a
            // float, and the BigDecimal of it holds the float's exact binary value. setScale(2,
            // ROUND_HALF_UP) trims it to 12.34, and floatValue returns it for StrUtils to format
            // alongside its text form "12.34". The same three steps repeat for each of the nine
            // figures below.
            BigDecimal bbTemp = new BigDecimal(plugTotalElectricityInfo.getToday_consumption() / 100.0f);
            float fValue = bbTemp.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            String strTemp = "" + fValue;
            //今日
            energyTv.setText(StrUtils.getFloatLastTwoNumberValue(fValue, strTemp));

            bbTemp = new BigDecimal(plugTotalElectricityInfo.getPast_7_days_daily_average() / 100.0f);
            fValue = bbTemp.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            strTemp = "" + fValue;
            //平均日耗
            p7DailyAverage.setText(StrUtils.getFloatLastTwoNumberValue(fValue, strTemp));


            bbTemp = new BigDecimal(plugTotalElectricityInfo.getPast_7_days_total_consumption() / 100.0f);
            fValue = bbTemp.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            strTemp = "" + fValue;
            //总耗电
            p7ConsumpTv.setText(StrUtils.getFloatLastTwoNumberValue(fValue, strTemp));


            bbTemp = new BigDecimal(plugTotalElectricityInfo.getPast_30_days_daily_average() / 100.0f);
            fValue = bbTemp.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            strTemp = "" + fValue;
            //平均日耗
            p30DailyAverage.setText(StrUtils.getFloatLastTwoNumberValue(fValue, strTemp));

            bbTemp = new BigDecimal(plugTotalElectricityInfo.getPast_30_days_total_consumption() / 100.0f);
            fValue = bbTemp.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            strTemp = "" + fValue;
            //总耗电
            p30ConsumpTv.setText(StrUtils.getFloatLastTwoNumberValue(fValue, strTemp));


            bbTemp = new BigDecimal(plugTotalElectricityInfo.getPast_90_days_daily_average() / 100.0f);
            fValue = bbTemp.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            strTemp = "" + fValue;
            //平均日耗
            p90DailyAverage.setText(StrUtils.getFloatLastTwoNumberValue(fValue, strTemp));

            bbTemp = new BigDecimal(plugTotalElectricityInfo.getPast_90_days_total_consumption() / 100.0f);
            fValue = bbTemp.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            strTemp = "" + fValue;
            //总耗电
            p90ConsumpTv.setText(StrUtils.getFloatLastTwoNumberValue(fValue, strTemp));


            bbTemp = new BigDecimal(plugTotalElectricityInfo.getPast_360_days_daily_average() / 100.0f);
            fValue = bbTemp.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            strTemp = "" + fValue;
            //平均日耗
            p360DailyAverage.setText(StrUtils.getFloatLastTwoNumberValue(fValue, strTemp));

            bbTemp = new BigDecimal(plugTotalElectricityInfo.getPast_360_days_total_consumption() / 100.0f);
            fValue = bbTemp.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            strTemp = "" + fValue;
            //总耗电
            p360ConsumpTv.setText(StrUtils.getFloatLastTwoNumberValue(fValue, strTemp));
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.energy_usage);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        device_id = intent.getStringExtra("device_id");
        initView();

    }

    @Override
    protected String tag() {
        return null;
    }

    void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        energyTv = (TextView) findViewById(R.id.energyTv);
        p7DailyAverage = (TextView) findViewById(R.id.p7DailyAverage);
        p7ConsumpTv = (TextView) findViewById(R.id.p7ConsumpTv);
        p30DailyAverage = (TextView) findViewById(R.id.p30DailyAverage);
        p30ConsumpTv = (TextView) findViewById(R.id.p30ConsumpTv);
        p90DailyAverage = (TextView) findViewById(R.id.p90DailyAverage);
        p90ConsumpTv = (TextView) findViewById(R.id.p90ConsumpTv);
        p360DailyAverage = (TextView) findViewById(R.id.p360DailyAverage);
        p360ConsumpTv = (TextView) findViewById(R.id.p360ConsumpTv);
        yellowTips = (RelativeLayout) findViewById(R.id.yellowTips);
        // The tip starts hidden, and tapping tipsClose hides it again.
        yellowTips.setVisibility(View.GONE);
        tipsClose = (ImageView) findViewById(R.id.tipsClose);
        tipsClose.setOnClickListener(this);
        electricity = (TextView) findViewById(R.id.electricity);
        electricity.setOnClickListener(this);
        mWholeLayout = (LinearLayout) findViewById(R.id.aty_info_layout);
        // A second dialog set up with the R.string.edit_saving text.
        mypDialog = new Dialog(PlugEnergyUsage.this, R.style.DialogSlideAnim);
        UiUtils.initProgressDialog(mypDialog, PlugEnergyUsage.this, R.layout.loading_dialog, mWholeLayout, getString(R.string.edit_saving), null, null, null);
        loadDialog = new Dialog(PlugEnergyUsage.this, R.style.DialogSlideAnim);
        // The window background is made transparent before the loading layout is attached.
        loadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        UiUtils.initLoadProgressDialogWithText(loadDialog, PlugEnergyUsage.this, R.layout.loading_dialog_without_text, mWholeLayout);
        findViewById(R.id.clear_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                PlugEnergyUsage.this.finish();
                break;
            case R.id.electricity:
                startActivity(new Intent(this, PlugElectricityBills.class).putExtra("device_id", device_id));
                break;
            // The confirm dialog's positive button reaches here because this activity is passed as
            // its click listener. clearPlugData receives the handler, and the outcome arrives as
            // 1025 or 1026, both of which dismiss the dialog shown here.
            case R.id.tv_positive:
                if (loadDialog != null && loadDialog.isShowing() == false)
                    loadDialog.show();
                PlugUtils.clearPlugData(handler, device_id, 0);
                break;
            case R.id.tipsClose:
                ifYellowTipMiss = true;
                yellowTips.setVisibility(View.GONE);
                break;
            case R.id.clear_btn:
                // Clearing is not started here; it runs only after the user confirms, through the
                // tv_positive case.
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        new ConfirmDialog.Builder()
                                .setMessage(getString(R.string.plug_sure_to_clear_energy_usage))
                                .setNegativeTextId(R.string.eh_cancel)
                                .setPositiveTextId(R.string.plug_clear_data)
                                .setOnClickListener(PlugEnergyUsage.this));
                break;
        }
    }

    Dialog mypDialog = null;


    @Override
    protected void onStop() {
        // Set before the removal, so any 35 or 36 already in the queue is ignored once it arrives.
        activityStop = true;
        // Removes only the runnables tagged with scheduleToken; replies still in flight are
        // handled, but they do not rebook because activityStop is now true.
        handler.removeCallbacksAndMessages(scheduleToken);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so nothing queued runs after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Cleared before sending 36, because the handler ignores that message while the flag is
        // true.
        activityStop = false;

        super.onResume();

        // Every return to the screen triggers an immediate fetch with the loading dialog, which
        // restarts the two-minute cycle.
        handler.sendEmptyMessage(36);
    }
}
