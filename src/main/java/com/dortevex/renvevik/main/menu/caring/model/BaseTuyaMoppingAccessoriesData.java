/*
 * Wraps a possibly null mopping device and exposes its id, names, product code, icon and shared
 * flag, falling back to "", 0, false or the class name when the device is absent. The main and
 * second accessory lists are built on first use by the abstract factory methods and cached in
 * fields.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.mopping.TuyaMopping;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public abstract class BaseTuyaMoppingAccessoriesData<T extends TuyaMopping>
        implements CompareDeviceInterface {

    /**
     * This device may be null, and every getter checks it before use.
     */
    protected T mRobovac = null;

    protected List<BaseAccessories> mainList = null;
    protected List<BaseAccessories> secondList = null;

    public BaseTuyaMoppingAccessoriesData(T robovac) {
        mRobovac = robovac;
    }

    public String getDeviceId() {
        if (mRobovac != null) {
            return mRobovac.getId();
        }
        return "";
    }

    /**
     * 获取robovac的name
     *
     * @return
     */
    public String getDeviceName() {
        // Without a device, the concrete subclass's simple name stands in for the device name.
        return mRobovac == null ? getClass().getSimpleName() : mRobovac.getName();
    }

    @Override
    public List<BaseAccessories> getMainList() {
        // The cache is rebuilt when it is null or empty. A factory that returns an empty list is
        // therefore called again on every get.
        if (mainList == null || mainList.isEmpty()) {
            mainList = createMainAccessoriesList();
        }
        return mainList;
    }

    public String getProductCode() {
        if (mRobovac != null) {
            return mRobovac.getProductCode();
        }
        return "";
    }

    public int getProductIcon() {
        if (mRobovac != null) {
            // The icon resource is looked up from the product code; it is 0 when there is no
            // device.
            return ProductsConstantsUtils.getDeviceNewIconRes(mRobovac.getProductCode());
        }
        return 0;
    }

    public String getProductName() {
        if (mRobovac != null) {
            return mRobovac.getProductName();
        }
        return "";
    }

    public List<BaseAccessories> getSecondList() {
        // This uses the same lazy rule as getMainList, including rebuilding on an empty list.
        if (secondList == null || secondList.isEmpty()) {
            secondList = createSecondAccessoriesList();
        }
        return secondList;
    }

    /**
     * 是否是共享的设备
     * @return
     */
    public boolean getSharedBy() {
        // Returns false when there is no device, otherwise the device's own granted-by-other flag.
        return mRobovac != null && mRobovac.isGrantedByOther();
    }

    public abstract List<BaseAccessories> createMainAccessoriesList();

    public abstract List<BaseAccessories> createSecondAccessoriesList();
}
