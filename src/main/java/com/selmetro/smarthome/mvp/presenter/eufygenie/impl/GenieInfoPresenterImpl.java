/*
 * Backs the device information screen: it writes device details into views and passes deletion,
 * firmware upgrade and language work to GenieInfoModelImpl with the caller's listener. Language
 * data lives in the model: loadLanguage fetches it, updateLanguageDate stores a list, and the
 * getters and updateLanguaUI read it, so selection lookups depend on data having been loaded
 * first. clearData resets the model's state.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie.impl;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LanguageBean;
import com.selmetro.smarthome.mvp.listener.OnLanguageResponceListener;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.eufygenie.impl.GenieInfoModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.eufygenie.IGenieInfoPresenter;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.GenieInfoViewDelegateImpl;

import java.util.ArrayList;
import java.util.List;

public class GenieInfoPresenterImpl extends BasePresenter<GenieInfoViewDelegateImpl, GenieInfoModelImpl>
        implements IGenieInfoPresenter {

    private static final String TAG = "GenieInfoActivity";


    @Override
    public Class<GenieInfoViewDelegateImpl> getViewDelegateClass() {
        return GenieInfoViewDelegateImpl.class;
    }

    @Override
    public Class<GenieInfoModelImpl> getModelClass() {
        return GenieInfoModelImpl.class;
    }

    /**
     * Only the name, sn, ssid and timezone reach the views; roomName and choose_language are
     * accepted but not written here. Each setText returns the delegate, which lets the calls
     * chain.
     */
    @Override
    public void setText(String deviceName, String sn, String ssid, String roomName, String timezone, String choose_language) {
        mViewDelegate.setText(R.id.robotName, deviceName)
                .setText(R.id.mac, sn)
                .setText(R.id.router, ssid)
                .setText(R.id.timezone, timezone);
    }

    @Override
    public void deleteDevice(String deviceId, int id, OnResponseListener listener) {
        mModel.deleteDevice(deviceId, id, listener);
    }

    @Override
    public void updateDeviceName(String deviceName) {
        mViewDelegate.setText(R.id.robotName, deviceName);
    }

    /**
     * Writes to the rooName view id as it stands.
     */
    @Override
    public void updateRoomName(String room_name) {
        mViewDelegate.setText(R.id.rooName,room_name);
    }

    @Override
    public void upgrade(String deviceId, String component, String version, int id, OnResponseListener listener) {
        mModel.upgrade(deviceId, component, version, id, listener);
    }

    @Override
    public void loadLanguage(String productCode, OnLanguageResponceListener listener) {
        // Delegates to the model method under its own spelling; results arrive through the
        // listener, not a return value.
        mModel.laodLanguageInfo(productCode,listener);
    }



    public void setLanguage(String language) {
        mViewDelegate.setText(R.id.tv_choose_language,language);
    }



    @Override
    public void updateLanguageDate(List<LanguageBean> languageList) {
        mModel.updateLanguage(languageList);
    }

    @Override
    public int getSelectedLanguageItemById(int id) {
        return mModel.getSeletctedLanguageItemById(id);
    }

    @Override
    public int getSelectedLanguageItemByName(String languageName) {
        return mModel.getSeletctedLanguageItemByName(languageName);
    }

    @Override
    public ArrayList<String> getLanguageInfo() {
        return mModel.getLanguageInfo();
    }

    @Override
    public ArrayList<String> getLanguageNameInfo() {
        return mModel.getLanguageNameInfo();
    }

    /**
     * selectId indexes the model's language name list: -1, or either model list being empty,
     * clears the label to an empty string. Example: selectId 2 with names [a, b, c] shows c. Any
     * other selectId must be below the size of the name list.
     */
    @Override
    public void updateLanguaUI(int selectId) {
        if(selectId != -1 && mModel.getLanguageInfo().size() > 0 && mModel.getLanguageNameInfo().size() > 0){
            mViewDelegate.setText(R.id.tv_choose_language,mModel.getLanguageNameInfo().get(selectId));
        }else{
            mViewDelegate.setText(R.id.tv_choose_language,"");
        }
    }

    @Override
    public void clearData() {
        mModel.clearData();
    }
}
