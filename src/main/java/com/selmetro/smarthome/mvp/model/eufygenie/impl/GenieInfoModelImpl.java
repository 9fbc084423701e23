/*
 * Sends delete and upgrade requests through the inherited request call, and keeps two parallel
 * language lists. laodLanguageInfo reads the languages for a product code from the app's Realm
 * store and gives the listener a detached copy; if none are stored, it falls back to DeviceUtils.
 * updateLanguage fills the code list and the name list together, so index i in one matches index i
 * in the other. The two selection methods turn a choice or a code into an index into those lists.
 */
package com.selmetro.smarthome.mvp.model.eufygenie.impl;

import android.text.TextUtils;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.model.LanguageBean;
import com.selmetro.smarthome.mvp.listener.OnLanguageResponceListener;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.eufygenie.IGenieInfoModel;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.utils.DeviceUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GenieInfoModelImpl extends BaseModel implements IGenieInfoModel {

	/**
	 * This log tag is used only for the verbose logging in updateLanguage.
	 */
	private static final String TAG = "GenieInfoActivity";
	/**
	 * Display names, kept index-aligned with mLanguageArr.
	 */
	private ArrayList<String> mDisplayLangName = new ArrayList<>();
	/**
	 * Language codes such as "en-US"; the selection methods compare them without regard to case.
	 */
	private ArrayList<String> mLanguageArr = new ArrayList<>();

	@Override
	public void deleteDevice(String deviceId, int id, OnResponseListener listener) {
		// The device id fills the placeholder in URL_DELETE_DEVICE, and the empty string and 3 are
		// passed straight to request.
		request(id, String.format(ConstantsUtil.URL_DELETE_DEVICE, deviceId), "", listener,
				3);
	}

	@Override
	public void upgrade(String deviceId, String component, String version, int id, OnResponseListener listener) {
		// For device "abc" and component "mcu", this builds URL_DEVICE_FIRMWARE followed by
		// "abc/mcu/update".
		String service = ConstantsUtil.URL_DEVICE_FIRMWARE + deviceId + "/" + component + "/update";
		request(id, service, "", listener, 0);

	}

	@Override
	public void laodLanguageInfo(String productCode, OnLanguageResponceListener listener) {
		// The filter is on the product_code field, so productCode must match the stored values
		// exactly.
		RealmResults<LanguageBean> searchResult = RenveVikAPP.mRealm.where(LanguageBean.class).equalTo("product_code", productCode)
				.findAll();
		// copyFromRealm gives unmanaged objects, so the listener can keep them after the Realm
		// changes or closes.
		List<LanguageBean> arrlist =
				RenveVikAPP.mRealm.copyFromRealm(searchResult);
		// A stored list is returned at once; an empty result triggers a lookup through
		// DeviceUtils, which gets the same listener.
		if (arrlist != null && arrlist.size() > 0) {
			listener.onLoadLanguageSucess(arrlist);
		} else {
			DeviceUtils.getLanguageInfo(productCode, listener);
		}
	}

	/**
	 * Returns the live list, so a later updateLanguage or clearData call changes what the holder
	 * sees.
	 */
	@Override
	public ArrayList<String> getLanguageInfo() {
		return mLanguageArr;
	}

	@Override
	public ArrayList<String> getLanguageNameInfo() {
		return mDisplayLangName;
	}

	@Override
	public void updateLanguage(List<LanguageBean> languageArr) {
		// Both lists are cleared first, so a null or empty input leaves them empty rather than
		// stale.
		mLanguageArr.clear();
		mDisplayLangName.clear();
		if (languageArr == null || languageArr.size() == 0) {
			return;
		}
		for (LanguageBean l : languageArr) {
			String lang_count = l.getLanguage();
			String name = l.getLanguage_name();
			// An entry missing either its code or its name is skipped entirely, so the two lists
			// keep the same length and stay aligned.
			if (TextUtils.isEmpty(lang_count) || TextUtils.isEmpty(name)) {
				continue;
			}
			mLanguageArr.add(lang_count);
			mDisplayLangName.add(name);
			LogUtil.verbose(TAG, "lang_count " + lang_count + "  language name " + name);
		}
	}

	/**
	 * Returns choiceId unless it is -1; otherwise the index of the system locale's
	 * language code, falling back to "en-US", and to 0 if neither is found.
	 *
	 * @param choiceId
	 */
	@Override
	public int getSeletctedLanguageItemById(int choiceId) {
		// Any value other than -1 is returned unchanged, without a check against the list size.
		int selectedIndex = choiceId;
		if (selectedIndex == -1) {
			selectedIndex = 0;
			boolean hasSelectedIndex = false;
			// A locale with language "fr" and country "FR" gives "fr-FR"; an empty country gives
			// "fr-", which matches only a stored "fr-".
			String lang_coun =
					Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
			for (int i = 0; i < mLanguageArr.size(); i++) {
				if (mLanguageArr.get(i).equalsIgnoreCase(lang_coun)) {
					selectedIndex = i;
					hasSelectedIndex = true;
					break;
				}
			}
			if (!hasSelectedIndex) {
				for (int i = 0; i < mLanguageArr.size(); i++) {
					if (mLanguageArr.get(i).equalsIgnoreCase("en-US")) {
						selectedIndex = i;
						break;
					}
				}
			}
		}
		return selectedIndex;
	}

	@Override
	public int getSeletctedLanguageItemByName(String languageName) {
		// This defaults to 0, so an unmatched name selects the first entry; with an empty list, 0
		// is not a valid index.
		int selectedIndex = 0;
		String tmpLanguageName = languageName;
		// A null or empty name is treated as "en-US", and matching ignores case, so "fr-fr" finds
		// "fr-FR".
		if (TextUtils.isEmpty(languageName)) {
			tmpLanguageName = "en-US";
		}
		for (int i = 0; i < mLanguageArr.size(); i++) {
			if (mLanguageArr.get(i).equalsIgnoreCase(tmpLanguageName)) {
				selectedIndex = i;
				break;
			}
		}
		return selectedIndex;
	}

	@Override
	public void clearData() {
		// Empties both lists together so they stay aligned.
		mLanguageArr.clear();
		mDisplayLangName.clear();
	}
}
