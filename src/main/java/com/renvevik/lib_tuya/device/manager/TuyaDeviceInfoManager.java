/*
 * Wraps the Tuya SDK device calls for renaming and removing a device and passes each result on to
 * a listener held by this instance. A caller registers listeners through the two setters, then
 * calls renameDevice or removeDevice with an ITuyaDevice. The SDK answers later through
 * IResultCallback, and each answer is forwarded only if the matching listener is non-null at that
 * moment. Removal results are also logged; renaming results are not.
 */
package com.renvevik.lib_tuya.device.manager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

/**
 * 涂鸦设备信息功能管理类
 * 包括：删除设备、更改设备昵称
 *
 */

public class TuyaDeviceInfoManager
{
    public static final String TUYA_ERROR_CODE_DEVICE_IS_REMOVED_11002 = "11002"; //设备已经被移除
    /**
     * Read when the SDK answers, not when renameDevice is called, so replacing or clearing it
     * while a rename is pending changes who receives the result.
     */
    private ITuyaRenameDeviceCallback iTuyaRenameDeviceCallback = null;
    private ITuyaRemoveDeviceCallback iTuyaRemoveDeviceCallback = null;

    public void setiTuyaRenameDeviceCallback(ITuyaRenameDeviceCallback iTuyaRenameDeviceCallback)
    {
        this.iTuyaRenameDeviceCallback = iTuyaRenameDeviceCallback;
    }

    public void setiTuyaRemoveDeviceCallback(ITuyaRemoveDeviceCallback iTuyaRemoveDeviceCallback)
    {
        this.iTuyaRemoveDeviceCallback = iTuyaRemoveDeviceCallback;
    }

    /**
     * 重命名涂鸦设备
     */
    public void renameDevice(ITuyaDevice tuyaDevice, String newName){
        // Returns at once; the outcome arrives later through the anonymous callback below, and it
        // is dropped when no rename listener is set.
        tuyaDevice.renameDevice(newName, new IResultCallback()
        {
            @Override
            public void onError(String errorCode, String errorMsg)
            {
                if (iTuyaRenameDeviceCallback != null){
                    iTuyaRenameDeviceCallback.onRenameFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess()
            {
                if (iTuyaRenameDeviceCallback != null){
                    iTuyaRenameDeviceCallback.onRenameSuccess();
                }
            }
        });
    }

    /**
     * 移除涂鸦设备
     */
    public void removeDevice(ITuyaDevice tuyaDevice){
        // The error code and message reach the remove listener unchanged, after being written to
        // the debug log.
        tuyaDevice.removeDevice(new IResultCallback()
        {
            @Override
            public void onError(String errorCode, String errorMsg)
            {
                LogUtil.debug(TuyaDeviceInfoManager.this, "removeDevice() onError errorCode = " + errorCode
                    + ", errorMsg = " + errorMsg);

                if (iTuyaRemoveDeviceCallback != null){
                    iTuyaRemoveDeviceCallback.onRemoveDeviceFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess()
            {
                LogUtil.debug(TuyaDeviceInfoManager.this, "removeDevice() onSuccess");
                if (iTuyaRemoveDeviceCallback != null){
                    iTuyaRemoveDeviceCallback.onRemoveDeviceSuccess();
                }
            }
        });
    }

    public interface ITuyaRenameDeviceCallback{
        void onRenameSuccess();
        void onRenameFailed(String errorCode, String errorMsg);
    }

    public interface ITuyaRemoveDeviceCallback{
        void onRemoveDeviceSuccess();
        void onRemoveDeviceFailed(String errorCode, String errorMsg);
    }
}
