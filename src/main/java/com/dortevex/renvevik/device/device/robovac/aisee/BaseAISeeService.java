/*
 * Holds the device for an AI-see service and supplies inert defaults. isDeviceRunning reports
 * false, the live-photo queries defer to the interface's own defaults, and the command methods do
 * nothing, so their callbacks are never invoked. Subclasses override only what their model
 * supports.
 */
package com.dortevex.renvevik.device.device.robovac.aisee;

import android.graphics.PointF;

import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.IAISeeService;

public abstract class BaseAISeeService<D extends Device> implements IAISeeService {

    /**
     * Stored exactly as passed, possibly null, so subclasses check it before use.
     */
    protected D device;

    public BaseAISeeService(D device) {
        this.device = device;
    }

    @Override
    public boolean isDeviceRunning() {
        return false;
    }

    @Override
    public boolean isAILivePhotoOpened() {
        return IAISeeService.super.isAILivePhotoOpened();
    }

    @Override
    public boolean isSupportAILivePhoto() {
        return IAISeeService.super.isSupportAILivePhoto();
    }

    @Override
    public void switchAILivePhotoStatus(boolean boo, ICmdCallback callback) {

    }

    @Override
    public void imageFeedback(String path, String content, ICmdCallback callback) {

    }

    @Override
    public void stopTask(ICmdCallback callback) {

    }

    @Override
    public void startPoopReclean(int cleanMode, PointF point, ICmdCallback callback) {

    }
}
