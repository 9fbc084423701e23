/*
 * Shows a product's FAQ screen. It requests the FAQ categories and entries for a product code,
 * then lists the categories in one list and the entries of the selected category in another.
 * initComp reads the product code and sets up the search bar and both lists before starting the
 * request. A successful response is appended to typeList and messageList, and the first category
 * is then selected through dealMessage. Tapping a category filters the entries again, tapping an
 * entry opens its detail route, and tapping the search area opens the search route.
 */
package com.dortevex.renvevik.help.faq.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core2.netscene.SimpleNetCallback
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.databinding.ActivityFaqMainListBinding
import com.dortevex.renvevik.help.faq.adapter.SimpleStringAdapter
import com.dortevex.renvevik.help.faq.viewmodel.FAQMainViewModel
import com.dortevex.renvevik.report.EufyEventReport

@Route(path = "/help/faq_main_list")
class FaqMainListActivity : BaseActivity<ActivityFaqMainListBinding, FAQMainViewModel>() {

    /**
     * Categories and FAQ entries from each successful response are appended to these lists, which
     * nothing here clears.
     */
    val typeList = ArrayList<GetDeviceFaqV2Response.CategorysBean>()
    val messageList = ArrayList<GetDeviceFaqV2Response.FaqsBean>()
    lateinit var typeAdapter: SimpleStringAdapter<GetDeviceFaqV2Response.CategorysBean>
    lateinit var itemAdapter: SimpleStringAdapter<GetDeviceFaqV2Response.FaqsBean>
    var product_code: String? = null

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_faq_main_list
    }

    override fun initViewModel(): FAQMainViewModel {
        return FAQMainViewModel(this)
    }

    override fun initHeaderInfo(bind: ActivityFaqMainListBinding?) {}

    /**
     * With no categories, the category list is hidden and every entry is shown from a copy.
     * Otherwise only the category at position is marked selected, and the entries whose
     * category_id matches its id are shown. For example, with category ids 3 and 7, position 1
     * shows the entries with category_id 7. If there are categories but no entries, neither list
     * changes.
     */
    private fun dealMessage(position: Int) {
        if (typeList.size == 0) {
            val tmList = ArrayList<GetDeviceFaqV2Response.FaqsBean>()
            tmList.addAll(messageList)
            mBinding.rvFaqType.visibility = View.GONE
            itemAdapter.setDatas(tmList)
        } else if (typeList.size > 0 && messageList.size > 0) {
            for (bean in typeList) {
                bean.isSelected = false
            }
            typeList[position].isSelected = true
            typeAdapter.setDatas(typeList)

            val typeId = typeList[position].id
            val serializeList = ArrayList<GetDeviceFaqV2Response.FaqsBean>()
            for (bean in messageList) {
                // category_id is converted to Long so it can be compared with the category id.
                if (bean.category_id.toLong() == typeId) {
                    serializeList.add(bean)
                }
            }

            mBinding.rvFaqType.visibility = View.VISIBLE
            itemAdapter.setDatas(serializeList)
        }
    }

    /**
     * Recursively disables the view and every descendant and clears their focus, so the search
     * field can't be typed into and taps are left to llSearch.
     */
    private fun enableSearchView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.clearFocus()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                enableSearchView(view.getChildAt(i), enabled)
            }
        }
    }

    /**
     * The progress indicator stays visible until either callback hides it. A failure is only
     * logged, so the lists stay empty.
     */
    private fun getNetQuest() {
        mBinding.loadProgress.visibility = View.VISIBLE
        RetrofitHelper.fetchDeviceFaqV2(product_code, object :
            SimpleNetCallback<GetDeviceFaqV2Response>() {
            override fun onCallbackFail(code: Int, message: String) {
                super.onCallbackFail(code, message)
                mBinding.loadProgress.visibility = View.GONE
                LogUtil.d(this, "fetchDeviceDetailFaq() error...$message")
            }

            override fun onCallbackSuccess(respond: GetDeviceFaqV2Response) {
                super.onCallbackSuccess(respond)
                mBinding.loadProgress.visibility = View.GONE
                LogUtil.d(this, "fetchDeviceDetailFaq() responseBean = $respond")
                dataDeal(respond)
            }
        })
    }

    private fun initSearchView() {
        val searchView = this@FaqMainListActivity.mBinding.searchView
        enableSearchView(searchView, false)
        try {
            // Reflection reads the SearchView's private mSearchPlate field to restyle it. If the
            // field can't be read, the exception is caught and printed, and the styling is
            // skipped.
            val underlineId = mBinding.searchView.javaClass.getDeclaredField("mSearchPlate")
            underlineId.isAccessible = true
            val underlineView = underlineId.get(mBinding.searchView) as View
            underlineView.setBackgroundResource(R.drawable.faq_searchview_not_clickable_bg)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Reports a view event, then opens the search route with the current product_code.
        mBinding.llSearch.setOnClickListener {
            EufyEventReport.reportViewEvent(
                "HELP",
                "HELP_FAQ_SEARCH_VIEW",
                ""
            )
            val bundle = Bundle()
            bundle.putString("product_code", product_code)
            Utils.startActivity("/help/faq_details_search", bundle)
        }
    }

    private fun initView() {
        // Both adapters start with no data and are filled later by dealMessage.
        typeAdapter = SimpleStringAdapter(this, null)
        this.mBinding.rvFaqType.layoutManager = LinearLayoutManager(this)
        this.mBinding.rvFaqType.adapter = typeAdapter
        typeAdapter.setOnItemClickListener(object :
            com.dortevex.renvevik.help.faq.adapter.OnItemClickListener<GetDeviceFaqV2Response.CategorysBean> {
            override fun onItemClickListener(t: GetDeviceFaqV2Response.CategorysBean, position: Int) {
                dealMessage(position)
                EufyEventReport.reportClickEvent("HELP", "HELP_FAQ_TYPE_CLICK", t.name)
            }
        })

        itemAdapter = SimpleStringAdapter(this, null)
        itemAdapter.isShowArrow = true
        this.mBinding.rvFaqlist.layoutManager = LinearLayoutManager(this)
        this.mBinding.rvFaqlist.adapter = itemAdapter
        itemAdapter.setOnItemClickListener(object :
            com.dortevex.renvevik.help.faq.adapter.OnItemClickListener<GetDeviceFaqV2Response.FaqsBean> {
            override fun onItemClickListener(t: GetDeviceFaqV2Response.FaqsBean, position: Int) {
                val bundle = Bundle()
                bundle.putString("product_code", product_code)
                // The tapped entry is passed as a Parcelable, tagged with view_type "faq".
                bundle.putParcelable("faqBean", t)
                bundle.putString("view_type", "faq")
                Utils.startActivity("/help/faq_details_show", bundle)
            }
        })

        this.mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Null lists in the response are skipped. dealMessage(0) is always called, and it indexes
     * typeList only after checking that the list isn't empty.
     */
    fun dataDeal(respond: GetDeviceFaqV2Response) {
        respond.categorys?.let { typeList.addAll(it) }
        respond.faqs?.let { messageList.addAll(it) }

        dealMessage(0)
    }

    /**
     * product_code is read before getNetQuest uses it, and the lateinit adapters are set up in
     * initView before the request can call back into dealMessage.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            product_code = bundle.getString("product_code")
        }
        mViewModel.setRootView(mBinding.root)
        initSearchView()
        initView()
        getNetQuest()
    }

}
