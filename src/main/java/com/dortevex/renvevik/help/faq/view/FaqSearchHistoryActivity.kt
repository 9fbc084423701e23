/*
 * Provides a product-specific FAQ search screen that shows past queries as tappable tags, runs
 * throttled searches as the user types and lists the returned FAQs. Stored history is loaded from
 * Room into mDatas when the screen starts. Searches update mDatas in memory, and onDestroy writes
 * it back. visiType is bound to the layout and is set to -1 when there is no history, 0 when
 * history is shown, 1 when there are results and 2 when there are none. A long press toggles
 * delete mode (isShow), and the tags are then rebuilt through the handler.
 */
package com.dortevex.renvevik.help.faq.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ui.FlowLayout
import com.dranetor.ui.TagAdapter
import com.dranetor.ui.TagFlowLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.database.entity.QueryHistoryEntity
import com.weldelia.eufycommon.database.room.RoomRepository
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.databinding.ActivityFaqSearchHistoryBinding
import com.dortevex.renvevik.help.faq.adapter.OnItemClickListener
import com.dortevex.renvevik.help.faq.adapter.SimpleSearchAdapter
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel
import com.dortevex.renvevik.help.faq.viewmodel.FAQSearchDeviceViewModel
import com.dortevex.renvevik.report.EufyEventReport
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

@Route(path = "/help/faq_details_search")
class FaqSearchHistoryActivity : BaseActivity<ActivityFaqSearchHistoryBinding, FAQSearchDeviceViewModel>(), View.OnClickListener {

    /**
     * Created in initComp. dataDeal fills it with search results, and a tap opens the FAQ detail
     * screen.
     */
    lateinit var itemAdapter: SimpleSearchAdapter<GetDeviceFaqV2Response.FaqsBean>

    var product_code: String? = null
    val visiType = ObservableInt(0)

    /**
     * In-memory history, newest first and capped at 10 by addItem. Tag positions index straight
     * into this list because each TagAdapter is built from it.
     */
    var mDatas: ArrayList<QueryHistoryEntity> = ArrayList()
    var mInflater: LayoutInflater? = null
    var mFlowLayout: TagFlowLayout? = null

    /**
     * Captured when initTextWatcher subscribes. onQueryTextChange pushes text into it, so it is
     * null until initTextWatcher has run.
     */
    private var mEmitter: ObservableEmitter<String?>? = null
    private var mDisposable: Disposable? = null
    var parentLayout: LinearLayout? = null
    var tvText: TextView? = null

    /**
     * Delete mode. While it is true, tapping a tag removes that entry instead of searching for it.
     */
    var isShow = false

    /**
     * Message 1 rebuilds the tags. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    var handler: Handler = Handler(Handler.Callback {
        if (it.what == 1) {
            notifyListState()
        }
        false
    })

    override fun initHeaderInfo(binding: ActivityFaqSearchHistoryBinding?) {

    }

    /**
     * No screen view model is supplied. A ContactUsViewModel is set on the binding instead.
     */
    override fun initViewModel(): FAQSearchDeviceViewModel? {
        return null
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_faq_search_history
    }

    override fun initComp(savedInstanceState: Bundle?) {
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            product_code = bundle.getString("product_code")
        }

        mBinding?.run {
            setVisiType(visiType)
            setClick(this@FaqSearchHistoryActivity)

            setContactUsViewModel(ContactUsViewModel(this@FaqSearchHistoryActivity, "", "", ""))
            itemAdapter = SimpleSearchAdapter<GetDeviceFaqV2Response.FaqsBean>(this@FaqSearchHistoryActivity, null)
            rvFaqlist.setLayoutManager(LinearLayoutManager(this@FaqSearchHistoryActivity))
            rvFaqlist.setAdapter(itemAdapter)

            itemAdapter.setOnItemClickListener(object : OnItemClickListener<GetDeviceFaqV2Response.FaqsBean> {
                override fun onItemClickListener(t: GetDeviceFaqV2Response.FaqsBean, position: Int) {
                    val args = Bundle()

                    args.putString("product_code", product_code)
                    args.putString("view_type", "faq")
                    args.putParcelable("faqBean", t)
                    Utils.startActivity("/help/faq_details_show", args)
                }
            })
        }

        mInflater = LayoutInflater.from(this)
        mFlowLayout = findViewById<View>(R.id.id_flowlayout) as TagFlowLayout
        mFlowLayout!!.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Safe to index because the adapter was built from mDatas itself.
                val queryBean = mDatas[position]

                if (isShow) {
                    // showQueryList(null) keeps the shortened mDatas and redraws it, or sets
                    // visiType to -1 if that removed the last entry.
                    mDatas.remove(queryBean)
                    showQueryList(null)
                } else {
                    if (!TextUtils.isEmpty(queryBean.query)) {
                        mBinding?.run {
                            searchView?.let {
                                // setQuery fires onQueryTextChange, so the tapped query goes
                                // through the throttled stream and is searched and saved like
                                // typed text.
                                it.setQuery(queryBean.query, true)
                            }
                        }
                    }
                }
                return true
            }
        })

        mFlowLayout!!.setItemLongClickListener { position, text ->
            isShow = !isShow
            // A zero delay still posts to the queue, so the rebuild runs after this long-click
            // callback returns.
            handler.sendEmptyMessageDelayed(1, 0)
        }

        mBinding!!.commonHeaderStartIcon.setOnClickListener { finish() }

        initTextWatcher()

        // Loads stored history. An empty result sets visiType to -1 because mDatas is still empty.
        showQueryList(RoomRepository.getgetQueryHistoryDao().queryAll())

        // Must be assigned before any search, since getNetQuest passes it to RetrofitHelper. Both
        // branches hide the spinner that getNetQuest shows.
        callback = object : SimpleNetCallback<GetDeviceFaqV2Response>() {
            override fun onCallbackSuccess(respond: GetDeviceFaqV2Response) {
                super.onCallbackSuccess(respond)
                mBinding?.loadProgress?.setVisibility(View.GONE)
                LogUtil.d(this, "fetchDeviceDetailFaq() responseBean = $respond")
                dataDeal(respond)
            }

            override fun onCallbackFail(code: Int, message: String) {
                super.onCallbackFail(code, message)
                mBinding?.loadProgress?.setVisibility(View.GONE)
                LogUtil.d(this, "fetchDeviceDetailFaq() error...$message")
            }
        }
    }

    private fun initTextWatcher(){
        // throttleLast keeps only the latest text in each 1.5 s window. For example, "w", "wi" and
        // "wif" typed within one window lead to a single search and history entry for "wif".
        mDisposable = Observable.create(ObservableOnSubscribe<String?> {
            mEmitter = it
        }).throttleLast(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it!= null && it.length > 0) {
                        // Each throttled query is recorded before the request is sent. addItem
                        // does not redraw the tags; the new entry appears the next time
                        // showQueryList or notifyListState runs.
                        addItem(QueryHistoryEntity(it, System.currentTimeMillis()))
                        getNetQuest(it)
                    } else {
                        visiType.set(0)
                        showQueryList(null)
                    }
                }

        mBinding!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to SearchView. Searches are driven by
                // text changes only.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the box shows history at once, without waiting for the throttle window.
                if (newText.length > 0) {
                    mEmitter!!.onNext(newText)
                } else {
                    showQueryList(null)
                }
                return false
            }

        })
    }

    /**
     * A null or empty list keeps the current mDatas and only chooses between showing it (0) and
     * the empty state (-1). A non-empty list replaces mDatas.
     */
    private fun showQueryList(list: List<QueryHistoryEntity>?) {
        if (list == null || list.isEmpty()) {
            if (mDatas.size > 0) {
                visiType.set(0)
                notifyListState()
            } else {
                visiType.set(-1)
            }
        } else {
            //有数据
            visiType.set(0)
            mDatas.clear()
            mDatas.addAll(list)
            notifyListState()
        }
    }

    private fun notifyListState() {
        mFlowLayout?.run {
            // A new adapter is built on every call, so the delete icons follow isShow as it stands
            // when the tags are built.
            adapter = object : TagAdapter<QueryHistoryEntity>(mDatas) {
                override fun getView(parent: FlowLayout?, position: Int, item: QueryHistoryEntity?): View {
                    // parentLayout and tvText are overwritten for each tag and end up holding only
                    // the last view built.
                    parentLayout = mInflater?.inflate(R.layout.item_main_button, mFlowLayout, false) as LinearLayout
                    val ivDelete = parentLayout!!.findViewById<ImageView>(R.id.ivDelete)
                    if (isShow) {
                        ivDelete.visibility = View.VISIBLE
                    } else {
                        ivDelete.visibility = View.GONE
                    }
                    tvText = parentLayout?.findViewById(R.id.tvText) as TextView?
                    tvText?.text = item?.query?.trim()
                    return parentLayout as LinearLayout
                }
            }
        }
    }

    /**
     * The duplicate check relies on QueryHistoryEntity equality. A new entry goes to the front,
     * and anything past 10 is dropped from the end. For example, with 10 entries, adding one gives
     * 11, and the oldest (index 10) is removed.
     */
    fun addItem(entity: QueryHistoryEntity) {
        if (!mDatas.contains(entity)) {
            mDatas.add(0, entity)
        }
        val entityHashSet = HashSet<QueryHistoryEntity>()
        val list = ArrayList<QueryHistoryEntity>()
        list.addAll(mDatas)
        if (list.size > 10) {
            mDatas.clear()
            for (i in 0 until 10) {
                mDatas.add(list[i])
            }
        }
    }

    private fun getNetQuest(query: String) {
        // Logs the search term, then shows the spinner that the callback hides.
        EufyEventReport.reportLogEvent("HELP", "HELP_FAQ_SEARCH_TERM_CLICK", query)
        mBinding?.loadProgress?.setVisibility(View.VISIBLE)
        RetrofitHelper.searchDeviceFaqV2(product_code, query, callback)
    }

    lateinit var callback: SimpleNetCallback<GetDeviceFaqV2Response>

    /**
     * Stops the text stream, then replaces the whole stored history with mDatas. If mDatas is
     * empty, the table is left empty.
     */
    override fun onDestroy() {
        mDisposable?.dispose()
        RoomRepository.getgetQueryHistoryDao().deleteAll()
        if (mDatas.size > 0) {
            RoomRepository.getgetQueryHistoryDao().insertList(mDatas)
        }
        super.onDestroy()
    }
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            // The clear-all button empties both memory and storage. showQueryList(null) then sets
            // visiType to -1 without rebuilding the tags.
            if (mBinding?.ivDelete == view) {
                mDatas.clear()
                RoomRepository.getgetQueryHistoryDao().deleteAll()
                showQueryList(null)
            }
        }
    }

    /**
     * Results are applied only while the search box still holds text, so a response that arrives
     * after the box was cleared does not hide the history view.
     */
    fun dataDeal(respond: GetDeviceFaqV2Response) {
        LogUtil.d(this, "fetchDeviceDetailFaq() responseBean = $respond")
        val faqsBeanList = respond.faqs

        if (mBinding == null) {
            return
        }

        // A missing or empty faqs list sets visiType to 2 while the search box holds text.
        if (faqsBeanList == null || faqsBeanList.size == 0) {
            if (!TextUtils.isEmpty(mBinding?.searchView?.query?.toString())) {
                visiType.set(2)
            }
        } else {
            if (!TextUtils.isEmpty(mBinding?.searchView?.query?.toString())) {
                // Besides setting visiType, switches the list containers directly to show the
                // results list.
                visiType.set(1)

                mBinding?.run {
                    llList.setVisibility(View.VISIBLE)
                    llSearchList.setVisibility(View.GONE)
                }

                itemAdapter.setDatas(faqsBeanList)
            }
        }
    }
}
