/*
 * Shows a static help page for pre-configured devices. The back icon and the "got it" button both
 * just close it and return to the calling screen.
 */
package com.selmetro.smarthome.ui.device;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class PreconfiguredDeviceHelp extends BaseActivity implements View.OnClickListener {

    @Override
    protected String tag() {
        return null;
    }

    public final static String TAG     = "config";

    ImageView back;
    Button gotItBt;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preconfigured_device_help);
        initView();
    }

    void initView(){
        back                        = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        gotItBt                     = (Button) findViewById(R.id.gotItBt);
        gotItBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both ids share one branch, so either view finishes the activity. Clicks from any other
        // view are ignored.
        switch (view.getId()){
            case R.id.back:
            case R.id.gotItBt:
                this.finish();
                break;
        }
    }


}
