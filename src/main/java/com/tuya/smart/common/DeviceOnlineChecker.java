/*
 * Decides whether a device counts as online by checking which kind of device it is. isDeviceOnline
 * tests local reachability: BLE mesh through the mesh plugin, Zigbee and infrared sub-devices
 * through their gateway in SubDeviceCache, and other devices through the hardware plugin's active
 * state. isLocalOrCloudOnline combines local state, cloud state and gateway state, and
 * isCloudOnline asks the mesh plugin. One stateless shared instance is handed out through
 * getInstance.
 */
package com.tuya.smart.common;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.interior.api.ITuyaBlueMeshPlugin;
import com.tuya.smart.interior.api.ITuyaHardwarePlugin;
import com.tuya.smart.interior.enums.ActiveEnum;
import com.tuya.smart.sdk.bean.DeviceBean;

public class DeviceOnlineChecker implements OnlineStatusChecker {

    private static final String TAG = "TuyaDeviceOperate";

    private static final DeviceOnlineChecker INSTANCE = new DeviceOnlineChecker();

    private DeviceOnlineChecker(){
    }

    @Override
    public Boolean isDeviceOnline(DeviceBean deviceBean, Boolean shouldLan) {
        // For BLE mesh the answer is the mesh plugin's local status for meshId and nodeId, or
        // false when the plugin is absent.
        if(deviceBean.isBleMesh()){
            ITuyaBlueMeshPlugin blueMeshPlugin = PluginManager.service(ITuyaBlueMeshPlugin.class);
            if (blueMeshPlugin != null) {
                return blueMeshPlugin.getMeshStatusInstance().getMeshDeviceLocalStatus(deviceBean.getMeshId(), deviceBean.getNodeId());
            }else {
                return false;
            }
        } else if (deviceBean.isZigBeeSubDev()) {
            // shouldLan is unboxed here, so it must not be null. A sub-device is locally online
            // only when LAN use is allowed and its gateway, found in SubDeviceCache under the
            // sub-device's meshId, is itself locally online.
            if (!shouldLan) {
                return false;
            }
            DeviceBean devBean = SubDeviceCache.getInstance().getDeviceBean(deviceBean.getMeshId());
            if (null == devBean || !devBean.getIsLocalOnline()) {
                return false;
            }
        } else if (deviceBean.isInfraredSubDev()) {
            if (!shouldLan) {
                return false;
            }
            DeviceBean devBean = SubDeviceCache.getInstance().getDeviceBean(deviceBean.getMeshId());
            if (null == devBean || !devBean.getIsLocalOnline()) {
                return false;
            }
        } else {
            // For any other device, the hardware plugin must hold an HgwBean for its devId whose
            // active value equals ACTIVED. A missing plugin or bean gives false.
            HgwBean hgwBean = null;
            ITuyaHardwarePlugin hardwarePlugin = PluginManager.service(ITuyaHardwarePlugin.class);
            if (hardwarePlugin != null) {
                hgwBean = hardwarePlugin.getHardwareInstance().getHgwBean(deviceBean.getDevId());
            }
            if (hgwBean == null || ActiveEnum.ACTIVED.getType() != hgwBean.getActive()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isLocalOrCloudOnline(DeviceBean deviceBean, Boolean shouldLan) {
        // A locally online device is online at once, except a BLE mesh Wi-Fi device, which is
        // judged by its cloud flag below.
        if (deviceBean.getIsLocalOnline() && !deviceBean.isBleMeshWifi()) {
            return true;
        }
        if (deviceBean.isZigBeeWifi()) {
            return deviceBean.isCloudOnline();
        }
        if (deviceBean.isBleMesh()) {
            if (deviceBean.isBleMeshWifi()) {
                return deviceBean.isCloudOnline();
            }
            // A plain BLE mesh device is judged by the mesh plugin's cloud status, and shouldLan
            // does not matter for it.
            return isCloudOnline(deviceBean);
        }
        // Past this point the result needs LAN use, and shouldLan must not be null. A device of
        // none of the kinds below reaches the final true once shouldLan is true.
        if (!shouldLan) return false;
        // Virtual Zigbee and 433 sub-devices always count as online. Otherwise the gateway's
        // general getIsOnline flag is checked, not its local flag.
        if (deviceBean.isZigBeeSubDev() || deviceBean.is433SubDev()) {
            if(deviceBean.isVirtual()){
                return true;
            }
            DeviceBean devBean = SubDeviceCache.getInstance().getDeviceBean(deviceBean.getMeshId());
            if (null == devBean || !devBean.getIsOnline()) return false;
        } else if (deviceBean.isInfraredSubDev()) {
            DeviceBean devBean = SubDeviceCache.getInstance().getDeviceBean(deviceBean.getMeshId());
            if (null == devBean || !devBean.getIsOnline()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isCloudOnline(DeviceBean deviceBean) {
        ITuyaBlueMeshPlugin blueMeshPlugin = PluginManager.service(ITuyaBlueMeshPlugin.class);
        if(blueMeshPlugin != null){
            // Looks up cloud status by meshId and devId, whereas the local check uses nodeId.
            // Without the mesh plugin the result is false.
            return blueMeshPlugin.getMeshStatusInstance().getMeshDeviceCloudStatus(deviceBean.getMeshId(), deviceBean.getDevId());
        }
        return false;
    }

    public static OnlineStatusChecker getInstance(){
        return INSTANCE;
    }
}
