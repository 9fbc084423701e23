package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.deviceinteraction.ICmdCallback;

/**
 * 提供导航功能的扫地机
 */
public interface INavRobovac extends IRobovac {

    /**
     * 继续或暂停
     *
     * @param resume
     * @param callback
     */
    void continueOrPause(boolean resume, ICmdCallback callback);

    /**
     * 开始停止
     *
     * @param start
     * @param callback
     */
    void playOrPause(boolean start, ICmdCallback callback);

    /**
     * 探房
     *
     * @param callback
     */
    void spot(ICmdCallback callback);

    boolean isAuto();

    boolean isContinue();

    boolean isPause();

    boolean isRunning();

    /**
     * Kept separate from isRunning, although an implementation may back both with one flag.
     */
    boolean isTurnOn();
}
