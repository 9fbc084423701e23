/*
 * Drives the group settings pages. onCreate reads the group mode from the launching intent, and
 * taps on a GroupItemAdapter list are passed to the subclass's onItemToggle. Subclasses supply
 * saving, toggling, icon and group id behaviour, and they share helpers for selection rules and
 * counting. Deleting a group calls the server first. It then dismisses the matching SDK group when
 * the stored detail carries its numeric id, removes the group from the device registry and
 * finishes the activity. GroupItemData rows hold per-device check and enable state that the toggle
 * logic changes in place.
 */
package com.dortevex.renvevik.bulb.group.vmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.DeviceGroupItemInfo;
import com.dortevex.renvevik.bulb.group.SelectIconDialog;
import com.dortevex.renvevik.bulb.group.adapter.GroupItemAdapter;
import com.dortevex.renvevik.bulb.group.vaction.GroupSettingVAction;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.List;

public abstract class BaseGroupSettingVModel extends BaseViewModel<BaseModel, GroupSettingVAction> implements
        OnItemClickListener, SelectIconDialog.IUpdateGroupIconTypeListener {

    /**
     * The device the page was opened for. It may be null, and the code checks for that before
     * using it.
     */
    protected Device device;
    public ObservableBoolean selectable = new ObservableBoolean(true);
    // the page binds its content's visibility to it; nothing loads first, so it is shown
    public ObservableBoolean loadingFlag = new ObservableBoolean(true);

    /**
     * Mode string from the launching intent. It is null until onCreate runs, or when the extra is
     * absent.
     */
    private String groupType = null;

    public BaseGroupSettingVModel(Activity activity, Device device) {
        // The activity must implement GroupSettingVAction, because it is cast to serve as the view
        // action.
        super(activity, (GroupSettingVAction) activity);
        this.device = device;
    }

    public abstract void saveGroup(String name, String iconPath, List<GroupItemData> dataList);

    public abstract void onItemToggle(List<GroupItemData> data, int position);

    public String getIconPath() {
        return "";
    }

    public abstract String getIconName();

    public abstract String getGroupId();

    /**
     * In create mode only the enabled flag counts. In any other mode the page's own device is
     * locked as well: with page device id d1, a row for d1 returns false even when it is enabled.
     * A null device is compared as an empty id.
     */
    protected boolean isItemSelectable(GroupItemData itemData) {
        if ("device_group_type_create".equals(groupType)) {
            return itemData.enabled;
        } else {
            String deviceId = device != null ? device.getId() : "";
            return itemData.enabled && !TextUtils.equals(deviceId, itemData.deviceId);
        }
    }

    public String getGroupType() {
        return groupType;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {
        Intent intent = activity.getIntent();
        groupType = intent.getStringExtra("device_group_type");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof GroupItemAdapter) {
            onItemToggle(((GroupItemAdapter) adapter).getData(), position);
        }
    }

    public void deleteGroup() {
        RetrofitHelper.deleteGroup(getGroupId(), new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                viewAction.showLoading2();
            }

            @Override
            public void onFail(int code, String msg) {
                viewAction.hideLoading();
                EufyToast.showText(activity, msg);
            }

            @Override
            public void onSuccess(BaseRespond response) {
                // Any failure here, such as the group missing from the registry or an extra that
                // is not a number, is only logged, so the local cleanup below still runs.
                try {
                    String extra = DeviceManager.getInstance().getGroup(getGroupId()).getGroupDetail().extra;
                    if (!TextUtils.isEmpty(extra)) {
                        TuyaHomeSdk.newAnkerGroupInstance(Long.valueOf(extra)).dismissGroup(null);
                    }
                } catch (Exception e) {
                    LogUtil.errorThrowable(this, "", e);
                }

                // Removes the group locally, then finishes with result code 222 carrying the
                // deleted group id.
                DeviceManager.getInstance().removeDeviceById(getGroupId());
                viewAction.hideLoading();
                Intent intent = new Intent();
                intent.putExtra("device_group_id", getGroupId());
                activity.setResult(222, intent);
                activity.finish();
            }
        });
    }

    /**
     * Counts rows whose checked flag is set. An empty list gives zero.
     */
    protected int countSelected(List<GroupItemData> data) {
        int selectedCount = 0;
        for (GroupItemData itemData : data) {
            if (itemData.checked) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Row state for one device. checked is the current choice, initialChecked is the state the row
     * was built with, and enabled decides whether a tap may change it.
     */
    public class GroupItemData {
        public final boolean initialChecked;
        public boolean checked = true;
        public boolean enabled = true;
        public String name = null;
        public String deviceId = null;
        public String productCode = null;

        /**
         * The name and id come from the group item. The product code comes from the page's device
         * when there is one, otherwise from the registry entry for this id. It stays null if
         * neither exists.
         */
        public GroupItemData(DeviceGroupItemInfo itemInfo, boolean initialChecked) {
            this.initialChecked = initialChecked;
            name = itemInfo.alias_name;
            deviceId = itemInfo.device_id;
            if (device != null) {
                device.getIconUrl();
                productCode = device.getProductCode();
            } else {
                Device device = DeviceManager.getInstance().getDeviceById(deviceId);
                if (device != null) {
                    device.getIconUrl();
                    productCode = device.getProductCode();
                }
            }
        }

        /**
         * Rows built from a device start unchecked whatever initialChecked says, so callers set
         * checked themselves where needed.
         */
        public GroupItemData(Device device, boolean initialChecked) {
            this.initialChecked = initialChecked;
            name = device.getAliasName();
            device.getIconUrl();
            deviceId = device.getId();
            productCode = device.getProductCode();
            this.checked = false;
        }
    }
}
