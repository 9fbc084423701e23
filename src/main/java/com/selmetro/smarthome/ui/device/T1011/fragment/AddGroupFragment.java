/*
 * Runs a screen for building a new bulb group around the device the screen was opened for, then
 * asks the server to create it. The arguments supply the device id and product code. Unless
 * AddBulbsActivity.ifSave is set, a background fetch posts message 21, which loads that device
 * from Realm into bulbList. "Add bulb" sends the listed ids to AddBulbsActivity, and the ids it
 * returns rebuild the list. A row's delete icon opens a confirm dialog whose OK removes that row
 * through the handler. Save checks the name and asks for at least two bulbs, then creates the
 * group off the main thread, and every reply arrives as a message to the same handler.
 */
package com.selmetro.smarthome.ui.device.T1011.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.owner_info;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.device.T1011.activity.AddBulbsActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.GroupBulbsActivity;
import com.selmetro.smarthome.ui.device.T1011.activity.IOnDelClicked;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.dortevex.renvevik.utils.InputTools;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddGroupFragment extends Fragment implements View.OnClickListener, IOnDelClicked, UiUtils.DialogButtonClickListener {
	
	public static final String TAG = "config";
	
	ListView bLv;
	BulbDeviceListAdapter bulbDeviceListAdapter;
	
	RelativeLayout addBulb;
	
	Button saveBt;
	
	EditText gtv;
	ImageView back;
	
	/**
	 * Taken from the arguments and passed on to AddBulbsActivity and createGroup; the adapter also
	 * uses it to pick each row's icon.
	 */
	String product_code = "";
	
	/**
	 * The device the screen was opened for; its row gets no delete icon and carries an extra
	 * label.
	 */
	String curDeviceId = "";
	String device_mac = "";
	String user_name = "";
	/**
	 * Stays -1 until message 21 finds the device in Realm.
	 */
	int grant_by = - 1;
	
	/**
	 * Reused as the id list sent to AddBulbsActivity, the list it returns and the ids passed to
	 * createGroup, so it is cleared and refilled before each use.
	 */
	ArrayList<String> deviceStrList = new ArrayList<String>();
	EufyWifiDevice curDevice = new EufyWifiDevice();
	/**
	 * The adapter holds this same instance, so adding or removing here shows up after
	 * notifyDataSetChanged.
	 */
	ArrayList<EufyWifiDevice> bulbList = new ArrayList<EufyWifiDevice>(); 
	
	Context context;
	
	Dialog mypDialog;
	Dialog deleteDialog;
	LinearLayout mWholeLayout;
	
	/*** Used for receive parent activity's callback ***/
	IGroupCallback callback;
	
	
	public static final int MSG_UPDATE_BULB_LIST = 545;
	
	/**
	 * Built with no Looper argument, so it binds to the thread that creates the fragment; the
	 * background fetch and create calls report back here, and the views change on that thread.
	 */
	Handler handler = new Handler()
	{

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what)
			{
			case 21: // single device info fetched
				
				// Looks the device up by id in Realm instead of reading the message payload; the
				// result replaces curDevice and may be null.
				curDevice = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", curDeviceId).findFirst();
				try{
				if(curDevice != null) {
					curDeviceId = curDevice.getId();
					device_mac = curDevice.getWifi().getMac();
					grant_by = curDevice.getGrant_by();
					
					owner_info oi = curDevice.getOinfo();
					if(curDevice.getOinfo() != null) {
						if(oi.getNick_name() != null)
							user_name = oi.getNick_name();
					}
					
					// Matches by MAC, so a second fetch of the same device does not add a
					// duplicate row.
					if(!ifAtGroup(curDevice, bulbList)) {
						bulbList.add(curDevice);
					}
					
					bulbDeviceListAdapter.updateData(bulbList);
					
					
				} else {
					Toast.makeText(getActivity(), "Device " + curDeviceId + " no longer exists!", Toast.LENGTH_SHORT).show();
				}
				} catch(IllegalStateException e) {
					// the Realm object became invalid
					if(e.toString().contains("Was it deleted by another thread")) {
						// A device deleted on another thread makes its getters throw, and only
						// that message text leads to posting 303.
						handler.sendEmptyMessage(303);
					}
				}
				break;
				
			case 310: // group created
				if(mypDialog != null && mypDialog.isShowing())
					mypDialog.dismiss();
				
				ToastUtil.showToast(getString(R.string.bulb_groups_add_new_group_success));
				
				// callback is the host GroupBulbsActivity set in onAttach; on success saveBt stays
				// disabled.
				if(callback != null)
					callback.getAllSpecifiedDeviceGroupsCallback();
				
				break;
				
			case 311: // group creation failed
				if(mypDialog != null && mypDialog.isShowing())
					mypDialog.dismiss();
				saveBt.setEnabled(true);
				Toast.makeText(context, getString(R.string.bulb_groups_add_new_group_fail), Toast.LENGTH_SHORT).show();
				break;
				
				
			case 501: // server unreachable
				if(mypDialog != null && mypDialog.isShowing())
					mypDialog.dismiss();
				saveBt.setEnabled(true);
				Toast.makeText(context, getString(R.string.unable_access_server), Toast.LENGTH_SHORT).show();
				break;
				
			case 998: // network disconnected
				if(mypDialog != null && mypDialog.isShowing())
					mypDialog.dismiss();
				saveBt.setEnabled(true);
				Toast.makeText(context, getString(R.string.disconnected_from_network), Toast.LENGTH_SHORT).show();
				break;
				
			case MSG_UPDATE_BULB_LIST:

				// Clearing the flag lets a later onCreateView fetch the device again.
				if(AddBulbsActivity.ifSave)
					AddBulbsActivity.ifSave = false;
				
				// Rebuilds the list in the order of the returned ids and drops any id missing from
				// Realm, e.g. ids [a, b, c] with b gone give rows [a, c].
				bulbList.clear();
				bulbDeviceListAdapter.notifyDataSetChanged();
				
				for(int m = 0; m < deviceStrList.size(); m ++) {
					
					Log.d(TAG, "deviceStrList[" + m + "] = [" + deviceStrList.get(m) + "]");
					
					EufyWifiDevice td = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", deviceStrList.get(m)).findFirst();
					if(td != null) {
						bulbList.add(td);
						Log.d(TAG, " add to bulbList = " + td.getId()); 
					}
						
				}
				
				
				Log.d(TAG, "bulbList = " + bulbList.toString());
				if(bulbDeviceListAdapter != null) {
					Log.d(TAG, "bulbDeviceListAdapter not null");
					bulbDeviceListAdapter.notifyDataSetChanged();
				}
				
				break;
				
			case MSG_UPDATE_BULB_LIST + 1: // delete from list
				// msg.obj carries delId; only the first row with that id is removed.
				String did = (String) msg.obj;
				if(did != null) {
					for(int k = 0; k < bulbList.size(); k ++) {
						if(did.equals(bulbList.get(k).getId())) {
							bulbList.remove(k);
							break;
						}
					}
					
						
					bulbDeviceListAdapter.updateData(bulbList);
				}
				break;
			}
		}
	};
	
	int DIALOG_TYPE_DEL_GROUP = 1;
	int DIALOG_TYPE_DEL_BULB_GROUP_DEVICE = 2;
	
	String selectDevicesListStr = "";
	
	/**
	 * Fills the one deleteDialog with the text and action tag for the chosen type; the tag comes
	 * back in onOKClicked or onCancelClicked.
	 */
	void initDialogType(int type) {
		if(type == DIALOG_TYPE_DEL_GROUP) {
			UiUtils.initCustomProgressDialogThreeAll(deleteDialog,
					context, R.layout.dialog_three_custom_all, mWholeLayout,
					getString(R.string.bulb_edit_groups_ensure_delete_group_tips),					
					this, "delete_group", getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));
		} else if(type == DIALOG_TYPE_DEL_BULB_GROUP_DEVICE) {
			UiUtils.initCustomProgressDialogThreeAll(deleteDialog,
					context, R.layout.dialog_three_custom_all, mWholeLayout,
					getString(R.string.bulb_edit_groups_ensure_remove_bulb_tips),					
					this, "delete_group_bulb", getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));
		}
	}
	
	// ifAtList for EufyWifiDevice bulb list
	boolean ifAtGroup(EufyWifiDevice td, ArrayList<EufyWifiDevice> list) {
		// Compares MACs without regard to case, so "AA:BB" matches "aa:bb"; an empty list gives
		// false, and td must have a Wifi with a MAC.
		boolean result = false;
		String tdMac = td.getWifi().getMac();
		for(int i = 0; i < list.size(); i ++) {
			EufyWifiDevice index = list.get(i);
			String tmac = index.getWifi().getMac();
			
			if(tdMac.equalsIgnoreCase(tmac)) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		
		// Without arguments both ids keep their initial empty strings.
		Bundle bu = getArguments();
		if(bu != null) {
			curDeviceId = bu.getString("device_id");
			product_code = bu.getString("product_code");
		}
		
		
		View view = inflater.inflate(R.layout.add_bulb_group, null);
		initView(view);
		
		Log.d(TAG, "AddGroupFragment onCreateView AddBulbsActivity.ifSave = " + AddBulbsActivity.ifSave);
		
		// When ifSave is set the fetch is skipped, and the list waits for a MSG_UPDATE_BULB_LIST
		// rebuild.
		if(!AddBulbsActivity.ifSave) {
			new Thread(new Runnable(){

				@Override
				public void run() {
					Log.d(TAG, "getSingleDeviceInfo curDeviceId = " + curDeviceId);
					DeviceUtils.getSingleDeviceInfo(curDeviceId, handler);
				}
				
			}).start();			
		}
		
		
		return view;
	}
	
	
	/**
	 * matches() must cover the whole inserted text with the one-character class, so one typed
	 * letter or space is kept (null) and anything else is dropped (""), e.g. pasting "ab" or "1"
	 * inserts nothing.
	 */
	private InputFilter filter = new InputFilter() { 

		 public CharSequence filter(CharSequence source, int start, int end, 

		   Spanned dest, int dstart, int dend) { 

		  String regEx = "[a-zA-Z\\s]"; 

		  Pattern p = Pattern.compile(regEx); 

		  Matcher m = p.matcher(source); 

		  if (m.matches()) return null; 

		  return ""; 

		 } 

		}; 

	
	void initView(View view) {
		context = getActivity();
		
		bLv = (ListView) view.findViewById(R.id.bLv);
		
		saveBt = (Button) view.findViewById(R.id.saveBt);
		saveBt.setOnClickListener(this);
		
		gtv = (EditText) view.findViewById(R.id.gtv);
		// Hides the soft keyboard when the name field loses focus.
		gtv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus) {
					if(InputTools.isKeyboardActive(gtv))
						InputTools.hideKeyboard(gtv);
				}
			}
		});
	
		addBulb = (RelativeLayout) view.findViewById(R.id.addBulb);
		addBulb.setOnClickListener(this);
		
		bulbDeviceListAdapter = new BulbDeviceListAdapter(context, bulbList, this);
		bLv.setAdapter(bulbDeviceListAdapter);

		// Both dialogs are built once here; mypDialog becomes the saving spinner, and deleteDialog
		// is filled in by initDialogType before each showing.
		mypDialog = new Dialog(context, R.style.DialogSlideAnim);
		deleteDialog = new Dialog(context, R.style.DialogSlideAnim);
		mWholeLayout = (LinearLayout) view.findViewById(R.id.aty_info_layout);
		
		// add progressdialog init
		UiUtils.initProgressDialog(mypDialog, context,
				R.layout.loading_dialog, mWholeLayout, getString(R.string.edit_saving),
				null, null, null);
		
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		
		case R.id.addBulb:
			// pass the ids of the listed bulbs to AddBulbsActivity
			deviceStrList.clear();
			// Gives AddBulbsActivity a snapshot of the current ids; request code 100 is the one
			// onActivityResult accepts.
			int len = bulbList.size();
			for(int i = 0; i < len; i ++)
				deviceStrList.add(bulbList.get(i).getId());
			
			startActivityForResult(new Intent(getActivity(), AddBulbsActivity.class).putExtra("device_id", curDeviceId).putExtra("product_code", product_code).putStringArrayListExtra("strList", deviceStrList), 100);
			break;
			
		case R.id.saveBt:
			// The name must be non-empty and must not be judged all blank by
			// StrUtils.ifStrAllEmptyChar.
			if(gtv.getText().toString().length() == 0 || StrUtils.ifStrAllEmptyChar(gtv.getText().toString())) {
				
				Toast.makeText(context, String.format(getString(R.string.item_cannot_be_blank), getString(R.string.bulb_groups_name)), Toast.LENGTH_SHORT).show();
				
				return;
			}
			
			// must select two more
			if(bulbList.size() < 2){
				// E.g. with only the opened device listed, the toast shows and no request is sent.
				Toast.makeText(context, getString(R.string.bulb_groups_add_new_group_select_two_or_more_tips), Toast.LENGTH_SHORT).show();
				
				return;
			}
			
			
			if(mypDialog != null && !mypDialog.isShowing()) {
				mypDialog.show();			
			}
			
			// Takes the ids from the list as it stands at save time.
			deviceStrList.clear();
			for(int i = 0; i < bulbList.size(); i ++)
				deviceStrList.add(bulbList.get(i).getId());
	
			
			// Blocks duplicate create requests while one is in flight. Only messages 311, 501 and
			// 998 enable the button again.
			saveBt.setEnabled(false);
			
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					// The name is read from the field on the worker thread, and the outcome comes
					// back as 310, 311, 501 or 998.
					GroupUtils.createGroup(gtv.getText().toString(), deviceStrList, product_code, handler);
				}
			}).start();
			
			break;

		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "at AddGroupFragment onActivityResult invoked: requestCode = " + requestCode + ", resultCode = " + resultCode + ", data = " + data);

		
		// Other request or result codes leave the list as it is; with both at 100, data is read
		// without a null check.
		if(requestCode == 100 && resultCode == 100) {
			deviceStrList.clear();
			// Replaces the reference with the returned list, which may be null; the rebuild runs
			// only when it is not.
			deviceStrList = data.getStringArrayListExtra("strList");
			
			if(deviceStrList != null)
				handler.sendEmptyMessage(MSG_UPDATE_BULB_LIST);
		}
	}
	
	/**
	 * Splits on the literal separator "[_]" and appends each id not already present, e.g.
	 * "a[_]b[_]a" adds a and b once.
	 */
	void resolveSelectedDevicesList(ArrayList<String> selectedDeviceIdList, String selectedDeviceStr)
	{
		String[] devices = selectedDeviceStr.split("\\[\\_\\]");
		
		for(int i = 0; i < devices.length; i ++) {
			if(!ifStrDeviceAtList(selectedDeviceIdList, devices[i]))
				selectedDeviceIdList.add(devices[i]);
		}
			
	}
	
	
	/**
	 * Linear scan with equals; an empty list gives false.
	 */
	boolean ifStrDeviceAtList(ArrayList<String> sList, String ds) {
		boolean result = false;
		for(int i = 0; i < sList.size(); i ++) {
			if(ds.equals(sList.get(i))) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	

	
	@Override
	public void onResume() {
		super.onResume();
	}

	
	/**
	 * Adapter for the bulb rows; each delete tap reports the row's device id to the IOnDelClicked
	 * callback, which here is the fragment.
	 */
	class BulbDeviceListAdapter extends BaseAdapter
	{
		private ArrayList<EufyWifiDevice> list;
		private LayoutInflater inflater;
		
		private Context context;
		IOnDelClicked callback;
		
		public BulbDeviceListAdapter(Context context, ArrayList<EufyWifiDevice> itemList, IOnDelClicked callback) {
			this.list = itemList;
			this.context = context;
			
			this.callback = callback;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		public void setCallback(IOnDelClicked callback) {
			this.callback = callback;
		}
		
		/**
		 * A null list keeps the current one; if notifying throws IllegalStateException, it
		 * notifies once more.
		 */
		public void updateData(ArrayList<EufyWifiDevice> list) {
			try{
				if(list != null)
				this.list = list;
				notifyDataSetChanged();
			} catch (IllegalStateException e) {
				notifyDataSetChanged();
			}
		}

		public void setList(ArrayList<EufyWifiDevice> li) {
			this.list = li;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int i) {
			return list.get(i);
		}

		@Override
		public long getItemId(int i) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public boolean isEmpty() {
			// Reports itself as non-empty whatever the list size.
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			final ViewHolder holder;
			// a new row view is always inflated
			if (true) {
				// A fresh row is inflated on every call, so convertView is never reused and the
				// else branch never runs.
				convertView = inflater.inflate(R.layout.eufy_bulb_list_item, null);
				holder = new ViewHolder();
				
				holder.deviceName = (TextView) convertView.findViewById(R.id.deviceName);
				convertView.setTag(holder);
				
				holder.deviceImg = (ImageView) convertView.findViewById(R.id.deviceImg);
				holder.delImg = (ImageView) convertView.findViewById(R.id.delImg);
				holder.roomName = (TextView) convertView.findViewById(R.id.roomName);
			} else
				holder = (ViewHolder) convertView.getTag();
			
			final EufyWifiDevice od = list.get(position);
			
			// The listener captures this row's device, so the tap reports that device's id.
			holder.delImg.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View view) {
					callback.onDelClicked(od.getId());
				}});
			
			holder.delImg.setVisibility((od.getId().equals(curDeviceId)) ? View.GONE : View.VISIBLE);
			
			// A non-empty alias is shown in preference to the device name.
			if(od.getAlias_name() != null && !od.getAlias_name().equals(""))
				holder.deviceName.setText(list.get(position).getAlias_name());
			else
				holder.deviceName.setText(list.get(position).getName());
			
			if(od.getId().equals(curDeviceId))
				holder.deviceName.setText(holder.deviceName.getText() + " " + getString(R.string.bulb_groups_));
			
			
			// Product codes other than these four get no icon set here.
			if("T1012".equals(product_code)) {
				holder.deviceImg.setImageResource(R.drawable.home_list_light2);
			} else if("T1011".equals(product_code)) {
				holder.deviceImg.setImageResource(R.drawable.home_list_light);
			} else if("T1013".equals(product_code)) {
				holder.deviceImg.setImageResource(R.drawable.home_choose_lumoscolor);
			}
			else if("T1604".equals(product_code)) {
				holder.deviceImg.setImageResource(R.drawable.home_choose_lumosstrip);
			}
			
			return convertView;
		}
	
		class ViewHolder {
			TextView deviceName;
			TextView roomName;
			
			ImageView deviceImg;
			ImageView delImg;
		}
		
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Requires the host to be a GroupBulbsActivity; any other activity makes this cast throw
		// ClassCastException.
		callback = (GroupBulbsActivity) activity;
	}
	
	// callback from IOnDelClicked, when delimg clicked, popup dialog
	String delId = "";
	@Override
	public void onDelClicked(final String device_id) {
		if(deleteDialog != null) {
			// The dialog is filled in again on each tap, and delId is set only if the dialog was
			// not already showing, so a tap while it is open keeps the earlier target.
			initDialogType(DIALOG_TYPE_DEL_BULB_GROUP_DEVICE);
			if(!deleteDialog.isShowing()) {
				deleteDialog.show();
				
				delId = device_id;
			}
		}
	}
	
	@Override
	public void onOKClicked(String action) {
		if(action.equals("delete_group_bulb")) {
			// Sends delId to the handler's MSG_UPDATE_BULB_LIST + 1 case, which removes the row on
			// the handler's thread.
			GroupUtils.sendHandlerMsg(handler, delId, MSG_UPDATE_BULB_LIST + 1);
		}
	}
	
	@Override
	public void onCancelClicked(String action) {
		Log.d(TAG, "at AddGroupFragment onCancelClicked ...");
		// Cancel only closes the dialog; delId keeps its last value.
		if(deleteDialog != null) {
			deleteDialog.dismiss();
		}
	}

	
} // End of AddGroupFragment
