/*
 * Shows the home screen's device list as a ViewPager2 carousel with a capped dot indicator, and
 * loops a bundled promotional video in an ExoPlayer view. Data flows from the activity-scoped
 * EufyMainVModel into MainDeviceViewModel, which turns devices and groups into multi-type
 * entities. This fragment observes those entities and feeds them to DeviceMultiAdapter, then
 * refreshes the indicator, icon tints, root background and status bar. A network listener plus a
 * delayed check in onResume switch between the device container and the network-error container.
 * The player is created in onResume and released in onStop, so every stop/start cycle builds a new
 * one.
 */
package com.dortevex.renvevik.main.home_new.device

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.extensions.dpToPx
import com.weldelia.eufyutils.utils.net.NetWorkChangeUtils
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingFragment
import com.dortevex.renvevik.common.data.CommonState
import com.dortevex.renvevik.databinding.FragmentMainDeviceBinding
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.renvevik.help.faq.view.ContactUsDialogUtils
import com.dortevex.renvevik.main.home.EufyMainActivity
import com.dortevex.renvevik.main.home.EufyMainVModel
import com.dortevex.renvevik.main.home_new.adapter.DeviceMultiAdapter

class MainDeviceFragment : BaseBindingFragment<FragmentMainDeviceBinding>() {

    /**
     * vp2Device轮播展示的数据
     */
    private lateinit var mMainDeviceViewModel: MainDeviceViewModel

    /**
     * activity的viewModel 用来获取全局共享的数据
     */
    private lateinit var mMainViewModel: EufyMainVModel

    /**
     * 顶部的视频游标当前的选中位置
     */
    private var mCurrentSelectedPosition = 0

    /**
     * Main-looper handler for the delayed network check in onResume; onDestroy clears its queue.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private val mDeviceMultiAdapter = DeviceMultiAdapter()

    /**
     * 布局中的多个ShimmerFrameLayout
     */
    private val mShimmerFrameLayoutList = ArrayList<ShimmerFrameLayout>()

    /**
     * Kept so a new fade can cancel the running one before touching the same drawable.
     */
    private var mAlphaAnimator: ValueAnimator? = null

    /**
     * The player.
     */
    private var player: SimpleExoPlayer? = null


    /**
     * Lazy, so the factory reads context on the first buildMediaSource call, which comes after the
     * fragment is attached.
     */
    private val defaultDataSourceFactory: DefaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(context, "audio/mpeg")
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_main_device
    }

    private fun initViewModel() {
        mMainViewModel = ViewModelProvider(requireActivity()).get(EufyMainVModel::class.java)
        mMainDeviceViewModel = ViewModelProvider(this).get(MainDeviceViewModel::class.java)
    }

    /**
     * The view models must be obtained first, because initView binds them and initObserver
     * subscribes to them.
     */
    override fun onCreateTask(binding: FragmentMainDeviceBinding) {
        super.onCreateTask(binding)
        initViewModel()
        initView()
        initListener()
        initObserver()
    }


    /**
     * When hidden, the host activity restores its own status bar; when shown again, the bar is
     * recomputed from the current device list.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.d(TAG, "onHiddenChanged() hidden = $hidden")
        if (activity !is EufyMainActivity) return
        if (hidden) (activity as EufyMainActivity).initStatusBar() else (updateStatusBar())
    }


    override fun onResume() {
        super.onResume()
        // Runs 1000 ms after resume; shimmer placeholders appear only when the network is up and
        // the shared loading flag is true.
        mHandler.postDelayed({
            val hasNetWork: Boolean = NetworkUtils.isNetworkAvailable(requireActivity())
            mBinding.ctlDevice.visibility = if (hasNetWork) View.VISIBLE else View.GONE
            mBinding.ctlNetworkError.visibility = if (hasNetWork) View.GONE else View.VISIBLE
            mBinding.ctlShimmer.visibility = if (hasNetWork && mMainViewModel.isShowLoading.value == true) View.VISIBLE else  View.GONE
        }, 1000)
        // onStop sets player to null, so a fresh instance is built on each return to the
        // foreground.
        if (player == null) {
            initializePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        mMainViewModel.getNotificationList()
        // Rebinds existing items on each start without replacing the list, and only when there is
        // something to rebind.
        if (!mMainDeviceViewModel.getDeviceMultiEntityList().value.isNullOrEmpty()) {
            mDeviceMultiAdapter.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        super.onStop()
        player?.release()
        player = null
    }

    private fun initView() {
        mBinding.click = ClickProxy()
        mBinding.viewModel = mMainDeviceViewModel
        mBinding.mainViewModel = mMainViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.vp2Device.adapter = mDeviceMultiAdapter
        // An empty CompositePageTransformer is installed; pages get no extra transform.
        mBinding.vp2Device.setPageTransformer(CompositePageTransformer())
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Cleared before the search so the list holds only the views of the current layout.
        mShimmerFrameLayoutList.clear()
        findShimmerFrameLayout(mBinding.ctlShimmer)
        LogUtil.d("-----", "size = ${mShimmerFrameLayoutList.size}")
        mShimmerFrameLayoutList.forEach {
            val builder = Shimmer.ColorHighlightBuilder().apply {
                setBaseColor(ThemeAttrValueUtil.getColorValue(R.attr.color_fill_5))
                setHighlightColor(Color.parseColor("#66FFFFFF"))
            }
            // Every shimmer gets the same settings: theme base color, 1000 ms sweep, 100 ms pause
            // between repeats.
            it.setShimmer(builder.setRepeatDelay(100).setDuration(1000).build())
        }
    }

    /**
     * Depth-first search that collects each ShimmerFrameLayout but does not look inside one once
     * found.
     */
    private fun findShimmerFrameLayout(viewGroup: ViewGroup) {
        viewGroup.children.forEach { child ->
            if (child is ShimmerFrameLayout) {
                mShimmerFrameLayoutList.add(child)
            } else if (child is ViewGroup) {
                findShimmerFrameLayout(child)
            }
        }
    }


    private fun initObserver() {
        mMainViewModel.deviceList.observe(this.viewLifecycleOwner) {
            if (it != null) {
                // A new device list is converted first, then update info is requested for it.
                mMainDeviceViewModel.transferDeviceMultiEntityListByDevice(it)
                mMainViewModel.queryDeviceUpdateList()
            }
        }

        mMainViewModel.deviceGroupList.observe(this.viewLifecycleOwner) {
            if (it != null) {
                mMainDeviceViewModel.transferDeviceMultiEntityListByGroup(it)
            }
        }

        mMainViewModel.notifyDeviceChange.observe(this.viewLifecycleOwner) {
            if (it != null) {
                mMainDeviceViewModel.onDeviceChange(it)
            }
        }

        mMainViewModel.notifyDeviceGroupChange.observe(this.viewLifecycleOwner) {
            if (it != null) {
                mMainDeviceViewModel.onDeviceGroupChange()
            }
        }

        mMainDeviceViewModel.getDeviceMultiEntityList().observe(this.viewLifecycleOwner) {
            LogUtil.d(TAG, "getDeviceMultiEntityList() it  = $it")
            // Any list emission, even an empty one, ends a pending pull-to-refresh.
            mBinding.refreshLayout.finishRefresh()
            if (!it.isNullOrEmpty()) {
                val advertisementBean = mMainViewModel.deviceAdvertisement.value
                val advertisementShow = mMainViewModel.deviceAdvertisementShow.value ?: false
                // The ad is attached only to the first entity, and cleared there when the show
                // flag is false or unset.
                it[0].eufyAdvertBean = if (advertisementShow) advertisementBean else null
            }
            mDeviceMultiAdapter.setNewInstance(it)
            // Passes the last remembered position, so a rebuilt list keeps the dot the user was
            // on.
            initIndicator(it?.size ?: 0, mCurrentSelectedPosition)
            // An empty list switches the icons to dark-theme tints, clears the root background and
            // forces a dark status bar.
            updateFunctionView(it.isNullOrEmpty())
            updateRootBackground(it.isNullOrEmpty())
            updateStatusBar()
        }
        // 第几条发生了数据更新
        mMainDeviceViewModel.getNotifyPosition().observe(this.viewLifecycleOwner) {
            if (it != null) {
                // Rebinds only the changed row instead of the whole adapter.
                mDeviceMultiAdapter.notifyItemChanged(it)
            }
        }
        mMainViewModel.deviceAdvertisement.observe(this.viewLifecycleOwner) {
            val deviceAdvertisementShow = mMainViewModel.deviceAdvertisementShow.value?: false
            mMainDeviceViewModel.setDeviceMultiEntityAdvertisement(it, deviceAdvertisementShow)
        }
        mMainViewModel.deviceAdvertisementShow.observe(this.viewLifecycleOwner) {
            val deviceAdvertisementValue = mMainViewModel.deviceAdvertisementValue
            mMainDeviceViewModel.setDeviceMultiEntityAdvertisement(deviceAdvertisementValue, it)
        }

        // Only a failure ends the refresh here; on success the list observer does it.
        mMainViewModel.getDeviceListState.observe(this.viewLifecycleOwner) {
            if (it == CommonState.COMMON_STATE_FAIL) {
                mBinding.refreshLayout.finishRefresh()
            }
        }
        mMainDeviceViewModel.getIteratorActiveState().observe(this.viewLifecycleOwner) {
            // mutate gives this view its own drawable state, so changing alpha does not affect
            // other views sharing the same background resource.
            val drawable = mBinding.llIndicator.background?.mutate()
            if (it != true) {
                mAlphaAnimator?.cancel()
                mAlphaAnimator?.removeAllUpdateListeners()
                // While the pager is idle, the indicator background fades from alpha 255 to 51
                // over 300 ms.
                mAlphaAnimator = ValueAnimator.ofInt(255, 51).apply {
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Int
                        drawable?.alpha = value
                    }
                    duration = 300
                    start()
                }
            } else {
                // During a drag or settle, any fade is stopped and full opacity is restored at
                // once.
                mAlphaAnimator?.cancel()
                mAlphaAnimator?.removeAllUpdateListeners()
                drawable?.alpha = 255
            }
            LogUtil.d(
                TAG,
                "getIteratorActiveState() it = $it  alpha = ${drawable?.alpha}"
            )
            mBinding.llIndicator.background = drawable

        }
    }

    /**
     * Both start at -1, so the first call with two or more items always draws the dots.
     */
    private var mLastSize = -1
    private var mLastSelectedPosition = -1
    /**
     * Draws at most MAX_INDICATOR_SIZE dots and maps the page position onto them; a single item or
     * an empty list shows no dots.
     */
    private fun initIndicator(size: Int, selectedPosition: Int) {
        if (size <= 1) {
            mBinding.llIndicator.removeAllViews()
            return
        }
        val darkMode = EufySpHelper.isDarkMode(context)
        // The last dot is kept for the final page and the others share the remaining dots; e.g.
        // size 10 with cap 6: position 9 maps to dot 5, positions 4 to 8 map to dot 4, and
        // positions 0 to 3 map to themselves.
        val realSize = if (size > MAX_INDICATOR_SIZE) {
            MAX_INDICATOR_SIZE
        } else {
            size
        }
        val realSelectedPosition = if (size > MAX_INDICATOR_SIZE) {
            if (selectedPosition == size - 1) {
                MAX_INDICATOR_SIZE - 1
            } else {
                if (selectedPosition >= MAX_INDICATOR_SIZE - 1) MAX_INDICATOR_SIZE - 2 else selectedPosition
            }
        } else {
            selectedPosition
        }
        LogUtil.d(
            "---------------",
            "size = $size, selectedPosition = $selectedPosition" +
                    " ,realSize = $realSize ,realSelectedPosition = $realSelectedPosition"
        )
        // Skips the redraw when the dot layout is unchanged; mCurrentSelectedPosition is then not
        // updated, e.g. moving from page 5 to page 6 of 10 keeps it at 5.
        if (mLastSize == realSize && (mLastSelectedPosition == realSelectedPosition)) {
            return
        }
        mCurrentSelectedPosition = selectedPosition
        mLastSize = realSize
        mLastSelectedPosition = realSelectedPosition
        // Old dots are removed now, while the new ones are added later by posted runnables in
        // index order.
        mBinding.llIndicator.removeAllViews()
        for (index in 0 until realSize) {
            val circleView = View(context).apply {
                setBackgroundResource(R.drawable.shape_circle)
                val color = if (index == realSelectedPosition) {
                    if (darkMode) R.color.white else R.color.color_black
                } else {
                    if (darkMode) R.color.color_white_20 else R.color.color_black_20
                }

                // The selected dot is solid white or black depending on dark mode; the others use
                // the 20 percent variants.
                backgroundTintList = ResourcesCompat.getColorStateList(resources,color,null)

            }
            val linearLayoutParams = LinearLayout.LayoutParams(6.dpToPx().toInt(),
                6.dpToPx().toInt())
            // A 6 dp gap comes before every dot except the first, and each dot is 6 dp square.
            if (index != 0) {
                linearLayoutParams.marginStart = 6.dpToPx().toInt()
            }
            mBinding.llIndicator.post {
                mBinding.llIndicator.addView(circleView, linearLayoutParams)
            }
        }
    }

    private fun initListener() {
        NetWorkChangeUtils.getInstance().addListener(mNetWorkChangeListener)
        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes false, while the refresh button in ClickProxy passes true.
            mMainViewModel.refreshDeviceData(false)
        }
        mDeviceMultiAdapter.setOnItemChildClickListener { _, view, _ ->
            LogUtil.d("----", "OnItemChildClickListener ")
            when (view.id) {
                // Closing the banner only clears the shared show flag; the deviceAdvertisementShow
                // observer then removes the ad from the entities.
                R.id.iv_banner_close -> {
                    mMainViewModel.setDeviceAdvertisementNoShow()
                }
            }
        }
        mBinding.vp2Device.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                LogUtil.d(TAG, "onPageScrollStateChanged() state = $state")
                // Active means dragging or settling; this drives the indicator fade in
                // initObserver.
                mMainDeviceViewModel.setIteratorActiveState(state != ViewPager2.SCROLL_STATE_IDLE)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Recomputes the dots from the adapter's current size for the newly selected page.
                initIndicator(mDeviceMultiAdapter.data.size, position)
            }
        })
    }

    /**
     * Toggles only the device and error containers; unlike onResume it leaves the shimmer alone.
     */
    private val mNetWorkChangeListener = object : NetWorkChangeUtils.NetWorkChangeListener {
        override fun netWorkChanged(networkAvailable: Boolean) {
            mBinding.ctlDevice.visibility = if (networkAvailable) View.VISIBLE else View.GONE
            mBinding.ctlNetworkError.visibility = if (networkAvailable) View.GONE else View.VISIBLE
        }
    }


    private fun initializePlayer() {
        LogUtil.d(TAG, "initializePlayer()")
        player = ExoPlayerFactory.newSimpleInstance(DefaultRenderersFactory(context),
            DefaultTrackSelector(),
            DefaultLoadControl())
        player?.playWhenReady = true
        // REPEAT_MODE_ALL with playWhenReady makes the bundled clip autoplay in a loop.
        player?.repeatMode = Player.REPEAT_MODE_ALL
        mBinding.playerView.player = player
        val uri = Uri.parse("asset:///product_publicity.mp4")
        val mediaSource = buildMediaSource(uri)
        // The two flags reset the playback position but keep the player's state when preparing.
        player?.prepare(mediaSource, true, false)
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // ExtractorMediaSource pulls the bytes of the asset URI through the shared data source
        // factory.
        return ExtractorMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri)
    }

    private fun  updateFunctionView(isDeviceListEmpty: Boolean) {
        val value = TypedValue()
        if (isDeviceListEmpty) {
            // With no devices, the tint comes from BaseDarkTheme whatever the app mode; otherwise
            // the current theme decides.
            ContextThemeWrapper(context, R.style.BaseDarkTheme).theme.resolveAttribute(R.attr.color_fill_1, value, true)
            val colorStateList = ColorStateList.valueOf(value.data)
            ImageViewCompat.setImageTintList(mBinding.ivAddDevice, colorStateList)
            ImageViewCompat.setImageTintList(mBinding.ivFeedback, colorStateList)
        } else {
            // If context is null the attribute is not resolved and value.data stays 0.
            context?.theme?.resolveAttribute(R.attr.color_fill_1, value, true)
            val colorStateList = ColorStateList.valueOf(value.data)
            ImageViewCompat.setImageTintList(mBinding.ivAddDevice, colorStateList)
            ImageViewCompat.setImageTintList(mBinding.ivFeedback, colorStateList)
        }
    }

    private fun updateRootBackground(isDeviceListEmpty: Boolean) {
        if (isDeviceListEmpty) {
            mBinding.root.setBackgroundColor(Color.TRANSPARENT)
        } else {
            val value = TypedValue()
            // A non-empty list gets the theme's color_fill_8 background; an empty one is left
            // transparent.
            context?.theme?.resolveAttribute(R.attr.color_fill_8, value, true)
            mBinding.root.setBackgroundColor(value.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetWorkChangeUtils.getInstance().removeListener(mNetWorkChangeListener)
        // A null token removes every pending runnable, including the delayed network check from
        // onResume.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun updateStatusBar() {
        val value = mMainDeviceViewModel.getDeviceMultiEntityList().value
        // The status bar is dark when the list is empty or dark mode is on, and light only for a
        // non-empty list in light mode.
        if (value.isNullOrEmpty()) (activity as EufyMainActivity).darkStatusBar() else if (EufySpHelper.isDarkMode(context)) (activity as EufyMainActivity).darkStatusBar() else (activity as EufyMainActivity).lightStatusBar()
    }

    /**
     * Bound to the layout through mBinding.click, so its methods are called from data-binding
     * click expressions.
     */
    inner class ClickProxy {
        fun addDevice() {
            // Users with several of the special models get a dialog; everyone else is routed to
            // the product list.
            if (DeviceManager.getInstance().hasMultipleOfSpecialModels()) {
                ContactUsDialogUtils().showAddDeviceDialog(requireActivity())
            } else {
                Utils.startActivity("/configure_net/product/list")
            }
        }

        fun doNothing() {}

        fun feedback() {
            val bundle = Bundle()
            // Tags the FAQ screen with the page it was opened from.
            bundle.putString("entry_page", "MainPage")
            Utils.startActivity("/help/faq_main", bundle)
        }

        fun refresh() {
            // Checks the network right away, with no delay, and starts a reload only when it is
            // available.
            val k = NetworkUtils.isNetworkAvailable(Utils.getContext())
            mBinding.ctlDevice.visibility = if (k) View.VISIBLE else View.GONE
            mBinding.ctlNetworkError.visibility = if (k) View.GONE else View.VISIBLE
            if (k) {
                mMainViewModel.refreshDeviceData(true)
            }
        }
    }

    companion object {
        private const val TAG = "MainDeviceFragment"

        /**
         * Caps the indicator at six dots however many pages the carousel holds.
         */
        private const val MAX_INDICATOR_SIZE = 6
    }
}
