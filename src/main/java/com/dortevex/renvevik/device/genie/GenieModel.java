/*
 * Groups the network calls used for the Genie device: each method passes its arguments unchanged
 * to a static RetrofitHelper method and adds no logic of its own. The methods are void, so any
 * result has to reach the caller through the NetCallback passed in, typed as BaseRespond or a
 * specific response bean.
 */
package com.dortevex.renvevik.device.genie;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core.netscene.request.GenieAmazonAuthTokenRequest;
import com.dortevex.core.netscene.request.GenieSendAlexaTokenRequest;
import com.dortevex.core.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core.netscene.request.GenieUpgradeSettingRequest;
import com.dortevex.core.netscene.respond.GenieAmazonAuthTokenResponse;
import com.dortevex.core.netscene.respond.GenieCheckWifiSetupResponseBean;
import com.dortevex.core.netscene.respond.GenieGetAvsProductResponse;
import com.dortevex.core.netscene.respond.GenieGetLanguagesResponse;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

/**
 * Model Genie，接口集合
 */

public class GenieModel extends BaseModel {

    /**
     * 给设备发送Alexa Token信息
     */
    public void sendAlexaTokenToServer(GenieSendAlexaTokenRequest request, NetCallback<BaseRespond> netCallback) {
        // The request object and the callback go through unchanged; building the request is the
        // caller's job.
        RetrofitHelper.B0(request, netCallback);
    }

    /**
     * 小怪兽是否需要升级
     */
    public void getGenieStatus(String moveCode, NetCallback<BaseRespond> netCallback) {
        // Takes the same moveCode identifier as removeGenie, passed unchanged.
        RetrofitHelper.K(moveCode, netCallback);
    }

    /**
     * 小怪兽升级设置
     */
    public void upgradeSetting(GenieUpgradeSettingRequest genieUpgradeSettingRequest, NetCallback<BaseRespond> netCallback) {
        RetrofitHelper.L0(genieUpgradeSettingRequest, netCallback);
    }


    /**
     * 获取音频节目列表
     *
     * @param productCode
     * @param netCallback
     */
    public void getAvsProduct(String productCode, NetCallback<GenieGetAvsProductResponse> netCallback) {
        // Like getLanguage, this is keyed only by the product code, with the response typed to its
        // own bean.
        RetrofitHelper.w(productCode, netCallback);
    }

    /**
     * Amazon平台更新的VoiceToken
     */
    public void amazonAuthToken(GenieAmazonAuthTokenRequest request, NetCallback<GenieAmazonAuthTokenResponse> netCallback) {
        RetrofitHelper.c(request, netCallback);
    }

    /**
     * 移除小怪兽
     */
    public void removeGenie(String moveCode, NetCallback<BaseRespond> netCallback) {
        RetrofitHelper.q0(moveCode, netCallback);
    }

    /**
     * 获取Genie支持的语言列表
     *
     * @param productCode
     * @param netCallback
     */
    public void getLanguage(String productCode, NetCallback<GenieGetLanguagesResponse> netCallback) {
        RetrofitHelper.N(productCode, netCallback);
    }

    /**
     * 更新Genie
     *
     * @param request
     * @param netCallback
     */
    public void updateGenie(GenieUpdatePropertyRequest request, NetCallback<GenieCheckWifiSetupResponseBean> netCallback) {
        // Unlike the other update calls, the callback expects a GenieCheckWifiSetupResponseBean
        // rather than BaseRespond.
        RetrofitHelper.I0(request, netCallback);
    }

    /**
     * 退出登录
     *
     * @param cData
     * @param netCallback
     */
    public void signOut(String cData, NetCallback<BaseRespond> netCallback) {
        // cData is forwarded as given, with no checks here.
        RetrofitHelper.E0(cData, netCallback);
    }
}
