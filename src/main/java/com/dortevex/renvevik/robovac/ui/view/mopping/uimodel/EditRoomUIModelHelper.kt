/*
 * Applies the styling held in a CommonEditRoomUIModel to an edit-room panel, then swaps its title
 * and tip text as the edit mode changes. initView sets the text, colors, sizes and top icons of
 * the title, merge, divide and rename labels and the reset image. It also keeps the title and tip
 * views in fields. loadTip reuses those fields, so initView must run first.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.uimodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dranetor.map.ui.R
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.devicefunction.model.moping.RoomEditType

class EditRoomUIModelHelper(val uiModel: CommonEditRoomUIModel,var context:Context = Utils.getContext()!!) : IEditRoomUIModelHelper {
    /**
     * Set only in initView; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tvTip: TextView
    private lateinit var tvTitle: TextView

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(view: View) {
        view.setBackgroundColor(uiModel.bgColor)
        tvTitle = view.findViewById(R.id.tv_title)
        tvTip = view.findViewById(R.id.tv_tip)
        val tvMerge: TextView = view.findViewById(com.selmetro.smarthome.R.id.tv_merge)
        val tvDivide: TextView = view.findViewById(com.selmetro.smarthome.R.id.tv_divide)
        val tvRename: TextView = view.findViewById(com.selmetro.smarthome.R.id.tv_rename)
        val ivReset: ImageView = view.findViewById(com.dortevex.renvevik.R.id.iv_reset)

        tvMerge.text = uiModel.mergeText
        tvDivide.text = uiModel.divideText
        tvRename.text = uiModel.renameText
        tvTitle.text = uiModel.titleText

        // setCompoundDrawables draws a drawable with its current bounds, so each icon gets bounds
        // of its minimum size before it is attached. A null from getDrawable fails the !! with an
        // exception.
        val dm: Drawable = context.getDrawable(uiModel.mergeIcon)!!
        dm.setBounds(0, 0, dm.minimumWidth, dm.minimumHeight);
        val dd: Drawable = context.getDrawable(uiModel.divideIcon)!!
        dd.setBounds(0, 0,dd.minimumWidth, dd.minimumHeight);
        val dr: Drawable = context.getDrawable(uiModel.renameIcon)!!
        dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight);

        // The second argument is the top slot, so each icon sits above its label.
        tvMerge.setCompoundDrawables(null, dm,null, null)
        tvDivide.setCompoundDrawables(null, dd, null, null)
        tvRename.setCompoundDrawables(null, dr, null, null)

        ivReset.setImageResource(uiModel.resetIcon)
        // Assigning textSize calls setTextSize(float), so these sizes are read as sp.
        tvTitle.textSize=uiModel.titleSize
        tvTitle.setTextColor(uiModel.titleColor)
        tvMerge.textSize=uiModel.btmTextSize
        tvDivide.textSize=uiModel.btmTextSize
        tvRename.textSize=uiModel.btmTextSize

        tvMerge.setTextColor(uiModel.btmTextColor)
        tvDivide.setTextColor(uiModel.btmTextColor)
        tvRename.setTextColor(uiModel.btmTextColor)

    }
    override fun loadTip(mCurStatus: RoomEditType) {
        when(mCurStatus){
            RoomEditType.merge->{
                tvTitle.text = uiModel.mergeText
                tvTip.text=uiModel.mergeTip
            }
            RoomEditType.divide->{
                tvTitle.text = uiModel.divideText
                tvTip.text=uiModel.divideTip
            }
            RoomEditType.rename->{
                tvTitle.text = uiModel.renameText
                tvTip.text=uiModel.renameTip
            }
            else->{
                // Other edit types restore the default title but leave the last tip text in place.
                tvTitle.text = uiModel.titleText
            }
        }
    }

}
