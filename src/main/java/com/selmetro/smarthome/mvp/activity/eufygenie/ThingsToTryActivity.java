/*
 * Shows a tips screen whose title-bar right button either ends a sign-in flow (isFromAuth true) or
 * starts a sign-out from the device. For sign-out, a confirm dialog routes its positive button
 * back to this activity's onClick, which sends the request through a lazily created BaseModel.
 * onBefore and onAfter show and clear a loading dialog around that request. onSuccess shows a
 * success dialog whose OK notifies observers, opens WhatToDoNextActivity and finishes. In the
 * sign-in flow every back path, including the title-bar buttons, goes through onBackPressed, which
 * confirms and then closes the setup screens.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.content.Intent;
import android.view.View;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.BaseActivity;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.GenieBaseModel;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.presenter.eufygenie.impl.ThingsToTryPresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.ThingsToTryViewDelegateImpl;
import com.selmetro.smarthome.ui.main.SelmeTroActivityMainRefactor;

public class ThingsToTryActivity extends BaseActivity<ThingsToTryViewDelegateImpl, BaseModel, ThingsToTryPresenterImpl> {
    private boolean isFromAuth;
    private String device_id;
    private BaseModel baseModel;
    private GenieBaseModel genieBaseModel;
    @Override
    public Class<ThingsToTryPresenterImpl> getPresenterClass() {
        return ThingsToTryPresenterImpl.class;
    }

    @Override
    public void getIntentData(Intent intent) {
        // The flag defaults to false when the extra is absent, which selects the sign-out mode;
        // initActivityConfig, onClick and onBackPressed all branch on it.
        isFromAuth = intent.getBooleanExtra("isFromAuth", false);
        device_id = intent.getStringExtra("device_id");
    }

    @Override
    public BaseActivity.ActivityConfig initActivityConfig() {
        return new BaseActivity.ActivityConfig().setTitleBarBuilder(new TitleBar.Builder()
                .setTitleStringId(R.string.genie_things_to_try)
                .setRightStringId(isFromAuth ? R.string.bulb_group_add_bulbs_done : R.string.account_info_bt_signout)
                .setLeftImageId(isFromAuth ? -1 : 0)
                .setShowProgressBar(false)
        ).setFirstLayoutId(R.layout.activity_things_to_try)
                .setContentBackgroundColorId(R.color.white);
    }

    @Override
    public void initData() {
        if(mPresenter != null){
            mPresenter.setAlexaLearnMoreText(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The confirm dialog gets this activity as its listener, so its positive button arrives
        // here as tv_positive.
        if(v.getId()==R.id.rl_titlebar_right){
            if(isFromAuth){
                onBackPressed();
            }else{
                // pop up sign out tips
                DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder()
                        .setPositiveTextId(R.string.eh_yes)
                        .setNegativeTextId(R.string.account_settings_avatar_cancel)
                        .setStrMsgId(R.string.account_settings_signout_window_confirm)
                        .setOnClickListener(this) );
            }
        }else if(v.getId() == R.id.tv_positive){
            // sign out
            if(baseModel == null){
                // Created on the first sign-out tap and reused for any later tap.
                baseModel = new BaseModel();
            }
            // The device id is formatted into the URL and the body is empty; request id 3 is
            // passed, but the callbacks below ignore the id.
            baseModel.request(1, String.format(ConstantsUtil.URL_GENIE_SIGN_OUT_ALEXA, device_id), "", this, 3);
        }else if(v.getId() ==R.id.rl_titlebar_left){
            onBackPressed();
        }
    }

    @Override
    public void onBefore(int id) {
        // Runs for any request made through this activity, since the id is not checked.
        DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder());
    }

    @Override
    public void onSuccess(String json, int id) {
        super.onSuccess(json, id);
        DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder()
        .setStrMsgId(R.string.genie_things_to_try_sign_out_success)
        .setPositiveTextId(R.string.eh_ok)
        .setCancelable(false)
        .setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // notify observers of the sign out, then show the tips page
                EufyObservable.getInstance().notifyObservers(19,null);
                // restart_type 1 makes WhatToDoNextActivity show its sign-out tips layout.
                startActivity(new Intent(getApplicationContext() , WhatToDoNextActivity.class).putExtra("restart_type",1));
                // Finishing here keeps back navigation from returning to the signed-out screen.
                finish();
            }
        }) );
    }


    @Override
    public void onAfter(boolean result, int id) {
        // Dismisses on success and failure alike; only onSuccess goes on to show the result
        // dialog, so a failed sign-out leaves the user on this screen.
        DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Not cancelable, so the user must tap OK before the screens are closed.
        if(isFromAuth){
            DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder()
                    .setStrMsgId(R.string.genie_things_to_try_sign_in_success)
                    .setPositiveTextId(R.string.eh_ok)
                    .setCancelable(false)
                    .setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            // Closes every tracked activity except the main screen, then also
                            // closes the setup screens named below by their simple class names.
                            AppManager.getAppManager().finishAllActivityExcept(SelmeTroActivityMainRefactor.class.getSimpleName());
                            String[] activites = {"ChooseLanguageActivity",
                                    "ConfigDeviceActivity",
                                    "ChooseWifiActivity",
                                    "ReadyFoundDeviceActivity",
                                    "SelectDeviceActivity",
                                    "SetupAddActivity",
                                    "PreconfiguredDeviceHelp",
                                    "HowToResetBulbHelp",
                                    "HowToResetRobotHelp",
                                    "DeviceAddSuccessActivity",
                                    "RoomEditActivity",
                                    "DeviceAliasNameEditActivity",
                                    "ChooseWifiActivity",
                                    "ChooseWifiActivity",
                                    "SwitchBeforeConfigActivity",
                                    "WireUpGuideActivity",
                                    "InstallBulbHelpActivity",
                                    "SignIWAmazon2Activity",
                                    "SignIWAmazonActivity"};
                            AppManager.getAppManager().finishSpecifiedActivity(activites);
                            // The qualified super call is needed inside the anonymous listener; a
                            // plain onBackPressed() would re-enter this override and show the
                            // dialog again, since isFromAuth is still true.
                            ThingsToTryActivity.super.onBackPressed();
                        }
                    }));
        }else{
            super.onBackPressed();
        }
    }
}
