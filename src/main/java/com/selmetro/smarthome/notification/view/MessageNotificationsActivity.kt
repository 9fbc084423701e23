/*
 * Lists notification messages and records which entries were seen and which were clicked, then
 * reports both when the screen is destroyed. BaseMessagesActivity drives the loading; this class
 * supplies the adapter, a NotificationViewModel and the title. Visible rows' device_id values
 * collect in mShowIds after each loaded page and whenever scrolling goes idle or a drag starts.
 * Taps that open a web page record the item id in mClickAds.
 */
package com.selmetro.smarthome.notification.view

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.selmetro.smarthome.notification.BaseMessagesActivity
import com.selmetro.smarthome.notification.BaseMessagesViewModel
import com.selmetro.smarthome.notification.R
import com.selmetro.smarthome.notification.adapter.MessageNotificationAdapter
import com.selmetro.smarthome.notification.vmodel.NotificationViewModel
import com.dortevex.basiccomp.utils.BuildEnv
import com.dortevex.basiccomp.utils.HandlerUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.bean.NotificationBean
import com.dortevex.renvevik.common.ui.ReferralHelper
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo
import com.dortevex.renvevik.commonmodule.constant.ArouterHelper
import com.dortevex.renvevik.report.EufyEventReport
import java.util.HashMap
import java.util.LinkedList

@Route(path = "/messages/notifications")
class MessageNotificationsActivity : BaseMessagesActivity<BaseMessagesViewModel<BaseModel, BaseViewAction>>() {
    private var mAdapterMessage: MessageNotificationAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Matched case-insensitively inside a tapped item's content; a match sends the user to the
     * upgrade list instead of a referral jump.
     */
    private var mUrlheader = "renvevik://app/upgrade"
    private val mEnterActTime = System.currentTimeMillis()
    /**
     * Holds device_id values seen on screen, in first-seen order and without duplicates. They are
     * read only in onDestroy.
     */
    private val mShowIds = LinkedList<String>()
    /**
     * Clicked item ids, keyed by click time in milliseconds. Only the web-page path of
     * onMessageItemTurnOnClick fills this map.
     */
    private val mClickAds = HashMap<Long, String>()

    // Collects the device ids of the currently visible items for the show report
    private fun addToShowIds() {
        val firstItem: Int? = mLinearLayoutManager?.findFirstVisibleItemPosition()
        val lastItem: Int? = mLinearLayoutManager?.findLastVisibleItemPosition()
        val size = mDataList.size
        LogUtil.d(logTag, "onScrollStateChanged() firstItem = $firstItem, lastItem = $lastItem, size = $size")
        // The bounds check also covers an empty or not yet laid-out list, where
        // LinearLayoutManager reports NO_POSITION (-1), so nothing is added. Example: first 2,
        // last 5 and size 10 walk items 2 to 5. Items with an empty device_id are skipped, and ids
        // already recorded are not added again.
        if (lastItem!! >= firstItem!! && lastItem < size && firstItem >= 0) {
            for (i in firstItem..lastItem) {
                if (!TextUtils.isEmpty(mDataList[i].device_id)) {
                    if (!mShowIds.contains(mDataList[i].device_id)) {
                        mShowIds.add(mDataList[i].device_id)
                    }
                }
            }
        }
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        return mAdapterMessage
    }

    override fun initRecyclerViewAndAdapter() {
        mAdapterMessage = MessageNotificationAdapter(this, mDataList, this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager)
        mBinding.recyclerView.setAdapter(mAdapterMessage)
        // Sampling on IDLE and DRAGGING catches the rows showing where a drag begins and where a
        // scroll stops. Rows passed during a fling (SETTLING) are recorded only if visible at one
        // of those moments.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtil.d(logTag, "onScrollStateChanged() newState = $newState")
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    addToShowIds()
                }
            }
        })
    }

    override fun initViewModel(): BaseMessagesViewModel<BaseModel, BaseViewAction> {
        return NotificationViewModel(this, this, this)
    }

    override fun setHeaderInfo(headerInfo: HeaderInfo?) {
        headerInfo?.titleTv?.set(getString(R.string.common_notifications))
        mBinding.headerInfo = headerInfo
    }

    override fun onDestroy() {
        super.onDestroy()

        // Report the shown and clicked advertisements
        var eventsPV = LinkedList<HashMap<String, Any>>()
        // Sends all shown ids as one payload. Its ids field holds the list's toString form, such
        // as [a, b], not a JSON array.
        if (!mShowIds.isEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put("ids", mShowIds.toString())
            ReferralHelper.advertisementShowReport(2, jsonObject.toString())
        }

        if (!mClickAds.isEmpty()) {
            // Each recorded click becomes one event carrying its click time and a JSON body with
            // the item id. All events go out together in a single reportEvents call.
            for ((key, value) in mClickAds) {
                val jsonObject = JSONObject()
                jsonObject.put("id", value)
                val navigationEvent: HashMap<String, Any> = EufyEventReport.createEvent(0, key, "NOTIFICATION", "AD_CLICK", jsonObject.toString())
                eventsPV.add(navigationEvent)
            }
        }

        if (!eventsPV.isEmpty()) {
            EufyEventReport.reportEvents(eventsPV);
        }
    }

    override fun onMessageItemTurnOnClick(position: Int) {
        super.onMessageItemTurnOnClick(position)
        LogUtil.e("-------", "----onMessageItemTurnOnClick")
        val bean: NotificationBean = mDataList.get(position)
        val content: String = bean.message_content
        // Items without content stop here, before any click report or navigation.
        if (content.isEmpty()) return
        // The click report uses device_id and is sent for every tap with content, whichever branch
        // follows.
        if (!TextUtils.isEmpty(bean.device_id)) {
            ReferralHelper.advertisementClickReport(2, bean.device_id)
        }
        // Content that ArouterHelper does not treat as an in-app route is opened as a URL in the
        // web page screen. Only this path adds to mClickAds, and only when the item has an id.
        if (!ArouterHelper.isArouterJump(content)) {
            val bundle = Bundle()
            bundle.putString("url", bean.message_content)
            bundle.putString("ADVERTISEMENT_ID", bean.id)
            Utils.startActivity("/commonweb/web_page", bundle)
            bean.id?.let { mClickAds.put(System.currentTimeMillis(), it) }
        } else {
            if (StringUtils.containsIgnoreCase(content, mUrlheader)) {
                Utils.startActivity("/caring/get_upgrade_list")
            } else {
                ReferralHelper.jump2Referral(content, -99, 2, BuildEnv.currentFlavor)
            }
        }
    }

    override fun onNotificationsSuccess(list: List<NotificationBean>, page: Long) {
        super.onNotificationsSuccess(list, page)
        // Waits 100 ms so the list can lay out the new page before visible positions are read. The
        // finishing check skips recording on a screen that is closing.
        HandlerUtils.postDelayedUIHandler({
            if (!this@MessageNotificationsActivity.isFinishing) {
                addToShowIds()
            }
        }, 100)
    }
}
