/*
 * Shows a note screen with a bulb picture chosen from the current device's product code. A
 * tappable row flips a checkbox and saves the choice through UserInfoUtils.
 */
package com.selmetro.smarthome.ui.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.UserInfoUtils;

public class WifiSignalWeakNoteActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "WifiSignalWeak";

    CheckBox chkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_rssi_signal_weak_layout);
        initView();
    }

    @Override
    protected String tag() {
        return null;
    }

    void initView(){
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.checkView).setOnClickListener(this);
        chkBox = (CheckBox) findViewById(R.id.chkBox);
        ImageView bulbImg = (ImageView) findViewById(R.id.photo);
        String productCode = UserInfoUtils.getCurrentDeviceProductCode();
        // A missing code is treated as T1011, which shares the white image with any unrecognized
        // code.
        if (TextUtils.isEmpty(productCode)) {
            productCode = "T1011";
        }
        // For example, "T1013" shows the color bulb, "T1012" the tunable one, and "X" the white
        // one.
        bulbImg.setImageResource("T1011".equals(productCode) ? R.drawable.home_choose_lumoswhite
                : "T1012".equals(productCode) ? R.drawable.home_choose_lumostunable
                : "T1013".equals(productCode) ? R.drawable.home_choose_lumoscolor : R.drawable.home_choose_lumoswhite);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.checkView:
                // Holds the state before the toggle. Checking the box sets the tip-closed flag,
                // and unchecking never clears it. The ignore-time setter receives this old state,
                // so checking passes false and unchecking passes true.
                boolean ifchecked = chkBox.isChecked();
                chkBox.setChecked(!ifchecked);
                if (!ifchecked){
                    UserInfoUtils.setIfWifiWeakTipHasClosed(true);
                }
                UserInfoUtils.setBulbYellow30DIgnoreTime(UserInfoUtils.getCurrentDeviceProductCode(), UserInfoUtils.getCurrentDeviceId(), ifchecked);
                // Reads the stored value back for the debug log, passing the device id as a
                // string.
                Log.d("weak","setBulbYellow30DIgnoreTime = " + UserInfoUtils.getBulbYellow30DIgnoreTime(UserInfoUtils.getCurrentDeviceProductCode(), ""+UserInfoUtils.getCurrentDeviceId()));
                break;
        }
    }
}
