/*
 * Picks a tips layout from the restart_type extra: 1 shows the sign-out tips (as sent by
 * ThingsToTryActivity) and 2 shows the remove tips. The right button closes the screen.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;

/**
 * Tips page shown after signing out of or removing Eufy Genie.
 */
public class WhatToDoNextActivity extends BaseActivity implements View.OnClickListener {
    private int type;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("restart_type", 0);
        if(type == 1){
            setContentView(R.layout.activity_eufygenie_signout_changelanguage_tips);
        }else if(type == 2){
            setContentView(R.layout.activity_eufygenie_remove_tips);
        }

        findViewById(R.id.rl_right).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every registered view closes the screen, so the clicked view is not checked.
        finish();
    }
}
