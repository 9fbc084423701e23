/*
 * Decodes a robot vacuum's map and path byte buffers held in a T22X6MapData and writes the decoded
 * fields back into that same object. parserData is the entry point: it decodes the map buffer when
 * the object asks for it, clears old path coordinates if the map id changed, and then reads the
 * path header. Decoding the map means reading a 24-byte big-endian header, decompressing the
 * payload, reordering rows for some product codes, splitting each pixel into a type and a room id,
 * and reading the tagged point blocks that follow the pixels. It finishes by deriving a display
 * scale from the view size.
 */
package com.dortevex.renvevik.robovac.t22x6;

import android.graphics.PointF;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.weldelia.crossplatform.MapOptUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.device.device.robovac.map.layered.bean.SubRecordIdManager;
import com.dortevex.lib_tuya.controller.mopping.ZoneDataBean;
import com.dortevex.lib_tuya.utils.LaserRobovacUtils;
import com.calverex.smart.android.common.utils.HexUtil;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class T22X6ParserUtils {
    private static final String TAG = "ParserT2260Utils";

    //区域点边
    private static final int REGION_RECEIVER_ID = 0x01;
    //虚拟墙
    private static final int VWALL_RECEIVER_ID = 0x02;
    //禁区
    private static final int FORBID_RECEIVER_ID = 0x03;
    //清扫路径
    private static final int CLEAN_RECEIVER_ID = 0x04;
    //笔点位置指令
    private static final int GOTHERE_RECEIVER_ID = 0x05;
    //房间名称
    private static final int ROOMNAME_RECEIVER_ID = 0x06;
    //地图名称
    private static final int MAPNAME_RECEIVER_ID = 0x07;
    //禁拖地区域
    private static final int FORBID_MOP_RECEIVER_ID = 0x08;

    public static void parserData(T22X6MapData DT2060MapData,
                                  boolean isKeepMinScale) {
        // The old id must be captured before parserMapData, because that call overwrites mapId; a
        // starting value below zero never triggers the path clear.
        int lastMapId = DT2060MapData.mapId;
        if (DT2060MapData.isNeedParseMapData())
            parserMapData(DT2060MapData, isKeepMinScale);
        if (lastMapId >= 0 && DT2060MapData.mapId != lastMapId) {
            LogUtil.d(TAG, "parserData() clear path data lastMapId = " + lastMapId);
            DT2060MapData.clearPathCoordinateData();
        }
        parserPathData(DT2060MapData);

        int mapDataLength = DT2060MapData.getMapData() == null ? 0 :
            DT2060MapData.getMapData().length;
        LogUtil.d(TAG, "parserData() mData = " + DT2060MapData + ", length = " + mapDataLength);
    }

    /**
     * Results go straight into the data object as each field is read, so an early return after the
     * header checks leaves the header fields updated but the pixel arrays, lists and scale from
     * the previous decode.
     */
    private static void parserMapData(T22X6MapData DT2060MapData,
                                      boolean isKeepMinScale) {
        if (DT2060MapData.isMapDataEmpty()) {
            LogUtil.w(TAG, "parserMapData() error return");
            return;
        }
        LogUtil.d(TAG, "parserMapData() enter");
        byte[] data = DT2060MapData.getMapData();
        LogUtil.mapData("地图 原始data =" + HexUtil.bytesToHexString(data));
        if (data.length < 24) {
            LogUtil.e(TAG, "parserMapData() error MapData srcByteArray.length = " + data.length);
            return;
        }

        short myfLayerID = byteArrayToShort(data, 0, 2);//常用于解析

        // Unlike myfLayerID, which is the same two bytes read as a signed short, this value comes
        // from parsing their hex text in base 16, and is -1 if that parse throws.
        DT2060MapData.mapId = (int) parsingMapId(data);//地图Id
        if(ProductTypeUtils.isT218XDevices(DT2060MapData.productCode)){
            SubRecordIdManager.getInstance().setSubRecordId(DT2060MapData.mapId);
        }

        LogUtil.mapData("地图Id =" + DT2060MapData.mapId + ",   常规解析id =" + myfLayerID);
        // Header layout: bytes 0-1 id, 2 edit flag, 3 map type, 4-5 width, 6-7 height, 8-11 origin
        // x and y, 12-15 charger x and y, 16-19 compressed length, 20-23 decompressed length,
        // payload from 24.
        DT2060MapData.setEditType(byteArrayToShort(data, 2, 1));//是否可编辑
        LogUtil.mapData("地图是否可编辑 =" + byteArrayToShort(data, 2, 1));
        DT2060MapData.setMapType(byteArrayToShort(data, 3, 1));//地图的类型
        LogUtil.mapData("地图类型 =" + byteArrayToShort(data, 3, 1));
        DT2060MapData.mapWidth = byteArrayToShort(data, 4, 2);
        DT2060MapData.mapHeight = byteArrayToShort(data, 6, 2);

        DT2060MapData.mapOx = byteArrayToShort(data, 8, 2);
        DT2060MapData.mapOy = byteArrayToShort(data, 10, 2);
        LogUtil.mapData("DP00 地图原点  mapOx = " + DT2060MapData.mapOx + " mapOy = " + DT2060MapData.mapOy);
        DT2060MapData.setChargeX(byteArrayToShort(data, 12, 2));
        DT2060MapData.setChargeY(byteArrayToShort(data, 14, 2));
        LogUtil.mapData("DP00 充电桩位置  X = " + byteArrayToShort(data, 12, 2) + " Y = " + byteArrayToShort(data, 14, 2));

        //解压前总长度
        DT2060MapData.map_compress_len = byteArrayToInt(data, 16, 4);
        //解压后总长度
        DT2060MapData.map_decompress_len = byteArrayToInt(data, 20, 4);
        // Two-byte fields with the top bit set come back negative from byteArrayToShort, and so do
        // four-byte lengths, so these checks reject them; the compressed length must also fit in
        // the bytes after the 24-byte header.
        if (DT2060MapData.mapWidth < 0 || DT2060MapData.mapHeight < 0
                || DT2060MapData.map_compress_len < 0 || DT2060MapData.map_decompress_len < 0
                || DT2060MapData.map_compress_len > data.length - 24) {
            LogUtil.e(TAG, "parserMapData() error MapData srcByteArray.length = " + data.length
                    + ", map_compress_len = " + DT2060MapData.map_compress_len
                    + ", map_decompress_len = " + DT2060MapData.map_decompress_len);
            return;
        }
        byte tempArrays[] = LaserRobovacUtils.getDecompressByteArray(data, 24, DT2060MapData.map_compress_len,
                DT2060MapData.map_decompress_len);

        LogUtil.mapData("地图数据解析前 tempArrays = " + tempArrays.length + ", mapWidth = " + DT2060MapData.mapWidth + ", mapHeight = " + DT2060MapData.mapHeight);
        byte[] newData = MapOptUtils.optimizeT226X(tempArrays, DT2060MapData.mapWidth, DT2060MapData.mapHeight);
        LogUtil.mapData("地图数据解析后 tempArrays = " + newData.length + ", mapWidth = " + DT2060MapData.mapWidth + ", mapHeight = " + DT2060MapData.mapHeight);
        int mapArraySize = DT2060MapData.mapWidth * DT2060MapData.mapHeight;
        // The decoded buffer holds width*height pixel bytes followed by the point blocks, so
        // anything shorter cannot hold a full grid and is only logged.
        if (newData.length >= mapArraySize) {
            //翻转地图行序
            newData = handlerMapBytes(newData, DT2060MapData.mapWidth, DT2060MapData.mapHeight, DT2060MapData.getProductCode());
            DT2060MapData.mapPixelArr = new byte[mapArraySize];
            DT2060MapData.mapRoomIdArr = new byte[mapArraySize];

            DT2060MapData.allIds.clear();
            // tempMapPixelArr is the array stored as mapPixelArr, so the loop below rewrites the
            // stored pixels in place and leaves only the type values 0-3 in them.
            byte[] tempMapPixelArr = Arrays.copyOfRange(newData, 0, mapArraySize);
            DT2060MapData.mapPixelArr = tempMapPixelArr;

            // 低 2 位为像素类型，像素类型为 0 时高 6 位为房间 id
            for (int i = 0; i < tempMapPixelArr.length; ++i) {
                // Example: byte 0x14 has type 0 and room id 0x14 >> 2 = 5; byte 0x15 has type 1
                // and gets room id -1. The & 0x3f drops the sign bits that >> copies from a
                // negative byte.
                int value = tempMapPixelArr[i] & 0x03;
                if (value == 0) {
                    DT2060MapData.mapRoomIdArr[i] = (byte) (tempMapPixelArr[i] >> 2 & 0x3f);
                    // allIds ends up with each non-zero room id once; it was cleared above, so ids
                    // from an earlier map do not carry over.
                    if (!DT2060MapData.allIds.contains((int) DT2060MapData.mapRoomIdArr[i]) && DT2060MapData.mapRoomIdArr[i] != 0) {
                        DT2060MapData.allIds.add((int) DT2060MapData.mapRoomIdArr[i]);
                    }
                } else {
                    DT2060MapData.mapRoomIdArr[i] = -1;
                }
                tempMapPixelArr[i] = (byte) value;

            }

            try {
                //解析点数据
                handlerParserPointData(mapArraySize, DT2060MapData, newData);
            } catch (Exception e) {
                LogUtil.d(TAG, e.getMessage());
            }

            if (!(DT2060MapData.mapWidth > 1 && DT2060MapData.mapHeight > 1)) {
                DT2060MapData.scale = 1;
            } else {
                //计算缩放倍数
                int min = (int) Math.ceil(Math.min(DT2060MapData.viewWidth * 1f / (float) DT2060MapData.mapWidth,
                        DT2060MapData.viewHeight * 1f / (float) DT2060MapData.mapHeight));
                //是否保持最小缩放倍数
                if (isKeepMinScale) {
                    DT2060MapData.scale = min;
                } else {
                    DT2060MapData.scale = Math.max(4, min);
                }
            }
            LogUtil.mapData("地图scale =" + DT2060MapData.scale);
        } else {
            LogUtil.e(TAG, "parserMapData() error MapData srcByteArray.length = " + data.length);
        }

        LogUtil.d(TAG, "parserMapData() exit");
    }

    public static void parserPathData(T22X6MapData DT2060MapData) {
        // The path header is 14 bytes: id, type and count at two bytes each, then the compressed
        // and decompressed lengths at four bytes each. Only these header fields are read here.
        if (DT2060MapData.pathData == null || DT2060MapData.pathData.length < 14) {
            LogUtil.w(TAG, "parserPathData() error return");
            return;
        }
        DT2060MapData.pathId = byteArrayToShort(DT2060MapData.pathData, 0, 2);

        LogUtil.d(TAG, "parserPathData() enter data.pathId = " + DT2060MapData.pathId);
        DT2060MapData.pathType = byteArrayToShort(DT2060MapData.pathData, 2, 2);
        DT2060MapData.pathCount = byteArrayToShort(DT2060MapData.pathData, 4, 2);
        DT2060MapData.path_compress_len = byteArrayToInt(DT2060MapData.pathData, 6, 4);
        DT2060MapData.path_decompress_len = byteArrayToInt(DT2060MapData.pathData, 10, 4);


        LogUtil.d(TAG, "parserPathData() exit");
    }

    // region 工具方法
    private static int byteArrayToInt(byte[] byteArray, int offset, int size) {
        // Big-endian read of size bytes. With size 4, a first byte of 0x80 or more gives a
        // negative int.
        int value = 0;
        for (int i = 0; i < size; i++) {
            int shift = (size - i - 1) * 8;
            value |= (byteArray[offset + i] & 0xff) << shift;
        }
        return value;
    }

    private static short byteArrayToShort(byte[] byteArray, int offset, int size) {
        // Same big-endian read, narrowed to short by the compound |=: bytes 0x01 0x2C give 300,
        // and 0xFF 0xFE give -2. With size 1 the result stays in 0-255.
        short value = 0;
        for (int i = 0; i < size; i++) {
            int shift = (size - i - 1) * 8;
            value |= (byteArray[offset + i] & 0xff) << shift;
        }
        return value;
    }

    private static byte[] handlerMapBytes(byte[] originMapData, int mapWidth, int mapHeight, String productCode) {
        // These product codes already deliver rows in display order, so their buffer is returned
        // unchanged.
        if (TextUtils.equals("T2260", productCode) || TextUtils.equals("T2261EV", productCode)
                || TextUtils.equals("T2262EV", productCode) || ProductTypeUtils.isX8ProProduct(productCode) || ProductTypeUtils.isT218XDevices(productCode)) {
            return originMapData;
        }
        byte[] mapData = new byte[originMapData.length];
        // Row i of the output is row height-1-i of the input; with height 3, output row 0 is input
        // row 2. The point-block tail after the grid is copied over unchanged.
        for (int i = 0; i < mapHeight; i++) {
            System.arraycopy(originMapData, (mapHeight - 1 - i) * mapWidth, mapData, i * mapWidth, mapWidth);
        }
        System.arraycopy(originMapData, mapWidth * mapHeight, mapData, mapWidth * mapHeight, originMapData.length - mapWidth * mapHeight);
        return mapData;
    }
    // endregion

    // region 解析点列表数据
    private static void handlerParserPointData(int startIndex, T22X6MapData DT2060MapData, byte[] data) {
        // startIndex is width*height. The point-block tail begins at that offset.
        int index = startIndex;
        if (index > data.length) {
            LogUtil.e(TAG, "handlerParserPointData() error MapData");
            return;
        }

        LogUtil.d(TAG, "handlerParserPointData() data = "
                + HexUtil.bytesToHexString(Arrays.copyOfRange(data, index, data.length)));

        // Each block is an id byte and a count byte followed by a payload whose size depends on
        // the id. An id outside 1-8 matches no case, so only its two header bytes are consumed and
        // the next bytes are read as a new header.
        while (index + 1 < data.length) {
            short id = byteArrayToShort(data, index, 1);
            short num = byteArrayToShort(data, index + 1, 1);
            index++;
            index++;
            LogUtil.d(TAG, "handlerParserPointData() id = " + id + ", num = " + num
                    + ", index = " + index + ", data.length = " + data.length);
            switch (id) {
                case REGION_RECEIVER_ID:// 区域点边
                    index = handlerParserRegionData(num, index, data, DT2060MapData.regionList);
                    break;
                case VWALL_RECEIVER_ID:// 虚拟墙
                    index = handlerParserListData(num, index, 2, data, DT2060MapData.vWallList);
                    break;
                case FORBID_RECEIVER_ID:// 禁区
                    index = handlerParserListData(num, index, 4, data, DT2060MapData.forbidList);
                    break;
                case CLEAN_RECEIVER_ID:// 清扫路径
                    // Clean paths take their entry count from an extra byte after the block header
                    // rather than from num. With a count of 2 the block covers 1 + 2*16 bytes
                    // after its header.
                    short cleanCount = byteArrayToShort(data, index, 1);//清扫路径总个数
                    LogUtil.d(TAG, "handlerParserPointData() cleanCount = " + DT2060MapData.cleanCount);
                    index++;
                    index = handlerParserListData(cleanCount, index, 4, data, DT2060MapData.cleanList);
                    break;
                case GOTHERE_RECEIVER_ID:// 笔点位置指令
                    index = handlerParserGoThereData(num, index, data, DT2060MapData);
                    break;
                case ROOMNAME_RECEIVER_ID:// 房间名
                    //注意房间名称 房间ID的对应
                    index = handlerParserRoomNameData(num, index, data, DT2060MapData);
                    break;
                case MAPNAME_RECEIVER_ID:// 地图名称
                    index = handlerParserMapNameData(num, index, data, DT2060MapData);
                    break;
                case FORBID_MOP_RECEIVER_ID: //禁拖地区域
                    index = handlerParserListData(num, index, 4, data, DT2060MapData.forbidMopList);
                    break;
            }
        }
        LogUtil.d(TAG, "handlerParserPointData() regionList = " + JSON.toJSONString(DT2060MapData.regionList)
                + ", vWallList = " + JSON.toJSONString(DT2060MapData.vWallList)
                + ", forbidList = " + JSON.toJSONString(DT2060MapData.forbidList)
                + ", cleanList = " + JSON.toJSONString(DT2060MapData.cleanList)
                + ", gothere = " + JSON.toJSONString(DT2060MapData.gothere));
    }

    private static int handlerParserRegionData(int cmdNum, int startIndex, byte[] data, List<ZoneDataBean> resultList) {
        int index = startIndex;
        List<PointF> regionList;
        short pointNum;
        PointF pointF;
        // Clearing only when the count is positive means a block with count 0 leaves the earlier
        // regions in place.
        if (cmdNum > 0) {
            resultList.clear();
        }
        for (int i = 0; i < cmdNum; i++) {
            // Each region has a 4-byte head (view id, room id, reserved, point count) and then
            // that many 4-byte points; with 3 points the index moves 4 + 12 = 16 bytes.
            short roomViewId = byteArrayToShort(data, index, 1);//起始id
            short roomId = byteArrayToShort(data, index + 1, 1);//id
            short pointReserve = byteArrayToShort(data, index + 2, 1);//保留
            pointNum = byteArrayToShort(data, index + 3, 1);//点总个数
            regionList = new LinkedList<>();
            for (int j = 0; j < pointNum; j++) {
                pointF = new PointF();
                // The first two bytes of each point go to x and the next two to y, each as a
                // signed big-endian short.
                pointF.x = byteArrayToShort(data, index + 4 + 4 * j, 2);//坐标点Y
                pointF.y = byteArrayToShort(data, index + 6 + 4 * j, 2);//坐标点X
                regionList.add(pointF);
            }
            index += 4;
            index += pointNum * 4;

            ZoneDataBean zoneDataBean = new ZoneDataBean();
            zoneDataBean.setPointFs(regionList);
            resultList.add(zoneDataBean);
        }
        return index;
    }

    /**
     * Every entry has exactly pointPairElementCount points of 4 bytes: virtual walls take 2 points
     * (8 bytes), while forbidden, clean and no-mop zones take 4 points (16 bytes). As with
     * regions, a zero count keeps the old list.
     */
    private static int handlerParserListData(int cmdNum, int startIndex, int pointPairElementCount, byte[] data, List<ZoneDataBean> resultList) {
        int index = startIndex;
        if (cmdNum > 0) {
            resultList.clear();
        }
        for (int i = 0; i < cmdNum; i++) {
            List<PointF> listPointFs = new LinkedList<>();
            for (int j = 0; j < pointPairElementCount; j++) {
                PointF pointF = new PointF();
                pointF.x = byteArrayToShort(data, index, 2);//坐标点X
                pointF.y = byteArrayToShort(data, index + 2, 2);//坐标点Y
                listPointFs.add(pointF);
                index += 4;
            }
            ZoneDataBean zoneDataBean = new ZoneDataBean();
            zoneDataBean.setPointFs(listPointFs);
            resultList.add(zoneDataBean);
        }
        return index;
    }

    private static int handlerParserGoThereData(int cmdNum, int startIndex, byte[] data, T22X6MapData DT2060MapData) {
        int index = startIndex;
        // The block opens with one flag byte, which is always read and skipped. The flag counts as
        // needSpot only when its value is 2.
        boolean needSpot = 2 == byteArrayToShort(data, index, 1);
        index++;
        if (cmdNum > 0) {
            DT2060MapData.gothere = null;
            PointF pointF = new PointF();
            pointF.x = byteArrayToShort(data, index, 2);
            pointF.y = byteArrayToShort(data, index + 2, 2);
            DT2060MapData.gothere = pointF;
        }
        // Only the first point is stored, but the index moves past all num points; with num 1 the
        // block payload is 1 + 4 = 5 bytes.
        index += cmdNum * 4;

        LogUtil.d(TAG, "handlerParserGoThereData() needSpot = " + needSpot);
        return index;
    }

    private static int handlerParserRoomNameData(int cmdNum, int startIndex, byte[] data, T22X6MapData DT2060MapData) {
        int index = startIndex;
        if (cmdNum > 0) {
            DT2060MapData.roomNameArray.clear();
        }
        for (int i = 0; i < cmdNum; i++) {
            byte roomId = data[index];
            // 长度包含 id 与长度两个字节
            byte length = data[index + 1];
            // The String constructor decodes with the platform default charset, which is UTF-8 on
            // Android.
            String roomName = new String(Arrays.copyOfRange(data, index + 2, index + length));
            // Entries are keyed by room id, so a repeated id keeps the last name read.
            DT2060MapData.roomNameArray.put((int) roomId, roomName);

            index += length;
            LogUtil.d(TAG, "handlerParserRoomNameData length = " + length + ", name = " + roomName);
        }
        return index;
    }

    private static int handlerParserMapNameData(int cmdNum, int startIndex, byte[] data, T22X6MapData DT2060MapData) {
        int index = startIndex;

        // Here the block's count byte is the byte length of the name. The name is decoded for the
        // log, and the index is moved past it.
        int length = cmdNum;
        String mapName = new String(Arrays.copyOfRange(data, index, index + length));
        index += length;

        LogUtil.d(TAG, "handlerParserMapNameData length = " + length + ", name = " + mapName);
        return index;
    }
    // endregion

    //解析mapId 数据
    private static long parsingMapId(byte [] data){
        // Only the first two header bytes are copied. The caller's earlier 24-byte length check
        // means they are present.
        byte [] result = new byte[2];
        for (int i = 0; i < 2; i++) {
            result[i] = data[i];
        }
        String s = HexUtil.bytesToHexString(result);
        long mapId = -1;
        try {
            //16 进制转换为 10进制
            mapId = Long.parseLong(s, 16);
            LogUtil.d(TAG, "parsingMapId mapId : "+mapId);

        } catch (Exception e) {
            LogUtil.e(TAG, "parsingMapId has Exception : " + e);
        }
        return mapId;
    }
}
