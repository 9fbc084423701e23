/*
 * Bottom-sheet dialog for choosing one of up to three water levels, reported as the codes 8, 9 and
 * 10, with cancel and OK buttons. Callers open it with show(int), which shows the window and then
 * marks the given level. A tap on a level row calls updateSuctionView, which records the code and
 * moves the check icon. OK passes the recorded code to the SuctionDoneListener given to the
 * constructor and dismisses, cancel only dismisses, and the third row appears only when isShowMax
 * is true.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.dialog;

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

public class RobovacScheduleWaterDialog extends Dialog implements View.OnClickListener {
    private ViewGroup mStandardLayout = null;
    private ViewGroup mTurboLayout = null;
    private ViewGroup mMaxLayout = null;

    private View mStandardIcon = null;
    private View mTurboIcon = null;
    private View mMaxIcon = null;
    private TextView mRoboSuctionsActionLabelTv;
    /**
     * Starts at 7, which matches no row, and OK reports 7 if neither show(int) nor a row tap has
     * changed it.
     */
    private int mSuctionType = 7;
    private SuctionDoneListener mDialogListener = null;

    public RobovacScheduleWaterDialog(@NonNull Context context, boolean isShowMax, SuctionDoneListener listener) {
        super(context, R.style.RobovacRoomSceduleDialog);
        mDialogListener = listener;
        View root = LayoutInflater.from(context).inflate(R.layout.robovac_layout_schedule_water_dialog, null);

        Window window = getWindow();
        // Bottom gravity with full width and wrap-content height puts the dialog along the lower
        // screen edge, and the style animates it in and out.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        setContentView(root);

        initView(root, isShowMax);
    }

    private void handlerOkClick() {
        // The listener is optional; with none, OK still dismisses but reports nothing.
        if (mDialogListener != null) {
            mDialogListener.onSuctionDone(mSuctionType);
        }
    }

    private void initView(View root, boolean isShowMax) {
        // The cancel, OK and two icon ids come from com.selmetro.smarthome.R, the rest from the
        // app's R. All must exist in this layout, or a later call on the null result throws.
        root.findViewById(com.selmetro.smarthome.R.id.suction_cancel).setOnClickListener(this);
        root.findViewById(com.selmetro.smarthome.R.id.suction_ok).setOnClickListener(this);

        mStandardLayout = root.findViewById(R.id.schedule_standard_layout);
        mTurboLayout = root.findViewById(R.id.schedule_turbo_layout);
        mMaxLayout = root.findViewById(R.id.schedule_max_layout);
        mRoboSuctionsActionLabelTv = root.findViewById(R.id.robo_main_suctions_action_label_tv);
        mStandardLayout.setOnClickListener(this);
        mTurboLayout.setOnClickListener(this);
        mMaxLayout.setOnClickListener(this);

        mStandardIcon = root.findViewById(com.selmetro.smarthome.R.id.schedule_standard_icon);
        mTurboIcon = root.findViewById(com.selmetro.smarthome.R.id.schedule_turbo_icon);
        mMaxIcon = root.findViewById(R.id.schedule_max_icon);

        // A hidden max row is GONE, so it takes no space, but its id was still looked up above and
        // must exist in the layout.
        mMaxLayout.setVisibility(isShowMax ? View.VISIBLE : View.GONE);
        TextView mStandarMain = root.findViewById(R.id.suction_standard_tv);
        TextView mTurboMain = root.findViewById(R.id.suction_turbo_tv);
        mRoboSuctionsActionLabelTv.setText(R.string.mode_water_level);
        // Row labels become low, medium and high only in the three-row case; with two rows they
        // keep the layout's own text.
        if (isShowMax) {
            TextView mRoboSuctionsLabel = root.findViewById(R.id.suction_max_tv);
            mStandarMain.setText(R.string.mop_settings_mode_low);
            mTurboMain.setText(R.string.mop_settings_mode_medium);
            mRoboSuctionsLabel.setText(R.string.mop_settings_mode_high);
        }
    }

    /**
     * Shows only the icon of the row matching type and disables that row, so tapping the current
     * level does nothing, while the other rows stay enabled. Example: type 9 shows the turbo icon,
     * disables turbo and leaves standard and max tappable. Any other value, such as 7, hides all
     * icons and enables all rows, yet is still stored and reported on OK. INVISIBLE keeps each
     * icon's space, so rows do not shift.
     */
    private void updateSuctionView(int type) {
        mSuctionType = type;
        mStandardIcon.setVisibility(type == 8 ? View.VISIBLE : View.INVISIBLE);
        mStandardLayout.setEnabled(mStandardIcon.getVisibility() == View.VISIBLE ? false : true);
        mTurboIcon.setVisibility(type == 9 ? View.VISIBLE : View.INVISIBLE);
        mTurboLayout.setEnabled(mTurboIcon.getVisibility() == View.VISIBLE ? false : true);
        mMaxIcon.setVisibility(type == 10 ? View.VISIBLE : View.INVISIBLE);
        mMaxLayout.setEnabled(mMaxIcon.getVisibility() == View.VISIBLE ? false : true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Row taps only change the selection; nothing reaches the listener until OK.
        if (view.getId() == R.id.schedule_standard_layout) {
            updateSuctionView(8);
        } else if (view.getId() == R.id.schedule_turbo_layout) {
            updateSuctionView(9);
        } else if (view.getId() == R.id.schedule_max_layout) {
            updateSuctionView(10);
        } else if (view.getId() == com.selmetro.smarthome.R.id.suction_cancel) {
            dismiss();
        } else if (view.getId() == com.selmetro.smarthome.R.id.suction_ok) {
            // The listener is called before dismiss, with mSuctionType holding the current choice.
            handlerOkClick();
            dismiss();
        }
    }

    @Override
    @Deprecated
    public void show() {
        super.show();
    }

    /**
     * Preferred entry point: for example, show(10) opens the dialog with the max row marked and
     * disabled.
     */
    public void show(int suctionType) {
        show();
        updateSuctionView(suctionType);
    }


    public interface SuctionDoneListener {
        void onSuctionDone(int suctionType);
    }
}
