/*
 * Backs the main device-list screen and exposes the user's nick name for data binding. On creation
 * it fetches the user's settings through UserSettingsModel.register. A good response has its time
 * zone, or the phone's own zone when that is empty, saved via SpHelper. When the settings also
 * carry a home id and a region code under tuya_home, it calls LibTuyaUser.login2. Two click
 * handlers route to the FAQ page or choose between a contact dialog and the product setup page.
 * The activity reference is cleared in onDestroy.
 */
package com.dortevex.renvevik.device.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.galnolor.tuya.account.LibTuyaUser;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;
import com.dortevex.renvevik.help.faq.view.ContactUsDialogUtils;
import com.dortevex.renvevik.main.menu.timezone.UserSettingsModel;

import java.util.TimeZone;

/**
 * description: device List main page
 **/
public class DeviceListMainViewModel extends BaseViewModel {
    private MainDeviceListActivity listActivity;
    public ObservableField<String> nickName;

    public DeviceListMainViewModel(MainDeviceListActivity activity) {
        super(activity);

        // The nick name is read once here, so later changes to UserBean show only if something
        // sets nickName again.
        String nick = UserBean.getUserBean().realmGet$nick_name();
        this.nickName = new ObservableField<String>(nick);

        this.listActivity = activity;
    }

    private void loadTimezone() {
        UserSettingsModel.register(new NetCallback<UserSettingsResponseBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UserSettingsResponseBean response) {
                // Only res_code 1 with a non-null setting and locale counts; any other response
                // leaves the stored zone and the home login untouched.
                if (response.res_code == 1 && response.getSetting() != null && response.getSetting().getLocale() != null) {
                    String timezoneId = response.getSetting().getLocale().getTimezone();
                    // A null or empty zone id from the server is replaced by
                    // TimeZone.getDefault().getID(), so an empty id is not written to SpHelper.
                    if (TextUtils.isEmpty(timezoneId)) {
                        timezoneId = TimeZone.getDefault().getID();
                    }
                    SpHelper.setTimezoneId2(activity, timezoneId);
                    // The home binding runs only after a successful settings response, so a failed
                    // request never reaches login2.
                    bindTuyaHome(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // A failure is only logged; there is no retry and nothing is stored.
                LogUtil.warn("timezone", "onCallbackFail(): code = ", String.valueOf(errorCode), " message = ", errorMsg);
            }

        });
    }

    private void bindTuyaHome(UserSettingsResponseBean response) {
        // login2 runs only when every link down to tuya_home is present and both its home id and
        // its region code are non-empty.
        if (response != null && response.getSetting() != null && response.getSetting().getHome_setting() != null
                && response.getSetting().getHome_setting().getTuya_home() != null
                && !TextUtils.isEmpty(response.getSetting().getHome_setting().getTuya_home().getTuya_home_id())
                && !TextUtils.isEmpty(response.getSetting().getHome_setting().getTuya_home().getTuya_region_code())) {
            LibTuyaUser.getInstance().login2(null);
        }

    }

    @Override
    public void onCreate() {
        // The settings request is sent again each time onCreate is called.
        loadTimezone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listActivity = null;

    }

    public void openHelpFaq(View view) {

        Bundle bundle = new Bundle();
        // The FAQ page receives where it was opened from under the key entry_page.
        bundle.putString("entry_page", "MainPage");
        Utils.navigate("/help/faq_main", bundle);
    }

    public void onAddDevice(View view) {
        // When DeviceManager reports hasMultipleOfSpecialModels, a dialog from
        // ContactUsDialogUtils replaces navigation to the products page.
        if (DeviceManager.getInstance().hasMultipleOfSpecialModels()) {
            new ContactUsDialogUtils().showAddDeviceDialog(listActivity);
        } else {
            Utils.navigate("/confiure/products_page");
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}
