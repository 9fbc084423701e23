/*
 * View model behind a schedule editing screen for one device, coordinating the host activity (as
 * EditScheduleVAction), a settings dialog callback and the network helpers. The constructor
 * resolves the device from the intent's "deviceId", and onCreate loads the timer passed in the
 * intent or builds a default one-time timer at 08:00. For a one-time timer it copies the time and
 * action into weekly_repeat_option, which then acts as the working copy that the dialog callback
 * edits and the save path reads. saveSchedule turns the chosen weekdays and time into a request
 * and sends it either to TuyaNetworkHelper (add or update) or to RetrofitHelper. onCreate must run
 * before the other methods, since they dereference timerOption.
 */
package com.dortevex.renvevik.schedule.vmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.SaveSingleTimerRequestBody;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorModeLightOption;
import com.dortevex.core.netscene.respond.ColorTempOption;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.LuminousOption;
import com.dortevex.core.netscene.respond.OnOffOption;
import com.dortevex.core.netscene.respond.OneTimeOption;
import com.dortevex.core.netscene.respond.PlugOption;
import com.dortevex.core.netscene.respond.SaveDeviceTimerResponse;
import com.dortevex.core.netscene.respond.TimerAction;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.WeeklyRepeatOption;
import com.dortevex.core.netscene.respond.WhiteModeLightOption;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.ITuyaDevice;
import com.dortevex.renvevik.schedule.BulbSettingDialogHelper;
import com.dortevex.renvevik.schedule.model.DeviceScheduleBean;
import com.dortevex.renvevik.schedule.vaction.EditScheduleVAction;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Implements the dialog callback so that onDialogDone writes the user's bulb or plug settings
 * straight into timerOption.
 */
public class EditScheduleVModel extends BaseViewModel<BaseModel, EditScheduleVAction> implements BulbSettingDialogHelper.IOnDialogDoneCallback {

    /**
     * Looked up once in the constructor and read by every product-type branch, so later calls need
     * it to be non-null.
     */
    private  Device device = null;
    private String deviceId = null;
    /**
     * Null until onCreate runs, then reassigned only there; every other method assumes it is set.
     */
    private TimerOptionWithUpdateMsg timerOption = null;

    // 是否修改过
    private boolean dataModified = false;

    /**
     * The cast requires the host activity to implement EditScheduleVAction, otherwise construction
     * throws ClassCastException.
     */
    public EditScheduleVModel(Activity activity) {
        super(activity);
        this.viewAction = (EditScheduleVAction) activity;
        deviceId = this.activity.getIntent().getStringExtra("deviceId");
        device = DeviceManager.getInstance().getDeviceById(deviceId);
    }


    /**
     * Re-reads the intent extra when the cached id is null or empty, so a missing id is looked up
     * again on each call.
     */
    public String getDeviceId(){
        if(TextUtils.isEmpty(deviceId)){
            deviceId = activity.getIntent().getStringExtra("deviceId");
        }

        return deviceId;
    }

    /**
     * After onCreate this is non-null for a one-time timer, but for a weekly timer it is whatever
     * the intent carried and may be null.
     */
    public WeeklyRepeatOption getWeeklyRepeatOption(){
        return timerOption.weekly_repeat_option;
    }

    /**
     * No model layer is used; the view model calls the network helpers itself.
     */
    @Override
    protected BaseModel createModel() {
        return null;
    }


    @Override
    public void onCreate() {
        timerOption = activity.getIntent().getParcelableExtra("timer_option_with_update_msg");

        LogUtil.d(this, "initComp() msg = " + timerOption);

        // With no timer in the intent, the screen starts a new enabled one-time timer at 08:00
        // with no action set yet.
        if(timerOption == null){
            timerOption = new TimerOptionWithUpdateMsg();
            timerOption.enabled = true;
            timerOption.schedule_type = "one_time_only";
            timerOption.one_time_option = new OneTimeOption();
            timerOption.one_time_option.start_hour = 8;
            timerOption.one_time_option.start_minute = 0;
        }

        WeeklyRepeatOption weeklyRepeatOption = null;

        // The one-time fields are mirrored into weekly_repeat_option so later code has one place
        // to read and edit; timer_action is a shared reference, so edits through either option
        // change the same object. This branch requires one_time_option to be non-null.
        if("one_time_only".equals(timerOption.schedule_type)){
            if(timerOption.weekly_repeat_option == null){
                timerOption.weekly_repeat_option = new WeeklyRepeatOption();
            }
            weeklyRepeatOption = timerOption.weekly_repeat_option;
            weeklyRepeatOption.start_hour = timerOption.one_time_option.start_hour;
            weeklyRepeatOption.start_minute = timerOption.one_time_option.start_minute;
            weeklyRepeatOption.timer_action = timerOption.one_time_option.timer_action;
        }else if("weekly_repeat".equals(timerOption.schedule_type)){
            weeklyRepeatOption = timerOption.weekly_repeat_option;
        }
        // The timer header is shown even when no action exists; the action views below are shown
        // only when one does.
        viewAction.showDeviceTimer(device, timerOption);

        LogUtil.d(this, "onCreate() weeklyRepeatOption = " + weeklyRepeatOption);
        if(weeklyRepeatOption != null){
            LogUtil.d(this, "onCreate() weeklyRepeatOption.timer_action = " + weeklyRepeatOption.timer_action);
        }
        String productCode = device.getProductCode();
        if(weeklyRepeatOption != null && weeklyRepeatOption.timer_action != null){
            // For sensor-type products, SchedulesUtils.upgradeColorLightOption is run on the
            // action before the color light option is displayed.
            if(ProductsConstantsUtils.isSensorType(productCode)){
                SchedulesUtils.upgradeColorLightOption(productCode, weeklyRepeatOption.timer_action);
                viewAction.showColorLightOption(weeklyRepeatOption.timer_action.color_light_option);
            }else if(ProductsConstantsUtils.isT1012(productCode)){
                viewAction.showLightOption(weeklyRepeatOption.timer_action.light_option);
            }else if(ProductsConstantsUtils.isPlug(productCode) || ProductsConstantsUtils.isSwitch(productCode)){
                if(weeklyRepeatOption.timer_action.plug_option == null){
                    weeklyRepeatOption.timer_action.plug_option = new PlugOption();
                }
                if(weeklyRepeatOption.timer_action.plug_option.onoff_option == null){
                    weeklyRepeatOption.timer_action.plug_option.onoff_option = new OnOffOption();
                }
                viewAction.showPlugOption(weeklyRepeatOption.timer_action.plug_option);
            }
        }

    }


    /**
     * True only for product codes that ProductsConstantsUtils classifies as thermostat type.
     */
    public boolean isSpecialProduct(){
        String productCode = device.getProductCode();
        return ProductsConstantsUtils.isThermostatType(productCode);
    }

    /**
     * Sends the edited timer; with no action chosen it only refreshes the view, sends nothing and
     * never calls netCallback. An empty or null weekDay saves a one-time timer, otherwise a weekly
     * one. On the ITuyaDevice path onStart is fired before the request and the result is reported
     * through netCallback.
     */
    public void saveSchedule(int[] weekDay, int hour, int min, NetCallback<SaveDeviceTimerResponse> netCallback) {
        if(timerOption.weekly_repeat_option == null || timerOption.weekly_repeat_option.timer_action == null){
            viewAction.refreshView();
        }else {
            // The enabled flag is carried over unchanged from the loaded or default timer.
            SaveSingleTimerRequestBody requestBody = buildSaveRequest(weekDay, hour, min, timerOption.enabled);
            if (device instanceof ITuyaDevice) {
                if (netCallback != null) {
                    netCallback.onStart();
                }

                // A request with no timer_id creates a new timer; one with an id updates the
                // existing timer.
                if(TextUtils.isEmpty(requestBody.timer_id)){

                    LogUtil.d(this, "request() add");

                    TuyaNetworkHelper.addSchedule(requestBody, new IRequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // The add and update paths log with different first arguments, "0"
                            // here and "1" in the update callback.
                            TuyaNetworkHelper.addOperationLog("0", deviceId, deviceId, null);

                            if (netCallback != null) {
                                // The callback's result object is not read; the success response
                                // is rebuilt from the request that was sent.
                                netCallback.onSuccess(buildSaveResponse(requestBody));
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            if (netCallback != null) {
                                // The helper's errorCode is discarded and the fixed code 206 is
                                // reported together with errorMsg.
                                netCallback.onFail(206, errorMsg);
                            }
                        }
                    });
                }else{
                    LogUtil.d(this, "request() update");

                    TuyaNetworkHelper.updateBulbScheduleData(requestBody, new IRequestCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            TuyaNetworkHelper.addOperationLog("1", deviceId, deviceId, null);

                            if (netCallback != null) {
                                netCallback.onSuccess(buildSaveResponse(requestBody));
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            if (netCallback != null) {
                                netCallback.onFail(206, errorMsg);
                            }
                        }
                    });
                }
            } else {
                // Other devices pass netCallback straight to RetrofitHelper, so this method does
                // not call onStart for them.
                RetrofitHelper.saveSingleTimer(requestBody, netCallback);
            }
        }
    }

    /**
     * Builds the request from device fields and the working copy; the weekly branch assigns
     * timerOption.weekly_repeat_option itself, so setting its hour, minute and weekdays also
     * changes the view model's state.
     */
    private SaveSingleTimerRequestBody buildSaveRequest(int[] weekDay, int hour, int min, boolean isOn) {
        SaveSingleTimerRequestBody requestBody = new SaveSingleTimerRequestBody();
        requestBody.device_id = device.getId();
        requestBody.product_code = device.getProductCode();
        requestBody.enabled = isOn;
        requestBody.timer_id = timerOption.timer_id;
        if (weekDay == null || weekDay.length == 0) {
            requestBody.schedule_type = "one_time_only";
            requestBody.one_time_option = new OneTimeOption();

            Calendar calendar = Calendar.getInstance();
            int h = calendar.get(Calendar.HOUR_OF_DAY);
            int m = calendar.get(Calendar.MINUTE);

            // A one-time time that is not later than now is scheduled for tomorrow: at 14:30,
            // choosing 14:30 or 14:10 targets tomorrow, while 14:31 stays today.
            if (hour < h || (hour == h && min <= m)) {
                //如果比当前时间早，就在明天执行，今天之前执行过。
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            requestBody.one_time_option.target_year = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so adding 1 gives 1–12.
            requestBody.one_time_option.target_month = calendar.get(Calendar.MONTH) + 1;
            requestBody.one_time_option.target_day = calendar.get(Calendar.DAY_OF_MONTH) ;
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 1 gives Sunday=0
            // through Saturday=6.
            requestBody.one_time_option.target_weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            requestBody.one_time_option.start_hour = hour;
            requestBody.one_time_option.start_minute = min;
            // The action comes from the working copy because the dialog edits land there;
            // saveSchedule has already checked that it is non-null.
            requestBody.one_time_option.timer_action = timerOption.weekly_repeat_option.timer_action;
        } else {
            requestBody.schedule_type = "weekly_repeat";
            requestBody.weekly_repeat_option = timerOption.weekly_repeat_option;
            requestBody.weekly_repeat_option.start_hour = hour;
            requestBody.weekly_repeat_option.start_minute = min;
            requestBody.weekly_repeat_option.weekdays = weekDay;
        }

        LogUtil.d(this, "getRequestBody() body = " +requestBody);

        return requestBody;
    }

    /**
     * Mirrors the request's fields into a response with res_code fixed at 1, so callers can handle
     * both network paths the same way.
     */
    private SaveDeviceTimerResponse buildSaveResponse(SaveSingleTimerRequestBody requestBody) {
        SaveDeviceTimerResponse response = new SaveDeviceTimerResponse();
        response.res_code = 1;
        response.enabled = requestBody.enabled;
        response.timer_id = requestBody.timer_id;
        response.schedule_type = requestBody.schedule_type;
        response.weekly_separate_option = requestBody.weekly_separate_option;
        response.one_time_option = requestBody.one_time_option;
        response.weekly_repeat_option = requestBody.weekly_repeat_option;
        return response;
    }


    @Override
    public void onDialogDone(DeviceScheduleBean bean) {
        // Once the dialog has been confirmed, isDataModified reports true for the rest of this
        // view model's life.
        dataModified = true;
        viewAction.finishEdit();
        LogUtil.d(this, "onDialogDone() bean = " + bean);
        // Creates the working copy and its action when missing, so a timer loaded without them can
        // still be edited.
        if(timerOption.weekly_repeat_option == null){
            timerOption.weekly_repeat_option = new WeeklyRepeatOption();
        }
        if(timerOption.weekly_repeat_option.timer_action == null){
            timerOption.weekly_repeat_option.timer_action = new TimerAction();
        }
        String productCode = device.getProductCode();
        // Sensor-type products store a color light option; mode 1 writes brightness and RGB into
        // color_mode_option, and any other mode writes brightness and color temperature into
        // white_mode_option. The branch for the other mode is left untouched.
        if(ProductsConstantsUtils.isSensorType(productCode)){
            if(timerOption.weekly_repeat_option.timer_action.color_light_option == null){
                timerOption.weekly_repeat_option.timer_action.color_light_option = new ColorLightOption();
            }
            ColorLightOption colorLightOption = timerOption.weekly_repeat_option.timer_action.color_light_option;
            colorLightOption.setTurnOn(bean.isTurnOn());
            colorLightOption.mode = bean.getMode();

            if(1 == colorLightOption.mode){
                if(colorLightOption.color_mode_option == null){
                    colorLightOption.color_mode_option = new ColorModeLightOption();
                }

                if(colorLightOption.color_mode_option.luminous_option == null){
                    colorLightOption.color_mode_option.luminous_option = new LuminousOption();
                }
                colorLightOption.color_mode_option.luminous_option.luminous = bean.getLuminous();
                colorLightOption.color_mode_option.red = bean.getRed();
                colorLightOption.color_mode_option.green = bean.getGreen();
                colorLightOption.color_mode_option.blue = bean.getBlue();
            }else{
                //白光模式
                if(colorLightOption.white_mode_option == null){
                    colorLightOption.white_mode_option = new WhiteModeLightOption();
                }
                if(colorLightOption.white_mode_option.luminous_option == null){
                    colorLightOption.white_mode_option.luminous_option = new LuminousOption();
                }
                colorLightOption.white_mode_option.luminous_option.luminous = bean.getLuminous();
                if(colorLightOption.white_mode_option.color_temp_option == null){
                    colorLightOption.white_mode_option.color_temp_option = new ColorTempOption();
                }
                colorLightOption.white_mode_option.color_temp_option.color_temp = bean.getColorTemp();
            }
        }else if(ProductsConstantsUtils.isT1012(productCode)){
            // Products that isT1012 accepts use the plain light option, filled in by
            // applyLightSettings.
            applyLightSettings( bean);
        }else if(ProductsConstantsUtils.isPlug(productCode) || ProductsConstantsUtils.isSwitch(productCode)){
            // Plugs and switches keep only the on/off state from the dialog.
            if(timerOption.weekly_repeat_option.timer_action.plug_option == null){
                timerOption.weekly_repeat_option.timer_action.plug_option = new PlugOption();
            }
            if(timerOption.weekly_repeat_option.timer_action.plug_option.onoff_option == null){
                timerOption.weekly_repeat_option.timer_action.plug_option.onoff_option = new OnOffOption();
            }
            timerOption.weekly_repeat_option.timer_action.plug_option.onoff_option.setTurnOn(bean.isTurnOn());
        }

        // Re-shows the edited option using the same product-type order as onCreate, so the view
        // reflects the new settings.
        if (timerOption != null && timerOption.weekly_repeat_option != null) {
            WeeklyRepeatOption weeklyRepeatOption = timerOption.weekly_repeat_option;
            if(ProductsConstantsUtils.isSensorType(productCode)){
                viewAction.showColorLightOption(weeklyRepeatOption.timer_action.color_light_option);
            }else if(ProductsConstantsUtils.isT1012(productCode)){
                viewAction.showLightOption(weeklyRepeatOption.timer_action.light_option);
            }else if(ProductsConstantsUtils.isPlug(productCode) || ProductsConstantsUtils.isSwitch(productCode)){
                viewAction.showPlugOption(weeklyRepeatOption.timer_action.plug_option);
            }
        }
    }

    /**
     * Creates any missing link in the chain from action to light option, then sets on/off,
     * brightness and color temperature from the bean. It expects weekly_repeat_option to be
     * non-null, which onDialogDone guarantees.
     */
    private void applyLightSettings(DeviceScheduleBean bean) {
        WeeklyRepeatOption weeklyRepeatOption = timerOption.weekly_repeat_option;
        if(weeklyRepeatOption.timer_action == null){
            weeklyRepeatOption.timer_action = new TimerAction();
        }
        TimerAction timerAction = timerOption.weekly_repeat_option.timer_action;
        if(timerAction.light_option == null){
            timerAction.light_option = new LightOption();
        }
        LightOption lightOption = timerOption.weekly_repeat_option.timer_action.light_option;
        if(lightOption.onoff_option == null){
            lightOption.onoff_option = new OnOffOption();
        }
        lightOption.onoff_option.setTurnOn(bean.isTurnOn());
        if(lightOption.luminous_option == null){
            lightOption.luminous_option = new LuminousOption();
        }
        lightOption.luminous_option.luminous = bean.getLuminous();
        if(lightOption.color_temp_option == null){
            lightOption.color_temp_option = new ColorTempOption();
        }
        lightOption.color_temp_option.color_temp = bean.getColorTemp();
    }



    // 是否修改
    public boolean isDataModified(int[] selectWeekDay,int selectHour,int selectMin ) {
        // A confirmed dialog counts as a change, whatever the time or days now are.
        if(dataModified){
            return true;
        }

        LogUtil.d(this, "isDataModified() weekdays = " + Arrays.toString(selectWeekDay) + ", startHour = " + selectHour + ", startMin = " + selectMin);
        LogUtil.d(this, "isDataModified() mTimerOptionWithUpdateMsg = " + timerOption);

         try {
             // Weekdays are compared only when either side is non-empty, so null and an empty
             // array count as equal; stored {1,3} against selected {1,3} passes, while {1,3}
             // against {1} reports a change.
             int[] weekdays = timerOption.weekly_repeat_option == null ? null : timerOption.weekly_repeat_option.weekdays;
             if((weekdays != null && weekdays.length != 0) || (selectWeekDay != null && selectWeekDay.length != 0)){
                 if (!Arrays.equals(selectWeekDay, weekdays)) {
                     LogUtil.d(this, "isDataModified() Arrays");
                     return true;
                 }
             }

             // One-time timers are compared with one_time_option, whose time onCreate also copied
             // into the working copy.
             if ("one_time_only".equals(timerOption.schedule_type)) {

                 if (selectHour != timerOption.one_time_option.start_hour || selectMin != timerOption.one_time_option.start_minute) {
                     LogUtil.d(this, "isDataModified() ONE_TIME_ONLY");
                     return true;
                 }
             }

             if ("weekly_repeat".equals(timerOption.schedule_type)) {
                 // For weekly timers, a missing weekly_repeat_option counts as modified. After a
                 // weekly save, buildSaveRequest has already written the saved time into this
                 // option.
                 if (timerOption.weekly_repeat_option == null || selectHour != timerOption.weekly_repeat_option.start_hour || selectMin != timerOption.weekly_repeat_option.start_minute) {
                     LogUtil.d(this, "isDataModified() WEEKLY_REPEAT");
                     return true;
                 }
             }
         }catch (Exception e) {
             e.printStackTrace();
         }

         return false;
    }
}
