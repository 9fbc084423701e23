/*
 * Lists the current user's rooms from the local Realm cache and moves a device into the room the
 * user taps. The device id, product code and current room arrive as intent extras. onResume
 * resyncs the current room from the cached device and fetches home info on a worker thread; the
 * handler's MSG_LOAD_ROOM_INFO_DATA_OK case then reloads the list. A tap marks the room and shows
 * a progress dialog. For product codes T1240 and T1241 it posts an update request whose callbacks
 * broadcast the choice and close the screen; for other codes it calls HomeUtils.setDeviceInfo, and
 * the handler's update cases dismiss the dialog and finish.
 */
package com.selmetro.smarthome.ui.device;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.home;
import com.selmetro.smarthome.model.room;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.request.UpdateGenieRequestBean;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.HomeUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import io.realm.RealmResults;

import java.util.ArrayList;

public class RoomEditActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		View.OnTouchListener, OnResponseListener {
	public static final String TAG = "config";
	public final static String PRODUCT_TYPE_WIFI_BULB = "Wifi Bulb";
	public final static String PRODUCT_TYPE_ROBOT_VAC = "Robotic Vacuum Cleaner";
	public static final String TYPE_ROBOT_VACUUM_NAME = "Robotic Vacuum Cleaner";
	public static final String TYPE_WIFI_BULB_NAME = "Wifi Bulbr";
	/**
	 * Message codes handled by the handler below; code 998 is handled there too and only dismisses
	 * the progress dialog.
	 */
	public static final int MSG_LOAD_ROOMS_DATA_SUCCESS = 0;
	public static final int MSG_LOAD_ROOM_INFO_DATA_OK = 1;
	public static final int MSG_UPDATE_DEVICE_INFO_CACHE_SUCCESS = 10;
	public static final int MSG_UPDATE_DEVICE_INFO_CACHE_FAILED = 11;

	LinearLayout mWholeLayout;
	Button addNewRoom;
	TextView save;
	private RealmResults<room> rlist;
	/**
	 * Replaced rather than mutated by every cache load, so the adapter keeps the old reference
	 * until the handler passes it the new one.
	 */
	private ArrayList<room> list = new ArrayList<room>();
	private ListView roomsLv;

	private RoomAdapter simpleRoomAdapter;

	Dialog mypDialog;

	/**
	 * The current selection, first read from the intent, then changed by taps and, for codes other
	 * than T1240/T1241, by onResume; the adapter compares rows against these to place the
	 * checkmark.
	 */
	String checkedRoom = "";
	String checkedRoomId = "";
	String device_id = "";
	String home_id = "";
	String productCode = "";

	/**
	 * Created without a Looper argument during activity construction, so messages posted from
	 * worker threads run here on the main thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_LOAD_ROOMS_DATA_SUCCESS:
					Log.d(TAG,
							"================================List browser start===================================");
					for (int i = 0; i < list.size(); i++) {
						room tm = list.get(i);
						Log.d(TAG, "list[" + i + "] = " + tm.toString());
					}
					Log.d(TAG,
							"================================List browser end===================================");
					simpleRoomAdapter.updateList(list);
					break;
				case MSG_LOAD_ROOM_INFO_DATA_OK:
					loadRoomsFromCache();
					break;
				case MSG_UPDATE_DEVICE_INFO_CACHE_SUCCESS:
					if (mypDialog.isShowing()) {
						mypDialog.dismiss();
					}
					if ("T1240".equals(productCode)
							|| "T1241".equals(productCode)) {
						// The payload joins id and name with "***"; for example, room id "r7" and
						// name "Kitchen" give "r7***Kitchen".
						EufyObservable.getInstance().notifyObservers(
								8,
								checkedRoomId + "***" + checkedRoom);
					}

					finish();
					break;
				case MSG_UPDATE_DEVICE_INFO_CACHE_FAILED:
					if (mypDialog.isShowing()) {
						mypDialog.dismiss();
					}
					// A failed update still closes the screen, so the user leaves with the
					// device's room unchanged.
					Toast.makeText(RoomEditActivity.this,
							"Edit Room failed may network error",
							Toast.LENGTH_SHORT).show();
					finish();
					break;
				case 998:
					if (mypDialog.isShowing()) {
						mypDialog.dismiss();
					}
					break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * onResume starts the home-info fetch only while this is false.
	 */
	boolean ifGetRoomListOn = false;

	home oneHome = new home();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_edit);

		initView();

		device_id = getIntent().getStringExtra("device_id");
		productCode = getIntent().getStringExtra("product_code");

		// Second cache load during creation; each load posts MSG_LOAD_ROOMS_DATA_SUCCESS, so the
		// list reaches the adapter twice.
		loadRoomsFromCache();

	}

	@Override
	protected String tag() {
		return null;
	}

	void initView() {
		save = (TextView) findViewById(R.id.save);
		save.setOnClickListener(this);
		roomsLv = (ListView) findViewById(R.id.roomsLv);
		roomsLv.setOnItemClickListener(this);
		addNewRoom = (Button) findViewById(R.id.addNewRoom);
		addNewRoom.setOnClickListener(this);
		addNewRoom.setOnTouchListener(this);

		checkedRoom = getIntent().getStringExtra("checkedRoom");
		checkedRoomId = getIntent().getStringExtra("room_id");
		Log.d(TAG, "RoomEditActivity checkedRoom:" + checkedRoom);

		// The adapter starts with the empty initial list and receives each replacement through
		// updateList.
		simpleRoomAdapter = new RoomAdapter(this, list);
		roomsLv.setAdapter(simpleRoomAdapter);

		mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);

		// The dialog is built here, so the handler and onItemClick rely on initView having run
		// before they use it.
		mypDialog = new Dialog(this, R.style.DialogSlideAnim);// 创建进度条
		UiUtils.initProgressDialog(mypDialog, this, R.layout.loading_dialog,
				mWholeLayout, getString(R.string.edit_saving), null, null,
				null);

		loadRoomsFromCache();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.sign_up_back: {
				finish();
				break;
			}
			case R.id.addNewRoom: {
				startActivity(new Intent(RoomEditActivity.this,
						AddNewRoomActivity.class));
				break;
			}
			default:
				break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Returning true consumes every menu item, not only the home button.
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
		checkedRoom = list.get(pos).getName();
		checkedRoomId = list.get(pos).getId();
		if (simpleRoomAdapter != null) {
			simpleRoomAdapter.updateList(list);
		}
		if (!mypDialog.isShowing()) {
			mypDialog.show();
		}
		// T1240/T1241 send a JSON body with the device and room ids, and this activity is the
		// listener, so the outcome arrives in onSuccess and onAfter. Other codes pass the handler
		// so the result arrives as a handler message.
		if ("T1240".equals(productCode) ||
				"T1241".equals(productCode)) {
			BaseModel baseModel = new BaseModel();
			UpdateGenieRequestBean updateGenieRequestBean = new UpdateGenieRequestBean();
			updateGenieRequestBean.device_id = device_id;
			updateGenieRequestBean.room_id = checkedRoomId;
			baseModel.request(
					1,
					ConstantsUtil.URL_GENIE_UPDATE_GENIE,
					JsonUtil.toJson(updateGenieRequestBean),
					RoomEditActivity.this,
					1
			);
		} else {
			HomeUtils
					.setDeviceInfo(2, device_id, checkedRoomId, handler);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The button is dimmed to half opacity on press, and any other action restores it.
		int action = event.getAction();// 获取动作
		switch (v.getId()) {
			case R.id.addNewRoom:
				if (action == MotionEvent.ACTION_DOWN) {
					addNewRoom.setAlpha(0.5f);
				} else {
					addNewRoom.setAlpha(1.0f);
				}
				break;

			default:
				break;
		}
		// Returning false leaves the event unconsumed, so the click listener still fires.
		return false;
	}

	@Override
	public void onBefore(int tag) {

	}

	@Override
	public void onAfter(boolean isSuccess, int tag) {
		// The dialog is dismissed whatever the outcome, but the screen closes only on success, so
		// a failed request leaves the list open for another pick.
		if (mypDialog != null) {
			if (mypDialog.isShowing()) {
				mypDialog.dismiss();
			}
		}
		if (isSuccess) {
			finish();
		}
	}

	@Override
	public void onSuccess(String result, int tag) {
		// Same broadcast and payload format as the handler's success case.
		EufyObservable.getInstance().notifyObservers(
			8,
			checkedRoomId + "***" + checkedRoom);
	}

	void loadRoomsFromCache() {
		// Only rooms whose user_id matches the current user are shown. copyFromRealm detaches them
		// from the Realm.
		RealmResults<room> reses = RenveVikAPP.mRealm.where(room.class)
				.equalTo("user_id", UserInfoUtils.getuidDatabase())
				.findAll();
		Log.d(TAG, "get rooms OnSuccess query :" + reses.toString());
		list = (ArrayList<room>) RenveVikAPP.mRealm.copyFromRealm(reses);
		// The adapter is updated through the handler, not directly.
		handler.sendEmptyMessage(MSG_LOAD_ROOMS_DATA_SUCCESS);

	}

	@Override
	protected void onResume() {
		super.onResume();

		EufyWifiDevice rDevice = RenveVikAPP.mRealm
				.where(EufyWifiDevice.class)
				.equalTo("id", device_id).findFirst();
		if (rDevice != null) {
			// Codes other than T1240/T1241 take the selection from the cached device on every
			// resume, such as after returning from AddNewRoomActivity; T1240/T1241 keep the intent
			// or tapped values.
			if (!"T1240".equals(productCode) &&
					!"T1241".equals(productCode)) {
				checkedRoom = rDevice.getRoom_name();
				checkedRoomId = rDevice.getRoom_id();
			}
		}

		if (!ifGetRoomListOn) {
			// The fetch runs off the main thread and reports back only through the handler.
			new Thread(new Runnable() {
				@Override
				public void run() {
					HomeUtils.getHomeInfo(oneHome, handler);
				}
			}).start();
		}
	}

	/**
	 * Shows one row per room, with a checkmark on the selected one.
	 */
	class RoomAdapter extends BaseAdapter {
		public static final String TAG = "config";

		Context context;

		public RoomAdapter(Context ctx, ArrayList<room> slist) {
			context = ctx;
			roomList = slist;
			inflater = LayoutInflater.from(ctx);
		}

		private ArrayList<room> roomList;
		private LayoutInflater inflater;

		public void updateList(ArrayList<room> li) {

			// A null list is ignored and the previous one kept, but the view is still refreshed.
			if (li != null) {
				roomList = li;
			}

			notifyDataSetChanged();
		}

		class ItemViewHolder {
			ImageView check;
			TextView roomName;

			public ItemViewHolder(View view) {
				check = (ImageView) view.findViewById(R.id.check);
				roomName = (TextView) view.findViewById(R.id.roomName);
			}
		}

		@Override
		public int getCount() {
			// Reports zero rows when no list is set.
			return roomList != null ? roomList.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return roomList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder viewHolder;
			// Rows are inflated once and reused; the holder stored in the tag avoids repeated view
			// lookups.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.room_item, null);
				viewHolder = new ItemViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ItemViewHolder) convertView.getTag();
			}

			// These products mark the selected room by id, the others by name
			if ("T1240".equals(productCode) ||
					"T1241".equals(productCode)) {
				if (roomList.get(position).getId().equals(checkedRoomId)) {
					viewHolder.check.setImageResource(R.drawable.room_selected);
					viewHolder.check.setVisibility(View.VISIBLE);
				} else {
					viewHolder.check.setVisibility(View.GONE);
				}
			} else {
				if (roomList.get(position).getName().equals(checkedRoom)) {
					viewHolder.check.setImageResource(R.drawable.room_selected);
					viewHolder.check.setVisibility(View.VISIBLE);
				} else {
					viewHolder.check.setVisibility(View.GONE);
				}
			}

			viewHolder.roomName.setText(roomList.get(position).getName());

			return convertView;
		}

	}

	/**
	 * Opens SetupAddActivity with an ap_prefix extra, but only when the tapped room's name equals
	 * TYPE_ROBOT_VACUUM_NAME; any other room is ignored.
	 */
	class SelectOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			room tmp = list.get(position);

			if (tmp.getName().equals(TYPE_ROBOT_VACUUM_NAME)) {
				Intent in = new Intent(RoomEditActivity.this,
						SetupAddActivity.class);
				in.putExtra("ap_prefix",
						"eufy RoboVac");
				startActivity(in);
			}
		}

	}

}
