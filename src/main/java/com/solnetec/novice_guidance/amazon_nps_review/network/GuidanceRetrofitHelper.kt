/*
 * Wraps the device/first_version call. It builds the service, sends the body and hands the
 * Observable to RequestHelper. It returns the Disposable so the caller can cancel the request.
 */
package com.solnetec.novice_guidance.amazon_nps_review.network

import com.solnetec.novice_guidance.mapping_guidance.bean.SetPetDialogParamBean
import com.solnetec.novice_guidance.mapping_guidance.bean.SetPetDialogResponseBean
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.RequestHelper
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager
import io.reactivex.disposables.Disposable

object GuidanceRetrofitHelper {

    fun fetchFirmwareVersion(
        body: SetPetDialogParamBean,
        callback: NetCallback<SetPetDialogResponseBean>?
    ): Disposable? {
        LogUtil.d("GuidanceRetrofitHelper", "getUserFirmwareVersion() params body = $body")
        val service = RetrofitManager.createService(GuidanceService::class.java)
        val observable = service.postFirstVersion(body)
        // Results reach callback through RequestHelper, and the returned Disposable may be null.
        return RequestHelper(callback).execute(observable)
    }
}
