/*
 * Drives the control screen of a T1018 bulb by keeping one shared BulbCommandParameter in step
 * with the bulb's reported status, editing it from UI callbacks and sending it after each change.
 * createCommandParameter builds that parameter from the status, updateBulb rewrites it in place on
 * later updates, and refreshPageUi repaints the middle and bottom layouts according to its
 * command's light mode. A FlowColorGenerator, created in the constructor with this object as its
 * listener, animates flow-mode colors: it is started when the bulb is in flow mode and on, and
 * stopped otherwise. Recommended effects are built into a fresh parameter, and the bulb's mode is
 * switched before that parameter is sent.
 */
package com.dortevex.renvevik.bulb.vmodel;

import android.app.Activity;
import android.graphics.Color;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorModeLightOption;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.core.netscene.respond.FavoriteActionOption;
import com.dortevex.core.netscene.respond.FlowColorOption;
import com.dortevex.core.netscene.respond.FlowModeLightOption;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.RGBOption;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.devicefunction.model.bulb.t1018.BulbT1018Status;
import com.dortevex.renvevik.bulb.model.RecommendEffectData;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbModeChangeListener;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.bulb.util.FlowColorGenerator;
import com.dortevex.renvevik.bulb.vmodel.base.BulbControllerVModel;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbCommandParameter;
import com.dortevex.renvevik.device.device.bulb.BulbT1018;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import io.reactivex.disposables.Disposable;

public class BulbT1018ControllerVModel extends BulbControllerVModel implements FlowColorGenerator.OnFlowColorListener {
  /**
   * Feeds generated flow colors back through onColorChanged; set to null in onDestroy.
   */
  private FlowColorGenerator flowColorGenerator;

  public BulbT1018ControllerVModel(Activity activity, Bulb mBulb) {
    super(activity, mBulb);
    flowColorGenerator = new FlowColorGenerator();
    // Registering here means generated colors reach onColorChanged for the whole life of this
    // object.
    flowColorGenerator.setOnFlowColorListener(this);
    LogUtil.d(this, "BulbT1018ControllerVModel() setOnFlowColorListener");
  }

  /**
   * Falls back to the current commandParameter when no branch builds one, so an unknown mode or a
   * missing option re-sends the current state. The value of color_light_option.mode picks the
   * branch: 0 for white, 1 for color, 2 for flow with four points.
   */
  private void sendRecommendCmdToBulb2(RecommendEffectData data) {
    if (!(bulb instanceof BulbT1018)) {
      return;
    }
    LogUtil.d(this, "sendRecommendCmdToBulb()");
    BulbCommandParameter.Builder builder = new BulbCommandParameter.Builder();
    BulbCommandParameter bulbCommandParameter = commandParameter;
    try {
      FavoriteActionOption action = data.getRecommend().action;

      ColorLightOption colorLightOption = action.color_light_option;
      // When color_light_option is absent, light_option is read as a white-mode setting.
      if (colorLightOption != null) {
        //颜色流光
        int mode = colorLightOption.mode;
        if (mode == 0 && colorLightOption.white_mode_option != null) {
          builder.setTurnOn(colorLightOption.isTurnOn());
          builder.setColorTemp(action.color_light_option.white_mode_option.getLum());
          builder.setLum(action.color_light_option.white_mode_option.getColorTemp());
          builder.setLightMode(LightMode.WHITE);
          bulbCommandParameter = builder.build();
        } else if (1 == mode && colorLightOption.color_mode_option != null) {
          ColorModeLightOption ColorModeLightOption = colorLightOption.color_mode_option;
          ColorPoint colorPoint = new ColorPoint(ColorModeLightOption.red, ColorModeLightOption.green, ColorModeLightOption.blue);
          builder.setColorPoint(colorPoint);
          builder.setTurnOn(action.color_light_option.isTurnOn());
          builder.setColorTemp(ColorModeLightOption.getLum());
          builder.setLightMode(LightMode.COLOR);
          bulbCommandParameter = builder.build();
        } else if (2 == mode && colorLightOption.flow_mode_option != null) {
          FlowModeLightOption flowModeLightOption = colorLightOption.flow_mode_option;
          FlowColorOption FlowColorOption = flowModeLightOption.color_option;
          RGBOption pointA = FlowColorOption.point_a;
          RGBOption pointB = FlowColorOption.point_b;
          RGBOption pointC = FlowColorOption.point_c;
          RGBOption pointD = FlowColorOption.point_d;

          builder.setTurnOn(colorLightOption.isTurnOn());
          builder.setLightMode(LightMode.FLOW);
          builder.setColorTemp(action.color_light_option.flow_mode_option.getLum());
          // The preset's switch_time goes through setMode, the same setter onFlowSpeedChanged uses
          // for speed.
          builder.setMode(action.color_light_option.flow_mode_option.speed_option.switch_time);
          // Indices 0 to 3 hold points A to D, the order refreshPageUi reads them back in.
          builder.setColorPointAt(new ColorPoint(pointA.red, pointA.green, pointA.blue), 0);
          builder.setColorPointAt(new ColorPoint(pointB.red, pointB.green, pointB.blue), 1);
          builder.setColorPointAt(new ColorPoint(pointC.red, pointC.green, pointC.blue), 2);
          builder.setColorPointAt(new ColorPoint(pointD.red, pointD.green, pointD.blue), 3);

          bulbCommandParameter = builder.build();
        }
      } else {
        LightOption LightOption = action.light_option;
        if (LightOption != null) {
          builder.setTurnOn(action.light_option.isTurnOn());
          builder.setColorTemp(action.light_option.getLum());
          builder.setLum(action.light_option.getColorTemp());
          builder.setLightMode(LightMode.WHITE);
          bulbCommandParameter = builder.build();
        }
      }

    } catch (Exception e) {
      // A missing nested option, such as a null speed_option or a null point, throws here; it is
      // only logged, and the send below still uses whichever parameter was last assigned.
      LogUtil.errorThrowable(this, "", e);
    }
    LogUtil.d(this, "sendRecommendCmdToBulb() bulbCommandParameter = " + bulbCommandParameter);
    if (bulbCommandParameter != null) {
      // The mode switch goes out before the command itself, taking the light mode from the
      // parameter just built.
      bulb.switchMode2(bulbCommandParameter.getCommand().getLightMode());
      bulb.sendCommand(bulbCommandParameter, null);
    }
  }

  @Override
  public void onDataChanged(Bulb bulb) {
    super.onDataChanged(bulb);
    if (bulb instanceof BulbT1018) {
      LightMode lightMode = ((BulbT1018) bulb).getLightMode();
      if (lightMode == LightMode.FLOW) {
        //流动模式
        if (bulb.hasWorkingDevice()) {
          if (flowColorGenerator != null && !flowColorGenerator.isRunning()) {
            flowColorGenerator.setModeStatus(((BulbT1018) this.bulb).getFlowModeStatus());
            flowColorGenerator.start();
          }
        } else {
          if (flowColorGenerator != null && flowColorGenerator.isRunning()) {
            flowColorGenerator.stop();
          }
        }
      }
    }
  }

  @Override
  public void onFlowRangeChanged(int colors, int position) {
    super.onFlowRangeChanged(colors, position);
    ColorPoint point = new ColorPoint(Color.red(colors), Color.green(colors), Color.blue(colors));
    LogUtil.d(this, "onFlowColorPointChange() colors = " + colors + ", position = " + position);
    commandParameter.setColorPointAt(point, position);
    // apply() folds the setters into the command before the send, as every edit-then-send path in
    // this class does.
    commandParameter.apply();
    bulb.sendCommand(commandParameter, null);
  }

  @Override
  protected void updateBulb(Bulb bulb) {
    LogUtil.d(this, "updateParameter() bulb.getLum() = " + bulb.getLum());
    if (commandParameter == null) {
      return;
    }

    if (bulb instanceof BulbT1018) {
      BulbT1018 bulbT1018 = (BulbT1018) bulb;
      BulbT1018Status bulbT1013Status = bulbT1018.getStatus();
      //color mode
      int color = bulbT1013Status.getColor();
      ColorPoint colorPoint = new ColorPoint();
      colorPoint.setRed(Color.red(color));
      colorPoint.setGreen(Color.green(color));
      colorPoint.setBlue(Color.blue(color));
      commandParameter.setColorPoint(colorPoint);

      //flow mode
      FlowModeStatus flowModeStatus = bulbT1013Status.getFlowMode();
      commandParameter.setMode(flowModeStatus.getSwitchTime());
      commandParameter.setColorPointAt(flowModeStatus.getPointA(), 0);
      commandParameter.setColorPointAt(flowModeStatus.getPointB(), 1);
      commandParameter.setColorPointAt(flowModeStatus.getPointC(), 2);
      commandParameter.setColorPointAt(flowModeStatus.getPointD(), 3);

      //white mode
      commandParameter.setColorTemp(bulbT1018.getLum());
      commandParameter.setLum(bulbT1018.getColorTemp());
      // The on/off flag mirrors whether the bulb has a working device.
      commandParameter.setTurnOn(bulbT1018.hasWorkingDevice());

      commandParameter.setLightMode(bulbT1018.getLightMode());
      commandParameter.apply();
    }
  }

  @Override
  protected BulbCommandParameter createCommandParameter(Bulb bulb) {
    LogUtil.d(this, "initParameter() bulb.getLum() = " + bulb.getLum());

    BulbCommandParameter.Builder builder = new BulbCommandParameter.Builder();
    BulbCommandParameter commandParameter = null;
    if (bulb instanceof BulbT1018) {
      BulbT1018 bulbT1018 = (BulbT1018) bulb;
      BulbT1018Status bulbT1013Status = bulbT1018.getStatus();
      //color mode
      int color = bulbT1013Status.getColor();
      ColorPoint colorPoint = new ColorPoint();
      colorPoint.setRed(Color.red(color));
      colorPoint.setGreen(Color.green(color));
      colorPoint.setBlue(Color.blue(color));
      builder.setColorPoint(colorPoint);

      //flow mode
      FlowModeStatus flowModeStatus = bulbT1013Status.getFlowMode();
      builder.setMode(flowModeStatus.getSwitchTime());
      builder.setColorPointAt(flowModeStatus.getPointA(), 0);
      builder.setColorPointAt(flowModeStatus.getPointB(), 1);
      builder.setColorPointAt(flowModeStatus.getPointC(), 2);
      builder.setColorPointAt(flowModeStatus.getPointD(), 3);

      //white mode
      builder.setTurnOn(bulb.hasWorkingDevice());
      builder.setColorTemp(bulb.getLum());
      builder.setLum(bulb.getColorTemp());

      builder.setLightMode(bulbT1018.getLightMode());
      commandParameter = builder.build();
    }
    return commandParameter;
  }

  @Override
  public void onBulbColorChanged(ColorPoint color) {
    super.onBulbColorChanged(color);
    commandParameter.setColorPoint(color);
    commandParameter.apply();
    bulb.sendCommand(commandParameter, null);
    RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetBulbColor");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The generator is stopped before its reference is dropped, so it is halted and not merely
    // unreferenced.
    flowColorGenerator.stop();
    flowColorGenerator = null;
  }

  @Override
  public Disposable startColorEffect(IBulbModeChangeListener listener) {
    super.startColorEffect(listener);
    if (bulb != null) {
      bulb.switchMode2(LightMode.COLOR);
    }
    return null;
  }

  @Override
  public Disposable startFlowEffect(IBulbModeChangeListener listener) {
    super.startFlowEffect(listener);
    if (bulb != null) {
      bulb.switchMode2(LightMode.FLOW);
    }
    return null;
  }

  @Override
  public Disposable startMusicEffectMode(IBulbModeChangeListener listener) {
    super.startMusicEffectMode(listener);
    if (bulb != null) {
      bulb.switchMode2(LightMode.MUSIC);
    }
    return null;
  }

  @Override
  public void onRecommendEffectSelected(RecommendEffectData data) {
    if (bulb instanceof BulbT1018) {
      sendRecommendCmdToBulb2(data);
    } else {
      super.onRecommendEffectSelected(data);
    }
  }

  @Override
  public Disposable startWhiteEffect(IBulbModeChangeListener listener) {
    super.startWhiteEffect(listener);
    if (bulb != null) {
      bulb.switchMode2(LightMode.WHITE);
    }
    return null;
  }

  @Override
  protected BaseModel createModel() {
    return null;
  }

  @Override
  public void onBrightnessChanged(int brightnessCode, int brightnessProgress, boolean onlyChangeColor) {
    super.onBrightnessChanged(brightnessCode, brightnessProgress, onlyChangeColor);

    LogUtil.d(this, "onBrightnessChange() brightnessCode" + brightnessCode + ", brightnessProgress = " + brightnessProgress + ", commandParameter = " + commandParameter);
    if (commandParameter == null) {
      return;
    }
    if (onlyChangeColor) {
      commandParameter.setColorTemp(brightnessProgress);

      commandParameter.apply();
      bulb.sendCommand(commandParameter, null);
      RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetBrightness");
    }
  }

  @Override
  public void onFlowSpeedChanged(int time) {
    super.onFlowSpeedChanged(time);
    LogUtil.d(this, "onFlowSwitchTimeChange() time = " + time);
    // Forcing FLOW makes the sent command carry flow mode together with the new switch time,
    // whatever mode it held before.
    commandParameter.setLightMode(LightMode.FLOW);
    commandParameter.setMode(time);
    commandParameter.apply();
    bulb.sendCommand(commandParameter, null);
  }

  @Override
  public void onColorTempChanged(int temp) {
    // Forces WHITE and writes the value through setLum, the setter that createCommandParameter
    // fills from bulb.getColorTemp().
    commandParameter.setLightMode(LightMode.WHITE);
    commandParameter.setLum(temp);
    commandParameter.apply();
    bulb.sendCommand(commandParameter, null);
    RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetColorTemp");
  }

  @Override
  public void onColorChanged(int color) {
    // Painting is posted to the UI thread. The check inside skips it once the activity is
    // finishing or the command has left FLOW, so a late generated color cannot overwrite a white
    // or color preview.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!activity.isFinishing() && LightMode.FLOW == commandParameter.getCommand().getLightMode()) {
          middleLayout.setColor(color);
        }
      }
    });
  }

  @Override
  protected LightMode getDefaultLightMode() {
    // The cast assumes a BulbT1018; any other Bulb type throws ClassCastException here.
    return ((BulbT1018) bulb).getLightMode();
  }

  @Override
  protected void refreshPageUi() {
    T1013Command command = commandParameter.getCommand();
    switch (command.getLightMode()) {
      case WHITE:
        int colorTemp = command.getColorTemp();
        int bulbColor = BulbColorUtils.getBulbColor(colorTemp);
        LogUtil.d(this, "initBulbColor() whiteMode color = " + bulbColor);
        middleLayout.setColor(bulbColor);
        flowColorGenerator.stop();
        break;
      case COLOR:
        ColorPoint point = command.getColorForBulb();
        // Color.rgb packs the channels with full alpha; for example (255, 128, 0) becomes
        // 0xFFFF8000.
        int colorMode = Color.rgb(point.red, point.green, point.blue);
        LogUtil.d(this, "initBulbColor() colorMode color = " + colorMode);
        middleLayout.setColor(colorMode);
        this.bottomLayout.setColorBrightness(colorMode);
        flowColorGenerator.stop();
        break;
      case FLOW:
        int[] backgroundColors = new int[4];
        ColorPoint pointA = commandParameter.getCommand().getColorPointA();
        backgroundColors[0] = Color.rgb(pointA.red, pointA.green, pointA.blue);
        ColorPoint pointB = commandParameter.getCommand().getColorPointB();
        backgroundColors[1] = Color.rgb(pointB.red, pointB.green, pointB.blue);
        ColorPoint pointC = commandParameter.getCommand().getColorPointC();
        backgroundColors[2] = Color.rgb(pointC.red, pointC.green, pointC.blue);
        ColorPoint pointD = commandParameter.getCommand().getColorPointD();
        backgroundColors[3] = Color.rgb(pointD.red, pointD.green, pointD.blue);
        // The bottom layout gets all four point colors plus the switch time, so it can show the
        // flow pattern itself.
        bottomLayout.setFlowEffectColors(backgroundColors, commandParameter.getCommand().getSwitchTime());
        // The animation is only started when it is not already running, so refreshing an active
        // flow screen does not restart it.
        if (flowColorGenerator != null && !flowColorGenerator.isRunning()) {
          if (bulb instanceof BulbT1018) {
            flowColorGenerator.stop();
            LogUtil.d(this, "initBulbColor() ((BulbT1013) mBulb).getFlowModeStatus() = " + ((BulbT1018) bulb).getFlowModeStatus());
            flowColorGenerator.setModeStatus(((BulbT1018) bulb).getFlowModeStatus());
            flowColorGenerator.start();
          } else {
            // A bulb that is not a T1018 gets no animation, only a static preview of the first
            // flow point.
            middleLayout.setColor(backgroundColors[0]);
          }
        }
        break;
      case MUSIC:
        flowColorGenerator.stop();
        break;
    }
  }
}
