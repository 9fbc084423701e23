/*
 * Builds maps from dp id strings to values for bulb commands, plus the fixed-width uppercase hex
 * strings some of those values use. Numeric levels are clamped to 0–100 and scaled to 0–1000 by
 * lumConvert and colorTempConvert, while hex fields are assembled from dec2Hex pieces.
 * color2HvsStr is the shared encoder that turns an Android color and a 0–100 brightness into a
 * 12-digit hue/saturation/value field, and transfor2HVS reads such a field back. The two schedule
 * builders turn a TimerAction into dps: one as separate entries, one packed into a single "102"
 * string. All methods are static and keep no state.
 */
package com.dortevex.lib_tuya.utils;

import android.graphics.Color;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.TimerAction;
import com.dortevex.devicefunction.model.bulb.t1018.T1018FlowUtils;

import java.util.HashMap;
import java.util.Map;

public class BulbTuyaDpsUtils {
    private static final String TAG = "BulbTuyaDpsUtils";

    /**
     * 根据十进制，返回长度为length的十六进制字符串
     */
    public static String dec2Hex(int length, int value) {
        // The width format left-pads the lowercase hex with spaces, which are then turned into
        // zeros before uppercasing. Example: dec2Hex(4, 300) goes "12c", " 12c", "012C". Values
        // wider than length are not cut, so dec2Hex(2, 300) is "12C", and a negative value gives
        // eight digits, "FFFFFFFF" for -1.
        String hex = Integer.toHexString(value);
        hex = String.format("%" + length + "s", hex).replaceAll("\\s", "0").toUpperCase();
        return hex;
    }

    /**
     * 将十六进制转换为十进制
     */
    public static int hex2Dec(String string) {
        // Throws NumberFormatException for text that is not hex digits.
        return Integer.parseInt(string, 16);

    }

    /**
     * One fixed-layout scene unit: two 2-digit fields, both from T1018FlowUtils.rawToLevel(time),
     * a constant "02", the 12-digit field from color2HvsStr, "0000", and colorTemperature as 4
     * digits. That makes 26 hex characters when every value fits its width.
     */
    private static String createSenceUnit(int time, int brightness, int colorTemperature, int color) {
        LogUtil.debug(TAG, "parseFlow() createSenceUnit() time = " + time + ", lum = " + brightness + ", tempColor = " + colorTemperature + ", color = " + color);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(dec2Hex(2, T1018FlowUtils.rawToLevel(time)));
        stringBuilder.append(dec2Hex(2, T1018FlowUtils.rawToLevel(time)));
        stringBuilder.append(dec2Hex(2, 2));
        stringBuilder.append(color2HvsStr(brightness, color));
        stringBuilder.append(dec2Hex(4, 0));
        stringBuilder.append(dec2Hex(4, colorTemperature));

        LogUtil.debug(TAG, "parseFlow() createSenceUnit = " + stringBuilder.toString());

        return stringBuilder.toString();
    }

    public static float[] transfor2HVS(String colorStr) {
        float[] hvs;
        // A 12-character field is read as three 4-digit hex numbers in the order color2HvsStr
        // writes them. Index 0 is the hue in whole degrees, and indexes 1 and 2 are the next two
        // fields divided by 1000, so "000003E801F4" gives {0, 1.0, 0.5}.
        if (12 == colorStr.length()) {
            hvs = new float[3];
            int h = hex2Dec(colorStr.substring(0, 4));
            float v = ((float) hex2Dec(colorStr.substring(4, 8))) / 1000.0f;
            float s = ((float) hex2Dec(colorStr.substring(8, 12))) / 1000.0f;
            hvs[0] = h;
            hvs[1] = v;
            hvs[2] = s;
        } else {
            // Any other length, including empty, falls back to the HSV of pure red, {0, 1, 1}.
            int initColor = Color.RED;
            hvs = new float[3];
            Color.colorToHSV(initColor, hvs);
        }
        return hvs;
    }


    public static String color2HvsStr(int brightness, int color) {
        // Only the hue and saturation of color are kept; the value is replaced by brightness read
        // as a 0–100 percent. Hue is cut to whole degrees and the other two are scaled by 1000,
        // each written as 4 hex digits. Example: brightness 50 with Color.RED gives hue 0,
        // saturation 1.0 and value 0.5, so "0000" + "03E8" + "01F4".
        float[] hvs = new float[]{0, 0, 0};
        Color.colorToHSV(color, hvs);
        hvs[2] = brightness / 100f;
        return dec2Hex(4, (int) hvs[0]) + dec2Hex(4, (int) (hvs[1] * 1000)) + dec2Hex(4, (int) (hvs[2] * 1000));
    }

    /**
     * Clamps to 0–100, then scales by 10, so 55 gives 550 and 150 gives 1000.
     */
    private static int colorTempConvert(int src) {
        LogUtil.debug(TAG, "colorTempConvert(): colorTemp = " + src);
        if (src < 0) {
            src = 0;
        } else if (src > 100) {
            src = 100;
        }
        return src * 10;
    }

    /**
     * Same clamp and scale as colorTempConvert: -5 gives 0 and 42 gives 420.
     */
    private static int lumConvert(int src) {
        LogUtil.debug(TAG, "lumConvert(): lum = " + src);
        if (src < 0) {
            src = 0;
        } else if (src > 100) {
            src = 100;
        }
        return src * 10;
    }

    /**
     * The two ints reach getSenceStr in the order they arrive here.
     */
    public static HashMap<String, Object> getFolwColorDps(int colorTemp, int lum, ColorPoint p1, ColorPoint p2, ColorPoint p3, ColorPoint p4) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("20", true);
        map.put("21", "scene");
        map.put("25", getSenceStr(colorTemp, lum, p1, p2, p3, p4));//颜色流动
        return map;
    }


    /**
     * A "01" prefix followed by one createSenceUnit block per ColorPoint, in p1 to p4 order. In
     * every block colorTemp is passed as the brightness, time as the time, and 0 as the color
     * temperature.
     */
    public static String getSenceStr(int colorTemp, int time, ColorPoint p1, ColorPoint p2, ColorPoint p3, ColorPoint p4) {
        return "01" + createSenceUnit(time, colorTemp, 0, p1.toColor())
                + createSenceUnit(time, colorTemp, 0, p2.toColor())
                + createSenceUnit(time, colorTemp, 0, p3.toColor())
                + createSenceUnit(time, colorTemp, 0, p4.toColor());
    }

    /**
     * 切换变色灯为颜色模式
     */
    public static HashMap<String, Object> getLumAndColorDps(int lum, int color) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("20", true);
        map.put("21", "colour");
        map.put("24", color2HvsStr(lum, color));
        return map;
    }

    /**
     * 切换变色灯为音乐模式
     */
    public static HashMap<String, Object> getSwitchToMusicModeDpStr() {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("20", true);
        map.put("21", "music");
        return map;
    }

    public static HashMap<String, Object> getChangeLumDps(int lum) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("22", (lumConvert(lum)));
        return map;
    }

    public static HashMap<String, Object> getChangeLumAndColorTempDps(int lum, int colorTemp) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("22", (lumConvert(lum)));
        map.put("23", (colorTempConvert(colorTemp)));
        return map;
    }

    public static String getMusicDpStr(int lum, int colorTemp, int color) {
        //10ff00fb012c04270000
        String mHsv = color2HvsStr(100, color);
        return "1" + mHsv + dec2Hex(4, lum) + dec2Hex(4, colorTemp);
    }

    /**
     * 将定时动作解析成对应的dps
     */
    public static Map<String, Object> createBulbScheduleDpsMap(TimerAction action) {
        Map<String, Object> map = new HashMap<>();

        boolean isTurnOn = false;
        int brightness = 100;
        int colorTemp = 100;
        int color = Color.RED;
        boolean isWhiteTempMode = true;

        // light_option wins when both options are set. A color_light_option whose mode is neither
        // 0 nor 1, or that lacks the block for its mode, leaves the defaults, so the map is just
        // "20" = false.
        if (action.light_option != null) {
            //普通非变色灯
            isWhiteTempMode = true;

            isTurnOn = action.light_option.isTurnOn();
            // Levels are multiplied by 10 without clamping, unlike lumConvert; a lum of 50 becomes
            // 500.
            brightness = action.light_option.getLum() * 10;
            colorTemp = action.light_option.getColorTemp() * 10;
        } else if (action.color_light_option != null) {
            // mode 0 为白光模式，1 为彩光模式
            if (action.color_light_option.mode == 0) {
                if (action.color_light_option.white_mode_option != null) {
                    isWhiteTempMode = true;

                    isTurnOn = action.color_light_option.isTurnOn();
                    brightness = action.color_light_option.white_mode_option.getLum() * 10;
                    colorTemp = action.color_light_option.white_mode_option.getColorTemp() * 10;
                }
            } else if (1 == action.color_light_option.mode) {
                if (action.color_light_option.color_mode_option != null) {
                    isWhiteTempMode = false;

                    isTurnOn = action.color_light_option.isTurnOn();
                    brightness = action.color_light_option.color_mode_option.getLum() * 10;
                    color = Color.rgb(action.color_light_option.color_mode_option.red,
                            action.color_light_option.color_mode_option.green,
                            action.color_light_option.color_mode_option.blue);
                }
            }

        }

        if (isWhiteTempMode) {
            map.put("20", isTurnOn);
            // When off, only "20" is put; the brightness and color settings are dropped.
            if (isTurnOn) {
                map.put("22", brightness);
                map.put("23", colorTemp);
            }
        } else {
            // brightness holds lum times 10, so dividing by 10 hands color2HvsStr the original
            // level as its percent; "22" and "23" are not set in this mode.
            map.put("20", isTurnOn);
            if (isTurnOn) {
                map.put("24", color2HvsStr(brightness / 10, color));
            }
        }
        return map;
    }

    /***
     * 将定时动作解析成对应的dps
     */
    public static Map<String, Object> createColorBulbScheduleDpsMap(TimerAction action) {
        Map<String, Object> map = new HashMap<>();

        StringBuilder builder = new StringBuilder();

        boolean isTurnOn = false;
        int brightness = 100;
        int colorTemp = 100;
        int color = Color.RED;
        boolean isWhiteTempMode = true;
        // Same precedence as createBulbScheduleDpsMap, but here levels go through lumConvert and
        // colorTempConvert, so they are clamped to 0–1000.
        if (action.light_option != null) {
            //普通非变色灯
            isWhiteTempMode = true;

            isTurnOn = action.light_option.isTurnOn();
            brightness = lumConvert(action.light_option.getLum());
            colorTemp = colorTempConvert(action.light_option.getColorTemp());
        } else if (action.color_light_option != null) {
            // mode 0 为白光模式，1 为彩光模式
            if (action.color_light_option.mode == 0) {
                if (action.color_light_option.white_mode_option != null) {
                    isWhiteTempMode = true;

                    isTurnOn = action.color_light_option.isTurnOn();
                    brightness = lumConvert(action.color_light_option.white_mode_option.getLum());
                    colorTemp = colorTempConvert(action.color_light_option.white_mode_option.getColorTemp());
                }
            } else if (1 == action.color_light_option.mode) {
                if (action.color_light_option.color_mode_option != null) {
                    isWhiteTempMode = false;

                    isTurnOn = action.color_light_option.isTurnOn();
                    brightness = lumConvert(action.color_light_option.color_mode_option.getLum());
                    color = Color.rgb(action.color_light_option.color_mode_option.red,
                            action.color_light_option.color_mode_option.green,
                            action.color_light_option.color_mode_option.blue);
                }
            }

        }

        // All dps are packed into one 24-character "102" string. It holds the on flag ("01" or
        // "00"), the mode ("00" white, "01" color), the 12-digit field (all zeros unless in color
        // mode and on), then brightness and color temperature as 4 digits each. White mode on at
        // lum 50 and temp 30 gives "0100", twelve zeros, "01F4", "012C". In color mode the
        // temperature keeps its default 100, so it is "0064".
        String hsv = "000000000000";
        if (!isWhiteTempMode && isTurnOn) {
            // brightness is already on the 0–1000 scale, so dividing by 10 gives the 0–100 percent
            // color2HvsStr expects.
            hsv = color2HvsStr(brightness / 10, color);
        }

        builder.append(isTurnOn ? "01" : "00");
        builder.append(isWhiteTempMode ? "00" : "01");
        builder.append(hsv);
        builder.append(dec2Hex(4, brightness));
        builder.append(dec2Hex(4, colorTemp));
        map.put("102", builder.toString());

        return map;
    }


    /**
     * 获取开关灯的dps
     */
    public static HashMap<String, Object> getTurnOffDps() {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("20", false);
        return map;
    }

    /**
     * The getTurnOnDps overloads add "22", then "23", to this on dp, each clamped and scaled by
     * lumConvert and colorTempConvert.
     */
    public static HashMap<String, Object> getTurnOnDps() {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("20", true);
        return map;
    }

    public static HashMap<String, Object> getTurnOnDps(int lum) {
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("20", true);
        map.put("22", (lumConvert(lum)));
        return map;
    }

    public static HashMap<String, Object> getTurnOnDps(int lum, int colorTemp) {
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("20", true);
        map.put("22", (lumConvert(lum)));
        map.put("23", (colorTempConvert(colorTemp)));
        return map;
    }

    public static HashMap<String, Object> getLumAndTempDps(int lum, int colorTemp) {
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("20", true);
        // Same as getTurnOnDps(lum, colorTemp), plus "21" set to "white".
        map.put("21", "white");
        map.put("22", (lumConvert(lum)));
        map.put("23", (colorTempConvert(colorTemp)));

        return map;
    }
}
