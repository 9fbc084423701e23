package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.deviceinteraction.ICmdCallback;

public interface IMapManagerService {

    boolean isMapManageOpen();

    boolean doesItSupportCheckRoomMap();

    /**
     * 清扫建图
     * @param callback
     */
    void cleanMapping(ICmdCallback callback);

    /**
     * 快速建图
     * @param callback
     */
    void quickMapping(ICmdCallback callback);

    int getBattery();

    /**
     * 保存地图
     *
     * @param save
     * @param callback
     */
    void saveMap(boolean save, ICmdCallback callback);

    void openMapManage(boolean open, int id, ICmdCallback callback);

    /**
     * 编号：1-4   1是真实地图 其他是虚拟地图
     * @param id
     * @param name
     * @param callback
     */
    void renameMap(int id, String name, ICmdCallback callback);

    /**
     * Save, rename, delete, reset, revert, load and replace each have separate success and fail
     * flags, so a result can be neither.
     */
    boolean isMapSaveSuccess();

    boolean isMapSaveFail();

    boolean isMapRenameSucceed();

    boolean isMapRenameFailed();

    void usedMap(int id, ICmdCallback callback);

    void deleteMap(int id, ICmdCallback callback);

    boolean isMapDeleteSucceed();

    boolean isMapDeleteFailed();

    boolean hasRoomMap();

    boolean isMapResetSucceed();

    boolean isMapResetFailed();

    boolean isRevertMapSuccess();

    boolean isRevertMapFail();

    void resetMap(ICmdCallback callback);

    void revertMap(int id, ICmdCallback callback);

    int getMapEditSeq();

    boolean isMapUploadSucceed();

    boolean isRoomEditSuccess();

    boolean isMapLoadSucceed();

    boolean isMapLoadFailed();

    void ignoreMap(ICmdCallback callback);

    /**
     * Tells whether replaceMap is available on this device.
     */
    boolean isSupportReplaceMap();

    void replaceMap(int id, ICmdCallback callback);

    boolean isMapReplaceSuccess();

    boolean isMapReplaceFail();

    /**
     * Ids of the rooms the robot can clean one by one; null when it names none.
     */
    default java.util.List<Integer> getCanRoomCleanIds() {
        return null;
    }
}
