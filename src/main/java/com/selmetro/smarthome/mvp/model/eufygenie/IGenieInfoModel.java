/*
 * A contract for deleting and upgrading a device through listener callbacks, and for keeping
 * language lists for a product. A caller loads the languages by product code, fills the lists with
 * updateLanguage, and then reads the codes, the display names and the selected indexes. clearData
 * empties the lists.
 */
package com.selmetro.smarthome.mvp.model.eufygenie;

import com.selmetro.smarthome.model.LanguageBean;
import com.selmetro.smarthome.mvp.listener.OnLanguageResponceListener;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public interface IGenieInfoModel {

	void deleteDevice(String deviceId, int id, OnResponseListener listener);

	void upgrade(String deviceId, String component, String version, int id, OnResponseListener listener);

	void laodLanguageInfo(String productCode, OnLanguageResponceListener listener);

	ArrayList<String> getLanguageInfo();

	ArrayList<String> getLanguageNameInfo();

	void updateLanguage(List<LanguageBean> result);

	/**
	 * The returned index refers to the list from getLanguageInfo, so updateLanguage must run
	 * before this is called.
	 */
	int getSeletctedLanguageItemById(int choiceId);

	int getSeletctedLanguageItemByName(String languageName);

	void clearData();
}
