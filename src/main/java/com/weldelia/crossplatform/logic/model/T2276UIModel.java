/*
 * Defines three static nested data classes with public fields: StateModelList pairs an id with a
 * list of StateModel entries, StateModel holds two state strings, a dialog flag and two text keys,
 * and MainPageModel holds one int.
 */
package com.weldelia.crossplatform.logic.model;

import java.util.List;

public class T2276UIModel {

    /**
     * 界面状态列表，从卡池里取
     */
    public static class StateModelList {
        public String info_id;    // 标识
        public List<StateModel> info_list;  // 状态列表从卡池里取

        /**
         * List.toString calls each entry's toString, so entries print in full, and a null list
         * prints as info_list=null.
         */
        @Override
        public String toString() {
            return "StateModelList{" +
                    "info_id='" + info_id + '\'' +
                    ", info_list=" + info_list +
                    '}';
        }
    }

    /**
     * 界面单独状态对象
     */
    public static class StateModel {
        public String targetstate;    // 当前状态值
        public String pausestate;     // 暂停状态值
        /**
         * The explicit initializers equal Java's defaults.
         */
        public boolean showdialog = false;    // 是否需要显示弹窗
        public String titlekey = null;    // 弹窗标题文案
        public String deskey = null;    // 弹窗描述文案

        @Override
        public String toString() {
            return "StateModel{" +
                    "targetstate='" + targetstate + '\'' +
                    ", pausestate='" + pausestate + '\'' +
                    ", showdialog=" + showdialog +
                    ", titlekey='" + titlekey + '\'' +
                    ", deskey='" + deskey + '\'' +
                    '}';
        }
    }

    /**
     * 主页UI数据模型
     */
    public static class MainPageModel {
        public int mElectricity;  // 当前电量
    }

}
