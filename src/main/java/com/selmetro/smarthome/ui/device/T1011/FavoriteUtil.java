/*
 * Polls one device's custom light favorites over HTTP on a background single-thread scheduler.
 * Each response is parsed into a FavoriteLightMode, and its entries are flattened into Favorite
 * records. Those records are written through a Realm helper shared by all instances, and the
 * result goes to one registered listener. start begins the polling, which repeats with an 8-second
 * gap between runs until stop shuts the executor down and resets the load state. The current
 * polling Runnable, kept in a field, both blocks a second schedule and lets callbacks drop
 * successful responses from a schedule that is no longer current.
 */
package com.selmetro.smarthome.ui.device.T1011;

import com.alibaba.fastjson.JSON;
import com.selmetro.smarthome.database.RealmHelper;
import com.selmetro.smarthome.database.RealmHelperImpl;
import com.selmetro.smarthome.model.ColorLightOption;
import com.selmetro.smarthome.model.ColorModeLightOption;
import com.selmetro.smarthome.model.Favorite;
import com.selmetro.smarthome.model.FavoriteLightMode;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.LightFavorite;
import com.selmetro.smarthome.model.LightOption;
import com.selmetro.smarthome.model.WhiteModeLightOption;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.utils.DeviceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FavoriteUtil {

	private static final String TAG = "FavoriteUtil";
	private ScheduledExecutorService mLoadFavoriteExecutor;
	/**
	 * Non-null while a schedule exists: loadFavorites skips creating an executor when it is set,
	 * and response callbacks compare it with their own Runnable.
	 */
	private Runnable mLoadFavoriteRuning;
	private OnLoadFavoriteListener mLastListener;
	private boolean mUpdateDB = true;
	/**
	 * Static, so every instance writes through the same helper.
	 */
	private static RealmHelper mRealmHelper = new RealmHelperImpl();
	private String mDeviceId;

	private FavoriteLightMode mFavoriteLightMode;
	private List<LightFavorite> mLightFavorites;
	private List<Favorite> mFavorites;

	/**
	 * Set only when a response parses with res_code 1; stop clears it.
	 */
	private boolean isLoadSucess = false;
	private boolean isLoading = false;

	public FavoriteUtil(String deviceId) {
		this.mDeviceId = deviceId;
	}

	public interface OnLoadFavoriteListener {
		public void onLoad(boolean sucess, FavoriteLightMode favoriteLightMode);
	}

	/**
	 * A null listener keeps the previous one; returns this so calls can be chained.
	 */
	public FavoriteUtil setOnLoadFavoriteListener(OnLoadFavoriteListener listener) {
		if(listener != null){
			this.mLastListener = listener;
		}
		return this;
	}

	public boolean isLoading(){
		return isLoading;
	}

	/**
	 * Acts only while an executor exists and has not been shut down. shutdownNow interrupts a
	 * running poll. Clearing the Runnable lets a later start create a fresh executor, and makes
	 * pending successful responses fail the identity check and be ignored.
	 */
	public void stop(){
		if (mLoadFavoriteExecutor != null && !mLoadFavoriteExecutor.isTerminated() && !mLoadFavoriteExecutor.isShutdown()){
			if (!mLoadFavoriteExecutor.isShutdown()) {
				mLoadFavoriteExecutor.shutdownNow();
			}
			isLoading = false;
			mLoadFavoriteExecutor = null;
			mLoadFavoriteRuning = null;
			isLoadSucess = false;
		}
	}

	public void start(){
		loadFavorites();
	}

	/**
	 * When returnLast is set and an earlier poll succeeded, the cached mode is delivered at once
	 * and the listener is dropped, so later poll results reach no one until a new listener is set.
	 */
	private FavoriteUtil load(boolean returnLast){
		if(returnLast && isLoadSucess){
			mLastListener.onLoad(true, mFavoriteLightMode);
			mLastListener = null;
		}
		loadFavorites();
		return this;
	}

	/**
	 * Does nothing while a schedule already exists; otherwise each call creates its own executor.
	 */
	private void loadFavorites() {
		if (mLoadFavoriteRuning == null) {
			mLoadFavoriteExecutor = Executors.newSingleThreadScheduledExecutor();
			try {
				isLoading = true;
				// Poll the favorites every 8 seconds until stopped
				mLoadFavoriteExecutor.scheduleWithFixedDelay(
						mLoadFavoriteRuning = new Runnable() {

							@Override
							public void run() {
								// Captured so the HTTP callback can tell whether this Runnable is
								// still the current poll.
								final Runnable self = this;
								DeviceUtils.getFavorites(TAG, mDeviceId,
										new OkHttpHelper.OkGetCallBack() {

											@Override
											public void onGetFailure(IOException e, String tag) {
												// Failure, timeout and no-network all report false
												// without touching the cached data.
												notifllyDataChange(false);
											}

											@Override
											public void onGetTimeout(String tag) {
												notifllyDataChange(false);
											}

											@Override
											public void onGetResponse(String response, String tag) {
												// Drops responses that arrive after stop or from an
												// older schedule.
												if (mLoadFavoriteRuning != self) {
													return;
												}
												try {
													mFavoriteLightMode = JSON.parseObject(response, FavoriteLightMode.class);
													// Only res_code 1 refreshes the lists and the
													// database; other codes and parse exceptions still
													// report true, passing whatever mFavoriteLightMode
													// now holds, possibly null.
													if (mFavoriteLightMode.res_code == 1) {
														isLoadSucess = true;
														mLightFavorites = mFavoriteLightMode.custom_favorites;
														mFavorites = convertToFavorite(mLightFavorites);
														if(mUpdateDB)
															mRealmHelper.insertFavoriteList(mFavorites);
														notifllyDataChange(true);
													} else {
														notifllyDataChange(true);
													}
												} catch (Exception e) {
													e.printStackTrace();
													notifllyDataChange(true);
												}
											}

											@Override
											public void onGetNoNetwork(String tag) {
												notifllyDataChange(false);
											}
										});
							}
						}, 0, 8000, TimeUnit.MILLISECONDS);
			} catch (Exception e) {
				e.printStackTrace();
				isLoading = false;
			}
		}
	}

	/**
	 * Forwards to the current listener, if any.
	 */
	private void notifllyDataChange(boolean isLoadSuccesful) {
		if (mLastListener != null) {
			mLastListener.onLoad(isLoadSuccesful, mFavoriteLightMode);
		}
	}

	/**
	 * Null or empty input yields a new empty list; a null element makes the single-item overload
	 * throw.
	 */
	public static List<Favorite> convertToFavorite(List<LightFavorite> list) {
		List<Favorite> faList = new ArrayList<>();
		if(list == null || list.size() == 0){
			return faList;
		}
		for (LightFavorite lightFavorite : list) {
			faList.add(convertToFavorite(lightFavorite));
		}
		return faList;
	}

	/**
	 * light_option takes precedence over color_light_option, and white_mode_option over
	 * color_mode_option. For example, a color light in color mode copies on_off, mode, red, green,
	 * blue and luminous, leaving color_temp at the Favorite default. Fields whose option is absent
	 * keep their defaults.
	 */
	public static Favorite convertToFavorite(LightFavorite lightFavorite) {
		if(lightFavorite == null){
			throw new NullPointerException("the light favorite is null");
		}
		Favorite favorite = new Favorite();
		LightAction la = lightFavorite.action;
		if(la != null){
			if(la.light_option!=null){
				LightOption lo = la.light_option;
				if(lo.color_temp_option!=null){
					favorite.setColor_temp(lo.color_temp_option.color_temp);
				}
				if(lo.luminous_option!=null){
					favorite.setLuminous(lo.luminous_option.luminous);
				}
				if(lo.onoff_option!=null){
					favorite.setOn_off(lo.onoff_option.on_off);
				}
			}else if(la.color_light_option!=null){
				ColorLightOption cloa = la.color_light_option;
				favorite.setOn_off(cloa.on_off);
				favorite.setMode(cloa.mode);
				if(cloa.white_mode_option!=null){
					WhiteModeLightOption wmlo = cloa.white_mode_option;
					if(wmlo.color_temp_option!=null){
						favorite.setColor_temp(wmlo.color_temp_option.color_temp);
					}
					if(wmlo.luminous_option!=null){
						favorite.setLuminous(wmlo.luminous_option.luminous);
					}
				}else if(cloa.color_mode_option!=null){
					ColorModeLightOption cmlo = cloa.color_mode_option;
					favorite.setRed(cmlo.red);
					favorite.setGreen(cmlo.green);
					favorite.setBlue(cmlo.blue);
					if(cmlo.luminous_option!=null){
						favorite.setLuminous(cmlo.luminous_option.luminous);
					}
				}
			}
		}

		// Identity and metadata are copied even when the action is null.
		favorite.setId(lightFavorite.id);
		favorite.setCreate_time(lightFavorite.create_time);
		favorite.setCreator(lightFavorite.creator);
		favorite.setCreator_name(lightFavorite.creator_name);
		favorite.setIs_applied(lightFavorite.is_applied);
		favorite.setName(lightFavorite.name);
		favorite.setDevice_id(lightFavorite.device_id);
		return favorite;
	}
}
