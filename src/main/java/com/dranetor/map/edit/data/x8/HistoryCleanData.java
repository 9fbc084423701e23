/*
 * Parses the header of a stored cleaning-history record: an underscore-separated text block within
 * the first 64 bytes that holds the end time, sweep duration, sweep area and the lengths of the
 * trailing map and path sections. The constructor finds where that text ends and counts its
 * separators. parseFields then splits the text and fills the public fields; a parse failure leaves
 * the fields not yet reached at zero.
 */
package com.dranetor.map.edit.data.x8;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public class HistoryCleanData {
  public long endTime;
  public int sweepTime;
  public long sweepArea;
  public int dataLength;
  public int mapLength;
  public int pathLength;
  public boolean isNew226XFormatPath = false;
  public String dataString = null;
  private SimpleDateFormat dateFormat;
  public boolean hasLongFormatFlag;

  /**
   * The header is accepted only with six or seven separators; otherwise dataString stays null and
   * every numeric field stays zero.
   */
  public HistoryCleanData(byte[] hisDataSrc) {
    int i = 0;
    int infoEndIndex = 0;
    int hisDataSrcLength =
        hisDataSrc.length > 64
            ? 64
            : hisDataSrc.length; // 信息字符串最多只在前64个字节中查找
    // infoEndIndex sits just past the latest separator, unless a terminator or letter marker below
    // moves it.
    for (int j = 0; j < hisDataSrcLength; j++) {
      if (95 == hisDataSrc[j]) {
        ++i;
        infoEndIndex = j + 1;
      }
      // After the sixth separator the scan walks the last field until the byte after it is zero,
      // so the whole field is kept in the text.
      if (6 == i && hisDataSrc[j + 1] == 0) {
        infoEndIndex = j + 1;
        break;
      }
      // 第6个分隔符后跟着a或b时，可能还带有一段标志位
      if (6 == i && (97 == hisDataSrc[j + 1] || 98 == hisDataSrc[j + 1])) {
        infoEndIndex = j + 2;
        // A separator right after the letter counts as the seventh, and hasLongFormatFlag then
        // depends on the byte after that separator. Without that separator, 'a' is cut from the
        // text and the count stays six, while 'b' is kept and counts as the seventh.
        boolean hasMapModifyFlag = (95 == hisDataSrc[j + 2]);
        if (hasMapModifyFlag) {
          ++i;
          hasLongFormatFlag = hisDataSrc.length > j + 3 && 50 == hisDataSrc[j + 3];
        } else {
          if (98 != hisDataSrc[j + 1]) {
            infoEndIndex = j + 1;
            break;
          }
          ++i;
        }
      }
      if (7 == i) {
        break;
      }
    }

    // history info find error dont deal
    byte[] data = (6 == i || 7 == i) ? Arrays.copyOfRange(hisDataSrc, 0, infoEndIndex) : null;
    dataString = null == data ? null : new String(data);
    if (dataString == null) {
      return;
    } else {
      parseFields(i, dataString);
    }
  }

  /**
   * Created on first use and reused by this instance.
   */
  private SimpleDateFormat getDateFormat() {
    if (dateFormat == null) {
      dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    }
    return dateFormat;
  }

  /**
   * Field positions depend on the separator count. With seven separators and a last token that is
   * not purely letters, tokens 0 and 1 join into a yyyyMMddHHmmss timestamp and the values start
   * at token 3. Otherwise token 0 is seconds since the epoch, token 1 is skipped, and the values
   * start at token 2.
   */
  private void parseFields(int i, String dataString) {
    LogUtil.d(this, "HistoryCleanData() count = " + i + ", data = " + dataString);
    if (TextUtils.isEmpty(dataString)) {
      return;
    }

    // parse field's values
    String[] info = dataString.split("_");
    int j = 1;
    try {
      // 是否为新格式的轨迹文件
      isNew226XFormatPath =
          7 == i && (isLetters(info[info.length - 1]) || isLetters(info[info.length - 2]));
      if (7 == i && !isLetters(info[info.length - 1])) {
        endTime =
            getDateFormat().parse(info[0] + info[1]).getTime();
        j++;
      } else {
        // Example: a token 0 of 1000 gives an endTime of 1000000 milliseconds.
        endTime = 1000L * (long) Integer.parseInt(info[0]);
      }
      j++;
      sweepTime = Integer.parseInt(info[j]);
      j++;
      sweepArea = Integer.parseInt(info[j]);

      // The length of the whole header text, not one of its fields.
      dataLength = dataString.length();
      j++;
      mapLength = Integer.parseInt(info[j]);
      j++;
      pathLength = Integer.parseInt(info[j]);
    } catch (Exception e) {
      // Reached on a bad number, a bad date or a missing token; fields assigned before the failure
      // keep their values.
      LogUtil.d(this, e.getMessage());
    }
    LogUtil.d(
        this,
        "HistoryCleanData() "
            + ", endTime = "
            + endTime
            + ", sweepTime = "
            + sweepTime
            + ", sweepAre = "
            + sweepArea
            + ", datalength = "
            + dataLength
            + ", maplength = "
            + mapLength
            + ", pathlength = "
            + pathLength
            + ", isNew226XFormatPath = "
            + isNew226XFormatPath);
  }

  /**
   * 判断字符串中字符是否全是字母
   *
   * @param str 要判断的字符串
   * @return 是否全是字母 true：全是字母 false：有非字母
   */
  public boolean isLetters(String str) {
    // Null or empty input gives false, since the pattern needs at least one ASCII letter.
    if (str == null) {
      return false;
    }
    String regex = "[a-zA-Z]+";
    return str.matches(regex);
  }
}
