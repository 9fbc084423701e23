/*
 * Drives the control page of a multi-mode bulb with white, colour, flow and music modes. A command
 * parameter mirrors the device: updateBulb copies each device report into it, and each user action
 * edits it, calls apply(), and sends the whole parameter with sendCommand. A FlowColorGenerator
 * animates the page while in flow mode and calls back into onColorChanged. It is restarted when a
 * flow status arrives in mode 3, stopped by refreshPageUi in the other modes, and stopped and
 * cleared in release. refreshPageUi picks its drawing from the light mode stored in the
 * parameter's command.
 */
package com.dortevex.renvevik.bulb.vmodel;

import android.app.Activity;
import android.graphics.Color;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbModeChangeListener;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.bulb.util.FlowColorGenerator;
import com.dortevex.renvevik.bulb.vmodel.base.BulbControllerVModel;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbCommandParameter;
import com.dortevex.renvevik.device.device.bulb.BulbT1013;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : Bulb t1013 页面数据处理
 * </pre>
 *
 */
public class BulbT1013ControllerVModel extends BulbControllerVModel implements FlowColorGenerator.OnFlowColorListener {


    /**
     * Created in the constructor with this object as its colour listener, and set to null in
     * release. Only the FLOW branch of refreshPageUi checks it for null.
     */
    private FlowColorGenerator colorFlowGenerator;

    public BulbT1013ControllerVModel(Activity activity, Bulb bulb) {
        super(activity, bulb);
        colorFlowGenerator = new FlowColorGenerator();
        colorFlowGenerator.setOnFlowColorListener(this);
        LogUtil.debug(this, "BulbT1013ControllerVModel() setOnFlowColorListener");
    }

    /**
     * The base handling runs first. The current light mode is only logged here, and only when not
     * in scene mode; the flow-animation restart below happens regardless of scene mode.
     */
    @Override
    public void onDataChanged(Bulb device) {
        super.onDataChanged(device);

        if (device instanceof BulbT1013) {
            BulbT1013 bulb = (BulbT1013) device;
            if (!isSceneMode) {
                LightMode mode = bulb.getLightMode();
                LogUtil.debug(this, "deviceStatusChanged() performClickMode mode = " + getModeIndex(mode) + ", lightMode = " + mode);
            }

            FlowModeStatus status = bulb.getFlowModeStatus();
            // 3: flow mode
            if (status != null && 3 == currentMode) {
                LogUtil.debug(this, "onGroupListChange() flowModeStatus = " + status);
                // Stopping before setModeStatus means the new flow status starts a fresh run
                // rather than being swapped into one already running.
                colorFlowGenerator.stop();
                colorFlowGenerator.setModeStatus(status);
                colorFlowGenerator.start();
            }
        }
    }

    /**
     * Splits the ARGB int into RGB channels; for example, 0xFFFF8000 becomes (255, 128, 0). That
     * point is stored in flow slot position, matching slots 0 to 3 as filled in updateBulb. The
     * whole parameter is then sent.
     */
    @Override
    public void onFlowRangeChanged(int color, int position) {
        super.onFlowRangeChanged(color, position);
        ColorPoint point = new ColorPoint(Color.red(color), Color.green(color), Color.blue(color));
        LogUtil.debug(this, "onFlowColorPointChange() colors = " + color + ", position = " + position);
        commandParameter.setColorPointAt(point, position);
        commandParameter.apply();
        bulb.sendCommand(commandParameter, null);
    }


    /**
     * Does nothing unless the device is a BulbT1013 and the parameter exists. It copies the colour
     * point and, when a flow status is present, its switch time via setMode and points A to D into
     * slots 0 to 3. It then copies the remaining levels, power and light mode, and applies them.
     */
    @Override
    protected void updateBulb(Bulb device) {
        LogUtil.debug(this, "updateParameter() bulb.getLum() = " + device.getLum());

        if (device instanceof BulbT1013 && commandParameter != null) {

            BulbT1013 bulb = (BulbT1013) device;
            //当前颜色
            ColorModeStatus colorModeStatus = bulb.getColorModeStatus2();
            if (colorModeStatus != null) {
                ColorPoint point = new ColorPoint();
                point.setRed(colorModeStatus.getRed());
                point.setGreen(colorModeStatus.getGreen());
                point.setBlue(colorModeStatus.getBlue());
                commandParameter.setColorPoint(point);

                LogUtil.debug(this, "updateParameter() colorModeStatus = " + colorModeStatus);
            }
            //自定义流光
            FlowModeStatus flowModeStatus = bulb.getFlowModeStatus();
            if (flowModeStatus != null) {
                LogUtil.debug(this, "updateParameter() flowModeStatus = " + flowModeStatus);
                commandParameter.setMode(flowModeStatus.getSwitchTime());
                commandParameter.setColorPointAt(flowModeStatus.getPointA(), 0);
                commandParameter.setColorPointAt(flowModeStatus.getPointB(), 1);
                commandParameter.setColorPointAt(flowModeStatus.getPointC(), 2);
                commandParameter.setColorPointAt(flowModeStatus.getPointD(), 3);
            }
            commandParameter.setColorTemp(bulb.getLum());
            commandParameter.setLum(bulb.getColorTemp());
            commandParameter.setTurnOn(bulb.hasWorkingDevice());
            commandParameter.setLightMode(bulb.getLightMode());
            commandParameter.apply();
        }
    }

    /**
     * The chosen colour replaces the parameter's single colour point before the full parameter is
     * sent and the analytics event is reported.
     */
    @Override
    public void onBulbColorChanged(ColorPoint point) {
        super.onBulbColorChanged(point);

        commandParameter.setColorPoint(point);
        commandParameter.apply();
        bulb.sendCommand(commandParameter, null);

        RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetBulbColor");
    }


    /**
     * The base release runs before the generator is stopped and dropped.
     */
    @Override
    public void release() {
        super.release();
        colorFlowGenerator.stop();
        colorFlowGenerator = null;
    }


    /**
     * Each start*Effect override follows the same pattern: run the base behaviour, switch the bulb
     * to the matching LightMode with switchMode2 if a bulb is present, and return null, so there
     * is no Disposable to cancel. This one selects COLOR.
     */
    @Override
    public Disposable startColorEffect(IBulbModeChangeListener colorModeListener) {
        super.startColorEffect(colorModeListener);
        Bulb device = bulb;
        if (device != null)
            device.switchMode2((com.dortevex.devicefunction.model.bulb.t1013.LightMode.COLOR));
        return null;
    }


    /**
     * Selects FLOW mode.
     */
    @Override
    public Disposable startFlowEffect(IBulbModeChangeListener flowModeListener) {
        super.startFlowEffect(flowModeListener);
        Bulb device = bulb;
        if (device != null)
            device.switchMode2((com.dortevex.devicefunction.model.bulb.t1013.LightMode.FLOW));
        return null;
    }


    /**
     * Selects MUSIC mode.
     */
    @Override
    public Disposable startMusicEffectMode(IBulbModeChangeListener flowModeListener) {
        super.startMusicEffectMode(flowModeListener);
        Bulb device = bulb;
        if (device != null)
            device.switchMode2((com.dortevex.devicefunction.model.bulb.t1013.LightMode.MUSIC));
        return null;
    }

    /**
     * Selects WHITE mode.
     */
    @Override
    public Disposable startWhiteEffect(IBulbModeChangeListener whiteModeListener) {
        super.startWhiteEffect(whiteModeListener);
        Bulb bulb = this.bulb;
        if (bulb != null)
            bulb.switchMode2(LightMode.WHITE);
        return null;
    }

    /**
     * The base class handles the event first. A command is sent only when the change came from the
     * user and the parameter exists.
     */
    @Override
    public void onBrightnessChanged(int what, int progress, boolean fromUser) {
        super.onBrightnessChanged(what, progress, fromUser);

        LogUtil.debug(this, "onBrightnessChange() brightnessCode" + what + ", brightnessProgress = " + progress + ", commandParameter = " + commandParameter);

        if (commandParameter != null && fromUser) {

            commandParameter.setColorTemp(progress);
            commandParameter.apply();
            bulb.sendCommand(commandParameter, null);
            RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetBrightness");
        }
    }

    /**
     * Switches the parameter to FLOW and stores the slider value through setMode, the same setter
     * updateBulb fills with the flow switch time.
     */
    @Override
    public void onFlowSpeedChanged(int progress) {
        super.onFlowSpeedChanged(progress);
        commandParameter.setLightMode(LightMode.FLOW);
        commandParameter.setMode(progress);
        commandParameter.apply();
        bulb.sendCommand(commandParameter, null);
    }

    /**
     * Forces WHITE mode, since a temperature only applies there.
     */
    @Override
    public void onColorTempChanged(int temp) {
        commandParameter.setLightMode(LightMode.WHITE);
        commandParameter.setLum(temp);
        commandParameter.apply();
        bulb.sendCommand(commandParameter, null);
        RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetColorTemp");
    }


    /**
     * The generator's callback is posted to the UI thread because views must be updated there.
     * When it runs, it checks again that the activity is not finishing and that the parameter is
     * still in FLOW mode. A colour that arrives after the mode changes is therefore dropped.
     */
    @Override
    public void onColorChanged(final int color) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing() && LightMode.FLOW == commandParameter.getCommand().getLightMode()) {
                    middleLayout.setColor(color);
                }
            }
        });
    }


    /**
     * The cast assumes the bulb is a BulbT1013; any other Bulb throws ClassCastException here.
     */
    @Override
    protected LightMode getDefaultLightMode() {
        return ((BulbT1013) bulb).getLightMode();
    }

    @Override
    protected void refreshPageUi() {
        // Every branch below reads from this command, so the parameter must exist before the page
        // is refreshed.
        T1013Command command = commandParameter.getCommand();
        switch (command.getLightMode()) {
            case MUSIC:
                colorFlowGenerator.stop();
                break;
            case COLOR:
                ColorPoint point = command.getColorForBulb();
                // Builds an opaque colour from the stored channels; for example, (255, 128, 0)
                // gives 0xFFFF8000.
                int color = Color.rgb(point.red, point.green, point.blue);
                LogUtil.debug(this, "initBulbColor() colorMode color = " + color);
                middleLayout.setColor(color);

                bottomLayout.setColorBrightness(color);
                colorFlowGenerator.stop();
                break;
            case WHITE:
                // The white-mode colour is derived from the command's colour temperature through
                // BulbColorUtils.getBulbColor.
                int whiteModeColor = BulbColorUtils.getBulbColor(command.getColorTemp());
                LogUtil.debug(this, "initBulbColor() whiteMode color = " + whiteModeColor);
                middleLayout.setColor(whiteModeColor);
                colorFlowGenerator.stop();
                break;
            case FLOW:
                // Packs flow points A to D, in order, into four colours for the bottom layout,
                // together with the switch time.
                int[] colors = new int[4];
                ColorPoint temp = commandParameter.getCommand().getColorPointA();
                colors[0] = Color.rgb(temp.red, temp.green, temp.blue);
                temp = commandParameter.getCommand().getColorPointB();
                colors[1] = Color.rgb(temp.red, temp.green, temp.blue);
                temp = commandParameter.getCommand().getColorPointC();
                colors[2] = Color.rgb(temp.red, temp.green, temp.blue);
                temp = commandParameter.getCommand().getColorPointD();
                colors[3] = Color.rgb(temp.red, temp.green, temp.blue);
                bottomLayout.setFlowEffectColors(colors, commandParameter.getCommand().getSwitchTime());

                // The generator is only restarted when it is not already running, which avoids
                // resetting an animation that is in progress. A bulb that is not a BulbT1013 falls
                // back to painting the first flow colour, reusing the color variable declared in
                // the COLOR case, which shares the switch scope.
                if (colorFlowGenerator != null && !colorFlowGenerator.isRunning()) {
                    if (bulb instanceof BulbT1013) {
                        colorFlowGenerator.stop();
                        //Flow mode
                        LogUtil.debug(this, "initBulbColor() ((BulbT1013) mBulb).getFlowModeStatus() = " + ((BulbT1013) bulb).getFlowModeStatus());
                        colorFlowGenerator.setModeStatus((((BulbT1013) bulb).getFlowModeStatus()));
                        colorFlowGenerator.start();
                    } else {
                        color = colors[0];
                        middleLayout.setColor(color);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the parameter from a BulbT1013's colour, flow, level, power and mode state. It
     * returns null for any other Bulb type.
     */
    @Override
    protected BulbCommandParameter createCommandParameter(Bulb bulb) {
        LogUtil.debug(this, "initParameter() bulb.getLum() = " + bulb.getLum());
        BulbCommandParameter.Builder builder = new BulbCommandParameter.Builder();
        if (bulb instanceof BulbT1013) {
            BulbT1013 mDevice = (BulbT1013) bulb;
            //当前颜色
            ColorModeStatus colorModeStatus = mDevice.getColorModeStatus2();
            if (colorModeStatus != null) {
                ColorPoint point = new ColorPoint();
                point.setRed(colorModeStatus.getRed());
                point.setGreen(colorModeStatus.getGreen());
                point.setBlue(colorModeStatus.getBlue());
                builder.setColorPoint(point);
            }
            //自定义流光
            FlowModeStatus flowModeStatus = mDevice.getFlowModeStatus();
            if (flowModeStatus != null) {
                builder.setMode(flowModeStatus.getSwitchTime());
                builder.setColorPointAt(flowModeStatus.getPointA(), 0);
                builder.setColorPointAt(flowModeStatus.getPointB(), 1);
                builder.setColorPointAt(flowModeStatus.getPointC(), 2);
                builder.setColorPointAt(flowModeStatus.getPointD(), 3);
            }

            builder.setLum(mDevice.getLum());
            builder.setColorTemp(mDevice.getColorTemp());
            builder.setTurnOn(mDevice.hasWorkingDevice());
            builder.setLightMode(mDevice.getLightMode());
            return builder.build();
        }
        return null;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}
