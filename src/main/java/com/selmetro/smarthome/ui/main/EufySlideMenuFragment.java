/*
 * Shows the signed-in user's nick name and avatar and a list of that user's rooms, all read from
 * the app's Realm database, and refreshes the user record from the server. onCreateView builds the
 * list and loads both from the cache. onResume starts a background thread that fetches the user; a
 * success posts writeUserInfoToCache onto the handler, which stores the record and sends
 * MSG_LOAD_USER_INFO_DATA_OK. The handler writes the name and avatar views and reloads rooms on
 * MSG_LOAD_ROOM_INFO_DATA_OK, while ifGetUserOn keeps a second fetch from starting while one is
 * marked as running.
 */
package com.selmetro.smarthome.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.model.home;
import com.selmetro.smarthome.model.room;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.utils.CacheUtils;
import com.selmetro.smarthome.utils.HomeUtils;
import com.selmetro.smarthome.utils.ImageLoaderUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class EufySlideMenuFragment extends ListFragment implements View.OnClickListener{
	TextView accountName;
	CircleImageView accountImage;
	ListView list;
	SimpleRoomAdapter adapter;
	public static final String TAG = "config";
	/**
	 * Replaced in onResume by the first stored home, or by null when none is stored.
	 */
	home queryHome = new home();
    UserInfo userInfo = new UserInfo();
    /**
     * Static, so every instance shares it; onCreateView sets it back to true, so the first cache
     * write after each view creation attaches the change listener and sends the display message.
     */
    static boolean ifFirsLoadUserData = true;
	static boolean ifFirsLoadRoomData = true;
	/**
	 * Created with no Looper argument, so it runs on the thread that constructs the fragment; the
	 * fetch callbacks route cache writes and cache reloads through it.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_LOAD_USER_INFO_DATA_OK:
				// userInfo can be null here because writeUserInfoToCache sends this message even
				// when its Realm query finds no record for the current id.
				if(userInfo != null){
					accountName.setText(userInfo.getNick_name());
					// An empty or null avatar URL leaves whatever image the view already shows.
					if(userInfo.getAvatar() != null && !"".equals(userInfo.getAvatar())){
						ImageLoader.getInstance().displayImage(userInfo.getAvatar(), 
								accountImage, 
								ImageLoaderUtils.getOptions(getActivity()), 
								new SimpleImageLoadingListener());
					}
				}
				break;

			case MSG_LOAD_ROOM_INFO_DATA_OK:
				loadRoomsFromCache();
				break;
			}
			super.handleMessage(msg);
		}
	};
	public static final int MSG_LOAD_USER_INFO_DATA_OK = 0;
	public static final int MSG_LOAD_ROOM_INFO_DATA_OK = 1;
	/**
	 * Read and written from the fetch thread and the handler's thread, hence volatile.
	 */
	volatile boolean ifGetUserOn = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.slide_menu, container, false);
		accountImage = (CircleImageView)view.findViewById(R.id.acountImage);
		accountImage.setOnClickListener(this);
		accountName = (TextView)view.findViewById(R.id.accountName);
		list = (ListView) view.findViewById(R.id.listRoom);
		// rooms may still be null here; the adapter reports zero rows until loadRoomsFromCache
		// hands it a result.
		adapter = new SimpleRoomAdapter(getActivity(), rooms);
		list.setAdapter(adapter);
		
		ifFirsLoadUserData = true;
		// Cached data is requested first; the network fetch only starts later in onResume.
		loadUserInfoFromCache();
		loadRoomsFromCache();
		return view;
	}
	
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onClick(View view) {
	}


	@Override
	public void onResume() {
		super.onResume();
		Log.d(TAG, "SelmeTroMeFragment onResume invoked~");
		HomeUtils.getHomeInfo(oneHome, handler);

		// A listener is attached only when a home record exists.
		queryHome = RenveVikAPP.mRealm.where(home.class).findFirst();
		if(queryHome != null){
			queryHome.addChangeListener(new RealmChangeListener<home>() {
				public void onChange(home element) {
				}
			});
		}
		
		// The synchronized check-and-set on the fragment stops two threads from both claiming the
		// flag, and the finally clears it whatever getUserInfo does.
		new Thread(new Runnable() {
			@Override
			public void run() {
				synchronized (EufySlideMenuFragment.this) {
					if(ifGetUserOn)
						return;
					ifGetUserOn = true;
				}
				try {
					getUserInfo();
				} finally {
					ifGetUserOn = false;
				}
			}
		}).start();
	}

	/**
	 * Requests the user record with OkHttpHelper.getSync and acts on res_code: 1 stores user_info
	 * through the handler, 401 hands token expiry to the app, and any other code clears
	 * ifGetUserOn. A transport failure falls back to the cached record.
	 */
	void getUserInfo(){
		ifGetUserOn = true;
		OkHttpHelper.getSync(StrUtils.GET_USER_INFO_URL,
				new OkHttpHelper.OkGetCallBack() {
					@Override
					public void onGetResponse(String res, String e) throws JSONException {
						Log.d(TAG, "res = "+res);
						JSONObject rj = new JSONObject(res);
						// optInt yields 0 when res_code is absent, so such a body takes the last
						// branch.
						int res_code = rj.optInt("res_code");
						if(res_code == 1){
							final JSONObject user_info = rj.optJSONObject("user_info");
							// Posted so the Realm write and the view updates it triggers run on
							// the handler's thread rather than on the fetch thread.
							handler.post(new Runnable() {
								@Override
								public void run() {
									writeUserInfoToCache(user_info);
								}
							});
						}else  if(res_code == 401){
							RenveVikAPP.ProcessTokenExpire();
						}else
							ifGetUserOn = false;
					}

					@Override
					public void onGetTimeout(String e) {

					}

					@Override
					public void onGetNoNetwork(String e) {
						handler.sendEmptyMessage(998);
					}

					@Override
					public void onGetFailure(IOException e, String action) {
						Log.d(TAG, "getUserInfo falied:"+e);
						handler.post(new Runnable() {
							@Override
							public void run() {
								loadUserInfoFromCache();
							}
						});
					}
				}, "getUserInfo");
	}
	
	/**
	 * Builds a UserInfo with optString, so a missing key is stored as an empty string, then
	 * inserts or updates it by primary key in one transaction. Only the first write after view
	 * creation re-reads the managed record, attaches a listener that reloads the cache on change,
	 * and sends MSG_LOAD_USER_INFO_DATA_OK; later writes rely on that listener to refresh the
	 * views.
	 */
	void writeUserInfoToCache(JSONObject user_info){
		UserInfo u = new UserInfo();
		u.setId(user_info.optString("id"));
		u.setNick_name(user_info.optString("nick_name"));
		u.setEmail(user_info.optString("email"));
		u.setAvatar(user_info.optString("avatar"));
		userInfo = u;
		RenveVikAPP.mRealm.beginTransaction();
		RenveVikAPP.mRealm.copyToRealmOrUpdate(u);
		RenveVikAPP.mRealm.commitTransaction();
		
		if(ifFirsLoadUserData){
			ifFirsLoadUserData = false;
			// If the server's id differs from the current uid, this query returns null and no
			// listener is attached.
			userInfo = RenveVikAPP.mRealm.where(UserInfo.class).equalTo("id", UserInfoUtils.getuidDatabase()).findFirst();
			if(userInfo != null){
				userInfo.addChangeListener(new RealmChangeListener<UserInfo>() {
					public void onChange(UserInfo element) {
						Log.d(TAG, "Slid menu user data has changed...");
						loadUserInfoFromCache();
					}
				});
			}
			handler.sendEmptyMessage(MSG_LOAD_USER_INFO_DATA_OK);
		}
		ifGetUserOn = false;
	}
	
	/**
	 * Sends the display message only when a record exists for the current uid, so with an empty
	 * cache the views keep their previous contents.
	 */
	void loadUserInfoFromCache(){
		userInfo= CacheUtils.getInstance().findFirstByField(RenveVikAPP.mRealm, "id", UserInfoUtils.getuidDatabase(), UserInfo.class);
		if(userInfo != null){
			userInfo = RenveVikAPP.mRealm.where(UserInfo.class).equalTo("id", UserInfoUtils.getuidDatabase()).findFirst();
			handler.sendEmptyMessage(MSG_LOAD_USER_INFO_DATA_OK);
		}
	}

	RealmResults<room> rooms = null;
	home oneHome = new home();
	/**
	 * findAll returns an empty result, not null, when no room matches; adapter is null only before
	 * onCreateView has run.
	 */
	void loadRoomsFromCache(){
		rooms = RenveVikAPP.mRealm.where(room.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findAll();
		Log.d(TAG, "load rooms result:" + rooms.toString());
		if(adapter != null)
			adapter.updateData(rooms);
	}



	/**
	 * Adapter over a Realm room result; list may be null, and getCount then reports zero.
	 */
	public class SimpleRoomAdapter extends BaseAdapter{

		RealmResults<room> list;
		LayoutInflater inflater = null;

		public SimpleRoomAdapter(Context context, RealmResults<room> li){
			this.list = li;
			inflater = LayoutInflater.from(context);
		}

		public void updateData(RealmResults<room> li) {
			Log.d(TAG, "updateData....li.size90 = "+li.size());
			list = li;
			notifyDataSetChanged();
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return (list == null ? 0 : list.size());
		}

		@Override
		public Object getItem(int i) {
			return (list == null ? null : list.get(i));
		}

		@Override
		public long getItemId(int i) {
			// Positions double as ids, so an id changes when rooms before it are added or removed.
			return i;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Rows are inflated once and reused with the holder as their tag, though its fields
			// are looked up again on every call.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row, null);
				viewHolder = new ViewHolder();
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.img = (ImageView) convertView.findViewById(R.id.row_icon);
			viewHolder.roomName = (TextView) convertView.findViewById(R.id.roomName);
			viewHolder.roomName.setText(list.get(position).getName());

			return convertView;
		}

		final class ViewHolder {
			ImageView img;
			TextView roomName;
		}

	}

}
