/*
 * Screen that lets the user make a robot vacuum sound its find-me signal, and shows an expanding
 * wave animation while that signal is on. On creation it takes the current robovac controller from
 * the shared TuyaDeviceSkeleton, registers itself as the device listener, and works out online
 * state from the device bean. processDps turns the bean's data points into a RobovacStatus through
 * TuyaDpProcess, and that status's find-me and charger flags drive the waves, the button views and
 * later taps. A tap asks for the opposite of the last reported find-me state, and leaving the
 * screen switches find-me off.
 */
package com.selmetro.smarthome.ui.device.tuya_process.robovac;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.bean.robovac.TuyaRobovacStatusBean;
import com.renvevik.lib_tuya.controller.ITuyaDeviceListenerCallback;
import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.TuyaDpProcess;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceSkeleton;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TuyaFindRoboVacActivity extends BaseActivity implements ITuyaDeviceListenerCallback, OnCmdExecuteCallback {
    /**
     * Last find-me state the device reported, read from processDps; a tap asks for its inverse
     * rather than keeping its own toggle.
     */
    private boolean ifFindMe = false;
    private RobovacStatus robovacStatus;
    private TuyaRobovacStatusBean roboVacStatusBean;
    private DeviceBean deviceBean;

    private LinearLayout ringView;
    private TextView findMeTxt;
    private TextView ringTv;
    private TextView findHint;
    private ImageView wave1, wave2, wave3;
    private String tuyaDeviceId = "";
    private boolean ifOnline = false;
    /**
     * True when the charger status is 1; while set, taps only show a toast.
     */
    private boolean ifCharging = false;
    private AnimationSet aniSet, aniSet2, aniSet3;

    public static final int ANIMATION_2 = 546;
    public static final int ANIMATION_3 = 819;
    private final static int ANIMATIONEACHOFFSET = 600;

    private RobovacTuyaController mController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_find_robovac);
        initView();
        initTuyaController();

        if (mController != null) {
            // Product code "T2120" gets its own robot picture, and every other code gets the 2118
            // picture; with no controller the layout's default image stays.
            if ("T2120".equals(mController.getProduct_code())) {
                ((ImageView) findViewById(R.id.robotImg)).setImageResource(R.drawable.home_choose_2120);
            } else {
                ((ImageView) findViewById(R.id.robotImg)).setImageResource(R.drawable.home_choose_2118);
            }
        }

    }

    void initView() {
        // Each wave gets its own AnimationSet instance rather than sharing one.
        aniSet = getNewAnimationSet();
        aniSet2 = getNewAnimationSet();
        aniSet3 = getNewAnimationSet();

        wave1 = (ImageView) findViewById(R.id.wave1);
        wave2 = (ImageView) findViewById(R.id.wave2);
        wave3 = (ImageView) findViewById(R.id.wave3);
        ringView = (LinearLayout) findViewById(R.id.ringView);
        ringTv = (TextView) findViewById(R.id.ringTv);
        findMeTxt = (TextView) findViewById(R.id.findMeTxt);
        findHint = (TextView) findViewById(R.id.findHint);
    }

    /**
     * Builds one wave pulse that grows from 1.0x to 2.3x around the view's centre while fading
     * from opaque to 0.1 alpha, repeating without end.
     */
    private AnimationSet getNewAnimationSet() {
        AnimationSet as = new AnimationSet(true);
        ScaleAnimation sa = new ScaleAnimation(1.0f, 2.3f, 1.0f,
                2.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(ANIMATIONEACHOFFSET * 3);
        sa.setRepeatCount(-1);

        AlphaAnimation aniAlp = new AlphaAnimation(1.0f, 0.1f); // ------透明度
        aniAlp.setRepeatCount(-1);
        // The set's duration is 600 * 3 = 1800 ms, and the set passes it to both children, so the
        // alpha animation needs no duration of its own.
        as.setDuration(ANIMATIONEACHOFFSET * 3);
        as.addAnimation(sa);
        as.addAnimation((aniAlp));
        return as;
    }

    private void cancalWaveAnimation() {
        wave1.clearAnimation();
        wave2.clearAnimation();
        wave3.clearAnimation();
    }

    private void initTuyaController() {
        mController = (RobovacTuyaController) TuyaDeviceSkeleton.getInstance().getCurRobovacTuyaController();

        if (mController != null) {
            tuyaDeviceId = mController.getTuyaDeviceId();
            mController.setiTuyaDeviceListenerClientCallback(TuyaFindRoboVacActivity.this);
            deviceBean = mController.getDeviceBean();
            // processDps dereferences deviceBean, so it only runs once a bean exists; the device
            // counts as online if either the cloud or the local link is up.
            if (deviceBean != null) {
                ifOnline = deviceBean.isCloudOnline() || deviceBean.getIsLocalOnline();
                processDps();
            }
            Log.d("tuya", "get tuya controller success. mController = " + mController);
        } else {
            Log.d("tuya", "initTuyaController() get device list robovac controller is null.");
        }
        Log.d("tuya", "tuyaDeviceId = " + tuyaDeviceId);
    }

    /**
     * Only sends the command; the waves and button views change later, when processDps sees the
     * new find-me state from the device.
     */
    public void onFindMeClicked(View view) {
        Log.d("find", "ifFindMe = " + ifFindMe + ", ifOnline = " + ifOnline + ", ifCharging = " + ifCharging + ", mController = " + mController);
        if (ifOnline) {
            if (ifCharging) {
                Toast.makeText(this, getString(R.string.robo_main_status_charging), Toast.LENGTH_SHORT).show();
            } else {
                if (mController != null) {
                    // With ifFindMe false this sends true (start the signal), and with it true it
                    // sends false.
                    mController.findMe(!ifFindMe, TuyaFindRoboVacActivity.this);
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.robo_main_offline), Toast.LENGTH_SHORT).show();
        }
    }

    void processDps() {
        // Both holders are created on first use and then reused, so each update is parsed into the
        // same objects.
        if (roboVacStatusBean == null) {
            roboVacStatusBean = new TuyaRobovacStatusBean();
        }
        if (robovacStatus == null) {
            robovacStatus = new RobovacStatus();
        }

        // The dps map is serialised to a JSON string because processDpUpdate takes the data points
        // as text.
        String newDps = JSONObject.toJSONString(deviceBean.getDps());
        Log.d("tuya", "new dps  = " + newDps);
        TuyaDpProcess.getInstance().processDpUpdate(newDps, roboVacStatusBean);
        TuyaDpProcess.getInstance().processRobovacStatusBeanToStatus(roboVacStatusBean, robovacStatus);

        // The UI is touched only when the reported state differs from the stored one. Example:
        // ifFindMe false and status 1 starts the waves and shows the ring view; a second report of
        // 1 changes nothing.
        if (ifFindMe != (robovacStatus.getFindMeStatus() == 1)) {
            if (robovacStatus.getFindMeStatus() == 1) {
                showWaveAnimation();
                processFindButtonUI(true);

            } else {
                cancalWaveAnimation();
                processFindButtonUI(false);
            }
        }

        // Updated after the comparison above, so the next call compares against this report.
        ifFindMe = robovacStatus.getFindMeStatus() == 1;
        ifCharging = robovacStatus.getCharger_status() == 1;

    }

    // The controller reports the device's whole dps and the changed part; this reads the whole.
    @Override
    public void onTuyaDeviceDpUpdate(String devId, String dps, String changedDps) {
        onTuyaDeviceDpUpdate(devId, dps);
    }

    @Override
    public void onSignalValueFind(String signal) {
    }

    @Override
    public void onTuyaSweeperMapUpdate(com.renvevik.lib_tuya.model.robovac.MapData mapData) {
    }

    @Override
    public void onTuyaSweeperPathUpdate(com.renvevik.lib_tuya.model.robovac.PathData pathData) {
    }

    @Override
    public void onTuyaDeviceDpUpdate(String devId, String dps) {

    }

    @Override
    public void onTuyaDeviceRemoved(String devId) {

    }

    @Override
    public void onTuyaDeviceStatusChanged(String devId, boolean online) {
        // Stores the new online flag and then re-reads the current bean, so a later tap checks the
        // new flag.
        ifOnline = online;
        if (deviceBean != null) {
            processDps();
        }
    }

    @Override
    public void onTuyaDeviceNetworkStatusChanged(String devId, boolean online) {
        ifOnline = online;
        if (deviceBean != null) {
            processDps();
        }
    }

    @Override
    public void onTuyaDeviceDevInfoUpdate(String devId) {

    }

    @Override
    public void onGetTuyaDeviceBean(DeviceBean deviceBean) {
        // Stores the passed bean in the deviceBean field, which processDps reads.
        this.deviceBean = deviceBean;
        processDps();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the device references; processDps must not run after this, because it reads the
        // bean and the status objects.
        deviceBean = null;
        mController = null;
        robovacStatus = null;
        roboVacStatusBean = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the signal is still on when the screen stops, the device is told to switch it off,
        // but only while it is thought to be online.
        if (ifFindMe) {
            if (ifOnline) {
                if (mController != null) {
                    mController.findMe(false, TuyaFindRoboVacActivity.this);
                }
            }
        }
    }

    @Override
    public void onResult(BaseCommand cmd) {

    }

    @Override
    public void onError(BaseCommand cmd, Throwable exception) {

    }

    private void showWaveAnimation() {
        // Each wave starts its pulse only when the view is not in the activated state.
        if (wave1.isActivated() == false) {
            wave1.startAnimation(aniSet);
        }

        if (wave2.isActivated() == false) {
            wave2.startAnimation(aniSet2);
        }

        if (wave3.isActivated() == false) {
            wave3.startAnimation(aniSet3);
        }
    }

    private void processFindButtonUI(boolean ifFind) {
        // While finding, the ring view shows and the find-me text and hint are hidden; otherwise
        // the reverse.
        ringView.setVisibility(ifFind ? View.VISIBLE : View.INVISIBLE);
        findMeTxt.setVisibility(ifFind ? View.INVISIBLE : View.VISIBLE);

        findHint.setVisibility(!ifFind ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mController != null) {
            // Registers again because onPause removed the listener; together these limit device
            // callbacks to the time the screen is in the foreground.
            mController.setiTuyaDeviceListenerClientCallback(TuyaFindRoboVacActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mController != null) {
            mController.clearTuyaDeviceListenerClientCallback(TuyaFindRoboVacActivity.this);
        }
    }
}
