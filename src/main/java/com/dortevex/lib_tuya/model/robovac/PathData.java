/*
 * Carries one batch of path points: a Data block with a path id, start position, point counts and
 * the [x, y] point list, plus a message and an infoType that defaults to 20002.
 */
package com.dortevex.lib_tuya.model.robovac;

import java.util.List;

public class PathData {
    public Data data = new Data();
    public String message;
    public int infoType = 20002;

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
        /**
         * Each inner list is one point; unlike MapData's toString, this toString prints the whole
         * list.
         */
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
