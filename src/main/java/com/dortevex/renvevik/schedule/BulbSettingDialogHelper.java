/*
 * Drives a bottom-sheet dialog where the user picks an on or off action, a brightness level and,
 * depending on the product, a color temperature or an RGB color, then passes the result to
 * IOnDialogDoneCallback as a DeviceScheduleBean. The first show call creates the dialog and its
 * data binding. That call then fills the views from either a DeviceSetting or a WeeklyRepeatOption
 * before showing. Clicks, the drag-to-adjust touch layout and the two rotating widgets all write
 * into the shared colorTemp, red, green and blue fields and the bound EditDialogModel, which
 * handleDoneClick reads when it builds the bean.
 */
package com.dortevex.renvevik.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorModeLightOption;
import com.dortevex.core.netscene.respond.DeviceSetting;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.PlugOption;
import com.dortevex.core.netscene.respond.WeeklyRepeatOption;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.ColorTempBlockRing;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.OnLiftChangeListener;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.OnRotateChangeListener;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.DialogEditBulbScheduleLayoutBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.schedule.model.DeviceScheduleBean;
import com.dortevex.renvevik.schedule.model.EditDialogModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class BulbSettingDialogHelper
        implements View.OnClickListener, View.OnTouchListener, OnRotateChangeListener {

    /**
     * Receives the bean built by handleDoneClick; when it is null, Done still builds and logs the
     * bean but delivers nothing.
     */
    private IOnDialogDoneCallback doneCallback;

    public interface IOnDialogDoneCallback {
        void onDialogDone(DeviceScheduleBean scheduleBean);
    }

    /**
     * Pixel height of the brightness bar, used as the full-scale drag distance; it is read on a
     * touch-down only while it is still zero or below, so the first measured height is kept.
     */
    private float dragHeight = 0f;

    /**
     * Looked up once in the constructor; createDialog and applyWeeklyRepeatOption dereference it,
     * so the id passed in must match a known device.
     */
    private Device device = null;

    private Activity activity = null;

    private Dialog dialog = null;
    /* View binding */
    private DialogEditBulbScheduleLayoutBinding binding = null;

    /**
     * Bound to the layout; initialValue holds the chosen action (0 not chosen, 1 on, 2 off, as the
     * on and off clicks set it), and getValue/setValue hold the brightness.
     */
    private EditDialogModel model = new EditDialogModel();
    /**
     * Last color temperature taken from the ring or loaded from settings; it is sent in white mode
     * and for products that are not sensor type.
     */
    private int colorTemp = 0;
    /**
     * Last RGB components synced from the color picker; if color mode is saved before any sync,
     * these starting values send pure red.
     */
    private int red = 255;
    private int green = 0;
    private int blue = 0;

    /**
     * Y of the current gesture's touch-down, reset to -1 when the gesture ends; the drag math
     * itself works from lastTouchY.
     */
    private float touchDownY = -1;

    /**
     * Y at which brightness last changed; it only advances when a step is applied, so small moves
     * add up until they reach one step.
     */
    private float lastTouchY = -1;

    /**
     * Acts only on a created and showing dialog, so it can be called before any show call or twice
     * in a row.
     */
    public void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }


    /**
     * Stores the activity and callback and resolves the device at once; no views exist until a
     * show method runs createDialog.
     */
    public BulbSettingDialogHelper(Activity activity,
                                   IOnDialogDoneCallback doneCallback,
                                   String deviceId) {
        device = DeviceManager.getInstance().getDeviceById(deviceId);
        this.activity = activity;
        this.doneCallback = doneCallback;
    }


    private Dialog createDialog() {

        Dialog dialog = new Dialog(activity, R.style.DevicesSettingDialog);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.dialog_edit_bulb_schedule_layout, null, false);
        View layoutView = binding.getRoot();
        // 设置内容Layout 充满屏幕
        Window window = dialog.getWindow();
        // The window sits at the bottom with zero decor padding and a match-parent width; its
        // height comes from a fixed dimension rather than from the content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = activity.getResources().getDimensionPixelSize(R.dimen.bulb_device_setting_layout_height);
        lp.height = height;

        window.setAttributes(lp);

        dialog.setContentView(layoutView);
        // Vertical drags anywhere on this layout go to onTouch, which turns them into brightness
        // steps.
        binding.touchLayout.setOnTouchListener(this);

        binding.deviceIcon.setImageResource(ProductsConstantsUtils.getDeviceIcon(device.getProductCode()));
        binding.deviceName.setText(device.getAliasName());

        binding.dialogWhiteCb.setOnClickListener(this);
        binding.dialogColorCb.setOnClickListener(this);

        // Only the color-temperature ring uses this helper as its rotate listener, so
        // onAngleChanged can cast its view to ColorTempBlockRing; the color picker gets its own
        // listeners in setupColorListeners.
        binding.colorTempRing.setOnRotateChangeListener(this);
        // Set color touch listeners
        setupColorListeners();

        // The product code becomes the model label, which handleNextClick uses to send switches
        // and plugs straight to handleDoneClick.
        model.label = device.getProductCode();
        binding.setModel(model);
        binding.setHandler(this);
        return dialog;
    }


    /**
     * Colors sync only when a rotation or lift gesture ends, not on every angle or offset change,
     * so red, green and blue match the picker once the finger is lifted.
     */
    private void setupColorListeners() {
        // Color select change listener
        binding.colorPickerView.setOnRotateChangeListener(new OnRotateChangeListener() {
            @Override
            public void onRotateStart(View view) {
            }

            @Override
            public void onAngleChanged(View view, float degree, float percent) {
                //do nothing
            }

            @Override
            public void onRotateEnd(View view) {
                syncColorFromPicker();
            }
        });

        // Lift change listener
        binding.colorPickerView.setOnLiftChangeListener(new OnLiftChangeListener() {
            @Override
            public void onLiftStart(View view) {
            }

            @Override
            public void onOffsetChanged(View view, int offset, int progress) {
            }

            @Override
            public void onLiftEnd(View view) {
                syncColorFromPicker();
            }
        });
    }


    /**
     * Records the temperature and tints the brightness bar with the matching bulb color; it needs
     * binding, so it works only after createDialog.
     */
    private void setColorTemp(int colorTemp) {
        this.colorTemp = colorTemp;
        int color = BulbColorUtils.getBulbColor(colorTemp);
        BulbColorUtils.setBarColor(activity, binding.brightnessBar, color);
    }

    private void applyColorPreview(int color) {
        BulbColorUtils.setBarColor(activity, binding.brightnessBar, color);
    }

    /**
     * Splits the picker's color into 0-255 components; for example 0xFF3366CC gives red 51, green
     * 102 and blue 204, and the bar is tinted with the same color.
     */
    private void syncColorFromPicker() {
        int color = binding.colorPickerView.getCurrentColor();
        applyColorPreview(color);
        red = Color.red(color);
        green = Color.green(color);
        blue = Color.blue(color);
    }

    @Override
    public void onRotateStart(View view) {

    }

    /**
     * Runs repeatedly while the ring turns, so the stored temperature and the bar tint follow the
     * ring live, not only when rotation ends.
     */
    @Override
    public void onAngleChanged(View view, float degree, float percent) {
        ColorTempBlockRing colorTempBlockRing = (ColorTempBlockRing) view;
        int colorTemp = colorTempBlockRing.getColorTemp();

        setColorTemp(colorTemp);
    }

    @Override
    public void onRotateEnd(View view) {

    }


    /**
     * With nothing chosen it shows a toast naming the device type. Off, or any switch or plug,
     * finishes at once. An on choice for other products sets model.enabled; sensor-type products
     * also get the ring or picker shown to match the white checkbox, and colors are resynced in
     * color mode.
     */
    private void handleNextClick() {
        if (model.initialValue.get() == 0) {
            EufyToast.showText(activity, activity.getString(R.string.schedule_edit_schedule_state_666_not_set, ProductsConstantsUtils.getAddDeviceTypeName(activity, model.label)));
        } else if (2 == model.initialValue.get() || ProductsConstantsUtils.isSwitch(model.label) || ProductsConstantsUtils.isPlug(model.label)) {
            handleDoneClick();
        } else {
            if (ProductsConstantsUtils.isSensorType(device.getProductCode())) {
                model.enabled.set(true);
                if (binding.dialogWhiteCb.isChecked()) {
                    binding.colorTempRing.setVisibility(View.VISIBLE);
                    binding.colorPickerView.setVisibility(View.GONE);
                } else {
                    binding.colorTempRing.setVisibility(View.GONE);
                    binding.colorPickerView.setVisibility(View.VISIBLE);
                    syncColorFromPicker();
                }
            } else {
                model.enabled.set(true);
            }
        }
    }

    /**
     * Off sends only turnOn false. On adds the brightness and then, for sensor-type products, mode
     * 0 with colorTemp when the white box is checked or mode 1 with red, green and blue otherwise;
     * other products get colorTemp and no mode. This method does not dismiss the dialog.
     */
    private void handleDoneClick() {
        DeviceScheduleBean.Builder builder = new DeviceScheduleBean.Builder();
        if (2 == model.initialValue.get()) {
            builder.setTurnOn(false);
        } else {
            builder.setTurnOn(true);
            builder.setLum(model.getValue());
            if (ProductsConstantsUtils.isSensorType(device.getProductCode())) {
                if (binding.dialogWhiteCb.isChecked()) {
                    builder.setMode(0);
                    builder.setColorTemp(colorTemp);
                } else {
                    builder.setMode(1);
                    builder.setRed(red);
                    builder.setGreen(green);
                    builder.setBlue(blue);
                }
            } else {
                builder.setColorTemp(colorTemp);
            }
        }

        LogUtil.debug(this, "handlerDoneClick() builder = " + builder);
        if (doneCallback != null) {
            doneCallback.onDialogDone(builder.build());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.dialog_end_next:
                handleNextClick();
                LogUtil.debug(this, "onClick() R.id.dialog_end_text");
                break;
            case R.id.dialog_end_done:
                handleDoneClick();
                break;
            // The back button's label decides its role: the back string sets model.enabled to
            // false, and any other label closes the dialog; showWithDeviceSetting sets the label
            // to cancel.
            case R.id.dialog_start_back:
                if (TextUtils.equals(binding.dialogStartBack.getText(), activity.getString(R.string.common_back))) {
                    model.enabled.set(false);
                } else {
                    dismissDialog();
                }
                break;
            // On and off only record the choice in initialValue; Next or Done acts on it later.
            case R.id.dialog_layout_on:
                model.initialValue.set(1);
                break;
            case R.id.dialog_layout_off:
                model.initialValue.set(2);
                break;
            case R.id.dialog_start_cancel:
                dismissDialog();
                break;
            // The two checkboxes work as a radio pair: each click sets both states, so exactly one
            // stays checked.
            case R.id.dialog_white_cb:
                LogUtil.debug(this, "onClick() dialogWhiteCb click");
                binding.dialogWhiteCb.setChecked(true);
                binding.dialogColorCb.setChecked(false);
                binding.colorPickerView.setVisibility(View.GONE);
                binding.colorTempRing.setVisibility(View.VISIBLE);
                // Reloads the temperature from the ring so the bar tint matches white mode at
                // once.
                setColorTemp(binding.colorTempRing.getColorTemp());
                break;
            case R.id.dialog_color_cb:
                LogUtil.debug(this, "onClick() dialogColorCb click");
                binding.dialogWhiteCb.setChecked(false);
                binding.dialogColorCb.setChecked(true);

                // Switch the visible views again after a short delay
                binding.colorPickerView.postDelayed(() -> {
                    binding.colorTempRing.setVisibility(View.GONE);
                    binding.colorPickerView.setVisibility(View.VISIBLE);
                }, 100);

                // The views are switched now as well as after the delay, and colors are synced
                // from the picker immediately.
                binding.colorTempRing.setVisibility(View.GONE);
                binding.colorPickerView.setVisibility(View.VISIBLE);
                syncColorFromPicker();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (dragHeight <= 0) {
                    dragHeight = binding.brightnessBar.getHeight();
                }
                touchDownY = event.getY();
                lastTouchY = touchDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                float changeY = event.getY();
                float totalDelta = changeY - lastTouchY;
                // Moving up raises brightness. With a 400 px bar and a max of 100, moving up 10 px
                // gives 10/400*100 = 2.5, applied as +2 after the int cast. A 3 px move gives 0.75
                // and changes nothing until later moves add to it.
                float progress = -totalDelta / dragHeight * binding.brightnessBar.getMax();
                if (Math.abs(progress) >= 1) {
                    model.setValue(model.getValue() + (int) progress);
                    LogUtil.debug(this, "======= mModel.getBulbProgress() = " + model.getValue());
                    lastTouchY = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A finger lifting while another stays down continues the drag from that finger.
                lastTouchY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both markers go back to -1, so the next gesture starts from its own touch-down.
                touchDownY = -1;
                lastTouchY = -1;
                break;
            default:
                break;
        }
        // Returning true keeps the layout receiving the rest of each gesture.
        return true;
    }

    /**
     * Only the first call, which creates the dialog, presets enabled to true and the back label to
     * cancel. Settings load only while the dialog is not showing, so a second call while it is
     * open changes nothing.
     */
    public void showWithDeviceSetting(DeviceSetting deviceSetting, Bulb bulb) {
        if (dialog == null) {
            dialog = createDialog();
            model.enabled.set(true);
            binding.dialogStartBack.setText(R.string.common_cancel);
        }
        if (!dialog.isShowing()) {
            applyDeviceSetting(deviceSetting, bulb);
            dialog.show();
        }
    }


    /**
     * Creates the dialog in the same lazy way as showWithDeviceSetting but without the enabled and
     * back-label presets, so those keep whatever the model and layout hold.
     */
    public void showWithWeeklyRepeat(WeeklyRepeatOption deviceScheduleModel) {
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!dialog.isShowing()) {
            applyWeeklyRepeatOption(deviceScheduleModel);
            dialog.show();
        }
    }


    /**
     * Non-sensor products read light_setting and sensor-type products read color_light_setting,
     * with the product code taken from the Bulb argument. Any other combination, such as a
     * sensor-type product whose color_light_setting is null, returns and leaves the views as they
     * are.
     */
    private void applyDeviceSetting(DeviceSetting deviceSetting, Bulb bulb) {
        if (deviceSetting == null) {
            return;
        }

        if (deviceSetting.light_setting == null || ProductsConstantsUtils.isSensorType(bulb.getProductCode())) {
            if (deviceSetting.color_light_setting == null || !ProductsConstantsUtils.isSensorType(bulb.getProductCode())) {
                return;
            } else {
                if (deviceSetting.color_light_setting.mode == 0) {
                    // The click runs first, so the stored temperature set after it replaces the
                    // one the click read from the ring.
                    binding.dialogWhiteCb.performClick();
                    model.setValue(deviceSetting.getColorLum());
                    setColorTemp(deviceSetting.getColorBulbColorTemp());
                    binding.colorTempRing.setColorTemp(colorTemp);
                } else {
                    if (deviceSetting.color_light_setting.color_mode_option == null) {
                        return;
                    }
                    LogUtil.debug(this, "initData() deviceSetting.color_light_setting.color_mode_option = " + deviceSetting.color_light_setting.color_mode_option);
                    // The click syncs from the picker before setCurrentColor, so red/green/blue
                    // are synced again once the stored color is set.
                    binding.dialogColorCb.performClick();
                    ColorModeLightOption option = deviceSetting.color_light_setting.color_mode_option;
                    int color = Color.rgb(option.red, option.green, option.blue);
                    model.setValue(deviceSetting.getColorLum());
                    applyColorPreview(color);
                    binding.colorPickerView.setCurrentColor(color);
                    syncColorFromPicker();
                }
            }
        } else {
            model.setValue(deviceSetting.getLightLum());
            setColorTemp(deviceSetting.getLightBulbColorTemp());
            binding.colorTempRing.setColorTemp(colorTemp);
        }
    }


    /**
     * The option is chosen by product type in this order, so the sensor-type check comes before
     * the T1012 check; a product of none of these types is left unfilled.
     */
    private void applyWeeklyRepeatOption(WeeklyRepeatOption deviceScheduleModel) {
        if (deviceScheduleModel == null || deviceScheduleModel.timer_action == null) {
            return;
        }

        String productCode = device.getProductCode();

        if (ProductsConstantsUtils.isSensorType(productCode)) {
            applyColorLightOption(deviceScheduleModel.timer_action.color_light_option);
        } else if (ProductsConstantsUtils.isT1012(productCode)) {
            applyLightOption(deviceScheduleModel.timer_action.light_option);
        } else if (ProductsConstantsUtils.isPlug(productCode) || ProductsConstantsUtils.isSwitch(productCode)) {
            applyPlugOption(deviceScheduleModel.timer_action.plug_option);
        }
    }

    /**
     * Maps the on/off flag to initialValue 2 or 1; an option without onoff_option leaves the
     * choice unset.
     */
    private void applyPlugOption(PlugOption plugOption) {
        if (plugOption.onoff_option == null) {
            return;
        }
        if (!plugOption.onoff_option.isTurnOn()) {
            model.initialValue.set(2);
        } else {
            model.initialValue.set(1);
        }
    }

    /**
     * When the option is on, it also loads the brightness and color temperature and turns the ring
     * to match.
     */
    private void applyLightOption(LightOption lightOption) {
        if (lightOption.onoff_option == null) {
            return;
        }
        if (!lightOption.isTurnOn()) {
            model.initialValue.set(2);
        } else {
            model.initialValue.set(1);
            model.setValue(lightOption.getLum());
            setColorTemp(lightOption.getColorTemp());
            binding.colorTempRing.setColorTemp(colorTemp);
        }
    }


    /**
     * When the option is on, it clicks the matching checkbox first and then loads the brightness
     * and either the temperature or the color, so the stored values override what the click set.
     */
    private void applyColorLightOption(ColorLightOption colorLightOption) {
        if (!colorLightOption.isTurnOn()) {
            model.initialValue.set(2);
        } else {
            model.initialValue.set(1);
            if (colorLightOption.mode == 0) {
                binding.dialogWhiteCb.performClick();
                model.setValue(colorLightOption.getLum());
                setColorTemp(colorLightOption.getColorTemp());
                binding.colorTempRing.setColorTemp(colorTemp);
            } else {
                binding.dialogColorCb.performClick();
                ColorModeLightOption option = colorLightOption.color_mode_option;
                int color = Color.rgb(option.red, option.green, option.blue);
                applyColorPreview(color);
                binding.colorPickerView.setCurrentColor(color);
                model.setValue(colorLightOption.getLum());
            }
        }
    }
}
