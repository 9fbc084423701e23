/*
 * Groups plain mutable holders for T2320 screen data. T2320UIModel carries switch, suction,
 * battery and mode values. T2320StateModel tracks a state machine's current, paused and target
 * states, plus dialog text. Both classes only store and print fields; no range checks are done.
 */
package com.weldelia.crossplatform.logic;

public class UIModel {

    public static class T2320UIModel {
        public boolean mBtnSwitch;
        public int mSuctionLv;
        public int mBatteryLv;
        public int mCleanMode;


        @Override
        public String toString() {
            return "T2320UIModel{" +
                    "mBtnSwitch=" + mBtnSwitch +
                    ", mSuctionLv=" + mSuctionLv +
                    ", mBatteryLv=" + mBatteryLv +
                    ", mCleanMode=" + mCleanMode +
                    '}';
        }
    }

    /**
     * The three state fields hold one of the constants below. They start at -1, which equals
     * INVALID, until set.
     */
    public static class T2320StateModel {
        public boolean mShowDialog = false;     //是否需要展示开始
        public int mCurState = -1;              //状态机当前值
        public int mCurPauseState = -1;         //暂停时的状态
        public int mTargetState = -1;           //将要进入的状态
        public String mTitleText = null;        //dialog标题
        public String mDesText = null;          //dialog内容


        /**
         * State codes run from 0 to 9, with -1 marking no valid state.
         */
        public static final int INVALID = -1;
        public static final int SPOT = 0;           //自动房间清扫
        public static final int GO_HOME = 1;        //回充
        public static final int GO_WASH = 2;        //回洗
        public static final int FAST_MAPPING = 3;   //快速建图
        public static final int CRUISE = 4;         //cruise
        public static final int AUTO = 5;           //自动全屋清扫
        public static final int ROOM = 6;           //内置房间清扫
        public static final int ZONE = 7;           //局部清扫状态
        public static final int REMOTE_CTRL = 8;    //遥控状态
        public static final int GO_THERE = 9;       //去某个地方

        @Override
        public String toString() {
            return "T2320StateModel{" +
                    "mShowDialog=" + mShowDialog +
                    ", mCurState=" + mCurState +
                    ", mCurPauseState=" + mCurPauseState +
                    ", mTargetState=" + mTargetState +
                    ", mTitleText='" + mTitleText + '\'' +
                    ", mDesText='" + mDesText + '\'' +
                    '}';
        }
    }

}
