/*
 * Bulb row that adds a brightness slider to the normal device row. Two seek bars share one spot:
 * the live one while the bulb is online, on, and not in music mode, and otherwise a disabled copy
 * held at the same progress. Each update sets the slider from the bulb's reported brightness. For
 * product codes that isSensorType accepts, each update also rebuilds a cached command parameter
 * from the bulb's colour and flow state. Releasing the slider sends the clamped value, through
 * that parameter for those products and through setLum2 for the rest.
 */
package com.dortevex.renvevik.device.adapter.vholder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.devicefunction.model.bulb.t1018.BulbT1018Status;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.adapter.DevicesListAdapter;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbCommandParameter;
import com.dortevex.renvevik.device.device.bulb.BulbT1013;
import com.dortevex.renvevik.device.device.bulb.BulbT1018;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class ShortCutBulbVHolder extends NormalDevicesVHolder implements SeekBar.OnSeekBarChangeListener {

    /**
     * Its progress is the value sent when the user releases the slider.
     */
    private SeekBar brightnessSeekBar = null;
    /**
     * Display-only copy, disabled in the constructor. Every slider callback copies the live
     * progress into it, so swapping the two shows no jump.
     */
    private SeekBar disableSeekBar = null;
    private TextView brightnessText = null;
    private ViewGroup menuLayout = null;
    private ImageView brightnessIcon;

    /**
     * Set only when the updated device is a Bulb; otherwise the earlier value stays.
     */
    private Bulb bulb = null;

    /**
     * Created lazily, and only for sensor-type products. While it is null, music mode never hides
     * the slider.
     */
    private BulbCommandParameter commandParameter = null;

    public ShortCutBulbVHolder(View itemView, DevicesListAdapter adapter, Activity activity) {
        super(itemView, adapter, activity);
        brightnessSeekBar = itemView.findViewById(R.id.bulb_brightness_seek_bar);
        disableSeekBar = itemView.findViewById(R.id.disable_seek_bar);
        brightnessText = itemView.findViewById(R.id.bulb_brightness_tv);
        menuLayout = itemView.findViewById(R.id.item_menu);
        brightnessIcon = itemView.findViewById(R.id.bulb_brightness_icon);

        brightnessSeekBar.setOnSeekBarChangeListener(this);

        disableSeekBar.setEnabled(false);
    }

    /**
     * The casts assume each progress drawable is a LayerDrawable with a GradientDrawable track at
     * index 0 and a ClipDrawable fill at index 1. The live slider uses a neutral track with a
     * brand fill; the disabled copy uses t3 for both, so it looks greyed out.
     */
    private void applyThemeColors() {
        VectorDrawableUtils.tintImageView(brightnessIcon,
                ThemeAttrValueUtil.getAttrResourceId(com.dortevex.renvevik.device.R.attr.t3));
        brightnessText.setTextColor(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.t3));
        ((GradientDrawable) menuLayout.getBackground()).setColor(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.c2));

        LayerDrawable drawable = (LayerDrawable) brightnessSeekBar.getProgressDrawable();
        ((GradientDrawable) drawable.getDrawable(0))
                .setColor(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.neutral));
        ((ClipDrawable) drawable.getDrawable(1))
                .setTint(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.brand));

        drawable = (LayerDrawable) disableSeekBar.getProgressDrawable();
        ((GradientDrawable) drawable.getDrawable(0))
                .setColor(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.t3));
        ((ClipDrawable) drawable.getDrawable(1))
                .setTint(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.t3));
    }

    /**
     * Only T1013 and T1018 bulbs report a light mode; every other bulb is treated as WHITE.
     */
    private LightMode getLightMode() {
        if (bulb instanceof BulbT1013) {
            return ((BulbT1013) bulb).getLightMode();
        } else if (bulb instanceof BulbT1018) {
            return ((BulbT1018) bulb).getLightMode();
        }
        return LightMode.WHITE;
    }

    /**
     * The slider value is clamped to 1..100 before sending, so a drag to the far left (progress 0)
     * sends 1. Sensor-type bulbs with a prepared parameter send the whole parameter after apply,
     * so their colour and flow settings go along with the new value.
     */
    private void sendLuminanceCommand() {

        LogUtil.debug(this, "sendLumCmd() mBulb = " + bulb);

        if (bulb == null) return;

        int lum = clampBrightness(brightnessSeekBar.getProgress());
        LogUtil.debug(this, "sendLumCmd() getName = " + bulb.getAliasName()
                + ", bulbCommandParameter = " + commandParameter);
        if (ProductsConstantsUtils.isSensorType(bulb.getProductCode())
                && commandParameter != null) {
            commandParameter.setColorTemp(lum);
            commandParameter.apply();
            bulb.sendCommand(commandParameter, null);
        } else {
            bulb.setLum2(lum, null);
        }
    }

    /**
     * Callers must have bulb set; updateView checks this first. A T1013 copies its static colour
     * and its four flow points, each only if that status exists. A T1018 reads its status without
     * null checks. Both then copy the shared brightness and colour-temperature fields, on state
     * and light mode before apply.
     */
    private void updateCommandParameter() {

        if (!ProductsConstantsUtils.isSensorType(bulb.getProductCode())) return;

        if (commandParameter == null) {
            commandParameter = new BulbCommandParameter.Builder().build();
        }
        Bulb bulb = this.bulb;
        if (bulb instanceof BulbT1013) {
            BulbT1013 t1013 = (BulbT1013) bulb;
            ColorModeStatus colorModeStatus = t1013.getColorModeStatus2();
            if (colorModeStatus != null) {
                ColorPoint cp = new ColorPoint();
                cp.setRed(colorModeStatus.getRed());
                cp.setGreen(colorModeStatus.getGreen());
                cp.setBlue(colorModeStatus.getBlue());
                commandParameter.setColorPoint(cp);
            }
            FlowModeStatus flowModeStatus = t1013.getFlowModeStatus();
            if (flowModeStatus != null) {
                commandParameter.setMode(flowModeStatus.getSwitchTime());
                // Flow points A to D go to slots 0 to 3 in that order.
                commandParameter.setColorPointAt(flowModeStatus.getPointA(), 0);
                commandParameter.setColorPointAt(flowModeStatus.getPointB(), 1);
                commandParameter.setColorPointAt(flowModeStatus.getPointC(), 2);
                commandParameter.setColorPointAt(flowModeStatus.getPointD(), 3);
            }
        } else if (bulb instanceof BulbT1018) {
            BulbT1018 t1018 = (BulbT1018) bulb;
            BulbT1018Status status = t1018.getStatus();
            // The packed colour int is split into red, green and blue channels with
            // android.graphics.Color.
            int color = status.getColor();
            ColorPoint cp = new ColorPoint();
            cp.setRed(Color.red(color));
            cp.setGreen(Color.green(color));
            cp.setBlue(Color.blue(color));
            commandParameter.setColorPoint(cp);
            FlowModeStatus flowModeStatus = status.getFlowMode();
            commandParameter.setMode(flowModeStatus.getSwitchTime());
            commandParameter.setColorPointAt(flowModeStatus.getPointA(), 0);
            commandParameter.setColorPointAt(flowModeStatus.getPointB(), 1);
            commandParameter.setColorPointAt(flowModeStatus.getPointC(), 2);
            commandParameter.setColorPointAt(flowModeStatus.getPointD(), 3);
        }
        commandParameter.setColorTemp(bulb.getLum());
        commandParameter.setLum(bulb.getColorTemp());
        commandParameter.setTurnOn(bulb.hasWorkingDevice());
        commandParameter.setLightMode(getLightMode());

        commandParameter.apply();
    }

    @Override
    void updateView(Device device) {
        // super draws the shared row parts first; the slider-specific colours are applied after.
        super.updateView(device);
        applyThemeColors();

        if (device instanceof Bulb) {
            bulb = (Bulb) device;
        }

        boolean isOnline = device.isAvailable();
        // setProgress also fires onProgressChanged, so the percent label and the disabled copy
        // follow changes reported by the bulb, not only user drags.
        if (bulb != null) {
            //显示亮度
            brightnessSeekBar.setProgress(bulb.getLum());
            updateCommandParameter();
        }

        //显示亮度进度条的状态
        if (isOnline && device.hasWorkingDevice() && (commandParameter == null || LightMode.MUSIC != commandParameter.getLightMode())) {
            brightnessSeekBar.setVisibility(View.VISIBLE);
            disableSeekBar.setVisibility(View.INVISIBLE);
        } else {
            brightnessSeekBar.setVisibility(View.INVISIBLE);
            // Progress is copied before the copy becomes visible, so it shows the current
            // brightness.
            disableSeekBar.setProgress(brightnessSeekBar.getProgress());
            disableSeekBar.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        disableSeekBar.setProgress(seekBar.getProgress());
        brightnessText.setText(String.format("%1$ 3d%%", clampBrightness(progress)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        disableSeekBar.setProgress(seekBar.getProgress());
    }

    /**
     * The command is sent once, when the drag ends, rather than on each progress step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        refreshAdapter();
        disableSeekBar.setProgress(seekBar.getProgress());
        sendLuminanceCommand();
    }

    /**
     * Bounds any value to 1..100; for example 0 becomes 1 and 150 becomes 100.
     */
    private int clampBrightness(int value) {
        return value < 1 ? 1 : (value > 100 ? 100 : value);
    }
}
