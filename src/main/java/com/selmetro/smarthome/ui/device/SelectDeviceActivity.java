/*
 * Shows a grid of device products read from the Realm cache and sends a tapped product into its
 * setup flow. loadFromCache copies every DeviceProduct row into list and posts
 * MSG_LOAD_DATA_SUCCESS, so handler sorts list and passes it to the adapter. onResume hands the
 * same handler to DeviceUtils.getProductOnline, and an MSG_UPDATE_DATA_SUCCESS message re-reads
 * the cache. A tap looks up list at the tapped position and stores name, code and an access-point
 * prefix in intent extras, RenveVikAPP.apPrefix and UserInfoUtils before starting the next screen.
 * For a product that ProjectUtils.ifProductSupport rejects, an update dialog is shown instead.
 */
package com.selmetro.smarthome.ui.device;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.AddEufyDeviceListAdapter;
import com.selmetro.smarthome.model.DeviceProduct;
import com.selmetro.smarthome.mvp.activity.eufygenie.ChooseLanguageActivity;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.smartswitch_T1211.SwitchBeforeConfigActivity;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SelectDeviceActivity extends BaseActivity implements
		View.OnClickListener {
	public static final String TAG = "config";
	private LinearLayout sign_up_back;
	/**
	 * list backs the grid and is replaced on every loadFromCache; item clicks index into it, so it
	 * must stay in the same order the adapter was given.
	 */
	private ArrayList<DeviceProduct> list,genielist;
	private ArrayList<DeviceProduct> otherList = new ArrayList<DeviceProduct>();
	private GridView addDeviceLv;
	private AddEufyDeviceListAdapter addEufyDeviceListAdapter;
	/**
	 * Built in initView with the action tag "app_need_update"; shown for unsupported products and
	 * dismissed by onOKClicked or onCancelClicked.
	 */
	Dialog appChkDialog;
	LinearLayout mWholeLayout;

	public static final int MSG_LOAD_DATA_SUCCESS = 0;
	public static final int MSG_UPDATE_DATA_SUCCESS = 1;
	public static final String PRODUCT_TYPE_ROBOT_VAC = "Robotic Vacuum Cleaner";
	public static final String PRODUCT_TYPE_WIFI_BULB = "Wifi Bulb";
	public static final String TYPE_ROBOT_VACUUM_NAME = "RoboVac";
	public static final String TYPE_WIFI_BULB_NAME = "Wifi Bulbr";
	/**
	 * Created with no Looper argument during activity construction, so it binds to the main
	 * thread's looper and both the sort and the adapter update run on the UI thread.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_LOAD_DATA_SUCCESS:

				// Sorts ascending by getIndex, e.g. indexes 3, 1, 2 become 1, 2, 3, which fixes
				// the grid order.
				Collections.sort(list, new Comparator<DeviceProduct>() {
					// 前者大于后者 就返回 1 ，等于返回0，小于返回-1
					public int compare(DeviceProduct user1, DeviceProduct user2) {
						Integer id1 = user1.getIndex();
						Integer id2 = user2.getIndex();
						return id1.compareTo(id2);
					}
				});

				// Runs after the sort so grid position i and list.get(i) in onItemClick refer to
				// the same product.
				addEufyDeviceListAdapter.updateList(list);
				break;
			case MSG_UPDATE_DATA_SUCCESS:
				// Re-reads the cache, which posts MSG_LOAD_DATA_SUCCESS again, so the new rows are
				// sorted and shown on the next pass.
				loadFromCache();
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_device);
		initView();
	}

	/**
	 * The adapter starts with an empty list; real rows reach it only when the handler processes
	 * the message posted by loadFromCache.
	 */
	void initView() {
		sign_up_back = (LinearLayout) findViewById(R.id.sign_up_back);
		sign_up_back.setOnClickListener(this);
		list = new ArrayList<DeviceProduct>();
		addEufyDeviceListAdapter=new AddEufyDeviceListAdapter(SelectDeviceActivity.this, list);
		addDeviceLv = (GridView) findViewById(R.id.addDeviceLv);
		addDeviceLv.setAdapter(addEufyDeviceListAdapter);
		addDeviceLv
				.setOnItemClickListener(new SelectOnItemClickListener());

		// Sorting and display happen later, after onCreate returns and the looper delivers the
		// message.
		loadFromCache();

		appChkDialog = new Dialog(SelectDeviceActivity.this,
				R.style.DialogSlideAnim);
		mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);

		// Passing this activity with the "app_need_update" action routes the dialog's two buttons
		// back to onOKClicked and onCancelClicked below.
		UiUtils.initProgressDialogThreeAll(
				appChkDialog,
				SelectDeviceActivity.this,
				R.layout.dialog_three_all,
				mWholeLayout,
				getString(R.string.preconfigured_device_request_sent_failed_title_error),
				getString(R.string.devices_need_new_app_version),
				SelectDeviceActivity.this, "app_need_update", null,
				getString(R.string.firm_update_failed_later),
				getString(R.string.firmware_update_check_window_right_update_now));
	}

	@Override
	protected String tag() {
		return null;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.sign_up_back:
			finish();
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, so each menu selection counts as handled, and only the home
		// button closes the screen.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return true;
	}


	@Override
	public void onOKClicked(String action) {
		// OK closes the dialog and shows a toast that a newer app version is needed; other actions
		// fall through to BaseActivity.
		if (action.equals("app_need_update")) {
			if (null != appChkDialog) {
				if (appChkDialog.isShowing()) {
					appChkDialog.dismiss();
				}
			}
			Toast.makeText(this, getString(R.string.devices_need_new_app_version), Toast.LENGTH_SHORT).show();
		} else
			super.onOKClicked(action);
	}

	@Override
	public void onCancelClicked(String action) {
		// Cancel only closes the dialog; other actions go to BaseActivity.
		if (action.equals("app_need_update")) {
			if (null != appChkDialog) {
				if (appChkDialog.isShowing()) {
					appChkDialog.dismiss();
				}
			}
		} else
			super.onCancelClicked(action);
	}

	void loadFromCache() {
		// Queries all DeviceProduct rows with no filter; copyFromRealm returns unmanaged copies,
		// so the list can be sorted and held apart from the Realm.
		RealmResults<DeviceProduct> reses = RenveVikAPP.mRealm
				.where(DeviceProduct.class).findAll();
		Log.d(TAG, "getProduct OnSuccess query :" + reses.toString());
		list = (ArrayList<DeviceProduct>) RenveVikAPP.mRealm.copyFromRealm(reses);
		handler.sendEmptyMessage(MSG_LOAD_DATA_SUCCESS);
	}

	class SelectOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int i,
				long l) {
			// i is the grid position, which matches list because the adapter received this same
			// sorted list.
			DeviceProduct tmp = list.get(i);
			Log.d(TAG, "tmp getname = [" + tmp.getName() + "], TYPE_ROBOT_VACUUM_NAME = ["+TYPE_ROBOT_VACUUM_NAME+"], tmp = " + tmp);
			Class tClass;
			// Codes T1011, T1012 and T1013 open the bulb install help first; other codes go to
			// ReadyFoundDeviceActivity unless a branch below replaces the target.
			if ("T1011".equals(tmp.getProduct_code()) ||"T1012".equals(tmp.getProduct_code()) ||"T1013".equals(tmp.getProduct_code())){
				tClass= InstallBulbHelpActivity.class;
			}else {
				tClass = ReadyFoundDeviceActivity.class;
			}

			Intent in = new Intent(SelectDeviceActivity.this,
					tClass);
			in.putExtra("product_name", tmp.getName());
			// Name and code are saved before the support check, so they are stored even when the
			// product is rejected below.
			UserInfoUtils.setNormalSetting("product_name",
					tmp.getName());
			in.putExtra("product_code", tmp.getProduct_code());
			UserInfoUtils.setProductCode(tmp.getProduct_code());


			// A rejected product shows the update dialog once, not if it is already showing, and
			// starts no activity.
			if (!ProjectUtils.ifProductSupport(tmp.getProduct_code())){
				// Product not supported by this app version: ask the user to update
				if (appChkDialog != null) {
					if (!appChkDialog.isShowing()) {
						appChkDialog.show();
					}
				}
				return;
			}else {
			// Each branch writes the same prefix to three places: the intent extra,
			// RenveVikAPP.apPrefix and UserInfoUtils.
			if (tmp.getProduct_code().equals("T2103")) {
				in.putExtra("ap_prefix", "eufy RoboVac 11c-");
				RenveVikAPP.apPrefix = "eufy RoboVac 11c-";
				UserInfoUtils.setApPrefix("eufy RoboVac 11c-");
			} else if (tmp.getProduct_code().equals("T1240")) {
				// T1240 and T1241 build their own intent to ChooseLanguageActivity and return, so
				// in is never started for them.
				RenveVikAPP.apPrefix = "eufy Genie";
				UserInfoUtils.setApPrefix("eufy Genie");
				Intent intent=new Intent(SelectDeviceActivity.this,
						ChooseLanguageActivity.class);
				intent.putExtra("product_name", tmp.getName());
				intent.putExtra("product_code", tmp.getProduct_code());
				intent.putExtra("ap_prefix", "eufy Genie");
				productName=tmp.getName();
				startActivity(intent);
				return ;
			}else if (tmp.getProduct_code().equals("T1241")) {
				RenveVikAPP.apPrefix = "eufy Genie BT";
				UserInfoUtils.setApPrefix("eufy Genie BT");
				Intent intent=new Intent(SelectDeviceActivity.this,
						ChooseLanguageActivity.class);
				intent.putExtra("product_name", tmp.getName());
				intent.putExtra("product_code", tmp.getProduct_code());
				intent.putExtra("ap_prefix", "eufy Genie BT");
				productName=tmp.getName();
				startActivity(intent);
				return ;
			} else if (tmp.getProduct_code().equals("T1012")) {
				in.putExtra("ap_prefix", "eufy Lumos T1012 Bulb-");
				RenveVikAPP.apPrefix = "eufy Lumos T1012 Bulb-";
				UserInfoUtils.setApPrefix("eufy Lumos T1012 Bulb-");
			} else if (tmp.getProduct_code().equals("T1011")) {
				in.putExtra("ap_prefix", "eufy Lumos T1011 Bulb-");
				RenveVikAPP.apPrefix = "eufy Lumos T1011 Bulb-";
				UserInfoUtils.setApPrefix("eufy Lumos T1011 Bulb-");
			}else if (tmp.getProduct_code().equals("T1201")) {
				in.putExtra("ap_prefix", "eufy Smart Plug-");
				RenveVikAPP.apPrefix = "eufy Smart Plug-";
				UserInfoUtils.setApPrefix("eufy Smart Plug-");
			} else if (tmp.getProduct_code().equals("T1202")) {
				in.putExtra("ap_prefix", "eufy Smart Plug Mini-");
				RenveVikAPP.apPrefix = "eufy Smart Plug Mini-";
				UserInfoUtils.setApPrefix("eufy Smart Plug Mini-");
			} else if (tmp.getProduct_code().equals("T1203")) {
				in.putExtra("ap_prefix", "eufy Smart Plug Mini-");
				RenveVikAPP.apPrefix = "eufy Smart Plug Mini-";
				UserInfoUtils.setApPrefix("eufy Smart Plug Mini-");
			}else if (tmp.getProduct_code().equals("T1013")) {
				in.putExtra("ap_prefix", "eufy Lumos T1013 Bulb-");
				RenveVikAPP.apPrefix = "eufy Lumos T1013 Bulb-";
				UserInfoUtils.setApPrefix("eufy Lumos T1013 Bulb-");
			} else if (tmp.getProduct_code().equals("T2107")) {
				in.putExtra("ap_prefix", "eufy RoboVac 11c+");
				RenveVikAPP.apPrefix = "eufy RoboVac 11c+";
				UserInfoUtils.setApPrefix("eufy RoboVac 11c+");
			}else if (tmp.getProduct_code().equals("T2111")
					|| tmp.getProduct_code().equals("T2106")) {
				in.putExtra("ap_prefix", "eufy RoboVac 11c Pet-");
				RenveVikAPP.apPrefix = "eufy RoboVac 11c Pet-";
				UserInfoUtils.setApPrefix("eufy RoboVac 11c Pet-");
			}else if (tmp.getProduct_code().equals("T2118")) {
				in.putExtra("ap_prefix", "eufy RoboVac 30C-");
				RenveVikAPP.apPrefix = "eufy RoboVac 30C-";
				UserInfoUtils.setApPrefix("eufy RoboVac 30C-");
			} else if (tmp.getProduct_code().equals("T2120")) {
				in.putExtra("ap_prefix", "eufy RoboVac 15C-");
				RenveVikAPP.apPrefix = "eufy RoboVac 15C-";
				UserInfoUtils.setApPrefix("eufy RoboVac 15C-");
			} else if (tmp.getProduct_code().equals("T2105")) {
				in.putExtra("ap_prefix", "eufy RoboVac 30c-");
				RenveVikAPP.apPrefix = "eufy RoboVac 30c-";
				UserInfoUtils.setApPrefix("eufy RoboVac 30c-");
			}else if (tmp.getProduct_code().equals("T1604")) {
				in.putExtra("ap_prefix", "eufy Lumos T1604 Strip-");
				RenveVikAPP.apPrefix = "eufy Lumos T1604 Strip-";
				UserInfoUtils.setApPrefix("eufy Lumos T1604 Strip-");
			}else if (tmp.getProduct_code().equals("T1211")) {
				in.putExtra("ap_prefix", "eufy Smart Switch-");
				RenveVikAPP.apPrefix = "eufy Smart Switch-";
				UserInfoUtils.setApPrefix("eufy Smart Switch-");
				// T1211 replaces in with an intent to SwitchBeforeConfigActivity, dropping the
				// extras set earlier, so name, prefix and code are added again.
				Class nextActivity = SwitchBeforeConfigActivity.class;
				in = new Intent(SelectDeviceActivity.this, nextActivity).putExtra(
						"product_name", tmp.getName());
				in.putExtra("ap_prefix", RenveVikAPP.apPrefix);
				in.putExtra("product_code", "T1211");
			}
			// A code with no branch above starts the intent without an ap_prefix extra, and
			// RenveVikAPP.apPrefix keeps whatever value it had before.
			productName = tmp.getName();
			startActivity(in);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground; the handler lets the online result come back as
		// messages on the UI thread.
		DeviceUtils.getProductOnline(handler);
	}

}
