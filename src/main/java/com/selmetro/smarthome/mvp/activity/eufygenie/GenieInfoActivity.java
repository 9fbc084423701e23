/*
 * Shows a Genie device's details screen and lets the user rename it, move it to another room,
 * change its spoken language, open firmware, reset, time zone and FAQ screens, or remove it.
 * Device fields arrive in the launching intent and are later kept current by observer events from
 * the screens opened here. The presenter loads the language list asynchronously and reports back
 * through the language listener callbacks, which fix the selected index used by the language
 * dialog. Language changes and removal go through network requests whose success callbacks update
 * local state and notify other observers.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.RenveVikUserInfo;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LanguageBean;
import com.selmetro.smarthome.mvp.activity.BaseActivity;
import com.selmetro.smarthome.mvp.activity.FAQActivity;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.customview.WheelView;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.listener.OnLanguageResponceListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.GenieBaseModel;
import com.selmetro.smarthome.mvp.model.bean.request.UpdateGenieRequestBean;
import com.selmetro.smarthome.mvp.model.eufygenie.impl.GenieInfoModelImpl;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.observer.EufyObserver;
import com.selmetro.smarthome.mvp.presenter.eufygenie.impl.GenieInfoPresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.GenieInfoViewDelegateImpl;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.device.DeviceAliasNameEditActivity;
import com.selmetro.smarthome.ui.device.RoomEditActivity;
import com.selmetro.smarthome.mvp.activity.AboutTimeZoneActivity;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself with the shared EufyObservable in onCreate and unregisters in onDestroy, so
 * edits made on child screens (name, room, firmware schedule) flow back into the fields below.
 */
public class GenieInfoActivity extends
        BaseActivity<GenieInfoViewDelegateImpl,GenieInfoModelImpl,GenieInfoPresenterImpl>
        implements EufyObserver, WheelView.OnSelectListener, OnLanguageResponceListener {
    private static final String TAG = "GenieInfoActivity";
    @Override
    public Class<GenieInfoPresenterImpl> getPresenterClass() {
        return GenieInfoPresenterImpl.class;
    }
    /**
     * Device state cached from the launching intent; several of these are overwritten later by
     * notifyObserver and then forwarded to the next screen opened from onClick.
     */
    private String deviceId;
    private String deviceName;
    private String productCode;
    private String name;
    private String choose_language;
    private boolean enable_auto;
    private int startHour;
    private int endHour;
    private String wifiSsid;
    private String room_id;
    private String room_name;
    private String mac;

    @Override
    public void getIntentData(Intent intent) {
        deviceId = intent.getStringExtra("deviceId");
        deviceName = intent.getStringExtra("deviceName");
        productCode = intent.getStringExtra("product_code");
        name = intent.getStringExtra("name");
        choose_language = intent.getStringExtra("choose_language");
        // Missing extras fall back to auto-update off and a 0 to 0 hour window.
        enable_auto = getIntent().getBooleanExtra("enable_auto", false);
        startHour = getIntent().getIntExtra("start_hour", 0);
        endHour = getIntent().getIntExtra("end_hour", 0);
        wifiSsid = intent.getStringExtra("ssid");
        room_id = intent.getStringExtra("room_id");
        room_name = intent.getStringExtra("room_name");
        //add 2 for same with server_add
        mac = intent.getStringExtra("mac");
        // The converted value replaces the raw extra and is the one shown on screen.
        mac = NetworkUtil.macAdd2ForGenie(mac);
        if ("env_online".equals("env_monkey")){
            bt_remove.setVisibility(View.GONE);
        }
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig()
                .setFirstLayoutId(R.layout.activity_genie_info)
                .setTitleBarBuilder(new TitleBar.Builder().setShowProgressBar(false)
                        .setTitleStringId(R.string.device_more_title_details));
    }

    private BaseModel baseModel;
    private GenieBaseModel genieBaseModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EufyObservable.getInstance().add(this);
        baseModel = new BaseModel();
        genieBaseModel = new GenieBaseModel();
        if (mPresenter != null){
            RenveVikUserInfo  userInfo =
                    RenveVikAPP.mRealm.where(RenveVikUserInfo.class)
                    .equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();
            // The result arrives later in onLoadLanguageSucess or onLoadLanguageFailed, since this
            // activity is passed as the listener.
            mPresenter.loadLanguage(productCode,this);

            // A position of -1 means the stored zone is not in the localized list, so the raw
            // stored string is shown instead; otherwise the entry at that index, e.g. position 5
            // shows the sixth timezone_list item.
            int timezone = UserInfoUtils.getTimezonePosition(userInfo.getTimezone(),this);
            ArrayList<String> time_zone_list =  new ArrayList<String>();
            time_zone_list.addAll(Arrays.asList(getResources().getStringArray(R.array.timezone_list)));
            String info = String.format(getString(R.string.timezone_info), timezone == -1 ? userInfo.getTimezone() : time_zone_list.get(timezone));
            // to allow marquee effect ,must set it selected as true!!!
            TextView timezoneTv = (TextView) findViewById(R.id.timezone);
            timezoneTv.setSelected(true);
            // The last argument is passed as null.
            mPresenter.setText(deviceName, mac, wifiSsid, room_name, info, null);

            bt_remove = (Button) findViewById(R.id.bt_remove);
            if ("env_online".equals("env_monkey")
                    && bt_remove!=null){
                bt_remove.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is used here without a null check, unlike in onCreate.
        mPresenter.clearData();
        super.onDestroy();
        EufyObservable.getInstance().remove(this);
        if (genieBaseModel!=null) {
            genieBaseModel.cancelTag();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelled on pause as well as on destroy, so its work stops whenever the screen leaves
        // the foreground.
        if (genieBaseModel!=null) {
            genieBaseModel.cancelTag();
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.nameFrame:
                startActivity(new Intent(this, DeviceAliasNameEditActivity.class)
                        .putExtra("device_id", deviceId)
                        .putExtra("room_id", room_id)
                        .putExtra("device_name", deviceName)
                        .putExtra("product_code", productCode));

                break;
            case R.id.roomFrame:
                startActivity(new Intent(this, RoomEditActivity.class)
                        .putExtra("device_id", deviceId)
                        .putExtra("room_id", room_id)
                        .putExtra("product_code", productCode));
                break;
            case R.id.routerFrame:
                startActivity(new Intent(getApplicationContext(), HowToResetActivity.class)
                        .putExtra("product_code", productCode));
                break;
            case R.id.aboutTimezone:
                startActivity(new Intent(this, AboutTimeZoneActivity.class));
                break;
            case R.id.helpFrame:
                Intent intentFAQ = new Intent(getApplicationContext(), FAQActivity.class);
                intentFAQ.putExtra("deviceName",name);
                intentFAQ.putExtra("deviceId",deviceId);
                intentFAQ.putExtra("product_code",productCode);
                startActivity(intentFAQ);
                break;
            case R.id.chooseLanguageFrame:
                // The dialog opens on the index last confirmed by the server or set by the
                // language load, not on an unconfirmed wheel position.
                showChooseLanguageDialog(selectId);
                break;
            case R.id.firmware_update_frame:
                Intent intent = new Intent(getApplicationContext(), FirmwareUpdateSettingActivity.class);
                intent.putExtra("device_id", deviceId);
                intent.putExtra("enable_auto", enable_auto);
                intent.putExtra("start_hour", startHour);
                intent.putExtra("end_hour", endHour);
                intent.putExtra("product_code", productCode);
                startActivity(intent);
                break;
            case R.id.bt_remove:
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        new ConfirmDialog.Builder()
                                .setPositiveTextId(R.string.eh_yes)
                                .setNegativeTextId(R.string.account_settings_avatar_cancel)
                                .setStrMsgId(R.string.device_more_remove_device_window_texthint)
                                .setOnClickListener(this));
                break;
            //language dialog
            case R.id.tv_done:
                // The Done button lives inside the language dialog, which is why this activity is
                // its click listener.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A request is sent only when the wheel ended on a different item; choosing the
                // current language just closes the dialog.
                if (selectTempId != selectId) {
                    UpdateGenieRequestBean updateGenieRequestBean = new UpdateGenieRequestBean();
                    updateGenieRequestBean.device_id = deviceId;
                    // The wheel position indexes the presenter's language list directly, so both
                    // lists must share the same order.
                    updateGenieRequestBean.language = mPresenter
                            .getLanguageInfo().get(selectTempId);
                    baseModel.request(2, ConstantsUtil.URL_GENIE_UPDATE_GENIE,
                            JsonUtil .toJson(updateGenieRequestBean), this, 1);
                }
                break;
            // The positive button of the removal confirm dialog, which was given this activity as
            // its listener.
            case R.id.tv_positive:
                if (mPresenter != null) {
                    baseModel.request(1,
                            String.format(ConstantsUtil.URL_GENIE_REMOVE_GENIE, deviceId),
                            "", this, 3);
                }
                break;
            default:
                break;
        }
    }

    Button bt_remove;

    /**
     * Declared but never read or written here; the notifyObserver parameter of the same name
     * shadows it.
     */
    private int type;

    /**
     * Builds a bottom sheet with a wheel of language names, starting at the given index and
     * recording every finished scroll into selectTempId.
     */
    private void showChooseLanguageDialog(int select){
        ArrayList<String> languageNameArr = mPresenter
                .getLanguageNameInfo();
        // A null or empty list means the languages never loaded, so a no-network toast is shown
        // instead of an empty wheel.
        if (languageNameArr!=null && languageNameArr.size()>0){
            // Resetting the temporary choice keeps a Done press without scrolling from triggering
            // an update.
            selectTempId = select;
            dialog = new Dialog(this, R.style.DialogSlideAnim);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().
                    getColor(R.color.color_transparent)));
            View content = LayoutInflater.from(this).inflate(
                    R.layout.dialog_choose_language, (ViewGroup) mPresenter.getRootView(), false);
            View view = content.findViewById(R.id.tv_done);
            view.setOnClickListener(this);
            WheelView wheelView = (WheelView) content.findViewById(R.id.wv_choose_language);

            wheelView.setData(languageNameArr);
            wheelView.setDefault(select);
            wheelView.setOnSelectListener(this);
            dialog.setContentView(content);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            // Anchored to the bottom-left corner at zero offset and stretched to the full display
            // width, so the sheet spans the screen's bottom edge.
            wmlp.gravity = Gravity.BOTTOM | Gravity.START;
            wmlp.x = 0;
            wmlp.y = 0;
            wmlp.width = DimensionUtils.getDisplay().widthPixels;
            dialog.show();
        }else{
            ToastUtil.showToast(R.string.load_language_fail_no_network);
        }

    }

    /**
     * selectId is the confirmed language position; selectTempId is the pending wheel position,
     * applied to selectId only after a successful update.
     */
    private int selectId;
    private int selectTempId;
    private Dialog dialog;

    @Override
    public void endSelect(int id, String text) {
        // Only the final position after scrolling is kept; intermediate positions in selecting are
        // ignored.
        selectTempId = id;
    }

    @Override
    public void selecting(int id, String text) {

    }


    @Override
    public void onBefore(int id) {
        super.onBefore(id);
        DialogUtil.showLoadingDialog(
                getSupportFragmentManager(),new LoadingDialog.Builder());
    }

    @Override
    public void onAfter(boolean isSuccessful, int id) {
        super.onAfter(isSuccessful, id);
        DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
    }

    @Override
    public void onSuccess(String info, int id) {
        super.onSuccess(info, id);
        // Callback id 1 is the removal path: the local record goes, analytics fire, and a
        // non-cancelable dialog forces the user onward.
        if (id==1) {
            //delete device in local
            EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class)
                    .equalTo("id", deviceId).findFirst();
            if (device != null) {
                // Realm allows the delete only inside a write transaction; a missing record is
                // simply skipped.
                RenveVikAPP.mRealm.beginTransaction();
                device.deleteFromRealm();
                RenveVikAPP.mRealm.commitTransaction();
            }

            //ga
             RenveVikGaEventImpl.GARemoveDeviceEventUpload(this,productCode,deviceId);

            //show tip
            DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                    new ConfirmDialog.Builder().setStrMsgId( R.string.genie_removed_success_dialog)
                            .setPositiveTextId(R.string.eh_ok)
                            .setCancelable(false)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Observers hear event 9 before this screen is replaced by the
                                    // next-step screen with restart type 2 and then finishes.
                                    EufyObservable.getInstance()
                                            .notifyObservers(9, null);

                                    startActivity(new Intent(getApplicationContext(),
                                            WhatToDoNextActivity.class)
                                            .putExtra("restart_type", 2));
                                    finish();
                                }
                            }));
        }else if (id==2){
            // The pending wheel position is mapped through the presenter to become the new
            // confirmed index, and the language at that index is broadcast as event 18.
            selectId = mPresenter.getSelectedLanguageItemById(selectTempId);
            String language = mPresenter.getLanguageInfo().get(selectId);
            EufyObservable.getInstance().
                    notifyObservers(18, language);
            mPresenter.updateLanguaUI(selectId);
            DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                    new ConfirmDialog.Builder().setStrMsgId( R.string.device_more_genie_change_language_success)
                            .setPositiveTextId(R.string.eh_ok)
                            .setCancelable(false)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Unlike the removal path, this screen is not finished, so it
                                    // stays underneath the next-step screen.
                                    startActivity(new Intent(getApplicationContext(),
                                            WhatToDoNextActivity.class)
                                            .putExtra("restart_type", 1));
                                }
                            }));

        }
    }

    @Override
    public void notifyObserver(int type, Object object) {
        if (type == 7) {
            deviceName = (String) object;
            if (mPresenter!=null) {
                mPresenter.updateDeviceName(deviceName);
            }
        } else if (type == 8) {
            // The room payload is an id and a name joined by three asterisks, e.g. "r12***Kitchen"
            // gives room_id "r12" and room_name "Kitchen"; a string without the separator makes
            // room[1] throw.
            String room[] = ((String) object).split("\\*\\*\\*");
            room_id = room[0];
            room_name = room[1];
            if (mPresenter!=null) {
                mPresenter.updateRoomName(room_name);
            }
        }else if (21==type){
            enable_auto = true;
        }else if (22==type){
            enable_auto = false;
        }else if (23 == type){
            // period[0] is the start hour and period[1] the end hour, both forwarded to the
            // firmware screen on its next opening.
            int[] period = (int[])object;
            startHour = period[0];
            endHour = period[1];
        }
    }

    @Override
    public void onLoadLanguageSucess(List<LanguageBean> languageBeen) {
        mPresenter.updateLanguageDate(languageBeen);
        // With no language from the intent, the presenter picks its own default through the -1 id;
        // otherwise the intent's language name is looked up in the loaded list.
        if (TextUtils.isEmpty(choose_language)){
            selectId = mPresenter.getSelectedLanguageItemById(-1);
        }else{
            selectId = mPresenter.getSelectedLanguageItemByName(choose_language);
        }
        LogUtil.verbose(TAG, "Load sucess choose_language " + choose_language
                + " selectId " + selectId);
        mPresenter.updateLanguaUI(selectId);
    }

    @Override
    public void onLoadLanguageFailed(int response, String message) {
        LogUtil.w(TAG, "onLoadLanguageFailed errcode " + response);
        // The callback can arrive after the screen started closing, so UI updates are skipped
        // then.
        if ( isFinishing() ||  mPresenter == null) {
            LogUtil.e(TAG, "onLoadLanguageFailed mPresenter is null or  isFinishing");
            return;
        }
        // -1 tells the presenter that no language is selected.
        mPresenter.updateLanguaUI(-1);
    }
}
