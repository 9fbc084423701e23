/*
 * Fetches help content for a device and shows it in one of three view stubs: FAQ only, FAQ with
 * tabs, or general resources. The resource type given at construction picks both the page title
 * and the request loadContent sends: the FAQ endpoint for "faq", otherwise the help-resource
 * endpoint, whose response may itself report type "faq". initStubs must run before a response
 * arrives, because showStub looks the stub up in the shared stubs array and skips it when it is
 * absent. The listener hears when a request starts, which stub type is shown, and any failure.
 */
package com.dortevex.renvevik.help.faq.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewStubProxy;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.help.faq.listener.DeviceHelpResourceListener;
import com.dortevex.renvevik.help.faq.viewstub.BaseViewStub;
import com.dortevex.renvevik.help.faq.viewstub.FaqAndTabViewStub;
import com.dortevex.renvevik.help.faq.viewstub.OnlyFaqViewStub;
import com.dortevex.renvevik.help.faq.viewstub.ResourcesViewStub;

/**
 * <b>description</b>：设备帮助资源 <br>
 */
public class DeviceHelpResourcesViewModel extends BaseViewModel {
    /**
     * May be null; every notification checks for that first.
     */
    public DeviceHelpResourceListener listener;
    public ObservableField<String> title=new ObservableField<>();
    private String deviceId = "";
    private String defaultTitle = "";
    private String resourceType="";
    /**
     * False only for the "faq" resource type; it is passed to the two FAQ stubs and not to the
     * resources stub.
     */
    private boolean isNotFaq=true;

    /**
     * The stub shown most recently; every showStub call replaces it, even when the lookup finds
     * nothing.
     */
    protected BaseViewStub currentStub;
    /**
     * Keyed by the stub types 0, 1 and 2 that initStubs fills; it stays empty until initStubs
     * runs.
     */
    protected SparseArray<BaseViewStub> stubs = new SparseArray<>();


    public DeviceHelpResourcesViewModel(Activity activity, String deviceId, String defaultTitle,String resourceType, DeviceHelpResourceListener listener) {
        super(activity);
        this.listener = listener;
        this.deviceId = deviceId;
        this.defaultTitle = defaultTitle;
        this.resourceType=resourceType;
        // For "faq" the title is the fixed FAQ string; any other type, null included, uses
        // defaultTitle.
        if(TextUtils.equals("faq",resourceType)){
            isNotFaq=false;
            title.set(activity.getString(R.string.help_faq_title));
        }else{
            isNotFaq=true;
            title.set(this.defaultTitle);
        }

    }

    // 0：仅FAQ，1：FAQ和Tab，2：资源
    public void initStubs(ViewStubProxy resourcesLayoutStub, ViewStubProxy myFaqLayoutStub, ViewStubProxy faqAndTabLayoutStub) {
        // These keys match what showStub receives: handleFaqResponse picks 0 or 1 depending on
        // whether tabs is empty, and handleHelpResourceResponse picks 2 for non-FAQ resources.
        stubs.put(0, new OnlyFaqViewStub(activity, myFaqLayoutStub, deviceId, defaultTitle,isNotFaq));
        stubs.put(1, new FaqAndTabViewStub(activity, faqAndTabLayoutStub, deviceId, defaultTitle,isNotFaq));
        stubs.put(2, new ResourcesViewStub(activity, resourcesLayoutStub, deviceId, defaultTitle));
    }

    /**
     * 请求网络加载数据
     */
    public void loadContent() {
        if(TextUtils.equals("faq",resourceType)){
            fetchDeviceFaq();
        }else{
            fetchHelpResource();
        }
    }

    private void fetchDeviceFaq() {
        if (listener != null) {
            listener.onRequestStart();
        }

        LogUtil.debug(this, "enter fetchDeviceDetailFaq...");
        // Both outcomes are ignored once the activity is gone; a failure reaches the listener with
        // its code and message unchanged.
        RetrofitHelper.loadDeviceFaqV2(deviceId, new SimpleNetCallback<GetDeviceFaqV2Response>() {
            @Override
            public void onFail(int httpCode, String errMsg) {
                super.onFail(httpCode, errMsg);
                if (isActivityAlive()) {
                    LogUtil.debug(DeviceHelpResourcesViewModel.this, "fetchDeviceDetailFaq() error..." + errMsg);
                    if (listener != null) {
                        listener.onFail(httpCode, errMsg);
                    }
                }
            }

            @Override
            public void onSuccess(GetDeviceFaqV2Response responseBean) {
                super.onSuccess(responseBean);
                if (isActivityAlive()) {
                    LogUtil.debug(DeviceHelpResourcesViewModel.this, "fetchDeviceDetailFaq() responseBean = " + responseBean);
                    handleFaqResponse(responseBean);
                }
            }
        });
    }

    private void fetchHelpResource() {
        if (listener != null) {
            listener.onRequestStart();
        }

        RetrofitHelper.loadHelpResource(deviceId, new SimpleNetCallback<GetDeviceHelpResoureResponse>() {
            @Override
            public void onFail(int httpCode, String errMsg) {
                super.onFail(httpCode, errMsg);
                if (isActivityAlive()) {
                    LogUtil.debug(DeviceHelpResourcesViewModel.this, "getDeviceHelpResource() error..." + errMsg);
                    if (listener != null) {
                        listener.onFail(httpCode, errMsg);
                    }
                }
            }

            @Override
            public void onSuccess(GetDeviceHelpResoureResponse responseBean) {
                super.onSuccess(responseBean);
                if (isActivityAlive()) {
                    LogUtil.debug(DeviceHelpResourcesViewModel.this, "getDeviceHelpResource() responseBean = " + responseBean);
                    handleHelpResourceResponse(responseBean);
                }
            }
        });
    }

    /**
     * Only res_code 1 shows content, and 401 triggers the app-wide unauthorized handling. A null
     * response or any other code does nothing, so the listener hears neither onProgress nor
     * onFail. For example, code 1 with an empty tabs list goes to stub 0, and code 1 with tabs
     * goes to stub 1.
     */
    private void handleFaqResponse(GetDeviceFaqV2Response respone) {
        if (respone != null) {
            int resCode = respone.getRes_code();
            if (resCode == 1) {
                if (ListUtils.isEmpty(respone.tabs)) {
                    showStub(0, respone);
                } else {
                    showStub(1, respone);
                }
            }
            else if (resCode == 401) {
                AppActivityManager.getInstance().onUnauthorized();
            }
        }
    }

    private void handleHelpResourceResponse(GetDeviceHelpResoureResponse respone) {
        if (respone != null) {
            int resCode = respone.getRes_code();
            if (resCode == 1) {
                if (TextUtils.equals("faq", respone.getType())) {
                    // The resource response is passed where an FAQ response is expected, so it
                    // must be a subtype of it; the same tabs check then picks stub 0 or 1.
                    handleFaqResponse(respone);
                } else {
                    showStub(2, respone);
                }
            } else if (resCode == 401) {
                AppActivityManager.getInstance().onUnauthorized();
            }
        }
    }

    /**
     * Reports the stub type to the listener before the lookup, even when no stub is registered for
     * it, then makes the stub's inflated view visible and hands it the response. The visibility of
     * other stubs is not changed here.
     */
    protected <T extends GetDeviceFaqV2Response> void showStub(int stubType, T response) {
        if (listener != null) {
            listener.onProgress(stubType);
        }

        currentStub = stubs.get(stubType);
        if (currentStub != null) {
            currentStub.getInflatedView().setVisibility(View.VISIBLE);
            currentStub.onResponse(response);
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }



}
