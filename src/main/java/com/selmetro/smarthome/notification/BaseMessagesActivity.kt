/*
 * Shows a paged notification list with pull-to-refresh, load-more paging, mark-as-read on tap and
 * long-press deletion through a popup. Subclasses supply the adapter and the header, while the
 * view model is asked for pages and deletions and answers through the callback methods implemented
 * here. Each request carries the page counter and SIZE, and each successful page either replaces
 * or extends mDataList before the adapter is notified. A successful single delete either reloads
 * from page zero or removes the item in place, so mDataList and page are the state these callbacks
 * share.
 */
package com.selmetro.smarthome.notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.selmetro.smarthome.notification.adapter.MessageItemClickListener
import com.selmetro.smarthome.notification.databinding.MessageActivityNotificationsSharingsDevicesBinding
import com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.footer.LoadMoreDefaultFooter
import com.dortevex.basiccomp.utils.ListUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.bean.NotificationBean
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout
import com.dortevex.renvevik.gcm.GATrackerTools

abstract class BaseMessagesActivity<VM : BaseMessagesViewModel<BaseModel, BaseViewAction>> : BaseActivity<MessageActivityNotificationsSharingsDevicesBinding, VM>(),
    BaseMessagesViewModel.NotificationsCallback,
    BaseMessagesViewModel.NotificationsDeleteCallback, MessageItemClickListener {

    /**
     * Page size sent with every request; a reply shorter than this marks the end of the list.
     */
    private val SIZE: Long = 20
    /**
     * Index of the next page to request. refreshData resets it to 0, and it advances only after a
     * full page arrives.
     */
    private var page: Long = 0

    /**
     * Click and delete callbacks treat positions as indexes into this list, so the subclass
     * adapter must show it in the same order.
     */
    val mDataList: MutableList<NotificationBean> = ArrayList()
    private var mPopupWindow: PopupWindow? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.message_activity_notifications_sharings_devices
    }

    override fun initComp(savedInstanceState: Bundle?) {
        initRecyclerViewAndAdapter()
        initRefreshView()
    }

    /**
     * Starts the first load at once with the spinner showing, then wires pull-down to reload page
     * 0 and the footer to request the current page counter.
     */
    open fun initRefreshView() {
        // 刷新UI
        mBinding.pullDownRefreshLayout.isRefreshing = true
        refreshData()
        mBinding.pullDownRefreshLayout.setColorSchemeResources(R.color.brand)
        mBinding.pullDownRefreshLayout.setProgressBackgroundColorSchemeResource(
                ThemeAttrValueUtil.getThemeResourceId(R.attr.c2)
        )
        // Without a network the spinner is stopped and no request is made.
        mBinding.pullDownRefreshLayout.setOnRefreshListener {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                EufyToast.show(this, getString(R.string.common_network_disconnect))
                mBinding.pullDownRefreshLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            refreshData()
        }


        // 加载更多
        mBinding.refreshLayout.setEnableRefresh(false)
        // Refresh is turned off on this layout, so it only drives load-more; pull-down refresh
        // belongs to pullDownRefreshLayout.
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setRefreshFooter(LoadMoreDefaultFooter(this))
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.requestPaginationList(page, SIZE)
        }
    }

    abstract fun initRecyclerViewAndAdapter()

    abstract fun getRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>?

    override fun initHeaderInfo(mBinding: MessageActivityNotificationsSharingsDevicesBinding) {
        // The end icon click is overridden to do nothing, and the built header is handed to the
        // subclass through setHeaderInfo.
        headerInfo = object : HeaderInfo(this) {
            override fun onEndIconClick2() {

            }
        }
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1)
        headerInfo.titleVisible.set(View.VISIBLE) // 默认显示

        headerInfo.endColor.set(R.attr.brand)
        setHeaderInfo(headerInfo)
    }

    abstract fun setHeaderInfo(headerInfo: HeaderInfo?)


    override fun onRetry() {
        super.onRetry()
        // The network check comes first, so the loading page is not shown when the reload cannot
        // start.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            EufyToast.show(this, getString(R.string.common_network_disconnect))
            return
        }
        showLoadingPage()
        mBinding.pullDownRefreshLayout.isRefreshing = true
        refreshData()
    }

    override fun onShareAcceptClick(position: Int) {

    }

    /**
     * Overrides must call this. It marks the item read locally, redraws only that row, sends its
     * id to updateReadStatus and reports the click.
     */
    @CallSuper
    override fun onMessageItemTurnOnClick(position: Int) {
        // Valid positions are 0 to size - 1; anything else is logged and ignored.
        if (position < 0 || position > mDataList.size - 1) {
            LogUtil.w(logTag, "onMessageItemTurnOnClick.onClick() null, position = $position")
            return
        }
        mDataList[position].is_read = true
        getRecyclerViewAdapter()?.notifyItemChanged(position)

        val readIds: java.util.ArrayList<String> = arrayListOf()
        readIds.add(mDataList[position].id)
        mViewModel.updateReadStatus(readIds)

        // GA上报
        GATrackerTools.getInstance().sendMessageItemClick(
            mDataList[position].id
        )
    }

    override fun onMessageItemLongClick(position: Int) {
        // 1.获取View
        val viewManager = mBinding.recyclerView.layoutManager
        // Returns null when the row is not laid out, and then no popup appears.
        val view: View? = viewManager?.findViewByPosition(position)
        // 2.弹出popupWindow盒子
        view?.let { showDeletePopupWindow(it, position) }
    }

    override fun onMessageItemDeleteClick(position: Int) {
        if (position < 0 || position > mDataList.size - 1) {
            LogUtil.w(logTag, "mDeleteOnClickListener.onClick() null, position = $position")
            return
        }

        val bean = mDataList[position]
        // The result arrives in onDeleteSuccess or onDeleteFail, after onDeleteStart shows the
        // loading overlay.
        mViewModel.deleteSingleNotification(bean)
    }


    open fun refreshData() {
        this.page = 0
        mViewModel.requestPaginationList(page, SIZE)
        // Setting hasMoreData back to true re-enables the footer that a short last page turned
        // off.
        mBinding.refreshLayout.setHasMoreData(true)
    }

    override fun onNotificationsStart() {
        LogUtil.d(logTag, "onNotificationsStart()")
    }

    /**
     * 请求列表失败
     *
     * @param msg 错误信息
     */
    override fun onNotificationsFail(errorCode: Int, msg: String) {
        mBinding.pullDownRefreshLayout.isRefreshing = false
        // With nothing loaded, the whole screen switches to the error page; otherwise the loaded
        // rows stay and only the load-more footer stops.
        if (mDataList.size <= 0) {
            mBinding.pullDownRefreshLayout.isRefreshing = false
            showError(headerInfo.titleTv.get())
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }
        EufyToast.show(this, msg)
        LogUtil.d(logTag, "onNotificationsFail() message = $msg")
    }

    /**
     * 请求列表成功
     */
    override fun onNotificationsSuccess(list: List<NotificationBean>, page: Long) {
        // The page argument is the page that was answered, not the counter: page 0 replaces the
        // list, and any later page is appended.
        if (page <= 0) {
            mBinding.pullDownRefreshLayout.isRefreshing = false
            showLoadingPage()
            dismissEmptyLayout()

            mDataList.clear()
        } else {
            mBinding.refreshLayout.finishLoadMore()
        }

        // With SIZE 20, a reply of 20 items moves the counter from 0 to 1 for the next load-more.
        // A reply of 7 items or none leaves the counter alone and turns off loading more.
        if (ListUtils.isEmpty(list) || list.size < SIZE) {
            mBinding.refreshLayout.setHasMoreData(false)
        } else {
            this.page++
        }

        LogUtil.d(logTag, "onNotificationsSuccess() list = ${list.size}")
        mDataList.addAll(list)

        getRecyclerViewAdapter()?.notifyDataSetChanged()

        // Emptiness is judged after appending, so an empty first page shows the no-messages view.
        if (mDataList.size <= 0) {
            showEmptyLayout()
        }
    }

    override fun onDeleteStart() {
        showLoading3()
    }

    /**
     * 删除列表失败
     */
    override fun onDeleteFail(errorCode: Int, msg: String) {
        hideLoading()
        EufyToast.show(this, msg)
        LogUtil.d(logTag, "onDeleteFail() message = $msg")
    }

    /**
     * 删除列表成功
     */
    override fun onDeleteSuccess(
        deleteType: Int,
        notificationBean: NotificationBean?
    ) {
        hideLoading()
        // Type 0 means every notification was deleted and type 1 means only the given one; other
        // values just hide the loading overlay.
        when (deleteType) {
            0 -> {
                mDataList.clear()
                getRecyclerViewAdapter()?.notifyDataSetChanged()
                showEmptyLayout()
            }
            1 -> {
                if (notificationBean == null) {
                    LogUtil.w(logTag, "onDeleteSuccess() null == notificationBean")
                    return
                }
                // With 16 or fewer rows, the first page is reloaded. Above that, the item is
                // removed locally so the loaded pages are kept; for example, 40 rows drop to 39
                // without a request.
                if (mDataList.size <= 16) {
                    // 列表较短时直接重新拉取第一页
                    refreshData()
                } else {
                    val index = mDataList.indexOf(notificationBean)
                    LogUtil.d(logTag, "index = $index")
                    try {
                        val viewManager = mBinding.recyclerView.layoutManager
                        val view: View? = viewManager?.findViewByPosition(index)
                        LogUtil.w(logTag, "onDeleteSuccess() index = ", index.toString(), ", view = ", view.toString() )
                        // If the row is on screen, its swipe menu is closed at once before the
                        // item is removed.
                        view?.run {
                            val swipeMenuLayout = findViewById<SwipeMenuLayout>(R.id.item_swipemenu_layout)
                            LogUtil.d(logTag, "onDeleteSuccess() swipeMenuLayout.quickClose")
                            swipeMenuLayout.quickClose()
                        }
                        mDataList.remove(notificationBean)
                        getRecyclerViewAdapter()?.notifyItemRemoved(index)
                        getRecyclerViewAdapter()?.notifyDataSetChanged()
                        if (mDataList.size <= 0) {
                            showEmptyLayout()
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while removing is printed and not rethrown.
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * The empty view and the refresh layout are toggled together, so only one of them is visible.
     */
    fun showEmptyLayout() {
        mBinding.llNoMessages.visibility = View.VISIBLE
        mBinding.pullDownRefreshLayout.visibility = View.GONE
    }

    fun dismissEmptyLayout() {
        mBinding.llNoMessages.visibility = View.GONE
        mBinding.pullDownRefreshLayout.visibility = View.VISIBLE
    }

    // 显示popupWindow盒子
    private fun showDeletePopupWindow(view: View, position: Int) {
        // A new popup is built on every long press and replaces the reference in mPopupWindow.
        mPopupWindow = PopupWindow(this)
        mPopupWindow?.contentView =
            LayoutInflater.from(this).inflate(R.layout.message_item_delete_popupwindow, null)

        mPopupWindow?.width = WindowManager.LayoutParams.WRAP_CONTENT
        mPopupWindow?.height = WindowManager.LayoutParams.WRAP_CONTENT
        mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow?.isFocusable = true //使其聚集
        mPopupWindow?.isOutsideTouchable = true //设置允许在外点击消失
        // Tapping the delete row closes the popup and then runs onMessageItemDeleteClick with the
        // position captured at the long press.
        mPopupWindow!!.contentView.findViewById<LinearLayout>(R.id.ll_msg).setOnClickListener {
            dismissDeletePopupWindow()
            onMessageItemDeleteClick(position)
        }

        val iv: ImageView = mPopupWindow!!.contentView.findViewById(R.id.iv_triangle)
        val location = IntArray(2)
        view.getLocationOnScreen(location) //获取在屏幕上的坐标

        val height = view.height // 获取控件高度
        val width = view.width  // 获取控件宽度

        // Measuring the content with unspecified size fills in measured sizes for the popup and
        // its triangle before the popup is shown.
        mPopupWindow?.contentView?.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // showAsDropDown places the popup below the anchor's bottom-left corner. The x offset
        // centres the popup on the row, and the y offset lifts it so its bottom sits half a
        // triangle below the row's middle. For example, a 200x100 row, a 120x50 popup and a
        // triangle 10 high give x = 100 - 60 = 40 and y = -50 - 50 + 5 = -95.
        val popHeight = mPopupWindow?.contentView?.measuredHeight ?: 0 // 获取popupWindow盒子高度
        val popWidth = mPopupWindow?.contentView?.measuredWidth ?: 0  // 获取popupWindow盒子宽度

        // 控制popupWindow盒子显示的位置
        mPopupWindow?.showAsDropDown(
            view,
            width / 2 - popWidth / 2,
            -height / 2 - popHeight + iv.measuredHeight / 2
        )
    }

    /**
     * This private method is only called from the popup's click listener, after
     * showDeletePopupWindow has set mPopupWindow, so the non-null assertions hold there.
     */
    private fun dismissDeletePopupWindow() {
        if (mPopupWindow!!.isShowing) {
            mPopupWindow!!.dismiss()
        }
    }
}
