/*
 * Declares switches and queries for AI image recognition and AI live photos, plus stopping a task,
 * a running check, image feedback and a re-clean at a map point. Live-photo support and state both
 * default to false until an implementer overrides them.
 */
package com.dortevex.renvevik.device.device.robovac;

import android.graphics.PointF;

import com.dortevex.deviceinteraction.ICmdCallback;

public interface IAISeeService {

    /**
     * ai see 开关
     */
    void switchAISeeStatus(boolean open, ICmdCallback callback);

    /**
     * 查询 ai see 是否开启
     */
    boolean isAISeeOpened();

    void switchAILivePhotoStatus(boolean open, ICmdCallback callback);

    default boolean isAILivePhotoOpened() {
        return false;
    }

    default boolean isSupportAILivePhoto() {
        return false;
    }

    void stopTask(ICmdCallback callback);

    boolean isDeviceRunning();

    void imageFeedback(String imageUrl, String imageTag, ICmdCallback callback);

    void startPoopReclean(int direction, PointF point, ICmdCallback callback);
}
