/*
 * Shows and edits a robot vacuum's settings as a RecyclerView list: do-not-disturb window, auto
 * return cleaning, child lock, area unit, an optional dust-full reminder, log upload and optional
 * data back flow. initData resolves the device and its settings service from intent extras.
 * initComp then reads current values from that service into fields, builds the rows and attaches
 * the adapter. Taps arrive through onItemChildClick and onExtraItemClick: switches send commands
 * at once, while value rows open cached bottom dialogs whose dismiss listeners store the choice,
 * send it through the service and refresh the matching row. The do-not-disturb hours and minutes
 * live in fields shared by the time pickers, the label builder and the command sender.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranetor.ui.CommonConfirmDialog;
import com.dranetor.ui.widget.CommonRadioView;
import com.dranetor.ui.widget.SwitchView;
import com.dranetor.ui.widget.adapter.MultiItemAdapter;
import com.dranetor.ui.widget.adapter.model.MultiItemParam;
import com.dranetor.ui.widget.dialog.BottomListDialog;
import com.dranetor.ui.widget.model.CommonRadioBean;
import com.dranetor.ui.widget.model.CommonRadioInputTextBean;
import com.dranetor.ui.widget.model.CommonRadioSeekBarBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.UserSettingsResponseBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.RenveVikSpHelper;
import com.dortevex.renvevik.databinding.ActivityRobotSettingBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.IRobotSettingService;
import com.dortevex.renvevik.device.device.robovac.RobovacT22X6;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.lib_tuya.controller.SwitchState113;
import com.dortevex.old_configure.ConfigModelManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registered under a router path and acting as the adapter's child-click and extra-click listener,
 * so every row tap is handled here. Each service command that takes a callback is given null, so
 * rows are updated from local state rather than from the robot's reply.
 */
@Route(path = "/setting/robot_setting")
public class RobotSettingActivity extends BaseActivity<ActivityRobotSettingBinding, BaseViewModel> implements OnItemChildClickListener, MultiItemAdapter.ExtraClickListener {
    /**
     * Value of the fromWhichPage extra that makes initComp open the dust-full reminder dialog as
     * soon as the list is built.
     */
    public static final int FROM_DUST_FULL_PROMPT = 1;
    /**
     * Row ids. The methods below test the same literal numbers, so a change here must be matched
     * there.
     */
    private static final int PARAM_ID_AUTO_RETURN_CLEANING = 1;
    private static final int PARAM_ID_CHILD_LOCK = 2;
    private static final int PARAM_ID_DATA_BACK_FLOW = 5;
    private static final int PARAM_ID_DUST_FULL_REMIND_SETTING = 6;
    private static final int PARAM_ID_LOG_UPLOAD = 3;
    private static final int PARAM_ID_UNIT_SETTING = 4;
    /**
     * Ids of the start and end entries that parseDoNotDisturbData puts in the do-not-disturb row.
     */
    private static final int PARAM_TIMER_ID_END = 1;
    private static final int PARAM_TIMER_ID_START = 0;
    /**
     * Unit choices by dialog index: index 0 is the meter label and index 1 the square-foot label,
     * matching the order in which showUnitSettingDialog adds them.
     */
    private static final int PARAM_UNIT_ID_FT2 = 1;
    private static final int PARAM_UNIT_ID_M2 = 0;
    /**
     * Value of the system 12/24-hour setting that selects the 12-hour clock.
     */
    private static final String TIME_FORMAT_FOR_12 = "12";
    /**
     * Bottom dialogs are created on first use and reused afterwards.
     */
    private BottomListDialog dustFullRemindSettingDialog;
    private int fromWhichPage;
    private boolean isL50Device;
    /**
     * Set in initData; it selects the single-string do-not-disturb parsing and the log upload call
     * that carries a data center code.
     */
    private boolean isX8Pro;
    /**
     * Backing list for the adapter. Rows are found by id or type, changed in place, and then their
     * position is notified.
     */
    private List<MultiItemParam> mDataList;
    private Device mDevice;
    /**
     * Do-not-disturb window as 24-hour hours and minutes, shared by the time pickers, the row
     * labels and sendDoNotDisturbCmd.
     */
    private int mDisturbEndHour;
    private int mDisturbEndMin;
    private int mDisturbStartHour;
    private int mDisturbStartMin;
    private boolean mDoNotDisturbOpen;
    private int mDustFullRemind;
    private IRobotSettingService mRobotSettingService;
    private CommonConfirmDialog mUploadLogDialog;
    private MultiItemAdapter multiItemAdapter;
    private BottomListDialog timerEndDialog;
    private BottomListDialog timerStartDialog;
    private BottomListDialog unitSettingDialog;

    /**
     * Runs on every dismissal of the reminder dialog, so the progress is stored and sent even when
     * it did not change. It reports a log event, then relabels the first row with id 6. When no
     * such row exists, i stays 0 and the first row is refreshed instead.
     */
    private void onDustFullRemindSelected(DialogInterface dialogInterface) {
        int currentProgress = ((BottomListDialog) dialogInterface).getCurrentProgress();
        this.mDustFullRemind = currentProgress;
        this.mRobotSettingService.updateDustFullRemindSettingCmd(currentProgress, null);
        EufyEventReport.reportLogEvent("DEVICE_SETTING", "DEVICE_SETTING_DUSTBOX_REMIND", this.mDustFullRemind + "", this.mDevice.getProductCode(), this.mDevice.getId());
        Iterator<MultiItemParam> it = this.mDataList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MultiItemParam next = it.next();
            if (next.getId() == 6) {
                next.setCurrentValue(getString(R.string.auto_drying_mop_time_level_hour, new Object[]{this.mDustFullRemind + ""}));
                i = this.multiItemAdapter.getItemPosition(next);
                break;
            }
        }
        this.multiItemAdapter.notifyItemChanged(i);
    }

    /**
     * Copies the picked end time into the shared fields. sendDoNotDisturbCmd then sends the whole
     * window with the current toggle and refreshes the row.
     */
    private void onDisturbEndTimeSelected(DialogInterface dialogInterface) {
        BottomListDialog bottomListDialog = (BottomListDialog) dialogInterface;
        this.mDisturbEndHour = bottomListDialog.getTimerHour();
        this.mDisturbEndMin = bottomListDialog.getTimerMin();
        sendDoNotDisturbCmd();
    }

    /**
     * Start-time counterpart of onDisturbEndTimeSelected.
     */
    private void onDisturbStartTimeSelected(DialogInterface dialogInterface) {
        BottomListDialog bottomListDialog = (BottomListDialog) dialogInterface;
        this.mDisturbStartHour = bottomListDialog.getTimerHour();
        this.mDisturbStartMin = bottomListDialog.getTimerMin();
        sendDoNotDisturbCmd();
    }

    /**
     * Index 0 is the meter entry, so any other index selects square feet. The choice is saved
     * through the service and the row with id 4 is relabelled.
     */
    private void onAreaUnitSelected(DialogInterface dialogInterface) {
        boolean isMeterUnit = ((BottomListDialog) dialogInterface).getCurrentDataIndex() == 0;
        this.mRobotSettingService.setAreaUnits(isMeterUnit);
        Iterator<MultiItemParam> it = this.mDataList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MultiItemParam next = it.next();
            if (next.getId() == 4) {
                next.setCurrentValue(getString(isMeterUnit ? R.string.common_mm : R.string.common_ft2));
                i = this.multiItemAdapter.getItemPosition(next);
                break;
            }
        }
        this.multiItemAdapter.notifyItemChanged(i);
    }

    /**
     * Data center code for log upload: the first two characters of the config strategy code when
     * it is non-empty. Otherwise it is the region code from the cached user settings, or an empty
     * string when any nested level is null.
     */
    private String getDataCenter() {
        String strategyCode = ConfigModelManager.getInstance().getStrategyCode();
        if (TextUtils.isEmpty(strategyCode)) {
            UserSettingsResponseBean userSettings = RenveVikSpHelper.getUserSettings();
            if (userSettings != null && userSettings.getSetting() != null && userSettings.getSetting().getHome_setting() != null && userSettings.getSetting().getHome_setting().getTuya_home() != null) {
                return userSettings.getSetting().getHome_setting().getTuya_home().getTuya_region_code();
            }
            return "";
        }
        return strategyCode.substring(0, 2);
    }

    /**
     * Reads the Android 12/24 system setting. Only an exact "12" counts, so a null or unset value
     * gives 24-hour labels.
     */
    private boolean isTwelve() {
        return TextUtils.equals(Settings.System.getString(getContentResolver(), "time_12_24"), TIME_FORMAT_FOR_12);
    }

    /**
     * Builds the do-not-disturb labels as a one-entry map from a two-item list (start, end) to 0.
     * In 12-hour mode, 0 becomes 12 AM, 12 stays 12 PM, 13 to 23 lose twelve and get PM, and the
     * rest get AM. For example, 23:00 to 7:30 gives "11:00 PM" and "07:30 AM", while 24-hour mode
     * gives "23:00" and "07:30".
     */
    private Map<List<CommonRadioBean>, Integer> parseDoNotDisturbData() {
        int startHour = this.mDisturbStartHour;
        int endHour = this.mDisturbEndHour;
        Map<List<CommonRadioBean>, Integer> hashMap = new HashMap<>(1);
        String startSuffix;
        // The end suffix starts as PM so that end hour 12 keeps it. The start branch assigns its
        // suffix in every case.
        String endSuffix = " PM";
        // Convert the hours to a 12-hour clock with AM/PM suffixes when the system uses that format
        if (isTwelve()) {
            if (startHour == 0) {
                startSuffix = " AM";
                startHour = 12;
            } else if (startHour != 12) {
                if (startHour <= 12) {
                    startSuffix = " AM";
                } else {
                    startHour -= 12;
                    startSuffix = " PM";
                }
            } else {
                startSuffix = " PM";
            }
            if (endHour == 0) {
                endSuffix = " AM";
                endHour = 12;
            } else if (endHour != 12) {
                if (endHour > 12) {
                    endHour -= 12;
                } else {
                    endSuffix = " AM";
                }
            }
        } else {
            startSuffix = "";
            endSuffix = "";
        }
        // Zero-padding is applied after the 12-hour conversion, so hour 13 becomes "01".
        String startTime = (startHour < 10 ? "0" : "") + startHour + ":" + (this.mDisturbStartMin < 10 ? "0" : "") + this.mDisturbStartMin;
        String endTime = (endHour < 10 ? "0" : "") + endHour + ":" + (this.mDisturbEndMin < 10 ? "0" : "") + this.mDisturbEndMin;
        if (isTwelve()) {
            startTime = startTime + startSuffix;
            endTime = endTime + endSuffix;
        }
        List<CommonRadioBean> arrayList = new ArrayList<>(2);
        // Entry ids 0 and 1 equal PARAM_TIMER_ID_START and PARAM_TIMER_ID_END.
        arrayList.add(new CommonRadioInputTextBean(0, getString(R.string.common_start), startTime));
        arrayList.add(new CommonRadioInputTextBean(1, getString(R.string.common_end_time), endTime));
        hashMap.put(arrayList, 0);
        return hashMap;
    }

    /**
     * Wraps the child-lock state in a one-item list of switch states with mode "childSwitch", the
     * form openChildLock takes.
     */
    private void sendChildLockCmd(boolean open) {
        SwitchState113 switchState113 = new SwitchState113();
        switchState113.setSwitch(open);
        switchState113.setMode("childSwitch");
        List<SwitchState113> arrayList = new ArrayList<>(1);
        arrayList.add(switchState113);
        this.mRobotSettingService.openChildLock(arrayList, null);
    }

    /**
     * Sends the toggle and the full window together, so changing one time resends both. It then
     * stores the toggle and freshly built labels in the first row of type 9 and refreshes that
     * position.
     */
    private void sendDoNotDisturbCmd() {
        this.mRobotSettingService.sendDoNotDistrubCmd(this.mDoNotDisturbOpen, this.mDisturbStartHour, this.mDisturbStartMin, this.mDisturbEndHour, this.mDisturbEndMin, null);
        Iterator<MultiItemParam> it = this.mDataList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MultiItemParam next = it.next();
            if (next.getType() == 9) {
                next.setCurrentValue(Boolean.valueOf(this.mDoNotDisturbOpen));
                next.setRadioDataMap(parseDoNotDisturbData());
                i = this.multiItemAdapter.getItemPosition(next);
                break;
            }
        }
        this.multiItemAdapter.notifyItemChanged(i);
    }

    /**
     * Default window used when the robot has none saved. Minutes are not touched; on first setup
     * they are still 0, giving 23:00 to 07:00.
     */
    private void setDefaultStartEndTime() {
        this.mDisturbStartHour = 23;
        this.mDisturbEndHour = 7;
    }

    /**
     * One-button notice shown before the log upload setting changes. isOpen true selects the close
     * message. Submit dismisses the dialog stored in mUploadLogDialog and then runs the caller's
     * listener, which makes the actual change. A new dialog is built on every call and replaces
     * the field.
     */
    private void showConfirmDialog(boolean isOpen, CommonConfirmDialog.OnDialogClickListener onDialogClickListener) {
        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder();
        builder.setLayoutId(R.layout.dialog_tip_one_btn);
        int i = R.string.robo_log_upload_dialog_open;
        if (isOpen) {
            i = R.string.robo_log_upload_dialog_close;
        }
        builder.setMessage(getString(i));
        builder.setSubmitText(getString(R.string.common_got_it));
        builder.setWidthRatio(0.85f);
        builder.setListener(new CommonConfirmDialog.OnDialogClickListener() {
            @Override
            public void onSubmit() {
                RobotSettingActivity.this.mUploadLogDialog.dismiss();
                CommonConfirmDialog.OnDialogClickListener listener = onDialogClickListener;
                if (listener != null) {
                    listener.onSubmit();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        this.mUploadLogDialog = builder.create(this);
        if (!this.mUploadLogDialog.isShowing()) {
            this.mUploadLogDialog.show();
        }
    }

    /**
     * Seek bar dialog with labels 4 through 10. The stored reminder value reaches DialogData only
     * when the dialog is first built, and later openings reuse that instance. setCancelable(false)
     * stops back presses and outside taps from closing it.
     */
    private void showDustFullRemindSettingDialog() {
        LogUtil.d(this, "showDustFullRemindSettingDialog()");
        if (this.dustFullRemindSettingDialog == null) {
            List radioBeans = new ArrayList();
            List levels = new ArrayList();
            for (int i = 4; i < 11; i++) {
                levels.add(i + "");
            }
            radioBeans.add(new CommonRadioSeekBarBean("", getString(R.string.dustbin_clean_reminder_setting_detail), levels));
            this.dustFullRemindSettingDialog = new BottomListDialog(this, radioBeans, new BottomListDialog.DialogData(0, this.mDustFullRemind, 0, 0, null), true);
            this.dustFullRemindSettingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    RobotSettingActivity.this.onDustFullRemindSelected(dialogInterface);
                }
            });
        }
        this.dustFullRemindSettingDialog.setCancelable(false);
        this.dustFullRemindSettingDialog.setCanceledOnTouchOutside(false);
        this.dustFullRemindSettingDialog.show();
    }

    /**
     * End-time picker, seeded with the current end time only when first created. Any close runs
     * onDisturbEndTimeSelected and sends a command.
     */
    private void showTimerEndDialog() {
        LogUtil.d(this, "showTimerMinDialog()");
        if (this.timerEndDialog == null) {
            this.timerEndDialog = new BottomListDialog(this, new ArrayList(), new BottomListDialog.DialogData(0, 0, this.mDisturbEndHour, this.mDisturbEndMin, null), true);
            this.timerEndDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    RobotSettingActivity.this.onDisturbEndTimeSelected(dialogInterface);
                }
            });
        }
        this.timerEndDialog.show();
    }

    /**
     * Start-time counterpart of showTimerEndDialog, seeded with the start hour and minute.
     */
    private void showTimerStartDialog() {
        LogUtil.d(this, "showTimerHourDialog()");
        if (this.timerStartDialog == null) {
            this.timerStartDialog = new BottomListDialog(this, new ArrayList(), new BottomListDialog.DialogData(0, 0, this.mDisturbStartHour, this.mDisturbStartMin, null), true);
            this.timerStartDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    RobotSettingActivity.this.onDisturbStartTimeSelected(dialogInterface);
                }
            });
        }
        this.timerStartDialog.show();
    }

    /**
     * The initial selection is index 0 when the service reports meter units and 1 otherwise. The
     * order of the entries defines the index onAreaUnitSelected reads.
     */
    private void showUnitSettingDialog() {
        LogUtil.d(this, "showCarpetSettingDialog()");
        if (this.unitSettingDialog == null) {
            List radioBeans = new ArrayList();
            radioBeans.add(new CommonRadioBean(getString(R.string.common_mm), ""));
            radioBeans.add(new CommonRadioBean(getString(R.string.common_ft2), ""));
            this.unitSettingDialog = new BottomListDialog(this, radioBeans, new BottomListDialog.DialogData(!this.mRobotSettingService.isAreaMUnits() ? 1 : 0, 0, 0, 0, null), true);
            this.unitSettingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    RobotSettingActivity.this.onAreaUnitSelected(dialogInterface);
                }
            });
        }
        this.unitSettingDialog.show();
    }

    /**
     * Needs the non-null mRobotSettingService and the isX8Pro flag set by initData. It loads the
     * do-not-disturb state and window, then builds the rows in display order. The dust-full
     * reminder and data back flow rows are added only when the service supports them.
     */
    @Override
    protected void initComp(Bundle bundle) {
        this.mDoNotDisturbOpen = this.mRobotSettingService.doNotDisturbToggleOpen();
        if (this.isX8Pro) {
            // X8Pro keeps the window in one string that needs at least nine characters. For
            // example, characters 1 to 8 reading "23000700" give 23:00 to 07:00. An empty string
            // falls back to the default.
            String doNotDistrubStr = this.mRobotSettingService.getDoNotDistrubStr();
            if (!TextUtils.isEmpty(doNotDistrubStr)) {
                // Fixed-width string: start hour, start minute, end hour, end minute after a one-character prefix
                this.mDisturbStartHour = Integer.parseInt(doNotDistrubStr.substring(1, 3));
                this.mDisturbStartMin = Integer.parseInt(doNotDistrubStr.substring(3, 5));
                this.mDisturbEndHour = Integer.parseInt(doNotDistrubStr.substring(5, 7));
                this.mDisturbEndMin = Integer.parseInt(doNotDistrubStr.substring(7, 9));
            } else {
                setDefaultStartEndTime();
            }
        } else if (this.mRobotSettingService.hasSetedStartTime() || this.mRobotSettingService.hasSetedStartTime()) {
            this.mDisturbStartHour = this.mRobotSettingService.getDisturbStartHour();
            this.mDisturbStartMin = this.mRobotSettingService.getDisturbStartMin();
            this.mDisturbEndHour = this.mRobotSettingService.getDisturbEndHour();
            this.mDisturbEndMin = this.mRobotSettingService.getDisturbEndMin();
        } else {
            setDefaultStartEndTime();
        }
        this.mDustFullRemind = this.mRobotSettingService.getDustFullRemind();
        this.mDataList = new ArrayList<>();
        // The do-not-disturb row is type 9 and carries the toggle plus the label map.
        // sendDoNotDisturbCmd finds it by that type.
        this.mDataList.add(new MultiItemParam(9, getString(R.string.common_do_not_disturb), this.isX8Pro ? getString(R.string.do_not_disturb_des1) : getString(R.string.do_not_disturb_des), Boolean.valueOf(this.mDoNotDisturbOpen), parseDoNotDisturbData()));
        // Remaining rows are built from type, id, title, description and value. Type 1 and type 4
        // rows hold a Boolean switch state, and type 2 rows hold display text that opens a dialog
        // when tapped.
        this.mDataList.add(new MultiItemParam(1, 1, getString(R.string.robo_auto_return_cleaning), getString(R.string.smart_auto_return_cleaning_des), Boolean.valueOf(this.mRobotSettingService.isAutoReturnClean())));
        this.mDataList.add(new MultiItemParam(1, 2, getString(R.string.setting_child_lock), getString(R.string.child_lock_des), Boolean.valueOf(this.mRobotSettingService.isChildLockOpen())));
        this.mDataList.add(new MultiItemParam(2, 4, getString(R.string.area_unit_title), getString(R.string.unit_setting_des), getString(this.mRobotSettingService.isAreaMUnits() ? R.string.common_mm : R.string.common_ft2)));
        if (this.mRobotSettingService.isSupportDustFullRemind()) {
            this.mDataList.add(new MultiItemParam(2, 6, getString(R.string.dustbin_clean_reminder_setting_title), getString(R.string.dustbin_clean_reminder_setting_des), getString(R.string.auto_drying_mop_time_level_hour, new Object[]{this.mDustFullRemind + ""})));
        }
        // Type 4 routes the log upload switch through the confirm dialog instead of sending at
        // once.
        this.mDataList.add(new MultiItemParam(4, 3, getString(R.string.robo_log_upload), getString(R.string.log_upload_des), Boolean.valueOf(this.mRobotSettingService.isUploadLog())));
        if (this.mRobotSettingService.isSupportDataBackFlow()) {
            this.mDataList.add(new MultiItemParam(1, 5, getString(R.string.image_collection_title), getString(R.string.image_collection_des), Boolean.valueOf(this.mRobotSettingService.isDataBackFlowOpen())));
        }
        this.multiItemAdapter = new MultiItemAdapter(this.mDataList);
        this.multiItemAdapter.setOnItemChildClickListener(this);
        this.multiItemAdapter.setExtraClickListener(this);
        this.mBinding.rvRobotSetting.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.rvRobotSetting.setAdapter(this.multiItemAdapter);
        // Coming from the dust-full prompt, the reminder dialog opens immediately, whether or not
        // its row was added.
        if (this.fromWhichPage == 1) {
            showDustFullRemindSettingDialog();
        }
    }

    @Override
    protected boolean initData() {
        String stringExtra = getIntent().getStringExtra("deviceId");
        this.fromWhichPage = getIntent().getIntExtra("fromWhichPage", -1);
        if (TextUtils.isEmpty(stringExtra)) {
            return false;
        }
        this.mDevice = DeviceManager.getInstance().getDeviceById(stringExtra);
        Device device = this.mDevice;
        if (device == null) {
            return false;
        }
        this.isL50Device = ProductTypeUtils.isL50SeriesDevice(device.getProductCode());
        Device targetDevice = this.mDevice;
        // Only RobovacT22X6 instances take the X8Pro paths.
        this.isX8Pro = targetDevice instanceof RobovacT22X6;
        this.mRobotSettingService = targetDevice.getRobotSettingService();
        if (this.mRobotSettingService == null) {
            return false;
        }
        return super.initData();
    }

    /**
     * Index 0 opens the start picker and any other index opens the end picker.
     */
    @Override
    public void onExtraItemClick(MultiItemParam multiItemParam, int i) {
        if (i == 0) {
            showTimerStartDialog();
        } else {
            showTimerEndDialog();
        }
    }

    /**
     * A switch on a row that is not type 4 sends a command chosen by the row id: 1 auto return, 2
     * child lock, 5 data back flow. Any other id, which in this list is only the do-not-disturb
     * row, updates mDoNotDisturbOpen and resends the window. The new switch state is then stored
     * in the row and that position refreshed.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        LogUtil.d(this, "onItemChildClick() position:" + i);
        if (view.getId() == R.id.switch_view) {
            MultiItemParam multiItemParam = (MultiItemParam) baseQuickAdapter.getItem(i);
            LogUtil.d(this, "onItemChildClick() switch_view");
            SwitchView switchView = (SwitchView) view;
            if (multiItemParam.getItemType() != 4) {
                if (multiItemParam.getId() == 1) {
                    this.mRobotSettingService.setAutoReturnClean(switchView.isOpened(), null);
                } else if (multiItemParam.getId() == 2) {
                    sendChildLockCmd(switchView.isOpened());
                } else if (multiItemParam.getId() == 5) {
                    this.mRobotSettingService.openDataBackFlow(switchView.isOpened(), null);
                } else {
                    this.mDoNotDisturbOpen = switchView.isOpened();
                    this.mRobotSettingService.sendDoNotDistrubCmd(this.mDoNotDisturbOpen, this.mDisturbStartHour, this.mDisturbStartMin, this.mDisturbEndHour, this.mDisturbEndMin, null);
                }
                multiItemParam.setCurrentValue(Boolean.valueOf(switchView.isOpened()));
                this.multiItemAdapter.notifyItemChanged(i);
            } else if (multiItemParam.getId() == 3) {
                boolean isOpen = switchView.isOpened();
                showConfirmDialog(isOpen, new CommonConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSubmit() {
                        Iterator<MultiItemParam> it = RobotSettingActivity.this.mDataList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            MultiItemParam logItem = it.next();
                            if (logItem.getId() == 3) {
                                logItem.setCurrentValue(Boolean.valueOf(!isOpen));
                                RobotSettingActivity.this.multiItemAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        if (RobotSettingActivity.this.isX8Pro) {
                            RobotSettingActivity.this.mRobotSettingService.openLogUploadWithDataCenter(!isOpen, RobotSettingActivity.this.getDataCenter(), null);
                        } else {
                            RobotSettingActivity.this.mRobotSettingService.logUpload(!isOpen, null);
                        }
                    }
                });
            }
        } else if (view.getId() == R.id.cl_item_root) {
            // A tap on a row body opens the unit dialog for id 4 or the reminder dialog for id 6.
            // Other rows do nothing.
            LogUtil.d(this, "onItemChildClick() tv_input_value");
            MultiItemParam clickedItem = (MultiItemParam) baseQuickAdapter.getItem(i);
            if (clickedItem.getId() == 4) {
                showUnitSettingDialog();
            } else if (clickedItem.getId() == 6) {
                showDustFullRemindSettingDialog();
            }
        } else {
            boolean isRadioView = view instanceof CommonRadioView;
        }
    }

    @Override
    protected void initHeaderInfo(ActivityRobotSettingBinding activityRobotSettingBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
            }

            @Override
            public void onStartIconClick2() {
                RobotSettingActivity.this.onBackPressed();
            }
        };
        headerInfo.startIconRes.set(Integer.valueOf(R.drawable.ic_iconl_2320_blackback));
        headerInfo.titleVisible.set(Integer.valueOf(0));
        headerInfo.titleColor.set(Integer.valueOf(R.attr.color_text_1));
        headerInfo.titleTv.set(getString(R.string.robot_setting_title));
        activityRobotSettingBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int initLayout(Bundle bundle) {
        return R.layout.activity_robot_setting;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }
}
