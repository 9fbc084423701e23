/*
 * Declares the model calls for reading dp values of one or several devices, publishing dps,
 * triggering scenes, sending commands locally or through the cloud, querying camera data, and
 * adding or removing nodes from ZigBee scenes. Every call reports its result through an
 * IResultCallback.
 */
package com.tuya.smart.home.interior.presenter;

import com.tuya.smart.android.mvp.model.IModel;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public interface IDevControlModel extends IModel {
    /**
     * 获取某个设备的dp点值
     *
     * @param devId 设备id
     */
    void getDp(String devId, IResultCallback callbackDataCall);

    /**
     * 获取某些dp点值
     *
     * @param devIds 设备id集合
     */
    void getDpList(List<String> devIds, IResultCallback callback);

    /**
     * 发送指令
     *
     * @param id     设备id
     * @param dps    json格式的dp点
     */
    void publishDps(final String id, final String dps, final String method, final int pv, final IResultCallback callback);

    /**
     * 用于发送场景
     *
     * @param sceneId
     */
    void sendScene(final String sceneId, final IResultCallback callback);

    void sendByLocal(String cmd, IResultCallback callback);


    void send(String cmd, IResultCallback callback);

    /**
     * 用于摄像机查询数据
     *
     * @param id
     * @param callback
     */
    void queryCameraData(String id, IResultCallback callback);

    /**
     * 通用指令查询
     *
     * @param callback 回调
     */
    void queryDps(IResultCallback callback);


    /**
     * Takes dps as a string with a sub_version number, whereas publishDps takes a device id, a
     * method and a pv.
     */
    void sendByCloud(String dps, int sub_version, IResultCallback callback);

    /**
     * Both ZigBee scene calls take the same node id list, scene id and attr string.
     */
    void addZigBeeScene(final List<String> nodeIdList, final String sceneId, final String attr, final IResultCallback callback);

    void removeZigBeeScene(final List<String> nodeIdList, final String sceneId, final String attr, final IResultCallback callback);
}
