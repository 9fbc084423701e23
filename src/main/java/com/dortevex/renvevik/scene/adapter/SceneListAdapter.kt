/*
 * Binds a device's scene list, choosing one of two row layouts for each item and wiring each row's
 * delete and open actions to caller-supplied listeners. In convert, the scene type, its validity
 * flag and its invalid-reason code together decide the status label and which open callback a row
 * tap reaches. The device's full-map state is read on every bind; it is shown in the label for
 * non-normal scenes and passed to every open callback. The adapter also reorders its backing list
 * when a drag moves a row, and resets each row's scroll offset before it is bound.
 */
package com.dortevex.renvevik.scene.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.scene.R
import com.dortevex.renvevik.scene.base.BaseItemTouchHelperCallback
import com.dortevex.renvevik.scene.bean.SceneCleanModel
import com.dortevex.renvevik.scene.bean.SceneWrapper
import com.dortevex.renvevik.scene.util.ProtoSceneUtils
import proto.cloud.SceneOuterClass

class SceneListAdapter(
    val device: Device,
    data: MutableList<SceneWrapper>,
    private val onSlideDeleteListener: OnSlideDeleteListener,
    private val onItemClickListener: OnitemClickListener,
    private val isDrakModel: Boolean = false
) :
    BaseMultiItemQuickAdapter<SceneWrapper, BaseViewHolder>(data), BaseItemTouchHelperCallback.OnItemPositionChangeListener {

    companion object {
        val TAG = "SceneListAdapter"
    }

    /**
     * Each item's type value must match one of these ordinals to be given a layout.
     */
    init {
        addItemType(SceneCleanModel.CUSTOM.ordinal, R.layout.scene_item_custom)
        addItemType(SceneCleanModel.SMART_AUTO.ordinal, R.layout.scene_item_smart_auto)
    }

    /**
     * Removes the item and then inserts it at the target index. For example, moving 0 to 2 in [A,
     * B, C] gives [B, C, A]. If either index is past the end, the call returns false and leaves
     * the list unchanged.
     */
    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        if (fromPos<data.size &&toPos<data.size){
            val sceneWrapper=data[fromPos]
            data.removeAt(fromPos)
            data.add(toPos,sceneWrapper)
            notifyItemMoved(fromPos,toPos)
            return true
        }
        return false
    }

    override fun convert(holder: BaseViewHolder, item: SceneWrapper) {
        val container = holder.itemView.findViewById<ConstraintLayout>(R.id.scene_list_item_container)
        // Queried once per bind; the same value chooses the status text and is passed to whichever
        // open callback the row gets.
        val isDeviceExistFullMap: Boolean = device.iHomePageService.isDeviceExistFullMap()
        val sceneName = ProtoSceneUtils.getSceneName(context, item.scene.info.type, item.scene.info.name)
        LogUtil.w(
            TAG,
            "isDeviceExistFullMap: $isDeviceExistFullMap, sceneName: $sceneName" +
                    " sceneType: ${item.scene.info.type}"
        )
        holder.itemView.findViewById<ImageView>(R.id.scene_list_item_icon)?.setImageResource(
            if (isDrakModel) R.drawable.icon_general_rightarrow_dark else R.drawable.ic_icon_outline_right2
        )

        holder.itemView.findViewById<TextView>(R.id.scene_list_item_name).text = sceneName
        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after rows have moved.
        holder.itemView.findViewById<LinearLayout>(R.id.scene_list_item_delete)
            .setOnClickListener { view ->
                onSlideDeleteListener.onDeleteClick(view, holder.bindingAdapterPosition, item)
            }
        val neadChangeTs = holder.itemView.findViewById<TextView>(R.id.id_scene_item_statusText)
        LogUtil.d(
            TAG,
            " invalidReasonValue = ${item.scene.info.invalidReasonValue} " +
                    "inValideReason = ${item.scene.info.invalidReason}"
        )
        // Normal scenes open through onNormalClick when valid, or through a reason-specific
        // callback when invalid. Every other type opens through onDefaultSceneClick.
        when (item.scene.info.type) {
            SceneOuterClass.SceneInfo.Type.SCENE_NORMAL -> {
                if (item.scene.info.valid){
                    LogUtil.e(TAG, "scene is invalid, ReasonValue = ${item.scene.info.invalidReasonValue}")
                    // Valid normal scenes show no status label.
                    neadChangeTs.visibility = View.GONE
                    container?.setOnClickListener { view ->
                        onItemClickListener.onNormalClick(
                            holder.bindingAdapterPosition,
                            holder,
                            item,
                            isDeviceExistFullMap
                        )
                    }
                }else{
                    // Invalid normal scenes always show the invalid tag; only the tap target
                    // varies with the reason code.
                    neadChangeTs.visibility = View.VISIBLE
                    neadChangeTs.text = context.getText(R.string.tag_scene_invalid)
                    // Reasons 1 and 2 go to the default scene handling, 3 to the invalid scene handling
                    when (item.scene.info.invalidReasonValue) {
                        1, 2 -> {
                            container?.setOnClickListener { view ->
                                onItemClickListener.onDefaultSceneClick(
                                    holder.bindingAdapterPosition,
                                    holder,
                                    item,
                                    isDeviceExistFullMap
                                )
                            }
                        }
                        3 -> {
                            neadChangeTs.text = context.getText(R.string.tag_scene_invalid)
                            container?.setOnClickListener { view ->
                                onItemClickListener.onInvalideClick(
                                    holder.bindingAdapterPosition,
                                    holder,
                                    item,
                                    isDeviceExistFullMap
                                )
                            }
                        }
                        else -> {
                            // The listener is cleared because a recycled view could still carry
                            // the previous row's handler, so unknown reason codes leave the row
                            // with no tap action.
                            container?.setOnClickListener(null)
                            LogUtil.e(TAG, "scene is invalid, ReasonValue = ${item.scene.info.invalidReasonValue}")
                        }
                    }
                }
            }
            else -> {
                container?.setOnClickListener { view ->
                    onItemClickListener.onDefaultSceneClick(
                        holder.bindingAdapterPosition,
                        holder,
                        item,
                        isDeviceExistFullMap
                    )
                }
                // For example, with no full map the label is add_scene_no_map; otherwise it is
                // tag_tap_add_scene.
                neadChangeTs.visibility = View.VISIBLE
                neadChangeTs.text = context.getText(
                    if (!isDeviceExistFullMap) R.string.add_scene_no_map
                    else R.string.tag_tap_add_scene
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A recycled row view keeps whatever scroll offset it had. Scrolling it back to 0,0 before
        // binding makes every row start unscrolled, whichever item it showed before.
        holder.itemView.scrollTo(0, 0)
        super.onBindViewHolder(holder, position)
    }
}
