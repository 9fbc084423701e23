/*
 * Keeps process-wide lookup tables for the layered map. sValueIds maps each *_VALUE_INDEX constant
 * to the map id that frames carry for that kind of data, and fwVersionMap stores a firmware
 * version per device id. Parsers compare incoming map ids against getMapDataId, and initMapDataId
 * lets device metadata replace the built-in ids.
 */
package com.dortevex.renvevik.device.device.robovac.map.layered;

import android.text.TextUtils;

import com.selmetro.smarthome.protobuftool.T2260Map;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class ValueDataId {
    public static final int PATH_VALUE_INDEX = 0;
    public static final int ROOM_NAME_VALUE_INDEX = 1; // 房间边界数据
    public static final int SELECTIVE_CLEAN_ZONES_VALUE_INDEX = 2; // 选区清扫数据
    public static final int GOTO_VALUE_INDEX = 3; // 定点清扫数据
    public static final int FORBIDDEN_ZONES_VALUE_INDEX = 4; // 禁区数据
    public static final int VIRTUAL_WALL_VALUE_INDEX = 5; // 虚拟墙数据
    public static final int POSE_VALUE_INDEX = 6; // 当前位姿
    public static final int BAN_MOP_ZONES_VALUE_INDEX = 7; // 禁拖区数据
    public static final int MAP_AREA_INFO_VALUE = 8; // 地区信息
    public static final int CUSTOM_ROOM_VALUE = 9; // Custom Room
    public static final int CUSTIOM_ROOMS_ENABLED_VALUE = 10; // 房间启用数据
    public static final int SELECTIVE_ROOMS_VALUE = 11; // 选房清扫数据
    public static final int GLOBAL_ROOMS_VALUE = 12; // 全局房间数据
    public static final int ROTATE_THETA_VALUE = 13; // 旋转角度
    public static final int DOCK_POSE_VALUE = 14; // 基站位姿
    /**
     * Indexed by the *_VALUE_INDEX constants above, so the order must match them. The first eight
     * entries may be replaced at run time.
     */
    private static final int[] sValueIds = new int[]{0x67, 0x6a, 0x6d, 0x6b, 0x68, 0x69, 0x6c, 0x6e, 0x6f, 0x70,
            0x71, 0x72, 0x73, 0x74, 0x75};
    public static Map<String, Integer> fwVersionMap = new HashMap<>();
    public static int OLD_PROTO_VERSION = 1;

    public static int getFwVersion(String deviceId) {
        // Returns -1 for an empty id or for a device never recorded.
        if (TextUtils.isEmpty(deviceId) || fwVersionMap == null || !fwVersionMap.containsKey(deviceId)) {
            return -1;
        }
        int fwVersion;
        // A key mapped to null would throw on unboxing here, and that case also yields -1.
        try {
            fwVersion =fwVersionMap.get(deviceId);
        } catch (NullPointerException e) {
            LogUtil.d("飞线排查   获取固件版本失败  devId = " + deviceId);
            fwVersion = -1;
        }

        return fwVersion;
    }

    /**
     * Out-of-range indexes return 0 rather than throwing.
     */
    public static int getMapDataId(int index) {
        if (index < 0 || index >= sValueIds.length) {
            return 0;
        }

        return sValueIds[index];
    }

    /**
     * Returns the table itself, so writes by the caller change the ids for everyone.
     */
    public static int[] getMapDataIdArray() {
        return sValueIds;
    }

    /**
     * Overwrites indexes 0-7 from the metadata and leaves 8-14 at their built-in values. The table
     * is static, so the last call applies to all devices.
     */
    public static void initMapDataId(T2260Map.MapMetadata mapMetadata) {
        sValueIds[0] = mapMetadata.getPath();
        sValueIds[1] = mapMetadata.getRoomName();
        sValueIds[2] = mapMetadata.getSelectiveCleanZones();
        sValueIds[3] = mapMetadata.getGotoW();
        sValueIds[4] = mapMetadata.getForbiddenZones();
        sValueIds[5] = mapMetadata.getVirtualWall();
        sValueIds[6] = mapMetadata.getPose();
        sValueIds[7] = mapMetadata.getBanMopZones();
    }

    public static void setFwVersion(String deviceId, int fwVersion) {
        // Empty ids are ignored, and a repeated id replaces the earlier version.
        if (TextUtils.isEmpty(deviceId) || fwVersionMap == null) {
            return;
        }
        LogUtil.d("飞线排查   固件版本 = " + fwVersion + " ,deviceId=" + deviceId);
        fwVersionMap.put(deviceId, fwVersion);
    }
}
