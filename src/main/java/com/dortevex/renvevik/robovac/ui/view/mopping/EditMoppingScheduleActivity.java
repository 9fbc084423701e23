/*
 * Screen for creating or editing a mopping robot's cleaning schedule. It reads the device and its
 * current map, then fills the time wheel, repeat days, suction, water, clean type, mopping
 * intensity and room selection from an injected EditScheduleModel, or from the screen's defaults
 * when none is given. The user changes each setting through a choice dialog, and each result goes
 * into the view model, the cleanType and cleanExtent fields, selectedRoomIdList or
 * mEditScheduleModel.cleanMode, then refreshes its own row. Saving builds a fresh model and a
 * device command from the mopping controller, then passes them to the view model with
 * mAddScheduleCallback, which closes the screen on success or shows a prompt that depends on the
 * error. Leaving with unsaved time, speed or repeat changes first asks whether to save.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.dranetor.map.edit.MapCommonDataManager;
import com.dranetor.map.edit.data.MapCommonData;
import com.dranetor.map.edit.utils.MapCommonDataHelperKt;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.RobovacMoppingActivityEditScheduleBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.mopping.TuyaMopping;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.robovac.schedule.model.CleanModeData;
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.CleanTypeChooseDialog;
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.MopTypeChooseDialog;
import com.dortevex.renvevik.robovac.ui.view.mopping.dialog.MoppingScheduleDialog;
import com.dortevex.renvevik.robovac.ui.view.x7.dialog.RobovacScheduleWaterDialog;
import com.dortevex.renvevik.schedule.RobovacScheduleSuctionDialog;
import com.dortevex.renvevik.schedule.vmodel.RobovacEditScheduleVModel;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.controller.mopping.MoppingCleanParamsUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.tuya.smart.sdk.api.IRequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements DialogDoneListener so MoppingScheduleDialog can report the chosen clean mode and
 * rooms back through onDialogDone.
 */
@Route(path = "/robovac/2320/schedule/add")// 路由、新增拖地计划
public class EditMoppingScheduleActivity extends BaseActivity<RobovacMoppingActivityEditScheduleBinding, RobovacEditScheduleVModel>
        implements MoppingScheduleDialog.DialogDoneListener {

    //预约时间间隔小于最小值
    private static final String TIMER_ERROR_LINKAGE_LINKAGE_TIMER_INTERVAL = "LINKAGE_TIMER_INTERVAL";
    //预约时间大于最大值
    private static final String TIMER_ERROR_LINKAGE_TIMER_OVER_MAX = "LINKAGE_TIMER_OVER_MAX";
    //预约时间重复
    private static final String TIMER_ERROR_LINKAGE_TIMER_TIME_OVERLAY = "LINKAGE_TIMER_TIME_OVERLAY";

    /**
     * Injected by ARouter from the route extras. Null means a new schedule, and
     * initEditScheduleModel replaces null with a model built from the screen, so later code relies
     * on it being non-null.
     */
    @Autowired(name = "robovac_timer_edit_model")
    EditScheduleModel mEditScheduleModel;

    /**
     * Also injected. initData stops when it is empty or matches no known device.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;

    /**
     * Read by createEditScheduleModel to decide isMapEffect, by changeSelectRoom to turn room ids
     * into names, and passed to MoppingScheduleDialog. While it is null the room text stays empty.
     */
    private MapCommonData mMapData;

    /**
     * The dialogs below are created on first use and then reused, so the listeners bound when each
     * is created stay the same for the activity's life.
     */
    private EufyDialog mDataModifyEufyDialog = null;
    private MoppingScheduleDialog mScheduleDialog;
    private RobovacScheduleSuctionDialog mSuctionDialog = null;
    private RobovacScheduleWaterDialog mWaterDialog = null;
    private CleanTypeChooseDialog cleanTypeChooseDialog;
    private MopTypeChooseDialog mopTypeChooseDialog;

    /**
     * This default applies to new schedules, and editing copies the stored value in
     * initEditScheduleModel. It drives row visibility in updateViewByCleanType and is sent with
     * the clean command.
     */
    private int cleanType = 2;  //0只扫 1只拖 2边扫边拖
    /**
     * Stays 0, shown as normal, until the intensity dialog or a stored model sets it. It is
     * converted by transform2MoppingExtent on save.
     */
    private int cleanExtent; //0普通 1高
    private Device device;
    private TuyaMopping tuyaMopping;
    /**
     * Room ids used when cleanMode is 2; null or empty shows no names. It comes from the stored
     * model when editing, or from MoppingScheduleDialog results.
     */
    private List<Integer> selectedRoomIdList;


    /**
     * Shared by every save attempt, including forced retries. Both outcomes dismiss the progress
     * dialog that saveSchedule shows.
     */
    private final IRequestCallback mAddScheduleCallback = new IRequestCallback() {

        @Override
        public void onSuccess(Object result) {
            LogUtil.d(EditMoppingScheduleActivity.this, "onSuccess() o = " + result.toString());
            dismissDialog();
            // Closing on success returns the user to the caller.
            finish();
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            // Reports the failure code to analytics, for example the label
            // Failure_LINKAGE_TIMER_OVER_MAX.
            GATrackerTools.getInstance().sendGATracker("T226X_SCHEDULES",
                    "Edit", String.format("Failure_%s", errorCode), mDeviceId);
            LogUtil.d(EditMoppingScheduleActivity.this, "onFailure() s = " + errorCode + ", s1 = " + errorMsg);
            dismissDialog();
            if (TIMER_ERROR_LINKAGE_TIMER_TIME_OVERLAY.equals(errorCode)) {
                // 新增预约时同一时间已存，弹框提示
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setDescribeText(R.string.schedules_setting_same_tips).
                        setSingleBtnText(R.string.common_ok_all_caps).setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSingleBtnClick(EufyDialog calibratingDialog, View view) {
                        // OK only dismisses the prompt, and the user stays on the screen to change
                        // the time.
                        super.onSingleBtnClick(calibratingDialog, view);
                    }
                });
                builder.builder(EditMoppingScheduleActivity.this).show();
            } else if (TIMER_ERROR_LINKAGE_TIMER_OVER_MAX.equals(errorCode)) {
                // 时间差过大弹框提示
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setDescribeText(R.string.robo_schedules_time_differs_dialog).
                        setSingleBtnText(R.string.common_ok_all_caps).setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onSingleBtnClick(EufyDialog calibratingDialog, View view) {
                        super.onSingleBtnClick(calibratingDialog, view);
                    }
                });
                builder.builder(EditMoppingScheduleActivity.this).show();
            } else if (TIMER_ERROR_LINKAGE_LINKAGE_TIMER_INTERVAL.equals(errorCode)) {
                // 预约时间超过最大值弹框提示
                EufyDialog.Builder builder = new EufyDialog.Builder();
                // Only this error offers a Save button, which repeats the save through
                // saveSchedule(true). How force is honored is left to the view model.
                builder.setDescribeText(R.string.robo_schedules_exceeded_maximum_dialog)
                        .setLeftBtnText(R.string.common_cancel)
                        .setRightBtnText(R.string.common_save).setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog calibratingDialog, View view) {
                        super.onRightBtnClick(calibratingDialog, view);
                        saveSchedule(true);
                    }
                });
                builder.builder(EditMoppingScheduleActivity.this).show();
            } else {
                // Any other code, including unknown ones, gets a generic failure toast and leaves
                // the screen open.
                EufyToast.showResource(EditMoppingScheduleActivity.this, R.string.common_failed);
            }
        }
    };

    /**
     * Bound as the save action of the unsaved-changes dialog, and it saves without forcing.
     */
    private void onModifyDialogSave(View view) {
        saveSchedule(false);
    }

    private void setSuctionSpeed(int speed) {
        // The view model holds the raw speed and the label is derived from it, so both update
        // together.
        mViewModel.setSpeed(speed);
        mBinding.textSuctions.setText(changeSuctionName(SchedulesUtils.getSuctionModeRes(mViewModel.getSpeed())));
    }

    /**
     * Called from CleanTypeChooseDialog. The field is set first because both the visibility update
     * and the label read it.
     */
    private void setCleanType(int cleanType) {
        this.cleanType = cleanType;
        updateViewByCleanType();
        changeCleanTypeName();
    }

    private void setMoppingIntensity(int cleanExtent) {
        this.cleanExtent = cleanExtent;
        // Any value other than 0 shows the high label.
        mBinding.tvMopType.setText(getString(cleanExtent == 0 ? R.string.mopping_intensity_option_normal : R.string.mopping_intensity_option_high));
    }

    /**
     * Rooms can be chosen only when the schedule's map is valid and map management isn't open on
     * the device. Otherwise onClick opens the clean-mode dialog in mode 3.
     */
    private boolean canEditRoom(boolean originMapEffect) {
        return originMapEffect && !tuyaMopping.getStatus().isMapManageOpen();
    }

    /**
     * A value outside 0 to 2 leaves the previous text in place.
     */
    private void changeCleanTypeName() {
        switch (cleanType) {
            case 0:
                mBinding.tvCleanWay.setText(getString(R.string.sweep_only));
                break;
            case 1:
                mBinding.tvCleanWay.setText(getString(R.string.mop_only));
                break;
            case 2:
                mBinding.tvCleanWay.setText(getString(R.string.sweep_and_mop));
                break;
            default:
                break;
        }
    }

    private void changeSelectRoom() {
        // Without a map no names can be looked up, so the row is cleared.
        if (this.selectedRoomIdList == null || this.selectedRoomIdList.isEmpty() || mMapData == null) {
            mBinding.textSelectRooms.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        int size = this.selectedRoomIdList.size();
        int unnamedRoomCount = 0;
        // Named rooms are joined with commas, and rooms the map has no name for are only counted.
        for (int i = 0; i < size; i++) {
            int roomId = this.selectedRoomIdList.get(i);
            String roomName = MapCommonDataHelperKt.getRoomName(mMapData, roomId);
            if (!TextUtils.isEmpty(roomName)) {
                sb.append(roomName).append(",");
            } else {
                unnamedRoomCount++;
            }
        }
        // Example: ids [3,5,7], where 3 is Kitchen, 5 is Hall and 7 has no name, give
        // Kitchen,Hall, followed by the unnamed label and *1. When all names are known, the
        // trailing comma is removed instead; the list is non-empty here, so sb holds at least one
        // name.
        if (unnamedRoomCount > 0) {
            sb.append(getString(R.string.schedule_unnamed_room));
            sb.append("*").append(unnamedRoomCount);
        } else {
            sb.deleteCharAt(sb.length() - 1);
        }
        mBinding.textSelectRooms.setText(sb.toString());
    }

    //修改 "T2263" 机型吸力等级显示
    @StringRes
    private int changeSuctionName(@StringRes int resId) {
        // Maps a generic suction label to this screen's wording. For T2263 the labels shift up:
        // standard shows turbo, turbo shows max, and anything else shows the pure level. Other
        // products map standard, turbo, max and quiet one to one, with pure as the fallback.
        int suctionResId;
        if ("T2263".equalsIgnoreCase(tuyaMopping.getProductCode())) {
            if (resId == R.string.robo_main_suction_standard) {
                suctionResId = R.string.suction_level_turbo;
            } else if (resId == R.string.robo_main_suction_turbo) {
                suctionResId = R.string.suction_level_max;
            } else {
                suctionResId = R.string.suction_level_pure;
            }
        } else {
            if (resId == R.string.robo_main_suction_standard) {
                suctionResId = R.string.suction_standard;
            } else if (resId == R.string.robo_main_suction_turbo) {
                suctionResId = R.string.suction_turbo;
            } else if (resId == R.string.common_max) {
                suctionResId = R.string.suction_max;
            } else if (resId == R.string.robo_main_suction_quiet) {
                suctionResId = R.string.suction_quiet;
            } else {
                suctionResId = R.string.suction_level_pure;
            }
        }
        LogUtil.d(this, "changeSuctionName():" + suctionResId);
        return suctionResId;
    }

    //修改 "T2263" 机型水量等级显示
    @StringRes
    private int changeWaterName(@StringRes int resId) {

        // For T2263 the water row always reads dry, whatever the stored level. Other products keep
        // medium and high and show low for anything else.
        int waterResId;
        if ("T2263".equalsIgnoreCase(tuyaMopping.getProductCode())) {
            waterResId = R.string.water_level_dry;
        } else {
            if (resId == R.string.mop_settings_mode_medium) {
                waterResId = R.string.mop_settings_mode_medium;
            } else if (resId == R.string.mop_settings_mode_high) {
                waterResId = R.string.mop_settings_mode_high;
            } else {
                waterResId = R.string.mop_settings_mode_low;
            }
        }
        LogUtil.d(this, "changeWaterName()" + waterResId);

        return waterResId;
    }

    private List<Integer> convertToSelectedRoomIdList(int[] selectedRoomIdArray) {
        // Keeps null as null so a missing stored list stays apart from an empty one. Order and
        // duplicates are kept.
        if (selectedRoomIdArray == null) {
            return null;
        }
        List<Integer> temp = new ArrayList<>();
        for (int i : selectedRoomIdArray) {
            temp.add(i);
        }
        return temp;
    }

    private EditScheduleModel createEditScheduleModel() {
        // Snapshot of the screen for a new schedule. It becomes the baseline that isDataModified
        // compares against, so an untouched new screen counts as unchanged.
        EditScheduleModel model = new EditScheduleModel();
        model.repeat = mBinding.editScheduleRepeatSelectView.getSelect();
        model.startHour = mBinding.editScheduleDateWheelView.getSelectedHour();
        model.startMin = mBinding.editScheduleDateWheelView.getSelectedMin();
        model.speed = mViewModel.getSpeed();
        // The map counts as effective when it has at least one room.
        model.isMapEffect = mMapData.getRoomBean().getRoomDetails().size() > 0;

        return model;
    }

    private void initEditScheduleModel() {
        if (mEditScheduleModel != null) {
            // 编辑状态，根据已存设置初始化数据
            mBinding.editScheduleDateWheelView.initTime(mEditScheduleModel.startHour, mEditScheduleModel.startMin);
            // Speed and water go into the view model, which later supplies both the labels and the
            // values that are saved.
            mViewModel.setSpeed(mEditScheduleModel.speed);
            mViewModel.setSpeedwater(mEditScheduleModel.speedwater);
            int[] repeat = mEditScheduleModel.repeat;
            if (repeat != null) {
                mBinding.editScheduleRepeatSelectView.select2(repeat);
            }
            cleanType = mEditScheduleModel.cleanType;
            cleanExtent = mEditScheduleModel.mCleanExtent;
            // updateViewByCleanType in initComp sets this row again and also sets the suction and
            // mop-type rows.
            mBinding.linearWater.setVisibility(cleanType > 0 ? View.VISIBLE : View.GONE);
        } else {
            mBinding.editScheduleDateWheelView.initTimeMillis(System.currentTimeMillis()); // 默认选中时间为当前时间
            // Built after the wheel is set, so its time matches what the user sees.
            mEditScheduleModel = createEditScheduleModel();
        }
        // Reconciles a stored cleanMode 2 with the current map. A valid map and a still-valid
        // schedule show the saved rooms, while a valid map with an invalid schedule shows the
        // invalid notice. No valid map and an invalid schedule fall back to cleanMode 1 with the
        // notice, and a valid schedule without a valid map changes nothing.
        if (mEditScheduleModel.cleanMode == 2) {
            if (mEditScheduleModel.isMapEffect) {
                if (mEditScheduleModel.isScheduleEffect) {
                    mBinding.linearSelectRoom.setVisibility(View.VISIBLE);
                    mBinding.textRoomCleanInvalid.setVisibility(View.GONE);
                    selectedRoomIdList = convertToSelectedRoomIdList(mEditScheduleModel.selectedRoomIdArray);
                    changeSelectRoom();
                } else {
                    mBinding.linearSelectRoom.setVisibility(View.GONE);
                    mBinding.textRoomCleanInvalid.setVisibility(View.VISIBLE);
                }
            } else {
                if (!mEditScheduleModel.isScheduleEffect) {
                    mEditScheduleModel.cleanMode = 1;
                    mBinding.linearSelectRoom.setVisibility(View.GONE);
                    mBinding.textRoomCleanInvalid.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    private void initMapData() {
        // Gets the shared map data for this device, creating it if the manager has none.
        mMapData = MapCommonDataManager.Companion.getInstance().getOrCreateCurrentMapData(mDeviceId);
    }

    /**
     * 判断是否编辑了部分数据
     */
    private boolean isDataModified() {
        EditScheduleModel oldModel = mEditScheduleModel;
        // With nothing to compare against, back navigation goes ahead.
        if (oldModel == null) {
            return false;
        }

        int[] repeat = mBinding.editScheduleRepeatSelectView.getSelect();

        int startHour = mBinding.editScheduleDateWheelView.getSelectedHour();
        int startMin = mBinding.editScheduleDateWheelView.getSelectedMin();
        // Only start time, suction speed and repeat days are compared. A change to water, clean
        // type, intensity or rooms alone does not bring up the save prompt.
        if (startHour != oldModel.startHour || startMin != oldModel.startMin) {
            return true;
        }
        int speed = mViewModel.getSpeed();

        if (speed != oldModel.speed) {
            return true;
        }

        // Arrays.equals treats two null arrays as equal and null against any array as different.
        return !Arrays.equals(repeat, oldModel.repeat);
    }

    private void showCleanTypeDig() {
        if (cleanTypeChooseDialog == null) {
            cleanTypeChooseDialog = new CleanTypeChooseDialog(this);
            // The chosen type goes through setCleanType, so the rows and the label follow it.
            cleanTypeChooseDialog.setOnItemClickListener(this::setCleanType);
        }
        cleanTypeChooseDialog.show(cleanType);
    }

    private void showMopTypeDig() {
        if (mopTypeChooseDialog == null) {
            mopTypeChooseDialog = new MopTypeChooseDialog(this);
            mopTypeChooseDialog.setOnItemClickListener(this::setMoppingIntensity);
        }
        mopTypeChooseDialog.show();
    }

    /**
     * The mode comes from onClick: 1 or 2 match the current cleanMode, 3 is used when rooms can't
     * be edited, and 4 comes from the edit-room row. A new CleanModeData is built on each call, so
     * the dialog gets the current room list and map every time.
     */
    private void showScheduleDialog(int mode) {
        if (mScheduleDialog == null) {
            mScheduleDialog = new MoppingScheduleDialog(this, this);
        }
        CleanModeData data = new CleanModeData();
        data.cleanMode = mode;
        data.selectRoomIdList = this.selectedRoomIdList;
        data.moppingMapData = mMapData;
        mScheduleDialog.show(data);
    }

    private void updateViewByCleanType() {
        // cleanType 0 hides water and mop type and shows suction. 1 shows water and mop type and
        // hides suction. 2 shows water and suction and hides mop type.
        mBinding.linearWater.setVisibility(cleanType > 0 ? View.VISIBLE : View.GONE);
        mBinding.linearSuctions.setVisibility(cleanType == 1 ? View.GONE : View.VISIBLE);
        mBinding.linearMopType.setVisibility(cleanType == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_mopping_activity_edit_schedule;
    }

    @Override
    protected void initHeaderInfo(RobovacMoppingActivityEditScheduleBinding binding) {
        // The back icon goes through onBackPressed so the unsaved-changes check runs, and the save
        // text saves without forcing.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                saveSchedule(false);
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endTv.set(getString(R.string.common_save));
        headerInfo.endColor.set(R.attr.brand);
        headerInfo.titleTv.set(getString(R.string.robo_edit_schedule_title));
        headerInfo.titleVisible.set(View.VISIBLE);

        mBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected RobovacEditScheduleVModel initViewModel() {
        return new RobovacEditScheduleVModel(this);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // This activity handles every row click in onClick.
        mBinding.linearSuctions.setOnClickListener(this);
        mBinding.linearWater.setOnClickListener(this);
        mBinding.linearCleanMode.setOnClickListener(this);
        mBinding.linearEditRoom.setOnClickListener(this);
        mBinding.linearCleanWay.setOnClickListener(this);
        mBinding.linearMopType.setOnClickListener(this);
        // Map data must be loaded before initEditScheduleModel, which reads it for isMapEffect and
        // room names.
        initMapData();

        initEditScheduleModel();
        LogUtil.d(this, mEditScheduleModel.toString());

        // Labels come from the view model values set during init, then are translated per product.
        mBinding.textSuctions.setText(changeSuctionName(SchedulesUtils.getSuctionModeRes(mViewModel.getSpeed())));
        mBinding.textWater.setText(changeWaterName(SchedulesUtils.getWaterStr(mViewModel.getSpeedwater())));
        mBinding.textCleanMode.setText(SchedulesUtils.getCleanModeStr(getApplicationContext(), mEditScheduleModel.cleanMode));
        // Uses the model's stored extent, while later changes use setMoppingIntensity's own
        // labels.
        mBinding.tvMopType.setText(MoppingCleanParamsUtils.Companion.getMopTypeText(mEditScheduleModel.mCleanExtent, getApplicationContext()));


        DrawableUtil.setCompoundDrawableByRes(mBinding.textSuctions, R.drawable.ic_icon_outline_right2, 16, 3);
        DrawableUtil.setCompoundDrawableByRes(mBinding.textCleanMode, R.drawable.ic_icon_outline_right2, 16, 3);
        DrawableUtil.setCompoundDrawableByRes(mBinding.tvCleanWay, R.drawable.ic_icon_outline_right2, 16, 3);
        DrawableUtil.setCompoundDrawableByRes(mBinding.textWater, R.drawable.ic_icon_outline_right2, 16, 3);
        DrawableUtil.setCompoundDrawableByRes(mBinding.tvMopType, R.drawable.ic_icon_outline_right2, 16, 3);

        // Runs after init so the rows match a stored cleanType.
        changeCleanTypeName();
        updateViewByCleanType();
    }

    @Override
    protected boolean initData() {
        // Each check returns false before super.initData when the id is empty or the device is
        // unknown.
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }

        device = DeviceManager.getInstance().getDeviceById(mDeviceId);

        if (device == null) {
            return false;
        }
        // The same device is fetched again and cast, so the id must belong to a TuyaMopping.
        tuyaMopping = (TuyaMopping) DeviceManager.getInstance().getDeviceById(mDeviceId);

        if (tuyaMopping == null) {
            return false;
        }

        return super.initData();
    }


    @Override
    public void onBackPressed() {
        // 编辑了部分数据弹框提示
        if (isDataModified()) {
            // Created once, and its save action calls saveSchedule(false).
            if (mDataModifyEufyDialog == null) {
                mDataModifyEufyDialog = EufyDialog.getDataModifyDialog(this, view -> onModifyDialogSave(view));
            }
            mDataModifyEufyDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each row opens its own dialog. The suction dialog is rendered with the current speed
        // every time it opens.
        if (v == mBinding.linearSuctions) {
            if (mSuctionDialog == null) {
                mSuctionDialog = new RobovacScheduleSuctionDialog(this, tuyaMopping.getProductCode(), speed -> setSuctionSpeed(speed));
            }

            mSuctionDialog.renderDialogView(new EditScheduleModel(mViewModel.getSpeed())).show();
        } else if (v == mBinding.linearWater) {
            if (mWaterDialog == null) {
                // A water pick updates the view model and the row text together.
                mWaterDialog = new RobovacScheduleWaterDialog(this, true,
                        new RobovacScheduleWaterDialog.SuctionDoneListener() {
                            @Override
                            public void onSuctionDone(int speedwater) {
                                mViewModel.setSpeedwater(speedwater);
                                mBinding.textWater.setText(changeWaterName(SchedulesUtils.getWaterStr(mViewModel.getSpeedwater())));
                            }
                        });
            }
            mWaterDialog.show(mViewModel.getSpeedwater());
        } else if (v == mBinding.linearCleanMode) {
            // Any other cleanMode value opens nothing.
            if (mEditScheduleModel.cleanMode == 1) {
                showScheduleDialog(canEditRoom(mEditScheduleModel.isMapEffect) ? 1 : 3);
            } else if (mEditScheduleModel.cleanMode == 2) {
                showScheduleDialog(canEditRoom(mEditScheduleModel.isMapEffect) ? 2 : 3);
            }
        } else if (v == mBinding.linearEditRoom) {
            // The edit-room row always opens mode 4, without the canEditRoom check.
            showScheduleDialog(4);
        } else if (v == mBinding.linearCleanWay) {
            showCleanTypeDig();
        } else if (v == mBinding.linearMopType) {
            showMopTypeDig();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the unsaved-changes dialog.
        if (mDataModifyEufyDialog != null) {
            mDataModifyEufyDialog = null;
        }
    }

    @Override
    public void onDialogDone(CleanModeData data) {
        // Only modes 1 and 2 change state, and any other result is ignored. Mode 2 takes the
        // dialog's room list and shows it, while mode 1 hides both the room row and the invalid
        // notice.
        int mode = data.cleanMode;
        if (mode == 2) {
            mEditScheduleModel.cleanMode = 2;
            mBinding.textCleanMode.setText(SchedulesUtils.getCleanModeStr(getApplicationContext(),
                    mEditScheduleModel.cleanMode));
            selectedRoomIdList = data.selectRoomIdList;
            changeSelectRoom();
            mBinding.linearSelectRoom.setVisibility(View.VISIBLE);
            mBinding.textRoomCleanInvalid.setVisibility(View.GONE);
        } else if (mode == 1) {
            mEditScheduleModel.cleanMode = 1;
            mBinding.textCleanMode.setText(SchedulesUtils.getCleanModeStr(getApplicationContext(),
                    mEditScheduleModel.cleanMode));
            mBinding.linearSelectRoom.setVisibility(View.GONE);
            mBinding.textRoomCleanInvalid.setVisibility(View.GONE);
        }
    }

    public void saveSchedule(boolean force) {
        // Builds a new model instead of changing mEditScheduleModel, so a failed save keeps the
        // baseline for isDataModified. cleanMode and timerId come from the stored model, and the
        // rest comes from the screen and fields.
        EditScheduleModel model = new EditScheduleModel();
        model.cleanMode = mEditScheduleModel.cleanMode;
        model.timerId = mEditScheduleModel.timerId;
        model.repeat = mBinding.editScheduleRepeatSelectView.getSelect();
        model.startHour = mBinding.editScheduleDateWheelView.getSelectedHour();
        model.startMin = mBinding.editScheduleDateWheelView.getSelectedMin();
        model.speed = mViewModel.getSpeed();
        model.cleanType = cleanType;
        model.mCleanExtent = cleanExtent;

        // The model converts screen values to the device's ranges before the command is built.
        int speed = model.transform2MoppingSpeed(mViewModel.getSpeed());
        int mop = model.transform2MoppingMop(mViewModel.getSpeedwater());
        int extent = model.transform2MoppingExtent(model.mCleanExtent);
        // cleanMode 2 builds a command that includes selectedRoomIdList, and any other mode builds
        // the auto-clean command without rooms.
        if (model.cleanMode == 2) {
            model.cleanRoomCmd = tuyaMopping.getController().getScheduleRoomCleanDp(speed,
                    mop, cleanType, extent, this.selectedRoomIdList);
        } else {
            model.cleanRoomCmd = tuyaMopping.getController().getScheduleAutoCleanDp(speed, mop,
                    cleanType, extent);
        }

        // mAddScheduleCallback dismisses this progress dialog on success or failure. force is
        // passed on unchanged, and within this class it is true only from the retry in the
        // interval-error prompt.
        showDialog();
        mViewModel.saveSchedule(model, mAddScheduleCallback, force);
    }
}
