/*
 * Declares what a map manager business object offers: map LiveData access, change detection, save
 * permission and saving.
 */
package com.dranetor.map.operate.multiple.business

import androidx.lifecycle.MutableLiveData
import com.dranetor.map.edit.bean.MapManagerBean

interface IMapManagerBusiness {

    fun getMapLiveData():MutableLiveData<MapManagerBean>

    fun isMapChanged(mapManagerBean: MapManagerBean):Boolean

    fun canSaveMap() : Boolean

    fun saveMap(mapManagerBean: MapManagerBean)


}
