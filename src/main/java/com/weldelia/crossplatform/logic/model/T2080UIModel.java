/*
 * Defines two static nested data classes made only of public, mutable fields: MainPageModel holds
 * a large flat set of ints, booleans, Strings and int arrays, and CommonModel carries a single
 * mode string. Other code assigns the fields one by one and reads them directly, because there are
 * no setters, getters, validation or copying here. A field that was never assigned keeps the Java
 * default of 0, false or null, and this class cannot tell that apart from a real value. The only
 * behaviour is MainPageModel.toString, which renders every field as one line of text.
 */
package com.weldelia.crossplatform.logic.model;

import java.util.Arrays;

/**
 * Has no state or methods of its own; both nested classes are static, so an instance is made with
 * new T2080UIModel.MainPageModel() and needs no outer object.
 */
public class T2080UIModel {
    /**
     * No field is final or volatile and no method is synchronized, so if one thread fills an
     * instance while another reads it, the calling code must provide the ordering; otherwise a
     * reader can see some fields updated and others not yet.
     */
    public static class MainPageModel {
        /**
         * String fields such as this one start as null, and toString prints a null one as
         * mRunningStateKey='null', quoted just like a real value.
         */
        public String mRunningStateKey;
        /**
         * The int fields hold raw codes or counts with no range check, so the 0 of a fresh
         * instance reads the same as an assigned 0.
         */
        public int mStartState;
        public int cleanStateEnum;
        public int mFunctionState;
        public boolean isChargeState;
        /**
         * Stored exactly as assigned, with no clamping to any range.
         */
        public int mElectricity;
        /**
         * Nothing in this class derives it from mElectricity, so whoever updates one must update
         * the other to keep them consistent.
         */
        public boolean mLowPower;
        public boolean mCleaning;
        public boolean isAutoReturnClean;
        public boolean isDisturb;
        /**
         * Raw ints with no unit conversion or formatting applied here; toString prints the bare
         * number.
         */
        public int mCleaningTime;
        public int mCleaningArea;
        public int mCleanMode;
        /**
         * Unlike the int mMapPower beside it, this is a String, so toString wraps it in single
         * quotes.
         */
        public String mSuctionPower;
        public int mMapPower;
        public int mCleanTimes;
        public boolean mRecharging;
        public boolean isRelocating;
        public boolean mStandby;
        public String tipsNote;
        public String errorNote;
        /**
         * This field and the next seven int fields, through mWaterFilterLife, are stored as given;
         * no percentage or other bound is enforced here.
         */
        public int mSideBrushLife;
        public int mRollingBrushLife;
        public int mFilterMeshLife;
        public int mScrapeLife;
        public int mSensorLife;
        public int mMopLife;
        public int mWaterTankLife;
        public int mWaterFilterLife;
        public String productName;
        public String videoSn;
        public String deviceMac;
        /**
         * software is a String but hardware below is an int, so they print differently:
         * software='x' against hardware=3.
         */
        public String software;
        public int hardware;
        public String wifiName;
        public String wifiIp;
        /**
         * These four ints are stored independently; nothing here ties currentId to defaultId or to
         * setId.
         */
        public int defaultId;
        public int currentId;
        public int version;
        public int setId;
        public int languageState;
        public int mMopMode;
        public int carpetStrategy;
        public int mSweepAndDragState;
        public int cleanExtent;
        public int mAutoCleanTimes;
        public int mSelectRoomsTimes;
        public int mSpotCleanTimes;
        /**
         * mapEditMethod and mapEditResult are separate ints, and no link between them is enforced
         * in this class.
         */
        public int mapEditMethod;
        public int mapEditResult;
        public boolean mAutoCollectSwitch;
        public boolean mLogOpen;
        public boolean mAutoReturn;
        public boolean mPressureBoost;
        public boolean mDetergentEnable;
        public boolean makeDisinfectant;
        public boolean mFindRobot;
        public int mVolumeSize;
        public boolean mDeviceSwitch;
        public boolean isChildLock;
        public boolean mopHolderStateL;
        public boolean mopHolderStateR;
        public boolean multiMapsCtrlOpen;
        public boolean isMapFull;
        /**
         * As with the map edit pair, the state, method and result ints here are set independently
         * of multiMapsCtrlOpen.
         */
        public int multiMapsCtrlState;
        public int multiMapsMethod;
        public int multiMapsResult;
        /**
         * The three int arrays are held by reference and this class does not copy them, so later
         * changes to an assigned array show through here. Null and empty are both allowed and
         * print as errorCode=null and errorCode=[] respectively.
         */
        public int[] errorCode;
        public int[] warnCode;
        public int[] promptCode;
        /**
         * Raw ints with no bound checked here.
         */
        public int cleanWaterValue;
        public int dirtyWaterValue;
        public boolean stationConnected;
        public int stationState;
        public int stationType;
        public int collectDustFreq;
        public boolean mDustCollecting;
        /**
         * The boolean flags from here on are independent. Nothing in this class stops two of them,
         * such as isCharging and isChargeFinish, from both being true, so a reader that needs one
         * state must choose its own precedence.
         */
        public boolean selfMaintain;                 //是否处于自清洁开关
        public boolean goDry;                        //是否在去烘干
        public boolean goCollectDust;                //是否在去集尘
        public boolean goSelfCleaning;               //是否在去自清洁
        public boolean goRemoveScale;                //是否在去除垢
        public boolean isDrying;                     //是否在烘干
        /**
         * dryMode and dryDuration are kept apart from isDrying, and nothing in this class resets
         * them when the flag changes.
         */
        public int dryMode;                          //烘干模式
        public int dryDuration;                      //烘干剩余时长
        public boolean isWashing;                    //是否在洗衣
        public int washMode;                         //洗衣模式
        public int washDuration;                     //洗衣剩余时间
        public boolean isCharging;                   //是否在充电
        public boolean isChargeFinish;               //是否在完成充电
        public boolean isMapEdit;                    //是否在编辑地图
        public boolean isStandBy;                    //是否在待机
        public boolean isSleep;                      //是否在休眠
        public boolean isUpgrading;                  //是否在升级
        public boolean isUpgradFinish;               //是否在完成升级
        public boolean isRemote;                     //是否处于遥控
        public boolean isAutoRecharging;             //是否在自动回充
        public boolean isBreakPointRecharging;       //是否断点回充
        public boolean isBreakPointCharging;         //是否断点充电
        public boolean isReCharging;                 //回充中
        public boolean isGoHomeWashing;              //是否回到拖地模块清洗点
        public boolean isGoHomeCollectDust;          //是否回到集尘点
        public boolean isSpotCleaning;               //是否在定点清洁
        public boolean isCommonCleaning;             //是否在普通清洁
        public boolean hasTask;                      //是否有任务
        public boolean isContinue;                   //是否持续清洁
        /**
         * Kept as plain ints; toString prints them raw with no unit.
         */
        public int mCleaningTotalArea;               //总清洁面积
        public int mCleaningTotalTime;               //总清洁时长
        public int mCleaningTotalCount;              //总清洁次数
        public boolean clearWaterAdding;             //是否在清水添加
        public boolean wasteWaterRecycling;          //是否在污水回收
        public boolean disinfectantMaking;           //是否在消毒液制作
        public boolean cuttingHair;                  //模块是否在剪发中
        public boolean rollerBrushCleaning;          //是否在滚刷清洗
        /**
         * Key strings are stored as given; nothing checks that a sub key is set only together with
         * a main key.
         */
        public String sceneMainStateKey;             //主状态文本key
        public String sceneSubStateKey;              //子状态文本key
        public String sceneSubStateDescKey;          //子成因和如何排除的文本key
        public boolean robovacWaterTankAddWater;     //拖布状态 -- 是否需要加水
        public boolean robovacWaterTankDrainWater;   //拖布状态 -- 是否需要清污水
        public String mAbnormalStateKey;             //异常状态key
        /**
         * An int among String keys, so toString prints it unquoted.
         */
        public int mDeviceSubState;                 //设备异常子状态
        public String mSubStateKey;                 //子状态key，包括扫地机外设使用中、扫地机外设维护中

        /**
         * Concatenates every field in declaration order into one line of the form
         * MainPageModel{name=value, ...}. String fields are quoted, and the three arrays go
         * through Arrays.toString so that null arrays do not throw. A field added to the class
         * shows up here only if it is also added to this chain.
         */
        @Override
        public String toString() {
            // Example: with mElectricity 80, mLowPower false and errorCode {3, 7}, the text
            // contains mElectricity=80, mLowPower=false and errorCode=[3, 7]; with tipsNote null
            // it contains tipsNote='null'.
            return "MainPageModel{" +
                    "mRunningStateKey='" + mRunningStateKey + '\'' +
                    ", mStartState=" + mStartState +
                    ", cleanStateEnum=" + cleanStateEnum +
                    ", mFunctionState=" + mFunctionState +
                    ", isChargeState=" + isChargeState +
                    ", mElectricity=" + mElectricity +
                    ", mLowPower=" + mLowPower +
                    ", mCleaning=" + mCleaning +
                    ", isAutoReturnClean=" + isAutoReturnClean +
                    ", isDisturb=" + isDisturb +
                    ", mCleaningTime=" + mCleaningTime +
                    ", mCleaningArea=" + mCleaningArea +
                    ", mCleanMode=" + mCleanMode +
                    ", mSuctionPower='" + mSuctionPower + '\'' +
                    ", mMapPower=" + mMapPower +
                    ", mCleanTimes=" + mCleanTimes +
                    ", mRecharging=" + mRecharging +
                    ", isRelocating=" + isRelocating +
                    ", mStandby=" + mStandby +
                    ", tipsNote='" + tipsNote + '\'' +
                    ", errorNote='" + errorNote + '\'' +
                    ", mSideBrushLife=" + mSideBrushLife +
                    ", mRollingBrushLife=" + mRollingBrushLife +
                    ", mFilterMeshLife=" + mFilterMeshLife +
                    ", mScrapeLife=" + mScrapeLife +
                    ", mSensorLife=" + mSensorLife +
                    ", mMopLife=" + mMopLife +
                    ", mWaterTankLife=" + mWaterTankLife +
                    ", mWaterFilterLife=" + mWaterFilterLife +
                    ", productName='" + productName + '\'' +
                    ", videoSn='" + videoSn + '\'' +
                    ", deviceMac='" + deviceMac + '\'' +
                    ", software='" + software + '\'' +
                    ", hardware=" + hardware +
                    ", wifiName='" + wifiName + '\'' +
                    ", wifiIp='" + wifiIp + '\'' +
                    ", defaultId=" + defaultId +
                    ", currentId=" + currentId +
                    ", version=" + version +
                    ", setId=" + setId +
                    ", languageState=" + languageState +
                    ", mMopMode=" + mMopMode +
                    ", carpetStrategy=" + carpetStrategy +
                    ", mSweepAndDragState=" + mSweepAndDragState +
                    ", cleanExtent=" + cleanExtent +
                    ", mAutoCleanTimes=" + mAutoCleanTimes +
                    ", mSelectRoomsTimes=" + mSelectRoomsTimes +
                    ", mSpotCleanTimes=" + mSpotCleanTimes +
                    ", mapEditMethod=" + mapEditMethod +
                    ", mapEditResult=" + mapEditResult +
                    ", mAutoCollectSwitch=" + mAutoCollectSwitch +
                    ", mLogOpen=" + mLogOpen +
                    ", mAutoReturn=" + mAutoReturn +
                    ", mPressureBoost=" + mPressureBoost +
                    ", mDetergentEnable=" + mDetergentEnable +
                    ", makeDisinfectant=" + makeDisinfectant +
                    ", mFindRobot=" + mFindRobot +
                    ", mVolumeSize=" + mVolumeSize +
                    ", mDeviceSwitch=" + mDeviceSwitch +
                    ", isChildLock=" + isChildLock +
                    ", mopHolderStateL=" + mopHolderStateL +
                    ", mopHolderStateR=" + mopHolderStateR +
                    ", multiMapsCtrlOpen=" + multiMapsCtrlOpen +
                    ", isMapFull=" + isMapFull +
                    ", multiMapsCtrlState=" + multiMapsCtrlState +
                    ", multiMapsMethod=" + multiMapsMethod +
                    ", multiMapsResult=" + multiMapsResult +
                    ", errorCode=" + Arrays.toString(errorCode) +
                    ", warnCode=" + Arrays.toString(warnCode) +
                    ", promptCode=" + Arrays.toString(promptCode) +
                    ", cleanWaterValue=" + cleanWaterValue +
                    ", dirtyWaterValue=" + dirtyWaterValue +
                    ", stationConnected=" + stationConnected +
                    ", stationState=" + stationState +
                    ", stationType=" + stationType +
                    ", collectDustFreq=" + collectDustFreq +
                    ", mDustCollecting=" + mDustCollecting +
                    ", selfMaintain=" + selfMaintain +
                    ", goDry=" + goDry +
                    ", goCollectDust=" + goCollectDust +
                    ", goSelfCleaning=" + goSelfCleaning +
                    ", goRemoveScale=" + goRemoveScale +
                    ", isDrying=" + isDrying +
                    ", dryMode=" + dryMode +
                    ", dryDuration=" + dryDuration +
                    ", isWashing=" + isWashing +
                    ", washMode=" + washMode +
                    ", washDuration=" + washDuration +
                    ", isCharging=" + isCharging +
                    ", isChargeFinish=" + isChargeFinish +
                    ", isMapEdit=" + isMapEdit +
                    ", isStandBy=" + isStandBy +
                    ", isSleep=" + isSleep +
                    ", isUpgrading=" + isUpgrading +
                    ", isUpgradFinish=" + isUpgradFinish +
                    ", isRemote=" + isRemote +
                    ", isAutoRecharging=" + isAutoRecharging +
                    ", isBreakPointRecharging=" + isBreakPointRecharging +
                    ", isBreakPointCharging=" + isBreakPointCharging +
                    ", isReCharging=" + isReCharging +
                    ", isGoHomeWashing=" + isGoHomeWashing +
                    ", isGoHomeCollectDust=" + isGoHomeCollectDust +
                    ", isSpotCleaning=" + isSpotCleaning +
                    ", isCommonCleaning=" + isCommonCleaning +
                    ", hasTask=" + hasTask +
                    ", isContinue=" + isContinue +
                    ", mCleaningTotalArea=" + mCleaningTotalArea +
                    ", mCleaningTotalTime=" + mCleaningTotalTime +
                    ", mCleaningTotalCount=" + mCleaningTotalCount +
                    ", clearWaterAdding=" + clearWaterAdding +
                    ", wasteWaterRecycling=" + wasteWaterRecycling +
                    ", disinfectantMaking=" + disinfectantMaking +
                    ", cuttingHair=" + cuttingHair +
                    ", rollerBrushCleaning=" + rollerBrushCleaning +
                    ", sceneMainStateKey='" + sceneMainStateKey + '\'' +
                    ", sceneSubStateKey='" + sceneSubStateKey + '\'' +
                    ", sceneSubStateDescKey='" + sceneSubStateDescKey + '\'' +
                    ", robovacWaterTankAddWater=" + robovacWaterTankAddWater +
                    ", robovacWaterTankDrainWater=" + robovacWaterTankDrainWater +
                    ", mAbnormalStateKey='" + mAbnormalStateKey + '\'' +
                    ", mDeviceSubState=" + mDeviceSubState +
                    ", mSubStateKey='" + mSubStateKey + '\'' +
                    '}';
        }
    }

    /**
     * Holds one String, mode, which is null until assigned. It does not override toString, so
     * printing it yields Object's default class name and hash code.
     */
    public static class CommonModel {
        public String mode;
    }
}
