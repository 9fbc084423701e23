/*
 * Holds one page of history entries with a more-pages flag and a total count. Each entry's dps is
 * a list of string maps, and getDp reads data point 140 from the first one.
 */
package com.renvevik.lib_tuya.model.robovac;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class T2150CleanHistoryData {

    private static final String DP_KEY = "140";

    public boolean hasNext = false;
    public int totalCount = 0;

    public List<Data> datas = null;

    public class Data {
        public long gmtCreate;
        public String avatar;
        public String userName;
        public String userId;
        public String uuid;
        public int status;

        public List<LinkedTreeMap<String,String>> dps = null;

        /**
         * Returns null for null or empty dps, a null first map, or a missing "140"; later maps are
         * never read.
         */
        public String getDp() {
            if (dps != null && dps.size() > 0) {
                LinkedTreeMap<String,String> dp = dps.get(0);
                if (dp != null && dp.containsKey(DP_KEY)) {
                    return dp.get(DP_KEY);
                }
            }
            return null;
        }

    }
}
