/*
 * Renders one device-list row for a light group and forwards that row's switch toggle to a group
 * on/off command. processLighGroupItemInfo reads per-bulb status from the DeviceListItem and
 * counts bulbs that are on, off and offline. From those counts it sets the row's text, background,
 * dimming, switch image and the item's status code, and it later reads that code back to show or
 * hide sButton. It also clears the item's pending-click flag, either after a timeout or once the
 * reported state matches the requested one. processOnGroupSwitchButtonCheckedChange gathers stored
 * brightness and colour temperature, sends the command and stamps the item's opt time; one lazily
 * created instance is shared through getInstance.
 */
package com.selmetro.smarthome.ui.device.T1011;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.adapter.EufyDeviceListAdapter;
import com.selmetro.smarthome.model.BulbGroupItemStatus;
import com.selmetro.smarthome.model.DeviceListItem;
import com.selmetro.smarthome.model.LightGroupStatus;
import com.selmetro.smarthome.model.group;
import com.selmetro.smarthome.service.gcm.RenveVikGaEventImpl;
import com.selmetro.smarthome.ui.device.T2103.DeviceListItemViewHolder;
import com.selmetro.smarthome.ui.device.T2103.RobotDeviceListItemProcess;
import com.selmetro.smarthome.utils.GroupUtils;
import com.selmetro.smarthome.utils.ProjectUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.ArrayList;

public class LightGroupStatusProcess {

    /**
     * Null until the first getInstance call, which creates it; later calls return the same object.
     */
    private static LightGroupStatusProcess lightGroupStatusProcess = null;

    public static LightGroupStatusProcess getInstance() {
        if (lightGroupStatusProcess == null)
            lightGroupStatusProcess = new LightGroupStatusProcess();
        return lightGroupStatusProcess;
    }

    /*
    device online 选择 状态和开关按钮  ，device 离线  记得button不可以点击
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void processLighGroupItemInfo(String product_code, View view, Context context, DeviceListItem dli,
                                         group curSensorLightGroup, DeviceListItemViewHolder viewHolder, EufyDeviceListAdapter.DeviceOnCheckedChangeListener listener) {
        // An unsupported product gets a generic icon and offline marker, has its status widgets
        // hidden and is dimmed with 0.4f, and the method returns before any group status is read.
        if (!ProjectUtils.ifProductSupport(product_code)) {
            viewHolder.bulbImgItem.setVisibility(View.INVISIBLE);
            viewHolder.deviceTypeImage.setImageResource(R.drawable.home_list_ufo);
            viewHolder.netImg.setImageResource(R.drawable.home_list_offline);
            viewHolder.deviceTypeImage.setVisibility(View.VISIBLE);
            viewHolder.deviceStatus.setVisibility(View.INVISIBLE);
            viewHolder.shareInfo.setVisibility(View.INVISIBLE);
            viewHolder.powerStatus.setVisibility(View.INVISIBLE);
            viewHolder.timerView.setVisibility(View.INVISIBLE);
            viewHolder.switchImg.setVisibility(View.INVISIBLE);
            RobotDeviceListItemProcess.traversalView((ViewGroup) view, 0.4f);
            view.setBackgroundColor(context.getResources().getColor(R.color.device_offline_background_color));
            return;
        }
        try {

            LightGroupStatus lgs = dli.getLightGroupStatus();
            viewHolder.deviceStatus.setVisibility(View.VISIBLE);

            // Resets the row's widgets to defaults before the group status below decides what to
            // show.
            viewHolder.bulbImg.setVisibility(View.GONE);
            viewHolder.switchImg.setImageResource(R.drawable.list_icon_off);

            viewHolder.netImg.setVisibility(View.GONE);
            viewHolder.timerView.setVisibility(View.GONE);
            viewHolder.shareInfo.setVisibility(View.GONE);
            viewHolder.sButton.setClickable(true);
            // A pending click is dropped after 4000 ms whatever the bulbs report: a click at
            // 10,000 and a redraw at 14,000 gives 4000 and clears it, while a redraw at 13,999
            // leaves it pending.
            if (dli.isIfClicked()) {
                long curTime = System.currentTimeMillis();
                if ((curTime - dli.getSwitchClickTime()) >= 4000) {
                    ProgressBar tp = (ProgressBar) view.findViewById(R.id.sProgress);
                    Button sb = (Button) view.findViewById(R.id.sButton);
                    if (tp != null && tp.getVisibility() == View.VISIBLE) {
                        tp.setVisibility(View.GONE);
                    }
                    if (sb != null && !sb.isClickable())
                        sb.setClickable(true);

                    dli.setIfClicked(false);
                }
            }

            if (lgs != null) {
                ArrayList<BulbGroupItemStatus> bulbGroupItemStatusArrayList = lgs.getBulbGroupItemStatusArrayList();
                boolean ifOnline = false;
                int num_on = 0;//开灯个数
                int num_off = 0;//关灯个数
                int num_offline = 0;//灯不在线个数

                // A null list leaves every count at zero and ifOnline false, so the group is drawn
                // as offline, the same as an empty list.
                if (bulbGroupItemStatusArrayList != null) {
                    for (int i = 0; i < bulbGroupItemStatusArrayList.size(); i++) {
                        BulbGroupItemStatus bgis = bulbGroupItemStatusArrayList.get(i);

                        // An online bulb with onoff 1 counts as on and any other onoff value
                        // counts as off; an offline bulb adds only to num_offline.
                        if (bgis.isOnline()) {
                            ifOnline = true;
                            if (bgis.getOnoff() == 1) {
                                num_on++;
                            } else {
                                num_off++;
                            }
                        } else {
                            num_offline++;
                        }
                        Log.d("gg", "i = " + i + ", bgis = " + bgis);
                    }
                }
                if (!ifOnline) {
                    if (view != null){
                        view.setBackgroundColor(context.getResources().getColor(R.color.device_offline_background_color));
                    }

                    viewHolder.netImg.setVisibility(View.VISIBLE);
                    viewHolder.netImg.setImageResource(R.drawable.home_list_offline);
                    viewHolder.deviceStatus.setVisibility(View.VISIBLE);
                    viewHolder.deviceStatus.setText(context.getString(R.string.eh_offline));
                    if (viewHolder.sButton.isClickable()) {
                        viewHolder.sButton.setClickable(false);
                    }
                } else {
                    if (!viewHolder.sButton.isClickable()) {
                        viewHolder.sButton.setClickable(true);
                    }
                    // A pending click clears early once the reported state matches the target:
                    // turning on needs at least one bulb on, and turning off needs none on.
                    if (dli.isIfClicked()) {
                        if (dli.isClickedDestOn()) {
                            if (num_on > 0) {
                                view.findViewById(R.id.sProgress).setVisibility(View.GONE);
                                view.findViewById(R.id.sButton).setClickable(true);
                                dli.setIfClicked(false);
                            }
                        } else {
                            if (num_on == 0) {
                                view.findViewById(R.id.sProgress).setVisibility(View.GONE);
                                view.findViewById(R.id.sButton).setClickable(true);
                                dli.setIfClicked(false);
                            }
                        }
                    }

                    if (view != null) {
                        view.setBackgroundResource(R.drawable.item_selector);
                    }
                    String onSt = context.getString(R.string.eh_on);
                    String offSt = context.getString(R.string.eh_off);
                    // Offline bulbs are added to the off figure, so 2 on, 1 off and 1 offline
                    // gives onSt(2) offSt(2).
                    viewHolder.deviceStatus.setText(onSt + "(" + num_on + ") " + offSt + "(" + (num_off + num_offline) + ")");
                    viewHolder.deviceStatus.setVisibility(View.VISIBLE);
                }


                // The status is 999 when no bulb is online, 1 when any bulb is on, and 0
                // otherwise. It feeds updateImgSrc and decides sButton's visibility below.
                if (!ifOnline) {
                    dli.setStatus(999);
                } else {
                    if (num_on > 0) {
                        dli.setStatus(1);
                    } else {
                        dli.setStatus(0);
                    }
                }
                viewHolder.switchImg.updateImgSrc(product_code, dli.getStatusType(), dli.getStatus());

                // The switch is enabled only when a bulb is online. Its checked state comes from
                // lgs.getNum_on(), not from the local num_on count.
                viewHolder.switchButton.setEnabled(ifOnline);
                viewHolder.switchButton.setClickable(false);
                viewHolder.switchButton.setCheckedImmediatelyNoEvent(lgs.getNum_on() > 0);
                viewHolder.deviceStatus.setVisibility(View.VISIBLE);
                RobotDeviceListItemProcess.traversalView((ViewGroup) view, ifOnline == true ? 1.0f : 0.4f);
                viewHolder.sButton.setVisibility(dli.getStatus() == 999 ? View.INVISIBLE : View.VISIBLE);

            } else {
                // When there is no group status, the spinner is hidden, the row is dimmed and
                // status 999 hides sButton.
                view.findViewById(R.id.sProgress).setVisibility(View.GONE);

                RobotDeviceListItemProcess.traversalView((ViewGroup) view, 0.4f);

                dli.setStatus(999);
                viewHolder.sButton.setVisibility(dli.getStatus() == 999 ? View.INVISIBLE : View.VISIBLE);
                viewHolder.sButton.setVisibility(dli.getStatus() == 999 ? View.INVISIBLE : View.VISIBLE);
            }
        } catch (IllegalStateException e) {
            // The listener is told the device is gone only when the exception text contains this
            // phrase; any other IllegalStateException ends the method with no further action.
            if (e.toString().contains("Was it deleted by another thread")) {
                if (listener != null) {//delete device here
                    listener.deviceNoLongerExist();
                    viewHolder.deviceStatus.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    public void processOnGroupSwitchButtonCheckedChange(int position, Activity activity, View convertView, boolean isChecked, DeviceListItem dli, Handler handler, EufyDeviceListAdapter.DeviceOnCheckedChangeListener listener) {
        group g = RenveVikAPP.mRealm.where(group.class).equalTo("group_id", dli.getGroup_id()).findFirst();
        // Brightness stays 100 unless a group record with this id exists in Realm, in which case
        // the stored group brightness is used.
        int remBri = 100;
        if (g != null)
            remBri = GroupUtils.getGroupBrightnessAtSp(dli.getGroup_id());
        int groupColorTemp = 100;
        String color_temp_str = UserInfoUtils.getNormalSetting(dli.getGroup_id() + "_color_temp");

        // A missing or empty stored setting gives 100. A non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        Integer color_temp = 0;
        if (color_temp_str == null || color_temp_str.equals("")) {
            color_temp = 100;
        } else {
            color_temp = Integer.valueOf(color_temp_str);
        }

        if (color_temp != null) groupColorTemp = color_temp;

        // The analytics event is sent before the command; dli.getGr() is dereferenced here, so it
        // must not be null.
        RenveVikGaEventImpl.GADeviceListControlTurnOnOffStartStop(activity, dli.getProductCode(), true, dli.getGr().getProduct().getId(), isChecked);

        // T1011 and T1012 pass brightness and colour temperature. T1013 and T1604 use a call
        // without them, and any other code sends no command.
        if (dli.getProductCode().equals("T1011") ||
                dli.getProductCode().equals("T1012")) {
            GroupUtils.turnOnOffGroup(dli.getProductCode(), dli.getGroup_id(),
                    null, isChecked, true, remBri, groupColorTemp);
        } else if (dli.getProductCode().equals("T1013") ||
                dli.getProductCode().equals("T1604")) {
            GroupUtils.turnOnOffT1013GroupByDeviceListControl(dli.getProductCode(), dli.getGroup_id(),
                    null, isChecked);
        }

        // The time is recorded even when no command branch matched.
        dli.setOptTimes(System.currentTimeMillis());

    }

}
