/*
 * Shows the home screen's device list and horizontal device-group strip, an optional advert
 * banner, and a network-error panel that replaces the content when offline. The activity-scoped
 * EufyMainVModel feeds device, group, advert and refresh data through LiveData observers into the
 * two adapters, while the fragment-scoped HomeDeviceViewModel supplies only the list layout type.
 * mBinding is created in onCreateView, and onViewCreated must then obtain both view models before
 * running initView, initData, initObserver and initListener. A main-looper handler carries the
 * delayed network check and the one-shot retry, and onDestroy clears it along with the network
 * listener. Pulling past the top moves and scales the header views and can trigger a refresh.
 */
package com.dortevex.renvevik.main.home.device

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.weldelia.eufyutils.utils.net.NetWorkChangeUtils
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.configure.common.decoration.GridSpacingItemDecoration
import com.dortevex.core2.WebJumpManager
import com.dortevex.renvevik.R
import com.dortevex.renvevik.advert.bean.EufyAdvertBean
import com.dortevex.renvevik.common.ui.ReferralHelper
import com.dortevex.renvevik.common.widget.CustomizeItemDecoration
import com.dortevex.renvevik.commonmodule.constant.ArouterHelper
import com.dortevex.renvevik.databinding.FragmentHomeDeviceNewBinding
import com.dortevex.renvevik.device.CommonDeviceSwitchClass
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.help.faq.view.ContactUsDialogUtils
import com.dortevex.renvevik.main.home.EufyMainVModel
import com.dortevex.renvevik.main.home.model.HomeDeviceAdapter
import com.dortevex.renvevik.main.home.model.HomeGroupAdapter
import com.dortevex.renvevik.main.home.util.GroupControlUtils
import com.dortevex.renvevik.main.home.widget.OverScrollLayout
import com.dortevex.renvevik.report.EufyEventReport
import kotlin.math.abs
import kotlin.math.min
import org.libpag.PAGFile

class HomeDeviceFragment : Fragment() {
    /**
     * Fragment-scoped. The fragment reads deviceLayoutType from it and asks it to cycle the
     * layout.
     */
    private lateinit var mViewModel: HomeDeviceViewModel
    /**
     * Scoped to the hosting activity, so every ViewModelProvider request for the same activity
     * returns this same instance and its data.
     */
    private lateinit var mMainViewModel : EufyMainVModel
    private lateinit var mBinding: FragmentHomeDeviceNewBinding

    private val mInterpolator = AccelerateDecelerateInterpolator()
    private val mDeviceListAdapter = HomeDeviceAdapter()
    private val mDeviceGroupAdapter = HomeGroupAdapter()
    /**
     * One instance of each layout manager is kept and reattached to the device list on every
     * layout switch, rather than building a new one each time.
     */
    private val mLinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val mGridLayoutManager = GridLayoutManager(context,2)
    /**
     * Runs delayed UI work on the main thread. onDestroy drops every pending callback.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set by the first retry call, so the five-second online check is scheduled at most once per
     * fragment instance.
     */
    private var isRetry = false

    /**
     * Kept as fields so a layout switch can clear the old spacing and add the matching one. The
     * 16dp values are converted to pixels once, at construction.
     */
    private val mCustomizeItemDecoration = CustomizeItemDecoration(16f.dpToPx().toInt(),0,16f.dpToPx().toInt(),false)
    private val mGridSpacingItemDecoration = GridSpacingItemDecoration(2,16f.dpToPx().toInt(),false)

    companion object{
        private val TAG = HomeDeviceFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHomeDeviceNewBinding.inflate(layoutInflater)
        // The layout's click bindings call ClickProxy methods. The view lifecycle owner makes
        // bound LiveData stop updating once the view is destroyed.
        mBinding.click = ClickProxy()
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    /**
     * Shows the content when the network is available and the error panel otherwise. It is
     * registered in initObserver and removed in onDestroy.
     */
    private var netWorkChangeListener = object : NetWorkChangeUtils.NetWorkChangeListener {
        override fun netWorkChanged(networkAvailable: Boolean) {
            mBinding.overScrollLayout.visibility =
                if (networkAvailable) View.VISIBLE else View.GONE
            mBinding.llNetworkError.visibility =
                if (networkAvailable) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener and all queued handler callbacks keeps either from running after
        // the fragment is destroyed.
        NetWorkChangeUtils.getInstance().removeListener(netWorkChangeListener)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment clears the adapter's suction view, just as onStop does.
        if (hidden){
            mDeviceListAdapter.clearSuctionView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks connectivity one second after every resume and applies the same visibility
        // toggle as the network listener.
        handler.postDelayed({
            val networkAvailable = NetworkUtils.isNetworkAvailable(requireActivity())
            mBinding.overScrollLayout.visibility =
                if (networkAvailable) View.VISIBLE else View.GONE
            mBinding.llNetworkError.visibility =
                if (networkAvailable) View.GONE else View.VISIBLE
        },1000)
    }

    override fun onStart() {
        super.onStart()
        // Requests the notification list again each time the fragment starts.
        mMainViewModel.getNotificationList()
    }
    override fun onStop() {
        super.onStop()
        mDeviceListAdapter.clearSuctionView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models must exist before the init calls, because initObserver and initListener
        // read them immediately.
        mViewModel = ViewModelProvider(this).get(HomeDeviceViewModel::class.java)
        mMainViewModel =
            ViewModelProvider(requireActivity()).get(EufyMainVModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.mainViewModel = mMainViewModel
        initView()
        initData()
        initObserver()
        initListener()
    }

    private fun initView() {
        mBinding.rcvDeviceList.adapter = mDeviceListAdapter
        val linearLayoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL, false)
        mBinding.rcvDeviceGroupList.addItemDecoration(
            CustomizeItemDecoration(16f.dpToPx().toInt(), 16f.dpToPx().toInt(), 16f.dpToPx().toInt()))
        mBinding.rcvDeviceGroupList.layoutManager = linearLayoutManager
        mBinding.rcvDeviceGroupList.adapter = mDeviceGroupAdapter
        // Zero change duration and no change animations let the notifyItemChanged calls from the
        // observers redraw items in place, without a crossfade.
        mBinding.rcvDeviceList.itemAnimator?.changeDuration = 0L
        (mBinding.rcvDeviceList.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        (mBinding.rcvDeviceGroupList.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)

        // Dark mode type 3 selects the dark loading animation. PAG treats a repeat count of 0 as
        // looping without end.
        val loadResID: String = if (EufySpHelper.getDarkModeType(context) == 3) {
            "home/icond_loading.pag"
        } else {
            "home/iconl_loading.pag"
        }
        mBinding.progressBar.clearAnimation()
        val file = PAGFile.Load(requireContext().assets, loadResID)
        mBinding.progressBar.setComposition(file)
        mBinding.progressBar.setRepeatCount(0)
        mBinding.progressBar.play()

        // The empty-list image follows isDarkMode, which is a separate check from the type 3 test
        // used for the loading animation.
        val drawableId: Int = if (EufySpHelper.isDarkMode(context)) {
            R.drawable.imgl_solnetec_home_nodevice_dark
        } else {
            R.drawable.imgl_solnetec_home_nodevice
        }
        mBinding.ivNoDevice.setImageResource(drawableId)
    }

    private fun initData(){
        initBanner()
    }

    private fun initBanner(){
        initBannerView()
    }

    private fun initBannerView() {
        // The banner is tinted only for dark mode type 3, the same condition that picks the dark
        // loading animation.
        if(EufySpHelper.getDarkModeType(context)==3){
            mBinding.sivBanner.setColorFilter(resources.getColor(R.color.mantle_dark))
        }
    }

    private fun initObserver(){
        // 这个监听设备数据
        mMainViewModel.deviceList.observe(viewLifecycleOwner){ devices ->
            devices?.let {
                // Each non-null list replaces the adapter data with a mutable copy, then refreshes
                // red dots and the update list. It also calls retry, which acts only on the first
                // emission.
                mMainViewModel.initRedDot()
                LogUtil.d(TAG,"mDeviceList")
                mDeviceListAdapter.setNewInstance(it.toMutableList())
                mMainViewModel.getTuyaUpdateList()
                retry()
            }
        }
        // 这个监听设备群组数据
        mMainViewModel.deviceGroupList.observe(viewLifecycleOwner){ groups ->
            groups?.let {
                LogUtil.d(TAG,"mDeviceGroupList")
                mDeviceGroupAdapter.setList(it)
            }
        }
        // 这个用来更新单个item界面
        mMainViewModel.notifyChangeItemPosition.observe(viewLifecycleOwner){ index ->
            index?.let {
                mDeviceListAdapter.notifyItemChanged(it)
            }
        }
        // 这个用来更新设备群组单个item界面
        mMainViewModel.notifyGroupChangeItemPosition.observe(viewLifecycleOwner){ indexes ->
            indexes?.let {
                // Receives a collection of group indexes and refreshes each item on its own,
                // leaving the rest of the strip untouched.
                for ( index in it ) {
                    mDeviceGroupAdapter.notifyItemChanged(index)
                }
            }
        }
        // 这个设备有三种布局 1：网格 0和2：列表
        mViewModel.deviceLayoutType.observe(viewLifecycleOwner){ layoutType ->
            layoutType?.let {
                // A value other than 0, 1 or 2 leaves the layout manager and decoration as they
                // are, but it is still passed to swapLayoutType.
                when (it) {
                    1 ->{
                        mBinding.rcvDeviceList.layoutManager = mGridLayoutManager
                        // Decorations are cleared before the new one is added, so switching back
                        // and forth does not stack spacing.
                        clearItemDecoration()
                        mBinding.rcvDeviceList.addItemDecoration(mGridSpacingItemDecoration)
                    }
                    0,
                    2 ->{
                        mBinding.rcvDeviceList.layoutManager = mLinearLayoutManager
                        clearItemDecoration()
                        mBinding.rcvDeviceList.addItemDecoration(mCustomizeItemDecoration)
                    }
                }
                mDeviceListAdapter.swapLayoutType(it)
            }
        }
        // 这个监听广告是否显示
        mMainViewModel.deviceAdvertisementShow.observe(viewLifecycleOwner){ isShow ->
            isShow?.let {
                // With the banner shown, the welcome text sits 64dp from the top, otherwise 83dp.
                // requestLayout applies the new margin.
                val marginTop = (if (it) 64f else 83f).dpToPx().toInt()
                val mLayoutParams = mBinding.tvWelcome.layoutParams as ConstraintLayout.LayoutParams
                mLayoutParams.topMargin = marginTop
                mBinding.tvWelcome.requestLayout()
            }
        }
        // 这个监听广告数据
        mMainViewModel.deviceAdvertisement.observe(viewLifecycleOwner){ advertisement ->
            advertisement?.let {
                updateBanner(it)
            }
        }
        // 这个监听广告是否显示
        mMainViewModel.deviceAdvertisementShow.observe(viewLifecycleOwner){ isShow ->
            if (isShow != true){
                mBinding.sivBanner.visibility = View.GONE
                mBinding.ivBannerClose.visibility = View.GONE
            }
        }

        mMainViewModel.refreshAdapter.observe(viewLifecycleOwner){
            // Only a true value redraws both lists in full. The main view model is then told to
            // clear the refresh data.
            if (it == true){
                mDeviceListAdapter.notifyDataSetChanged()
                mDeviceGroupAdapter.notifyDataSetChanged()
                mMainViewModel.clearRefreshData()
            }
        }

        // 这个监听和网络事件相关的数据。
        NetWorkChangeUtils.getInstance().addListener(netWorkChangeListener)
    }

    private fun getAlphaValue(scrollY: Int): Float {
        val maxScroll = 64f.dpToPx()
        val scroll = scrollY.toFloat()
        // Maps the scroll offset linearly to an alpha of 0..1 over the first 64dp. At density 2
        // the maximum is 128px, so scrollY 64 gives 0.5 and anything beyond 128 gives 1.
        return if (scroll > maxScroll) 1f else scroll / maxScroll
    }

    private fun initListener(){
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha = getAlphaValue(scrollY)
            // The title background is gone only at alpha 0, and the title name appears only at
            // full alpha. Meanwhile the user name fades out in the opposite direction.
            mBinding.viewTitle.visibility = if (alpha == 0f) View.GONE else View.VISIBLE
            mBinding.viewTitle.alpha = alpha
            mBinding.tvTitleName.visibility = if (alpha == 1f) View.VISIBLE else View.GONE
            mBinding.tvUserName.alpha = 1- alpha
        })
        mDeviceListAdapter.setOnItemClickListener { _, _, position ->
            CommonDeviceSwitchClass.entryToDetailDeviceMainCtrolActivity(mDeviceListAdapter.getItem(position), false)
        }
        mDeviceGroupAdapter.setOnItemClickListener { _, _, position ->
            val deviceGroup = mDeviceGroupAdapter.getItem(position)
            GroupControlUtils.goGroupDetails(deviceGroup)
        }
        // OverScrollLayout滑动的监听
        mBinding.overScrollLayout.setOnOverScrollListener( object :OverScrollLayout.OnOverScrollListener {
            override fun overScroll(overScrollY: Float) {
                // No pull effect while the device list is null or empty.
                if (mMainViewModel.deviceList.value.isNullOrEmpty()) return

                // The views move a third of the drag distance, capped at 50dp. At density 2, a
                // 240px drag gives 80px, which is under the 100px cap, and the home image moves
                // half that, 40px.
                val translationY = min(overScrollY / 3, 50f.dpToPx())
                // 最大Y轴拉动50dp
                mBinding.ctlDeviceList.translationY = translationY
                mBinding.tvWelcome.translationY = translationY
                mBinding.tvUserName.translationY = translationY
                mBinding.ivHome.translationY = translationY / 2

                // The scale grows by 0.25 for every 150dp of drag and is capped at 1.25. A 75dp
                // drag gives 1.125, and a 150dp drag or more gives 1.25. abs keeps an upward drag
                // from shrinking the image.
                val scaleIvHome = min(1+abs(overScrollY)/150f.dpToPx()*0.25f,1.25f)
                mBinding.ivHome.scaleX = scaleIvHome
                mBinding.ivHome.scaleY = scaleIvHome
            }

            override fun overScrollCancel(overScrollY: Float) {
                if (mMainViewModel.deviceList.value.isNullOrEmpty()) return

                // Releasing after a drag of at least 150dp forces a refresh. The views are
                // restored whether or not the threshold was reached.
                if (overScrollY >= 150f.dpToPx()) {
                    // 下拉超过150dp时刷新数据
                    mMainViewModel.refreshDeviceData(true)
                }
                restoreViewState()
            }
        })
    }

    private fun restoreViewState() {
        //保持动画过渡好，只有当位移不为0 的时候才做动画
        if (mBinding.ctlDeviceList.translationY != 0f) {
            mBinding.ivHome.animate().scaleX(1f).scaleY(1f).setDuration(300)
                .setInterpolator(mInterpolator)
            mBinding.ctlDeviceList.animate().translationY(0f).setDuration(300)
                .setInterpolator(mInterpolator)
            mBinding.tvWelcome.animate().translationY(0f).setDuration(300)
                .setInterpolator(mInterpolator)
            mBinding.tvUserName.animate().translationY(0f).setDuration(300)
                .setInterpolator(mInterpolator)
            mBinding.ivHome.animate().translationY(0f).setDuration(300)
                .setInterpolator(mInterpolator)
        }
    }

    /**
     * 切换布局前要清空间隔
     */
    private fun clearItemDecoration(){
        for (i in 0 until mBinding.rcvDeviceList.itemDecorationCount) {
            mBinding.rcvDeviceList.removeItemDecoration(mBinding.rcvDeviceList.getItemDecorationAt(i))
        }
    }

    /**
     * 5s后若没有在线设备，则重新获取设备数据（只执行一次）
     */
    private fun retry() {
        // Only the first call schedules the check. Later device-list emissions return here,
        // because the flag is never reset.
        if (isRetry) return
        isRetry = true
        handler.postDelayed({
            val onLineDeviceList = ArrayList<Device>()
            // After five seconds, counts the online devices in the adapter's current data. If none
            // are online, one forced refresh is requested.
            mDeviceListAdapter.data.forEach { device ->
                if (device.isOnline) {
                    onLineDeviceList.add(device)
                }
            }

            LogUtil.d(
                TAG, "ready retry, onLine device count : ${onLineDeviceList.size}"
            )
            if (onLineDeviceList.isEmpty()) {
                mMainViewModel.refreshDeviceData(true)
            }
        }, 5000)
    }

    /**
     * 广告banner更新
     */
    private fun updateBanner(advertisement: EufyAdvertBean) {
        // Skips the load when the advert has no click URL or the banner is not meant to be shown.
        // Otherwise the image is loaded as a Bitmap into a custom target rather than straight into
        // the view.
        if (advertisement.url.isNullOrEmpty()) return
        if (mMainViewModel.deviceAdvertisementShow.value != true) return

        Glide.with(this@HomeDeviceFragment)
            .asBitmap().load(advertisement.image_url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    LogUtil.d(TAG, "onLoadCleared")
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    LogUtil.d(TAG, "onLoadFailed")
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    LogUtil.d(TAG, "onResourceReady")
                    // Checks the show flag again on arrival, because it may have turned off while
                    // the image was loading, for example through closeBanner.
                    if (mMainViewModel.deviceAdvertisementShow.value == true) {
                        mBinding.sivBanner.setImageBitmap(resource)
                        mBinding.sivBanner.visibility = View.VISIBLE
                        mBinding.ivBannerClose.visibility = View.VISIBLE
                    }
                }
            })
    }

    inner class ClickProxy {
        fun addDevice() {
            // When the device manager reports multiple special models, a dialog is shown instead
            // of opening the product-list route.
            if (DeviceManager.getInstance().hasMultipleOfSpecialModels()) {
                ContactUsDialogUtils().showAddDeviceDialog(
                    this@HomeDeviceFragment.requireActivity()
                )
            } else {
                Utils.startActivity(
                    "/configure_net/product/list"
                )
            }
        }

        fun bannerClick() {
            // Reads deviceAdvertisementValue, not the LiveData value that updateBanner received.
            val eufyAdvertBean = mMainViewModel.deviceAdvertisementValue
            eufyAdvertBean?.let {
                val url = it.url
                val adverId = it.getAdverId()

                // Non-router URLs report a click event and open in a web page with this bundle.
                // URLs containing "annualreport" go through openWebPage and the rest through
                // openReferralPage. Router URLs go to ReferralHelper with the current build flavor
                // instead, and report no event here.
                if (!ArouterHelper.isArouterJump(url)) {
                    EufyEventReport.reportClickEvent(
                        "HOME_BANNER", "HOME_BANNER_OPEN", adverId.toString()
                    )
                    val bundle = Bundle()
                    bundle.putBoolean("isNeedCountUseTime", false)
                    bundle.putBoolean("isMallUrl", false)
                    bundle.putString("url", url)
                    bundle.putString(
                        "ADVERTISEMENT_ID", adverId.toString()
                    )
                    bundle.putString("entry_page", "HOME_BANNER")
                    if (url.contains("annualreport")) {
                        WebJumpManager.openWebPage(bundle, url)
                    } else {
                        WebJumpManager.openReferralPage(bundle, url)
                    }
                } else {
                    val build = BuildEnv.currentFlavor
                    ReferralHelper.jump2Referral(url, adverId, 0, build)
                }
            }
        }

        fun changeLayoutType() {
            // The deviceLayoutType observer applies the new type, swapping the layout manager and
            // spacing.
            mViewModel.setNextLayoutType()
        }

        fun closeBanner() {
            // Once the show flag is no longer true, the deviceAdvertisementShow observer hides the
            // banner and its close button.
            mMainViewModel.setDeviceAdvertisementNoShow()
        }

        fun feedback() {
            val bundle = Bundle()
            bundle.putString("entry_page", "MainPage")
            Utils.startActivity("/help/faq_main", bundle)
        }

        fun refresh() {
            // Applies the same visibility toggle as the network listener, but immediately. Data is
            // refreshed only when the network is available.
            val networkAvailable = NetworkUtils.isNetworkAvailable(Utils.getContext())
            mBinding.overScrollLayout.visibility =
                if (networkAvailable) View.VISIBLE else View.GONE
            mBinding.llNetworkError.visibility =
                if (networkAvailable) View.GONE else View.VISIBLE

            if (networkAvailable) {
                mMainViewModel.refreshDeviceData(true)
            }
        }
    }
}
