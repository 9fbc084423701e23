/*
 * Shared base for home-list row providers that bind DeviceMultiEntity items, giving subclasses two
 * helpers to call while binding a row. One rebuilds a row of indicator dots inside a LinearLayout,
 * coloured by dark mode and by which index is selected. The other decides whether a row shows its
 * advertisement banner. It loads the banner image with Glide and reveals the banner group only
 * once the bitmap arrives. It also wires the banner click either to a router-style jump or to a
 * web page.
 */
package com.dortevex.renvevik.main.home_new.provider

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.WebJumpManager
import com.dortevex.renvevik.R
import com.dortevex.renvevik.advert.bean.EufyAdvertBean
import com.dortevex.renvevik.common.ui.ReferralHelper
import com.dortevex.renvevik.commonmodule.constant.ArouterHelper
import com.dortevex.renvevik.main.home_new.data.DeviceMultiEntity
import com.dortevex.renvevik.report.EufyEventReport

abstract class BaseDeviceProvider : BaseItemProvider<DeviceMultiEntity>() {

    /**
     * 备注：初始化指示栏
     */
    protected fun initIndicator(llIndicator: LinearLayout, size: Int, selectedPosition: Int) {
        // A single page needs no indicator, so the bar is hidden; a size of 0 takes the else
        // branch and leaves the bar visible but empty, since the loop adds nothing.
        if (1 == size) {
            llIndicator.visibility = View.GONE
        } else {
            llIndicator.visibility = View.VISIBLE
            // Clears dots from an earlier bind so a recycled bar does not accumulate them.
            llIndicator.removeAllViews()
            val isDark = EufySpHelper.isDarkMode(context)
            LogUtil.d("---------------", "size = $size, selectedPosition = $selectedPosition")
            for (i in 0 until size) {
                val tip = View(context)
                tip.setBackgroundResource(R.drawable.shape_circle)
                // The selected dot is white in dark mode and black otherwise; all other dots use
                // the color_3d3d3d resource in dark mode or color_d6d6d6 in light mode.
                tip.backgroundTintList = ResourcesCompat.getColorStateList(
                        context.resources,
                        if (i == selectedPosition) if (isDark) R.color.white else R.color.color_black else if (isDark) R.color.color_3d3d3d else R.color.color_d6d6d6,
                        null)

                // Each dot is 4dp square and every dot after the first gets a 5dp start margin, so
                // size 3 takes 4+5+4+5+4 = 22dp of width.
                val layoutParams = LinearLayout.LayoutParams(4.dpToPx().toInt(), 4.dpToPx().toInt())
                if (i != 0) {
                    layoutParams.marginStart = 5.dpToPx().toInt()
                }
                llIndicator.addView(tip, layoutParams)
            }
        }
    }

    /**
     * 备注：显示隐藏banner
     */
    protected fun addAdvertisement(
            needShowAdvertisement: Boolean,
            groupView: View,
            bannerView: ImageView,
            eufyAdvertBean: EufyAdvertBean?
    ) {
        // The banner is shown only when the caller asks for it, a bean exists and its click url is
        // non-empty; every other case falls through to hiding the group.
        if (needShowAdvertisement && eufyAdvertBean != null) {
            if (!eufyAdvertBean.advertisement.url.isNullOrEmpty()) {
                // 备注：显示广告栏
                Glide.with(context).asBitmap()
                        .load(eufyAdvertBean.advertisement.image_url)
                        .into(object : CustomTarget<Bitmap>() {
                            // The group becomes visible here, once the bitmap is ready, rather
                            // than at bind time, so an empty banner is not shown while the image
                            // loads.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                bannerView.setImageBitmap(resource)
                                // 备注：显示组
                                groupView.visibility = View.VISIBLE
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                            }
                        })
                // The show report is sent at bind time, independent of whether the image load
                // succeeds.
                ReferralHelper.advertisementShowReport(1, eufyAdvertBean.advertisement.id.toString())
                bannerView.setOnClickListener { view: View ->
                    val url = eufyAdvertBean.advertisement.url
                    val advertId = eufyAdvertBean.advertisement.id
                    // Urls that the router helper does not treat as router jumps are reported as
                    // banner clicks and opened with these bundle flags; urls containing
                    // annualreport go to openWebPage, all others to openReferralPage.
                    if (!ArouterHelper.isArouterJump(url)) {
                        EufyEventReport.reportClickEvent("HOME_BANNER", "HOME_BANNER_OPEN", advertId.toString())
                        val args = Bundle()
                        args.putBoolean("isNeedCountUseTime", false)
                        args.putBoolean("isMallUrl", false)
                        args.putString("url", url)
                        args.putString("ADVERTISEMENT_ID", advertId.toString())
                        args.putString("entry_page", "HOME_BANNER")
                        if (url.contains("annualreport")) {
                            WebJumpManager.openWebPage(args, url)
                        } else {
                            WebJumpManager.openReferralPage(args, url)
                        }
                    } else {
                        // Router-style urls go through the referral helper with the advert id and
                        // the current build flavor.
                        ReferralHelper.jump2Referral(url, advertId, 0, BuildEnv.currentFlavor)
                    }
                }
                // Returning here skips the hide below, which covers every case that did not reach
                // this point.
                return
            }
        }
        // 备注：隐藏组
        groupView.visibility = View.GONE
    }
}
