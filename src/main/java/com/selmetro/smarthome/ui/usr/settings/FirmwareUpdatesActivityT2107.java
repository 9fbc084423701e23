/*
 * Runs a firmware update screen for a device's WIFI and MCU components. It lists the available
 * packages, downloads the one the user taps, installs it on the device and then checks again for
 * updates. Results from update checks, download callbacks and upgrade tasks all arrive as messages
 * on the Handler. The Handler moves the shared upgradeState field through the downloading,
 * downloaded, upgrading and finished states, and redraws the list. A WIFI package goes straight to
 * OtaUpgradeTask. Any other package is unzipped into upFiles first and then handed to
 * MCUOtaUpgradeTask. Back, history and row taps are refused while a download or install is
 * running.
 */
package com.selmetro.smarthome.ui.usr.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClassT2107;
import com.selmetro.smarthome.ui.device.IFwUpgradeCallback;
import com.selmetro.smarthome.ui.device.MCUOtaUpgradeTask;
import com.selmetro.smarthome.ui.device.OTAUpgradeClass;
import com.selmetro.smarthome.ui.device.OtaUpgradeTask;
import com.selmetro.smarthome.ui.device.T2103.DeviceControlHttp;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.FileUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;

/**
 * Implements the click, touch, download, upgrade, dialog-button and MCU-select callback interfaces
 * itself, so the helpers it creates report back to this instance. Most of those callbacks only
 * post messages, which keeps view changes on the handler's thread.
 */
public class FirmwareUpdatesActivityT2107 extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
																		  IDeviceUpdateTextOnclickListener,
																		  FMDownloadCallback, IFwUpgradeCallback,
																		  UiUtils.DialogButtonClickListener,
																		  IMcuUpgradeFMSelect {

	private static final String TAG = "FirmwareUpdatesT2107";
	RelativeLayout mWholeLayout;
	LinearLayout back;
	ImageView history;

	/**
	 * Raw result of the last single-device check. The handler copies it into list and moves MCU
	 * entries to the front.
	 */
	LastPackageUpgrade []lastPackageUpgradeArray;

	DeviceInterfaceClassT2107 deviceInterfaceClass;

	LinearLayout tv1, productAreUpToDate, loadFailed;
	TextView updateTv, machineTv, tv_load_error_tips;
	ListView devicesLv;
	StateButton bt_load_again;
	/**
	 * Rows shown by the adapter. The handler edits this list in place, and for message 801
	 * replaces it with the list carried by the message. It calls updateData after every change so
	 * the adapter points at the current object.
	 */
	ArrayList<LastPackageUpgrade> list = new ArrayList<>();
	/**
	 * Starts as the intent extra and is overwritten in executeOnClicked with the tapped package's
	 * device id. Update checks, status uploads and log uploads use whatever value it holds at that
	 * moment.
	 */
	String device_id = "";
	View lvBottomDivider;
	/**
	 * When false, getView greys out every row except the one being upgraded and disables taps. It
	 * is cleared when a download starts or succeeds, and set again on any failure or on success.
	 */
	boolean ifListItemClickable = true;
	ProgressBar pBar;
	FMSimpleListAdapter adapter;
	LastPackageUpgrade singleUpgradeInfo;
	/**
	 * Files extracted from an MCU package zip. getFileStream needs exactly two entries here, one A
	 * area and one B area image. The download-failure and upgrade-failure paths delete these
	 * files.
	 */
	ArrayList<File> upFiles = new ArrayList<File>();
	boolean ifUpgrading = false;
	String deviceip= "";
	String local_code="";
	String product_code = "";

	/**
	 * Milliseconds taken at the tap and at upgrade success. Their difference divided by 1000 is
	 * logged, for example 95000 ms logs as 95s.
	 */
	long upgradeStartTime = 0l;
	long upgradeFinishTime = 0l;
	/**
	 * Read from the isForceUpgrade intent extra and cleared when an upgrade succeeds.
	 */
	boolean ifForceUpdate = false;

	/** Intent Flag
	 * */
	static String enterCheckUpdateType = "single";
	/**
	 * Static, so the downloaded file and its path outlive this activity instance. fileDownloadOK
	 * sets currentFwFilePath, and every later step reads or deletes that path.
	 */
	static File currentFwFile = null;
	static String currentFwFilePath = null;

	/** update state...
	 * */
	public static final int UPGRADE_STATE_FREE_0 = 0;
	/**
	 * Each state name ends in its own value. States 1, 3 and 4 mean a download or install is in
	 * progress, and update-check results that arrive in those states are dropped.
	 */
	public static final int UPGRADE_STATE_DOWNLOADING_1 = 1;
	public static final int UPGRADE_STATE_DOWNLOAD_FAILED_2 = 2;
	public static final int UPGRADE_STATE_DOWNLOAD_SUCCESS_3 = 3;
	public static final int UPGRADE_STATE_UPGRADING_4 = 4;
	public static final int UPGRADE_STATE_UPGRADE_FAILED_5 = 5;
	public static final int UPGRADE_STATE_UPGRADE_SUCCESS_6 = 6;
	public static final int UPGRADE_STATE_UPGRADE_RETRY_7 = 7;


	/**
	 * Shared by the handler, the click handlers and the adapter. The download thread sets it to 1,
	 * the download-success message to 3, MSG_ENTER_UPGRADING to 4, and the upgrade callbacks to 5
	 * or 6. Back and dialog-cancel reset it to 0.
	 */
	int upgradeState = UPGRADE_STATE_FREE_0;
	/** server message ...
	 * */
	public static final int MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED = 700;
	/**
	 * Codes the handler switches on. The update-check calls are given this handler, so their
	 * results come back here. The remaining codes are posted by this class's own callbacks and
	 * threads.
	 */
	public static final int MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS = 701;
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
	public static final int MSG_UNZIP_FILE_SUCCESS = 779;
	public static final int MSG_UNZIP_FILE_FAILED = 780;

	TextView updateStateTv;

	private TextView curWiFiVersionTv;
	private TextView curMCUVersionTv;

	/**
	 * The no-argument Handler binds to the looper of the thread that creates it, here the
	 * activity's thread. Every visibility, text and colour change for check, download and upgrade
	 * progress therefore happens in this method.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Each lookup loop below breaks on the row whose device id and component match
			// curPackgeUpdateInfo, leaving tinfo on that row and i at its index. tinfo stays null
			// only when list is empty.
			LastPackageUpgrade tinfo = null;
			int i = 0;
			switch (msg.what) {
				case MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS:
					// Ignored during a download or install so that a late check reply cannot
					// rebuild the list under the row being upgraded.
					if(upgradeState == UPGRADE_STATE_DOWNLOADING_1 || upgradeState == UPGRADE_STATE_DOWNLOAD_SUCCESS_3 || upgradeState == UPGRADE_STATE_UPGRADING_4)
						return ;
					pBar.setVisibility(View.GONE);
					loadFailed.setVisibility(View.GONE);
					Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS");
					Log.d(TAG, "upgradeStateIntToStr:" + upgradeStateIntToStr(upgradeState));
					lastPackageUpgradeArray = (LastPackageUpgrade[]) msg.obj;

					if (lastPackageUpgradeArray != null && lastPackageUpgradeArray.length > 0) {
						lvBottomDivider.setVisibility(View.VISIBLE);

						productAreUpToDate.setVisibility(View.GONE);
						tv1.setVisibility(View.VISIBLE);

						list.clear();

						// MCU entries are inserted at index 0 and all others are appended, so MCU
						// rows come first. For example, [WIFI, MCU] becomes [MCU, WIFI].
						for (int k=0;k<lastPackageUpgradeArray.length;k++) {

							Log.d("T2107", "lastPackageUpgradeArray["+k+"] = "+lastPackageUpgradeArray[k]);
							if (MCU.equals(lastPackageUpgradeArray[k].getProduct_component())) {
								list.add(0, lastPackageUpgradeArray[k]);
							} else {
								list.add(lastPackageUpgradeArray[k]);
							}
						}

						adapter.updateData(list);
						break;
					}
					// Reached only when the array is null or empty, and shows the up-to-date panel
					// instead of the list.
					LogUtil.verbose(TAG, "2107 MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_SUCCESS null");
					productAreUpToDate.setVisibility(View.VISIBLE);
					lvBottomDivider.setVisibility(View.GONE);
					tv1.setVisibility(View.GONE);
					break;
				case MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED:
					if(upgradeState == UPGRADE_STATE_DOWNLOADING_1 || upgradeState == UPGRADE_STATE_DOWNLOAD_SUCCESS_3 || upgradeState == UPGRADE_STATE_UPGRADING_4)
						return ;
					lvBottomDivider.setVisibility(View.GONE);
					pBar.setVisibility(View.GONE);
					Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED");
					Log.d(TAG, "upgradeStateIntToStr:" + upgradeStateIntToStr(upgradeState));
					productAreUpToDate.setVisibility(View.GONE);
					tv1.setVisibility(View.GONE);
					loadFailed.setVisibility(View.VISIBLE);
					tv_load_error_tips.setText(getString(R.string.unable_access_server));

					break;
				// Codes 501 and 800 show the load-failed panel and keep whatever error text it
				// already had. Unlike 700, they do not check upgradeState first.
				case 501:
				case 800:
					pBar.setVisibility(View.GONE);

					Log.d(TAG, "Received MSG_CHECK_SINGLE_DEVICE_FM_UPDATE_FAILED");
					Log.d(TAG, "upgradeStateIntToStr:" + upgradeStateIntToStr(upgradeState));
					productAreUpToDate.setVisibility(View.GONE);
					tv1.setVisibility(View.GONE);
					loadFailed.setVisibility(View.VISIBLE);
					break;
				// Message 801 carries a ready-built list that replaces the field, so later lookups
				// and the adapter both work on the new object.
				case 801:
					loadFailed.setVisibility(View.GONE);
					pBar.setVisibility(View.GONE);
					tv1.setVisibility(View.GONE);

					Log.d(TAG, "Received MSG_CHECK_ALL_DEVICE_FM_UPDATE_SUCCESS");
					Log.d(TAG, "upgradeStateIntToStr:" + upgradeStateIntToStr(upgradeState));
					list = (ArrayList<LastPackageUpgrade>) msg.obj;

					if(list != null && list.size() != 0) {
						tv1.setVisibility(View.VISIBLE);
						productAreUpToDate.setVisibility(View.GONE);

						adapter.updateData(list);

						Log.d(TAG, "at FirmwareUpdatesActivity list = [" + list.toString() + "] ");
					}else {
						productAreUpToDate.setVisibility(View.VISIBLE);
						tv1.setVisibility(View.GONE);
					}

					break;
				case MSG_UPGRADE_FW_FAILED:
					ifListItemClickable = true;
					// Removes any identical failure messages still queued so the failure dialog is
					// built once per failure.
					while(hasMessages(MSG_UPGRADE_FW_FAILED)){
						removeMessages(MSG_UPGRADE_FW_FAILED);
					}

					for(i=0; i<list.size(); i++) {
						tinfo = list.get(i);
						if(tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())
								&& tinfo.getProduct_component().equals(curPackgeUpdateInfo.getProduct_component()))
							break;
					}
					// Deletes the downloaded package so a retry downloads again.
					// MSG_ENTER_UPGRADING requests a new download whenever this path no longer
					// exists.
					if(currentFwFilePath != null && !currentFwFilePath.equals("")){
						if(new File(currentFwFilePath).exists()){
							new File(currentFwFilePath).delete();
						}
					}
					if(tinfo != null){
						tinfo.setUpdateStatusText(getString(R.string.firm_update_texthit_update));

						updateStateTv.setTextColor(getResources().getColor(R.color.red));

						if(adapter != null)
							adapter.updateData(list);
					}
					// The if covers only the next line: an MCU failure is uploaded with status 2
					// and false, and a WIFI failure is not uploaded.
					if (MCU.equals(curPackgeUpdateInfo.getProduct_component()))
					DeviceControlHttp.uploadRobotDeviceStatus(device_id, product_code, MCU, curPackgeUpdateInfo.getVersion(), 2, false);
					// The tag upgrade_failed is the value onOKClicked and onCancelClicked compare
					// against to choose between a retry and a reset.
					dialog = new Dialog(FirmwareUpdatesActivityT2107.this, R.style.DialogSlideAnim);
					UiUtils.initProgressDialogThreeAll(dialog, FirmwareUpdatesActivityT2107.this, R.layout.dialog_three_all, mWholeLayout
							, getString(R.string.bulb_default_light_state_failed), getString(R.string.firm_update_failed_window_cannot_find_device), FirmwareUpdatesActivityT2107.this,
							"upgrade_failed", null, getString(R.string.preconfigured_device_window_bt_not_now), getString(R.string.firm_update_failed_try_again));
					for(int j = 0; j < upFiles.size(); j++){
						File f = upFiles.get(j);
						if(f != null && f.exists())
							f.delete();
					}

					// onFwUpgradeFailed has already set state 5, so the busy-state test passes
					// unless a new download began in the meantime. A BadTokenException from
					// showing over a window that is gone is swallowed.
					if(dialog != null && !dialog.isShowing()
							&& (upgradeState != UPGRADE_STATE_DOWNLOADING_1 && upgradeState != UPGRADE_STATE_DOWNLOAD_SUCCESS_3 && upgradeState != UPGRADE_STATE_UPGRADING_4)) {
						try {
							dialog.show();
							while(hasMessages(MSG_DOWNLOAD_UPGRADE_FW_FAILED)){
								removeMessages(MSG_DOWNLOAD_UPGRADE_FW_FAILED);
							}
						} catch (WindowManager.BadTokenException e) {
						}
					}
					break;
				case MSG_UPGRADE_FW_SUCCESS:
					ifForceUpdate = false;
					ifListItemClickable = true;
					upgradeFinishTime = System.currentTimeMillis();
					Log.d(TAG, "finally it spend "+((upgradeFinishTime-upgradeStartTime)/1000)+"s");
					if("env_online".equals("env_test"))
						ToastUtil.showToast("finally it spend "+((upgradeFinishTime-upgradeStartTime)/1000)+"s");
					for(i=0; i<list.size(); i++) {
						tinfo = list.get(i);
						if(tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())
								&& tinfo.getProduct_component().equals(curPackgeUpdateInfo.getProduct_component()))
							break;
					}
					if(tinfo != null)
					{

						updateStateTv.setTextColor(getResources().getColor(R.color.partly_blue));
						// The upgraded row is removed from the list instead of being relabelled,
						// so the list shrinks by one row.
						list.remove(i);
						if(adapter != null)
							adapter.updateData(list);
					}
					if("env_online".equals("env_test"))
						Toast.makeText(FirmwareUpdatesActivityT2107.this, "Please wait for device restart for 10s", Toast.LENGTH_LONG).show();
					if(currentFwFilePath != null && !currentFwFilePath.equals("")){
						if(new File(currentFwFilePath).exists()){
							new File(currentFwFilePath).delete();
						}
					}
					if(!new File(currentFwFilePath).exists()){
						Log.d(TAG, "Delete " + currentFwFilePath + " success after upgrade firmware success");
					}

					// The re-check waits 40 s after a WIFI upgrade but only 10 s after an MCU one.
					// The wait dialog stays up for that delay plus 1 s.
					int delayMs = 1000*40;
					Log.d("httputils","curPackgeUpdateInfo = "+curPackgeUpdateInfo.toString());
					if (curPackgeUpdateInfo.getProduct_component().equals(MCU)){
						DeviceControlHttp.uploadRobotDeviceStatus(device_id, product_code, MCU, curPackgeUpdateInfo.getVersion(), 2, true);
						delayMs = 1000 * 10;
					}
					// After the delay the state returns to free and the check runs again in the
					// mode the screen was opened with. Its result message rebuilds the list.
					postDelayed(new Runnable() {
						@Override
						public void run() {

							upgradeState = UPGRADE_STATE_FREE_0;
							if (enterCheckUpdateType.equals("single")) {
								DeviceUtils.checkSingleT2107DeviceFWUpdate(device_id, handler, getString(R.string.firm_update_texthit_update));
							} else {
								DeviceUtils.checkAllDeviceFwUpgrade(handler, getString(R.string.firm_update_texthit_update));
							}
						}
					}, delayMs);
					showWaitDeviceInitDialog(delayMs);
					break;
				case MSG_DOWNLOAD_UPGRADE_FW_FAILED:
					// Only one failure dialog should be built, so any duplicate download-failure
					// messages still queued are removed.
					while(hasMessages(MSG_DOWNLOAD_UPGRADE_FW_FAILED)){
						removeMessages(MSG_DOWNLOAD_UPGRADE_FW_FAILED);
					}
					upgradeState = UPGRADE_STATE_DOWNLOAD_FAILED_2;

					/** Clear upgrade files...
					 * */
					try{
						// Iterator.remove drops each entry while looping, which leaves upFiles
						// empty. Any exception is swallowed so that cleanup cannot stop the
						// failure dialog.
						for(Iterator<File> it = upFiles.iterator(); it.hasNext(); ){
							File f = it.next();
							if(f.exists())
								f.delete();
							it.remove();
						}

					}catch(Exception e) {}
					String reason = (String) msg.obj;
					// Clearing ifDownloading lets the retry from the dialog start a fresh download
					// thread.
					ifDownloading = false;

					ifListItemClickable = true;
					updateStateTv.setTextColor(getResources().getColor(R.color.red));
					for(i=0; i<list.size(); i++) {
						tinfo = list.get(i);
						if(tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())
								&& tinfo.getProduct_component().equals(curPackgeUpdateInfo.getProduct_component()))
							break;
					}
					if(tinfo != null)
					{
						tinfo.setUpdateStatusText(getString(R.string.firm_update_texthit_update));

						if(adapter != null)
							adapter.updateData(list);

					}

					dialog = new Dialog(FirmwareUpdatesActivityT2107.this, R.style.DialogSlideAnim);
					UiUtils.initProgressDialogThreeAll(dialog, FirmwareUpdatesActivityT2107.this, R.layout.dialog_three_all, mWholeLayout
							, getString(R.string.bulb_default_light_state_failed), getString(R.string.firm_update_err_failed_download), FirmwareUpdatesActivityT2107.this,
							"download_failed", null, getString(R.string.firm_update_failed_later), getString(R.string.firm_update_failed_try_again));

					if(dialog != null && !dialog.isShowing())
						dialog.show();
					break;
				case MSG_DOWNLOAD_UPGRADE_FW_SUCCESS:
					/** some flags...
					 * */
					upgradeState = UPGRADE_STATE_DOWNLOAD_SUCCESS_3;
					// Rows stay disabled through the one-second pause between the end of the
					// download and the start of the install.
					ifListItemClickable = false;
					ifDownloading = false;

					for(i=0; i<list.size(); i++) {
						tinfo = list.get(i);
						if(tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())
								&& tinfo.getProduct_component().equals(curPackgeUpdateInfo.getProduct_component()))
							break;
					}
					if(tinfo != null)
					{
						tinfo.setUpdateStatusText(getString(R.string.firm_update_texthint_updating));
						updateStateTv.setTextColor(getResources().getColor(R.color.partly_blue));

						if(adapter != null)
							adapter.updateData(list);
					}
					// Start upgrading after a short delay
					sendEmptyMessageDelayed(MSG_ENTER_UPGRADING, 1000);
					break;
				case MSG_DOWNLOAD_UPGRADE_FW:
					// The ifDownloading guard stops a second tap or retry from starting a parallel
					// download.
					if(ifDownloading == false){
						// Publishes local_code through a static field on OTAUpgradeClass before
						// the download begins.
						OTAUpgradeClass.LocalCode = local_code;

						Log.d(TAG, "will dowload fw file:"+curPackgeUpdateInfo.toString());
						ifListItemClickable = false;
						updateStateTv.setText(getString(R.string.firm_update_texthint_updating));
						for (i = 0; i < list.size(); i++) {
							tinfo = list.get(i);
							if (tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())
									&& tinfo.getProduct_component().equals(curPackgeUpdateInfo.getProduct_component()))
								break;
						}
						/** change state as 'updating'
						 * */
						if(tinfo != null) {
							tinfo.setUpdateStatusText(getString(R.string.firm_update_texthint_updating));

							if (adapter != null)
								adapter.updateData(list);
						}
						// Set before the thread starts, so a second MSG_DOWNLOAD_UPGRADE_FW
						// handled before the thread runs is ignored.
						ifDownloading = true;
						new Thread(new Runnable() {
							@Override
							public void run() {

								ifDownloading = true;
								upgradeState = UPGRADE_STATE_DOWNLOADING_1;
								// The download runs off the main thread. FMHttpUtil has this
								// activity as its callback, so success and failure come back
								// through fileDownloadOK or fileDownLoadError, which post messages
								// here.
								if(getFilesDir() == null){
									fileDownLoadError("null", "file is null");
								}else{
									currentFwFile = fmHttpUtil.excuteDownloadfile(curPackgeUpdateInfo.getUrl(),
											getFilesDir()==null?null:getFilesDir().getAbsolutePath(),
											curPackgeUpdateInfo);
								}
							}
						}).start();
					}
					break;
				case MSG_ENTER_UPGRADING:
					ifUpgrading = true;
					Log.d(TAG, "Enter upgrading....");
					// Makes a repeated MSG_ENTER_UPGRADING do nothing once the install has begun.
					if(upgradeState == UPGRADE_STATE_UPGRADING_4)
						return;
					Log.d(TAG, "currentFwFilePath = "+currentFwFilePath);
					// If the package file is missing, for example because a failure path deleted
					// it, the flow goes back to downloading instead of installing.
					if(currentFwFilePath != null && !currentFwFilePath.equals("")){
						if(!new File(currentFwFilePath).exists()) {

							ifUpgrading = false;
							handler.sendEmptyMessage(MSG_DOWNLOAD_UPGRADE_FW);
							break;
						}
					}

					upgradeState = UPGRADE_STATE_UPGRADING_4;
					Log.d(TAG, "currentFwFilePath = ["+currentFwFilePath+"]");
					// WIFI packages are installed directly from the file. Any other component is
					// treated as a zip that must be unzipped first.
					if(curPackgeUpdateInfo.getProduct_component().equals(WIFI)) {
						new OtaUpgradeTask(currentFwFilePath, curPackgeUpdateInfo.getIp(), FirmwareUpdatesActivityT2107.this,
								FirmwareUpdatesActivityT2107.this, local_code).execute();
					}else {
						new Thread(new Runnable() {
							@Override
							public void run() {

								int resultMsg = MSG_UNZIP_FILE_SUCCESS;

								Log.d(TAG, "will unzip zip file "+currentFwFilePath);

								try {
									// Unzips to a target that StrUtils derives from
									// currentFwFilePath, passing upFiles, which
									// MSG_UNZIP_FILE_SUCCESS reads next. A false result or an
									// exception becomes a download failure.
									boolean result = FileUtils.unzip(currentFwFilePath, StrUtils.subStringBeforeLastDirDivider(currentFwFilePath),
											false, upFiles);
									if (!result) {
										resultMsg = MSG_DOWNLOAD_UPGRADE_FW_FAILED;
									}
								} catch (Exception e) {
									e.printStackTrace();
									Log.d(TAG, "at FirmwareUpdatesActivityT2107 unzip thread.....catch " + e);
									// Error if unzip error...
									sendEmptyMessage(MSG_DOWNLOAD_UPGRADE_FW_FAILED);
									return ;
								}
								sendEmptyMessage(resultMsg);
							}
						}).start();
					}

					// Runs right after the install task or unzip thread is started, so the row
					// shows 0.00% before any progress arrives.
					for(i=0; i<list.size(); i++) {
						tinfo = list.get(i);
						if(tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())
								&& tinfo.getProduct_component().equals(curPackgeUpdateInfo.getProduct_component()))
							break;
					}

					if(tinfo != null)
					{
						tinfo.setUpdateStatusText("0.00%");
						updateStateTv.setTextColor(getResources().getColor(R.color.partly_blue));
						if(adapter != null)
							adapter.updateData(list);
					}
					break;
				case MSG_UPGRADE_FM_PROGRESS_UPDATE:
					// msg.obj is the Float that onFwUpgradeProgressUpdate put in the message.
					// StrUtils formats it for the row, and a percent sign is appended.
					String resultScale = ""+ msg.obj;
					float rs = (float) msg.obj;
					resultScale = StrUtils.getFloatLastTwoNumberValue(rs, resultScale);
					Log.d(TAG, "received MSG_UPGRADE_FM_PROGRESS_UPDATE "+resultScale+"%");

					for(i=0; i<list.size(); i++) {
						tinfo = list.get(i);
						if(tinfo.getDevice_id().equals(curPackgeUpdateInfo.getDevice_id())
								&& tinfo.getProduct_component().equals(curPackgeUpdateInfo.getProduct_component()))
							break;
					}

					if(tinfo != null)
					{
						tinfo.setUpdateStatusText(resultScale + "%");
						updateStateTv.setTextColor(getResources().getColor(R.color.partly_blue));

						if(adapter != null)
							adapter.updateData(list);
					}
					break;
				case MSG_FM_CHKUPDATE:
					// Hides every result panel and shows the spinner before processCheckUpdate
					// decides whether a check may start.
					productAreUpToDate.setVisibility(View.GONE);
					loadFailed.setVisibility(View.GONE);
					tv1.setVisibility(View.GONE);
					pBar.setVisibility(View.VISIBLE);
					processCheckUpdate();
					break;
				case MSG_FM_CURRENT_VERSION:
					// Expects a Bundle with current_version and current_mcu_version. A missing or
					// empty value hides that version line.
					Bundle bundle = (Bundle) msg.obj;
					String wifiVersion = bundle.getString("current_version");
					if (TextUtils.isEmpty(wifiVersion)){
						curWiFiVersionTv.setVisibility(View.GONE);
					} else {
						curWiFiVersionTv.setVisibility(View.VISIBLE);
						curWiFiVersionTv.setText(getResources().getString(R.string.robovac_2107_upgrade_current_wifi_version) + ":" + wifiVersion);
					}

					String mcuVersion = bundle.getString("current_mcu_version");
					if (TextUtils.isEmpty(mcuVersion)){
						curMCUVersionTv.setVisibility(View.GONE);
					} else {
						curMCUVersionTv.setVisibility(View.VISIBLE);
						curMCUVersionTv.setText(getResources().getString(R.string.robovac_2107_upgrade_current_mcu_version) + ":" + mcuVersion);
					}
					break;
				case MSG_UNZIP_FILE_SUCCESS:
					Log.d(TAG, "ok, MSG_UNZIP_FILE_SUCCESS will delete related files");
					for (File f : upFiles) {
						Log.d(TAG, "upFiles: " + f + " ");
					}

					// The zip is deleted once it is extracted. Only the images in upFiles are kept
					// for the install.
					if (new File(currentFwFilePath).exists()) {
						new File(currentFwFilePath).delete();
					}

					Log.d(TAG, "delete related files success!");
					File []leftFiles = new File("/data/user/0/com.selmetro.smarthome/files/").listFiles();
					if (leftFiles != null) {
						for (File f : leftFiles) {
							Log.d(TAG, " "+f+" ");
						}
					}
					Log.d(TAG, "\n");

					try {
						// Only upFiles.get(0) is passed to the task, which also receives this
						// activity in several roles. Any exception here, including an empty
						// upFiles, is only logged, and the row keeps its 0.00% text.
						MCUOtaUpgradeTask mcuOtaUpgradeTask = new MCUOtaUpgradeTask(curPackgeUpdateInfo.getIp(), FirmwareUpdatesActivityT2107.this, FirmwareUpdatesActivityT2107.this, local_code,
								FirmwareUpdatesActivityT2107.this, upFiles.get(0));
						mcuOtaUpgradeTask.execute();
						// Reports the start of the install with status 1 and false, using the
						// package's component and version.
						DeviceControlHttp.uploadRobotDeviceStatus(device_id, product_code, curPackgeUpdateInfo.getProduct_component(), curPackgeUpdateInfo.getVersion(), 1, false);
					} catch (Exception e) {
						Log.d(TAG, "Upgrade exception:" + e);
					}
					break;
				// Fired by showWaitDeviceInitDialog's delayed message to close the wait dialog.
				case MSG_WAIT_DEVICE_INIT:
					destroyWaitDeviceInitDialog();
					break;
				// Message 998 with the payload Update shows the disconnected-from-network error.
				// Any other payload is ignored.
				case 998:
					String update = (String) msg.obj;
					if (update != null && update.equals("Update")){
						pBar.setVisibility(View.GONE);
						productAreUpToDate.setVisibility(View.GONE);
						tv1.setVisibility(View.GONE);
						loadFailed.setVisibility(View.VISIBLE);
						tv_load_error_tips.setText(getString(R.string.disconnected_from_network));
					}
					break;
			}

			super.handleMessage(msg);
		}
	};

	boolean ifDownloading = false;

	Dialog dialog;
	FMHttpUtil fmHttpUtil;
	boolean ifUpdateStatusEverClicked = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.firmware_updates);

		// check_type chooses between single-device and all-device checks, and a null value falls
		// back to single.
		enterCheckUpdateType = getIntent().getStringExtra("check_type");
		local_code = getIntent().getStringExtra("mLocalCode");
		product_code = getIntent().getStringExtra("product_code");
		deviceip = getIntent().getStringExtra("deviceip");
		deviceInterfaceClass = new DeviceInterfaceClassT2107(local_code);

		if (enterCheckUpdateType == null) {
			enterCheckUpdateType = "single";
		} else {
			if (enterCheckUpdateType.equals("single")) {
			}
		}
		device_id = getIntent().getStringExtra("device_id");
		Log.d(TAG, "at onCreate FirmwareUpdatesActivity device_id = " + device_id);

		ifForceUpdate = getIntent().getBooleanExtra("isForceUpgrade", false);

		// The download helper reports its results back to this activity through the download
		// callback methods.
		fmHttpUtil = new FMHttpUtil();
		fmHttpUtil.setCallback(this);

		// initView reads enterCheckUpdateType, so it must run after the extra above is read. The
		// first check is queued later by onResume, after loadFailed is bound.
		initView();

		loadFailed = (LinearLayout) findViewById(R.id.loadFailed);
		tv_load_error_tips = (TextView) findViewById(R.id.tv_load_error_tips);
		bt_load_again = (StateButton) findViewById(R.id.bt_load_again);
		bt_load_again.setOnClickListener(this);

		// Picks the bottom hint: one string for the first listed code, another for the other three
		// listed codes, and a generic string otherwise.
		if ("T2103".equals(product_code) || "T2107".equals(product_code) || "T2111".equals(product_code) || "T2106".equals(product_code)){
			if ("T2103".equals(product_code)){
				machineTv.setText(getString(R.string.firm_update_page_bottom_texthint_robot));
			} else {
				machineTv.setText(getString(R.string.firm_update_page_bottom_texthint_robot_t2111));
			}
		} else {
			machineTv.setText(getString(R.string.firm_update_page_bottom_texthint));
		}
		history = (ImageView) findViewById(R.id.history);
		history.setOnClickListener(this);
	}

	@Override
	protected String tag() {
		return null;
	}

	/**
	 * Binds the views and builds the adapter over the shared list. The spinner starts visible so
	 * the screen shows loading until the first check answers.
	 */
	void initView() {
		/** Init UI
		 * */
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		productAreUpToDate = (LinearLayout) findViewById(R.id.productAreUpToDate);
		productAreUpToDate.setVisibility(View.GONE);
		machineTv = (TextView) findViewById(R.id.machineTv);
		updateTv = (TextView) findViewById(R.id.updateTv);
		if (enterCheckUpdateType.equals("single")) {
			updateTv.setText(getString(R.string.firm_update_texthint_device_up_to_date));
		} else {
			updateTv.setText(getString(R.string.firm_update_texthint_device_up_to_date));
		}
		curWiFiVersionTv = (TextView) findViewById(R.id.curWiFiVersionTv);
		curMCUVersionTv = (TextView) findViewById(R.id.curMCUVersionTv);
		devicesLv = (ListView) findViewById(R.id.devicesLv);
		tv1 = (LinearLayout) findViewById(R.id.tv1);
		mWholeLayout = (RelativeLayout) findViewById(R.id.mWholeLayout);

		singleUpgradeInfo = new LastPackageUpgrade();
		lvBottomDivider = findViewById(R.id.lvBottomDivider);
		adapter = new FMSimpleListAdapter(FirmwareUpdatesActivityT2107.this, list, this);
		devicesLv.setAdapter(adapter);
		pBar = (ProgressBar) findViewById(R.id.pBar);

		tv1.setVisibility(View.GONE);
		productAreUpToDate.setVisibility(View.GONE);
		pBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// Back and history work only in states 0, 2, 5 and 6, and reset the state to 0 before
		// leaving. Otherwise a toast asks the user to wait.
		switch (v.getId()) {
			case R.id.back:
				if (upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_DOWNLOAD_FAILED_2
						|| upgradeState == UPGRADE_STATE_UPGRADE_FAILED_5 || upgradeState == UPGRADE_STATE_UPGRADE_SUCCESS_6){
					upgradeState = UPGRADE_STATE_FREE_0;
					finish();
				}else {
					Toast.makeText(FirmwareUpdatesActivityT2107.this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.bt_load_again:
				// The reload goes through the handler so the panels are reset before
				// processCheckUpdate runs.
				handler.sendEmptyMessage(MSG_FM_CHKUPDATE);
				break;
			case R.id.history:
				if (upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_DOWNLOAD_FAILED_2
						|| upgradeState == UPGRADE_STATE_UPGRADE_FAILED_5 || upgradeState == UPGRADE_STATE_UPGRADE_SUCCESS_6){
					upgradeState = UPGRADE_STATE_FREE_0;
					startActivity(new Intent(FirmwareUpdatesActivityT2107.this, FirmwareVersionHistoryActivity.class).putExtra("device_id", device_id));
				}else {
					Toast.makeText(FirmwareUpdatesActivityT2107.this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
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
	 * Starts a check only in states 0, 2, 5 or 6 and resets the state to 0. The single-device
	 * check runs on a new thread and the all-device check runs on the caller's thread. Both report
	 * back through handler.
	 */
	void processCheckUpdate() {
		if (upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_DOWNLOAD_FAILED_2
				|| upgradeState == UPGRADE_STATE_UPGRADE_SUCCESS_6 || upgradeState == UPGRADE_STATE_UPGRADE_FAILED_5) {
			if (enterCheckUpdateType.equals("single")) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						upgradeState = UPGRADE_STATE_FREE_0;
						DeviceUtils.checkSingleT2107DeviceFWUpdate(device_id, handler, getString(R.string.firm_update_texthit_update));
					}
				}).start();
			} else {
				upgradeState = UPGRADE_STATE_FREE_0;
				DeviceUtils.checkAllDeviceFwUpgrade(handler, getString(R.string.firm_update_texthit_update));
			}
		}
	}

	@Override
	protected void onResume() {
		ifShowPreConfigDevice = false;
		// Re-checks on every return to the screen, but only in state 0 or 6. Coming back in a
		// failed or busy state keeps the current rows.
		if(upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_UPGRADE_SUCCESS_6){
			handler.sendEmptyMessage(MSG_FM_CHKUPDATE);
		}

		super.onResume();
	}

	/** FOR Debugging ...
	 * */
	String upgradeStateIntToStr(int upgradeState) {
		// Turns upgradeState into a label for the handler's log lines. Values outside 0 to 7 give
		// the unknown-state text.
		String result = "";
		switch (upgradeState) {
			case UPGRADE_STATE_FREE_0:
				result = "UPGRADE_STATE_FREE_0";
				break;
			case UPGRADE_STATE_DOWNLOADING_1:
				result = "return UPGRADE_STATE_DOWNLOADING_1";
				break;
			case UPGRADE_STATE_DOWNLOAD_FAILED_2:
				result = "UPGRADE_STATE_DOWNLOAD_FAILED_2";
				break;
			case UPGRADE_STATE_DOWNLOAD_SUCCESS_3:
				result = "UPGRADE_STATE_DOWNLOAD_SUCCESS_3";
				break;
			case UPGRADE_STATE_UPGRADING_4:
				result = "UPGRADE_STATE_UPGRADING_4";
				break;
			case UPGRADE_STATE_UPGRADE_FAILED_5:
				result = "UPGRADE_STATE_UPGRADE_FAILED_5";
				break;
			case UPGRADE_STATE_UPGRADE_SUCCESS_6:
				result = "UPGRADE_STATE_UPGRADE_SUCCESS_6";
				break;
			case UPGRADE_STATE_UPGRADE_RETRY_7:
				result = "UPGRADE_STATE_UPGRADE_RETRY_7";
				break;
			default:
				result = "unknow upgrade state";
				break;
		}
		return result;

	}

	// list adapter...
	class FMSimpleListAdapter extends BaseAdapter {
		int type;
		private Context context;
		private LayoutInflater inflater;
		/**
		 * Holds whatever list updateData was last given, which is normally the activity's own list
		 * object.
		 */
		private ArrayList<LastPackageUpgrade> list;
		IDeviceUpdateTextOnclickListener clickListener;

		public FMSimpleListAdapter(Context context,
								   ArrayList<LastPackageUpgrade> items, IDeviceUpdateTextOnclickListener clickListener) {
			this.list = items;
			this.context = context;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.clickListener = clickListener;
		}

		/**
		 * Replaces the list reference and redraws. Callers often pass the same object they just
		 * edited, so notifyDataSetChanged is what makes the rows refresh.
		 */
		public void updateData(ArrayList<LastPackageUpgrade> list) {
			this.list = list;
			notifyDataSetChanged();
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

		/**
		 * Builds a separate row for Pos and returns its status TextView. That view is not the one
		 * shown in the ListView.
		 */
		public TextView getViewHolder(int Pos) {
			TextView textView = null;
			View convertViewG = inflater.inflate(R.layout.fm_update_item, null);
			ViewHolder holder = (ViewHolder) getView(Pos, convertViewG, null).getTag();
			if(holder != null)
				textView = holder.updateStatus;
			return textView;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Item views are always inflated fresh, never recycled
			if (true) {
				convertView = inflater.inflate(R.layout.fm_update_item, null);

				holder = new ViewHolder();
				holder.deviceIcom = (ImageView) convertView
						.findViewById(R.id.deviceIcom);
				holder.pName = (TextView) convertView.findViewById(R.id.pName);
				holder.changeLog = (TextView) convertView.findViewById(R.id.changeLog);
				holder.updateStatus = (TextView) convertView.findViewById(R.id.updateStatus);

				// The holder is stored as the tag so getViewHolder can read it back from the view
				// getView returns.
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final LastPackageUpgrade t = list.get(position);
			// While a job runs, the row whose component matches curPackgeUpdateInfo stays white
			// and the others turn grey, and no row accepts taps. curPackgeUpdateInfo is set by
			// executeOnClicked before this flag is ever cleared.
			if(!ifListItemClickable){
				/** disable all the item when updating */
				convertView.setBackgroundColor(getResources().getColor(
						!t.getProduct_component().equals(curPackgeUpdateInfo.getProduct_component()) ?
						                                                                        R.color.half_bottom_grey : R.color.colorPrimaryWhite));
				convertView.setClickable(false);
				convertView.setEnabled(false);
				holder.updateStatus.setClickable(false);
			}else{
				/** able all the item when nothing upgraded ever*/
				convertView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
				convertView.setClickable(true);
				convertView.setEnabled(true);
				holder.updateStatus.setClickable(true);
			}
			holder.updateStatus.setText(t.getUpdateStatusText());

			// Chooses the icon from the product code. Codes not listed keep the image defined in
			// the row layout.
			String productCode = t.getProduct_code();
			if ("T2103".equals(productCode)) {
				holder.deviceIcom
						.setImageResource(R.drawable.home_list_robovac);
			} else if ("T1011".equals(productCode)) {
				holder.deviceIcom
						.setImageResource(R.drawable.home_list_light);
			} else if ("T1012".equals(productCode)) {
				holder.deviceIcom
						.setImageResource(R.drawable.home_list_light2);
			} else if ("T1201".equals(productCode)) {
				holder.deviceIcom
						.setImageResource(R.drawable.home_list_plug);
			} else if ("T1202".equals(productCode)) {
				holder.deviceIcom
						.setImageResource(R.drawable.home_list_smartplug_mini);
			} else if ("T2107".equals(productCode)) {
				holder.deviceIcom
						.setImageResource(R.drawable.home_list_robovac_t2107);
			} else if ("T2111".equals(productCode)) {
				holder.deviceIcom
						.setImageResource(R.drawable.home_list_robovac_t2107);
			} else if ("T1211".equals(productCode)) {
				holder.deviceIcom
						.setImageResource(R.drawable.home_list_switch);
			}
			/** T2107 change display name
			 * */
			holder.pName.setText(getString(t.getProduct_component().equals(MCU) ?
					R.string.robovac_2107_upgrade_type_mcu : R.string.robovac_2107_upgrade_type_wifi));

			holder.changeLog.setText(t.getChange_log());

			// A tap starts an upgrade only in states 0, 2 and 5. In other states the toast differs
			// between the row being upgraded and the other rows.
			holder.updateStatus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(clickListener != null){
						if (upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_DOWNLOAD_FAILED_2
								|| upgradeState == UPGRADE_STATE_UPGRADE_FAILED_5) {
							clickListener.onClicked((TextView) view, t);
						}else if (t.getProduct_component().equals(curPackgeUpdateInfo.getProduct_component())) {
							Toast.makeText(FirmwareUpdatesActivityT2107.this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(FirmwareUpdatesActivityT2107.this, getString(R.string.robovac_2107_upgrading_tips_1), Toast.LENGTH_SHORT).show();
						}
					}
				}
			});
			TextView textView = holder.updateStatus;
			// Touch feedback is forwarded in the same states, and returning false lets the click
			// listener still receive the tap.
			holder.updateStatus.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					if(clickListener != null &&
							(upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_DOWNLOAD_FAILED_2
									|| upgradeState == UPGRADE_STATE_UPGRADE_FAILED_5) ) {
						clickListener.onTouched(textView, motionEvent, t);
					}
					return false;
				}
			});

			return convertView;
		}

		@Override
		public boolean isEmpty() {

			return false;
		}

		class ViewHolder {
			ImageView deviceIcom;
			TextView pName, changeLog, updateStatus;
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (view.getId()) {
			default:
				break;
		}
		return false;
	}



	/**
	 * Package chosen by the last accepted tap. The handler finds its row by device id and
	 * component, and the callbacks read its component and version.
	 */
	LastPackageUpgrade curPackgeUpdateInfo;
	@Override
	public void onBackPressed() {
		// Allows leaving in states 0, 2, 5 and 6. Unlike the back button, it leaves upgradeState
		// unchanged.
		if (upgradeState == UPGRADE_STATE_FREE_0 || upgradeState == UPGRADE_STATE_DOWNLOAD_FAILED_2
				|| upgradeState == UPGRADE_STATE_UPGRADE_SUCCESS_6 || upgradeState == UPGRADE_STATE_UPGRADE_FAILED_5) {

			super.onBackPressed();
		}else {
			Toast.makeText(FirmwareUpdatesActivityT2107.this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Values compared against getProduct_component to choose the install path, the row label and
	 * the row ordering.
	 */
	private static final String MCU = "MCU";
	private static final String WIFI = "WIFI";

	void executeOnClicked(TextView tv, LastPackageUpgrade info) {

		Log.d(TAG, "executeOnClicked LastPackageUpgrade info = "+info);
		// While exactly two rows are listed, an MCU tap only shows a tip, so a non-MCU row has to
		// be updated first. A lone MCU row goes ahead.
		if (list.size() == 2 && MCU.equals(info.getProduct_component())) {
			Toast.makeText(FirmwareUpdatesActivityT2107.this, getString(R.string.robovac_2107_upgrade_wifi_click_tips_2), Toast.LENGTH_SHORT).show();
		} else {
			ifUpdateStatusEverClicked = true;
			tv.setText(getString(R.string.firm_update_texthint_updating));
			// The tapped TextView is kept as updateStateTv so later handler cases can recolour it.
			// device_id switches to the tapped package's device.
			updateStateTv = tv;
			curPackgeUpdateInfo = info;
			device_id = info.getDevice_id();
			handler.sendEmptyMessage(MSG_DOWNLOAD_UPGRADE_FW);
			upgradeStartTime = System.currentTimeMillis();
		}
	}

	@Override
	public void onClicked(TextView tv, final LastPackageUpgrade info) {
		String updateString = ifCanUpgrade();
		Log.d("updateString", "updateString = "+updateString);
		destroyWaitDeviceInitDialog();
		if (updateString != null && !"cannotupgrade".equals(updateString)){

			DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder()
					.setMessage(updateString)
					.setPositiveTextId(R.string.eh_ok)
					.setCancelable(true)
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					}));
		} else {
			executeOnClicked(tv, info);
		}
	}

	@Override
	public void onClickedObject(TextView tv, Object obj) {

	}

	@Override
	public void onTouched(TextView tv, MotionEvent motionEvent, LastPackageUpgrade info) {
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				tv.setAlpha(0.4f);
				break;
			default:
				tv.setAlpha(1.0f);
				break;
		}
	}

	@Override
	public void onTouchedObject(TextView tv, MotionEvent motionEvent, Object object) {

	}

	@Override
	public void fileDownloadOK(String fileName) {
		Log.d(TAG, "download file "+fileName+" success");
		currentFwFilePath = fileName;
		// Send a success message...
		Message msg = new Message();
		msg.what = MSG_DOWNLOAD_UPGRADE_FW_SUCCESS;
		handler.sendMessage(msg);
	}

	@Override
	public void fileDownLoadError(String fileName, String reason) {
		Log.d(TAG, "download file "+fileName+" failed:"+reason);
		Message msg = new Message();
		msg.obj = reason;
		// Send a failed message...
		msg.what = MSG_DOWNLOAD_UPGRADE_FW_FAILED;
		handler.sendMessage(msg);

		RenveVikGaEventImpl.GADeviceUpgrade(this, product_code, device_id,
				curPackgeUpdateInfo.getProduct_component().equals(WIFI)?1:2, curPackgeUpdateInfo.getVersion(), 504);
	}

	@Override
	public void onFwUpgradeSuccess() {
		upgradeState = UPGRADE_STATE_UPGRADE_SUCCESS_6;
		handler.sendEmptyMessage(MSG_UPGRADE_FW_SUCCESS);
		RenveVikGaEventImpl.GADeviceUpgrade(this, product_code, device_id,
				curPackgeUpdateInfo.getProduct_component().equals(WIFI)?1:2, curPackgeUpdateInfo.getVersion(), 200);
	}

	@Override
	public void onFwUpgradeOver(final String fileName) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				if (fileName == null) {
					return;
				}
				if ("".equals(fileName)) {
					return;
				}
				File file = new File(fileName);
				if (file == null) {
					return;
				}
				if (!file.exists()) {
					return;
				}
				HashMap<String, Object> fileParameter = new HashMap<>();
				fileParameter.put("file", file);
				fileParameter.put("fileName", file.getName());
				fileParameter.put("deviceId", device_id);
				OkHttpHelper.upLoadLogFile(StrUtils.URL_UPDATE_LOG, fileParameter, new OkHttpHelper.OkPostCallBack() {
					@Override
					public void onPostFailure(IOException e) {
						Log.d("log", "Exception = " + e);
						FileUtils.delFile(fileName);
					}

					@Override
					public void onPostTimeout(String url) {
					}

					@Override
					public void onPostResponse(String response) throws JSONException {
						Log.d("log", "res = " + response);
						FileUtils.delFile(fileName);
					}

					@Override
					public void onPostNoNetwork(String action) {
					}
				});
			}
		}).start();


	}

	@Override
	public void onFwUpgradeFailed() {
		upgradeState = UPGRADE_STATE_UPGRADE_FAILED_5;
		handler.sendEmptyMessage(MSG_UPGRADE_FW_FAILED);
		RenveVikGaEventImpl.GADeviceUpgrade(this, product_code, device_id,
				curPackgeUpdateInfo.getProduct_component().equals(WIFI)?1:2, curPackgeUpdateInfo.getVersion(), 505);
	}

	@Override
	public void onFwUpgradeProgressUpdate(final float progressScale) {
		// Send message...
		Message msg = new Message();
		msg.what = MSG_UPGRADE_FM_PROGRESS_UPDATE;
		msg.obj = progressScale;
		handler.sendMessage(msg);
	}

	@Override
	public void onOKClicked(String tag) {
		if(tag.equals("upgrade_failed")) {
			/** Upgrade retry
			 * */
			handler.sendEmptyMessage(MSG_DOWNLOAD_UPGRADE_FW);
		}else if(tag.equals("download_failed")){
			handler.sendEmptyMessage(MSG_DOWNLOAD_UPGRADE_FW);
		}
	}

	@Override
	public void onCancelClicked(String tag) {
		if(dialog.isShowing()) {
			dialog.dismiss();
		}
		if("upgrade_failed".equals(tag)
				|| "download_failed".equals(tag)){
			/** handle dialog dismiss
			 * */
			upgradeState = UPGRADE_STATE_FREE_0;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyWaitDeviceInitDialog();
		if (handler!= null){
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	public void firmSelectCallback(int which) {

	}

	@Override
	public InputStream getFileStream(int type) {
		InputStream fi = null;
		if (type == 1) {
			Log.d(TAG, "will upgrade app A Area firmware....");
			try {
				if (upFiles.size() == 2) {
					if (upFiles.get(0).getName().contains("A_Area") || upFiles.get(0).getName().contains("A_area")) {
						fi = new FileInputStream(upFiles.get(0));
						Log.d(TAG, "will upgrade " + upFiles.get(0).getAbsolutePath());
					} else if (upFiles.get(1).getName().contains("A_Area") || upFiles.get(1).getName().contains("A_area")) {
						Log.d(TAG, "will upgrade " + upFiles.get(1).getAbsolutePath());
						fi = new FileInputStream(upFiles.get(1));
					} else {
						Log.d(TAG, "Invalid file name,");
					}
				} else {
					Log.d(TAG, "inpust stream file less than two!!!");
					fi = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
				fi = null;
			}
		} else if (type == 2) {
			Log.d(TAG, "will upgrade app B Area firmware....");
			try {
				if (upFiles.size() == 2) {
					// Index of the chosen B area file, used only by the log switch below, with -1
					// meaning neither name matched.
					int choose = -1;
					if (upFiles.get(0).getName().contains("B_Area")|| upFiles.get(0).getName().contains("B_area")) {
						choose = 0;
						Log.d(TAG, "will upgrade " + upFiles.get(0).getAbsolutePath());
						fi = new FileInputStream(upFiles.get(0));
					} else if (upFiles.get(1).getName().contains("B_Area") || upFiles.get(1).getName().contains("B_area")) {
						choose = 1;
						Log.d(TAG, "will upgrade " + upFiles.get(1).getAbsolutePath());
						fi = new FileInputStream(upFiles.get(1));
					} else {
						Log.d(TAG, "Invalid file name,");
					}

					if ("env_online".equals("env_test")) {
						switch (choose) {
							case -1:
								Log.d(TAG, "will upgrade Invalid file name");
								break;
							case 0:
							case 1:
								Log.d(TAG, "will upgrade " + upFiles.get(choose).getAbsolutePath());
								break;
							default:
								break;
						}
					}
				} else {
					Log.d(TAG, "inpust stream file less than two!!!");
					fi = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
				fi = null;
			}
		} else {
			fi = null;
		}
		return fi;
	}

	/**
	 * Replaces any open wait dialog and schedules MSG_WAIT_DEVICE_INIT delayTime plus 1000 ms
	 * later to close it. For example, 10000 gives 11000 ms.
	 */
	private void showWaitDeviceInitDialog(int delayTime) {
		Log.d("updateString", "will showWaitDeviceInitDialog....");
		destroyWaitDeviceInitDialog();
		waitDeviceInitDialog = new Dialog(this, R.style.DialogSlideAnim);
		waitDeviceInitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		UiUtils.initLoadProgressDialogWithText(waitDeviceInitDialog, this, R.layout.loading_dialog_without_text,
				mWholeLayout);
		waitDeviceInitDialog.show();
		handler.sendEmptyMessageDelayed(MSG_WAIT_DEVICE_INIT, delayTime + 1000);
	}

	/**
	 * Dismisses the dialog only if it is showing, and always drops the reference, so a second call
	 * has nothing left to close.
	 */
	private void destroyWaitDeviceInitDialog() {
		if (waitDeviceInitDialog != null && waitDeviceInitDialog.isShowing()) {
			waitDeviceInitDialog.dismiss();
		}
		waitDeviceInitDialog = null;
	}

	/**
	 * Fills a status object from deviceip and returns a reason to refuse. It returns the sleeping
	 * text when the mode is 0xf0, the low-power text when the battery is below 25, cannotupgrade
	 * when no cleaning status is available, and otherwise null. For example, battery 20 in another
	 * mode gives the low-power text.
	 */
	String ifCanUpgrade (){

		String updateString = null;
		showWaitDeviceInitDialog(4000);
		RobotDeviceStatus robotDeviceStatus = new RobotDeviceStatus();
		DeviceUtils.getLocalDeviceStatus(deviceip, robotDeviceStatus, null, null, null, new DeviceInterfaceClass(local_code));

		if (robotDeviceStatus != null && robotDeviceStatus.getCleaningStatus() != null){
			if (robotDeviceStatus.getCleaningStatus().getMode() == 0xf0) {
				updateString = getString(R.string.t2107_device_upgrade_device_is_sleeping);
			} else if (robotDeviceStatus.getCleaningStatus().getBattery_capacity() < 25){
				updateString = getString(R.string.t2107_device_upgrade_power_is_low);
			}
		} else {
			updateString = "cannotupgrade";
		}
		return updateString;
	}

	/**
	 * At most one wait dialog is tracked. Showing a new one replaces it, and MSG_WAIT_DEVICE_INIT,
	 * a tap or onDestroy closes it.
	 */
	private Dialog waitDeviceInitDialog;
}
