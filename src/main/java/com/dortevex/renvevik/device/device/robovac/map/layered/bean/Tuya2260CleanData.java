/*
 * Decodes the hex strings in dataList into map layers for a robot vacuum, and mapId alone picks
 * which decoder runs for every string. Path strings are cut into 8-digit words, each packing a
 * type, a signed x and a signed y into 32 bits. Pose, room-name and clean-zone strings are read as
 * length-delimited protobuf messages. The results go into instance state: the coordinate list,
 * mapPose, roomNameArray and cleanList. Callers set mapId, dataList, subRecordId and offset before
 * calling parsingData, which empties the coordinate list and then decodes each string in order.
 */
package com.dortevex.renvevik.device.device.robovac.map.layered.bean;

import android.graphics.PointF;
import android.util.SparseArray;

import com.google.protobuf.CodedOutputStream;
import com.selmetro.smarthome.protobuftool.T2260Map;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.tuya.TuyaMapCoordinateBean;
import com.dortevex.renvevik.device.device.robovac.map.layered.ValueDataId;
import com.calverex.smart.android.common.utils.HexUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * 清扫数据model
 */
public class Tuya2260CleanData extends BaseLayerModel {

    /**
     * Gets one coordinate per 8-digit path word. parsingData empties it on each run, and the
     * getter hands out this same list, not a copy.
     */
    private List<TuyaMapCoordinateBean> tuya2262CoordinateBeanList = new LinkedList<>();

    public int clearType;
    public int posix;
    public int len = 0;

    public static final int COORDINATE_TYPE_ROUTE = 103;
    public static final int COORDINATE_TYPE_POSTURE = 108;

    /**
     * The last pose decoded. It is set to null when decoding fails and keeps its old value when no
     * pose string is parsed.
     */
    public T2260Map.MapPose mapPose;
    /**
     * Maps room id to name and is rebuilt by each room-name string; when an id repeats, the last
     * name read wins.
     */
    public SparseArray<String> roomNameArray = new SparseArray<>();
    /**
     * Each entry holds the four corners of one zone, in the order 0 to 3 as they appear in the
     * message.
     */
    public List<List<PointF>> cleanList = new LinkedList<>();

    /**
     * 左侧补0至指定位数
     */
    private String appendNumber(int bitNum, String path) {
        // When path already has bitNum characters or more, the loop adds nothing and the text
        // comes back unchanged; "101" with 32 gives 29 zeros followed by "101".
        StringBuilder stringBuilder = new StringBuilder(32);
        for (int i = 0; i < bitNum - path.length(); i++) {
            stringBuilder.append('0');
        }
        stringBuilder.append(path);
        return stringBuilder.toString();
    }

    private void parsingMultiPathData(String devId, String element) {
        // A string whose length is not a multiple of 8 is dropped whole rather than parsed up to
        // its last full word.
        if (element == null || element.length() % 8 != 0) return;
        for (int i = 0; i < element.length() / 8; i++) {
            parsingPathData(devId, element.substring(8 * i, 8 * (i + 1)));
        }
    }

    private void parsingPathData(String devId, String element) {
        if (element == null || element.length() % 8 != 0) return;

        // Firmware at or above this threshold switches both 14-bit magnitude fields to the
        // alternate layout below.
        boolean isHostFw = ValueDataId.getFwVersion(devId) >= ValueDataId.OLD_PROTO_VERSION;
        TuyaMapCoordinateBean tuyaMapCoordinateBean = new TuyaMapCoordinateBean();
        // Bits from the left are 2 type, 1 y sign, 14 y, 1 x sign and 14 x. With the plain layout,
        // 80000005 gives type 2, y 0 and x 5, while 00004005 sets the x sign bit, so x is -5.
        String path = appendNumber(32, Long.toBinaryString(Long.parseLong(element.substring(0, 8), 16)));//8位16进制转32位二进制
        LogUtil.d(this, "path = " + path + ", element = " + element);
        String flagBitInt;
        String xBitStr = path.substring(18);
        // In the alternate layout, x is read from a 16-character string: bits 12 and 13 of the
        // field, followed by the whole 14-bit field.
        if (isHostFw) {
            flagBitInt = xBitStr.substring(12, 13);
            xBitStr = xBitStr.substring(13);
            xBitStr = flagBitInt + xBitStr + path.substring(18);
        }
        String flagXStr = path.substring(17, 18);//符号位

        String flagStr = path.substring(3, 17);//y坐标位
        // The same reshaping is applied to y.
        if (isHostFw) {
            flagBitInt = flagStr.substring(12, 13);
            flagStr = flagStr.substring(13);
            flagStr = flagBitInt + flagStr + path.substring(3, 17);
        }
        String flagYStr = path.substring(2, 3);
        String pathTypeStr = path.substring(0, 2);//高2位

        // Both values come from this model's own fields, not from the SubRecordIdManager
        // singleton.
        tuyaMapCoordinateBean.mapId = subRecordId;
        tuyaMapCoordinateBean.offset = offset;

        int xBit = Integer.parseInt(xBitStr, 2);
        int flagX = Integer.parseInt(flagXStr, 2);
        // The coordinates are sign and magnitude, not two's complement, so a set sign bit only
        // negates the value.
        tuyaMapCoordinateBean.x = flagX == 1 ? -xBit : xBit;

        int yBit = Integer.parseInt(flagStr, 2);
        int flagY = Integer.parseInt(flagYStr, 2);
        tuyaMapCoordinateBean.y = flagY == 1 ? -yBit : yBit;

        // The top two bits give a type from 0 to 3, which getProperty passes through unchanged.
        int pathType = Integer.parseInt(pathTypeStr, 2);
        tuyaMapCoordinateBean.property = getProperty(pathType);

        LogUtil.d(this, "tuyaMapCoordinateBean = " + tuyaMapCoordinateBean.toString() + ", offset = " + offset + ", len = " + len);
        tuya2262CoordinateBeanList.add(tuyaMapCoordinateBean);
    }

    private void parsingPostureData(String element) {
        if (element == null) return;
        LogUtil.d(this, "parsingPostureData element = " + element);
        try {
            // parseDelimitedFrom reads a varint length followed by that many bytes, and returns
            // null when the stream holds no bytes.
            mapPose = T2260Map.MapPose.parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(element)));

            if (mapPose != null) {
                LogUtil.d(this, "Theta = " + mapPose.getTheta() + ", X0 = " + mapPose.getX() + ", Y0 = " + mapPose.getY());
            }
        } catch (IOException e) {
            // A decode error clears the pose instead of keeping the earlier one.
            mapPose = null;
            LogUtil.e(this, "parseDelimitedFrom MapPose error " + e.getMessage());
        }
    }

    private void parsingRoomNameData(String element) {
        if (element == null) return;
        LogUtil.d(this, "parsingRoomNameData element = " + element);
        // The array is cleared for each string, so only the names in the last room-name string of
        // dataList remain.
        roomNameArray.clear();
        try {
            byte[] result = HexUtil.hexStringToBytes(element);
            int byteLength = 0;
            // The buffer holds length-delimited messages back to back. Each pass copies the unread
            // tail and decodes one message from its start, so a 10-byte message behind a 1-byte
            // length prefix moves byteLength on by 11.
            while (byteLength < result.length) {
                byte[] toByteArray = new byte[result.length - byteLength];
                System.arraycopy(result, byteLength, toByteArray, 0, result.length - byteLength);
                LogUtil.d(this, "parsingRoomNameData byteLength = " + byteLength + ", toByteArray = " + HexUtil.bytesToHexString(toByteArray));
                T2260Map.MapRoomName mapRoomName = T2260Map.MapRoomName.parseDelimitedFrom(new ByteArrayInputStream(toByteArray));
                if (mapRoomName != null) {
                    roomNameArray.put(mapRoomName.getId(), mapRoomName.getName());
                    //跳过长度前缀和消息体
                    byteLength += mapRoomName.getSerializedSize() + getHexBytesLengthByDecimal(mapRoomName.getSerializedSize());
                    LogUtil.d(this, "parsingRoomNameData id = " + mapRoomName.getId() + ", name = " + mapRoomName.getName() + ", SerializedSize = " + mapRoomName.getSerializedSize() + ", toByteArray = " + HexUtil.bytesToHexString(mapRoomName.toBuilder().build().toByteArray()));
                } else {
                    // No message is left to read, so the loop ends.
                    byteLength = result.length;
                }
            }
        } catch (IOException e) {
            // Names decoded before the error stay in the array.
            LogUtil.e(this, "parsingRoomNameData mapRoomName error " + e.getMessage());
        }
    }

    /**
     * Counts the bytes of the varint that holds the value, seven bits per byte. For example, 5
     * gives 1 byte, and 200 or 4096 gives 2 bytes.
     */
    public int getHexBytesLengthByDecimal(int decimal) {
        // A negative value counts as 5 bytes, the same as a large unsigned 32-bit number.
        return CodedOutputStream.computeUInt32SizeNoTag(decimal);
    }

    private void parsingSelectiveCleanZonesData(String element) {
        if (element == null) return;
        LogUtil.d(this, "parsingSelectiveCleanZonesData element = " + element);
        // Zones from earlier strings are dropped, and the loop below walks the messages the same
        // way the room-name parser does.
        cleanList.clear();
        try {
            byte[] result = HexUtil.hexStringToBytes(element);
            int byteLength = 0;
            while (byteLength < result.length) {
                byte[] toByteArray = new byte[result.length - byteLength];
                System.arraycopy(result, byteLength, toByteArray, 0, result.length - byteLength);
                LogUtil.d(this, "parsingSelectiveCleanZonesData byteLength = " + byteLength + ", toByteArray = " + HexUtil.bytesToHexString(toByteArray));
                T2260Map.MapSelectiveCleanZone mapSelectiveCleanZone = T2260Map.MapSelectiveCleanZone.parseDelimitedFrom(new ByteArrayInputStream(toByteArray));
                if (mapSelectiveCleanZone != null) {
                    List<PointF> pointList = new LinkedList<>();
                    PointF pointF0 = new PointF();
                    pointF0.x = mapSelectiveCleanZone.getX0();
                    pointF0.y = mapSelectiveCleanZone.getY0();
                    pointList.add(pointF0);
                    PointF pointF1 = new PointF();
                    pointF1.x = mapSelectiveCleanZone.getX1();
                    pointF1.y = mapSelectiveCleanZone.getY1();
                    pointList.add(pointF1);
                    PointF pointF2 = new PointF();
                    pointF2.x = mapSelectiveCleanZone.getX2();
                    pointF2.y = mapSelectiveCleanZone.getY2();
                    pointList.add(pointF2);
                    PointF pointF3 = new PointF();
                    pointF3.x = mapSelectiveCleanZone.getX3();
                    pointF3.y = mapSelectiveCleanZone.getY3();
                    pointList.add(pointF3);
                    cleanList.add(pointList);
                    //跳过长度前缀和消息体
                    byteLength += mapSelectiveCleanZone.getSerializedSize() + getHexBytesLengthByDecimal(mapSelectiveCleanZone.getSerializedSize());
                    LogUtil.d(this, "parsingSelectiveCleanZonesData X0 = " + mapSelectiveCleanZone.getX0() + ", X1 = " + mapSelectiveCleanZone.getX1() + ", X2 = " + mapSelectiveCleanZone.getX2() + ", X3 = " + mapSelectiveCleanZone.getX3() + ", Y0 = " + mapSelectiveCleanZone.getY0() + ", Y1 = " + mapSelectiveCleanZone.getY1() + ", Y2 = " + mapSelectiveCleanZone.getY2() + ", Y3 = " + mapSelectiveCleanZone.getY3() + ", SerializedSize = " + mapSelectiveCleanZone.getSerializedSize() + ", toByteArray = " + HexUtil.bytesToHexString(mapSelectiveCleanZone.toBuilder().build().toByteArray()));
                } else {
                    byteLength = result.length;
                }
            }
        } catch (IOException e) {
            LogUtil.e(this, "parsingSelectiveCleanZonesData cleanZone error " + e.getMessage());
        }
    }

    private void parsingStringData(String devId, String element) {
        LogUtil.d(this, "mapId = " + mapId);
        // A mapId that matches none of the four ids leaves the string unparsed and changes no
        // state.
        if (mapId == ValueDataId.getMapDataId(6)) {
            parsingPostureData(element);

        } else if (mapId == ValueDataId.getMapDataId(0)) {
            LogUtil.d("飞线排查  路径解析 Tuya2260CleanData parsingStringData = ");

            // Only path strings can hold several records side by side without length prefixes.
            parsingMultiPathData(devId, element);

        } else if (mapId == ValueDataId.getMapDataId(1)) {
            parsingRoomNameData(element);
        } else if (mapId == ValueDataId.getMapDataId(2)) {
            parsingSelectiveCleanZonesData(element);

        }
    }

    private int getProperty(int property) {
        if (property == 0) {
            return 0;
        } else if (property == 1) {
            return 1;
        } else {
            return property;
        }
    }

    public List<TuyaMapCoordinateBean> getTuya2262CoordinateBeanList() {
        return tuya2262CoordinateBeanList;
    }

    //String -> Coordinate
    public void parsingData(String devId) {
        // Only the coordinate list is emptied here. mapPose, roomNameArray and cleanList keep
        // their old values unless a matching string replaces them, and a null dataList leaves the
        // list empty.
        tuya2262CoordinateBeanList.clear();
        if (dataList != null) {
            for (String element : dataList) {
                parsingStringData(devId, element);
            }
        }
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    public void setTuya2262CoordinateBeanList(List<TuyaMapCoordinateBean> tuya2262CoordinateBeanList) {
        // parsingData later clears and fills the list passed in here, so the caller's list changes
        // in place.
        this.tuya2262CoordinateBeanList = tuya2262CoordinateBeanList;
    }

    @Override
    public String toString() {
        return "Tuya2260CleanData{" +
                "devId='" + devId + '\'' +
                ", subRecordId=" + subRecordId +
                ", startRow='" + startRow + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", hasNext=" + hasNext +
                ", datatype=" + datatype +
                ", mapId=" + mapId +
                ", status=" + status +
                ", offset=" + offset +
                ", dataList=" + dataList +
                ", tuya2262CoordinateBeanList=" + tuya2262CoordinateBeanList +
                ", clearType=" + clearType +
                ", posix=" + posix +
                ", len=" + len +
                ", mapPose=" + mapPose +
                ", roomNameArray=" + roomNameArray +
                ", cleanList=" + cleanList +
                '}';
    }
}
