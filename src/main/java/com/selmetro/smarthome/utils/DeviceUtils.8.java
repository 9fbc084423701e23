package com.selmetro.smarthome.utils;
import android.os.Handler;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.util.Log;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.mvp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.protobuftool.LightEventInfo;
import com.selmetro.smarthome.protobuftool.T1013Info;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.common.ColorPoint;

import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {
	/*------------------------灯泡控制-------------------------*/
	public static boolean setMusicModeLinghtLumData(String host, int lum, DeviceInterfaceClass deviceInterfaceClass){
		// switchTime -1 and null on/off and points mean that only the mode and brightness are set.
		return switchToFlowOrMusicMode(host, null, T1013Info.LIGHT_DEV_MODE.MUSIC_LIGHT_MODE, null, null, null, null, -1, lum, deviceInterfaceClass);
	}

	public static boolean switchToFlowMode(String host, boolean onOff, ColorPoint a, ColorPoint b, ColorPoint c, ColorPoint d, int switchTime, int lum, DeviceInterfaceClass deviceInterfaceClass){
		return switchToFlowOrMusicMode(host, onOff?T1013Info.LIGHT_ONOFF_STATUS.ON:T1013Info.LIGHT_ONOFF_STATUS.OFF, T1013Info.LIGHT_DEV_MODE.STREAMER_LIGHT_MODE,
				a, b, c, d, switchTime, lum, deviceInterfaceClass);
	}

	public static boolean switchToFlowOrMusicMode(String host, T1013Info.LIGHT_ONOFF_STATUS onOffStatus, T1013Info.LIGHT_DEV_MODE mode,
												  ColorPoint a, ColorPoint b, ColorPoint c, ColorPoint d, int switchTime, int lum, DeviceInterfaceClass deviceInterfaceClass){
		T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder = buildT1013ControlLightData();

		setLightDataBuilder.setMode(mode);
		if(onOffStatus != null){
			setLightDataBuilder.setOnoffStatus(onOffStatus);
		}

		T1013Info.StreamLight.Builder streamLightBuilder = T1013Info.StreamLight.newBuilder();
		// An out-of-range lum is left unset rather than clamped, and the command is still sent.
		if(isLumEffective(lum)) {
			streamLightBuilder.setBrightnessPercent(lum);
		} else {
			LogUtil.w("config", "switchToFlowModeOnInternet-----lum is illegal");
		}
		if(isSwitchTimeEffective(switchTime)) {
			streamLightBuilder.setTime(switchTime);
		} else {
			LogUtil.w("config", "switchToFlowModeOnInternet-----switchTime is illegal");
		}
		// Colour points are sent only as a full set of four. If any one is null, none are sent.
		if(a != null && b != null && c != null && d != null){

			T1013Info.ColorPointMessage.Builder colorPointMg = T1013Info.ColorPointMessage.newBuilder();

			T1013Info.RGBMessage.Builder rgba = T1013Info.RGBMessage.newBuilder();
			rgba.setRed(a.getRed());
			rgba.setGreen(a.getGreen());
			rgba.setBlue(a.getBlue());
			colorPointMg.setPointA(rgba);

			T1013Info.RGBMessage.Builder rgbb = T1013Info.RGBMessage.newBuilder();
			rgbb.setRed(b.getRed());
			rgbb.setGreen(b.getGreen());
			rgbb.setBlue(b.getBlue());
			colorPointMg.setPointB(rgbb);

			T1013Info.RGBMessage.Builder rgbc = T1013Info.RGBMessage.newBuilder();
			rgbc.setRed(c.getRed());
			rgbc.setGreen(c.getGreen());
			rgbc.setBlue(c.getBlue());
			colorPointMg.setPointC(rgbc);

			T1013Info.RGBMessage.Builder rgbd = T1013Info.RGBMessage.newBuilder();
			rgbd.setRed(d.getRed());
			rgbd.setBlue(d.getBlue());
			rgbd.setGreen(d.getGreen());
			colorPointMg.setPointD(rgbd);

			streamLightBuilder.setPoint(colorPointMg);
		}

		setLightDataBuilder.setStreamLight(streamLightBuilder);

		return setLightData(host, setLightDataBuilder, deviceInterfaceClass);
	}

	/**
	 * Sets music mode with a fixed RGB colour. No brightness or stream light is included.
	 */
	public static boolean switchToMusicMode(String host, int r, int g, int b, DeviceInterfaceClass deviceInterfaceClass){
		T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder = buildT1013ControlLightData();

		setLightDataBuilder.setMode(T1013Info.LIGHT_DEV_MODE.MUSIC_LIGHT_MODE);

		LightEventInfo.LampLightRgbCtlMessage.Builder lmbuilder = LightEventInfo.LampLightRgbCtlMessage.newBuilder();
		lmbuilder.setRed(r).setGreen(g).setBlue(b);

		setLightDataBuilder.setRgb(lmbuilder);

		return setLightData(host, setLightDataBuilder, deviceInterfaceClass);
	}


	public static boolean switchMode(String host, int mode, DeviceInterfaceClass deviceInterfaceClass) {
		T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder = buildT1013ControlLightData();

		// Any mode outside 0..3 is only logged and falls back to WHITE_LIGHT_MODE, so a command is
		// still sent.
		T1013Info.LIGHT_DEV_MODE midMode = T1013Info.LIGHT_DEV_MODE.WHITE_LIGHT_MODE;
		switch (mode){
			case 0:
				midMode = T1013Info.LIGHT_DEV_MODE.WHITE_LIGHT_MODE;
				break;
			case 1:
				midMode = T1013Info.LIGHT_DEV_MODE.COLOR_LIGHT_MODE;
				break;
			case 2:
				midMode = T1013Info.LIGHT_DEV_MODE.STREAMER_LIGHT_MODE;
				break;
			case 3:
				midMode = T1013Info.LIGHT_DEV_MODE.MUSIC_LIGHT_MODE;
				break;
			default:
				LogUtil.e("config", "the parameter \"mode\" is unlegal");
				break;
		}

		setLightDataBuilder.setMode(midMode);

		return setLightData(host, setLightDataBuilder, deviceInterfaceClass);
	}

	@NonNull
	private static T1013Info.ServerMessage.SetLightData.Builder buildT1013ControlLightData(){
		T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder = T1013Info.ServerMessage.SetLightData.newBuilder();
		setLightDataBuilder.setType(T1013Info.CmdType.REMOTE_SET_LIGHTING_PARA);

		return setLightDataBuilder;
	}

	private static boolean setLightData(String host, T1013Info.ServerMessage.SetLightData.Builder setLightDataBuilder, DeviceInterfaceClass deviceInterfaceClass){
		T1013Info.ServerMessage.Builder builder = T1013Info.ServerMessage.newBuilder();
		// Every message carries the fixed session id 10.
		builder.setSessionId(10);
		builder.setSetLightData(setLightDataBuilder);

		T1013Info.ServerMessage msg = builder.build();
		// The result is whatever sendUserMessageData reports for the raw protobuf bytes.
		return deviceInterfaceClass.sendUserMessageData(host, msg.toByteArray());

	}

	/**
	 * Callback for the cloud control requests. In the shown code T receives the parsed reply
	 * JSONObject. Every callback here is optional and is skipped when null.
	 */
	public interface OnHttpCallback<T> {
		void onResponseFailure(Exception e);

		void onResponse(JSONObject requestJson, int resCode);

		void onResponse(JSONObject requestJson, T t);

		void onResponseNoNetwork(String tag);

		void onResponseTimeout(String tag);
	}

//----------------------T1013-------------------------------

	public static void turnOnOrOffColorLightBulbOnInternet(final String tag, boolean onOrOff, String deviceId, OnHttpCallback onHttpCallback) {
		// lightMode -1 with uploadLightMode false sends only on_off. The switch below then takes
		// its default branch and logs an unknown mode.
		controlColorLightBulbOnInternet(tag, deviceId, onOrOff, -1, false, 0, 0,
				null, null, onHttpCallback);
	}

	public static void turnOnColorLightBulbOnInternet(final String tag, String deviceId, int mode, int lum, int colorTemp,
												  ColorModeStatus colorModeStatus, FlowModeStatus flowModeStatus, OnHttpCallback onHttpCallback) {
		// Music mode (3) is never uploaded as "mode", so for it only on_off is sent.
		controlColorLightBulbOnInternet(tag, deviceId, true, mode, mode != 3, lum, colorTemp,
				colorModeStatus, flowModeStatus, onHttpCallback);
	}

	public static void turnOnColorLightBulbOnInternet(final String tag, String deviceId, OnHttpCallback onHttpCallback) {
		controlColorLightBulbOnInternet(tag, deviceId, true, -1, false, -1, -1,
				null, null, onHttpCallback);
	}

	public static void switchToWhiteModeOnInternet(final String tag, String deviceId, OnHttpCallback onHttpCallback) {
		switchToWhiteModeOnInternet(tag, deviceId, -1, -1, onHttpCallback);
	}

	public static void switchToWhiteModeOnInternet(final String tag, String deviceId, int lum, int colorTemp, OnHttpCallback onHttpCallback) {
		setWhiteModeLumAndColorTempOnInternet(tag, deviceId, lum, colorTemp, onHttpCallback);
	}

	public static void setWhiteModeLumAndColorTempOnInternet(final String tag, String deviceId, int lum, int colorTemp, OnHttpCallback onHttpCallback) {
		controlColorLightBulbOnInternet(tag, deviceId, true, 0, true, lum,
				colorTemp, null, null, onHttpCallback);
	}

	public static void switchToColorModeOnInternet(final String tag, String deviceId, OnHttpCallback onHttpCallback) {
		switchToColorModeOnInternet(tag, deviceId, null, onHttpCallback);
	}

	public static void switchToColorModeOnInternet(final String tag, String deviceId, ColorModeStatus colorModeStatus, OnHttpCallback onHttpCallback) {
		setColorModeLumAndColorOnInternet(tag, deviceId, colorModeStatus, onHttpCallback);
	}

	public static void setColorModeLumAndColorOnInternet(final String tag, String deviceId, ColorModeStatus colorModeStatus, OnHttpCallback onHttpCallback) {
		controlColorLightBulbOnInternet(tag, deviceId, true, 1, true, -1, -1,
				colorModeStatus, null, onHttpCallback);
	}

	public static void switchToFlowModeOnInternet(final String tag, String deviceId, OnHttpCallback onHttpCallback) {
		switchToFlowModeOnInternet(tag, deviceId, null, onHttpCallback);
	}

	public static void switchToFlowModeOnInternet(final String tag, String deviceId, FlowModeStatus flowModeStatus, OnHttpCallback onHttpCallback) {
		controlColorLightBulbOnInternet(tag, deviceId, true, 2, true, -1, -1,
				null, flowModeStatus, onHttpCallback);
	}

	public static void setFlowModeColorPointsOnInternet(final String tag, String deviceId, int lum, int switchTime,
														ColorPoint a, ColorPoint b, ColorPoint c, ColorPoint d, OnHttpCallback onHttpCallback) {
		FlowModeStatus flowModeStatus = new FlowModeStatus();
		flowModeStatus.setLum(lum);
		flowModeStatus.setSwitchTime(switchTime);
		flowModeStatus.setPointA(a);
		flowModeStatus.setPointB(b);
		flowModeStatus.setPointC(c);
		flowModeStatus.setPointD(d);
		controlColorLightBulbOnInternet(tag, deviceId, true, 2, true, -1, -1,
				null, flowModeStatus, onHttpCallback);
	}

	/**
	 * The IntRange bounds are lint hints only. Out-of-range values are dropped by the checks in
	 * controlColorLightBulbOnInternet rather than rejected here. All points are null, so no
	 * color_option is sent.
	 */
	public static void setFlowModeLumAndSpeedOnInternet(final String tag, String deviceId,
			@IntRange(from = 1, to = 100) int lum, @IntRange(from = 1000, to = 3000) int switchTime, OnHttpCallback onHttpCallback) {
		FlowModeStatus flowModeStatus = new FlowModeStatus();
		flowModeStatus.setPointA(null);
		flowModeStatus.setPointB(null);
		flowModeStatus.setPointC(null);
		flowModeStatus.setPointD(null);
		flowModeStatus.setLum(lum);
		flowModeStatus.setSwitchTime(switchTime);
		controlColorLightBulbOnInternet(tag, deviceId, true, 2, true, -1, -1,
				null, flowModeStatus, onHttpCallback);
	}

	/**
	 * lightMode 0 is white, 1 colour, 2 flow, 3 music. Any other value sends no option block.
	 * uploadLightMode decides whether "mode" is sent at all, so on/off-only requests can leave the
	 * current mode unchanged.
	 */
	public static void controlColorLightBulbOnInternet(final String tag, String deviceId, boolean onOrOff, int lightMode, boolean uploadLightMode,
			int lum, int colorTemp, ColorModeStatus colorModeStatus,
			FlowModeStatus flowModeStatus, OnHttpCallback onHttpCallback) {

		JSONObject jsonObject = new JSONObject();
		try {
			if(uploadLightMode){
				jsonObject.put("mode", lightMode);
			}
			jsonObject.put("on_off", onOrOff ? 1 : 0);
			switch (lightMode) {
				case 0:
					LogUtil.i("config", "send a request , mode is WHITE MODE");
					// The white option is sent only when both values are in range, otherwise just
					// mode and on_off go out. For example, lum 80 and colorTemp 50 give
					// "white_mode_option":{"luminous_option":{"luminous":80},"color_temp_option":{"color_temp":50}},
					// while lum 0 drops the whole option.
					if(isLumEffective(lum) && isColorTempEffective(colorTemp)) {

						JSONObject whiteModeOption = new JSONObject();
						JSONObject luminousOption = new JSONObject();
						luminousOption.put("luminous", lum);
						whiteModeOption.put("luminous_option", luminousOption);
						JSONObject tempOption = new JSONObject();
						tempOption.put("color_temp", colorTemp);
						whiteModeOption.put("color_temp_option", tempOption);
						jsonObject.put("white_mode_option", whiteModeOption);
					}
					break;

				case 1:
					LogUtil.i("config", "send a request , mode is COLOR MODE");
					if(colorModeStatus != null) {
						JSONObject colorModeOption = new JSONObject();
						if(isLumEffective(colorModeStatus.getLum())) {

							JSONObject luminousOption = new JSONObject();
							luminousOption.put("luminous", colorModeStatus.getLum());
							colorModeOption.put("luminous_option", luminousOption);
						}
						// RGB is always sent with a non-null colour status, even when its lum is
						// out of range and luminous_option is left out.
						colorModeOption.put("red", colorModeStatus.getRed());
						colorModeOption.put("blue", colorModeStatus.getBlue());
						colorModeOption.put("green", colorModeStatus.getGreen());
						jsonObject.put("color_mode_option", colorModeOption);
					}
					break;

				case 2:
					LogUtil.i("config", "send a request , mode is FLOW MODE");
					// A switchTime of exactly 0 drops the whole flow option. Other out-of-range
					// values still send the option, only without speed_option.
					if(flowModeStatus != null && flowModeStatus.getSwitchTime() != 0) {
						JSONObject flowModeOption = new JSONObject();

						if(isLumEffective(flowModeStatus.getLum())) {
							JSONObject luminousOption = new JSONObject();
							luminousOption.put("luminous", flowModeStatus.getLum());
							flowModeOption.put("luminous_option", luminousOption);
						}

						if(isSwitchTimeEffective(flowModeStatus.getSwitchTime())) {
							JSONObject speedOption = new JSONObject();
							speedOption.put("switch_time", flowModeStatus.getSwitchTime());
							flowModeOption.put("speed_option", speedOption);
						}

						// As with the local command, colour points are uploaded only when all four
						// are present.
						if(flowModeStatus.getPointA() != null && flowModeStatus.getPointB() != null &&
								flowModeStatus.getPointC() != null && flowModeStatus.getPointD() != null) {
							JSONObject colorOption = new JSONObject();

							JSONObject pointA = new JSONObject();
							pointA.put("red", flowModeStatus.getPointA().getRed());
							pointA.put("green", flowModeStatus.getPointA().getGreen());
							pointA.put("blue", flowModeStatus.getPointA().getBlue());
							colorOption.put("point_a", pointA);

							JSONObject pointB = new JSONObject();
							pointB.put("red", flowModeStatus.getPointB().getRed());
							pointB.put("green", flowModeStatus.getPointB().getGreen());
							pointB.put("blue", flowModeStatus.getPointB().getBlue());
							colorOption.put("point_b", pointB);

							JSONObject pointC = new JSONObject();
							pointC.put("red", flowModeStatus.getPointC().getRed());
							pointC.put("green", flowModeStatus.getPointC().getGreen());
							pointC.put("blue", flowModeStatus.getPointC().getBlue());
							colorOption.put("point_c", pointC);

							JSONObject pointD = new JSONObject();
							pointD.put("red", flowModeStatus.getPointD().getRed());
							pointD.put("green", flowModeStatus.getPointD().getGreen());
							pointD.put("blue", flowModeStatus.getPointD().getBlue());
							colorOption.put("point_d", pointD);

							flowModeOption.put("color_option", colorOption);
						}
						jsonObject.put("flow_mode_option", flowModeOption);
					}

					break;
				case 3:
					LogUtil.i("config", "send a request , mode is MUSIC MODE");
					break;
				default:
					LogUtil.w("config", "get a unknown light mode......................");
					break;
			}

		} catch (JSONException e) {
			LogUtil.e("config", "build json object error");
			e.printStackTrace();
			if(onHttpCallback != null) {
				onHttpCallback.onResponseFailure(e);
			}
		}

		// The device id is appended straight into the path, so the request goes to DEVICE_CONTROL
		// + deviceId + "/action_color_light" with no separator added here. The request is sent
		// even when building the JSON threw, carrying whatever fields were put before the
		// exception.
		OkHttpHelper.post(StrUtils.DEVICE_CONTROL + deviceId + "/action_color_light", jsonObject, tag, new OkHttpHelper.OkPostCallBack() {
			@Override
			public void onPostFailure(IOException exception) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseFailure(exception);
				}
			}

			@Override
			public void onPostTimeout(String tag) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseTimeout(tag);
				}
			}

			@Override
			public void onPostResponse(String res) throws JSONException {
				JSONObject rj;
				Log.d("config", "16842797 res:" + res);
				try{
					rj = new JSONObject(res);
				}catch(JSONException e){
					Log.d("config", "invalid return json:" + e);
					e.printStackTrace();
					if(onHttpCallback != null) {
						onHttpCallback.onResponseFailure(e);
					}
					return;
				}
				// A missing or non-numeric res_code reads as 0, so such a reply takes the toast
				// branch below.
				final int code = rj.optInt("res_code");
				if(onHttpCallback != null) {
					// Both onResponse overloads fire for every parsed reply, the code first and
					// then the whole reply. Callers implementing both see two calls per response.
					// The first argument is the request body that was sent, not the reply.
					onHttpCallback.onResponse(jsonObject, code);
				}
				if(onHttpCallback != null) {
					onHttpCallback.onResponse(jsonObject, rj);
				}
				switch (code){
					case 1:
						break;
					case 0:
						// Only the control request toasts on code 0. The confirm request has no
						// such case and logs it as unknown.
						ToastUtil.showToast(rj.optString("message"));
						break;
					case 2001:
						LogUtil.e("config", "Device Action Result is pending, need check status later");
						break;
					case 2002:
						LogUtil.e("config", "Device Not Owned by current User");
						break;
					default:
						LogUtil.e("config", "return a unknown response code : " + code);
						break;
				}
			}

			@Override
			public void onPostNoNetwork(String tag) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseNoNetwork(tag);
				}
			}
		});
	}

	/**
	 * Brightness percent, valid from 1 to 100 inclusive, so 0 counts as invalid.
	 */
	public static boolean isLumEffective(int lum) {
		return lum >= 1 && lum <= 100;
	}

	/**
	 * Colour temperature is valid from 0 to 100 inclusive, so unlike brightness, 0 is accepted.
	 */
	public static boolean isColorTempEffective(int colorTemp) {
		return colorTemp >= 0 && colorTemp <= 100;
	}

	/**
	 * Flow switch time is valid from 1000 to 3000 inclusive, in the same units that are sent as
	 * switch_time.
	 */
	public static boolean isSwitchTimeEffective(int switchTime) {
		return switchTime >= 1000 && switchTime <= 3000;
	}

	/**
	 * 向服务器确认之前发出的控制命令是否已被执行
	 */
	public static void checkCommandExecuted(final String tag, String productCode, String deviceId, final JSONObject requestBody, OnHttpCallback onHttpCallback) {
		String url = StrUtils.DEVICE_CONTROL + deviceId;
		// T1011 and T1012 confirm on action_light_confirm, T1013 and T1604 on
		// action_color_light_confirm. Any other code fails through the callback without sending a
		// request.
		if("T1011".equals(productCode) || "T1012".equals(productCode)) {
			url += "/action_light_confirm";
		} else if("T1013".equals(productCode) || "T1604".equals(productCode)) {
			url += "/action_color_light_confirm";
		} else {
			LogUtil.e("config", "get a unsupported product,  productCode:" + productCode);
			if(onHttpCallback != null) {
				onHttpCallback.onResponseFailure(new IllegalArgumentException("get a unsupported product,  productCode:" + productCode));
			}
			return;
		}
		OkHttpHelper.post(url, requestBody, tag, new OkHttpHelper.OkPostCallBack() {
			@Override
			public void onPostFailure(IOException exception) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseFailure(exception);
				}
			}

			@Override
			public void onPostTimeout(String tag) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseTimeout(tag);
				}
			}

			@Override
			public void onPostResponse(String res) throws JSONException {
				JSONObject rj;
				Log.d("config", "16842797 res:" + res);
				try{
					rj = new JSONObject(res);
				}catch(JSONException e){
					Log.d("config", "invalid return json:" + e);
					e.printStackTrace();
					if(onHttpCallback != null) {
						onHttpCallback.onResponseFailure(e);
					}
					return;
				}
				final int code = rj.optInt("res_code");
				if(onHttpCallback != null) {
					// As in the control path, the first argument is the request body that is being
					// confirmed.
					onHttpCallback.onResponse(requestBody, code);
				}
				if(onHttpCallback != null) {
					onHttpCallback.onResponse(requestBody, rj);
				}
				switch (code){
					case 1:
						break;
					case 2001:
						LogUtil.e("config", "Device Action Result is pending, need check status later");
						break;
					case 2002:
						LogUtil.e("config", "Device Not Owned by current User");
						break;
					default:
						LogUtil.e("config", "return a unknown response code : " + code);
						break;
				}
			}

			@Override
			public void onPostNoNetwork(String tag) {
				if(onHttpCallback != null) {
					onHttpCallback.onResponseNoNetwork(tag);
				}
			}
		});
	}

	/**
	 * Results arrive only as handler messages: 491 carries the needUpdate flag, and 490 covers
	 * every failure, timeout, bad JSON or unknown code.
	 */
	public static void ifGenieFirmwareHasUpdate(String device_id, String product_code, final Handler handler) {
		OkHttpHelper.getSync(String.format(StrUtils.URL_GENIE_CHECK_FOR_FM_UPDATE, device_id, product_code), new OkHttpHelper.OkGetCallBack() {
			@Override
			public void onGetFailure(IOException exception, String action) {
				GroupUtils.sendHandlerMsg(handler, action, 490);
			}

			@Override
			public void onGetTimeout(String tag) {
				GroupUtils.sendHandlerMsg(handler, android.R.attr.action, 490);
			}

			@Override
			public void onGetResponse(String res,String action) {
                Log.d("config", action + " res = " + res);
				JSONObject rj;
				try {
					rj = new JSONObject(res);
				} catch (JSONException e) {
					e.printStackTrace();
                    GroupUtils.sendHandlerMsg(handler, action, 490);
					return;
				}

				int code = rj.optInt("res_code");
				switch (code){
					case 1:
						// A missing needUpdate field reads as false, so the handler receives 491
						// with no update.
						boolean ifNeedUpdate = rj.optBoolean("needUpdate");
						GroupUtils.sendHandlerMsg(handler, ifNeedUpdate, 491);
						break;
					// An expired token triggers the app-wide handling and sends no handler
					// message, so callers waiting for 490 or 491 get neither.
					case 401:
						RenveVikAPP.ProcessTokenExpire();
						break;
					default:
                        GroupUtils.sendHandlerMsg(handler, action, 490);
						break;
				}
			}

			@Override
			public void onGetNoNetwork(String action) {
                GroupUtils.sendHandlerMsg(handler, action, 490);
			}
		}, "ifGenieFirmwareHasUpdate");
	}
}
