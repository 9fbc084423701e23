/*
 * Shows the state of one maintenance item for a robot vacuum: a hours figure, a remaining-life
 * percentage with a coloured progress bar, tip texts and a reset button. checkLaunchParams reads
 * the MaintenanceData from the intent extra "maintenance_data" and looks up the device by deviceId
 * through DeviceManager. The header, view model and initData all read the fields it sets. The
 * reset button opens a confirmation dialog that is built on first use. Confirming sends the reset
 * through the device controller, and on success the screen shows 0 hours and 100 percent.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.RobovacActivityMaintenanceDetailBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.robovac.model.MaintenanceData;
import com.dortevex.renvevik.robovac.vmodel.MaintenanceViewModel;

/**
 * Maintenance detail
 */
@Route(path = "/robovac/maintenance/detail")
public class MaintenanceDetailActivity extends BaseActivity<RobovacActivityMaintenanceDetailBinding, MaintenanceViewModel> {

    /**
     * Injected by the router; an empty value makes checkLaunchParams return false.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Set from the intent in checkLaunchParams; supplies every resource id and hour value shown on
     * this screen.
     */
    public MaintenanceData maintenanceData;

    /**
     * The device found for deviceId, cast to RobovacT2190; its controller carries the reset
     * command.
     */
    private RobovacT2190 robovacDevice = null;
    /**
     * Built on the first reset click and reused for later clicks.
     */
    private EufyDialog resetDialog = null;

    /**
     * @desp build reset maintenance dialog
     */
    private EufyDialog buildResetDialog() {
        EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
        dialogBuilder.setContentRes(maintenanceData.resetDialogRes);
        dialogBuilder.setTitleRes(R.string.common_cancel);
        dialogBuilder.setSubtitleRes(R.string.common_reset);
        // Only onSecondClick is overridden, so that dialog action is the one that triggers the
        // reset.
        dialogBuilder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View view) {
                super.onSecondClick(dialog, view);
                resetMaintenance(new ICmdCallback() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoading();
                        EufyToast.showResource(MaintenanceDetailActivity.this, R.string.common_failed);
                    }

                    // On success the screen shows the item as fresh, with 0 hours and 100 percent,
                    // which is above the warning threshold and so turns teal.
                    @Override
                    public void onSuccess() {
                        hideLoading();
                        binding.usedNum.setText("0");
                        updateProgress(100);
                    }
                });
            }
        });

        return dialogBuilder.build(this);
    }

    /**
     * @desp reset maintenance
     */
    private void resetMaintenance(ICmdCallback cmdCallback) {
        // The loading indicator shown here is hidden in both the error and success callbacks.
        showLoading3();
        maintenanceData.reset(robovacDevice.getController(), cmdCallback);
    }

    /**
     * @desp refresh views
     */
    private void refreshMaintenanceViews() {
        binding.icon.setBackgroundResource(maintenanceData.bigIconRes);

        // A zero resource id means no tip, so the layout's default text stays in place.
        if (0 != maintenanceData.tipTitleRes) {
            binding.maintenanceDes.setText(maintenanceData.tipTitleRes);
        }

        if (0 != maintenanceData.tipNoteRes) {
            binding.maintenanceSecondDes.setText(maintenanceData.tipNoteRes);
        }
    }

    /**
     * @desp update progress
     */
    private void updateProgress(int progressNum) {
        // Values above 5 use teal and the normal drawable; 5 or below use red and the warning
        // drawable. For example, 6 is teal and 5 is red.
        if (progressNum > 5) {
            binding.progressNum.setTextColor(MaintenanceViewModel.colorTeal);
            binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_maintenance_normal));
        } else {
            binding.progressNum.setTextColor(MaintenanceViewModel.colorRed);
            binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_maintenance_warn));
        }
        binding.progressNum.setText(String.valueOf(progressNum));
        binding.progressBar.setProgress(progressNum);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_maintenance_detail;
    }

    @Override
    protected void setupBinding(RobovacActivityMaintenanceDetailBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(maintenanceData.titleRes));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected MaintenanceViewModel createViewModel() {
        return new MaintenanceViewModel(robovacDevice);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        int lifeHours,usedHours,progressNum;
        lifeHours = maintenanceData.lifeHours;
        // The hours figure shown and subtracted below comes from the remaining field.
        usedHours = maintenanceData.remaining;

        binding.resetButton.setText(maintenanceData.resetRes);

        binding.usedUnit.setText("h");
        binding.progressUnit.setText("%");
        binding.usedNum.setText(String.valueOf(usedHours));

        // The remaining percentage uses integer division; for 150 life hours and 30 used, it is
        // 120 × 100 / 150 = 80. Zero life hours or used hours above the life give 0, which avoids
        // dividing by zero and showing a negative value.
        if (lifeHours >= usedHours && 0 != lifeHours) {
            progressNum = (lifeHours - usedHours) * 100 / lifeHours;
        } else {
            progressNum = 0;
        }
        updateProgress(progressNum);

        refreshMaintenanceViews();
        // Clicks on the reset button are handled in this activity's onClick.
        binding.resetButton.setOnClickListener(this);
    }

    @Override
    protected boolean checkLaunchParams() {

        // Read before any check, so the later overrides see it whenever the launch checks pass.
        maintenanceData = (MaintenanceData) getIntent().getSerializableExtra("maintenance_data");

        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }

        // Launch fails when no device is registered under the id; otherwise the base class makes
        // the final decision.
        robovacDevice = (RobovacT2190) DeviceManager.getInstance().getDeviceById(deviceId);
        if (null == robovacDevice) {
            return false;
        }

        return super.checkLaunchParams();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.resetButton) {
            // The dialog is built once, so its content resource comes from the maintenanceData
            // present at the first click.
            if (null == resetDialog) {
                resetDialog = buildResetDialog();
            }
            resetDialog.show();
        }
    }
}
