/*
 * Declares the robot vacuum command set on top of IBaseController. Each method takes the arguments
 * for one action plus an ICmdCallback and returns nothing, so any outcome comes back only through
 * the callback. Suction level, the fill-light, find-me, indicator, hold, play/pause and jet-mode
 * toggles, and the auto, spot, edge, small-room and eco mode switches are all separate calls.
 */
package com.dortevex.deviceinteraction.api.robovac;

import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.IBaseController;

/**
 * COMMAND and STATUS stay generic so the transport-specific implementations and the forwarding
 * RobovacController share this one contract.
 */
public interface IRobovacController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus> extends IBaseController<COMMAND, STATUS> {

    /**
     * 设置机器重机械泵吸力大小
     *
     * @param level 吸力大小
     **/
    void speed(int level, ICmdCallback callback);

    /**
     * 设置外补水灯开关
     *
     * @param enable 灯开关，true打开，false关闭
     */
    void fillLight(boolean enable, ICmdCallback callback);

    /**
     * 使机器发声目的与个人寻声
     *
     * @param enable 声音开关，true打开，false关闭
     */
    void findMe(boolean enable, ICmdCallback callback);

    /**
     * 就地辅助清扫
     */
    void spot(ICmdCallback callback);

    /**
     * 暂停吃灰
     */
    void hold(boolean enable, ICmdCallback callback);

    /**
     * 沿边清扫
     */
    void edge(ICmdCallback callback);

    /**
     * 暂停/开始吃灰
     */
    void playOrPause(boolean enable, ICmdCallback callback);

    /**
     * 开关指示灯
     *
     * @param enable 开关, true打开，false关闭
     */
    void indicator(boolean enable, ICmdCallback callback);

    /**
     * 切换至自动模式
     */
    void auto(ICmdCallback callback);

    /**
     * 智能模式
     */
    void smallRoom(ICmdCallback callback);

    /**
     * 安静模式
     */
    void eco(ICmdCallback callback);

    /**
     * 切换极速模式。
     *
     * @param enable true为进入，false为退出
     */
    void jetMode(boolean enable, ICmdCallback callback);
}
