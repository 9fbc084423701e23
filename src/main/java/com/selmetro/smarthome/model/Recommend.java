/*
 * One recommendation entry: identifiers, a display name, a LightAction, its pictures and a
 * creation time. Each Picture pairs a url with a code.
 */
package com.selmetro.smarthome.model;

import java.util.List;

public class Recommend {
    public String code ;
    public String display_name ;
    public String product_code ;
    public LightAction action ;
    public List<Picture> pictures ;
    public long create_time ;

    public static class Picture {
        public String url ;
        public String code ;
    }
}
