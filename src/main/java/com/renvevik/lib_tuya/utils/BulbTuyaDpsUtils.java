/*
 * Builds Tuya bulb data-point maps keyed by DP id strings: "20" holds the switch flag (true from
 * the turn-on builders, false from turn-off), "22" brightness and "23" colour temperature. Every
 * brightness and colour-temperature input passes through lumConvert or colorTempConvert, which
 * clamp it to 0..100 and scale it to 0..1000. Each call returns a new map sized to its entry
 * count.
 */
package com.renvevik.lib_tuya.utils;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.HashMap;

/**
 * @Description 解析涂鸦灯泡dps
 */

public class BulbTuyaDpsUtils {
    private static final  String TAG = "BulbTuyaDpsUtils";
    /**
     * 开灯dps
     * @param lum 灯亮度
     */
    public static HashMap<String,Object> getTurnOnDps(int lum){
        HashMap<String,Object> tempStatus = new HashMap<>(2);
        tempStatus.put("20",true);
        tempStatus.put("22",lumConvert(lum));
        return tempStatus;
    }
    /**
     * 开灯dps
     * @param lum 灯亮度
     * @param colorTemp 色温
     */
    public static HashMap<String,Object> getTurnOnDps(int lum, int colorTemp){
        HashMap<String,Object> tempStatus = new HashMap<>(3);
        tempStatus.put("20",true);
        tempStatus.put("22",lumConvert(lum));
        tempStatus.put("23",colorTempConvert(colorTemp));
        return tempStatus;
    }

    /**
     * 关灯dps
     */
    public static HashMap<String,Object> getTurnOffDps(){
        HashMap<String,Object> tempStatus = new HashMap<>(1);
        tempStatus.put("20",false);
        return tempStatus;
    }

    /**
     * 改变亮度dps
     */
    public static HashMap<String,Object> getChangeLumDps(int lum){
        // Carries brightness alone; key "20" is left out of the map.
        HashMap<String,Object> tempStatus = new HashMap<>(1);
        tempStatus.put("22",lumConvert(lum));
        return tempStatus;
    }

    /**
     * 改变亮度和色温的dps
     */
    public static HashMap<String,Object> getChangeLumAndColorTempDps(int lum,int colorTemp){
        HashMap<String,Object> tempStatus = new HashMap<>(2);
        tempStatus.put("22",lumConvert(lum));
        tempStatus.put("23",colorTempConvert(colorTemp));
        return tempStatus;
    }


    /**
     * 灯亮度转换
     */
    private static int lumConvert(int lum){
        LogUtil.debug(TAG, "lumConvert(): lum = " + lum);
        // Out-of-range input is clamped before scaling: -5 gives 0, 42 gives 420 and 150 gives
        // 1000.
        if(lum < 0){
            lum = 0;
        }else if(lum > 100){
            lum = 100;
        }
        return lum * 10;
    }

    /**
     * 色温转换
     */
    private static int colorTempConvert(int colorTemp){
        LogUtil.debug(TAG, "colorTempConvert(): colorTemp = " + colorTemp);
        // Uses the same clamp and tenfold scale as lumConvert, so 0..100 maps to 0..1000 in steps
        // of 10.
        if(colorTemp < 0){
            colorTemp = 0;
        }else if(colorTemp > 100){
            colorTemp = 100;
        }
        return colorTemp * 10;
    }
}
