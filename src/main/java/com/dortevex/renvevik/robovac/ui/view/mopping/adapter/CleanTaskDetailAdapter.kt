/*
 * Renders the steps of a cleaning task as a timeline list, one row per step. Each row's marker,
 * connecting lines, card colour and name colour are chosen from the step's status. A view type
 * from TimelineView.getTimeLineViewType, based on position and item count, is handed to each
 * holder when it is created. The holder applies the shared TimelineAttributes to its line once.
 * onBindViewHolder then recolours the lines for each step. For steps that are neither ACTIVE nor
 * INACTIVE, it also looks at the next step's status.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ui.widget.TimelineView
import com.dranetor.ui.widget.model.TimelineAttributes
import com.selmetro.smarthome.customvoice.extention.getColorCompat
import com.selmetro.smarthome.customvoice.extention.getDrawableCompat
import com.google.android.material.card.MaterialCardView
import com.dortevex.renvevik.R
import com.dortevex.renvevik.robovac.ui.view.mopping.model.CleanTaskStepModel
import com.dortevex.renvevik.robovac.ui.view.mopping.model.StepStatus

internal class CleanTaskDetailAdapter(
    private val context: Context,
    private val dataList: ArrayList<CleanTaskStepModel>,
    private val attributes: TimelineAttributes
) : RecyclerView.Adapter<CleanTaskDetailAdapter.TaskViewHolder>() {

    private var mLayoutInflater: LayoutInflater? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The type depends on position against itemCount. RecyclerView reuses a holder only for rows
     * of the same type, so each holder's line setup from creation stays matched to the rows it
     * shows.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val taskModel = dataList[position]
        // This is the same type the holder was created with, and it is passed to every line-colour
        // call below.
        val viewType = getItemViewType(position)

        when (taskModel.status) {
            StepStatus.ACTIVE -> {
                // set active style
                holder.timeLine.setMarker(context.getDrawableCompat(R.drawable.ic_marker_active))

                holder.timeLine.setStartLineColor(context.getColorCompat(R.color.color_21d2c5), viewType)
                holder.timeLine.setEndLineColor(context.getColorCompat(R.color.mopping_color_80), viewType)
                holder.cardStepInfoLayout.setCardBackgroundColor(context.getColorCompat(R.color.color_21d2c5))
                holder.tvStepName.setTextColor(context.getColorCompat(R.color.white))
            }
            // Card and text colours go back to the defaults captured in the holder, because a
            // recycled holder may still carry the ACTIVE colours.
            StepStatus.INACTIVE -> {
                // set inactive style
                holder.timeLine.setMarker(context.getDrawableCompat(R.drawable.ic_marker_inactive))
                holder.cardStepInfoLayout.setCardBackgroundColor(holder.defaultCardColor)
                holder.tvStepName.setTextColor(holder.defaultStepNameColors)
                holder.timeLine.setStartLineColor(context.getColorCompat(R.color.mopping_color_80), viewType)
                holder.timeLine.setEndLineColor(context.getColorCompat(R.color.mopping_color_80), viewType)
            }
            else -> {
                // set style for the remaining states
                holder.timeLine.setMarker(context.getDrawableCompat(R.drawable.ic_marker_active))
                // Any status other than ACTIVE and INACTIVE gets the active marker with a lighter
                // card colour.
                holder.cardStepInfoLayout.setCardBackgroundColor(context.getColorCompat(R.color.color_1921d2c5))
                // The last row has no following step, so its end line keeps whatever colour it
                // already had.
                if (position < dataList.size - 1) {
                    // set lines below style
                    when (dataList[position + 1].status) {
                        // The end line takes the muted colour only when the next step is INACTIVE.
                        // For example, statuses [X, INACTIVE] give row 0 a muted end line, while
                        // [X, ACTIVE] give it the accent colour.
                        StepStatus.INACTIVE -> {
                            holder.timeLine.setEndLineColor(context.getColorCompat(R.color.mopping_color_80), viewType)
                        }
                        else -> {
                            holder.timeLine.setEndLineColor(context.getColorCompat(R.color.color_21d2c5), viewType)
                        }
                    }
                }
            }
        }

        // set task step name
        holder.tvStepName.text = taskModel.stepName

        // set task step start time
        holder.tvStepTime.text = taskModel.startTime

        // set task step duration
        holder.tvStepDuration.text = taskModel.duration

        // When the step has no actions, do not show the duration layout.
        val actions = taskModel.actions
        if (actions == null || actions.isEmpty()) {
            holder.ll_step_duration.visibility = View.GONE
        } else {
            // Set back explicitly because a recycled holder may still be hidden from an earlier
            // step that had no actions.
            holder.ll_step_duration.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        // The inflater is created on the first call from the parent's context and reused for every
        // later holder.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }

        val view = mLayoutInflater!!.inflate(R.layout.item_clean_task_step, parent, false)
        return TaskViewHolder(view, viewType)
    }

    /**
     * Inner class so that init can read the adapter's shared attributes.
     */
    inner class TaskViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val timeLine: TimelineView = itemView.findViewById(R.id.timeline)
        val tvStepName: AppCompatTextView = itemView.findViewById(R.id.tv_step_name)
        val tvStepTime: AppCompatTextView = itemView.findViewById(R.id.tv_step_time)
        val ll_step_duration: LinearLayout = itemView.findViewById(R.id.ll_step_duration)
        val tvStepDuration: AppCompatTextView = itemView.findViewById(R.id.tv_step_duration)
        val cardStepInfoLayout: MaterialCardView = itemView.findViewById(R.id.card_step_info_layout)
        // Layout colours captured before any bind, so a recycled holder can restore them.
        val defaultCardColor = cardStepInfoLayout.cardBackgroundColor
        val defaultStepNameColors = tvStepName.textColors

        /**
         * Runs once per holder. Binding later overrides only the marker drawable and the line
         * colours, so the sizes, paddings and dash style set here persist through recycling.
         */
        init {
            timeLine.initLine(viewType)

            timeLine.setMarkerSize(attributes.markerSize)
            timeLine.setMarkerColor(attributes.markerColor)
            timeLine.setMarkerInCenter(attributes.markerInCenter)
            timeLine.setMarkerPaddingLeft(attributes.markerLeftPadding)
            timeLine.setMarkerPaddingTop(attributes.markerTopPadding)
            timeLine.setMarkerPaddingRight(attributes.markerRightPadding)
            timeLine.setMarkerPaddingBottom(attributes.markerBottomPadding)

            timeLine.setLinePadding(attributes.linePadding)
            timeLine.setLineWidth(attributes.lineWidth)
            // These starting colours come from the attributes; onBindViewHolder replaces them for
            // ACTIVE and INACTIVE steps.
            timeLine.setStartLineColor(attributes.startLineColor, viewType)
            timeLine.setEndLineColor(attributes.endLineColor, viewType)
            timeLine.setLineStyle(attributes.lineStyle)
            timeLine.setLineStyleDashLength(attributes.lineDashWidth)
            timeLine.setLineStyleDashGap(attributes.lineDashGap)
        }
    }
}
