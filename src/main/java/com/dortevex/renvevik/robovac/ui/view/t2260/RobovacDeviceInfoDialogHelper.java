/*
 * Builds a bottom dialog that lists device, user and app details, and can copy them to the
 * clipboard as JSON. The constructor builds the dialog and fills every field once, so the shown
 * values are a snapshot taken at construction. The copy button gathers the same values into a
 * JSONObject, puts its string on the clipboard and closes the dialog. show and dismiss only pass
 * through to the Dialog that the constructor built.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.AppUtils;
import com.dortevex.renvevik.databinding.RobovacDeviceInfoLayoutBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.utils.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RobovacDeviceInfoDialogHelper {
  private Activity mActivity = null;
  private Dialog mDialog = null;
  private RobovacDeviceInfoLayoutBinding mBinding;
  private Device mDevice = null;

  public RobovacDeviceInfoDialogHelper(Activity activity, Device device) {
    mActivity = activity;
    mDevice = device;
    // mActivity and mDevice are set first because initDialog calls initData, which reads both.
    mDialog = initDialog(activity);
  }

  private void copyDeviceInfo(View view) {
    JSONObject jsonObject = new JSONObject();
    try {
      // The keys follow the same order as the rows that initData fills.
      jsonObject.put("设备名称", mDevice.getName());
      jsonObject.put("ProductCode", mDevice.getProductCode());
      jsonObject.put("用户ID", EufySpHelper.getUid(mActivity));
      jsonObject.put("App版本", AppUtils.getAppVersion(Utils.getContext()));
      jsonObject.put("固件版本", mDevice.getDeviceDetail().getSoftware_version());

      jsonObject.put("设备ID", mDevice.getId());
      jsonObject.put("WIFI名称", mDevice.getSsid());
      jsonObject.put("IP地址", mDevice.getLanIpAddress());
      jsonObject.put("MAC地址", mDevice.getMacAddress());
      // The DP text is added only for the robovac subclass checked here, matching the row initData
      // shows for it.
      if (mDevice instanceof TuyaRobovac) {
        jsonObject.put("DPs", ((TuyaRobovac) mDevice).getStatus().getRobovacDps().currentUpdateDps);
      }

      copyText(jsonObject.toString());
      dismiss();
    } catch (JSONException e) {
      LogUtil.d("RobovacDeviceInfoDialogHelper", e.getMessage());
    }
  }

  private void copyText(String text) {
    ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
    // The clip is plain text with a null label.
    ClipData clipData = ClipData.newPlainText(null, text);
    cm.setPrimaryClip(clipData);
  }

  private void initData() {
    mBinding.tvDeviceName.setText(mDevice.getName());
    mBinding.tvProductCode.setText(mDevice.getProductCode());
    mBinding.tvUserId.setText(EufySpHelper.getUid(mActivity));
    mBinding.tvAppVersion.setText(AppUtils.getAppVersion(Utils.getContext()));
    mBinding.tvRobovacVersion.setText(mDevice.getDeviceDetail().getSoftware_version());

    mBinding.tvDeviceId.setText(mDevice.getId());
    mBinding.tvWifiName.setText(mDevice.getSsid());
    mBinding.tvIp.setText(mDevice.getLanIpAddress());
    mBinding.tvMac.setText(mDevice.getMacAddress());
    // The DP row is shown only for that subclass and hidden for any other device.
    if (mDevice instanceof TuyaRobovac) {
      TuyaRobovac robovac = (TuyaRobovac) mDevice;
      mBinding.llDp.setVisibility(View.VISIBLE);
      mBinding.tvDps.setText(robovac.getStatus().getRobovacDps().currentUpdateDps);
    } else {
      mBinding.llDp.setVisibility(View.GONE);
    }

    mBinding.tvCopy.setOnClickListener(view -> copyDeviceInfo(view));

  }

  private Dialog initDialog(Activity activity) {
    Dialog dialog = new Dialog(activity, R.style.DevicesSettingDialog);
    // mBinding has to be assigned here, before initData runs below, because initData writes every
    // field through it.
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.robovac_device_info_layout, null, false);
    dialog.setContentView(mBinding.getRoot());
    dialog.setCancelable(true);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
    // Removing the decor padding lets the width set to MATCH_PARENT below reach the screen edges.
    window.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
    // The height is 80% of the screen, truncated to an int; a 2000 px screen gives a 1600 px
    // dialog.
    attributes.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.8);
    window.setAttributes(attributes);

    initData();

    return dialog;
  }

  public void dismiss() {
    mDialog.dismiss();
  }

  public void show() {
    mDialog.show();
  }
}
