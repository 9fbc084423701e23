/*
 * Models one bulb model's state and commands, built around a status object created from the
 * server's DeviceDetail and a connection that keeps it in sync. Reads such as brightness, color
 * temperature and the per-mode sub-statuses go through getStatus(), which creates an empty status
 * if none exists, so callers never get a null status. Commands go through a lazily created
 * controller. matchesColorLight compares a saved white, color or flow light option against that
 * status. setDeviceDetail rebuilds the status from the server only while the controller reports it
 * is not working.
 */
package com.dortevex.renvevik.device.device.bulb;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorModeLightOption;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.netscene.respond.FlowColorOption;
import com.dortevex.core.netscene.respond.FlowModeLightOption;
import com.dortevex.core.netscene.respond.RGBOption;
import com.dortevex.core.netscene.respond.WhiteModeLightOption;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013BulbStatus;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.devicefunction.model.bulb.t1013.WhiteModeStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;
import com.dortevex.renvevik.device.EufyConnection;
import com.dortevex.renvevik.device.utils.DeviceStatusUtil;

public class BulbT1013 extends Bulb {

    private T1013Command command;
    /**
     * Built in the constructor with this bulb as its owner; onRefresh uses it to resync the device
     * state.
     */
    private final EufyConnection<T1013BulbStatus> connection;

    public BulbT1013(DeviceDetail deviceDetail) {
        super(deviceDetail);
        // The status is built from the same DeviceDetail before the connection exists, so the
        // connection is created against a bulb that already holds server-side state.
        status = DeviceStatusUtil.buildT1013BulbStatus(deviceDetail);
        command = initCommand();
        connection = new EufyConnection<>(this);
    }

    @Override
    public BulbT1013Controller getController() {
        // Created on first use and cached in the inherited controller field; later calls cast that
        // same instance back.
        if (controller == null) {
            controller = new BulbT1013Controller();
        }
        return (BulbT1013Controller) controller;
    }

    @Override
    public boolean hasWorkingDevice() {
        if (getStatus() != null) {
            // A bulb counts as working only when its status says it is on and it is also
            // available; if either is false the answer is false.
            return getStatus().isTurnOn() && isAvailable();
        } else {
            return super.hasWorkingDevice();
        }
    }

    @Override
    public T1013BulbStatus getStatus() {
        if (status == null) {
            status = new T1013BulbStatus();
        }
        return (T1013BulbStatus) status;
    }

    public void startMusicMode() {
        if (getController() == null) return;
        // Builds a music-mode parameter and hands it to a command facade wrapping the current
        // controller; nothing is sent if there is no controller.
        new BulbCommandFacade(getController()).sendCommand(createMusicParameter());
    }

    private BulbCommandParameter createMusicParameter() {
        BulbCommandParameter.Builder builder = new BulbCommandParameter.Builder();
        builder.setLightMode(LightMode.MUSIC);
        BulbCommandParameter parameter = builder.build();

        parameter.setTurnOn(true);
        parameter.setColorTemp(50);
        parameter.setMode(3000);
        parameter.setLightMode(LightMode.MUSIC);

        // The four flow color slots, 0 to 3, are filled with red, green, blue and yellow as RGB
        // triples.
        parameter.setColorPointAt(new ColorPoint(255, 0, 0), 0);
        parameter.setColorPointAt(new ColorPoint(0, 255, 0), 1);
        parameter.setColorPointAt(new ColorPoint(0, 0, 255), 2);
        parameter.setColorPointAt(new ColorPoint(255, 255, 0), 3);

        // apply() runs on the finished parameter before it is returned, so the facade receives the
        // parameter after all the setters above have run.
        parameter.apply();
        return parameter;
    }

    private T1013Command initCommand() {
        RGBOption rgbOption = new RGBOption(new ColorPoint(255, 0, 0));

        FlowColorOption flowColorOption = new FlowColorOption();

        ColorPoint point_a = new ColorPoint(255, 0, 0);
        ColorPoint point_b = new ColorPoint(0, 255, 0);
        ColorPoint point_c = new ColorPoint(0, 0, 255);
        ColorPoint point_d = new ColorPoint(255, 255, 0);

        flowColorOption.point_a = new RGBOption(point_a);
        flowColorOption.point_b = new RGBOption(point_b);
        flowColorOption.point_c = new RGBOption(point_c);
        flowColorOption.point_d = new RGBOption(point_d);


        return command;
    }

    @Override
    public void onRefresh() {
        // A refresh only asks the connection to sync state; status updates arrive through that
        // connection rather than being returned here.
        connection.syncState();
    }

    @Override
    public void sendCommand(BulbCommandParameter commandParameter, ICmdCallback callback) {
        // The parameter's command is sent as it is, and the caller's callback gets the result
        // directly from the controller.
        getController().executeCommand(commandParameter.getCommand(), callback);
    }

    @Override
    public int getLum() {
        return getStatus().getLum();
    }

    @Override
    public int getColorTemp() {
        // getWhiteModeStatus() falls back to a freshly built default when the status has no
        // white-mode part, so the value then comes from that default object.
        if (getWhiteModeStatus() != null) {
            return getWhiteModeStatus().getColorTemp();
        }
        return 0;
    }

    @Override
    public void switchMode2(final LightMode lightMode) {
        // The controller's outcome is only logged and is not passed on to any caller, so callers
        // cannot tell whether the mode switch succeeded.
        getController().setLightMode(lightMode, new ICmdCallback() {
            @Override
            public void onSuccess() {
                LogUtil.debug(this, "switchMode() onSuccess() lightMode = " + lightMode);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.debug(this, "switchMode() onSuccess() lightMode = " + lightMode);
            }
        });
    }

    @Override
    public boolean matchesColorLight(ColorLightOption colorLightOption) {
        // The power state must agree first: an option saved as on never matches a bulb that is off
        // or unavailable, whatever its other values are.
        if (colorLightOption == null || hasWorkingDevice() != colorLightOption.isTurnOn())
            return false;

        // The mode selects which sub-option to compare; a null sub-option for the chosen mode
        // means no match.
        int mode = colorLightOption.mode;
        // 0: white mode, 1: color mode, 2: flow mode
        if (mode == 0) {
            WhiteModeLightOption whiteModeLightOption = colorLightOption.white_mode_option;
            if (whiteModeLightOption == null) return false;
            return whiteModeLightOption.getLum() == getLum()
                    && whiteModeLightOption.getColorTemp() == getColorTemp();
        } else if (1 == mode) {
            ColorModeLightOption color_mode_option = colorLightOption.color_mode_option;
            if (color_mode_option == null) return false;
            // This never returns null: with no color-mode status a default object is compared, so
            // a saved color only matches if it equals that default.
            ColorModeStatus colorModeStatus = getColorModeStatus2();
            return color_mode_option.getLum() == getLum()
                    && color_mode_option.red == colorModeStatus.getRed()
                    && color_mode_option.green == colorModeStatus.getGreen()
                    && color_mode_option.blue == colorModeStatus.getBlue();
        } else if (2 == mode) {
            FlowModeLightOption flow_mode_option = colorLightOption.flow_mode_option;
            if (flow_mode_option == null) return false;
            // Flow mode matches only if brightness, switch time and all four color points are
            // equal; isSameColor treats a null point on either side as a mismatch.
            FlowModeStatus flowModeStatus = getFlowModeStatus();
            return flow_mode_option.luminous_option.luminous == flowModeStatus.getLum()
                    && flow_mode_option.speed_option.switch_time == flowModeStatus.getSwitchTime()
                    && isSameColor(flow_mode_option.color_option.point_a, flowModeStatus.getPointA())
                    && isSameColor(flow_mode_option.color_option.point_b, flowModeStatus.getPointB())
                    && isSameColor(flow_mode_option.color_option.point_c, flowModeStatus.getPointC())
                    && isSameColor(flow_mode_option.color_option.point_d, flowModeStatus.getPointD());
        }


        // Any mode value other than 0, 1 or 2 is never treated as a match.
        return false;
    }

    @Override
    public int getIndex() {
        // The Wi-Fi signal strength from the latest device detail is copied into index; if any
        // part of that chain is null, the previously stored index is returned unchanged.
        if (deviceDetail != null && deviceDetail.getDevice_status() != null
                && deviceDetail.getDevice_status().getColor_light_status() != null) {
            index = deviceDetail.getDevice_status().getColor_light_status().getWifi_rssi();
        }
        return index;
    }

    public ColorModeStatus getColorModeStatus2() {
        if (getStatus() != null && getStatus().getColorModeStatus() != null)
            return getStatus().getColorModeStatus();

        LogUtil.info(TAG, "getColorModeStatus(): status is null,return to default color mode status.");
        // A new default object is returned on each such call, so changes made to it are not kept
        // in the bulb's status.
        return new ColorModeStatus();
    }

    public FlowModeStatus getFlowModeStatus() {
        if (getStatus() != null && getStatus().getFlowModeStatus() != null)
            return getStatus().getFlowModeStatus();

        LogUtil.info(TAG, "getColorModeStatus(): status is null,return to default flow mode status.");
        return new FlowModeStatus();
    }

    public WhiteModeStatus getWhiteModeStatus() {
        if (getStatus() != null && getStatus().getWhiteModeStatus() != null)
            return getStatus().getWhiteModeStatus();

        LogUtil.info(TAG, "getColorModeStatus(): status is null,return to default white mode status.");
        return new WhiteModeStatus();
    }

    public LightMode getLightMode() {
        if (status != null && getStatus().getLightMode() != null)
            return getStatus().getLightMode();

        // WHITE is the fallback when there is no status or the status has no light mode.
        return LightMode.WHITE;
    }

    private boolean isSameColor(RGBOption pointA, ColorPoint pointA1) {
        // Both sides must be non-null and agree on all three channels; for example (255,0,0)
        // against (255,0,1) gives false.
        if (pointA == null || pointA1 == null) return false;
        return pointA.red == pointA1.red && pointA.green == pointA1.green && pointA.blue == pointA1.blue;
    }

    @Override
    public void sendCommand(ICmdCallback iCmdCallback) {
        // This callback-only overload turns the bulb off.
        getController().turnOff(iCmdCallback);
    }

    @Override
    public void setDeviceDetail(DeviceDetail deviceDetail) {
        // While the controller is working, the locally held status is kept and the server copy is
        // ignored; a null build result also keeps the old status.
        if (!getController().isWorking()) {
            T1013BulbStatus T1013BulbStatus = DeviceStatusUtil.buildT1013BulbStatus(deviceDetail);
            if (T1013BulbStatus != null) {
                this.status = T1013BulbStatus;
            }
        }

        // The parent always receives the new detail, even when the status was not replaced.
        super.setDeviceDetail(deviceDetail);
    }
}
