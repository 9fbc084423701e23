/*
 * Sends robot-vacuum control commands and upgrade reports to the server through OkHttpHelper, and
 * turns each command's outcome into a Handler message. excute maps an action code to a command
 * name and a parameter key, nests the value as {command:{key:value}}, and posts it to a
 * device-control URL built from the device id. The OkHttpHelper callbacks send a Message whose
 * what is one of the MSG_ codes and whose obj is the value that was sent. On success they can
 * first refresh a caller-supplied RobotDeviceStatus. uploadRobotDeviceStatus posts upgrade start
 * or result reports, and its callbacks only log.
 */
package com.selmetro.smarthome.ui.device.T2103;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.DeviceScheduleTimerInfo;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.StrUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceControlHttp {

	public static String TAG = "DeviceControlHttp";
	
	// 请求事件
	public static final int ROBOT_ACTION_SET_CLEAN_SPEED = 0; 
	/**
	 * Action codes accepted by excute; no action uses the value 2, so passing 2 makes excute log
	 * and return without sending anything.
	 */
	public static final int ROBOT_ACTION_IF_TURN_ON_FIND_ME = 1;
	public static final int ROBOT_ACTION_IF_STOP_CLEAN = 3;
	public static final int ROBOT_ACTION_TURN_DIRECTION = 4;
	public static final int ROBOT_ACTION_SET_WORK_MODE = 5;
	
	/**
	 * excute takes an int, so these bytes widen to 1 and 0 when passed as the find_me actionValue.
	 */
	public static final byte TURN_ON_FIND_ME = 0x01;
	public static final byte TURN_OFF_FIND_ME = 0x00;
	
	// 清扫速度
	public static final int  CLEANER_SPEED_STANDARD = 0;
	public static final int  CLEANER_SPEED_BOOSTED = 1;
	public static final int  CLEANER_SPEED_INSTENCE = 2;
	public static final int  CLEANER_SPEED_SILENT = 3;
	public static final int  CLEANER_SPEED_CARPET_BOOST = 4;
	
	// 开始清扫
	public static final int  CLEAN_START_CLEAN = 0;
	public static final int  CLEAN_STOP_CLEAN = 1;
	
	// 移动方向
	public static final int  CLEAN_TURN_FORWARD = 0;
	public static final int  CLEAN_TURN_BACKWARD = 1;
	public static final int  CLEAN_TURN_LEFT = 2;
	public static final int  CLEAN_TURN_RIGHT = 3;
	
	// 设置清扫模式
	public static final int CLEANER_WORK_MODE_STOP = 0x00;
	public static final int CLEANER_WORK_MODE_SPOT = 0x01;
	public static final int CLEANER_WORK_MODE_AUTO = 0x02;
	public static final int CLEANER_WORK_MODE_RETURN_CHARGING = 0x03;
	public static final int CLEANER_WORK_MODE_EDGE = 0x04;
	public static final int CLEANER_WORK_MODE_SMALL_ROOM = 0x05;
	public static final int CLEANER_WORK_MODE_MCU_UPGRADING = 0x06;
	public static final int CLEANER_WORK_MODE_MCU_ABNORMAL = 0x07;
	public static final int CLEANER_WORK_MODE_SLEEPING = 0xf0;
	public static final int CLEANER_WORK_MODE_UNKNOWN = 999;
	
	// 设备控制返回参数
	public static final int MSG_NETWORK_TIMEOUT = 500;
	public static final int MSG_SERVER_ERROR = 501;
	public static final int MSG_EXE_SUCCESS = 502;
	public static final int MSG_EXE_STATUS_UNKNOWN = 503;
	
	/**
	 * Gives the command name used for logging and as the request tag; an unknown code yields the
	 * literal text "null", not a null reference.
	 */
	static String deviceControlAction(int action) {
		String actionString = "null";
		switch (action) {
		case ROBOT_ACTION_SET_CLEAN_SPEED:
			actionString = "clean_speed";
			break;
		case ROBOT_ACTION_IF_TURN_ON_FIND_ME:
			actionString = "find_me";
			break;
		case ROBOT_ACTION_IF_STOP_CLEAN:
			actionString = "stop_clean";
			break;
		case ROBOT_ACTION_TURN_DIRECTION:
			actionString = "turn_direction";
			break;
		case ROBOT_ACTION_SET_WORK_MODE:
			actionString = "work_mode";
			break;
		default:
			break;
		}
		
		return actionString;
	}
	
	/**
	 * Same as the five-argument form with no status object, so a successful reply's device_status
	 * is not parsed.
	 */
	public static void excute(final int action, final String device_id, final int actionValue, final Handler handler) {
		excute(action, device_id, actionValue, handler, null);
	}
	
	/**
	 * handler may be null, in which case outcomes are only logged, though a 401 reply still
	 * triggers token-expiry handling; deviceStatus, when given, is updated in place.
	 */
	public static void excute(final int action, final String device_id, final int actionValue, final Handler handler
			, final RobotDeviceStatus deviceStatus) {
		
		Log.d(TAG, "Device Control action:" + deviceControlAction(action));
		
		String controlActionString = null;
		String actionStringDetail = null;

		JSONObject cj = new JSONObject();
		// Picks the command name and its parameter key; the names match those in
		// deviceControlAction.
		if (action == ROBOT_ACTION_SET_CLEAN_SPEED) {
			controlActionString = "clean_speed";
			actionStringDetail = "speed";
		}
		else if (action == ROBOT_ACTION_IF_TURN_ON_FIND_ME) {
			controlActionString = "find_me";
			actionStringDetail = "on_off";
		}
		else if (action == ROBOT_ACTION_IF_STOP_CLEAN) {
			controlActionString = "stop_clean";
			actionStringDetail = "stop";
		}
		else if (action == ROBOT_ACTION_TURN_DIRECTION) {
			controlActionString = "turn_direction";
			actionStringDetail = "direction";
		}
		else if (action == ROBOT_ACTION_SET_WORK_MODE) {
			controlActionString = "work_mode";
			actionStringDetail = "mode";
		}
		else {
			Log.d(TAG, "invalid device control request...");
			return;
		}
		
		try {
			cj.put(actionStringDetail, actionValue);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// aj wraps cj under the command name, e.g. ROBOT_ACTION_TURN_DIRECTION with
		// CLEAN_TURN_LEFT (2) gives {"turn_direction":{"direction":2}}.
		JSONObject aj = new JSONObject();
		try {
			aj.put(controlActionString, cj);
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		Log.d(TAG, "aj:" + aj);

		// The command name also serves as the request tag passed to OkHttpHelper.
		OkHttpHelper.post(StrUtils.DEVICE_CONTROL + device_id + "/action_robot_cleaner", aj, deviceControlAction(action),new OkHttpHelper.OkPostCallBack() {
			@Override
			public void onPostFailure(IOException e) {
				Log.d(TAG, deviceControlAction(action) + "-- IOException:" + e);
				if (handler != null) {
					Message msg = new Message();
					msg.what = MSG_NETWORK_TIMEOUT;
					msg.obj = actionValue;
					handler.sendMessage(msg);
				}
			}

			@Override
			public void onPostTimeout(String callTag) {
			}

			@Override
			public void onPostResponse(String res) {
				Log.d(TAG, deviceControlAction(action) + "-- res:" + res);
				
				JSONObject rj;
				try {
					// A body that is not valid JSON counts as a server error and returns here, so
					// res_code is never read.
					rj = new JSONObject(res);
				} catch (JSONException e) {
					Log.d(TAG, action + " JSONException:" + e);
					e.printStackTrace();
					
					if (handler != null) {
						Message msg = new Message();
						msg.what = MSG_SERVER_ERROR;
						msg.obj = actionValue;
						handler.sendMessage(msg);
					}
					return;
				}
				
				// optInt gives 0 when res_code is missing or not numeric; 0 matches no branch, so
				// the handler then receives nothing.
				int code = rj.optInt("res_code");
				
				if (code == 1 || code == 2001) {
					if (handler != null) {
						Message msg = new Message();
						Log.d("findrobot", "send execute MSG_EXE_SUCCESS, actionValue = " + actionValue);
						
						// This sits inside the handler check, so a null handler also skips the
						// status refresh; the DeviceScheduleTimerInfo built here is dropped after
						// parsing.
						if (deviceStatus != null) {
							JSONObject jobj = rj.optJSONObject("device_status");
							DeviceScheduleTimerInfo scheduleTimerInfo = new DeviceScheduleTimerInfo();
							DeviceUtils.parseSingleDeviceStatus(jobj, deviceStatus, false, scheduleTimerInfo);
						}
						
						msg.what = MSG_EXE_SUCCESS;
						msg.obj = actionValue;
						handler.sendMessage(msg);
					}
					
				}
				else if (code == 401) {
					// A 401 goes to the app's token-expiry processing and sends no handler
					// message.
					RenveVikAPP.ProcessTokenExpire();
				}
				else if (code == 2001) {
					if (handler != null) {
						Message msg = new Message();
						msg.what = MSG_EXE_STATUS_UNKNOWN;
						msg.obj = actionValue;
						handler.sendMessage(msg);
					}
				}
			}

			@Override
			public void onPostNoNetwork(String action) {
				if (handler != null) {
					// Unlike the other outcomes, this empty message carries no action value in
					// obj.
					handler.sendEmptyMessage(998);
				}
			}
		});
	}
	
	/**
	 * START posts to report/upgrade_start; RESULT posts to report/upgrade_result and adds
	 * is_succeed to the body.
	 */
	public static final int UPLOAD_UPGRADE_TYPE_START = 1;
	public static final int UPLOAD_UPGRADE_TYPE_RESULT = 2;
	
	/**
	 * Body holds device_id, product_component and target_version, plus is_succeed for result
	 * reports; callers learn nothing of the outcome because every callback only logs.
	 */
	public static void uploadRobotDeviceStatus(final String device_id, final String product_code, String product_component, String target_version, final int type, final boolean is_succeed) {
		JSONObject robotj = new JSONObject();
		String action = "";
		try {
			robotj.put("device_id", device_id);
			robotj.put("product_component", product_component);
			if (type == UPLOAD_UPGRADE_TYPE_RESULT) {
				robotj.put("is_succeed", is_succeed);
			}

			robotj.put("target_version", target_version);
		} catch (JSONException e) {
			e.printStackTrace();
			// A JSON error ends the method before any request is sent.
			return;
		}
		Log.d("upgrade", "robotj = " + robotj.toString());
		if (type == UPLOAD_UPGRADE_TYPE_START) {
			action = StrUtils.BASE_DEVICE_URL + "report/upgrade_start";
		}
		else if (type == UPLOAD_UPGRADE_TYPE_RESULT) {
			action = StrUtils.BASE_DEVICE_URL + "report/upgrade_result";
		}
		
		OkHttpHelper.post(action, robotj, "uploadRobotDeviceStatus", new OkHttpHelper.OkPostCallBack() {
			@Override
			public void onPostFailure(IOException e) {
				Log.d(TAG, "uploadRobotDeviceStatus failed..." + e);
			}

			@Override
			public void onPostTimeout(String callTag) {
				Log.d(TAG, "uploadRobotDeviceStatus failed...");
			}

			@Override
			public void onPostResponse(String res) throws JSONException {
				Log.d("httputils", "type = " + type + ", is_succeed = " + is_succeed + ", res = " + res);
				
			}

			@Override
			public void onPostNoNetwork(String action) {
			}
		});
	}
	
}
