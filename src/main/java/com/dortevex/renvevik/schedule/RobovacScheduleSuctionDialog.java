/*
 * Bottom-anchored, full-width dialog with four rows (quiet, standard, turbo, max) for picking a
 * schedule's suction speed. Tapping a row writes a speed code into the held EditScheduleModel and
 * re-renders, which puts a tick on the chosen row and disables it. OK passes the code to the
 * listener and closes the dialog; cancel only closes it. The product code decides whether the max
 * row shows and which labels are used. Subclasses reuse the same rows for other settings by
 * overriding initText, onClick, handlerOkClick and renderDialogView.
 */
package com.dortevex.renvevik.schedule;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.lib_tuya.model.EditScheduleModel;

public class RobovacScheduleSuctionDialog extends Dialog implements View.OnClickListener {

    /**
     * The model the rows edit. It starts as a new EditScheduleModel and is replaced by any
     * non-null model passed to renderDialogView.
     */
    protected EditScheduleModel editSchedule;
    protected TextView tvDialogTitle;

    /**
     * Receives the selected speed code when OK is tapped.
     */
    public interface SuctionDoneListener {
        void onSuctionDone(int speed);
    }

    /**
     * Each row is a clickable layout plus a tick icon that is visible only on the selected row.
     */
    protected ViewGroup mQuietLayout = null;
    protected ViewGroup mStandardLayout = null;
    protected ViewGroup mTurboLayout = null;
    protected ViewGroup mMaxLayout = null;
    protected View mQuietIcon = null;
    protected View mStandardIcon = null;
    protected View mTurboIcon = null;
    protected View mMaxIcon = null;

    protected TextView suctionQuietTv;
    protected TextView suctionStandardTv;
    protected TextView suctionTurboTv;
    protected TextView suctionMaxTv;

    /**
     * May be null, in which case OK only closes the dialog.
     */
    protected SuctionDoneListener mDialogListener = null;

    protected String productCode;

    public RobovacScheduleSuctionDialog(@NonNull Context context,String productCode) {
        this(context, productCode,null);
    }

    public RobovacScheduleSuctionDialog(@NonNull Context context,String productCode, SuctionDoneListener listener) {
        super(context, R.style.RobovacRoomSceduleDialog);
        this.productCode=productCode;
        mDialogListener = listener;
        editSchedule = new EditScheduleModel();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.robovac_layout_schedule_suction_dialog, null);
        Window window = this.getWindow();
        // Pins the dialog to the bottom of the screen, full width and as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(dialogView);
        // excludeMax is true for any product code other than T2263, and true keeps the max row
        // visible.
        initView(dialogView,!"T2263".equals(productCode));
    }

    /**
     * With excludeMax true, products matched by the ProductTypeUtils checks get the plain
     * quiet/standard/turbo/max strings and all others get the level strings. T2263 (false) labels
     * only three rows, as pure, turbo and max, because its max row is hidden.
     */
    protected void initText(boolean excludeMax){
        tvDialogTitle.setText(getContext().getString(R.string.robo_main_suctions_action_label));
        if(excludeMax){
            if(ProductTypeUtils.isG40HybridProduct(productCode)||ProductTypeUtils.isG40Product(productCode)||ProductTypeUtils.isT218XDevices(productCode)||ProductTypeUtils.isMoppingProduct(productCode)){
                suctionQuietTv.setText(R.string.suction_quiet);
                suctionStandardTv.setText(R.string.suction_standard);
                suctionTurboTv.setText(R.string.suction_turbo);
                suctionMaxTv.setText(R.string.suction_max);
            }else{
                suctionQuietTv.setText(R.string.suction_level_pure);
                suctionStandardTv.setText(R.string.suction_level_power);
                suctionTurboTv.setText(R.string.suction_level_turbo);
                suctionMaxTv.setText(R.string.suction_level_max);
            }
        }else{
            suctionQuietTv.setText(R.string.suction_level_pure);
            suctionStandardTv.setText(R.string.suction_level_turbo);
            suctionTurboTv.setText(R.string.suction_level_max);
        }
    }

    protected void initView(View mDialogView, boolean excludeMax) {
        tvDialogTitle=(TextView) mDialogView.findViewById(R.id.tv_dialog_title);
        mDialogView.findViewById(com.selmetro.smarthome.R.id.suction_cancel).setOnClickListener(this);
        mDialogView.findViewById(com.selmetro.smarthome.R.id.suction_ok).setOnClickListener(this);
        mQuietLayout = (ViewGroup) mDialogView.findViewById(R.id.schedule_quiet_layout);
        mStandardLayout = (ViewGroup) mDialogView.findViewById(R.id.schedule_standard_layout);
        mTurboLayout = (ViewGroup) mDialogView.findViewById(R.id.schedule_turbo_layout);
        mMaxLayout = (ViewGroup) mDialogView.findViewById(R.id.schedule_max_layout);
        mQuietLayout.setOnClickListener(this);
        mStandardLayout.setOnClickListener(this);
        mTurboLayout.setOnClickListener(this);
        mMaxLayout.setOnClickListener(this);
        mQuietIcon = mDialogView.findViewById(com.selmetro.smarthome.R.id.schedule_quiet_icon);
        mStandardIcon = mDialogView.findViewById(com.selmetro.smarthome.R.id.schedule_standard_icon);
        mTurboIcon = mDialogView.findViewById(com.selmetro.smarthome.R.id.schedule_turbo_icon);
        mMaxIcon = mDialogView.findViewById(R.id.schedule_max_icon);

        mMaxLayout.setVisibility(excludeMax?View.VISIBLE:View.GONE);
        suctionQuietTv=(TextView) mDialogView.findViewById(R.id.suction_quiet_tv);
        suctionStandardTv=(TextView) mDialogView.findViewById(R.id.suction_standard_tv);
        suctionTurboTv=(TextView) mDialogView.findViewById(R.id.suction_turbo_tv);
        suctionMaxTv =(TextView) mDialogView.findViewById(R.id.suction_max_tv);
        initText(excludeMax);
    }

    /**
     * Row taps only change the selection; the listener hears nothing until OK is tapped.
     */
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

            // Speed codes by row: quiet 5, standard 0, turbo 3, max 1. For example, tapping turbo
            // calls updateSuction(3); on T2263 that row carries the max-level label but still
            // sends 3.
            case R.id.schedule_quiet_layout:
                updateSuction(5);
                break;
            case R.id.schedule_standard_layout:
                updateSuction(0);
                break;
            case R.id.schedule_turbo_layout:
                updateSuction(3);
                break;
            case R.id.schedule_max_layout:
                updateSuction(1);
                break;
        }
    }
    /**
     * Sends the speed the held model currently has, so with no row tapped this is whatever the
     * model started with.
     */
    protected void handlerOkClick(){
        if (null != mDialogListener) {
            mDialogListener.onSuctionDone(editSchedule.getSpeed());
        }
    }

    /**
     * Stores the code, then redraws every row's tick and enabled state together.
     */
    private void updateSuction(int suction) {
        if (null != editSchedule) {
            editSchedule.setSpeed(suction);
        }
        renderDialogView(editSchedule);
    }

    /**
     * Passing null keeps the current model. Otherwise the caller's model is adopted, so later row
     * taps write into it. Returns this so calls can be chained.
     */
    public RobovacScheduleSuctionDialog renderDialogView(EditScheduleModel editSchedule) {
        if (null != editSchedule) this.editSchedule = editSchedule;
        int suction = this.editSchedule.getSpeed();
        // Only the matching row gets a tick and is disabled, so tapping it again does nothing. A
        // speed outside 5, 0, 3 and 1 leaves no tick and all rows enabled. For example, speed 0
        // ticks and disables standard and leaves the other three enabled.
        mQuietIcon.setVisibility(suction == 5 ? View.VISIBLE : View.INVISIBLE);
        mQuietLayout.setEnabled(mQuietIcon.getVisibility() == View.VISIBLE ? false : true);

        mStandardIcon.setVisibility(suction == 0 ? View.VISIBLE : View.INVISIBLE);
        mStandardLayout.setEnabled(mStandardIcon.getVisibility() == View.VISIBLE ? false : true);

        mTurboIcon.setVisibility(suction == 3 ? View.VISIBLE : View.INVISIBLE);
        mTurboLayout.setEnabled(mTurboIcon.getVisibility() == View.VISIBLE ? false : true);

        mMaxIcon.setVisibility(suction == 1 ? View.VISIBLE : View.INVISIBLE);
        mMaxLayout.setEnabled(mMaxIcon.getVisibility() == View.VISIBLE ? false : true);
        return this;
    }
}
