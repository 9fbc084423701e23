/*
 * Reuses the suction dialog's four rows to pick a schedule water level. The rows stand for
 * Water_Speed_Off, Water_Speed_Level1, Water_Speed_Level2 and Water_Speed_Level3 instead of speed
 * codes. Tapping a row sets the held model's water level and re-renders the rows. OK passes the
 * level string to the WaterLevelDoneListener and closes the dialog.
 */
package com.dortevex.renvevik.schedule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.lib_tuya.model.EditScheduleModel;
import com.dortevex.lib_tuya.model.robovac.TuyaRobovacStatus;

public class RobovacScheduleWaterLevelDialog extends RobovacScheduleSuctionDialog {
    /**
     * Accepting only a WaterLevelDoneListener is what makes the cast in handlerOkClick hold.
     */
    public RobovacScheduleWaterLevelDialog(@NonNull Context context, String productCode, WaterLevelDoneListener waterLevelDoneListener) {
        super(context, productCode,waterLevelDoneListener);
     }

    @Override
    protected void handlerOkClick() {
        if (null != mDialogListener) {
            ((WaterLevelDoneListener)mDialogListener).onWaterLevelDone(editSchedule.getWaterLevel());
        }
    }
    @Override
    protected void initText(boolean excludeMax) {
        super.initText(excludeMax);
        tvDialogTitle.setText(getContext().getString(R.string.mode_water_level));
        if(excludeMax){
            suctionQuietTv.setText(getContext().getString(R.string.water_level_dry));
            suctionStandardTv.setText(getContext().getString(R.string.mop_settings_mode_low));
            suctionTurboTv.setText(getContext().getString(R.string.mop_settings_mode_medium));
            suctionMaxTv.setText(getContext().getString(R.string.mop_settings_mode_high));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.selmetro.smarthome.R.id.suction_cancel:
                dismiss();
                break;

            case com.selmetro.smarthome.R.id.suction_ok:
                handlerOkClick();
                dismiss();
                break;

            case R.id.schedule_quiet_layout:
                // Row mapping: quiet row is Off, standard is Level1, turbo is Level2, max is
                // Level3.
                updateWaterLevel("Water_Speed_Off");
                break;
            case R.id.schedule_standard_layout:
                updateWaterLevel("Water_Speed_Level1");
                break;
            case R.id.schedule_turbo_layout:
                updateWaterLevel("Water_Speed_Level2");
                break;
            case R.id.schedule_max_layout:
                updateWaterLevel("Water_Speed_Level3");
                break;
        }
    }

    private void updateWaterLevel(@TuyaRobovacStatus.WaterSpeed String waterLevel) {
        if (null != editSchedule) {
            editSchedule.setWaterLevel(waterLevel);
        }
        renderDialogView(editSchedule);
    }
    @Override
    public RobovacScheduleWaterLevelDialog renderDialogView(EditScheduleModel editSchedule) {
        if (null != editSchedule) this.editSchedule = editSchedule;
        // A null or empty level returns early and leaves any earlier ticks as they were.
        String waterLevel = this.editSchedule.getWaterLevel();
        LogUtil.d(this,"renderDialogView waterLevel:"+waterLevel);
        if(TextUtils.isEmpty(waterLevel)){
            return this;
        }
        // Same rule as the parent, one tick with the selected row disabled, but keyed on the level
        // string. For example, Water_Speed_Level2 ticks and disables the turbo row.
        mQuietIcon.setVisibility("Water_Speed_Off".equals(waterLevel) ? View.VISIBLE : View.INVISIBLE);
        mQuietLayout.setEnabled(mQuietIcon.getVisibility() == View.VISIBLE ? false : true);

        mStandardIcon.setVisibility("Water_Speed_Level1".equals(waterLevel) ? View.VISIBLE : View.INVISIBLE);
        mStandardLayout.setEnabled(mStandardIcon.getVisibility() == View.VISIBLE ? false : true);

        mTurboIcon.setVisibility("Water_Speed_Level2".equals(waterLevel) ? View.VISIBLE : View.INVISIBLE);
        mTurboLayout.setEnabled(mTurboIcon.getVisibility() == View.VISIBLE ? false : true);

        mMaxIcon.setVisibility("Water_Speed_Level3".equals(waterLevel) ? View.VISIBLE : View.INVISIBLE);
        mMaxLayout.setEnabled(mMaxIcon.getVisibility() == View.VISIBLE ? false : true);
        return this;
    }
    /**
     * Extends SuctionDoneListener so it fits the parent's listener field; implementers must also
     * provide onSuctionDone.
     */
    public interface WaterLevelDoneListener extends  SuctionDoneListener{
        void onWaterLevelDone(String waterLevel);
    }
}
