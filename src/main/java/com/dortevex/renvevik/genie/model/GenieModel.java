/*
 * Gives the Genie screens one object for their server calls. Each method passes its arguments
 * unchanged to a static RetrofitHelper request, and the result or failure is delivered through the
 * supplied callback. The class declares no fields, so the methods share no data. Requests built
 * elsewhere, such as the Amazon token, property and upgrade-setting requests, go through as
 * objects, while the lookups and the unlink take only a device id.
 */
package com.dortevex.renvevik.genie.model;

import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.request.GenieAmazonAuthTokenRequest;
import com.dortevex.core.netscene.request.GenieSendAlexaTokenRequest;
import com.dortevex.core.netscene.request.GenieUpdatePropertyRequest;
import com.dortevex.core.netscene.request.GenieUpgradeSettingRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GenieAmazonAuthTokenResponse;
import com.dortevex.core.netscene.respond.GenieCheckWifiSetupResponseBean;
import com.dortevex.core.netscene.respond.GenieGetAvsProductResponse;
import com.dortevex.core.netscene.respond.GenieGetLanguagesResponse;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

/**
 * Genie模块的model层
 */
public class GenieModel extends BaseModel {

    /**
     * 请求amazon网站生成Alexa的授权token
     */
    public void requestAmazonAuthToken(GenieAmazonAuthTokenRequest request, NetCallback<GenieAmazonAuthTokenResponse> callback) {
        RetrofitHelper.requestAmazonAuthToken(request, callback);
    }

    /**
     * 获取某个genie设备支持的AVS设备
     */
    public void getAvsProduct(String deviceId, NetCallback<GenieGetAvsProductResponse> callback) {
        // The device's AVS products come back in a GenieGetAvsProductResponse; getLanguages below
        // follows the same id-only pattern with its own response type.
        RetrofitHelper.loadGenieAvsProduct(deviceId, callback);
    }

    /**
     * 获取某个genie支持的语言
     */
    public void getLanguages(String deviceId, NetCallback<GenieGetLanguagesResponse> callback) {
        RetrofitHelper.loadGenieLanguages(deviceId, callback);
    }

    /**
     * 解绑Genie
     */
    public void unbindGenie(String deviceId, NetCallback<BaseRespond> callback) {
        RetrofitHelper.unlinkGenie(deviceId, callback);
    }

    /**
     * 绑定完成后发送Alexa授权的token
     */
    public void sendAlexaToken(GenieSendAlexaTokenRequest request, NetCallback<BaseRespond> callback) {
        RetrofitHelper.sendAlexaToken(request, callback);
    }

    /**
     * 获取某个genie设备的具体信息
     */
    public void getGenieInfo(String deviceId, NetCallback<BaseRespond> callback) {
        RetrofitHelper.deleteGenieDevice(deviceId, callback);
    }

    /**
     * 修改个某genie属性值
     */
    public void updateProperty(GenieUpdatePropertyRequest request, NetCallback<GenieCheckWifiSetupResponseBean> callback) {
        // The property update is answered with a GenieCheckWifiSetupResponseBean, not the plain
        // BaseRespond used by unbinding, token sending and upgrade settings.
        RetrofitHelper.updateGenieProperty(request, callback);
    }

    /**
     * 修改Genie设备升级计划后开始升级Genie设备
     */
    public void updateUpgradeSetting(GenieUpgradeSettingRequest request, NetCallback<BaseRespond> callback) {
        RetrofitHelper.upgradeGenieSetting(request,callback);
    }
}
