/*
 * One row of a list adapter that mixes title rows, rows for the user's own devices, rows for
 * devices shared with the user, and an empty-notice row. mItemType holds one of the four ITEM_TYPE
 * constants and tells which payload field the row carries. The constructor takes all four
 * payloads, so the ones a row does not use can stay null.
 */
package com.selmetro.smarthome.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SharedDevice implements MultiItemEntity {

    /**
     * These are the values getItemType returns. The multi-type adapter uses them to choose a row
     * layout.
     */
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_MY_DEVICE = 2;
    public static final int ITEM_TYPE_SHARE_WITH_ME = 3;
    public static final int ITEM_TYPE_EMPTY_NOTICE = 4;
    private Integer mItemType;
    private Integer mTitleId;
    private Integer mEmptyNotice;//显示为空
    private DeviceShareList.MyDeviceListBean mMyDeviceListBean;

    private DeviceShareList.SharedToMeListBean mDeviceShareListBean;

    public SharedDevice(Integer itemType,Integer titleId,  Integer emptyNotice,
                        DeviceShareList.MyDeviceListBean myDeviceListBean, DeviceShareList.SharedToMeListBean deviceShareListBean) {
        mDeviceShareListBean = deviceShareListBean;
        mMyDeviceListBean = myDeviceListBean;
        mTitleId = titleId;
        mEmptyNotice = emptyNotice;
        mItemType = itemType;
    }

    /**
     * mItemType is unboxed here, so a row built with a null item type throws NullPointerException
     * when the adapter asks for its type.
     */
    @Override
    public int getItemType() {
        return mItemType;
    }


    public void setItemType(Integer itemType) {
        mItemType = itemType;
    }

    public Integer getTitleId() {
        return mTitleId;
    }

    public void setTitleId(Integer titleId) {
        mTitleId = titleId;
    }

    public Integer getEmptyNotice() {
        return mEmptyNotice;
    }

    public void setEmptyNotice(Integer emptyNotice) {
        mEmptyNotice = emptyNotice;
    }

    public DeviceShareList.SharedToMeListBean getDeviceShareListBean() {
        return mDeviceShareListBean;
    }

    public void setDeviceShareListBean(DeviceShareList.SharedToMeListBean deviceShareListBean) {
        mDeviceShareListBean = deviceShareListBean;
    }

    public DeviceShareList.MyDeviceListBean getMyDeviceListBean() {
        return mMyDeviceListBean;
    }

    public void setMyDeviceListBean(DeviceShareList.MyDeviceListBean myDeviceListBean) {
        mMyDeviceListBean = myDeviceListBean;
    }


}
