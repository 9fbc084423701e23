/*
 * Feeds a multi-type list, using each entity's type field to choose which of three registered row
 * providers draws it. A tap on iv_banner_close inside any row is reported as a child click.
 */
package com.dortevex.renvevik.main.home_new.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dortevex.renvevik.R
import com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity
import com.dortevex.renvevik.main.home_new.provider.DeviceOtherProvider
import com.dortevex.renvevik.main.home_new.provider.DeviceRobovacProvider
import com.dortevex.renvevik.main.home_new.provider.DeviceRobovacSimpleProvider

class DeviceMultiAdapter : BaseProviderMultiAdapter<DeviceMultiEntity>() {
    init {
        addChildClickViewIds(R.id.iv_banner_close)
        addItemProvider(DeviceRobovacProvider())
        addItemProvider(DeviceOtherProvider())
        addItemProvider(DeviceRobovacSimpleProvider())
    }
    /**
     * The type must match the item type of one registered provider, or no provider is found for
     * that row.
     */
    override fun getItemType(data: List<DeviceMultiEntity>, position: Int): Int {
        return  data[position].type
    }

}
