/*
 * Callbacks for taps on scene rows, split into normal, default-scene and invalid cases. Each
 * receives the position, the holder, the scene and whether the device has a full map.
 */
package com.dortevex.renvevik.scene.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.renvevik.scene.bean.SceneWrapper

interface OnitemClickListener {
    fun onNormalClick(position:Int, holder: BaseViewHolder, item: SceneWrapper, isDeviceExistFullMap:Boolean)
    fun onDefaultSceneClick(position:Int, holder: BaseViewHolder, item: SceneWrapper, isDeviceExistFullMap:Boolean)
    fun onInvalideClick(position:Int, holder: BaseViewHolder, item: SceneWrapper, isDeviceExistFullMap:Boolean)
}
