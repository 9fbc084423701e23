package com.selmetro.smarthome.utils;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.adapter.EufyDeviceListAdapter;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.DeviceGlobalConfig;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.DeviceProduct;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.model.picture;
import com.selmetro.smarthome.model.setting;
import com.selmetro.smarthome.mvp.utils.LogUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.protobuftool.LightEventInfo;
import com.selmetro.smarthome.protobuftool.T1013Info;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.T2103.DeviceListItemViewHolder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.common.ColorPoint;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {
	/**
	 * Marks that getDevicesAndGroups is in progress. It is set before the request is sent and set
	 * back to false in the failure, timeout, no-network, token-expiry and success branches.
	 */
	public static boolean ifGetDeviceIsRun = false;
	/**
	 * getDevicesOK is reported for a non-empty item list, and getDevicesOKNoDevices for a missing
	 * or empty one. getDevicesFailed covers network errors, timeouts, unparseable JSON and result
	 * codes other than 1 and 401.
	 */
	public interface GetDevicesListCallback{
		public void getDevicesOK();
		public void getDevicesFailed();
		public void getDevicesOKNoDevices();
	}
	/**
	 * Fetches the user's devices and groups and mirrors them into Realm. Items from the server are
	 * inserted or updated, and local devices and groups the server no longer lists are deleted.
	 */
	public static void getDevicesAndGroups(final GetDevicesListCallback getDevicesListCallback){
		ifGetDeviceIsRun = true;
		//first get all devices of the user
        OkHttpHelper.getSync(StrUtils.URL_GET_DEVICES_AND_GROUPS, new OkHttpHelper.OkGetCallBack() {
			@Override
			public void onGetFailure(IOException e, String action) {
                Log.d("config",action + " failed:" + e);

				if(getDevicesListCallback != null)
					getDevicesListCallback.getDevicesFailed();
            	ifGetDeviceIsRun = false;
			}

			@Override
			public void onGetTimeout(String tag) {
				if(getDevicesListCallback != null)
					getDevicesListCallback.getDevicesFailed();
            	ifGetDeviceIsRun = false;
			}

			@Override
			public void onGetResponse(String res, String action){
                Log.d("config", action + " res = " + res);
				JSONObject rj = null;
				try {
					rj = new JSONObject(res);
				} catch (JSONException e) {
					e.printStackTrace();
	            	if(getDevicesListCallback != null)
	            		getDevicesListCallback.getDevicesFailed();
	            	ifGetDeviceIsRun = false;
	            	return ;
				}

				// res_code 1 means success and 401 means an expired token. Any other value,
				// including the 0 that optInt returns when the key is absent, counts as a failure.
				int code = rj.optInt("res_code");
				if (code == 1) {
					//parse global config
					DeviceGlobalConfig deviceGlobalConfig = RenveVikAPP.mRealm.where(DeviceGlobalConfig.class).equalTo("uid",UserInfoUtils.getuidDatabase()).findFirst();
					if(deviceGlobalConfig==null){
						deviceGlobalConfig = new DeviceGlobalConfig();
						deviceGlobalConfig.setUid(UserInfoUtils.getuidDatabase());
					}

					RenveVikAPP.mRealm.beginTransaction();
					// Stores the global_config object as raw JSON text, or null when the response
					// has none.
					deviceGlobalConfig.setGlobal_config(rj.optJSONObject("global_config") == null ? null : rj.optJSONObject("global_config").toString());
					RenveVikAPP.mRealm.copyToRealmOrUpdate(deviceGlobalConfig);
					RenveVikAPP.mRealm.commitTransaction();

					JSONArray ia = rj.optJSONArray("items");
					Log.d("jason","ia = "+ia);
					// A missing or empty items array is treated as having no devices. Both the
					// device and group tables are cleared, and getDevicesOKNoDevices is reported
					// instead of getDevicesOK.
					if( ia != null && !"".equals(ia) && ia.length()!=0){
						// parse devices and groups
						ArrayList<String> didList = new ArrayList<String>();
						ArrayList<String> gidList = new ArrayList<String>();
						for (int i = 0; i <ia.length(); i++) {
							JSONObject ij = (JSONObject) ia.opt(i);
							// item_type 0 is a device and 1 is a group. Items with any other type
							// are skipped and are not added to either id list.
							int type = ij.optInt("item_type");//0:device;1:group

							if (type == 0) {
								try {
									didList.add(ij.optJSONObject("device").optString("id"));
									parseDeviceFromJson(ij.optJSONObject("device"),null, null, null, didList);
								}	catch (JSONException e) {
									e.printStackTrace();
								}


							} else if (type == 1) {
								JSONObject gj = ij.optJSONObject("group");
								if (gj != null) {
									gidList.add(gj.optString("group_id"));
									group gr = GroupUtils.buildAndParseSingleGroupInfo(gj);
									if(gr != null){
										RenveVikAPP.mRealm.beginTransaction();
										RenveVikAPP.mRealm.copyToRealmOrUpdate(gr);
										RenveVikAPP.mRealm.commitTransaction();
									}
								}
							}
						}
						// Any stored device whose id is not in didList is deleted. Each delete
						// runs in its own transaction, and the record is looked up again by id
						// before it is removed.
						RealmResults<EufyWifiDevice> rds = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
						Log.d("dortevex","devices Realm parse OK...rds.size() = "+rds.size());
						for(int m=0;m<rds.size();m++) {
							EufyWifiDevice td = rds.get(m);
							boolean ifAtServer = false;
							for(int n=0 ; n <didList.size() ; n++) {
								if(td.getId().equals(didList.get(n))) {
									ifAtServer = true;
									break;
								}
							}
							if(ifAtServer == false) {
								RenveVikAPP.mRealm.beginTransaction();
								EufyWifiDevice dl = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", td.getId()).findFirst();
								dl.deleteFromRealm();
								RenveVikAPP.mRealm.commitTransaction();
							}
						}
						// An empty gidList means the server returned devices but no groups, so
						// every local group is removed.
						if(gidList.size() > 0){
							RealmResults<group> rgs = RenveVikAPP.mRealm.where(group.class).findAll();
							Log.d("dortevex","rgs = "+rgs+", gidList = "+gidList);
							for(int m=0;m<rgs.size();m++) {
								Log.d("dortevex","rds traverse index:"+ m + ", content = "+rgs.get(m));
								group tg = rgs.get(m);
								boolean ifAtServer = false;
								for(int n=0 ; n <gidList.size() ; n++) {
									if(tg.getGroup_id().equals(gidList.get(n))) {
										ifAtServer = true;
										break;
									}
								}
								if(ifAtServer == false) {
									Log.d("dortevex","td.getGroup_id = "+tg.getGroup_name()+" is not at server will delete");
									RenveVikAPP.mRealm.beginTransaction();
									group dl = RenveVikAPP.mRealm.where(group.class).equalTo("group_id", tg.getGroup_id()).findFirst();
									dl.deleteFromRealm();
									RenveVikAPP.mRealm.commitTransaction();
								}
							}
						}else{
							RealmResults<group> rgs = RenveVikAPP.mRealm.where(group.class).findAll();
							if(rgs!= null){
								RenveVikAPP.mRealm.beginTransaction();
								rgs.deleteAllFromRealm();
								RenveVikAPP.mRealm.commitTransaction();
							}
						}

	                	if(getDevicesListCallback != null)
	                		getDevicesListCallback.getDevicesOK();
	                	ifGetDeviceIsRun = false;

					} else {
						RealmResults<EufyWifiDevice> realmResultsList = RenveVikAPP.mRealm.where(EufyWifiDevice.class).findAll();
						Log.d("config","realmResultsList == "+realmResultsList);
						if(realmResultsList != null){
							RenveVikAPP.mRealm.beginTransaction();
							realmResultsList.deleteAllFromRealm();
							RenveVikAPP.mRealm.commitTransaction();
						}

						RealmResults<group> groups = RenveVikAPP.mRealm.where(group.class).findAll();
						if(groups!= null){
							RenveVikAPP.mRealm.beginTransaction();
							groups.deleteAllFromRealm();
							RenveVikAPP.mRealm.commitTransaction();
						}

	                	if(getDevicesListCallback != null)
	                		getDevicesListCallback.getDevicesOKNoDevices();
	                	ifGetDeviceIsRun = false;
					}
				} else if (code == 401) {
                	// On an expired token the app-level handler takes over, and no callback method
                	// is invoked.
                	RenveVikAPP.ProcessTokenExpire();
                	ifGetDeviceIsRun = false;
				} else {
	            	if(getDevicesListCallback != null){
	            		getDevicesListCallback.getDevicesFailed();
	            		ifGetDeviceIsRun = false;
	            	}
				}
			}

			@Override
			public void onGetNoNetwork(String action) {
            	if(getDevicesListCallback != null)
            		getDevicesListCallback.getDevicesFailed();
            	ifGetDeviceIsRun = false;
			}
		}, "getDevicesAndGroups");
	}

    /**
     * Fills setting from the JSON text sj. If sj is not valid JSON, nothing is changed. Colour
     * temperature and luminous are read only when is_default is false and a light_setting object
     * is present.
     */
    public static void  parseSetting(String sj, setting setting ){
		Log.d("mom","sj = " + sj);

	    JSONObject settingJ = null;
	    try {
		    settingJ = new JSONObject(sj);
	    } catch (JSONException e) {
		    e.printStackTrace();
	    }
	    if(settingJ != null){
		    if(setting == null ) setting = new setting();
		    setting.setId(settingJ.optString("id"));
		    setting.setDevice_id(settingJ.optString("device_id"));
		    setting.setIs_default(settingJ.optBoolean("is_default"));

		    if(setting.is_default() == false){
			    JSONObject lighSettingJ = settingJ.optJSONObject("light_setting");
			    if(lighSettingJ != null){
				    setting.setColor_temp(lighSettingJ.optInt("color_temp"));
				    setting.setLuminous(lighSettingJ.optInt("luminous"));
			    }
		    }
	    }
    }

    /**
     * Downloads the product catalogue and stores it through parseProductInfo. The handler gets
     * message 998 when there is no network and 1 once the products are saved. No message is sent
     * on failure or timeout.
     */
    public static void getProductOnline(final Handler handler) {
        OkHttpHelper.getSync(StrUtils.BASE_PRODUCT_BASE_URL, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                Log.d("product", action + " failed:" + e);
            }

            @Override
            public void onGetTimeout(String tag) {

            }

            @Override
            public void onGetResponse(String res, String action) throws JSONException {
                Log.d("product", "getDevicesList respone = " + res + ", action = " + action);
                JSONObject rj = new JSONObject(res);
                JSONArray ja = rj.getJSONArray("products");
                parseProductInfo(ja, handler);
            }

            @Override
            public void onGetNoNetwork(String action) {
                handler.sendEmptyMessage(998);
            }
        }, "getProductList");
    }

    static void parseProductInfo(JSONArray ps, final Handler handler) {
        Log.d("product","ps = " + ps.toString());
        final Realm mRealm = RenveVikAPP.mRealm;
        ps.length();
        selectProductTransaction(mRealm, ps, handler);
    }

    /**
     * Builds DeviceProduct objects from the server list and deletes cached products whose id is
     * not among them. It then inserts or updates each server product in its own transaction and
     * finally posts message 1.
     */
    static void selectProductTransaction(Realm mRealm, final JSONArray ps, final Handler handler) {
        ArrayList<DeviceProduct> sList = new ArrayList<>();
        sList.clear();

        for (int i = 0 ; i< ps.length() ;i++){
            JSONObject pro = null;

            try {
                pro = (JSONObject) ps.get(i);
            } catch (JSONException e) {
                Log.d("product","(JSONObject) ps.get(i);" + e);
                e.printStackTrace();
            }

            DeviceProduct  p = new DeviceProduct();
            p.setId(pro.optString("id"));
            p.setName(pro.optString("name"));
            p.setIcon_url(pro.optString("icon_url"));
            p.setCategory(pro.optString("category"));
            p.setAppliance(pro.optString("appliance"));
            p.setConnect_type(pro.optInt("connect_type"));
            p.setShortcut(pro.optBoolean("shortcut"));
            p.setProduct_code(pro.optString("product_code"));

            JSONArray pjs = pro.optJSONArray("pictures");
            for (int j = 0; j<pjs.length() ;j ++ ) {
                // Each picture URL is also saved in the normal settings under
                // "<product_code>_<picture code>_url". For example, product code T1013 with
                // picture code a gives the key "T1013_a_url".
                picture tp = new picture();
                JSONObject tj = null;
                try {
                    tj = (JSONObject) pjs.get(j);
                } catch (JSONException e) {
                    Log.d("config","JSONException:"+e);
                    e.printStackTrace();
                }
                tp.setCode(tj.optString("code"));
                tp.setUrl(tj.optString("url"));
                tp.setDescription(tj.optString("description"));
                RealmList<picture> pl = new RealmList<>();
                pl.add(tp);
                p.setPcture(pl);


                //保存设备的网络图片
                UserInfoUtils.setNormalSetting(p.getProduct_code() + "_" + tp.getCode() + "_url",tp.getUrl());
            }

            p.setDescription(pro.optString("description"));
            p.setSn_code(pro.optString("sn_code"));
            p.setSpecification(pro.optString("specification"));
            p.setCreate_time(pro.optString("create_time"));
            p.setUpdate_time(pro.optString("update_time"));
            p.setIndex(pro.optInt("index"));
            sList.add(p);
        }
        RealmResults<DeviceProduct> rList = RenveVikAPP.mRealm.where(DeviceProduct.class).findAll();

        if(rList != null && rList.size() > 0){
            int rsize = rList.size();
            int ssize = sList.size();
            for(int i=0 ;i < rsize; i++){
                DeviceProduct rp = rList.get(i);
                boolean ifAtServer = false;
                for(int j=0 ; j<ssize ; j++){
                    DeviceProduct sp = sList.get(j);
                    if(rp.getId().equals(sp.getId())){
                        ifAtServer = true;
                        break;
                    }
                }
                if(ifAtServer == false){
                    DeviceProduct td = RenveVikAPP.mRealm.where(DeviceProduct.class).equalTo("id", rp.getId()).findFirst(); // load from realm again.
                    if(td != null){
                        RenveVikAPP.mRealm.beginTransaction();
                        td.deleteFromRealm();
                        RenveVikAPP.mRealm.commitTransaction();
                    }
                }
            }
        }

        // Upserts run after the deletions, so a product the server still lists is never removed by
        // the cleanup loop above.
        for(int i=0 ;i < sList.size(); i++){
            DeviceProduct sp = sList.get(i);
            RenveVikAPP.mRealm.beginTransaction();
            RenveVikAPP.mRealm.copyToRealmOrUpdate(sp);
            RenveVikAPP.mRealm.commitTransaction();
        }

        handler.sendEmptyMessage(1);
    }

    /**
     * 局部更新Item
     *
     * @param yourListView
     * @param adapter
     * @param position
     * @param deviceList
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void updateSingleItemView(ListView yourListView, EufyDeviceListAdapter adapter, int position, ArrayList<DeviceListItem> deviceList) {
		int visiblePosition = yourListView.getFirstVisiblePosition();
		View v = yourListView.getChildAt(position - visiblePosition);
		DeviceListItemViewHolder viewHolder = (DeviceListItemViewHolder) v.getTag();
		DeviceListItem dli = deviceList.get(position);
		dli.getDevice();
		dli.getGr();
	}

	/**
	 * Returns true only if a cached product has exactly this product_code. A null or empty code
	 * always returns false.
	 */
	public static boolean ifProductAtCache(String product_code) {
		if (product_code != null && !"".equals(product_code)) {
			RealmResults<DeviceProduct> dList = RenveVikAPP.mRealm.where(DeviceProduct.class).findAll();
			if (dList != null && dList.size() > 0) {
				for (int i = 0; i < dList.size(); i++) {
					DeviceProduct dp = dList.get(i);
					if (dp.getProduct_code().equals(product_code)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Reads the raw state of the device at ip and parses it. An empty read is retried once.
	 * Returns null when ip is null, when both reads are empty, or when the bytes do not parse.
	 */
	public static final T1013Info.DeviceMessage getT1013Data(String ip, DeviceInterfaceClass deviceInterfaceClass) {
		T1013Info.DeviceMessage t1013DataMessage = null;
		if (ip != null) {
			try {
				byte[] data = deviceInterfaceClass.GetUserData(ip);
				if (data == null || data.length == 0) {
					Log.e("config", "get device data of ip : " + ip + "  return empty");
					data = deviceInterfaceClass.GetUserData(ip);
					if (data == null || data.length == 0) {
						return t1013DataMessage;
					}
				}

				t1013DataMessage = T1013Info.DeviceMessage.parseFrom(data);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
				LogUtils.e("config", "getT1013Data failed");
			}
		}
		return t1013DataMessage;
	}


	/**
	 * With no target status, only the on/off state is sent. Mode 0 restores white light with the
	 * stored brightness and colour temperature. Mode 1 restores colour light with the stored RGB
	 * and brightness. Any other mode returns false and sends nothing.
	 */
	public static boolean turnOnOrOffT1013(String ip, boolean turnOn, ColorLightStatus targetStatus, DeviceInterfaceClass deviceInterfaceClass) {
		boolean success;

		T1013Info.ServerMessage.SetLightData.Builder lightDataBuilder;
		if (targetStatus == null) {
			lightDataBuilder = buildT1013ControlLightData();
			lightDataBuilder.setOnoffStatus(turnOn ? T1013Info.LIGHT_ONOFF_STATUS.ON : T1013Info.LIGHT_ONOFF_STATUS.OFF);
			success = setLightData(ip, lightDataBuilder, deviceInterfaceClass);
		} else {
			switch (targetStatus.getMode()) {
				case 0:
					success = switchToWhiteMode(ip, turnOn, targetStatus.getLum(), targetStatus.getColorTemp(), deviceInterfaceClass);
					break;
				case 1:
					ColorModeStatus colorModeStatus = targetStatus.getColorModeStatus();
					ColorPoint colorPoint = new ColorPoint();
					colorPoint.setRed(colorModeStatus.getRed());
					colorPoint.setGreen(colorModeStatus.getGreen());
					colorPoint.setBlue(colorModeStatus.getBlue());
					success = switchToColorMode(ip, turnOn, colorPoint, colorModeStatus.getLum(), deviceInterfaceClass);
					break;
				default:
					LogUtil.e("config", "turn on or off T1013 on a mistake mode");
					return false;
			}
		}

		return success;
	}


	/**
	 * Always turns the light on while applying the white settings.
	 */
	public static boolean setWhiteModeData(String ip, int lum, int colorTemp, DeviceInterfaceClass deviceInterfaceClass) {
		return switchToWhiteMode(ip, true, lum, colorTemp, deviceInterfaceClass);
	}


	/**
	 * Passes -1 for lum and colorTemp. If the validity checks reject -1, those fields stay unset
	 * and only the mode and on state are sent.
	 */
	public static boolean switchToWhiteMode(String ip, DeviceInterfaceClass deviceInterfaceClass) {
		return switchToWhiteMode(ip, true, -1, -1, deviceInterfaceClass);
	}


	public static boolean switchToWhiteMode(String ip, boolean turnOn, int lum, int colorTemp, DeviceInterfaceClass deviceInterfaceClass) {
		T1013Info.ServerMessage.SetLightData.Builder lightDataBuilder = buildT1013ControlLightData();
		lightDataBuilder.setMode(T1013Info.LIGHT_DEV_MODE.WHITE_LIGHT_MODE);
		lightDataBuilder.setOnoffStatus(turnOn ? T1013Info.LIGHT_ONOFF_STATUS.ON : T1013Info.LIGHT_ONOFF_STATUS.OFF);

		LightEventInfo.LampLightLevelCtlMessage.Builder lightControlCmd = LightEventInfo.LampLightLevelCtlMessage.newBuilder();
		// An out-of-range brightness is left out of the message instead of being clamped, and only
		// a warning is logged.
		if (isLumEffective(lum)) {
			lightControlCmd.setLum(lum);
		} else {
			LogUtil.w("config", "switchToWhiteModeOnInternet-----lum is illegal");
		}

		if (isColorTempEffective(colorTemp)) {
			lightControlCmd.setColorTemp(colorTemp);
		} else {
			LogUtil.w("config", "switchToWhiteModeOnInternet-----colorTemp is illegal");
		}
		lightDataBuilder.setWhite(lightControlCmd);

		return setLightData(ip, lightDataBuilder, deviceInterfaceClass);
	}


	public static boolean setColorModeData(String ip,
										   ColorPoint colorPoint, int lum,
										   DeviceInterfaceClass deviceInterfaceClass) {
		return switchToColorMode(ip, true, colorPoint, lum, deviceInterfaceClass);
	}


	/**
	 * Sends colour mode with no colour point and a lum of -1, so only the mode and on state are
	 * certain to be set.
	 */
	public static boolean switchToColorMode(String ip, DeviceInterfaceClass deviceInterfaceClass) {
		return switchToColorMode(ip, true, null, -1, deviceInterfaceClass);
	}


	public static boolean switchToColorMode(String ip, boolean turnOn, ColorPoint colorPoint, int lum, DeviceInterfaceClass deviceInterfaceClass) {
		T1013Info.ServerMessage.SetLightData.Builder lightDataBuilder = buildT1013ControlLightData();
		lightDataBuilder.setMode(T1013Info.LIGHT_DEV_MODE.COLOR_LIGHT_MODE);
		lightDataBuilder.setOnoffStatus(turnOn ? T1013Info.LIGHT_ONOFF_STATUS.ON : T1013Info.LIGHT_ONOFF_STATUS.OFF);

		LightEventInfo.LampLightRgbCtlMessage.Builder lightControlCmd = LightEventInfo.LampLightRgbCtlMessage.newBuilder();
		if (colorPoint != null) {
			lightControlCmd.setRed(colorPoint.getRed());
			lightControlCmd.setGreen(colorPoint.getGreen());
			lightControlCmd.setBlue(colorPoint.getBlue());
		} else {
			LogUtil.e("config", "switchToColorModeOnInternet-----colorPoint is illegal");
		}

		if (isLumEffective(lum)) {
			// In colour mode the brightness goes into the white field of the RGB message.
			lightControlCmd.setWhite(lum);
		} else {
			LogUtil.e("config", "switchToColorModeOnInternet-----lum is illegal");
		}
		lightDataBuilder.setRgb(lightControlCmd);

		return setLightData(ip, lightDataBuilder, deviceInterfaceClass);
	}

	public static boolean setFlowModeData(String ip, int switchTime, int lum, DeviceInterfaceClass deviceInterfaceClass) {
		// Flow mode without colour points. All four points are passed as null, and only the switch
		// time and brightness are given.
		return setFlowModeData(ip, null, null, null, null, switchTime, lum, deviceInterfaceClass);
	}

	public static boolean setFlowModeData(String ip, ColorPoint pointA, ColorPoint pointB,
										  ColorPoint pointC, ColorPoint pointD,
										  int switchTime, int lum,
										  DeviceInterfaceClass deviceInterfaceClass) {
		return switchToFlowMode(ip, true, pointA, pointB, pointC, pointD, switchTime, lum, deviceInterfaceClass);
	}

	public static boolean switchToFlowMode(String ip, DeviceInterfaceClass deviceInterfaceClass) {
		return switchToFlowMode(ip, true, null, null, null, null, -1, -1, deviceInterfaceClass);
	}
}
