/*
 * Lists devices on the local network that belong to other users, grouped by product name in an
 * expandable list, so the current user can add one or ask its owner for control. onResume and the
 * retry button post MSG_FOUND_DEVICE_PREFIX to the handler. The handler reads MAC suffixes from
 * RenveVikAPP and passes them, with itself, to DeviceUtils.getOtherDeviceInfo. When message 50
 * arrives, it filters the devices into localList, then posts 100 to rebuild groupList and
 * childList, which the adapter shares. An add tap either sends an add-device request straight away
 * or opens a request dialog. Later outcomes arrive as handler messages that switch which layout or
 * dialog is visible.
 */
package com.selmetro.smarthome.ui.device;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.ExpandableListAdapter;
import com.selmetro.smarthome.model.OtherDeviceInfo;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.request.AddDeviceRequestBody;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.main.SelmeTroActivityMainRefactor;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.ArrayList;

/**
 * The activity is the click listener for its own views, the add-button callback given to the
 * adapter and the response listener for the direct add-device request.
 */
public class PreconfigDeviceActivity extends BaseActivity implements View.OnClickListener, OnAddButtonClickCallback ,OnResponseListener{

    public final static String TAG = "config";
    /**
     * Starts one scan pass in the handler: it picks the network-error, empty or lookup path.
     */
    public final static int MSG_FOUND_DEVICE_PREFIX            = 20;
    /**
     * Its msg.obj must be an ArrayList of OtherDeviceInfo. The handler casts it without a check.
     */
    public final static int MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK     = 50;


    /**
     * Built once in onCreate with the action tag app_need_update. It is shown instead of the
     * request dialog when the selected product code is not supported.
     */
    Dialog appChkDialog;

    /* group */
    ArrayList<String> groupList = new ArrayList<String>();
    /* child list */
    ArrayList<ArrayList<OtherDeviceInfo>> childList = new ArrayList<ArrayList<OtherDeviceInfo>>();
    /* store the found other devices' info */
    ArrayList<OtherDeviceInfo> localList = new ArrayList<OtherDeviceInfo>();

    StateButton retryBt;
    LinearLayout layout_load_error;

    /**
     * getStringExtra may replace the empty default with null. Both null and "" turn the product
     * filter in case 50 off.
     */
    String product_code=""; // currently pre-configured product code

    LinearLayout mWholeLayout;
    LinearLayout loadProgress;
    TextView main_title;
    TextView loadErrTv;
    LinearLayout noDeviceFoundLayout;// show "No..." when no device found.
    private ExpandableListAdapter adapter;
    private ExpandableListView expandableListView;
    LinearLayout back;
    TextView whatTv;

    /**
     * The request or result dialog currently in use. The handler swaps in a new Dialog object for
     * each result, so a reference to an older one goes stale.
     */
    Dialog rdialog;
    /**
     * The button returned by the request dialog, kept so onOKClicked can grey it out while the
     * permit request is pending.
     */
    Button sendReqBt;

    private LoadingDialog loadingDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        ifShowPreConfigDevice           = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preconfig_device);

        /* title bar */
        main_title              = (TextView)findViewById(R.id.main_title);
        main_title.setText(getString(R.string.preconfigured_device_title));
        whatTv                  = (TextView) findViewById(R.id.whatTv);
        whatTv.setOnClickListener(this); // opens the help page
        /* the loading progress container */
        loadProgress            = (LinearLayout)findViewById(R.id.loadProgress);
        layout_load_error       = (LinearLayout) findViewById(R.id.networkError);
        noDeviceFoundLayout     = (LinearLayout) findViewById(R.id.noDeviceFoundLayout);

        back                    = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this);

        // Created up front so onAddButtonClicked always has a dialog to fill and show.
        rdialog                 = new Dialog(this, R.style.DialogSlideAnim);

        retryBt                 = (StateButton) findViewById(R.id.retryBt);
        retryBt.setOnClickListener(this);
        mWholeLayout            = (LinearLayout) findViewById(R.id.mWholeLayout);

        /* the product code get from last activity */
        product_code            = getIntent().getStringExtra("product_code");

        /* pre-set ExpandableListView section */
        expandableListView      = (ExpandableListView) findViewById(R.id.expendlist);
        expandableListView.setClickable(false);
        // Returning true consumes every group click, so groups stay expanded as the handler left
        // them.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });// defend user's click at group
        expandableListView.setGroupIndicator(null);

        loadErrTv               = (TextView) findViewById(R.id.errTips);
        loadErrTv.setText(getString(R.string.disconnected_from_network));
        /* Set pre-show items */
        loadProgress.setVisibility(View.VISIBLE);
        whatTv.setVisibility(View.GONE);
        expandableListView.setVisibility(View.GONE);
        layout_load_error.setVisibility(View.GONE);
        noDeviceFoundLayout.setVisibility(View.GONE);

        setItems();

        appChkDialog                = new Dialog(this, R.style.DialogSlideAnim);
        mWholeLayout                = (LinearLayout) findViewById(R.id.mWholeLayout);
        UiUtils.initProgressDialogThreeAll(appChkDialog,
                this,
                R.layout.dialog_three_all,
                mWholeLayout,
                getString(R.string.preconfigured_device_request_sent_failed_title_error),
                getString(R.string.devices_need_new_app_version),
                this,
                "app_need_update",
                null,
                getString(R.string.firm_update_failed_later),
                getString(R.string.firmware_update_check_window_right_update_now));
    }

    @Override
    protected String tag() {
        return null;
    }

    /* If the device is at this list or not */
    boolean ifAtList(ArrayList<OtherDeviceInfo> list,OtherDeviceInfo de){
        // Matches on Wi-Fi MAC only and returns at the first hit. An empty list gives false. If
        // localList already holds a device with the same MAC, a second report of it is dropped in
        // case 50.
        boolean re          = true;
        for(int m=0;m<list.size();m++){
            if(de.getWifi_mac().equals(list.get(m).getWifi_mac()))
                return re;
        }
        re                  = false;
        return re;
    }

    // Collect the last four MAC characters of each LAN device
    ArrayList<String> cpOtherDeviceListToStringList(ArrayList<String> sList,ArrayList<LocalDevice> oList){
        // Appends to the caller's list and returns that same list. An empty oList leaves it
        // unchanged.
        for(int m=0;m<oList.size();m++){
            String ts           = oList.get(m).getMac4Last();
            sList.add(ts);
        }
        return sList;
    }

    void setItems(){
        // The adapter gets the groupList and childList objects here. Case 100 clears and refills
        // them and then passes them to updateData.
        adapter                 = new ExpandableListAdapter(this,
                groupList,
                childList,
                this);
        expandableListView.setAdapter(adapter);
    }

    @Override
    protected void onResume(){
        // Clearing and rescanning on every resume means coming back from the help page or any
        // other screen rebuilds the list from scratch.
        localList.clear();
        handler.sendEmptyMessage(MSG_FOUND_DEVICE_PREFIX);
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                this.finish();
                break;
            case R.id.retryBt:
                // Without a connection, retry does nothing and the error layout stays up.
                if(networkConnected) {
                    loadProgress.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                    layout_load_error.setVisibility(View.GONE);
                    noDeviceFoundLayout.setVisibility(View.GONE);

                    handler.sendEmptyMessage(MSG_FOUND_DEVICE_PREFIX);
                }
                break;
            case R.id.whatTv:
                Intent i = new Intent(PreconfigDeviceActivity.this, PreconfiguredDeviceHelp.class);
                this.startActivity(i);
                break;
        }
    }

    OtherDeviceInfo selectDevice                = null;
    @Override
    public void onAddButtonClicked(OtherDeviceInfo device) {
        // Remembered so the request dialog's OK can send the permit request for this device and
        // the support check below can read its product code.
        selectDevice            = device;
        // For these two product codes no owner dialog is shown. An add-device request goes out at
        // once, and this activity receives onBefore and onAfter.
        boolean rundirect = "T1240".equals(device.getProduct_code()) || "T1241".equals(device.getProduct_code());
        if(rundirect) {
            BaseModel baseModel = new BaseModel();
            AddDeviceRequestBody requestBody = new AddDeviceRequestBody();
            requestBody.wifi_mac_address = device.getWifi_mac();
            // Double quotes are stripped from the SSID, so "\"HomeNet\"" is sent as "HomeNet".
            requestBody.wifi_ssid = NetworkUtil.getWifiSsid(getApplicationContext()).replace("\"", "");
            baseModel.request(1, ConstantsUtil.URL_ADD_DEVICE, JsonUtil.toJson(requestBody), this, 2);
        } else{
            // show the request dialog, or the app update dialog if the product isn't supported

            if(rdialog!=null&&rdialog.isShowing()){
                rdialog.dismiss();
            }
            sendReqBt = UiUtils.initRequestDialog(rdialog,
                    this,
                    R.layout.passive_request_dialog,
                    mWholeLayout,
                    device.getUser_name() + " " + String.format(getString(R.string.preconfigured_device_666_owner_req_666_detail),device.getUser_name()),
                    this,
                    "sendPreconfigured",
                    null);
            // For an unsupported product, the update dialog replaces the request dialog. It is
            // only shown if it is not already visible.
            if(selectDevice!=null&&!ProjectUtils.ifProductSupport(selectDevice.getProduct_code())) {
                if (rdialog != null && rdialog.isShowing()) {
                    rdialog.dismiss();
                }
                if (appChkDialog != null && !appChkDialog.isShowing()) {
                    appChkDialog.show();
                }
            } else {
                rdialog.show();
            }
        }
    }

    @Override
    public void onOKClicked(String action) {
        // OK on a result dialog only closes rdialog, and OK with app_need_update does nothing
        // here. Every other action, including null, falls through and sends the permit request.
        if(action!=null&&(action.equals("sendPassiveRequestOK")||action.equals("sendPassiveRequestFailed")|| action.equals("app_need_update"))){
            if(!action.equals("app_need_update"))
                if(rdialog.isShowing())
                    rdialog.dismiss();
        }else {
            if(selectDevice!=null){
                // The handler is passed along so the outcome can come back as a message handled
                // below.
                DeviceUtils.requestOtherDeviceControlPermit(
                        selectDevice.getId(),
                        selectDevice.getUser_id(),
                        handler);
            }
            // disable btn
            if(sendReqBt!=null) {
                sendReqBt.setEnabled(false);
                sendReqBt.setText(getString(R.string.sending));
                sendReqBt.setBackgroundResource(R.drawable.bg_btn_pressed_grey);
            }
        }
    }

    @Override
    public void onCancelClicked(String action) {
        // Cancel closes rdialog for any non-null action except viewDevices and app_need_update.
        // app_need_update closes the update dialog only when it is visible. A null action does
        // nothing.
        if(rdialog != null && action != null && !action.equals("viewDevices") && !action.equals("app_need_update")){
            rdialog.dismiss();
        } else if((action != null && action.equals("app_need_update"))&&
                (appChkDialog != null && appChkDialog.isShowing())){
            appChkDialog.dismiss();
        }
    }

    @Override
    public void onBefore(int id) {
        // onAfter dismisses this through DialogUtil and the fragment manager rather than through
        // the stored reference.
        loadingDialog = DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder());
    }

    @Override
    public void onAfter(boolean result, int id) {
        DialogUtil.dismissLoadingDialog(getSupportFragmentManager());

        // On success, every activity except the main screen is finished, then this one, so back no
        // longer returns to the flow. On failure, the screen stays open.
        if (result) {
            AppManager.getAppManager().finishAllActivityExcept(SelmeTroActivityMainRefactor.class.getSimpleName());
            this.finish();
        }
    }

    @Override
    public void onSuccess(String json, int id) {

    }

    /**
     * The handler is created as a field on the UI thread, so every case below runs on the main
     * looper and may touch views directly.
     */
    Handler handler             = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_FOUND_DEVICE_PREFIX:
                    ArrayList<String> sList                 = new ArrayList<String>();
                    // Each local device contributes its last four MAC characters.
                    sList                                   = cpOtherDeviceListToStringList(sList, RenveVikAPP.getLocalDeviceList());
                    // This check reads RenveVikAPP.networkConnected, while the retry button checks
                    // the activity's networkConnected.
                    if(!RenveVikAPP.networkConnected){
                        loadProgress.setVisibility(View.GONE);
                        noDeviceFoundLayout.setVisibility(View.GONE);
                        expandableListView.setVisibility(View.GONE);
                        layout_load_error.setVisibility(View.VISIBLE);

                        whatTv.setVisibility(View.GONE);
                    }else{
                        if(sList==null||sList.size()==0){
                            loadProgress.setVisibility(View.GONE);
                            whatTv.setVisibility(View.VISIBLE);
                            noDeviceFoundLayout.setVisibility(View.VISIBLE);
                            expandableListView.setVisibility(View.GONE);
                        }else {
                            // Lookup runs only when at least one LAN device exists. Otherwise the
                            // empty layout is shown without a request.
                            DeviceUtils.getOtherDeviceInfo(sList, handler);
                        }
                    }
                    break;

                case MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK:
                    Log.d(TAG, "received MSG_RESOVE_FOUND_OTHER_LOCAL_DEVICE_OK message");
                    // Each result replaces the previous list instead of being merged into it.
                    localList.clear();
                    whatTv.setVisibility(View.VISIBLE);
                    ArrayList<OtherDeviceInfo> tList        = (ArrayList<OtherDeviceInfo>) msg.obj;
                    /* get rid of self and duplicated device from gotten list */
                    for(int j = 0; j < tList.size(); j++){
                        OtherDeviceInfo to              = tList.get(j);
                        // Devices whose user id equals the stored uid are skipped.
                        if(to.getUser_id().equals(UserInfoUtils.getuidDatabase())){
                            // skip the user's own devices
                            continue;
                        }
                        if(!ifAtList(localList,to)){
                            /* If filtered by product code */
                            boolean flag            = true;
                            // The filter keeps only exact matches: with product_code "X", a device
                            // coded "Y" is skipped, and with no code every device passes.
                            if(product_code!=null&&!product_code.equals("")){
                                if(product_code.equals(to.getProduct_code()))
                                    flag            = true;
                                else
                                    flag            = false;
                            }
                            if(flag)
                                localList.add(to);
                        }
                    }
                    /* show in list */
                    handler.sendEmptyMessage(100);
                    break;
                // Shows the empty layout with the help link and hides the list and the error
                // layout.
                case 51:
                    loadProgress.setVisibility(View.GONE);
                    whatTv.setVisibility(View.VISIBLE);
                    layout_load_error.setVisibility(View.GONE);
                    expandableListView.setVisibility(View.GONE);
                    noDeviceFoundLayout.setVisibility(View.VISIBLE);
                    break;
                case 56:
                case 501:
                case 998:
                    // Shows the error layout for 501 and 998 whatever msg.obj holds. For 56 it
                    // does so only when msg.obj is "getOtherDeviceInfo".
                    if(msg.what == 501 ||
                            (msg.obj != null && msg.obj.equals("getOtherDeviceInfo"))||
                            msg.what == 998){
                        loadProgress.setVisibility(View.GONE);
                        noDeviceFoundLayout.setVisibility(View.GONE);
                        expandableListView.setVisibility(View.GONE);
                        layout_load_error.setVisibility(View.VISIBLE);

                        whatTv.setVisibility(View.GONE);
                    }
                    // The failure dialog is built for 56, or for 998 with msg.obj
                    // "requestOtherDeviceControlPermit". In that 998 case, the error layout above
                    // shows as well.
                    if(msg.what == 56 ||
                            (msg.what == 998 && msg.obj != null && msg.obj.equals("requestOtherDeviceControlPermit"))) {
                        // The old dialog is closed and replaced rather than reused, and its OK
                        // action is sendPassiveRequestFailed, which onOKClicked handles by
                        // dismissing.
                        rdialog.dismiss();
                        rdialog = null;
                        rdialog = new Dialog(PreconfigDeviceActivity.this, R.style.DialogSlideAnim);
                        UiUtils.initProgressDialogTwo(rdialog,
                                PreconfigDeviceActivity.this,
                                R.layout.device_add_succe_dialog,
                                mWholeLayout,
                                getString(R.string.preconfigured_device_request_sent_failed_title_error),
                                getString(R.string.preconfigured_device_request_sent_failed_content),
                                PreconfigDeviceActivity.this,
                                "sendPassiveRequestFailed");
                        rdialog.show();
                    }
                    break;
                case 55:
                    Log.d(TAG, "Passive share request has been sent!");
                    // Replaces rdialog with the "request sent" dialog, whose OK action
                    // sendPassiveRequestOK only closes it.
                    rdialog.dismiss();
                    rdialog = null;
                    rdialog = new Dialog(PreconfigDeviceActivity.this, R.style.DialogSlideAnim);
                    UiUtils.initProgressDialogTwo(rdialog,
                            PreconfigDeviceActivity.this,
                            R.layout.device_add_succe_dialog,
                            mWholeLayout,
                            getString(R.string.preconfigured_device_add_window_req_sent_title),
                            getString(R.string.preconfigured_device_add_window_req_sent_detail_description),
                            PreconfigDeviceActivity.this,
                            "sendPassiveRequestOK");
                    rdialog.show();
                    break;
                /* show items */
                case 100:
                    // Group names keep their first-seen order. Product names [A, B, A] in
                    // localList give groupList [A, B] and childList [[first, third], [second]].
                    groupList.clear();
                    childList.clear();
                    for(int m=0;m<localList.size();m++){
                        String name              = localList.get(m).getProduct_name();
                        if(!groupList.contains(name))
                            groupList.add(name);
                    }
                    Log.d(TAG, "after build groupList:" + groupList.toString() + ", localList = " + localList + ", childList = " + childList.toString());
                    for(int k=0;k<groupList.size();k++){
                        String t                        = groupList.get(k);
                        ArrayList<OtherDeviceInfo> temp = new ArrayList<OtherDeviceInfo>();
                        for(int m=0;m<localList.size();m++){
                            OtherDeviceInfo o           = localList.get(m);
                            if(t.equals(o.getProduct_name())){
                                temp.add(o);
                            }
                        }
                        childList.add(temp);
                    }
                    Log.d(TAG, "after build childList:" + groupList.toString() + ", localList = " + localList + ", childList = " + childList.toString());

                    adapter.updateData(groupList,childList);
                    // Every group is expanded because group clicks are consumed and could not open
                    // one.
                    for(int i=0;i<groupList.size();i++){
                        expandableListView.expandGroup(i);
                    }
                    // When filtering left nothing, the empty layout replaces the list.
                    if(groupList.size()==0||childList.size()==0||localList.size()==0){
                        noDeviceFoundLayout.setVisibility(View.VISIBLE);
                        expandableListView.setVisibility(View.GONE);
                    }else{
                        noDeviceFoundLayout.setVisibility(View.GONE);
                        expandableListView.setVisibility(View.VISIBLE);
                    }
                    // Both paths hide the progress and error views, so a list shown after a retry
                    // clears the old error.
                    loadProgress.setVisibility(View.GONE);
                    layout_load_error.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        }
    };

}
