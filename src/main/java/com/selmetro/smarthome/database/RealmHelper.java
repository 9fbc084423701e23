/*
 * Declares the database operations used for devices, favorites, group light status and per-user
 * global config. RealmHelperImpl implements them over Realm. Only the device operations declare
 * Exception.
 */
package com.selmetro.smarthome.database;

import com.selmetro.smarthome.model.DeviceGlobalConfig;
import com.selmetro.smarthome.model.EufyDevice;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.Favorite;
import com.selmetro.smarthome.model.GroupLightStatus;

import java.util.List;

public interface RealmHelper {

    void insertDeviceInfo(EufyDevice info) throws Exception;

    /**
     * In RealmHelperImpl this variant runs the copy in executeTransaction, and insertDeviceInfo
     * opens and commits the transaction itself.
     */
    void insertDeviceInfoSync(EufyDevice info) throws Exception;

    void deleteDeviceInfo(String devicename) throws Exception;

    EufyDevice updateDeviceInfo(EufyDevice info) throws Exception;

    EufyDevice getDeviceInfo(String queryKey) throws Exception;

    List<EufyDevice> getAllDeviceInfo() throws Exception;

    EufyWifiDevice getEufyWifiDeviceInfo(String queryKey) throws Exception;

    void insertFavorite(Favorite favorite);

    void insertFavoriteList(List<Favorite> favorites);

    void deleteFavorite(String favoriteId);

    void applyFavorite(String favoriteId);

    void undoApplyFavorite(String favoriteId);

    void renameFavorite(String favoriteId,String newName);

    /**
     * The three getFavorite overloads match a device with brightness plus colour temperature, then
     * with mode added, then with mode and RGB. Each returns the first match or null.
     */
    Favorite getFavorite(String deviceId, int lum, int colorTemp);

    Favorite getFavorite(String id, int mode,int lum, int colorTemp);

    Favorite getFavorite(String id, int mode,int lum,int red,int green, int blue);

    /**
     * Counts the favorites stored for one device id.
     */
    long getFavoriteCount(String id);

    GroupLightStatus getGroupLightStatus(String groupId);

    void insertGroupLightStatus(GroupLightStatus groupLightStatus);

    void deleteGroupLightStatus(String groupId);

    DeviceGlobalConfig getDeviceGlobalConfig(String uid);
}
