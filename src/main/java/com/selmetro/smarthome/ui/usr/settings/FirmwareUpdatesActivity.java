/*
 * Lists devices that have a firmware update and takes one of them through check, download,
 * transfer to the device and a restart wait, with every UI step run on one Handler. A check, for a
 * single device or for all devices as set by an Intent extra, posts its result back as a message
 * that fills the list. Tapping a row's status text, or a forced-update flag, starts a download on
 * a worker thread; its callbacks post success or failure messages. One second after a good
 * download, an OtaUpgradeTask runs, and its progress, success and failure callbacks post messages
 * too. The field upgradeState, written by both the handler and those callbacks, gates re-checks,
 * row taps, back navigation and repeated steps.
 */
package com.selmetro.smarthome.ui.usr.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.IFwUpgradeCallback;
import com.selmetro.smarthome.ui.device.OTAUpgradeClass;
import com.selmetro.smarthome.ui.device.OtaUpgradeTask;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.FileUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/***
 * 固件升级
 */
public class FirmwareUpdatesActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, IDeviceUpdateTextOnclickListener, FMDownloadCallback,
    IFwUpgradeCallback, UiUtils.DialogButtonClickListener {

  private static final String TAG = "FirmwareUpdatesActivity";
  /**
   * Milliseconds to wait after a successful flash before checking for updates again; the wait
   * dialog is closed 1000 ms after that, at 21000 ms.
   */
  private static final int AFTER_SUCCESS_WAIT_DEVICE_INIT_TIME = 20000;

  LinearLayout back;
  LinearLayout productAreUpToDate;
  ImageView history;
  /**
   * Holds the device list; the handler shows it only when a check returns at least one update.
   */
  LinearLayout tv1; // 隐藏或显示整个列表布局
  // ***   固件升级  *** //
  private TextView curVersionTv; // 当前版本
  /**
   * Bottom hint whose text onCreate picks from product_code.
   */
  TextView machineTv; // 底下的文字
  /**
   * Also serves as the row TextView for a forced update, because case 701 passes it to
   * executeOnClicked.
   */
  TextView updateTv; // 固件升级 显示设备已是最新

  ListView devicesLv; // FM_UPDATE item

  RelativeLayout mWholeLayout;

  /***
   * 设备列表 ListView 的数据源 - 整个升级都是用这一份即可
   */
  ArrayList<LastPackageUpgrade> list = new ArrayList<>();

  // ListView 列表 的 Adapter
  FMSimpleListAdapter adapter;

  // 跟后台交互数据的类
  FMHttpUtil fmHttpUtil;
  /**
   * Upgrade life-cycle values kept in upgradeState; back, history, re-check and row taps are
   * allowed only in some of them, chiefly 0, 2, 5 and 6.
   */
  public static final int UPGRADE_STATE_FREE_0 = 0;
  public static final int UPGRADE_STATE_DOWNLOADING_1 = 1;
  public static final int UPGRADE_STATE_DOWNLOAD_FAILED_2 = 2;
  public static final int UPGRADE_STATE_DOWNLOAD_SUCCESS_3 = 3;
  public static final int UPGRADE_STATE_UPGRADING_4 = 4;
  public static final int UPGRADE_STATE_UPGRADE_FAILED_5 = 5;
  public static final int UPGRADE_STATE_UPGRADE_SUCCESS_6 = 6;
  public static final int UPGRADE_STATE_UPGRADE_RETRY_7 = 7;
  /**
   * Written from the main thread and from the download and OTA callbacks, and read by the
   * adapter's click and touch listeners.
   */
  int upgradeState = UPGRADE_STATE_FREE_0;
  /**
   * Static, so the value survives between instances of this activity; onCreate sets it to "single"
   * when the Intent has no check_type.
   */
  static String enterCheckUpdateType = "single";
  // 当前触发升级的设备 id
  String device_id = "";

  // 消息
  public static final int MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED = 700;
  public static final int MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS = 701;
  /**
   * Messages 702 to 708 form the upgrade chain: 702 download, 703 or 704 download result, 708
   * start flashing, 707 progress, then 705 or 706 flash result.
   */
  public static final int MSG_DOWNLOAD_UPGRADE_FW = 702;
  public static final int MSG_DOWNLOAD_UPGRADE_FW_FAILED = 703;
  public static final int MSG_DOWNLOAD_UPGRADE_FW_SUCCESS = 704;
  public static final int MSG_UPGRADE_FW_SUCCESS = 705;
  public static final int MSG_UPGRADE_FW_FAILED = 706;
  public static final int MSG_UPGRADE_FM_PROGRESS_UPDATE = 707;
  public static final int MSG_ENTER_UPGRADING = 708;
  public static final int MSG_FM_CHKUPDATE = 709;
  public static final int MSG_FM_CURRENT_VERSION = 710;
  public static final int MSG_WAIT_DEVICE_INIT = 711;

  // 当前点击的升级状态文字
  TextView updateStateTv;
  /**
   * Row whose update is in progress; every handler case matches list entries against its device
   * id.
   */
  LastPackageUpgrade curPackgeUpdateInfo; // 触发的是哪个item被click了
  LastPackageUpgrade singleUpgradeInfo;

  /**
   * Static, so the downloaded file path outlives this activity; fileDownloadOK sets the path, and
   * cases 705 and 706 delete the file.
   */
  static File currentFwFile = null;
  static String currentFwFilePath = null;
  /**
   * Failure dialog shared by cases 703 and 706; onCancelClicked dismisses it.
   */
  Dialog dialog;

  /**
   * Created when the activity is built, so it is bound to that thread's looper, the main thread,
   * and every case below may touch views.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Each search loop below leaves tinfo on the matching row, or on the last row when none
      // matches; it stays null only when the list is empty.
      LastPackageUpgrade tinfo = null;
      switch (msg.what) {
        // Single-device check failed: hides the spinner, list and up-to-date panel and shows the
        // reload panel with a server-access message.
        case MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED:
          pBar.setVisibility(View.GONE);
          Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED");
          Log.d(TAG, "upgradeStateIntToStr:" + upgradeStateIntToStr(upgradeState));
          productAreUpToDate.setVisibility(View.GONE);
          tv1.setVisibility(View.GONE);
          loadFailed.setVisibility(View.VISIBLE);
          tv_load_error_tips.setText(getString(R.string.unable_access_server));
          break;
        // 因为需要获取到数据后,再去判断显不显示产品的图标,所以初始化数据是,要先隐藏图标
        case MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS:
          // Single-device check result; a null msg.obj means the device is up to date.
          pBar.setVisibility(View.GONE);
          loadFailed.setVisibility(View.GONE);
          Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS");
          Log.d(TAG, "upgradeStateIntToStr:" + upgradeStateIntToStr(upgradeState));
          curPackgeUpdateInfo = (LastPackageUpgrade) msg.obj;
          if (curPackgeUpdateInfo != null) {
            productAreUpToDate.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);
            //隐藏进度条,显示列表,先清空原有数据
            list.clear();
            list.add(curPackgeUpdateInfo); // 只需要显示当前产品就可以了
            adapter.updateData(list);
            // With the isForceUpgrade extra, the update starts at once, using the page's updateTv
            // as the status view in place of a list row.
            if(ifForceUpdate) { // 强制联动就更新设备
              executeOnClicked(updateTv, curPackgeUpdateInfo);
            }
          } else {
            LogUtil.verbose(TAG, "MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS null");
            // No update: shows the up-to-date panel and hides the list.
            productAreUpToDate.setVisibility(View.VISIBLE);
            updateTv.setText(getString(R.string.firm_update_texthint_device_up_to_date));
            tv1.setVisibility(View.GONE);
          }
          break;
        // 如果系统允许下载 - 那么调用下载系统方法
        case MSG_DOWNLOAD_UPGRADE_FW:
          // Stops a second download from starting while one is running, such as a retry tapped
          // twice.
          if (ifDownloading) {
            return;
          }
          /**
           * 本地错误码赋值
           */
          OTAUpgradeClass.LocalCode = local_code;
          Log.d(TAG, "will dowload fw file:" + curPackgeUpdateInfo.toString() + ", local_code = " + OTAUpgradeClass.LocalCode);
          // Greys out and disables the rows through the adapter's getView until the download
          // fails.
          ifListItemClickable = false;

          updateStateTv.setText(getString(R.string.firm_update_texthint_updating));
          // Finds the active device's row and marks it updating, so a rebuilt row shows that text.
          for (int i = 0; i < list.size(); i++) {
            tinfo = list.get(i);
            if (tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())) {
              break;
            }
          }
          if (tinfo != null) {
            tinfo.setUpdateStatusText(getString(R.string.firm_update_texthint_updating));
            if (adapter != null) {
              adapter.updateData(list);
            }
          }
          // Marks the download as running before the worker thread starts, so the guard above
          // rejects repeats at once.
          ifDownloading = true;
          upgradeState = UPGRADE_STATE_DOWNLOADING_1;
          // Runs the download off the main thread; FMHttpUtil reports the outcome through
          // fileDownloadOK or fileDownLoadError, which post 704 or 703.
          new Thread(new Runnable() {
            @Override
            public void run() {
              // Without a files directory there is nowhere to save, so the failure path runs
              // straight away.
              if (getFilesDir() == null) {
                fileDownLoadError("null", "file is null");
              } else {
                currentFwFile = fmHttpUtil.excuteDownloadfile(curPackgeUpdateInfo.getUrl(),
                    getFilesDir() == null ? null : getFilesDir().getAbsolutePath(), curPackgeUpdateInfo);
              }
            }
          }).start();
          break;
        // 下载失败
        case MSG_DOWNLOAD_UPGRADE_FW_FAILED:
          // Drops any other queued 703, so one failure shows one dialog even if the error is
          // reported twice.
          while (hasMessages(MSG_DOWNLOAD_UPGRADE_FW_FAILED)) // 显示错误 只会提示一次，避免消息接收二次导致 一次失败，显示二次失败的
            // bug
          {
            removeMessages(MSG_DOWNLOAD_UPGRADE_FW_FAILED);
          }

          // Download failed: state 2 lets the user go back, re-check or tap the row again, and
          // clears ifDownloading so a retry passes the guard in 702.
          upgradeState = UPGRADE_STATE_DOWNLOAD_FAILED_2;
          String str = (String) msg.obj;
          ifDownloading = false;
          ifListItemClickable = true;
          updateStateTv.setTextColor(getResources().getColor(R.color.red));
          for (int i = 0; i < list.size(); i++) {
            tinfo = list.get(i);
            if (tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())) {
              break;
            }
          }
          if (tinfo != null) {
            tinfo.setUpdateStatusText(getString(R.string.firm_update_texthit_update));
            if (adapter != null) {
              adapter.updateData(list);
            }
          }
          // Both buttons end in onOKClicked or onCancelClicked with the flag "download_failed"; OK
          // sends 702 again.
          dialog = new Dialog(FirmwareUpdatesActivity.this, R.style.DialogSlideAnim);
          UiUtils.initProgressDialogThreeAll(dialog, FirmwareUpdatesActivity.this, R.layout.dialog_three_all, mWholeLayout,
              getString(R.string.bulb_default_light_state_failed), getString(R.string.firm_update_err_failed_download),
              FirmwareUpdatesActivity.this, "download_failed", null, getString(R.string.firm_update_failed_later),
              getString(R.string.firm_update_failed_try_again));
          if (dialog != null && !dialog.isShowing()) {
            dialog.show();
          }
          break;

        // 下载成功
        case MSG_DOWNLOAD_UPGRADE_FW_SUCCESS:
          // Download done: rows stay disabled, and after 1000 ms case 708 starts the transfer to
          // the device.
          upgradeState = UPGRADE_STATE_DOWNLOAD_SUCCESS_3;
          ifListItemClickable = false;
          ifDownloading = false;

          for (int i = 0; i < list.size(); i++) {
            tinfo = list.get(i);
            if (tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())) {
              break;
            }
          }
          if (tinfo != null) {
            tinfo.setUpdateStatusText(getString(R.string.firm_update_texthint_updating));
            updateStateTv.setTextColor(getResources().getColor(R.color.partly_blue));
            if (adapter != null) {
              adapter.updateData(list);
            }
          }
          // 进度显示 - 开始刷机 1s后，执行发包程序
          sendEmptyMessageDelayed(MSG_ENTER_UPGRADING, 1000);
          break;

        // 升级成功
        case MSG_UPGRADE_FW_SUCCESS: {
          // Clears the forced flag so the re-check 20 s later does not start another upgrade of
          // the same device.
          ifForceUpdate = false;
          int i;
          // The index is declared outside the loop so the matched row can be removed by position
          // below.
          for (i = 0; i < list.size(); i++) {
            tinfo = list.get(i);
            if (tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())) {
              break;
            }
          }
          if (tinfo != null) {
            tinfo.setUpdateStatusText("upgrade success");
            updateStateTv.setTextColor(getResources().getColor(R.color.partly_blue));
            // Takes the upgraded device off the list; the re-check decides whether it shows again.
            list.remove(i);
            if (adapter != null) {
              adapter.updateData(list);
            }
          }
          Toast.makeText(FirmwareUpdatesActivity.this, "Please wait for device restart for 10s", Toast.LENGTH_LONG).show();

          // 升级完成后，删除文件
          if (currentFwFilePath != null && !currentFwFilePath.equals("") && new File(currentFwFilePath).exists()) {
            // The flashed image is no longer needed, so the local copy is deleted.
            new File(currentFwFilePath).delete();
          }
          if (!new File(currentFwFilePath).exists()) {
            Log.d(TAG, "Delete " + currentFwFilePath + " success after upgrade firmware success");
          }

          // After 20000 ms resets the state to free and checks again in the same mode, single or
          // all, that the page was opened with.
          postDelayed(new Runnable() {
            @Override
            public void run() {
              upgradeState = UPGRADE_STATE_FREE_0;
              if (enterCheckUpdateType.equals("single"))
                DeviceUtils.checkSingleDeviceFWUpdate(device_id, handler, getString(R.string.firm_update_texthit_update));
              else
                DeviceUtils.checkAllDeviceFwUpgrade(FirmwareUpdatesActivity.this.handler, getString(R.string.firm_update_texthit_update));
            }
          }, AFTER_SUCCESS_WAIT_DEVICE_INIT_TIME);

          // Covers the screen with a loading dialog for the 20 s wait; case 711 closes it.
          showWaitDeviceInitDialog();
          break;
        }

        // 升级失败
        case MSG_UPGRADE_FW_FAILED:
          // Same dedupe as in 703: removes queued copies so the failure dialog appears once.
          while (hasMessages(MSG_UPGRADE_FW_FAILED)) // 显示错误 只会提示一次，避免消息接收二次导致 一次失败，显示二次失败的 bug
          {
            removeMessages(MSG_UPGRADE_FW_FAILED);
          }
          // Finds the failed device's row; below, its status goes back to the update prompt in
          // red.
          for (int i = 0; i < list.size(); i++) {
            tinfo = list.get(i);
            if (tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())) {
              break;
            }
          }
          // 升级失败后，删除文件
          if (currentFwFilePath != null && !currentFwFilePath.equals("") && new File(currentFwFilePath).exists()) {
            // The file is deleted after a failure too, so a retry downloads it again through 702.
            new File(currentFwFilePath).delete();
          }
          if (tinfo != null) {
            tinfo.setUpdateStatusText(getString(R.string.firm_update_texthit_update));
            updateStateTv.setTextColor(getResources().getColor(R.color.red));
            if (adapter != null) {
              adapter.updateData(list);
            }
          }
          // OK on this dialog sends 702, which starts a fresh download; cancel returns the state
          // to free.
          dialog = new Dialog(FirmwareUpdatesActivity.this, R.style.DialogSlideAnim);
          UiUtils.initProgressDialogThreeAll(dialog, FirmwareUpdatesActivity.this, R.layout.dialog_three_all, mWholeLayout,
              getString(R.string.bulb_default_light_state_failed), getString(R.string.firm_update_failed_window_cannot_find_device),
              FirmwareUpdatesActivity.this, "upgrade_failed", null, getString(R.string.preconfigured_device_window_bt_not_now),
              getString(R.string.firm_update_failed_try_again));
          if (dialog != null && !dialog.isShowing()) {
            // The dialog is skipped while a download or flash is running, because a new attempt
            // may have started before this message arrived.
            if (upgradeState != UPGRADE_STATE_DOWNLOADING_1 && upgradeState != UPGRADE_STATE_DOWNLOAD_SUCCESS_3
                && upgradeState != UPGRADE_STATE_UPGRADING_4) {
              // A failure that arrives after the window is gone makes show() throw
              // BadTokenException; it is caught and the dialog is dropped.
              try {
                dialog.show();
                while (hasMessages(MSG_DOWNLOAD_UPGRADE_FW_FAILED)) {
                  removeMessages(MSG_DOWNLOAD_UPGRADE_FW_FAILED);
                }
              } catch (WindowManager.BadTokenException e) {
              }
            }
          }
          break;

        // 更新进度
        case MSG_UPGRADE_FM_PROGRESS_UPDATE:
          // msg.obj is a boxed Float from onFwUpgradeProgressUpdate; the cast unboxes it, and its
          // default string form is also handed to the formatter.
          String progress = "" + msg.obj;
          float pri = (float) msg.obj;
          // The text StrUtils returns gets a percent sign and becomes the active row's status.
          progress = StrUtils.getFloatLastTwoNumberValue(pri, progress);
          Log.d(TAG, "received MSG_UPGRADE_FM_PROGRESS_UPDATE " + progress + "%");
          for (int i = 0; i < list.size(); i++) {
            tinfo = list.get(i);
            if (tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())) {
              break;
            }
          }
          if (tinfo != null) {
            tinfo.setUpdateStatusText(progress + "%");
            updateStateTv.setTextColor(getResources().getColor(R.color.partly_blue));
            if (adapter != null) {
              adapter.updateData(list);
            }
          }
          break;
        case MSG_ENTER_UPGRADING:
          // Case 704 queues this message 1000 ms after a good download.
          ifUpgrading = true; // 允许开始升级

          // Returns early if the transfer has already started, so a second 708 cannot launch a
          // second OtaUpgradeTask.
          if (upgradeState == UPGRADE_STATE_UPGRADING_4) {
            return;
          }

          // 升级前
          if (currentFwFilePath != null && !currentFwFilePath.equals("")) {
            // If the downloaded file has vanished, flashing is skipped and 702 downloads it again.
            if (!new File(currentFwFilePath).exists())// 如果文件被删除，则不再升级了，但是需要重新下载文件
            {
              ifUpgrading = false;
              handler.sendEmptyMessage(MSG_DOWNLOAD_UPGRADE_FW);
              return;
            }
          }
          // 升级时
          upgradeState = UPGRADE_STATE_UPGRADING_4;

          // From here the state is upgrading (4), which blocks back, history, re-check and row
          // taps.
          Log.d(TAG, "currentFwFilePath = [" + currentFwFilePath + "]");

          // The task sends the file at currentFwFilePath to the device's IP and reports back
          // through this activity's IFwUpgradeCallback methods.
          new OtaUpgradeTask(currentFwFilePath, curPackgeUpdateInfo.getIp(), FirmwareUpdatesActivity.this, FirmwareUpdatesActivity.this, local_code)
              .execute();

          for (int i = 0; i < list.size(); i++) {
            tinfo = list.get(i);
            if (tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())) {
              break;
            }
          }

          if (tinfo != null) {
            // Resets the row to a zero percentage until the first progress callback arrives.
            tinfo.setUpdateStatusText("0.00%");
            updateStateTv.setTextColor(getResources().getColor(R.color.partly_blue));
            if (adapter != null) {
              adapter.updateData(list);
            }
          }
          break;
        // 显示 Loading 重新去请求接口
        case MSG_FM_CHKUPDATE:
          // Shows only the spinner while the check runs; processCheckUpdate itself does nothing
          // during an active download or flash.
          productAreUpToDate.setVisibility(View.GONE);
          loadFailed.setVisibility(View.GONE);
          tv1.setVisibility(View.GONE);
          pBar.setVisibility(View.VISIBLE);
          processCheckUpdate();
          break;
        case MSG_FM_CURRENT_VERSION:
          // Current firmware version as a string; an empty or null value hides the version line.
          String version = (String) msg.obj;
          Log.d("version", "version = " + version);
          if (TextUtils.isEmpty(version)) {
            curVersionTv.setVisibility(View.GONE);
          } else {
            curVersionTv.setVisibility(View.VISIBLE);
            curVersionTv.setText(getResources().getString(R.string.firm_update_texthint_current_version_666, version));
          }
          break;
        case MSG_WAIT_DEVICE_INIT:
          // Sent 21000 ms after showWaitDeviceInitDialog; closes the restart wait dialog.
          destroyWaitDeviceInitDialog();
          break;
        // Failure results of the all-devices check: same layout as 700 but the error text is left
        // as it was.
        case 800://查询全部设备网络错误
        case 501:
          pBar.setVisibility(View.GONE);
          Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED");
          Log.d(TAG, "upgradeStateIntToStr:" + upgradeStateIntToStr(upgradeState));
          productAreUpToDate.setVisibility(View.GONE);
          tv1.setVisibility(View.GONE);
          loadFailed.setVisibility(View.VISIBLE);
          break;
        // All-devices result: msg.obj replaces the list field, so later row searches and the
        // adapter use this new list.
        case 801://用来处理查询全部设备成功后的消息
          // 每一项有更新的设备叫做一个"项目",如果没有项目,表示不需要升级
          loadFailed.setVisibility(View.GONE);
          pBar.setVisibility(View.GONE);
          tv1.setVisibility(View.GONE);
          Log.d(TAG, "Received MSG_CHECK_ALL_DEVICE_FM_UPDATE_SUCCESS");
          Log.d(TAG, "upgradeStateIntToStr:" + upgradeStateIntToStr(upgradeState));
          //判断有无更新
          list = (ArrayList<LastPackageUpgrade>) msg.obj;
          //有升级信息返回
          if (list != null && list.size() != 0) {
            // At least one device has an update, so the list is shown and the adapter is pointed
            // at the new list.
            tv1.setVisibility(View.VISIBLE);
            productAreUpToDate.setVisibility(View.GONE);
            adapter.updateData(list);
            Log.d(TAG, "at FirmwareUpdatesActivity list = [" + list.toString() + "] ");
          } else {
            //没有升级信息返回,显示默认产品和提示语
            productAreUpToDate.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
          }
          break;
        // Only the string "Update" in msg.obj switches the page to the reload panel with a
        // network-disconnected message.
        case 998:
          String st = (String) msg.obj;
          if (st != null && st.equals("Update")) {
            pBar.setVisibility(View.GONE);
            productAreUpToDate.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            loadFailed.setVisibility(View.VISIBLE);
            tv_load_error_tips.setText(getString(R.string.disconnected_from_network));
          }
          break;
      }
      // Handler's own handleMessage runs after each case that does not return early.
      super.handleMessage(msg);
    }
  };
  // 加载失败时重新加载
  StateButton bt_load_again;
  LinearLayout loadFailed;
  TextView tv_load_error_tips;
  ProgressBar pBar;
  String local_code = "";//取的是是否要升级和重置的错误码
  String product_code = ""; // 产品型号
  /**
   * Loading dialog shown for the restart wait after a successful flash.
   */
  private Dialog waitDeviceInitDialog;

  /**
   * Reads the check mode, error code, product code, device id and force flag from the Intent; the
   * first check is triggered by onResume, not here.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.firmware_updates);

    // A null check_type means single-device mode and is replaced with "single" below.
    enterCheckUpdateType = getIntent().getStringExtra("check_type"); // null 代表单检
    local_code = getIntent().getStringExtra("mLocalCode");
    Log.d(TAG, "local_code = " + local_code);
    product_code = getIntent().getStringExtra("product_code");

    if (enterCheckUpdateType == null) {
      enterCheckUpdateType = "single"; // 单检
    } else if (enterCheckUpdateType.equals("single")) {
    }

    device_id = getIntent().getStringExtra("device_id");
    Log.d(TAG, "at onCreate FirmwareUpdatesActivity device_id = " + device_id);
    // When true, case 701 starts the upgrade as soon as an update is found.
    ifForceUpdate = getIntent().getBooleanExtra("isForceUpgrade", false);
    // The activity is the download callback, so fileDownloadOK and fileDownLoadError get the
    // download's outcome.
    fmHttpUtil = new FMHttpUtil();
    fmHttpUtil.setCallback(this);

    initView();
    // The reload panel and its button are bound here, after initView; the handler uses them only
    // once a check reports back.
    loadFailed = (LinearLayout) findViewById(R.id.loadFailed);
    tv_load_error_tips = (TextView) findViewById(R.id.tv_load_error_tips);
    bt_load_again = (StateButton) findViewById(R.id.bt_load_again);
    bt_load_again.setOnClickListener(this);
    // For these two product codes the bottom hint uses a different string resource.
    if (("T2103").equals(product_code) || ("T2107").equals(product_code)) {
      machineTv.setText(getString(R.string.firm_update_page_bottom_texthint_robot));
    } else {
      machineTv.setText(getString(R.string.firm_update_page_bottom_texthint));
    }
    history = findViewById(R.id.history);
    history.setOnClickListener(this);
  }

  @Override
  protected String tag() {
    return null;
  }

  /**
   * Binds the views, ties the adapter to the shared list and shows only the spinner until the
   * first check result arrives.
   */
  void initView() {
    back = (LinearLayout) findViewById(R.id.back);
    back.setOnClickListener(this);
    productAreUpToDate = (LinearLayout) findViewById(R.id.productAreUpToDate);
    productAreUpToDate.setVisibility(View.GONE);
    machineTv = (TextView) findViewById(R.id.machineTv);
    updateTv = (TextView) findViewById(R.id.updateTv);
    if (enterCheckUpdateType.equals("single"))
      updateTv.setText(getString(R.string.firm_update_texthint_device_up_to_date));
    else
      updateTv.setText(getString(R.string.firm_update_texthint_device_up_to_date));
    curVersionTv = (TextView) findViewById(R.id.curVersionTv);
    devicesLv = (ListView) findViewById(R.id.devicesLv);
    tv1 = (LinearLayout) findViewById(R.id.tv1);
    mWholeLayout = (RelativeLayout) findViewById(R.id.mWholeLayout);

    singleUpgradeInfo = new LastPackageUpgrade();
    // The adapter keeps its own reference to the list; handler cases hand it the current list
    // through updateData.
    adapter = new FMSimpleListAdapter(this, list, this);
    devicesLv.setAdapter(adapter);
    pBar = (ProgressBar) findViewById(R.id.pBar);
    // 产品和更新语初始显示的时候要隐藏,当成功获取到更新以后再显示
    tv1.setVisibility(View.GONE);
    // List and up-to-date panel stay hidden until a check result arrives.
    productAreUpToDate.setVisibility(View.GONE);
    pBar.setVisibility(View.VISIBLE);
  }

  /**
   * Handles reload, back and version-history taps; back and history work only when no download or
   * flash is running.
   */
  @Override
  public void onClick(View target) {

    switch (target.getId()) {

      // 重新加载信息
      case R.id.bt_load_again:
        handler.sendEmptyMessage(MSG_FM_CHKUPDATE);
        break;

      // Back closes the page only in states free, download failed, upgrade failed or upgrade
      // success, and resets the state to free first.
      case R.id.back:
        /***
         * 禁止随意返回
         */
        if (upgradeState != UPGRADE_STATE_FREE_0 && upgradeState != UPGRADE_STATE_DOWNLOAD_FAILED_2
            && upgradeState != UPGRADE_STATE_UPGRADE_FAILED_5 && upgradeState != UPGRADE_STATE_UPGRADE_SUCCESS_6) {
          Toast.makeText(this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
        } else {
          upgradeState = UPGRADE_STATE_FREE_0;
          finish();
        }
        break;

      // Opens version history for the current device id under the same state rule as back.
      case R.id.history:
        if (upgradeState != UPGRADE_STATE_FREE_0 && upgradeState != UPGRADE_STATE_DOWNLOAD_FAILED_2
            && upgradeState != UPGRADE_STATE_UPGRADE_FAILED_5 && upgradeState != UPGRADE_STATE_UPGRADE_SUCCESS_6) {
          Toast.makeText(this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
        } else {
          upgradeState = UPGRADE_STATE_FREE_0;
          startActivity(new Intent(this, FirmwareVersionHistoryActivity.class).putExtra("device_id", device_id));
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Runs a check only in states 0, 2, 5 or 6, resets the state to free, and starts the
   * single-device or all-devices check.
   */
  void processCheckUpdate() {

    if (upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_DOWNLOAD_FAILED_2 || upgradeState == UPGRADE_STATE_UPGRADE_SUCCESS_6
        || upgradeState == UPGRADE_STATE_UPGRADE_FAILED_5) {
      if (enterCheckUpdateType.equals("single")) {
        // The single-device check is started on a new thread; results come back as 700 or 701.
        new Thread(new Runnable() {
          @Override
          public void run() {
            upgradeState = UPGRADE_STATE_FREE_0;
            DeviceUtils.checkSingleDeviceFWUpdate(device_id, handler, getString(R.string.firm_update_texthit_update));
          }
        }).start();
      } else {
        // The all-devices check is started on the calling thread; results come back as 800, 501 or
        // 801.
        upgradeState = UPGRADE_STATE_FREE_0;
        DeviceUtils.checkAllDeviceFwUpgrade(handler, getString(R.string.firm_update_texthit_update));
      }
    }
  }

  @Override
  protected void onResume() {
    ifShowPreConfigDevice = false;
    // Re-checks on each return to the page, except while a download or flash is running or after a
    // failure.
    if (upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_UPGRADE_SUCCESS_6) {
      handler.sendEmptyMessage(MSG_FM_CHKUPDATE);
    }
    super.onResume();
  }

  /**
   * Maps a state value to a label for the debug logs; values outside 0 to 7 give a fallback label.
   */
  String upgradeStateIntToStr(int upgradeState) {
    String str;
    switch (upgradeState) {
      case UPGRADE_STATE_FREE_0:
        str = "UPGRADE_STATE_FREE_0";
        break;
      case UPGRADE_STATE_DOWNLOADING_1:
        str = "return UPGRADE_STATE_DOWNLOADING_1";
        break;
      case UPGRADE_STATE_DOWNLOAD_FAILED_2:
        str = "UPGRADE_STATE_DOWNLOAD_FAILED_2";
        break;
      case UPGRADE_STATE_DOWNLOAD_SUCCESS_3:
        str = "UPGRADE_STATE_DOWNLOAD_SUCCESS_3";
        break;
      case UPGRADE_STATE_UPGRADING_4:
        str = "UPGRADE_STATE_UPGRADING_4";
        break;
      case UPGRADE_STATE_UPGRADE_FAILED_5:
        str = "UPGRADE_STATE_UPGRADE_FAILED_5";
        break;
      case UPGRADE_STATE_UPGRADE_SUCCESS_6:
        str = "UPGRADE_STATE_UPGRADE_SUCCESS_6";
        break;
      case UPGRADE_STATE_UPGRADE_RETRY_7:
        str = "UPGRADE_STATE_UPGRADE_RETRY_7";
        break;
      default:
        str = "unknow upgrade state";
        break;
    }
    return str;
  }

  /**
   * Read by the adapter's getView to grey out and disable every row during a download or flash.
   */
  boolean ifListItemClickable = true;
  boolean ifUpgrading = false; // 升级中 = 准备下载 + 下载进行中 + 正在升级

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    view.getId();
    return false;
  }

  // 不允许用户中途点击返回按钮
  @Override
  public void onBackPressed() {
    /***
     * 禁止随意返回
     */
    if (upgradeState != UPGRADE_STATE_FREE_0 && upgradeState != UPGRADE_STATE_DOWNLOAD_FAILED_2 && upgradeState != UPGRADE_STATE_UPGRADE_FAILED_5
        && upgradeState != UPGRADE_STATE_UPGRADE_SUCCESS_6) { // 如果下载失败和升级失败，可以直接点击返回
      // Hardware back is blocked, with a toast, in the same states as the on-screen back button.
      Toast.makeText(this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Set in case 702 before the download thread starts and cleared by case 703 or 704.
   */
  boolean ifDownloading = false;
  boolean ifUpdateStatusEverClicked = false;
  /***
   * 由 Intent 传入，为 true 时检查到更新后直接开始升级
   */
  boolean ifForceUpdate = false;

  /**
   * Starts an upgrade for one row: stores the row's status view, package and device id, then
   * downloads through 702 on the handler.
   */
  void executeOnClicked(TextView textInfo, final LastPackageUpgrade upgradeInfoOnItem) {
    ifUpdateStatusEverClicked = true;
    textInfo.setText(getString(R.string.firm_update_texthint_updating));
    // Later handler cases recolor this view, so it must be set before 702 runs.
    updateStateTv = textInfo;
    curPackgeUpdateInfo = upgradeInfoOnItem;
    device_id = upgradeInfoOnItem.getDevice_id();

    /***
     * 执行下载 - 放到UI Thread里面执行
     */
    handler.sendEmptyMessage(MSG_DOWNLOAD_UPGRADE_FW);
  }

  /**
   * Called by a row's status click listener, which lets it through only in states 0, 2 and 5.
   */
  @Override
  public void onClicked(final TextView textInfo, final LastPackageUpgrade upgradeInfoOnItem) {
    executeOnClicked(textInfo, upgradeInfoOnItem);
  }

  @Override
  public void onClickedObject(TextView textInfo, Object obj) {

  }

  // 系统会先触发 Touch事件 下载流程中再后续触发click事件
  @Override
  public void onTouched(TextView textInfo, MotionEvent obj, LastPackageUpgrade upgradeInfoOnItem) {
    // Dims the status text while a finger is down or moving, and restores full opacity on any
    // other action.
    if (obj.getAction() == MotionEvent.ACTION_DOWN || obj.getAction() == MotionEvent.ACTION_MOVE) {
      textInfo.setAlpha(0.4f);
      return;
    }
    textInfo.setAlpha(1.0f);
  }

  @Override
  public void onTouchedObject(TextView textInfo, MotionEvent obj, Object upgradeInfoOnItem) {

  }

  /**
   * Called by FMHttpUtil when the download finishes; saves the path before posting 704, which
   * leads to 708 reading it.
   */
  @Override
  public void fileDownloadOK(String fileName) {
    Log.d(TAG, "download file " + fileName + " success");
    currentFwFilePath = fileName; // 固件文件路径
    Message msg = new Message();
    msg.what = MSG_DOWNLOAD_UPGRADE_FW_SUCCESS;
    handler.sendMessage(msg);
  }

  /**
   * Called by the download thread or FMHttpUtil; posts 703 with the reason and reports an upgrade
   * event with code 504.
   */
  @Override
  public void fileDownLoadError(String fileName, String reason) {
    Log.d(TAG, "download file " + fileName + "failed:" + reason);
    Message msg = new Message();
    msg.obj = reason;
    msg.what = MSG_DOWNLOAD_UPGRADE_FW_FAILED;
    handler.sendMessage(msg);
    RenveVikGaEventImpl.GADeviceUpgrade(this, product_code, device_id, 1, curPackgeUpdateInfo.getVersion(), 504);
  }

  /***
   * 升级成功
   */
  @Override
  public void onFwUpgradeSuccess() {
    // The state is set here, off the handler, so back and re-check are allowed as soon as the
    // message is queued.
    upgradeState = UPGRADE_STATE_UPGRADE_SUCCESS_6;
    handler.sendEmptyMessage(MSG_UPGRADE_FW_SUCCESS);
    // A failure while reporting the event is caught so it cannot stop the success flow.
    try {
      RenveVikGaEventImpl.GADeviceUpgrade(this, product_code, device_id, 1, curPackgeUpdateInfo.getVersion(), 200);
    } catch (Exception e) {

    }
  }

  /**
   * Called when the OTA task ends with a log file; uploads it with the device id on a new thread,
   * then deletes it on success or failure.
   */
  @Override
  public void onFwUpgradeOver(final String fileName) {
    //固件更新结束上传log
    new Thread(new Runnable() {
      @Override
      public void run() {
        // A null or empty name, or a missing file, means nothing is uploaded.
        if (fileName != null && !fileName.equals("")) {
          File file = new File(fileName);
          if (file != null && file.exists()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("file", file);
            params.put("fileName", file.getName());
            params.put("deviceId", device_id);
            // The file is deleted in the response and failure callbacks only; the no-network and
            // timeout callbacks leave it in place.
            OkHttpHelper.upLoadLogFile(StrUtils.URL_UPDATE_LOG, params, new OkHttpHelper.OkPostCallBack() {
              @Override
              public void onPostResponse(String resStr) throws JSONException {
                Log.d("log", "res = " + resStr);
                //删除文件
                FileUtils.delFile(fileName);
              }

              @Override
              public void onPostFailure(IOException ex) {
                Log.d("log", "Exception = " + ex);
                //删除文件
                FileUtils.delFile(fileName);
              }

              @Override
              public void onPostNoNetwork(String action) {
              }

              @Override
              public void onPostTimeout(String action) {
              }
            });
          }
        }
      }
    }).start();
  }

  /**
   * Sets state 5, posts 706 and reports an upgrade event with code 505.
   */
  @Override
  public void onFwUpgradeFailed() {
    upgradeState = UPGRADE_STATE_UPGRADE_FAILED_5;
    handler.sendEmptyMessage(MSG_UPGRADE_FW_FAILED);
    RenveVikGaEventImpl.GADeviceUpgrade(this, product_code, device_id, 1, curPackgeUpdateInfo.getVersion(), 505);
  }

  /**
   * Called during the transfer; the float is boxed into msg.obj and formatted by case 707.
   */
  @Override
  public void onFwUpgradeProgressUpdate(float progress) {
    Message msg = new Message();
    msg.what = MSG_UPGRADE_FM_PROGRESS_UPDATE;
    msg.obj = progress;
    handler.sendMessage(msg);
  }

  /**
   * OK on either failure dialog starts over with a fresh download through 702.
   */
  @Override
  public void onOKClicked(String flag) {
    if (flag.equals("upgrade_failed")) {
      handler.sendEmptyMessage(MSG_DOWNLOAD_UPGRADE_FW); // 再来一次
    } else if (flag.equals("download_failed")) {
      handler.sendEmptyMessage(MSG_DOWNLOAD_UPGRADE_FW); // 再来一次
    }
  }

  /**
   * Cancel closes the failure dialog and returns to state free, so back, history and re-check work
   * again.
   */
  @Override
  public void onCancelClicked(String flag) {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
    if ("upgrade_failed".equals(flag) || "download_failed".equals(flag)) {
      upgradeState = UPGRADE_STATE_FREE_0;
    }
  }

  /**
   * 等待设备重启
   */
  private void showWaitDeviceInitDialog() {
    // Any earlier wait dialog is closed first so only one is ever referenced; errors while
    // building or showing it are swallowed.
    try {
      destroyWaitDeviceInitDialog();
      waitDeviceInitDialog = new Dialog(FirmwareUpdatesActivity.this, R.style.DialogSlideAnim);
      waitDeviceInitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      UiUtils.initLoadProgressDialogWithText(waitDeviceInitDialog, FirmwareUpdatesActivity.this, R.layout.loading_dialog_without_text, mWholeLayout);
      waitDeviceInitDialog.show();
    } catch (Exception e) {

    }
    // 21000 ms: one second after the 20000 ms re-check posted by case 705.
    handler.sendEmptyMessageDelayed(MSG_WAIT_DEVICE_INIT, AFTER_SUCCESS_WAIT_DEVICE_INIT_TIME + 1000);
  }

  /**
   * Dismisses the wait dialog if shown and clears the reference; safe to call repeatedly and from
   * onDestroy.
   */
  private void destroyWaitDeviceInitDialog() {
    if (waitDeviceInitDialog != null && waitDeviceInitDialog.isShowing()) {
      waitDeviceInitDialog.dismiss();
    }
    waitDeviceInitDialog = null;
  }

  /**********************
   *** Adapter for ListView
   ***********************/
  class FMSimpleListAdapter extends BaseAdapter {
    /**
     * Separate from the activity's list field; updateData swaps it for the list the handler passes
     * in.
     */
    private ArrayList<LastPackageUpgrade> list;
    private Context context;
    private LayoutInflater inflater;
    IDeviceUpdateTextOnclickListener clickListener;
    int type;

    /**
     * The click listener is the activity, whose onClicked starts the upgrade.
     */
    public FMSimpleListAdapter(Context context, ArrayList<LastPackageUpgrade> list, IDeviceUpdateTextOnclickListener clickListener) {
      super();
      this.list = list;
      this.context = context;
      inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.clickListener = clickListener;
    }

    /**
     * Replaces the rows with the given list and redraws the ListView.
     */
    public void updateData(ArrayList<LastPackageUpgrade> upgradeIfoList) {
      this.list = upgradeIfoList;
      notifyDataSetChanged();
    }

    /**
     * Always reports non-empty, so a ListView empty view is never shown.
     */
    @Override
    public boolean isEmpty() {
      return false;
    }

    @Override
    public int getCount() {
      return list.size();
    }

    @Override
    public Object getItem(int position) {
      return list.get(position);
    }

    @Override
    public long getItemId(int position) {
      return 0;
    }

    // 获取当前 position 的 ViewHolder
    public TextView getViewHolder(int position) {
      // Inflates a row, runs getView on it and returns that row's status TextView; because getView
      // inflates its own row, the result is a new view, not one on screen.
      View view = inflater.inflate(R.layout.fm_update_item, null);
      ViewHolder vh = (ViewHolder) getView(position, view, null).getTag();
      if (vh != null) {
        return vh.updateStatus;
      }
      return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder = null;
      // 总是重新加载 item 布局
      if (true) {
        // Every call inflates a fresh row, so no convertView is reused and the listeners below are
        // set anew each time.
        convertView = inflater.inflate(R.layout.fm_update_item, null);
        holder = new ViewHolder();

        holder.deviceIcom = (ImageView) convertView.findViewById(R.id.deviceIcom);
        holder.pName = (TextView) convertView.findViewById(R.id.pName);
        holder.changeLog = (TextView) convertView.findViewById(R.id.changeLog);
        holder.updateStatus = (TextView) convertView.findViewById(R.id.updateStatus);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      // While a download or flash is running, rows are grey and not clickable; otherwise white and
      // clickable.
      if (!ifListItemClickable) {
        convertView.setBackgroundColor(getResources().getColor(R.color.half_bottom_grey));
        convertView.setClickable(false);
        convertView.setEnabled(false);
        holder.updateStatus.setClickable(false);

      } else {
        convertView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
        convertView.setClickable(true);
        convertView.setEnabled(true);
        holder.updateStatus.setClickable(true);

      }
      // Status text comes from the list entry, so handler cases change it with setUpdateStatusText
      // and then redraw.
      final LastPackageUpgrade packageUpgrade = list.get(position);
      holder.updateStatus.setText(packageUpgrade.getUpdateStatusText());


      //获取机型代码
      String productCode = packageUpgrade.getProduct_code();

      // Picks the row icon by product code; a code not listed keeps the icon from the item layout.
      if ("T2103".equals(productCode)) {
        holder.deviceIcom.setImageResource(R.drawable.home_list_robovac);
      } else if ("T1011".equals(productCode)) {
        holder.deviceIcom.setImageResource(R.drawable.home_list_light);
      } else if ("T1012".equals(productCode)) {
        holder.deviceIcom.setImageResource(R.drawable.home_list_light2);
      } else if ("T1013".equals(productCode)) {
        holder.deviceIcom.setImageResource(R.drawable.home_choose_lumoscolor);
      } else if ("T1201".equals(productCode)) {
        holder.deviceIcom.setImageResource(R.drawable.home_list_plug);
      } else if ("T1203".equals(productCode)) {
        holder.deviceIcom.setImageResource(R.drawable.home_choose_1203);
      } else if ("T1202".equals(productCode)) {
        holder.deviceIcom.setImageResource(R.drawable.home_list_smartplug_mini);
      } else if ("T1211".equals(productCode)) {
        holder.deviceIcom.setImageResource(R.drawable.home_list_switch);
      } else if ("T1604".equals(productCode)) {
        holder.deviceIcom.setImageResource(R.drawable.home_choose_lumosstrip);
      }

      holder.pName.setText(packageUpgrade.getProduct_name());
      holder.changeLog.setText(packageUpgrade.getChange_log());
      // Starts an upgrade from this row only in states 0, 2 and 5; in any other state, including
      // state 6 before the 20 s reset, a toast is shown.
      holder.updateStatus.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          TextView textInfo = (TextView) v; // cast 2 TextView
          if (clickListener != null) {
            // Unlike back and history, state 6 is blocked here until the delayed re-check sets the
            // state to free.
            if (upgradeState != UPGRADE_STATE_FREE_0 && upgradeState != UPGRADE_STATE_DOWNLOAD_FAILED_2 && upgradeState != UPGRADE_STATE_UPGRADE_FAILED_5) {
              Toast.makeText(FirmwareUpdatesActivity.this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
            } else {
              clickListener.onClicked(textInfo, packageUpgrade);
            }
          }
        }
      });
      TextView info = holder.updateStatus;
      // Forwards touches to onTouched for the press-dimming effect, in the same states that allow
      // a click.
      holder.updateStatus.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          if (clickListener != null) {
            if (upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_DOWNLOAD_FAILED_2 || upgradeState == UPGRADE_STATE_UPGRADE_FAILED_5) {
              clickListener.onTouched(info, motionEvent, packageUpgrade);
            }
          }
          // Returns false so the touch is not consumed and the click listener still fires.
          return false;
        }
      });
      return convertView;
    }

    class ViewHolder {
      ImageView deviceIcom;
      TextView pName;
      TextView changeLog;
      TextView updateStatus;
    }

  }

  /**
   * Removes every pending message and callback, including the delayed re-check and the wait-dialog
   * timeout, and closes the wait dialog.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    destroyWaitDeviceInitDialog();
    handler.removeCallbacksAndMessages(null);
  }
}
