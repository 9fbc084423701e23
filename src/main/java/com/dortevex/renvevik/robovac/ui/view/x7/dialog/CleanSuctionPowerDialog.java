/*
 * A full-width dialog anchored to the bottom that warns before suction power is raised, to max or
 * to turbo depending on the flag passed to show(boolean). Pressing either button posts a
 * TipMessageBean on the "ROBOVAC_SUCTION_POWER_TIP_SHOW_CLICK" LiveEventBus channel and then
 * dismisses the dialog. The bean carries the remind checkbox state, which button was pressed and
 * the max flag. If the checkbox is ticked on submit, the dialog also records in shared preferences
 * that the control prompt was shown for this user and device.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.core2.storage.sharePref.SpHelper;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum;

/**
 * description :吸力模式提示dialog
 */
public class CleanSuctionPowerDialog extends Dialog implements View.OnClickListener {

    private CheckBox cbRemind;
    private Button btnCancel;
    private Button btnSubmit;
    private TextView tvContent;

    private String mDeviceId;
    /**
     * Set by show(boolean) and sent back in each TipMessageBean, so receivers know which warning
     * was answered.
     */
    private boolean mIsMaxSuction;

    //定义全局的回调函数引用
    public CleanSuctionPowerListener suctionPowerListener;

    protected RobovacCleanModeEnum mCleanMode = RobovacCleanModeEnum.auto;

    /**
     * The window's gravity, animation, zero decor padding and match-parent width are set before
     * setContentView. initView then binds the inflated views. The binding must happen here because
     * show(boolean) writes to tvContent.
     */
    public CleanSuctionPowerDialog(@NonNull Context context,@NonNull String deviceId) {
        super(context, R.style.CleanModeSelectionDialog);
        mDeviceId = deviceId;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.robovac_layout_suction_power_dialog, null);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        setContentView(view);
        initView();
    }


    private void initView(){
        cbRemind = (CheckBox) this.findViewById(R.id.cbRemind);
        btnCancel = (Button) this.findViewById(R.id.btnCancel);
        btnSubmit = (Button) this.findViewById(R.id.btnSubmit);
        tvContent = (TextView) this.findViewById(R.id.tvContent);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // Cancel never stores the prompt flag, even with the box ticked. It only reports
                // the checkbox state with isSubmit set to false.
                boolean isCheck = cbRemind.isChecked();
                TipMessageBean tipMessageBean = new TipMessageBean(isCheck,false, mIsMaxSuction);
                LiveEventBus.get("ROBOVAC_SUCTION_POWER_TIP_SHOW_CLICK").post(tipMessageBean);
                dismiss();
                break;
            case R.id.btnSubmit:
                boolean isCheckSubmit = cbRemind.isChecked();
                // Only a ticked box on submit records the prompt as shown, keyed by the current
                // user's id and this device id.
                if (isCheckSubmit) {
                    UserBean user = UserBean.getUserBean();
                    SpHelper.setControlPromptShown(user.realmGet$id(), mDeviceId);
                }
                TipMessageBean tipMessageSuccess = new TipMessageBean(isCheckSubmit,true, mIsMaxSuction);
                LiveEventBus.get("ROBOVAC_SUCTION_POWER_TIP_SHOW_CLICK").post(tipMessageSuccess);
                dismiss();
                break;
        }
    }

    public void setCleanMode(RobovacCleanModeEnum cleanEnum){
        mCleanMode = cleanEnum;
    }

    public void setSuctionPowerListener(CleanSuctionPowerListener listener) {
        suctionPowerListener = listener;
    }

    public interface CleanSuctionPowerListener {
        void cleanSuctionPowerClick(boolean isSuctionPowerMax);
    }

    /**
     * Use this overload instead of plain show() so that the message text and mIsMaxSuction are
     * set. True shows the max-suction text and false shows the turbo text.
     */
    public void show(boolean isMaxSuction){
        mIsMaxSuction = isMaxSuction;
        if (isMaxSuction){
            tvContent.setText(R.string.dialog_suction_to_max);
        }else {
            tvContent.setText(R.string.dialog_suction_to_turbo);
        }
        super.show();
    }

    /**
     * The event bus payload. isCheck is the remind checkbox state, isSubmit is true for the submit
     * button and false for cancel, and isMax repeats the value passed to show. As a non-static
     * inner class, each instance keeps a reference to its dialog.
     */
    public class TipMessageBean{
        public boolean isCheck;
        public boolean isSubmit;
        public boolean isMax;

        public TipMessageBean(boolean isCheck, boolean isSubmit, boolean isMax) {
            this.isCheck = isCheck;
            this.isSubmit = isSubmit;
            this.isMax = isMax;
        }
    }
}
