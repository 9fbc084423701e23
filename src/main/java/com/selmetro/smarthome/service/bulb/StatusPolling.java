/*
 * Polls one bulb's state over the LAN and the cloud, or a group's state over the cloud, on
 * background schedulers. startPollingBulbStatus starts two single-thread executors. One queries
 * the bulb by IP every 3 s, choosing the T1012 or T1013 protocol by product code; the other asks
 * DeviceUtils for cloud status every 8 s. Each tick is skipped while the subclass's
 * shouldPollingBulbStatus returns false. LAN results go to OnLanBulbStatusCallback, with offline
 * reported only after two missed replies in a row, and group polling runs on a third executor.
 */
package com.selmetro.smarthome.service.bulb;

import android.os.Handler;

import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.protobuftool.T1012Info;
import com.selmetro.smarthome.protobuftool.T1013Info;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.GroupUtils;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class StatusPolling {
    private static final String TAG = "StatusPolling";
    private static final int INTERVAL_CHECKING_LAN = 3000;
    private static final int INTERVAL_CHECKING_WAN = 8000;
    private String mProductCode;
    private String mIp;
    private String mDeviceId;
    private DeviceInterfaceClass mDeviceInterfaceClass;

    private ScheduledExecutorService mCheckingLanExecutor;
    private ScheduledExecutorService mCheckingWanExecutor;
    private ScheduledExecutorService mCheckingGroupExecutor;
    private OnLanBulbStatusCallback mOnLanBulbStatusCallback;
    /**
     * Counts LAN queries in a row that got no reply; any reply resets it to 0. It is shared by the
     * T1012 and T1013 paths and written from the LAN executor thread; volatile makes each write
     * visible to other threads.
     */
    private volatile int mLanOfflineCount;

    /**
     * 是否需要查询当前灯泡状态
     */
    public abstract boolean shouldPollingBulbStatus();

    /**
     * 非群组轮询
     */
    public StatusPolling(String productCode, String ip, String deviceId, DeviceInterfaceClass deviceInterfaceClass) {
        // Values used by the LAN and WAN bulb queries, with productCode choosing the LAN protocol;
        // the no-argument constructor leaves all four null, and the group polling methods do not
        // use them.
        mProductCode = productCode;
        mIp = ip;
        mDeviceId = deviceId;
        mDeviceInterfaceClass = deviceInterfaceClass;
    }

    /**
     * 群组查询
     */
    public StatusPolling() {
    }

    public void setOnLanBulbStatusCallback(OnLanBulbStatusCallback onLanBulbStatusCallback) {
        mOnLanBulbStatusCallback = onLanBulbStatusCallback;
    }

    /**
     * New executors are made only when neither is running; if either is still live the call does
     * nothing, so a second start cannot double the polling. Both tasks start with delay 0, so the
     * first LAN and WAN queries run at once. The handler and curHttpDeviceStatus given here are
     * reused by every WAN query.
     */
    public void startPollingBulbStatus(final Handler handler, final RobotDeviceStatus curHttpDeviceStatus) {
        if ((mCheckingLanExecutor == null || mCheckingLanExecutor.isShutdown()) && (mCheckingWanExecutor == null || mCheckingWanExecutor.isShutdown())) {
            mCheckingLanExecutor = Executors.newSingleThreadScheduledExecutor();
            mCheckingWanExecutor = Executors.newSingleThreadScheduledExecutor();
            LogUtil.info(TAG, "^^^^^^^^^^^^^^^^^^^^^^^^^  开始启动局域网轮询和外网轮询  ^^^^^^^^^^^^^^^^^^^^^^^^^");
            mCheckingLanExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // shouldPollingBulbStatus runs on this executor thread, not the main thread;
                    // false skips the tick without touching the offline count.
                    if (!shouldPollingBulbStatus()) {
                        LogUtil.info(TAG, "the user is tracking the lum bar , color temp bar or color panel, so abandon checking status this time");
                    } else {
                        LogUtil.info(TAG, "****************** 开始LAN查询  IP:" + mIp);
                        // For any other product code the LAN tick queries nothing.
                        if ("T1012".equals(mProductCode) || "T1011".equals(mProductCode)) {
                            pollingT1012BulbStatusOnLan();
                        } else if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
                            pollingT1013BulbStatusOnLan();
                        }
                    }
                }
            }, 0, INTERVAL_CHECKING_LAN, TimeUnit.MILLISECONDS);

            mCheckingWanExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    if (!shouldPollingBulbStatus()) {
                        LogUtil.info(TAG, "the user is tracking the lum bar , color temp bar or color panel, so abandon checking status this time");
                    } else {
                        LogUtil.info(TAG, "****************** 开始WAN查询  IP:" + mIp);
                        DeviceUtils.getSingleInternetDeviceStatus(mDeviceId, handler, curHttpDeviceStatus);
                    }
                }
            }, 0, INTERVAL_CHECKING_WAN, TimeUnit.MILLISECONDS);
        }
    }

    public void pollingT1012BulbStatusOnLan() {
        LogUtil.info(TAG, "start checking T1012/T1011 Bulb Status");
        T1012Info.DeviceMessage deviceMessage = DeviceUtils.getT1012Data(mIp, mDeviceInterfaceClass);
        // Trace: the first null reply finds the count at 0, reports nothing and raises it to 1; a
        // second null in a row finds 1 and reports offline, and each later null reports offline
        // again.
        if (deviceMessage == null) {
            if (mLanOfflineCount > 0) {
                if (mOnLanBulbStatusCallback != null) {
                    mOnLanBulbStatusCallback.onIsBulbOnline(false);
                }
                LogUtil.info(TAG, "****************** 结束LAN查询  get status from LAN: offline");
            } else {// 第一次查询离线时先不上报，至少需要连续两次离线才会去显示
                LogUtil.info(TAG, "****************** 结束LAN查询  get status from LAN: offline first time, need second checking");
            }
            mLanOfflineCount++;
        } else {
            mLanOfflineCount = 0;
            // Online is reported as soon as any message arrives, before its contents are checked,
            // so a reply that is then abandoned still counts as online.
            if (mOnLanBulbStatusCallback != null) {
                mOnLanBulbStatusCallback.onIsBulbOnline(true);
            }
            if (!deviceMessage.hasReportDevBaseInfo()) {
                LogUtil.info(TAG, "****************** 结束LAN查询 get a message not support app, abandon it");
            } else {
                T1012Info.DeviceMessage.ReportDevBaseInfo reportDevBaseInfo = deviceMessage.getReportDevBaseInfo();
                if (reportDevBaseInfo != null) {
                    if (reportDevBaseInfo.getCmdType() != T1012Info.CmdType.DEV_REPORT_STATUS) {
                        LogUtil.info(TAG, "****************** 结束LAN查询 get a message not for app from device, abandon it");
                    } else {
                        // Only a DEV_REPORT_STATUS message reaches here; its on/off field picks
                        // between onBulbTurnedOn with the full report and onBulbTurnedOff.
                        boolean isOn = T1012Info.LIGHT_ONOFF_STATUS.ON == reportDevBaseInfo.getOnOff();
                        if (isOn) {
                            if (mOnLanBulbStatusCallback != null) {
                                mOnLanBulbStatusCallback.onBulbTurnedOn(reportDevBaseInfo);
                            }
                        } else {
                            if (mOnLanBulbStatusCallback != null) {
                                mOnLanBulbStatusCallback.onBulbTurnedOff();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as pollingT1012BulbStatusOnLan, with T1013 messages and the getOnOffStatus field,
     * and the same offline counter.
     */
    public void pollingT1013BulbStatusOnLan() {
        LogUtil.info(TAG, "start checking T1013/T1604 Bulb Status");
        T1013Info.DeviceMessage deviceMessage = DeviceUtils.getT1013Data(mIp, mDeviceInterfaceClass);

        if (deviceMessage == null) {
            if (mLanOfflineCount > 0) {
                if (mOnLanBulbStatusCallback != null) {
                    mOnLanBulbStatusCallback.onIsBulbOnline(false);
                }
                LogUtil.info(TAG, "****************** 结束LAN查询  get status from LAN: offline");
            } else {// 第一次查询离线时先不上报，至少需要连续两次离线才会去显示
                LogUtil.info(TAG, "****************** 结束LAN查询  get status from LAN: offline first time, need second checking");
            }
            mLanOfflineCount++;
        } else {
            mLanOfflineCount = 0;
            if (mOnLanBulbStatusCallback != null) {
                mOnLanBulbStatusCallback.onIsBulbOnline(true);
            }
            if (!deviceMessage.hasReportDevBaseInfo()) {
                LogUtil.info(TAG, "****************** 结束LAN查询 get a message not support app, abandon it");
            } else {
                T1013Info.DeviceMessage.ReportDevBaseInfo reportDevBaseInfo = deviceMessage.getReportDevBaseInfo();
                if (reportDevBaseInfo != null) {
                    if (reportDevBaseInfo.getCmdType() != T1013Info.CmdType.DEV_REPORT_STATUS) {
                        LogUtil.info(TAG, "****************** 结束LAN查询 get a message not for app from device, abandon it");
                    } else {
                        boolean isOn = T1013Info.LIGHT_ONOFF_STATUS.ON == reportDevBaseInfo.getOnOffStatus();
                        if (isOn) {
                            if (mOnLanBulbStatusCallback != null) {
                                mOnLanBulbStatusCallback.onBulbTurnedOn(reportDevBaseInfo);
                            }
                        } else {
                            if (mOnLanBulbStatusCallback != null) {
                                mOnLanBulbStatusCallback.onBulbTurnedOff();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes one cloud status request from the calling thread, outside the scheduler.
     */
    public void pollingBulbStatusOnInternet(final Handler handler, final RobotDeviceStatus curHttpDeviceStatus) {
        DeviceUtils.getSingleInternetDeviceStatus(mDeviceId, handler, curHttpDeviceStatus);
    }

    // 停止查询服务
    public void stopPollingBulbStatus() {
        // shutdownNow also interrupts a query in progress; the executors stay assigned, but once
        // shut down they let startPollingBulbStatus build new ones.
        if (mCheckingLanExecutor != null && !mCheckingLanExecutor.isShutdown()) {
            mCheckingLanExecutor.shutdownNow();
        }
        if (mCheckingWanExecutor != null && !mCheckingWanExecutor.isShutdown()) {
            mCheckingWanExecutor.shutdownNow();
        }
    }

    /**
     * Uses its own executor, so it can run beside bulb polling. While it runs, a new call is
     * ignored, so groupId and okGetCallBack stay those of the first call until
     * stopPollingGroupStatus.
     */
    public void startPollingGroupStatus(final String groupId, final OkHttpHelper.OkGetCallBack okGetCallBack) {
        if (mCheckingGroupExecutor == null || mCheckingGroupExecutor.isShutdown()) {
            mCheckingGroupExecutor = Executors.newSingleThreadScheduledExecutor();
            mCheckingGroupExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    pollingBulbGroupStatusOnInternet(groupId, okGetCallBack);
                }
            }, 0, INTERVAL_CHECKING_WAN, TimeUnit.MILLISECONDS);
        }
    }

    public void pollingBulbGroupStatusOnInternet(String groupId, OkHttpHelper.OkGetCallBack okGetCallBack) {
        // Catching here keeps the scheduled task alive, since a ScheduledExecutorService stops
        // repeating a task that throws. The failure goes to the callback as a new IOException with
        // an empty message, or is only printed when the callback is null.
        try {
            GroupUtils.pollingGroupStatus(groupId, okGetCallBack);
        } catch (Exception e1) {
            e1.printStackTrace();
            if (okGetCallBack != null) {
                okGetCallBack.onGetFailure(new IOException(), "");
            }
        }
    }

    public void stopPollingGroupStatus() {
        if (mCheckingGroupExecutor != null && !mCheckingGroupExecutor.isShutdown()) {
            mCheckingGroupExecutor.shutdownNow();
        }
    }

    /**
     * onBulbTurnedOn is overloaded, one per protocol, so each LAN path hands over its own report
     * type.
     */
    public interface OnLanBulbStatusCallback {
        void onIsBulbOnline(boolean isBulbOnline);

        void onBulbTurnedOff();

        void onBulbTurnedOn(T1012Info.DeviceMessage.ReportDevBaseInfo reportDevBaseInfo);

        void onBulbTurnedOn(T1013Info.DeviceMessage.ReportDevBaseInfo reportDevBaseInfo);
    }

    /**
     * Logs every event and nothing more; extend it to override only the events needed.
     */
    public static class SimpleOnLanStatusCallback implements OnLanBulbStatusCallback {
        @Override
        public void onIsBulbOnline(boolean isBulbOnline) {
            LogUtil.info(TAG, "onIsBulbOnline:" + isBulbOnline);
        }

        @Override
        public void onBulbTurnedOff() {
            LogUtil.info(TAG, "onBulbTurnedOff");
        }

        @Override
        public void onBulbTurnedOn(T1012Info.DeviceMessage.ReportDevBaseInfo reportDevBaseInfo) {
            LogUtil.info(TAG, "onReceiveBulbStatus");
        }

        @Override
        public void onBulbTurnedOn(T1013Info.DeviceMessage.ReportDevBaseInfo reportDevBaseInfo) {
            LogUtil.info(TAG, "onReceiveBulbStatus");
        }
    }
}
