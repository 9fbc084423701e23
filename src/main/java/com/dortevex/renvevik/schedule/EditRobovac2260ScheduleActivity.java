/*
 * Shows and edits one cleaning schedule for a robot vacuum, then sends it to the device through
 * the view model. Setup reads the stored map JSON and fills the time, repeat, suction, water and
 * clean-mode rows from the passed model, or from the current time. It also decides whether the
 * room-selection row is shown from the map and schedule flags. Row taps open dialogs whose
 * callbacks write back into the view model or mEditScheduleModel. Saving builds a fresh model plus
 * a device command and reports through mAddScheduleCallback, which finishes on success or shows an
 * error dialog; one of those dialogs retries with force set.
 */
package com.dortevex.renvevik.schedule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.Robovac2260ActivityEditScheduleBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.path.t2260.ParserUtils;
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData;
import com.dortevex.renvevik.robovac.schedule.model.CleanModeData;
import com.dortevex.renvevik.robovac.ui.view.t2260.T2260ScheduleDialog;
import com.dortevex.renvevik.robovac.ui.view.x7.dialog.RobovacScheduleWaterDialog;
import com.dortevex.renvevik.schedule.vmodel.RobovacEditScheduleVModel;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.controller.RobovacT2260BaseController;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.model.robovac.T2260RobovacStatus;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 定制清扫 - 编辑
 *
 */
@Route(path = "/robovac/2260/schedule/add")
public class EditRobovac2260ScheduleActivity<VM extends RobovacEditScheduleVModel, T extends RobovacT2251> extends BaseActivity<Robovac2260ActivityEditScheduleBinding, VM> implements T2260ScheduleDialog.DialogDoneListener {

    /**
     * Filled by the generated injector from the extra with this key; null means a new schedule is
     * being added, non-null means an existing one is being edited.
     */
    @Autowired(name = "robovac_timer_edit_model")
    EditScheduleModel mEditScheduleModel;

    @Autowired(name = "deviceId")
    String mDeviceId;

    // 清扫房间对应的Map数据
    private T2260MapData mMapData;

    // 选择的清扫房间
    private List<Integer> selectedRoomIdList;

    /**
     * Unsaved-changes dialog, built on the first back press that finds modifications and reused
     * after that; onDestroy drops the reference.
     */
    private EufyDialog mDataModifyEufyDialog = null;

    /**
     * Created on the first tap of the suction row and reused after that.
     */
    private RobovacScheduleSuctionDialog mSuctionDialog = null;

    private RobovacScheduleWaterDialog mWaterDialog = null;

    /**
     * Looked up by initData from mDeviceId; initComp reads its product code and, for RobovacT218X,
     * its water-mop support.
     */
    private Device device;

    private T2260ScheduleDialog mScheduleDialog;

    /**
     * Error codes compared with errorCode in mAddScheduleCallback.onFailure, each mapped to its
     * own dialog.
     */
    private static final String TIMER_ERROR_LINKAGE_TIMER_TIME_OVERLAY = "LINKAGE_TIMER_TIME_OVERLAY";
    private static final String TIMER_ERROR_LINKAGE_TIMER_OVER_MAX = "LINKAGE_TIMER_OVER_MAX";
    private static final String TIMER_ERROR_LINKAGE_LINKAGE_TIMER_INTERVAL = "LINKAGE_TIMER_INTERVAL";

    /**
     * Device cast to T; its product code selects the label sets and command builders, and its
     * controller is cast to RobovacT2260BaseController when saving.
     */
    protected T mRobovac;


    /**
     * 数据修改弹窗中保存
     */
    private void saveScheduleFromDialog(View root) {
        // The clicked view is unused; saving is not forced from here, so a rule error from the
        // device comes back through mAddScheduleCallback as usual.
        saveSchedule(false);
    }

    private void setSuctionSpeed(int speed) {
        // The label is derived from the view model's speed after it is set, so the row shows the
        // value actually stored.
        mViewModel.setSpeed(speed);
        mBinding.textSuctions.setText(changeSuctionName(mViewModel.getSpeed()));
    }

    private boolean canEditRoom(boolean isMapEffect) {
        // True only when the map is usable and the device status does not report map management as
        // open; the status is cast to T2260RobovacStatus, so any other status type throws
        // ClassCastException.
        return isMapEffect && !((T2260RobovacStatus) mRobovac.getStatus()).isMapManageOpen();
    }

    /**
     * 获取选择的房间名称, 填充数据到 save list item
     */
    private void changeSelectRoom() {
        // Room names come from mMapData.roomNameArray, so with no selection or no map the row is
        // simply blanked.
        if (selectedRoomIdList == null || selectedRoomIdList.isEmpty() || mMapData == null) {
            mBinding.textSelectRooms.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        int size = selectedRoomIdList.size();
        int unnamedSize = 0;
        // Named rooms are joined with commas and unnamed ones only counted; e.g. ids [3,5], where
        // 3 is named "Kitchen" and 5 has no name, give "Kitchen," followed by the unnamed-room
        // label and "*1".
        for (int i = 0; i < size; i++) {
            int roomId = selectedRoomIdList.get(i);
            String roomName = mMapData.roomNameArray.get(roomId);
            if (!TextUtils.isEmpty(roomName)) {
                sb.append(roomName).append(",");
            } else {
                unnamedSize++;
            }
        }
        if (unnamedSize > 0) {
            sb.append(getString(R.string.schedule_unnamed_room)).append("*").append(unnamedSize);
        } else {
            // Reached only when every room had a name, so the builder is non-empty and ends with a
            // comma that is removed here.
            sb.deleteCharAt(sb.length() - 1);
        }
        mBinding.textSelectRooms.setText(sb.toString());
    }

    /**
     * 根据水量获取显示名称
     */
    @StringRes
    private int changeWaterName(@StringRes int suctionName) {
        int newSuctionName;
        // For T2263 the label is always the dry level; for other products, medium and high keep
        // their own label and any other input becomes low.
        if (!"T2263".equalsIgnoreCase(mRobovac.getProductCode())) {
            LogUtil.e("----", "-------newSuctionName" + R.string.water_level_dry);
            switch (suctionName) {
                case R.string.mop_settings_mode_medium:
                    newSuctionName = R.string.mop_settings_mode_medium;
                    break;
                case R.string.mop_settings_mode_high:
                    newSuctionName = R.string.mop_settings_mode_high;
                    break;
                default:
                    newSuctionName = R.string.mop_settings_mode_low;
                    break;
            }
        } else {
            newSuctionName = R.string.water_level_dry;
        }
        return newSuctionName;
    }

    private List<Integer> convertToSelectedRoomIdList(int[] roomIds) {
        // A null array gives null rather than an empty list; changeSelectRoom treats both as no
        // selection.
        if (roomIds == null) {
            return null;
        }
        List<Integer> selectedRoomIdList = new ArrayList<>();
        for (int roomId : roomIds) {
            selectedRoomIdList.add(roomId);
        }
        return selectedRoomIdList;
    }

    /**
     * 构建编辑的Model
     */
    private EditScheduleModel createEditScheduleModel() {
        // Used on the add path only: it captures the wheel time, repeat selection and speed, so
        // isDataModified later compares against these defaults.
        EditScheduleModel editScheduleModel = new EditScheduleModel();
        editScheduleModel.repeat = mBinding.editScheduleRepeatSelectView.getSelect();
        int startHour = mBinding.editScheduleDateWheelView.getSelectedHour();
        int startMin = mBinding.editScheduleDateWheelView.getSelectedMin();
        editScheduleModel.startHour = startHour;
        editScheduleModel.startMin = startMin;
        editScheduleModel.speed = mViewModel.getSpeed();
        return editScheduleModel;
    }

    /**
     * 数据初始化
     */
    private void initEditScheduleModel() {
        // 1. 编辑 设置默认时间并初始化默认数据
        if (mEditScheduleModel != null) {
            // Edit path: the widgets and view model are primed from the passed model, so
            // isDataModified starts from matching values.
            mBinding.editScheduleDateWheelView.setHourMinute(mEditScheduleModel.startHour, mEditScheduleModel.startMin);
            mViewModel.setSpeed(mEditScheduleModel.speed);
            mViewModel.setSpeedwater(mEditScheduleModel.speedwater);
            int[] repeat = mEditScheduleModel.repeat;
            // A null repeat array leaves the repeat view at its own default selection.
            if (repeat != null) {
                mBinding.editScheduleRepeatSelectView.select2(repeat);
            }
        } else { // 2.add 新增 设置默认数据
            // Add path: the wheel is set to now before createEditScheduleModel reads the time
            // back.
            mBinding.editScheduleDateWheelView.setTime(System.currentTimeMillis());
            mEditScheduleModel = createEditScheduleModel();
        }
        // 获取清扫房间选择数据
        if (mEditScheduleModel.cleanMode == 2) {
            // Room mode (2) branches on the flags carried by the model. Valid map and valid
            // schedule shows the room row with the stored selection. Valid map with an invalid
            // schedule shows the invalid notice. Invalid map with an invalid schedule falls back
            // to mode 1 and shows the notice. Invalid map with a valid schedule changes nothing
            // here.
            if (mEditScheduleModel.isMapEffect) { // 地图有效
                if (mEditScheduleModel.isScheduleEffect) { // 定制清扫 有效
                    mBinding.linearSelectRoom.setVisibility(View.VISIBLE);
                    mBinding.textRoomCleanInvalid.setVisibility(View.GONE);
                    selectedRoomIdList = convertToSelectedRoomIdList(mEditScheduleModel.selectedRoomIdArray);
                    changeSelectRoom();
                } else { // 地图有效，定制无效
                    mBinding.linearSelectRoom.setVisibility(View.GONE);
                    mBinding.textRoomCleanInvalid.setVisibility(View.VISIBLE);
                }
            } else { // 地图无效
                if (!mEditScheduleModel.isScheduleEffect) { // 定制清扫无效
                    mEditScheduleModel.cleanMode = 1;
                    mBinding.linearSelectRoom.setVisibility(View.GONE);
                    mBinding.textRoomCleanInvalid.setVisibility(View.VISIBLE);
                }
            }
        }
        // 存储是否地图有效数据
        if (mEditScheduleModel != null) {
            // Recomputed from the map loaded by initMapData after the branching above used the
            // incoming value. The map counts only if it was loaded, has at least one room
            // relationship and is not empty.
            mEditScheduleModel.isMapEffect = mMapData != null && mMapData.roomIdRelationship.size() > 0 && mMapData.isNotEmptyMap();
            if (mEditScheduleModel.cleanMode == 1 && mMapData != null) {
                mEditScheduleModel.mapId = mMapData.mapId; // 自动清扫也记录mapId
            }
        }
    }

    /**
     * 初始化地图数据
     */
    private void initMapData() {
        // Map JSON is cached per device id; if none is stored, mMapData stays null and every
        // room-related path falls back to an empty or invalid state.
        String mapData = EufySpHelper.getT2260RobovacMapData(this, mDeviceId);
        if (!TextUtils.isEmpty(mapData)) {
            Gson gson = new Gson();
            mMapData = gson.fromJson(mapData, T2260MapData.class);
            // The steps run in this order: enable parsing, parse, then handle the room ids.
            mMapData.setNeedParseMapData(true);
            ParserUtils.parserData(mMapData, false);
            mMapData.handlerRoomId();
        }
    }

    /**
     * 判定数据信息是否发生变化
     *
     * @return 是否发生变化
     */
    private boolean isDataModified() {
        boolean dataModified = false;
        // With nothing to compare against the result is false, so the back press proceeds.
        if (mEditScheduleModel == null) {
            return dataModified;
        }
        int[] repeatTemp = mBinding.editScheduleRepeatSelectView.getSelect();
        int h = mBinding.editScheduleDateWheelView.getSelectedHour();
        int m = mBinding.editScheduleDateWheelView.getSelectedMin();
        // Only start time, suction speed and repeat days are compared, returning at the first
        // difference; a change to water level or clean mode alone does not bring up the save
        // prompt.
        if (h != mEditScheduleModel.startHour || m != mEditScheduleModel.startMin) {
            dataModified = true;
            return dataModified;
        }
        if (mViewModel.getSpeed() != mEditScheduleModel.speed) {
            dataModified = true;
            return dataModified;
        }
        // Arrays.equals treats two null arrays as equal and a null array against a non-null one as
        // different.
        if (!Arrays.equals(repeatTemp, mEditScheduleModel.repeat)) {
            dataModified = true;
        }
        return dataModified;
    }

    /**
     * 跳转清扫房间修改
     *
     * @param cleanModeType
     */
    private void showT2260ScheduleDialog(int cleanModeType) {
        // The dialog is created once and reused; each show gets a fresh CleanModeData holding the
        // current selection list and the map, either of which may be null.
        if (mScheduleDialog == null) {
            mScheduleDialog = new T2260ScheduleDialog(this, this);
        }
        CleanModeData cleanModeData = new CleanModeData();
        cleanModeData.cleanMode = cleanModeType;
        cleanModeData.selectRoomIdList = selectedRoomIdList;
        cleanModeData.mapData = mMapData;
        mScheduleDialog.show(cleanModeData);
    }

    /**
     * 根据cmd获取吸力描述字符串
     *
     * @param speed
     * @return
     */
    protected int changeSuctionName(int speed) {
        // SchedulesUtils turns the speed into a generic suction label, which is then remapped per
        // product: T2263, the T218X family and every other product each get their own label set.
        int suctionName = SchedulesUtils.getSuctionModeRes(speed);
        int newSuctionName;


        if ("T2263".equalsIgnoreCase(mRobovac.getProductCode())) {


            // T2263 shifts each level up: standard shows as turbo and turbo as max, and anything
            // else, max included, shows as pure.
            switch (suctionName) {
                case R.string.robo_main_suction_standard:
                    newSuctionName = R.string.suction_level_turbo;
                    break;
                case R.string.robo_main_suction_turbo:
                    newSuctionName = R.string.suction_level_max;
                    break;
                default:
                    newSuctionName = R.string.suction_level_pure;
                    break;
            }
        } else if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            // The T218X family keeps standard, turbo and max one to one and maps anything
            // unmatched to quiet.
            if (suctionName == R.string.robo_main_suction_standard) {
                newSuctionName = R.string.suction_standard;
            } else if (suctionName == R.string.robo_main_suction_turbo) {
                newSuctionName = R.string.suction_turbo;
            } else if (suctionName == R.string.common_max) {
                newSuctionName = R.string.suction_max;
            } else {
                newSuctionName = R.string.suction_quiet;
            }
        } else {
            // Other products show standard as power, turbo as turbo and max as max, and anything
            // else as pure.
            switch (suctionName) {
                case R.string.robo_main_suction_standard:
                    newSuctionName = R.string.suction_level_power;
                    break;
                case R.string.robo_main_suction_turbo:
                    newSuctionName = R.string.suction_level_turbo;
                    break;
                case R.string.common_max:
                    newSuctionName = R.string.suction_level_max;
                    break;
                default:
                    newSuctionName = R.string.suction_level_pure;
                    break;
            }

        }
        return newSuctionName;
    }

    /**
     * 提交创建
     */
    protected final IRequestCallback mAddScheduleCallback = new IRequestCallback() {
        @Override
        public void onSuccess(Object result) {

            // On success the loading dialog is closed and the screen finishes, returning to the
            // caller.
            LogUtil.d(EditRobovac2260ScheduleActivity.this, "onSuccess() o = " + result.toString());
            dismissDialog();
            finish();
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            // Every failure is tracked with its error code before anything is shown.
            GATrackerTools.getInstance().sendGATracker("T226X_SCHEDULES", "Edit",
                    String.format("Failure_%s", errorCode), mDeviceId);
            LogUtil.d(EditRobovac2260ScheduleActivity.this, "onFailure() s = " + errorCode + ", s1 = " + errorMsg);
            dismissDialog();
            // The three known codes each get a dialog; any other code gets a generic failure
            // toast.
            if (TIMER_ERROR_LINKAGE_TIMER_TIME_OVERLAY.equals(errorCode)) {
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setDescribeText(R.string.schedules_setting_same_tips)
                        .setSingleBtnText(R.string.common_ok_all_caps)
                        .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                            @Override
                            public void onSingleBtnClick(EufyDialog eufyDialog, View view) {
                                super.onSingleBtnClick(eufyDialog, view);
                            }
                        });
                builder.builder(EditRobovac2260ScheduleActivity.this).show();
            } else if (TIMER_ERROR_LINKAGE_TIMER_OVER_MAX.equals(errorCode)) {
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setDescribeText(R.string.robo_schedules_time_differs_dialog)
                        .setSingleBtnText(R.string.common_ok_all_caps)
                        .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                            @Override
                            public void onSingleBtnClick(EufyDialog eufyDialog, View view) {
                                super.onSingleBtnClick(eufyDialog, view);
                            }
                        });
                builder.builder(EditRobovac2260ScheduleActivity.this).show();
            } else if (TIMER_ERROR_LINKAGE_LINKAGE_TIMER_INTERVAL.equals(errorCode)) {
                // Only this case offers a retry: its save button resends the current screen state
                // with force set to true.
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setDescribeText(R.string.robo_schedules_exceeded_maximum_dialog)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_save)
                        .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                            @Override
                            public void onRightBtnClick(EufyDialog eufyDialog, View view) {
                                super.onRightBtnClick(eufyDialog, view);
                                saveSchedule(true);
                            }
                        });
                builder.builder(EditRobovac2260ScheduleActivity.this).show();
            } else {
                EufyToast.showResource(EditRobovac2260ScheduleActivity.this, R.string.common_failed);
            }
        }
    };

    /**
     * 保存定时，按自动清扫和选择房间清扫分别生成指令
     */
    public void saveSchedule(boolean force) {
        // A new model is built instead of reusing mEditScheduleModel; only cleanMode and timerId
        // are carried over, and everything else is read from the widgets and view model at save
        // time.
        EditScheduleModel editScheduleModel = new EditScheduleModel();
        editScheduleModel.cleanMode = mEditScheduleModel.cleanMode;
        editScheduleModel.timerId = mEditScheduleModel.timerId; // for editing
        editScheduleModel.repeat = mBinding.editScheduleRepeatSelectView.getSelect();
        int startHour = mBinding.editScheduleDateWheelView.getSelectedHour();
        int startMin = mBinding.editScheduleDateWheelView.getSelectedMin();
        editScheduleModel.startHour = startHour;
        editScheduleModel.startMin = startMin;
        editScheduleModel.speed = mViewModel.getSpeed();
        // 定时清扫指令
        RobovacT2260BaseController controller = (RobovacT2260BaseController) this.mRobovac.getController();
        // The command comes from one of four controller builders: room cleaning (2) or auto
        // cleaning, each in a T218X form that also takes suction and water level, and in a plain
        // form.
        if (editScheduleModel.cleanMode == 2) {
            if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
                editScheduleModel.cleanRoomCmd = controller.getCleanRoomScheduleCmdT218X(editScheduleModel.speed, mViewModel.getSpeedwater(), mEditScheduleModel.mapId, selectedRoomIdList);
            } else {
                editScheduleModel.cleanRoomCmd = controller.getCleanRoomScheduleCmd(mEditScheduleModel.mapId, selectedRoomIdList);
            }

        } else {
            if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
                editScheduleModel.cleanRoomCmd = ((RobovacT2260BaseController) this.mRobovac.getController()).getAutoCleanScheduleCmdT218X(editScheduleModel.speed, mViewModel.getSpeedwater());
            } else {
                editScheduleModel.cleanRoomCmd = controller.getAutoCleanScheduleCmd();
            }
        }


        // The loading dialog shown here is closed on both the success and failure paths of the
        // callback.
        showDialog();
        mViewModel.saveSchedule(editScheduleModel, mAddScheduleCallback, force);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.linearSuctions.setOnClickListener(this);
        mBinding.linearWater.setOnClickListener(this);
        mBinding.linearCleanMode.setOnClickListener(this);
        mBinding.linearEditRoom.setOnClickListener(this);
        // The map must load before initEditScheduleModel, which reads mMapData for the room row
        // and for isMapEffect.
        initMapData();
        initEditScheduleModel();
        // mEditScheduleModel is non-null here, because initEditScheduleModel creates one on the
        // add path.
        LogUtil.d(this, mEditScheduleModel.toString());

        // mRobovac and device, dereferenced here and below, are set by initData, which returns
        // false if either lookup fails.
        mBinding.textSuctions.setText(changeSuctionName(mViewModel.getSpeed()));
        mBinding.textWater.setText(changeWaterName(SchedulesUtils.getWaterStr(mViewModel.getSpeedwater())));
        mBinding.textCleanMode.setText(SchedulesUtils.getCleanModeStr(getApplicationContext(), mEditScheduleModel.cleanMode));

        DrawableUtil.setCompoundDrawableByRes(mBinding.textSuctions, R.drawable.ic_icon_outline_right2, 16, 3);
        DrawableUtil.setCompoundDrawableByRes(mBinding.textCleanMode, R.drawable.ic_icon_outline_right2, 16, 3);
        // The water row is shown only for T218X product codes whose device is a RobovacT218X
        // reporting mop support.
        if (ProductTypeUtils.isT218XDevices(device.getProductCode()) && (device) instanceof RobovacT218X) {
            if (((RobovacT218X) device).isSuportWaterMop()) {
                mBinding.linearWater.setVisibility(View.VISIBLE);
                DrawableUtil.setCompoundDrawableByRes(mBinding.textWater, R.drawable.ic_icon_outline_right2, 16, 3);
            }
        }

    }

    @Override
    protected boolean initData() {
        // Each failed lookup returns false before the base class's initData runs.
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        device = DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (device == null) {
            return false;
        }
        // Looked up again from the raw Intent extra; the cast to T is checked against
        // RobovacT2251, the bound of T.
        mRobovac = (T) DeviceManager.getInstance().getDeviceById(getIntent().getStringExtra("deviceId"));
        if (mRobovac == null) {
            return false;
        }
        return super.initData();
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes the back press is held and the data-modified dialog offers to save;
        // otherwise the activity closes normally.
        if (isDataModified()) {
            if (mDataModifyEufyDialog == null) {
                // 数据修改
                mDataModifyEufyDialog = EufyDialog.getDataModifyDialog(this, this::saveScheduleFromDialog);
            }
            mDataModifyEufyDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Each row opens a dialog that is created on first use and reused after that; the dialog's
        // callback writes the choice back.
        super.onClick(view);
        if (view == mBinding.linearSuctions) {
            if (mSuctionDialog == null) {
                // Suction choices go through setSuctionSpeed, which updates both the view model
                // and the label.
                mSuctionDialog = new RobovacScheduleSuctionDialog(this, mRobovac.getProductCode(), mode -> EditRobovac2260ScheduleActivity.this.setSuctionSpeed(mode));
            }
            // The dialog is rendered from a model that holds only the current speed.
            mSuctionDialog.renderDialogView(new EditScheduleModel(mViewModel.getSpeed())).show();
        } else if (view == mBinding.linearWater) {
            if (mWaterDialog == null) {
                mWaterDialog = new RobovacScheduleWaterDialog(this, true, new RobovacScheduleWaterDialog.SuctionDoneListener() {
                    @Override
                    public void onSuctionDone(int speed) {
                        // The water level is kept in the view model and read at save time, only by
                        // the T218X command builders.
                        mViewModel.setSpeedwater(speed);
                        mBinding.textWater.setText(changeWaterName(SchedulesUtils.getWaterStr(mViewModel.getSpeedwater())));
                    }
                });
            }
            mWaterDialog.show(mViewModel.getSpeedwater());
        } else if (view == mBinding.linearCleanMode) {
            // The dialog type is the current mode (1 auto, 2 rooms) when rooms can be edited, and
            // 3 otherwise; any other current mode opens nothing.
            if (mEditScheduleModel.cleanMode == 1) {
                showT2260ScheduleDialog(canEditRoom(mEditScheduleModel.isMapEffect) ?
                        1 : 3);
            } else if (mEditScheduleModel.cleanMode == 2) {
                showT2260ScheduleDialog(canEditRoom(mEditScheduleModel.isMapEffect) ?
                        2 : 3);
            }
        } else if (view == mBinding.linearEditRoom) {
            // 选择房间
            showT2260ScheduleDialog(4);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped; the dialog is not dismissed here.
        if (mDataModifyEufyDialog != null) {
            mDataModifyEufyDialog = null;
        }
    }

    /**
     * 完成清扫模式编辑更新
     *
     * @param cleanModeData
     */
    @Override
    public void onDialogDone(CleanModeData cleanModeData) {
        // Mode 2 stores the returned room list and shows the room row; mode 1 hides both room
        // views. Any other mode leaves the state unchanged.
        if (cleanModeData.cleanMode == 2) {
            mEditScheduleModel.cleanMode = 2;
            mBinding.textCleanMode.setText(SchedulesUtils.getCleanModeStr(getApplicationContext(), mEditScheduleModel.cleanMode));
            // 清扫房间数据
            selectedRoomIdList = cleanModeData.selectRoomIdList;
            changeSelectRoom();
            mBinding.linearSelectRoom.setVisibility(View.VISIBLE);
            mBinding.textRoomCleanInvalid.setVisibility(View.GONE);
        } else if (cleanModeData.cleanMode == 1) {
            mEditScheduleModel.cleanMode = 1;
            mBinding.textCleanMode.setText(SchedulesUtils.getCleanModeStr(getApplicationContext(), mEditScheduleModel.cleanMode));
            mBinding.linearSelectRoom.setVisibility(View.GONE);
            mBinding.textRoomCleanInvalid.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initHeaderInfo(Robovac2260ActivityEditScheduleBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                // Routed through onBackPressed so the unsaved-changes check also applies to the
                // header's back icon.
                EditRobovac2260ScheduleActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                // The header save is not forced, the same as the save from the data-modified
                // dialog.
                EditRobovac2260ScheduleActivity.this.saveSchedule(false);
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.title.set(getString(R.string.common_save));
        headerInfo.titleColor.set(R.attr.brand);
        headerInfo.endText.set(getString(R.string.robo_edit_schedule_title));
        headerInfo.visibility.set(View.VISIBLE);
        mBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected VM initViewModel() {
        // The view model is bound to the layout before being returned, and the cast to VM is
        // unchecked.
        RobovacEditScheduleVModel editScheduleVModel = new RobovacEditScheduleVModel(this);
        binding.setViewModel(editScheduleVModel);
        return (VM) editScheduleVModel;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_2260_activity_edit_schedule;
    }

}
