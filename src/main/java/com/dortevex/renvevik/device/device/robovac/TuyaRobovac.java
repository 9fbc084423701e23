/*
 * Robovac for the Tuya-controlled models. A RobovacTuyaController carries commands, and its online
 * and working flags decide availability, while a TuyaConnection built with that controller is
 * initialised on each refresh. Most state checks return false unless the device is available, and
 * several also require no error. Map and path data arrive through setMapData and onPathReceived.
 * Each path segment is merged with a copy cached as JSON through SpHelper, missing points are
 * requested again, and both data and map observers are notified. Start, find-me, go-home and spot
 * commands wrap the caller's callback in a GaActionTimeCmdCallback with an action label.
 */
package com.dortevex.renvevik.device.device.robovac;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.OnMapDataObserver;
import com.dortevex.renvevik.gcm.GaActionTimeCmdCallback;
import com.dortevex.renvevik.init.TuyaConnection;
import com.dortevex.lib_tuya.controller.RobovacTuyaController;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;
import com.dortevex.lib_tuya.model.robovac.TuyaRobovacStatus;

public class TuyaRobovac extends Robovac implements IMapRobovac {
    /**
     * Latest map, replaced by setMapData and cleared by clearMapData.
     */
    private MapData mapData;
    /**
     * Merged path; after a successful append its startPos is 0 and pointCounts equals the size of
     * its point list.
     */
    private PathData pathData;
    /**
     * Point offset last requested; together with lastRequestTime it limits repeat requests for the
     * same offset to one per second.
     */
    private int lastPointCount = 0;
    /**
     * Time of the last path request, from SystemClock.elapsedRealtime in milliseconds.
     */
    private long lastRequestTime = 0;

    /**
     * Built during field initialisation, after the Robovac constructor; getController creates the
     * controller at this point if none exists yet.
     */
    private TuyaConnection connection = new TuyaConnection(this, getController());

    public TuyaRobovac(DeviceDetail deviceDetail) {
        super(deviceDetail);
    }

    /**
     * With init set, the device's state is queried again at once, as a refresh does.
     */
    public TuyaRobovac(DeviceDetail deviceDetail, boolean init) {
        // Delegates first so the connection field is initialised before onRefresh uses it.
        this(deviceDetail);
        if (init) {
            onRefresh();
        }
    }

    @Override
    public boolean isError2() {
        // An unavailable robot never reports an error; unlike the base rule, updating is not
        // checked.
        if (isAvailable()) {
            return getStatus().isError();
        }
        return false;
    }

    @Override
    public boolean isLowBattery() {
        return getBatteryCapacity() < 17;
    }

    public void moveBackward(boolean trigger, ICmdCallback callback) {
        getController().backward(callback);
    }

    public void clearMapData() {
        // Both getters return null until new data arrives; the path cached through SpHelper is
        // left as it is.
        mapData = null;
        pathData = null;
    }

    public void moveForward(boolean trigger, ICmdCallback callback) {
        getController().forward(callback);
    }

    public int getArea2() {
        return getStatus().getArea();
    }

    public int getCleanTime2() {
        return getStatus().getCleanTime();
    }

    @Override
    public RobovacTuyaController getController() {
        if (controller == null) {
            controller = new RobovacTuyaController(getId(), getProductCode());
        }
        return (RobovacTuyaController) controller;
    }

    public int getMopMode2() {
        return getStatus().getMopMode();
    }

    @Override
    public TuyaRobovacStatus getStatus() {
        if (status == null) {
            status = new TuyaRobovacStatus();
        }
        return (TuyaRobovacStatus) status;
    }


    public int getVolume2() {
        return getStatus().getVolume();
    }

    public boolean isMop2() {
        if (isAvailable()) {
            return getStatus().isMop();
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Runs the inherited refresh first, then initialises the Tuya connection.
        super.onRefresh();
        connection.initConnection();
    }

    @Override
    public boolean isConnected() {
        if (getController() == null) {
            LogUtil.error(this, "isLanOnline() getController is null");
            return false;
        }

        // Connected here means the controller sees the robot on the LAN, not the TCP link used by
        // the base class.
        return getController().isLanOnline();
    }

    @Override
    public boolean isAvailable() {
        if (getController() == null) {
            LogUtil.error(this, "isOnline() getController is null");
            return false;
        }
        // Available needs both the controller's online flag and its working flag.
        return getController().isOnline() && getController().isWorking();
    }


    public void addMapObserver(OnMapDataObserver observer) {
        // Observers added here are called by notifyMapChanged on each new map and on each path
        // segment.
        mapDataObserver.addObserver(observer);
    }

    public void setMopMode2(int mode, ICmdCallback callback) {
        getController().setMopMode(mode, callback);
    }

    public void spot2(ICmdCallback callback) {
        // Labelled CleanModeSpot before the spot command is sent.
        GaActionTimeCmdCallback gaActionCallback = new GaActionTimeCmdCallback("CleanModeSpot", getProductCode(), getId(), true);
        gaActionCallback.setCallback(callback);

        getController().spot(gaActionCallback);
    }

    public void startReceiveSweeperData(String moduleName) {
        // The module name is passed to the controller unchanged.
        getController().startReceiveSweeperData(moduleName);
    }

    @Override
    public MapData getMapData() {
        return mapData;
    }

    public void stopReceiveSweeperData2() {
        getController().stopReceiveSweeperData();
    }

    @Override
    public boolean isCleaning() {
        if (isAvailable()) {
            if (!isError2()) {
                // Cleaning here is read from the status's spot flag.
                return getStatus().isSpot();
            }
        }
        return false;
    }

    @Override
    public boolean hasWorkingDevice() {
        if (isAvailable()) {
            // Working here means available and turned on, whether or not the robot is paused.
            return getStatus().isTurnOn();
        }
        return false;
    }

    public void turnLeft2(boolean trigger, ICmdCallback callback) {
        getController().turnLeft(callback);
    }

    @Override
    public void setMapData(MapData mapData) {
        // Compares references, so setting the same object again does not notify, even if its
        // contents changed.
        if (this.mapData != mapData) {
            this.mapData = mapData;
            notifyDataChanged();
            notifyMapChanged();
        }
    }

    public void turnRight2(boolean trigger, ICmdCallback callback) {
        getController().turnRight(callback);
    }

    public void removeMapObserver(OnMapDataObserver observer) {
        mapDataObserver.removeObserver(observer);
    }

    @Override
    public void startOrPause(boolean trigger, ICmdCallback callback) {
        // Labelled Start or Stop by the trigger flag.
        GaActionTimeCmdCallback gaActionCallback = new GaActionTimeCmdCallback(trigger ? "Start" : "Stop", getProductCode(), getId(), true);
        gaActionCallback.setCallback(callback);

        getController().playOrPause(trigger, gaActionCallback);
    }

    @Override
    public boolean isOnline() {
        if (getController() == null) {
            return false;
        }
        // Online here means the controller sees the robot over the WAN.
        return getController().isWanOnline();
    }

    @Override
    public void findMe(boolean trigger, ICmdCallback callback) {
        GaActionTimeCmdCallback gaActionCallback = new GaActionTimeCmdCallback(trigger ? "FindRobot" : "StopFindRobot", getProductCode(), getId(), true);
        gaActionCallback.setCallback(callback);
        getController().findMe(trigger, gaActionCallback);
    }

    @Override
    public void goHome2(boolean trigger, ICmdCallback callback) {
        // Labelled Recharge whether the trigger starts or cancels the return.
        GaActionTimeCmdCallback gaActionCallback = new GaActionTimeCmdCallback("Recharge", getProductCode(), getId(), true);
        gaActionCallback.setCallback(callback);
        getController().goHome(trigger, gaActionCallback);
    }

    /**
     * Sends the robot to its base, or with ifGoHome false calls the return off.
     */
    public void charge(boolean ifGoHome, ICmdCallback callback) {
        // Same controller call as goHome2, but without the action-timing wrapper.
        getController().goHome(ifGoHome, callback);
    }

    public boolean isTurnOn() {
        if (isAvailable()) {
            return getStatus().isTurnOn();
        }
        return false;
    }

    @Override
    public boolean isFindMeActive() {
        if (isAvailable()) {
            return getStatus().isFindMe();
        }
        return false;
    }

    @Override
    public boolean isCharging() {
        if (isAvailable()) {
            if (!isError2()) {
                return getStatus().isCharing();
            }
        }
        return false;
    }

    @Override
    public void clearObservers() {
        super.clearObservers();

        // Map observers are cleared after the base observers.
        mapDataObserver.clearObservers();
    }

    @Override
    public void onPathReceived(PathData pathData) {
        // Logs the incoming segment's offsets before the merge.
        LogUtil.debug(this, "onSweeperPathUpdate() AAAAA startPos = " + pathData.data.startPos + ", pointCounts = "
                + pathData.data.pointCounts + ", totalPoints = " + pathData.data.totalPoints + ", mLastPos = " + lastPointCount);

        // A missing or unrelated cache leaves the incoming segment as the path.
        this.pathData = mergeCacheAndCurrent2(readCachedPath(), pathData);

        // Only a path that starts at point 0 is saved back to the cache.
        if (this.pathData.data.startPos == 0) {
            SpHelper.saveRobovacPathData2(Utils.getAppContext(), new Gson().toJson(this.pathData, PathData.class));
        }

        // A merged path that does not start at 0 means an incomplete path, so the whole path is
        // requested again from offset 0.
        if (this.pathData.data.startPos != 0) {
            // to reset data
            LogUtil.debug(this, "onSweeperPathUpdate() send 0");
            getController().getPathData(0, null);
        } else if (this.pathData.data.pointCounts < pathData.data.totalPoints) {
            LogUtil.debug(this, "onSweeperPathUpdate() send " + this.pathData.data.pointCounts);
            // A new offset is sent at once, but the same offset waits more than 1000 ms. For
            // example, offset 150 sent at 0 ms is skipped at 600 ms and sent again at 1200 ms.
            if (this.pathData.data.pointCounts != lastPointCount || Math.abs(SystemClock.elapsedRealtime() - lastRequestTime) > 1000) {
                lastPointCount = this.pathData.data.pointCounts;
                lastRequestTime = SystemClock.elapsedRealtime();
                getController().getPathData(this.pathData.data.pointCounts, null);
            }
        }

        LogUtil.debug(this, "onSweeperPathUpdate() startPos = " + this.pathData.data.startPos + ", pointCounts = "
                + this.pathData.data.pointCounts + ", totalPoints = " + pathData.data.totalPoints + ", AAAAA startPos = " + pathData.data.startPos
                + ", pointCounts = " + pathData.data.pointCounts + ", totalPoints = " + pathData.data.totalPoints);

        // Observers are told after every segment, even when it added no points.
        notifyDataChanged();
        notifyMapChanged();
    }

    @Override
    public boolean isGoingHome() {
        if (isAvailable()) {
            if (!isError2()) {
                return getStatus().isRecharging();
            }
        }
        return false;
    }

    @Override
    public boolean isPaused() {
        if (isAvailable()) {
            // Paused is false whenever the robot is unavailable.
            return getStatus().isPause();
        }
        return false;
    }

    public boolean isPause() {
        // Same answer as isPaused.
        return isPaused();
    }

    @Override
    public PathData getPathData2() {
        return pathData;
    }

    ////////////////////////////////////////////////////////
    //private method

    private PathData readCachedPath() {
        String pathString = SpHelper.getRobovacPathData2(Utils.getAppContext());
        PathData newPathData = null;
        // An empty or missing cache string gives null, and the merge then keeps the incoming
        // segment.
        if (!TextUtils.isEmpty(pathString)) {
            newPathData = new Gson().fromJson(pathString, PathData.class);
        }
        return newPathData;
    }

    // Appends the current segment to the cached path when both belong to the same path
    private PathData mergeCacheAndCurrent2(PathData cache, PathData current) {
        LogUtil.debug(this, "mergeCacheAndCurrent() AAAAA current.startPos = " + current.data.startPos + ", current.totalPoints = "
                + current.data.totalPoints + ", current.pointCounts = " + current.data.pointCounts + ", current.pathID" + current.data.pathID);

        if (cache != null && cache.data != null) {
            LogUtil.debug(this, "mergeCacheAndCurrent() BBBBB cache.startPos = " + cache.data.startPos + ", cache.totalPoints = "
                    + cache.data.totalPoints + ", cache.pointCounts = " + cache.data.pointCounts + ", cache.pathID" + cache.data.pathID + ", size = " + cache.data.posArray.size());
        } else {
            LogUtil.debug(this, "mergeCacheAndCurrent() BBBBB cache is null");
        }

        // The incoming segment replaces the cache when the cache is missing, the path ID differs,
        // or a segment starting at 0 has a smaller total than the cache.
        if (cache == null || cache.data == null || cache.data.posArray == null
                || (current.data.pathID != cache.data.pathID || (current.data.startPos == 0 && (current.data.totalPoints < cache.data.totalPoints)))) {
            LogUtil.debug(this, "mergeCacheAndCurrent() CCCCC current");
            return current;
        }

        // Appends only when the segment starts right after the cached points. For example, a cache
        // of 100 and a segment starting at 100 with 50 points gives 150 points and the segment's
        // total. Any other offset returns the cache unchanged.
        if (current.data.startPos == cache.data.pointCounts) {
            cache.data.posArray.addAll(current.data.posArray);
            cache.data.startPos = 0;
            cache.data.pointCounts = cache.data.posArray.size();
            cache.data.totalPoints = current.data.totalPoints;
        }
        LogUtil.debug(this, "mergeCacheAndCurrent() CCCCC cache");

        return cache;
    }

    private void notifyMapChanged() {
        // Passes this device to every registered map observer.
        mapDataObserver.notifyObservers(this);
    }
}
