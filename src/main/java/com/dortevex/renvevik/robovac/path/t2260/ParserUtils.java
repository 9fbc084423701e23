/*
 * Decodes a robot vacuum's binary map frame and path header into the T2260MapData object passed
 * in; the class keeps no state of its own. parserData is the entry point. It may run
 * parserMapData, which reads a 24-byte big-endian header, decompresses the pixel grid, may flip
 * its rows, and splits each pixel into a two-bit type and a room id. parserMapData then hands the
 * bytes after the grid to handlerParserPointData, which walks id/count records and dispatches them
 * to the zone, wall, name, go-there and protobuf map-info readers. Each reader takes the current
 * index and returns the index just past what it consumed, so the order of the records in the
 * stream sets the parse order.
 */
package com.dortevex.renvevik.robovac.path.t2260;

import android.graphics.PointF;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.weldelia.crossplatform.MapOptUtils;
import com.selmetro.smarthome.protobuftool.T2260Map;
import com.selmetro.smarthome.protobuftool.T2266Map;
import com.google.protobuf.CodedOutputStream;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.SubRecordIdManager;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;
import com.dortevex.lib_tuya.utils.LaserRobovacUtils;
import com.calverex.smart.android.common.utils.HexUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ParserUtils {

    private static final String TAG = "ParserT2260Utils";

    //地图尾部附加数据的类型 id
    private static final int REGION_RECEIVER_ID = 1;
    /**
     * These ids are matched against the first byte of each trailing record in
     * handlerParserPointData; any other id is skipped without reading a body.
     */
    private static final int VWALL_RECEIVER_ID = 2;
    private static final int FORBID_RECEIVER_ID = 3;
    private static final int CLEAN_RECEIVER_ID = 4; //指定清扫
    private static final int GOTHERE_RECEIVER_ID = 5; //地点命令清扫
    private static final int ROOMNAME_RECEIVER_ID = 6; //房间命名
    private static final int MAPNAME_RECEIVER_ID = 7; //地图命名
    private static final int FORBID_MOP_RECEIVER_ID = 8;// 禁拖
    private static final int CREATE_TIME_RECEIVER_ID = 12; //地图创建时间，更新时间

    /**
     * datasize is the pixel count (width times height), so parsing starts at the first byte after
     * the grid and runs to the end of the array.
     */
    private static void handlerParserPointData(int datasize, T2260MapData mapData, byte[] data) {
        if (datasize > data.length) {
            LogUtil.e(TAG, "handlerParserPointData() error MapData");
            return;
        }
        int index = datasize;
        LogUtil.d(TAG, "handlerParserPointData() data = " + HexUtil.bytesToHexString(Arrays.copyOfRange(data, index, data.length)));
        // Every record is an id byte and a count byte followed by a body whose length depends on
        // the id; the handler called for that id returns the next index.
        while (index < data.length) {
            int id = byteArrayToShort(data, index, 1);
            int num = byteArrayToShort(data, index + 1, 1);
            //跳过 id 和 num 两个字节
            index += 2;
            LogUtil.d(TAG, "handlerParserPointData() id = " + id + ", num = " + num + ", index = " + index + ", data.length = " + data.length);
            switch (id) {
                case REGION_RECEIVER_ID:
                    index = handlerParserRegionData(num, index, data, mapData.regionList);
                    break;
                case VWALL_RECEIVER_ID:
                    index = handlerParserListData(num, index, 2, data, mapData.vWallList);
                    break;
                case FORBID_RECEIVER_ID:
                    index = handlerParserListData(num, index, 4, data, mapData.forbidList);
                    break;
                case CLEAN_RECEIVER_ID:
                    // Clean zones carry their own count byte after the record header, and that
                    // byte, not num, sets how many four-point zones follow.
                    int cleanCount = byteArrayToShort(data, index, 1);
                    LogUtil.d(TAG, "handlerParserPointData() cleanCount = " + mapData.cleanCount);
                    index += 1;
                    index = handlerParserListData(cleanCount, index, 4, data, mapData.cleanList);
                    break;
                case FORBID_MOP_RECEIVER_ID:
                    index = handlerParserListData(num, index, 4, data, mapData.forbidMopList);
                    break;
                case GOTHERE_RECEIVER_ID:
                    index = handlerParserGoThereData(num, index, data, mapData);
                    break;
                case ROOMNAME_RECEIVER_ID:
                    index = handlerParserRoomNameData(num, index, data, mapData);
                    break;
                case MAPNAME_RECEIVER_ID:
                    index = handlerParserMapNameData(num, index, data, mapData);
                    break;
                case CREATE_TIME_RECEIVER_ID:
                    index = handlerParserMapInfoData(num, index, data, mapData);
                    break;
                // For an unknown id only the two header bytes are skipped, so the next byte is
                // read as a new record id.
                default:
                    break;
            }
        }
        LogUtil.d(TAG, "handlerParserPointData() regionList = " + JSON.toJSONString(mapData.regionList)
                + ", vWallList = " + JSON.toJSONString(mapData.vWallList)
                + ", forbidList = " + JSON.toJSONString(mapData.forbidList)
                + ", cleanList = " + JSON.toJSONString(mapData.cleanList)
                + ", gothere = " + JSON.toJSONString(mapData.gothere));
    }

    // 每个房间名: id(1字节) + length(1字节) + 名称，length 从 id 字节起算
    private static int handlerParserRoomNameData(int datasize, int index, byte[] data, T2260MapData mapData) {
        // The old names are dropped only when at least one new entry arrives, so a record with
        // count 0 keeps the previous names.
        if (datasize > 0) mapData.roomNameArray.clear();
        for (int i = 0; i < datasize; i++) {
            // id and length are read as signed Java bytes. The name spans index+2 up to
            // index+length. For example, id 3 with length 6 gives a 4-byte name, and the index
            // moves forward by 6.
            int id = data[index];
            int length = data[index + 1];
            int start = index + 2;
            index += length;
            byte[] buffer = Arrays.copyOfRange(data, start, index);
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String name = new String(buffer);
            mapData.roomNameArray.put(id, name);
            LogUtil.d(TAG, "handlerParserRoomNameData length = " + length + ", name = " + name);
        }
        return index;
    }


    /**
     * The map name is num raw bytes right after the header. It is decoded only for logging and not
     * stored in mapData.
     */
    private static int handlerParserMapNameData(int num, int index, byte[] data, T2260MapData mapData) {
        byte[] buffer = Arrays.copyOfRange(data, index, index + num);
        index += num;
        String name = new String(buffer);
        LogUtil.d(TAG, "handlerParserMapNameData length = " + num + ", name = " + name);
        return index;
    }

    /**
     * 地图创建时间 和 更新时间
     */
    public static int handlerParserMapInfoData(int num, int index, byte[] data, T2260MapData mapData) {

        // This steps back onto the record's count byte, which serves as the first byte of the
        // protobuf varint length prefix that parseDelimitedFrom expects.
        int offset = index - 1;
        byte[] dataT = Arrays.copyOfRange(data, offset, data.length);
        LogUtil.d(TAG, "handlerParserMapInfoData() " + "bytes:" + HexUtil.bytesToHexString(dataT));
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(dataT);
        try {
            // parseDelimitedFrom reads the varint length and then exactly that many message bytes
            // from dataT.
            T2266Map.MapInfo mapInfo = T2266Map.MapInfo.parseDelimitedFrom(byteArrayInputStream);
            if (mapInfo != null) {
                // The size without a tag covers the length prefix plus the body. For example,
                // count byte 0x0C gives 1 + 12 = 13, so the returned offset is index - 1 + 13.
                int mapInfoLen = CodedOutputStream.computeMessageSizeNoTag(mapInfo);
                // The device sends the creation and update times in seconds; they are stored in
                // milliseconds.
                mapData.createTime = mapInfo.getMapCtime() * 1000L;
                mapData.updateTime = mapInfo.getMapUtime() * 1000L;
                offset += mapInfoLen;
                LogUtil.d(TAG, "handlerParserMapInfoData() "
                        + "mapInfo mapCtime = " + mapInfo.getMapCtime()
                        + ", mapUtime = " + mapInfo.getMapUtime());
            }
        } catch (IOException e) {
            LogUtil.d(TAG, "handlerParserMapInfoData() " + "error:" + e.getMessage());
        }
        // When parsing yields no message or throws, the offset is returned still pointing at the
        // count byte.
        return offset;
    }

    /**
     * 指定目的地目的点（地址）
     */
    private static int handlerParserGoThereData(int datasize, int index, byte[] data, T2260MapData mapData) {
        // The first body byte is a mode flag, and needSpot is true only when it equals 2. The
        // point data starts after this byte.
        boolean needSpot = (0x0002 == byteArrayToShort(data, index, 1));
        index++;
        // Only the first point is stored and gothere is replaced only when the count is positive,
        // but the returned index skips datasize four-byte points.
        if (datasize > 0) {
            mapData.gothere = null;
            mapData.gothere = new PointF();
            mapData.gothere.x = byteArrayToShort(data, index, 2);
            mapData.gothere.y = byteArrayToShort(data, index + 2, 2);
        }
        LogUtil.d(TAG, "handlerParserGoThereData() needSpot = " + needSpot);
        return index + datasize * 4;
    }

    /**
     * Reads datasize shapes of size points each. Every point is a signed big-endian 2-byte x
     * followed by a 2-byte y. For example, three virtual walls (size 2) consume 3 * 2 * 4 = 24
     * bytes.
     */
    private static int handlerParserListData(int datasize, int index, int size, byte[] data, List<ZoneDataBean> list) {
        // The list is cleared only when new shapes arrive, so a count of 0 leaves the earlier
        // shapes in place.
        if (datasize > 0) list.clear();
        for (int i = 0; i < datasize; i++) {
            List<PointF> pointFS = new LinkedList<>();
            for (int j = 0; j < size; j++) {
                PointF pointF = new PointF();
                pointF.x = (int) byteArrayToShort(data, index, 2);
                pointF.y = (int) byteArrayToShort(data, index + 2, 2);
                index += 4;
                pointFS.add(pointF);
            }
            ZoneDataBean zoneDataBean = new ZoneDataBean();
            zoneDataBean.setPointFs(pointFS);
            list.add(zoneDataBean);
        }
        return index;
    }


    /**
     * Each region has a 4-byte header (id, num, merge, point count) and then point-count points of
     * 4 bytes each. Only the points are kept; the other header bytes are read and then ignored.
     */
    private static int handlerParserRegionData(int datasize, int index, byte[] data, List<ZoneDataBean> list) {
        if (datasize > 0) list.clear();
        for (int region = 0; region < datasize; region++) {
            int id = byteArrayToShort(data, index, 1);
            int num = byteArrayToShort(data, index + 1, 1);
            int merge = byteArrayToShort(data, index + 2, 1);
            int pointer_size = byteArrayToShort(data, index + 3, 1);
            List<PointF> pointFS = new LinkedList<>();
            for (int i = 0; i < pointer_size; i++) {
                PointF pointF = new PointF();
                // Points are read relative to the region start, skipping its 4-byte header, before
                // index is moved.
                pointF.x = byteArrayToShort(data, index + (4 + 4 * i), 2);
                pointF.y = byteArrayToShort(data, index + (4 + 4 * i) + 2, 2);
                pointFS.add(pointF);
            }
            // A region with 3 points advances the index by 4 + 3 * 4 = 16 bytes.
            index += 4;
            index += pointer_size * 4;
            ZoneDataBean zoneDataBean = new ZoneDataBean();
            zoneDataBean.setPointFs(pointFS);
            list.add(zoneDataBean);
        }
        return index;
    }

    /***
     * 按大端模式将多字节转为整数
     */
    private static int byteArrayToInt(byte[] data2, int offset, int byteNum) {
        int iOutcome = 0;
        for (int i = 0; i < byteNum; i++) {
            iOutcome |= (data2[offset + i] & 0xff) << 8 * (byteNum - i - 1);
        }
        return iOutcome;
    }

    /**
     * The compound |= narrows to short. A 2-byte value of 0xFFFE therefore becomes -2, while a
     * 1-byte read always stays within 0 to 255.
     */
    private static short byteArrayToShort(byte[] data2, int offset, int byteNum) {
        short iOutcome = 0;
        for (int i = 0; i < byteNum; i++) {
            iOutcome |= (data2[offset + i] & 0xff) << 8 * (byteNum - i - 1);
        }
        return iOutcome;
    }

    /**
     * The map id is saved first, so the code can tell afterwards whether parsing switched to a
     * different map.
     */
    public static void parserData(T2260MapData mapData, boolean isShowAll) {
        int currentMapId = mapData.mapId;
        if (mapData.isNeedParseMapData()) {
            parserMapData(mapData, isShowAll);
        }
        // Stored path coordinates are dropped when a known earlier map is replaced by another one,
        // except on T226X EV devices.
        if (!ProductTypeUtils.isT226XEVDevices(mapData.getProductCode()) && currentMapId >= 0 && mapData.mapId != currentMapId) {
            LogUtil.d(TAG, "parserData() clear path data lastMapId = " + currentMapId);
            mapData.clearPathCoordinateData();
        }
        // The path header is parsed on every call, even when the map itself was not parsed again.
        parserPathData(mapData);
        LogUtil.d(TAG, "parserData() mData = " + mapData + ", length = " + (null == mapData.getMapData() ? 0 : mapData.getMapData().length));
    }

    private static void parserMapData(T2260MapData mapData, boolean isShowAll) {
        if (mapData.isMapDataEmpty()) {
            LogUtil.w(TAG, "parserMapData() error return");
            return;
        }

        LogUtil.d(TAG, "parserMapData() enter");
        byte[] data = mapData.getMapData();
        LogUtil.d(TAG, "地图 原始data =" + HexUtil.bytesToHexString(data));
        // 24 bytes is the fixed header size. The compressed grid starts at that offset.
        if (data.length < 24) {
            LogUtil.e(TAG, "parserMapData() error MapData srcByteArray.length = " + data.length);
            return;
        }

        //地图格式：id(2字节)
        int mMapDataVersion = byteArrayToShort(data, 0, 2);
        mapData.mapId = (int) parsingMapId(data);// 地图id

        if (ProductTypeUtils.isT218XDevices(mapData.productCode)) {
            SubRecordIdManager.getInstance().setSubRecordId(mapData.mapId);
        }

        LogUtil.d(TAG, "地图Id =" + mapData.mapId + ",   常规解析id =" + mMapDataVersion);
        // 地图是否可编辑 (1字节)
        mapData.setEditType(byteArrayToShort(data, 2, 1));
        LogUtil.d(TAG, "地图是否可编辑 =" + byteArrayToShort(data, 2, 1));
        mapData.setMapType(byteArrayToShort(data, 3, 1));
        LogUtil.d(TAG, "地图类型 =" + byteArrayToShort(data, 3, 1));
        mapData.mapWidth = byteArrayToShort(data, 4, 2);
        mapData.mapHeight = byteArrayToShort(data, 6, 2);

        //地图原点
        mapData.mapOx = byteArrayToShort(data, 8, 2);
        mapData.mapOy = byteArrayToShort(data, 10, 2);
        LogUtil.d(TAG, "DP00 地图原点" + "  mapOx = " + mapData.mapOx + " mapOy = " + mapData.mapOy);

        //充电桩位置
        mapData.setChargeX(byteArrayToShort(data, 12, 2));
        mapData.setChargeY(byteArrayToShort(data, 14, 2));
        LogUtil.d(TAG, "DP00 充电桩位置" + "  X = " + byteArrayToShort(data, 12, 2) + " Y = " + byteArrayToShort(data, 14, 2));

        //地图数据压缩长度
        mapData.map_compress_len = byteArrayToInt(data, 16, 4);
        //地图数据解压后长度
        mapData.map_decompress_len = byteArrayToInt(data, 20, 4);

        // Width and height are signed 2-byte reads, so a value of 0x8000 or above shows up as
        // negative. The compressed length must also fit in the bytes after the header.
        if (mapData.mapWidth < 0 || mapData.mapHeight < 0
                || mapData.map_compress_len < 0 || mapData.map_compress_len > data.length - 24
                || mapData.map_decompress_len < 0) {
            LogUtil.e(TAG, "parserMapData() error MapData mapWidth = " + mapData.mapWidth
                    + ", mapHeight = " + mapData.mapHeight
                    + ", map_compress_len = " + mapData.map_compress_len
                    + ", map_decompress_len = " + mapData.map_decompress_len
                    + ", srcByteArray.length = " + data.length);
            return;
        }

        byte[] tempArrays = LaserRobovacUtils.getDecompressByteArray(data, 24, mapData.map_compress_len, mapData.map_decompress_len);
        LogUtil.d(TAG, "地图数据解析前 tempArrays = " + tempArrays.length + ", mapWidth = " + mapData.mapWidth + ", mapHeight = " + mapData.mapHeight);
        tempArrays = MapOptUtils.optimizeT226X(tempArrays, mapData.mapWidth, mapData.mapHeight);
        LogUtil.d(TAG, "地图数据解析后 tempArrays = " + tempArrays.length + ", mapWidth = " + mapData.mapWidth + ", mapHeight = " + mapData.mapHeight);
        // Only the first width * height bytes are pixels. Any bytes after them are the trailing
        // records that are parsed below.
        int size = mapData.mapWidth * mapData.mapHeight;
        if (tempArrays.length >= size) {
            tempArrays = handlerMapBytes(tempArrays, mapData.mapWidth, mapData.mapHeight, mapData.getProductCode());
            mapData.mapPixelArr = new byte[size];
            mapData.mapRoomIdArr = new byte[size];
            mapData.allIds.clear();
            mapData.mapPixelArr = Arrays.copyOfRange(tempArrays, 0, size);
            for (int i = 0; i < size; i++) {
                // The low two bits give the pixel type. For type 0 the upper six bits give the
                // room id; for example, pixel 0x14 is type 0 in room 5.
                byte value = (byte) (mapData.mapPixelArr[i] & 0x03);

                if (value == 0) { // 房间id
                    mapData.mapRoomIdArr[i] = (byte) ((mapData.mapPixelArr[i] >> 2) & 0x3f);

                    // allIds collects each distinct room id once, leaving out 0.
                    if (!mapData.allIds.contains((int) mapData.mapRoomIdArr[i]) && mapData.mapRoomIdArr[i] != 0) {
                        mapData.allIds.add((int) mapData.mapRoomIdArr[i]);
                    }

                } else {
                    mapData.mapRoomIdArr[i] = (byte) 0xff; //非房间像素
                }
                // After this step the pixel array holds only the two-bit type.
                mapData.mapPixelArr[i] = value;
            }

            // 解析地图像素之后按顺序保存的附加数据
            try {
                // A truncated or malformed trailer can throw past the end of the array. The
                // exception is caught here, so any lists already filled stay filled and scaling
                // still runs.
                handlerParserPointData(size, mapData, tempArrays);
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }

            if (mapData.mapWidth > 1 && mapData.mapHeight > 1) {
                // For example, a 1080 by 1920 view and a 200 by 300 map give min(5.4, 6.4) = 5.4,
                // which rounds up to 6. Outside show-all mode the scale is never below 4.
                mapData.scale = (int) Math.ceil(Math.min(mapData.viewWidth * 1.0F / mapData.mapWidth, mapData.viewHeight * 1.0F / mapData.mapHeight));
                if (!isShowAll) {
                    mapData.scale = Math.max(4, mapData.scale);
                }
            } else {
                mapData.scale = 1;
            }
            LogUtil.d(TAG, "parserMapData() scale =" + mapData.scale);
        } else {
            LogUtil.e(TAG, "parserMapData() error MapData srcByteArray.length = " + data.length);
        }
        LogUtil.d(TAG, "parserMapData() exit");
    }

    /**
     * 按行上下翻转地图像素数据
     */
    private static byte[] handlerMapBytes(byte[] oldByte, int mapWidth, int mapHeight, String productCode) {
        // X8和T2261地图处理不一样，
        if (!TextUtils.equals("T2260", productCode) && !TextUtils.equals("T2261EV", productCode)
                && !TextUtils.equals("T2262EV", productCode)
                && !ProductTypeUtils.isX8ProProduct(productCode) && !ProductTypeUtils.isT218XDevices(productCode)) {
            // For the product codes not listed above, row y of the output is row (height - 1 - y)
            // of the input. The listed products get the same array back unchanged.
            byte[] tempArrays = new byte[oldByte.length];
            for (int y = 0; y < mapHeight; y++) {
                System.arraycopy(oldByte, (mapHeight - 1 - y) * mapWidth, tempArrays, mapWidth * y, mapWidth);
            }
            int size = mapWidth * mapHeight;
            // Trailing record bytes after the grid are copied unchanged, so handlerParserPointData
            // still finds them at offset width * height.
            System.arraycopy(oldByte, size, tempArrays, size, oldByte.length - size);
            oldByte = tempArrays;
        }
        return oldByte;
    }

    /**
     * 路径数据
     */
    private static void parserPathData(T2260MapData mapData) {
        byte[] pathData = mapData.pathData;
        //总长度 >= 14
        if (pathData == null || pathData.length < 14) {
            LogUtil.w(TAG, "parserPathData() error return");
            return;
        }
        //路径格式：id(2字节，应与mapid相同)
        mapData.pathId = byteArrayToShort(pathData, 0, 2);
        LogUtil.d(TAG, "parserPathData() enter " + "data.pathId = " + mapData.pathId);

        // A path belonging to a different map is discarded, and pathId returns to -1.
        if (mapData.mapId != mapData.pathId) {
            //清除掉路径信息，恢复默认初始值
            mapData.pathData = null;
            mapData.pathId = -1;
            return;
        }
        mapData.pathType = byteArrayToShort(mapData.pathData, 2, 2);
        mapData.pathCount = byteArrayToShort(mapData.pathData, 4, 2);
        mapData.path_compress_len = byteArrayToInt(mapData.pathData, 6, 4);
        mapData.path_decompress_len = byteArrayToInt(mapData.pathData, 10, 4);

        LogUtil.d(TAG, "parserPathData() exit");

    }

    /**
     * 解析地图Id
     */
    private static long parsingMapId(byte[] data) {
        byte[] idBytes = new byte[2];
        for (int i = 0; i < 2; i++) {
            idBytes[i] = data[i];
        }

        String hexStr = HexUtil.bytesToHexString(idBytes);
        long result = -1;
        try {
            result = Long.parseLong(hexStr, 16);
            LogUtil.d(TAG, "parsingMapId mapId : " + result);
        } catch (Exception e) {
            LogUtil.e(TAG, "parsingMapId has Exception : " + e);
        }

        return result;
    }

}
