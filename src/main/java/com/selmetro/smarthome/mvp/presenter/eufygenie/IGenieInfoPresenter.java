/*
 * Declares device-info operations: loading languages from a URL through a dedicated listener,
 * reading two string lists of language info, mapping a name or id to an item index, and updating
 * the displayed room and device names.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie;

import com.selmetro.smarthome.model.LanguageBean;
import com.selmetro.smarthome.mvp.listener.OnLanguageResponceListener;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public interface IGenieInfoPresenter {

    void loadLanguage(String url, OnLanguageResponceListener listener);

    ArrayList<String> getLanguageInfo();

    ArrayList<String> getLanguageNameInfo();

    void clearData();

    void updateLanguageDate(List<LanguageBean> language);

    void updateLanguaUI(int code);

    int getSelectedLanguageItemByName(String name);

    int getSelectedLanguageItemById(int id);

    /**
     * Both upgrade and deleteDevice return void and receive an OnResponseListener, so their
     * results can only come back through it.
     */
    void upgrade(String deviceId,String version,String url,int code, OnResponseListener listener);

    void deleteDevice(String deviceId,int code,OnResponseListener listener);

    void setText(String name,String room,String setup,String delete,String upGrade,String cancel);

    void updateRoomName(String roomName);

    void updateDeviceName(String deviceName);
}
