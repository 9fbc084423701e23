package com.dortevex.basiccomp.constant;

/**
 * Shared preference keys and nested groups of constants.
 */
public class Constants {
    /**
     * Preference keys of the map zone ids: the last slot handed out and the table of used slots.
     */
    public static final String LASTER_ZONE_ID = "laster_zone_id";
    public static final String MAP_ZONE_ID = "map_zone_id";

    /**
     * 网络请求响应码
     */
    public interface RespondCode {
    }
}
