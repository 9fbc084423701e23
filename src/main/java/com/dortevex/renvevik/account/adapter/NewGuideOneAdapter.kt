/*
 * Binds guide steps into list rows and chains two PAG animations across rows. Binding the
 * bear-asset row stores its view in bear, and binding the open-door row stores openDoor and calls
 * startAnimation, which plays bear after a second; bearListener then plays openDoor when bear
 * ends. Both fields are overwritten on every bind, so the chain runs only if the bear row was
 * bound before the door row.
 */
package com.dortevex.renvevik.account.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selmetro.smarthome.usercenter.R
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import org.libpag.PAGFile
import org.libpag.PAGView

class NewGuideOneAdapter(
    layoutResId: Int,
    data: MutableList<NewGuideOneAdapterData>?,
    isDarkModel: Boolean = false
) : BaseQuickAdapter<NewGuideOneAdapterData, NewGuideOneAdapter.SceneViewHolder>(
    layoutResId,
    data
) {

    private var bear: PAGView? = null
    private var openDoor: PAGView? = null

    class SceneViewHolder(view: View) :
        BaseViewHolder(view) {
        var title: TextView? = null
        var titleSubTitle: TextView? = null
        var image: PAGView? = null

        init {
            title = view.findViewById(R.id.id_stepTitle)
            titleSubTitle = view.findViewById(R.id.id_stepSubTitle)
            image = view.findViewById(R.id.id_stepImage)
        }
    }

    private fun showPagAnimation(image: PAGView) {
        // A repeat count of 1 plays the animation once, so bear ends once and starts the door
        // once.
        image.repeatCount = 1
        image.play()
    }

    // Plays the bear animation after a delay; the open-door animation follows when it ends.
    fun startAnimation() {
        // Removing first keeps the listener registered only once, even though startAnimation runs
        // on every rebind of the door row.
        bear?.removeListener(bearListener)
        bear?.addListener(bearListener)

        // The delay also gives convert time to load the door composition, which it does only after
        // this call.
        HandlerUtils.postDelayedUIHandler(Runnable {
            bear?.let {
                showPagAnimation(it)
            }
        }, 1000L)
    }

    private val bearListener = object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView?) {

            }

            override fun onAnimationEnd(view: PAGView?) {
                LogUtil.d("NewGuideOneAdapter", "bear onAnimationEnd...")
                if (openDoor != null) {
                    showPagAnimation(openDoor!!)
                }
            }

            override fun onAnimationCancel(view: PAGView?) {

            }

            override fun onAnimationRepeat(view: PAGView?) {

            }
        }

    override fun convert(holder: SceneViewHolder, item: NewGuideOneAdapterData) {
        holder.title?.text = item.title
        holder.titleSubTitle?.text = item.subTitle
        if (item.path.equals("user_guide/bear.pag")) {
            bear = holder.image
        } else if (item.path.equals("user_guide/open_door.pag")) {
            openDoor = holder.image
            startAnimation()
        }
        // Holders are recycled, so any animation left from an earlier item is stopped before the
        // new asset is loaded.
        holder.image?.stop()
        holder.image?.clearAnimation()
        holder.image?.composition = PAGFile.Load(
            Utils.getContext().assets,
            item.path
        )
    }
}
