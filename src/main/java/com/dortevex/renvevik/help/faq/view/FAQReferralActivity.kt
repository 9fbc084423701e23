/*
 * Shows the referral help screen, with a header, an underlined link to the referral terms web
 * page, and an expandable FAQ list. initComp loads the referral tips into mFaqData and faqSize,
 * then builds HelpFaqAdapter over that same list, so the click handler's bounds check matches what
 * the adapter shows. Tapping an item flips that tip's selected flag and swaps the arrow on its
 * question text, at the left in RTL and the right otherwise. It then toggles the item's
 * ExpandableLayout. The router fills entryPage from the "entry_page" intent extra.
 */
package com.dortevex.renvevik.help.faq.view

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.RtlUtil
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.caring.referral.FAQItemDecoration
import com.dortevex.renvevik.common.utils.HomeConstants
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.databinding.FaqReferralActivityBinding
import com.dortevex.renvevik.help.faq.adapter.BaseRecyclerAdapter3
import com.dortevex.renvevik.help.faq.adapter.HelpFaqAdapter
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel
import com.dortevex.renvevik.help.faq.viewmodel.FAQReferralViewModel
import com.dortevex.renvevik.source.DataReferralTip
import com.dortevex.renvevik.source.ReferralTip
import com.weldelia.eufyutils.utils.density.DensityUtil

import kotlin.jvm.JvmField

@Route(path = "/help/faq_referral")
class FAQReferralActivity : BaseActivity<FaqReferralActivityBinding, FAQReferralViewModel>() {

    /**
     * Filled from the "entry_page" extra when the router injects this activity; stays null when
     * the extra is absent.
     */
    @Autowired(name = "entry_page")
    @JvmField
    var entryPage: String? = null

    private lateinit var mAdapter: HelpFaqAdapter

    /**
     * Count of loaded tips; the click handler ignores positions outside 0 until faqSize.
     */
    private var faqSize: Int = 0

    /**
     * Arrow icons for expanded (up) and collapsed (down) items, loaded once in initComp and reused
     * for every tap.
     */
    private var drawableUp: Drawable? = null
    private var drawableDown: Drawable? = null

    /**
     * The adapter is built over this same list, so the selected flags toggled here are what the
     * click handler reads back.
     */
    lateinit var mFaqData: List<ReferralTip>


    /**
     * Caches the tips and their count; initComp must call this before creating the adapter, since
     * mFaqData is lateinit.
     */
    private fun getDataList(): List<ReferralTip> {
        mFaqData = DataReferralTip.getInstance().getHelpListData(this)
        faqSize = mFaqData.size
        return mFaqData
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.faq_referral_activity

    override fun initViewModel(): FAQReferralViewModel = FAQReferralViewModel(this)

    override fun initComp(savedInstanceState: Bundle?) {
        mBinding.tvReadTerms.setOnClickListener(this)
        // Underlines the terms link; the assignment replaces the paint's whole flag set rather
        // than adding one flag.
        mBinding.tvReadTerms.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        getDataList()
        mViewModel.setRoot(findViewById(R.id.root))
        // Makes the header's right icon HEADER_END_ICON_RES_SIZE dp square in pixels; the params
        // are reassigned so the view picks up the new size.
        val headOption = mBinding.commonHeaderLayout.rightIcon.layoutParams as FrameLayout.LayoutParams
        headOption.width = SizeUtils.dp2px(HEADER_END_ICON_RES_SIZE.toFloat())
        headOption.height = SizeUtils.dp2px(HEADER_END_ICON_RES_SIZE.toFloat())
        mBinding.commonHeaderLayout.rightIcon.layoutParams = headOption

        // Binds a contact-us view model built with empty strings and switched to referral mode.
        val contactUsViewModel = ContactUsViewModel(this, "", "", "")
        contactUsViewModel.referralMode = true
        mBinding.contactUsViewModel = contactUsViewModel
        drawableUp = resources.getDrawable(R.drawable.robovac_icon_arrow_up)
        drawableDown = resources.getDrawable(
            R.drawable.robovac_icon_arrow_down
        )
        mBinding.mHelpList.layoutManager = LinearLayoutManager(this)
        mAdapter = HelpFaqAdapter(this, mFaqData, R.layout.item_help_referral)
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter3.OnItemClickListener {
            override fun onItemClick(itemView: View?, holder: RecyclerView.ViewHolder, position: Int) {
                // Drops taps whose position falls outside the loaded list, such as negative
                // positions.
                if (position >= 0 && position < faqSize) {
                    // Flips the flag on the shared tip object, so the next tap on this item picks
                    // the opposite arrow.
                    mFaqData?.get(position)!!.selected = !mFaqData!![position].selected
                    val drawable = if (mFaqData!![position].selected) {
                        drawableUp
                    } else {
                        drawableDown
                    }
                    // Scales the arrow to 70 percent using integer math; for example, a 24x24 px
                    // drawable gets bounds 0,0,16,16 because 24*7/10 = 16. setCompoundDrawables
                    // draws with these bounds, so this step must come first.
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth * 7 / 10,
                        drawable.intrinsicHeight * 7 / 10
                    )

                    val faqtv = itemView?.findViewById<TextView>(R.id.mTvHelpQuestion)
                    val compoundDrawables = faqtv?.compoundDrawables
                    if (compoundDrawables != null) {
                        // setCompoundDrawables takes absolute left, top, right and bottom slots.
                        // The arrow goes in slot 0 under RTL and in slot 2 otherwise, and the
                        // other three drawables are kept.
                        if (RtlUtil.isRtl()) {
                            faqtv.setCompoundDrawables(
                                drawable,
                                compoundDrawables[1],
                                compoundDrawables[2],
                                compoundDrawables[3]
                            )
                        } else {
                            faqtv.setCompoundDrawables(
                                compoundDrawables[0],
                                compoundDrawables[1],
                                drawable,
                                compoundDrawables[3]
                            )
                        }
                    }
                    // The expand state lives in this view, apart from the selected flag, and each
                    // tap flips both together.
                    val expandFaq = itemView?.findViewById<ExpandableLayout>(R.id.expand_faq)

                    expandFaq?.toggle()
                }
            }

            // Long presses are not consumed.
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
        mBinding.mHelpList.adapter = mAdapter

        // Adds FAQItemDecoration with 100 dp converted to pixels.
        mBinding.mHelpList.addItemDecoration(
            FAQItemDecoration(
                DensityUtil.dp2px(
                    applicationContext,
                    100f
                )
            )
        )
    }


    /**
     * Runs the base class's handling first; a null view is then ignored, and only the terms link
     * is handled here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        if (null == v) {
            return
        }

        if (v.id == R.id.tv_read_terms) {
            // Appends view_terms=1 to the referral URL for the current build flavor. The URL goes
            // to the /referral/web_page route with isNeedCountUseTime and isMallUrl both false.
            val url = HomeConstants.getReferralUrl(BuildEnv.currentFlavor) + "?view_terms=1"
            val bundle = Bundle()
            bundle.putBoolean("isNeedCountUseTime", false)
            bundle.putBoolean("isMallUrl", false)
            bundle.putString("url", url)
            Utils.startActivity("/referral/web_page", bundle);
        }
    }


    /**
     * Opens the all-device FAQ route; the view argument is not read.
     */
    fun onMorelClick(iv: View?) {
        Utils.startActivity("/help/faq_all_device")
    }

    /**
     * Sets a left icon, the help-and-feedback title and a visible title; the right icon's size is
     * set in initComp instead.
     */
    override fun initHeaderInfo(mBinding: FaqReferralActivityBinding?) {
        val headerInfo = HeaderInfo(this)
        headerInfo?.startIconRes?.set(R.drawable.ic_icon_outline_left1)
        headerInfo?.titleTv?.set(getString(R.string.menu_help_feedback))
        headerInfo?.titleVisible?.set(View.VISIBLE)
        mBinding?.headerInfo = headerInfo
    }

    companion object {
        /**
         * Header right icon size in dp.
         */
        private const val HEADER_END_ICON_RES_SIZE = 24
    }

}
