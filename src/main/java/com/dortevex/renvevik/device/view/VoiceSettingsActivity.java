/*
 * Shows a device's voice settings: a volume slider and a list of voice packages the user can
 * switch between. The launch check resolves the device and picks one of two voice sources, an
 * IVoiceService or the RobovacT2190 type itself, and every later read and command branches on that
 * choice. initData binds the views, registers for device data changes and fetches the package
 * list. A successful fetch builds the list items, sets their loading, using and needUpdate flags
 * from the device's current voice setting, and creates the adapter. Clicking a package marks it
 * loading and sends it to the device, and later data changes re-mark the flags from the setting
 * the device reports.
 */
package com.dortevex.renvevik.device.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.core.netscene.bean.VoiceSettingBean;
import com.dortevex.core.netscene.respond.VoicePackageRespond;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.DeviceVoiceSettingsActivityBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.adapter.VoicePackAdapter;
import com.dortevex.renvevik.device.device.robovac.IVoiceService;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.model.VoiceItemModel;
import com.dortevex.renvevik.device.viewmodel.VoiceSettingVModel;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.utils.VoicePackageUtils;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/robovac/voice_setting")
public class VoiceSettingsActivity extends BaseActivity<DeviceVoiceSettingsActivityBinding,
        VoiceSettingVModel> implements
        VoicePackAdapter.OnItemChildClickListener, OnDataObserver<Device> {

    public static long TEN_MINUTES_MS = 600000L;

    /**
     * VoiceSettingsActivity$$ARouter$$Autowired fills this from the "deviceId" intent extra.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * 声包列表项
     */
    private List<VoiceItemModel> voiceItems = new LinkedList<VoiceItemModel>();

    /**
     * Set when a reported setting shows a package loading. A later, different setting that reports
     * failure then shows one failure toast, after which the flag resets.
     */
    private boolean canShowFailTip = false;

    private Device device = null;
    // A robot that is no RobovacT2190 (T2351, X9) reads and sends its voice through this.
    private IVoiceService voice = null;
    private VoicePackAdapter adapter = null;
    private SimpleExoPlayer player = null;

    /**
     * 最近一次从设备状态读取的声包设置
     */
    private VoiceSettingBean voiceSetting = null;

    /**
     * Once started, the handler reposts itself every 1000 ms until onStop or onDestroy removes its
     * messages. It redraws the list only on ticks where some package is loading.
     */
    private Handler refreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (adapter != null && isAnyPackageLoading()) {
                adapter.notifyDataSetChanged();
            }
            refreshHandler.sendEmptyMessageDelayed(0, 1000);
            return false;
        }
    });

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return com.dortevex.renvevik.R.layout.device_voice_settings_activity;
    }

    @Override
    protected boolean checkLaunchParams() {
        // Returning false rejects the launch when there is no id, or the id maps to no device that
        // is a RobovacT2190 or has a voice service.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        device = DeviceManager.getInstance().getDeviceById(deviceId);
        // Once this check passes, exactly one source is usable: either voice is non-null, or
        // device is a RobovacT2190 and voice is null. The casts in the voice == null branches
        // depend on this. A null device also fails here, so later methods use device without
        // checking it.
        voice = device instanceof RobovacT2190 || device == null ? null : device.mVoiceService;
        if (voice == null && !(device instanceof RobovacT2190)) {
            return false;
        }

        return super.checkLaunchParams();
    }

    @Override
    protected void setupBinding(DeviceVoiceSettingsActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.endText.set(getString(R.string.dev_more_voice_settings));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected VoiceSettingVModel createViewModel() {
        return new VoiceSettingVModel(this, deviceId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        updateTitle();
        SpHelper.initVoiceChangeDialog2(this, deviceId, false);
        // Registering makes onDataChanged re-read the voice setting. onDestroy unregisters.
        device.registerDataChangeObserver(this);

        binding.volumeSeekBar.setOnSeekBarChangeListener(volumeListener);
        // Camera products use a 0 to 10 scale. The initial progress is read from whichever voice
        // source the launch check chose.
        if (ProductTypeUtils.isCameraProduct(device.getProductCode())) {
            binding.volumeSeekBar.setMax(10);
        }
        binding.volumeSeekBar.setProgress(voice != null ? voice.getVolume() : ((RobovacT2190) device).getVolume2());

        // The loading indicator shows on start and hides on either result. Only a successful fetch
        // builds the list.
        viewModel.fetchVoicePackages(new NetCallback<VoicePackageRespond>() {
            @Override
            public void onStart() {
                onCallbackStart();
            }

            @Override
            public void onFail(int code, String error) {
                VoiceSettingsActivity.this.onFail(code, error);
            }

            @Override
            public void onSuccess(VoicePackageRespond respond) {
                onCallbackSuccess(respond);
            }
        });

        VectorDrawableUtils.setTint(binding.volumeMinIcon, ThemeAttrValueUtil.
                getAttrResourceId(R.attr.t3));
        VectorDrawableUtils.setTint(binding.volumeMaxIcon, ThemeAttrValueUtil.
                getAttrResourceId(R.attr.t3));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (device != null) {
            device.unregisterDataChangeObserver(this);
        }
        // Pending ticks are removed before the handler is dropped, so none of them runs after
        // teardown.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only hub-type devices start the per-second refresh. onStop cancels it, so it runs only
        // while the screen is visible.
        if (ProductsConstantsUtils.isHubType(device.getProductCode())) {
            refreshHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        refreshHandler.removeCallbacksAndMessages(null);
    }

    public void onCallbackSuccess(VoicePackageRespond respond) {
        LogUtil.debug(this, "onCallbackSuccess() respond = " + respond);
        // Each successful fetch refills the list in place and creates a new adapter. initVoiceBean
        // sets the flags before the adapter first binds.
        voiceItems.clear();
        voiceItems.addAll(viewModel.buildVoiceModelList2(respond.list, respond.personalized_list));
        initVoiceBean(voiceItems);
        hideLoading();

        adapter = new VoicePackAdapter(VoiceSettingsActivity.this, device, voiceItems);
        binding.voiceList.setLayoutManager(new LinearLayoutManager(VoiceSettingsActivity.this));
        binding.voiceList.setAdapter(adapter);

        adapter.setOnItemChildClickListener(VoiceSettingsActivity.this);
    }

    @Override
    public void onDataChanged(Device device) {
        // The passed device is ignored in favour of the field. Before the first fetch succeeds
        // there is no adapter and no items, so nothing happens.
        if (adapter != null) {
            initVoiceBean(voiceItems);
            adapter.notifyDataSetChanged();
        }
    }

    public void onCallbackStart() {
        LogUtil.debug(this, "onCallbackStart()");
        showLoading3();
    }

    public void onFail(int code, String message) {
        LogUtil.debug(this, "onCallbackSuccess() code = " + code + ", message = " + message);
        hideLoading();
    }

    @Override
    public void onItemChildClick2(RecyclerView.ViewHolder view, int position) {
        LogUtil.debug(this, "onItemChildClick() position = " + position);
        if (!(view instanceof VoicePackAdapter.VoiceListViewHolder)) {
            return;
        }

        VoicePackage data = voiceItems.get(position).voicePackage;
        // Clicks are ignored on a package that is loading, or one that is already in use and needs
        // no update.
        if ((data.using && !data.needUpdate) || data.loading) {
            LogUtil.debug(this, "onItemChildClick() position = " + position + ", data = " + data);
            return;
        }

        // For hub devices, battery and update state are read through RobovacT2190. When
        // viewModel.isVoicePackageAvailable is true, the user is warned on low battery or asked to
        // confirm. While the device is already updating its voice, nothing happens.
        if (ProductsConstantsUtils.isHubType(device.getProductCode())) {
            if (viewModel.isVoicePackageAvailable(data)) {
                if (((RobovacT2190) device).isLowBattery()) {
                    showLowBatteryDialog();
                } else if (!((RobovacT2190) device).getStatus().isVoiceUpdating()) {
                    showCheckClickDialog(position, data.needUpdate);
                }
            } else {
                if (!((RobovacT2190) device).getStatus().isVoiceUpdating()) {
                    useVoicePackage(position);
                }
            }
        } else {
            useVoicePackage(position);
        }
    }

    private SeekBar.OnSeekBarChangeListener volumeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Runs on every change, including setProgress calls from code, so the label also
            // follows the rollback in onError.
            updateVolumeUi(seekBar.getProgress(), seekBar.getMax());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The volume is sent only when the drag ends. On error, the slider returns to the
            // volume the device still reports.
            int progress = seekBar.getProgress();
            updateVolumeUi(progress, seekBar.getMax());
            ICmdCallback callback = new ICmdCallback() {
                @Override
                public void onError(String errorCode, String errorMessage) {
                    LogUtil.debug(VoiceSettingsActivity.this, "onStopTrackingTouch.onFailure exception = " + errorMessage);
                    binding.volumeSeekBar.setProgress(voice != null ? voice.getVolume() : ((RobovacT2190) device).getVolume2());
                }

                @Override
                public void onSuccess() {
                    LogUtil.debug(VoiceSettingsActivity.this, "onStopTrackingTouch.onSuccess");
                }
            };
            if (voice != null) {
                voice.setVolume(progress, callback);
            } else {
                ((RobovacT2190) device).getController().setVolume(progress, callback);
            }
        }
    };

    private void updateVolumeUi(int progress, int max) {
        // Zero shows the muted text and icon. Otherwise the label is the truncated percentage, so
        // 7 of 10 gives 70% and 1 of 3 gives 33%. A zero max with nonzero progress leaves the
        // label unchanged.
        if (progress == 0) {
            binding.volumeValueText.setText(R.string.voice_settings_muted_tips);
            binding.volumeMinIcon.setImageResource(R.drawable.ic_icon_solid_volume_mute);
            VectorDrawableUtils.setTint(binding.volumeMinIcon, ThemeAttrValueUtil.
                    getAttrResourceId(R.attr.t3));
        } else if (max != 0) {
            binding.volumeValueText.setText((int) ((float) progress / (float) max * 100) + "%");
            binding.volumeMinIcon.setImageResource(R.drawable.ic_icon_solid_volume_min);
            VectorDrawableUtils.setTint(binding.volumeMinIcon, ThemeAttrValueUtil.
                    getAttrResourceId(R.attr.t3));
        }
    }

    /**
     * On failure, the loading mark is cleared and the package is shown as in use only if it
     * matches the last reported cid. Success only reports through RenveVikGaEventImpl, leaving the
     * flags to change when the device reports its new setting.
     */
    private void applyVoicePackage(final VoicePackage voicePackage) {
        viewModel.setLanguage2(voicePackage, new ICmdCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                voicePackage.loading = false;
                voicePackage.using = voiceSetting != null && voicePackage.id == voiceSetting.cid;
                adapter.notifyDataSetChanged();
                EufyToast.showResource(VoiceSettingsActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess() {
                if (device != null) {
                    RenveVikGaEventImpl.reportSetVoicePackage(device.getProductCode(),
                            device.getId(), voicePackage.id);
                }
            }
        });
    }

    private void showCheckClickDialog(final int position, boolean needUpdate) {
        LogUtil.debug(this, "showCheckClickDialog() needUpdate: " + needUpdate);
        EufyDialog.Builder builder = new EufyDialog.Builder();

        // The content text depends on whether the click is an update of the package in use. Only
        // onSecondClick is overridden, so only that choice applies the package.
        builder.setContentRes(needUpdate ? R.string.voice_setting_not_control_robovac_tips
                : R.string.voice_settings_change_sound_title_T2150);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_yes);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View mainView) {
                super.onSecondClick(dialog, mainView);
                useVoicePackage(position);
            }
        });
        builder.build(this).show();
    }

    private void showLowBatteryDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();

        builder.setContentRes(R.string.common_voice_low_battery_tips);
        builder.setMessageRes(R.string.common_ok_all_caps);
        builder.build(this).show();
    }

    /**
     * Makes one package the only loading entry and sends it to the device. The start time is
     * recorded with SpHelper under the device id and package id.
     */
    private void useVoicePackage(int position) {
        if (ListUtils.isEmpty(voiceItems)) {
            return;
        }

        if (position > voiceItems.size() - 1) {
            return; // illegal param
        }

        VoicePackage voicePackage = voiceItems.get(position).voicePackage;
        if (voicePackage == null) {
            return; // illegal data
        }

        // 先清除所有声包的loading状态，再将选中的声包置为loading并刷新Adapter
        for (VoiceItemModel model : voiceItems) {
            // type 1: voice package item
            if (model.type == 1) {
                if (model.voicePackage != null) {
                    model.voicePackage.loading = false;
                }
            }
        }

        // Clearing using and setting loading locally shows progress at once. initVoiceBean keeps
        // these flags as long as the device keeps reporting an unchanged setting.
        voicePackage.using = false;
        voicePackage.loading = true;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        applyVoicePackage(voicePackage);
        SpHelper.saveVoiceLoadingTime(VoiceSettingsActivity.this,
                deviceId, voicePackage.id);
        LogUtil.debug(this, "onItemChildClick() used view position = " + position);
    }

    private void initVoiceBean(List<VoiceItemModel> list) {
        // Reads the current setting from whichever source the launch check chose. An unchanged
        // setting returns early, so flags set locally by useVoicePackage survive repeated data
        // callbacks.
        VoiceSettingBean temp = voice != null ? VoicePackageUtils.toCoreSetting(voice.getVoiceSetting())
                : ((RobovacT2190) device).getStatus().getVoidSetting();
        LogUtil.debug(this, "initVoiceBean() VoiceSettingBean.temp = " + temp + ", mCanShowFail = " + canShowFailTip);
        LogUtil.debug(this, "initVoiceBean() VoiceSettingBean = " + this.voiceSetting);
        if (temp == null || list == null || list.isEmpty() || temp.equals(this.voiceSetting)) {
            return;
        }

        if (temp.isFail() && canShowFailTip) {
            EufyToast.showResource(VoiceSettingsActivity.this, R.string.common_failed);
        }

        // The new setting is stored before the loop, and the flag is recomputed from it, so it
        // stays true only if some package is still loading.
        voiceSetting = temp;
        canShowFailTip = false;

        //更新host端返回的声包数据
        for (VoiceItemModel model : list) {
            // Only type 1 entries hold voice packages, so all other list entries are skipped.
            if (model.type != 1 || model.voicePackage == null) {
                continue;
            }
            VoicePackage voicePackage = model.voicePackage;
            // A package is loading only while the setting reports loading and its id equals sid.
            // It is in use only when not loading and its id equals cid, and it needs an update
            // only when in use with a higher version than the device's. For example, cid 5 at
            // version 2 with package 5 at version 3 gives using and needUpdate.
            boolean loading = voiceSetting.isLoading() && (voicePackage.id == voiceSetting.sid);
            voicePackage.loading = loading;
            boolean using = (!loading) && (voicePackage.id == voiceSetting.cid);
            voicePackage.using = using;
            voicePackage.needUpdate = (using && voicePackage.version > voiceSetting.version);
            if (loading) {
                canShowFailTip = true;
            }
            LogUtil.debug(this, "initVoiceBean() voicePackage = "
                    + voicePackage + ", mCanShowFail = " + canShowFailTip);
        }
    }

    private void updateTitle() {
        String productCode = device.getProductCode();
        // Camera products get a different section title.
        if (ProductTypeUtils.isCameraProduct(productCode)) {
            binding.changeSoundTitle.setText(R.string.voice_settings_change_sound_title_T2150);
        } else {
            binding.changeSoundTitle.setText(R.string.voice_settings_change_sound_title);
        }
    }

    private boolean isAnyPackageLoading() {
        // Returns false while no adapter exists, so the refresh tick does nothing before the list
        // has loaded.
        if (adapter != null) {
            for (VoiceItemModel model : voiceItems) {
                if (model.type == 1) {
                    if (model.voicePackage != null && model.voicePackage.loading) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


}
