package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

import java.util.List;

/** One page of a wet-dry vac's cleaning records, with its total cleaning time and count. */
public class WetDryCleanBean extends BaseRespond {
    public int clean_time;
    public int clean_ups;
    public List<WetDryCleanRecordBean> list;

    public static class WetDryCleanRecordBean {
        public int id;
        /** minutes */
        public int run_time;
        /** epoch milliseconds */
        public long create_time;
    }
}
