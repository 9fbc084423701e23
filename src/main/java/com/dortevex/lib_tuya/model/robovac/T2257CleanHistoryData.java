/*
 * Holds one page of clean-history records: a list that stays null until filled, and a total count;
 * getDp returns each record's raw value.
 */
package com.dortevex.lib_tuya.model.robovac;

import java.util.List;

public class T2257CleanHistoryData {

    public List<Data> datas = null;
    public int totalCount = 0;

    public static class Data {
        public String recordId;
        public int gid;
        public long gmtCreate;
        public String uuid;
        public String value;
        public int dpId;

        public String getDp() {
            return value;
        }

    }
}
