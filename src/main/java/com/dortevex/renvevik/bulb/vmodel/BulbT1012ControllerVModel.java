/*
 * Adapts the shared bulb controller to a light that works only in white mode, with a brightness
 * and a colour temperature. The command parameter is always created with LightMode.WHITE and is
 * refreshed from device reports in updateBulb. Brightness and temperature changes go to the bulb
 * through setLumAndColorTemp2 rather than by sending the parameter. For products where
 * isRobovacVariant is true, a selected recommendation is applied directly instead of through the
 * base class.
 */
package com.dortevex.renvevik.bulb.vmodel;

import android.app.Activity;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.renvevik.bulb.model.RecommendEffectData;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbModeChangeListener;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.bulb.vmodel.base.BulbControllerVModel;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbCommandParameter;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : Bulb T1012 页面数据处理
 * </pre>
 *
 */
public class BulbT1012ControllerVModel extends BulbControllerVModel {

    public BulbT1012ControllerVModel(Activity activity, Bulb bulb) {
        super(activity, bulb);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    /**
     * Reads both values through a nested chain of recommendation fields. Any exception along that
     * chain is logged, and the defaults of 100 and 0 are sent instead, so a selection always
     * produces one command.
     */
    private void applyLumAndColorTemp(RecommendEffectData data) {
        int lum = 100;
        int colorTemp = 0;
        try {
            lum = data.getRecommend().action.light_option.getLum();
            colorTemp = data.getRecommend().action.light_option.getColorTemp();
        } catch (Exception e) {
            LogUtil.errorThrowable(this, "", e);
        }
        bulb.setLumAndColorTemp2(lum, colorTemp, null);
    }

    /**
     * Does nothing until commandParameter exists.
     */
    @Override
    protected void updateBulb(Bulb bulb) {
        if (commandParameter != null) {
            LogUtil.debug(this, "updateParameter() deviceStatusChanged before commandParameter = " + commandParameter.getBrightness());
            commandParameter.setTurnOn(bulb.hasWorkingDevice());
            commandParameter.setLum(bulb.getColorTemp());
            commandParameter.setColorTemp(bulb.getLum());
            commandParameter.setLightMode(LightMode.WHITE);
            commandParameter.apply();
            LogUtil.debug(this, "updateParameter() deviceStatusChanged after commandParameter = " + commandParameter.getBrightness());
        }
    }

    /**
     * The product code decides the path: matching variants apply brightness and temperature
     * locally, and the rest defer to the base class.
     */
    @Override
    public void onRecommendEffectSelected(RecommendEffectData data) {
        if (ProductsConstantsUtils.isRobovacVariant(bulb.getProductCode())) {
            applyLumAndColorTemp(data);
        } else {
            super.onRecommendEffectSelected(data);
        }

    }

    /**
     * After the base behaviour, the listener is told mode index 0. The method returns null, so
     * callers get no Disposable to cancel.
     */
    @Override
    protected Disposable startWhiteEffect(IBulbModeChangeListener whiteModeListener) {
        super.startWhiteEffect(whiteModeListener);
        whiteModeListener.onModeChanged(0);
        return null;
    }

    /**
     * The base class handles every event first. After that, only user changes with a non-zero what
     * send a command. The temperature half comes from commandParameter.getBrightness(), falling
     * back to 100 while no parameter exists yet.
     */
    @Override
    public void onBrightnessChanged(int what, int progress, boolean fromUser) {
        super.onBrightnessChanged(what, progress, fromUser);
        if (what == 0) {
            return;
        }

        if (fromUser) {
            int colorTemp = 100;
            if (commandParameter != null) {
                colorTemp = commandParameter.getBrightness();
            }

            bulb.setLumAndColorTemp2(progress, colorTemp, null);
            RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetBrightness");
        }
    }

    /**
     * Dereferences commandParameter without a check, so it must already exist when the temperature
     * control fires.
     */
    @Override
    public void onColorTempChanged(int temp) {
        bulb.setLumAndColorTemp2(commandParameter.getColorTemp(), temp, null);
        RenveVikGaEventImpl.reportDeviceMainControl(bulb.getProductCode(), bulb.getId(), "SetColorTemp");
    }

    /**
     * The middle layout's colour is derived from commandParameter.getBrightness() through
     * BulbColorUtils.getBulbColor, so commandParameter must exist here.
     */
    @Override
    protected void refreshPageUi() {
        LogUtil.debug(this, "initBulbColor() ColorTemp = " + commandParameter.getBrightness());

        middleLayout.setColor(BulbColorUtils.getBulbColor(commandParameter.getBrightness()));

    }

    /**
     * Takes a snapshot of power, brightness and colour temperature from the bulb, and always sets
     * the mode to WHITE.
     */
    @Override
    protected BulbCommandParameter createCommandParameter(Bulb bulb) {
        BulbCommandParameter.Builder builder = new BulbCommandParameter.Builder();
        builder.setTurnOn(bulb.hasWorkingDevice());
        builder.setLum(bulb.getLum());
        builder.setColorTemp(bulb.getColorTemp());
        builder.setLightMode(LightMode.WHITE);
        return builder.build();
    }
}
