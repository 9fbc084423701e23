/*
 * Holds one cleaning-history record as public fields: a type code plus a nested Data with the map
 * image metadata, its areas, the path points and the run's timing and outcome. data starts
 * non-null, so nested fields can be written without a null check.
 */
package com.renvevik.lib_tuya.model.robovac;

import java.util.List;

public class CleanHistoryData {

    public int infoType;

    public Data data = new Data();

    public static class Data {

        public int chargeHandlePhi;
        public String chargeHandleState;
        public int[] chargeHandlePos;

        public List<Area> area;

        public int base64_len;
        public int height;
        public int width;
        public int lz4_len;
        public long mop;

        public List<List<Integer>> posArray;

        public double resolution;

        public long start;
        public long end;
        public long sweep;

        public int isDoneNormal;
        public int isError;
        public int cleanTime;
        public int curState;
        public String map;

        public double x_min;
        public double y_min;
    }

}
