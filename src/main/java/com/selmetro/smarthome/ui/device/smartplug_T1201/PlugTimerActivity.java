/*
 * Shows and edits one countdown timer for the device named by the device_id and keyProductCode
 * extras. onCreate builds the hour and minute wheels, then a worker thread asks PlugUtils for the
 * current timer. Each result comes back as a message to handler on the main thread, which switches
 * between the idle and running views and, for a running timer, starts a local CountDownTimer.
 * While a timer runs, the save button opens a stop confirmation whose OK path sends the request;
 * otherwise it sends a start request built from the wheels and the on/off choice. ifTimerOn,
 * countDownTimerStatus and timer are the state these paths share.
 */
package com.selmetro.smarthome.ui.device.smartplug_T1201;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.CountDownTimerStatus;
import com.selmetro.smarthome.model.RenveVikUserInfo;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.DimensionUtils;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.PlugUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.dranetor.ui.widget.wheelview.LoopView;
import com.dranetor.ui.widget.wheelview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class PlugTimerActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "PlugTimerActivity";

    LinearLayout mWholeLayout;
    ImageView back_iv;

    TextView mTitleTv;
    LinearLayout loadFailed;
    ProgressBar loadProgress;
    LinearLayout content;

    /**
     * Replaced in onCreate by the intent extra, which is null when that extra is absent.
     */
    String device_id = "";

    LoopView hlv;
    LoopView mlv;

    RadioGroup on_off_rg;
    RadioButton on_rb;
    RadioButton off_rb;
    RadioButton statusOnoff;

    ScrollView noTimerView;
    ScrollView timerOnView;

    Button saveBt;
    StateButton retryBt;
    TextView timerTv;
    /**
     * Remaining countdown in milliseconds: computed by PlugUtils when a running timer arrives,
     * then overwritten on every tick.
     */
    long timerms;
    RelativeLayout yellowTips;
    TextView tips_tv;
    ImageView tips_close_iv;

    /**
     * Handles timer request results and countdown ticks
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {

                    // Shows the save-failed toast; the page load state and views are left
                    // unchanged.
                    case 178:
                        if (savingDialog != null && savingDialog.isShowing())
                            savingDialog.dismiss();
                        ToastUtil.showToast(getString(R.string.save_count_down_timer_failed));

                        break;
                    case 179:
                    case 257:
                        // Only for 179 is the saving dialog dismissed and a running countdown
                        // cancelled before the views are rebuilt; 257 goes straight to the
                        // rebuild.
                        if (msg.what == 179) {
                            if (savingDialog != null && savingDialog.isShowing())
                                savingDialog.dismiss();
                            if (ifTimerOn == 1) {
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                            }
                        }
                        //加载成功状态
                        StrUtils.setPageLoadState(content, loadFailed, loadProgress, 2);

						// A null msg.obj means countDownTimerStatus is not read at all and the
						// idle view is shown.
						if (msg.obj == null) {
							noTimerView.setVisibility(View.VISIBLE);
							timerOnView.setVisibility(View.GONE);
							yellowTips.setVisibility(View.GONE);
						} else {
							if (countDownTimerStatus != null) {
								// ifTimerOn is taken from the status here, so the next save press
								// follows the stop or start path to match.
								ifTimerOn = countDownTimerStatus.isEnabled() ? 1 : 0;
								Log.d(TAG, "countDownTimerStatus = " + countDownTimerStatus);

								if (ifTimerOn == 1) {
									noTimerView.setVisibility(View.GONE);
									timerOnView.setVisibility(View.VISIBLE);
									// The "modified by" banner appears only when updated_by is
									// non-empty; in this running branch a value of "0" still shows
									// it.
									if (countDownTimerStatus.getUpdated_by() != null && !countDownTimerStatus.getUpdated_by().equals("")) {
										// update_time is cast to long before the multiply by 1000:
										// for example, 1,700,000,000 seconds gives
										// 1,700,000,000,000 ms, far past the int limit of
										// 2,147,483,647.
										String timeStr = StrUtils.formatModifyYellowTips((long) countDownTimerStatus.getUpdate_time() * 1000);
                                        Log.d(TAG, "timeStr = " + timeStr);
										String modifyStr = String.format(getString(R.string.plug_666_count_down_timer_modify_info_666), countDownTimerStatus.getUpdated_by_name(), timeStr);

										tips_tv.setText(modifyStr);
										yellowTips.setVisibility(View.VISIBLE);
									} else {
										yellowTips.setVisibility(View.GONE);
									}

									// The label and the radio buttons both follow getOnoff(): 1
									// gives ON, and any other value gives OFF.
									statusOnoff.setText(countDownTimerStatus.getOnoff() == 1 ? getString(R.string.common_upper_on) : getString(R.string.common_upper_off));
									if (countDownTimerStatus.getOnoff() == 1) {
										on_rb.setChecked(true);
									} else {
										off_rb.setChecked(true);
									}
									saveBt.setText(getString(R.string.common_away_mode_stop));

									// Wheel positions equal the stored values because both item
									// lists start at 0; for example, an after_hour of 2 selects
									// the item labelled "2".
									after_hour_lv.setCurrentPosition(countDownTimerStatus.getAfter_hour());
									after_min_lv.setCurrentPosition(countDownTimerStatus.getAfter_minute());
									// The 1000 ms interval below makes the countdown label refresh
									// once per second.
									timerms = PlugUtils.getPlugTimeWillStartMsNew(countDownTimerStatus);

									timerTv.setText(PlugUtils.parseTimerToCountDownClock(timerms));
									// Each tick stores millisUntilFinished in timerms and posts
									// MSG_UPDATE_TIMER, which displays timerms.
									timer = new CountDownTimer(timerms, 1000) {

										@Override
										public void onTick(long millisUntilFinished) {
											timerms = millisUntilFinished;
											GroupUtils.sendHandlerMsg(handler, null, MSG_UPDATE_TIMER);
										}

										@Override
										public void onFinish() {
											// Returns to the idle view and resets ifTimerOn to 0,
											// so the next save press starts a timer instead of
											// asking to stop; the banner is left as it was.
											noTimerView.setVisibility(View.VISIBLE);
											timerOnView.setVisibility(View.GONE);
											ifTimerOn = 0;
											saveBt.setText(getString(R.string.common_away_mode_save_and_start));
										}
									}.start();

								} else {
									noTimerView.setVisibility(View.VISIBLE);
									timerOnView.setVisibility(View.GONE);
                                    saveBt.setText(getString(R.string.common_away_mode_save_and_start));
                                    if (countDownTimerStatus.getUpdated_by() != null && !countDownTimerStatus.getUpdated_by().equals("")) {
                                        String timeStr = StrUtils.formatModifyYellowTips((long) countDownTimerStatus.getUpdate_time() * 1000);
										Log.d(TAG, "timeStr = " + timeStr);
										// In this idle branch, an updated_by of "0" hides the
										// banner.
										if (countDownTimerStatus.getUpdated_by().equals("0")) {
											yellowTips.setVisibility(View.GONE);
										} else {
											String modifyStr = String.format(getString(R.string.plug_666_count_down_timer_modify_info_666), countDownTimerStatus.getUpdated_by_name(), timeStr);

											tips_tv.setText(modifyStr);
											yellowTips.setVisibility(View.VISIBLE);
										}
									} else {
										yellowTips.setVisibility(View.GONE);
									}
									// The wheels and radio buttons are preloaded with the stored
									// timer so the user can restart it with the same settings.
									after_hour_lv.setCurrentPosition(countDownTimerStatus.getAfter_hour());
									after_min_lv.setCurrentPosition(countDownTimerStatus.getAfter_minute());
									if (countDownTimerStatus.getOnoff() == 1) {
										on_rb.setChecked(true);
									} else {
										off_rb.setChecked(true);
									}
								}
							}

						}
                        break;
                    // Both codes dismiss any saving dialog and show the failure layout, from which
                    // retryBt runs getTimerSettings again.
                    case 256:
                    case 998:
                        if (savingDialog != null && savingDialog.isShowing())
                            savingDialog.dismiss();
                        //加载失败状态
                        StrUtils.setPageLoadState(content, loadFailed, loadProgress, 3);
                        break;
                    case MSG_UPDATE_TIMER:
                        // The label shows timerms, which onTick keeps equal to the real
                        // remaining time.
                        timerTv.setText(PlugUtils.parseTimerToCountDownClock(timerms));
                        break;
                }

            } catch (IllegalArgumentException e) {
            }
        }
    };

    //hour and min real values
    int hourIndex = 0;
    int minIndex = 15;
    //globe dialog
    Dialog savingDialog;
    /**
     * The same instance goes to both PlugUtils calls, and handler reads it whenever a result
     * carries a non-null msg.obj.
     */
    CountDownTimerStatus countDownTimerStatus = new CountDownTimerStatus();

    RenveVikUserInfo renveVikUserInfo;

    LoopView after_hour_lv;
    LoopView after_min_lv;

    /**
     * Non-null only while a running timer is displayed; each exit path cancels it so ticks stop
     * posting to handler.
     */
    private CountDownTimer timer;

    Dialog stopDialog;

    // 0 就是关，1就是开
    int ifTimerOn = -1;

    /**
     * Differs from every result code the handler matches (178, 179, 256, 257, 998), so tick
     * messages only refresh the label.
     */
    public static final int MSG_UPDATE_TIMER = 700;
    TextView mTimerActionTv;
    TextView mTimerActionResultTips;
    /**
     * initView reads this to choose between switch and plug wording, so it must be set before
     * initView runs.
     */
    String mProductCode = "";

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plug_timer);

        // Both extras are read before initView, which uses mProductCode.
        if (getIntent() != null) {
            device_id = getIntent().getStringExtra("device_id");
            mProductCode = getIntent().getStringExtra("keyProductCode");
        }

        // Views must be bound before the title is set and before the timer request starts, because
        // its result handler writes to them.
        initView();

        //set head title
        mTitleTv.setText(R.string.plug_count_timer);

        // findFirst yields null when no stored user matches the current id.
        renveVikUserInfo = RenveVikAPP.mRealm.where(RenveVikUserInfo.class).equalTo("user_id", UserInfoUtils.getuidDatabase()).findFirst();

        //获取定时器信息
        getTimerSettings();

        // Shrinks the ON/OFF radio text only for the "es" language setting.
        if (UserInfoUtils.getLanguage().equals("es")) {
            on_rb.setTextSize(DimensionUtils.dp2sp(PlugTimerActivity.this, 3.0F));
            off_rb.setTextSize(DimensionUtils.dp2sp(PlugTimerActivity.this, 3.0F));
        }


    }

    /**
     * init view: loopview, radioGroups, buttons and so on
     */
    void initView() {

        // Starts at 0 so a save press before any result arrives follows the start path.
        ifTimerOn = 0;

        mTitleTv = findViewById(R.id.title_tv);

        loadProgress = findViewById(R.id.loadProgress);
        loadFailed = findViewById(R.id.loadFailed);
        content = findViewById(R.id.content);

        yellowTips = findViewById(R.id.yellowTips);

        after_hour_lv = findViewById(R.id.after_hour_lv);
        hlv = findViewById(R.id.hlv);
        after_min_lv = findViewById(R.id.after_min_lv);
        mlv = findViewById(R.id.mlv);
        on_off_rg = findViewById(R.id.on_off_rg);
        on_rb = findViewById(R.id.on_rb);
        off_rb = findViewById(R.id.off_rb);
        statusOnoff = findViewById(R.id.statusOnoff);
        saveBt = findViewById(R.id.saveBt);
        saveBt.setOnClickListener(this);
        noTimerView = findViewById(R.id.noTimerView);
        timerOnView = findViewById(R.id.timerOnView);

        retryBt = findViewById(R.id.retryBt);
        retryBt.setOnClickListener(this);
        timerTv = findViewById(R.id.timerTv);

        back_iv = findViewById(R.id.back_iv);
        back_iv.setOnClickListener(this);

        tips_tv = findViewById(R.id.tips_tv);
        tips_close_iv = findViewById(R.id.tips_close_iv);
        tips_close_iv.setOnClickListener(this);

        // Puts the page in state 1 until handler moves it to 2 or 3.
        StrUtils.setPageLoadState(content, loadFailed, loadProgress, 1);

        // hlv and mlv are single-item, non-looping wheels that only hold the unit labels beside
        // the number wheels.
        final List<String> hList = new ArrayList<>();
        hList.add(getString(R.string.hours));
        hlv.setItems(hList);
        hlv.setNotLoop();


        {
            // Uses the singular label only when hourIndex is exactly 1; 0 and 2 both give the
            // plural.
            if (hList != null && hList.size() > 0) {
                hList.clear();
                hList.add(getString(hourIndex == 1 ? R.string.hour : R.string.hours));

                hlv.setItems(hList);
            }
        }

        List<String> mList = new ArrayList<String>();
        mList.add(getString(R.string.min));
        mlv.setItems(mList);
        mlv.setNotLoop();

        // Item index equals the displayed number: hours 0 to 23 and minutes 0 to 59.
        List<String> hourList = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            hourList.add("" + i);
        }
        after_hour_lv.setItems(hourList);

        List<String> minList = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            minList.add("" + i);
        }
        after_min_lv.setItems(minList);

        after_hour_lv.setCurrentPosition(hourIndex);
        after_min_lv.setCurrentPosition(minIndex);

        savingDialog = new Dialog(this, R.style.DialogSlideAnim);
        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);

        // Overrides the positions set just above, so the wheels open at 0 h 5 min.
        after_hour_lv.setCurrentPosition(0);
        after_min_lv.setCurrentPosition(5);

        after_hour_lv.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                hourIndex = index;
                // Blocks a zero-length countdown: if both fields become 0, the wheels jump to 0 h
                // 1 min.
                if (hourIndex == 0 && hourIndex == minIndex) {
                    after_hour_lv.setCurrentPosition(0);
                    after_min_lv.setCurrentPosition(1);
                }

                // The unit label switches between singular and plural with each hour change.
                if (hList != null && hList.size() > 0) {
                    hList.clear();
                    hList.add(getString(hourIndex == 1 ? R.string.hour : R.string.hours));

					hlv.setItems(hList);
				}
			}
		});
		after_min_lv.setListener(new

										 OnItemSelectedListener() {

											 @Override
											 public void onItemSelected(int index) {
												 minIndex = index;
												 // This is the same zero guard, reached when the
												 // minute wheel reaches 0 while hourIndex is 0.
												 if (minIndex == 0 && hourIndex == minIndex) {
													 after_hour_lv.setCurrentPosition(0);
													 after_min_lv.setCurrentPosition(1);
												 }
											 }
										 });
		mTimerActionTv = findViewById(R.id.timer_action_tv);
		mTimerActionResultTips = findViewById(R.id.timer_action_result_tips);
		// Only product code T1211 gets the switch wording; any other code, including null, gets
		// the plug wording.
		if ("T1211".equals(mProductCode)) {
			mTimerActionTv.setText(R.string.switch_timer_turn_my_switch);
			mTimerActionResultTips.setText(R.string.switch_timer_your_switch_will_turn);
		} else {
			mTimerActionTv.setText(R.string.plug_turn_smart_plug);
			mTimerActionResultTips.setText(R.string.plug_your_plug_will_turn);
		}
	}

    @Override
    public void onBackPressed() {
        // Cancels the countdown whatever ifTimerOn is, then closes the screen.
        if (timer != null) {
            timer.cancel();
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.saveBt:

                Log.d(TAG, "on_rb.isChecked = " + on_rb.isChecked());
                Log.d("json", "onClick ifTimerOn = " + ifTimerOn + ", on_rb.isChecked() = " + (on_rb.isChecked() ? 1 : 0));

                // ifTimerOn decides the action: 1 asks for stop confirmation, 0 saves, and any
                // other value only checks the radio choice.
                if (ifTimerOn == 1) {
                    //需要停止提示
                    if (stopDialog == null) {
                        // Built once and reused; its "stop_plug_timer" tag is what onOKClicked and
                        // onCancelClicked match.
                        stopDialog = new Dialog(PlugTimerActivity.this, R.style.DialogSlideAnim);
                        UiUtils.initCustomProgressDialogThreeAll(stopDialog, this, R.layout.dialog_three_custom_all, mWholeLayout, getString(R.string.plug_stop_plug_count_down_timer_note), this, "stop_plug_timer", getString(R.string.account_settings_avatar_cancel), getString(R.string.eh_yes));

                    }
                    if (!stopDialog.isShowing()) {
                        stopDialog.show();
                    }
                } else if (ifTimerOn == 0) {
                    // One of ON or OFF must be chosen before anything is sent.
                    if (!on_rb.isChecked() && !off_rb.isChecked()) {
                        ToastUtil.showToast(R.string.bulb_add_schedule_select_tips);
                        return;
                    }
                    //进行设置
                    UiUtils.initProgressDialog(savingDialog, this, R.layout.loading_dialog, mWholeLayout, ifTimerOn == 1 ? getString(R.string.common_away_mode_stopping) : getString(R.string.edit_saving), null, null, null);

                    // The loading text chosen just above is always the saving string, because this
                    // branch runs only when ifTimerOn is 0.
                    if (savingDialog != null && !savingDialog.isShowing()) {
                        savingDialog.show();
                    }
                    // Sends true, the selected hour and minute, 1 for ON or 0 for OFF, and the
                    // existing timer id when a status object is present.
                    PlugUtils.setPlugTimerSettings(device_id, handler, true, after_hour_lv.getSelectedItem(), after_min_lv.getSelectedItem(), !on_rb.isChecked() ? 0 : 1, countDownTimerStatus == null ? null : countDownTimerStatus.getTimer_id(), countDownTimerStatus);
                } else {
                    // Nothing is sent on this path, even when a choice is made.
                    if (!on_rb.isChecked() && !off_rb.isChecked()) {
                        ToastUtil.showToast(R.string.bulb_add_schedule_select_tips);
                        return;
                    }
                }

                break;
            case R.id.back_iv:
                // The countdown is cancelled here only when ifTimerOn is 1; onDestroy also cancels
                // it.
                if (ifTimerOn == 1) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
                finish();
                break;
            case R.id.tips_close_iv:
                yellowTips.setVisibility(View.GONE);
                break;
            case R.id.retryBt:
                getTimerSettings();
                break;


        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no more tick messages reach handler after the views are
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * The request runs on a new thread; handler was created with the activity on the main thread,
     * so results are handled there.
     */
    void getTimerSettings() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PlugUtils.getPlugCountTimerSettings(device_id, handler, countDownTimerStatus);
            }
        }).start();

    }

    @Override
    public void onOKClicked(String type) {
        // A null type or "viewDevices" is passed to the base class; every other type is handled
        // here.
        if (type != null && !type.equals("viewDevices")) {


            if (type.equals("stop_plug_timer")) {
                UiUtils.initProgressDialog(savingDialog, this, R.layout.loading_dialog, mWholeLayout, ifTimerOn == 1 ? getString(R.string.common_away_mode_stopping) : getString(R.string.edit_saving), null, null, null);

                if (!savingDialog.isShowing()) {
                    savingDialog.show();
                }
                Log.d("json", "ifTimerOn = " + ifTimerOn);
                // Passes ifTimerOn == 0, which is false when the dialog was opened from the
                // running state, while the start path passes true.
                PlugUtils.setPlugTimerSettings(device_id, handler, ifTimerOn == 0, after_hour_lv.getSelectedItem(), after_min_lv.getSelectedItem(), !on_rb.isChecked() ? 0 : 1, countDownTimerStatus == null ? null : countDownTimerStatus.getTimer_id(), countDownTimerStatus);
            }
        } else
            super.onOKClicked(type);
    }

    @Override
    public void onCancelClicked(String type) {
        if (type != null && !type.equals("viewDevices")) {


            // Cancel only closes the stop dialog; the timer keeps running and no request is sent.
            if (type.equals("stop_plug_timer")) {
                if (stopDialog != null && stopDialog.isShowing()) {
                    stopDialog.dismiss();
                }
            }
        } else
            super.onCancelClicked(type);
    }


}
