/*
 * Adapts the four-level suction dialog to a layout with two stepped progress bars, one for suction
 * and one for mop water, each with a text label. Dragging the suction bar goes through the
 * inherited sendSuctionModeCmd. Dragging the water bar sends a water-level string and, on success,
 * tells the listener and redraws. Device updates redraw both bars, and spot mode locks the suction
 * bar at its highest level.
 */
package com.dortevex.renvevik.robovac.ui.view.t2150;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.device.robovac.RobovacT2270;
import com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar;

public class T2273SuctionDialogHelper extends T2257SuctionDialogHelper<RobovacT2270> {


    /**
     * Strings sent to and read from the device for the mop water level. Bar positions 0 to 3 map
     * onto them in this order.
     */
    protected static final String MOP_DRY = "Water_Speed_Off";
    protected static final String MOP_LOW_MOISTURE = "Water_Speed_Level1";
    protected static final String MOP_MIDDLE_MOISTURE = "Water_Speed_Level2";
    protected static final String MOP_HIGH_MOISTURE = "Water_Speed_Level3";

    protected static final int MOP_DRY_INDEX = 0;
    protected static final int MOP_LOW_MOISTURE_INDEX = 1;
    protected static final int MOP_MIDDLE_MOISTURE_INDEX = 2;
    protected static final int MOP_HIGH_MOISTURE_INDEX = 3;
    /**
     * These fields have no initializers on purpose. initData assigns them from the superclass
     * constructor, before this class's initializers would run, and an explicit "= null" would wipe
     * them.
     */
    private ZzcProgressBar mProgressBarSuction;
    private ZzcProgressBar mProgressBarWater;
    private TextView mSuctionLevelTv;
    private TextView mWaterLevelTv;

    public T2273SuctionDialogHelper(Activity activity, RobovacT2270 robovac) {
        super(activity, robovac);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.robovac_t2273_menu_suction_layout;
    }

    /**
     * Replaces the parent's setup entirely, so the row and icon lists stay empty here. This class
     * overrides setSuctionMode, so it never reads them.
     */
    @Override
    protected void initData(View rootView) {

        mProgressBarSuction = rootView.findViewById(R.id.progressBar_suction);
        mProgressBarSuction.setProgressListener((int progress, int level) -> onSuctionProgressChanged(progress, level));
        mProgressBarWater = rootView.findViewById(R.id.progressBar_water);
        mProgressBarWater.setProgressListener((int progress, int level) -> onWaterProgressChanged(progress, level));

        mSuctionLevelTv = rootView.findViewById(R.id.tv_suction_level);
        mWaterLevelTv = rootView.findViewById(R.id.tv_water_level);

        // Only the plain G40 code hides the water controls; G40 hybrid products keep them.
        if(ProductTypeUtils.isG40Product(mRobovac.getProductCode())){
            rootView.findViewById(R.id.ll_water_level_bar).setVisibility(View.GONE);
            rootView.findViewById(R.id.ll_water_level_text).setVisibility(View.GONE);
        }

        initBoostIq(R.id.suction_boost_iq_switch_view_2273);

        // Requires a non-null water level, since a switch on a null String throws
        // NullPointerException.
        initDataWaterLevel(((RobovacT2270) mRobovac).getStatus().getWaterLevel());
    }

    @Override
    protected Dialog initSuctionDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.DevicesSettingDialog);
        mRootView = LayoutInflater.from(activity).inflate(getLayoutId(), null, false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setContentView(mRootView);


        return dialog;
    }

    /**
     * The bar level is used directly as a suction index, so 0 to 3 mean quiet, standard, turbo and
     * max. The label changes at once, before the device confirms the speed.
     */
    private void onSuctionProgressChanged(int progress, int level) {
        sendSuctionModeCmd(level);
        updateSuctionLevelTv(level);
    }


    private void onWaterProgressChanged(int progress, int level) {
        changeWaterLevel(level);
    }

    /**
     * The label changes before the command completes. Levels outside 0 to 3 send nothing.
     */
    private void changeWaterLevel(int level) {
        if (level == 0) {
            sendMopWaterLevelCmd(MOP_DRY);
            mWaterLevelTv.setText(R.string.water_level_dry);
        } else if (level == 1) {
            sendMopWaterLevelCmd(MOP_LOW_MOISTURE);
            mWaterLevelTv.setText(R.string.mop_settings_mode_low);
        } else if (level == 2) {
            sendMopWaterLevelCmd(MOP_MIDDLE_MOISTURE);
            mWaterLevelTv.setText(R.string.mop_settings_mode_medium);
        } else if (level == 3) {
            sendMopWaterLevelCmd(MOP_HIGH_MOISTURE);
            mWaterLevelTv.setText(R.string.mop_settings_mode_high);
        }
    }

    private void initDataWaterLevel(String value) {
        LogUtil.d(TAG, "initDataWaterLevel:" + value);

        // An unknown string leaves both the bar and the label as they were.
        switch (value) {
            case MOP_DRY:
                mProgressBarWater.setProgress(0);
                mWaterLevelTv.setText(R.string.water_level_dry);
                break;
            case MOP_LOW_MOISTURE:
                mProgressBarWater.setProgress(1);
                mWaterLevelTv.setText(R.string.mop_settings_mode_low);
                break;
            case MOP_MIDDLE_MOISTURE:
                mProgressBarWater.setProgress(2);
                mWaterLevelTv.setText(R.string.mop_settings_mode_medium);
                break;
            case MOP_HIGH_MOISTURE:
                mProgressBarWater.setProgress(3);
                mWaterLevelTv.setText(R.string.mop_settings_mode_high);
                break;
        }
    }

    /**
     * 主推机器拖地出水状态
     */
    private void sendMopWaterLevelCmd(String level) {
        ((RobovacT2270) mRobovac).getController().sendMoppingWater(level, new ICmdCallback() {
            // On success, setWaterMode notifies the listener and redraws from the string that was
            // sent.
            @Override
            public void onSuccess() {
                LogUtil.e(TAG, "sendMopWaterLevelCmd onSuccess" + level);
                setWaterMode(level);
            }

            // On failure, the bar and label revert to the level in the device status, undoing the
            // optimistic label set in changeWaterLevel.
            @Override
            public void onError(String errorCode, String errorMsg) {
                EufyToast.showResource(mActivity, R.string.common_failed);
                initDataWaterLevel(((RobovacT2270) mRobovac).getStatus().getWaterLevel());
            }
        });
    }

    private void setWaterMode(String index) {
        LogUtil.d(this, "setWaterMode() waterLevel = " + index);
        if (mActivity == null) {
            return;
        }


        // Fires on every call, including each device update from onDataChanged, even when the
        // level has not changed.
        if (mListener != null) {
            mListener.onSuctionWaterChange(index);
        }


        initDataWaterLevel(index);
    }

    /**
     * Index order matches the parent's INDEX constants; values outside 0 to 3 leave the text
     * unchanged.
     */
    private void updateSuctionLevelTv(int index) {
        if (index == 0) {
            mSuctionLevelTv.setText(R.string.suction_quiet);
        } else if (index == 1) {
            mSuctionLevelTv.setText(R.string.suction_standard);
        } else if (index == 2) {
            mSuctionLevelTv.setText(R.string.suction_turbo);
        } else if (index == 3) {
            mSuctionLevelTv.setText(R.string.suction_max);
        }
    }

    @Override
    public void onDataChanged(RobovacT2270 data) {
        LogUtil.e(TAG, "onChange");
        // In spot mode the bar shows level 3 at 30% opacity. A touch listener that returns true
        // consumes every touch, so the bar cannot be dragged. Outside spot mode the bar is redrawn
        // from the speed, and a listener returning false lets touches through again.
        if (data.getStatus().isSpot()) {
            mProgressBarSuction.setAlpha(0.3f);
            mProgressBarSuction.setProgress(3);
            mSuctionLevelTv.setText(R.string.suction_max);//显示文案为最大档
            mProgressBarSuction.setOnTouchListener((v, event) -> true);
        } else {
            setSuctionMode(transformToIndex(data.getStatus().getSpeed()));
            mProgressBarSuction.setAlpha(1f);
            mProgressBarSuction.setOnTouchListener((v, event) -> false);
        }
        // The water level is synced on every update, whatever the spot state.
        setWaterMode(data.getStatus().getWaterLevel());
    }

    @Override
    public void setSuctionMode(int index) {
        LogUtil.d(this, "setSuctionMode() suctionMode = " + index);
        if (mActivity == null) {
            return;
        }

        // The bar is updated only while isRenderable returns true. The BoostIQ switch below is
        // synced either way.
        if (mProgressBarSuction.isRenderable()) {
            // Repeats the spot-mode lock, so an echo from a sent command cannot move the bar off
            // level 3 during spot cleaning.
            if (mRobovac.getStatus().isSpot()) {
                mProgressBarSuction.setAlpha(0.3f);
                mProgressBarSuction.setProgress(3);
                mSuctionLevelTv.setText(R.string.suction_max);//显示文案为最大档
                mProgressBarSuction.setOnTouchListener((v, event) -> true);
            } else {
                mProgressBarSuction.setProgress(index);
                updateSuctionLevelTv(index);
            }
        }

        // boost IQ
        mBoostIqView.setOpened(mRobovac.getStatus().getBoostIQ());
    }
}
