/*
 * Drives the control screen for a bulb group. Each user action from the layouts is written into
 * the shared settingBuilder inherited from the base class and sent through sendSetting. These
 * actions are power, brightness, colour temperature, colour, flow points and speed, and the mode
 * tabs. Most of these handlers redraw middleLayout or notify the mode listener once the request
 * succeeds. Status refreshes for T1018 groups go the other way: they copy the reported light mode
 * into the layouts and into settingBuilder. A FlowColorGenerator animates flow colours locally and
 * reports them through onColorChanged; release() stops it and drops it. Request modes (0 white, 1
 * colour, 2 flow, 3 music) differ from the currentMode values the UI uses (0, 1, 3, 4).
 */
package com.dortevex.renvevik.bulb.group.vmodel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.request.GroupLightActionRequestBody;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.DeviceGroupItemInfo;
import com.dortevex.core.netscene.respond.FlowColorOption;
import com.dortevex.core.netscene.respond.RGBOption;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1018.BulbT1018Status;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbModeChangeListener;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.bulb.util.BulbPlayMusicUtil;
import com.dortevex.renvevik.bulb.util.FlowColorGenerator;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbT1013;
import com.dortevex.renvevik.device.device.bulb.BulbT1018;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import io.reactivex.disposables.Disposable;

public class GroupControllerVModel extends BaseGroupEffectVModel implements FlowColorGenerator.OnFlowColorListener {

    /**
     * Created in the constructor with this view model as its colour listener, and set to null in
     * release().
     */
    private FlowColorGenerator flowColorGenerator = null;

    public GroupControllerVModel(Activity activity, DeviceGroup deviceGroup) {
        super(activity, deviceGroup);
        flowColorGenerator = new FlowColorGenerator();
        // Registers for generated colours so each one reaches onColorChanged.
        flowColorGenerator.setOnFlowColorListener(this);
    }

    @Override
    protected void applyLumStatus(DeviceGroup deviceGroup1) {
        // The base status is applied first; everything after this check runs only for T1018
        // groups, and other product codes return here.
        super.applyLumStatus(deviceGroup1);
        String productCode = deviceGroup1.getProductCode();
        if (!TextUtils.equals(productCode, "T1018")) {
            return;
        }

        // The bottom controls are shown for any reported T1018 status, before the light mode is
        // read.
        bottomLayout.setBottomLayoutVisible(true);
        // The cast relies on the T1018 check above; a null light mode leaves the layouts and
        // settingBuilder untouched.
        BulbT1018Status status = (BulbT1018Status) deviceGroup1.getStatus();
        LogUtil.debug(this, "refreshColorBulbStatus() LightMode = " + status.getLightMode());
        if (status.getLightMode() != null) {
            switch (status.getLightMode()) {
                case COLOR:
                    middleLayout.setColor(status.getColor());
                    bottomLayout.setColorBrightness(status.getColor());

                    // Mirrors the reported colour into settingBuilder, so later requests built
                    // from it carry this colour rather than an older one.
                    ColorPoint colorPoint = new ColorPoint(Color.red(status.getColor()), Color.green(status.getColor()), Color.blue(status.getColor()));
                    RGBOption colorOption = new RGBOption(colorPoint);
                    settingBuilder.setColorOption(colorOption);

                    // Colour mode has no animation, so the local flow generator is stopped.
                    flowColorGenerator.stop();

                    break;
                case WHITE:
                    // The middle preview is recoloured only while the light shows as on; the
                    // bottom layout and settingBuilder are updated either way.
                    if (middleLayout.isLightOn()) {
                        int colorValue = BulbColorUtils.getBulbColor(status.getBrightness());

                        middleLayout.setColor(colorValue);
                    }
                    bottomLayout.setWhiteBrightness(status.getBrightness());

                    // The reported brightness is stored as the colour temperature, the same value
                    // passed to BulbColorUtils above.
                    settingBuilder.setColorTemp(status.getBrightness());

                    flowColorGenerator.stop();

                    break;
                case FLOW:
                    // Converts flow points A to D into colour ints in that order; e.g. point A
                    // (255, 0, 0) becomes Color.rgb 0xFFFF0000 at index 0.
                    int[] colors = new int[4];
                    ColorPoint pointA = status.getFlowMode().getPointA();
                    colors[0] = Color.rgb(pointA.red, pointA.green, pointA.blue);
                    ColorPoint pointB = status.getFlowMode().getPointB();
                    colors[1] = Color.rgb(pointB.red, pointB.green, pointB.blue);
                    ColorPoint pointC = status.getFlowMode().getPointC();
                    colors[2] = Color.rgb(pointC.red, pointC.green, pointC.blue);
                    ColorPoint pointD = status.getFlowMode().getPointD();
                    colors[3] = Color.rgb(pointD.red, pointD.green, pointD.blue);
                    // The bottom layout gets the four colours together with the reported switch
                    // time.
                    bottomLayout.setFlowEffectColors(colors, status.getFlowMode().getSwitchTime());

                    // The same four points and the switch time are stored in settingBuilder, so
                    // later flow requests start from the reported setting.
                    FlowColorOption option = new FlowColorOption();
                    option.point_a = new RGBOption(status.getFlowMode().getPointA());
                    option.point_b = new RGBOption(status.getFlowMode().getPointB());
                    option.point_c = new RGBOption(status.getFlowMode().getPointC());
                    option.point_d = new RGBOption(status.getFlowMode().getPointD());
                    settingBuilder.setFlowColorOption(option);
                    settingBuilder.setSwitchTime(status.getFlowMode().getSwitchTime());

                    if (flowColorGenerator != null) {
                        LogUtil.debug(this, "refreshColorBulbStatus() getFlowModeStatus() = " + status.getFlowMode());
                        // The generator is fed the device's own flow status and starts animating
                        // the preview.
                        flowColorGenerator.setModeStatus(status.getFlowMode());
                        flowColorGenerator.start();
                    }
                    break;
                // Music mode stops the local flow animation and leaves the layouts as they are.
                case MUSIC:
                    flowColorGenerator.stop();
                    break;
            }
        }
    }

    /**
     * Opens the group settings screen in modify mode with the current group detail and an empty
     * device id; 222 is the request code passed to Utils.navigate.
     */
    public void openGroupSetting() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("device_group_detail", groupDetail);
        bundle.putString("deviceId", "");
        bundle.putString("device_group_type", "device_group_type_modify");
        Utils.navigate(activity, "/bulb/group/setting", bundle, 222);
    }

    @Override
    public void release() {
        super.release();

        // Stops the generator before dropping the reference, so it stops producing colours for a
        // released view model.
        if (flowColorGenerator != null) {
            flowColorGenerator.stop();
            flowColorGenerator = null;
        }
    }

    @Override
    public void onColorChanged(final int color) {
        // The view update is posted to the UI thread and skipped once the activity is finishing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    // only follow the generated colors while in flow mode
                    if (3 == currentMode) {
                        middleLayout.setColor(color);
                    }
                }
            }
        });
    }

    @Override
    public void onEffectStarted() {
        super.onEffectStarted();
    }

    @Override
    public void onEffectStopped() {
        super.onEffectStopped();
    }

    @Override
    public void onModeChanged(int mode) {
        // The base class handles the mode change first, and the check below reads currentMode
        // after that. In flow mode the generator is fed from flowColorOption, the locally edited
        // points, rather than from the device status.
        super.onModeChanged(mode);
        // run the local flow animation only in flow mode
        if (3 == currentMode) {
            flowColorGenerator.setModeStatus(buildFlowModeStatus(flowColorOption));
            flowColorGenerator.start();
        } else {
            flowColorGenerator.stop();
        }
    }

    @Override
    protected void refreshEffectUi() {
        if (flowColorGenerator != null && flowColorGenerator.isRunning()) {//stop the flow animation if it is running
            flowColorGenerator.stop();
        }
    }

    @Override
    public void onFavoriteClick2() {
        // The second favourite action on this screen opens the group settings.
        openGroupSetting();
    }

    @Override
    public void onColorTempChanged(final int colorTemp) {
        LogUtil.debug(this, "onTempChange() colorTemp = " + colorTemp);
        // Mode 0 is the colour-temperature request; the value stays in the shared settingBuilder,
        // so later requests built from it carry it too.
        settingBuilder.setColorTemp(colorTemp).setMode(0);
        sendSetting(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(GroupControllerVModel.this, "onTempChange() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(GroupControllerVModel.this, "onTempChange() onCallbackFail()");
            }

            @Override
            public void onSuccess(BaseRespond result) {
                LogUtil.debug(GroupControllerVModel.this, "onTempChange() onCallbackSuccess()");
                // The preview changes only after the group accepts the change; on failure nothing
                // is redrawn.
                middleLayout.setColor(BulbColorUtils.getBulbColor(colorTemp));
            }
        });
        // Reported as soon as the request is dispatched, whatever its outcome.
        RenveVikGaEventImpl.reportDeviceMainControl(deviceGroup.getProductCode(), deviceGroup.getId(), "SetGroupColorTemp");
    }

    @Override
    public void onFlowRangeChanged(final int color, final int position) {
        LogUtil.debug(this, "onFlowColorPointChange() color = " + color + ", position = " + position);
        // Positions 0 to 3 map to points a to d, and the colour is split into channels; e.g.
        // 0xFF336699 at position 1 sets point_b to red 51, green 102, blue 153.
        if (position == 0) {
            flowColorOption.point_a.red = Color.red(color);
            flowColorOption.point_a.green = Color.green(color);
            flowColorOption.point_a.blue = Color.blue(color);
        } else if (position == 1) {
            flowColorOption.point_b.red = Color.red(color);
            flowColorOption.point_b.green = Color.green(color);
            flowColorOption.point_b.blue = Color.blue(color);
        } else if (position == 2) {
            flowColorOption.point_c.red = Color.red(color);
            flowColorOption.point_c.green = Color.green(color);
            flowColorOption.point_c.blue = Color.blue(color);
        } else if (position == 3) {
            flowColorOption.point_d.red = Color.red(color);
            flowColorOption.point_d.green = Color.green(color);
            flowColorOption.point_d.blue = Color.blue(color);
        }
        // The whole four-point option is sent with request mode 2 (flow), not just the changed
        // point.
        settingBuilder.setFlowColorOption(flowColorOption).setMode(2);

        sendSetting(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(GroupControllerVModel.this, "onFlowColorPointChange() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(GroupControllerVModel.this, "onFlowColorPointChange() onCallbackFail()");
            }

            @Override
            public void onSuccess(BaseRespond result) {
                LogUtil.debug(GroupControllerVModel.this, "onFlowColorPointChange() onCallbackSuccess()");
                // After success the generator and the bottom layout pick up the new point; a
                // position outside 0 to 3 changes no point but is still sent.
                flowColorGenerator.setModeStatus(buildFlowModeStatus(flowColorOption));
                bottomLayout.setFlowEffectParams(position, color);
            }
        });
    }

    /**
     * Copies the four points into fresh ColorPoint objects, so the status handed to the generator
     * does not change when flowColorOption is edited later. Only the points are set on the status.
     */
    private FlowModeStatus buildFlowModeStatus(FlowColorOption option) {
        FlowModeStatus modeStatus = new FlowModeStatus();

        ColorPoint pointA = new ColorPoint(option.point_a.red, option.point_a.green, option.point_a.blue);
        ColorPoint pointB = new ColorPoint(option.point_b.red, option.point_b.green, option.point_b.blue);
        ColorPoint pointC = new ColorPoint(option.point_c.red, option.point_c.green, option.point_c.blue);
        ColorPoint pointD = new ColorPoint(option.point_d.red, option.point_d.green, option.point_d.blue);

        modeStatus.setPointA(pointA);
        modeStatus.setPointB(pointB);
        modeStatus.setPointC(pointC);
        modeStatus.setPointD(pointD);

        return modeStatus;
    }

    @Override
    public void onBulbColorChanged(final ColorPoint point) {
        RGBOption colorOption = new RGBOption(point);
        // Request mode 1 is colour mode; the colour also stays in settingBuilder for later
        // requests.
        settingBuilder.setColorOption(colorOption).setMode(1);
        sendSetting(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(GroupControllerVModel.this, "onColorChange() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(GroupControllerVModel.this, "onColorChange() onCallbackFail()");
            }

            @Override
            public void onSuccess(BaseRespond result) {
                LogUtil.debug(GroupControllerVModel.this, "onColorChange() onCallbackSuccess()");
                // The preview is recoloured from the same point only after success.
                middleLayout.setColor(Color.rgb(point.red, point.green, point.blue));
            }
        });
        RenveVikGaEventImpl.reportDeviceMainControl(deviceGroup.getProductCode(), deviceGroup.getId(), "SetGroupBulbColor");
    }

    @Override
    public void onFlowSpeedChanged(final int time) {
        LogUtil.debug(this, "onFlowSwitchTimeChange() time = " + time);
        // The switch time goes out with request mode 2; e.g. time 3000 sends a flow request with
        // that switch time and the current points.
        settingBuilder.setSwitchTime(time).setMode(2);

        sendSetting(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(GroupControllerVModel.this, "onFlowSwitchTimeChange() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(GroupControllerVModel.this, "onFlowSwitchTimeChange() onCallbackFail()");
            }

            @Override
            public void onSuccess(BaseRespond result) {
                // On success the generator is fed the current points again.
                flowColorGenerator.setModeStatus(buildFlowModeStatus(flowColorOption));
                LogUtil.debug(GroupControllerVModel.this, "onFlowSwitchTimeChange() onCallbackSuccess()");
            }
        });
    }

    @Override
    public void onBulbCheckChanged(final boolean isOn) {
        LogUtil.debug(this, "onBulbCheckChange(): ");
        // T1018 groups switch power through device commands; other groups send a group
        // light-action request through sendSettingWith.
        if (TextUtils.equals(deviceGroup.getProductCode(), "T1018")) {
            ICmdCallback callback = new ICmdCallback() {
                @Override
                public void onError(String error, String errorCode) {
                    LogUtil.debug(GroupControllerVModel.this, "onBulbCheckChange() ICmdCallback() onFail()");
                }

                @Override
                public void onSuccess() {
                    LogUtil.debug(GroupControllerVModel.this, "onBulbCheckChange() ICmdCallback() onSuccess()");
                    applyPowerState(isOn);
                }
            };
            // Turning on uses sendCommandSilently and turning off uses sendCommand; in both cases
            // applyPowerState runs only after the command reports success.
            if (isOn) {
                deviceGroup.sendCommandSilently(callback);
            } else {
                deviceGroup.sendCommand(callback);
            }
        } else {
            // Outside music mode the shared settingBuilder is reused, so the on/off flag is stored
            // in it and sent along with whatever else it holds.
            GroupLightActionRequestBody.Builder builder = settingBuilder;
            // in music mode only the on/off state is sent
            boolean musicMode = currentMode == 4;
            if (musicMode) {
                // A fresh builder for the group id with mode -1 keeps the stored mode and colour
                // out of the music-mode request and leaves settingBuilder's on flag untouched.
                builder = new GroupLightActionRequestBody.Builder(getGroupId());
                builder.setMode(-1);
            }
            builder.setOnOff(isOn);
            sendSettingWith(builder, new NetCallback<BaseRespond>() {
                @Override
                public void onStart() {
                    LogUtil.debug(GroupControllerVModel.this, "onTempChange() onCallbackStart()");
                }

                @Override
                public void onFail(int code, String message) {
                    LogUtil.debug(GroupControllerVModel.this, "onTempChange() onCallbackFail()");
                }

                @Override
                public void onSuccess(BaseRespond result) {
                    LogUtil.debug(GroupControllerVModel.this, "onTempChange() onCallbackSuccess()");
                    // The power state is redrawn with the stored brightness, and the bottom
                    // controls are hidden while the group is off.
                    middleLayout.setPowerState(isOn, settingBuilder.getLum());
                    bottomLayout.setBottomLayoutVisible(isOn);
                    applyPowerState(isOn);
                }
            });
        }
        // The event name is picked from isOn and reported whatever the request's outcome.
        RenveVikGaEventImpl.reportDeviceMainControl(deviceGroup.getProductCode(), deviceGroup.getId(), isOn ? "TurnGroupOn" : "TurnGroupOff");
    }

    /**
     * Follows a confirmed power change in the effect modes. In music mode (4), turning on asks for
     * audio permission and turning off stops the effect and its dialogs. In flow mode (3), turning
     * off stops the local flow animation through refreshEffectUi. Other modes do nothing.
     */
    private void applyPowerState(boolean isOn) {
        // music mode
        if (currentMode == 4) {
            if (isOn) {
                requestAudioPermission();
            } else {
                stopEffect(true);
            }
        }

        // flow mode
        if (currentMode == 3) {
            if (!isOn) {
                refreshEffectUi();
            }
        }
    }

    @Override
    public void onBrightnessChanged(int eventId, final int value, boolean refresh) {
        LogUtil.debug(this, "onBrightnessChange() brightnessCode = " + eventId + ", brightnessProgress =" + value);
        // Only event id 2 sends a request; other ids are just reported to analytics below.
        if (eventId == 2) {
            // The previous brightness and on flag are kept so a failed request can roll back,
            // since setting brightness also forces the group on. E.g. with 40 and off before and
            // the slider moved to 70, settingBuilder holds 70 and on; a failure restores 40, off
            // and the slider at 40.
            final int previousLum = settingBuilder.getLum();
            final boolean previousOn = settingBuilder.isOn();
            settingBuilder.setLum(value);
            settingBuilder.setOnOff(true);
            sendSetting(new NetCallback<BaseRespond>() {
                @Override
                public void onStart() {
                    LogUtil.debug(GroupControllerVModel.this, "onBrightnessChange() onCallbackStart()");
                }

                @Override
                public void onFail(int code, String message) {
                    LogUtil.debug(GroupControllerVModel.this, "onBrightnessChange() onCallbackFail()");
                    settingBuilder.setLum(previousLum);
                    settingBuilder.setOnOff(previousOn);
                    middleLayout.setBrightness(previousLum);
                }

                @Override
                public void onSuccess(BaseRespond result) {
                    LogUtil.debug(GroupControllerVModel.this, "onBrightnessChange() onCallbackSuccess()");
                }
            });
        }
        // Reported for every event id, whether or not a request was sent.
        RenveVikGaEventImpl.reportDeviceMainControl(deviceGroup.getProductCode(), deviceGroup.getId(), "SetGroupBrightness");
    }

    @Override
    protected Disposable startMusicMode(int currentTab, IBulbModeChangeListener listener) {
        // Entering music mode resets brightness to 50 and switch time to 3000 and sends request
        // mode 3, the music request mode.
        settingBuilder.setLum(50)//reset value when begin to music mode
                .setSwitchTime(3000)
                .setMode(3);
        // Unlike the other mode switches, the listener is told mode 4 before the request is sent,
        // not on success.
        listener.onModeChanged(4);

        sendSetting(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToFlowMode() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToFlowMode() onCallbackFail()");
            }

            @Override
            public void onSuccess(BaseRespond result) {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToFlowMode() onCallbackSuccess()");
            }
        });
        // No disposable is created, so null is returned; the other start methods do the same.
        return null;
    }

    @Override
    protected Disposable startFlowMode(int currentTab, IBulbModeChangeListener listener) {
        // Flow is request mode 2, and the listener is told UI mode 3 only after the request
        // succeeds.
        settingBuilder.setMode(2);
        sendSetting(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToFlowMode() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToFlowMode() onCallbackFail()");
            }

            @Override
            public void onSuccess(BaseRespond result) {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToFlowMode() onCallbackSuccess()");
                listener.onModeChanged(3);
            }
        });
        return null;
    }

    @Override
    protected Disposable startSceneMode(int currentTab, IBulbModeChangeListener listener) {
        settingBuilder.setMode(1);
        // The preview colour is taken from settingBuilder's colour option before the request, so
        // the colour shown on success is the one that was sent.
        final int colorValue = Color.rgb(settingBuilder.getColorOption().red, settingBuilder.getColorOption().green, settingBuilder.getColorOption().blue);
        sendSetting(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToColorMode() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToColorMode() onCallbackFail()");
            }

            @Override
            public void onSuccess(BaseRespond result) {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToColorMode() onCallbackSuccess()");
                listener.onModeChanged(1);
                middleLayout.setColor(colorValue);
            }
        });
        return null;
    }

    @Override
    protected Disposable startTemperatureMode(int currentTab, IBulbModeChangeListener listener) {
        settingBuilder.setMode(0);
        // The preview colour is derived from the stored colour temperature before the request, and
        // it is shown only once the switch succeeds.
        final int colorValue = BulbColorUtils.getBulbColor(settingBuilder.getColorTemp());
        sendSetting(new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToWhiteMode() onCallbackStart()");
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToWhiteMode() onCallbackFail()");
            }

            @Override
            public void onSuccess(BaseRespond result) {
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToWhiteMode() onCallbackSuccess()");
                listener.onModeChanged(0);
                LogUtil.debug(GroupControllerVModel.this, "onSwitchToWhiteMode() setBulbColor()");
                middleLayout.setColor(colorValue);
            }
        });
        return null;
    }

    @Override
    protected void stopEffect(boolean stopAudio) {
        LogUtil.info(tag, "onExitMusicMode(): exit paly group music.");
        // With stopAudio, the top alert and this view model's dialog are dismissed and
        // dialogShowable is reset to true.
        if (stopAudio) {
            topLayout.dismissAlertDialog();
            dialogShowable = true;
            dismissDialog();
        }
        // Runs in every case: the bottom music animation stops and the music util's effect returns
        // to normal.
        bottomLayout.stopMusicEffect();
        BulbPlayMusicUtil.getInstance().musicEffectBackToNormal();
    }

    @Override
    protected void startEffect() {
        LogUtil.info(tag, "onStartMusicMode(): start paly group music.");

        // Without group detail nothing starts, not even the bottom animation.
        if (groupDetail == null) {
            return;
        }
        bottomLayout.startMusicEffect();

        for (DeviceGroupItemInfo itemInfo : groupDetail.group_items) {
            String deviceId = itemInfo.device_id;
            // Each group member is looked up by id; members that are not found or have no
            // controller are skipped.
            Bulb bulb = (Bulb) DeviceManager.getInstance().getDeviceById(deviceId);

            if (bulb != null && bulb.getController() != null) {
                // T1013 and T1018 bulbs are each switched into music mode in their own way; other
                // bulb types get no mode switch but are still registered with the music util
                // below.
                if (bulb instanceof BulbT1013) {
                    ((BulbT1013) bulb).startMusicMode();
                } else if (bulb instanceof BulbT1018) {
                    bulb.switchMode2(LightMode.MUSIC);
                }
                BulbPlayMusicUtil.getInstance().addBulb(deviceId, bulb.getController());
            }
        }
        //Begin to play music
        BulbPlayMusicUtil.getInstance().playAudioRecord2();
    }
}
