/*
 * Runs the firmware-upgrade screen for the device held by the current Tuya controller: it asks the
 * Tuya OTA process whether a gateway (Wi-Fi) or device (MCU) firmware update exists, lists what it
 * finds, and starts the upgrade the user taps. onCreate builds the views and then initController
 * registers this activity as both OTA callbacks before starting the check, so every result comes
 * back through the callback methods below. Those callbacks fill the shared `list` (type 0 for the
 * gateway entry, type 1 for the device entry) and switch between the loading, failed, up-to-date
 * and update-list panels. A tap goes through exxcuteProcessUpdate, which starts the upgrade and
 * posts a delayed timeout message. Progress, success and failure callbacks, the network receiver
 * and the failure dialog clear that message and reset ifUpgrading and ifListItemClickable, which
 * also gate back navigation and the history button.
 */
package com.selmetro.smarthome.ui.device.tuya_process;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.renvevik.lib_tuya.ota.TuyaOTAProcess;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.bean.TuyaOtaPackageInfoBean;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceSkeleton;
import com.selmetro.smarthome.ui.usr.settings.IDeviceUpdateTextOnclickListener;
import com.selmetro.smarthome.utils.UiUtils;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TuyaDeviceFirmwareUpdatesActivity extends BaseActivity implements IDeviceUpdateTextOnclickListener
        , TuyaOTAProcess.ITuyaCheckDeviceFirmwareUpgradeStatusCallback, TuyaOTAProcess.ITuyaDeviceUpgradeProgressStatusCallback
        , View.OnClickListener {

    //更新固件超时时间3分钟
    public static final int TIMEOUT_TO_UPGRADE_MS = 180 * 1000;
    private static final String TAG = TuyaDeviceFirmwareUpdatesActivity.class.getSimpleName();

    TextView tv_load_error_tips;

    StateButton bt_load_again;
    /**
     * One of four panels (pBar, loadFailed, productAreUpToDate, tv1) that showLoading and
     * updateUIAfterRequest switch between; loadFailed holds the retry button.
     */
    View loadFailed;

    LinearLayout productAreUpToDate;

    ImageView history;
    View lvBottomDivider;
    /**
     * Message code used only for the upgrade timeout; the network receiver also sends it with no
     * delay to force the same failure path at once.
     */
    private final int MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED = 99;
    /**
     * Created on the first failure and reused by later calls to showFailedDialog.
     */
    private Dialog dialog = null;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * timeout handling runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message that arrives while the activity is finishing is dropped so no dialog is
            // shown over a closing screen.
            if (isFinishing()) {
                return;
            }
            Log.d("tuyaDeviceUpdate", "handleMessage msg.what= " + msg.what);
            switch (msg.what) {
                case MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED:
                    // Clearing ifUpgrading lets the user leave the screen again; the failure
                    // dialog's buttons then choose between retrying and resetting.
                    ifUpgrading = false;
                    // updateStateTv stays null until a row has been tapped, and then neither the
                    // label nor the dialog is shown.
                    if (updateStateTv != null) {
                        updateStateTv.setText(getString(R.string.firm_update_texthint_failed));
                        showFailedDialog();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    ProgressBar pBar;

    LinearLayout back;
    TextView machineTv;
    TextView updateTv;
    ListView devicesLv;
    LinearLayout tv1;
    RelativeLayout mWholeLayout;

    private TextView curVersionTv;
    private TextView curWiFiVersionTv;
    private TextView curMCUVersionTv;

    /**
     * Holds the same List instance as `list`, so each callback changes `list` and then calls
     * updateData to redraw.
     */
    FMSimpleListAdapter adapter;

    /**
     * Upgrade entries shown in the list; each callback adds or removes TuyaOtaPackageInfoBean
     * items here, and onFirmwareUpgradeSuccess removes the entry whose type matches the finished
     * upgrade.
     */
    List<TuyaOtaPackageInfoBean> list = new ArrayList<>();

    private TuyaBaseController mController;
    private DeviceBean deviceBean;
    /**
     * Last tapped entry; its type is passed when starting the upgrade, and onOKClicked reuses it
     * to retry.
     */
    private TuyaOtaPackageInfoBean curBean = null;

    //是否可以点击
    boolean ifListItemClickable = false;
    /**
     * True from the start of an upgrade until success, failure, timeout or cancel; while true,
     * back, history and new taps on rows are refused.
     */
    boolean ifUpgrading = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_firmware_updates);
        // initView must run before initController because showLoading and the error path change
        // pBar and the panels that initView looks up.
        initView();
        mController = TuyaDeviceSkeleton.getInstance().getCurRobovacTuyaController();
        initController();
    }

    /**
     * Also run again by the retry button. A missing controller, no network, or a controller
     * without a device or DeviceBean all go straight to the failed panel through
     * onFirmwareCheckError with null arguments.
     */
    private void initController() {
        Log.d(TAG, "initController() mController = " + mController);
        showLoading();
        if (mController == null || !NetworkUtil.isNetworkAvailable(this)) {
            onFirmwareCheckError(null, null);
            return;
        }

        deviceBean = mController.getDeviceBean();
        Log.d(TAG, "initController() mController.getmDevice() = " + mController.getmDevice());
        if (mController.getmDevice() == null || deviceBean == null) {
            onFirmwareCheckError(null, null);
            return;
        }
        // Both callbacks are registered before the check starts, so the check result and later
        // upgrade progress reach this activity.
        TuyaOTAProcess.getInstance().setiTuyaCheckDeviceFirmwareUpgradeStatusCallback(this);
        TuyaOTAProcess.getInstance().setUpgradeStatusCallback(this);
        //注册监听目标设备升级进度
        TuyaOTAProcess.getInstance().registerTuyaDeviceUpdgradeProgressStatus(deviceBean.devId, mController.getmDevice());
        Log.d(TAG, "initController() isNetworkAvailable = " + NetworkUtil.isNetworkAvailable(this));
        //检查当前设备是否可以升级
        if (mController != null && mController.getmDevice() != null) {
            // The answer arrives through onNoFirmwareUpdate, onAllHasUpdate,
            // onHasWifiFirmwareUpdate, onHasMCUFirmwareUpdate, one of the IsUpdating callbacks, or
            // onFirmwareCheckError.
            TuyaOTAProcess.getInstance().checkTuyaDeviceUpgradeStatus(mController.getmDevice());
        } else {
            onFirmwareCheckError(null, null);
        }
    }

    /**
     * Looks up every view, binds the adapter to the shared list, and leaves the screen in the
     * loading state with only pBar visible.
     */
    void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        productAreUpToDate = (LinearLayout) findViewById(R.id.productAreUpToDate);
        productAreUpToDate.setVisibility(View.GONE);
        machineTv = (TextView) findViewById(R.id.machineTv);
        history = (ImageView) findViewById(R.id.history);
        history.setOnClickListener(this);
        updateTv = (TextView) findViewById(R.id.updateTv);
        // Default label shown before any check result arrives.
        updateTv.setText(getString(R.string.firm_update_texthint_device_up_to_date));
        curWiFiVersionTv = (TextView) findViewById(R.id.curWiFiVersionTv);
        curMCUVersionTv = (TextView) findViewById(R.id.curMCUVersionTv);
        curVersionTv = (TextView) findViewById(R.id.curVersionTv);
        devicesLv = (ListView) findViewById(R.id.devicesLv);
        tv1 = (LinearLayout) findViewById(R.id.tv1);
        mWholeLayout = (RelativeLayout) findViewById(R.id.mWholeLayout);
        lvBottomDivider = findViewById(R.id.lvBottomDivider);
        adapter = new FMSimpleListAdapter(this, list, this);
        devicesLv.setAdapter(adapter);
        pBar = (ProgressBar) findViewById(R.id.pBar);

        tv1.setVisibility(View.GONE);
        productAreUpToDate.setVisibility(View.GONE);
        pBar.setVisibility(View.VISIBLE);
        loadFailed = findViewById(R.id.loadFailed);
        tv_load_error_tips = (TextView) findViewById(R.id.tv_load_error_tips);
        bt_load_again = (StateButton) findViewById(R.id.bt_load_again);
        bt_load_again.setOnClickListener(this);
    }

    @Override
    public void onClicked(TextView text, LastPackageUpgrade info) {
    }


    /**
     * The adapter calls this when a row's status text is clicked. The tapped TextView is kept in
     * updateStateTv so that progress and result text go to that row. The tap is ignored unless an
     * update list is active and no upgrade is running, so only one upgrade runs at a time.
     */
    @Override
    public void onClickedObject(TextView text, Object info) {
        if (updateStateTv != null) {
            Log.d("tuya", "on update clicked... ifListItemClickable = " + ifListItemClickable + ", ifUpgrading = " + ifUpgrading + ", updateStateTv.getText() = " + updateStateTv.getText());
        } else {
            Log.d("tuya", "on update clicked... ifListItemClickable = " + ifListItemClickable + ", ifUpgrading = " + ifUpgrading + ", updateStateTv is null");
        }
        if (ifListItemClickable && !ifUpgrading) {
            updateStateTv = text;
            curBean = (TuyaOtaPackageInfoBean) info;
            exxcuteProcessUpdate(curBean);
        }
    }

    @Override
    public void onTouched(TextView text, MotionEvent motionEvent, LastPackageUpgrade info) {

    }

    @Override
    public void onBack(View view) {
        Log.d(TAG, "onBack() ifUpgrading = " + ifUpgrading + ", ifListItemClickable = " + ifListItemClickable);
        // Back is refused with a toast while an upgrade runs, so the screen stays open to receive
        // its result.
        if (ifUpgrading) {
            Toast.makeText(TuyaDeviceFirmwareUpdatesActivity.this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBack(view);
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed() ifUpgrading = " + ifUpgrading + ", ifListItemClickable = " + ifListItemClickable);
        if (ifUpgrading) {
            Toast.makeText(TuyaDeviceFirmwareUpdatesActivity.this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Gives press feedback on the status text: on down or button press it dims the text to 0.4
     * alpha, and on up or button release it restores 1.0; any other action leaves the alpha
     * unchanged.
     */
    @Override
    public void onTouchedObject(TextView text, MotionEvent motionEvent, Object info) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_BUTTON_RELEASE:
                text.setAlpha(1.0f);
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_BUTTON_PRESS:
                text.setAlpha(0.4f);
                break;
        }
    }

    @Override
    public void onFirmwareCheckError(String errorCode, String errorMsg) {
        Log.d(TAG, "onFirmwareCheckError() errorCode = " + errorCode + ", errorMsg = " + errorMsg);
        // With ifOk false, only the failed panel is visible, so the user can retry through
        // bt_load_again.
        updateUIAfterRequest(false, false);
    }

    /**
     * Hides pBar and shows exactly one panel: (false, any) shows loadFailed, (true, false) shows
     * productAreUpToDate, and (true, true) shows tv1 with the update list.
     */
    private void updateUIAfterRequest(boolean ifOk, boolean ifNeedUpdate) {
        pBar.setVisibility(View.GONE);
        productAreUpToDate.setVisibility(ifOk && !ifNeedUpdate ? View.VISIBLE : View.GONE);
        loadFailed.setVisibility(ifOk ? View.GONE : View.VISIBLE);
        tv1.setVisibility(ifOk && ifNeedUpdate ? View.VISIBLE : View.GONE);
    }

    /**
     * Undoes updateUIAfterRequest so a retry starts again from the spinner alone.
     */
    private void showLoading() {
        pBar.setVisibility(View.VISIBLE);
        productAreUpToDate.setVisibility(View.GONE);
        loadFailed.setVisibility(View.GONE);
        tv1.setVisibility(View.GONE);
    }

    @Override
    public void onNoFirmwareUpdate(HardwareUpgradeBean info) {
        Log.d(TAG, "onNoFirmwareUpdate()");
        updateUIAfterRequest(true, false);
        if (info.getGw() != null && info.getDev() != null) {
            curVersionTv.setVisibility(View.GONE);
            curWiFiVersionTv.setText(getString(R.string.robovac_2107_upgrade_current_wifi_version) + " " + info.getGw().getCurrentVersion());
            curMCUVersionTv.setText(getString(R.string.robovac_2107_upgrade_current_mcu_version) + " " + info.getDev().getCurrentVersion());
        } else if (info.getGw() != null) {
            curVersionTv.setVisibility(View.GONE);
            curWiFiVersionTv.setVisibility(View.VISIBLE);
            curMCUVersionTv.setVisibility(View.GONE);
            curWiFiVersionTv.setText(getString(R.string.robovac_2107_upgrade_current_wifi_version) + " " + info.getGw().getCurrentVersion());
        } else {
            curVersionTv.setVisibility(View.GONE);
            curWiFiVersionTv.setVisibility(View.GONE);
            curMCUVersionTv.setVisibility(View.VISIBLE);
            curMCUVersionTv.setText(getString(R.string.robovac_2107_upgrade_current_mcu_version) + " " + info.getDev().getCurrentVersion());
        }
    }

    @Override
    public void onAllHasUpdate(HardwareUpgradeBean bean) {
        Log.d(TAG, "onAllHasUpdate()");
        // The flag is set before updateData so that getView draws the new rows enabled and their
        // click listeners accept taps.
        ifListItemClickable = true;
        Log.d("tuya", "onAllHasUpdate...");
        updateUIAfterRequest(true, true);
        TuyaOtaPackageInfoBean wifiBean = new TuyaOtaPackageInfoBean();
        wifiBean.type = 0;
        wifiBean.bean = bean.getGw();
        // contains uses TuyaOtaPackageInfoBean.equals to skip an entry the list already holds when
        // the callback repeats, for example after a retry.
        if (!list.contains(wifiBean)) {
            list.add(wifiBean);
        }
        TuyaOtaPackageInfoBean mcuBean = new TuyaOtaPackageInfoBean();
        mcuBean.type = 1;
        mcuBean.bean = bean.getDev();
        if (!list.contains(mcuBean)) {
            list.add(mcuBean);
        }
        adapter.updateData(list);
    }

    @Override
    public void onHasWifiFirmwareUpdate(UpgradeInfoBean upgradeInfoBean) {
        Log.d(TAG, "onHasWifiFirmwareUpdate()");
        // Same pattern as onAllHasUpdate, but with the gateway entry alone (type 0); earlier
        // entries in the list are kept.
        ifListItemClickable = true;
        Log.d("tuya", "onHasWifiFirmwareUpdate...");
        TuyaOtaPackageInfoBean wifiBean = new TuyaOtaPackageInfoBean();
        wifiBean.type = 0;
        wifiBean.bean = upgradeInfoBean;
        if (!list.contains(wifiBean)) {
            list.add(wifiBean);
        }
        adapter.updateData(list);
        updateUIAfterRequest(true, true);
    }

    @Override
    public void onHasMCUFirmwareUpdate(UpgradeInfoBean upgradeInfoBean) {
        Log.d(TAG, "onHasMCUFirmwareUpdate()");
        // Same pattern for the device entry alone (type 1); earlier entries in the list are kept.
        ifListItemClickable = true;
        Log.d("tuya", "onHasMCUFirmwareUpdate...");
        TuyaOtaPackageInfoBean mcuBean = new TuyaOtaPackageInfoBean();
        mcuBean.type = 1;
        mcuBean.bean = upgradeInfoBean;
        if (!list.contains(mcuBean)) {
            list.add(mcuBean);
        }
        if (!list.contains(mcuBean)) {
            list.add(mcuBean);
        }
        adapter.updateData(list);
        updateUIAfterRequest(true, true);
    }

    @Override
    public void onFimwareWifiIsUpdating(HardwareUpgradeBean upgradeInfoBean, boolean ifMcuNeedUpdate) {
        ifUpgrading = true;
        ifListItemClickable = false;
        Log.d(TAG, "onFimwareWifiIsUpdating() ifUpgrading = true");
        Log.d(TAG, "onFimwareWifiIsUpdating() Wifi firmware is upgrading...");
        list.clear();
        if (ifMcuNeedUpdate) {
            TuyaOtaPackageInfoBean mcuBean = new TuyaOtaPackageInfoBean();
            mcuBean.type = 1;
            mcuBean.bean = upgradeInfoBean.getDev();
            if (!list.contains(mcuBean)) {
                list.add(mcuBean);
            }
        }
        TuyaOtaPackageInfoBean wifiBean = new TuyaOtaPackageInfoBean();
        wifiBean.type = 0;
        wifiBean.bean = upgradeInfoBean.getGw();
        if (!list.contains(wifiBean)) {
            list.add(wifiBean);
        }
        adapter.updateData(list);
        updateUIAfterRequest(true, true);
    }

    @Override
    public void onFimwareMcuIsUpdating(HardwareUpgradeBean upgradeInfoBean, boolean ifWifiNeedUpdate) {
        ifUpgrading = true;
        ifListItemClickable = false;
        Log.d(TAG, "onFimwareMcuIsUpdating() ifUpgrading = true");
        Log.d(TAG, "onFimwareMcuIsUpdating() Mcu firmware is upgrading...");
        list.clear();
        TuyaOtaPackageInfoBean mcuBean = new TuyaOtaPackageInfoBean();
        mcuBean.type = 1;
        mcuBean.bean = upgradeInfoBean.getDev();
        if (!list.contains(mcuBean)) {
            list.add(mcuBean);
        }
        if (ifWifiNeedUpdate) {
            TuyaOtaPackageInfoBean wifiBean = new TuyaOtaPackageInfoBean();
            wifiBean.type = 0;
            wifiBean.bean = upgradeInfoBean.getGw();
            if (!list.contains(wifiBean)) {
                list.add(wifiBean);
            }
        }
        adapter.updateData(list);
        if (list.size() == 0) {
            updateUIAfterRequest(true, false);
        } else {
            updateUIAfterRequest(true, true);
        }
    }


    @Override
    public void onFirmwareUpgradeSuccess(String deviceId, int type) {
        if (TextUtils.equals(deviceBean.devId, deviceId)) {
            if (handler != null) {
                handler.removeMessages(MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED);
            }
            ifListItemClickable = true;
            ifUpgrading = false;
            Log.d(TAG, "onFirmwareUpgradeSuccess()");
            Iterator<TuyaOtaPackageInfoBean> infoBeanIterator = list.iterator();
            while (infoBeanIterator.hasNext()) {
                TuyaOtaPackageInfoBean bean = infoBeanIterator.next();
                if (bean.type == type) {
                    infoBeanIterator.remove();
                    break;
                }
            }
            adapter.updateData(list);
            if (list.size() == 0) {
                updateUIAfterRequest(true, false);
            }
        }
    }

    @Override
    public void onFirmwareUpgradeFailed(String deviceId, int type, String errorCode, String errorMsg) {
        if (TextUtils.equals(deviceBean.devId, deviceId)) {
            if (handler != null) {
                handler.removeMessages(MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED);
            }
            ifListItemClickable = true;
            ifUpgrading = false;
            if (updateStateTv != null) {
                updateStateTv.setText(R.string.firm_update_texthint_failed);
            }
            Log.d(TAG, "onFirmwareUpgradeFailed... errorCode = " + errorCode + ", errorMsg = " + errorMsg);
        }
    }

    @Override
    public void onFirmwareUpgradeProgressUpdate(String deviceId, int type, int progress) {
        Log.d(TAG, "onFirmwareUpgradeProgressUpdate() deviceId = " + deviceId + ", deviceBean.devId+" + deviceBean.devId);
        if (TextUtils.equals(deviceBean.devId, deviceId)) {
            Log.d("tuya", "onFirmwareUpgradeProgressUpdate progress = " + progress);
            if (updateStateTv != null) {
                ifUpgrading = true;
                updateStateTv.setText(progress + "%");
            } else {
                ifUpgrading = false;
                Log.d("tuya", "onFirmwareUpgradeProgressUpdate updateStateTv = null");
            }
        }

    }

    @Override
    public void onDeviceObjectNull(String deviceId) {
        if (TextUtils.equals(deviceBean.devId, deviceId)) {
            ifUpgrading = false;
            updateStateTv.setText(R.string.firm_update_texthint_failed);
            Log.d(TAG, "onDeviceObjectNull... ");
        }

    }

    /**
     * Status TextView of the last tapped row, set in onClickedObject and written by the handler,
     * the upgrade callbacks and onCancelClicked.
     */
    TextView updateStateTv;

    /**
     * Builds one row per entry in the shared list and reads the activity's ifListItemClickable,
     * mController and deviceBean each time a row is drawn.
     */
    class FMSimpleListAdapter extends BaseAdapter {
        int type;
        private List<TuyaOtaPackageInfoBean> list;
        private Context context;
        private LayoutInflater inflater;
        IDeviceUpdateTextOnclickListener clickListener;

        public FMSimpleListAdapter(Context context, List<TuyaOtaPackageInfoBean> itemList, IDeviceUpdateTextOnclickListener clickListener) {
            this.list = itemList;
            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.clickListener = clickListener;
        }

        /**
         * Callers pass the activity's own list, so the reference stays the same and
         * notifyDataSetChanged just redraws every row.
         */
        public void updateData(List<TuyaOtaPackageInfoBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty() {
            // Returning false means the ListView never treats the adapter as empty, even when the
            // list has no entries.
            return false;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        class ViewHolder {
            ImageView deviceIcom;
            TextView pName;
            TextView changeLog;
            TextView updateStatus;
        }

        /**
         * getView inflates its own row, so the view inflated here is not the one used. The
         * returned TextView belongs to a newly built row that is not attached to the ListView.
         */
        public TextView getViewHolder(int position) {
            View view = inflater.inflate(R.layout.fm_update_item, null);
            ViewHolder holder = (ViewHolder) getView(position, view, null).getTag();

            return holder != null ? holder.updateStatus : null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // 每次都重新创建条目视图
            if (true) {
                convertView = inflater.inflate(R.layout.fm_update_item, null);
                holder = new ViewHolder();
                holder.deviceIcom = (ImageView) convertView.findViewById(R.id.deviceIcom);
                holder.pName = (TextView) convertView.findViewById(R.id.pName);
                holder.changeLog = (TextView) convertView.findViewById(R.id.changeLog);
                holder.updateStatus = (TextView) convertView.findViewById(R.id.updateStatus);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final TuyaOtaPackageInfoBean packageUpgrade = list.get(position);

            // A disabled row keeps its layout background; only clickable rows get the white
            // background color.
            if (!ifListItemClickable) {
                convertView.setClickable(false);
                convertView.setEnabled(false);
                holder.updateStatus.setClickable(false);
            } else {
                convertView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryWhite));
                convertView.setClickable(true);
                convertView.setEnabled(true);
                holder.updateStatus.setClickable(true);
            }

            // The product code "T2120" selects one icon; any other code, or a missing controller,
            // selects the other.
            if (mController != null && "T2120".equals(mController.getProduct_code())) {
                holder.deviceIcom.setImageResource(R.drawable.home_list_2120);
            } else {
                holder.deviceIcom.setImageResource(R.drawable.home_list_2118);
            }

            holder.pName.setText(deviceBean.getName());
            // The changelog text comes from the upgrade bean's description, and the title is
            // always the device's name.
            holder.changeLog.setText(packageUpgrade.bean.getDesc());
            holder.updateStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is checked again at tap time because exxcuteProcessUpdate does not
                    // redraw the rows when an upgrade starts.
                    if (ifListItemClickable) {
                        clickListener.onClickedObject((TextView) view, packageUpgrade);
                    }
                }
            });
            final TextView fmUpdateTv = holder.updateStatus;
            holder.updateStatus.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (ifListItemClickable) {
                        if (clickListener != null) {
                            clickListener.onTouchedObject(fmUpdateTv, event, packageUpgrade);
                        }
                    }
                    // Returning false leaves the event unconsumed, so after the alpha feedback the
                    // click listener still receives the tap.
                    return false;
                }
            });

            return convertView;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.history:
                Log.d(TAG, "onClick() ifUpgrading = " + ifUpgrading + ", ifListItemClickable = " + ifListItemClickable);
                // The history screen is blocked during an upgrade, just like back.
                if (ifUpgrading) {
                    Toast.makeText(TuyaDeviceFirmwareUpdatesActivity.this, getString(R.string.firmware_update_toast_when_click_back), Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(this, TuyaDeviceFirmwareVersionHistoryActivity.class));
                break;
            case R.id.bt_load_again:
                // The retry button reruns the whole check from the loading state.
                initController();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//wifi状态发生变化
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//网络连接状态发生变化

        registerReceiver(netBroadcastReceiver, filter);


    }

    /**
     * A pending timeout message serves as the marker that an upgrade result is awaited. On a
     * disconnect, the delayed message is replaced with an immediate one so the failure shows at
     * once instead of after the full timeout.
     */
    private BroadcastReceiver netBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getActiveNetworkInfo returning null also counts as disconnected in the branch below.
            if (context == null || intent == null) {
                return;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context
                    .CONNECTIVITY_SERVICE); // 获取手机的连接服务管理器，这里是连接管理器类
            if (connectivityManager == null) {
                Toast.makeText(TuyaDeviceFirmwareUpdatesActivity.this, "null == connectivityManager", Toast.LENGTH_SHORT).show();
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    //网络断开时若正在等待升级结果，立即按升级失败处理
                    if (handler != null && handler.hasMessages(MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED)) {
                        handler.removeMessages(MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED);
                        handler.sendEmptyMessage(MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED);
                        Log.d("tuyaDeviceUpdate", "netBroadcastReceiver not Connected and loading");
                    } else {
                        Log.d("tuyaDeviceUpdate", "netBroadcastReceiver not Connected not loading");
                    }
                } else {
                    Log.d("tuyaDeviceUpdate", "netBroadcastReceiver isConnected ");
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(netBroadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁注册回调，避免内存泄漏
        TuyaOTAProcess.getInstance().unregisterUpgradeStatusCallback(this);
        TuyaOTAProcess.getInstance().unregisterTuyaCheckDeviceFirmwareUpgradeStatusCallback(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Shows the timeout failure dialog and passes this activity as its listener; onOKClicked
     * retries the same entry, and onCancelClicked puts the screen back to idle.
     */
    private void showFailedDialog() {
        if (dialog == null) {
            dialog = new Dialog(this);
        }
        UiUtils.initProgressDialogThreeAll(dialog, TuyaDeviceFirmwareUpdatesActivity.this, R.layout.dialog_three_all,
                mWholeLayout, getString(R.string.bulb_default_light_state_failed), getString(R.string.firm_update_err_failed_download),
                this, "download_failed", null, getString(R.string.firm_update_failed_later),
                getString(R.string.firm_update_failed_try_again));
        UiUtils.showDialog(dialog);
    }


    @Override
    public void onOKClicked(String action) {
        Log.d(TAG, "onOKClicked() curBean = " + curBean);
        UiUtils.dismissDialog(dialog);
        if (curBean != null) {
            exxcuteProcessUpdate(curBean);
        }
    }

    @Override
    public void onCancelClicked(String action) {
        UiUtils.dismissDialog(dialog);
        ifUpgrading = false;
        ifListItemClickable = true;
        if (updateStateTv != null) {
            updateStateTv.setText(getString(R.string.firm_update_texthit_update));
        }
    }

    /**
     * 执行真正的升级
     */
    private void exxcuteProcessUpdate(TuyaOtaPackageInfoBean bean) {
        if (bean != null) {
            while (handler.hasMessages(MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED)) {
                handler.removeMessages(MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED);
            }
            ifUpgrading = true;
            updateStateTv.setText(R.string.firm_update_texthint_updating);

            TuyaOTAProcess.getInstance().startTuyaDeviceFirmwareUprade(deviceBean.devId, mController.getmDevice(),
                    curBean.type, TuyaDeviceFirmwareUpdatesActivity.this);
            handler.sendEmptyMessageDelayed(MSG_UPDATE_FIRMWARE_TIME_OUT_FAILED, TIMEOUT_TO_UPGRADE_MS);
        } else {
            Log.d(TAG, "exxcuteProcessUpdate() bean is null.");
        }
    }
}
