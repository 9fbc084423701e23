/*
 * Keeps one device controller and three listeners on each DeviceListItem, choosing the controller
 * class by product code, and turns incoming status frames into the item's cached local or HTTP
 * status objects. initDevicesListmControllers creates a controller where an item has none and
 * seeds its TCP and MQTT working flags from the cached is_online values. It then calls
 * initListener to build any missing listeners and registerListeners to attach them, and
 * releaseAllMqttControllers later calls release on each controller. A received frame is written to
 * the local status when TCP is online, or else to the HTTP status when MQTT is online. The
 * resulting on/off flag goes to the caller's callback along with the item's list index.
 */
package com.selmetro.smarthome.utils;

import com.dortevex.basiccomp.utils.AesUtils;
import android.app.Activity;
import android.util.Log;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.BulbGroupItemStatus;
import com.selmetro.smarthome.model.CleaningStatus;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.DeviceScheduleTimerInfo;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LightGroupStatus;
import com.selmetro.smarthome.model.LightStatus;
import com.selmetro.smarthome.model.PlugStatus;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.protobuftool.LightEventInfo;
import com.selmetro.smarthome.protobuftool.T1012Info;
import com.selmetro.smarthome.service.gcm.GATrackerTools;
import com.selmetro.smarthome.service.mqtt.DeviceInteractionManager;
import com.selmetro.smarthome.ui.device.T2103.RobotDeviceListItemProcess;
import com.selmetro.smarthome.ui.device.callback.DeviceFunctionInfoOrAliveStatusCallback;
import com.selmetro.smarthome.ui.main.SelmeTroDeviceFragment;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.devicefunction.logger.Logger;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.devicefunction.model.bulb.t1012.T1012BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.WhiteModeStatus;
import com.dortevex.devicefunction.model.plug.NewPlugStatus;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.api.plug.PlugController;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Has no instance fields; all per-device state lives on the DeviceListItem objects that callers
 * pass in, and the same four product-code families are matched in every dispatch method below.
 */
public class NewMqttDeviceListManager {
    public static final String TAG = "NewMqttManager";
    private static NewMqttDeviceListManager newMqttDeviceListManager;

    /**
     * Called by the status listener after each received non-null frame with the item, its index in
     * the list at setup time, and whether the decoded status counts as on.
     */
    public interface IDeviceStatusChangeCallback{
        public void onDeviceStatusUpload(DeviceListItem dli, int position, boolean ifOn);
    }
    /**
     * Creates the shared instance on the first call and returns that same object afterwards; the
     * null check and the assignment are not synchronized.
     */
    public static NewMqttDeviceListManager getInstance(){
        if(newMqttDeviceListManager == null)
            newMqttDeviceListManager = new NewMqttDeviceListManager();

        return newMqttDeviceListManager;
    }
    /**
     * Reads every EufyWifiDevice stored in the app's Realm and, for each one, asks
     * DeviceInteractionManager to observe it by key code and product code, then adds its key code
     * to RenveVikAPP.regKeyCodeList.
     */
    public void initMqttStatusObservers(){
        RealmResults<EufyWifiDevice> devices=null;
        devices= RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();

        // An empty store returns before the loop, so nothing is observed and nothing is added to
        // the key list.
        if(devices==null||devices.size()==0)
            return;

        for (int i = 0; i < devices.size(); i++) {
            try {
                EufyWifiDevice device=devices.get(i);
                String product_code = device.getProductCode();
                // These two product codes are also skipped by the list setup and release loops
                // below, so they never get an observer, controller or listener from this class.
                if("T1240".equals(product_code) || "T1241".equals(product_code)){
                    continue;
                }
                if(device!=null) {
                    DeviceInteractionManager.getInstance().observeDevice(device.getKey_code(), device.getProductCode());
                    RenveVikAPP.regKeyCodeList.add(device.getKey_code());
                }
            }catch (Exception e){
                // An exception on one device moves on to the next one, so a single bad record does
                // not stop the remaining devices from being observed.
                continue;
            }
        }

    }

    /**
     * For each non-group item, creates and initializes a controller if the item has none yet, then
     * builds any missing listeners and attaches them. The loop index i is captured as the position
     * that the status callback later reports, so the callback reports the index at setup time.
     */
    public void initDevicesListmControllers(final ArrayList<DeviceListItem> deviceList, final IDeviceStatusChangeCallback callback, final DeviceFunctionInfoOrAliveStatusCallback deviceCallback, final Activity activity){

        for (int i = 0; i < deviceList.size(); i++) {
            try{
                final DeviceListItem dli=deviceList.get(i);
                String product_code = dli.getProductCode();
                if(dli.isIfGroup()||"T1240".equals(product_code)||"T1241".equals(product_code))
                    continue;

                BaseController controller = null;
                // Listeners already stored on the item are read before initListener runs; a
                // non-null one here makes initListener keep it. The schedule/remove listener is
                // only created when the working-status listener is also missing.
                OnDeviceStatusListener mStatusListener=dli.getmStatusListener();
                OnDriverWorkingStatusListener mWorkingStatusListener=dli.getmWorkingStatusListener();
                OnDeviceSchedulesOrDeviceRemoveChangeListener schedulesOrDeviceRemoveChangeListener=dli.getOnDeviceSchedulesOrDeviceRemoveChangeListener();
                boolean mqttOnline,tcpOnline;
                // Both online flags come from the cached status objects; a missing status object
                // counts as offline for that transport.
                if(dli.getCurLocalStatus()==null){tcpOnline=false;}else{tcpOnline=dli.getCurLocalStatus().is_online();}
                if(dli.getCurHttpStatus()==null){mqttOnline=false;}else{mqttOnline=dli.getCurHttpStatus().is_online();}


                Log.d("device","dli = "+dli.toString());
                // A null device on the item throws here, and the loop's catch then skips the whole
                // item.
                String deviceKey = dli.getDevice().getKey_code();
                String deviceIp = dli.getIp();
                // Every controller gets this same fixed port together with the item's IP.
                int devicePort = 55556;
                String uid = dli.getDevice().getLocal_code();
                // A controller is created only once per item; on later calls the existing one is
                // kept and only the listeners are built and registered again.
                if(dli.getmController()==null){
                    // Each of the four product-code families gets its own controller class, set to
                    // DriverType.ALL, initialized with key, code, IP, port and local code, then
                    // given TCP and MQTT working flags from the cached online state. A code
                    // outside these lists leaves controller null, which is stored on the item, and
                    // the later register calls then do nothing for it.
                    if("T2103".equals(product_code)||"T2107".equals(product_code) || "T2106".equals(product_code) || "T2111".equals(product_code)){
                        controller=DeviceInteraction.getInstance().newRobovacController();
                        ((RobovacController)controller).setDriverType(DriverType.ALL);
                        ((RobovacController)controller).initAll(deviceKey, product_code, deviceIp, devicePort, uid);
                        try {
                            ((RobovacController)controller).setWorking(DriverType.TCP, tcpOnline);
                            ((RobovacController)controller).setWorking(DriverType.MQTT, mqttOnline);
                        } catch (DeviceInteractionException e) {
                            // A failure while setting a working flag is only printed; the
                            // controller is still stored on the item.
                            e.printStackTrace();
                        }
                    }else if("T1011".equals(product_code)||"T1012".equals(product_code)){
                        controller=DeviceInteraction.getInstance().newBulbT1012Controller();
                        ((BulbT1012Controller)controller).setDriverType(DriverType.ALL);
                        ((BulbT1012Controller)controller).initAll(deviceKey, product_code, deviceIp, devicePort, uid);
                        try {
                            ((BulbT1012Controller)controller).setWorking(DriverType.TCP, tcpOnline);
                            ((BulbT1012Controller)controller).setWorking(DriverType.MQTT, mqttOnline);
                        } catch (DeviceInteractionException e) {
                            e.printStackTrace();
                        }
                    }else if("T1013".equals(product_code) || "T1604".equals(product_code)){
                        controller=DeviceInteraction.getInstance().newBulbT1013Controller();
                        ((BulbT1013Controller)controller).setDriverType(DriverType.ALL);
                        ((BulbT1013Controller)controller).initAll(deviceKey, product_code, deviceIp, devicePort, uid);
                        try {
                            ((BulbT1013Controller)controller).setWorking(DriverType.TCP, tcpOnline);
                            ((BulbT1013Controller)controller).setWorking(DriverType.MQTT, mqttOnline);
                        } catch (DeviceInteractionException e) {
                            e.printStackTrace();
                        }
                    }else if("T1201".equals(product_code)  || "T1202".equals(product_code) || "T1203".equals(product_code)|| "T1211".equals(product_code)){
                        controller=DeviceInteraction.getInstance().newPlugController();
                        ((PlugController)controller).setDriverType(DriverType.ALL);
                        ((PlugController)controller).initAll(deviceKey, product_code, deviceIp, devicePort, uid);
                        try {
                            ((PlugController)controller).setWorking(DriverType.TCP, tcpOnline);
                            ((PlugController)controller).setWorking(DriverType.MQTT, mqttOnline);
                        } catch (DeviceInteractionException e) {
                            e.printStackTrace();
                        }
                    }
                    dli.setmController(controller);
                }
                // The controller is read back from the item rather than from the local variable,
                // so an item that already had one keeps using it. initListener must run before
                // registerListeners because registerListeners reads the listeners back from the
                // item, where initListener has just stored them.
                initListener(product_code,mStatusListener,mWorkingStatusListener,schedulesOrDeviceRemoveChangeListener,dli,dli.getmController(),callback,deviceList,deviceCallback,i, activity);
                registerListeners(dli);
            }catch (Exception e){
                // An exception on one item skips only that item; items set up earlier in the loop
                // keep their controllers and listeners.
                continue;
            }
        }
    }

    /**
     * Group rows have no controller and are skipped; for other items the controller and the three
     * listeners are read from the item and forwarded.
     */
    public void registerListeners(DeviceListItem dli){
        if(!dli.isIfGroup()){
            String product_code = dli.getProductCode();
            Object mController=dli.getmController();
            OnDeviceStatusListener listener=dli.getmStatusListener();
            OnDriverWorkingStatusListener dwListener=dli.getmWorkingStatusListener();
            OnDeviceSchedulesOrDeviceRemoveChangeListener dsdrListener=dli.getOnDeviceSchedulesOrDeviceRemoveChangeListener();
            registerDetailedListeners(product_code,mController,listener,dwListener,dsdrListener);
        }
    }

    /**
     * Casts the controller to the class for the product-code family and registers each non-null
     * listener. The code lists must stay the same as in initDevicesListmControllers, because a
     * controller of another class would fail the cast with ClassCastException. A null controller
     * or an unmatched code does nothing.
     */
    public void registerDetailedListeners(String product_code,Object mController,OnDeviceStatusListener listener,OnDriverWorkingStatusListener dwListener,OnDeviceSchedulesOrDeviceRemoveChangeListener dsdrListener){
        if("T2103".equals(product_code)||"T2107".equals(product_code) || "T2106".equals(product_code) || "T2111".equals(product_code)){
            if(mController!=null){
                if(listener!=null)
                    ((RobovacController)mController).registerDeviceStatusListener(listener);
                if(dwListener!=null)
                    ((RobovacController)mController).registerDriverWorkingStatusListener(dwListener);
                if(dsdrListener!=null)
                    ((RobovacController)mController).registerDeviceScheduleOrRemovedChangeListener(dsdrListener);
            }
        }else if("T1011".equals(product_code)||"T1012".equals(product_code)){
            if(mController!=null){
                if(listener!=null)
                    ((BulbT1012Controller)mController).registerDeviceStatusListener(listener);
                if(dwListener!=null)
                    ((BulbT1012Controller)mController).registerDriverWorkingStatusListener(dwListener);
                if(dsdrListener!=null)
                    ((BulbT1012Controller)mController).registerDeviceScheduleOrRemovedChangeListener(dsdrListener);
            }
        }else if("T1013".equals(product_code) || "T1604".equals(product_code)){
            if(mController!=null){
                if(listener!=null)
                    ((BulbT1013Controller)mController).registerDeviceStatusListener(listener);
                if(dwListener!=null)
                    ((BulbT1013Controller)mController).registerDriverWorkingStatusListener(dwListener);
                if(dsdrListener!=null)
                    ((BulbT1013Controller)mController).registerDeviceScheduleOrRemovedChangeListener(dsdrListener);
            }
        }else if("T1201".equals(product_code)  || "T1202".equals(product_code) || "T1203".equals(product_code)|| "T1211".equals(product_code)){
            if(mController!=null){
                if(listener!=null)
                    ((PlugController)mController).registerDeviceStatusListener(listener);
                if(dwListener!=null)
                    ((PlugController)mController).registerDriverWorkingStatusListener(dwListener);
                if(dsdrListener!=null)
                    ((PlugController)mController).registerDeviceScheduleOrRemovedChangeListener(dsdrListener);
            }
        }
    }


    public void releaseAllMqttControllers(ArrayList<DeviceListItem> deviceListItems)
    {
        if(deviceListItems == null)
            return;

        //遍历device列表，解除所有控制器的绑定
        for (int i = 0; i < deviceListItems.size(); i++) {
           DeviceListItem dli=deviceListItems.get(i);
            String product_code = dli.getProductCode();
            // Skips the same rows as the setup loop, so the set of items considered here matches
            // the set that can have a controller.
            if(dli.isIfGroup()||"T1240".equals(product_code)||"T1241".equals(product_code))
                continue;

            // The controller is released but stays set on the item, so a later setup call sees it
            // as non-null and does not create a new one.
            Object mController=dli.getmController();
            releaseDetailedDeviceListeners(product_code,mController);

        }
    }
    /**
     * Calls release on the controller after casting it to its family's class; a null controller or
     * an unmatched product code is ignored.
     */
    public void releaseDetailedDeviceListeners(String product_code,Object mController){
        if ("T2103".equals(product_code) || "T2107".equals(product_code) || "T2106".equals(product_code) || "T2111".equals(product_code) ){
            if(mController!=null)
                ((RobovacController)mController).release();
        }
        else if ("T1011".equals(product_code)||"T1012".equals(product_code) ){
            if(mController!=null)
                ((BulbT1012Controller)mController).release();
        } else if ("T1013".equals(product_code) || "T1604".equals(product_code) ){
            if(mController!=null)
                ((BulbT1013Controller)mController).release();
        } else if ("T1201".equals(product_code)  || "T1202".equals(product_code) || "T1203".equals(product_code)|| "T1211".equals(product_code)){
            if(mController!=null)
                ((PlugController)mController).release();
        }
    }

    /**
     * Builds the listeners an item lacks and stores them on the item; it registers nothing itself.
     * The status listener is built only when statusListener is null, and the working-status and
     * schedule/remove listeners only when netListener is null. All three capture dli, list,
     * position, callback and mController as they are at this call.
     */
    @SuppressWarnings("ConstantConditions")
    void initListener(final String product_code,OnDeviceStatusListener statusListener, OnDriverWorkingStatusListener netListener, OnDeviceSchedulesOrDeviceRemoveChangeListener schedulesOrDeviceRemoveChangeListener, final DeviceListItem dli,final Object mController, final IDeviceStatusChangeCallback callback, final ArrayList<DeviceListItem> list, final DeviceFunctionInfoOrAliveStatusCallback deviceCallback, final int position, final Activity activity) {
        OnDeviceStatusListener newStatusListener = null;
        if(statusListener == null){

            // Each received frame updates at most one of the item's two status objects; when both
            // transports are offline it is dropped, curIfOn stays false and the callback still
            // runs.
            newStatusListener = new OnDeviceStatusListener() {
                @Override
                public void onReceiveDeviceStatus(BaseDeviceStatus deviceStatus) {
                    // A null status returns before the receive time is stamped and before the
                    // callback is called.
                    if(deviceStatus == null)
                        return;

                // Online state comes from the cached is_online flags, which the working-status
                // listener keeps in line with the controller.
                long curTime=System.currentTimeMillis();
                RobotDeviceStatus curLocalDeviceStatus=dli.getCurLocalStatus();
                RobotDeviceStatus curHttpDeviceStatus=dli.getCurHttpStatus();
                boolean tcpOnline,mqttOnline;
                tcpOnline=curLocalDeviceStatus!=null&&curLocalDeviceStatus.is_online();
                mqttOnline=curHttpDeviceStatus!=null&&curHttpDeviceStatus.is_online();
                // The receive time is stamped before decoding, so it advances even when the frame
                // is later ignored.
                dli.setGetStatusTime(curTime);

                boolean curIfOn = false;
                if("T2103".equals(product_code)||"T2107".equals(product_code) || "T2106".equals(product_code) || "T2111".equals(product_code)) {
                    // The cast assumes that a controller for these codes delivers RobovacStatus;
                    // each other branch makes the same assumption for its own status class.
                    byte[] status = ((RobovacStatus) deviceStatus).getRobovacStatusByteData();
                    Log.d("", "receive a Robovac status from device, tcpOnline:"+tcpOnline+", mqttOnline:"+mqttOnline+", robovacStatus = " + deviceStatus + ", status = " + ((status == null || status.length == 0) ? "null" : AesUtils.bytesToHex(status)));
                    if (status != null) {
                        if(tcpOnline){
                            //(1)高质量机制
                            if(curLocalDeviceStatus!=null){
                                CleaningStatus cleaningStatus=null;
                                if(curLocalDeviceStatus.getCleaningStatus()==null)
                                    cleaningStatus=new CleaningStatus();
                                else
                                    cleaningStatus=curLocalDeviceStatus.getCleaningStatus();

                                // An existing CleaningStatus is updated in place, so fields that a
                                // short frame does not carry keep their previous values.
                                // parseStatus returns that same object because cs is non-null.
                                curLocalDeviceStatus.setCleaningStatus(parseStatus(status,cleaningStatus));
                                // cleaningStatus is the object parseStatus has just filled, so the
                                // mode passed to getIfSwitchModeChecked is the newly decoded one.
                                curIfOn=RobotDeviceListItemProcess.getInstance().getIfSwitchModeChecked(cleaningStatus.getMode());
                                Log.d("NewMqttManager","curLocalDeviceStatus.cleaningStatus = "+curLocalDeviceStatus.getCleaningStatus().toString());
                            }
                        }else{//(2)低质量机制，只有当mqtt连接，tcp断开的时候，进行处理.
                            // If the HTTP status object is missing, nothing is stored even though
                            // MQTT is online.
                            if(mqttOnline&&curHttpDeviceStatus!=null){
                                CleaningStatus cleaningStatus=null;
                                if(curHttpDeviceStatus.getCleaningStatus()==null)
                                    cleaningStatus=new CleaningStatus();
                                else
                                    cleaningStatus=curHttpDeviceStatus.getCleaningStatus();
                                curHttpDeviceStatus.setCleaningStatus(parseStatus(status,cleaningStatus));
                                curIfOn=RobotDeviceListItemProcess.getInstance().getIfSwitchModeChecked(cleaningStatus.getMode());
                            }
                        }
                    }

                }else if("T1011".equals(product_code)||"T1012".equals(product_code) ){
                    byte[] status = ((T1012BulbStatus) deviceStatus).getData();
                    Log.d("NewMqttManager","receive a T1012 bulb status from device, tcpOnline:"+tcpOnline+", mqttOnline:"+mqttOnline+", t1012BulbStatus = " + deviceStatus + ", status = " + ((status == null || status.length == 0) ? "null" : AesUtils.bytesToHex(status)));
                    if (status != null && status.length >= 0) {
                        if (tcpOnline) {
                            //(1)高质量机制
                            if(curLocalDeviceStatus!=null){
                                LightStatus lightStatus=null;
                                if(curLocalDeviceStatus.getLightStatus()==null)
                                    lightStatus=new LightStatus();
                                else
                                    lightStatus=curLocalDeviceStatus.getLightStatus();

                                // A null return from the parser keeps the stored local light
                                // status. curIfOn still reads the local object, which holds
                                // whatever the parser wrote before it returned.
                                LightStatus parsedLightStatus=parseT1012BulbStatus(status,lightStatus);
                                if(parsedLightStatus!=null)
                                    curLocalDeviceStatus.setLightStatus(parsedLightStatus);
                                curIfOn=(lightStatus.getOn_off()==1)?true:false;
                                // Pushes the new on/off value into every group row that lists this
                                // bulb; it returns at once when the bulb is not grouped.
                                updateDetailedGroupItemStatus(dli,list,lightStatus.getOn_off());
                            }
                        } else {//(2)低质量机制，只有当mqtt连接，tcp断开的时候，进行处理.
                            if (mqttOnline&&curHttpDeviceStatus!=null) {
                                LightStatus lightStatus=null;
                                if(curHttpDeviceStatus.getLightStatus()==null)
                                    lightStatus=new LightStatus();
                                else
                                    lightStatus=curHttpDeviceStatus.getLightStatus();

                                LightStatus parsedLightStatus=parseT1012BulbStatus(status,lightStatus);
                                if(parsedLightStatus!=null)
                                    curHttpDeviceStatus.setLightStatus(parsedLightStatus);
                                curIfOn=(lightStatus.getOn_off()==1)?true:false;
                                updateDetailedGroupItemStatus(dli,list,lightStatus.getOn_off());
                            }
                        }
                    }

                }else if("T1013".equals(product_code) || "T1604".equals(product_code)){
                    // Unlike the T1012 path, the raw bytes are only logged and checked for null
                    // here; the decoded fields are read from the T1013BulbStatus object itself.
                    byte[] status = ((T1013BulbStatus) deviceStatus).getData();
                    Log.d("NewMqttManager","receive a T1013 bulb status from device, tcpOnline:"+tcpOnline+", mqttOnline:"+mqttOnline+", t1013BulbStatus = " + deviceStatus + ", status = " + ((status == null || status.length == 0) ? "null" : AesUtils.bytesToHex(status)));
                    if (status != null && status.length >= 0) {
                        if (tcpOnline) {
                            //(1)高质量机制
                            if(curLocalDeviceStatus!=null) {
                                ColorLightStatus colorLightStatus = null;
                                if (curLocalDeviceStatus.getColorLightStatus() == null)
                                    colorLightStatus = new ColorLightStatus();
                                else
                                    colorLightStatus = curLocalDeviceStatus.getColorLightStatus();
                                // parseT1013ColorLightStatus fills and returns the object it was
                                // given, so colorLightStatus already holds the new on/off value on
                                // the next line.
                                curLocalDeviceStatus.setColorLightStatus(parseT1013ColorLightStatus(colorLightStatus, (T1013BulbStatus) deviceStatus));
                                curIfOn = (colorLightStatus.getOn_off() == 1) ? true : false;
                                Log.d("colorlight", "curLocalDeviceStatus.getColorLightStatus = " + curLocalDeviceStatus.getColorLightStatus().toString());
                                updateDetailedGroupItemStatus(dli,list,colorLightStatus.getOn_off());
                            }
                        } else {//(2)低质量机制，只有当mqtt连接，tcp断开的时候，进行处理.
                            if(mqttOnline&&curHttpDeviceStatus!=null){

                                ColorLightStatus colorLightStatus=null;
                                if(curHttpDeviceStatus.getColorLightStatus()==null)
                                    colorLightStatus=new ColorLightStatus();
                                else
                                    colorLightStatus=curHttpDeviceStatus.getColorLightStatus();
                                curHttpDeviceStatus.setColorLightStatus(parseT1013ColorLightStatus(colorLightStatus, (T1013BulbStatus) deviceStatus));
                                curIfOn=(colorLightStatus.getOn_off()==1)?true:false;
                                Log.d("colorlight", "curHttpDeviceStatus.getColorLightStatus = " + curHttpDeviceStatus.getColorLightStatus().toString());
                                updateDetailedGroupItemStatus(dli,list,colorLightStatus.getOn_off());
                            }
                        }
                    }
                }else if("T1201".equals(product_code)  || "T1202".equals(product_code) || "T1203".equals(product_code)|| "T1211".equals(product_code)){
                    // Plug frames never update group rows; only the plug status and curIfOn
                    // change.
                    byte[] status = ((NewPlugStatus) deviceStatus).getPlugStatusData();
                    Log.d("NewMqttManager","receive a plug status from device, tcpOnline:"+tcpOnline+", mqttOnline:"+mqttOnline+", plugStatus = " + deviceStatus + ", status = " + ((status == null || status.length == 0) ? "null" : AesUtils.bytesToHex(status)));
                    if (status != null && status.length >= 0) {
                        NewPlugStatus newPlugStatus=new NewPlugStatus();
                        if (tcpOnline) {
                            //(1)高质量机制
                            if(curLocalDeviceStatus!=null){
                                // Each plug frame replaces the stored PlugStatus with a fresh
                                // object from convert, so no field from an earlier frame survives,
                                // and curIfOn is read from the new object.
                                curLocalDeviceStatus.setPlugStatus(convert((NewPlugStatus) deviceStatus));
                                if(curLocalDeviceStatus.getPlugStatus()!=null)
                                    curIfOn=(curLocalDeviceStatus.getPlugStatus().getOn_off()==1)?true:false;
                            }
                        }else{//(2)低质量机制，只有当mqtt连接，tcp断开的时候，进行处理.
                            if(mqttOnline&&curHttpDeviceStatus!=null){
                                curHttpDeviceStatus.setPlugStatus(convert((NewPlugStatus) deviceStatus));
                                if(curHttpDeviceStatus.getPlugStatus()!=null)
                                    curIfOn=(curHttpDeviceStatus.getPlugStatus().getOn_off()==1)?true:false;
                            }
                        }
                    }
                }
                    // Runs for every non-null frame, including frames that were ignored, in which
                    // case ifOn is false.
                    if (callback != null)
                        callback.onDeviceStatusUpload(dli, position, curIfOn);
                }
            };
            // Stored on the item so that registerListeners and later setup passes find it and do
            // not build another one.
            dli.setmStatusListener(newStatusListener);
        }

        OnDriverWorkingStatusListener newNetListener = null;
        if (netListener == null) {
            // On each call, the state of both transports is queried from the controller's
            // per-driver controllers and written back to the item's cached is_online flags, which
            // the status listener and the next setup pass read.
            newNetListener = new OnDriverWorkingStatusListener() {
                @Override
                public void onWorkingStatusChanged(boolean isWorking) {
                    // Both flags start false, so an unmatched product code reaches the offline
                    // event with both flags false.
                    boolean tcpOnline=false,mqttOnline=false;
                    int wifiRssi=0;
                    if ("T2103".equals(product_code) || "T2107".equals(product_code) || "T2106".equals(product_code) || "T2111".equals(product_code)) {
                        tcpOnline = ((RobovacController)mController).getController(DriverType.TCP).isWorking();
                        mqttOnline = ((RobovacController)mController).getController(DriverType.MQTT).isWorking();
                        if(dli.getCurLocalStatus()!=null)
                            dli.getCurLocalStatus().setIs_online(tcpOnline);
                        if(dli.getCurHttpStatus()!=null)
                            dli.getCurHttpStatus().setIs_online(mqttOnline);
                    } else if ("T1011".equals(product_code) || "T1012".equals(product_code)) {
                        tcpOnline = ((BulbT1012Controller)mController).getController(DriverType.TCP).isWorking();
                        mqttOnline = ((BulbT1012Controller)mController).getController(DriverType.MQTT).isWorking();
                        if(dli.getCurLocalStatus()!=null)
                            dli.getCurLocalStatus().setIs_online(tcpOnline);
                        if(dli.getCurHttpStatus()!=null)
                            dli.getCurHttpStatus().setIs_online(mqttOnline);

                        // Passing null for onoff refreshes only the group rows' online flag, which
                        // is copied from the HTTP status updated just above.
                        updateDetailedGroupItemStatus(dli,list,null);
                        // RSSI comes from whichever status object belongs to a live transport,
                        // with TCP checked first; when neither is online it stays 0.
                        LightStatus lightStatus=null;
                        if(tcpOnline&&dli.getCurLocalStatus()!=null)
                            lightStatus=dli.getCurLocalStatus().getLightStatus();
                        else if(mqttOnline&&dli.getCurHttpStatus()!=null)
                            lightStatus=dli.getCurHttpStatus().getLightStatus();
                        wifiRssi=(lightStatus!=null)?lightStatus.getWifi_rssi():0;
                    } else if ("T1013".equals(product_code) || "T1604".equals(product_code)) {
                        tcpOnline = ((BulbT1013Controller)mController).getController(DriverType.TCP).isWorking();
                        mqttOnline = ((BulbT1013Controller)mController).getController(DriverType.MQTT).isWorking();
                        if(dli.getCurLocalStatus()!=null)
                            dli.getCurLocalStatus().setIs_online(tcpOnline);
                        if(dli.getCurHttpStatus()!=null)
                            dli.getCurHttpStatus().setIs_online(mqttOnline);
                        Log.d("colorlight","net status changed---- tcpOnline = "+tcpOnline+", mqttOnline = "+mqttOnline);
                        updateDetailedGroupItemStatus(dli,list,null);
                        ColorLightStatus colorLightStatus=null;
                        if(tcpOnline&&dli.getCurLocalStatus()!=null)
                            colorLightStatus=dli.getCurLocalStatus().getColorLightStatus();
                        else if(mqttOnline&&dli.getCurHttpStatus()!=null)
                            colorLightStatus=dli.getCurHttpStatus().getColorLightStatus();
                        wifiRssi=(colorLightStatus!=null)?colorLightStatus.getWifi_rssi():0;
                    } else if ("T1201".equals(product_code)  || "T1202".equals(product_code) || "T1203".equals(product_code)|| "T1211".equals(product_code)){
                        tcpOnline = ((PlugController)mController).getController(DriverType.TCP).isWorking();
                        mqttOnline = ((PlugController)mController).getController(DriverType.MQTT).isWorking();
                        if(dli.getCurLocalStatus()!=null)
                            dli.getCurLocalStatus().setIs_online(tcpOnline);
                        if(dli.getCurHttpStatus()!=null)
                            dli.getCurHttpStatus().setIs_online(mqttOnline);
                    }
                    // When both transports are down, an offline analytics event is sent. Its text
                    // is built from the user id, product code, device id, phone network type and
                    // SSID, firmware version, device SSID, RSSI and broker state. RSSI is written
                    // only when negative and otherwise as the text null, so the 0 left by the
                    // robovac and plug branches always appears as null.
                    if(!tcpOnline&&!mqttOnline){
                        // An IllegalStateException while building or sending the event is
                        // swallowed so the listener returns normally; other exceptions are not
                        // caught here.
                        try{
                            if(activity!=null)
                                GATrackerTools.getInstance(activity).sendNormalCustomedEvent("Device_Offline",
                                        UserInfoUtils.getuidDatabase() + "_Device_Offline_" + dli.getProductCode(),
                                        dli.getDevice_id() + "_" + (RenveVikAPP.networkConnected ? RenveVikAPP.getConnectedNetworkTypeString() : "Disconnected") + "_" + RenveVikAPP.getConnectedWifiSsid() + "_" +dli.getDevice().getSoftware_version() + "_" +
                                                dli.getDevice().getWifi().getWifi_ssid() + "_" + ((wifiRssi<0)?wifiRssi:"null") + "_" + (SelmeTroDeviceFragment.ifMqttBrokerConneted?"Connected":"NotConnected_" + UserInfoUtils.getTimerStr(System.currentTimeMillis())));
                        }catch (IllegalStateException e){}
                    }


                }
            };
            dli.setmWorkingStatusListener(newNetListener);

            // Keeps a schedule/remove listener that was passed in, or otherwise creates one that
            // forwards schedule changes and removals to deviceCallback with 0 as the first
            // argument. Device-added messages are dropped.
            dli.setOnDeviceSchedulesOrDeviceRemoveChangeListener(schedulesOrDeviceRemoveChangeListener == null ? new OnDeviceSchedulesOrDeviceRemoveChangeListener() {
                @Override
                public void onDeviceSchedulesChanged(byte[] msg) {
                    Log.d("ccc", "at NewMqttDeviceListManager onDeviceSchedulesChanged...");
                    if (deviceCallback != null)
                        deviceCallback.deviceSchedulesChanged(0, msg);
                }

                @Override
                public void onDeviceRemoved(byte[] msg) {
                    if (deviceCallback != null)
                        deviceCallback.deviceRemoved(0, msg);
                }

                @Override
                public void onDeviceAdded(byte[] msg) {
                }
            } : schedulesOrDeviceRemoveChangeListener);

        }

    }

    /**
     * Scans every group row and its bulb entries, matching by device id, so a bulb listed in
     * several groups is updated in each of them. The online flag is copied from the HTTP status
     * only, and onoff is applied only when it is non-null. This lets the working-status listener
     * refresh online state without touching on/off.
     */
    void updateDetailedGroupItemStatus(DeviceListItem dli,ArrayList<DeviceListItem> list,Integer onoff) {
        // Ungrouped bulbs return before the list is scanned.
        if (!dli.isIfDeviceGrouped())
            return;

        String device_id=dli.getDevice_id();
        for (int k = 0; k < list.size(); k++) {
            DeviceListItem tdli = list.get(k);
            if (tdli.isIfGroup()) {
                LightGroupStatus lightGroupStatus = tdli.getLightGroupStatus();
                if(lightGroupStatus!=null){
                    ArrayList<BulbGroupItemStatus> bgisList=lightGroupStatus.getBulbGroupItemStatusArrayList();
                    if(bgisList!=null&&bgisList.size()!=0){
                        for(int l=0;l<bgisList.size();l++){
                            BulbGroupItemStatus itemStatus=bgisList.get(l);
                            if(device_id.equals(itemStatus.getDevice_id())){
                                if(dli.getCurHttpStatus()!=null)
                                    itemStatus.setOnline(dli.getCurHttpStatus().is_online());
                                if(onoff!=null)
                                    itemStatus.setOnoff(onoff);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies three plug fields into a new PlugStatus, mapping isPlugOn to 1 or 0; other PlugStatus
     * fields keep their defaults. A null status throws on the first call.
     */
    public PlugStatus convert(NewPlugStatus status) {
        PlugStatus plugStatus = new PlugStatus();
        plugStatus.setOn_off(status.isPlugOn() ? 1 : 0);
        plugStatus.setCurrent_power(status.getElectricity());
        plugStatus.setToday_runtime(status.getRuntime());
        return plugStatus;
    }

    /**
     * Index 1 is read as the mode byte when data has at least two bytes. The values 0x93 and 0x95
     * set the updating flag and force mode 6. The other fields are decoded only for 20-byte
     * frames, and that branch then overwrites the mode with the raw value again.
     */
    public CleaningStatus parseStatus(byte[] data,CleaningStatus cs){
        // A null data array throws here before any check is made.
        int[] userData=AesUtils.bytesToInts(data,data.length);
        // A null cs skips the flag and mode update; for a 20-byte frame one is created below, and
        // for any other length null is returned.
        if(cs!=null&&data.length>1){
            cs.setIfUpdating(userData[1]==0x93||userData[1]==0x95);
            Log.d("ab","data[1] = "+userData[1]+", hex = "+AesUtils.byteToHex(data[1])+",  (data[1] == 0x95) = "+(data[1] == 0x95)+", (data[1] == 0x93) = "+(data[1] == 0x93));
            Log.d("ab","data = "+ com.dortevex.basiccomp.utils.AesUtils.bytesToHex(data));
            if(userData[1]==0x93||userData[1]==0x95)
                cs.setMode(6);
        }

        // Example of a 20-byte frame: byte 6 equal to 0x06 sets water tank to 1 (0x02 set) and
        // find-me to 1 (0x04 set), and bytes 1, 8, 10, 11, 12 and 13 are stored as mode, speed,
        // battery, charger, error and stop.
        if(data.length==20){
            if(cs==null)
                cs=new CleaningStatus();
            Log.d("NewMqttManager","====================================userData[10] = "+userData[10]);
            cs.setFindMeStatus((userData[6]&0x04)>0?1:0);
            cs.setWaterTankStatus((userData[6]&0x02)>0?1:0);
            cs.setMode(userData[1]);
            cs.setSpeed(userData[8]);
            cs.setCharger_status(userData[11]);
            cs.setBattery_capacity(userData[10]);
            cs.setError_code(userData[12]);
            cs.setStop(userData[13]);
            Log.d("NewMqttManager","finally cleaningStatus = "+cs.toString());
        }
        return cs;
    }

    /**
     * Decodes the bytes as a T1012 DeviceMessage and writes the fields into the given LightStatus,
     * which it then returns; null means the frame was not a parseable base-info status report.
     */
    public LightStatus parseT1012BulbStatus(byte[] data,LightStatus lightStatus){
        T1012Info.DeviceMessage msg;
        try {
            msg = T1012Info.DeviceMessage.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }

        if (msg == null) {
            return null;
        }


        if (!msg.hasReportDevBaseInfo()) {
            // 收到的不是该app支持的消息
            Logger.i("NewMqttManager","get a message not support app, abandon it");
            return null;
        }

        T1012Info.DeviceMessage.ReportDevBaseInfo report_base = msg.getReportDevBaseInfo();
        if (report_base == null) {
            return null;
        }

        // The secondary level is applied before the command-type check, so a report that is then
        // rejected still leaves colour temperature and luminance written into lightStatus.
        if(report_base.hasSecondLightLevelCtl()){
            LightEventInfo.LampLightLevelCtlMessage lampLightLevelCtlMessage = report_base.getSecondLightLevelCtl();
            lightStatus.setColor_temp(lampLightLevelCtlMessage.getColorTemp());
            lightStatus.setLuminous(lampLightLevelCtlMessage.getLum());
        }

        if (report_base.getCmdType() != T1012Info.CmdType.DEV_REPORT_STATUS){
            // 主动上报还有其他类型，这里只处理上报状态的。
            Logger.i("NewMqttManager","get a message not for app from device, abandon it");
            return null;
        }

        lightStatus.setWifi_rssi(report_base.getExtraValue());
        lightStatus.setOn_off(report_base.getOnOff() == T1012Info.LIGHT_ONOFF_STATUS.ON ? 1 : 0);
        lightStatus.setWifi_rssi(report_base.getExtraValue());
        // Luminance is taken from the main level only while the bulb is on, so an off report keeps
        // the last brightness; colour temperature is updated in both cases.
        if(lightStatus.getOn_off()==1)
            lightStatus.setLuminous(report_base.getLightLevelCtl().getLum());
        lightStatus.setColor_temp(report_base.getLightLevelCtl().getColorTemp());
        Log.d("laston", "lightStatus = " + lightStatus.toString());
        return lightStatus;
    }

    /**
     * Writes on/off, RSSI and a mode number into the given object and returns it: WHITE is 0,
     * COLOR 1, FLOW 2 and MUSIC 3, and an unmatched mode keeps the previous mode. Colour and flow
     * sub-states are copied field by field into new objects before being stored.
     */
    public ColorLightStatus parseT1013ColorLightStatus(ColorLightStatus colorLightStatus,T1013BulbStatus status) {

        Log.d("rssi", "t1013 rssi = " + status.toString());
        colorLightStatus.setOn_off(status.isTurnOn() ? 1 : 0);
        colorLightStatus.setWifi_rssi(status.getWifiRssi());
        switch (status.getLightMode()) {
            case WHITE:
                colorLightStatus.setMode(0);
                WhiteModeStatus wms = status.getWhiteModeStatus();
                // A missing white sub-status leaves the previous colour temperature and luminance
                // on colorLightStatus.
                if (wms != null) {
                    WhiteModeStatus whiteModeStatus = new WhiteModeStatus();
                    whiteModeStatus.setColorTemp(wms.getColorTemp());
                    whiteModeStatus.setLum(wms.getLum());
                    colorLightStatus.setColor_temp(wms.getColorTemp());
                    colorLightStatus.setLuminous(wms.getLum());
                }
                break;

            case COLOR:
                colorLightStatus.setMode(1);
                ColorModeStatus cms = status.getColorModeStatus();
                if (cms != null) {
                    ColorModeStatus colorModeStatus = new ColorModeStatus();
                    colorModeStatus.setBlue(cms.getBlue());
                    colorModeStatus.setRed(cms.getRed());
                    colorModeStatus.setGreen(cms.getGreen());
                    colorModeStatus.setLum(cms.getLum());
                    colorLightStatus.setColorModeStatus(colorModeStatus);
                    Log.d("david", ".... colorModeStatus = " + colorModeStatus);
                }
                break;

            case FLOW:
                colorLightStatus.setMode(2);
                FlowModeStatus fms = status.getFlowModeStatus();
                if (fms != null) {
                    FlowModeStatus flowModeStatus = new FlowModeStatus();
                    flowModeStatus.setCurState(fms.getCurState());
                    flowModeStatus.setLiveTimeStep(fms.getLiveTimeStep());
                    flowModeStatus.setLum(fms.getLum());
                    flowModeStatus.setPointA(fms.getPointA());
                    flowModeStatus.setPointB(fms.getPointB());
                    flowModeStatus.setPointC(fms.getPointC());
                    flowModeStatus.setSwitchTime(fms.getSwitchTime());
                    colorLightStatus.setFlow_mode_status(flowModeStatus);
                }
                break;

            // Music mode carries no sub-status here; only the mode number changes.
            case MUSIC:
                colorLightStatus.setMode(3);
                break;
            default:
                break;
        }
        return colorLightStatus;
    }

    /**
     * Returns the entry with the earliest start, compared by hour and then by minute. Because of
     * the <= test, the later of two entries with equal times wins. Example: starts of 8:30, 7:45
     * and 7:45 pick the third entry. A null or empty list returns null.
     */
    public DeviceScheduleTimerInfo getLatestDeviceScheduleTimerInfo(ArrayList<DeviceScheduleTimerInfo> list){
        DeviceScheduleTimerInfo timerInfo=null;

        if(list==null)
            return timerInfo;

        for(int i=0;i<list.size();i++){
            DeviceScheduleTimerInfo tmpTimer=list.get(i);
            if(i==0)
                timerInfo=tmpTimer;
            else if(tmpTimer.getStart_hour()<timerInfo.getStart_hour())
                timerInfo=tmpTimer;
            else if(tmpTimer.getStart_hour()==timerInfo.getStart_hour() && tmpTimer.getStart_minute()<=timerInfo.getStart_minute())
                timerInfo=tmpTimer;
        }
        return timerInfo;
    }

}
