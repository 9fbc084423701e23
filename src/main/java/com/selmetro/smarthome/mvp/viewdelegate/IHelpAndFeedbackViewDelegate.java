package com.selmetro.smarthome.mvp.viewdelegate;

import com.selmetro.smarthome.mvp.model.bean.response.DeviceBean;
import com.selmetro.smarthome.mvp.model.bean.response.ProductBean;
import java.util.List;

/** What the screen's presenter calls on its view delegate beyond BaseViewDelegate. */
public interface IHelpAndFeedbackViewDelegate {
    void setDeviceHeaderVisibility(List<DeviceBean> myDeviceList, List<ProductBean> otherDeviceList);
}
