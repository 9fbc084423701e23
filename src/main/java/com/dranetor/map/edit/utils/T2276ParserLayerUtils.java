/*
 * Decodes layered robot-vacuum map data into one shared MapCommonData, which each call changes in
 * place and returns. parseLayerModelToMapData, or its alias applyLayerModel, compares the model's
 * mapId with ValueDataId ids and hands the model's hex strings to one parser. Most parsers turn
 * each hex string into bytes and read a run of length-delimited protobuf messages from it. After
 * each message they advance by the body size plus the prefix width from byteCount, then copy the
 * parsed values into room beans, forbidden zones, temporary selections, the robot pose or the
 * charging piles. Path data uses its own packed 32-bit entries, and the layer offset decides
 * whether the stored path is replaced or extended.
 */
package com.dranetor.map.edit.utils;

import android.graphics.PointF;
import android.text.TextUtils;

import com.dranetor.map.edit.data.ChargingPile;
import com.dranetor.map.edit.data.CommonPositionData;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.edit.data.PathData;
import com.dranetor.map.edit.data.RoomCustomParams;
import com.dranetor.map.edit.data.RoomDetailBean;
import com.dranetor.map.edit.data.TemporaryBean;
import com.selmetro.smarthome.protobuftool.T2266Map;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.BaseLayerModel;
import com.calverex.smart.android.common.utils.HexUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 2276解析data
 */
public class T2276ParserLayerUtils {
    private static final String TAG = "T2276ParserLayerUtils";

    /**
     * Left-pads str with '0' up to len characters; a str already len long or longer comes back
     * unchanged. For example, len 32 and "101" give 29 zeros followed by "101". decodePathEntry
     * relies on this so that every bit sits at a fixed index.
     */
    private static String padWithZeros(int len, String str) {
        StringBuilder builder = new StringBuilder(32);
        for (int i = 0; i < len - str.length(); ++i) {
            builder.append('0');
        }
        builder.append(str);
        return builder.toString();
    }

    /**
     * Reads the first two bytes as a big-endian 16-bit value, so the array needs at least two
     * bytes. For example, {0x01, 0x02} gives 258, and {0xFF, 0xFE} gives -2 after the cast to
     * short.
     */
    private static short bytesToShort(byte[] b) {
        return (short) (((b[0] & 0xff) << 8) | (b[1] & 0xff));
    }

    /**
     * Pairs consecutive ints into (x, y) points in order. A trailing odd value is dropped because
     * the loop needs both i and i+1, so (1,2,3,4,5) gives (1,2) and (3,4). Null or no arguments
     * give an empty list.
     */
    private static List<PointF> toPointList(int... args) {
        List<PointF> points = new LinkedList<>();
        if (args == null || args.length == 0) return points;
        int i = 0, len = args.length;
        while (i < len - 1) {
            points.add(new PointF(args[i], args[i+1]));
            i = i + 2;
        }
        return points;
    }

    /**
     * 计算字节个数
     *
     * @param value 源数据
     * @return 值
     */
    private static int byteCount(int value) {
        // Counts the bytes needed to write value as a varint, 7 bits per byte. For example 127
        // gives 1 byte and 200 gives 2 bytes; 0 gives 1 byte.
        // The delimited parsers use this as the width of the length prefix.
        int count = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            count++;
        }
        return count;
    }

    /**
     * Applies the global cleaning order of each decoded room. The RoomDetailBean and its
     * RoomCustomParams are created on demand under the room id, so an order can arrive before the
     * room's name. Rooms that no message names keep their previous order, because nothing is reset
     * first.
     */
    private static void parseCustomGlobalOrder2(MapCommonData mapCommonData, List<String> data) {
        LogUtil.d(TAG, "parseCustomGlobalOrder()");
        if (data == null || data.isEmpty()) {
            return;
        }

        for (String element : data) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(element);
                if (valueData == null) continue;

                int position = 0;
                while (position < valueData.length) {
                    // The remaining tail is copied so that each parseDelimitedFrom call starts
                    // exactly at the next message's length prefix.
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    T2266Map.MapGlobalRoom mapGlobalRoom = T2266Map.MapGlobalRoom.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    if (mapGlobalRoom != null) {
                        HashMap<Integer, RoomDetailBean> roomDetailBeanMap = mapCommonData.getRoomBean().getRoomMap();
                        RoomDetailBean roomDetailBean = roomDetailBeanMap.get(mapGlobalRoom.getId());
                        if (roomDetailBean == null) {
                            roomDetailBean = new RoomDetailBean();
                            roomDetailBeanMap.put(mapGlobalRoom.getId(), roomDetailBean);
                        }
                        RoomCustomParams roomCustomParams = roomDetailBean.getRoomCustomParams();
                        if (roomCustomParams == null) {
                            roomCustomParams = new RoomCustomParams();
                            roomCustomParams.setRoomId(mapGlobalRoom.getId());
                            roomDetailBean.setRoomCustomParams(roomCustomParams);
                        }
                        int cleanOrder = mapGlobalRoom.getCleanOrder();
                        roomCustomParams.setCleanOrder(cleanOrder);
                        LogUtil.d(TAG, "parseCustomGlobalOrder() roomCustomParams:"+roomCustomParams);
                        LogUtil.d(TAG, "parseCustomGlobalOrder() roomDetailBean:"+roomDetailBean);
                        // Advances past the body and its varint prefix. For example, a 10-byte
                        // body with a 1-byte prefix moves position by 11. If the prefix the sender
                        // wrote is wider than byteCount gives, the next read starts misaligned.
                        position += mapGlobalRoom.getSerializedSize() + byteCount(mapGlobalRoom.getSerializedSize());
                    } else {
                        // A null message means the stream had nothing left. Jumping by the full
                        // length ends the while loop.
                        position += valueData.length;
                    }
                }
            } catch (IOException e) {
                // An IOException ends only the current string. Messages already applied from it
                // stay applied, and the for loop goes on with the next string.
                LogUtil.d(e.getMessage());
            }
        }
    }

    /**
     * Rebuilds the charging piles from MapDockPose messages. Every decoded pose clears the list
     * first, so at most one pile remains, taken from the last pose. When that last pose is (-10,
     * -10), the list ends up empty.
     */
    private static void parseMapDockPose2(MapCommonData data, List<String> values) {
        LogUtil.d(TAG, "parseMapDockPose()");
        if (values == null || values.isEmpty()) {
            return;
        }
        for (String element : values) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(element);
                if (valueData == null) continue;
                int position = 0;
                while (position < valueData.length) {
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    T2266Map.MapDockPose mapDockPose = T2266Map.MapDockPose.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    if (mapDockPose != null) {
                        LogUtil.d(TAG, "parseMapDockPose() mapDockPose:"+mapDockPose);
                        //多模式-底座位置
                        if (!data.getChargingPiles().isEmpty()){
                            data.getChargingPiles().clear();
                        }
                        // (-10, -10) means no dock position
                        boolean isHasMoPile = !(mapDockPose.getX() == -10 && mapDockPose.getY() == -10);
                        if (isHasMoPile) {
                            ChargingPile chargingPile = new ChargingPile();
                            // Stores the position relative to the base map origin. For example, x
                            // 250 with originX 100 is stored as 150.
                            chargingPile.setPositionX(mapDockPose.getX() - data.getBaseMapInfo().getOriginX());
                            chargingPile.setPositionY(mapDockPose.getY() - data.getBaseMapInfo().getOriginY());
                            // Theta is in thousandths of a radian and is converted to degrees with
                            // 3.14 standing for pi, truncated toward zero. For example, theta 1570
                            // gives 1.57 / 3.14 * 180 = 90.
                            chargingPile.setHeading((int) (mapDockPose.getTheta() / 1000.0f / 3.14f * 180.0f));
                            LogUtil.d(TAG,
                                    "parseMapDockPose() chargingPile:"
                                            +chargingPile);
                            data.getChargingPiles().add(chargingPile);
                        }

                        position += mapDockPose.getSerializedSize() + byteCount(mapDockPose.getSerializedSize());
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (IOException e) {
                LogUtil.d(e.getMessage());
            }
        }
    }

    /**
     * Converts each MapTheta into a whole-degree rotation and stores it through setMapSize. A
     * later message overwrites an earlier one.
     */
    private static void parseRotateTheta2(MapCommonData data, List<String> values) {
        LogUtil.d(TAG, "parseRotateTheta()");
        if (values == null || values.isEmpty()) {
            return;
        }
        for (String element : values) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(element);
                if (valueData == null) continue;
                int position = 0;
                while (position < valueData.length) {
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    T2266Map.MapTheta mapTheta = T2266Map.MapTheta.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    if (mapTheta != null) {
                        // Uses the same thousandths-of-a-radian conversion as the dock heading.
                        // For example, theta 6280 gives 360.
                        int rotateDegree = (int) (mapTheta.getTheta() / 1000.0f / 3.14f * 180.0f);
                        LogUtil.d(TAG, "parseRotateTheta() mapTheta:"+mapTheta.getTheta()+",rotateDegree:"+rotateDegree);
                        // Java's % keeps the sign, so 360 becomes 0 and -90 stays -90.
                        data.getBaseMapInfo().setMapSize(rotateDegree % 360);

                        position += mapTheta.getSerializedSize() + byteCount(mapTheta.getSerializedSize());
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (IOException e) {
                LogUtil.d(e.getMessage());
            }
        }
    }

    /**
     * Collects the ids of selected rooms into the temporary bean's last-selected list.
     */
    private static void parseSelectiveRoom2(MapCommonData data, List<String> dataList) {
        LogUtil.d(TAG, "parseSelectiveRoom()");
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        for (String element : dataList) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(element);
                if (valueData == null) continue;
                TemporaryBean temporaryBean = data.getTemporaryBean();
                // The list is cleared once per decoded string, not once per call. With several
                // strings, only the ids from the last string that decoded survive.
                temporaryBean.getLastSelectRoom().clear();
                int position = 0;
                while (position < valueData.length) {
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    T2266Map.MapSelectiveRoom selectiveRoom = T2266Map.MapSelectiveRoom.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    if (selectiveRoom != null) {
                        LogUtil.d(TAG, "parseSelectiveRoom() selected Room Id:"+selectiveRoom.getId());
                        temporaryBean.getLastSelectRoom().add(selectiveRoom.getId());
                        position += selectiveRoom.getSerializedSize() + byteCount(selectiveRoom.getSerializedSize());
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (IOException e) {
                LogUtil.d(e.getMessage());
            }
        }
    }

    /**
     * 将model解析成mapcommondata数据
     *
     * @param mapCommonData 地图数据
     * @param model
     * @return 地图共通数据mapCommonData
     */
    public static MapCommonData parseLayerModelToMapData(MapCommonData mapCommonData, BaseLayerModel model) {
        // The model is dereferenced for mapId, so it must not be null. A mapId matching none of
        // the branches leaves mapCommonData untouched. The same instance is always returned, so
        // callers may ignore the return value.
        LogUtil.d(TAG, "parserLayerModelToMapData() model = " + model);
        if (model.mapId == ValueDataId.getMapDataId(6)) {
            //当前位置
            parsePostureData(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(0)) {
            //清扫数据
            parseMultiPathLayer(mapCommonData, model);
        } else if (model.mapId == ValueDataId.getMapDataId(1)) {
            //地图房间名称数据
            parseRoomNameData(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(2)) {
            //选区数据
            parseSelectiveCleanZones(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(3)) {
            //到此数据
            parseGoThereData(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(4)) {
            //禁行数据
            parseForbiddenZoneData(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(5)) {
            //虚拟墙数据
            parseVirtualWallData(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(7)) {
            //拖地禁拖数据
            parseForbiddenMopData(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(9)){
            //房间定制属性
            parseCustomerInfo(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(10)){
            //房间属性的开关设置
            parseCustomIsOpen(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(11)) {
            //选中房间
            parseSelectiveRoom2(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(12)) {
            //房间全局顺序
            parseCustomGlobalOrder2(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(13)) {
            //多模式的地图顺时针旋转角度
            parseRotateTheta2(mapCommonData, model.dataList);
        } else if (model.mapId == ValueDataId.getMapDataId(14)) {
            //多模式-底座位置数据
            parseMapDockPose2(mapCommonData, model.dataList);
        }

        return mapCommonData;
    }

    /**
     * Alias with identical behaviour and result.
     */
    public static MapCommonData applyLayerModel(MapCommonData mapCommonData, BaseLayerModel model){
        return parseLayerModelToMapData(mapCommonData, model);
    }


    /**
     * Sets the room bean's modified flag from MapCustomRoomEnabled messages. Each message
     * overwrites the flag, so the last one wins. A null or empty list leaves the flag as it was.
     */
    private static void parseCustomIsOpen(MapCommonData mapCommonData, List<String> element) {
        LogUtil.d(TAG, "parsingCustomIsOpen() data ==" + mapCommonData.getRoomBean().isModified());
        if (element == null || element.isEmpty()) {
            return;
        }

        for (String item : element) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(item);
                if (valueData == null) continue;
                int position = 0;
                while (position < valueData.length) {
                    byte[] dataByte = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataByte, 0, valueData.length - position);
                    T2266Map.MapCustomRoomEnabled mapCustomRoomEnabled =
                            T2266Map.MapCustomRoomEnabled.parseDelimitedFrom(new ByteArrayInputStream(dataByte));
                    if (mapCustomRoomEnabled != null) {
                        mapCommonData.getRoomBean().setModified(mapCustomRoomEnabled.getEnabled());
                        LogUtil.d(TAG, "parsingCustomIsOpen data ==" + mapCommonData.getRoomBean().isModified());
                        position += mapCustomRoomEnabled.getSerializedSize() + byteCount(mapCustomRoomEnabled.getSerializedSize());
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (IOException e) {
                LogUtil.d(e.getMessage());
            }
        }
    }

    /**
     * Replaces per-room custom cleaning settings.
     */
    private static void parseCustomerInfo(MapCommonData mapCommonData, List<String> element) {
        LogUtil.d(TAG, "parsingCustomerInfo()");

        // The settings of every room are cleared before the input is checked, so a null or empty
        // list resets all custom settings. Each decoded MapCustomRoom is then written back through
        // transformCustomInfo2.
        for (RoomDetailBean roomDetailBean : mapCommonData.getRoomBean().getRoomDetails()) {
            if (roomDetailBean != null) {
                roomDetailBean.clearCleanSettings();
            }
        }

        if (element == null || element.isEmpty()) {
            return;
        }

        for (String s : element) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(s);
                if (valueData == null) continue;
                int position = 0;
                while (position < valueData.length) {
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    T2266Map.MapCustomRoom room = T2266Map.MapCustomRoom.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    LogUtil.d(TAG, "parsingCustomerInfo() room != null:"+(room != null));
                    if (room != null) {
                        LogUtil.d(TAG, "parsingCustomerInfo() room:"+room);
                        transformCustomInfo2(room, mapCommonData);
                        position += room.getSerializedSize() + byteCount(room.getSerializedSize());
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (IOException e) {
                LogUtil.d(e.getMessage());
            }

        }
    }

    /**
     * Rebuilds the mop keep-out zones. Each decoded MapBanMopZone becomes a 4-point polygon in
     * corner order 0 to 3.
     */
    private static void parseForbiddenMopData(MapCommonData mapCommonData, List<String> element) {
        // A fresh list is installed before the input is checked, so null or empty input leaves no
        // zones. Because it is a CopyOnWriteArrayList, any iteration over it while it is being
        // filled works on a snapshot.
        List<List<PointF>> pointList = new CopyOnWriteArrayList<>();
        mapCommonData.getForbiddenBean().setKeepOutZones(pointList);
        if (element == null || element.isEmpty()) {
            return;
        }
        LogUtil.d(TAG, "parsingForbiddenMopData element = " + element);
        for (String item : element) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(item);
                // This return leaves the whole method, so later strings are not processed. Zones
                // added from earlier strings stay in the list.
                if (valueData == null || valueData.length == 0) {
                    return;
                }

                int position = 0;
                while (position < valueData.length) {
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    LogUtil.d(TAG,
                            "parsingForbiddenMopData byteLength = " + position + ", toByteArray = " + HexUtil.bytesToHexString(dataSub));
                    T2266Map.MapBanMopZone mapForbiddenZone = T2266Map.MapBanMopZone.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    if (mapForbiddenZone != null) {
                        pointList.add(toPointList(mapForbiddenZone.getX0(), mapForbiddenZone.getY0(),
                                mapForbiddenZone.getX1(),
                                mapForbiddenZone.getY1(), mapForbiddenZone.getX2(), mapForbiddenZone.getY2(),
                                mapForbiddenZone.getX3(), mapForbiddenZone.getY3()
                        ));
                        position += mapForbiddenZone.getSerializedSize() + byteCount(mapForbiddenZone.getSerializedSize());

                        LogUtil.d(TAG,
                                "parsingForbiddenMopData"
                                        + " X0 = " + mapForbiddenZone.getX0() + ", X1 = " + mapForbiddenZone.getX1()
                                        + ", X2 = " + mapForbiddenZone.getX2() + ", X3 = " + mapForbiddenZone.getX3()
                                        + ", Y0 = " + mapForbiddenZone.getY0() + ", Y1 = " + mapForbiddenZone.getY1()
                                        + ", Y2 = " + mapForbiddenZone.getY2() + ", Y3 = " + mapForbiddenZone.getY3()
                                        + ", SerializedSize = " + mapForbiddenZone.getSerializedSize()
                                        + ", toByteArray = "
                                        + HexUtil.bytesToHexString(mapForbiddenZone.toBuilder().build().toByteArray()));
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "parsingForbiddenMopData cleanZone error " + e.getMessage());
            }
        }
    }

    /**
     * Rebuilds the forbidden areas the same way as the mop keep-out zones: a fresh list first,
     * then one 4-corner polygon per decoded MapForbiddenZone.
     */
    private static void parseForbiddenZoneData(MapCommonData mapCommonData, List<String> element) {
        List<List<PointF>> pointList = new CopyOnWriteArrayList<>();
        mapCommonData.getForbiddenBean().setForbiddenAreas(pointList);
        if (element == null || element.isEmpty()) {
            return;
        }
        for (String item : element) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(item);
                // As with the mop zones, an empty or null byte array ends the method and skips any
                // later strings.
                if (valueData == null || valueData.length == 0) {
                    return;
                }

                int position = 0;
                while (position < valueData.length) {
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    T2266Map.MapForbiddenZone forbiddenZone = T2266Map.MapForbiddenZone.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    if (forbiddenZone != null) {
                        LogUtil.d(TAG, "parsingForbiddenZoneData() forbiddenZone:"+forbiddenZone);
                        pointList.add(toPointList(forbiddenZone.getX0(), forbiddenZone.getY0(), forbiddenZone.getX1(),
                                forbiddenZone.getY1(), forbiddenZone.getX2(), forbiddenZone.getY2(),
                                forbiddenZone.getX3(), forbiddenZone.getY3()
                        ));
                        position += forbiddenZone.getSerializedSize() + byteCount(forbiddenZone.getSerializedSize());
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "parsingForbiddenZoneData cleanZone error " + e.getMessage());
            }
        }
    }

    /**
     * Reads one MapGoto from the first string only and stores it as the temporary location point.
     * The string "00" means no target and returns early, so the previous point is kept rather than
     * cleared.
     */
    private static void parseGoThereData(MapCommonData mapCommonData, List<String> element) {
        if (element == null || element.isEmpty()) {
            return;
        }
        String first = element.get(0);
        LogUtil.d(TAG, "parsingGoThereData element = " + first);
        if (android.text.TextUtils.equals("00", first)) {
            return;
        }

        try {
            T2266Map.MapGoto mapGoto = T2266Map.MapGoto.parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(first)));
            if (mapGoto != null) {
                PointF point = new PointF(mapGoto.getX(), mapGoto.getY());
                mapCommonData.getTemporaryBean().setLocationPointF(point);
                LogUtil.d(TAG, "parsingGoThereData() X0 = " + mapGoto.getX() + ", Y0 = " + mapGoto.getY());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "parsingGoThereData MapPose error " + e.getMessage());
        }
    }

    /**
     * Decodes the path entries and merges them into the stored path. A null model or an empty data
     * list leaves the stored path unchanged. Exceptions from decodePathEntry are not caught here,
     * so they reach the caller of parseLayerModelToMapData.
     */
    private static MapCommonData parseMultiPathLayer(MapCommonData mapCommonData, BaseLayerModel model) {
        if (model == null || model.dataList == null || model.dataList.isEmpty()) {
            return mapCommonData;
        }
        List<PathData> pathArray = decodePathData(model);
        if (!pathArray.isEmpty()) {
            LogUtil.d(TAG, "parsingMultiPathData() lastX="+pathArray.get(pathArray.size() - 1).getPointX()
                    + ",lastY="+pathArray.get(pathArray.size() - 1).getPointY());
            // 先更新数据
            updatePathCoordinateData2(mapCommonData, model.offset, pathArray);
        }
        return mapCommonData;
    }

    /**
     * Splits each string into 8-hex-character chunks, each one packed path entry, and stamps every
     * entry with model.offset. For example, a 16-character string yields two entries.
     */
    public static List<PathData> decodePathData(BaseLayerModel model) {
        LogUtil.d(TAG, "parsingMultiPathData()  model = " + model.toString());
        List<PathData> pathArray = new LinkedList<>();
        for (String item : model.dataList) {
            // Both breaks end the whole loop, so one empty or misaligned string also drops every
            // string after it.
            if (TextUtils.isEmpty(item)) {
                break;
            }

            if (item.length() % 8 != 0) {
                break;
            }

            int position = 0;
            while (position < item.length() / 8) {
                // The pre-increment makes one call both select the chunk and advance. For position
                // 0 this reads substring(0, 8) and leaves position at 1.
                String subString = item.substring(position * 8, ++position * 8);
                PathData pathData = decodePathEntry(subString);
                if (pathData != null) {
                    pathData.setOffset(model.offset);
                    pathArray.add(pathData);
                }
            }
        }
        return pathArray;
    }

    /**
     * Decodes a raw byte form of the path: 4 bytes per point, x then y, each big-endian. All
     * points get offset 0.
     */
    public static List<PathData> decodePathArray(byte[] pathArray) {
        LogUtil.d(TAG, "parsingMultiPathData() pathArray:" + HexUtil.bytesToHexString(pathArray));
        if (pathArray == null || pathArray.length == 0){
            return new LinkedList<>();
        }
        List<PathData> pathArrays = new LinkedList<>();

        // each point: 2 bytes x, 2 bytes y; lowest bit of y is the flag
        byte[] bx = new byte[2];
        byte[] by = new byte[2];
        // Stopping at length - 3 keeps i + 3 in range, so 1 to 3 trailing bytes that cannot form a
        // whole point are ignored.
        int len = pathArray.length - 3;
        for (int i = 0; i < len; i = i + 4) {
            for (int j = 0; j < 2; j++) {
                bx[j] = pathArray[i + j];
            }

            // by is filled from bytes i+2 and i+3 into indexes 0 and 1.
            int index = 0;
            for (int j = 2; j < 4; j++) {
                by[index] = pathArray[i + j];
                index++;
            }

            short x = bytesToShort(bx);
            // y keeps its low flag bit as part of the value, because the same two bytes supply
            // both.
            short y = bytesToShort(by);
            // For example, bytes 00 0A 00 15 give x 10, y 21 and stop 1, which mapPathFlag turns
            // into 3.
            byte stop = (byte) (by[1] & 0x01);
            PathData pathData = new PathData(x, y, mapPathFlag(stop), 0);
            pathArrays.add(pathData);
        }

        return pathArrays;
    }

    /**
     * Only the first 8 hex characters are read. Characters that are not hex make Long.parseLong
     * throw NumberFormatException, and no caller in this class catches it.
     */
    private static PathData decodePathEntry(String data) {
        if (data == null || data.length() % 8 != 0) {
            return null;
        }

        String bodyTmp = Long.toBinaryString(Long.parseLong(data.substring(0, 8), 16));
        String bodyBinary = padWithZeros(32, bodyTmp);

        // 32 bits: 2 bits flag, 1 bit y sign, 14 bits y, 1 bit x sign, 14 bits x
        String stopBinary = bodyBinary.substring(0, 2);
        String xDirectionFlag = bodyBinary.substring(17, 18);
        String xDataBinary = bodyBinary.substring(18);
        String yDirectionFlag = bodyBinary.substring(2, 3);
        String yDataBinary = bodyBinary.substring(3, 17);

        int xDirection = Integer.parseInt(xDirectionFlag, 2);
        // Coordinates are sign-magnitude, not two's complement. For example, "4001C005" has flag
        // bits 01, y sign 0, y 3, x sign 1 and x 5, so it decodes to x -5, y 3 and flag 3.
        int x = (xDirection == 1) ? -Integer.parseInt(xDataBinary, 2) : Integer.parseInt(xDataBinary, 2);
        int yDirection = Integer.parseInt(yDirectionFlag, 2);
        int y = (yDirection == 1) ? -Integer.parseInt(yDataBinary, 2) : Integer.parseInt(yDataBinary, 2);

        return new PathData(x, y, mapPathFlag(Integer.parseInt(stopBinary, 2)), 0);
    }

    /**
     * Reads one MapPose from the first string only and sets the robot position. x and y are used
     * as sent, while the dock pose subtracts the map origin.
     */
    private static void parsePostureData(MapCommonData mapCommonData, List<String> element) {
        if (element == null || element.isEmpty()) {
            return;
        }
        String first = element.get(0);
        if (android.text.TextUtils.isEmpty(first)) {
            return;
        }
        try {
            T2266Map.MapPose mapPose = T2266Map.MapPose.parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(first)));
            if (mapPose != null) {
                LogUtil.d(TAG, "parsingPostureData() mapPose:" + mapPose);
                // Same theta conversion as elsewhere, then the stored heading is 180 minus it. For
                // example, theta 3140 gives 180 degrees and heading 0.
                int rotateDegree = (int)(mapPose.getTheta() / 1000.0f / 3.14f * 180.0f);
                mapCommonData.setRobotPosition(new CommonPositionData(mapPose.getX(), mapPose.getY(), 180-rotateDegree));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "parseDelimitedFrom MapPose error " + e.getMessage());
        }
    }

    /**
     * Rebuilds room names from MapRoomName messages.
     */
    private static void parseRoomNameData(MapCommonData mapCommonData, List<String> element) {
        // Custom-params names are blanked first, so rooms missing from this data end with an empty
        // custom name. The roomName on RoomDetailBean itself is not blanked here.
        for (RoomDetailBean roomDetailBean : mapCommonData.getRoomBean().getRoomDetails()) {
            if (roomDetailBean != null && roomDetailBean.getRoomCustomParams() != null) {
                roomDetailBean.getRoomCustomParams().setName("");
            }
        }

        if (element == null || element.isEmpty()) {
            return;
        }
        LogUtil.d(TAG, "parsingRoomNameData element = " + element);

        for (String s : element) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(s);
                int position = 0;
                while (position < valueData.length) {
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    LogUtil.d(TAG,
                            "parsingRoomNameData byteLength = " + position + ", toByteArray = " + HexUtil.bytesToHexString(dataSub));
                    T2266Map.MapRoomName mapRoomName = T2266Map.MapRoomName.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    if (mapRoomName != null) {
                        HashMap<Integer, RoomDetailBean> roomDetailBeanMap = mapCommonData.getRoomBean().getRoomMap();
                        RoomDetailBean roomDetailBean = roomDetailBeanMap.get(mapRoomName.getId());
                        if (roomDetailBean == null) {
                            roomDetailBean = new RoomDetailBean();
                            roomDetailBeanMap.put(mapRoomName.getId(), roomDetailBean);
                        }
                        // The name is written both to the bean and to its custom params.
                        // transformCustomInfo2 later copies it from the bean.
                        roomDetailBean.setRoomName(mapRoomName.getName());

                        //更新roomCustomParams
                        RoomCustomParams roomCustomParams = roomDetailBean.getRoomCustomParams();
                        if (roomCustomParams == null) {
                            roomCustomParams = new RoomCustomParams();
                            roomCustomParams.setRoomId(mapRoomName.getId());
                            roomDetailBean.setRoomCustomParams(roomCustomParams);
                        }
                        roomCustomParams.setName(mapRoomName.getName());

                        position += mapRoomName.getSerializedSize() + byteCount(mapRoomName.getSerializedSize());

                        LogUtil.d(TAG,
                                "parsingRoomNameData id = " + mapRoomName.getId() + ", name = " + mapRoomName.getName()
                                        + ", roomDetailBean:"+roomDetailBean);
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "parsingRoomNameData mapRoomName error " + e.getMessage());
            }
        }
    }

    /**
     * Rebuilds the temporary select-cleaning zones as 4-corner polygons.
     */
    private static void parseSelectiveCleanZones(MapCommonData mapCommonData, List<String> element) {
        List<List<PointF>> pointList = mapCommonData.getTemporaryBean().getSelectZoneList();
        if (pointList != null) {
            // Unlike the forbidden-zone parsers, this one clears the existing list in place
            // instead of installing a new one, so any holder of that list reference sees it
            // emptied and refilled.
            pointList.clear();
        } else {
            pointList = new ArrayList<>();
            mapCommonData.getTemporaryBean().setSelectZoneList(pointList);
        }
        if (element == null || element.isEmpty()) {
            return;
        }
        LogUtil.d(TAG, "parsingSelectiveCleanZonesData element = " + element);

        for (String item : element) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(item);
                int position = 0;
                while (position < valueData.length) {
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    LogUtil.d(TAG,
                            "parsingSelectiveCleanZonesData byteLength = " + position + ", toByteArray = " + HexUtil.bytesToHexString(
                                    dataSub));
                    T2266Map.MapSelectiveCleanZone mapSelectiveCleanZone = T2266Map.MapSelectiveCleanZone.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    if (mapSelectiveCleanZone != null) {

                        pointList.add(toPointList(mapSelectiveCleanZone.getX0(), mapSelectiveCleanZone.getY0(),
                                mapSelectiveCleanZone.getX1(), mapSelectiveCleanZone.getY1(), mapSelectiveCleanZone.getX2(),
                                mapSelectiveCleanZone.getY2(), mapSelectiveCleanZone.getX3(), mapSelectiveCleanZone.getY3()));

                        position += mapSelectiveCleanZone.getSerializedSize() + byteCount(mapSelectiveCleanZone.getSerializedSize());

                        LogUtil.d(TAG,
                                "parsingSelectiveCleanZonesData"
                                        + " X0 = " + mapSelectiveCleanZone.getX0() + ", X1 = " + mapSelectiveCleanZone.getX1()
                                        + ", X2 = " + mapSelectiveCleanZone.getX2() + ", X3 = " + mapSelectiveCleanZone.getX3()
                                        + ", Y0 = " + mapSelectiveCleanZone.getY0() + ", Y1 = " + mapSelectiveCleanZone.getY1()
                                        + ", Y2 = " + mapSelectiveCleanZone.getY2() + ", Y3 = " + mapSelectiveCleanZone.getY3()
                                        + ", SerializedSize = " + mapSelectiveCleanZone.getSerializedSize()
                                        + ", toByteArray = "
                                        + HexUtil.bytesToHexString(mapSelectiveCleanZone.toBuilder().build().toByteArray()));
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "parsingSelectiveCleanZonesData cleanZone error " + e.getMessage());
            }
        }
    }

    /**
     * Rebuilds the virtual walls. Each decoded MapVirtualWall becomes a two-point segment from
     * (X0, Y0) to (X1, Y1). A fresh CopyOnWriteArrayList is installed first, so null or empty
     * input leaves no walls.
     */
    private static void parseVirtualWallData(MapCommonData mapCommonData, List<String> element) {
        final List<List<PointF>> pointList = new CopyOnWriteArrayList<>();
        mapCommonData.getForbiddenBean().setVirtualWalls(pointList);
        if (element == null || element.isEmpty()) {
            return;
        }

        LogUtil.d(TAG, "parsingVirtualWallData element = " + element);
        for (String var : element) {
            try {
                byte[] valueData = HexUtil.hexStringToBytes(var);
                int position = 0;
                while (position < valueData.length) {
                    byte[] dataSub = new byte[valueData.length - position];
                    System.arraycopy(valueData, position, dataSub, 0, valueData.length - position);
                    LogUtil.d(TAG,
                            "parsingVirtualWallData byteLength = " + position + ", toByteArray = " + HexUtil.bytesToHexString(
                                    dataSub));
                    T2266Map.MapVirtualWall mapVirtualWall = T2266Map.MapVirtualWall.parseDelimitedFrom(new ByteArrayInputStream(dataSub));
                    if (mapVirtualWall != null) {
                        LogUtil.logMessage("3333333333 虚拟墙数据",
                                "vi =" + mapVirtualWall.toString());
                        pointList.add(toPointList(mapVirtualWall.getX0(), mapVirtualWall.getY0(),
                                mapVirtualWall.getX1(), mapVirtualWall.getY1()));
                        position += mapVirtualWall.getSerializedSize() + byteCount(mapVirtualWall.getSerializedSize());

                        LogUtil.d(TAG,
                                "parsingVirtualWallData"
                                        + " X0 = " + mapVirtualWall.getX0() + ", X1 = " + mapVirtualWall.getX1()
                                        + ", Y0 = " + mapVirtualWall.getY0() + ", Y1 = " + mapVirtualWall.getY1()
                                        + ", SerializedSize = " + mapVirtualWall.getSerializedSize()
                                        + ", toByteArray = "
                                        + HexUtil.bytesToHexString(mapVirtualWall.toBuilder().build().toByteArray()));
                    } else {
                        position += valueData.length;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "parsingVirtualWallData cleanZone error " + e.getMessage());
            }
        }
    }

    /**
     * Writes one custom-room message into the room map, creating the RoomDetailBean and
     * RoomCustomParams when missing and always putting the bean back under its id.
     */
    public static void transformCustomInfo2(T2266Map.MapCustomRoom element, MapCommonData mapCommonData) {
        HashMap<Integer, RoomDetailBean> roomDetailBeanMap = mapCommonData.getRoomBean().getRoomMap();
        RoomDetailBean roomDetailBean = roomDetailBeanMap.get(element.getId());
        if (roomDetailBean == null) {
            roomDetailBean = new RoomDetailBean();
        }

        RoomCustomParams roomCustomParams = roomDetailBean.getRoomCustomParams();
        if (roomCustomParams == null) {
            roomCustomParams = new RoomCustomParams();
        }

        roomCustomParams.setRoomId(element.getId());
        roomCustomParams.setCleanTimes(element.getCleanTimes());
        // device values are one higher than the stored ones
        int fanValue = Math.max(element.getFanValue() - 1,0);
        roomCustomParams.setCleanLevel(fanValue);
        roomCustomParams.setWaterMode(element.getWaterValue() - 1);

        // Clean type and mop type are fixed values here and do not come from the message.
        roomCustomParams.setCleanType(2);
        roomCustomParams.setMopType(0);

        roomCustomParams.setHasCustom(true);
        roomCustomParams.setCustomFlag(true);

        // The name comes from the bean's room name. Rooms named by parseRoomNameData beforehand
        // keep their name here, while a freshly created bean contributes whatever its default name
        // is.
        roomCustomParams.setName(roomDetailBean.getRoomName());

        LogUtil.d(TAG, "transformCustomInfo() roomCustomParams= " + roomCustomParams);

        roomDetailBean.setRoomCustomParams(roomCustomParams);
        roomDetailBeanMap.put(element.getId(), roomDetailBean);

    }

    /**
     * Merges decoded path points into the stored path list and returns true on both paths.
     */
    public static boolean updatePathCoordinateData2(MapCommonData mapCommonData, int offset, List<PathData> pathArray) {
        List<PathData> pathCoordinateData = mapCommonData.getPathList();
        // Offset 0 means a full path, so the stored list is replaced outright.
        if (offset == 0) {
            pathCoordinateData.clear();
            LogUtil.d(TAG, "updatePathCoordinateData() clear pathCacheData");

            // 如果长度为0，则清空路径后设定数据
            pathCoordinateData.addAll(pathArray);
            return true;
        }
        // The copy is needed because subList is a view and would be emptied by the clear below.
        List<PathData> pathCacheTemp = new LinkedList<>(pathCoordinateData);
        pathCoordinateData.clear();
        // Keeps the first offset / 4 stored points and appends the new ones. For example, offset
        // 40 keeps 10 points. If offset / 4 exceeds the stored count, subList throws
        // IndexOutOfBoundsException.
        pathCoordinateData.addAll(pathCacheTemp.subList(0, offset / 4));
        pathCoordinateData.addAll(pathArray);
        LogUtil.d(TAG, "updatePathCoordinateData() pathSize:" + pathCoordinateData.size());

        return true;
    }

    /**
     * Translates raw path flags: 0 stays 0, 1 becomes 3, 2 becomes 100, and any other value, for
     * example 3, passes through unchanged.
     */
    public static int mapPathFlag(int path) {
        if (path == 0) {
            return 0;
        }
        if (path == 1) {
            return 3;
        }
        if (path == 2) {
            return 100;
        }
        return path;
    }

}
