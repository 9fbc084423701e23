/*
 * A bottom-anchored dialog for choosing a general or customized cleaning mode, switching between
 * sweep-and-mop and sweep-only, and setting suction and water levels on two ZzcProgressBar
 * sliders. Callers set the device info, listeners and clean mode, then call initData with the view
 * model and status before showDialog, because showDialog and most handlers read mStatus and
 * mViewModel. Slider moves go through the progress listeners into changeSeekBarThumbCleanLevel or
 * changeSeekBarThumbWaterLevel, which write a level string to the view model and update the label.
 * mContinue comes from showDialog's first flag and, when true, blocks mode switches with a toast.
 * A slider is locked by a touch listener that returns true and unlocked by one that returns false.
 */
package com.dortevex.renvevik.robovac.ui.view.x7.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranetor.ui.widget.MyRadioButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.robovac.ui.view.RobovacCleanModeEnum;
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.T218XRobovacViewModel;
import com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar;
import com.dortevex.lib_tuya.model.robovac.T218XRobovacStatus;
import com.dortevex.lib_tuya.model.robovac.TuyaRobovacStatus;

/**
 * Holds view references found once in initView, plus flags that showDialog sets before each
 * display; show() and initDataState read those flags to choose which panel and header are visible.
 */
public class CleaningModeSelectionDialog extends Dialog implements View.OnClickListener {
    private MyRadioButton choose_mode_general_rb;
    private MyRadioButton mode_customize_rb;
    private LinearLayout choose_mode_general_ll;
    private LinearLayout choose_mode_customrize_ll;
    private RelativeLayout choose_mode_customized_clean_mode_rl;//进入定制化清洁界面
    private RelativeLayout choose_model_cleaning_order_rl;//进入清洁顺序界面

    private LinearLayout choose_model_start_fl;
    private LinearLayout choose_model_rerady_fl;
    private LinearLayout choose_model_sterilize_fl;
    private ImageView choose_model_start_iv;
    private ImageView choose_model_rerady_iv;
    private ImageView choose_model_sterilize_iv;
    private ImageView clean_mode_problem_iv;

    private ZzcProgressBar progressBar_modle_water;
    private ZzcProgressBar progressBar_modle_claen;
    private TextView tv4;

    private TextView dialog_choose_mode_clean_level_tv;
    private TextView dialog_choose_mode_water_level_tv;
    private TextView water_level_mop_not_installed_tv;

    private RadioGroup rgChooseMode;
    private RelativeLayout dialog_rl;

    private Context mContext;
    private String mProductCode;
    private String mDeviceId;
    private boolean isEditAble;
    /**
     * Null until initData runs; the click handlers, slider callbacks and showDialog all
     * dereference it, so initData must be called first.
     */
    private T218XRobovacViewModel mViewModel = null;
    private ICleaningModeListener listener;

    private LinearLayout ll_water;
    private LinearLayout ll_cleanmodel;
    private LinearLayout llTitle;
    private boolean isGoThereRunning;
    /**
     * Starts false and is not assigned anywhere in this class; onCleanLevelTouch and the
     * sweep-and-mop click branch read it to decide whether the suction slider is frozen.
     */
    private boolean spotclean = false;//点遍清洁

    /**
     * Chooses which panel show() reveals in auto or room mode: the customize panel when true, the
     * general panel when false.
     */
    public boolean isCustomMode;
    /**
     * When false, show() hides the water row and its title, and showDialog uses the alternate note
     * text in tv4.
     */
    public boolean isSuportWaterMop = true;
    public CleanModeListener cleanModeListener;
    private T218XRobovacStatus mStatus;
    /**
     * True when showDialog was called with first set to false; while true, the mode buttons and
     * the customize and order rows show the cannot-change toast instead of acting.
     */
    private boolean mContinue;

    /**
     * Defaults to auto; show(), initDataState, initDataStatetwo and the event report tag all read
     * it, so set it with setCleanMode before showDialog.
     */
    protected RobovacCleanModeEnum mCleanMode  = RobovacCleanModeEnum.auto;

    /**
     * The window is configured before setContentView: anchored to the bottom, using the
     * edit-schedule animation, full width and content height.
     */
    public CleaningModeSelectionDialog(@NonNull Context context) {
        super(context, R.style.CleanModeSelectionDialog);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.robovac_layout_choose_mode_dialog, null);

        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        // Zeroing the decor view padding removes the dialog's default insets so the MATCH_PARENT
        // width reaches both screen edges.
        mWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);

        setContentView(view);
        // Runs after setContentView because Dialog.findViewById looks up views in the content that
        // was just set.
        initView();
    }

    private void initView() {
        choose_mode_general_rb = findViewById(R.id.choose_mode_general_rb);
        mode_customize_rb = findViewById(R.id.mode_customize_rb);
        choose_mode_general_ll = findViewById(R.id.choose_mode_general_ll);
        choose_mode_customrize_ll = findViewById(R.id.choose_mode_customrize_ll);
        choose_mode_customized_clean_mode_rl = findViewById(R.id.choose_mode_customized_clean_mode_rl);
        choose_model_cleaning_order_rl = findViewById(R.id.choose_model_cleaning_order_rl);
        rgChooseMode = findViewById(R.id.rgChooseMode);
        choose_model_start_fl = findViewById(R.id.choose_model_start_fl);
        choose_model_rerady_fl = findViewById(R.id.choose_model_rerady_fl);
        choose_model_sterilize_fl = findViewById(R.id.choose_model_sterilize_fl);
        choose_model_start_iv = findViewById(R.id.choose_model_start_iv);
        choose_model_rerady_iv = findViewById(R.id.choose_model_rerady_iv);
        choose_model_sterilize_iv = findViewById(R.id.choose_model_sterilize_iv);
        clean_mode_problem_iv = findViewById(R.id.clean_mode_problem_iv);
        progressBar_modle_water = findViewById(R.id.progressBar_modle_water);
        progressBar_modle_claen = findViewById(R.id.progressBar_modle_clean);
        tv4 = findViewById(R.id.tv4);

        dialog_choose_mode_clean_level_tv = findViewById(R.id.dialog_choose_mode_clean_level_tv);
        dialog_choose_mode_water_level_tv = findViewById(R.id.dialog_choose_mode_water_level_tv);
        water_level_mop_not_installed_tv = findViewById(R.id.water_level_mop_not_installed_tv);
        dialog_rl = findViewById(R.id.dialog_rl);
        ll_water = findViewById(com.selmetro.smarthome.R.id.ll_water);
        llTitle = findViewById(R.id.llTitle);
        ll_cleanmodel = findViewById(R.id.ll_cleanmodel);

        choose_mode_general_rb.setOnClickListener(this);
        mode_customize_rb.setOnClickListener(this);
        choose_mode_customized_clean_mode_rl.setOnClickListener(this);
        choose_model_cleaning_order_rl.setOnClickListener(this);

        choose_model_start_iv.setOnClickListener(this);
        choose_model_rerady_iv.setOnClickListener(this);
        choose_model_sterilize_iv.setOnClickListener(this);
        clean_mode_problem_iv.setOnClickListener(this);

        // The slider listeners are registered only once; they call into mViewModel when they fire,
        // which is why the view model must already be set when the user drags a slider.
        changeSeekBarwater();
        changeSeekBarpower();

        // A click on the RadioGroup itself always shows the cannot-change toast; its buttons have
        // their own listeners in onClick that handle real mode changes.
        rgChooseMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCannotChangeModeToast(v);
            }
        });

    }

    public void setCleanMode(RobovacCleanModeEnum cleanMode) {
        this.mCleanMode = cleanMode;
    }

    public void setCustomMode(boolean isCustomMode) {
        this.isCustomMode = isCustomMode;
    }

    public void setCleanModeListener(CleanModeListener listener){
        this.cleanModeListener = listener;
    }

    /**
     * Used only as the product and device fields of the suction-change click report.
     */
    public void setDeviceInfo(String deviceId,String productCode){
        mDeviceId = deviceId;
        mProductCode = productCode;
    }

    /**
     * Mode buttons and the customize and order rows are guarded by mContinue; the sweep-and-mop
     * and sweep icons are not, and they change the view model right away.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choose_mode_general_rb:
                // While continuing, the customize button text is set to #989B9E and nothing else
                // changes, so the current mode stays selected.
                if (mContinue) {
                    mode_customize_rb.setTextColor(Color.parseColor("#989B9E"));
                    EufyToast.show(mContext, mContext.getString(R.string.toast_cleaning_cannot_change_mode));
                } else {
                    mode_customize_rb.setTextColor(Color.parseColor("#FFFFFF"));
                    choose_mode_general_rb.setChecked(true);
                    choose_mode_general_ll.setVisibility(View.VISIBLE);
                    choose_mode_customrize_ll.setVisibility(View.GONE);
                    // Reports false for the general mode; the customize branch below reports true.
                    cleanModeListener.cleanModeClick(false);
                }
                break;
            case R.id.mode_customize_rb:
                if (mContinue){
                    EufyToast.show(mContext, mContext.getString(R.string.toast_cleaning_cannot_change_mode));
                } else {
                    mode_customize_rb.setChecked(true);
                    choose_mode_general_ll.setVisibility(View.GONE);
                    choose_mode_customrize_ll.setVisibility(View.VISIBLE);
                    cleanModeListener.cleanModeClick(true);
                }
                break;
            case R.id.choose_mode_customized_clean_mode_rl://选择定制清洁
                if (mContinue){
                    EufyToast.show(mContext, mContext.getString(R.string.toast_cleaning_cannot_change_mode));
                } else if (listener != null) {
                    // Passes the id of the view model's robovac so the receiver can open the
                    // customized-clean screen for that device; nothing happens if no listener is
                    // set.
                    listener.onCleaningMode(CleaningModeSelectionDialog.this,v,mViewModel.mRobovac.getId());
                }
                break;
            case R.id.choose_model_cleaning_order_rl://选择清洁顺序
                if (mContinue){
                    EufyToast.show(mContext, mContext.getString(R.string.toast_cleaning_cannot_change_mode));
                } else if (listener != null) {
                    listener.onCleaningOrder(CleaningModeSelectionDialog.this,v,mViewModel.mRobovac.getId());
                }
                break;
            // Sweep-and-mop: marks the first frame as checked and clears the other two, then
            // reports status 1 and stores SweepMop in the view model.
            case R.id.choose_model_start_iv://吸拖一体
                choose_model_start_fl.setBackgroundResource(R.drawable.ic_icon_x7_checked_bg);
                choose_model_rerady_fl.setBackgroundResource(R.drawable.ic_icon_x7_unchecked_bg);
                choose_model_sterilize_fl.setBackgroundResource(R.drawable.ic_icon_x7_unchecked_bg);
                if (spotclean == true){
                    ll_cleanmodel.setAlpha(.5f);
                    dialog_choose_mode_clean_level_tv.setTextColor(Color.parseColor("#989B9E"));
                }else {
                    ll_cleanmodel.setAlpha(1.0f);
                    dialog_choose_mode_clean_level_tv.setTextColor(Color.parseColor("#14e0d0"));
                }


                // The same alpha and color as the spotclean false branch are applied again here,
                // after the if/else.
                ll_cleanmodel.setAlpha(1.0f);
                dialog_choose_mode_clean_level_tv.setTextColor(Color.parseColor("#14e0d0"));
                if (listener != null) {
                    listener.onCleaningModeStatus(CleaningModeSelectionDialog.this,1);
                }
                mViewModel.setCleanModeLevel("SweepMop");

                // Routes suction slider touches through onCleanLevelTouch, which returns
                // spotclean; while it is false the slider handles touches and can be dragged
                // again.
                progressBar_modle_claen.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return onCleanLevelTouch( v,  event);
                    }
                });
                break;
            // Sweep-only: swaps the icon, marks the middle frame as checked, reports status 2 and
            // stores Sweep.
            case R.id.choose_model_rerady_iv://扫地模式
                choose_model_rerady_iv.setImageResource(R.drawable.ic_icon_x7start_clean);
                choose_model_start_fl.setBackgroundResource(R.drawable.ic_icon_x7_unchecked_bg);
                choose_model_rerady_fl.setBackgroundResource(R.drawable.ic_icon_x7_checked_bg);
                choose_model_sterilize_fl.setBackgroundResource(R.drawable.ic_icon_x7_unchecked_bg);
                if (listener != null) {
                    listener.onCleaningModeStatus(CleaningModeSelectionDialog.this,2);
                }
                //默认修改扫地模式的时候关掉拖布
                mViewModel.setCleanModeLevel("Sweep");

                // Returning true consumes every touch, so the suction slider cannot be dragged in
                // sweep-only mode; the row below is drawn at half alpha to match.
                progressBar_modle_claen.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                ll_cleanmodel.setAlpha(.5f);
                dialog_choose_mode_clean_level_tv.setTextColor(Color.parseColor("#989B9E"));
                break;
            // Clicks on the sterilize and problem icons do nothing.
            case R.id.choose_model_sterilize_iv:
                break;
            case R.id.clean_mode_problem_iv:

                break;
            default:break;
        }
    }

    private void changeSeekBarpower() {
        // The listener passes two ints; applySuctionProgress decides which of them becomes the
        // applied suction level.
        progressBar_modle_claen.setProgressListener((cleanLeve,aa) -> {
            applySuctionProgress(cleanLeve,aa);
        });
    }

    private void changeSeekBarwater() {
        // Only the second value decides the water level; the first is ignored by
        // changeSeekBarThumbWaterLevel.
        progressBar_modle_water.setProgressListener((cleanLeve,water) -> {
            changeSeekBarThumbWaterLevel(cleanLeve,water);
        });
    }

    /**应用电力进度*/
    private void applySuctionProgress(int cleanLeve,int aa) {
        // If the second value is above the first and at least 2, the bar is set back to the first
        // value and that level is applied; for example (1,3) applies Standard and posts true,
        // (1,2) applies Standard and posts false, and (3,1) falls to the else branch and applies
        // Standard from the second value.
        if(cleanLeve < aa && aa >= 2) {
            progressBar_modle_claen.setProgress(cleanLeve);
            changeSeekBarThumbCleanLevel(cleanLeve);
            if(aa > 2) {
                // Posts on the LiveEventBus channel so any observer of the suction tip can show it
                // (true) or hide it (false).
                LiveEventBus.get("ROBOVAC_SUCTION_POWER_TIP_SHOW_NOTYFY").post(true);
            } else {
                LiveEventBus.get("ROBOVAC_SUCTION_POWER_TIP_SHOW_NOTYFY").post(false);
            }
        } else {
            changeSeekBarThumbCleanLevel(aa);
        }
    }

    /**
     * 修改清洁强度
     */
    private void changeSeekBarThumbCleanLevel(int cleanLevel) {
        // Maps slider index 0..3 to Quiet, Standard, Turbo and Max, and reports index plus one
        // ("1".."4"); any other value changes nothing and reports nothing.
        if (cleanLevel == 0) {

            mViewModel.setCleanLevelLevel("Quiet");
            dialog_choose_mode_clean_level_tv.setText(R.string.suction_quiet);
            t226XClickReport("1");
        } else if (cleanLevel == 1) {

            mViewModel.setCleanLevelLevel("Standard");
            dialog_choose_mode_clean_level_tv.setText(R.string.suction_standard);
            t226XClickReport("2");
        } else if (cleanLevel == 2) {

            mViewModel.setCleanLevelLevel("Turbo");
            dialog_choose_mode_clean_level_tv.setText(R.string.suction_turbo);
            t226XClickReport("3");
        } else if (cleanLevel == 3) {

            mViewModel.setCleanLevelLevel("Max");
            dialog_choose_mode_clean_level_tv.setText(R.string.suction_max);
            t226XClickReport("4");
        }
    }

    /**
     * Only park is used: 1 maps to Mid, 2 maps to High, and anything else, including 0 or
     * out-of-range values, maps to Low. These positions match the indices set in
     * initDataWaterLevel.
     */
    private void changeSeekBarThumbWaterLevel(int progress, int park) {

        if (park == 1) {
            mViewModel.setWaterLevel("Mid");
            dialog_choose_mode_water_level_tv.setText(R.string.mop_settings_mode_medium);
        } else if (park == 2) {
            mViewModel.setWaterLevel("High");
            dialog_choose_mode_water_level_tv.setText(R.string.mop_settings_mode_high);
        } else {
            mViewModel.setWaterLevel("Low");
            dialog_choose_mode_water_level_tv.setText(R.string.mop_settings_mode_low);
        }

    }

    /**为 true 时吸力设为 Max，否则设为 Turbo*/
    public void setSuctionLevel(boolean isSwitch){
        // Bar positions 3 and 2 match the Max and Turbo indices used in initDatacleanLevel; unlike
        // the slider path, no click event is reported here.
        if(isSwitch) {
            mViewModel.setCleanLevelLevel("Max");
            dialog_choose_mode_clean_level_tv.setText(R.string.suction_max);
            progressBar_modle_claen.setProgress(3);
        } else {
            mViewModel.setCleanLevelLevel("Turbo");
            dialog_choose_mode_clean_level_tv.setText(R.string.suction_turbo);
            progressBar_modle_claen.setProgress(2);
        }
    }

    private void showCannotChangeModeToast(View v) {
        EufyToast.show(mContext, mContext.getString(R.string.toast_cleaning_cannot_change_mode));
    }

    private void getSpotClean() {//点遍清洁时吸力不可调节
        // A touch listener that always returns true freezes the suction slider; the row is drawn
        // at half alpha and the label is set to #989B9E. initDataStatetwo calls this for the
        // go-to-position case.
        progressBar_modle_claen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ll_cleanmodel.setAlpha(.5f);
        dialog_choose_mode_clean_level_tv.setTextColor(Color.parseColor("#989B9E"));
    }

    /**
     * Returns spotclean as the consumed flag: when true the touch is swallowed, the label is
     * forced to Max and the row is dimmed; when false the slider receives the touch and the row is
     * shown at full alpha.
     */
    private boolean onCleanLevelTouch(View v, MotionEvent event) {
        if (spotclean == true){
            dialog_choose_mode_clean_level_tv.setText(R.string.suction_max);
            ll_cleanmodel.setAlpha(.5f);
            dialog_choose_mode_clean_level_tv.setTextColor(Color.parseColor("#989B9E"));
        }else {
            ll_cleanmodel.setAlpha(1.0f);
            dialog_choose_mode_clean_level_tv.setTextColor(Color.parseColor("#14e0d0"));
        }
        return spotclean;
    }

    private void getmopTankrBack() {//装了拖布时：可调节水量
        // Returning false lets the water slider handle touches again; the level label is shown and
        // the mop-not-installed note is hidden.
        progressBar_modle_water.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ll_water.setAlpha(1.0f);
        dialog_choose_mode_water_level_tv.setVisibility(View.VISIBLE);
        water_level_mop_not_installed_tv.setVisibility(View.GONE);
        dialog_choose_mode_water_level_tv.setTextColor(Color.parseColor("#14e0d0"));
    }

    private void getmopTankremove() {//没有拖布时：不可调节水量
        // Called from initData and showDialog when the status reports no mop; the slider is
        // frozen, the level label is replaced by the mop-not-installed note, and the label color
        // is set to #ff5454.
        progressBar_modle_water.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ll_water.setAlpha(.5f);
        dialog_choose_mode_water_level_tv.setVisibility(View.GONE);
        water_level_mop_not_installed_tv.setVisibility(View.VISIBLE);
        dialog_choose_mode_water_level_tv.setTextColor(Color.parseColor("#ff5454"));
    }

    @SuppressLint("ResourceAsColor")
    private void initDataState() {
        // Read once here, and only its isRunning() is used in the Running branch; the work mode
        // string is read again through the view model below.
        TuyaRobovacStatus status = mViewModel.mRobovac.getStatus();
        // Zone and go-to-position cleans always show the general panel with the header hidden,
        // regardless of isEditAble.
        if(mCleanMode == RobovacCleanModeEnum.zone || mCleanMode== RobovacCleanModeEnum.goToPos){
            dialog_rl.setVisibility(View.GONE);//顶部的叉叉箭头
            choose_mode_customrize_ll.setVisibility(View.GONE);
            choose_mode_general_ll.setVisibility(View.VISIBLE);
        } else {
            if(isEditAble){
                dialog_rl.setVisibility(View.VISIBLE);//顶部的叉叉箭头
            } else {
                dialog_rl.setVisibility(View.GONE);//顶部的叉叉箭头
            }
            choose_mode_general_rb.setChecked(true);
            choose_mode_general_ll.setVisibility(View.VISIBLE);//自动清洁界面---左
            choose_mode_customrize_ll.setVisibility(View.GONE);//自动清洁界面--右
            String workMode = mViewModel.mRobovac.getStatus().getWorkModeStr();
            LogUtil.e("----","-----workModeStr" + workMode);
            // The comparison ignores case, so any casing of Running counts as running; any other
            // value, including null, leaves both rows enabled at full alpha.
            if (!"Running".equalsIgnoreCase(workMode)) {//非执行状态，可以修改
                choose_model_cleaning_order_rl.setAlpha(1.0f);
                choose_mode_customized_clean_mode_rl.setAlpha(1.0f);
                choose_model_cleaning_order_rl.setEnabled(true);
                choose_mode_customized_clean_mode_rl.setEnabled(true);
            } else { // 运行状态
                // Both running branches show the toast. When isRunning() is true, only the
                // customize text is set to #989B9E; otherwise the general text is set to that
                // color and the order and customize rows are disabled at half alpha.
                if ( status.isRunning()){
                    EufyToast.show(mContext, mContext.getString(R.string.toast_cleaning_cannot_change_mode));
                    mode_customize_rb.setTextColor(Color.parseColor("#989B9E"));
                } else {
                    EufyToast.show(mContext, mContext.getString(R.string.toast_cleaning_cannot_change_mode));
                    choose_mode_general_rb.setTextColor(Color.parseColor("#989B9E"));
                    choose_model_cleaning_order_rl.setAlpha(.5f);
                    choose_mode_customized_clean_mode_rl.setAlpha(.5f);
                    choose_model_cleaning_order_rl.setEnabled(false);
                    choose_mode_customized_clean_mode_rl.setEnabled(false);
                }
            }
        }

    }


    /**
     * 初始化 选择按钮状态 如果有  按钮
     */
    private void initDataStatetwo() {
        // When go-there is not running, suction is restored from the view model and the slider is
        // unlocked. When it is running, goToPos locks the slider and any other mode goes through
        // initDataState.
        if (!isGoThereRunning) {
            initDatacleanLevel( mViewModel.getCleanLevelLevel());
            progressBar_modle_claen.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });


            ll_cleanmodel.setAlpha(1.0f);
            dialog_choose_mode_clean_level_tv.setTextColor(Color.parseColor("#14e0d0"));

        } else {
            if (mCleanMode == RobovacCleanModeEnum.goToPos){
                getSpotClean();
            }else {
                initDataState();
            }
        }
    }

    /**
     * 根据水量等级初始化水量进度
     */
    private void initDataWaterLevel(String waterLevel) {
        // Low maps to 0, Mid to 1 and High to 2, matching changeSeekBarThumbWaterLevel; any
        // unrecognized string falls through to Low.
        switch (waterLevel) {
            case "Mid":
                progressBar_modle_water.setProgress(1);
                dialog_choose_mode_water_level_tv.setText(R.string.mop_settings_mode_medium);
                break;
            case "High":
                progressBar_modle_water.setProgress(2);
                dialog_choose_mode_water_level_tv.setText(R.string.mop_settings_mode_high);
                break;
            case "Low":
            default:
                progressBar_modle_water.setProgress(0);
                dialog_choose_mode_water_level_tv.setText(R.string.mop_settings_mode_low);
                break;
        }
    }

    /**
     * Holds the index last applied by initDatacleanLevel; an unrecognized level string leaves it
     * unchanged.
     */
    private int defaultSuctionIndex = 0;

    /**
     * 根据吸力等级初始化吸力进度
     */
    private void initDatacleanLevel(String  clean) {
        // Quiet, Standard, Turbo and Max map to 0..3, the same indices
        // changeSeekBarThumbCleanLevel reads back; an unrecognized string leaves the bar, the
        // label and defaultSuctionIndex as they were.
        switch (clean) {
            case "Quiet":
                progressBar_modle_claen.setProgress(0);
                dialog_choose_mode_clean_level_tv.setText(R.string.suction_quiet);
                defaultSuctionIndex = 0;
                break;
            case "Standard":
                progressBar_modle_claen.setProgress(1);
                dialog_choose_mode_clean_level_tv.setText(R.string.suction_standard);
                defaultSuctionIndex = 1;
                break;
            case "Turbo":
                progressBar_modle_claen.setProgress(2);
                dialog_choose_mode_clean_level_tv.setText(R.string.suction_turbo);
                defaultSuctionIndex = 2;
                break;
            case "Max":
                progressBar_modle_claen.setProgress(3);
                dialog_choose_mode_clean_level_tv.setText(R.string.suction_max);
                defaultSuctionIndex = 3;
                break;
            default:
                break;

        }
    }

    @Override
    public void show() {
        // Only auto and room modes honour isEditAble and isCustomMode; every other mode shows the
        // general panel without the header.
        if(RobovacCleanModeEnum.auto==mCleanMode || RobovacCleanModeEnum.room ==mCleanMode) {
            if(isEditAble) {
                dialog_rl.setVisibility(View.VISIBLE);//顶部的叉叉箭头
            } else {
                dialog_rl.setVisibility(View.GONE);//顶部的叉叉箭头
            }
            if(isCustomMode){
                mode_customize_rb.setChecked(true);
                choose_mode_general_ll.setVisibility(View.GONE);//自动清洁界面---左
                choose_mode_customrize_ll.setVisibility(View.VISIBLE);//自动清洁界面--右
            } else {
                choose_mode_general_rb.setChecked(true);
                choose_mode_general_ll.setVisibility(View.VISIBLE);//自动清洁界面---左
                choose_mode_customrize_ll.setVisibility(View.GONE);//自动清洁界面--右
                // In the general panel the customize text is set to #989B9E while continuing and
                // #FFFFFF otherwise, the same colors the general-button click applies.
                if (mContinue) {
                    mode_customize_rb.setTextColor(Color.parseColor("#989B9E"));
                } else {
                    mode_customize_rb.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        } else {
            dialog_rl.setVisibility(View.GONE);//顶部的叉叉箭头
            choose_mode_general_ll.setVisibility(View.VISIBLE);//自动清洁界面---左
            choose_mode_customrize_ll.setVisibility(View.GONE);//自动清洁界面--右
        }

        if (isSuportWaterMop) {
            ll_water.setVisibility(View.VISIBLE);
            llTitle.setVisibility(View.VISIBLE);
        } else {
            ll_water.setVisibility(View.GONE);
            llTitle.setVisibility(View.GONE);
        }
        // The base show() runs last so the panel, header and water row visibility is already final
        // when the window appears.
        super.show();
    }

    /**
     * onCleaningModeStatus receives 1 for sweep-and-mop and 2 for sweep-only; the other two
     * callbacks receive the robovac id from the view model.
     */
    public interface ICleaningModeListener{
        void onCleaningMode(CleaningModeSelectionDialog dialog, View v,String deviceId);
        void onCleaningOrder(CleaningModeSelectionDialog dialog, View v,String deviceId);

        void onCleaningModeStatus(CleaningModeSelectionDialog dialog, int status);
    }

    /**
     * Must run before showDialog, which dereferences mStatus. A missing mop locks the water slider
     * here, but a present mop is only unlocked later by showDialog.
     */
    public void initData(T218XRobovacViewModel viewModel,T218XRobovacStatus status) {
        mViewModel = viewModel;
        mStatus =status;
        LogUtil.dpMessage( "DP129  有无拖布 ="+mStatus.isMop());
        if (!mStatus.isMop()){
            getmopTankremove();
        }
        // Brings both sliders and labels in line with the levels already stored in the view model.
        if(mViewModel != null) {
            initDataWaterLevel(mViewModel.waterLevel());
            initDatacleanLevel(mViewModel. getCleanLevelLevel());
        }
    }

    public void setListener(ICleaningModeListener listener) {
        this.listener = listener;
    }

    /**
     * 上传埋点
     * @param level
     */
    private void t226XClickReport(String level) {
        // 日志埋点:清扫模式修改
        EufyEventReport.reportClickEvent("DEVICE_CONTROL",
                "DEVICE_CONTROL_MODE_CHANGE", mCleanMode.toString() + "," + level, mProductCode, mDeviceId);
    }

    /**
     * Receives true when the customize button is accepted and false for the general button.
     */
    public interface CleanModeListener{
        void cleanModeClick(boolean mode);
    }

    /**
     * The order of steps matters: the mop state is applied first, then the three flags are stored,
     * and only then do updatepiontname and initDataStatetwo read isEditAble, isGoThereRunning and
     * mContinue. For example, first=true gives mContinue=false, so mode switches are allowed.
     */
    public void showDialog(boolean first,boolean sLock,boolean isGoThereRunning) {
        if (! mStatus.isMop()){
            getmopTankremove();
        }
        else {
            getmopTankrBack();
        }
        // A first display allows changes; any later call with first=false makes the mode buttons
        // and rows refuse changes.
        mContinue = !first;
        this.isEditAble = sLock;
        this.isGoThereRunning = isGoThereRunning;
        updatepiontname();
        // Both radio buttons receive the same flag, so their own behaviour matches this dialog's
        // guard.
        mode_customize_rb.setmContinue(mContinue);
        choose_mode_general_rb.setmContinue(mContinue);
        // Runs after isGoThereRunning is assigned, because it decides whether the suction slider
        // is unlocked or locked.
        initDataStatetwo();
        if (isSuportWaterMop) {
            tv4.setText(R.string.customize_clean_mode_note);
        } else {
            tv4.setText(R.string.customize_clean_mode_note1);
        }
        // Calls the overridden show(), which sets panel visibility from mCleanMode and
        // isCustomMode, so that step is applied again after updatepiontname.
        show();
    }

    /**
     * When editable, the header is shown and initDataState applies the full mode and running-state
     * layout; otherwise only the general panel is shown, with no header.
     */
    private void updatepiontname() {
        mViewModel.mRobovac.getStatus();
        if(isEditAble){
            dialog_rl.setVisibility(View.VISIBLE);//顶部的叉叉箭头
            initDataState();
        } else {
            dialog_rl.setVisibility(View.GONE);//顶部的叉叉箭头
            choose_mode_customrize_ll.setVisibility(View.GONE);
            choose_mode_general_ll.setVisibility(View.VISIBLE);
        }
    }
}
