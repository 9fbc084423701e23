/*
 * Keeps a caller-owned list of Tuya device controllers in step with the app's device list, and
 * wires up each new controller's event callbacks. parseDeviceList filters the incoming items to
 * Tuya products, removes controllers whose device id no longer appears, and then builds
 * controllers for items that are not yet present. The controller list is changed in place and is
 * the state carried from one call to the next. Each new controller is filled from its list item or
 * from the local Realm record, has its robovac status decoded from the Tuya SDK's cached dps
 * through TuyaDpProcess, and receives a root listener. On events, that listener decodes the dps
 * again before passing the event on to any client callback, and the handler registers itself so
 * that a controller left without a root listener gets one installed again.
 */
package com.selmetro.smarthome.ui.device.tuya_process;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renvevik.lib_tuya.bean.robovac.TuyaRobovacStatusBean;
import com.renvevik.lib_tuya.controller.ITuyaDeviceListenerCallback;
import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the listener-if-null interface so that controllers built here can call back through
 * onListenerNull to have their root listener installed again.
 */
public class TuyaDeviceListItemHandler implements TuyaBaseController.ITuyaDeviceListenerIfNullListener {

    /**
     * Single instance, created lazily and shared by every caller of getInstance.
     */
    static TuyaDeviceListItemHandler tuyaDeviceListItemHandler;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static TuyaDeviceListItemHandler getInstance(){
        if(tuyaDeviceListItemHandler == null){
            tuyaDeviceListItemHandler = new TuyaDeviceListItemHandler();
        }
        return tuyaDeviceListItemHandler;
    }

    /**
     * Reconciles tlist against orilist; the caller owns tlist and this method changes it in place.
     * Only Tuya products are considered: stale controllers are removed and released, and missing
     * ones are created and appended. For example, with controllers for A and B and a new list
     * holding B and C, A is released, B is kept and a controller for C is added.
     */
    public void parseDeviceList(List<DeviceListItem> orilist, List<TuyaBaseController> tlist) {
        Log.d("list", "parseDeviceList orilist.size = "+  orilist.size());

        List<DeviceListItem> srcList = new ArrayList<DeviceListItem>();
        // An item whose accessors throw IllegalStateException is skipped, and the rest of the list
        // is still filtered.
        for(Iterator<DeviceListItem> it = orilist.iterator(); it.hasNext(); ){
            try {
                DeviceListItem devs = it.next();
                if(ProductTypeUtils.isTuyaProduct(devs.getProductCode())
                ){
                    Log.d("tuya", "init tuya item id = " + devs.getDevice_id());
                    srcList.add(devs);
                }
            } catch (IllegalStateException es){
                continue;
            }
        }

        boolean ifFirstUpdate = true;
        // When no Tuya items remain, the method ends here and leaves tlist exactly as it was, with
        // no controllers removed.
        if ((srcList == null) || (srcList.size() == 0)){
            srcList = Collections.emptyList();
        } else {
            // An empty controller list is treated as the first fetch, so the removal pass is
            // skipped because there is nothing to remove.
            if (tlist.size() == 0){
                //初次获取,新增实体设备
                ifFirstUpdate = true;
                Log.d("list", "First update list... oriList.size = " + orilist.size());
            } else {
                //非初次获取，判断发现后，tlist中还存在的旧设备是否不存在于新设备列表，如果不存在，则删除
                ifFirstUpdate = false;
            }

            if (!ifFirstUpdate){
                //不是第一次拉取，那么就要剔除已不存在于新列表中的设备
                deleteObjectNotAtList(srcList, tlist);
            }

            //不论是不是第一次拉取，判断原有列表中是否含有新设备，有则初始化添加到列表中
            addNewDeviceAtList(srcList, tlist, ifFirstUpdate);
        }
    }

    // 删除不存在于设备的本地操控对象
    void deleteObjectNotAtList(List<DeviceListItem> oriList, List<TuyaBaseController> dstList) {
        // Logs every current controller id first, then checks each controller against the new
        // list.
        Log.d("list", "begin deleteObjectNotAtList...");
        Log.d("list", "\n\n/*****************************************/");
        for (TuyaBaseController dev: dstList){
            Log.d("tuya", "tuya id = " + dev.getTuyaDeviceId());
        }
        Log.d("list", "/*****************************************/\n");
        // Uses an explicit iterator so that dev.remove() can drop entries during the loop without
        // a ConcurrentModificationException.
        for (Iterator<TuyaBaseController> dev = dstList.iterator();
             dev.hasNext(); ) {
            TuyaBaseController tob = dev.next();
            boolean ifAtList = false;
            // Linear search of the new list that stops at the first match, so the cost grows with
            // controllers times items.
            Iterator<DeviceListItem> oriDev = oriList.iterator();
            while (oriDev.hasNext()) {
                String did = oriDev.next().getDevice_id();
                Log.d("tuya", "==============tuya id = " + tob.getTuyaDeviceId() + ", ori id = " + did);
                // Matching here uses the item's device id, not its group id.
                if (did.equals(tob.getTuyaDeviceId())) {
                    ifAtList = true;
                    break;
                }
            }

            if (!ifAtList) {
                Log.d("list", tob.getTuyaDeviceId() + " is not at list ");
                // The controller is taken out of the list before release() is called, so the list
                // no longer holds it once it is released.
                dev.remove();
                tob.release();
            } else {
                Log.d("list", tob.getTuyaDeviceId() + " is at list");
            }
        }
        Log.d("list", "end deleteObjectNotAtList...");
    }


    /**
     * For each item, decides by id whether a controller already exists. An existing controller
     * gets a missing DeviceBean filled from the SDK's cached data. A new one is built,
     * initialised, decoded, given its root listener and appended to dstList.
     */
    void addNewDeviceAtList(List<DeviceListItem> oriList, List<TuyaBaseController> dstList, boolean ifFist) {
        Log.d("list", "begin addNewDeviceAtList...dstList.size = " +  dstList.size() +", srcList.size = " + oriList.size());
        for(Iterator<DeviceListItem> it = oriList.iterator(); it.hasNext(); ){
            DeviceListItem itemsBean = it.next();
            boolean ifNew = true;
            String did = null;
            // Group items are keyed by group id and single devices by device id; this key is
            // compared with the controller ids below.
            boolean ifItemGroup = itemsBean.isIfGroup();
            Log.d("list", "traverse " + itemsBean.getDevice_id() + ".");
            try {
                if(ifItemGroup) {
                    did = itemsBean.getGroup_id();
                } else {
                    did = itemsBean.getDevice_id();
                }
            } catch (IllegalStateException e) {
                // If the item's id accessors throw IllegalStateException, the first stored
                // EufyWifiDevice is logged and the item is skipped, so no controller is created
                // for it.
                Log.d("list", "traverse exception.");
                EufyWifiDevice eufyWifiDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findFirst();
                Log.d("list", "device = " + eufyWifiDevice);
                continue;
            }

            // The scan does not stop at the first match, so every controller with the same id is
            // visited and can have its DeviceBean filled.
            for(int count = 0; count < dstList.size(); count++){
                TuyaBaseController tcontrol = dstList.get(count);

                //判oldlist列表中是老设备还是新的设备
                if(did.equals(tcontrol.getTuyaDeviceId())) {

                    //该设备是老设备
                    ifNew = false;
                    try {
                        // Only a null DeviceBean is replaced, using the SDK's cached bean for that
                        // id; any failure is printed and the scan continues.
                        if ((tcontrol.getDeviceBean() == null)) {
                            tcontrol.setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(tcontrol.getTuyaDeviceId()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("list", tcontrol.getTuyaDeviceId() + " not new ");
                }
            }
            Log.d("list", "ifNew = " + ifNew);

            if (ifNew) {
                //发现新设备,初始化
                Log.d("list", itemsBean.getDevice_id() + " is new ");
                // The home id is parsed from the stored default_home_id setting; a value that
                // Long.valueOf cannot parse throws NumberFormatException out of this method.
                long homeid = Long.valueOf(UserInfoUtils.getNormalSetting("default_home_id")).longValue();
                TuyaBaseController tuyaBaseController = null;


                // Only robovac product codes get a controller built here: a RobovacTuyaController
                // whose success and failure callbacks do nothing.
                if(ProductTypeUtils.isTuyaRobovacProduct(itemsBean.getProductCode())){
                    tuyaBaseController = new RobovacTuyaController(homeid, itemsBean.getDevice_id(), new TuyaBaseController.IGetTuyaControlCallback() {
                        @Override
                        public void getControllerSuccess(HomeBean homeBean) {
                        }

                        @Override
                        public void getControllerFailed(String errorCode, String errorStr) {

                        }
                    });

                }

                Log.d("list", "before initSingleDeviceObjectWithSingleItemBean...");
                // Grant value, product code, share owner and status type are set before the Realm
                // lookup and the id assignment below.
                initSingleTuyaDeviceController(tuyaBaseController, itemsBean);
                //监听回调为空的情况
                tuyaBaseController.setListenerIfNullListener(this);

                //create device type
                EufyWifiDevice eufyWifiDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", did).findFirst();
                // Device type, SSID and MAC are copied only when a Realm EufyWifiDevice with this
                // id exists; otherwise they are not set here.
                if(eufyWifiDevice != null){
                    tuyaBaseController.setDeviceType(eufyWifiDevice.getProduct().getAppliance());
                    tuyaBaseController.setSsid(eufyWifiDevice.getWifi().getWifi_ssid());
                    tuyaBaseController.setMac(eufyWifiDevice.getWifi().getMac());
                    Log.d("info", "ssid = " +  tuyaBaseController.getSsid());
                }

                String product_code = itemsBean.getProductCode();
                // The controller id is set to the device id even for group items, whose match key
                // above was the group id.
                tuyaBaseController.setTuyaDeviceId(itemsBean.getDevice_id());


                // Decoding runs before the root listener is installed, so the controller holds its
                // status objects before the listener first fires.
                processTuyaDps(product_code, tuyaBaseController);

                //添加新设备的管理对象设备初始化完毕
                initTuyaRootListenCallback(product_code, tuyaBaseController);


                //添加到旧列表中
                dstList.add(tuyaBaseController);
            }
        }

        Log.d("list", "at addNewDeviceAtList dstList.size = " +  dstList.size());
    }

    /**
     * Reads the grant value and product code from the item's nested device. If that throws
     * IllegalStateException, it falls back to the Realm EufyWifiDevice whose id equals the
     * controller's current Tuya device id, and leaves both unset when no such record is found.
     */
    void initSingleTuyaDeviceController(TuyaBaseController tController, DeviceListItem bean) {
        try {
            tController.setGrantBy(bean.getDevice().getGrant_by());
            tController.setProduct_code(bean.getDevice().getProductCode());
        } catch (IllegalStateException e){
            EufyWifiDevice eufyWifiDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", tController.getTuyaDeviceId()).findFirst();
            if(eufyWifiDevice != null) {
                tController.setGrantBy(eufyWifiDevice.getGrant_by());
                tController.setProduct_code(eufyWifiDevice.getProductCode());
            }
        }

        // Only when the grant value is 1 is the owner's nickname copied as the share owner; a
        // failed read is logged and skipped.
        if(tController.getGrantBy() == 1) {
            try {
                tController.setShareOwner(bean.getDevice().getOinfo().getNick_name());
            } catch (IllegalStateException e){
                Log.d("list", "share owner unavailable for " + tController.getTuyaDeviceId());
            }
        }

        // The status type is chosen from the product code just stored on the controller, not from
        // the list item.
        if(ProductTypeUtils.isTuyaRobovacProduct(tController.getProduct_code())){
            tController.setTuyaStatusType(101);
        }

    }

    /**
     * 处理tuya的dps字符串到对象，并更新到tController中
     */
    public static void processTuyaDps(String product_code, TuyaBaseController tController) {
        // Everything below runs inside one catch-all. Any exception, such as a cast failure or a
        // null refreshed bean, ends the call silently, and if it happens before the setters the
        // controller keeps its previous status objects.
        try {
            if (tController.getDeviceBean() != null)
                Log.d("tuya", "at device list " +
                        "processTuyaDps " +
                        ".....isOnline = " + tController.getDeviceBean().getIsOnline() +
                        ", lanOnline = " + tController.getDeviceBean().getIsLocalOnline() +
                        ", isCloudOnline = " + tController.getDeviceBean().isCloudOnline());

            // Only robovac product codes are decoded; other codes leave the controller untouched.
            if(ProductTypeUtils.isTuyaRobovacProduct(product_code)){
                RobovacStatus robovacStatus = ((RobovacTuyaController) tController).getRobovacStatus();
                // Stored status objects are reused and updated in place, so anything already
                // holding them sees the new values; new objects are made only when none is stored.
                if(robovacStatus == null){
                    robovacStatus = new RobovacStatus();
                }

                TuyaRobovacStatusBean roboVacStatusBean = ((RobovacTuyaController) tController).getRoboVacStatusBean();
                if(roboVacStatusBean == null){
                    roboVacStatusBean = new TuyaRobovacStatusBean();
                }

                // The DeviceBean is refreshed from the SDK cache only when one is already set; a
                // controller whose bean is still null gets its status objects stored without any
                // decoding.
                if(tController.getDeviceBean() != null) {
                    tController.setDeviceBean(TuyaHomeSdk.getDataInstance().getDeviceBean(tController.getTuyaDeviceId()));
                    // The dps map is serialised with fastjson into a JSON string, which
                    // TuyaDpProcess parses again with org.json. The raw bean is filled first and
                    // then converted into the RobovacStatus.
                    String newDps = JSONObject.toJSONString(tController.getDeviceBean().getDps());

                    TuyaDpProcess.getInstance().processDpUpdate(newDps, roboVacStatusBean);
                    TuyaDpProcess.getInstance().processRobovacStatusBeanToStatus(roboVacStatusBean, robovacStatus);

                    Log.d("tuya", "after device list processTuyaDps " +
                            ".....robovacStatus = " + robovacStatus +
                            ", roboVacStatusBean = " + roboVacStatusBean);
                }

                ((RobovacTuyaController) tController).setRobovacStatus(robovacStatus);
                ((RobovacTuyaController) tController).setRoboVacStatusBean(roboVacStatusBean);
            }
        }catch (Exception e){
        }

    }

    /**
     * 为控制器初始化根回调监听（尚未设置时）
     */
    public static void initTuyaRootListenCallback(String product_code, TuyaBaseController tController) {
        // Installs a root listener only when none is set, so a second call never replaces the
        // existing one. The anonymous listener captures product_code and tController.
        if(tController.getITuyaDeviceListenerCallback() == null) {
            // 初始化根回调监听
            ITuyaDeviceListenerCallback iTuyaDeviceListenerCallback = new ITuyaDeviceListenerCallback() {
                // The controller reports the device's whole dps and the changed part; this reads the whole.
                @Override
                public void onTuyaDeviceDpUpdate(String devId, String dps, String changedDps) {
                    onTuyaDeviceDpUpdate(devId, dps);
                }

                // Signal, map and path events are accepted and ignored.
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
                    Log.d("control", "root onTuyaDeviceDpUpdate" +
                            " devId = " + devId  +", dps = " + dps);

                    // Decodes the dps again before forwarding, so the client reads the updated
                    // status. The refreshed DeviceBean is sent first, then the event itself.
                    processTuyaDps(product_code, tController);
                    // Without a client callback the event is only logged.
                    if((tController.getiTuyaDeviceListenerClientCallback() != null)  ){
                        tController.getiTuyaDeviceListenerClientCallback().onGetTuyaDeviceBean(tController.getDeviceBean());
                        tController.getiTuyaDeviceListenerClientCallback().onTuyaDeviceDpUpdate(devId, dps);
                    }else{
                        Log.d("control", "child onTuyaDeviceDpUpdate"
                                + " tController.getiTuyaDeviceListenerClientCallback() = null");
                    }
                }

                @Override
                public void onTuyaDeviceRemoved(String devId) {
                    // Removal is forwarded without decoding the dps again.
                    Log.d("control", "root onTuyaDeviceRemoved" +
                            " devId = " + devId);
                    if((tController.getiTuyaDeviceListenerClientCallback() != null)  ){
                        tController.getiTuyaDeviceListenerClientCallback().onGetTuyaDeviceBean(tController.getDeviceBean());
                        tController.getiTuyaDeviceListenerClientCallback().onTuyaDeviceRemoved(devId);
                    }else{
                        Log.d("control", "child onTuyaDeviceRemoved"
                                + " tController.getiTuyaDeviceListenerClientCallback() = null");
                    }
                }

                @Override
                public void onTuyaDeviceStatusChanged(String devId, boolean ifOnline) {
                    Log.d("control", "root onTuyaDeviceStatusChanged" +
                            " devId = " + devId  + ", ifOnline = " + ifOnline);

                    processTuyaDps(product_code, tController);
                    if((tController.getiTuyaDeviceListenerClientCallback() != null)  ){
                        tController.getiTuyaDeviceListenerClientCallback().onGetTuyaDeviceBean(tController.getDeviceBean());
                        tController.getiTuyaDeviceListenerClientCallback().onTuyaDeviceStatusChanged(devId, ifOnline);
                    }else{
                        Log.d("control", "child onTuyaDeviceStatusChanged"
                                + " tController.getiTuyaDeviceListenerClientCallback() = null");
                    }
                }

                @Override
                public void onTuyaDeviceNetworkStatusChanged(String devId, boolean ifOnline) {
                    Log.d("control", "root onTuyaDeviceNetworkStatusChanged" +
                            " devId = " + devId  + ", ifOnline = " + ifOnline);
                    processTuyaDps(product_code, tController);
                    if((tController.getiTuyaDeviceListenerClientCallback() != null)  ){
                        tController.getiTuyaDeviceListenerClientCallback().onGetTuyaDeviceBean(tController.getDeviceBean());
                        tController.getiTuyaDeviceListenerClientCallback().onTuyaDeviceNetworkStatusChanged(devId, ifOnline);
                    }else{
                        Log.d("control", "child onTuyaDeviceNetworkStatusChanged"
                                + " tController.getiTuyaDeviceListenerClientCallback() = null");
                    }
                }

                @Override
                public void onTuyaDeviceDevInfoUpdate(String devId) {
                    Log.d("control", "root onTuyaDeviceDevInfoUpdate" +
                            " update devId = " + devId);

                    // This path uses the controller's stored product code instead of the captured
                    // product_code, so a product code changed after installation takes effect only
                    // here.
                    processTuyaDps(tController.getProduct_code(), tController);

                    if((tController.getiTuyaDeviceListenerClientCallback() != null)  ){
                        tController.getiTuyaDeviceListenerClientCallback().onGetTuyaDeviceBean(tController.getDeviceBean());
                        tController.getiTuyaDeviceListenerClientCallback().onTuyaDeviceDevInfoUpdate(devId);
                    }else{
                        Log.d("control", "child onTuyaDeviceDevInfoUpdate"
                                + " tController.getiTuyaDeviceListenerClientCallback() = null");
                    }
                }

                @Override
                public void onGetTuyaDeviceBean(DeviceBean deviceBean) {
                    // A null DeviceBean is dropped without forwarding or logging.
                    if(deviceBean != null) {
                        Log.d("control", "root onGetTuyaDeviceBean" +
                                " update devId = " + deviceBean.getDevId());

                        if((tController.getiTuyaDeviceListenerClientCallback() != null)  ){
                            tController.getiTuyaDeviceListenerClientCallback().onGetTuyaDeviceBean(deviceBean);

                        }else{
                            Log.d("control", "child onGetTuyaDeviceBean"
                                    + " tController.getiTuyaDeviceListenerClientCallback() = null");
                        }
                    }
                }
            };
            tController.setiTuyaDeviceListenerCallback(iTuyaDeviceListenerCallback);
        }
    }

    @Override
    public void onListenerNull(TuyaBaseController tController) {
        // Installs the root listener again using the controller's stored product code; a null
        // controller is ignored. addNewDeviceAtList registers this handler on each controller it
        // creates.
        if(tController != null){
            initTuyaRootListenCallback(tController.getProduct_code(), tController);
        }
    }
}
