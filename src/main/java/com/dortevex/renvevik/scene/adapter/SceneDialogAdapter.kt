/*
 * Shows recommended scenes as a single-choice list in which at most one row is highlighted and
 * tapping a row toggles it. The adapter keeps the selected position and the selected item as
 * shared state. A click changes the position and asks for the affected rows to be redrawn.
 * Redrawing then re-runs convert, which paints the selected row and records its item for
 * getSelectedScene.
 */
package com.dortevex.renvevik.scene.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortevex.renvevik.scene.R
import com.dortevex.renvevik.scene.bean.RecommandScene

class SceneDialogAdapter(
    layoutResId: Int,
    data: MutableList<RecommandScene>?,
    val itemClickListener: OnItemClickListener?,
    isDarkModel: Boolean = false
) :
    BaseQuickAdapter<RecommandScene, SceneDialogAdapter.SceneViewHolder>(
        layoutResId,
        data
    ) {

    @DrawableRes
    private var normalDrawable = R.drawable.scene_item_bg

    @DrawableRes
    private var selectedDrawable = R.drawable.scene_item_bg_blue

    @ColorRes
    private var normalTextColor = R.color.mainBlack

    @ColorRes
    private var selectedTextColor = R.color.color_21d2c5

    /**
     * NO_POSITION means no row is selected; only one position is held, so at most one row is
     * highlighted.
     */
    private var curSelectedPos: Int = RecyclerView.NO_POSITION

    private var curSelectRecommandSceneType : RecommandScene? = null

    /**
     * Dark mode replaces the normal background, the selected background and the normal text
     * colour, while the selected text colour stays the same in both themes.
     */
    init {
        if (isDarkModel) {
            normalDrawable = R.drawable.shape_radius_12
            selectedDrawable = R.drawable.scene_item_bg_blue_dark
            normalTextColor = R.color.white
        }
    }

    override fun convert(holder: SceneViewHolder, item: RecommandScene) {
        var drawable = AppCompatResources.getDrawable(context, normalDrawable)
        var textColor = ContextCompat.getColor(context, normalTextColor)
        // The selected item is captured here during binding rather than in the click handler, so
        // getSelectedScene reflects a new choice only once notifyItemChanged has rebound that row.
        if (holder.bindingAdapterPosition == curSelectedPos) {
            drawable = AppCompatResources.getDrawable(context, selectedDrawable)
            textColor = ContextCompat.getColor(context, selectedTextColor)
            curSelectRecommandSceneType = item
        }
        holder.sceneTypeTextView?.background = drawable
        holder.sceneTypeTextView?.text = item.scene_name
        holder.sceneTypeTextView?.setTextColor(textColor)
        holder.sceneTypeTextView?.setOnClickListener {
            // The old position is saved before being overwritten, so the previously highlighted
            // row can be redrawn in its normal look.
            val oldSelectedPos = curSelectedPos
            // Tapping the row that is already selected clears the selection, redraws only that row
            // and reports position -1 to the listener.
            if (curSelectedPos == holder.bindingAdapterPosition) {
                curSelectedPos = RecyclerView.NO_POSITION
                curSelectRecommandSceneType = null
                notifyItemChanged(holder.bindingAdapterPosition)
                itemClickListener?.onItemClick(this, holder.itemView, -1)
            } else {
                curSelectedPos = holder.bindingAdapterPosition
                notifyItemChanged(oldSelectedPos)
                notifyItemChanged(curSelectedPos)
                itemClickListener?.onItemClick(this, holder.itemView, holder.bindingAdapterPosition )
            }
        }
    }

    /**
     * Returns the item recorded when the selected row was last bound, or null after the selection
     * is cleared.
     */
    fun getSelectedScene() : RecommandScene? {
        return curSelectRecommandSceneType
    }

    class SceneViewHolder(view: View) : BaseViewHolder(view) {

        var sceneTypeTextView: TextView? = view.findViewById(R.id.id_scene_text)

    }
}
