/*
 * Drives one device-group card: the constructor takes the card's views, wires clicks and applies
 * theme colours. bindDeviceGroup attaches the card to a DeviceGroup as both data observer and
 * working-status listener. Group changes and member status changes all go through onDataChanged,
 * which redraws the icon, title, counts, offline mask and switch. A switch click sends a group
 * command and a card click opens the control panel. For an empty group the card shows a dialog
 * whose button deletes the group. Listeners are dropped on rebind and in onDestroy, so a reused
 * card stops hearing its previous group.
 */
package com.dortevex.renvevik.device.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;

public class GroupsDeviceVM extends BaseViewModel implements SwitchView.OnStateChangedListener,
        OnDataObserver<DeviceGroup>, OnWorkingStatusListener<Device>, View.OnClickListener {

    protected ViewGroup container = null;
    protected View backgroundView = null;
    protected TextView titleText = null;
    protected TextView statusText = null;
    protected ProgressSwitchView switchView = null;
    private DeviceGroup deviceGroup;
    private View offlineMask;

    public GroupsDeviceVM(View root, Activity activity,
                          View backgroundView, ViewGroup container, TextView titleText,
                          TextView statusText, ProgressSwitchView switchView) {

        super(activity);
        // The mask view may be absent from the layout; updateOfflineMask checks for null before
        // use.
        this.offlineMask = root.findViewById(R.id.offline_mask);
        this.backgroundView = backgroundView;
        this.container = container;
        this.titleText = titleText;
        this.statusText = statusText;
        this.switchView = switchView;

        //init listener.
        this.switchView.setOnClickListener(this);
        // The switch and the card share this listener; onClick tells them apart by view id.
        this.container.setOnClickListener(this);

        ((GradientDrawable) container.getBackground()).setColor(
                ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.c2)
        );
        // Colours come from theme attributes. The container background must be a GradientDrawable
        // for the cast above to work.
        titleText.setTextColor(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.t1));
        statusText.setTextColor(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.t3));

    }

    private void updateOfflineMask(boolean check) {
        if (offlineMask == null) return;
        GradientDrawable gradientDrawable = (GradientDrawable) offlineMask.getBackground();
        if (gradientDrawable == null) return;
        // An online group gets a transparent mask; an offline one is tinted with the offline_mask
        // attribute colour.
        gradientDrawable.setColor(
                (check ? Color.TRANSPARENT : ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.offline_mask))
        );
        offlineMask.setBackground(gradientDrawable);
    }

    private void showNoDeviceDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(com.dortevex.renvevik.device.R.string.group_bulb_no_device_in_group);
        builder.setMessageRes(com.dortevex.renvevik.device.R.string.common_ok_all_caps);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onThirdClick(EufyDialog dialog, View view) {
                super.onThirdClick(dialog, view);
                // The single dialog button deletes the group by id, both locally and on the
                // server.
                deleteGroup(deviceGroup.getId());
            }
        });
        Dialog dialog = builder.build(activity);
        // The dialog cannot be dismissed by back or an outside touch, so its button is the only
        // way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (deviceGroup != null) {
            deviceGroup.unregisterDataChangeObserver(this);
            deviceGroup.removeWorkingStatusListener(this);
        }
    }

    @Override
    public void onWorkingChanged(Device device, boolean available) {
        // The changed device is ignored; any member change redraws the whole group.
        onDataChanged(deviceGroup);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    /**
     * bind group data.
     */
    public void bindDeviceGroup(DeviceGroup deviceGroup) {

        // The old group is detached first, so the card no longer reacts to a group it has stopped
        // showing.
        if (this.deviceGroup != null) {
            this.deviceGroup.unregisterDataChangeObserver(this);
            this.deviceGroup.removeWorkingStatusListener(this);
        }

        this.deviceGroup = deviceGroup;

        if (deviceGroup != null) {
            deviceGroup.registerDataChangeObserver(this);
            deviceGroup.addWorkingStatusListener(this);
        }

        LogUtil.info(tag, "bind(): bind device group. deviceGroupId = " +
                deviceGroup + " deviceGroupName = " + (deviceGroup == null ? null : deviceGroup.getAliasName()));

        // Draws the card at once; a null group leaves the views as they were, since onDataChanged
        // returns early.
        onDataChanged(deviceGroup);
    }

    @Override
    public void onDataChanged(DeviceGroup deviceGroup) {
        if (deviceGroup == null) {
            return;
        }

        String groupName = deviceGroup.getAliasName();

        int groupIconRes = deviceGroup.getGroupIconRes(false);
        backgroundView.setBackgroundResource(groupIconRes);
        titleText.setText(groupName);

        boolean groupOnline = deviceGroup.isAvailable();
        updateOfflineMask(groupOnline);
        if (groupOnline) {
            int workingCount = deviceGroup.getWorkingCount();
            int offlineCount = deviceGroup.getOfflineCount();
            // Both counts are shown when both are positive, e.g. 2 working and 1 offline gives "2
            // <on>  1 <off>" with the texts from resources and two spaces between parts.
            if (workingCount > 0 && offlineCount > 0) {
                statusText.setText(workingCount + " " + getString2(R.string.common_on_all_caps) + "  " + offlineCount + " " + getString2(R.string.common_off_all_caps));
            } else if (workingCount > 0) {
                statusText.setText(workingCount + " " + getString2(R.string.common_on_all_caps));
            } else if (offlineCount > 0) {
                statusText.setText(offlineCount + " " + getString2(R.string.common_off_all_caps));
            } else {
                // When neither count is positive, the whole device count is shown with the off
                // text, e.g. 3 devices gives "3 <off>".
                statusText.setText(deviceGroup.getDeviceCount() + " " + getString2(R.string.common_off_all_caps));
            }
        } else {
            // An unavailable group shows only the offline text, with no counts.
            statusText.setText(getString2(R.string.common_offline));
        }

        // The switch can be tapped only while the group is online, and it shows checked only when
        // the group is online and some device is working.
        switchView.setClickable(groupOnline);
        switchView.setCheck(deviceGroup.hasWorkingDevice() && groupOnline);
    }

    ///////////////////////////////////////////////////////////////////////////
    // action methods.
    ///////////////////////////////////////////////////////////////////////////

    public void openControlPanel(View view) {
        if (deviceGroup == null) return;
        // A group with no devices shows the delete dialog instead of opening the panel.
        if (deviceGroup.getDeviceCount() < 1) {
            showNoDeviceDialog();
            return;
        }

        Bundle bundle = new Bundle();
        // The control panel receives the group detail and the group id under these two keys.
        bundle.putParcelable("device_group_detail", deviceGroup.getGroupDetail());
        bundle.putString("device_group_id", deviceGroup.getId());

        Utils.navigate("/bulb/group/control_panel", bundle);
    }

    public void deleteGroup(String groupId) {
        // The local removal happens first and does not wait for the server, whose callback does
        // nothing.
        DeviceManager.getInstance().removeGroupById(groupId);
        RetrofitHelper.deleteGroup(groupId, new SimpleNetCallback<BaseRespond>() {
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();

        if (i == switchView.getId()) { //click switch.
            // isOpened chooses between sendCommand and sendCommandSilently, both with a null
            // argument.
            if (switchView.isOpened()) {
                deviceGroup.sendCommand(null);
            } else {
                deviceGroup.sendCommandSilently(null);
            }

        } else if (i == container.getId()) {
            openControlPanel(view);
        }
    }

    @Override
    public void onSwitchOn(SwitchView switchView) {
    }

    @Override
    public void onSwitchOff(SwitchView switchView) {
        // Sends the same command as a click on an opened switch.
        deviceGroup.sendCommand(null);
    }
}
