/*
 * Builds and applies the voice-package choices for one device looked up by id.
 * buildVoiceModelList2 turns a default list and a personalized list into VoiceItemModel rows,
 * rounding the first and last rows of each block and adding two header rows around the
 * personalized block. visibility becomes VISIBLE when the personalized list is empty and GONE
 * otherwise, for the layout to bind. For RobovacT2190 devices, isVoicePackageAvailable and
 * setLanguage2 compare a package with the status voice setting (cid, defaultID, uid). That
 * comparison chooses between resetting to the default, restoring the uid voice or a plain language
 * change. Other devices go through mVoiceService.
 */
package com.dortevex.renvevik.device.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.core.netscene.bean.VoiceSettingBean;
import com.dortevex.core.netscene.respond.VoicePackageRespond;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.device.model.VoiceItemModel;
import com.dortevex.lib_tuya.controller.RobovacMapController;
import com.dortevex.lib_tuya.controller.RobovacT2150Controller;

import io.reactivex.annotations.NonNull;

import java.util.LinkedList;
import java.util.List;

/**
 * description: voice setting viewmodel
 **/
public class VoiceSettingVModel extends BaseViewModel {
    /**
     * The robot of deviceId; robovac is it when it is a RobovacT2190, else (a T2351, an X9) it
     * reads and sends through its mVoiceService.
     */
    private Device device = null;
    /**
     * robovac is non-null only when the device is a RobovacT2190; each method's null check on it
     * picks the path.
     */
    private RobovacT2190 robovac = null;
    public ObservableInt visibility = new ObservableInt(View.VISIBLE);

    public VoiceSettingVModel(@NonNull Activity context, String deviceId) {
        super(context);
        device = DeviceManager.getInstance().getDeviceById(deviceId);
        robovac = device instanceof RobovacT2190 ? (RobovacT2190) device : null;
    }

    private void addVoicePackageItems(List<VoiceItemModel> voiceItems, List<VoicePackage> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        if (voiceItems == null) {
            voiceItems = new LinkedList<>();
        }

        // A single package gets the one-item background and a GONE flag.
        if (list.size() == 1) {
            voiceItems.add(new VoiceItemModel(list.get(0), R.drawable.voice_data_only_one_item_bg, View.GONE));
        } else {
            for (int i = 0; i < list.size(); i++) {
                // For example, three packages give the top-rounded background with VISIBLE, then
                // no radius with VISIBLE, then the bottom-rounded background with GONE; only the
                // last row is GONE.
                if (i == 0) {
                    voiceItems.add(
                            new VoiceItemModel(list.get(i), R.drawable.common_topleft_topright_radius_item_bg, View.VISIBLE)
                    );
                } else if (i == list.size() - 1) {
                    voiceItems.add(
                            new VoiceItemModel(list.get(i), R.drawable.common_bottomleft_bottomright_radius_item_bg, View.GONE)
                    );
                } else {
                    voiceItems.add(
                            new VoiceItemModel(list.get(i), R.drawable.common_no_radius_normal_item_bg, View.VISIBLE)
                    );
                }
            }
        }

    }

    private void addVoiceItemsWithHeader(List<VoiceItemModel> voiceItems, List<VoicePackage> list) {
        if (ListUtils.isEmpty(list)) {
            // With no personalized packages no header rows are added and visibility is set to
            // VISIBLE.
            this.visibility.set(View.VISIBLE);
            return;
        }
        this.visibility.set(View.GONE);
        if (voiceItems == null) {
            voiceItems = new LinkedList<>();
        }

        // Inserting at index 0 puts this header above the default rows already added; the second
        // header is appended just before the personalized rows. Both use -1 as the background.
        voiceItems.add(0, new VoiceItemModel(
                getString2(com.dortevex.renvevik.device.R.string.voice_settings_select_title).toString(),
                getString2(com.dortevex.renvevik.device.R.string.voice_settings_change_sound_title).toString(),
                -1, View.GONE));
        voiceItems.add(new VoiceItemModel(
                null, getString2(com.dortevex.renvevik.device.R.string.personalized_voice_pack_title).toString(),
                -1, View.GONE));

        if (list.size() == 1) {
            voiceItems.add(new VoiceItemModel(list.get(0), R.drawable.voice_data_only_one_item_bg, View.GONE));
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    voiceItems.add(
                            new VoiceItemModel(list.get(i), R.drawable.common_topleft_topright_radius_item_bg, View.VISIBLE)
                    );
                } else if (i == list.size() - 1) {
                    voiceItems.add(
                            new VoiceItemModel(list.get(i), R.drawable.common_bottomleft_bottomright_radius_item_bg, View.GONE)
                    );
                } else {
                    voiceItems.add(
                            new VoiceItemModel(list.get(i), R.drawable.common_no_radius_normal_item_bg, View.VISIBLE)
                    );
                }
            }
        }

    }

    /**
     * 构建数据列表, 并对过滤出来的数据进行分组操作.
     */
    public List<VoiceItemModel> buildVoiceModelList2(List<VoicePackage> defaultVoiceList, List<VoicePackage> list) {
        List<VoiceItemModel> voiceItemList = new LinkedList<>();

        //add default voice.
        addVoicePackageItems(voiceItemList, defaultVoiceList);

        //add personalized voice list with its header.
        addVoiceItemsWithHeader(voiceItemList, list);
        LogUtil.debug(this, "buildVoiceModelList() " + voiceItemList.size());

        return voiceItemList;
    }

    public boolean isVoicePackageAvailable(VoicePackage item) {
        // For devices other than RobovacT2190, every package counts as available.
        if (robovac == null) {
            return true;
        }
        VoiceSettingBean voiceSettingBean = robovac.getStatus().getVoidSetting();
        LogUtil.debug(this, "setLanguage() voiceSettingBean = " + voiceSettingBean + ", voicePackage = " + item);
        RobovacMapController controller = robovac.getController();

        // A package is unavailable only when it is not the current one and either equals defaultID
        // or is the uid voice on a RobovacT2150Controller. For example, with cid 7 and defaultID
        // 3, package 3 gives false and package 7 gives true. A null setting always gives true.
        if (voiceSettingBean != null && voiceSettingBean.cid != item.id
                && (item.id == voiceSettingBean.defaultID
                || (item.id == voiceSettingBean.uid && controller instanceof RobovacT2150Controller))) {
            return false;
        }
        return true;
    }

    public void fetchVoicePackages(NetCallback<VoicePackageRespond> netCallback) {
        // The caller's callback receives the package list for this device's id.
        RetrofitHelper.loadVoicePackage(device.getId(), netCallback);
    }

    public void setLanguage2(VoicePackage item, ICmdCallback callback) {
        if (robovac == null) {
            // Devices other than RobovacT2190 pass the package and callback straight to
            // mVoiceService.
            device.mVoiceService.setLanguage(item, callback);
            return;
        }
        VoiceSettingBean voiceSettingBean = robovac.getStatus().getVoidSetting();
        LogUtil.debug(this, "setLanguage() voiceSettingBean = " + voiceSettingBean + ", voicePackage = " + item);
        RobovacMapController controller = robovac.getController();

        // These conditions match isVoicePackageAvailable: choosing the default voice while another
        // is current calls resetDefaultLanguage instead of sending the package.
        if (voiceSettingBean != null && item.id == voiceSettingBean.defaultID && voiceSettingBean.cid != item.id) {//resume 初始语音
            controller.resetDefaultLanguage(callback);
        } else if (voiceSettingBean != null && item.id == voiceSettingBean.uid && voiceSettingBean.cid != item.id
                && controller instanceof RobovacT2150Controller) {//resume uid 语音
            ((RobovacT2150Controller) controller).setUidLanguage(callback);
        } else {
            // Every other case, including the current package or a null voice setting, sends the
            // package through setLanguage.
            controller.setLanguage(item, callback);
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

}
