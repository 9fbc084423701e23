/*
 * Holds the one accessories list for the list view model. The getter hands out the live list, and
 * the setter refills that same list object instead of replacing it, so references already handed
 * out stay current.
 */
package com.dortevex.renvevik.main.menu.accessory.viewmodel.model;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;

import java.util.LinkedList;
import java.util.List;

public class NewAccessoriesListModel extends BaseModel {
    /**
     * 缓存全局的数据的list
     */
    private final List<BaseAccessoriesData> accessoriesDataList = new LinkedList<>();

    public List<BaseAccessoriesData> getAccessoriesDataList() {
        return accessoriesDataList;
    }

    public void setAccessoriesDataList(List<BaseAccessoriesData> accessoriesDataList) {
        this.accessoriesDataList.clear();
        this.accessoriesDataList.addAll(accessoriesDataList);
    }
}
