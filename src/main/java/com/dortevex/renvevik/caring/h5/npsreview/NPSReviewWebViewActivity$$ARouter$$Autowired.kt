/*
 * Copies the "title" and "url" string extras from the intent into NPSReviewWebViewActivity's
 * mTitleText and mUrl when inject is given that activity.
 */
package com.dortevex.renvevik.caring.h5.npsreview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NPSReviewWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: NPSReviewWebViewActivity = `object` as NPSReviewWebViewActivity
        // Only overwrite the fields when the extras hold non-null values
        activity.intent.extras?.getString("title")?.let { activity.mTitleText = it }
        // Without this extra, mUrl stays uninitialized, and reading it in initComp throws
        // UninitializedPropertyAccessException. A missing title is handled instead by the fallback
        // in initHeaderInfo.
        activity.intent.extras?.getString("url")?.let { activity.mUrl = it }
    }
}
