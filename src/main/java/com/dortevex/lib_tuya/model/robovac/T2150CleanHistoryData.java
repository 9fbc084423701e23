/*
 * One page of cleaning-history entries, with a hasNext flag and a total count. Each entry holds
 * dps maps and creator details, and getDp pulls out the value stored under key 140.
 */
package com.dortevex.lib_tuya.model.robovac;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class T2150CleanHistoryData {
    public List<Data> datas = null;
    public boolean hasNext = false;
    public int totalCount = 0;
    private static final String DP_KEY = "140";

    public class Data{
        public List<LinkedTreeMap<String, String>> dps = null;
        public long     gmtCreate;
        public int      status;
        public String   userId;
        public String   userName;
        public String   uuid;

        public String avatar;

        /**
         * Looks only at the first map in dps. Returns null when dps is null or empty, when that
         * map is null, or when it lacks key 140.
         */
        public String getDp() {
            if (dps != null && dps.size() > 0) {
                LinkedTreeMap<String, String> map = dps.get(0);
                if (map != null && map.containsKey(DP_KEY)) {
                    return map.get(DP_KEY);
                }
            }

            return null;
        }
    }
}
