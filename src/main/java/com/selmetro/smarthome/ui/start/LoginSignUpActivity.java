/*
 * Shows the entry screen with a login button and a sign-up button, each opening its own screen.
 * The activity is the one click listener for both and dispatches by view id. Every resume clears
 * an app-wide token-expiry flag, and Back exits the whole app through AppManager instead of going
 * to an earlier screen.
 */
package com.selmetro.smarthome.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class LoginSignUpActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "Login";
    String passwdStr;
    private Button loginBt;
    private Button signUpBt;

    @Override
    protected String tag() {
        return "RenveVikVerifyActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that any check of this inherited flag during the base
        // class's own onCreate already sees false.
        ifShowPreConfigDevice = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsign_up_layout);
        initView();
    }

    void initView() {
        signUpBt = (Button) findViewById(R.id.signUpBt);
        signUpBt.setOnClickListener(this);
        loginBt = (Button) findViewById(R.id.loginBt);
        loginBt.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is a static on RenveVikAPP, so clearing it here resets it for the whole app
        // each time this screen comes back to the foreground.
        RenveVikAPP.ifProcessTokenExpire = false;
    }

    @Override
    public void onBackPressed() {
        // Back exits the whole app through AppManager rather than only finishing this screen.
        AppManager.getAppManager().AppExit(RenveVikAPP.context());
    }

    @Override
    public void onClick(View v) {
        // An id other than the two buttons falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.loginBt:
                startActivity(new Intent(this, RenveVikLoginActivity.class));
                break;
            case R.id.signUpBt:
                startActivity(new Intent(this, RenveVikSignUpActivity.class));
                break;
        }

    }
}
