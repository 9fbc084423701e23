/*
 * Loads advertisements for three placements, reporting each through OnAdvertisementCallback: main
 * page top (show_type 1), mine page (2) and main banner (5). getAdvertisementData first replays
 * rows cached in the database, then asks the server. For each placement, the first remote entry
 * with a non-empty image replaces the cached row and is reported again, so a callback can fire
 * twice for one placement. The shared instance is created lazily under synchronization.
 */
package com.dortevex.renvevik.main.home.model

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core.netscene.RetrofitHelper
import com.dortevex.core.netscene.respond.GetAdvertResponse
import com.dortevex.core.netscene.SimpleNetCallback
import com.dortevex.core2.netscene.respond.Advertisement
import com.dortevex.core2.storage.db.table.UserBean
import com.dortevex.renvevik.advert.EufyAdvertHelper

class AdvertisementManager {

    companion object {
        //show_type为1，表示首页广告
        const val ADVERTISEMENT_SHOW_TYPE_MAIN = 1
        const val ADVERTISEMENT_SHOW_TYPE_MINE = 2
        const val ADVERTISEMENT_SHOW_TYPE_BANNER = 5

        val TAG = AdvertisementManager::class.java.simpleName
        val instance: AdvertisementManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdvertisementManager() }
    }

    /**
     * Every method has an empty default, so a caller overrides only what it shows. onFail fires
     * only on a network failure, never for an empty or null advertisement list.
     */
    interface OnAdvertisementCallback {
        fun onFail() {}

        /**
         * 广告类型：show_type 1 首页顶部广告
         * 只关心成功
         */
        fun onMainAdvertisement(advertisement: Advertisement) {}

        /**
         * 广告类型：show_type 2 我的界面广告
         * 只关心成功
         */
        fun onMineAdvertisement(advertisement: Advertisement) {}

        /**
         * 广告类型：show_type 5 首页banner广告
         * 只关心成功
         */
        fun onBannerAdvertisement(advertisement: Advertisement) {}
    }

    /**
     * 获取广告
     */
    private fun getAdvertisementDataFromRemote(callback: OnAdvertisementCallback?) {
        RetrofitHelper.loadAdvertisement(object : SimpleNetCallback<GetAdvertResponse>() {
            override fun onFail(code: Int, desc: String?) {
                super.onFail(code, desc)
                callback?.onFail()
            }

            override fun onSuccess(respond: GetAdvertResponse?) {
                super.onSuccess(respond)
                LogUtil.d(TAG, "GetAdvertNetCallback  respond = $respond")
                // A null response or null list falls through silently, as does the empty list
                // below, and then no callback fires at all.
                respond?.advertisements?.let { adsList ->
                    if (adsList.isNullOrEmpty()) {
                        return
                    }
                    // Each placement is picked independently with firstOrNull. Later entries of
                    // the same show_type are ignored, and an entry with no image_url is skipped in
                    // favour of the next one of that type.
                    adsList.firstOrNull {
                        //show_type为1，表示首页顶部广告
                        it.show_type == ADVERTISEMENT_SHOW_TYPE_MAIN
                                && !it.image_url.isNullOrEmpty()
                    }?.let {
                        //展示数据
                        operateAdvertisement(it)
                        // Only the main-page ad also goes to EufyAdvertHelper; the mine and banner
                        // ads go to the callback alone.
                        EufyAdvertHelper.setMainAdvertisement(it)
                        callback?.onMainAdvertisement(it)
                    }
                    adsList.firstOrNull {
                        //show_type为2，表示我的界面广告
                        it.show_type == ADVERTISEMENT_SHOW_TYPE_MINE
                                && !it.image_url.isNullOrEmpty()
                    }?.let {
                        //展示数据
                        operateAdvertisement(it)
                        callback?.onMineAdvertisement(it)
                    }
                    adsList.firstOrNull {
                        //show_type为5，表示首页banner广告
                        it.show_type == ADVERTISEMENT_SHOW_TYPE_BANNER
                                && !it.image_url.isNullOrEmpty()
                    }?.let {
                        //展示数据
                        operateAdvertisement(it)
                        callback?.onBannerAdvertisement(it)
                    }
                }
            }
        })
    }

    /**
     * 获取本地广告
     */
    private fun initLocalData(callback: OnAdvertisementCallback?) {
        //查询主页广告
        Advertisement.queryInDBByType(ADVERTISEMENT_SHOW_TYPE_MAIN)?.let {
            callback?.onMainAdvertisement(it)
        }

        //查询我的广告
        Advertisement.queryInDBByType(ADVERTISEMENT_SHOW_TYPE_MINE)?.let {
            callback?.onMineAdvertisement(it)
        }

        //查询banner广告
        Advertisement.queryInDBByType(ADVERTISEMENT_SHOW_TYPE_BANNER)?.let {
            callback?.onBannerAdvertisement(it)
        }
    }

    /**
     * 更新数据
     */
    private fun operateAdvertisement(advertisement: Advertisement) {
        // The old row for this show_type is deleted before the user check. With no user id, the
        // cache for that type ends up empty instead of holding the previous ad.
        Advertisement.deleteUserAdvertisementByType(advertisement.show_type)
        val userName = UserBean.getUserBean()?.id
        if (userName.isNullOrEmpty()) {
            return
        }
        advertisement.saveInDB(userName)
    }

    /**
     * 获取广告信息，先从本地获取
     * 然后再请求网络数据，更改数据
     */
    fun getAdvertisementData(callback: OnAdvertisementCallback?) {
        //从本地拿取数据
        initLocalData(callback)
        //从服务器获取数据
        getAdvertisementDataFromRemote(callback)
    }

}
