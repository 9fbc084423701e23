/*
 * Turns server device and group records into typed model objects and reconciles them with objects
 * already in memory. createDevice picks a subclass from the product code. buildDeviceList first
 * lets updateDevices refresh and prune the existing Device objects, then creates devices only for
 * the records left over. buildDeviceGroups matches each group record's member ids against the
 * built devices, then either reuses an old group or calls createDeviceGroup. buildDeviceList and
 * buildDeviceGroups are static synchronized, so they share the class lock and never run at the
 * same time; no other state is kept between calls.
 */
package com.dortevex.renvevik.device.helper;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.core.netscene.respond.DeviceGroupItemInfo;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.device.aiot.RobovacT2351;
import com.dortevex.renvevik.device.device.bulb.BulbT1011;
import com.dortevex.renvevik.device.device.bulb.BulbT1011Group;
import com.dortevex.renvevik.device.device.bulb.BulbT1012;
import com.dortevex.renvevik.device.device.bulb.BulbT1012Group;
import com.dortevex.renvevik.device.device.bulb.BulbT1013;
import com.dortevex.renvevik.device.device.bulb.BulbT1013Group;
import com.dortevex.renvevik.device.device.bulb.BulbT1015;
import com.dortevex.renvevik.device.device.bulb.BulbT1015Group;
import com.dortevex.renvevik.device.device.bulb.BulbT1016;
import com.dortevex.renvevik.device.device.bulb.BulbT1016Group;
import com.dortevex.renvevik.device.device.bulb.BulbT1018;
import com.dortevex.renvevik.device.device.bulb.BulbT1018Group;
import com.dortevex.renvevik.device.device.genie.GenieT1240;
import com.dortevex.renvevik.device.device.genie.GenieT1241;
import com.dortevex.renvevik.device.device.plug.PlugT1201;
import com.dortevex.renvevik.device.device.plug.PlugT1202;
import com.dortevex.renvevik.device.device.plug.PlugT1203;
import com.dortevex.renvevik.device.device.robovac.RobovacT2103;
import com.dortevex.renvevik.device.device.robovac.RobovacT2105;
import com.dortevex.renvevik.device.device.robovac.RobovacT2106;
import com.dortevex.renvevik.device.device.robovac.RobovacT2107;
import com.dortevex.renvevik.device.device.robovac.RobovacT2111;
import com.dortevex.renvevik.device.device.robovac.RobovacT2117;
import com.dortevex.renvevik.device.device.robovac.RobovacT2118;
import com.dortevex.renvevik.device.device.robovac.RobovacT2120;
import com.dortevex.renvevik.device.device.robovac.RobovacT2123;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.device.robovac.RobovacT2191;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.device.device.mopping.RobovacL50;
import com.dortevex.renvevik.device.device.mopping.RobovacL60;
import com.dortevex.renvevik.device.device.mopping.RobovacL60Hybird;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.renvevik.device.device.robovac.RobovacT2257;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.device.device.robovac.RobovacT2270;
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6;
import com.dortevex.renvevik.device.device.smartswitch.SmartSwitch;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DeviceFactory {
    private static final String logTag = "DeviceFactory";

    /**
     * 根据不同的productCode判断 device type
     */
    public static Device createDevice(DeviceDetail deviceDetail) {
        // Stays null, and null is returned, only when the detail or its product is missing; any
        // record with a product yields a Device, because unmatched codes fall through to the
        // default branch.
        Device device = null;
        if (deviceDetail != null && deviceDetail.getProduct() != null) {
            LogUtil.info(logTag, "create device by produce code = " + deviceDetail.getProduct().getProduct_code() + " by id = " + deviceDetail.getId());

            // Several codes share one class through fall-through cases: "T2253" ends up in
            // RobovacT2251 and "T2150621" in RobovacT2150. A new code needs its own case here or
            // it lands in default.
            switch (deviceDetail.getProduct().getProduct_code()) {
                case "T1011":
                    device = new BulbT1011(deviceDetail);
                    break;
                case "T1012":
                    device = new BulbT1012(deviceDetail);
                    break;
                case "T1018":
                    device = new BulbT1018(deviceDetail);
                    break;
                case "T1013":
                    device = new BulbT1013(deviceDetail);
                    break;
                case "T1015":
                    device = new BulbT1015(deviceDetail);
                    break;
                case "T1016":
                    device = new BulbT1016(deviceDetail);
                    break;
                case "T1240":
                    device = new GenieT1240(deviceDetail);
                    break;
                case "T1241":
                    device = new GenieT1241(deviceDetail);
                    break;
                case "T1201":
                    device = new PlugT1201(deviceDetail);
                    break;
                case "T1202":
                    device = new PlugT1202(deviceDetail);
                    break;
                case "T1203":
                    device = new PlugT1203(deviceDetail);
                    break;
                case "T1211":
                    device = new SmartSwitch(deviceDetail);
                    break;
                case "T2130":
                case "T2132":
                case "T2128":
                case "T2118":
                    device = new RobovacT2118(deviceDetail);
                    break;
                case "T2103":
                    device = new RobovacT2103(deviceDetail);
                    break;
                case "T2123":
                    device = new RobovacT2123(deviceDetail);
                    break;
                case "T2105":
                    device = new RobovacT2105(deviceDetail);
                    break;
                case "T2106":
                    device = new RobovacT2106(deviceDetail);
                    break;
                case "T2107":
                    device = new RobovacT2107(deviceDetail);
                    break;
                case "T2111":
                    device = new RobovacT2111(deviceDetail);
                    break;
                case "T2190":
                    device = new RobovacT2190(deviceDetail);
                    break;
                case "T2191":
                    device = new RobovacT2191(deviceDetail);
                    break;
                case "T2117":
                    device = new RobovacT2117(deviceDetail);
                    break;
                case "T2120":
                    device = new RobovacT2120(deviceDetail);
                    break;
                case "T2251":
                case "T2253":
                case "T2250":
                case "T2252":
                    device = new RobovacT2251(deviceDetail);
                    break;
                case "T2150":
                case "T2150621":
                    device = new RobovacT2150(deviceDetail);
                    break;
                // the AIOT robovac (ProductTypeUtils.isAIOTDevice)
                case "T2351":
                    device = new RobovacT2351(deviceDetail);
                    break;
                case "T2257":
                    device = new RobovacT2257(deviceDetail);
                    break;
                case "T2270":
                    device = new RobovacT2270(deviceDetail);
                    break;
                // the codes ProductTypeUtils.isT226XDevices names
                case "T2260":
                case "T2261":
                case "T2262":
                case "T2263":
                    device = new RobovacT2260(deviceDetail);
                    break;
                // the X8 Pro codes ProductTypeUtils.isX8ProProduct names
                case "T2266":
                case "T2269":
                case "T2276":
                case "T2279":
                    device = new RobovacT22X6(deviceDetail);
                    break;
                // the codes ProductTypeUtils.isT218XDevices names
                case "T2181":
                case "T2182":
                case "T2192":
                case "T2193":
                case "T2194":
                    device = new RobovacT218X(deviceDetail);
                    break;
                // the codes ProductTypeUtils.isT232XDevices / isL50Device / isL60Device / isL60HybirdDevice name
                case "T2320":
                case "T2310":
                    device = new RobovacT2320(deviceDetail);
                    break;
                case "T2265":
                case "T2275":
                    device = new RobovacL50(deviceDetail);
                    break;
                case "T2267":
                case "T2277":
                    device = new RobovacL60(deviceDetail);
                    break;
                case "T2268":
                case "T2278":
                    device = new RobovacL60Hybird(deviceDetail);
                    break;
                // the codes ProductTypeUtils.isTuyaWetDryVacCleanerProduct names
                case "T2770":
                case "T2750":
                    device = new WetDryVacCleaner(deviceDetail);
                    break;
                default:
                    // 暂未适配的设备，设置成不可用
                    device = new Device(deviceDetail);
                    device.setEnabled(false);
                    break;
            }
        }

        return device;
    }

    /**
     * build devices
     * 1、如果旧设备列表为空
     * 则直接创建新设备
     * <p>
     * 2、如果旧设备列表不为空
     * 则先更新旧设备，再为剩余的 deviceDetail 创建新设备
     */
    public synchronized static List<Device> buildDeviceList(List<Device> oldDeviceList, List<DeviceDetail> deviceDetails) {
        // An empty or null detail list returns null rather than an empty list, even when old
        // devices exist, so callers must handle a null result.
        if (ListUtils.isEmpty(deviceDetails)) {
            return null;
        }

        // Working on a new list keeps the caller's list intact when updateDevices removes entries,
        // but the Device objects themselves are shared and are updated in place.
        List<Device> devices = new ArrayList<>();
        if (!ListUtils.isEmpty(oldDeviceList)) {
            devices.addAll(oldDeviceList);
        }

        // The details are copied as well, because updateDevices removes each matched detail from
        // the list it is given; what remains are the records that have no device yet.
        List<DeviceDetail> tempDeviceDetails = new ArrayList<>();
        tempDeviceDetails.addAll(deviceDetails);
        if (!ListUtils.isEmpty(devices)) {
            /**
             * 此方法更新旧 device 的状态，并移除已不存在的 device
             * 执行后，tempDeviceDetails 为需要新创建 device 的 deviceDetail 列表
             */
            DeviceFactory.updateDevices(devices, tempDeviceDetails);
        }

        // Trace: old devices [A, B] and details [B, C] leave B in devices with its new record, A
        // removed with its observers cleared, and only C here to be created.
        for (DeviceDetail deviceDetail : tempDeviceDetails) {
            Device singleDevice = DeviceFactory.createDevice(deviceDetail);
            // createDevice returns null only for a null detail or a detail without a product; such
            // entries are skipped.
            if (singleDevice != null) {
                devices.add(singleDevice);
            }
        }

        // Collections.sort requires Device to be Comparable; before this call the order is
        // surviving old devices in their old order, then the new ones.
        Collections.sort(devices);

        return devices;
    }

    public static DeviceGroup createDeviceGroup(List<Device> devices,
                                                DeviceGroupDetail deviceGroupDetail) {
        DeviceGroup deviceGroup = null;

        // A null record gives no group; every non-null record yields one, because each branch
        // below constructs a group.
        if (deviceGroupDetail == null) {
            return null;
        }

        // A null or empty member list becomes a fresh empty list, so every group constructor
        // receives a non-null list.
        if (ListUtils.isEmpty(devices)) {
            devices = new ArrayList<>();
        }

        // Only the six bulb codes get a specialised group class; any other code, a missing product
        // or an empty code produce a plain DeviceGroup.
        if (deviceGroupDetail.product != null && !TextUtils.isEmpty(deviceGroupDetail.product.product_code)) {
            switch (deviceGroupDetail.product.product_code) {
                case "T1011":
                    deviceGroup = new BulbT1011Group(devices, deviceGroupDetail);
                    break;
                case "T1012":
                    deviceGroup = new BulbT1012Group(devices, deviceGroupDetail);
                    break;
                case "T1018":
                    deviceGroup = new BulbT1018Group(devices, deviceGroupDetail);
                    break;
                case "T1013":
                    deviceGroup = new BulbT1013Group(devices, deviceGroupDetail);
                    break;
                case "T1015":
                    deviceGroup = new BulbT1015Group(devices, deviceGroupDetail);
                    break;
                case "T1016":
                    deviceGroup = new BulbT1016Group(devices, deviceGroupDetail);
                    break;
                default:
                    deviceGroup = new DeviceGroup(devices, deviceGroupDetail);
                    break;
            }
        } else {
            deviceGroup = new DeviceGroup(devices, deviceGroupDetail);
        }

        return deviceGroup;
    }

    public synchronized static List<DeviceGroup> buildDeviceGroups(List<Device> devices,
                                                                   List<DeviceGroup> oldDeviceGroupList, List<DeviceGroupDetail> deviceGroupDetails) {
        // Returns null when there are no group records or no devices at all, so a refresh that has
        // groups but no devices gives null, not empty groups.
        if (ListUtils.isEmpty(deviceGroupDetails) || ListUtils.isEmpty(devices)) {
            return null;
        }

        List<Device> tempDevices = new ArrayList<>();
        if (!ListUtils.isEmpty(devices)) {
            tempDevices.addAll(devices);
        }

        // Old groups are only looked up by id; an old group whose id no longer appears among the
        // records is left out of the result.
        List<DeviceGroup> deviceGroups = new ArrayList<>();
        if (!ListUtils.isEmpty(oldDeviceGroupList)) {
            deviceGroups.addAll(oldDeviceGroupList);
        }

        List<DeviceGroupDetail> tempDeviceGroupDetails = new ArrayList<>();
        if (!ListUtils.isEmpty(deviceGroupDetails)) {
            tempDeviceGroupDetails.addAll(deviceGroupDetails);
        }

        List<DeviceGroup> resultDeviceGroups = new ArrayList<>();
        for (DeviceGroupDetail deviceGroupDetail : tempDeviceGroupDetails) {
            DeviceGroup deviceGroup = null;
            if (!ListUtils.isEmpty(deviceGroups)) {
                // The first old group with a matching id is taken, so that object survives the
                // refresh instead of being rebuilt.
                for (DeviceGroup deviceGroup1 : deviceGroups) {
                    if (TextUtils.equals(deviceGroup1.getId(), deviceGroupDetail.group_id)) {
                        deviceGroup = deviceGroup1;
                        break;
                    }
                }
            }

            List<Device> processDevices = new ArrayList<>();
            // Members are collected in group_items order; an item with no matching device is
            // skipped, and an item listed twice adds its device twice.
            if (!ListUtils.isEmpty(deviceGroupDetail.group_items)) {
                for (DeviceGroupItemInfo deviceGroupItemInfo : deviceGroupDetail.group_items) {
                    for (Device device : tempDevices) {
                        if (TextUtils.equals(device.getId(), deviceGroupItemInfo.device_id)) {
                            processDevices.add(device);
                        }
                    }
                }
            }

            // A matched old group is updated in place and returned again with the new members and
            // record; only unmatched records create new groups.
            if (deviceGroup == null) {
                deviceGroup = createDeviceGroup(processDevices, deviceGroupDetail);
            } else {
                deviceGroup.updateGroup(processDevices, deviceGroupDetail);
            }

            if (deviceGroup != null) {
                resultDeviceGroups.add(deviceGroup);
            }
        }

        // Result order follows the group records; unlike buildDeviceList it is not sorted.
        return resultDeviceGroups;
    }

    /**
     * Uses the same id matching as buildDeviceGroups without building a group; it returns a new
     * list, empty when the device list is empty or the record is null.
     */
    public static List<Device> getGroupDevices(List<Device> deviceList, DeviceGroupDetail deviceGroupDetail) {
        List<Device> devices = new ArrayList<>();
        if (ListUtils.isEmpty(deviceList) || deviceGroupDetail == null) {
            return devices;
        }

        // Members come out in group_items order, and a device whose id appears in several items is
        // added once per item.
        for (DeviceGroupItemInfo info : deviceGroupDetail.group_items) {
            for (Device device : deviceList) {
                if (TextUtils.equals(device.getId(), info.device_id)) {
                    devices.add(device);
                }
            }
        }

        return devices;
    }

    /**
     * 此方法，用 currentDeviceDetailList 更新旧 device 中的状态：
     * 匹配到的 device 更新状态，并将对应的 deviceDetail 从 currentDeviceDetailList 中移除；
     * 未匹配到的旧 device 从 oldDeviceList 中移除
     */
    public static List<Device> updateDevices(List<Device> oldDeviceList, List<DeviceDetail> currentDeviceDetailList) {
        // Returns the given list itself, which may be null on this path; both arguments are
        // modified in place.
        if (ListUtils.isEmpty(oldDeviceList)) {
            LogUtil.info(logTag, "update(): old device list is empty.");
            return oldDeviceList;
        }

        // With no current records, every old device is removed from the list in one step.
        if (ListUtils.isEmpty(currentDeviceDetailList)) {
            LogUtil.info(logTag, "update(): device detail list is empty.");
            oldDeviceList.clear();
            return oldDeviceList;
        }

        // An explicit Iterator is used so unmatched devices can be removed during the loop without
        // a ConcurrentModificationException.
        Iterator<Device> it = oldDeviceList.iterator();
        while (it.hasNext()) {
            boolean matched = false;
            Device oldMatchDevice = it.next();
            // Scanning from the end and stopping right after the removal keeps the index valid.
            // With two records sharing an id, only the later one is consumed; the earlier one
            // stays in the list, and buildDeviceList then creates a second device for it.
            for (int processIndex = currentDeviceDetailList.size() - 1; processIndex >= 0; processIndex--) {
                DeviceDetail processDevice = currentDeviceDetailList.get(processIndex);
                if (TextUtils.equals(oldMatchDevice.getId(), processDevice.getId())) {
                    currentDeviceDetailList.remove(processDevice);
                    matched = true;
                    // The existing object receives the new record rather than being replaced, so
                    // anything holding a reference to it sees the update.
                    oldMatchDevice.setDeviceDetail(processDevice);
                    break;
                }
            }

            if (!matched) {
                it.remove();
                //清空该移除设备注册的所有观察者
                oldMatchDevice.clearObservers();
            }
        }

        return oldDeviceList;
    }
}
