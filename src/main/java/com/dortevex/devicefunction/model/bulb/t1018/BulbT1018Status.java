/*
 * Decodes a bulb's local JSON status into a light mode, a colour and a four-point flow scene, on
 * top of the fields parsed by the parent classes. parseDeviceStatus runs the parent parse first.
 * It then reads key 21 for the mode, key 24 for the colour and key 25 for the scene, and, from the
 * cloud status, key 103 for the colour now playing in the flow. Every colour travels as a 12-digit
 * hex HSV string; its value part is split off as a 0–100 brightness and the colour is kept at full
 * value, so colours from different keys can be compared exactly. getLum picks the brightness that
 * fits the current mode, and colorToHsvStr builds the same string format back.
 */
package com.dortevex.devicefunction.model.bulb.t1018;

import android.graphics.Color;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1016.BulbT1016Status;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class BulbT1018Status extends BulbT1016Status {
    @Override
    public int getLum() {
        // Colour mode reports the value part of key 24 and flow mode the value of the scene's
        // first point. Any other mode, including a null mode before a known key 21 was seen, falls
        // back to the parent's value.
        if (LightMode.COLOR == lightMode) {
            return colorBrightness;
        } else if (LightMode.FLOW == lightMode) {
            return flowMode.getLum();
        }

        return super.getLum();
    }

    /**
     * Ranges 0–100: the HSV value of key 24 times 100.
     */
    private int colorBrightness;
    private String hsvStr = "";
    /**
     * Colour of key 24 with its HSV value forced to 1.
     */
    private int color;
    private LightMode lightMode;
    private FlowModeStatus flowMode = new FlowModeStatus();

    /**
     * Left-pads with spaces to minLen and turns them into zeros, e.g. (4, 255) gives "ff" → "  ff"
     * → "00FF". A longer hex string is not cut.
     */
    private String toPaddedHex(int minLen, int number) {
        String hex = Integer.toHexString(number);
        return String.format("%" + minLen + "s", hex).replaceAll("\\s","0").toUpperCase();

    }

    /**
     * Returns 1–4 for the first scene point whose full-value colour equals the argument exactly,
     * or 0 when none does. A colour shared by two points always gives the lower index.
     */
    private int getColorIndex(int color) {
        if (flowMode.getPointA().toColor() == color) {
            return 1;
        } else if (flowMode.getPointB().toColor() == color) {
            return 2;
        } else if (flowMode.getPointC().toColor() == color) {
            return 3;
        } else if (flowMode.getPointD().toColor() == color) {
            return 4;
        }

        return 0;
    }

    private int parseHex(String str) {
        return Integer.parseInt(str, 16);
    }

    /**
     * E.g. "007803E803E8" gives hue 120, saturation 1.0 and value 1.0, so colorBrightness is 100
     * and color is pure green at full value.
     */
    private void parseHsvColor(String hsvStr) {
        float[] hsv = parseHsv(hsvStr);
        colorBrightness = (int)(hsv[2] * 100);
        hsv[2] = 1f;
        color = Color.HSVToColor(hsv);
    }

    /**
     * Compares the playing colour at full value, like the scene points. It runs after the key 25
     * parse, so it matches against the points of the same status.
     */
    private void parseCurFlowColor2(String curFlowColor) {
        if (! TextUtils.isEmpty(curFlowColor)) {
            float[] hsv = parseHsv(curFlowColor);
            hsv[2] = 1f;
            flowMode.setCurState(getColorIndex(Color.HSVToColor(hsv)));
            flowMode.setLiveTimeStep(1);

        }

        LogUtil.debug(this, "parseCurFlowColor() curFlowColor = " + curFlowColor + ", " + flowMode);
    }

    /**
     * Expects exactly 106 characters; otherwise the previous scene stays. Characters 2–3 hold the
     * speed level in hex, and four 12-character HSV blocks start at 8, 34, 60 and 86. E.g. level
     * "64" (100) becomes a switch time of (110 - 100) * 100 = 1000.
     */
    private void parseFlow2(String sceneStr) {
        if (106 != sceneStr.length()) {
            LogUtil.debug(this, "parseFlow() error sceneStr = " + sceneStr);
            return;
        }

        flowMode.setSwitchTime(T1018FlowUtils.levelToRaw(parseHex(sceneStr.substring(2, 4))));

        float[] pointAHsv = parseHsv(sceneStr.substring(8, 20));
        // Only point A's value sets the flow brightness. Each point is stored at full value
        // together with its original string.
        flowMode.setLum((int)(pointAHsv[2] * 100));
        pointAHsv[2] = 1f;
        flowMode.getPointA().setColor(Color.HSVToColor(pointAHsv));
        flowMode.getPointA().setHsvStr(sceneStr.substring(8, 20));

        float[] pointBHsv = parseHsv(sceneStr.substring(34, 46));
        pointBHsv[2] = 1f;
        flowMode.getPointB().setColor(Color.HSVToColor(pointBHsv));
        flowMode.getPointB().setHsvStr(sceneStr.substring(34, 46));

        float[] pointCHsv = parseHsv(sceneStr.substring(60, 72));
        pointCHsv[2] = 1f;
        flowMode.getPointC().setColor(Color.HSVToColor(pointCHsv));
        flowMode.getPointC().setHsvStr(sceneStr.substring(60, 72));

        float[] pointDHsv = parseHsv(sceneStr.substring(86, 98));
        pointDHsv[2] = 1f;
        flowMode.getPointD().setColor(Color.HSVToColor(pointDHsv));
        flowMode.getPointD().setHsvStr(sceneStr.substring(86, 98));

        LogUtil.debug(this, "parseFlow() sceneStr = " + sceneStr + ", " + flowMode);
    }

    /**
     * A string outside the four known modes, including the empty default of a missing key 21,
     * leaves lightMode unchanged.
     */
    private void parseLightMode(String mode) {
        LogUtil.debug(this, "setLightMode() " + mode);

        switch (mode) {
            case "white":
                lightMode = LightMode.WHITE;
                break;
            case "colour":
                lightMode = LightMode.COLOR;
                break;
            case "scene":
                lightMode = LightMode.FLOW;
                break;
            case "music":
                lightMode = LightMode.MUSIC;
                break;
        }
    }

    /**
     * Layout is 4 hex digits of hue in degrees, then saturation and value in thousandths. Any
     * other length falls back to pure red, {0, 1, 1}. Non-hex digits throw NumberFormatException,
     * which parseDeviceStatus does not catch.
     */
    private float[] parseHsv(String hsvStr) {
        float[] hsv = new float[3];

        if (12 == hsvStr.length()) {
            hsv[0] = parseHex(hsvStr.substring(0, 4));
            hsv[1] = parseHex(hsvStr.substring(4, 8)) / 1000f;
            hsv[2] = parseHex(hsvStr.substring(8, 12)) / 1000f;
        } else {
            Color.colorToHSV(Color.RED, hsv);
        }

        return hsv;
    }

    /**
     * Inverse of parseHsv, with lum 0–100 replacing the value and the hue truncated to whole
     * degrees. E.g. lum 50 and Color.RED give "0000", "03E8" and "01F4", so "000003E801F4".
     */
    public String colorToHsvStr(int lum, int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = lum/100f;

        String hStr = toPaddedHex(4, (int)hsv[0]);
        String sStr = toPaddedHex(4, (int)(hsv[1]* 1000));
        String vStr = toPaddedHex(4, (int)(hsv[2]* 1000));

        LogUtil.debug("JDOE", color + ", color2HvsStr = " + Arrays.toString(hsv) + ", lun = " + lum);

        return hStr + sStr + vStr;
    }

    public int getColor() {
        return color;
    }

    public FlowModeStatus getFlowMode() {
        return flowMode;
    }

    public String getHsvStr() {
        return hsvStr;
    }

    public LightMode getLightMode() {
        return lightMode;
    }

    @Override
    public void parseDeviceStatus(String localStatus, String cloudStatus) {
        // brightness
        super.parseDeviceStatus(localStatus, cloudStatus);

        try {
            // parse Tuya local device status in JSON format
            JSONObject jsonObject = new JSONObject(localStatus);

            //Away Mode
            awayModeDps = jsonObject.optString("210", awayModeDps);

            // This local variable hides the field, which parseLightMode sets.
            String lightMode = jsonObject.optString("21", "");
            parseLightMode(lightMode);

            // A missing key 24 keeps the current colour. Before any key 24 the empty string parses
            // as red at brightness 100.
            String hsvStr = jsonObject.optString("24", this.hsvStr);
            this.hsvStr = hsvStr;
            parseHsvColor(hsvStr);

            // A missing key 25 yields an empty string, which fails the length check and keeps the
            // current scene.
            String flow2Str = jsonObject.optString("25", "");
            parseFlow2(flow2Str);

            // The cloud status is optional; only a non-empty key 103 moves the flow's current
            // point.
            if (! TextUtils.isEmpty(cloudStatus)) {
                jsonObject = new JSONObject(cloudStatus);
                String curFlowColor = jsonObject.optString("103", "");
                if (! TextUtils.isEmpty(curFlowColor)) {
                    parseCurFlowColor2(curFlowColor);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON stops the parse here. Whatever earlier steps already stored is kept,
            // and the summary log is skipped.
            LogUtil.warn("tuya", "invalid json string");
            return;
        }

        LogUtil.debug(this, "parseDeviceStatus() " + brightness  + ", " + color + ", " + lightMode + ", lum = " + getLum());
    }

    /**
     * Inverse of parseLightMode. WHITE and any other mode map to "white", and a null mode throws
     * NullPointerException at the switch.
     */
    public String lightModeToString(LightMode mode) {
        String strMode;
        switch (mode) {
            case COLOR:
                strMode = "colour";
                break;
            case FLOW:
                strMode = "scene";
                break;
            case MUSIC:
                strMode = "music";
                break;
            case WHITE:
            default:
                strMode = "white";
                break;
        }

        return strMode;
    }
}
