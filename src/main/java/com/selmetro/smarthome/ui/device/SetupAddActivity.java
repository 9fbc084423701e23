/*
 * Lets the user add a device of one product, whose code, name and access-point prefix arrive as
 * intent extras. It shows the product's picture and titles, routes new-device setup to one of
 * several follow-on screens, and opens the preconfigured-device search. Devices owned by other
 * users reach the list through the handler: a resolved-device message merges matching entries into
 * localList, which the adapter shares and redraws. Pressing a row's add button stores the device
 * in selectDevice. Depending on the product code, it then either opens a request dialog whose
 * confirm sends a control-permit request, or adds the device directly over HTTP and returns to the
 * main screen. The handler also turns send results into dialogs held in rdialog, and on the
 * timeout message it switches between the list and the no-device panel.
 */
package com.selmetro.smarthome.ui.device;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.OtherDeviceInfo;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.request.AddDeviceRequestBody;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.service.DeviceDiscoverService;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.smartswitch_T1211.SwitchBeforeConfigActivity;
import com.selmetro.smarthome.ui.main.SelmeTroActivityMainRefactor;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.ArrayList;

public class SetupAddActivity extends BaseActivity implements View.OnClickListener,
        DeviceDiscoverService.MdnsDeviceFoundCallback, OnAddButtonClickCallback, UiUtils.DialogButtonClickListener,
        View.OnTouchListener {


    /**
     * Minimum gap in milliseconds between two accepted taps on the search button, checked in the
     * searchBt case of onClick.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Message codes for handler; onServiceFound posts the found-device code, and onStop clears any
     * pending timeout code.
     */
    public static final int MSG_NO_PRE_DEVICE_FOUND_TIMEOUT = 60;
    public static final int MSG_PASSIVE_SHARE_REQUEST_SENT = 55;
    public static final int MSG_PASSIVE_SHARE_REQUEST_FAILED = 56;
    public static final int MSG_FOUND_DEVICE_PREFIX = 20;
    public static final int MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK = 50;

    String TAG = "config";

    /**
     * Filled from intent extras in onCreate and forwarded unchanged to the setup screens opened
     * from onClick.
     */
    String ap_prefix = "", product_name = "", product_code = "";
    private ImageView nav_back;

    private RelativeLayout setupDevice;

    private ImageView deviceImageView;


     OtherDeviceListAdapter otherDeviceListAdapter;
     LinearLayout noDevice, mWholeLayout;
     TextView no_dev, whatTv, main_title;
     Button setNewBt, searchBt, sendReqBt;
     TextView searchTv, setupTv;
     ProgressBar dProgress;
     /**
      * One dialog reused for the share request and its result; it is created in onCreate so the
      * handler and onAddButtonClicked can call isShowing on it before any dialog has been shown.
      */
     Dialog rdialog;
     ListView otherLv;
    /**
     * Time of the last accepted search tap; because it starts at 0, the first tap always passes
     * the delay check.
     */
    private long lastClickTime;
    private LoadingDialog loadingDialog;

    @Override
    protected String tag() {
        return null;
    }

    /**
     * Devices owned by other users, unique by Wi-Fi MAC; the adapter holds this same list object,
     * so adding to it and calling updateData redraws the rows.
     */
    ArrayList<OtherDeviceInfo> localList = new ArrayList<OtherDeviceInfo>();
     /**
      * Built on the thread that constructs the activity, so every case below runs on the UI thread
      * and may touch views directly.
      */
     Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {

            switch (msg.what) {
                // The 998 code only matters when its payload is the permit-request tag; then it
                // falls through into the failure case and shows the same failed dialog, otherwise
                // it breaks out.
                case 998:
                    if (msg.obj == null || !msg.obj.equals("requestOtherDeviceControlPermit")) {
                        break;
                    }

                case MSG_PASSIVE_SHARE_REQUEST_FAILED:
                    if (rdialog.isShowing()) {
                        rdialog.dismiss();
                    }
                    // A new Dialog replaces the dismissed one; later calls such as onOKClicked and
                    // onCancelClicked act on this new instance.
                    rdialog = null;
                    rdialog = new Dialog(SetupAddActivity.this, R.style.DialogSlideAnim);
                    UiUtils.initProgressDialogTwo(rdialog, SetupAddActivity.this,
                            R.layout.device_add_succe_dialog, mWholeLayout, getString(R.string.preconfigured_device_request_sent_failed_title_error),
                            getString(R.string.preconfigured_device_request_sent_failed_content), SetupAddActivity.this,
                            "sendPassiveRequestFailed");
                    rdialog.show();

                    break;
                // Returns without reaching super.handleMessage, unlike every other case.
                case 145:
                    return;

                case MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK:
                    Log.d(TAG, "received MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK message");
                    // The payload must be a list of OtherDeviceInfo. An entry is kept only if its
                    // id differs from UserInfoUtils.getPasswdDatabase(), its product code matches
                    // UserInfoUtils.getProductCode(), and its Wi-Fi MAC is not already in
                    // localList. For example, three incoming devices where one repeats a listed
                    // MAC add two rows.
                    ArrayList<OtherDeviceInfo> tList = (ArrayList<OtherDeviceInfo>) msg.obj;
                    OtherDeviceInfo to;
                    for (int j = 0; j < tList.size(); j++) {
                        to = tList.get(j);
                        if (!to.getId().equals(UserInfoUtils.getPasswdDatabase()) && to.getProduct_code().equals(UserInfoUtils.getProductCode())
                                && !ifAtList(localList, to)) {
                            localList.add(to);
                        }
                    }
                    Log.d(TAG, "localList.toString = " + localList.toString());
                    // The list is only revealed here when something was found; an empty result
                    // leaves the choice of view to the timeout case.
                    if (otherDeviceListAdapter != null) {
                        if (localList.size() > 0) {
                            otherLv.setVisibility(View.VISIBLE);
                            noDevice.setVisibility(View.GONE);
                        }
                        otherDeviceListAdapter.updateData(localList);
                    }
                    break;
                case MSG_PASSIVE_SHARE_REQUEST_SENT:
                    Log.d(TAG, "Passive share request has been sent!");
                    // Same dialog swap as the failure case, with the request-sent texts and the
                    // sendPassiveRequestOK action, which onOKClicked treats as a plain dismiss.
                    if (rdialog.isShowing()) {
                        rdialog.dismiss();
                    }
                    rdialog = null;
                    rdialog = new Dialog(SetupAddActivity.this, R.style.DialogSlideAnim);
                    UiUtils.initProgressDialogTwo(rdialog, SetupAddActivity.this,
                            R.layout.device_add_succe_dialog, mWholeLayout, getString(R.string.preconfigured_device_add_window_req_sent_title),
                            getString(R.string.preconfigured_device_add_window_req_sent_detail_description), SetupAddActivity.this,
                            "sendPassiveRequestOK");
                    rdialog.show();
                    break;
                case MSG_NO_PRE_DEVICE_FOUND_TIMEOUT:
                    // Stops the spinner and shows either the list or the no-device panel,
                    // depending on whether any device reached localList before the timeout.
                    dProgress.setVisibility(View.GONE);
                    if (localList.size() < 1) {
                        otherLv.setVisibility(View.GONE);
                        noDevice.setVisibility(View.VISIBLE);
                    } else {
                        otherLv.setVisibility(View.VISIBLE);
                        noDevice.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setup_device);

        ifShowPreConfigDevice = false;

        // initView must run first, because it looks up the views used below.
        initView();

        ap_prefix = getIntent().getStringExtra("ap_prefix");
        // The product_code extra must be present, since the image chain calls equals on it; a code
        // not listed keeps the layout's default image.
        product_code = getIntent().getStringExtra("product_code");

        Log.d(TAG, "ap_prefix = " + ap_prefix + ", product_code = " + product_code);
        if (product_code.equals("T2103")) {
            deviceImageView.setImageResource(R.drawable.add_wifi_product);
        } else if (product_code.equals("T2105")) {
            deviceImageView.setImageResource(R.drawable.add_wifi_product);
        } else if (product_code.equals("T2107")) {
            deviceImageView.setImageResource(R.drawable.add_wifi_product_t2107);
        } else if (product_code.equals("T2111")) {
            deviceImageView.setImageResource(R.drawable.add_wifi_product_t2111);
        } else if (product_code.equals("T1240")) {
            deviceImageView.setImageResource(R.drawable.main_image_genie);
        } else if (product_code.equals("T1241")) {
            deviceImageView.setImageResource(R.drawable.main_image_genie_pro);
        } else if (product_code.equals("T1012")) {
            deviceImageView.setImageResource(R.drawable.add_light_image2);
        } else if (product_code.equals("T1011")) {
            deviceImageView.setImageResource(R.drawable.add_light_image);
        } else if (product_code.equals("T1201")) {
            deviceImageView.setImageResource(R.drawable.add_image_plug);
        } else if (product_code.equals("T1202")) {
            deviceImageView.setImageResource(R.drawable.add_image_plugmini_gray);
        } else if (product_code.equals("T1013")) {
            deviceImageView.setImageResource(R.drawable.add_colorlight_image);
        } else if (product_code.equals("T1604")) {
            deviceImageView.setImageResource(R.drawable.add_light_belt);
        } else if (product_code.equals("T1211")) {
            deviceImageView.setImageResource(R.drawable.add_image_switch);
        }
        product_name = getIntent().getStringExtra("product_name");
        main_title.setText(product_name);

        searchTv.setText(getString(R.string.setup_device_setup_a_preconfigured_device_666) + " " + product_name);
        searchTv.setSelected(true);
        setupTv.setText(getString(R.string.setup_device_setup_a_new_device_666) + " " + product_name);
        setupTv.setSelected(true);
        // mWholeLayout is looked up here, after initView, and serves as the parent passed to the
        // dialog builders.
        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        rdialog = new Dialog(this, R.style.DialogSlideAnim);
        whatTv = (TextView) findViewById(R.id.whatTv);
        whatTv.setOnClickListener(this);
        whatTv.setOnTouchListener(this);


        // Registers this screen for the discovery callbacks implemented below.
        setmHandler(handler);
        RenveVikAPP.setDeviceFoundCallback(this);
        // Each of these strings is a format whose one slot is filled with the product name.
        no_dev.setText(String.format(getString(R.string.no_dev), product_name));
        setNewBt.setText(String.format(getString(R.string.setup_device_setup_a_new_device_666), product_name));
        searchBt.setText(String.format(getString(R.string.setup_device_setup_a_preconfigured_device_666), product_name));

    }

    /**
     * Appends the last-four MAC text of each LocalDevice to sList in order and returns that same
     * list, not a copy.
     */
    ArrayList<String> cpOtherDeviceListToStringList(ArrayList<String> sList, ArrayList<LocalDevice> oList) {
        for (int m = 0; m < oList.size(); m++) {
            String ts = oList.get(m).getMac4Last();
            sList.add(ts);
        }
        return sList;
    }

    /**
     * Duplicate check by Wi-Fi MAC with a linear scan; de must carry a non-null MAC because equals
     * is called on it.
     */
    boolean ifAtList(ArrayList<OtherDeviceInfo> list, OtherDeviceInfo de) {
        for (int i = 0; i < list.size(); i++) {
            OtherDeviceInfo to = list.get(i);
            if (de.getWifi_mac().equals(to.getWifi_mac())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wires the views and click listeners and binds the adapter to localList, which is cleared
     * first so the adapter starts empty.
     */
    void initView() {

        nav_back = (ImageView) findViewById(R.id.nav_back);
        nav_back.setOnClickListener(this);

        setupDevice = (RelativeLayout) findViewById(R.id.setupDevice);
        setupDevice.setOnClickListener(this);

        main_title = (TextView) findViewById(R.id.main_title);
        searchTv = (TextView) findViewById(R.id.searchTv);
        setupTv = (TextView) findViewById(R.id.setupTv);

        otherLv = (ListView) findViewById(R.id.otherLv);
        localList.clear();
        otherDeviceListAdapter = new OtherDeviceListAdapter(this, localList, this);
        otherDeviceListAdapter.setCallback(this);
        otherLv.setAdapter(otherDeviceListAdapter);

        deviceImageView = (ImageView) findViewById(R.id.deviceImageView);
        dProgress = (ProgressBar) findViewById(R.id.dProgress);


        noDevice = (LinearLayout) findViewById(R.id.noDevice);
        no_dev = (TextView) findViewById(R.id.no_dev);
        setNewBt = (Button) findViewById(R.id.setNewBt);
        setNewBt.setOnClickListener(this);
        searchBt = (Button) findViewById(R.id.searchBt);
        searchBt.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        Intent intent = null;
        // Each case that breaks leaves an Intent for the single startActivity call at the end;
        // cases that return handle everything themselves.
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                return;
            case R.id.setupHelp:

                return;

            case R.id.setNewBt:
                // New-device setup picks the next screen by product code: T1211 goes to the switch
                // preparation screen, the three bulb codes go to the bulb install help, and every
                // other code goes to ReadyFoundDeviceActivity. All three extras are forwarded.
                Class nextActivity1 = ReadyFoundDeviceActivity.class;
                if ("T1211".equals(product_code)) {
                    nextActivity1 = SwitchBeforeConfigActivity.class;
                } else if ("T1011".equals(product_code) || "T1012".equals(product_code)
                        || "T1013".equals(product_code)) {
                    nextActivity1 = InstallBulbHelpActivity.class;
                }
                intent = new Intent(this, nextActivity1).putExtra("product_name", product_name);
                intent.putExtra("ap_prefix", ap_prefix);
                intent.putExtra("product_code", product_code);

                break;
            case R.id.whatTv:

                intent = new Intent(this, PreconfiguredDeviceHelp.class);

                break;

            case R.id.setupDevice:
                // Same as setNewBt except that the bulb codes are not diverted and go to
                // ReadyFoundDeviceActivity.
                Class nextActivity = ReadyFoundDeviceActivity.class;
                if ("T1211".equals(product_code)) {
                    nextActivity = SwitchBeforeConfigActivity.class;
                }
                intent = new Intent(this, nextActivity).putExtra("product_name", product_name);
                intent.putExtra("ap_prefix", ap_prefix);
                intent.putExtra("product_code", product_code);

                break;

            case R.id.searchBt:
                // Tap debounce: after an accepted tap at 5000 ms, a tap at 5600 is ignored (gap
                // 600), while one at 6000 opens the search (gap 1000 meets the minimum). Only
                // product_code is passed on.
                long curClickTime = System.currentTimeMillis();
                if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                    lastClickTime = curClickTime;
                    intent = new Intent(this, PreconfigDeviceActivity.class).putExtra("product_code", product_code);
                    startActivity(intent);
                }

                return;

            default:
                break;
        }

        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu selections count as consumed, and only the home
        // item closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Each time the screen comes back to the foreground it returns to the searching state,
        // with the spinner shown and the no-device panel hidden, until the timeout message picks
        // the final view.
        noDevice.setVisibility(View.GONE);
        dProgress.setVisibility(View.VISIBLE);
        otherLv.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onStop() {

        // Drops any pending timeout message so it cannot change views while the screen is stopped.
        while (handler.hasMessages(MSG_NO_PRE_DEVICE_FOUND_TIMEOUT)) {
            handler.removeMessages(MSG_NO_PRE_DEVICE_FOUND_TIMEOUT);
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops discovery callbacks from reaching this screen once it is gone.
        RenveVikAPP.setDeviceFoundCallback(null);
        super.onDestroy();
    }


    @Override
    public void eufyDeviceFound(LocalDevice device) {

    }

    @Override
    public void onStartDiscoveryFailed() {

    }

    @Override
    public void onResolveFailed(LocalDevice device, int wJHErrorCode) {

    }


    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {
        // Parses the service into a LocalDevice with the discovery service's helper and posts it
        // to the handler only when its product class equals this screen's product code; that
        // product class must be non-null.
        LocalDevice device = new LocalDevice();
        RenveVikAPP.discoverService.parseLocalServiceLost(serviceInfo, device);

        Log.d(TAG, "at SetupAddActivity: local device found:[" + device + "]");

        if (device.getProductClass().equals(product_code)) {
            Log.d(TAG, "found " + product_code);
            Message msg = new Message();
            msg.what = MSG_FOUND_DEVICE_PREFIX;
            msg.obj = device;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onServiceLost(LocalDevice serviceInfo) {

    }

    @Override
    public void onDiscoveryStopped(String serviceType) {

    }

    @Override
    public void onDiscoveryStarted(String serviceType) {

    }

    /**
     * Device picked in the list; kept so onOKClicked can send the permit request for it once the
     * dialog is confirmed.
     */
    OtherDeviceInfo selectDevice = null;

    @Override
    public void onAddButtonClicked(OtherDeviceInfo device) {
        selectDevice = device;
        Log.d(TAG, "product_code = " + product_code);
        // Self-developed products need the owner's consent. The request dialog reuses rdialog,
        // names the owner, and returns the send button that onOKClicked later disables. Its action
        // tag sendPreconfigured matches neither result tag, so confirming it sends the request.
        if (ProjectUtils.ifNormalSelfDevelopProject(product_code)) {
            if (rdialog != null && rdialog.isShowing()) {
                rdialog.dismiss();
            }
            sendReqBt = UiUtils.initRequestDialog(rdialog,
                    this, R.layout.passive_request_dialog, mWholeLayout,
                    device.getUser_name() + " " + getString(R.string.preconfigured_device_666_owner_req_666_detail),
                    this, "sendPreconfigured", null);
            rdialog.show();
        } else if ("T1240".equals(product_code)|| "T1241".equals(product_code)) {
            // T1240 and T1241 are added directly: the request carries the device's Wi-Fi MAC and
            // the phone's current SSID with double quotes removed, so "Home" becomes Home. A
            // loading dialog covers the call, and only on success does the main screen open and
            // this one close. Any other product code makes the tap do nothing.
            BaseModel baseModel = new BaseModel();
            AddDeviceRequestBody requestBody = new AddDeviceRequestBody();
            requestBody.wifi_mac_address = selectDevice.getWifi_mac();
            requestBody.wifi_ssid = NetworkUtil.getWifiSsid(getApplicationContext()).replace("\"","");
            baseModel.request(1, ConstantsUtil.URL_ADD_DEVICE, JsonUtil.toJson(requestBody),
                    new OnResponseListener() {
                        @Override
                        public void onBefore(int id) {
                            loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder());
                        }

                        @Override
                        public void onAfter(boolean isSuccess, int id) {
                            DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                            if (isSuccess) {
                                startActivity(new Intent(RenveVikAPP.context(), SelmeTroActivityMainRefactor.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                finish();
                            }
                        }

                        @Override
                        public void onSuccess(String response, int id) {

                        }
                    }, 2);
        }


    }

    @Override
    public void onOKClicked(String action) {

        // Any action other than the two result tags, null included, counts as confirming the
        // request. It sends the permit request for selectDevice with this screen's handler, then
        // disables the send button, greys it and shows the sending text so it cannot be pressed
        // again. The result tags only close the dialog.
        if (action == null
                || !(action.equals("sendPassiveRequestOK") || action.equals("sendPassiveRequestFailed"))) {
            if (selectDevice != null) {
                DeviceUtils.requestOtherDeviceControlPermit(
                        selectDevice.getId(), selectDevice.getUser_id(), handler);
            }
            if (sendReqBt != null) {
                sendReqBt.setEnabled(false);
                sendReqBt.setText(getString(R.string.sending));
                sendReqBt.setBackgroundResource(R.drawable.bg_btn_pressed_grey);
            }

        } else {
            if (rdialog.isShowing()) {
                rdialog.dismiss();
            }

        }

    }


    @Override
    public void onCancelClicked(String action) {

        // A null dialog or null action is ignored; the viewDevices action keeps the dialog open,
        // and any other action closes it.
        if (rdialog == null || action == null) {
            return;
        }
        if (!action.equals("viewDevices")) {
            rdialog.dismiss();
        }

    }


    /**
     * Adapter over the other-user device list; each row shows the owner and device name plus an
     * add button that reports that row's device through the callback.
     */
    class OtherDeviceListAdapter extends BaseAdapter {

        private ArrayList<OtherDeviceInfo> list;
        private Context context;
        private LayoutInflater inflater;

        OnAddButtonClickCallback callback;

        /**
         * Keeps the given list by reference and takes the inflater from the given context.
         */
        public OtherDeviceListAdapter(Context context, ArrayList<OtherDeviceInfo> itemList, OnAddButtonClickCallback ca) {
            this.list = itemList;
            this.context = context;
            this.callback = ca;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        public void setCallback(OnAddButtonClickCallback callback) {
            this.callback = callback;
        }

        /**
         * A null list keeps the current one but still triggers a redraw.
         */
        public void updateData(ArrayList<OtherDeviceInfo> list) {
            if (list != null) {
                this.list = list;
            }
            notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty() {

            return false;
        }

        @Override
        public int getCount() {

            return list.size();

        }

        @Override
        public Object getItem(int position) {

            return list.get(position);

        }

        @Override
        public long getItemId(int position) {

            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            // rows are always inflated fresh, recycled views are not reused
            if (true) {
                convertView = inflater.inflate(R.layout.found_other_device_list_item, null);
                holder = new ViewHolder();
                holder.device_name = (TextView) convertView.findViewById(R.id.deviceName);
                convertView.setTag(holder);
                holder.addBt = (Button) convertView.findViewById(R.id.addButton);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final OtherDeviceInfo od = list.get(position);
            // The listener is set on each bind, so the button reports the device at this row's
            // current position.
            holder.addBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onAddButtonClicked(od);
                }
            });
            // The label reads owner's alias, falling back to the device name when the alias is
            // null or empty; for example, owner u1 with alias Kitchen shows u1's Kitchen.
            if (od.getAlias_name() != null && !od.getAlias_name().equals("")) {
                holder.device_name.setText(od.getUser_name() + "'s " + list.get(position).getAlias_name());
            } else {
                holder.device_name.setText(od.getUser_name() + "'s " + list.get(position).getName());
            }
            holder.device_name.setSelected(true);

            return convertView;
        }


        class ViewHolder {
            TextView device_name;
            ImageView deviceTypeImage;
            Button addBt;
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Dims the help link to 40% opacity while it is pressed or dragged and restores it on
        // release. Returning false leaves the event unconsumed, so the click listener still opens
        // the help screen.
        int nMask = motionEvent.getAction();
        switch (view.getId()) {
            case R.id.whatTv:
                if (nMask == MotionEvent.ACTION_DOWN || nMask == MotionEvent.ACTION_MOVE) {
                    whatTv.setAlpha(0.4f);
                } else if (nMask == MotionEvent.ACTION_UP) {
                    whatTv.setAlpha(1.0f);
                }
                break;

        }

        return false;

    }
}
