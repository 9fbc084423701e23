/*
 * Keeps the bulb control screen in line with the device: on create it registers for data and
 * working-status updates, builds a command parameter from the bulb, and draws the page. Each data
 * change rebuilds or updates that parameter, redraws the page through initPage, refreshes
 * recommended effects and checks for a weak signal. User actions (power switch, brightness, mode,
 * favorite, recommended effect) change the parameter or send commands to the bulb. Scene mode is
 * kept as a flag because the bulb's light mode has no scene value. Destroy undoes the
 * registrations made in onCreate.
 */
package com.dortevex.renvevik.bulb.vmodel.base;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.ApplyRecommendRequestBody;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorModeLightOption;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.ColorTempOption;
import com.dortevex.core.netscene.respond.FavoriteActionOption;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.LuminousOption;
import com.dortevex.core.netscene.respond.OnOffOption;
import com.dortevex.core.netscene.respond.SingleDeviceStatusV2Response;
import com.dortevex.core.netscene.respond.TimerOption;
import com.dortevex.core.netscene.respond.TimerOptionWithUpdateMsg;
import com.dortevex.core.netscene.respond.WhiteModeLightOption;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.core.storage.sharePref.SpHelper;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteItem;
import com.dortevex.renvevik.bulb.model.RecommendEffectData;
import com.dortevex.renvevik.bulb.ui.dialog.BulbEditFavoriteDialog;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.bulb.util.BulbPlayMusicUtil;
import com.dortevex.renvevik.bulb.vmodel.BulbFavoritesDialogViewModel;
import com.dortevex.renvevik.commonmodule.utils.WeakSignalUtils;
import com.dortevex.renvevik.device.ITuyaDevice;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbCommandParameter;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.lib_tuya.net.TuyaNetworkHelper;

/**
 * 描述：灯泡设备页面的基类
 */
public abstract class BulbControllerVModel extends BulbSelectVModel implements OnDataObserver<Bulb>,
        OnWorkingStatusListener<Bulb>, BulbView.OnBulbCheckListener,
        BulbView.OnBulbBrightnessListener {


    /**
     * Holds the bulb's current command state; created in onCreate and on the first data change,
     * then updated through updateBulb.
     */
    protected BulbCommandParameter commandParameter = null;


    /**
     * Set from the device's 24-hour clock setting in onCreate and passed to each online-status
     * update of the top layout.
     */
    private boolean isSupported = false;
    /**
     * Time of the last user brightness change of type 1. Starting at -1 means the first initPage
     * always applies brightness, since the gap to now is far above 1000 ms.
     */
    private long lastBrightnessTime = -1;
    public boolean isOnline = false;
    /**
     * True while the scene effect (index 2) is selected; getModeIndex then returns 2 whatever the
     * bulb's light mode is.
     */
    protected boolean isSceneMode = false;


    public BulbControllerVModel(Activity context, Bulb bulb) {
        super(context, bulb);
    }

    /**
     * A signal index at or below -65 counts as weak. The alert appears only once the stored remind
     * time for this user and bulb has passed, and the expiry is then updated so it does not show
     * again on every data change.
     */
    private void checkWeakSignal() {
        boolean isWeakSignal = bulb.getIndex() <= -65;
        boolean remind = System.currentTimeMillis() >= SpHelper.getWeakSignalRemindTime(UserBean.getUserBean().realmGet$id(), bulb.getId());
        if (isWeakSignal && remind) {
            topLayout.showAlertDialog3(3);
            WeakSignalUtils.updateWeakSignalExpiry(UserBean.getUserBean().realmGet$id(), bulb.getId(), false);
        }

    }

    /**
     * Online status, title and control enabling are updated before the null check, so they still
     * reflect the bulb when no command parameter exists.
     */
    private void initPage() {
        isOnline = bulb.isAvailable();
        topLayout.updateOnlineStatus(isSupported, isOnline, bulb);
        // 初始化顶部布局
        topLayout.setTitle(bulb.getAliasName());
        middleLayout.setOnline(isOnline);
        bottomLayout.setControlsEnabled(isOnline);

        if (commandParameter == null) {
            LogUtil.error(this, "initPage() mParameter is null");
            return;
        }

        LogUtil.debug(this, "initPage() mParameter = " + commandParameter + ", bulb.getLum = " + bulb.getLum());

        // For special products, the default light mode is applied when the field named mode holds
        // that same index or -1.
        if (ProductTypeUtils.isSpecialProduct(bulb.getProductCode())) {
            // apply the default mode when no mode or that same mode is selected
            int targetMode = getModeIndex(getDefaultLightMode());
            if (targetMode == mode || -1 == mode) {
                onModeChanged(targetMode);
            }
        }

        // Skips overwriting brightness within one second of a user brightness change. For example,
        // a slider move at t=10000 ms followed by device data at t=10600 ms leaves the slider
        // where the user put it.
        if (Math.abs(System.currentTimeMillis() - lastBrightnessTime) > 1000) {
            middleLayout.setBrightness(commandParameter.getColorTemp());
        }

        middleLayout.setPowerState(commandParameter.isTurnOn(), commandParameter.getColorTemp());


        bottomLayout.setBottomLayoutVisible(commandParameter.isTurnOn());
        // The mode from the device replaces currentMode, with the scene flag taking priority
        // through getModeIndex.
        currentMode = getModeIndex(commandParameter.getCommand().getLightMode());
        middleLayout.updateModeView(currentMode);
        bottomLayout.setWhiteBrightness(commandParameter.getBrightness());
        refreshPageUi();

    }

    /**
     * The first update creates the parameter and later ones update it in place.
     */
    @Override
    public void onDataChanged(Bulb device) {
        LogUtil.debug(this, "onGroupListChange() bulb = " + device);
        if (commandParameter == null)
            commandParameter = createCommandParameter(device);
        else
            updateBulb(device);

        initPage();

        // A failure while setting recommended effects is only printed, so the weak-signal check
        // still runs.
        try {
            bottomLayout.setRecommendBulb(device);
        } catch (Exception e) {
            e.printStackTrace();
        }

        checkWeakSignal();


    }


    /**
     * Only updates the online state in the layouts; the command parameter and the mode stay as
     * they are.
     */
    @Override
    public void onWorkingChanged(Bulb device, boolean isWorking) {
        LogUtil.debug(this, "onStatusChanged() isWorking = " + isWorking);
        isOnline = device.isAvailable();
        middleLayout.setOnline(isOnline);
        topLayout.updateOnlineStatus(isSupported, isOnline, this.bulb);
        bottomLayout.setControlsEnabled(isOnline);
    }


    /**
     * Loads the bulb's current timer and redraws the top status with it. Bulbs of the interface
     * checked first use the helper's today-schedule call, where a null message clears the timer.
     * Other bulbs use the device-status request, and a failed request only logs.
     */
    public void refreshTimer() {
        if (bulb instanceof ITuyaDevice) {
            TuyaNetworkHelper.getTodayScheduleList(bulb.getId(), new TuyaNetworkHelper.TimerOptionWithUpdateMsgCallBack() {
                @Override
                public void onTimerOptionWithUpdateMsgCallBack(TimerOptionWithUpdateMsg timerOptionWithUpdateMsg) {
                    LogUtil.debug(BulbControllerVModel.this, "onTimerOptionWithUpdateMsgCallBack() msg = " + timerOptionWithUpdateMsg);
                    if (timerOptionWithUpdateMsg == null) {
                        bulb.setCurrentTimer(null);
                    } else {
                        TimerOption timerOption = new TimerOption(timerOptionWithUpdateMsg);
                        bulb.setCurrentTimer(timerOption);
                    }
                    topLayout.updateOnlineStatus(isSupported, isOnline, bulb);
                }
            });

            return;
        }
        RetrofitHelper.loadSingleDeviceStatus(bulb.getId(), new NetCallback<SingleDeviceStatusV2Response>() {
            @Override
            public void onStart() {
                LogUtil.debug(BulbControllerVModel.this, "onCallbackStart()");
            }

            @Override
            public void onFail(int errorCode, String message) {
                LogUtil.debug(BulbControllerVModel.this, "onCallbackFail() message = " + message);
            }

            @Override
            public void onSuccess(SingleDeviceStatusV2Response s) {
                LogUtil.debug(BulbControllerVModel.this, "onCallbackSuccess() Current_timer = " + s.device_status.getCurrent_timer());
                // Ignores responses whose device id differs from this bulb's.
                if (TextUtils.equals(bulb.getId(), s.device_status.getDevice_id())) {
                    bulb.setCurrentTimer(s.device_status.getCurrent_timer());
                    topLayout.updateOnlineStatus(isSupported, isOnline, bulb);
                }

            }

        });
    }

    /**
     * Maps a light mode to the screen's mode index: white 0, color 1, scene 2 whenever isSceneMode
     * is set, flow 3, music 4, and -1 for any other value.
     */
    protected int getModeIndex(LightMode lightMode) {
        if (isSceneMode) {
            return 2;
        } else {
            switch (lightMode) {
                case WHITE:
                    return 0;
                case COLOR:
                    return 1;
                case FLOW:
                    return 3;
                case MUSIC:
                    return 4;
                default:
                    break;
            }
        }

        return -1;
    }


    /**
     * The parameter is applied first so that the command sent afterward carries the new power
     * state. Turning off also stops music without the channel-disconnect cleanup; turning on sends
     * silently.
     */
    @Override
    public void onBulbCheckChanged(boolean isTurnOn) {
        LogUtil.debug(this, "onBulbCheckChange() isCheck = " + isTurnOn);
        if (null != commandParameter) {
            commandParameter.setTurnOn(isTurnOn);
            commandParameter.apply();
        }
        if (isTurnOn) {
            bulb.sendCommandSilently(null);
        } else {
            stopMusicEffect(false);
            bulb.sendCommand(null);
        }
        RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), isTurnOn ? "TurnOn" : "TurnOff");
    }

    @Override
    public void onBulbColorChanged(ColorPoint color) {
        middleLayout.setColor(Color.rgb(color.red, color.green, color.blue));
    }

    /**
     * Removes the observers and listeners added in onCreate, after the parent disposes the running
     * effect.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        middleLayout.setBrightnessChangeListener(this);
        bulb.unregisterDataChangeObserver(this);
        bulb.removeWorkingStatusListener(this);
    }


    /**
     * Falls back to white when the parameter, command or light mode is missing. The scene flag is
     * cleared before mapping, so the page goes back to the bulb's own mode and not to index 2.
     */
    @Override
    protected void closeEffect() {
        super.closeEffect();
        LightMode mode = LightMode.WHITE;
        if (null != commandParameter && null != commandParameter.getCommand() &&
                null != commandParameter.getCommand().getLightMode()) {
            mode = commandParameter.getCommand().getLightMode();
        }

        LogUtil.debug(this, "closeEffect() lightMode = " + mode + ", mParameter = " + commandParameter);
        isSceneMode = false; // 先把场景模式设置为false
        int modeIndex = getModeIndex(mode);
        onModeChanged(modeIndex);




    }

    /**
     * 返回默认模式
     */
    protected LightMode getDefaultLightMode() {
        return LightMode.WHITE;
    }

    /**
     * Flow speed and range changes are ignored here.
     */
    @Override
    public void onFlowSpeedChanged(int speed) {

    }

    @Override
    public void onFlowRangeChanged(int startPercentage, int endPercentage) {

    }

    /**
     * Sends the chosen recommendation's code with this bulb's id and product code; a null callback
     * means the result is not handled.
     */
    @Override
    public void onRecommendEffectSelected(RecommendEffectData data) {
        ApplyRecommendRequestBody requestBody = new ApplyRecommendRequestBody();
        requestBody.code = data.getCode();
        requestBody.device_id = bulb.getId();
        requestBody.product_code = bulb.getProductCode();

        RetrofitHelper.applyRecommend(requestBody, null);

    }

    /**
     * 设置灯泡数据
     */
    protected abstract void updateBulb(Bulb device);

    /**
     * 根据灯泡创建命令参数
     */
    protected abstract BulbCommandParameter createCommandParameter(Bulb bulb);

    /**
     * Called at the end of initPage so subclasses can draw product-specific UI.
     */
    protected abstract void refreshPageUi();

    /**
     * Only type 1 refreshes the recommended effects and records the time used by the one-second
     * guard in initPage.
     */
    @Override
    public void onBrightnessChanged(int type, int progress, boolean trackingTouch) {
        if (1 == type) {
            bottomLayout.refreshRecommendEffect();
            lastBrightnessTime = System.currentTimeMillis();
        }

    }

    /**
     * With a channel disconnect it also dismisses the top alert, sets showLanDialog and dismisses
     * the dialog; in both cases the bottom layout stops music and playback returns to normal.
     */
    @Override
    protected void stopMusicEffect(boolean isChannelDisConnect) {
        if (isChannelDisConnect) {
            topLayout.dismissAlertDialog3();
            showLanDialog = true;
            dismissDialog();
        }
        bottomLayout.stopMusicEffect();
        BulbPlayMusicUtil.getInstance().musicEffectBackToNormal();
    }


    /**
     * Registers observers before building the command parameter, then draws the first page;
     * initLayouts must already have run.
     */
    @Override
    public void onCreate() {
        bulb.registerDataChangeObserver(this);
        bulb.addWorkingStatusListener(this);
        middleLayout.setBrightnessListener(this);
        middleLayout.setCheckListener(this);

        commandParameter = createCommandParameter(bulb);
        isSupported = Utils.is24HourFormat(activity);
        initPage();
    }

    /**
     * Starts audio capture only for bulbs whose product code is a sensor type, after adding the
     * bulb to the shared music player.
     */
    @Override
    protected void startMusicEffect() {
        if (null != bulb && ProductsConstantsUtils.isSensorType(bulb.getProductCode())) {
            BulbPlayMusicUtil util = BulbPlayMusicUtil.getInstance();
            util.addBulb(bulb.getId(), bulb.getController());
            util.playAudioRecord2();
        }

    }

    /**
     * Sets the scene flag after the parent starts the effect, so that later mode lookups return 2
     * only while scene is selected.
     */
    @Override
    public void onModeClick(int mode) {
        super.onModeClick(mode);
        isSceneMode = mode == 2;

    }


    /**
     * Builds a favorite from the current state and opens the edit dialog in add mode. For the two
     * listed product codes it uses a light option taken from the parameter; for others it uses a
     * color-light option from the command. Outside white and color modes only the warning is
     * logged, and the option is stored without a mode payload.
     */
    @Override
    public void onFavoriteClick2() {
        BulbFavoriteItem item = new BulbFavoriteItem();
        FavoriteActionOption actionOption = new FavoriteActionOption();

        OnOffOption onOffOption = new OnOffOption();
        // Favorites always store the light as on.
        onOffOption.on_off = 1;
        LuminousOption luminousOption = new LuminousOption();
        ColorTempOption tempOption = new ColorTempOption();

        if (TextUtils.equals("T1012", bulb.getProductCode()) || TextUtils.equals("T1016", bulb.getProductCode())) {
            item.setDuration(commandParameter.getColorTemp());
            item.setIconColor(commandParameter.getBrightness());
            item.setImageRes(BulbColorUtils.getBulbColor(item.getIconColor()));

            LightOption lightOption = new LightOption();
            lightOption.onoff_option = onOffOption;
            luminousOption.luminous = commandParameter.getColorTemp();
            lightOption.luminous_option = luminousOption;
            tempOption.color_temp = commandParameter.getBrightness();
            lightOption.color_temp_option = tempOption;
            actionOption.light_option = lightOption;
        } else {
            T1013Command command = commandParameter.getCommand();
            item.setDuration(command.getLum());
            ColorLightOption colorLightOption = new ColorLightOption();
            colorLightOption.setTurnOn(true);

            luminousOption.luminous = command.getLum();

            LightMode mode = command.getLightMode();
            switch (mode) {
                case WHITE:
                    item.setIconColor(command.getColorTemp());
                    item.setImageRes(BulbColorUtils.getBulbColor(item.getIconColor()));
                    colorLightOption.mode = 0;
                    WhiteModeLightOption whiteModeLightOption = new WhiteModeLightOption();
                    tempOption.color_temp = command.getColorTemp();
                    whiteModeLightOption.color_temp_option = tempOption;
                    whiteModeLightOption.luminous_option = luminousOption;
                    colorLightOption.white_mode_option = whiteModeLightOption;
                    break;

                case COLOR:
                    ColorPoint colorPoint = command.getColorForBulb();
                    item.setImageRes(BulbColorUtils.rgb(colorPoint.red, colorPoint.green, colorPoint.blue));
                    colorLightOption.mode = 1;

                    ColorModeLightOption colorModeLightOption = new ColorModeLightOption();
                    colorModeLightOption.red = colorPoint.red;
                    colorModeLightOption.green = colorPoint.green;
                    colorModeLightOption.blue = colorPoint.blue;
                    colorModeLightOption.luminous_option = luminousOption;
                    colorLightOption.color_mode_option = colorModeLightOption;
                    break;

                default:
                    LogUtil.warn(this, "onFavoriteClick() You can only favorite a light with mode WHITE or COLOR");
                    break;
            }


            actionOption.color_light_option = colorLightOption;

        }

        item.setActionOption(actionOption);
        BulbEditFavoriteDialog dialog = new BulbEditFavoriteDialog(activity);
        BulbFavoritesDialogViewModel viewModel = new BulbFavoritesDialogViewModel(activity);
        viewModel.dialogData.favoriteItem.set(item);
        // The title string resource goes into selectedIndex.
        viewModel.dialogData.selectedIndex.set(R.string.bulb_favorites_dialog_title_add_to_favorites);
        viewModel.setAddMode(true);
        viewModel.setDeviceId(bulb.getId());
        dialog.setViewModel(viewModel);
        dialog.show();
    }
}
