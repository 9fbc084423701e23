/*
 * Renders a vertical list of selectable options inside ll_main, where each bean becomes a plain
 * radio row, a row with a BubbleSeekBar, or an input-text row. setItems must run first: it keeps a
 * copy of the beans and of the dialog data that later click and slider callbacks read, inflates
 * one row per bean and marks the initially checked one. A tap on a radio row re-binds every
 * non-input row so only the tapped one is checked, while a tap on an input row only reports the
 * click. Selections leave through OnClickListener and slider moves through OnSlideListener, with
 * progress also written back into the copied dialog data.
 */
package com.dranetor.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dranetor.ui.R
import com.dranetor.ui.widget.dialog.BottomListDialog
import com.dranetor.ui.widget.model.CommonRadioBean
import com.dranetor.ui.widget.model.CommonRadioInputTextBean
import com.dranetor.ui.widget.model.CommonRadioSeekBarBean
import com.dranetor.ui.widget.model.CommonRadioTypeBean
import com.dranetor.ui.widget.seekbar.BubbleSeekBar
import com.alibaba.fastjson.util.TypeUtils
import com.dortevex.basiccomp.utils.LogUtil

class CommonRadioView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the beans from setItems in the same order as the rows of ll_main, so child i belongs
     * to seekBarBean[i].
     */
    lateinit var seekBarBean: MutableList<CommonRadioBean>
    /**
     * A copy of the dialog data from setItems; the checked slider writes its progress here, so
     * sliding does not change the caller's object.
     */
    lateinit var mDialogData: BottomListDialog.DialogData
    var mClickListener: OnClickListener? = null
    var mSlideListener: OnSlideListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_common_radio, this)
    }

    /**
     * Reports a tap without changing any check marks: it scans ll_main for children whose tag
     * equals the tapped view's tag and calls onItemClick for each match.
     */
    private fun notifyItemClick(v: View) {
        val children = findViewById<LinearLayout>(R.id.ll_main).childCount
        for (i in 0 until children) {
            val itemView = findViewById<LinearLayout>(R.id.ll_main).getChildAt(i)
            // Every child's tag is cast to Int here, input rows included, whose tag is their bean
            // id.
            val index = itemView.tag as Int
            if (v.tag is Int) {
                val clickIndex = v.tag as Int
                if (index == clickIndex) {
                    mClickListener?.onItemClick(index)
                }
            }
        }
    }

    /**
     * Re-binds every row but the input rows, whose tag is their bean id: the row whose tag equals
     * v.tag becomes checked and all others unchecked.
     */
    private fun refreshItemStates(v: View) {
        val children = findViewById<LinearLayout>(R.id.ll_main).childCount
        for (i in 0 until children) {
            // Input rows are skipped by bean position, which matches because row i was added for
            // seekBarBean[i].
            if (seekBarBean[i] is CommonRadioInputTextBean) continue
            val itemView = findViewById<LinearLayout>(R.id.ll_main).getChildAt(i)
            val ivCheckView = itemView.findViewById<View>(R.id.iv_check)
            val index = itemView.tag as Int
            val checked = if (v.tag is Int) {
                val clickIndex = v.tag as Int
                index == clickIndex
            } else {
                false
            }

            if (checked) {
                // The listener fires for the tapped row before its slider is re-bound.
                mClickListener?.onItemClick(index)
            }
            // With a single option the check mark stays INVISIBLE even when checked; INVISIBLE
            // rather than GONE keeps the row's layout from shifting.
            if (checked && seekBarBean.size > 1) {
                ivCheckView.visibility = VISIBLE
            } else {
                ivCheckView.visibility = INVISIBLE
            }
            // Re-binding moves the progress listener: only the newly checked row's slider gets
            // one, and the other rows' listeners are cleared.
            bindSeekBar(seekBarBean[i], checked, itemView)
        }
    }

    private fun onItemClicked(isInputBox: Boolean, v: View) {
        //输入框选项，根据用户点击确定选效果
        if (isInputBox) {
            notifyItemClick(v)
        } else {
            //根据位置变化展示效果
            refreshItemStates(v)
        }
    }

    /**
     * Shows the description only when content is non-empty and sets the check mark by the same
     * rule as refreshItemStates; it is called only from setItems, so later taps update the mark
     * but not the text.
     */
    private fun bindItemText(bean: CommonRadioBean, checked: Boolean, itemView: View) {
        val ivCheckView = itemView.findViewById<View>(R.id.iv_check)
        val tvDescription = itemView.findViewById<TextView>(R.id.tv_description)
        if (TextUtils.isEmpty(bean.content)) {
            tvDescription.visibility = GONE
        } else {
            tvDescription.visibility = VISIBLE
            tvDescription.text = bean.content
        }

        if (checked && seekBarBean.size > 1) {
            ivCheckView.visibility = VISIBLE
        } else {
            ivCheckView.visibility = INVISIBLE
        }
    }

    /**
     * Configures the row's slider for seek-bar beans and hides it for all others; only the checked
     * row's slider shows its thumb text and reports progress.
     */
    private fun bindSeekBar(bean: CommonRadioBean, checked: Boolean, itemView: View) {
        val seekbarView = itemView.findViewById<BubbleSeekBar>(R.id.seekbar)
        if (bean is CommonRadioSeekBarBean) {
            val seekBarScale = bean.seekBarScale
            // A null or empty scale hides the slider and turns off its section text before
            // returning, so its progress listener is neither set nor cleared.
            if (seekBarScale.isNullOrEmpty()) {
                seekbarView.visibility = GONE
                val configBuilder = seekbarView.configBuilder
                configBuilder.setShowSectionText(false)
                configBuilder.apply()
                return
            }
            seekbarView.visibility = VISIBLE
            // Only the first label picks the mode. Numeric labels ["10","20","30"] give min 10 and
            // max 30 from the first and last labels through toInt; non-numeric labels
            // ["Low","Mid","High"] give min 0 and max 2, the last position.
            val isNumber = TypeUtils.isNumber(seekBarScale[0])

            val minValue = if (isNumber) seekBarScale[0].toInt() else 0
            val maxValue = if (isNumber) seekBarScale[seekBarScale.size - 1].toInt() else (seekBarScale.size - 1)

            val configBuilder = seekbarView.configBuilder
            configBuilder.setMinValue(minValue.toFloat())
            configBuilder.setMinOffset(maxValue.toFloat())
            configBuilder.setSectionTextSize(seekBarScale.size - 1)
            // The start progress is the stored currentDataProgress capped at maxValue, with no
            // lower cap; e.g. stored 40 with max 30 starts at 30.
            configBuilder.setProgressOffset(
                Math.min(
                    this.mDialogData.currentDataProgress.toFloat(),
                    maxValue.toFloat()
                )
            )
            configBuilder.setShowThumbText(checked)
            configBuilder.setShowSectionText(true)
            configBuilder.apply()
            // Only the first and last scale labels are shown
            seekbarView.setCustomSectionTextArray { _, array ->
                array.clear()
                // Every index gets an entry, with middle labels replaced by empty strings, so
                // ["10","20","30"] becomes "10", "", "30".
                seekBarScale.forEachIndexed { index, it ->
                    if (index == 0 || index == seekBarScale.size - 1) {
                        array.put(index, it)
                    } else {
                        array.put(index, "")
                    }
                }
                array
            }

            // Unchecked rows drop their listener, so moving their slider neither changes
            // currentDataProgress nor calls onSlide.
            if (!checked) {
                seekbarView.onProgressChangedListener = null
            } else {
                seekbarView.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListener {
                    override fun onProgressChanged(
                        bubbleSeekBar: BubbleSeekBar?, progress: Int,
                        progressFloat: Float, fromUser: Boolean
                    ) {
                        // Progress is saved into the copied dialog data as it changes, so a later
                        // re-bind of this row starts from the last slid value.
                        mDialogData.currentDataProgress = progress
                        mSlideListener?.onSlide(progress)
                    }

                    override fun onTouchProgress(
                        bubbleSeekBar: BubbleSeekBar?,
                        progress: Int,
                        progressFloat: Float,
                    ) {
                    }

                    override fun onProgressFinished(
                        bubbleSeekBar: BubbleSeekBar?, progress: Int,
                        progressFloat: Float, fromUser: Boolean,
                    ) {
                    }
                }
            }
        } else {
            seekbarView.visibility = GONE
            val configBuilder = seekbarView.configBuilder
            configBuilder.setShowSectionText(false)
            configBuilder.apply()
        }
    }

    /**
     * Receives the row's tag: the row index for radio rows and the bean id for input rows.
     */
    interface OnClickListener {
        fun onItemClick(tag: Int)
    }

    interface OnSlideListener {
        fun onSlide(progress: Int)
    }

    /**
     * Rebuilds the list from scratch: old rows are removed and the beans go into a fresh list, so
     * later changes to the caller's list do not shift position lookups.
     */
    fun setItems(seekBarBean: List<CommonRadioBean>, mData: BottomListDialog.DialogData) {
        findViewById<LinearLayout>(R.id.ll_main).removeAllViews()
        this.seekBarBean = mutableListOf()
        this.seekBarBean.addAll(seekBarBean)
        mDialogData = mData.copy()
        LogUtil.d(this, "CommonRadioView setData() seekBarBean :$seekBarBean")
        val size = seekBarBean.size
        seekBarBean.forEachIndexed{ index, bean ->
            val isInputBox = bean is CommonRadioInputTextBean
            val itemLayout = if (isInputBox) R.layout.view_common_input_item else R.layout.view_common_radio_item
            // With a null parent the item root's layout_ attributes are not applied, and addView
            // gives the row this LinearLayout's default params.
            val itemView = LayoutInflater.from(context).inflate(itemLayout, null, false)
            itemView.tag = index
            val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = bean.title
            val gapLine = itemView.findViewById<View>(R.id.gap_line)

            if (isInputBox) {//输入框数据
                val inputTextBean = bean as CommonRadioInputTextBean
                val inputValue = itemView.findViewById<TextView>(R.id.tv_input_value)
                // Input rows replace the index tag with the bean id, which notifyItemClick then
                // compares and reports.
                itemView.tag = bean.id
                inputValue.text = inputTextBean.inputText
            }else{
                // Selection is by position unless a type bean meets a non-empty map; then the map
                // entry for its type decides, e.g. {"mode": 2} checks row 2 only if its type is
                // "mode", a null type looks up "", and a missing key leaves the row unchecked.
                var checked = index == mData.currentDataIndex
                if (bean is CommonRadioTypeBean) {
                    if (mData.currentDataIndexByTypeMap.isNullOrEmpty().not()) {
                        val type = bean.type ?:""
                        val checkedIndex = mData.currentDataIndexByTypeMap!![type]
                        checked = checkedIndex != null && index == checkedIndex
                    }
                }
                bindItemText(bean, checked, itemView)
                bindSeekBar(bean, checked, itemView)
            }
            
            // The divider under the last row is hidden; input rows never get a check mark or
            // slider bound.
            if (index == size - 1) {
                gapLine.visibility = GONE
            }
            // isInputBox is captured per row, so each click goes to the input or radio handling
            // chosen when the row was made.
            itemView.setOnClickListener{ onItemClicked(isInputBox, it) }
            
            findViewById<LinearLayout>(R.id.ll_main).addView(itemView)
        }
    }
}
