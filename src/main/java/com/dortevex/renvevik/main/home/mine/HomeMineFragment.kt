/*
 * Builds the account tab of the home screen: two setting lists, a title that fades in as the page
 * scrolls, and an optional banner advert. Each time the fragment starts or is shown again, the
 * first list is rebuilt from an optional warranty entry plus the mine view model's first item
 * group, and the second list from its second group. Taps from both lists go to one dispatcher that
 * routes by the item's actionKey. Some actions first report an event or fetch a token or website
 * address over the network, then open a route. Banner data and its visibility flag come from the
 * activity-scoped main view model.
 */
package com.dortevex.renvevik.main.home.mine

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.widget.list.adapter.SimpleSettingAdapter
import com.dranetor.ui.widget.list.bean.SimpleSettingBean
import com.dranetor.utils.bus.LiveDataBus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.AiotTokenResponseBean
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core2.WebJumpManager
import com.dortevex.core2.netscene.EufyRetrofitHelper
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core.netscene.respond.EufyWebsiteResponse
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.RenveVikApplication
import com.dortevex.renvevik.R
import com.dortevex.renvevik.advert.EufyAdvertHelper
import com.dortevex.renvevik.advert.bean.EufyAdvertBean
import com.dortevex.renvevik.common.ui.ReferralHelper
import com.dortevex.renvevik.common.utils.HomeConstants
import com.dortevex.renvevik.common.widget.CustomDecoration
import com.dortevex.renvevik.commonmodule.constant.ArouterHelper
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog
import com.dortevex.renvevik.commonmodule.utils.AppUtils
import com.dortevex.renvevik.commonmodule.utils.CaringControlUtils
import com.dortevex.renvevik.databinding.FragmentHomeMineBinding
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl
import com.dortevex.renvevik.main.home.EufyMainVModel
import com.dortevex.renvevik.report.EufyEventReport
import org.json.JSONObject

class HomeMineFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it is only usable between that call and the destruction of the
     * view.
     */
    private lateinit var mBinding: FragmentHomeMineBinding

    /**
     * Scoped to this fragment; the main view model below is scoped to the activity, so its advert
     * and red-dot state are shared with the rest of the home screen.
     */
    private lateinit var mMineViewModel: HomeMineViewModel
    private lateinit var mMainViewModel: EufyMainVModel

    /**
     * The first adapter shows the optional warranty entry followed by item group 1. The second
     * adapter shows item group 2.
     */
    private val mListAdapter = SimpleSettingAdapter()
    private val mListAdapter2 = SimpleSettingAdapter()

    /**
     * Backing list for the first adapter. The success callback in onItemClick reads index 0 of
     * this list as the warranty entry.
     */
    private lateinit var mDataListUp: MutableList<SimpleSettingBean>

    // The title fades in over the first 64dp of scrolling.
    private fun getAlphaValue(scrollY: Int): Float {
        // Example: at a density of 3, maxValue is 192px, so scrollY 96 gives 0.5 and any scroll
        // past 192px stays at 1.
        val maxValue = 64f.dpToPx()
        return if (scrollY > maxValue) {
            1f
        } else (scrollY / maxValue).toFloat()
    }

    companion object {

        const val EVENT_MODULE = "APP_HOME"

    }

    /**
     * Picks a site address by language code, "de" or "uk", with a default for every other code. It
     * is only used in the log message in gotoEufyWebsite.
     */
    private fun getRenveVikOfficialWebsiteUrl(systemLanguage: String): String {
        val renveVikUrl = if (TextUtils.equals("de", systemLanguage)) {
            "https://www.brand.example/de?utm_source=homeapp&utm_medium=app"
        } else if (TextUtils.equals("uk", systemLanguage)) {
            "https://www.brand.example/uk?utm_source=homeapp&utm_medium=app"
        } else {
            "https://www.brand.example/?utm_source=homeapp&utm_medium=app"
        }
        return renveVikUrl
    }


    /**
     * Opens the shared web page route with the address returned by the server, not the address
     * built above. The ABOUT_EUFY_WEB flag is passed along to that page.
     */
    fun gotoEufyWebsite(eufyWebsite: String) {
        val bundle = Bundle()
        val systemLanguage = AppUtils.getSystemLanguage()
        LogUtil.info(this, "onVisitEufyClicked() systemLanguage is $systemLanguage,renveVikUrl is ${getRenveVikOfficialWebsiteUrl(systemLanguage)}")
        bundle.putString("url", eufyWebsite)
        bundle.putString("title", RenveVikApplication.getAppContext().getString(R.string.RenveVik))
        bundle.putBoolean("ABOUT_EUFY_WEB", true)
        Utils.startActivity("/commonweb/web_page", bundle)
    }

    /**
     * Runs from onStart and each time the fragment is shown again, so the list and the red dot are
     * rebuilt from current preferences every time. The view event is reported again on each
     * rebuild.
     */
    private fun initData() {

        mDataListUp = arrayListOf()

        if (CaringControlUtils.isShowQualityAssuranceCardsAndReturns()) {
            val icWarranty = ContextCompat.getDrawable(requireContext(), R.drawable.icon_mine_ewarrantycard)
            // The dot shows until the stored flag is set, which happens when the entry is tapped
            // in onItemClick.
            val show = !EufySpHelper.getQualityCardRedPointFlag(requireContext())
            val qualityCardAndReturns = SimpleSettingBean(
                    R.string.e_warranty_entr,
                    icWarranty,
                    isShowDot = show,
                    actionKey = "/main/menu/qualityCardAndReturns")
            // Added before group 1, so when present it is always at index 0.
            mDataListUp.add(qualityCardAndReturns)
            EufyEventReport.reportViewEvent(EVENT_MODULE, "APP_HOME_SHOW", "")
        }

        mDataListUp.addAll(mMineViewModel.getItemGroup1())

        mListAdapter.setList(mDataListUp)

        mListAdapter2.setList(mMineViewModel.getItemGroup2())

    }

    private fun initListener() {
        // Only the vertical offset is used. The title bar fades in while the user info block fades
        // out by the same amount, so their alphas always add up to 1.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, stateY, _, _ ->

            val alpha = getAlphaValue(stateY)
            mBinding.viewTitle.alpha = alpha
            mBinding.tvTitleName.alpha = alpha
            mBinding.ctlUserInfo.alpha = 1 - alpha
        })

        // Both lists share one dispatcher. The position passed on is relative to the adapter that
        // was tapped.
        mListAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(position, mListAdapter.data[position])
        }

        mListAdapter2.setOnItemClickListener { _, _, position ->
            onItemClick(position, mListAdapter2.data[position])
        }

    }

    private fun initObserver() {

        // A null advert is ignored, so a banner that is already shown stays until the show flag
        // turns non-true.
        mMainViewModel.meAdvertisement.observe(viewLifecycleOwner) {
            if (it != null) {
                updateBanner(it)
            }
        }

        mMainViewModel.meAdvertisementShow.observe(viewLifecycleOwner) {
            // Both null and false hide the banner and its close button.
            if (it != true) {
                mBinding.sivBanner.visibility = View.GONE
                mBinding.ivBannerClose.visibility = View.GONE
            }
        }

    }

    private fun initView() {

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)

            // The same divider, with a 16dp value converted to pixels, is used on both lists.
            addItemDecoration(CustomDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                    R.drawable.divider_mine_menu,
                    16f.dpToPx().toInt()))

            adapter = mListAdapter
        }

        mBinding.recyclerView2.run {
            layoutManager = LinearLayoutManager(context)

            addItemDecoration(CustomDecoration(
                    context,
                    DividerItemDecoration.VERTICAL,
                    R.drawable.divider_mine_menu,
                    16f.dpToPx().toInt()))

            adapter = mListAdapter2
        }

        // Reported once per view creation, unlike the warranty view event, which repeats on every
        // initData.
        EufyEventReport.reportViewEvent("SLIDE_MENU", "SLIDE_MENU_VIEW", "")

    }

    /**
     * Bound to the layout as its click variable in onCreateView; the layout calls these methods
     * directly.
     */
    inner class ClickProxy() {
        fun userInfoClick() {
            Utils.startActivity("/account/signout")

            LogUtil.d(this, "onViewAccountClick()")
        }

        fun deviceShareClick() {
            Utils.startActivity("/main/menu/share")
        }

        fun eufyCaringClick() {
            Utils.startActivity("/caring/main")
        }

        fun messageClick() {
            Utils.startActivity("/messages/main")
        }

        fun feedbackClick() {
            val bundle = Bundle()
            bundle.putString("entry_page", "SidebarPage")
            Utils.startActivity("/help/faq_main", bundle)
        }

        /**
         * Reads the advert from the main view model at tap time rather than the one used when the
         * banner was drawn.
         */
        fun bannerClick() {
            val meAdvertisementValue = mMainViewModel.meAdvertisementValue
            val url = meAdvertisementValue?.url
            if (url.isNullOrEmpty()) {
                return
            }
            // Cannot be null here, because a non-empty url was read from this same value.
            val adverId = meAdvertisementValue!!.adverId
            // Plain addresses open in the web page with the advert id attached and record an
            // analytics event. Router-style addresses go through the referral jump with jump type
            // 1 and the build flavor.
            if (!ArouterHelper.isArouterJump(url)) {
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putString("ADVERTISEMENT_ID", adverId.toString())
                WebJumpManager.openWebPage(bundle, url)
                EufyAdvertHelper.recordGaEvent(adverId.toString())
            } else {
                val jumpType = 1
                val currentFlavor = BuildEnv.currentFlavor
                ReferralHelper.jump2Referral(url, adverId, jumpType, currentFlavor)
            }
            // The click report runs on both branches.
            ReferralHelper.advertisementClickReport(1, meAdvertisementValue.adverId.toString())
        }

        fun bannerCloseClick() {
            // Clears the show flag in the main view model, which the observer in initObserver
            // reacts to by hiding the banner.
            mMainViewModel.setMineAdvertisementNoShow()
        }

    }

    /**
     * Matches in order on actionKey. Most keys are routes opened as they stand; the others first
     * update flags, report events or fetch data.
     */
    private fun onItemClick(position: Int, item: SimpleSettingBean) {

        LogUtil.msg(item)

        when (item.actionKey) {

            "/main/menu/qualityCardAndReturns" -> {
                // Marks the warranty dot as seen before the token request, so the dot stays off
                // even if that request fails.
                EufySpHelper.setQualityCardRedPointFlag(requireContext(), true)
                mMainViewModel.initRedDot()
                val reportJsonObject = JSONObject()
                reportJsonObject.put("click", "E_WARRANTY")
                EufyEventReport.reportClickEvent(EVENT_MODULE, "APP_HOME_CLICK", reportJsonObject.toString())
                // The warranty page needs a user-center token and id. On failure only a log line
                // is written and nothing opens.
                EufyRetrofitHelper.fetchAiotToken(object : NetCallback<AiotTokenResponseBean> {

                    override fun onCallbackFail(code: Int, message: String?) {
                        LogUtil.d("获取aiot token失败：${this@HomeMineFragment.id}:$message")
                    }

                    override fun onCallbackSuccess(respond: AiotTokenResponseBean?) {
                        if (respond == null) {
                            LogUtil.d("获取aiot token失败：respond == null")
                            return
                        }
                        val bundle = Bundle()
                        bundle.putString("aiotToken", respond.user_center_token)
                        bundle.putString("aiotUserID", respond.user_center_id)

                        // The production flag picks the production warranty page; otherwise the QA
                        // page is used.
                        val url = if (BuildEnv.sIsMp) "https://mysecurity.portal.example/ext-web/clean/warranty/devices"
                        else "https://mysecurity-qa.portal.example/ext-web/clean/warranty/devices"
                        bundle.putString("url", url)
                        Utils.startActivity("/main/menu/qualityCardAndReturns", bundle)
                        // Clears the dot right away in the visible list, without waiting for the
                        // next initData to rebuild it from preferences.
                        mDataListUp[0].isShowDot = false
                        mListAdapter.notifyDataSetChanged()
                    }

                    override fun onCallbackStart() {
                    }
                })
            }

            "/main/menu/share" -> Utils.startActivity("/main/menu/share")
            "/menu/smart_integrations" -> Utils.startActivity("/menu/smart_integrations")
            "/menu/widget_settings" -> Utils.startActivity("/menu/widget_settings")
            "/menu/dark_mode" -> {
                RenveVikGaEventImpl.reportDarkModeClick()
                Utils.startActivity("/menu/dark_mode")
            }

            "/menu/language" -> Utils.startActivity("/menu/language")
            "/menu/timezone" -> Utils.startActivity("/menu/timezone")
            "/menu/exclusive" -> Utils.startActivity("/menu/exclusive")
            "/menu/eufy_lab" -> {
                EufySpHelper.dismissEufyLabNewTips(context)
                mMainViewModel.initRedDot()
                EufyEventReport.reportClickEvent("SLIDE_MENU", "SLIDE_MENU_EUFY_LAB_CLICK", "")
                Utils.startActivity("/menu/eufy_lab")
            }

            // This key is compared with a localized string resolved at tap time, unlike the fixed
            // route keys around it.
            getString(R.string.menu_visit_eufy) -> {
                onVisitEufyClicked()
            }

            "/menu/about" -> {
                EufyEventReport.reportClickEvent("SLIDE_MENU", "SLIDE_MENU_ABOUT_RENVEVIK_CLICK", "")
                Utils.startActivity("/menu/about")
            }
            "/main/menu/referral/guide" -> {
                onReferralClicked()
                // Clears the tip text and redraws only that row in the second adapter, where the
                // referral item is expected to be.
                item.startTip = ""
                mListAdapter2.notifyItemChanged(position)
            }
            else -> {
                LogUtil.msg(item)
            }
        }

    }

    /**
     * Always reports the click and dismisses the new-tips flag first. If there is no stored user
     * or email, it returns without opening anything.
     */
    private fun onReferralClicked() {
        LiveDataBus.sendLiveString("REFERRAL_ANDROID_VERSION")
        EufySpHelper.dismissRefferalNewTips(context)
        EufyEventReport.reportClickEvent(
                "SLIDE_MENU",
                "SLIDE_MENU_REFERRAL_CLICK",
                "")

        val bundle = Bundle()
        val currentFlavor = BuildEnv.currentFlavor
        val url = HomeConstants.getReferralUrl(currentFlavor)

        bundle.putBoolean("isNeedCountUseTime", false)
        bundle.putBoolean("isMallUrl", false)
        bundle.putString("url", url)
        bundle.putString("entry_page", "REFERRAL")

        val userBean = UserBean.getUserBean()
        userBean ?: return
        val email = userBean.email ?: return
        // The guide-seen flag is stored per email, so each account sees the guide once. It is only
        // read here, not set.
        val emailKey = email + "_KEY_IS_SHOWED_REFERRAL_GUIDE"
        if (EufySpHelper.getBoolValue(context, emailKey, false)) {

            // Once the guide has been seen, the referral page opens directly with the same bundle
            // the guide route would get.
            WebJumpManager.openReferralPage(bundle, url)

            return
        }

        Utils.startActivity("/main/menu/referral/guide", bundle)
    }


    private fun onVisitEufyClicked() {
        RenveVikGaEventImpl.reportEufyWebsiteVisit()

        // The dialog blocks the screen until the website request ends. It is dismissed on both the
        // fail and the success path.
        val mLoadingDialog = LoadingDialog.createLoadingDialog(context)
        mLoadingDialog.show()

        RetrofitHelper.loadEufyWebsite(object : com.dortevex.core.netscene.NetCallback<EufyWebsiteResponse> {
            override fun onFail(code: Int, message: String?) {
                // The server message is shown as a short toast.
                ToastUtils.showShort(message)
                mLoadingDialog.dismiss()
            }

            override fun onSuccess(respond: EufyWebsiteResponse) {
                mLoadingDialog.dismiss()
                gotoEufyWebsite(respond.url)
            }

            override fun onStart() {
            }


        })
    }

    /**
     * Skips adverts with no url and skips loading while the show flag is not true.
     */
    private fun updateBanner(advertisement: EufyAdvertBean) {
        if (advertisement.url.isNullOrEmpty()) {
            return
        }

        if (mMainViewModel.meAdvertisementShow.value != true) {
            return
        }

        // Glide loads the image asynchronously, so the flag is checked again when the bitmap
        // arrives in case the user closed the banner in the meantime. A failed load leaves the
        // banner as it was.
        Glide.with(this).asBitmap().load(advertisement.image_url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (mMainViewModel.meAdvertisementShow.value == true) {
                    mBinding.sivBanner.setImageBitmap(resource)
                    mBinding.sivBanner.visibility = View.VISIBLE
                    mBinding.ivBannerClose.visibility = View.VISIBLE
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onLoadFailed(errorDrawable: Drawable?) {

            }
        })
        // The show report is sent when the load starts, not when the image is displayed.
        ReferralHelper.advertisementShowReport(1, advertisement.adverId.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own inflater and no container, so the root is returned
        // unattached.
        mBinding = FragmentHomeMineBinding.inflate(layoutInflater)
        mBinding.click = ClickProxy()

        // LiveData bound in the layout follows the view lifecycle, not the fragment lifecycle.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    /**
     * Used when the fragment is switched with show and hide instead of being replaced; showing it
     * again refreshes the view model context and the lists.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.msg(tag)

        if (!hidden) {
            mMineViewModel.mContext = requireContext()
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.msg(tag)
    }

    override fun onStart() {
        super.onStart()

        LogUtil.d(this, "onStart()")

        initData()
    }

    /**
     * The view models must be set before initView, initObserver and initListener run. onStart,
     * which calls initData, runs after this method, so mMineViewModel is already set when initData
     * reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMineViewModel = ViewModelProvider(this).get(HomeMineViewModel::class.java)

        mMainViewModel = ViewModelProvider(requireActivity()).get(EufyMainVModel::class.java)

        mBinding.mineViewModel = mMineViewModel
        mBinding.mainViewModel = mMainViewModel

        initView()

        initObserver()

        initListener()

    }
}
