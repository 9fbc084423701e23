/*
 * Callback that receives a prepared list of accessory data objects once the list is ready.
 */
package com.dortevex.renvevik.main.menu.accessory.listener;

import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;

import java.util.List;

public interface  OnAccessoriesDataListStatusListener {
    void onDataListPreparesSuccess(List<BaseAccessoriesData> baseAccessoriesDatas);
}
