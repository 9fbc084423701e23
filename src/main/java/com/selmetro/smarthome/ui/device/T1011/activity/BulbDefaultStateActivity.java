/*
 * Lets the user choose the bulb's default light state: either the stored default or a custom
 * setting of brightness with color temperature or an RGB color, which is then saved to the server.
 * onCreate reads the device details from the intent, lays out controls by product code and loads
 * the saved setting over HTTP, and fillView then marks the chosen option and passes the values to
 * initData. Moving a control sends the value to the bulb live. If the bulb is reachable on the
 * LAN, the send goes through a single-thread executor limited by the isSetting flag and a 500 ms
 * handler message. If only the WAN is reachable, it goes over the internet, and command execution
 * is then polled. A status poller runs between onStart and onStop and keeps the on, LAN and WAN
 * flags that gate these sends up to date. Saving posts a DefaultSetting, stores it as JSON on the
 * local Realm device record and closes the screen.
 */
package com.selmetro.smarthome.ui.device.T1011.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.ColorLightSetting;
import com.selmetro.smarthome.model.ColorModeLightOption;
import com.selmetro.smarthome.model.ColorTempOption;
import com.selmetro.smarthome.model.DefaultSetting;
import com.selmetro.smarthome.model.DefaultSettingResult;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.LightOption;
import com.selmetro.smarthome.model.LuminousOption;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.UpdateMessage;
import com.selmetro.smarthome.model.WhiteModeLightOption;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.network.http.OkHttpHelper;
import com.selmetro.smarthome.service.bulb.StatusPolling;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.DeviceInterfaceClass;
import com.selmetro.smarthome.ui.device.T1011.LightActionUtil;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.LogUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.widgt.ColorPicker;
import com.selmetro.smarthome.widgt.MSeekBar;
import com.selmetro.smarthome.widgt.RLScrollView;
import com.selmetro.smarthome.widgt.SimpleSeekBar;
import com.selmetro.smarthome.wifi.StringUtils;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.core.netscene.respond.ColorPoint;

import io.realm.Realm;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认灯光状态的保存界面
 */
public class BulbDefaultStateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Returned by tag() and passed as the request tag to each DeviceUtils HTTP call made here.
     */
    private static final String TAG = "BulbDefaultStateActivity";

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.scroll_view)
    RLScrollView mScrollView;
    @BindView(R.id.default_state_choosed_iv)
    ImageView mDefaultStateChoosedIv;
    @BindView(R.id.default_state_tv)
    TextView mDefaultStateTv;
    @BindView(R.id.current_state_choosed_iv)
    ImageView mCurrentStateChoosedIv;
    @BindView(R.id.current_state_tv)
    TextView mCurrentStateTv;
    @BindView(R.id.light_option_layout)
    LinearLayout mLightOptionLayout;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.yellow_tip_rlyt)
    RelativeLayout mYellowTipRlyt;
    @BindView(R.id.tips_tv)
    TextView mTipsTv;
    @BindView(R.id.content_llyt)
    LinearLayout mContentLlyt;
    @BindView(R.id.save_btn_layout)
    LinearLayout mSaveBtnLayout;
    @BindView(R.id.loadProgress)
    ProgressBar mLoadingPb;
    @BindView(R.id.no_network_layout)
    View mNoNetworkLayout;


    /**
     * The displayed child is the mode: page 0 holds the white (brightness and color temperature)
     * controls and page 1 the color controls, as switchMode reads it.
     */
    @BindView(R.id.white_color_vf)
    ViewFlipper mWhiteOrColorVf;
    @BindView(R.id.white_rb)
    RadioButton mWitheRb;
    @BindView(R.id.color_rb)
    RadioButton mColorRb;

    @BindView(R.id.white_or_color_rg)
    RadioGroup mWhiteOrColorRg;
    /**
     * The setting loaded from the server. isChange compares against it, new current settings copy
     * its id, and a successful save replaces it with the saved setting.
     */
    private DefaultSetting mSetting;
    private LightAction mLightAction;
    private String mProductCode;
    private String mDeviceId;
    private String mIp;
    //default or current
    private boolean isDefault = true;
    private LoadingDialog mSavingDialog;
    /**
     * Holds exactly what was posted, so the success callback stores that object even if the
     * controls change while the request is pending.
     */
    private DefaultSetting mSavingSetting;
    private UpdateMessage mUpdateMessage;
    private String local_code = "";
    /**
     * Each live-send path, LAN or internet, requires this to be true alongside the on and online
     * flags.
     */
    private boolean isLinkage = false;
    /**
     * Set when a LAN command is queued and cleared by MSG_SETTING_LIGHT 500 ms later or by
     * switchMode; while it is set, further LAN sends are dropped.
     */
    private boolean isSetting = false;
    private ConfirmDialog mBackPressedDialog;
    private ConfirmDialog mLowBrightnessConfirmDialog;
    @BindView(R.id.color_mode_cp)
    ColorPicker mColorPicker;
    @BindView(R.id.lum_sb)
    MSeekBar mLightLumSeekBar;
    @BindView(R.id.color_temp_sb)
    SimpleSeekBar mColorTempSb;
    /**
     * Built from local_code and passed to every LAN DeviceUtils call.
     */
    private DeviceInterfaceClass deviceInterfaceClass;

    /*
     * 根据灯的状态填充控件，lightAction为空时使用保存的setting
     */
    private void initData(LightAction lightAction, DefaultSetting setting) {
        // Only one source drives the controls, tried in this order: plain light option, plain
        // light setting, white-mode option, color-mode option. So white-mode values win when both
        // mode options are present.
        LightOption lightOption = null;
        DefaultSetting.LightSetting lightSetting = null;
        WhiteModeLightOption whiteModeLightOption = null;
        ColorModeLightOption colorModeLightOption = null;
        //填充灯的状态
        if (lightAction != null) {
            lightOption = lightAction.light_option;
            if (lightAction.color_light_option != null) {
                whiteModeLightOption = lightAction.color_light_option.white_mode_option;
                colorModeLightOption = lightAction.color_light_option.color_mode_option;
            }
        } else if (setting != null) {
            //保存的默认灯的状态
            lightSetting = setting.light_setting;
            if (setting.color_light_setting != null) {
                whiteModeLightOption = setting.color_light_setting.white_mode_option;
                colorModeLightOption = setting.color_light_setting.color_mode_option;
            }
        }
        // The radio group listener is already registered when this runs. If this changes the
        // checked button, the listener switches the flipper page, sends the mode to the bulb and
        // re-evaluates the save button.
        if ("T1604".equals(mProductCode))
            mColorRb.setChecked(true);
        else
            mWitheRb.setChecked(true);

        if (lightOption != null) {
            if (lightOption.color_temp_option != null) {
                // Color temperature maps straight to progress. Luminous is stored one-based, so
                // luminous 50 becomes progress 49, and every send path adds one back.
                mColorTempSb.setProgress(lightOption.color_temp_option.color_temp);
            }
            if (lightOption.luminous_option != null) {
                mLightLumSeekBar.setProgress(lightOption.luminous_option.luminous - 1);
            }
        } else if (lightSetting != null) {
            mColorTempSb.setProgress(lightSetting.color_temp);
            mLightLumSeekBar.setProgress(lightSetting.luminous - 1);
        } else if (whiteModeLightOption != null) {
            if (whiteModeLightOption.color_temp_option != null)
                mColorTempSb.setProgress(whiteModeLightOption.color_temp_option.color_temp);
            if (whiteModeLightOption.luminous_option != null)
                mLightLumSeekBar.setProgress(whiteModeLightOption.luminous_option.luminous - 1);
        } else if (colorModeLightOption != null) {
            // Selecting color here also fires the group listener when it changes the check.
            mColorRb.setChecked(true);
            final int red = colorModeLightOption.red;
            final int green = colorModeLightOption.green;
            final int blue = colorModeLightOption.blue;

            //等控件完成布局后再设置颜色
            mColorPicker.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout passes at width 0 are ignored and the listener stays registered. The
                    // first pass with a real width sets the point once and unregisters, so later
                    // layouts do not reset the color.
                    if (mColorPicker.getWidth() > 0) {
                        mColorPicker.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        mColorPicker.setColorPoint(red, green, blue);
                    }
                }
            });
            if (colorModeLightOption.luminous_option != null) {
                mLightLumSeekBar.setProgress(colorModeLightOption.luminous_option.luminous - 1);
            }
        }


    }


    @Override
    protected String tag() {
        return TAG;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before initView because initView branches on the product code. The
        // id, IP and local code feed every send.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bulb_default_state);
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.bulb_default_light_state);

        mDeviceId = getIntent().getStringExtra("device_id");
        mLightAction = getIntent().getParcelableExtra("light_action");
        mProductCode = getIntent().getStringExtra("product_code");
        mIp = getIntent().getStringExtra("ip");
        local_code = getIntent().getStringExtra("mLocalCode");
        deviceInterfaceClass = new DeviceInterfaceClass(local_code);

        // Progress dialog shown while an internet command is pending. It is created before
        // setListener, since listener-driven sends call isShowing on it.
        mDialog = new Dialog(this, R.style.DialogSlideAnim);
        UiUtils.initProgressDialog(mDialog, this, R.layout.loading_progress_bar_dialog, new LinearLayout(this), "", null, null, null);
        // initView sets its placeholders before setListener, so those programmatic changes fire no
        // listeners. loadData later overwrites them with loaded values.
        initView();
        setListener();
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Polling runs only while the screen is started and is stopped again in onStop.
        startCheckingLanAndWanStatus();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only when there are unsaved changes (save enabled) and the content
        // is shown, not the loading or no-network layout.
        if (mSaveBtn.isEnabled() && mContentLlyt.getVisibility() == View.VISIBLE)
            showBackPressedDialog();
        else
            super.onBackPressed();
    }

    private void initView() {

        // Placeholder values shown until initData applies loaded ones.
        mLightLumSeekBar.setProgress(100);
        mColorTempSb.setProgress(0);
        mColorPicker.setColorPoint(255, 179, 26);

        //根据不同的类型，显示不同的控件
        if ("T1011".equals(mProductCode)) {
            // With this code neither the mode group nor the flipper is shown.
            mWhiteOrColorVf.setVisibility(View.GONE);
            mWhiteOrColorRg.setVisibility(View.GONE);
        } else if ("T1012".equals(mProductCode)) {
            // White page only, with no way to switch modes.
            mWhiteOrColorVf.setDisplayedChild(0);
            mWitheRb.setChecked(true);
            mWhiteOrColorRg.setVisibility(View.GONE);
        } else if ("T1013".equals(mProductCode)) {
            // Starts on the white page; the visible group lets the user switch to color.
            mWhiteOrColorVf.setDisplayedChild(0);
            mWitheRb.setChecked(true);
            mWhiteOrColorRg.setVisibility(View.VISIBLE);
        } else if ("T1604".equals(mProductCode)) {
            // Color page only. Codes not listed here keep the layout defaults.
            mWhiteOrColorVf.setDisplayedChild(1);
            mColorRb.setChecked(true);
            mWhiteOrColorRg.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        // Fires for taps and for programmatic setChecked calls that change the checked button.
        mWhiteOrColorRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.white_rb:
                        mWhiteOrColorVf.setDisplayedChild(0);
                        break;
                    case R.id.color_rb:
                        mWhiteOrColorVf.setDisplayedChild(1);
                        break;
                }
                // Reads the displayed child after the switch, so an unknown id keeps the current
                // page and resends that mode.
                switchMode(mWhiteOrColorVf.getDisplayedChild());
                enableSaveBtnWhenSettingChanged();
            }
        });

        mColorTempSb.setParentScrollView(mScrollView);
        mColorTempSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress step tries a LAN send, and the 500 ms isSetting window drops most
                // of them while dragging.
                setLightLumAndTempOnLan();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the value goes over the internet when only the WAN is reachable, and
                // otherwise back through the LAN path.
                enableSaveBtnWhenSettingChanged();
                setLightLumAndTempOnInternet();
            }
        });

        mColorPicker.setParentScrollView(mScrollView);
        mColorPicker.setOnColorChangeListener(new ColorPicker.OnColorChangeListener() {
            @Override
            public void onColorChanged(ColorPicker colorPicker) {
                // Same pattern as the temperature bar: LAN while dragging, internet or LAN on
                // release.
                setLightColorOnLan();
            }

            @Override
            public void onStartChanging(ColorPicker colorPicker) {

            }

            @Override
            public void onStopChanging(ColorPicker colorPicker) {
                enableSaveBtnWhenSettingChanged();
                setLightColorOnInternet();
            }
        });
        mLightLumSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.i(TAG, "change lum to :" + (progress + 1));
                // Brightness belongs to the selected mode: in color mode it is sent with the RGB
                // point, otherwise with the color temperature.
                if (mColorRb.isChecked())
                    setLightColorOnLan();
                else
                    setLightLumAndTempOnLan();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                enableSaveBtnWhenSettingChanged();
                if (mColorRb.isChecked())
                    setLightColorOnInternet();
                else
                    setLightLumAndTempOnInternet();
            }
        });
    }

    /**
     * The three layouts are exclusive: loading, no network (with retry), and content with the save
     * button.
     */
    private void showLoadingLayout() {
        mLoadingPb.setVisibility(View.VISIBLE);
        mNoNetworkLayout.setVisibility(View.GONE);
        mContentLlyt.setVisibility(View.GONE);
        mSaveBtnLayout.setVisibility(View.GONE);

    }

    private void showNoNetworkLayout() {
        mLoadingPb.setVisibility(View.GONE);
        mNoNetworkLayout.setVisibility(View.VISIBLE);
        mContentLlyt.setVisibility(View.GONE);
        mSaveBtnLayout.setVisibility(View.GONE);
    }

    private void showContent() {
        mLoadingPb.setVisibility(View.GONE);
        mNoNetworkLayout.setVisibility(View.GONE);
        mContentLlyt.setVisibility(View.VISIBLE);
        mSaveBtnLayout.setVisibility(View.VISIBLE);
    }

    private void enableSaveBtnWhenSettingChanged() {
        // Runs after each user change, so the button is enabled only while isChange reports a
        // difference.
        mSaveBtn.setEnabled(isChange());
    }

    private void fillView() {
        //填充UI界面
        if (mSetting != null) {
            // A default setting selects the default option and hides the custom controls. A
            // non-default one selects current only if it carries a light or color setting;
            // otherwise the indicators keep their state and initData is skipped.
            if (mSetting.is_default) {//fill default
                mDefaultStateChoosedIv.setVisibility(View.VISIBLE);
                mCurrentStateChoosedIv.setVisibility(View.GONE);
                mLightOptionLayout.setVisibility(View.GONE);
                initData(null, mSetting);
            } else if (mSetting.light_setting != null || mSetting.color_light_setting != null) {//fill current
                mDefaultStateChoosedIv.setVisibility(View.GONE);
                mCurrentStateChoosedIv.setVisibility(View.VISIBLE);
                mLightOptionLayout.setVisibility(View.VISIBLE);
                initData(null, mSetting);
            }
        }
        // Runs after initData, so listeners fired by its radio changes cannot leave save enabled
        // right after loading.
        mSaveBtn.setEnabled(false);
        mYellowTipRlyt.setVisibility(mUpdateMessage != null ? View.VISIBLE : View.GONE);
        if (mUpdateMessage != null) {//显示上次编辑信息
            Log.d("default", "mUpdateMessage = " + mUpdateMessage);
            // update_time is in seconds; times 1000 gives milliseconds, e.g. 90 becomes 90000, and
            // the long literal makes the product long.
            String time = StrUtils.formatMonthDayHourMinWithHourMode(mUpdateMessage.update_time * 1000l);
            String tip = StringUtils.getFormatedString(this,
                    R.string.bulb_default_sb_666_modified_default_state_666,
                    mUpdateMessage.updated_by_name, time);
            mTipsTv.setText(tip);
        }
    }

    /**
     * Compares the selected option against the loaded isDefault. Default shown with a default
     * loaded: false. Default shown with a current setting loaded, or current shown with a default
     * loaded: true. Current shown with a current setting loaded: true only when the setting built
     * from the controls differs from mSetting per LightActionUtil.compare. Neither indicator
     * shown: false.
     */
    private boolean isChange() {
        boolean isChanged = true;
        if ((mDefaultStateChoosedIv.getVisibility() != View.VISIBLE || isDefault) && (mCurrentStateChoosedIv.getVisibility() != View.VISIBLE || !isDefault)) {
            if (mCurrentStateChoosedIv.getVisibility() == View.VISIBLE && !isDefault) {
                DefaultSetting setting = getDefaultSetting(false);
                if (LightActionUtil.compare(setting, mSetting))
                    isChanged = false;
            } else {
                isChanged = false;
            }
        }
        return isChanged;
    }

    private void showBackPressedDialog() {
        // Built lazily once and reused. The activity is its listener, so the choice comes back
        // through onClick.
        if (null == mBackPressedDialog) {
            mBackPressedDialog = new ConfirmDialog.Builder()
                    .setPositiveTextId(R.string.eh_yes)
                    .setNegativeTextId(R.string.account_settings_avatar_cancel)
                    .setStrMsgId(R.string.bulb_default_light_state_window_default_state_change_confirm)
                    .setOnClickListener(this)
                    .build();
        }

        // Skips show when the dialog is already visible, so repeated back presses do not stack it.
        if (!mBackPressedDialog.isVisible()) {
            mBackPressedDialog.show(getSupportFragmentManager(), "");
        }
    }

    @OnClick(R.id.bt_load_again)
    public void onLoadAgainClicked() {
        // Retry reruns the whole load, showing the loading layout again.
        loadData();
    }


    private void switchMode(int displayedChild) {
        // Clears the throttle first, so a mode change is not dropped by a LAN send still inside
        // its 500 ms window. Child 0 sends brightness and temperature, child 1 sends color.
        isSetting = false;
        if (displayedChild == 0) {
            setLightLumAndTempOnInternet();
        } else if (displayedChild == 1)
            setLightColorOnInternet();
    }


    private void setLightLumAndTempOnLan() {

        // Worked example: progress events at 0, 100 and 600 ms. The first sends, the second is
        // dropped, and the third sends because MSG_SETTING_LIGHT cleared the flag at 500 ms.
        if (mIsOn && mIsLanOnline && isLinkage && !isSetting) {
            isSetting = true;
            // A pending reset is replaced, so the window restarts from this send.
            if (mHandler.hasMessages(MSG_SETTING_LIGHT))
                mHandler.removeMessages(MSG_SETTING_LIGHT);
            mHandler.sendEmptyMessageDelayed(MSG_SETTING_LIGHT, 500);
            // Commands run one at a time in submission order on the single-thread executor. The
            // runnable reads the controls when it runs, not when it is queued.
            mSetLightExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // T1011 and T1012 use the brightness/temperature call, T1013 and T1604 the
                    // white-mode call, and other codes send nothing.
                    if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode)) {
                        DeviceUtils.setLumAndColorTemp(mIp, mLightLumSeekBar.getProgress() + 1, mColorTempSb.getProgress(), deviceInterfaceClass);
                    } else if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode))
                        DeviceUtils.setWhiteModeData(mIp, mLightLumSeekBar.getProgress() + 1, mColorTempSb.getProgress(), deviceInterfaceClass);
                }
            });
        } else {
            LogUtil.d(TAG, "the is off or outline on lan.");
        }
    }

    private void setLightLumAndTempOnInternet() {
        // Goes over the internet only when the LAN is unreachable but the WAN is reachable.
        // Otherwise it falls back to the LAN path, which checks its own flags.
        if (!mIsLanOnline && mIsWanOnline && isLinkage && mIsOn) {
            // Stays up until mOnHttpCallback reports a result, a failure or the end of command
            // polling.
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            if ("T1011".equals(mProductCode) || "T1012".equals(mProductCode))
            {
                DeviceUtils.setLumAndColorTempOnBulbOnInternet(tag(), mDeviceId, mLightLumSeekBar.getProgress() + 1, mColorTempSb.getProgress(), mOnHttpCallback);
            }
            else if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode))
                DeviceUtils.setWhiteModeLumAndColorTempOnInternet(tag(), mDeviceId, mLightLumSeekBar.getProgress() + 1, mColorTempSb.getProgress(), mOnHttpCallback);
        } else {
            setLightLumAndTempOnLan();
        }
    }

    private void setLightColorOnLan() {

        // Same gate and 500 ms window as the brightness path, but a dropped send is not logged
        // here.
        if (mIsOn && mIsLanOnline && isLinkage && !isSetting) {
            isSetting = true;
            if (mHandler.hasMessages(MSG_SETTING_LIGHT))
                mHandler.removeMessages(MSG_SETTING_LIGHT);
            mHandler.sendEmptyMessageDelayed(MSG_SETTING_LIGHT, 500);
            mSetLightExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Sends the picker's point with one-based brightness.
                    DeviceUtils.setColorModeData(mIp, mColorPicker.getColorPoint(), mLightLumSeekBar.getProgress() + 1, deviceInterfaceClass);
                }
            });
        }
    }

    private void setLightColorOnInternet() {
        if (!mIsLanOnline && mIsWanOnline && isLinkage && mIsOn) {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            // Example: progress 79 and the picker's point give a status with lum 80 and that
            // point's red, green and blue.
            ColorPoint point = mColorPicker.getColorPoint();
            ColorModeStatus colorState = new ColorModeStatus();
            colorState.setRed(point.getRed());
            colorState.setGreen(point.getGreen());
            colorState.setBlue(point.getBlue());
            colorState.setLum(mLightLumSeekBar.getProgress() + 1);

            DeviceUtils.setColorModeLumAndColorOnInternet(tag(), mDeviceId, colorState, mOnHttpCallback);

        } else {
            setLightColorOnLan();
        }
    }

    private void loadData() {

        // Every failure path below replaces this with the no-network layout, whose retry button
        // calls loadData again.
        showLoadingLayout();
        DeviceUtils.getDefaultState(tag(), mDeviceId, new OkHttpHelper.OkGetCallBack() {
            @Override
            public void onGetFailure(IOException e, String action) {
                ToastUtil.showToast(R.string.unable_access_server);
                showNoNetworkLayout();
            }

            @Override
            public void onGetTimeout(String tag) {
                ToastUtil.showToast(R.string.disconnected_from_network);
                showNoNetworkLayout();
            }

            @Override
            public void onGetResponse(String res, String action) {
                Log.d("default", "res = " + res);
                try {
                    // A null result and a fastjson parse exception both end in the no-network
                    // layout.
                    DefaultSettingResult result = JSON.parseObject(res, DefaultSettingResult.class);
                    if (result == null) {
                        ToastUtil.showToast(R.string.unable_access_server);
                        showNoNetworkLayout();
                    } else {
                        // res_code 1 means success, as in the save callback.
                        if (result.res_code != 1) {
                            if (TextUtils.isEmpty(result.message))
                                ToastUtil.showToast(R.string.unable_access_server);
                            else ToastUtil.showToast(result.message);
                        }
                        // A setting is shown even when res_code is not 1. If the result or its
                        // setting is null, the no-network layout is shown.
                        if (result.setting != null) {
                            mSetting = result.setting;
                            // Stamped so that settings derived from mSetting, including the one
                            // getDefaultSetting(true) saves, carry this device's id.
                            mSetting.device_id = mDeviceId;
                            // The loaded baseline for isChange; selection clicks never change it.
                            isDefault = mSetting.is_default;
                            // May be null, which hides the tip bar in fillView.
                            mUpdateMessage = result.update_message;
                            // Content is shown before fillView fills it.
                            showContent();
                            fillView();
                        } else {
                            showNoNetworkLayout();
                        }
                    }
                } catch (com.alibaba.fastjson.JSONException e1) {
                    e1.printStackTrace();
                    showNoNetworkLayout();
                }
            }

            @Override
            public void onGetNoNetwork(String action) {
                ToastUtil.showToast(R.string.disconnected_from_network);
                showNoNetworkLayout();
            }
        });
    }

    @OnClick(R.id.close_btn)
    public void onViewClicked() {
        // Hides the tip until the next fillView.
        mYellowTipRlyt.setVisibility(View.GONE);
    }

    @OnClick(R.id.m_back_iv)
    public void onMBackIvClicked() {
        // Goes through onBackPressed, so the unsaved-change confirmation applies to the back arrow
        // too.
        onBackPressed();
    }

    @OnClick(R.id.m_default_state_flyt)
    public void onMDefaultStateFlytClicked() {
        // The indicators' visibility is the selection that isChange and onSaveBtnClicked read.
        mDefaultStateChoosedIv.setVisibility(View.VISIBLE);
        mCurrentStateChoosedIv.setVisibility(View.GONE);
        mLightOptionLayout.setVisibility(View.GONE);
        enableSaveBtnWhenSettingChanged();
    }

    @OnClick(R.id.m_current_state_flyt)
    public void onMCurrentStateFlytClicked() {
        mDefaultStateChoosedIv.setVisibility(View.GONE);
        mCurrentStateChoosedIv.setVisibility(View.VISIBLE);
        mLightOptionLayout.setVisibility(View.VISIBLE);
        // Deferred to a later main-loop message after the visibility change, so the newly shown
        // options are scrolled into view.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(RLScrollView.FOCUS_DOWN);
            }
        });
        enableSaveBtnWhenSettingChanged();
    }

    //返回确认框：取消则直接退出，否则保存
    @Override
    public void onClick(View v) {
        // Any view other than the negative button saves, including the positive one.
        if (v.getId() == R.id.tv_negative) {
            finish();
        } else {
            onSaveBtnClicked();
        }
    }

    @OnClick(R.id.save_btn)
    public void onSaveBtnClicked() {
        // The default option saves at once. The current option may ask first when brightness is
        // low.
        if (mDefaultStateChoosedIv.getVisibility() == View.VISIBLE)
            saving(true);
        else
            saveCurrentStatus();
    }

    private void saveCurrentStatus() {
        // Example: progress 28 gives luminous 29 and asks for confirmation; progress 29 gives 30
        // and saves directly.
        if (mLightLumSeekBar.getProgress() + 1 < 30) {
            showSavingConfirmDialog();
        } else
            saving(false);
    }

    private DefaultSetting getDefaultSetting(boolean is_default) {
        DefaultSetting setting;
        // For default, mSetting itself is reused (created with the device id if nothing was
        // loaded) and only its flag is set. The loaded light values go along unchanged, and
        // mSetting is altered before the server answers.
        if (is_default) {
            if (mSetting == null) {
                mSetting = new DefaultSetting();
                mSetting.device_id = mDeviceId;
            }
            mSetting.is_default = is_default;
            setting = mSetting;
        } else {
            // For current, a new object is built on each call, so isChange can compare without
            // touching mSetting. The id is copied from the loaded setting when there is one.
            setting = new DefaultSetting();
            setting.is_default = is_default;
            setting.device_id = mDeviceId;
            if (mSetting != null)
                setting.id = mSetting.id;
            //填充current的状态
            if ("T1013".equals(mProductCode) || "T1604".equals(mProductCode)) {
                // Color-capable codes fill mode 0 with a white option or mode 1 with RGB and
                // luminous. If neither radio is checked, the object gets no mode options.
                setting.color_light_setting = new ColorLightSetting();
                if (mWitheRb.isChecked()) {
                    setting.color_light_setting.mode = 0;
                    setting.color_light_setting.white_mode_option = newWhiteModeLightOption(mLightLumSeekBar.getProgress() + 1, mColorTempSb.getProgress());
                } else if (mColorRb.isChecked()) {

                    ColorModeLightOption option = new ColorModeLightOption();
                    ColorPoint colorState = mColorPicker.getColorPoint();

                    option.red = colorState.getRed();
                    option.green = colorState.getGreen();
                    option.blue = colorState.getBlue();

                    option.luminous_option = new LuminousOption();
                    option.luminous_option.luminous = mLightLumSeekBar.getProgress() + 1;

                    setting.color_light_setting.mode = 1;
                    setting.color_light_setting.color_mode_option = option;

                }
            } else {
                // Other codes use the plain light setting with temperature and one-based luminous.
                setting.light_setting = new DefaultSetting.LightSetting();
                setting.light_setting.color_temp = mColorTempSb.getProgress();
                setting.light_setting.luminous = mLightLumSeekBar.getProgress() + 1;
            }
        }
        return setting;
    }

    private WhiteModeLightOption newWhiteModeLightOption(int lum, int temp) {

        // Both nested options are created fresh, e.g. lum 80 and temp 40 give luminous 80 and
        // color_temp 40.
        WhiteModeLightOption option = new WhiteModeLightOption();
        option.luminous_option = new LuminousOption();
        option.luminous_option.luminous = lum;
        option.color_temp_option = new ColorTempOption();
        option.color_temp_option.color_temp = temp;

        return option;

    }

    private void saving(boolean isDefault) {
        // Shown before the post; every callback path dismisses it.
        showSavingDialog();
        mSavingSetting = getDefaultSetting(isDefault);
        DeviceUtils.setDefaultState(tag(), mSavingSetting, mSaveDefaultStateCallback);
    }

    private void showSavingConfirmDialog() {
        if (null == mLowBrightnessConfirmDialog) {
            // Built lazily once. Only the positive button saves; the negative one just closes it.
            mLowBrightnessConfirmDialog = new ConfirmDialog.Builder()
                    .setPositiveTextId(R.string.eh_yes)
                    .setNegativeTextId(R.string.account_settings_avatar_cancel)
                    .setStrMsgId(R.string.bulb_default_light_state_window_set_light_setting_confirm)
                    .setOnClickListener(mLowBrightnessDialogListener)
                    .build();
        }

        if (!mLowBrightnessConfirmDialog.isVisible()) {
            mLowBrightnessConfirmDialog.show(getSupportFragmentManager(), "");
        }
    }


    private void showSavingDialog() {
        if (null == mSavingDialog) {
            mSavingDialog = new LoadingDialog.Builder()
                    .setLoadingStringId(R.string.edit_saving)
                    .build();
        }

        if (!mSavingDialog.isVisible()) {
            mSavingDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void dismissSavingDialog() {
        if (null != mSavingDialog) {
            // Allowing state loss means the dismiss does not throw if the response arrives after
            // the activity saved its state.
            mSavingDialog.dismissAllowingStateLoss();
        }
    }

    private View.OnClickListener mLowBrightnessDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the positive button reacts here.
            switch (v.getId()) {
                case R.id.tv_positive:
                    saving(false);
                    break;
            }
        }
    };

    private OkHttpHelper.OkPostCallBack mSaveDefaultStateCallback = new OkHttpHelper.OkPostCallBack() {
        @Override
        public void onPostFailure(IOException e) {
            // The screen stays open after a failure, so the user can save again.
            dismissSavingDialog();
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onPostTimeout(String tag) {
            dismissSavingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onPostResponse(String res) throws JSONException {
            // Dismissed before parsing, so the dialog closes even when parsing throws.
            dismissSavingDialog();
            try {
                BaseResponseBean response = JSON.parseObject(res, BaseResponseBean.class);
                // On success the posted setting becomes mSetting and is written as JSON into the
                // local device record with this id, inside a Realm transaction.
                if (response.res_code == 1) {
                    RenveVikAPP.mRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            EufyWifiDevice device = RenveVikAPP.mRealm.where(EufyWifiDevice.class).equalTo("id", mDeviceId).findFirst();
                            mSetting = mSavingSetting;
                            device.setSetting(JSON.toJSONString(mSetting));
                            Log.d("kkk", "device = " + device.toString());

                        }
                    });
                    // executeTransaction returns after the transaction has run, so the record is
                    // written before the screen closes.
                    finish();
                } else {
                    if (TextUtils.isEmpty(response.message))
                        ToastUtil.showToast(R.string.unable_access_server);
                    else
                        ToastUtil.showToast(response.message);

                }
            } catch (com.alibaba.fastjson.JSONException e) {
                e.printStackTrace();
                ToastUtil.showToast(R.string.unable_access_server);
            }

        }

        @Override
        public void onPostNoNetwork(String action) {
            dismissSavingDialog();
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };
    /**
     * Read by the send paths and written from the poller callback and the handler; volatile makes
     * each write visible across threads.
     */
    private volatile boolean mIsOn = true;
    private volatile boolean mIsLanOnline = true;
    /**
     * The same object is passed to the poller in startPollingBulbStatus and read by the handler on
     * MSG_CHECK_LAN_AND_WAN_STATUS.
     */
    private RobotDeviceStatus mCurHttpDeviceStatus = new RobotDeviceStatus();
    /**
     * Receives internet sends and command-check results. errCode 0 is logged, 1 and 2002 close the
     * dialog, and 2001 keeps polling.
     */
    private DeviceUtils.OnHttpCallback mOnHttpCallback = new DeviceUtils.OnHttpCallback() {
        @Override
        public void onResponse(JSONObject jsonObject, Object callback) {
        }

        @Override
        public void onResponse(final JSONObject requestBody, int errCode) {
            switch (errCode) {
                case 0:
                    LogUtil.e(TAG, "http response error");
                    break;

                case 1:
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;

                case 2001:
                    //轮询检查命令执行情况：第一次延迟一秒，之后立即检查，超过三秒则停止
                    long delayTime = 0;
                    // Worked: the first 2001 at t=0 records the start and checks at t=1000. A 2001
                    // at t=1500 checks again at once. The first 2001 after t=3000 clears the state
                    // and closes the dialog without another check.
                    if (!mCheckingCommandExecuted) {
                        LogUtil.d(TAG, "\u5f00\u59cb\u8f6e\u8be2\u68c0\u67e5\u547d\u4ee4\u6267\u884c\u60c5\u51b5, \u5ef6\u8fdf\u4e00\u79d2\u6267\u884c:" + requestBody);
                        mCheckingCommandExecuted = true;//设置正在检查命令执行情况
                        mTimeWhenStartChecking = System.currentTimeMillis();//记录开始检查的时间
                        delayTime = 1000;//第一次延迟一秒
                    } else if (System.currentTimeMillis() - mTimeWhenStartChecking > 3000) {//如果超时
                        LogUtil.d(TAG, "\u68c0\u67e5\u547d\u4ee4\u6267\u884c\u60c5\u51b5\u5df2\u7ecf\u8d85\u8fc7\u4e09\u79d2\uff0c\u505c\u6b62\u68c0\u67e5:" + requestBody);
                        mCheckingCommandExecuted = false;//停止检查
                        mTimeWhenStartChecking = 0;//清零
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        break;
                    } else {
                        LogUtil.d(TAG, "\u4e0a\u6b21\u68c0\u67e5\u547d\u4ee4\u6267\u884c\u60c5\u51b5\u65e0\u7ed3\u679c\uff0c\u7acb\u5373\u518d\u6b21\u68c0\u67e5:" + requestBody);
                        delayTime = 0;//后续立即检查
                    }

                    // The check passes this same callback, so its answer loops back into this
                    // switch until another code arrives or the 3 s limit is hit.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DeviceUtils.checkCommandExecuted(tag(), mProductCode, mDeviceId, requestBody, mOnHttpCallback);
                        }
                    }, delayTime);

                    break;

                case 2002:
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    break;
            }

        }

        @Override
        public void onResponseFailure(Exception e) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            ToastUtil.showToast(R.string.unable_access_server);
        }

        @Override
        public void onResponseTimeout(String tag) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            ToastUtil.showToast(R.string.disconnected_from_network);
        }

        @Override
        public void onResponseNoNetwork(String action) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            ToastUtil.showToast(R.string.disconnected_from_network);
        }
    };
    /**
     * Single background thread that runs LAN commands in order.
     */
    private ExecutorService mSetLightExecutor = Executors.newSingleThreadExecutor();
    @Override
    protected void onStop() {

        super.onStop();
        // Paired with startCheckingLanAndWanStatus in onStart.
        stopCheckingLanAndWanStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending status messages, so none is handled after destroy.
        if (mHandler.hasMessages(MSG_CHECK_LAN_AND_WAN_STATUS)) {
            mHandler.removeMessages(MSG_CHECK_LAN_AND_WAN_STATUS);
        }
    }

    private volatile boolean mIsWanOnline = true;

    //检查命令是否执行
    private boolean mCheckingCommandExecuted;
    /**
     * Start time in milliseconds, reset to 0 when polling times out.
     */
    private long mTimeWhenStartChecking;

    private static final int MSG_CHECK_LAN_AND_WAN_STATUS = 12;
    private static final int MSG_SETTING_LIGHT = 100;
    private static final int MSG_SET_LIGHT_LUM_COLOR = 200;
    private StatusPolling mStatusPolling;
    private Dialog mDialog;
    /**
     * Created on the main thread, so its messages and posted runnables run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CHECK_LAN_AND_WAN_STATUS:
                    // on_off 1 means on. If the status has neither light nor color status, mIsOn
                    // keeps its previous value.
                    if (mCurHttpDeviceStatus != null) {
                        if (mCurHttpDeviceStatus.getLightStatus() != null) {
                            mIsOn = mCurHttpDeviceStatus.getLightStatus().on_off == 1;
                        } else if (mCurHttpDeviceStatus.getColorLightStatus() != null) {
                            mIsOn = mCurHttpDeviceStatus.getColorLightStatus().getOn_off() == 1;
                        }
                        mIsWanOnline = mCurHttpDeviceStatus.is_online();
                        mLightAction = LightActionUtil.convertToLightAction(mLightAction, mCurHttpDeviceStatus);

                    }
                    break;

                case MSG_SETTING_LIGHT:
                    // Ends the 500 ms LAN throttle window.
                    isSetting = false;
                    break;
            }
        }
    };

    private void startCheckingLanAndWanStatus() {
        // Created once and reused across onStart calls. Its LAN callback updates mIsLanOnline.
        if (mStatusPolling == null) {
            mStatusPolling = new StatusPolling(mProductCode, mIp, mDeviceId, new DeviceInterfaceClass(local_code)) {
                @Override
                public boolean shouldPollingBulbStatus() {
                    return true;
                }
            };
            mStatusPolling.setOnLanBulbStatusCallback(new StatusPolling.SimpleOnLanStatusCallback() {
                @Override
                public void onIsBulbOnline(boolean isOnline) {
                    super.onIsBulbOnline(isOnline);
                    mIsLanOnline = isOnline;
                }
            });
        }
        // Receives the handler and the shared status object that MSG_CHECK_LAN_AND_WAN_STATUS
        // reads.
        mStatusPolling.startPollingBulbStatus(mHandler, mCurHttpDeviceStatus);
    }

    private void stopCheckingLanAndWanStatus() {
        // Null only if onStart never created the poller.
        if (mStatusPolling != null) {
            mStatusPolling.stopPollingBulbStatus();
        }
    }
}
