/*
 * Carries a robot path update: a type code that defaults to 20002, an optional message and a
 * nested Data. Data holds the path id, the start position, the point counts and the points as
 * lists of integers. Only the toString methods add behavior.
 */
package com.renvevik.lib_tuya.model.robovac;

import java.util.List;

public class PathData {

    public int infoType = 20002;
    public Data data = new Data();
    public String message;

    @Override
    public String toString() {
        return "PathData{" +
                "message='" + message + '\'' +
                ", infoType=" + infoType +
                ", data=" + data +
                '}';
    }

    public static class Data {

        public int pathID;
        public int startPos;
        public int totalPoints;
        public int pointCounts;
        public List<List<Integer>> posArray;

        @Override
        public String toString() {
            return "Data{" +
                    "pathID=" + pathID +
                    ", startPos=" + startPos +
                    ", totalPoints=" + totalPoints +
                    ", pointCounts=" + pointCounts +
                    ", posArray=" + posArray +
                    '}';
        }
    }

}
