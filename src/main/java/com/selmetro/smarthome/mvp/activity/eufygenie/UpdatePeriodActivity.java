/*
 * Edits a start and end hour for automatic updates. Hours from the intent are the committed
 * values, while the Temp copies track edits made on this screen. Tapping a row sets type and opens
 * a bottom dialog with a wheel: in 24-hour mode the wheel index is stored as the hour through
 * endSelect, and in 12-hour mode the hour and AM/PM wheels are read and converted when Done is
 * tapped. The right button sends the setting only if an hour changed, and onSuccess commits the
 * values, notifies observers and finishes. Request id 1 ties the click to the loading dialog and
 * success callbacks.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.WheelView;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieUpgradeSetting;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DateFormatUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.DimensionUtils;

import java.util.Arrays;

public class UpdatePeriodActivity extends BaseActivity implements View.OnClickListener,WheelView.OnSelectListener, OnResponseListener{
    private String device_id;
    private TextView textViewStartTime;
    private TextView textViewEndTime;
    private int startHour;
    private int endHour;
    /**
     * Entries for the 24-hour wheel, where the selected index is used directly as the hour.
     */
    private String[] times;
    private int startHourTemp;
    private int endHourTemp;
    private Dialog dialog;
    private int type;//1:start time;2:end time
    private WheelView wheelViewHour;
    private WheelView wheelViewAmPm;
    private BaseModel baseModel;
    private LoadingDialog loadingDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device_id = getIntent().getStringExtra("device_id");
        // Both hours default to 0 when the extras are missing.
        startHour = getIntent().getIntExtra("start_hour",0);
        endHour = getIntent().getIntExtra("end_hour",0);
        // The temps start equal to the committed hours, so the right button sends nothing until a
        // choice changes one of them.
        startHourTemp = startHour;
        endHourTemp = endHour;
        setContentView(R.layout.activity_update_period);
        findViewById(R.id.rl_left).setOnClickListener(this);
        findViewById(R.id.rl_right).setOnClickListener(this);
        findViewById(R.id.ll_start_time).setOnClickListener(this);
        findViewById(R.id.ll_end_time).setOnClickListener(this);
        times = getResources().getStringArray(R.array.time_hour);

        textViewStartTime = (TextView) findViewById(R.id.tv_start_time);
        textViewEndTime = (TextView) findViewById(R.id.tv_end_time);
        setHour(textViewStartTime,startHour );
        setHour(textViewEndTime,endHour );
    }

    private void setHour(TextView textView,int hour) {
        // The system time format is read on each call, so the text follows the current setting.
        if(DateFormatUtil.is24HourMode(getApplicationContext())){
            textView.setText(set24ModeHour(hour));
        }else{
            textView.setText(set12ModeHour(hour));
        }
    }

    private String set24ModeHour(int hour){

        String retValue = "";
        // Pads one-digit hours, so 7 gives "07:00" and 15 gives "15:00".
        if(hour < 10){
            retValue = "0" + hour + ":" + "00";
        }else{
            retValue = hour + ":" + "00";
        }

        return retValue;
    }

    private String set12ModeHour(int hour){

        String retValue = "";
        // Midnight and noon are special-cased: 0 gives "12:00 AM" and 12 gives "12:00 PM".
        // Otherwise 9 gives "09:00 AM" and 23 gives 23 % 12 = 11, so "11:00 PM".
        if(hour == 12){
            retValue = hour + ":" + "00" + " " + "PM";
        }else if(hour == 0){
            retValue = 12 + ":" + "00" + " " + "AM";
        }else if(hour < 12){
            if(hour < 10){
                retValue = "0" + hour + ":" + "00" + " " + "AM";
            }else{
                retValue = hour + ":" + "00" + " " + "AM";
            }
        }else{
            int changeHour = hour%12;
            if(changeHour < 10){
                retValue = "0" + changeHour + ":" + "00" + " " + "PM";
            }else{
                retValue = changeHour + ":" + "00" + " " + "PM";
            }
        }

        return retValue;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right: {
                // With no change the tap does nothing and the screen stays open.
                if(startHourTemp != startHour || endHourTemp != endHour){
                    GenieUpgradeSetting genieUpgradeSetting = new GenieUpgradeSetting();
                    genieUpgradeSetting.enable_auto =true;
                    genieUpgradeSetting.device_id = device_id;
                    genieUpgradeSetting.start_hour = startHourTemp;
                    genieUpgradeSetting.end_hour = endHourTemp;
                    // Id 1 is the id that onBefore, onAfter and onSuccess check; the setting is
                    // sent as JSON with enable_auto always true.
                    getBaseModel().request(1,ConstantsUtil.URL_GENIE_UPGRADE_SETTING,JsonUtil.toJson(genieUpgradeSetting),this,1);
                }

            }
            break;
            case R.id.ll_start_time:
                type = 1;
                showChooseTimeDialog(startHourTemp);
                break;
            case R.id.ll_end_time:
                type = 2;
                showChooseTimeDialog(endHourTemp);
                break;
            // Done in the time dialog. In 24-hour mode the temp was already set by endSelect, so
            // only the 12-hour branch reads the wheels here.
            case R.id.tv_done:
                if(!DateFormatUtil.is24HourMode(getApplicationContext())){
                    // 12 hour format
                    if(type == 1){
                        int amPm = wheelViewAmPm.getSelected();
                        int hour = wheelViewHour.getSelected();
                        // The hour wheel index i is taken as hour i + 1, and index 11 as twelve
                        // o'clock, which is 0 for AM and 12 for PM. For example, index 2 with PM
                        // gives 2 + 1 + 12 = 15, and index 11 with AM gives 0.
                        if(amPm == 0){
                            if(hour == 11){
                                startHourTemp = 0;
                            }else{
                                startHourTemp = hour + 1;
                            }
                        }else{
                            if(hour == 11){
                                startHourTemp = 12;
                            }else{
                                startHourTemp = hour + 1 + 12;
                            }
                        }
                    }else{
                        int amPm = wheelViewAmPm.getSelected();
                        int hour = wheelViewHour.getSelected();
                        if(amPm == 0){
                            if(hour == 11){
                                endHourTemp = 0;
                            }else{
                                endHourTemp = hour + 1;
                            }
                        }else{
                            if(hour == 11){
                                endHourTemp = 12;
                            }else{
                                endHourTemp = hour + 1 + 12;
                            }
                        }
                    }
                }
                // Refreshes only the row that opened the dialog.
                if(type == 1){
                    setHour(textViewStartTime,startHourTemp );
                }else if(type == 2){
                    setHour(textViewEndTime, endHourTemp);
                }
                // dialog always holds the most recently opened dialog.
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void showChooseTimeDialog(int position) {
        // A new dialog and new wheel views are built on each open, replacing the fields from any
        // earlier one.
        dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_transparent)));
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_choose_language, (ViewGroup) findViewById(R.id.ll_root), false);
        content.findViewById(R.id.tv_done).setOnClickListener(this);
        if(DateFormatUtil.is24HourMode(getApplicationContext())){
            // 24 hour format
            content.findViewById(R.id.wv_am_pm).setVisibility(View.GONE);
            WheelView wheelView = (WheelView) content.findViewById(R.id.wv_choose_language);
            wheelView.setData(Arrays.asList(times));
            // position is the hour, used as the wheel index, which matches how endSelect reads the
            // index back.
            wheelView.setDefault(position);
            wheelView.setOnSelectListener(this);
        }else{
            // 12 hour format
            wheelViewHour = (WheelView) content.findViewById(R.id.wv_choose_language);
            wheelViewHour.setData(Arrays.asList(getResources().getStringArray(R.array.time_hour_12)));
            // Reverses the Done mapping: 0 or 12 select index 11, 15 selects 15 % 12 - 1 = 2, and
            // 7 selects 6.
            if(position == 0 || position == 12){
                wheelViewHour.setDefault(11);
            }else{
                wheelViewHour.setDefault(position % 12 - 1);
            }
            wheelViewAmPm = (WheelView) content.findViewById(R.id.wv_am_pm);
            wheelViewAmPm.setVisibility(View.VISIBLE);
            wheelViewAmPm.setData(Arrays.asList(getResources().getStringArray(R.array.am_pm)));
            // Hours below 12 select AM (index 0), and all others select PM (index 1).
            wheelViewAmPm.setDefault(position < 12 ? 0 : 1);
        }
        dialog.setContentView(content);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // Pins the dialog to the bottom-left corner at full display width so it slides up as a
        // sheet.
        wmlp.gravity = Gravity.START | Gravity.BOTTOM;
        wmlp.x = 0;
        wmlp.y = 0;
        wmlp.width = DimensionUtils.getDisplay().widthPixels;
        dialog.show();
    }

    /**
     * Only the 24-hour wheel registers this listener, so id is a hour from 0 to the last index of
     * times.
     */
    @Override
    public void endSelect(int id, String text) {
        if(type == 1){
            startHourTemp = id;
        }else if(type == 2){
            endHourTemp = id;
        }
    }

    @Override
    public void selecting(int id, String text) {

    }

    private BaseModel getBaseModel(){
        if(baseModel == null){
            baseModel =new BaseModel();
        }
        return baseModel;
    }

    @Override
    public void onBefore(int id) {
        // The loading dialog is returned into loadingDialog, but onAfter closes it through
        // DialogUtil using the fragment manager.
        if(id == 1){
            loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(),
                    new LoadingDialog.Builder());
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
       if(id == 1){
           DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
       }

    }

    @Override
    public void onSuccess(String json, int id) {
        if(id == 1){
            // Committing only after the server succeeds means a failed save leaves the edited
            // temps in place for another try.
            startHour = startHourTemp;
            endHour = endHourTemp;
            // Event 23 carries the new hours as a {start, end} array.
            EufyObservable.getInstance().notifyObservers(23,new int[]{startHour,endHour} );
            finish();
        }
    }

}
