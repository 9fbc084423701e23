/*
 * Edits a device's weekly timer schedule and saves it through the presenter. The activity
 * registers with EufyObservable while alive: event 5 marks the schedule as changed and enables
 * saving, and event 6 stores a timer's update message in settings. Save requests use id 1 (save
 * button) or id 2 (confirm on leaving). onBefore, onSuccess and onAfter show progress, refresh
 * data and either reset the changed flag or close. Leaving with unsaved changes first asks whether
 * to save.
 */
package com.selmetro.smarthome.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.mvp.customview.ExpandableLinearLayout;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.bean.request.SaveTimerRequestBody;
import com.selmetro.smarthome.mvp.model.bean.request.TimerOption;
import com.selmetro.smarthome.mvp.model.impl.WeeklyScheduleModelImpl;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.observer.EufyObserver;
import com.selmetro.smarthome.mvp.presenter.impl.WeeklySchedulePresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.WeeklyScheduleViewDelegateImpl;
import com.selmetro.smarthome.utils.UserInfoUtils;

public class WeeklyScheduleActivity extends BaseActivity<WeeklyScheduleViewDelegateImpl, WeeklyScheduleModelImpl, WeeklySchedulePresenterImpl>implements
		AdapterView.OnItemClickListener, EufyObserver{
	private SaveTimerRequestBody bean;
	private String deviceId;

	private LoadingDialog loadingDialog;
	
	/** 标记倒计时状态是否被修改 */
	private boolean isTimerModified;
	
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		// Paired with the remove call in onDestroy; without that call the singleton would keep
		// notifying a destroyed activity.
		EufyObservable.getInstance().add(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		EufyObservable.getInstance().remove(this);
	}

	
	@Override
	public Class<WeeklySchedulePresenterImpl> getPresenterClass() {
		return WeeklySchedulePresenterImpl.class;
	}
	
	@Override
	public void getIntentData(Intent intent) {
		deviceId = intent.getStringExtra("deviceId");
		// Calls mPresenter, so the presenter must exist before getIntentData runs.
		mPresenter.set24Hour(intent.getBooleanExtra("is24Hour", false));
	}
	
	@Override
	public ActivityConfig initActivityConfig() {
		// The service URL is built from deviceId, so getIntentData must run first. With a null
		// deviceId, String.format inserts the text "null".
		return new ActivityConfig()
				.setTitleBarBuilder(new TitleBar.Builder().setTitleStringId(R.string.robo_weekly_schedule).setRightImageId(R.drawable.clock_plan))
				.setSuccessLayoutId(R.layout.activity_weekly_schedule)
				.setService(String.format(ConstantsUtil.URL_GET_TIMER_SETTINGS, deviceId));
	}
	
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		mPresenter.openSelectTimeWheelView((ExpandableLinearLayout)view, position);
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_titlebar_left:
			// With unsaved changes a dialog asks to save. This activity handles its buttons:
			// tv_negative closes without saving, and tv_positive saves with id 2.
			if (isTimerModified) {
				DialogUtil.showConfirmDialog(this.getSupportFragmentManager(),
						new ConfirmDialog.Builder()
								.setNegativeTextId(R.string.eh_no)
								.setPositiveTextId(R.string.eh_yes)
								.setStrMsgId(
										R.string.robo_weekly_schedule_modified_but_not_saved_prompt)
								.setOnClickListener(this));
			} else {
				finish();
			}
			// Returns instead of breaking, so this case never reaches super.onClick; the other
			// cases do.
			return;
		case R.id.rl_titlebar_right:
			mPresenter.gotoModifiedRecord(this, deviceId);
			break;
		case R.id.sb_save_timer:
			// Request id 1: save and stay on the screen.
			mPresenter.saveTimerSetting(1, deviceId, this);
			break;
		case R.id.tv_negative:
			finish();
			break;
		case R.id.tv_positive:
			// Request id 2: save, then close once onAfter reports success.
			mPresenter.saveTimerSetting(2, deviceId, this);
			break;
		default:
			break;
		}
		super.onClick(v);
	}
	
	
	@Override
	public void onBefore(int id) {
		super.onBefore(id);
		// Only the two save requests show the saving dialog; other request ids are left to the
		// base class.
		if(id == 1 || id == 2){
			loadingDialog = DialogUtil.showLoadingDialog(this.getSupportFragmentManager(),
					new LoadingDialog.Builder().setLoadingStringId(R.string.edit_saving));
		}
	}
	@Override
	public void onSuccess(String json, int id) {
		super.onSuccess(json, id);
		if(id == 1){
			// Only id 1 refreshes from the response, since id 2 closes the screen.
			mPresenter.refreshData2(json);
		}
	}
	
	@Override
	public void onAfter(boolean result, int id) {
		super.onAfter(result, id);
		if(id == 1 || id == 2){
			DialogUtil.dismissLoadingDialog(this.getSupportFragmentManager());
			// On failure the dialog is dismissed and nothing else changes, so isTimerModified
			// stays true and the changes can be saved again.
			if(result){
				ToastUtil.showToast(R.string.bulb_default_light_state_success);
				// The settings cache key is the service URL followed by the user id from
				// UserInfoUtils.getuidDatabase().
				mPresenter.refreshAndSaveToSP(activityConfig.getService().concat(UserInfoUtils.getuidDatabase()));
				if(id == 1){
					mPresenter.enableSaveButton(false);
					isTimerModified = false;
				}else if(id == 2){
					finish();
				}
			}
		}
	}
	
	@Override
	public void notifyObserver(int type, Object data) {
		// Event 5 means the user changed the schedule, which marks it unsaved and enables the save
		// button.
		if (type == 5){
			isTimerModified = true;
			mPresenter.enableSaveButton(true);
		}
		else if (type == 6) {
			// The key is timer_id followed by the user id, for example timer 7 and user id "u1"
			// give "71".
			TimerOption timerOption = (TimerOption) data;
			StringBuilder stringBuilderKey = new StringBuilder("");
			stringBuilderKey.append(timerOption.timer_id).append(UserInfoUtils.getuidDatabase());
			SpHelper.setSettingValue("eufy_sp_token", stringBuilderKey.toString(), timerOption.update_message);
		}
	}

	@Override
	public void onBackPressed() {
		// Same unsaved-changes check as the title-bar back button, but leaves through
		// super.onBackPressed instead of finish.
		if (isTimerModified) {
			DialogUtil.showConfirmDialog(this.getSupportFragmentManager(),
					new ConfirmDialog.Builder()
							.setNegativeTextId(R.string.eh_no)
							.setPositiveTextId(R.string.eh_yes)
							.setStrMsgId(
									R.string.robo_weekly_schedule_modified_but_not_saved_prompt)
							.setOnClickListener(this));
		} else {
			super.onBackPressed();
		}
	}
	
	
}
