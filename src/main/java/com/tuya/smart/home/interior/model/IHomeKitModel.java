/*
 * Declares the per-home operations that HomeKitModel implements: editing the home, managing rooms,
 * looking up rooms by device and querying group devices. Every method except queryRoomInfoByDevice
 * reports through a callback; that one returns its list directly.
 */
package com.tuya.smart.home.interior.model;

import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetRoomListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

public interface IHomeKitModel {
    void getHomeDetail(ITuyaHomeResultCallback callback);

    void updateHome(String name, double lon, double lat, String geoName, IResultCallback callback);

    void dismissHome(IResultCallback callback);

    void sortHome(List<Long> idList, IResultCallback callback);

    void addRoom(String name, ITuyaRoomResultCallback callback);

    void removeRoom(long roomId, IResultCallback callback);

    void sortRoom(List<Long> idList, IResultCallback callback);

    void queryRoomList(ITuyaGetRoomListCallback callback);

    /**
     * Answers from cached relations only and returns each room at most once, in no set order.
     */
    List<RoomBean> queryRoomInfoByDevice(List<DeviceBean> list);

    /**
     * 获取家庭下该商品的分组设备列表
     *
     * @param productId 商品ID
     * @param callback  结果回调
     */
    void getGroupDeviceList(String productId, ITuyaResultCallback<List<GroupDeviceBean>> callback);
}
