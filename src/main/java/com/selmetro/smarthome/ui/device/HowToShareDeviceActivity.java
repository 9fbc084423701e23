/*
 * Shows static help on sharing a device. ButterKnife binds the title view, initView sets its text,
 * and a click on the back image closes the screen.
 */
package com.selmetro.smarthome.ui.device;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class HowToShareDeviceActivity extends BaseActivity {

    @BindView(R.id.title_tv) TextView mTitleTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_share_device);
        // Must run after setContentView and before initView, or mTitleTv is still null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitleTv.setText(R.string.share_how_to_share_device);
    }

    @OnClick(R.id.bcakImageView) public void onViewClicked() {
        finish();
    }
}
