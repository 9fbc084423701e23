/*
 * Talks to the group HTTP endpoints for smart-home device groups. It lists, fetches, creates,
 * updates and deletes groups, sends light-group control commands and reads group on/off status.
 * Each public call builds a URL or JSON body and hands it to OkHttpHelper with a callback. The
 * callback parses the reply's res_code and reports the outcome to the caller's Handler as a
 * Message whose what is one of the constants below and whose obj is usually the URL or the method
 * name. Group replies go through buildAndParseSingleGroupInfo and are written into the app-wide
 * RenveVikAPP.mRealm inside a transaction, while a res_code of 401 calls
 * RenveVikAPP.ProcessTokenExpire instead of messaging the handler.
 */
package com.selmetro.smarthome.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.LightGroupStatus;
import com.selmetro.smarthome.model.SingleStatusListOption;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.model.group_item;
import com.selmetro.smarthome.model.picture;
import com.selmetro.smarthome.model.product;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.network.http.OkHttpHelper.OkDeleteCallBack;
import com.selmetro.smarthome.network.http.OkHttpHelper.OkGetCallBack;
import com.selmetro.smarthome.network.http.OkHttpHelper.OkPostCallBack;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupUtils {
	  /**
	   * Operation kinds passed in the optType array of lightGroupOpt; that method acts only on
	   * values 1 to 4 and pairs each one with the value at the same index in detailOpt.
	   */
	  public final static int LIGHT_GROUP_OPT_COLOR_TEMP_OPTION  = 1;
	  public final static int LIGHT_GROUP_OPT_LIGHT_MODE         = 2;
	  public final static int LIGHT_GROUP_OPT_LUMINOUS_OPTION    = 3;	 
	  public final static int LIGHT_GROUP_OPT_ONOFF_OPTION       = 4;
	  /**
	   * Message what values reported to the caller's Handler; each request method has its own
	   * success and failure pair.
	   */
	  public final static int MSG_GROUP_OPT_FAILED_INVALID_ARG  = 121;
	  public final static int MSG_GROUP_OPT_FAILED 			 = 122;
	  public  final static int MSG_GROUP_OPT_SUCCESS			 = 123;
		

	  /**
	   * Sent by getSpecifiedDeviceOwnedGroups; 902 is sent when the reply has res_code 1 but its
	   * groups array is missing or empty.
	   */
	  public  final static int MSG_GET_SPECIFIED_DEVICE_GROUPS_INFO_FAILED  = 900;
	  public  final static int MSG_GET_SPECIFIED_DEVICE_GROUPS_INFO_SUCCESS = 901;
	    public  final static int MSG_CUR_DEVICE_NO_GROUPS                     = 902;
	  
	    public final static int MSG_GET_GROUP_DETAIL_FAILED  = 300;
	    public final static int MSG_GET_GROUP_DETAIL_SUCCESS = 301;	  	  
	  							  
	  public final static int MSG_CREATE_GROUP_FAILED  = 311;
	  public final static int MSG_CREATE_GROUP_SUCCESS = 310;
	  
	  public final static int MSG_UPDATE_GROUP_FAILED = 313;
	  public final static int MSG_UPDATE_GROUP_SUCCESS = 312;
	  
	  public final static int  MSG_REMOVE_GROUP_FAILED  = 601;
	  public final static int  MSG_REMOVE_GROUP_SUCCESS = 600;
	  
	  public final static int  MSG_GET_SINGLE_GROUP_STATUS_FAILED  = 345;
	  public final static int  MSG_GET_SINGLE_GROUP_STATUS_SUCCESS = 346;
	  
	  /**
	   * Log tag for most calls here; getSingleGroupStatusWithCallback logs its reply under
	   * "single" instead.
	   */
	  public static final String TAG = "group";	
	  	  	  		  
	           
	  /**
	   * 
	   * @param device_id
	   * @param handler
	   * @brief  至服务器查询指定设备拥有的group信息(通过http方式)
	   */
	  public static void getSpecifiedDeviceOwnedGroups(final String device_id, final Handler handler)
	  { 
		 Log.d(TAG, "getSpecifiedDeviceOwnedGroups invoked............");
		 // The device id is appended straight onto the URL prefix; no separator is added here.
		 String url = StrUtils.URL_GET_SPECIFIED_DEVICE_GROUPS_INFO + device_id;
		 
		 OkHttpHelper.getSync(url, new OkGetCallBack() 
		 {				
			@Override
			public void onGetTimeout(String url) {
					
			}
				
			@Override
			public void onGetResponse(String jsonstr, String url) 
			{
				Log.d(TAG, url + " res = " + jsonstr);
				
				JSONObject oj = null;
				
				try {
					oj = new JSONObject(jsonstr);
				} catch (JSONException e1) {					
					e1.printStackTrace();
					// An unparseable body sends what 501 with no obj, whereas the network failures
					// below carry the method name as obj.
					handler.sendEmptyMessage(501);
					return;
				}
				
				int code = oj.optInt("res_code");
				
				if(code == 1)
				{
					JSONArray ga = oj.optJSONArray("groups");
					Log.d(TAG, "ga = " + ga);
					
					// Only a non-empty array is stored; a null or zero-length array is reported as
					// MSG_CUR_DEVICE_NO_GROUPS.
					if(null != ga && !"".equals(ga) && 0 != ga.length())
					{
						for(int i = 0; i < ga.length(); i++)
						{
							JSONObject ji = null;
							try {
								ji = ga.getJSONObject(i);
								// A null result means this entry could not be parsed, so the loop
								// stops and reports failure. Groups stored in earlier iterations
								// stay in Realm because each one is committed in its own
								// transaction: if the third of five entries fails, the first two
								// remain.
								group gr = buildAndParseSingleGroupInfo(ji);
								if(null == gr)
								{
									handler.sendEmptyMessage(MSG_GET_SPECIFIED_DEVICE_GROUPS_INFO_FAILED);
									return;
								}
								RenveVikAPP.mRealm.beginTransaction();
								// copyToRealmOrUpdate updates an existing record with the same
								// primary key instead of inserting a second one.
								RenveVikAPP.mRealm.copyToRealmOrUpdate(gr);
								RenveVikAPP.mRealm.commitTransaction();
							} catch (JSONException e) {
								e.printStackTrace();
								handler.sendEmptyMessage(MSG_GET_SPECIFIED_DEVICE_GROUPS_INFO_FAILED);
								return;
							}
						}
						
						handler.sendEmptyMessage(MSG_GET_SPECIFIED_DEVICE_GROUPS_INFO_SUCCESS);
					}
					else
					{
						handler.sendEmptyMessage(MSG_CUR_DEVICE_NO_GROUPS);
					}
				}	
				else if(code == 401)
				{
					// For 401 the handler receives no message at all.
					RenveVikAPP.ProcessTokenExpire();
				}
				else
				{
					handler.sendEmptyMessage(MSG_GET_SPECIFIED_DEVICE_GROUPS_INFO_FAILED);
				}
			}
					
			@Override
			public void onGetNoNetwork(String url) 
			{
				// Both the no-network and I/O failure callbacks send what 998 with the method name
				// as obj.
				Message msg = new Message();
				msg.what = 998;
				msg.obj = "getSpecifiedDeviceOwnedGroups";
					
				handler.sendMessage(msg);
			}

			@Override
			public void onGetFailure(IOException e, String url) {
				Log.d(TAG, url + " faile:" + e);
				
				Message msg = new Message();
				msg.what = 998;
				msg.obj = "getSpecifiedDeviceOwnedGroups";
					
				handler.sendMessage(msg);
			}			
		}, "getSpecifiedDeviceOwnedGroups");
	  }
	  
	  /**
	   * Converts one group JSON object, either a list entry or a whole reply, into an unmanaged
	   * group with its items, product and product pictures. Missing scalar fields fall back to the
	   * optString and optInt defaults. It returns null when a group_items entry is not an object,
	   * when "product" cannot be parsed as a JSON object, or when a pictures entry cannot be
	   * fetched. Every caller treats null as a failed reply.
	   */
	  static group buildAndParseSingleGroupInfo(JSONObject ji) 
	  {
		group gr = new group();
		gr.setGroup_id(ji.optString("group_id"));
		gr.setCreate_time(ji.optInt("create_time"));
						
		JSONArray gis = ji.optJSONArray("group_items");	
		RealmList<group_item> group_items = new RealmList<group_item>();
							
		// Without a group_items array the item list is left unset rather than set to an empty
		// list.
		if(null != gis)
		{
			for(int j = 0; j < gis.length(); j++)
			{
				group_item gi = new group_item();
									
				JSONObject tgi = null;
				try {
					tgi = gis.getJSONObject(j);
				} catch (JSONException e1) {
					Log.d(TAG, "JSONException:" + e1);
					e1.printStackTrace();
					gr = null;
					return gr;
				}
									
				// Each item takes group_id from its own JSON, not from the parent group.
				gi.setGroup_id(tgi.optString("group_id"));		
				gi.setAlias_name(tgi.optString("alias_name"));
				gi.setDevice_id(tgi.optString("device_id"));
				gi.setItem_id(tgi.optString("item_id"));
				gi.setRoom_id(tgi.optString("room_id"));
				gi.setRoom_name(tgi.optString("room_name"));
								
				group_items.add(gi);
			}
			
			gr.setGroup_items(group_items);
		}
							
		gr.setGroup_name(ji.optString("group_name"));
		gr.setNum_off(ji.optInt("num_off"));
		gr.setNum_offline(ji.optInt("num_offline"));
		gr.setNum_on(ji.optInt("num_on"));
		gr.setOwner_id(ji.optString("owner_id"));
		gr.setOwner_name(ji.optString("owner_name"));
							
		JSONObject pro = null;
									
		try {
			// optString yields the product's JSON text, which is parsed again as an object; when
			// the key is absent the parse also fails, and the whole group becomes null.
			pro = new JSONObject(ji.optString("product"));
		} catch (JSONException e) {
			Log.d(TAG, "JSONException:" + e);
			e.printStackTrace();
			gr = null;
			return gr;
		}
									
		product p = new product();
									
		p.setId(pro.optString("id"));
		p.setName(pro.optString("name"));
		p.setIcon_url(pro.optString("icon_url"));
		p.setCategory(pro.optString("category"));
		p.setAppliance(pro.optString("appliance"));
		p.setConnect_type(pro.optInt("connect_type"));
		p.setShortcut(pro.optBoolean("shortcut"));
									
		RealmList<picture> plist = new RealmList<picture>();
		JSONArray pjs = pro.optJSONArray("pictures");
									
		// The null check sits in the loop condition, so a product without pictures still gets an
		// empty picture list.
		for(int k = 0; null != pjs && k < pjs.length(); k++)
		{
			picture tp = new picture();
										
			JSONObject tj = null;
			try {
				tj = (JSONObject) pjs.get(k);
			} catch (JSONException e) {
				Log.d(TAG, "JSONException:" + e);
				e.printStackTrace();
				gr = null;
				return gr;
			}
										
			tp.setCode(tj.optString("code"));
			tp.setUrl(tj.optString("url"));
			tp.setDescription(tj.optString("description"));
										
			plist.add(tp);
		}
									
		p.setPcture(plist);						
		p.setDescription(pro.optString("description"));
		p.setProduct_code(pro.optString("product_code"));
		p.setSpecification(pro.optString("specification"));
		p.setCreate_time(pro.optString("create_time"));
		p.setUpdate_time(pro.optString("update_time"));
		p.setWifi_ssid_prefix(pro.optString("wifi_ssid_prefix"));
									
		gr.setProduct(p);		
		
		return gr;
	  }
	 	  
	  
	  public static void createGroup(final String gName, final ArrayList<String> ids, final String product_code, final Handler handler)
	  {
		  Log.d(TAG, "createGroup gName = " + gName + ", ids.size = " + ids.size()
				  + ", product_code = "               + product_code);
		  
		  JSONObject cj = new JSONObject();		  
		  JSONArray ida = new JSONArray();		  
		  			  		  
		  // Device ids are sent as a flat array of strings under device_ids; updateGroup wraps
		  // each id in an object instead.
		  for(int i = 0; i < ids.size(); i++)
		  {
			  ida.put(ids.get(i));
		  }
		  		  
		  try {
			  cj.put("device_ids",    ida);
			  cj.put("group_name",    gName);
			  cj.put("product_code",  product_code);			  
		  } catch (JSONException e) {			  
			  // A JSONException here is only printed, and the request is still posted afterwards.
			  e.printStackTrace();
		  }
		  
		  Log.d(TAG, "at createGroup cj = " + cj);
		  
		  OkHttpHelper.post(StrUtils.URL_CREATE_GROUP, cj, "createGroup", new OkPostCallBack() 
		  {			
			public void onPostTimeout(String url) {

			}

			@Override
			public void onPostResponse(String json) 
			{
				Log.d(TAG, "createGroup res = " + json);
				
				JSONObject oj = null;
				
				try {
					oj = new JSONObject(json);
				} catch (JSONException e) {					
					e.printStackTrace();
					// Messages from this callback carry the method name as obj, not the URL.
					sendHandlerMsg(handler, "createGroup", 501);
					return;
				}
				
				int code = oj.optInt("res_code");
				
				if(code == 1)
				{
					// The created group is read from the top level of the reply, next to res_code,
					// not from a nested object.
					final group gr = buildAndParseSingleGroupInfo(oj);
					
					if(null != gr)
					{
						RenveVikAPP.mRealm.beginTransaction();
						RenveVikAPP.mRealm.copyToRealmOrUpdate(gr);
						RenveVikAPP.mRealm.commitTransaction();
						
						sendHandlerMsg(handler, "createGroup", MSG_CREATE_GROUP_SUCCESS);						
					}
					else
					{
						sendHandlerMsg(handler, "createGroup", MSG_CREATE_GROUP_FAILED);
					}					
				}
				else if(code == 401)
				{
					RenveVikAPP.ProcessTokenExpire();
				}
				else
				{
					sendHandlerMsg(handler, "createGroup", MSG_CREATE_GROUP_FAILED);
				}
			}

			@Override
			public void onPostNoNetwork(String url) {
				sendHandlerMsg(handler, "createGroup", 998);
			}

			@Override
			public void onPostFailure(IOException e) {				
				sendHandlerMsg(handler, "createGroup", MSG_CREATE_GROUP_FAILED);
			}
		  });		  
	 }
	 
	/**
	 * 
	 * @param group_id
	 * @param handler
	 * @brief  通过http方式删除指定id的group
	 */
	public static void removeGroup(final String group_id, final Handler handler)
	{				
		// The server delete comes first; the local Realm copy is removed only after the reply's
		// res_code is 1.
		OkHttpHelper.delete(StrUtils.URL_REMOVE_GROUP + group_id, new OkDeleteCallBack()
		{
			@Override
			public void onDeleteTimeout(String url) {
				
			}
			
			@Override
			public void onDeleteResponse(String jsonstr, String url) 
			{
				Log.d(TAG, url + " res = " + jsonstr);
				
				JSONObject oj = null;
				
				try {
					oj = new JSONObject(jsonstr);
				} catch (JSONException e) {					
					e.printStackTrace();
					sendHandlerMsg(handler, url, MSG_REMOVE_GROUP_FAILED);
					return;
				}
				
				int code = oj.optInt("res_code");
				
				if(code == 1)
				{				
					// The lookup runs inside the transaction so the deletion belongs to it. When
					// no local row matches, an empty transaction is committed and success is still
					// reported.
					RenveVikAPP.mRealm.beginTransaction();
					group gr = RenveVikAPP.mRealm.where(group.class)
					           .equalTo("group_id", group_id).findFirst();
					if(null != gr)
						gr.deleteFromRealm();
					RenveVikAPP.mRealm.commitTransaction();
					sendHandlerMsg(handler, url, MSG_REMOVE_GROUP_SUCCESS);
				}		
				else if(code == 401)
				{
					RenveVikAPP.ProcessTokenExpire();
				}
				else
				{
					sendHandlerMsg(handler, url, MSG_REMOVE_GROUP_FAILED);
				}
			}
			
			@Override
			public void onDeleteNoNetwork(String url) 
			{
				// No network sends two messages in this order: 998, then MSG_REMOVE_GROUP_FAILED.
				sendHandlerMsg(handler, url, 998);
				sendHandlerMsg(handler, url, MSG_REMOVE_GROUP_FAILED);
			}

			@Override
			public void onDeleteFailure(IOException e, String url) {
				Log.d(TAG, url + " failed:" + e);
				
				sendHandlerMsg(handler, url, MSG_REMOVE_GROUP_FAILED);
			}
		}, "removeGroup");
	}
	 
	/**
	 * 
	 * @param group_id
	 * @param handler
	 * @brief  至服务器查询指定id的group的详细信息
	 */
	public static void getGroupDetail(final String group_id, final Handler handler)
	{
		String url = StrUtils.USL_GET_GROUP_DETAIL + group_id;
		
		OkHttpHelper.getSync(url, new OkGetCallBack() 
		{			
			@Override
			public void onGetTimeout(String url) {

			}
			
			@Override
			public void onGetResponse(String jsonstr, String url) 
			{
				Log.d(TAG, url + " res = " + jsonstr);
				
				JSONObject oj = null;
				
				try {
					oj = new JSONObject(jsonstr);
				} catch (JSONException e) {					
					e.printStackTrace();
					sendHandlerMsg(handler, url, MSG_GET_GROUP_DETAIL_FAILED);
					return;
				}
				
				int code = oj.optInt("res_code");
				
				if(code == 1)
				{					
					// The detail reply is parsed and stored the same way as in createGroup, but
					// with the URL as the message obj.
					group gr = GroupUtils.buildAndParseSingleGroupInfo(oj);
					
					if(null != gr)
					{
						RenveVikAPP.mRealm.beginTransaction();
		                RenveVikAPP.mRealm.copyToRealmOrUpdate(gr);
		                RenveVikAPP.mRealm.commitTransaction();
						
						sendHandlerMsg(handler, url, MSG_GET_GROUP_DETAIL_SUCCESS);
					}	
					else
					{
						sendHandlerMsg(handler, url, MSG_GET_GROUP_DETAIL_FAILED);
					}					
				}	
				else if(code == 401)
				{
					RenveVikAPP.ProcessTokenExpire();
				}
				else
				{
					sendHandlerMsg(handler, url, MSG_GET_GROUP_DETAIL_FAILED);
				}
			}
			
			@Override
			public void onGetNoNetwork(String url) {
				sendHandlerMsg(handler, url, 998);
			}

			@Override
			public void onGetFailure(IOException e, String url) {
				sendHandlerMsg(handler, url, MSG_GET_GROUP_DETAIL_FAILED);
			}			
		}, "getGroupDetail");
	}
	 
	 public static void updateGroup(final String group_id, final String gName, 
			                        final ArrayList<String> ids, final Handler handler)
	  {
		  Log.d(TAG, "updateGroup gName = " + gName + ", ids.size = " + ids.size()+ ", group_id = "  + group_id);
		  
		  JSONObject cj = new JSONObject();		  
		  JSONArray ida = new JSONArray();
		  		  		  		 		  
		  try {
			  // Each id is wrapped as {"device_id": id} inside group_items, and the whole id list
			  // is sent on every update.
			  for(int i = 0; i < ids.size(); i++)
			  {
				  JSONObject id = new JSONObject();
				  
				  id.put("device_id", ids.get(i));
				  ida.put(id);
			  }
			  
			  cj.put("group_items",    ida);
			  cj.put("group_id",    group_id);
			  cj.put("group_name",  gName);			  
			  
		  } catch (JSONException e) {			  
			  e.printStackTrace();
		  }
		  		  
		  Log.d(TAG, "at updateGroup cj = " + cj);
		  
		  OkHttpHelper.post(StrUtils.URL_UPDATE_GROUP, cj, "updateGroup", new OkPostCallBack() 
		  {			
			public void onPostTimeout(String url) {

			}

			@Override
			public void onPostResponse(String json) 
			{
				Log.d(TAG, "updateGroup res = " + json);
				
				JSONObject oj = null;
				
				try {
					oj = new JSONObject(json);
				} catch (JSONException e) {					
					e.printStackTrace();
					sendHandlerMsg(handler, "updateGroup", 501);
					return;
				}
				
				int code = oj.optInt("res_code");
				
				if(code == 1)
				{
					final group gr = buildAndParseSingleGroupInfo(oj);
					
					if(null != gr)
					{
						RenveVikAPP.mRealm.beginTransaction();
		                RenveVikAPP.mRealm.copyToRealmOrUpdate(gr);
		                RenveVikAPP.mRealm.commitTransaction();
						
						sendHandlerMsg(handler, "updateGroup", MSG_UPDATE_GROUP_SUCCESS);						
					}
					else
					{
						sendHandlerMsg(handler, "updateGroup", MSG_UPDATE_GROUP_FAILED);
					}					
				}	
				else if(code == 401)
				{
					RenveVikAPP.ProcessTokenExpire();
				}
				else
				{
					sendHandlerMsg(handler, "updateGroup", MSG_UPDATE_GROUP_FAILED);
				}
			}

			@Override
			public void onPostNoNetwork(String url) {
				sendHandlerMsg(handler, "updateGroup", 998);
			}

			@Override
			public void onPostFailure(IOException e) {				
				sendHandlerMsg(handler, "updateGroup", MSG_UPDATE_GROUP_FAILED);
			}
		  });		  
	 }
	  
	/**
	 * 
	 * @param product_code
	 * @param group_id
	 * @param optType
	 * @param detailOpt
	 * @param handler
	 * @brief 灯组控制
	 */
	public static void lightGroupOpt(String product_code, String group_id, int[] optType, int[] detailOpt
	                                                                         , final Handler handler)
	{
		// Arrays of different lengths fail at once with MSG_GROUP_OPT_FAILED_INVALID_ARG, and no
		// request is made.
		if(optType.length != detailOpt.length)
		{
			sendHandlerMsg(handler, "lightGroupOpt", MSG_GROUP_OPT_FAILED_INVALID_ARG);
		}
		else
		{
			JSONObject oj = new JSONObject();
			
			try {				
		        oj.put("group_id",  group_id);		        
		        JSONObject lightJ = new JSONObject();		        
		        
		        for(int i = 0; i < optType.length; i++)							
				{
					int opt = optType[i];
					int det = detailOpt[i];
					
					// The product code picks the body layout. Codes other than the four named add
					// no light options, so their body carries only group_id.
					if("T1011".equals(product_code) || "T1012".equals(product_code))
					{
						// Kinds outside 1 to 4 are skipped without any message.
						if(opt < LIGHT_GROUP_OPT_COLOR_TEMP_OPTION || opt > LIGHT_GROUP_OPT_ONOFF_OPTION)
							continue;
						
						if(opt == LIGHT_GROUP_OPT_COLOR_TEMP_OPTION)
						{
							// Out-of-range values are clamped, not rejected. Color temperature and
							// brightness are clamped to 0..100, mode to 0..2 and on/off to 0..1;
							// for example, det 150 becomes 100 and det -5 becomes 0.
							if(det < 0 || det > 100)
							{
							    if(det < 0)
							    	det = 0;
							    else
							    	det = 100;
							}
							
							//色温
							JSONObject colorTempJ = new JSONObject();
							
							colorTempJ.put("color_temp", det);
							// Each kind is nested under its own key. If a kind repeats in optType,
							// the later value wins because put replaces the key.
							lightJ.put("color_temp_option", colorTempJ);				
						}
						else if(opt == LIGHT_GROUP_OPT_LIGHT_MODE)
						{
							if(det < 0 || det > 2)
							{
							    if(det < 0)
							    	det = 0;
							    else
							    	det = 2;
							}
							
							//模式		
							JSONObject modeJ = new JSONObject();
							modeJ.put("mode", det);
							lightJ.put("light_mode", modeJ);
						}
						else if(opt == LIGHT_GROUP_OPT_LUMINOUS_OPTION)
						{
							if(det < 0 || det > 100)
							{
							    if(det < 0)
							    	det = 0;
							    else
							    	det = 100;
							}
							
							//亮度
							JSONObject luminousJ = new JSONObject();
							luminousJ.put("luminous", det);
							lightJ.put("luminous_option", luminousJ);
						}
						else if(opt == LIGHT_GROUP_OPT_ONOFF_OPTION)
						{
							if(det < 0 || det > 1)
							{
							    if(det < 0)
							    	det = 0;
							    else
							    	det = 1;
							}
							
							//开关
							JSONObject onoffJ = new JSONObject();
							onoffJ.put("on_off", det);
							lightJ.put("onoff_option", onoffJ);				
						}
					}
					else if("T1013".equals(product_code) || "T1604".equals(product_code))
					{
						// These codes act only on on/off, written flat as on_off with no wrapper
						// object; all other kinds are ignored.
						if(opt == LIGHT_GROUP_OPT_ONOFF_OPTION)
						{
							if(det < 0 || det > 1)
							{
							    if(det < 0)
							    	det = 0;
							    else
							    	det = 1;
							}
							
							lightJ.put("on_off", det);
						}						
					}
				}
		        
		        // Worked example: T1011 with optType {4,3} and detailOpt {1,150} posts group_id
		        // plus light_option
		        // {"onoff_option":{"on_off":1},"luminous_option":{"luminous":100}}.
		        if("T1011".equals(product_code) || "T1012".equals(product_code))
				{
		        	oj.put("light_option", lightJ);
				}
		        else if("T1013".equals(product_code) || "T1604".equals(product_code))
		        {
		        	oj.put("color_light_option", lightJ);
		        }
		        
			} catch (JSONException e1) {			
				e1.printStackTrace();				
				sendHandlerMsg(handler, "lightGroupOpt", MSG_GROUP_OPT_FAILED_INVALID_ARG);
				return;
			}
			
			Log.d(TAG, "lightGroupOpt oj = "  + oj);	
			Log.d(TAG, "lightGroupOpt url = " + StrUtils.URL_LIGHT_GROUP_OPT);
			
			OkHttpHelper.post(StrUtils.URL_LIGHT_GROUP_OPT, oj, "lightGroupOpt", new OkPostCallBack() 
			{		
				@Override
				public void onPostTimeout(String url) {
					
				}
				
				@Override
				public void onPostResponse(String res) 
				{
					Log.d(TAG, "lightGroupOpt res = " + res);
					
				    JSONObject oj = null;
					
					try {
						oj = new JSONObject(res);
					} catch (JSONException e) {
						e.printStackTrace();
						sendHandlerMsg(handler, "lightGroupOpt", 501);
						return;
					}
										
					int code = oj.optInt("res_code");
					
					// Both 1 and 1001 count as success for a control command.
					if(code == 1 || code == 1001)
					{
						sendHandlerMsg(handler, "lightGroupOpt", MSG_GROUP_OPT_SUCCESS);
					}
					else if(code == 401)
					{						
						RenveVikAPP.ProcessTokenExpire();
					}
					else
					{
						sendHandlerMsg(handler, "lightGroupOpt", MSG_GROUP_OPT_FAILED);
					}					
				}

				@Override
				public void onPostNoNetwork(String url) 
				{
					// This message carries the URL as obj, while the other messages from this
					// callback carry the method name.
					sendHandlerMsg(handler, url, 998);
				}

				@Override
				public void onPostFailure(IOException e) 
				{
					Log.d(TAG, "lightGroupOpt failed:" + e);
					sendHandlerMsg(handler, "lightGroupOpt", MSG_GROUP_OPT_FAILED);
				}			
			});
		}															
	}
	 
	 
	 /**
	  * 
	  * @param group_id	
	  * @param lightGroupStatus
	  * @param handler
	  * @brief  获取指定灯组的状态
	  */
	 public static void getSingleGroupStatus(String group_id, final LightGroupStatus lightGroupStatus, final Handler handler)
	 {
		 Log.d(TAG, "getSingleGroupStatus url = " + StrUtils.URL_GET_SINGLE_GROUP_STATUS);
		 
		 OkHttpHelper.getSync(StrUtils.URL_GET_SINGLE_GROUP_STATUS + group_id, new OkGetCallBack()
		 {						
		    @Override
			public void onGetTimeout(String url) {				
			}
			
			@Override
			public void onGetResponse(String jsonstr, String url) 
			{
			    Log.d(TAG, url + " res = " +  jsonstr);
				    
				JSONObject oj = null;
				
				try {
					oj = new JSONObject(jsonstr);
				} catch (JSONException e) {					
					e.printStackTrace();
					sendHandlerMsg(handler, url, MSG_GET_SINGLE_GROUP_STATUS_FAILED);		
					return;
				}
				
				int code = oj.optInt("res_code");
				
				if(code == 1)
				{		
					// On success the caller's own LightGroupStatus is filled in place and also
					// sent as msg.obj; every failure path sends the URL instead.
					JSONObject lj = oj.optJSONObject("group_status");
					
					if(null != lj)
					{
						DeviceUtils.buildSingleLightGroupStatus(lj, lightGroupStatus);
						sendHandlerMsg(handler, lightGroupStatus, MSG_GET_SINGLE_GROUP_STATUS_SUCCESS);						
					}
					else
					{
						sendHandlerMsg(handler, url, MSG_GET_SINGLE_GROUP_STATUS_FAILED);
					}
				}
				else if(code == 401)
				{
					RenveVikAPP.ProcessTokenExpire();
				}
				else
				{
					sendHandlerMsg(handler, url, MSG_GET_SINGLE_GROUP_STATUS_FAILED);	
				}	
			}
				
			@Override
			public void onGetNoNetwork(String url) {
				sendHandlerMsg(handler, url, 998);
			}

			@Override
			public void onGetFailure(IOException e, String url) {
				Log.d(TAG, url + " failed:" + e);
				sendHandlerMsg(handler, url, MSG_GET_SINGLE_GROUP_STATUS_FAILED);	
			}			
		}, "getSingleGroupStatus");
	 }

	/**
	 * Fetches a group's status and checks whether the group has reached the wanted on/off state.
	 * On a match it updates the caller's status object and sends 2566 with group_id. On a mismatch
	 * it sends 2567 with a SingleStatusListOption holding the list position and the wanted state.
	 * Parse and server failures send MSG_GET_SINGLE_GROUP_STATUS_FAILED with the URL.
	 */
	public static void getSingleGroupStatusWithCallback(final int position, String product_code, final String group_id
	                                               , final LightGroupStatus lightGroupStatus, final Handler handler
	                                               , final boolean destStateIfOn)
	{
		Log.d(TAG, "getSingleGroupStatus url = " + StrUtils.URL_GET_SINGLE_GROUP_STATUS);

		OkHttpHelper.getSync(StrUtils.URL_GET_SINGLE_GROUP_STATUS + group_id, new OkGetCallBack() 
		{			
			@Override
			public void onGetTimeout(String url) {

			}

			@Override
			public void onGetResponse(String jsonstr, String url) 
			{
				Log.d("single", url + " res = " + jsonstr);

				JSONObject oj = null;
				try {
					oj = new JSONObject(jsonstr);
				} catch (JSONException e1) {					
					e1.printStackTrace();
           		    sendHandlerMsg(handler, url, MSG_GET_SINGLE_GROUP_STATUS_FAILED);						
					return;
				}

				int code = oj.optInt("res_code");

				// Here 2001 is accepted as well as 1.
				if(code == 1 || code == 2001)
				{	
					JSONObject lj = oj.optJSONObject("group_status");

					if(null != lj)
					{
						// The reply is parsed into a fresh object, so the caller's status object
						// is touched only when the target state is reached.
						final LightGroupStatus tlgs = new LightGroupStatus();
						DeviceUtils.buildSingleLightGroupStatus(lj, tlgs);
						if(null != tlgs) 
						{
							// The group counts as on when any member is on. With num_on 0 it is
							// off; with num_on 2 and num_off 3 it is on.
							boolean ifOn = (tlgs.getNum_on() == 0) ? false : true;
							
							if(ifOn == destStateIfOn)
							{
								Log.d("single", "get dest Single group status ok ...");

								// Six fields are copied into the caller's object before 2566 is
								// sent, so the handler sees them already updated.
								lightGroupStatus.setGetStatusTime(tlgs.getGetStatusTime());
								lightGroupStatus.setGroup_id(tlgs.getGroup_id());
							    lightGroupStatus.setNum_off(tlgs.getNum_off());
							    lightGroupStatus.setNum_on(tlgs.getNum_on());
							    lightGroupStatus.setNum_offline(tlgs.getNum_offline());
							    lightGroupStatus.setProduct_code(tlgs.getProduct_code());

		           		        sendHandlerMsg(handler, group_id, 2566);
							}
							else
							{
								Log.d("single", "getdest Single group status failed will retry ...");

								// The position and wanted state let the handler identify the list
								// row and query again.
								SingleStatusListOption singleStatusListOption = new SingleStatusListOption();
								singleStatusListOption.setIfOn(destStateIfOn);
								singleStatusListOption.setPosition(position);
								
								sendHandlerMsg(handler, singleStatusListOption, 2567);
								
							}
						}
					}										
					else
					{
						sendHandlerMsg(handler, url, MSG_GET_SINGLE_GROUP_STATUS_FAILED);
					}
				}
				else if(code == 401)
				{						
					RenveVikAPP.ProcessTokenExpire();
				}
				else
				{
					sendHandlerMsg(handler, url, MSG_GET_SINGLE_GROUP_STATUS_FAILED);	
				}
			}

			@Override
			public void onGetNoNetwork(String url) {
				sendHandlerMsg(handler, url, 998);
			}

			@Override
			public void onGetFailure(IOException e, String url) {
				Log.d(TAG, url + " failed:" + e);
				sendHandlerMsg(handler, url, MSG_GET_SINGLE_GROUP_STATUS_FAILED);	
			}			
		}, "getSingleGroupStatus");
	}

   public static void turnOnOffGroup(String product_code, String group_id, Handler mHandler, boolean ifChecked, boolean ifWithBrightness, int luminous, int colorTmp)
   {
		// With ifChecked false this sends on_off 1 together with brightness and color temperature;
		// with ifChecked true it sends only on_off 0.
		if(!ifChecked)
		{
		    int[] optType = new int []{GroupUtils.LIGHT_GROUP_OPT_ONOFF_OPTION, GroupUtils.LIGHT_GROUP_OPT_LUMINOUS_OPTION, GroupUtils.LIGHT_GROUP_OPT_COLOR_TEMP_OPTION};
		    int[] detailOpt = new int[3];
		    // Inside this branch ifChecked is false, so this value is 1.
		    detailOpt[0] = ifChecked ? 0 : 1;
		    // Example: ifChecked false, ifWithBrightness false and colorTmp 40 give optType
		    // {4,3,1} with detailOpt {1,100,40}. For T1013 and T1604, lightGroupOpt keeps only the
		    // on/off part.
		    detailOpt[1] = !ifWithBrightness ? 100 : luminous;
		    detailOpt[2] = colorTmp;
		    GroupUtils.lightGroupOpt(product_code, group_id, optType, detailOpt, mHandler);
		}
		else
		{
		    int[] optType = new int []{GroupUtils.LIGHT_GROUP_OPT_ONOFF_OPTION};
		    int[] detailOpt = new int[1];
		    detailOpt[0] = ifChecked ? 0 : 1;
		    GroupUtils.lightGroupOpt(product_code, group_id, optType, detailOpt, mHandler);
		}
   }

   public static void turnOnOffT1013GroupByDeviceListControl(String product_code, String group_id, Handler mHandler, boolean ifChecked)
   {
		if(!ifChecked)
		{
			int[] optType = new int []{GroupUtils.LIGHT_GROUP_OPT_ONOFF_OPTION};
			int[] detailOpt = new int[1];
			// In either branch the single on/off value is 0 when ifChecked is true and 1 when it
			// is false.
			detailOpt[0] = ifChecked ? 0 : 1;
			GroupUtils.lightGroupOpt(product_code, group_id, optType, detailOpt, mHandler);
		}
		else
		{
			int[] optType = new int []{GroupUtils.LIGHT_GROUP_OPT_ONOFF_OPTION};
			int[] detailOpt = new int[1];
			detailOpt[0] = ifChecked ? 0 : 1;
			GroupUtils.lightGroupOpt(product_code, group_id, optType, detailOpt, mHandler);
		}
   }
   
   
    public static void setGroupLightBrightness(String product_code, String group_id, Handler mHandler, int luminous)
    {
        int[] optType = new int []{GroupUtils.LIGHT_GROUP_OPT_LUMINOUS_OPTION};
        int[] detailOpt = new int[1];
        // lightGroupOpt clamps this to 0..100 for T1011 and T1012 and ignores it for T1013 and
        // T1604.
        detailOpt[0] = luminous;
        GroupUtils.lightGroupOpt(product_code, group_id, optType, detailOpt, mHandler);
    }

    /**
     * A null handler sends nothing, so callers may pass null to drop results.
     */
    public static void sendHandlerMsg(Handler handler, Object obj, int ims)
    {
   	    if(null != handler)
   	    {
   		    Message msg = new Message();
   		    msg.what = ims;
   		    msg.obj = obj;
   		    handler.sendMessage(msg);
   	    }
    }
        
    public static void sendHandlerMsgDelayed(Handler handler, Object obj, int ims, long delay)
    {
   	    if(null != handler)
   	    {
   		    Message msg = new Message();
   		    msg.what = ims;
   		    msg.obj = obj;   		  
   		    // Like sendHandlerMsg, but the message is delivered after delay milliseconds.
   		    handler.sendMessageDelayed(msg, delay);
   	    }   		
    }

    public static int getGroupBrightnessAtSp(String group_id)
    {
    	int bri          = 100;
    	String bright_sp = SpHelper.getSettingGroupValue(group_id, "group_brightness");
    	
    	// The first read for a group, with nothing stored, saves "100" and returns 100.
    	if(null == bright_sp || "".equals(bright_sp))
    	{
    	    SpHelper.setSettingGroupValue(group_id, "group_brightness", "100");
    	}
    	else
    	{
    		Integer bri_i = Integer.valueOf(bright_sp);
    		
    		// A stored value is returned plus one, so "49" gives 50. setGroupBrightnessValueAtSp
    		// stores the raw number, so storing 50 and then reading it back gives 51.
    		if(null != bri_i)
    	        bri = bri_i + 1;
    	}
    	
    	return bri;
    }
    
    public static void setGroupBrightnessValueAtSp(String group_id, int bri)
    {
            // The value is stored as a decimal string under the same "group_brightness" key that
            // getGroupBrightnessAtSp reads.
            SpHelper.setSettingGroupValue(group_id, "group_brightness", "" + bri);
    }
    
    public static void controlGroupBulbT1013(LightAction lightAction, boolean ignoreFlowModeColors, OkPostCallBack okPostCallBack)
	{
	    JSONObject oj = null;
		try 
		{
			// fastjson serializes the LightAction and org.json parses it again so keys can be
			// removed before posting. Removals affect only this copy; lightAction itself is
			// unchanged.
			oj = new JSONObject(JSON.toJSONString(lightAction));

			// 模式为3时, 不传mode参数到服务器
			if(lightAction.color_light_option.mode == 3)
			{
				oj.getJSONObject("color_light_option").remove("mode");
			}
			// 其他模式下, 根据需要去除流动模式的颜色
			else
			{
				// When ignoreFlowModeColors is true, flow_mode_option must be present; otherwise
				// getJSONObject throws, and the exception is caught and printed below.
				if(ignoreFlowModeColors) oj.getJSONObject("color_light_option").getJSONObject("flow_mode_option").remove("color_option");
			}
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}

		// Reply handling is left entirely to the supplied callback; nothing here reads res_code or
		// messages a handler.
		OkHttpHelper.post(StrUtils.URL_LIGHT_GROUP_OPT, oj, "lightGroupOpt", okPostCallBack);
	}
    
    public static void pollingGroupStatus(String groupId, OkGetCallBack okGetCallBack)
	{
		// Uses the same status URL as getSingleGroupStatus, but leaves parsing to the caller's
		// callback.
		OkHttpHelper.getSync(StrUtils.URL_GET_SINGLE_GROUP_STATUS + groupId, okGetCallBack, "pollingGroupStatus");
	}
}
