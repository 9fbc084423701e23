/*
 * Binds each scene to one row, as either the "create scene" entry or a real scene. The create
 * entry shows an add icon and a label that depends on whether a map exists. A real scene shows a
 * start icon, a display name from ProtoSceneUtils and a tip line for default or invalid scenes.
 * Visibility of the tip and the start icon is decided before the branch and is not changed inside
 * it.
 */
package com.dortevex.renvevik.main.home_new.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.ItemHomeDeviceSceneBinding
import com.dortevex.renvevik.device.model.DeviceSceneBean
import com.dortevex.renvevik.scene.util.ProtoSceneUtils

class DeviceSceneAdapter(dataList: MutableList<DeviceSceneBean>? = null) : BaseQuickAdapter<DeviceSceneBean, BaseDataBindingHolder<ItemHomeDeviceSceneBinding>>(R.layout.item_home_device_scene,dataList) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeDeviceSceneBinding>, item: DeviceSceneBean) {
        val binding = holder.dataBinding ?: return
        val isDarkModel = EufySpHelper.isDarkMode(context)
        binding.tvSceneName.setText(item.sceneName)
        // The tip shows for default or invalid scenes. The start icon shows for the create entry
        // or a valid scene, so an invalid real scene has no start button.
        binding.tvSceneTip.visibility = if (item.isDefaultScene || !item.isSceneValid) View.VISIBLE else View.GONE
        binding.ivStart.visibility = if (item.isCreateScene || item.isSceneValid) View.VISIBLE else View.GONE
        if (item.isCreateScene) {
            binding.ivStart.setImageResource(
                if (isDarkModel) R.drawable.selector_icon_home_scenes_add_dark else R.drawable.selector_icon_home_scenes_add)
            binding.tvSceneName.setText(if (item.isMapExist) R.string.add_scence_customize else R.string.add_scene_no_map)
        }else {
            binding.ivStart.setImageResource(
                if(isDarkModel) R.drawable.selector_icon_home_scenes_start_dark else R.drawable.selector_icon_home_scenes_start)
            // This replaces the raw sceneName set above with a name worked out from the scene
            // label.
            binding.tvSceneName.setText(ProtoSceneUtils.getSceneName(context,item.sceneLabel,item.sceneName))
            // Default is checked first, so a default scene that is also invalid shows the
            // add-scene or no-map tip rather than the invalid tip.
            if (item.isDefaultScene) {
                binding.tvSceneTip.setText(if (item.isMapExist) context.getString(R.string.tag_tap_add_scene) else context.getString(R.string.add_scene_no_map))
            }else if (!item.isSceneValid) {
                binding.tvSceneTip.setText(context.getString(R.string.tag_scene_invalid))
            }
        }
    }
}
