/*
 * Feeds a list view with DeviceListItem rows, each inflated from device_list_item_eufy and bound
 * through a DeviceListItemViewHolder kept as the row's tag. getView reuses or creates the row and
 * its SButtonOnClick, points the listener at the current position, then passes the row to
 * processDetailUi. processDetailUi sets icons and visibility by product code and hands the rest of
 * the binding to RobotDeviceListItemProcess, LightGroupStatusProcess or TuyaDeviceListProcess.
 * Switch clicks come back through SButtonOnClick, which derives a checked flag from the item's
 * status and forwards it to the DeviceOnCheckedChangeListener given at construction. updateData
 * swaps the list on the UI thread under a private lock and then redraws.
 */
package com.selmetro.smarthome.adapter;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;

import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.renvevik.lib_tuya.utils.TuyaProjectUtils;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.EufyWifiDevice;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.ui.device.T1011.LightGroupStatusProcess;
import com.selmetro.smarthome.ui.device.T2103.DeviceListItemViewHolder;
import com.selmetro.smarthome.ui.device.T2103.RobotDeviceListItemProcess;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceListManager;
import com.selmetro.smarthome.ui.device.tuya_process.tuya_list_process.TuyaDeviceListProcess;
import com.selmetro.smarthome.utils.ProjectUtils;

import java.util.ArrayList;

public class EufyDeviceListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Monitor taken around the list swap in updateData. getView and onClick read deviceList
     * without it; both run on the UI thread, where updateData also posts its swap.
     */
    private Object lock;
    String TAG = "config";
    Context context;
    /**
     * Used by updateData to post work to the UI thread, and handed to RobotDeviceListItemProcess
     * before each non-group bind.
     */
    Activity activity;
    /**
     * The caller's list is held by reference, so later changes the caller makes to it show up
     * here. Positions given to getView and SButtonOnClick index straight into it.
     */
    private ArrayList<DeviceListItem> deviceList;
    /**
     * May be null, in which case SButtonOnClick ignores clicks. It is passed unchanged to the
     * per-product processors.
     */
    DeviceOnCheckedChangeListener deviceOnCheckedChangeListener;
    private boolean isReverse;

    /**
     * list may be null, and getCount then reports zero until updateData supplies a list. activity
     * must not be null, because updateData posts through it.
     */
    public EufyDeviceListAdapter(Context context, ArrayList<DeviceListItem> list, DeviceOnCheckedChangeListener onCheckedChangeListenerr, Activity activity) {
        this.context = context;
        this.deviceList = list;
        this.inflater = LayoutInflater.from(context);
        this.deviceOnCheckedChangeListener = onCheckedChangeListenerr;
        this.activity = activity;
        lock = new Object();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return deviceList != null ? deviceList.size() : 0;
    }

    /**
     * Safe to call from a background thread, because the swap and the refresh are posted to the UI
     * thread and so cannot interleave with getView.
     */
    public void updateData(final ArrayList<DeviceListItem> list, final boolean ifSort) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (list != null) {
                        // A null list keeps the current data, but the refresh below still runs.
                        deviceList = list;

                        if (ifSort) {
                        }
                    }
                    // Runs even when list is null, so updateData(null, false) redraws the current
                    // rows.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public Object getItem(int position) {
        // Does no bounds or null check, so position must be below getCount().
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever rows before it are
        // added or removed.
        return position;
    }


    /**
     * One instance exists per inflated row and is stored as a keyed tag on that row, so recycled
     * rows reuse it. getView resets position and convertView on every bind, so a click targets the
     * item the row currently shows.
     */
    class SButtonOnClick implements View.OnClickListener {
        int position;
        View convertView;
        ProgressBar sProgress;

        public ProgressBar getsProgress() {
            return sProgress;
        }

        public void setsProgress(ProgressBar sProgress) {
            this.sProgress = sProgress;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setConvertView(View convertView) {
            this.convertView = convertView;
        }

        @Override
        public void onClick(View v) {
            // The item is read at click time, so the checked flag reflects status changes made
            // after the row was bound.
            DeviceListItem dli = deviceList.get(position);
            if(deviceOnCheckedChangeListener == null){
                return;
            }
            boolean ifChecked = false;
            // Only status types 100 and 101 lead to a callback. Any other type returns without
            // notifying the listener.
            switch (dli.getStatusType()){
                case 100:
                    // For type 100 the row is checked only when status equals 1; for example,
                    // status 0 gives false.
                    int onoff = dli.getStatus();
                    if(onoff == 1){
                        ifChecked = true;
                    }else{
                        ifChecked = false;
                    }
                    break;
                case 101:
                    // The default 10 is kept when no controller is registered for the device, and
                    // the test below turns it into unchecked.
                    int playpause = 10;
                    // For products that ProductTypeUtils.isTuyaProduct accepts, the status comes
                    // from the controller held by TuyaDeviceListManager rather than from the
                    // item's stored status.
                    if(ProductTypeUtils.isTuyaProduct(dli.getProductCode())){
                        TuyaBaseController controller = TuyaDeviceListManager.getInstance().getCurController(dli.getDevice_id());
                        if(controller != null){playpause = controller.getTuyaStatus();}
                    }else {
                        playpause = dli.getStatus();
                    }
                    // Checked only for 11; for example, the default 10 or any other value gives
                    // false.
                    if(playpause == 11){
                        ifChecked = true;
                    }else{
                        ifChecked = false;
                    }
                    break;
                default:
                    return;
            }
            // Skips the callback when no row view has been recorded on this listener.
            if (convertView != null) {
                deviceOnCheckedChangeListener.onSwitchClickListener(position, convertView, v, ifChecked, dli);
            }

            return;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public View getView(int position, View convertView, ViewGroup parent) {
        DeviceListItemViewHolder holder = null;
        SButtonOnClick sOnCheckChange = null;
        try {
            if (convertView == null) {
                // Inflating with a null parent means this call does not apply the layout params of
                // the XML root.
                convertView = inflater.inflate(R.layout.device_list_item_eufy, null);

                //初始化Holder
                holder = new DeviceListItemViewHolder(convertView);
                convertView.setTag(holder);

                //初始化监听
                sOnCheckChange = new SButtonOnClick();
                holder.sButton.setOnClickListener(sOnCheckChange);
                // The listener is stored under the button's id as a keyed tag, beside the holder
                // in the plain tag, so the else branch can recover both from a recycled row.
                convertView.setTag(holder.sButton.getId(), sOnCheckChange);
            } else {
                holder = (DeviceListItemViewHolder) convertView.getTag();
                sOnCheckChange = (SButtonOnClick) convertView.getTag(holder.sButton.getId());
            }
        } catch (OutOfMemoryError o) {
            return null;
        }

        sOnCheckChange.setPosition(position);
        sOnCheckChange.setConvertView(convertView);
        // The header is hidden explicitly on every other position, because a recycled row may
        // still have it visible from position 0.
        holder.headerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        DeviceListItem dli = deviceList.get(position);
        EufyWifiDevice td = dli.getDevice();
        group group = dli.getGr();
        //将view保存到该对象中
        dli.setView(convertView);
        // Every path of processDetailUi returns the convertView it was given, including the early
        // return.
        convertView = processDetailUi(dli, td, holder, group, convertView);

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public View processDetailUi(DeviceListItem dli, EufyWifiDevice td, DeviceListItemViewHolder holder, group group, View convertView) {
        Object shownDeviceId = holder.sButton.getTag(holder.sButton.getId());
        holder.sButton.setTag(holder.sButton.getId(), dli.getDevice_id());
        try {
            // Groups take their name from group and single devices from td. If this throws
            // IllegalStateException, the row is returned with only the sButton tag updated, and it
            // keeps the rest of its previous binding.
            String groupOrDeviceName = dli.isIfGroup() ? group.getGroup_name() : td.getAlias_name();
            holder.deviceName.setText(groupOrDeviceName);
            holder.deviceName.setSelected(true);
        } catch (IllegalStateException e) {
            Log.d("xiaoxiao", "group occurred an error~:" + e);
            return convertView;
        }
        holder.switchButton.setClickable(false);

        String product_code = dli.getProductCode();
        //不支持的type进行处理
        if (!ProjectUtils.ifProductSupport(product_code)) {
            // Unsupported products hide every indicator, get the fallback icon and offline network
            // image, and the whole row is passed to traversalView with 0.4f and given the offline
            // background color.
            holder.bulbImgItem.setVisibility(View.INVISIBLE);
            holder.deviceTypeImage.setImageResource(R.drawable.home_list_ufo);
            holder.netImg.setImageResource(R.drawable.home_list_offline);
            holder.deviceTypeImage.setVisibility(View.VISIBLE);
            holder.deviceStatus.setVisibility(View.INVISIBLE);
            holder.shareInfo.setVisibility(View.INVISIBLE);
            holder.powerStatus.setVisibility(View.INVISIBLE);
            holder.timerView.setVisibility(View.INVISIBLE);
            holder.switchImg.setVisibility(View.INVISIBLE);
            RobotDeviceListItemProcess.traversalView((ViewGroup) convertView, 0.4f);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.device_offline_background_color));

        } else if (dli.isIfGroup()) {
            // Groups get an icon here only for T1011, T1012, T1013 and T1604.
            // LightGroupStatusProcess then fills in status and switch state for every group.
            holder.bulbImgItem.setVisibility(View.INVISIBLE);
            holder.deviceTypeImage.setVisibility(View.VISIBLE);
            holder.deviceStatus.setVisibility(View.VISIBLE);
            holder.ll_device_desc.setVisibility(View.VISIBLE);
            holder.switchImg.setVisibility(View.VISIBLE);
            if ("T1011".equals(product_code)) {
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_lightgroup);
            } else if ("T1012".equals(product_code) || "T1013".equals(product_code)) {
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_lightgroup);
            } else if ("T1604".equals(product_code)) {
                holder.deviceTypeImage.setImageResource(R.drawable.strip_icon_group);
            }
            LightGroupStatusProcess.getInstance().processLighGroupItemInfo(product_code, convertView, context, dli, group, holder, deviceOnCheckedChangeListener);
        } else {
            // The processor is a shared instance, so the activity is set on it again before every
            // non-group bind.
            RobotDeviceListItemProcess.getInstance().setActivity(activity);
            holder.switchImg.setVisibility(View.VISIBLE);
            holder.sButton.setClickable(true);
            if (!ProjectUtils.ifProductSupport(product_code)) {
                holder.bulbImgItem.setVisibility(View.INVISIBLE);
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
            }

            // Each product branch sets icon and visibility itself before calling processItemInfo,
            // because a recycled row may still carry another product's state.
            if ("T1012".equals(product_code)) {
                holder.sButton.setClickable(true);
                holder.deviceTypeImage.setVisibility(View.INVISIBLE);
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_light2);
                holder.bulbImgItem.setVisibility(View.VISIBLE);
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                holder.bulbImg.setImageResource(R.drawable.home_list_light2);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
            } else if ("T1011".equals(product_code)) {
                holder.sButton.setClickable(true);
                holder.deviceTypeImage.setVisibility(View.INVISIBLE);
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_light2);
                holder.bulbImgItem.setVisibility(View.VISIBLE);
                holder.bulbImg.setImageResource(R.drawable.home_list_light);
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
            } else if ("T1013".equals(product_code)) {
                // When getOptTimes is later than getGetStatusTime and the row already shows this
                // device, the T1013 row is not re-bound. Only its bulb image may change, and only
                // when status is 0.
                if (dli.getOptTimes() > dli.getGetStatusTime()
                        && shownDeviceId != null && shownDeviceId.equals(dli.getDevice_id())) {
                    if (dli.getStatus() == 0) {
                        holder.bulbImg.setImageResource(R.drawable.home_choose_lumoscolor);
                    }
                } else {
                    holder.sButton.setClickable(true);
                    holder.deviceTypeImage.setVisibility(View.INVISIBLE);
                    holder.deviceTypeImage.setImageResource(R.drawable.home_choose_lumoscolor);
                    holder.bulbImgItem.setVisibility(View.VISIBLE);
                    holder.bulbImg.setImageResource(R.drawable.home_choose_lumoscolor);
                    holder.ll_device_desc.setVisibility(View.VISIBLE);
                    RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
                }
            } else if ("T2103".equals(product_code) || "T2107".equals(product_code) ||
                    "T2111".equals(product_code) || "T2106".equals(product_code) ||
                    "T2105".equals(product_code)) {
                holder.deviceStatus.setVisibility(View.VISIBLE);
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
                holder.bulbImgItem.setVisibility(View.INVISIBLE);
                // T2111 and T2106 share one icon, while T2103 and T2105 use the default one.
                if ("T2107".equals(product_code)) {
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_robovac_t2107);
                } else if ("T2111".equals(product_code) || "T2106".equals(product_code)) {
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_robovac_t2111);
                } else {
                    holder.deviceTypeImage.setImageResource(R.drawable.home_list_robovac);
                }
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
            } else if ("T1240".equals(product_code) || "T1241".equals(product_code)) {
                // traversalView is called with 1f, against the 0.4f of the unsupported branch, and
                // the background and name color are set again. These rows hide sButton and the
                // description, only update switchImg from status type and status, and do not call
                // processItemInfo.
                RobotDeviceListItemProcess.traversalView((ViewGroup) convertView, 1f);
                holder.deviceTypeImage.setImageResource("T1240".equals(product_code) ?
                        R.drawable.home_list_genie : R.drawable.home_list_genie_pro);
                holder.sButton.setVisibility(View.INVISIBLE);
                holder.ll_device_desc.setVisibility(View.GONE);
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
                holder.bulbImgItem.setVisibility(View.INVISIBLE);
                holder.deviceName.setTextColor(context.getResources().getColor(R.color.sec_main_title_font_black));
                convertView.setBackgroundResource(R.drawable.item_selector);
                holder.switchImg.updateImgSrc(product_code, dli.getStatusType(), dli.getStatus());
            } else if ("T1201".equals(product_code)) {
                //T1201
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_plug);
                holder.bulbImgItem.setVisibility(View.INVISIBLE);
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
            } else if ("T1203".equals(product_code)) {
                //T1203
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
                holder.deviceTypeImage.setImageResource(R.drawable.home_choose_1203);
                holder.bulbImgItem.setVisibility(View.INVISIBLE);
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
            } else if ("T1202".equals(product_code)) {
                //T1202
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_smartplug_mini);
                holder.bulbImgItem.setVisibility(View.INVISIBLE);
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
            } else if ("T1604".equals(product_code)) {
                //Lumos Strip
                holder.sButton.setClickable(true);
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
                holder.deviceTypeImage.setImageResource(R.drawable.home_choose_lumosstrip);
                holder.bulbImgItem.setVisibility(View.VISIBLE);
                holder.bulbImg.setImageResource(R.drawable.home_choose_lumosstrip);
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
            } else if ("T1211".equals(product_code)) {
                //Smart Switch
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_switch);
                holder.bulbImgItem.setVisibility(View.INVISIBLE);
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
            } else if ("T2118".equals(product_code)) {
                //tuya controlled device
                holder.deviceStatus.setVisibility(View.VISIBLE);
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
                holder.bulbImgItem.setVisibility(View.INVISIBLE);
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_2118);
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
                //tuya 特殊处理
                TuyaBaseController controller = TuyaDeviceListManager.getInstance().getCurController(dli.getDevice().getId());
                if (controller != null) {
                    TuyaDeviceListProcess.getInstance().processTuyaDeviceItemInfo(product_code, controller, convertView, context, holder, deviceOnCheckedChangeListener);
                }
            } else if ("T2120".equals(product_code)) {
                //tuya controlled device
                holder.deviceStatus.setVisibility(View.VISIBLE);
                holder.deviceTypeImage.setVisibility(View.VISIBLE);
                holder.bulbImgItem.setVisibility(View.INVISIBLE);
                holder.deviceTypeImage.setImageResource(R.drawable.home_list_2120);
                holder.ll_device_desc.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.getInstance().processItemInfo(product_code, convertView, context, dli, td, holder, deviceOnCheckedChangeListener);
                //tuya 特殊处理
                TuyaBaseController controller = TuyaDeviceListManager.getInstance().getCurController(dli.getDevice().getId());
                if (controller != null) {
                    TuyaDeviceListProcess.getInstance().processTuyaDeviceItemInfo(product_code, controller, convertView, context, holder, deviceOnCheckedChangeListener);
                }
            } else {
                // Supported codes with no branch here hide the bulb, status, share, switch and
                // timer views, leaving the name as the only content this method sets.
                holder.bulbImgItem.setVisibility(View.GONE);
                holder.deviceStatus.setVisibility(View.GONE);
                holder.shareInfo.setVisibility(View.GONE);
                holder.sButton.setVisibility(View.GONE);
                holder.switchImg.setVisibility(View.GONE);
                holder.timerView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * brief : 设备列表项的操作回调
     */
    public interface DeviceOnCheckedChangeListener {
        void deviceHttpExeRespone(boolean suc);

        void deviceHttpExeResponeWithPosition(int del, boolean suc);

        void deviceLocalnetExeRespone(boolean suc, long optTime);

        void deviceNoLongerExist();

        void onCheckedChanged(Button btn, boolean isChecked, DeviceListItem dli);

        /**
         * SButtonOnClick calls this with the flag derived from the item's status, only for status
         * types 100 and 101 and only when a row view has been recorded.
         */
        void onSwitchClickListener(int position, View convertView, View btn, boolean isChecked, DeviceListItem dli);
    }


}
