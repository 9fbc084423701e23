/*
 * Copies the "entry_page" string from the launching intent's extras into
 * FAQReferralActivity.entryPage when inject runs, after looking up the router's
 * SerializationService. If the intent has no extras, or the key is missing or null, entryPage
 * keeps its current value.
 */
package com.dortevex.renvevik.help.faq.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FAQReferralActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // inject expects a FAQReferralActivity: another type fails the cast, and null fails at the
        // !! dereference.
        val substitute = `object` as FAQReferralActivity?
        substitute!!.entryPage = if (substitute.intent.extras == null) substitute.entryPage else substitute.intent.extras!!.getString(
            "entry_page",
            substitute.entryPage
        )
    }
}
