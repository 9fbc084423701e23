/*
 * Collects an email address to invite as a member, checks it locally, then asks the server whether
 * the address exists. The click handler rejects a blank or badly formed address with an inline
 * warning. Otherwise it passes the address and the activity's handler to
 * AccountUtils.checkEmailAddress. Replies come back as messages 1 to 4 on the main thread. An
 * unknown address shows the warning and a dialog, a confirmed address hides the warning and calls
 * sendDeviceShareInvitation, and a server error or a sent invitation each shows a dialog.
 */
package com.selmetro.smarthome.ui.usr.share;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.AccountUtils;
import com.selmetro.smarthome.utils.StrUtils;
import com.selmetro.smarthome.utils.UiUtils;

public class AddEufyMemberActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "Forgot";
    private EditText acountTv;

    private LinearLayout warnLayout;

    private LinearLayout sign_up_back;

    private TextView emailErrorTv;

    private TextView forgetPasswdTv;

    private TextView resetSentTv;

    private Button sendInvitation;

    LinearLayout mWholeLayout;

    /**
     * Message codes understood by handler, which onClick passes to AccountUtils.checkEmailAddress.
     */
    public static final int MSG_EMAIL_NOT_EXIST = 1;
    public static final int MSG_VERIFY_EMAIL_OK = 2;
    public static final int MSG_SERVER_EXCEPTION = 3;
    public static final int MSG_INVITATION_SENT = 4;

    /**
     * Created on the main thread along with the activity, so its cases can change views and open
     * dialogs directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_EMAIL_NOT_EXIST:
                    Log.d(TAG, "Received MSG_EMAIL_NOT_EXIST~");
                    // Show warning on the email field
                    warnLayout.setVisibility(View.VISIBLE);
                    // The dialogs are attached to mWholeLayout, which initView binds, so initView
                    // has to run before any reply arrives.
                    UiUtils.showCustomizeDialog(AddEufyMemberActivity.this,
                            R.layout.email_verify_dialog, mWholeLayout,
                            getResources().getText(R.string.email_not_exist).toString()
                    );
                    break;

                case MSG_VERIFY_EMAIL_OK:
                    // hide warning text if it is on the screen
                    warnLayout.setVisibility(View.GONE);
                    sendDeviceShareInvitation();
                    break;

                case MSG_SERVER_EXCEPTION:
                    UiUtils.showCustomizeDialog(AddEufyMemberActivity.this,
                            R.layout.email_verify_dialog, mWholeLayout,
                            getResources().getText(R.string.unable_access_server).toString()
                    );
                    break;
                case MSG_INVITATION_SENT:
                    UiUtils.showCustomizeDialog(AddEufyMemberActivity.this,
                            R.layout.email_verify_dialog, mWholeLayout,
                            getResources().getText(R.string.invitation_sent).toString()
                    );
                    break;
            }
            super.handleMessage(msg);
        }
    };

    void sendDeviceShareInvitation() {
    }

    @Override
    protected String tag() {
        return "RenveVikVerifyActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_eufy_home_member);
        initView();
    }

    void initView() {
        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        acountTv = (EditText) findViewById(R.id.acountTv);

        warnLayout = (LinearLayout) findViewById(R.id.warningLayout);
        emailErrorTv = (TextView) findViewById(R.id.emailErrorTv);

        forgetPasswdTv = (TextView) findViewById(R.id.forgetPasswdTv);
        resetSentTv = (TextView) findViewById(R.id.resetSentTv);
        sign_up_back = (LinearLayout) findViewById(R.id.sign_up_back);
        sign_up_back.setOnClickListener(this);

        sendInvitation = (Button)findViewById(R.id.sendInvitation);
        sendInvitation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_up_back:
                finish();
                break;
            case R.id.sendInvitation:
                Log.d(TAG, "sendInvitation clicked");
                // getText().toString() returns a String, so the empty-string test is what catches
                // a blank field; a field holding only spaces is passed on to checkEmail.
                if (acountTv.getText().toString() != null
                        && !"".equals(acountTv.getText().toString())) {
                    if (StrUtils.checkEmail(acountTv.getText().toString())) {
                        // Hide warning
                        warnLayout.setVisibility(View.INVISIBLE);

                        // call API to check the email address
                        AccountUtils.checkEmailAddress(acountTv.getText().toString(), handler);
                    } else {
                        //show warning
                        warnLayout.setVisibility(View.VISIBLE);
                        emailErrorTv.setText(R.string.change_email_err_invalid_email_address);
                    }
                } else {
                    Log.d(TAG, "account is empty!!!");
                    warnLayout.setVisibility(View.VISIBLE);
                    // The blank-field message is a fixed literal, while the bad-format message
                    // comes from the string resources.
                    emailErrorTv.setText("Email address can not be blank!!!");
                }
                break;
            default:
                break;
        }
    }
}
