/*
 * Decodes a robot map blob held in MapCommonData into its grid, rooms, dock, zones and map
 * metadata. parseMap enters parseMapData, which reads a fixed header, decompresses the body
 * through the old or the new header layout, flips the grid rows, and rebuilds the rooms from the
 * grid while keeping the names and settings of rooms with the same id. The bytes after the grid
 * form a stream of typed records, which parsePointData hands to per-type parsers; each parser
 * takes the current offset and returns the offset after its record. Every step writes into the
 * same MapCommonData, so parsePointData must run after the new room bean and base map info are
 * installed.
 */
package com.dranetor.map.edit.utils;

import android.graphics.Point;
import android.graphics.PointF;

import com.dranetor.map.edit.data.BaseMapInfo;
import com.dranetor.map.edit.data.ChargingPile;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.edit.data.RoomBean;
import com.dranetor.map.edit.data.RoomDetailBean;
import com.dranetor.map.edit.parse.MapProtobufTranslateManager;
import com.dranetor.map.edit.t2276.X8ProHelper;
import com.selmetro.smarthome.protobuftool.T2266Map;
import com.google.protobuf.CodedOutputStream;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.lib_tuya.utils.LaserRobovacUtils;
import com.calverex.smart.android.common.utils.HexUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class T2276ParserUtils {


  /**
   * Big-endian read of len bytes: 0x01 0x02 with len 2 gives 258. With len 4 the result is
   * negative when the top bit is set.
   */
  public static int readInt(byte[] b, int index, int len) {
    int i = 0;
    for (int j = 0; j < len; j++) {
      i |= (b[j + index] & 0xff) << (8 * ((len - j - 1)));
    }
    return i;
  }

  /**
   * The same big-endian read, narrowed to 16 bits. One byte gives 0 to 255, but two bytes above
   * 0x7FFF wrap to a negative value, so 0xFF 0xF6 reads as -10, the value the dock checks compare
   * against.
   */
  public static short readShort(byte[] b, int index, int len) {
    short i = 0;
    for (int j = 0; j < len; j++) {
      i |= (b[j + index] & 0xff) << (8 * ((len - j - 1)));
    }
    return i;
  }

  /**
   * Flips the grid vertically: output row y takes input row height-1-y, so with height 3 the rows
   * 0, 1, 2 come out as 2, 1, 0. Bytes after width*height are copied unchanged, which keeps the
   * trailing record stream at the same offset.
   */
  public static byte[] reorderBlocks(byte[] data, int width, int height, String deviceModel) {
    byte[] newData = new byte[data.length];
      // 交换块
      for (int y = 0; y < height; y++) {
        System.arraycopy(data, (height - 1 - y) * width, newData, y * width, width);
      }

    System.arraycopy(data, height * width, newData, height * width, data.length - height * width);

    return newData;
  }

  /**
   * Reads a one-byte status, then num four-byte points. Only the first point is stored as the
   * go-there location, but the offset skips all num points. Status 2 only changes the log line.
   */
  private static int parseGoThereData(int num, int index, byte[] data, MapCommonData mapCommonData) {
    boolean isNeedShow = false;
    short status = readShort(data, index++, 1);
    if (status == 2) {
      isNeedShow = true;
    }

    if (num > 0) {
      PointF pos = new PointF();
      pos.x = readShort(data, index, 2);
      pos.y = readShort(data, index + 2, 2);
      index = index + num * 4;
      mapCommonData.getTemporaryBean().setLocationPointF(pos);
    }
    LogUtil.d("T2276ParserUtils", "handlerParserGoThereData() needSpot = " + isNeedShow);
    return index;
  }

  /**
   * Reads num lists of n points each, at four bytes per point (signed big-endian x, then y), so
   * num 2 with n 4 uses 32 bytes. The list is cleared only when num is positive.
   */
  private static int parsePointLists(int num, int index, int n, byte[] data, List<List<PointF>> pointLists) {
    if (num > 0) {
      if (pointLists == null) {
        pointLists = new ArrayList<List<PointF>>();
      }
      pointLists.clear();
    }
    for (int i = 0; i < num; i++) {
      List<PointF> points = new LinkedList<>();
      for (int j = 0; j < n; j++) {
        PointF point = new PointF();
        point.x = readShort(data, index, 2);
        point.y = readShort(data, index + 2, 2);
        points.add(point);
        index += 4;
      }
      pointLists.add(points);
    }

    return index;
  }

  private static int parseCustomRoomData(int index, byte[] data, MapCommonData mapCommonData) {
    // Backs up one byte so that the protobuf length prefix starts at the record's count byte,
    // which also lets prefixes longer than one byte parse. computeMessageSizeNoTag gives the
    // prefix plus the body, so adding it lands just past the message. Each custom room goes to
    // transformCustomInfo2, and the enabled flag becomes the room bean's modified state.
    byte[] customRoomData = Arrays.copyOfRange(data, --index, data.length);
    ByteArrayInputStream in = new ByteArrayInputStream(customRoomData);
    try {
      T2266Map.MapCustomRoomConfig mapCustomRoomConfig = T2266Map.MapCustomRoomConfig.parseDelimitedFrom(in);
      if (mapCustomRoomConfig != null) {
        int size = CodedOutputStream.computeMessageSizeNoTag(
                mapCustomRoomConfig);
        mapCommonData.getRoomBean().setModified(mapCustomRoomConfig.getCustomEnabled().getEnabled());
        List<T2266Map.MapCustomRoom> customList = mapCustomRoomConfig.getCustomList();
        for (T2266Map.MapCustomRoom mapCustomRoom : customList) {
          T2276ParserLayerUtils.transformCustomInfo2(mapCustomRoom,mapCommonData);
        }
        LogUtil.d("T2276ParserUtils", "handlerParserMapCustomRoomData() isCustomEnabled"
                + mapCustomRoomConfig.getCustomEnabled().getEnabled());
        LogUtil.d("T2276ParserUtils", "handlerParserMapCustomRoomData() size:" + size);
        index += size;
      }
    } catch (IOException e) {
      LogUtil.d("T2276ParserUtils", "handlerParserMapCustomRoomData() error:" + e.getMessage());
    }
    return index;
  }

  private static int parseDockPos(int index, byte[] data, MapCommonData mapCommonData) {
    // Uses the same backed-up delimited read as parseCustomRoomData. Existing charging piles are
    // cleared first, and a pose of (-10, -10) adds none. The position is stored relative to the
    // current map origin. Theta, in thousandths of a radian, becomes degrees with 3.14 used for
    // pi, so theta 1570 gives 90.
    byte[] dockPositionData = Arrays.copyOfRange(data, --index, data.length);
    ByteArrayInputStream in = new ByteArrayInputStream(dockPositionData);
    try {
      T2266Map.MapDockPose mapDockPose = T2266Map.MapDockPose.parseDelimitedFrom(in);
      if (mapDockPose != null) {
        int size = CodedOutputStream.computeMessageSizeNoTag(mapDockPose);
        if (mapCommonData.getChargingPiles().size() > 0) {
          mapCommonData.getChargingPiles().clear();
        }
        LogUtil.d("T2276ParserUtils", "handlerParserMapDockPosData() mapDockPose:" +
                mapDockPose);
        if (!(mapDockPose.getX() == -10 && mapDockPose.getY() == -10)) {
          ChargingPile chargingPile = new ChargingPile();
          chargingPile.setPositionX(mapDockPose.getX() - mapCommonData.getBaseMapInfo().getOriginX());
          chargingPile.setPositionY(mapDockPose.getY() - mapCommonData.getBaseMapInfo().getOriginY());
          chargingPile.setHeading((int) (mapDockPose.getTheta() / 1000.0f / 3.14f * 180));
          LogUtil.d("T2276ParserUtils", "handlerParserMapDockPosData() chargingPile:" +
                  chargingPile);
          mapCommonData.getChargingPiles().add(chargingPile);
        }
        index += size;
      }
    } catch (IOException e) {
      LogUtil.d("T2276ParserUtils", "handlerParserMapDockPosData() error:" + e.getMessage());
    }
    return index;
  }

  private static int parseMapInfo(int index, byte[] data, MapCommonData mapCommonData) {
    // Same backed-up delimited read; copies the creation and update times into the base map info.
    byte[] mapInfoData = Arrays.copyOfRange(data, --index, data.length);
    ByteArrayInputStream in = new ByteArrayInputStream(mapInfoData);
    try {
      T2266Map.MapInfo mapInfo = T2266Map.MapInfo.parseDelimitedFrom(in);
      if (mapInfo != null) {
        int size = CodedOutputStream.computeMessageSizeNoTag(mapInfo);
        mapCommonData.getBaseMapInfo().setCreateTime(mapInfo.getMapCtime());
        mapCommonData.getBaseMapInfo().setLastTime(mapInfo.getMapUtime());
        index += size;
        LogUtil.d("T2276ParserUtils", "handlerParserMapInfoData() mapInfo mapCtime = " +
                mapInfo.getMapCtime() + ", mapUtime = " + mapInfo.getMapUtime());
      }
    } catch (IOException e) {
      LogUtil.d("T2276ParserUtils", "handlerParserMapInfoData() error:" + e.getMessage());
    }
    return index;
  }

  private static int parseMapName(int num, int index, byte[] data, MapCommonData mapCommonData) {
    // Skips num bytes of map name; the name is only logged.
    byte[] name = Arrays.copyOfRange(data, index, index + num);
    index += num;
    LogUtil.d("T2276ParserUtils", "handlerParserMapNameData length = " + num + ", name = " +
            new String(name));
    return index;
  }

  private static int parseTheta(int index, byte[] data, MapCommonData mapCommonData) {
    // Theta, in thousandths of a radian, becomes whole degrees modulo 360 and is stored through
    // setMapSize, so theta 3140 gives 180.
    byte[] thetaData = Arrays.copyOfRange(data, --index, data.length);
    ByteArrayInputStream in = new ByteArrayInputStream(thetaData);
    try {
      T2266Map.MapTheta mapTheta = T2266Map.MapTheta.parseDelimitedFrom(in);
      if (mapTheta != null) {
        int size = CodedOutputStream.computeMessageSizeNoTag(mapTheta);
        int rotateDegree = (int) (mapTheta.getTheta() / 1000.0f / 3.14f * 180);
        mapCommonData.getBaseMapInfo().setMapSize(rotateDegree % 360);
        index += size;
        LogUtil.d("T2276ParserUtils", "handlerParserMapThetaData() theta = " +
                mapTheta.getTheta() + ", rotateDegree = " + mapCommonData.getBaseMapInfo().getMapSize());
      }
    } catch (IOException e) {
      LogUtil.d("T2276ParserUtils", "handlerParserMapThetaData() error:" + e.getMessage());
    }
    return index;
  }

  /**
   * Walks the record stream from index to the end of the array. Each record starts with a one-byte
   * type and a one-byte count, and its parser returns the next offset. Unknown types advance past
   * the two header bytes only. A start past the end is logged and rejected, and a start exactly at
   * the end parses nothing. Out-of-range reads throw out of this method.
   */
  public static void parsePointData(int index, MapCommonData mapCommonData, byte[] data) {
    if (index > data.length) {
      LogUtil.e("T2276ParserUtils", "handlerParserPointData() error MapData");
      return;
    }

    LogUtil.d("T2276ParserUtils", "handlerParserPointData() data = " +
            HexUtil.bytesToHexString(Arrays.copyOfRange(data, index, data.length)));
    while (true) {
      if (index >= data.length) {
        break;
      }

      short type = readShort(data, index, 1);
      short num = readShort(data, index + 1, 1);
      index += 2;
      LogUtil.d("T2276ParserUtils", "handlerParserPointData() id = " + type +
              ", num = " + num + ", index = " + index + ", data.length = " + data.length);
      switch (type) {
        // Regions go into the shared temporary point list and replace its contents when the count
        // is positive.
        case 1:
          List<List<PointF>> temPointsList = mapCommonData.getTemporaryBean().getTemPointsList();
          index = parseRegionPoints(num, index, data, temPointsList);
          break;
        // Each record replaces the virtual walls with a fresh list of two-point segments.
        case 2:
          CopyOnWriteArrayList<List<PointF>> laserLineList = new CopyOnWriteArrayList<List<PointF>>();
          mapCommonData.getForbiddenBean().setVirtualWalls(laserLineList);
          index = parsePointLists(num, index, 2, data, laserLineList);
          break;
        // Forbidden areas are four-point shapes, stored in a fresh list.
        case 3:
          CopyOnWriteArrayList<List<PointF>> forbiddenZone = new CopyOnWriteArrayList<List<PointF>>();
          mapCommonData.getForbiddenBean().setForbiddenAreas(forbiddenZone);
          index = parsePointLists(num, index, 4, data, forbiddenZone);
          LogUtil.d("T2276ParserUtils", "forbiddenZoneList:" + mapCommonData.getForbiddenBean().getForbiddenAreas());
          break;
        // For walls the number of lists comes from the byte after the header, not from the
        // header's count, and the lists fill the same temporary list as type 1.
        case 4://wall
          short dataLen = readShort(data, index, 1);
          index += 1;
          List<List<PointF>> wallPointsList = mapCommonData.getTemporaryBean().getTemPointsList();
          index = parsePointLists(dataLen, index, 4, data, wallPointsList);
          break;
        case 5:
          index = parseGoThereData(num, index, data, mapCommonData);
          break;
        case 6:
          index = parseRoomNames(num, index, data, mapCommonData);
          break;
        case 7:
          index = parseMapName(num, index, data, mapCommonData);
          break;
        // Keep-out zones are four-point shapes, stored in a fresh list.
        case 8:
          CopyOnWriteArrayList<List<PointF>> mopList = new CopyOnWriteArrayList<List<PointF>>();
          mapCommonData.getForbiddenBean().setKeepOutZones(mopList);
          index = parsePointLists(num, index, 4, data, mopList);
          LogUtil.d("T2276ParserUtils", "mopZoneList:" + mapCommonData.getForbiddenBean().getKeepOutZones());
          break;
        // Types 9 to 12 hold length-prefixed protobuf messages, so their parsers read the length
        // themselves and do not use the count as a list size.
        case 9:
          index = parseCustomRoomData(index, data, mapCommonData);
          break;
        case 10:
          index = parseTheta(index, data, mapCommonData);
          break;
        case 11:
          index = parseDockPos(index, data, mapCommonData);
          break;
        case 12:
          index = parseMapInfo(index, data, mapCommonData);
          break;
      }
    }
  }

  /**
   * Each region has a four-byte header (room-type, custom and bolt flags, then the point count)
   * followed by its points, and only the count steers the read. For example, 3 points take 4 + 12
   * = 16 bytes.
   */
  public static int parseRegionPoints(int num, int index, byte[] data, List<List<PointF>> temPointsList) {
    if (num > 0) {
      temPointsList.clear();
    }
    for (int i = 0; i < num; i++) {
      short isRoomType = readShort(data, index + 0, 1);
      short isCustomRoom = readShort(data, index + 1, 1);
      short isBolt = readShort(data, index + 2, 1);
      short pointsNum = readShort(data, index + 3, 1);
      List<PointF> points = new LinkedList<>();
      for (int j = 0; j < pointsNum; j++) {
        PointF point = new PointF();
        int roomCount = j * 4 + index;
        point.x = readShort(data, roomCount + 4, 2);
        point.y = readShort(data, roomCount + 6, 2);
        points.add(point);
      }
      index = (index + 4) + pointsNum * 4;
      temPointsList.add(points);
    }

    return index;
  }

  /**
   * Each entry is an id byte, a length byte that counts the whole entry including those two bytes,
   * and then the name. Length 8 therefore means a 6-byte name and an 8-byte step. Names are
   * applied only to rooms already in the room map, and the room info list is cleared first when
   * num is positive.
   */
  private static int parseRoomNames(int num, int index, byte[] data, MapCommonData mapCommonData) {
    if (num > 0) {
      mapCommonData.getDeviceMapInfo().getRoomInfoList().clear();
    }
    for (int i = 0; i < num; i++) {
      byte id = data[index];
      byte len = data[index + 1];
      byte[] name = Arrays.copyOfRange(data, index + 2, index + len);
      index += len;
      String roomName = new String(name);
      RoomDetailBean roomInfo = mapCommonData.getRoomBean().getRoomMap().get((int) (id));
      if (null != roomInfo) {
        roomInfo.setRoomName(roomName);
      }

      LogUtil.d("T2276ParserUtils", "handlerParserRoomNameData length = " + len + ", name = " + roomName);
    }
    return index;
  }


  /**
   * New layout: compressed length at offset+12, decompressed length at offset+16, compressed body
   * from offset+20. Negative lengths, or a compressed length past the end of the array, return an
   * empty array without decompressing.
   */
  private  static byte[] parseNewBaseMapInfo2(byte[] data, int index) {
    int ef_map_len = readInt(data, index + 12, 4);
    int map_data_len = readInt(data, index + 16, 4);
    LogUtil.d("T2276ParserUtils", "parseNewBaseMapInfo()  map_compress_len =" + ef_map_len + "  ,map_decompress_len =" + map_data_len);
    if (ef_map_len < 0 || map_data_len < 0 || ef_map_len > data.length - (index + 20)) {
      LogUtil.e("T2276ParserUtils", "parseNewBaseMapInfo() invalid length, data.length = " + data.length);
      return new byte[0];
    }
    return LaserRobovacUtils.getDecompressByteArray(data, index + 20, ef_map_len, map_data_len);
  }


  /**
   * Old layout: dock x and y at offset+12 and +14, lengths at +16 and +20, body from +24. The dock
   * is stored relative to the origin already set on baseMapInfo, so the caller must set the origin
   * first. Existing piles are cleared, and (-10, -10) adds none.
   */
  private static byte[] parseOldBaseMapInfo2(byte[] data, int index,
                                             BaseMapInfo baseMapInfo, MapCommonData mapCommonData) {
    short x = readShort(data, index + 12, 2);
    short y = readShort(data, index + 14, 2);

    boolean isNeedShowBase = true;
    if (x == -10 && y == -10) {
      isNeedShowBase = false;
    }

    LogUtil.d("T2276ParserUtils", "parseOldBaseMapInfo() isNeedShowBase:" + isNeedShowBase);
    LogUtil.d("T2276ParserUtils", "parseOldBaseMapInfo() dock X = " + x + " Y = " + y);

    ChargingPile chargingPile = new ChargingPile();
    chargingPile.setPositionX(x - baseMapInfo.getOriginX());
    chargingPile.setPositionY(y - baseMapInfo.getOriginY());

    if (mapCommonData.getChargingPiles().size() > 0) {
      mapCommonData.getChargingPiles().clear();
    }
    if (isNeedShowBase) {
      mapCommonData.getChargingPiles().add(0, chargingPile);
    }

    int ef_map_len = readInt(data, index + 16, 4);
    int map_data_len = readInt(data, index + 20, 4);
    LogUtil.d("T2276ParserUtils", "parseOldBaseMapInfo()  map_compress_len =" + ef_map_len +
            "  ,map_decompress_len =" + map_data_len);
    if (ef_map_len < 0 || map_data_len < 0 || ef_map_len > data.length - (index + 24)) {
      LogUtil.e("T2276ParserUtils", "parseOldBaseMapInfo() invalid length, data.length = " + data.length);
      return new byte[0];
    }
    return LaserRobovacUtils.getDecompressByteArray(data, index + 24, ef_map_len, map_data_len);
  }


  private static void parseMapData(MapCommonData mapCommonData) {
    // Needs at least 24 bytes, the size of the old header.
    if (null == mapCommonData.getDeviceMapInfo().getData() || mapCommonData.getDeviceMapInfo().getData().length < 24) {
      LogUtil.w("T2276ParserUtils", "parserMapData() error return");
      return;
    }

    LogUtil.d("T2276ParserUtils", "parserMapData() enter productCode:" + mapCommonData.getProductCode());

    byte[] src = mapCommonData.getDeviceMapInfo().getData();

    LogUtil.d("T2276ParserUtils", "parserMapData() srcByteArray length =" + src.length);

    int index = 0;
    int startIndex = 1;
    int length = 3;
    byte[] mapVersionBytes = Arrays.copyOfRange(src, startIndex, startIndex + length);
    String mapVersionStr = new String(mapVersionBytes);
    LogUtil.d("T2276ParserUtils", "parserMapData() mapVersionStr:" + mapVersionStr);
    // A "pam" tag at bytes 1 to 3 marks the new layout, whose fields start at offset 4. The old
    // layout starts at 0, and this offset later picks the header parser.
    if ("pam".equalsIgnoreCase(mapVersionStr)) {
      index = 4;
    }

    BaseMapInfo baseMapInfo = new BaseMapInfo();
    short mapId = readShort(src, index, 2);
    baseMapInfo.setMapId(mapId);

    LogUtil.d("T2276ParserUtils", "parserMapData() mapId = " + mapId);

    boolean isFlutterEdit = readShort(src, index + 2, 1) == 1;
    // Resolution is fixed at 5, not read from the header; the edit flag is only logged.
    int resolution = 5;
    baseMapInfo.setResolution(resolution);

    LogUtil.d("T2276ParserUtils", "parserMapData() editType =" + isFlutterEdit);

    short mapType = readShort(src, index + 3, 1);
    baseMapInfo.setMapType(mapType);

    LogUtil.d("T2276ParserUtils", "parserMapData() mapType =" + baseMapInfo.getMapType());
    short mapWidth = readShort(src, index + 4, 2);
    baseMapInfo.setMapWidth(mapWidth);
    short mapHeight = readShort(src, index + 6, 2);
    baseMapInfo.setMapHeight(mapHeight);

    // Existing piles are shifted from the old origin to the new one so their absolute position
    // stays the same: with old origin 100 and new origin 90, a pile at 20 becomes 30.
    int oldX = mapCommonData.getBaseMapInfo().getOriginX();
    int oldY = mapCommonData.getBaseMapInfo().getOriginY();
    short x = readShort(src, index + 8, 2);
    short y = readShort(src, index + 10, 2);
    for (ChargingPile chargingPile : mapCommonData.getChargingPiles()) {
      chargingPile.setPositionX(chargingPile.getPositionX() + oldX - x);
      chargingPile.setPositionY(chargingPile.getPositionY() + oldY - y);
      LogUtil.d("T2276ParserUtils", "parserMapData() new" +
              " chargingPile = " + chargingPile);
    }

    baseMapInfo.setOriginX(x);
    baseMapInfo.setOriginY(y);
    LogUtil.d("T2276ParserUtils", "parserMapData() mapOx = " + x + " mapOy = " + y);

    byte[] tempArrays;
    if (index == 0) {
      tempArrays = parseOldBaseMapInfo2(src, index, baseMapInfo, mapCommonData);
    } else {
      tempArrays = parseNewBaseMapInfo2(src, index);
    }

    LogUtil.d("T2276ParserUtils", "parserMapData() tempArrays = " + tempArrays.length + ", mapWidth = " + mapWidth + ", mapHeight = " + mapHeight);
    // The decompressed buffer must hold at least the width*height grid. The bytes after the grid
    // are the record stream, which parsePointData reads from offset width*height.
    if (mapWidth >= 0 && mapHeight >= 0 && tempArrays.length >= mapWidth * mapHeight) {
      int rawDataLen = mapWidth * mapHeight;
      tempArrays = reorderBlocks(tempArrays, mapWidth, mapHeight,
              mapCommonData.getProductCode());
      // A zeroed edit buffer of grid size replaces any earlier edits, and the cache list is
      // cleared with it.
      byte[] d = new byte[rawDataLen];
      mapCommonData.getDeviceMapInfo().setEditData(d);
      mapCommonData.getDeviceMapInfo().getCacheList().clear();
      byte[] gridData = Arrays.copyOfRange(tempArrays, 0, rawDataLen);
      mapCommonData.getDeviceMapInfo().setGridBytes(gridData);

      // Rooms are rebuilt from the grid. The loop below copies the name and custom parameters from
      // the previous room with the same id, so user settings survive a map refresh.
      RoomBean t = MapProtobufTranslateManager.Companion.getInstance().decodeZoningBytes(mapWidth,mapHeight,
              gridData,rawDataLen, X8ProHelper.Companion::transformPixel,mapCommonData.getProductCode()); //解析地图数据

      LogUtil.d("T2276ParserUtils","new roomBean ==" + t.getRoomDetails());
      HashMap<Integer, RoomDetailBean> oldRoomMap =  mapCommonData.getRoomBean().getRoomMap();
      LogUtil.d("T2276ParserUtils","data oldRoomMap == " + oldRoomMap);
      List<RoomDetailBean> newRoomList = t.getRoomDetails();
      for (RoomDetailBean roomDetailBean : newRoomList) {
          int roomId = roomDetailBean.getRoomId();
          if (oldRoomMap.containsKey(roomId)) {
              RoomDetailBean oldRoomDetailBean = oldRoomMap.get(roomId);
              if (null != oldRoomDetailBean) {
                  roomDetailBean.setRoomName(oldRoomDetailBean.getRoomName());
                  roomDetailBean.setRoomCustomParams(oldRoomDetailBean.getRoomCustomParams());
              }

          }
      }
      LogUtil.d("T2276ParserUtils","new roomBean after parse ==" + t.getRoomDetails());
      LogUtil.d("T2276ParserUtils","data oldRoomBean isCustomClean == "+ mapCommonData.getRoomBean().isModified());

      // The custom-clean flag, and the origin as anchor point, carry over before the new room bean
      // replaces the old one.
      t.setModified( mapCommonData.getRoomBean().isModified());
      Point point = new Point();
      point.x = x;
      point.y = y;
      t.setAnchorPoint(point);
      mapCommonData.setRoomBean(t);// 进入新地图成功
      mapCommonData.setGridData(null);
      // The new base map info keeps the rotation (stored as map size), the tag and the getTuyaId
      // value from the previous one, since the header read above does not supply them.
      baseMapInfo.setMapSize(mapCommonData.getBaseMapInfo().getMapSize());
      baseMapInfo.setMapTag(mapCommonData.getBaseMapInfo().getMapTag());
      baseMapInfo.setTuyaId(mapCommonData.getBaseMapInfo().getTuyaId());
      mapCommonData.setBaseMapInfo(baseMapInfo);
      // Record errors are caught here, so overlays parsed before a failure stay in place, as do
      // the grid and rooms already installed.
      try {
        parsePointData(rawDataLen, mapCommonData, tempArrays);
      } catch (Exception e) {
        LogUtil.d("T2276ParserUtils", e.getMessage());
      }

      // A width or height of 1 or less sets map status 1 on the new room bean.
      if (baseMapInfo.getMapWidth() <= 1 || baseMapInfo.getMapHeight() <= 1) {
        mapCommonData.getRoomBean().setMapStatus(1);
      }
    } else {
      LogUtil.e("T2276ParserUtils", "parserMapData() error MapData srcByteArray.length = " + src.length);
    }

    LogUtil.d("T2276ParserUtils", "parserMapData() exit");
  }



  /**
   * Public entry point; all parsing happens in parseMapData.
   */
  public static void parseMap(MapCommonData mapCommonData) {
    parseMapData(mapCommonData);
  }



}
