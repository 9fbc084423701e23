/*
 * Removes or renames a Tuya device through the SDK's ITuyaDevice and passes each asynchronous
 * outcome on to a listener held in a field. The listener fields are read only when the SDK result
 * arrives, so a listener set after the call but before the result still receives it. A null
 * listener drops the result. Only removal logs its outcome.
 */
package com.dortevex.lib_tuya.device.manager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;

public class TuyaDeviceInfoManager
{
	public interface ITuyaRemoveDeviceCallback
	{
		public void onRemoveDeviceSuccess();

		public void onRemoveDeviceFailed(String errorCode, String errorMessage);
	}

	public interface ITuyaRenameDeviceCallback
	{
		public void onRenameSuccess();

		public void onRenameFailed(String errorCode, String errorMessage);
	}

	/**
	 * Kept as a String because the SDK reports error codes as strings, as in
	 * onRemoveDeviceFailed's errorCode.
	 */
	public static final String TUYA_ERROR_CODE_DEVICE_IS_REMOVED_11002 = "11002"; // 涂鸦SDK的错误码 "device is removed(11002)"

	private ITuyaRemoveDeviceCallback     iTuyaRemoveDeviceCallback;
	private ITuyaRenameDeviceCallback     iTuyaRenameDeviceCallback;

	public void removeDevice(ITuyaDevice iTuyaDevice)
	{
		// Returns at once; success or failure comes back later through the SDK callback.
		iTuyaDevice.removeDevice(new IResultCallback()
		{
			@Override
			public void onError(String code, String error)
			{
				LogUtil.d(TuyaDeviceInfoManager.this, "removeDevice() onError errorCode = " + code + ", errorMsg = " + error);
				// With no listener set, the outcome is logged and nothing else happens.
				if (iTuyaRemoveDeviceCallback != null)
				{
					iTuyaRemoveDeviceCallback.onRemoveDeviceFailed(code, error);
				}
			}

			@Override
			public void onSuccess()
			{
				LogUtil.d(TuyaDeviceInfoManager.this, "removeDevice() onSuccess");
				if (iTuyaRemoveDeviceCallback != null)
				{
					iTuyaRemoveDeviceCallback.onRemoveDeviceSuccess();
				}
			}
		});
	}

	public void renameDevice(ITuyaDevice iTuyaDevice, String deviceName)
	{
		iTuyaDevice.renameDevice(deviceName, new IResultCallback()
		{
			@Override
			public void onError(String code, String error)
			{
				if (iTuyaRenameDeviceCallback != null)
				{
					iTuyaRenameDeviceCallback.onRenameFailed(code, error);
				}
			}

			@Override
			public void onSuccess()
			{
				if (iTuyaRenameDeviceCallback != null)
				{
					iTuyaRenameDeviceCallback.onRenameSuccess();
				}
			}
		});
	}

	public void setiTuyaRemoveDeviceCallback(ITuyaRemoveDeviceCallback iTuyaRemoveDeviceCallback)
	{
		this.iTuyaRemoveDeviceCallback = iTuyaRemoveDeviceCallback;
	}

	public void setiTuyaRenameDeviceCallback(ITuyaRenameDeviceCallback iTuyaRenameDeviceCallback)
	{
		this.iTuyaRenameDeviceCallback = iTuyaRenameDeviceCallback;
	}
}
