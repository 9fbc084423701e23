/*
 * Builds the account page: it shows the current user's nick name and avatar from the Realm cache,
 * refreshes that record from the server on a background thread, opens other screens on taps, and
 * shows or hides a settings red dot from upgrade lists carried by messages 800 and 801.
 * onCreateView and onResume both start a fetch, gated by tryBeginUserFetch. A successful fetch
 * posts writeUserInfoToCache onto the handler, which stores the record and sends
 * MSG_LOAD_USER_INFO_DATA_OK. The handler writes the views and tells the host about the dot
 * through IMeFragmentCallback.
 */
package com.selmetro.smarthome.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.model.UserInfo;
import com.selmetro.smarthome.mvp.activity.HelpAndFeedbackActivity;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.ui.base.BaseFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetro.smarthome.ui.usr.person_center.RenveVikUserInfoActivity;
import com.selmetro.smarthome.ui.usr.settings.SettingsActivity;
import com.selmetro.smarthome.ui.usr.share.DeviceSharingActivity;
import com.selmetro.smarthome.ui.usr.share.RenveVikAboutActivity;
import com.selmetro.smarthome.utils.AppUtils;
import com.selmetro.smarthome.utils.CacheUtils;
import com.selmetro.smarthome.utils.ImageLoaderUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.CircleImageView;
import com.selmetro.smarthome.widgt.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import io.realm.RealmChangeListener;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SelmeTroMeFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener{
	//-------------------------------------------UI------------------------------------------------
	LinearLayout fgt_me_me;
	TextView thirdPartyIntegration, viewAccount, accountName;
	FrameLayout shareWithMe, helpFeedback,  settings;
	/**
	 * Static, so it points at the avatar view of the most recently inflated instance while that
	 * view exists.
	 */
	public static CircularImageView avatar;
	ImageView aboutDot;
	/**
	 * Both dots start hidden; in this class only settingDot is toggled later, by the handler.
	 */
	CircleImageView settingDot, shareDot;
	//-------------------------------------------Var-----------------------------------------------
	private static final String TAG = "user";
	public final int SELECT_AVARTA = 900;
	/**
	 * Set to the host activity in onAttach; the handler checks it for null before each call.
	 */
	IMeFragmentCallback fragmentCallback = null;
	/**
	 * Holds either the unmanaged copy built from JSON or a managed Realm record, and is reassigned
	 * by the cache load, the cache write and onResume.
	 */
	UserInfo localUserInfo = new UserInfo();
	/**
	 * Set while a fetch runs, so that onCreateView and onResume do not start a second one. Cleared
	 * on a code other than 1 or 401, after a cache write, and when the fetch returns.
	 */
	volatile boolean ifGetUserOn = false;
	/**
	 * Static and never reset in this class, so the change listener is attached at most once while
	 * the class stays loaded, not once per instance.
	 */
	static boolean ifFirsLoadUserData = true;
    public static final int MSG_LOAD_USER_INFO_DATA_OK = 1;
    /**
     * Last upgrade list received in message 801.
     */
    ArrayList<LastPackageUpgrade> list;
    
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = null;
		try {
			// Inflated with no parent, so the root's layout parameters from XML are not applied.
			view = inflater.inflate(R.layout.fgt_me, null);
			
			
			fgt_me_me = (LinearLayout) view.findViewById(R.id.fgt_me_me);
			fgt_me_me.setOnClickListener(this);
			fgt_me_me.setOnTouchListener(this);
			view.findViewById(R.id.fgt_me_about).setOnClickListener(this);
			
			avatar = (CircularImageView) view.findViewById(R.id.avatar);
			avatar.setOnClickListener(this);
			
			settingDot = (CircleImageView) view.findViewById(R.id.settingDot);
			settingDot.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
			settingDot.setBorderColor(getResources().getColor(R.color.red));
			settingDot.setVisibility(View.GONE);
			
			shareDot = (CircleImageView) view.findViewById(R.id.shareDot);
			shareDot.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.red)));
			shareDot.setBorderColor(getResources().getColor(R.color.red));
			shareDot.setVisibility(View.GONE);

			thirdPartyIntegration = (TextView) view.findViewById(R.id.third_party_integration);
			thirdPartyIntegration.setOnClickListener(this);
			
			shareWithMe = (FrameLayout) view.findViewById(R.id.shareWithMe);
			shareWithMe.setOnClickListener(this);
			
			accountName = (TextView) view.findViewById(R.id.acountName);
			// Placeholder until the handler writes the nick name.
			accountName.setText("Loading...");
			
			viewAccount = (TextView) view.findViewById(R.id.viewAccount);
			viewAccount.setOnClickListener(this);
			
			helpFeedback = (FrameLayout) view.findViewById(R.id.helpFeedback);
			helpFeedback.setOnClickListener(this);
			
			settings = (FrameLayout) view.findViewById(R.id.settings);
			settings.setOnClickListener(this);
			
			if(AppUtils.isJaJpLanguage()){
				//hide the chat TV and the third party integration entry
				view.findViewById(R.id.chat_tv).setVisibility(View.GONE);
				view.findViewById(R.id.third_party_integration).setVisibility(View.GONE);
				view.findViewById(R.id.third_party_integration_divide).setVisibility(View.GONE);
			}
			// Registered even when the chat entry is hidden for Japanese; a hidden view receives
			// no taps.
			view.findViewById(R.id.chat_tv).setOnClickListener(this);
			
			// The cache is read first, so a stored name can appear without waiting for the
			// network.
			loadUserInfoFromCache(); 

			// If onResume's thread has already claimed the flag, this one exits without fetching.
			new Thread(new Runnable() {
				@Override
				public void run() {
					if(tryBeginUserFetch())
						getUserInfo();
				}
			}).start();
		} catch (OutOfMemoryError e) {
			// On OutOfMemoryError during inflation or setup the method returns null, so the
			// fragment gets no view.
			view = null;
		}

		return view;
	}

	@Override
	public void onClick(View view) {
		// Four ids open the user info screen, but onCreateView registers this listener only on
		// avatar, viewAccount and fgt_me_me among them.
		switch (view.getId()) {
		case R.id.avatar:
		case R.id.viewAccount:
		case R.id.fgt_me_me:
		case R.id.accountName:
			Intent i = new Intent(getActivity(), RenveVikUserInfoActivity.class);
			getActivity().startActivity(i);
			break;
		case R.id.third_party_integration:
			// The app's smart integrations page.
			ARouter.getInstance().build("/menu/smart_integrations").navigation(getActivity());
			break;
		case R.id.shareWithMe:
			startActivity(new Intent(getActivity(), DeviceSharingActivity.class));
			break;
		case R.id.helpFeedback:
			startActivity(new Intent(getActivity(), HelpAndFeedbackActivity.class));
			break;
		case R.id.settings:
			startActivity(new Intent(getActivity(), SettingsActivity.class));
			break;
		case R.id.fgt_me_about:
			// i was declared under the first case label; the switch body is one scope, so this
			// case reuses the variable and must assign it before use.
			i = new Intent(getActivity(), RenveVikAboutActivity.class);
			getActivity().startActivity(i);
			break;
		case R.id.chat_tv:
			UserInfoUtils.gotoChat(getActivity());
			break;
		}
	}

	@Override
	protected String tag() {
		return TAG;
	}

	/**
	 * Fetches the user record with OkHttpHelper.getSync and acts on res_code: 1 posts user_info to
	 * writeUserInfoToCache on the handler, 401 hands token expiry to the app, and other codes
	 * clear the flag. A transport failure posts a reload from the cache, and the finally clears
	 * ifGetUserOn once getSync returns or throws.
	 */
	void getUserInfo(){
		ifGetUserOn = true;
		try {
		OkHttpHelper.getSync(StrUtils.GET_USER_INFO_URL,
				new OkHttpHelper.OkGetCallBack() {
					@Override
					public void onGetResponse(String res, String e) throws JSONException {
						Log.d(TAG, "res = "+res);
						JSONObject rj = new JSONObject(res);
						// optInt gives 0 when res_code is missing, so such a body counts as an
						// other code.
						int res_code = rj.optInt("res_code");
						if(res_code == 1){
							final JSONObject user_info = rj.optJSONObject("user_info");
							// Posting moves the Realm write and the view message onto the
							// handler's thread.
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
		} finally {
			ifGetUserOn = false;
		}
	}
	
	/**
	 * Inserts or updates the record by primary key in one transaction, storing missing JSON keys
	 * as empty strings. It then re-reads the managed record for the current uid; if the server's
	 * id differs, tu is null and localUserInfo stays the unmanaged copy. The display message is
	 * sent in either case.
	 */
	void writeUserInfoToCache(JSONObject user_info){
		UserInfo u = new UserInfo();
		u.setId(user_info.optString("id"));
		u.setNick_name(user_info.optString("nick_name"));
		u.setEmail(user_info.optString("email"));
		u.setAvatar(user_info.optString("avatar"));
		localUserInfo = u;
		RenveVikAPP.mRealm.beginTransaction();
		RenveVikAPP.mRealm.copyToRealmOrUpdate(u);
		RenveVikAPP.mRealm.commitTransaction();
		UserInfo tu = RenveVikAPP.mRealm.where(UserInfo.class).equalTo("id", UserInfoUtils.getuidDatabase()).findFirst();
		if(tu != null){
			localUserInfo = tu;
			if(ifFirsLoadUserData){
				ifFirsLoadUserData = false;
				localUserInfo.addChangeListener(new RealmChangeListener<UserInfo>() {
					public void onChange(UserInfo element) {
						Log.d(TAG, "Me Fragment user data has changed...");
						loadUserInfoFromCache();
					}
				});
			}
		}
		// View updates go through the handler instead of happening here.
		handler.sendEmptyMessage(MSG_LOAD_USER_INFO_DATA_OK);
		ifGetUserOn = false;
	}
	
	/**
	 * With nothing cached for the current uid no message is sent, so the name keeps "Loading..."
	 * until a fetch succeeds.
	 */
	void loadUserInfoFromCache(){
		localUserInfo= CacheUtils.getInstance().findFirstByField(RenveVikAPP.mRealm, "id", UserInfoUtils.getuidDatabase(), UserInfo.class);
		if(localUserInfo != null)
			handler.sendEmptyMessage(MSG_LOAD_USER_INFO_DATA_OK);
	}

	/**
	 * Created without a Looper argument, so messages run on the thread that constructs the
	 * fragment.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_LOAD_USER_INFO_DATA_OK:
				Log.d(TAG, "Loading user data OK");
				// avatar is null once its owning view is destroyed, so a message arriving after
				// that is dropped instead of touching a dead view.
				if(localUserInfo != null && avatar != null){
					accountName.setText(localUserInfo.getNick_name());
					// optString turns a missing avatar key into an empty string, which takes the
					// default left_head branch.
					if(localUserInfo.getAvatar() != null && !"".equals(localUserInfo.getAvatar())){
						String tag = (String) avatar.getTag();
						Log.d(TAG, "avatar tag:["+tag+"]\ngetAvatar: ["+localUserInfo.getAvatar()+"]");
						ImageLoader.getInstance().displayImage(localUserInfo.getAvatar(),
								avatar, 
								ImageLoaderUtils.getOptions(getActivity()), 
								new SimpleImageLoadingListener());
					}else{
						Log.d(TAG, "avatar default");
						avatar.setImageResource(R.drawable.left_head);
					}
				}
				break;
			
			// 800 hides the dot and tells the host there is nothing to flag, with a null bundle.
			case 800:
				settingDot.setVisibility(View.GONE);
				if(fragmentCallback != null)
					fragmentCallback.onContentHasUpdate(null);
				break;
			case 801:
				// msg.obj must be an ArrayList of LastPackageUpgrade or this cast throws. Example:
				// an empty list hides the dot and passes null; a list of two upgrades shows the
				// dot and passes setting_dot=fm_has_update.
				list = (ArrayList<LastPackageUpgrade>) msg.obj;
				if(list==null || list.size()==0){
					settingDot.setVisibility(View.GONE);
					if(fragmentCallback != null)
						fragmentCallback.onContentHasUpdate(null);
				}else{
					settingDot.setVisibility(View.VISIBLE);
					Log.d(TAG, "at FirmwareUpdatesActivity list = ["+list.toString()+"] ");
					Bundle bundle = new Bundle();
					bundle.putString("setting_dot", "fm_has_update");
					if(fragmentCallback != null)
						fragmentCallback.onContentHasUpdate(bundle);
				}
				
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		Log.d(TAG, "SelmeTroMeFragment onResume invoked~");
		// Reads the managed record straight from Realm and redraws before any fetch; a null result
		// is skipped by the handler's null check.
		localUserInfo = RenveVikAPP.mRealm.where(UserInfo.class).equalTo("id", UserInfoUtils.getuidDatabase()).findFirst();
		
		handler.sendEmptyMessage(MSG_LOAD_USER_INFO_DATA_OK);
		
		// Each resume tries a fresh fetch; tryBeginUserFetch makes it a no-op while another is
		// marked running.
		new Thread(new Runnable() {
			@Override
			public void run() {
				if(tryBeginUserFetch())
					getUserInfo();
			}
		}).start();
		Log.d(TAG, "Current token:["+UserInfoUtils.getCurrenTokenDatabase()+"]");
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Of these ids, onCreateView registers this listener only on fgt_me_me.
		switch (view.getId()) {
        case R.id.acountTv:
        case R.id.avatar:
        case R.id.viewAccount:
        case R.id.fgt_me_me:
            // Down and move dim the avatar and row to 40%; up, cancel and any other action restore
            // full opacity. Returning false leaves the event to the view, so the click still
            // fires.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                avatar.setAlpha(.4f);
                fgt_me_me.setAlpha(.4f);
            } else {
            	avatar.setAlpha(1.0f);
            	fgt_me_me.setAlpha(1.0f);
            }
            break;
        }
		return false;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be an SelmeTroActivityMainRefactor. Any other activity throws
		// ClassCastException here.
		fragmentCallback = (SelmeTroActivityMainRefactor) activity;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The identity comparison clears the static only while it still points at this instance's
		// avatar, leaving a later instance's view in place.
		if (getView() != null && avatar == getView().findViewById(R.id.avatar))
			avatar = null;
	}

	/**
	 * synchronized makes the check and the set one step, so the threads from onCreateView and
	 * onResume cannot both see false and both fetch.
	 */
	private synchronized boolean tryBeginUserFetch() {
		if (ifGetUserOn)
			return false;
		ifGetUserOn = true;
		return true;
	}


}
