/*
 * Wraps the plug-related server endpoints: it reads a plug's energy and runtime statistics and its
 * countdown timer, saves a countdown timer, saves the electricity price and clears stored plug
 * data. Each request method builds a URL or JSON body, hands it to OkHttpHelper with a callback,
 * and reports the outcome only by sending integer codes from the MSG_ constants to the caller's
 * Handler through GroupUtils.sendHandlerMsg. Successful responses are parsed by
 * parseTotalEnergyInfo or parseCountDownTimerStatus into model objects that the caller passes in
 * and that are filled in place. A res_code of 1 means success; 401 calls
 * RenveVikAPP.ProcessTokenExpire and sends no handler message. The remaining static helpers turn a
 * countdown status into milliseconds left and format milliseconds as an HH:MM:SS clock.
 */
package com.selmetro.smarthome.utils;

import android.os.Handler;
import android.util.Log;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.CountDownTimerStatus;
import com.selmetro.smarthome.model.PlugEnergyInfo;
import com.selmetro.smarthome.model.PlugTotalElectricityInfo;
import com.selmetro.smarthome.model.PlugTotalRuntimeInfo;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.network.http.OkHttpHelper.OkGetCallBack;
import com.selmetro.smarthome.network.http.OkHttpHelper.OkPostCallBack;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class PlugUtils {

	public static final String TAG = "config";

	/**
	 * Values for the type argument of getPlugEnergyOption; each one selects both the endpoint and
	 * how the response is parsed and reported.
	 */
	public static final int GET_PLUG_INFO_TYPE_TODAY_ELECTRICITY = 0x01;
	public static final int GET_PLUG_INFO_TYPE_TOTAL_ELECTRICITY_INFO = 0x02;
	public static final int GET_PLUG_INFO_TYPE_TOTAL_RUNTIME_INFO = 0x03;

	/**
	 * Fetches one kind of plug statistic and reports it to handler. For today's electricity,
	 * success stores the value in plugEnergyInfo and sends the action string; for the totals,
	 * success fills plugEnergyInfo and sends plugEnergyInfo itself. The same request tag is used
	 * for all three types.
	 */
	public static void getPlugEnergyOption(int type, String device_id, PlugEnergyInfo plugEnergyInfo, Handler handler) {
		
		// A type not listed in the three branches leaves the URL empty, and the request is still
		// sent with it.
		String url = "";
		if(type == GET_PLUG_INFO_TYPE_TODAY_ELECTRICITY) {
			url = String.format(StrUtils.URL_PLUG_TODAY_ENERGY, device_id);

		} else if(type == GET_PLUG_INFO_TYPE_TOTAL_ELECTRICITY_INFO) {
			url = String.format(StrUtils.URL_PLUG_TOTAL_ENERGY, device_id);

		} else if(type == GET_PLUG_INFO_TYPE_TOTAL_RUNTIME_INFO) {
			url = String.format(StrUtils.URL_PLUG_TOTAL_RUNTIME, device_id);
		}

		Log.d(TAG, "getPlugEnergyOption url = " + url);

		OkHttpHelper.getSync(url, new OkGetCallBack() {

			@Override
			public void onGetFailure(IOException e, String action) {
				
				Log.d(TAG, action + " failed: " + e);
				
				// Failure code mapping shared by every error path below: today's type gives
				// MSG_GET_PLUG_TODAY_ENERGY_FAILED, the total-electricity type gives
				// MSG_GET_PLUG_ENERGY_FAILED, and any other value, including an unknown type,
				// gives MSG_GET_PLUG_RUNTIME_FAILED.
				if(type != GET_PLUG_INFO_TYPE_TODAY_ELECTRICITY) {

					int msg = type == GET_PLUG_INFO_TYPE_TOTAL_ELECTRICITY_INFO ? MSG_GET_PLUG_ENERGY_FAILED : MSG_GET_PLUG_RUNTIME_FAILED;
					GroupUtils.sendHandlerMsg(handler, action, msg);

				} else {
					GroupUtils.sendHandlerMsg(handler, action, MSG_GET_PLUG_TODAY_ENERGY_FAILED);
				}
			}

			@Override
			public void onGetTimeout(String tag) {
				Log.d(TAG, tag + " failed: ");

				if(type != GET_PLUG_INFO_TYPE_TODAY_ELECTRICITY) {
					
					int msg = type == GET_PLUG_INFO_TYPE_TOTAL_ELECTRICITY_INFO ? MSG_GET_PLUG_ENERGY_FAILED : MSG_GET_PLUG_RUNTIME_FAILED;
					GroupUtils.sendHandlerMsg(handler, tag, msg);

				} else {
					GroupUtils.sendHandlerMsg(handler, tag, MSG_GET_PLUG_TODAY_ENERGY_FAILED);
				}

			}

			@Override
			public void onGetResponse(String res, String action) {
				Log.d(TAG, action + " success: " + res);
				JSONObject rj = null;
				try {
					rj = new JSONObject(res);
				} catch (JSONException e) {
					e.printStackTrace();
					if(type != GET_PLUG_INFO_TYPE_TODAY_ELECTRICITY) {
						
						int msg = type == GET_PLUG_INFO_TYPE_TOTAL_ELECTRICITY_INFO ? MSG_GET_PLUG_ENERGY_FAILED : MSG_GET_PLUG_RUNTIME_FAILED;
						GroupUtils.sendHandlerMsg(handler, action, msg);
		
					} else {
						GroupUtils.sendHandlerMsg(handler, action, MSG_GET_PLUG_TODAY_ENERGY_FAILED);
					}
					// Without this return, rj would still be null and the optInt call below would
					// throw.
					return;
				}

				int code = rj.optInt("res_code");
				if (code == 1) {
					
					// Today's electricity is a single top-level integer; both total types need the
					// nested parsing in parseTotalEnergyInfo.
					if(type == GET_PLUG_INFO_TYPE_TODAY_ELECTRICITY) {
						
						int enerygy = rj.optInt("electricity");
						plugEnergyInfo.setToday_electricity(enerygy);

					} else {
						PlugUtils.parseTotalEnergyInfo(type, rj, plugEnergyInfo);
					}


					if(type == GET_PLUG_INFO_TYPE_TODAY_ELECTRICITY) {
						GroupUtils.sendHandlerMsg(handler, action, MSG_GET_PLUG_TODAY_ENERGY_SUCCESS);

					} else {
						
						Log.d("debug", "type = " + type + ", plugEnergyInfo = " + plugEnergyInfo);
						// For the total types the filled plugEnergyInfo goes out as the message
						// object, and the success code matches the type, for example type 0x03
						// sends MSG_GET_PLUG_RUNTIME_SUCCESS.
						GroupUtils.sendHandlerMsg(handler, plugEnergyInfo, 
											type == GET_PLUG_INFO_TYPE_TOTAL_ELECTRICITY_INFO ? 
											MSG_GET_PLUG_ENERGY_SUCCESS : MSG_GET_PLUG_RUNTIME_SUCCESS);
					}
					

				} else if (code == 401) {
					//handle access_token expired
					RenveVikAPP.ProcessTokenExpire();

				} else {

					if(type != GET_PLUG_INFO_TYPE_TODAY_ELECTRICITY) {
						
						int msg = type == GET_PLUG_INFO_TYPE_TOTAL_ELECTRICITY_INFO ? MSG_GET_PLUG_ENERGY_FAILED : MSG_GET_PLUG_RUNTIME_FAILED;
						GroupUtils.sendHandlerMsg(handler, action, msg);

					} else {
						GroupUtils.sendHandlerMsg(handler, action, MSG_GET_PLUG_TODAY_ENERGY_FAILED);
					}
				}
			}

			@Override
			public void onGetNoNetwork(String action) {
				// The handler receives two messages here: code 998 first, then the type-specific
				// failure code.
				GroupUtils.sendHandlerMsg(handler, action, 998);
				
				if(type != GET_PLUG_INFO_TYPE_TODAY_ELECTRICITY) {
					
					int msg = type == GET_PLUG_INFO_TYPE_TOTAL_ELECTRICITY_INFO ? MSG_GET_PLUG_ENERGY_FAILED : MSG_GET_PLUG_RUNTIME_FAILED;
					GroupUtils.sendHandlerMsg(handler, action, msg);

				} else {
					GroupUtils.sendHandlerMsg(handler, action, MSG_GET_PLUG_TODAY_ENERGY_FAILED);
				}
			}

		}, "getPlugTodayEnergy");
	}


	/**
	 * Copies the total-electricity or total-runtime sections of the response into a new model
	 * object and attaches it to plugEnergyInfo; any other type leaves plugEnergyInfo unchanged.
	 */
	static void parseTotalEnergyInfo(int type, JSONObject rj, PlugEnergyInfo plugEnergyInfo) {
		
		if(type == GET_PLUG_INFO_TYPE_TOTAL_ELECTRICITY_INFO) {

			// When a section object is missing, its strings become the literal text "null" and its
			// numbers 0. When the object is present but a key is absent, org.json's optString
			// gives "" and optInt gives 0.
			JSONObject ej = rj.optJSONObject("electric_price");
			PlugTotalElectricityInfo plugTotalElectricityInfo = new PlugTotalElectricityInfo();
			plugTotalElectricityInfo.setCurrency(ej == null ? "null" : ej.optString("currency"));
			plugTotalElectricityInfo.setCurrency_symbol(ej == null ? "null" : ej.optString("currency_symbol"));
			plugTotalElectricityInfo.setPrice(ej == null ? 00 : ej.optInt("price"));

			ej = rj.optJSONObject("past_30_days_usage");
			plugTotalElectricityInfo.setPast_30_days_daily_average(ej == null ? 00 : ej.optInt("daily_average"));
			plugTotalElectricityInfo.setPast_30_days_total_consumption(ej == null ? 00 : ej.optInt("total_consumption"));

			ej = rj.optJSONObject("past_7_days_usage");
			plugTotalElectricityInfo.setPast_7_days_daily_average(ej == null ? 00 : ej.optInt("daily_average"));
			plugTotalElectricityInfo.setPast_7_days_total_consumption(ej == null ? 00 : ej.optInt("total_consumption"));

			ej = rj.optJSONObject("past_90_days_usage");
			plugTotalElectricityInfo.setPast_90_days_daily_average(ej == null ? 00 : ej.optInt("daily_average"));
			plugTotalElectricityInfo.setPast_90_days_total_consumption(ej == null ? 00 : ej.optInt("total_consumption"));

			ej = rj.optJSONObject("past_360_days_usage");
			plugTotalElectricityInfo.setPast_360_days_daily_average(ej == null ? 00 : ej.optInt("daily_average"));
			plugTotalElectricityInfo.setPast_360_days_total_consumption(ej == null ? 00 : ej.optInt("total_consumption"));

			// Unlike the period totals, today's consumption is read from the top level of the
			// response, not from a nested object.
			plugTotalElectricityInfo.setToday_consumption(rj.optInt("today_consumption"));
			
			plugEnergyInfo.setPlugTotalElectricityInfo(plugTotalElectricityInfo);
			Log.d(TAG, "plugTotalElectricityInfo = " + plugTotalElectricityInfo);

		} else if(type == GET_PLUG_INFO_TYPE_TOTAL_RUNTIME_INFO) {

			// Runtime sections mirror the electricity ones but use total_runtime in place of
			// total_consumption, and there is no price block.
			JSONObject ej = null;
			PlugTotalRuntimeInfo plugTotalRuntimeInfo = new PlugTotalRuntimeInfo();
			ej = rj.optJSONObject("past_30_days_runtime");
			plugTotalRuntimeInfo.setPast_30_days_daily_average(ej == null ? 00 : ej.optInt("daily_average"));
			plugTotalRuntimeInfo.setPast_30_days_total_runtime(ej == null ? 00 : ej.optInt("total_runtime"));

			ej = rj.optJSONObject("past_7_days_runtime");
			plugTotalRuntimeInfo.setPast_7_days_daily_average(ej == null ? 00 : ej.optInt("daily_average"));
			plugTotalRuntimeInfo.setPast_7_days_total_runtime(ej == null ? 00 : ej.optInt("total_runtime"));

			ej = rj.optJSONObject("past_90_days_runtime");
			plugTotalRuntimeInfo.setPast_90_days_daily_average(ej == null ? 00 : ej.optInt("daily_average"));
			plugTotalRuntimeInfo.setPast_90_days_total_runtime(ej == null ? 00 : ej.optInt("total_runtime"));

			ej = rj.optJSONObject("past_360_days_runtime");
			plugTotalRuntimeInfo.setPast_360_days_daily_average(ej == null ? 00 : ej.optInt("daily_average"));
			plugTotalRuntimeInfo.setPast_360_days_total_runtime(ej == null ? 00 : ej.optInt("total_runtime"));

			plugTotalRuntimeInfo.setToday_runtime(rj.optInt("today_runtime"));

			plugEnergyInfo.setPlugTotalRuntimeInfo(plugTotalRuntimeInfo);

			Log.d(TAG, "plugTotalRuntimeInfo = " + plugTotalRuntimeInfo);
			
		}
	}



	/**
	 * Reads the plug's countdown timer and, on success, fills countDownTimerStatus in place and
	 * sends it with MSG_GET_PLUG_TIMER_SETTING_SUCCESS. A null countDownTimerStatus is allowed;
	 * nothing is parsed and null is sent.
	 */
	public static void getPlugCountTimerSettings(String device_id, final Handler handler, final CountDownTimerStatus countDownTimerStatus) {
		OkHttpHelper.getSync(String.format(StrUtils.URL_PLUG_GET_COUNTDOWN_TIMER, device_id),
				new OkGetCallBack() {

			@Override
			public void onGetFailure(IOException e, String action) {
				Log.d(TAG, action + " failed:" + e);
				GroupUtils.sendHandlerMsg(handler, action, MSG_GET_PLUG_TIMER_SETTING_FAILED);
			}

			@Override
			public void onGetTimeout(String tag) {
				GroupUtils.sendHandlerMsg(handler, tag, MSG_GET_PLUG_TIMER_SETTING_FAILED);
			}

			@Override
			public void onGetResponse(String res, String action) {
				Log.d(TAG, action + " res = " + res);
				JSONObject rj = null;
				try {
					rj = new JSONObject(res);
				} catch (JSONException e) {
					e.printStackTrace();
					GroupUtils.sendHandlerMsg(handler, action, MSG_GET_PLUG_TIMER_SETTING_FAILED);
					return;
				}

				int code = rj.optInt("res_code");
				switch (code) {
				case 1:
					// An enabled timer is always parsed. A disabled one is parsed only if the
					// server still names a schedule type.
					if(rj.optBoolean("enabled")) {

						if(countDownTimerStatus != null) {
							parseCountDownTimerStatus(rj, countDownTimerStatus);
						}

						GroupUtils.sendHandlerMsg(handler, countDownTimerStatus, MSG_GET_PLUG_TIMER_SETTING_SUCCESS);

					} else {

						String scheduleType = rj.optString("schedule_type");
						if(scheduleType != null && !"".equals(scheduleType)) {

							if(countDownTimerStatus != null) {
								parseCountDownTimerStatus(rj, countDownTimerStatus);
							}
							GroupUtils.sendHandlerMsg(handler, countDownTimerStatus, MSG_GET_PLUG_TIMER_SETTING_SUCCESS);

						} else {

							// A disabled timer with an empty schedule_type is reported as success
							// with a null object, so the handler must treat a null object on the
							// success code as no timer.
							GroupUtils.sendHandlerMsg(handler, null, MSG_GET_PLUG_TIMER_SETTING_SUCCESS);
						}
					}

					break;

				case 401:

					//handle access_token expired
					RenveVikAPP.ProcessTokenExpire();
					break;

				default:
					GroupUtils.sendHandlerMsg(handler, action, MSG_GET_PLUG_TIMER_SETTING_FAILED);
					break;
				}
			}

			@Override
			public void onGetNoNetwork(String action) {
				// Only code 998 is sent here, not MSG_GET_PLUG_TIMER_SETTING_FAILED.
				GroupUtils.sendHandlerMsg(handler, action, 998);
			}

		}, "getPlugCountTimerSettings");
	}


	/**
	 * Saves a countdown timer that switches the plug to onoff after afterHour hours and afterMin
	 * minutes. On success, the echoed timer from the response is parsed into countDownStatus, if
	 * it is non-null, and sent with MSG_SAVE_COUNT_DOWN_SUCCESS.
	 */
	public static void setPlugTimerSettings(String device_id, 
			final Handler handler,
			boolean ifEnableCount,
			int afterHour, 
			int afterMin,
			int onoff,
			String timerId,
			final CountDownTimerStatus countDownStatus) {

		// Resulting body: {count_down_option:{after_hour, after_minute,
		// timer_action:{plug_option:{onoff_option:{on_off}}}}, device_id, enabled, timer_id,
		// schedule_type:"count_down"}. parseCountDownTimerStatus reads back the same nesting.
		JSONObject plugCountJson = new JSONObject();
		JSONObject countJ = new JSONObject();
		try {
			countJ.put("after_hour", afterHour);
			countJ.put("after_minute", afterMin);

			JSONObject onoffJ = new JSONObject();
			onoffJ.put("on_off", onoff);

			JSONObject onoffOptionJ = new JSONObject();
			onoffOptionJ.put("onoff_option", onoffJ);

			JSONObject plugOptionJ = new JSONObject();
			plugOptionJ.put("plug_option", onoffOptionJ);

			countJ.put("timer_action", plugOptionJ);
			plugCountJson.put("count_down_option", countJ);

		} catch (JSONException e) {
			e.printStackTrace();
			Log.d("json", "make json excption:" + e);
			GroupUtils.sendHandlerMsg(handler, "setPlugTimerSettings", MSG_SAVE_COUNT_DOWN_FAILED);
			return;
		}

		// Top-level fields are added after the nested option, in a separate try, but both failures
		// report the same MSG_SAVE_COUNT_DOWN_FAILED.
		try {
			plugCountJson.put("device_id", device_id);
			plugCountJson.put("enabled", ifEnableCount);
			plugCountJson.put("timer_id", timerId);
			plugCountJson.put("schedule_type", "count_down");

		} catch (JSONException e) {
			e.printStackTrace();
			Log.d(TAG, "invalid json:" + e);
			GroupUtils.sendHandlerMsg(handler, "setPlugTimerSettings", MSG_SAVE_COUNT_DOWN_FAILED);
			return;
		}

		Log.d("json", "plug json = " + plugCountJson);
		OkHttpHelper.post(StrUtils.URL_PLUG_SAVE_COUNTDOWN_TIMER, plugCountJson,
				"setPlugTimerSettings", new OkPostCallBack() {

					@Override
					public void onPostFailure(IOException e) {
						GroupUtils.sendHandlerMsg(handler, "setPlugTimerSettings", MSG_SAVE_COUNT_DOWN_FAILED);
					}

					@Override
					public void onPostTimeout(String tag) {
						GroupUtils.sendHandlerMsg(handler, "setPlugTimerSettings", MSG_SAVE_COUNT_DOWN_FAILED);
					}

					@Override
					public void onPostResponse(String res) {
						Log.d(TAG, "setPlugTimerSettings res = " + res);
						JSONObject rj = null;
						try {
							rj = new JSONObject(res);
						} catch (JSONException e) {
							e.printStackTrace();
							Log.d(TAG, "invalid respone json:" + e);
							GroupUtils.sendHandlerMsg(handler, "setPlugTimerSettings", MSG_SAVE_COUNT_DOWN_FAILED);
							return;
						}

						int code = rj.optInt("res_code");
						if (code == 1) {

							if(countDownStatus != null) {
								parseCountDownTimerStatus(rj, countDownStatus);
							}

							GroupUtils.sendHandlerMsg(handler, countDownStatus, MSG_SAVE_COUNT_DOWN_SUCCESS);

						} else if (code == 401) {
							//handle access_token expired
							RenveVikAPP.ProcessTokenExpire();

						} else {
							GroupUtils.sendHandlerMsg(handler, "setPlugTimerSettings", MSG_SAVE_COUNT_DOWN_FAILED);
						}

					}

					@Override
					public void onPostNoNetwork(String action) {
						// As with the other no-network paths here, code 998 is sent without the
						// save-failed code.
						GroupUtils.sendHandlerMsg(handler, "setPlugTimerSettings", 998);
					}

				});
	}


	/**
	 * Copies timer fields from a server response into countDownStatus and returns that same
	 * instance. Absent keys become "", false or 0 through org.json's opt getters.
	 */
	static CountDownTimerStatus parseCountDownTimerStatus(JSONObject rj, CountDownTimerStatus countDownStatus) {

		countDownStatus.setTimer_id(rj.optString("timer_id"));
		countDownStatus.setEnabled(rj.optBoolean("enabled"));
		countDownStatus.setSchedule_type(rj.optString("schedule_type"));


		JSONObject cj = rj.optJSONObject("count_down_option");
		// If count_down_option is missing, the after/target fields keep whatever values
		// countDownStatus already held.
		if(cj != null) {
			countDownStatus.setAfter_hour(cj.optInt("after_hour"));
			countDownStatus.setAfter_minute(cj.optInt("after_minute"));
			countDownStatus.setTarget_year(cj.optInt("target_year"));
			countDownStatus.setTarget_month(cj.optInt("target_month"));
			countDownStatus.setTarget_day(cj.optInt("target_day"));
			countDownStatus.setTarget_weekday(cj.optInt("target_weekday"));
			countDownStatus.setTarget_hour(cj.optInt("target_hour"));
			countDownStatus.setTarget_minute(cj.optInt("target_minute"));
			countDownStatus.setTarget_second(cj.optInt("target_second"));
			countDownStatus.setTarget_timestamp(cj.optInt("target_timestamp"));

			// plug_option nested inside timer_action
			JSONObject timerActionJson = null;
			// on_off is overwritten only when timer_action, plug_option and onoff_option are all
			// present; otherwise the earlier on/off value stays.
			timerActionJson = cj.optJSONObject("timer_action") == null 
					? null : cj.optJSONObject("timer_action").optJSONObject("plug_option");
			if(timerActionJson != null) {
				JSONObject oj = timerActionJson.optJSONObject("onoff_option");
				if(oj != null) {
					countDownStatus.setOnoff(oj.optInt("on_off"));
				}
			}
		}

		// These fields sit at the top level of the response, so they are read even when
		// count_down_option is absent.
		countDownStatus.setUpdated_by(rj.optString("updated_by"));
		countDownStatus.setUpdated_by_name(rj.optString("updated_by_name"));
		countDownStatus.setUpdate_time(rj.optInt("update_time"));

		Log.d(TAG, "CountDownStatus = " + countDownStatus);

		return countDownStatus;
	}


	/**
	 * Returns the milliseconds from now until the timer's target date and time, built from its
	 * separate year to second fields. The result is negative if the target has passed, and 0 if
	 * the text cannot be parsed.
	 */
	public static long getPlugTimeWillStartMs(CountDownTimerStatus countDownTimerStatus) {

		// Each field below 10 gets a leading zero so the text matches yyyyMMddHHmmss, e.g. month
		// 3, day 9, hour 14, minute 5, second 0 append "03091405" and "00" after the year digits.
		String user_time = 
				"" + 
						countDownTimerStatus.getTarget_year() + 
						(countDownTimerStatus.getTarget_month()   < 10 ? ("0" + countDownTimerStatus.getTarget_month()) 	: countDownTimerStatus.getTarget_month()) +
						(countDownTimerStatus.getTarget_day() 	  < 10 ? ("0" + countDownTimerStatus.getTarget_day()) 		: countDownTimerStatus.getTarget_day()) +
						(countDownTimerStatus.getTarget_hour()    < 10 ? ("0" + countDownTimerStatus.getTarget_hour()) 		: countDownTimerStatus.getTarget_hour()) +
						(countDownTimerStatus.getTarget_minute()  < 10 ? ("0" + countDownTimerStatus.getTarget_minute()) 	: countDownTimerStatus.getTarget_minute()) +
						(countDownTimerStatus.getTarget_second()  < 10 ? ("0" + countDownTimerStatus.getTarget_second()) 	: countDownTimerStatus.getTarget_second())
						;

		Log.d(TAG, "user_time = [" + user_time + "]");

		long re_time = 0;

		// SimpleDateFormat without an explicit zone parses in the device's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		try {

			re_time = sdf.parse(user_time).getTime() - System.currentTimeMillis();

		} catch (ParseException e) {
			re_time = 0;
		}

		return re_time;
	}
	
	/**
	 * Same result as getPlugTimeWillStartMs, but taken from the server's target_timestamp in
	 * seconds, compared with the current timestamp that UserInfoUtils computes for the user's
	 * timezone.
	 */
	public static long getPlugTimeWillStartMsNew(CountDownTimerStatus countDownTimerStatus) {

		Log.d(TAG, "user_time = [" + countDownTimerStatus.getTarget_timestamp() + "]");

		long re_time = 0;

		// Multiplying by 1000L makes each product a long before the subtraction, so scaling
		// seconds to milliseconds is done in 64-bit arithmetic.
		re_time = countDownTimerStatus.getTarget_timestamp() * 1000L - UserInfoUtils.getCurrentTimeStampByTimeZone(UserInfoUtils.getTimezone()) * 1000L;
		Log.d("count", "count = " + re_time);

		return re_time;
	}


	/**
	 * Formats a millisecond duration as HH:MM:SS, with each part zero-padded to at least two
	 * digits. Example: 3,725,000 ms is 3725 s, so hrs 1, mins (3725 - 3600) / 60 = 2, sess 3725 -
	 * 3600 - 120 = 5, giving "01:02:05".
	 */
	public static String parseTimerToCountDownClock(long ms) {

		long secs = ms / 1000;
		// The cast applies to secs before the division. Hours are not capped at 24, so 100 hours
		// or more print with three digits.
		int hrs = (int) secs / 3600;

		String hs = "";
		if(hrs < 10) {
			hs = "0" + hrs;
		} else {
			hs = "" + hrs;
		}

		// Minutes and seconds are what remains after removing whole hours, then whole minutes, so
		// each stays within 0 to 59 for non-negative input.
		int mins = (int)((secs - hrs * 3600) / 60);

		String mis = "";
		if(mins < 10) {
			mis = "0" + mins;
		} else {
			mis = "" + mins;
		}

		int sess = (int)(secs - hrs * 3600 - mins * 60);

		String ses = "";
		if(sess < 10) {
			ses = "0" + sess;
		} else {
			ses = "" + sess;
		}

		return hs + ":" + mis + ":" + ses;
	}



	/**
	 * what codes sent to the caller's Handler. Each operation has its own success and failure
	 * pair; code 998 on no-network paths is sent as a literal, not from these constants.
	 */
	public static final int MSG_GET_PLUG_TIMER_SETTING_FAILED  = 256;
	public static final int MSG_GET_PLUG_TIMER_SETTING_SUCCESS = 257;

	public static final int MSG_SAVE_COUNT_DOWN_SUCCESS = 179;
	public static final int MSG_SAVE_COUNT_DOWN_FAILED  = 178;


	public static final int MSG_GET_PLUG_ENERGY_SUCCESS = 299;
	public static final int MSG_GET_PLUG_ENERGY_FAILED  = 301;

	public static final int MSG_GET_PLUG_RUNTIME_SUCCESS = 300;
	public static final int MSG_GET_PLUG_RUNTIME_FAILED  = 302;

	public static final int MSG_GET_PLUG_TODAY_ENERGY_SUCCESS = 303;
	public static final int MSG_GET_PLUG_TODAY_ENERGY_FAILED  = 304;

	public static final int MSG_SAVE_PRICE_SUCCESS = 347;
	public static final int MSG_SAVE_PRICE_FAILED  = 346;

	public static final int MSG_CLEAR_PLUG_DATA_SUCCESS = 1025;
	public static final int MSG_CLEAR_PLUG_DATA_FAILED = 1026;


	/**
	 * Values for the type argument of clearPlugData, sent as energy_type to choose which stored
	 * data is cleared.
	 */
	public static final int MSG_CLEAR_PLUG_DATA_TYPE_ELECTRICITY_0 = 0;
	public static final int MSG_CLEAR_PLUG_DATA_TYPE_RUNTIME_1 = 1;


	/**
	 * Saves the electricity price and currency as {electric_price:{currency, price}}. The body
	 * carries no device id, and success is reported with the action string rather than with a
	 * model object.
	 */
	public static void savePriceSetting(final int price, final String currency, final Handler handler) {
		JSONObject spj = new JSONObject();
		JSONObject epj = new JSONObject();

		try {
			epj.put("currency", currency);
			epj.put("price", price);
			spj.put("electric_price", epj);
		} catch (JSONException e) {
			e.printStackTrace();
			Log.d(TAG, "Invalid json param:" + e);
			GroupUtils.sendHandlerMsg(handler, "savePriceSetting", MSG_SAVE_PRICE_FAILED);
			return;
		}

		Log.d(TAG, "savePriceSetting spj = " + spj);
		OkHttpHelper.post(StrUtils.URL_PLUG_SAVE_PRICE, spj, "savePriceSetting", new OkPostCallBack() {

			@Override
			public void onPostFailure(IOException e) {
				GroupUtils.sendHandlerMsg(handler, "savePriceSetting", MSG_SAVE_PRICE_FAILED);
			}

			@Override
			public void onPostTimeout(String tag) {
				GroupUtils.sendHandlerMsg(handler, "savePriceSetting", MSG_SAVE_PRICE_FAILED);
			}

			@Override
			public void onPostResponse(String res) {
				Log.d(TAG, "savePriceSetting res = " + res);
				JSONObject object3 = null;
				try {
					object3 = new JSONObject(res);
				} catch (JSONException e) {
					e.printStackTrace();
					Log.d(TAG, "savePriceSetting server response invalid:" + e);
					GroupUtils.sendHandlerMsg(handler, "savePriceSetting", MSG_SAVE_PRICE_FAILED);
					return;
				}

				int code = object3.optInt("res_code");
				if (code == 1) {
					GroupUtils.sendHandlerMsg(handler, "savePriceSetting", MSG_SAVE_PRICE_SUCCESS);
					
				} else if (code == 401) {
					//handle access_token expired
					RenveVikAPP.ProcessTokenExpire();
					
				} else {
					GroupUtils.sendHandlerMsg(handler, "savePriceSetting", MSG_SAVE_PRICE_FAILED);
				}
			}

			@Override
			public void onPostNoNetwork(String action) {
				// Only code 998 is sent here; MSG_SAVE_PRICE_FAILED is not.
				GroupUtils.sendHandlerMsg(handler, "savePriceSetting", 998);
			}
		});

	}



	/**
	 * Asks the server to clear one kind of a plug's stored data, where type is
	 * MSG_CLEAR_PLUG_DATA_TYPE_ELECTRICITY_0 or MSG_CLEAR_PLUG_DATA_TYPE_RUNTIME_1. Failures
	 * caught here send the exception text as the message object.
	 */
	public static void clearPlugData(final Handler handler, String device_id, int type) {

		JSONObject cj = new JSONObject();
		try {
			cj.put("device_id", device_id);
			cj.put("energy_type", type);
		} catch (JSONException e) {
			e.printStackTrace();
			GroupUtils.sendHandlerMsg(handler, e.toString(), MSG_CLEAR_PLUG_DATA_FAILED);
			return;
		}
		OkHttpHelper.post(StrUtils.URL_PLUG_CLEAR_DATA, cj, "clearPlugData", new OkPostCallBack() {

			@Override
			public void onPostFailure(IOException e) {
				GroupUtils.sendHandlerMsg(handler, e.toString(), MSG_CLEAR_PLUG_DATA_FAILED);
			}

			@Override
			public void onPostTimeout(String tag) {
				GroupUtils.sendHandlerMsg(handler, tag, MSG_CLEAR_PLUG_DATA_FAILED);
			}

			@Override
			public void onPostResponse(String res) throws JSONException {
				Log.d(TAG, "clearPlugData res = " + res.toString());
				int code = new JSONObject(res).optInt("res_code");

				if (code == 1) {
					GroupUtils.sendHandlerMsg(handler, "clearPlugData", MSG_CLEAR_PLUG_DATA_SUCCESS);
					
				} else if (code == 401) {
					//handle access_token expired
					RenveVikAPP.ProcessTokenExpire();
					
				} else {
					GroupUtils.sendHandlerMsg(handler, "clearPlugData", MSG_CLEAR_PLUG_DATA_FAILED);
				}
			}

			@Override
			public void onPostNoNetwork(String action) {
				// This path sends MSG_CLEAR_PLUG_DATA_FAILED with an empty string instead of code
				// 998.
				GroupUtils.sendHandlerMsg(handler, "", MSG_CLEAR_PLUG_DATA_FAILED);
			}
		});

	}
}
