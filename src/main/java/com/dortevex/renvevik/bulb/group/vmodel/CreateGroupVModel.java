/*
 * Runs the create-group page. onCreate reads the mode and optional icon data from the intent and
 * builds the device rows, onItemToggle keeps the selection within one product, and saveGroup
 * submits the chosen devices. Room sensor products are first grouped through the home SDK, and the
 * group id it returns is sent to the server as extra. Other products go straight to the server.
 * Both save paths end in saveCallback, which either opens the device list or returns the new group
 * detail to the caller, and then reloads devices and groups.
 */
package com.dortevex.renvevik.bulb.group.vmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.galnolor.tuya.ITuyaCommonCallback;
import com.galnolor.tuya.device.TuyaHomeUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.CreateGroupRequestBody;
import com.dortevex.core.netscene.request.TuyaCreateGroupRequestBody;
import com.dortevex.core.netscene.respond.DeviceGroupDetail;
import com.dortevex.core.netscene.respond.GetGroupResponse;
import com.dortevex.renvevik.bulb.group.model.GroupIconData;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.ITuyaDevice;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 创建分组
 */
public class CreateGroupVModel extends BaseGroupSettingVModel {

    /**
     * Icon path copied from the intent's icon data in onCreate. It stays empty when no icon data
     * was passed.
     */
    private String iconPath = "";
    /**
     * Parcelable icon data from the launching intent, or null when the extra is absent. Its
     * iconType is what getIconName reports.
     */
    private GroupIconData iconData = null;
    /**
     * Shared by both create requests. On success, create mode opens the device list,
     * create-from-current mode finishes with result 224 carrying the new group detail, and any
     * other mode does neither. The device and group reload runs after every success.
     */
    private NetCallback<GetGroupResponse> saveCallback = new SimpleNetCallback<GetGroupResponse>() {
        @Override
        public void onFail(int code, String msg) {
            viewAction.hideLoading();
            EufyToast.showText(activity, msg);
        }

        @Override
        public void onSuccess(GetGroupResponse response) {
            viewAction.hideLoading();
            LogUtil.d(CreateGroupVModel.this, "onSaveClick.onCallbackSuccess() getGroupType() = " + getGroupType());
            if ("device_group_type_create".equals(getGroupType())) {
                Utils.navigate("/main/device_list");
            } else if ("device_group_type_create_from_current".equals(getGroupType())) {
                DeviceGroupDetail detail = new DeviceGroupDetail(response);
                Intent intent = new Intent();
                intent.putExtra("device_group_detail", detail);
                activity.setResult(224, intent);
                activity.finish();
            }
            DeviceManager.getInstance().queryDevicesAndGroups();
        }
    };

    public CreateGroupVModel(Activity activity, Device device) {
        super(activity, device);
        // The create page starts with selectable set to false instead of the base default of true.
        selectable.set(false);
    }

    private void createGroupRequest(String name, String iconUrl, String productCode, ArrayList<String> deviceIdList) {
        CreateGroupRequestBody requestBody = new CreateGroupRequestBody(productCode, name, iconUrl, deviceIdList);
        RetrofitHelper.createGroup(requestBody, saveCallback);
    }

    private void createTuyaGroupRequest(String name, String iconUrl, String productCode, ArrayList<String> deviceIdList, String extra) {
        TuyaCreateGroupRequestBody requestBody = new TuyaCreateGroupRequestBody(productCode, name, iconUrl, deviceIdList, extra);
        RetrofitHelper.createTuyaGroup(requestBody, saveCallback);
    }

    /**
     * Uses the uuid of the first selected device, which must be an ITuyaDevice for the cast to
     * hold. The SDK's new group id is passed on as the server request's extra. An SDK error hides
     * loading and shows the error message.
     */
    private void createTuyaGroup(long homeId, String name, String iconUrl, String productCode, ArrayList<String> deviceIdList) {
        TuyaHomeSdk.newHomeInstance(homeId).createGroup(
                ((ITuyaDevice) DeviceManager.getInstance().getDeviceById(deviceIdList.get(0))).getUuid(),
                name, deviceIdList, new ITuyaResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        createTuyaGroupRequest(name, iconUrl, productCode, deviceIdList, String.valueOf(result));
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        viewAction.hideLoading();
                        EufyToast.showText(activity, errorMsg);
                    }
                });
    }

    /**
     * Offers every general product as a row, and each row starts unchecked. An empty input yields
     * an empty list.
     */
    private List<GroupItemData> buildItemsForDevices(List<Device> devices) {
        List<GroupItemData> itemDataList = new LinkedList<>();
        if (ListUtils.isEmpty(devices)) {
            return itemDataList;
        }

        for (Device infoData : devices) {
            if (ProductTypeUtils.isGeneralProduct(infoData.getProductCode())) {
                itemDataList.add(new GroupItemData(infoData, false));
            }
        }
        return itemDataList;
    }

    /**
     * Keeps only devices whose product code matches the target, and initialChecked is true just
     * for the target id. It returns an empty list when the page has no device.
     */
    private List<GroupItemData> buildItemsForCurrent(List<Device> devices, String productCodeTarget, String deviceIdTarget) {
        List<GroupItemData> itemDataList = new LinkedList<>();
        if (device == null) {
            return itemDataList;
        }
        if (ListUtils.isEmpty(devices)) {
            return itemDataList;
        }
        for (Device device : devices) {
            if (TextUtils.equals(device.getProductCode(), productCodeTarget)) {
                boolean initialChecked = TextUtils.equals(deviceIdTarget, device.getId());
                itemDataList.add(new GroupItemData(device, initialChecked));
            }
        }
        return itemDataList;
    }

    /**
     * With no devices in the registry it returns without updating the view.
     */
    private void refreshGroupList() {
        List<Device> infoDataList = DeviceManager.getInstance().getDevices();
        if (ListUtils.isEmpty(infoDataList)) {
            return;
        }
        List<GroupItemData> dataList;
        GroupItemData me = null;
        // For example, devices A, B and C of one product with B as the page's device become rows
        // B, A, C with B checked. In other modes, or without a page device, all general products
        // are listed.
        if ("device_group_type_create_from_current".equals(getGroupType()) && device != null) {
            dataList = buildItemsForCurrent(infoDataList, device.getProductCode(), device.getId());
            // the current device goes first and is preselected
            for (GroupItemData data : dataList) {
                if (TextUtils.equals(device.getId(), data.deviceId)) {
                    me = data;
                    break;
                }
            }
            if (me != null) {
                me.checked = true;
                dataList.remove(me);
                dataList.add(0, me);
            }
        } else {
            dataList = buildItemsForDevices(infoDataList);
        }
        viewAction.showGroupInfo(iconData != null ? iconData.iconType : null, iconPath, dataList);
    }

    @Override
    public String getIconName() {
        return iconData != null ? iconData.iconType : null;
    }

    @Override
    public String getIconPath() {
        return iconPath;
    }

    @Override
    public void onGroupIconTypeChanged(String iconType) {
        iconData.iconType = iconType;
        // Rebuilds the rows from the registry as new objects, so earlier check marks are not
        // carried over, then closes the dialog.
        refreshGroupList();
        viewAction.dismissDialogs();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = activity.getIntent();
        iconData = intent.getParcelableExtra("device_group_icon_data");
        if (null != iconData) {
            iconPath = iconData.iconPath;
        }
        refreshGroupList();
    }

    @Override
    public void onItemToggle(List<GroupItemData> data, int position) {
        GroupItemData itemData = data.get(position);
        // Taps on rows that are not selectable are ignored.
        if (!isItemSelectable(itemData)) {
            return;
        }
        itemData.checked = !itemData.checked;
        // The first pass disables every row. If any row is checked afterwards, the target becomes
        // the tapped row's product code, otherwise it stays empty.
        String productCodeTarget = "";
        for (GroupItemData datum : data) {
            datum.enabled = false;
            LogUtil.d(CreateGroupVModel.this, "onItemClick() for = " + datum.name + "," + datum.productCode + "," + datum.checked);
            if (datum.checked) {
                productCodeTarget = itemData.productCode;
            }
        }
        // only devices of the selected product stay selectable
        for (GroupItemData datum : data) {
            // An empty target re-enables every row, so clearing the last selection frees all
            // products again. For example, checking a row of product P leaves only P rows enabled.
            if (TextUtils.isEmpty(productCodeTarget) || TextUtils.equals(productCodeTarget, datum.productCode)) {
                datum.enabled = true;
            }
        }
        viewAction.showItems(data);
        LogUtil.d(CreateGroupVModel.this, "onItemClick() productCode = " + productCodeTarget);
    }

    @Override
    public void saveGroup(final String name, final String iconUrl, List<GroupItemData> dataList) {
        // At least two devices must be checked before anything is sent.
        if (countSelected(dataList) < 2) {
            viewAction.showAtLeastOneDialog();
            return;
        }
        String productCode = "";
        final ArrayList<String> deviceIdList = new ArrayList<>();
        for (GroupItemData itemData : dataList) {
            if (itemData.checked) {
                // The product code sent is that of the last checked row in list order.
                productCode = itemData.productCode;
                deviceIdList.add(itemData.deviceId);
            }
        }
        // Loading stays visible until one of the callbacks hides it.
        viewAction.showLoading2();
        final String code = productCode;
        // Room sensor products need a home id first, then an SDK group, and only then the server
        // request.
        if (ProductsConstantsUtils.isRoomSensorType(productCode)) {
            TuyaHomeUtils.requestHomeId(new ITuyaCommonCallback<Long>() {
                @Override
                public void onSuccess(Long result) {
                    createTuyaGroup(result, name, iconUrl, code, deviceIdList);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    viewAction.hideLoading();
                    EufyToast.showText(activity, errorMsg);
                }
            });
        } else {
            createGroupRequest(name, iconUrl, code, deviceIdList);
        }
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public String getGroupId() {
        return "";
    }
}
