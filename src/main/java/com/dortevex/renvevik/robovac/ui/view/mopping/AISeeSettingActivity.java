/*
 * Shows a switch list for a robot's AI obstacle avoidance ("AI see") and its live-photo option,
 * and sends each change to the device's IAISeeService. initData resolves the device and service
 * from the "deviceId" extra, and initComp builds the rows from the service's current state. Taps
 * arrive in onItemChildClick, which branches on whether the tapped switch is already open. Opening
 * AI see may insert the live-photo row, opening live photo waits for a consent dialog, closing AI
 * see waits for confirmation and removes the live-photo row, and closing live photo acts at once.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranetor.ui.CommonConfirmDialog;
import com.dranetor.ui.widget.SwitchView;
import com.dranetor.ui.widget.adapter.MultiItemAdapter;
import com.dranetor.ui.widget.adapter.model.MultiItemParam;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.base.callback.CommonChoiceCallback;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.ActivityAiseeSettingBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.IAISeeService;
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.LivePhotoOpenDialog;
import com.dortevex.renvevik.scene.burried.ReportEventEnum;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/setting/ai_see")
public class AISeeSettingActivity extends BaseActivity<ActivityAiseeSettingBinding, BaseViewModel> implements OnItemChildClickListener {

    private Device mDevice;
    private IAISeeService mAiSeeService;
    /**
     * Rows backing the adapter: AI see is always at index 0, and the live-photo row, when present,
     * is at index 1.
     */
    private List<MultiItemParam> dataList;
    private MultiItemAdapter multiItemAdapter;

    /**
     * Created in initComp or on the first AI see opening, then reused so dataList.contains and
     * remove can find the same object; null until then.
     */
    private MultiItemParam livePhotoItem;
    /**
     * Row ids used to tell the two switches apart during click handling.
     */
    private static final int PARAM_ID_AI_SEE = 1;
    private static final int PARAM_ID_LIVE_PHOTO = 2;


    @Override
    protected void initComp(Bundle savedInstanceState) {
        dataList = new ArrayList<>();
        dataList.add(new MultiItemParam(4, PARAM_ID_AI_SEE, getString(R.string.ai_see_obstacle_avoidance_title), getString(R.string.ai_see_obstacle_avoidance_des), mAiSeeService.isAISeeOpened()));
        // The live-photo row is added only when the device supports it, AI see is on, and the user
        // is not a Japan-region user. Otherwise livePhotoItem stays null until AI see is switched
        // on.
        if (mAiSeeService.isSupportAILivePhoto() && mAiSeeService.isAISeeOpened() && !UserBean.getUserBean().isJapanRegionUser()) {
            livePhotoItem = new MultiItemParam(4, PARAM_ID_LIVE_PHOTO, getString(R.string.ai_setting_photo_title), getString(R.string.ai_setting_photo_note), mAiSeeService.isAILivePhotoOpened());
            dataList.add(livePhotoItem);
        }

        multiItemAdapter = new MultiItemAdapter(dataList);
        multiItemAdapter.setOnItemChildClickListener(this);
        mBinding.rvAiList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAiList.setAdapter(multiItemAdapter);
    }

    /**
     * Returns false, skipping the base setup, when the extra is empty, the id matches no device,
     * or the device has no aiSeeService. The exposure event is reported only after all three
     * checks pass.
     */
    @Override
    protected boolean initData() {
        String deviceId = getIntent().getStringExtra("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) {
            return false;
        }
        mDevice = device;
        mAiSeeService = mDevice.aiSeeService;
        if (mAiSeeService == null) {
            return false;
        }
        ReportEventEnum.AI_SEE_OBSTACLE_AVOIDANCE_SWITCH_EXPOSURE.reportCommonParamsViewEvent(deviceId);
        return super.initData();
    }

    @Override
    protected void initHeaderInfo(ActivityAiseeSettingBinding binding) {
        HeaderInfo header = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
                LogUtil.d(this, "onEndIconClick()");
            }
        };
        header.startIconRes.set(R.drawable.ic_iconl_2320_blackback);
        header.titleVisible.set(View.VISIBLE);
        header.titleColor.set(R.attr.color_text_1);
        header.titleTv.set(getString(R.string.ai_setting_title));
        binding.setHeaderInfo(header);
    }


    /**
     * Only taps on a row's switch are handled. The code treats isOpened() as the state before the
     * tap, so an open switch means the user wants it off and goes to showAiCloseDialog.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.switch_view) {
            Object item = adapter.getItem(position);
            SwitchView switchView = (SwitchView) view;
            LogUtil.d(this, "onItemChildClick() switch_view.isOpened():" + switchView.isOpened());
            // Decides whether the switch is turned on at the end. It stays true for AI see and for
            // items that are not a MultiItemParam. It is cleared for live photo, whose switch
            // opens only after the dialog confirms.
            boolean clickOn = true;
            if (switchView.isOpened()) {
                showAiCloseDialog(switchView, item);
                return;
            }

            if (item instanceof MultiItemParam) {
                MultiItemParam multiItemParam = (MultiItemParam) item;
                if (multiItemParam.getId() == PARAM_ID_AI_SEE) {
                    reportAiSeeSwitch(true);
                    if (livePhotoItem == null) {
                        livePhotoItem = new MultiItemParam(4, PARAM_ID_LIVE_PHOTO, getString(R.string.ai_setting_photo_title), getString(R.string.ai_setting_photo_note), mAiSeeService.isAILivePhotoOpened());
                    }

                    // The row is inserted only if it is absent and still eligible, with its value
                    // refreshed from the service first. notifyItemInserted(1) works because AI see
                    // is then the only row, so the new row lands at index 1.
                    if (!dataList.contains(livePhotoItem) && mAiSeeService.isSupportAILivePhoto() && !UserBean.getUserBean().isJapanRegionUser()) {
                        livePhotoItem.setCurrentValue(mAiSeeService.isAILivePhotoOpened());
                        dataList.add(livePhotoItem);
                        multiItemAdapter.notifyItemInserted(1);
                    }
                    // No callback is passed, and the switch is set on below without waiting for a
                    // result.
                    mAiSeeService.switchAISeeStatus(true, null);
                } else if (multiItemParam.getId() == PARAM_ID_LIVE_PHOTO) {
                    clickOn = false;
                    showLivePhotoDialog(switchView);
                }
            }
            if (clickOn) {
                switchView.setOpened(true);
            }
        }

    }

    /**
     * Close path for an open switch: AI see needs confirmation, while live photo is switched off
     * at once. Items that are not a MultiItemParam are ignored, and their switch stays open.
     */
    public void showAiCloseDialog(SwitchView switchView, Object item) {
        if (item instanceof MultiItemParam) {
            MultiItemParam multiItemParam = (MultiItemParam) item;
            if (multiItemParam.getId() == PARAM_ID_AI_SEE) {
                showAiSeeCloseDialog(multiItemParam);
            } else if (multiItemParam.getId() == PARAM_ID_LIVE_PHOTO) {
                switchView.setOpened(false);
                aiLivePhotoClose(multiItemParam);
            }
        }
    }

    /**
     * Built once and reused; its listener keeps the row passed on that first call.
     */
    private CommonConfirmDialog aiSeeCloseDialog;

    private void showAiSeeCloseDialog(final MultiItemParam itemParam) {
        if (aiSeeCloseDialog == null) {
            CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder();
            builder.setTitle(getString(R.string.dialog_turn_off_ai_see_obstacle_avoidance));
            builder.setSubmitText(getString(R.string.common_yes));
            builder.setLayoutId(R.layout.dialog_operate_tip_left);
            builder.setCancelText(getString(R.string.common_cancel));
            builder.setWidthRatio(0.85f);
            builder.setListener(new CommonConfirmDialog.OnDialogClickListener() {
                @Override
                public void onCancel() {
                    // Cancelling only dismisses the dialog, leaving the row and the device
                    // untouched.
                    aiSeeCloseDialog.dismiss();
                }

                // On confirmation it sends AI see off, marks its row off and drops the live-photo
                // row. notifyDataSetChanged then rebinds every row so the AI see switch shows the
                // new false value. remove does nothing when the live-photo row is null or already
                // absent.
                @Override
                public void onSubmit() {
                    reportAiSeeSwitch(false);
                    mAiSeeService.switchAISeeStatus(false, null);
                    itemParam.setCurrentValue(false);
                    dataList.remove(livePhotoItem);
                    multiItemAdapter.notifyDataSetChanged();
                }
            });
            aiSeeCloseDialog = builder.create(AISeeSettingActivity.this);
        }
        // Guards against showing the same dialog twice on repeated taps.
        if (!aiSeeCloseDialog.isShowing()) {
            aiSeeCloseDialog.show();
        }
    }

    /**
     * A new consent dialog is shown each time. Confirm reports the click, opens the switch, sends
     * live photo on and shows a toast; cancel leaves the switch closed.
     */
    public void showLivePhotoDialog(final SwitchView switchView) {
        LivePhotoOpenDialog livePhotoOpenDialog = new LivePhotoOpenDialog();
        livePhotoOpenDialog.setCallback(new CommonChoiceCallback() {
            @Override
            public void confirm() {
                reportLivePhotoSwitch(true);
                switchView.setOpened(true);
                mAiSeeService.switchAILivePhotoStatus(true, null);
                EufyToast.show(AISeeSettingActivity.this, getString(R.string.ai_recognize_nextcleaning));
            }

            @Override
            public void cancel() {

            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Sends live photo off without a callback and marks the row off, so later rebinds show it
     * closed. The caller has already turned the switch off.
     */
    private void aiLivePhotoClose(MultiItemParam itemParam) {
        mAiSeeService.switchAILivePhotoStatus(false, null);
        itemParam.setCurrentValue(false);
        reportLivePhotoSwitch(false);
    }

    /**
     * Reports the AI see switch click with switch_status ON or OFF under the device id. Nothing is
     * sent while no device is resolved.
     */
    private void reportAiSeeSwitch(boolean isOpen) {
        if (mDevice != null) {
            ReportEventEnum.AI_SEE_OBSTACLE_AVOIDANCE_SWITCH_CLICK.reportCommonParamsOtherClickEvent(mDevice.getId(), "switch_status", isOpen ? "ON" : "OFF");
        }
    }

    /**
     * Same report as above, under the live-photo switch event.
     */
    private void reportLivePhotoSwitch(boolean isOpen) {
        if (mDevice != null) {
            ReportEventEnum.AI_SEE_VIRTUAL_PICTURE_SWITCH_CLICK.reportCommonParamsOtherClickEvent(mDevice.getId(), "switch_status", isOpen ? "ON" : "OFF");
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_aisee_setting;
    }

    /**
     * This screen uses no view model.
     */
    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }
}
