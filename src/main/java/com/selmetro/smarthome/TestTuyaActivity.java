/*
 * Screen that logs into Tuya and drives one robot vacuum through a RobovacTuyaController. onCreate
 * reads the saved Tuya device id and starts the login. Only when a device id and a numeric default
 * home id both exist does it init the SDK and build the controller. The controller reports back
 * through getControllerSuccess, which registers this activity for device events, and each button
 * sends a command with this activity as the command callback. Login results, device events and
 * command results are only logged.
 */
package com.selmetro.smarthome;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.renvevik.lib_tuya.account.LibTuyaUser;
import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.galnolor.tuya.LibTuyaSdk;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IDevListener;

public class TestTuyaActivity extends BaseActivity
                        implements com.renvevik.lib_tuya.sdkmain.LibTuyaSdk.LibTuyaOnNeedLoginListener,
                                    ILoginCallback,
                                    IDevListener,
                                    OnCmdExecuteCallback,
                                    TuyaBaseController.IGetTuyaControlCallback{


    private static final String TAG = "TestTuyaActivity";
    /**
     * Prefix of the settings key that holds the device id, read as PREFIX_KEY + "_device_id".
     */
    public static final String PREFIX_KEY = "SmartLife-F605";

    private String tuyaDeviceId = "";
    /**
     * Null while no device id or valid home id is available; every button handler checks for null
     * and does nothing in that case.
     */
    private RobovacTuyaController mController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_robovac_test_activity);
        tuyaDeviceId = UserInfoUtils.getNormalSetting(PREFIX_KEY + "_device_id");
        Log.d("tuya", "tuyaDeviceId = " + tuyaDeviceId);
        // Login starts on every creation, whether or not a device is configured.
        onTuyaLoginClicked(null);
        if(!TextUtils.isEmpty(tuyaDeviceId)) {
            // A missing or non-numeric default_home_id means no controller is created.
            long homeid;
            try {
                homeid = Long.valueOf(UserInfoUtils.getNormalSetting("default_home_id"));
            } catch (NumberFormatException e) {
                Log.d(TestTuyaActivity.class.getSimpleName(),"onCreate() default home id is invalid");
                return;
            }
            LibTuyaSdk.initSdk(RenveVikAPP.getmSingleton(), null);
            mController = new RobovacTuyaController(homeid, tuyaDeviceId, this);
        }else{
            Log.d(TestTuyaActivity.class.getSimpleName(),"onCreate() tuya device is empty");
        }
    }

    private void initSdk(){
        LibTuyaUser.getInstance().setLoginCallback(this);
    }

    public void onTuyaLoginClicked(View view){
        Log.d("tuya","onTuyaLoginClicked()");
        // Uses the uid stored in the local database; the result arrives at onSuccess(User) or
        // onError(String, String) on this activity.
        LibTuyaUser.getInstance().tuyaLoginWithCallback(UserInfoUtils.getuidDatabase(), this);

    }

    @Override
    public void onNeedLogin(Context context) {

    }

    @Override
    public void onSuccess(User user) {
        Log.d("tuya","tuya login success. user =" + user.toString());
    }

    @Override
    public void onError(String s, String s1) {
        Log.d("tuya", "tuya login failed, s = " + s + ", s1 = " + s1);
    }

    public void onPlayPauseClicked(View view){

        if (mController != null ){
            // The first argument is always true, so each click sends the same request.
            mController.playOrPause(true,this);
        }

    }

    public void onAutoClicked(View view){
        if (mController != null ){
            mController.auto(this);
        }
    }

    public void onSmClicked(View view){
        if (mController != null ){
            mController.smallRoom(this);
        }
    }

    public void onSpotClicked(View view){
        if (mController != null ){
            mController.spot(this);
        }
    }

    public void onEdgeClicked(View view){
        if (mController != null ){
            mController.edge(this);

        }
    }

    /**
     * Holds the value findMe sent last; starts false.
     */
    boolean ifFindMe=false;

    public void onFindMeClicked(View view){

        if(mController != null){
            // Sends the opposite of the flag and then flips it, so the first click sends true, the
            // second false, and so on.
            mController.findMe(!ifFindMe,this);
            ifFindMe=!ifFindMe?true:false;
        }

    }


    @Override
    public void onDpUpdate(String s, String s1) {
        Log.d("tuya","onDpUpdate s = " + s + ", s1 = " + s1);
    }

    @Override
    public void onRemoved(String s) {

    }

    @Override
    public void onStatusChanged(String s, boolean b) {
        Log.d("tuya","onStatusChanged s = " + s + ", b = " + b);
    }

    @Override
    public void onNetworkStatusChanged(String s, boolean b) {
        Log.d("tuya","onNetworkStatusChanged s = " + s + ", b = " + b);
    }

    @Override
    public void onDevInfoUpdate(String s) {

    }

    /**
     * Results of the commands sent by the button handlers; success and failure are only logged.
     */
    @Override
    public void onResult(BaseCommand baseCommand) {
        Log.d(TAG,"onSuccess() send cmd success.");
    }

    @Override
    public void onError(BaseCommand baseCommand, Throwable throwable) {
        Log.d(TAG,"onFailure() send cmd failed.");
    }

    @Override
    public void getControllerSuccess(HomeBean homeBean) {
        Log.d(TAG,"getControllerSuccess() get Tuya controller success");
        // Registers this activity as the IDevListener, so onDpUpdate and the status callbacks
        // start logging device events.
        mController.registerDeiviceListener(this);
    }

    @Override
    public void getControllerFailed(String s, String s1) {
        Log.d(TAG,"getControllerFailed() get tuya controller failed.");
    }
}
