/*
 * Takes a room name, sends it with the current home id to HomeUtils.addNewRoom and waits for the
 * answer as a Message on the handler field. Save is disabled while the request is out and every
 * failure branch turns it back on, so the user can retry, while success just closes the screen.
 */
package com.selmetro.smarthome.ui.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.HomeUtils;

/**
 * Adds a room to the user's home (HomeUtils.addNewRoom). On success it closes; RoomEditActivity
 * reloads the rooms when it resumes.
 */
public class AddNewRoomActivity extends BaseActivity implements View.OnClickListener {
    EditText edtv;
    TextView save;

    /**
     * Each what code maps to one outcome; codes not listed here change nothing on screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HomeUtils.MSG_ADD_NEW_ROOM_SUCCESS:
                    finish();
                    break;
                case HomeUtils.MSG_ADD_NEW_ROOM_FAILED:
                    save.setEnabled(true);
                    // The failure text comes from msg.obj when the sender attached one, otherwise
                    // from a generic failed string.
                    ToastUtil.showToast(msg.obj != null ? msg.obj.toString() : getString(R.string.firm_update_texthint_failed));
                    break;
                case HomeUtils.MSG_ADD_NEW_ROOM_SERVER_ERROR_DATA:
                    save.setEnabled(true);
                    ToastUtil.showToast(R.string.unable_access_server);
                    break;
                case 998:
                    save.setEnabled(true);
                    ToastUtil.showToast(R.string.disconnected_from_network);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_room);
        edtv = (EditText) findViewById(R.id.edtv);
        save = (TextView) findViewById(R.id.save);
        save.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    protected String tag() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // Trimmed first, so a name of only spaces counts as blank and is refused before
                // any request is made.
                String name = edtv.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(R.string.edit_room_room_name_cannot_be_blank);
                    return;
                }
                // Disabled before the call so a second tap cannot send a second add while the
                // first is still pending.
                save.setEnabled(false);
                HomeUtils.addNewRoom(HomeUtils.getHomeId(), name, handler);
                break;
            default:
                break;
        }
    }
}
