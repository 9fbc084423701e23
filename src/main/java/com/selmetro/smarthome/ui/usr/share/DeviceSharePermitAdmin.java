/*
 * Shows the share-permission screen for a device. Its views come from device_share_permit, and the
 * back button and the Add Member button are wired to close the screen or open
 * AddEufyMemberActivity. The handler closes the activity when it gets MSG_UPDATE_CACHE. A
 * pull-to-refresh posts a message only after onStop has set activityStop.
 */
package com.selmetro.smarthome.ui.usr.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.DragEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;
import com.selmetro.smarthome.widgt.ring.RingRefreshView;

public class DeviceSharePermitAdmin extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemClickListener {
    public static final String TAG = "config";
    /**
     * Only code 1 is handled below; 101 and 102 are declared but have no case in this handler.
     */
    public static final int MSG_UPDATE_CACHE = 1;
    public static final int MSG_REFRESH_STOP_REFRESH = 101;
    public static final int MSG_REFRESH_LOAD_MORE = 102;

    LinearLayout back;

    TextView deviceTitle;

    LinearLayout shareUsrLayout, noShareLayout;
    ListView usrShareLv;
    Button addMember;

    RingRefreshView refreshview;

    /**
     * Bound to the looper of the thread that constructs the activity.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_UPDATE_CACHE:
                    // Closing on this message returns the user to the previous screen.
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_share_permit);
        // Must follow setContentView, since findViewById searches that layout. Missing views would
        // be null and fail at the first setOnClickListener.
        initView();
    }

    @Override
    protected String tag() {
        return null;
    }

    void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        deviceTitle = (TextView) findViewById(R.id.deviceTitle);
        shareUsrLayout = (LinearLayout) findViewById(R.id.shareUsrLayout);
        noShareLayout = (LinearLayout) findViewById(R.id.noShareLayout);
        usrShareLv = (ListView) findViewById(R.id.usrShareLv);
        usrShareLv.setOnItemClickListener(this);
        addMember = (Button) findViewById(R.id.addMember);
        addMember.setOnClickListener(this);
        refreshview = (RingRefreshView) findViewById(R.id.refreshview);
        // Both pull and load gestures are enabled, but onLoadMore has an empty body.
        refreshview.setCanRefresh(true);
        refreshview.setCanLoad(true);
        refreshview.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent dragEvent) {
                return false;
            }
        });
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While activityStop is false a pull does nothing here.
                if (activityStop)
                    handler.sendEmptyMessage(MSG_REFRESH_STOP_REFRESH);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addMember:
                // No extras are passed to the add-member screen.
                startActivity(new Intent(this, AddEufyMemberActivity.class));
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Set in onStop; onResume in this class does not reset it.
     */
    boolean activityStop = false;

    @Override
    protected void onStop() {
        super.onStop();
        activityStop = true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }
}
