/*
 * Turns hex-encoded map layers into fields of a T2260MapData. A public entry method checks a
 * BaseLayerModel, then parserLayerModel picks one parser by comparing the layer's mapId with
 * ValueDataId.getMapDataId codes 0 to 10. Most parsers decode each hex string into bytes and read
 * a run of length-prefixed protobuf records. After each record they step past its size plus its
 * varint prefix, and they clear their target first, so each layer replaces the earlier contents.
 * Path layers instead split the hex into 8-digit words, each packing a property and two signed
 * coordinates, and hand the points to updatePathCoordinateData. The area-info and custom-room
 * layers both rebuild the shared roomStateList, so whichever is parsed last decides what it holds.
 */
package com.dortevex.renvevik.robovac.path.t2260;

import android.graphics.PointF;
import android.text.TextUtils;

import com.dranetor.map.edit.t2276.X8ProHelper;
import com.google.protobuf.CodedOutputStream;
import com.selmetro.smarthome.protobuftool.T2260Map;
import com.selmetro.smarthome.protobuftool.T2266Map.MapBanMopZone;
import com.selmetro.smarthome.protobuftool.T2260Map.MapCustomRoom;
import com.selmetro.smarthome.protobuftool.T2266Map.MapCustomRoomEnabled;
import com.selmetro.smarthome.protobuftool.T2266Map.MapForbiddenZone;
import com.selmetro.smarthome.protobuftool.T2266Map.MapGoto;
import com.selmetro.smarthome.protobuftool.T2260Map.MapPose;
import com.selmetro.smarthome.protobuftool.T2260Map.MapRoomName;
import com.selmetro.smarthome.protobuftool.T2260Map.MapSelectiveCleanZone;
import com.selmetro.smarthome.protobuftool.T2266Map.MapVirtualWall;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.tuya.TuyaMapCoordinateBean;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.SubRecordIdManager;
import com.dortevex.lib_tuya.controller.RoomState;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;
import com.dortevex.lib_tuya.device.manager.ZoneIDsManager;
import com.calverex.smart.android.common.utils.HexUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds only static methods and no state of its own; every result is written into the T2260MapData
 * passed in.
 */
public class ParserLayerUtils {
    private static final String TAG = "ParserLayerUtils";

    //在字符串前面补零，直到长度为 num
    private static String appendNumber(int num, String str) {
        // Puts num minus str.length() zeros in front of str, and none when str is already that
        // long. For example, num 5 and "101" give "00101".
        StringBuilder strBuilder = new StringBuilder(32);
        for (int i = 0; i < num - str.length(); i++) {
            strBuilder.append('0');
        }
        strBuilder.append(str);
        return strBuilder.toString();
    }


    /**
     * Pairs the values in order as (x, y), so eight values give four corners and four values give
     * two wall ends. A trailing odd value is dropped, and null or no values give an empty list.
     */
    private static List<PointF> createPoints(int... data) {
        List<PointF> pointFList = new LinkedList<>();
        if (data == null || data.length == 0) {
            return pointFList;
        }
        for (int i = 0; i < data.length - 1; i += 2) {
            pointFList.add(new PointF(data[i], data[i + 1]));
        }

        return pointFList;
    }

    /**
     * Counts the bytes of the varint that holds val, seven bits per byte. For example, 5 gives
     * one byte, and 300 gives two bytes. A negative val gives five bytes. The parsers add this
     * count to a record's serialized size to step past the length prefix in front of that record.
     */
    private static int getHexBytesLengthByDecimal(int val) {
        return CodedOutputStream.computeUInt32SizeNoTag(val);
    }

    /**
     * Needs both arguments non-null, since the mapId read and every parser use them directly. A
     * mapId matching none of the eleven codes leaves mapData untouched. Only the path branch
     * reassigns mapData, and its helper returns the object it was given, so the caller gets back
     * the same instance either way.
     */
    public static T2260MapData parserLayerModel(T2260MapData mapData, BaseLayerModel layerModel) {
        LogUtil.d(TAG, "parserLayerModelToMapData() model = " + layerModel);

        if (layerModel.mapId == ValueDataId.getMapDataId(6)) {
            parsingPostureData(mapData, layerModel.dataList);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(0)) {
            LogUtil.d(TAG, "飞线排查  路径解析 T2260MapData parserLayerModel = ");
            mapData = parsingMultiPathData(mapData, layerModel);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(1)) {
            parsingRoomNameData(mapData, layerModel.dataList);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(2)) {
            parsingSelectiveCleanZonesData(mapData, layerModel.dataList);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(3)) {
            parsingGoThereData(mapData, layerModel.dataList);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(4)) {
            parsingForbiddenZoneData(mapData, layerModel.dataList);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(5)) {
            parsingVirtualWallData(mapData, layerModel.dataList);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(7)) {
            parsingForbiddenMopData(mapData, layerModel.dataList);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(8)) {
            //房间开关数据
            parsingAreaInfo(mapData, layerModel.dataList);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(9)) {
            parsingCustomerInfo(mapData, layerModel.dataList);
        } else if (layerModel.mapId == ValueDataId.getMapDataId(10)) {
            parsingCustomIsOpen(mapData, layerModel.dataList);
        }
        return mapData;
    }


    /**
     * 解析历史回放图层地图数据--》MapData
     */
    public static T2260MapData parserLayerModelHistoryMapData(T2260MapData mapData,
                                                              BaseLayerModel layerModel) {
        //1. 判定 MapData是否为空，为空不解析。
        if ((mapData == null) || (layerModel == null)) {
            // Returns the input unchanged, possibly null, when either argument is missing.
            return mapData;
        }
        LogUtil.d(TAG, "parserLayerModelToMapData() 当前History MapId = "
                + SubRecordIdManager.getInstance().subRecordId
                + ",      subRecordId =" + layerModel.subRecordId
                + "   图层类型 =" + layerModel.mapId);
        // No subRecordId check is made here, unlike parserLayerModelToMapData, so a layer of any
        // record is applied.
        mapData = parserLayerModel(mapData, layerModel);
        return mapData;
    }


    /**
     * 解析新图像图层数据--》MapData
     */
    public static T2260MapData parserLayerModelToMapData(T2260MapData mapData, BaseLayerModel layerModel) {
        // Returns the input unchanged, possibly null, when either argument is missing.
        if ((mapData == null) || (layerModel == null)) {
            return mapData;
        }

        LogUtil.mapData("图层数据解析=  当前地图MapId = "
                + SubRecordIdManager.getInstance().subRecordId
                + ",     图层 subRecordId =" + layerModel.subRecordId
                + ",  图层类型  " + layerModel.mapId);

        // A layer whose subRecordId differs from the one SubRecordIdManager holds is dropped, but
        // only when ProductTypeUtils.isT218XDevices accepts the product code. Other products apply
        // every layer whatever its record id.
        if ((SubRecordIdManager.getInstance().subRecordId != layerModel.subRecordId) && ProductTypeUtils.isT218XDevices(mapData.productCode)) {
            LogUtil.d(TAG, "parserLayerModelToMapData() 当前MapId = " + SubRecordIdManager.getInstance().subRecordId
                    + ",      subRecordId =" + layerModel.subRecordId);
            return mapData;
        }

        mapData = parserLayerModel(mapData, layerModel);

        return mapData;
    }


    /**
     * 功能区域（功率）开关信息
     */
    private static void parsingAreaInfo(T2260MapData tuyaMapData, List<String> dataList) {

        // Cleared before the empty check, so an empty layer leaves no rooms. parsingCustomerInfo
        // clears and refills this same list.
        tuyaMapData.roomStateList.clear();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        for (final String element : dataList) {
            try {
                byte[] l = HexUtil.hexStringToBytes(element);
                // An element that decodes to null is skipped, and the later elements are still
                // read.
                if (l == null) continue;
                for (int byteLength = 0; byteLength < l.length; ) {
                    // Copies the unread tail, so that parseDelimitedFrom starts at the next
                    // record's varint length prefix.
                    byte[] byteN = new byte[l.length - byteLength];
                    System.arraycopy(l, byteLength, byteN, 0, l.length - byteLength);

                    // Reads a varint length and then that many bytes. A truncated or malformed
                    // record throws IOException, which ends this element but keeps the rooms
                    // already added.
                    T2260Map.MapAreaInfo mapAreaInfo = T2260Map.MapAreaInfo.parseDelimitedFrom(new ByteArrayInputStream(byteN));
                    if (mapAreaInfo != null) {
                        // Each record overwrites isOpenCustom, so the active flag of the layer's
                        // last record wins.
                        tuyaMapData.isOpenCustom = mapAreaInfo.getActive();
                        LogUtil.dpMessage("DP124   原始定制数据==" + mapAreaInfo);
                        RoomState roomState = new RoomState();
                        roomState.setRoomId(mapAreaInfo.getRoomId());
                        roomState.setName(mapAreaInfo.getName());
                        roomState.setActive(mapAreaInfo.getActive());
                        roomState.setCleanLevel(mapAreaInfo.getCleanLevel());
                        roomState.setCleanTimes(mapAreaInfo.getCleanTimes());
                        roomState.setWaterMode((mapAreaInfo.getWaterMode()));
                        roomState.setCleanOrder(mapAreaInfo.getCleanOrder());
                        tuyaMapData.roomStateList.add(roomState);
                        // Steps past the body and its length prefix. A 20-byte record moves the
                        // offset by 20 + 1 = 21, and a 200-byte record by 200 + 2 = 202.
                        byteLength += mapAreaInfo.getSerializedSize() + getHexBytesLengthByDecimal(mapAreaInfo.getSerializedSize());
                    } else {
                        // Ends the loop for this element when no record was read.
                        byteLength = l.length;
                    }
                }
            } catch (IOException e) {
                LogUtil.d(e.getMessage());
            }

        }
    }



    /**
     * X8pro定制开关开关
     */
    private static void parsingCustomIsOpen(T2260MapData tuyaMapData, List<String> dataList) {
        // Nothing is cleared here, so an empty layer keeps the isOpenCustom value left by earlier
        // layers, including the one parsingAreaInfo sets.
        LogUtil.mapData("X8pro定制开关开始解析 ==" + tuyaMapData.isOpenCustom);

        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        for (final String element : dataList) {
            try {
                byte[] l = HexUtil.hexStringToBytes(element);
                if (l == null) continue;
                for (int byteLength = 0; byteLength < l.length; ) {
                    byte[] byteN = new byte[l.length - byteLength];
                    System.arraycopy(l, byteLength, byteN, 0, l.length - byteLength);
                    // Same stepping scheme as parsingAreaInfo: parse one length-prefixed record
                    // from the tail, then advance past it.
                    MapCustomRoomEnabled mapCustomRoomEnabled = MapCustomRoomEnabled.parseDelimitedFrom(new ByteArrayInputStream(byteN));
                    if (mapCustomRoomEnabled != null) {
                        // With several records, the last one's enabled flag is what remains.
                        tuyaMapData.isOpenCustom = mapCustomRoomEnabled.getEnabled();
                        LogUtil.mapData("X8pro定制开关是否开启 ==" + tuyaMapData.isOpenCustom);
                        byteLength += mapCustomRoomEnabled.getSerializedSize() + getHexBytesLengthByDecimal(mapCustomRoomEnabled.getSerializedSize());
                    } else {
                        byteLength = l.length;
                    }
                }
            } catch (IOException e) {
                LogUtil.d(e.getMessage());
            }
        }
    }


    /**
     * 定制数据 X8pro
     */
    private static void parsingCustomerInfo(T2260MapData tuyaMapData, List<String> dataList) {
        LogUtil.mapData("X8pro定制数据开始解析==");
        // This is the same list parsingAreaInfo fills, so parsing this layer replaces any
        // area-info rooms.
        tuyaMapData.roomStateList.clear();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        for (final String element : dataList) {
            LogUtil.mapData("X8pro定制数据  数据解析内容==" + element);
            try {
                byte[] l = HexUtil.hexStringToBytes(element);
                if (l == null) continue;
                for (int byteLength = 0; byteLength < l.length; ) {
                    byte[] byteN = new byte[l.length - byteLength];
                    System.arraycopy(l, byteLength, byteN, 0, l.length - byteLength);
                    MapCustomRoom mapCustomRoom = MapCustomRoom.parseDelimitedFrom(new ByteArrayInputStream(byteN));
                    if (mapCustomRoom != null) {
                        LogUtil.mapData("X8pro定制房间数据==" + mapCustomRoom);
                        RoomState roomState = new RoomState();
                        roomState.setRoomId(mapCustomRoom.getId());
                        // Custom-room records carry no name, and each one is marked active.
                        roomState.setName("");
                        roomState.setActive(true);
                        // The fan and water codes are stored as the names X8ProHelper gives for
                        // them, not as raw numbers.
                        roomState.setCleanLevel(X8ProHelper.Companion.fanLevelName(mapCustomRoom.getFan()));
                        roomState.setCleanTimes(mapCustomRoom.getCleanTimes());
                        roomState.setWaterMode((X8ProHelper.Companion.waterModeName(mapCustomRoom.getWater())));
                        roomState.setCleanOrder(mapCustomRoom.getCleanOrder());
                        // Rooms with a negative id are left out, but the offset below still
                        // advances past their bytes.
                        if (roomState.getRoomId() >= 0) {
                            tuyaMapData.roomStateList.add(roomState);
                        }
                        byteLength += mapCustomRoom.getSerializedSize() + getHexBytesLengthByDecimal(mapCustomRoom.getSerializedSize());
                    } else {
                        byteLength = l.length;
                    }
                }
            } catch (IOException e) {
                // An IOException ends only this element; rooms already added stay.
                LogUtil.d(e.getMessage());
            }

        }
    }


    /**
     * 禁拖区
     */
    private static void parsingForbiddenMopData(T2260MapData tuyaMapData, List<String> dataList) {

        // Cleared before the empty check, so an empty layer removes every no-mop zone.
        tuyaMapData.forbidMopList.clear();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        LogUtil.d(TAG, "parsingForbiddenMopData element = " + dataList);
        for (final String element : dataList) {
            try {
                byte[] l = HexUtil.hexStringToBytes(element);
                // An element that decodes to null or to no bytes returns from the whole method, so
                // later elements aren't read. parsingAreaInfo, by contrast, skips just that
                // element.
                if (l == null || l.length == 0) {
                    return;
                }

                for (int byteLength = 0; byteLength < l.length; ) {
                    byte[] byteN = new byte[l.length - byteLength];
                    System.arraycopy(l, byteLength, byteN, 0, l.length - byteLength);
                    LogUtil.d(TAG, "parsingForbiddenMopData byteLength = " + byteLength + ", toByteArray = " + HexUtil.bytesToHexString(byteN));
                    MapBanMopZone mapBanMopZone = MapBanMopZone.parseDelimitedFrom(new ByteArrayInputStream(byteN));

                    if (mapBanMopZone != null) {
                        // Each zone's id is passed to ZoneIDsManager.mapIdUpdate as soon as it is
                        // read.
                        ZoneIDsManager.mapIdUpdate(mapBanMopZone.getId());
                        String zoneName = mapBanMopZone.getName();
                        // Builds four corners in order 0 to 3; the shape is not checked.
                        List<PointF> pointFList = createPoints(mapBanMopZone.getX0(), mapBanMopZone.getY0(),
                                mapBanMopZone.getX1(), mapBanMopZone.getY1(), mapBanMopZone.getX2(), mapBanMopZone.getY2(),
                                mapBanMopZone.getX3(), mapBanMopZone.getY3());
                        ZoneDataBean zoneDataBean = new ZoneDataBean();
                        zoneDataBean.setZoneName(zoneName);
                        zoneDataBean.setPointFs(pointFList);
                        tuyaMapData.forbidMopList.add(zoneDataBean);
                        // Advances by the record size plus its varint prefix, as in the other
                        // record parsers.
                        byteLength += mapBanMopZone.getSerializedSize() + getHexBytesLengthByDecimal(mapBanMopZone.getSerializedSize());
                        LogUtil.d(TAG, "parsingForbiddenMopData" +
                                " X0 = " + mapBanMopZone.getX0() +
                                ", X1 = " + mapBanMopZone.getX1() +
                                ", X2 = " + mapBanMopZone.getX2() +
                                ", X3 = " + mapBanMopZone.getX3() +
                                ", Y0 = " + mapBanMopZone.getY0() +
                                ", Y1 = " + mapBanMopZone.getY1() +
                                ", Y2 = " + mapBanMopZone.getY2() +
                                ", Y3 = " + mapBanMopZone.getY3() +
                                ", SerializedSize = " + mapBanMopZone.getSerializedSize() +
                                ", toByteArray = " + HexUtil.bytesToHexString(mapBanMopZone.toBuilder().build().toByteArray()));
                    } else {
                        byteLength = l.length;
                    }
                }
            } catch (Exception e) {
                // Any exception ends only the current element. Zones already added stay, and the
                // next element is tried.
                LogUtil.e(TAG, "parsingForbiddenMopData cleanZone error " + e.getMessage());
            }

        }
    }


    /**
     * 禁行区
     */
    private static void parsingForbiddenZoneData(T2260MapData tuyaMapData, List<String> dataList) {
        // Cleared before the empty check, so an empty layer removes every forbidden zone.
        tuyaMapData.forbidList.clear();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        LogUtil.d(TAG, "x element = " + dataList);
        for (final String element : dataList) {
            try {
                byte[] l = HexUtil.hexStringToBytes(element);
                // As in parsingForbiddenMopData, an empty decode ends the method rather than just
                // this element.
                if (l == null || l.length == 0) {
                    return;
                }

                for (int byteLength = 0; byteLength < l.length; ) {
                    byte[] byteN = new byte[l.length - byteLength];
                    System.arraycopy(l, byteLength, byteN, 0, l.length - byteLength);
                    LogUtil.d(TAG, "parsingForbiddenZoneData byteLength = " + byteLength + ", toByteArray = " + HexUtil.bytesToHexString(byteN));
                    // Any exception while reading or using this record is caught below, which ends
                    // this element only.
                    MapForbiddenZone mapForbiddenZone = MapForbiddenZone.parseDelimitedFrom(new ByteArrayInputStream(byteN));

                    String zoneName = mapForbiddenZone.getName();

                    LogUtil.info("9999999999999999999999", "编辑区域   name  =" + zoneName);
                    if (mapForbiddenZone != null) {
                        // Zone ids go to ZoneIDsManager.mapIdUpdate, as they do for no-mop zones
                        // and virtual walls.
                        ZoneIDsManager.mapIdUpdate(mapForbiddenZone.getId());
                        List<PointF> pointFList = createPoints(mapForbiddenZone.getX0(), mapForbiddenZone.getY0(),
                                mapForbiddenZone.getX1(), mapForbiddenZone.getY1(), mapForbiddenZone.getX2(), mapForbiddenZone.getY2(),
                                mapForbiddenZone.getX3(), mapForbiddenZone.getY3());
                        ZoneDataBean zoneDataBean = new ZoneDataBean();
                        zoneDataBean.setZoneName(zoneName);
                        zoneDataBean.setPointFs(pointFList);
                        tuyaMapData.forbidList.add(zoneDataBean);
                        // Advances by the record size plus its varint prefix.
                        byteLength += mapForbiddenZone.getSerializedSize() + getHexBytesLengthByDecimal(mapForbiddenZone.getSerializedSize());
                    } else {
                        byteLength = l.length;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "parsingForbiddenZoneData cleanZone error " + e.getMessage());
            }

        }
    }

    private static void parsingGoThereData(T2260MapData tuyaMapData, List<String> dataList) {
        // Reset first, so that an empty layer or the "00" marker leaves no target point.
        tuyaMapData.gothere = null;
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // Only the first element is read.
        final String element = dataList.get(0);
        LogUtil.d(TAG, "parsingGoThereData element = " + element);
        // The literal string "00" is treated as "no target" and is not parsed.
        if (TextUtils.equals("00", element)) {
            return;
        }
        try {
            // Reads one length-prefixed record; any bytes after it are ignored.
            MapGoto mapGoto = MapGoto.parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(element))); //解析Goto
            if (mapGoto != null) {
                tuyaMapData.gothere = new PointF(mapGoto.getX(), mapGoto.getY());
                LogUtil.d(TAG, "parsingGoThereData() X0 = " + mapGoto.getX() + ", Y0 = " + mapGoto.getY());
            }
        } catch (Exception e) {
            // On failure gothere stays null from the reset above.
            LogUtil.e(TAG, "parsingGoThereData MapPose error " + e.getMessage());
        }


    }

    private static T2260MapData parsingMultiPathData(T2260MapData tuyaMapData, BaseLayerModel baseLayerModel) {
        // Nothing is reset for paths. The stored path is only changed when at least one point
        // decodes.
        if ((baseLayerModel == null) || (baseLayerModel.dataList == null) || baseLayerModel.dataList.isEmpty()) {
            return tuyaMapData;
        }
        List<TuyaMapCoordinateBean> tuyaMapCoordinateBeanList =
                parsingMultiPathData(tuyaMapData.isNewHistoryClean, baseLayerModel);
        if (!tuyaMapCoordinateBeanList.isEmpty()) {
            // The points go to updatePathCoordinateData together with the layer's offset. An empty
            // result leaves the stored path as it was.
            tuyaMapData.updatePathCoordinateData(baseLayerModel.offset, tuyaMapCoordinateBeanList);
        }

        return tuyaMapData;
    }

    /**
     * Decodes one 32-bit word written as 8 hex digits. The caller passes exactly 8 digits; a
     * length that isn't a multiple of 8 gives null, and digits past the first 8 are ignored.
     */
    private static TuyaMapCoordinateBean parsingPathData(boolean isNewHistoryClean,
                                                         final String devId,
                                                         final int offset,
                                                         final int mapId,
                                                         String val) {

        if ((val == null) || (val.length() % 8 != 0)) return null;

        boolean mNewProtocol = false;
        // The new layout is used when ValueDataId reports a firmware version of at least
        // OLD_PROTO_VERSION for the device, or when the map is flagged isNewHistoryClean.
        if ((ValueDataId.getFwVersion(devId) >= ValueDataId.OLD_PROTO_VERSION) ||
                (isNewHistoryClean)) {
            mNewProtocol = true;
        }

        TuyaMapCoordinateBean tuyaMapCoordinateBean = new TuyaMapCoordinateBean();
        // Long.toBinaryString drops leading zeros, so padding to 32 digits keeps every field at a
        // fixed position. Using Long.parseLong also accepts words of 0x80000000 and above, which
        // Integer.parseInt would reject.
        String path = appendNumber(32, Long.toBinaryString(Long.parseLong(val.substring(0, 8), 16)));
        LogUtil.d(TAG, "path = " + path + ", element = " + val);
        // From the most significant bit, the fields are: bits 0-1 property, bit 2 the sign of the
        // y value, bits 3-16 the y value, bit 17 the sign of the x value, and bits 18-31 the x
        // value.
        String x = path.substring(18); // 14位表示坐标
        if (mNewProtocol) {
            // In the new layout the field's last two digits are copied in front of it, giving a
            // 16-digit string that is parsed as it is.
            x = x.substring(12, 13) + x.substring(13) + x;
        }
        String y_sys = path.substring(17, 18); // 1位表示坐标位置符号
        String y = path.substring(3, 17); // 14位表示坐标
        if (mNewProtocol) {
            y = y.substring(12, 13) + y.substring(13) + y;
        }
        String x_sys = path.substring(2, 3); // 1位表示坐标位置符号
        String prop = path.substring(0, 2); //2位表示路径属性

        // mapId holds the subRecordId the caller passes in.
        tuyaMapCoordinateBean.mapId = mapId;
        tuyaMapCoordinateBean.offset = offset;
        // Uses sign and magnitude, not two's complement: a set sign bit only negates the value.
        // Example, 0x4000C005 under the old layout: property 01 = 1, bit 2 = 0, y bits = 1, bit 17
        // = 1, x bits = 5, so x = -5 and y = 1.
        tuyaMapCoordinateBean.x = Integer.parseInt(y_sys, 2) == 1 ? -Integer.parseInt(x, 2) : Integer.parseInt(x, 2);
        tuyaMapCoordinateBean.y = Integer.parseInt(x_sys, 2) == 1 ? -Integer.parseInt(y, 2) : Integer.parseInt(y, 2);
        // The two property bits give a value from 0 to 3, which getProperty passes through
        // unchanged.
        tuyaMapCoordinateBean.property = getProperty(Integer.parseInt(prop, 2));
        LogUtil.d(TAG, "tuyaMapCoordinateBean = " + tuyaMapCoordinateBean.toString() + ", offset = " + offset);


        return tuyaMapCoordinateBean;
    }

    private static void parsingPostureData(T2260MapData tuyaMapData, List<String> dataList) {
        //避免未清除
        tuyaMapData.robovac = null;
        // Heading is reset together with position, so a missing pose never leaves an old angle
        // behind.
        tuyaMapData.robovacPhi = 0;
        // An empty first string also counts as no pose.
        if (dataList == null || dataList.isEmpty() || TextUtils.isEmpty(dataList.get(0))) {
            return;
        }

        final String element = dataList.get(0);
        LogUtil.d(TAG, "parsingPostureData element = " + element);
        try {
            // Only the first element is read, as one length-prefixed record; theta is copied to
            // robovacPhi as it is.
            MapPose mapPose = MapPose.parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(element)));
            if (mapPose != null) {
                tuyaMapData.robovac = new PointF(mapPose.getX(), mapPose.getY());
                tuyaMapData.robovacPhi = mapPose.getTheta();
                LogUtil.d(TAG, "Theta = " + mapPose.getTheta()
                        + ", X0 = " + mapPose.getX()
                        + ", Y0 = " + mapPose.getY());
            }
        } catch (Exception e) {
            // On a parse error the pose stays cleared from the reset above.
            LogUtil.e(TAG, "parseDelimitedFrom MapPose error " + e.getMessage());
        }
    }


    private static void parsingRoomNameData(T2260MapData tuyaMapData, List<String> dataList) {

        // Cleared before the empty check, so an empty layer removes every room name.
        tuyaMapData.roomNameArray.clear();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        LogUtil.d(TAG, "parsingRoomNameData element = " + dataList);
        for (final String element : dataList) {
            try {

                byte[] l = HexUtil.hexStringToBytes(element);
                // Same stepping scheme as the other record parsers. Any exception in this element
                // is logged below, and the next element is tried.
                for (int byteLength = 0; byteLength < l.length; ) {
                    byte[] byteN = new byte[l.length - byteLength];
                    System.arraycopy(l, byteLength, byteN, 0, l.length - byteLength);

                    LogUtil.d(TAG, "parsingRoomNameData byteLength = " + byteLength + ", toByteArray = " + HexUtil.bytesToHexString(byteN));
                    MapRoomName mapRoomName = MapRoomName.parseDelimitedFrom(new ByteArrayInputStream(byteN));
                    if (mapRoomName != null) {
                        // Names are stored under the room id read from the record.
                        tuyaMapData.roomNameArray.put(mapRoomName.getId(), mapRoomName.getName());
                        byteLength += mapRoomName.getSerializedSize() + getHexBytesLengthByDecimal(mapRoomName.getSerializedSize());
                        LogUtil.d(TAG, "parsingRoomNameData" +
                                " id = " + mapRoomName.getId() +
                                ", name = " + mapRoomName.getName() +
                                ", SerializedSize = " + mapRoomName.getSerializedSize() +
                                ", toByteArray = " + HexUtil.bytesToHexString(mapRoomName.toBuilder().build().toByteArray()));
                    } else {
                        byteLength = l.length;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "parsingRoomNameData mapRoomName error " + e.getMessage());
            }
        }

    }

    private static void parsingSelectiveCleanZonesData(T2260MapData tuyaMapData, List<String> dataList) {
        // Cleared before the empty check, so an empty layer removes every clean zone.
        tuyaMapData.cleanList.clear();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        LogUtil.d(TAG, "parsingSelectiveCleanZonesData element = " + dataList);
        for (final String element : dataList) {
            try {
                byte[] l = HexUtil.hexStringToBytes(element);
                // Walks the element record by record. Any exception ends only this element, and
                // the catch below logs it.
                for (int byteLength = 0; byteLength < l.length; ) {
                    byte[] byteN = new byte[l.length - byteLength];
                    System.arraycopy(l, byteLength, byteN, 0, l.length - byteLength);

                    LogUtil.d(TAG, "parsingSelectiveCleanZonesData byteLength = " + byteLength + ", toByteArray = " + HexUtil.bytesToHexString(byteN));
                    MapSelectiveCleanZone mapSelectiveCleanZone = MapSelectiveCleanZone.parseDelimitedFrom(new ByteArrayInputStream(byteN));
                    String zoneName = mapSelectiveCleanZone.getName();
                    // Clean-zone ids are not passed to ZoneIDsManager, unlike forbidden zones and
                    // virtual walls.
                    if (mapSelectiveCleanZone != null) {
                        List<PointF> pointFList = createPoints(mapSelectiveCleanZone.getX0(), mapSelectiveCleanZone.getY0(),
                                mapSelectiveCleanZone.getX1(), mapSelectiveCleanZone.getY1(), mapSelectiveCleanZone.getX2(), mapSelectiveCleanZone.getY2(),
                                mapSelectiveCleanZone.getX3(), mapSelectiveCleanZone.getY3());
                        ZoneDataBean zoneDataBean = new ZoneDataBean();
                        zoneDataBean.setZoneName(zoneName);
                        zoneDataBean.setPointFs(pointFList);
                        tuyaMapData.cleanList.add(zoneDataBean);
                        // Advances by the record size plus its varint prefix.
                        byteLength += mapSelectiveCleanZone.getSerializedSize() + getHexBytesLengthByDecimal(mapSelectiveCleanZone.getSerializedSize());
                        LogUtil.d(TAG, "parsingSelectiveCleanZonesData" +
                                " X0 = " + mapSelectiveCleanZone.getX0() +
                                ", X1 = " + mapSelectiveCleanZone.getX1() +
                                ", X2 = " + mapSelectiveCleanZone.getX2() +
                                ", X3 = " + mapSelectiveCleanZone.getX3() +
                                ", Y0 = " + mapSelectiveCleanZone.getY0() +
                                ", Y1 = " + mapSelectiveCleanZone.getY1() +
                                ", Y2 = " + mapSelectiveCleanZone.getY2() +
                                ", Y3 = " + mapSelectiveCleanZone.getY3() +
                                ", SerializedSize = " + mapSelectiveCleanZone.getSerializedSize() +
                                ", toByteArray = " + HexUtil.bytesToHexString(mapSelectiveCleanZone.toBuilder().build().toByteArray()));
                    } else {
                        byteLength = l.length;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "parsingSelectiveCleanZonesData cleanZone error " + e.getMessage());
            }

        }
    }

    private static void parsingVirtualWallData(T2260MapData tuyaMapData, List<String> dataList) {
        // Cleared before the empty check, so an empty layer removes every virtual wall.
        tuyaMapData.vWallList.clear();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        LogUtil.d(TAG, "parsingVirtualWallData element = " + dataList);
        for (final String element : dataList) {
            try {
                byte[] l = HexUtil.hexStringToBytes(element);

                for (int byteLength = 0; byteLength < l.length; ) {
                    byte[] byteN = new byte[l.length - byteLength];
                    System.arraycopy(l, byteLength, byteN, 0, l.length - byteLength);

                    LogUtil.d(TAG, "parsingVirtualWallData byteLength = " + byteLength + ", toByteArray = " + HexUtil.bytesToHexString(byteN));
                    MapVirtualWall mapVirtualWall = MapVirtualWall.parseDelimitedFrom(new ByteArrayInputStream(byteN));
                    if (mapVirtualWall != null) {
                        LogUtil.logMessage("3333333333 虚拟墙数据", "vi =" + mapVirtualWall.toString());

                        // Wall ids are passed to ZoneIDsManager.mapIdUpdate, like zone ids.
                        ZoneIDsManager.mapIdUpdate(mapVirtualWall.getId());

                        // A wall is a segment, so only two points are built and no name is set.
                        List<PointF> pointFList = createPoints(mapVirtualWall.getX0(), mapVirtualWall.getY0(),
                                mapVirtualWall.getX1(), mapVirtualWall.getY1());
                        ZoneDataBean zoneDataBean = new ZoneDataBean();
                        zoneDataBean.setPointFs(pointFList);
                        tuyaMapData.vWallList.add(zoneDataBean);

                        // Advances by the record size plus its varint prefix.
                        byteLength += mapVirtualWall.getSerializedSize() + getHexBytesLengthByDecimal(mapVirtualWall.getSerializedSize());
                        LogUtil.d(TAG, "parsingVirtualWallData" +
                                " X0 = " + mapVirtualWall.getX0() +
                                ", X1 = " + mapVirtualWall.getX1() +
                                ", Y0 = " + mapVirtualWall.getY0() +
                                ", Y1 = " + mapVirtualWall.getY1() +
                                ", SerializedSize = " + mapVirtualWall.getSerializedSize() +
                                ", toByteArray = " + HexUtil.bytesToHexString(mapVirtualWall.toBuilder().build().toByteArray()));
                    } else {
                        byteLength = l.length;
                    }
                }
            } catch (Exception e) {
                // An exception ends only this element; walls already added stay.
                LogUtil.e(TAG, "parsingVirtualWallData cleanZone error " + e.getMessage());
            }

        }
    }




    /**
     * baseLayerModel and its dataList must be non-null; the private overload checks this before
     * calling.
     */
    public static List<TuyaMapCoordinateBean> parsingMultiPathData(boolean isNewHistoryClean, BaseLayerModel baseLayerModel) {
        LogUtil.mapData("解析多层路径数据  =" + baseLayerModel.toString());
        List<TuyaMapCoordinateBean> tuyaMapCoordinateBeans = new LinkedList<>();
        for (String element : baseLayerModel.dataList) {

            // An empty element, or one whose length isn't a multiple of 8, returns at once with
            // the points decoded so far, so any later elements are dropped.
            if (TextUtils.isEmpty(element) || (element.length() % 8 != 0)) return tuyaMapCoordinateBeans;
            LogUtil.d("飞线排查 parsingMultiPathData  model.devId   = " + baseLayerModel.devId);
            // Each 8-digit slice is one word, so a 24-digit element gives three words taken from
            // string positions 0-8, 8-16 and 16-24.
            for (int i = 0, len = element.length() / 8; i < len; i++) {
                // Each word is tagged with the layer's offset and its subRecordId as mapId.
                TuyaMapCoordinateBean tuyaMapCoordinateBean  = parsingPathData(
                        isNewHistoryClean,
                        baseLayerModel.devId,
                        baseLayerModel.offset,
                        baseLayerModel.subRecordId,
                        element.substring(i * 8, (i + 1) * 8));
                // A null result, from a malformed slice, is skipped and the loop goes on.
                if (tuyaMapCoordinateBean != null) {
                    tuyaMapCoordinateBeans.add(tuyaMapCoordinateBean);
                }

            }
        }
        return tuyaMapCoordinateBeans;
    }

    /**
     * Returns its argument for every input, including the 0 to 3 that the two-bit field can hold.
     */
    private static int getProperty(int prop) {
        switch (prop) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return prop;
        }
    }
}
