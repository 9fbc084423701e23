/*
 * Requires a data class to supply its main accessory list.
 */
package com.dortevex.renvevik.main.menu.caring.model;

import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;

import java.util.List;

public interface CompareDeviceInterface {

    /**
     * 获取主配件列表
     *
     * @return
     */
    List<BaseAccessories> getMainList();
}
