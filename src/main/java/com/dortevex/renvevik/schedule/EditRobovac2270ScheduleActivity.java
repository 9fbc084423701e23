/*
 * Edit screen for T2270 schedules, adding a water-level row to the T2260 edit screen it extends.
 * initComp copies the water level of the schedule being edited, if there is one, into the view
 * model and shows its label. Tapping the row opens a reused water-level dialog, and the dialog's
 * result updates both the view model and the label. saveSchedule builds a new EditScheduleModel
 * from the repeat selector, the time wheels, the suction speed and the water level, then hands it
 * to the view model with mAddScheduleCallback.
 */
package com.dortevex.renvevik.schedule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.databinding.Robovac2260ActivityEditScheduleBinding;
import com.dortevex.renvevik.device.device.robovac.RobovacT2270;
import com.dortevex.renvevik.schedule.vmodel.T2270EditScheduleVModel;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;

@Route(path = "/robovac/2270/schedule/add")
public class EditRobovac2270ScheduleActivity extends EditRobovac2260ScheduleActivity<T2270EditScheduleVModel, RobovacT2270> {

    private  RobovacScheduleWaterLevelDialog mWaterLevelDialog;

    @Override
    protected T2270EditScheduleVModel initViewModel() {
        // Binds the new view model to the layout before returning it.
        T2270EditScheduleVModel t2270EditScheduleVModel = new T2270EditScheduleVModel(this);
        binding.setViewModel(t2270EditScheduleVModel);
        return t2270EditScheduleVModel;
    }

    @Override
    protected void initComp(Bundle bundle){
        super.initComp(bundle);
        // Only a non-empty stored water level replaces the view model's own value; otherwise the
        // label shows the view model's current level.
        if(mEditScheduleModel!=null&& !TextUtils.isEmpty(mEditScheduleModel.waterLevel)){
            mViewModel.setWaterLevel(mEditScheduleModel.waterLevel);
        }
        mBinding.tvWaterLevel.setText(getString(SchedulesUtils.getWaterStr(mViewModel.getWaterLevel())));
        mBinding.llWaterLevel.setOnClickListener(this);
        DrawableUtil.setCompoundDrawableByRes(mBinding.tvWaterLevel, R.drawable.ic_icon_outline_right2, 16, 3);
    }

    @Override
    protected boolean initData() {
        return super.initData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        //water
        if(v == mBinding.llWaterLevel){
            // Built on the first tap and reused afterwards. Its onSuctionDone is empty because
            // this dialog's OK reports only onWaterLevelDone.
            if(mWaterLevelDialog==null) {
                mWaterLevelDialog = new RobovacScheduleWaterLevelDialog(this,mRobovac.getProductCode(), new RobovacScheduleWaterLevelDialog.WaterLevelDoneListener() {
                    @Override
                    public void onWaterLevelDone(String speed) {
                        mViewModel.setWaterLevel(speed);
                        mBinding.tvWaterLevel.setText(getString(SchedulesUtils.getWaterStr(speed)));
                    }

                    @Override
                    public void onSuctionDone(int speed) {

                    }
                });
            }
            // A fresh model is built from the view model's level on every open. Taps inside the
            // dialog change only this copy, and the choice reaches the view model only through
            // onWaterLevelDone after OK.
            EditScheduleModel editScheduleModel = new EditScheduleModel(mViewModel.getWaterLevel());
            mWaterLevelDialog.renderDialogView(editScheduleModel);
            mWaterLevelDialog.show();
        }

    }

    @Override
    public void saveSchedule(boolean isAdd) {
        EditScheduleModel editScheduleModel = new EditScheduleModel();
        // Keeps the edited schedule's timerId; every other field comes from the current controls
        // and the view model.
        editScheduleModel.timerId = mEditScheduleModel.timerId;
        editScheduleModel.repeat = mBinding.editScheduleRepeatSelectView.getSelect();
        editScheduleModel.startHour = mBinding.editScheduleDateWheelView.getSelectedHour();
        editScheduleModel.startMin = mBinding.editScheduleDateWheelView.getSelectedMin();
        editScheduleModel.speed = mViewModel.getSpeed();
        editScheduleModel.waterLevel = mViewModel.getWaterLevel();
        // The progress dialog is shown before the view model is asked to save.
        showDialog();
        mViewModel.saveSchedule(editScheduleModel, mAddScheduleCallback,isAdd);
    }



    @Override
    protected int changeSuctionName(int suction) {
        switch (suction) {
            case 0:
                return R.string.suction_standard;
            case 1:
                return R.string.suction_max;
            case 3:
                return R.string.suction_turbo;
        }
        return R.string.suction_quiet;
    }
}
