/*
 * Binds one device-list row to the current state of a Tuya device controller and turns the row's
 * switch toggles into device commands. processTuyaDeviceItemInfo reads the controller's
 * DeviceBean, share owner and today's schedule string, then sets icons, texts, opacity and switch
 * states. For robovac products it also derives a status code and stores it back on the controller
 * with setTuyaStatus. The last lines of that method read the stored values to choose the switch
 * image and to hide sButton when the status is 999. Offline rows are dimmed to 0.4 alpha through
 * traversalView, and updateSingleRowInternetDeviceStatus refreshes an item or group row on a
 * background thread.
 */
package com.selmetro.smarthome.ui.device.tuya_process.tuya_list_process;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.EufyDeviceListAdapter;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.device.T2103.DeviceListItemViewHolder;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.dortevex.devicefunction.model.robovac.RobovacStatus;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

public class TuyaDeviceListProcess {

    private static final String Log_Tag = "Test111111";
    private static final String TAG = "TuyaDeviceListProcess";
    /**
     * One shared instance, created on the first getInstance call. The class keeps no per-row
     * fields, so a single instance serves every row.
     */
    static TuyaDeviceListProcess tuyaDeviceListProcess;

    public static TuyaDeviceListProcess getInstance() {
        return tuyaDeviceListProcess == null ? tuyaDeviceListProcess = new TuyaDeviceListProcess() : tuyaDeviceListProcess;
    }

    /**
     * Expects view to be a ViewGroup, because traversalView casts it, and expects viewHolder to be
     * non-null. switchButton is made unclickable first, and no path in this method makes it
     * clickable again; the method only writes status codes to the controller and the view holder.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void processTuyaDeviceItemInfo(String product_code, final TuyaBaseController mController, View view,
                                          Context context, DeviceListItemViewHolder viewHolder,
                                          EufyDeviceListAdapter.DeviceOnCheckedChangeListener deviceOnCheckedChangeListener){
        Log.d(TAG, "processTuyaDeviceItemInfo() mController = "+ mController);
        try {
            viewHolder.switchButton.setClickable(false);
            DeviceBean deviceBean = mController.getDeviceBean();
            Log.d(TAG, "processTuyaDeviceItemInfo() deviceBean = "+ deviceBean);

            // grant_by 1 shows the "shared by" banner with the owner's name and 0 hides it. Any
            // other value leaves the visibility from the row's previous bind unchanged.
            int grant_by = mController.getGrantBy();
            if(grant_by == 1){
                viewHolder.shareInfo.setVisibility(View.VISIBLE);
                String shareFrom = String.format(context.getString(R.string.devices_text_shared_by_666), mController.getShareOwner());
                viewHolder.shareTv.setText(shareFrom);
                viewHolder.shareTv.setSelected(true);
            }else if(grant_by == 0){
                viewHolder.shareInfo.setVisibility(View.GONE);
            }

            // The schedule string comes from TuyaDeviceListScheduleShowProcess and is null when
            // there is no upcoming timer today. A null or empty string hides timerView.
            viewHolder.timerView.setVisibility(TextUtils.isEmpty(mController.getTodayScheduleString())? View.GONE:View.VISIBLE);
            viewHolder.timerTv.setText(mController.getTodayScheduleString() + " "+
                    RenveVikAPP.context().getString(R.string.eh_on));

            if(deviceBean != null){
                // Brings every leaf view back to full opacity, undoing the 0.4 dimming that the
                // offline paths apply to the same row.
                traversalView((ViewGroup) view, 1f);
                viewHolder.switchButton.setEnabled(true);
                if(view != null) {
                    view.setBackgroundResource(R.drawable.item_selector);
                }
                // When both flags are true, the LAN icon wins. When both are false, the network
                // icon keeps whatever image it had before.
                boolean ifLan = deviceBean.getIsLocalOnline();
                boolean ifWlan = deviceBean.isCloudOnline();
                Log.d(TAG, "processTuyaDeviceItemInfo() ifLan = "+ ifLan + ", ifWlan = "+ ifWlan
                        + ", deviceBean.getIsOnline() = "+ deviceBean.getIsOnline());
                // Offline falls through to the switch icon and sButton visibility update at the end
                // of the method.
                if(!deviceBean.getIsOnline()){
                    progressOfflineUI(product_code, view, context, viewHolder, mController);
                } else {
                    if(ifLan){
                        viewHolder.netImg.setImageResource(R.drawable.list_icon_lan);
                    }else if(ifWlan) {
                        viewHolder.netImg.setImageResource(R.drawable.home_list_network);
                    }
                    if(!viewHolder.sButton.isClickable()){
                        viewHolder.sButton.setClickable(true);
                    }
                    // A robovac product code requires the controller to be a
                    // RobovacTuyaController. The cast is not guarded, and a ClassCastException is
                    // not caught below.
                    if(ProductTypeUtils.isTuyaRobovacProduct(product_code)) {// robovac
                        RobovacTuyaController robovacTuyaController = (RobovacTuyaController) mController;
                        RobovacStatus robovacStatus = robovacTuyaController.getRobovacStatus();
                        viewHolder.switchButton.setClickable(false);
                        if (robovacStatus != null) {
                            // Only a charger_status of 1 counts as charging.
                            boolean ifCharging = robovacStatus.getCharger_status() == 1;
                            int error_code = robovacStatus.getError_code();
                            // A nonzero error code shows the error text. The mode 6 and mode 7
                            // handling further down can still overwrite it.
                            if (error_code != 0) {
                                viewHolder.deviceStatus.setText(context.getString(R.string.robo_main_status_error));
                            } else {
                                int bpercent = robovacStatus.getBattery_capacity();
                                if (ifCharging) {
                                    // Only mode 6 counts as abnormal (see ifRobotAbnormalMode).
                                    // Example: on LAN the shown mode is 6, over the cloud
                                    // getMode() also gives 6, and with neither connection it is 0.
                                    if (ifRobotAbnormalMode(robovacStatus.getMode())) {
                                        int mummy = 0;
                                        if(ifLan){
                                            mummy = 6;
                                        } else if(ifWlan ){
                                            try {
                                                mummy = robovacStatus.getMode();
                                            } catch (Exception e) {}
                                        }
                                        viewHolder.deviceStatus.setText(DeviceUtils.intWorkModeToString(context, mummy));
                                    } else {
                                        // Example: 94 percent while charging shows the charging
                                        // text, while 95 percent or more shows the sleeping text.
                                        viewHolder.deviceStatus.setText(bpercent < 95 ? context.getString(R.string.robo_main_status_charging)
                                                : context.getString(R.string.robo_main_status_sleeping));
                                    }
                                } else {
                                    Log.d("tlist", "ifRobotAbnormalMode(robovacStatus.getMode()) = "+
                                            ifRobotAbnormalMode(robovacStatus.getMode())+
                                            ", mode = "+ robovacStatus.getMode());
                                    int robo_Mode = -1;
                                    // This uses the same derivation as the charging branch; any
                                    // mode other than 6 is shown as reported.
                                    if(ifRobotAbnormalMode(robovacStatus.getMode())){
                                        int mummy = 0;
                                        if(ifLan){
                                            mummy = 6;
                                        } else if(ifWlan ){
                                            try {
                                                mummy = robovacStatus.getMode();
                                            } catch (Exception e) {}
                                        }
                                        robo_Mode = mummy;
                                    } else {
                                        robo_Mode = robovacStatus.getMode();
                                    }
                                    viewHolder.deviceStatus.setText(DeviceUtils.intWorkModeToString(context, robo_Mode));
                                }
                            }
                            // Runs whether or not there is an error code, so modes 6 and 7 replace
                            // any status text set above.
                            int mode = robovacStatus.getMode();
                            if (!(mode == 7 || mode == 6)) { // not abnormal status
                                if (!viewHolder.sButton.isEnabled()) {
                                    viewHolder.sButton.setEnabled(true);
                                }
                                // Example: mode 2 sets status 10 while charging and 11 otherwise.
                                // Modes 0, 3 and 240 always set 10.
                                if (getIfSwitchModeChecked(mode)) {
                                    mController.setTuyaStatus(ifCharging ? 10 : 11);
                                } else {
                                    mController.setTuyaStatus(10);
                                }
                            } else {
                                if (viewHolder.sButton.isEnabled()) {
                                    viewHolder.sButton.setEnabled(false);
                                }
                                // Mode 7 shows the t2107_device_mcu_status_abnormal text and mode
                                // 6 shows the firm_update_texthint_updating text. For mode 7 the
                                // controller status is left as it was.
                                viewHolder.deviceStatus.setText(mode == 7 ? R.string.t2107_device_mcu_status_abnormal
                                        : R.string.firm_update_texthint_updating);
                            }
                            // Mode 6 forces status 999, which the last lines of the method turn
                            // into an invisible sButton.
                            if(ifRobotAbnormalMode(robovacStatus.getMode())){
                                mController.setTuyaStatus(999);
                            }
                        } else {
                            // A robovac that is online but has no status object is drawn exactly
                            // as offline.
                            Log.d("tlist", "------curStatus.getCleaningStatus() = " + robovacStatus);
                            progressOfflineUI(product_code, view, context, viewHolder, mController);
                        }
                    }
                }

            } else {// device offline
                // A missing DeviceBean is treated as offline. This path matches progressOfflineUI,
                // except that it also makes sButton unclickable and leaves sProgress alone.
                traversalView((ViewGroup) view, 0.4f);
                viewHolder.netImg.setVisibility(View.VISIBLE);
                viewHolder.netImg.setImageResource(R.drawable.home_list_offline);
                viewHolder.bulbImgItem.setVisibility(View.GONE);
                if(ProductTypeUtils.isTuyaRobovacProduct(product_code)){
                    // Status type 101 is set only for robovacs, while status 999 is set for every
                    // product.
                    mController.setTuyaStatusType(101);
                }
                mController.setTuyaStatus(999);
                if(viewHolder.sButton.isClickable()){
                    viewHolder.sButton.setClickable(false);
                }
                viewHolder.deviceStatus.setVisibility(View.VISIBLE);
                viewHolder.switchButton.setCheckedNoEvent(false);
                viewHolder.switchButton.setEnabled(false);
                viewHolder.deviceStatus.setText(context.getString(R.string.eh_offline));
                if(view != null){
                    view.setBackgroundColor(context.getResources().getColor(R.color.device_offline_background_color));
                }

            }
            // Both lines read the type and status that the branches above stored on the
            // controller, so they must stay after every branch.
            viewHolder.switchImg.updateImgSrc(product_code, mController.getTuyaStatusType(), mController.getTuyaStatus());
            viewHolder.sButton.setVisibility(mController.getTuyaStatus() == 999 ? View.INVISIBLE : View.VISIBLE);
        } catch (IllegalStateException e){
            // Only an exception whose text mentions deletion by another thread notifies the
            // listener and resets the buttons. Any other IllegalStateException is swallowed with
            // the row left as it is.
            if (e.toString().contains("Was it deleted by another thread")) {
                if(deviceOnCheckedChangeListener != null){
                    deviceOnCheckedChangeListener.deviceNoLongerExist();
                }
                viewHolder.sButton.setClickable(true);
                viewHolder.switchButton.setClickable(false);
            }
        } catch (ArrayIndexOutOfBoundsException e){
            // An index error leaves sButton clickable and switchButton unclickable.
            viewHolder.sButton.setClickable(true);
            viewHolder.switchButton.setClickable(false);
        }

    }

    /**
     * Shared offline rendering, used when the bean reports the device offline or a robovac has no
     * status. The view must contain R.id.sProgress, which is hidden here.
     */
    private void progressOfflineUI(String product_code, View view, Context context,
                                   DeviceListItemViewHolder viewHolder, TuyaBaseController mController) throws IllegalStateException {
        traversalView((ViewGroup) view, 0.4f);

        viewHolder.netImg.setVisibility(View.VISIBLE);
        viewHolder.netImg.setImageResource(R.drawable.home_list_offline);
        viewHolder.bulbImgItem.setVisibility(View.GONE);
        if(ProductTypeUtils.isTuyaRobovacProduct(product_code)){
            mController.setTuyaStatusType(101);
        }
        mController.setTuyaStatus(999);
        viewHolder.deviceStatus.setVisibility(View.VISIBLE);
        viewHolder.switchButton.setCheckedNoEvent(false);
        viewHolder.switchButton.setEnabled(false);
        viewHolder.deviceStatus.setText(context.getString(R.string.eh_offline));
        view.findViewById(R.id.sProgress).setVisibility(View.GONE);
        if(view != null){
            view.setBackgroundColor(context.getResources().getColor(R.color.device_offline_background_color));
        }
    }

    /**
     * Returns false for modes 0, 3, 6, 7, 240 and 999 and true for any other value. For example,
     * mode 5 gives true and mode 3 gives false.
     */
    public static boolean getIfSwitchModeChecked(int workMode){
        boolean ifChecked = false;
        if(workMode != 0 && workMode != 240 && workMode != 3 && workMode != 999
                && workMode != 6 && workMode != 7){
            ifChecked = true;
        }
        return ifChecked;
    }

    /**
     * The analytics event is logged for every product. Only robovacs get a command, and
     * playOrPause receives the inverse of ifChecked, so a checked switch passes false.
     */
    public void processOnTuyaSwitchButtonCheckedChange(TuyaBaseController mController, Activity activity,
                                                       OnCmdExecuteCallback mOnCmdExecuteCallback,
                                                       boolean ifChecked){
        Log.d("tuya","processOnTuyaSwitchButtonCheckedChange mController = "+ mController
                + ", ifChecked = "+ ifChecked);
        RenveVikGaEventImpl.GADeviceListControlTurnOnOffStartStop(activity, mController.getProduct_code(),
                false, mController.getTuyaDeviceId(), ifChecked);
        if (mController != null && ProductTypeUtils.isTuyaRobovacProduct(mController.getProduct_code())){
            Log.d("tuya","process Robovac.....");
            ((RobovacTuyaController)mController).playOrPause(!ifChecked, mOnCmdExecuteCallback);
        }
    }

    /**
     * Recurses into nested groups and sets alpha only on leaf views. Group views keep their own
     * alpha, so the dimming does not compound at each level.
     */
    public static void traversalView(ViewGroup viewGroup, float alpha) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {

            View v = viewGroup.getChildAt(i);
            if (v instanceof ViewGroup) {

                traversalView((ViewGroup) v, alpha);
            } else {

                v.setAlpha(alpha);
            }
        }
    }

    /**
     * Each call starts a new thread. isIfGroup chooses between the group helper and the
     * single-device helper, and both receive the row position and the handler.
     */
    public void updateSingleRowInternetDeviceStatus(final int position, final Handler handler,
                                                    final DeviceListItem item, final boolean ifOn){
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(!item.isIfGroup()){
                    DeviceUtils.getSingleInternetDeviceStatusWithCallback(position, item.getProductCode(),
                            item.getDevice_id(), handler, item.getCurHttpStatus(), ifOn);
                } else {
                    GroupUtils.getSingleGroupStatusWithCallback(position,item.getProductCode() ,
                            item.getGroup_id(),
                            item.getLightGroupStatus(), handler, ifOn );
                }

            }
        }).start();
    }

    /**
     * True only for mode 6. All other modes, including 7, return false.
     */
    boolean ifRobotAbnormalMode(int mode){
        boolean ifAb = false;
        if(mode == 6){
            ifAb = true;
        }
        return ifAb;
    }
}
