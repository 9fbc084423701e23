/*
 * Wraps one stored history record. HistoryCleanData parses the text header, and the map section is
 * then cut from the tail of the record, just before the trailing path section. The map version is
 * read from the first bytes of that map section. The two-argument constructor takes the map bytes
 * and version directly and leaves cleanData null, so getEndTime returns 0.
 */
package com.dranetor.map.edit.data.x8;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.Arrays;

public class MapManagerData {
  public HistoryCleanData cleanData = null;
  public int mapWidth = 0;
  public int mapVersion = 0;
  public byte[] mapBytes = null;
  public String fileName;
  public String mapPath;
  public String mapName;
  public MapManagerData parentData;

  public MapManagerData(byte[] bytesSrc) {
    cleanData = new HistoryCleanData(bytesSrc);
    // Sections are counted from the end: a 1000-byte record with pathLength 200 and mapLength 300
    // yields map bytes 500 to 799.
    int mapStartIndex = bytesSrc.length - cleanData.pathLength - cleanData.mapLength;
    int mapEndIndex = bytesSrc.length - cleanData.pathLength;
    mapBytes = Arrays.copyOfRange(bytesSrc, mapStartIndex, mapEndIndex);
    int startIndex = 1;
    int length = 3;
    byte[] mapVersionBytes = Arrays.copyOfRange(mapBytes, startIndex, startIndex + length);
    String mapVersionStr = new String(mapVersionBytes);
    LogUtil.d(this, "MapManagerData() mapVersionStr:" + mapVersionStr);
    // A "pam" tag at bytes 1 to 3 puts the two-byte big-endian version at offset 4; otherwise the
    // version is the first two bytes.
    if ("pam".equalsIgnoreCase(mapVersionStr)) {
      mapVersion = readShort(mapBytes, 4, 2);
    } else {
      mapVersion = readShort(mapBytes, 0, 2);
    }
  }

  public MapManagerData(int mapVersion, byte[] mapDataBytes) {
    this.mapBytes = mapDataBytes;
    this.mapVersion = mapVersion;
  }

  public long getEndTime() {
    if (cleanData == null) {
      return 0;
    }
    return cleanData.endTime;
  }

  /**
   * short类型还原
   *
   * @param b 传入的字节流
   * @param index 起始索引
   * @param len  长度
   * @return short
   */
  private short readShort(byte[] b, int index, int len) {
    short i = 0;
    // Returns 0 instead of throwing when the requested range runs past the array.
    if (mapBytes == null || mapBytes.length <= 0 || b.length < index + len) {
      return i;
    }

    for (int j = 0; j < len; j++) {
      i |= (b[j + index] & 0xff) << (8 * ((len - j - 1)));
    }

    return i;
  }
}
