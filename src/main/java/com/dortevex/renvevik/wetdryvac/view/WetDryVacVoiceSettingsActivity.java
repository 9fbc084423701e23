/*
 * Shows and changes a wet-dry vacuum's volume level and voice language, and drives optional
 * voice-pack downloads through the sweeper file-download SDK. initData resolves the device by id
 * and builds the data-point filter. initComp then registers this activity as the device's
 * observer, paints the volume icons from the current status, and fills the voice list. When
 * WetVoicePackUtil says packs load through the SDK, it also fetches the file list and the download
 * progress. Taps go to the view model or the device controller, and device reports coming back
 * through onDataChanged resync the icons and the list.
 */
package com.dortevex.renvevik.wetdryvac.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceListSettingBean;
import com.dortevex.devicefunction.model.wetdryvac.bean.WetVoiceStatusSettingBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.WetdryvacVoiceSettingsActivityBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.adapter.SimpleItemDecoration;
import com.dortevex.renvevik.device.device.wetdryvac.WetDryVacCleaner;
import com.dortevex.renvevik.wetdryvac.adapter.WetDryVoiceAdapter;
import com.dortevex.renvevik.wetdryvac.manager.DpDataChangeManager;
import com.dortevex.renvevik.wetdryvac.util.WetVoicePackUtil;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryVoiceSettingVModel;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.ISweeperFileDownloadListener;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperFileDownload;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperProgressbean;
import com.calverex.smart.optimus.sweeper.api.enums.SweeperFileDownloadEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Screen for device volume and voice-pack language. It watches only data points "109" (volume) and
 * "112" (language) through onDataChanged.
 */
@Route(path = "/wet_dry_vac_cleaner/setting/voice_setting")
public class WetDryVacVoiceSettingsActivity extends BaseActivity<WetdryvacVoiceSettingsActivityBinding,WetDryVoiceSettingVModel>  implements OnDataObserver<WetDryVacCleaner> {
    /**
     * Filled by the generated injector from the "deviceId" extra; an empty value makes initData
     * return false.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;

    /**
     * Created in initData; its parseDpData result, logged as changeList, decides which branches of
     * onDataChanged run.
     */
    private DpDataChangeManager mDpDataChangeManager;
    private WetDryVacCleaner mWetDryVacCleaner;
    private WetDryVoiceAdapter mWetDryVoiceAdapter;
    /**
     * Shared state: the view model and updateVoicePack edit these items in place, and the adapter
     * is then refreshed.
     */
    private List<WetVoiceListSettingBean.WetVoiceParams> mWetVoiceParamsList = new LinkedList<>();
    /**
     * Starts as mute only until initComp reads the device's real level.
     */
    private VolumeState mCurrentVolumeState = VolumeState.VOLUME_STATE_MUTE;

    /**
     * Only registerTuyaDownloadListener assigns this field; the query, list and download methods
     * each use their own local instance.
     */
    private IThingSweeperFileDownload iTuyaSweeperFileDownload = null;
    /**
     * Set from progress-query results; while true, onVoiceItemClick ignores every tap on the voice
     * list.
     */
    private boolean isDownLoadTuyaVoice = false;

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // This dereferences mWetDryVacCleaner, so it relies on initData having found the device;
        // volume icons are painted before the voice list is built.
        mBinding.setVModel(mViewModel);
        mWetDryVacCleaner.registerDataChangeObserver(this);
        mCurrentVolumeState = getCurrentVolumeState();
        initVolumeStateView();
        initVoiceBean();
    }

    @Override
    protected boolean initData() {
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        // onDataChanged reacts only to the ids in this list. A new data point must be added here too.
        mDpDataChangeManager = new DpDataChangeManager(Arrays.asList("109", "112"));
        // The cast assumes the id maps to a WetDryVacCleaner; any other device type throws
        // ClassCastException.
        mWetDryVacCleaner = (WetDryVacCleaner) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mWetDryVacCleaner == null) {
            return false;
        }
        return super.initData();
    }


    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.wetdryvac_voice_settings_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWetDryVacCleaner != null) {
            // Stops device reports reaching a destroyed screen; the null check covers an initData
            // that failed before the device was found.
            mWetDryVacCleaner.unregisterDataChangeObserver(this);
        }
    }

    public void onModeClick(View view) {
        if (!mWetDryVacCleaner.isOnline()) {
            EufyToast.showResource(this, R.string.common_toast_dev_offline);
            return;
        }

        // The icons update at once from the tap. A later "109" report resyncs them in onDataChanged if
        // the device lands elsewhere.
        mCurrentVolumeState = getVolumeStateByView(view.getId());
        // The level sent is the enum preset, e.g. tapping the middle icon sends 50 even if the
        // device was at 37.
        mViewModel.setVolumeLevel(mCurrentVolumeState.level);
        initVolumeStateView();
    }


    @Override
    protected void initHeaderInfo(WetdryvacVoiceSettingsActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set(getString(R.string.wetvac_more_voice_settings));

        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected WetDryVoiceSettingVModel initViewModel() {
        return new WetDryVoiceSettingVModel(this, mDeviceId);
    }

    /**
     * Assumes status and voice bean are non-null, unlike onDataChanged, which checks both.
     */
    private VolumeState getCurrentVolumeState() {
        return getVolumeStateByLevel(mWetDryVacCleaner.getStatus().getVoiceBean().getVolumeLevel());
    }


    /**
     * Only the exact values 0 and 100 are mute and high; every other level, e.g. 37 or 99, counts
     * as middle.
     */
    private VolumeState getVolumeStateByLevel(int volumeLevle) {
        switch (volumeLevle) {
            case 0:
                return VolumeState.VOLUME_STATE_MUTE;
            case 100:
                return VolumeState.VOLUME_STATE_HIGH;
            default:
                return VolumeState.VOLUME_STATE_MIDDLE;
        }
    }

    /**
     * Any id other than the three- and four-bar icons, including the one-bar icon, maps to mute.
     */
    private VolumeState getVolumeStateByView(int viewId) {
        if (viewId == R.id.ic_mach_three_volume_iv) {
            return VolumeState.VOLUME_STATE_MIDDLE;
        } else if (viewId == R.id.ic_mach_four_volume_iv) {
            return VolumeState.VOLUME_STATE_HIGH;
        } else {
            return VolumeState.VOLUME_STATE_MUTE;
        }
    }

    private void initVoiceBean() {
        // Clearing and refilling keeps the same list object that the adapter and later updates
        // work on.
        mWetVoiceParamsList.clear();
        mWetVoiceParamsList.addAll(mViewModel.buildVoiceModelList());
        if (mWetVoiceParamsList != null) {
            WetVoiceStatusSettingBean wetVoiceStatusSettingBean = mWetDryVacCleaner.getStatus().getWetVoiceStatusSettingBean();
            mWetDryVoiceAdapter = new WetDryVoiceAdapter(mWetVoiceParamsList);
            mWetDryVoiceAdapter.setWetVoiceStatusSettingBean(wetVoiceStatusSettingBean);
            SimpleItemDecoration decoration = new SimpleItemDecoration(this, 1, 16, R.drawable.device_setting_divider);
            mBinding.voiceRecyclerView.addItemDecoration(decoration);
            mBinding.voiceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.voiceRecyclerView.setAdapter(mWetDryVoiceAdapter);
            mWetDryVoiceAdapter.setOnItemClickListener((adapter, view, position) ->
                        onVoiceItemClick(adapter,view,position));
            // The file list and progress answers arrive asynchronously and update the adapter
            // later.
            if(WetVoicePackUtil.isLoadTuyaVoicePack(mWetDryVacCleaner)) {
                initTuyaVoicePack();
            }
        }
    }

    private void initTuyaVoicePack() {
        // The two requests run independently, so either callback may land first.
        getVoiceFileListByTuya(mDeviceId);
        queryProgressByTuya(mDeviceId,false);
    }

    private void onVoiceItemClick(BaseQuickAdapter adapter,View view, int position) {
        if (!mWetDryVacCleaner.isOnline()) {
            EufyToast.showResource(this, R.string.common_toast_dev_offline);
            return;
        }
        WetVoiceListSettingBean.WetVoiceParams selectWetVoiceItem = mWetVoiceParamsList.get(position);
        int selectedLanguageId = mWetDryVoiceAdapter.getSelectedLanguageId();
        // language status 2: a voice pack is being downloaded
        if(mWetDryVacCleaner.getStatus().getWetVoiceStatusSettingBean().getLanguageStatus()
                == 2 || isDownLoadTuyaVoice) {
            return;
        } else if(WetVoicePackUtil.isShowUpgrade(selectWetVoiceItem) && selectWetVoiceItem.getFileId() > 0) {
            showVoiceUpdateDialog(selectWetVoiceItem);
        } else if(String.valueOf(selectedLanguageId).equals(selectWetVoiceItem.getLanguageId())) {
            return;
        } else {
            showVoiceChangeDialog(selectWetVoiceItem.getLanguageId());
        }
    }

    private void initVolumeStateView() {
        // All three icons are cleared before one is selected, so exactly one stays highlighted.
        mBinding.voiceMutedTv.setText(mCurrentVolumeState.resId);
        mBinding.icMachOneVolumeIv.setSelected(false);
        mBinding.icMachThreeVolumeIv.setSelected(false);
        mBinding.icMachFourVolumeIv.setSelected(false);
        switch (mCurrentVolumeState) {
            case VOLUME_STATE_MUTE:
                mBinding.icMachOneVolumeIv.setSelected(true);
                break;
            case VOLUME_STATE_HIGH:
                mBinding.icMachFourVolumeIv.setSelected(true);
                break;
            default:
                mBinding.icMachThreeVolumeIv.setSelected(true);
                break;
        }
    }

    @Override
    public void onDataChanged(WetDryVacCleaner device) {
        if (device == null || device.getStatus() == null) {
            return;
        }
        LogUtil.d(logTag, "data change");
        // Ids outside the manager's list never appear here, so other data points leave the screen
        // untouched.
        List<String> list = mDpDataChangeManager.parseDpData(device.getStatus().getDpString());
        LogUtil.d(logTag, "changeList = " + list);
        if (list.contains("109")) {
            //更新音量 UI
            if (device.getStatus().getVoiceBean() != null) {
                VolumeState volumeState = getVolumeStateByLevel(device.getStatus().getVoiceBean().getVolumeLevel());
                // Repaints only when the mapped state differs, e.g. a level moving from 40 to 60
                // stays middle and causes no redraw.
                if (volumeState != mCurrentVolumeState) {
                    mCurrentVolumeState = volumeState;
                    initVolumeStateView();
                }
            }
        }
        if (list.contains("112")) {
            //语言更新
            mViewModel.updateWetVoiceParamsList(mWetVoiceParamsList,device);
            if(WetVoicePackUtil.isLoadTuyaVoicePack(device)) {
                queryProgressByTuya(mDeviceId,false);
            } else {
                mWetDryVoiceAdapter.setWetVoiceStatusSettingBean(device.getStatus().getWetVoiceStatusSettingBean());
            }
        }
    }

    /**
     * level is the value written on a tap; resId is the label shown beside the icons.
     */
    private enum VolumeState {
        VOLUME_STATE_MUTE(0, R.string.wetvac_mor_voice_silence),
        VOLUME_STATE_MIDDLE(50, R.string.wetvac_mor_voice_mid),
        VOLUME_STATE_HIGH(100, R.string.wetvac_mor_voice_high);

        int level;
        int resId;

        VolumeState(int level, @StringRes int resId) {
            this.level = level;
            this.resId = resId;
        }
    }

    private void showVoiceChangeDialog(String languageId) {
        new EufyDialog.Builder()
                .setDescribeText(R.string.wetvac_voice_settings_change_sound_title)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_yes)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View view) {
                        super.onRightBtnClick(dialog, view);
                        // Only the confirm button triggers the change; cancel just closes the
                        // dialog.
                        changeLanguage(languageId);
                    }
                })
                .builder(this).show();
    }

    private void showVoiceUpdateDialog(WetVoiceListSettingBean.WetVoiceParams selectWetVoiceItem) {
        new EufyDialog.Builder()
                .setDescribeText(R.string.wetvac_voice_setting_not_control_tips)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_yes)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View view) {
                        super.onRightBtnClick(dialog, view);
                        // The file id was set by updateVoicePack from the matching SDK file.
                        startDownloadVoiceByTuya(selectWetVoiceItem.getFileId(),mDeviceId);
                    }
                })
                .builder(this).show();
    }

    private void changeLanguage(String languageId) {
        // onSuccess refreshes from whatever status bean the device holds at that moment, and a
        // later "112" report refreshes it again; onError only hides the loading indicator.
        mWetDryVacCleaner.getController().LanguageSet(languageId, new ICmdCallback() {
            @Override
            public void onError(String errCode, String errMsg) {
                hideLoading();
            }

            @Override
            public void onSuccess() {
                if (mWetDryVacCleaner != null) {
                    mWetDryVoiceAdapter.setWetVoiceStatusSettingBean(mWetDryVacCleaner.getStatus().getWetVoiceStatusSettingBean());
                }
            }
        });
    }

    private void queryProgressByTuya(String deviceId,boolean isClickDownLoad) {
        // This local instance shadows the field, which stays untouched.
        IThingSweeperFileDownload iTuyaSweeperFileDownload = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class)
                .newFileDownloadInstance(deviceId);
        iTuyaSweeperFileDownload.queryProgress(new IThingResultCallback<SweeperProgressbean>() {
            @Override
            public void onSuccess(SweeperProgressbean result) {
                LogUtil.d("IThingSweeperKitSdkVoice queryProgressByTuya onSuccess() result.getStatus() is " + result.getStatus()
                        + " progress is " + result.getRate());
                // Running means status 1 with the rate below 100, and the rate above 0 unless a
                // download was just confirmed. E.g. status 1 at rate 0 counts after a tap but not
                // on screen start, and rate 100 never counts.
                if(1 == result.getStatus() && (result.getRate() > 0 || isClickDownLoad) && result.getRate() < 100) {
                    isDownLoadTuyaVoice = true;
                    WetVoiceStatusSettingBean wetVoiceStatusSettingBean = mWetDryVacCleaner.getStatus().getWetVoiceStatusSettingBean();
                    // This writes into the device's own status bean, so onVoiceItemClick's
                    // status-2 check blocks taps too. The language shown is the one whose file id
                    // matches the running file.
                    wetVoiceStatusSettingBean.setLanguageStatus(2);
                    wetVoiceStatusSettingBean.setLanguageId(WetVoicePackUtil.getLanguageIdByFileId(result.getId(),mWetVoiceParamsList));
                    mWetDryVoiceAdapter.setWetVoiceStatusSettingBean(wetVoiceStatusSettingBean);
                } else {
                    // Any other result clears the busy flag and shows the device's own status.
                    isDownLoadTuyaVoice = false;
                    mWetDryVoiceAdapter.setWetVoiceStatusSettingBean(mWetDryVacCleaner.getStatus().getWetVoiceStatusSettingBean());
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.d("IThingSweeperKitSdkVoice queryProgressByTuya onError() errorCode is " + errorCode
                        + " errorMessage is " + errorMessage);
                // A failed query also clears the flag, so taps are not blocked.
                isDownLoadTuyaVoice = false;
                mWetDryVoiceAdapter.setWetVoiceStatusSettingBean(mWetDryVacCleaner.getStatus().getWetVoiceStatusSettingBean());
            }
        });
    }

    private void getVoiceFileListByTuya(String deviceId) {
        IThingSweeperFileDownload iTuyaSweeperFileDownload = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class)
                .newFileDownloadInstance(deviceId);
        iTuyaSweeperFileDownload.getFileList(new IThingResultCallback<ArrayList<SweeperFileListInfoBean>>() {
            @Override
            public void onSuccess(ArrayList<SweeperFileListInfoBean> result) {
                LogUtil.d("IThingSweeperKitSdkVoice getVoiceFileListByTuya onSuccess() size is " + result.size());
                // An empty result leaves every item's version and file id as they were.
                if(CollectionUtils.isNotEmpty(result)) {
                    updateVoicePack(result);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.d("IThingSweeperKitSdkVoice getVoiceFileListByTuya onError() errorCode is " + errorCode
                        + " errorMessage is " + errorMessage);
            }
        });
    }

    private void updateVoicePack(ArrayList<SweeperFileListInfoBean> result) {
        if(mWetVoiceParamsList != null) {
            for (WetVoiceListSettingBean.WetVoiceParams item : mWetVoiceParamsList) {
                for (SweeperFileListInfoBean bean : result) {
                    int extendId = WetVoicePackUtil.getExtendId(bean.getExtendData());
                    String version = WetVoicePackUtil.getVersion(bean.getExtendData());
                    // Matches as text, e.g. extendId 5 matches language "5"; if several files
                    // match one item, the last one in the result wins.
                    if(item.getLanguageId().equals(""+extendId)) {
                        item.setNewVersion(version);
                        item.setFileId(bean.getId());
                    }
                }
            }
        }
        if(mWetVoiceParamsList != null && mWetDryVoiceAdapter != null) {
            // One full refresh after every item has been updated.
            mWetDryVoiceAdapter.notifyDataSetChanged();
        }
    }

    private void startDownloadVoiceByTuya(long fileId, String deviceId) {
        IThingSweeperFileDownload iTuyaSweeperFileDownload = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class)
                .newFileDownloadInstance(deviceId);
        iTuyaSweeperFileDownload.confirmDownload(fileId, new IThingResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtil.d("IThingSweeperKitSdkVoice startDownloadVoiceByTuya onSuccess() ");
                // Passing true lets a 0% rate count as running, since the download was just
                // confirmed.
                queryProgressByTuya(mDeviceId,true);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtil.d("IThingSweeperKitSdkVoice startDownloadVoiceByTuya onError() errorCode is " + errorCode
                        + " errorMessage is " + errorMessage);
                // The SDK's own error message is shown to the user.
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    private void registerTuyaDownloadListener() {
        iTuyaSweeperFileDownload = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class)
                .newFileDownloadInstance(mDeviceId);
        iTuyaSweeperFileDownload.registerDownloadListener(new ISweeperFileDownloadListener() {
            @Override
            public void onProgress(String fileId, int progress) {
                LogUtil.d("IThingSweeperKitSdkVoice onProgress type is " + fileId + " progress is " + progress);
            }

            @Override
            public void onResultStatus(String fileId, SweeperFileDownloadEnum fileDownloadEnum) {
                LogUtil.d("IThingSweeperKitSdkVoice onResultStatus type is " + fileId + " fileDownloadEnum is " + fileDownloadEnum.getType());
            }
        });
        iTuyaSweeperFileDownload.unRegisterDownloadListener();
    }

    private void unRegisterDownloadListener() {
        // This only acts if registerTuyaDownloadListener has stored an instance.
        if(iTuyaSweeperFileDownload != null) {
            iTuyaSweeperFileDownload.unRegisterDownloadListener();
        }
    }
}
