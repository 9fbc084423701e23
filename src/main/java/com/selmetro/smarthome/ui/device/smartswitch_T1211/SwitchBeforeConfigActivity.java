/*
 * Shows a screen asking whether the switch is already wired, and sends the user on from there.
 * onCreate reads the product name, product code and access-point prefix from the launching Intent.
 * It then wires both buttons to onClick, which picks ReadyFoundDeviceActivity for yes or
 * WireUpGuideActivity for not yet. The same three extras are forwarded unchanged, so whichever
 * screen follows sees the values this one received.
 */
package com.selmetro.smarthome.ui.device.smartswitch_T1211;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.TitleActivity;
import com.selmetro.smarthome.ui.device.ReadyFoundDeviceActivity;

public class SwitchBeforeConfigActivity extends TitleActivity
        implements View.OnClickListener {

    private Button mOkBtn;
    private Button mNoBtn;

    /**
     * These default to empty, but getStringExtra returns null for a missing key, so after
     * getIntentData they may hold null and are forwarded as null.
     */
    private String ap_prefix = "";
    private String product_name = "";
    private String product_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_before_config);

        setTitle(R.string.switch_before_config_start_title);

        getIntentData();

        mOkBtn = (Button) findViewById(R.id.okBtn);
        mNoBtn = (Button) findViewById(R.id.noYetBtn);
        mOkBtn.setOnClickListener(this);
        mNoBtn.setOnClickListener(this);
    }

    private void getIntentData() {
        final Intent i = getIntent();
        if (i != null) {
            ap_prefix = i.getStringExtra("ap_prefix");
            product_code = i.getStringExtra("product_code");
            product_name = getIntent().getStringExtra("product_name");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Stays null only on the default branch, which returns before the Intent is built.
        Class c = null;
        switch (v.getId()){
            case R.id.okBtn:
                c = ReadyFoundDeviceActivity.class;
                break;
            case R.id.noYetBtn:
                c = WireUpGuideActivity.class;
                break;
            default:
                // Any other view id leaves c unset, so returning here keeps an Intent from being
                // built with a null class.
                return;
        }

        Intent intent = new Intent(this, c).putExtra("product_name", product_name);
        intent.putExtra("ap_prefix", ap_prefix);
        intent.putExtra("product_code", product_code);
        startActivity(intent);
    }
}
