/*
 * Shows a device FAQ search screen, with a themed SearchView and a horizontally scrolling
 * three-row grid of question chips. initComp builds the grid first, then styles the search field
 * and hands its query events to mViewModel. The search field's inner views are reached by
 * framework ids resolved by name, and its plate is reached by reflection. Each of these steps is
 * skipped or only logged when the view is not found. Tapping any question opens the FAQ details
 * route with a fixed product code and view type.
 */
package com.dortevex.renvevik.help.faq.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.SizeUtils
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils
import com.dortevex.renvevik.databinding.FaqSearchMessageActivityBinding
import com.dortevex.renvevik.help.faq.adapter.OnItemClickListener
import com.dortevex.renvevik.help.faq.adapter.SimpleSearchAdapter
import com.dortevex.renvevik.help.faq.viewmodel.FAQSearchDeviceViewModel

class FAQSearchMessageActivity :
    BaseActivity<FaqSearchMessageActivityBinding, FAQSearchDeviceViewModel>() {

    private var isSelectDevice = false

    /**
     * Assigned in initListView, which must run before any other access.
     */
    lateinit var itemAdapter: SimpleSearchAdapter<GetDeviceFaqV2Response.FaqsBean>

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.faq_search_message_activity

    override fun initViewModel(): FAQSearchDeviceViewModel? = null

    /**
     * This screen sets no header info.
     */
    override fun initHeaderInfo(mBinding: FaqSearchMessageActivityBinding?) {}


    /**
     * getIdentifier resolves each framework child id by name at runtime. The null checks skip
     * styling for any child that cannot be found.
     */
    private fun initSearchView() {
        val search_owntext =
            mBinding.searchView.context.resources.getIdentifier("android:id/search_src_text", null, null)
        val textView =
            mBinding.searchView.findViewById<TextView>(search_owntext)
        if (null != textView) {
            // Hint and input text take theme attributes t3 and t1, and the input uses the Open
            // Sans Light font.
            textView.setHintTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3))
            textView.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1))
            textView.typeface = ResourcesCompat.getFont(
                this, R.font.open_sans_light
            )
        }
        try {
            // SearchView keeps its plate view private, so it is restyled through reflection
            val mSearchPlate =
                mBinding.searchView.javaClass.getDeclaredField("mSearchPlate")
            mSearchPlate.isAccessible = true
            // Reads the field from this SearchView instance. If the field is missing or not a
            // View, the exception is only logged and the plate keeps its default background.
            val mSearchPlateView = mSearchPlate[mBinding.searchView] as View
            mSearchPlateView.setBackgroundResource(R.drawable.faq_searchview_normal_bg)
        } catch (e: Exception) {
            LogUtil.d(FAQSearchMessageActivity.TAG, e.message)
        }
        val mSearchIcon = mBinding.searchView.context.resources.getIdentifier(
            "android:id/search_mag_icon",
            null,
            null
        )
        val setchIcon: ImageView? = mBinding.searchView.findViewById(mSearchIcon)
        // The magnifier loses its start margin and is sized to 20 dp square by editing its
        // existing margin params.
        if (null != setchIcon) {
            (setchIcon.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0

            (setchIcon.layoutParams as ViewGroup.MarginLayoutParams).width =
                SizeUtils.dp2px(20f)

            (setchIcon.layoutParams as ViewGroup.MarginLayoutParams).height =
                (SizeUtils.dp2px(20f))
            // Recolors the outline search icon with theme attribute t3.
            setchIcon.setImageDrawable(
                VectorDrawableUtils.changeSvgDrawableColor(
                    R.drawable.ic_icon_outline_search,
                    ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3)
                )
            )
        }

        val mSearchCloseIcon = mBinding.searchView.context.resources.getIdentifier(
            "android:id/search_close_btn",
            null,
            null
        )
        val closeIcon: ImageView? = mBinding.searchView.findViewById(mSearchCloseIcon)
        if (null != closeIcon) {
            (closeIcon.layoutParams as ViewGroup.MarginLayoutParams).width =
                SizeUtils.dp2px(20f)
            (closeIcon.layoutParams as ViewGroup.MarginLayoutParams).height =
                (SizeUtils.dp2px(20f))
            // Unlike the search icon, the close icon is applied as the view's background, not its
            // image.
            closeIcon.background =
                VectorDrawableUtils.changeSvgDrawableColor(
                    R.drawable.ic_icon_outline_close,
                    ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3)
                )
        }
        // Query changes and submits go to mViewModel, which serves as the SearchView's query
        // listener.
        mBinding.searchView.setOnQueryTextListener(mViewModel)
        // Puts focus on the search field once the screen opens.
        mBinding.searchView.requestFocus()
    }

    /**
     * The list adapter is created before the search view is styled and wired.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        initListView()
        initSearchView()


    }

    /**
     * Builds five question entries in memory. The staggered grid uses span count 3 with horizontal
     * orientation, giving three rows that scroll sideways.
     */
    fun initListView() {
        val linkedList = ArrayList<GetDeviceFaqV2Response.FaqsBean>()
        val bean1 = GetDeviceFaqV2Response.FaqsBean()
        bean1.question = ("werwerewrwerw")

        val bean2 = GetDeviceFaqV2Response.FaqsBean()
        bean2.question = ("terterterttrrterteterterte")

        val bean3 = GetDeviceFaqV2Response.FaqsBean()
        bean3.question = ("qeqweqeq")

        val bean4 = GetDeviceFaqV2Response.FaqsBean()
        bean4.question = ("esefsfsdfrerrrwerwrw")

        val bean5 = GetDeviceFaqV2Response.FaqsBean()
        bean5.question = ("哈哈发阿发假发和开发哈返回和罚款复活卡很快a")

        linkedList.add(bean1)
        linkedList.add(bean2)
        linkedList.add(bean3)
        linkedList.add(bean4)
        linkedList.add(bean5)
        itemAdapter = SimpleSearchAdapter(this, linkedList)
        mBinding.rvSearch.layoutManager = StaggeredGridLayoutManager(
            3,
            StaggeredGridLayoutManager.HORIZONTAL
        )
        mBinding.rvSearch.adapter = itemAdapter
        // Every tap passes product_code "T2150" and view_type "faq"; neither the tapped item t nor
        // its position goes into the bundle.
        itemAdapter.setOnItemClickListener(object: OnItemClickListener<GetDeviceFaqV2Response.FaqsBean> {
            override fun onItemClickListener(t: GetDeviceFaqV2Response.FaqsBean, position: Int) {
                val bundle = Bundle()
                bundle.putString("product_code", "T2150")
                bundle.putString("view_type", "faq")
                Utils.startActivity("/help/faq_details_show", bundle)
            }

        })
    }

    /**
     * Closes the screen; the view argument is not read.
     */
    fun onFinishClick(finish: View?) {
        this.finish()
    }

    companion object {
        /**
         * Log tag for the reflection failure message.
         */
        private const val TAG = "FAQSearchDeviceActivity"
    }

}
