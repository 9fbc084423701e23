/*
 * A device-setup screen that asks for location permission, or for Bluetooth scan and connect
 * permission when locationPermissionRequired is false. initComp picks the description text from
 * that flag. onDoneClick either requests BLUETOOTH_SCAN and BLUETOOTH_CONNECT through
 * PermissionGen under request code 100 or finishes; in the location case it finishes when
 * ConfigModelManager's checkWifiEnvironment returns false. The system result is forwarded to
 * PermissionGen, which calls onSuccessResult (this re-runs onDoneClick) or onFailResult (this
 * shows a dialog leading to app settings).
 */
package com.dortevex.old_configure.ui;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceActivityLocationPermissionBinding;
import com.dortevex.configure.common.ble.EufyBleScanManager;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.viewmodel.LocationPermissionVModel;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/configure/new/get_location_permissio")
public class LocationPermissionActivity extends BaseActivity<AddDeviceActivityLocationPermissionBinding, LocationPermissionVModel> implements LocationPermissionVModel.GPS_Interface {

	/**
	 * True selects the location flow and false selects the Bluetooth-permission flow; ARouter sets
	 * it from the intent extra of the same name.
	 */
	@Autowired(name = "location_permission_required")
	boolean locationPermissionRequired = true;

	@Override
	protected void initHeaderInfo(AddDeviceActivityLocationPermissionBinding binding) {
		HeaderInfo headerInfo = new HeaderInfo(this);
		headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
		headerInfo.titleTv.set(getString(R.string.add_dev_input_wifi_title));
		headerInfo.titleVisible.set(View.VISIBLE);
		binding.setHeaderInfo(headerInfo);
	}

	@Override
	protected LocationPermissionVModel initViewModel() {
		// Both arguments are this activity, which also implements the view model's GPS_Interface
		// and so receives onGpsStateChanged.
		return new LocationPermissionVModel(this, this);
	}

	@Override
	protected void initComp(Bundle savedInstanceState) {
		if(locationPermissionRequired) {
			mBinding.desTextView.setText(R.string.add_device_need_location_permission_content);
		} else {
			mBinding.desTextView.setText(getString(R.string.add_device_need_btscan_permission_content));
		}
	}

	@Override
	protected int initLayout(Bundle savedInstanceRequest) {
		return R.layout.add_device_activity_location_permission;
	}

	/**
	 * v is ignored, so onSuccessResult can pass null. In the location flow the screen stays open
	 * whenever checkWifiEnvironment returns true.
	 */
	public void onDoneClick(View v) {
		if(!locationPermissionRequired) {
			// The runtime request happens only on Android 12 (S) and later; below that, this
			// branch finishes even when hasBluetoothPermission is false.
			if(!EufyBleScanManager.Companion.getInstance().hasBluetoothPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				String[] permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
				// Request code 100 matches the @PermissionSuccess and @PermissionFail handlers
				// below.
				PermissionGen.with(this).addRequestCode(100).permissions(permissions).request();
			} else {
				finish();
			}
		} else if (!ConfigModelManager.getInstance().checkWifiEnvironment(this)) {
			finish();
		}
	}

	@PermissionFail(requestCode = 100)
	public void onFailResult() {

		LogUtil.d(this, "onFailResult()");
		// Code 100 is only requested in the Bluetooth flow, so this normally yields the Bluetooth
		// text, matching what initComp showed.
		int msgRes = locationPermissionRequired ? R.string.add_device_need_location_permission_content : R.string.add_device_need_btscan_permission_content;

		new EufyDialog.Builder()
			.setTitleText(R.string.common_permission_request_dialog_title)
			.setDescribeText(getString(msgRes))
			.setSingleBtnText(R.string.common_ok_all_caps)
			.setCancelable2(true)
			.setListener(new EufyDialog.SimpleEufyDialogClickListener() {
				@Override
				public void onSingleBtnClick(EufyDialog dialog, View v) {
					super.onSingleBtnClick(dialog, v);
					// The dialog's only button opens the app settings through NetworkUtils and
					// then closes this screen.
					NetworkUtils.openAppSettings(LocationPermissionActivity.this);
					finish();
				}
			}).builder(this).show();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Without this forward PermissionGen never sees the result, and neither annotated handler
		// runs.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
		LogUtil.d(this, "onRequestPermissionsResult()");
	}

	@PermissionSuccess(requestCode = 100)
	public void onSuccessResult() {
		LogUtil.d(this, "onSuccessResult()");
		// Re-running the button logic ends in finish() once hasBluetoothPermission reports true.
		onDoneClick(null);
	}

	@Override
	public void onGpsStateChanged(boolean gpsOpen) {
		LogUtil.e(this, "gpsOpen ? ", String.valueOf(gpsOpen));
		// Only a change to GPS on triggers the check; it applies the same close rule as the
		// location branch of onDoneClick.
		if (gpsOpen && !ConfigModelManager.getInstance().checkWifiEnvironment(this)) {
			finish();
		}
	}
}
