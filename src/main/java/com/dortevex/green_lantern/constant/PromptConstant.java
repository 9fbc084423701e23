/*
 * Holds the string values that tag prompt guide types and prompt levels, along with a per-product
 * table of guide types excluded for that product. The two annotation types let lint check that a
 * String annotated with them is one of the listed constants. The table is a static, mutable
 * concurrent map filled in the static initializer and read by product code.
 */
package com.dortevex.green_lantern.constant;

import androidx.annotation.StringDef;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 提示相关常量
 */
public class PromptConstant {
    /**
     * Each guide-type value must also appear in PromptGuideType below, or lint flags it wherever
     * that annotation is applied.
     */
    public static final String PROMPT_GUIDE_TYPE_H5 = "H5";
    public static final String PROMPT_GUIDE_TYPE_NOGO_ZONE = "NogoZone";
    public static final String PROMPT_GUIDE_TYPE_SCHEDULE = "Schedule";
    public static final String PROMPT_GUIDE_TYPE_ACCESSORY = "Accessory";
    public static final String PROMPT_GUIDE_TYPE_HISTORY = "History";
    public static final String PROMPT_GUIDE_TYPE_ROBOT_SETTING = "RobotSetting";
    public static final String PROMPT_GUIDE_TYPE_OTA = "OTA";
    public static final String PROMPT_GUIDE_TYPE_VOICE_SETTING = "VoiceSetting";
    public static final String PROMPT_GUIDE_TYPE_CONFIG_NET = "ConfigNet";
    // startDustCollection表示集尘
    public static final String PROMPT_GUIDE_TYPE_START_DUST_COLLECTION = "StartDustCollection";
    public static final String PROMPT_GUIDE_TYPE_CARPET_SETTING = "CarpetSetting";
    public static final String PROMPT_GUIDE_TYPE_FEEDBACK = "Feedback";
    public static final String PROMPT_GUIDE_TYPE_OFFLINE = "Offline";
    // 集尘满提醒
    public static final String PROMPT_GUIDE_TYPE_DUST_FULL_REMIND = "DustFullRemind";

    // 按产品列出不支持的guide类型
    public static Map<String, String[]> PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT = new ConcurrentHashMap<>();
    static {
        // These eight codes exclude only the NogoZone guide. Each entry gets its own one-element
        // array, so changing one array leaves the others untouched.
        PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.put("T2276", new String[]{ PROMPT_GUIDE_TYPE_NOGO_ZONE });
        PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.put("T2266", new String[]{ PROMPT_GUIDE_TYPE_NOGO_ZONE });
        PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.put("T2265", new String[]{ PROMPT_GUIDE_TYPE_NOGO_ZONE });
        PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.put("T2267", new String[]{ PROMPT_GUIDE_TYPE_NOGO_ZONE });
        PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.put("T2275", new String[]{ PROMPT_GUIDE_TYPE_NOGO_ZONE });
        PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.put("T2277", new String[]{ PROMPT_GUIDE_TYPE_NOGO_ZONE });
        PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.put("T2268", new String[]{ PROMPT_GUIDE_TYPE_NOGO_ZONE });
        PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.put("T2278", new String[]{ PROMPT_GUIDE_TYPE_NOGO_ZONE });
        // This code excludes only the dust-full reminder, and NogoZone stays supported for it.
        PROMPT_NO_SUPPORT_FROM_AIR_BY_PRODUCT.put("T2320", new String[]{ PROMPT_GUIDE_TYPE_DUST_FULL_REMIND });
    }

    /**
     * Prompt level values; each one is also listed in PromptLevel below.
     */
    public static final String PROMPT_LEVEL_ERROR = "error";
    public static final String PROMPT_LEVEL_WARNING = "warning";
    public static final String PROMPT_LEVEL_TIPS = "tips";
    public static final String PROMPT_LEVEL_TOAST = "toast";
    public static final String PROMPT_LEVEL_UNDEFINE = "undefine";

    @StringDef({
            PROMPT_GUIDE_TYPE_H5,
            PROMPT_GUIDE_TYPE_NOGO_ZONE,
            PROMPT_GUIDE_TYPE_SCHEDULE,
            PROMPT_GUIDE_TYPE_ACCESSORY,
            PROMPT_GUIDE_TYPE_HISTORY,
            PROMPT_GUIDE_TYPE_ROBOT_SETTING,
            PROMPT_GUIDE_TYPE_OTA,
            PROMPT_GUIDE_TYPE_VOICE_SETTING,
            PROMPT_GUIDE_TYPE_CONFIG_NET,
            PROMPT_GUIDE_TYPE_START_DUST_COLLECTION,
            PROMPT_GUIDE_TYPE_CARPET_SETTING,
            PROMPT_GUIDE_TYPE_FEEDBACK,
            PROMPT_GUIDE_TYPE_OFFLINE,
            PROMPT_GUIDE_TYPE_DUST_FULL_REMIND
    })
    public @interface PromptGuideType {
    }

    /**
     * This annotation constrains level strings the same way PromptGuideType constrains guide
     * types, and it also applies only at lint time.
     */
    @StringDef({
            PROMPT_LEVEL_ERROR,
            PROMPT_LEVEL_WARNING,
            PROMPT_LEVEL_TIPS,
            PROMPT_LEVEL_TOAST,
            PROMPT_LEVEL_UNDEFINE
    })
    public @interface PromptLevel {
    }

}
